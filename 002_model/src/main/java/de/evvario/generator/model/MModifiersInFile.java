/*
 * Positioned view of an MModifiers list inside a tree whose root is an MFile: a position pairs the
 * list term with its parent position and slot, and hands out child positions for its elements.
 * Each edit method applies the list operation to the wrapped term _term and passes the new
 * MModifiers to replace, returning the position that replace yields. Element positions are built
 * on demand by getElementInstance and kept in the values array; toList fills every slot and wraps
 * the positions in an anonymous ListImpl. The text renderings describe a position as its root term
 * plus the index path that leads down to it.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;
import katja.common.KatjaListPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

public interface MModifiersInFile extends de.evvario.generator.model.Model.ListInFile<MModifiers,MModifierInFile,MModifier> {
  
  /**
   * The plain MModifiers term at this position, without position information.
   */
  public MModifiers term();
  
  /**
   * These return the position of the edited list, not a bare term, unlike the methods of the same
   * names on MModifiers.
   */
  public MModifiersInFile add(MModifier element);
  public MModifiersInFile addAll(KatjaList<? extends MModifier> elements);
  public MModifiersInFile remove(MModifier element);
  public MModifiersInFile removeAll(KatjaList<? extends MModifier> elements);
  public MModifiersInFile appBack(MModifier element);
  public MModifiersInFile appFront(MModifier element);
  public MModifiersInFile conc(KatjaList<? extends MModifier> elements);
  public MModifiersInFile reverse();
  public MModifiersInFile toSet();
  public MModifiersInFile setAdd(MModifier element);
  public MModifiersInFile setRemove(MModifier element);
  public MModifiersInFile setUnion(KatjaList<? extends MModifier> elements);
  public MModifiersInFile setWithout(KatjaList<? extends MModifier> elements);
  public MModifiersInFile setIntersection(KatjaList<? extends MModifier> elements);
  /**
   * Gives every element position of this list as a KatjaList of MModifierInFile.
   */
  public KatjaList<MModifierInFile> toList();
  
  @Override public MModifiersInFile replace(MModifiers newTerm);
  
  /**
   * Narrowed navigation types: the parent is cast to a tuple position, while siblings and
   * traversal steps may be positions of any sort.
   */
  @Override public de.evvario.generator.model.Model.TupleInFile<?> parent();
  @Override public de.evvario.generator.model.Model.SortInFile lsib();
  @Override public de.evvario.generator.model.Model.SortInFile rsib();
  @Override public de.evvario.generator.model.Model.SortInFile preOrder();
  @Override public de.evvario.generator.model.Model.SortInFile preOrderSkip();
  @Override public de.evvario.generator.model.Model.SortInFile postOrder();
  @Override public de.evvario.generator.model.Model.SortInFile postOrderStart();
  @Override public de.evvario.generator.model.Model.SortInFile follow(List<Integer> relPath);
  
  /**
   * Mirrors MModifiers.VisitorType for positions: one visit per positioned variant, one for the
   * positioned element sort and one for the list position.
   */
  public static interface VisitorType<E extends Throwable> {
    public void visit(MModifierInFile MModifierInFile) throws E;
    public void visit(PRIVATEInFile termInFile) throws E;
    public void visit(PUBLICInFile termInFile) throws E;
    public void visit(CONSTANTInFile termInFile) throws E;
    public void visit(STATICInFile termInFile) throws E;
    public void visit(MModifiersInFile MModifiersInFile) throws E;
  }
  
  /**
   * List of element positions with no place of its own in the tree, as built by toList; its
   * sortName is "<anonymous>" and it refuses toJavaCode.
   */
  public static class ListImpl extends KatjaListImpl<MModifierInFile> implements KatjaList<MModifierInFile> {
    
    /**
     * The null check runs after super(elements) and throws on any null, which is why toList fills
     * every slot of its array before calling this.
     */
    ListImpl(MModifierInFile... elements) {
      super(elements);
      for (MModifierInFile element : elements) if (element == null) throw new IllegalArgumentException("constructor of katja list for position sort MModifierInFile invoked with null element");
    }
    
    private ListImpl() {}
    
    @Override
    protected KatjaList<MModifierInFile> createInstance(MModifierInFile[] values, boolean makeSet) {
      for (MModifierInFile element : values) if (element == null) throw new IllegalArgumentException("constructor of katja list for position sort MModifierInFile invoked with null element");
      ListImpl result = new ListImpl();
      result.values = values;
      result = Model.unique(result);
      if (makeSet) result.set = result;
      return result;
    }
    
    @Override
    protected MModifierInFile[] createArray(int length) {
      return new MModifierInFile[length];
    }
    
    final public String sortName() {
      return "<anonymous>";
    }
    
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Always throws UnsupportedOperationException, so Java code can only be rendered for the
      // single positions or for the terms.
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }
    
    @Override
    public Appendable toString(Appendable out) throws IOException {
      // Renders as "KatjaList( p1, p2 )" with each position in its own toString form, e.g.
      // "MModifiers( ... )@MFile.3.1".
      boolean firstRun = true;
      out.append("KatjaList( ");
      for (MModifierInFile subtermInFile : values) {
        if (firstRun) firstRun = false; else out.append(", ");
        subtermInFile.toString(out);
      }
      out.append(" )");
      return out;
    }
  }
  
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Same dispatch as in MModifiers.Visitor: the parameter named MModifierInFile is typed as the
     * concrete positioned variant, so visit resolves to that variant's overload and not back to
     * visit(MModifierInFile).
     */
    private final MModifierInFile.Switch<Object,E> variantVisitMModifierInFile = new MModifierInFile.Switch<Object,E>() {
      @Override final public Object CasePRIVATEInFile  (PRIVATEInFile  MModifierInFile) throws E { visit(MModifierInFile); return null; }
      @Override final public Object CasePUBLICInFile   (PUBLICInFile   MModifierInFile) throws E { visit(MModifierInFile); return null; }
      @Override final public Object CaseCONSTANTInFile (CONSTANTInFile MModifierInFile) throws E { visit(MModifierInFile); return null; }
      @Override final public Object CaseSTATICInFile   (STATICInFile   MModifierInFile) throws E { visit(MModifierInFile); return null; }
    };
    
    /**
     * Final; e.g. a PUBLICInFile position ends in visit(PUBLICInFile).
     */
    @Override final public void visit(MModifierInFile termInFile) throws E {
      termInFile.Switch(variantVisitMModifierInFile);
    }
  }
  
  /**
   * Type arguments: root position MFileInFile, list term MModifiers, element position
   * MModifierInFile, element term MModifier.
   */
  public static class Impl extends KatjaListPosImpl<MFileInFile,MModifiers,MModifierInFile,MModifier> implements MModifiersInFile {
    
    /**
     * The cast of parent to KatjaSortPos<MFileInFile> is checked at run time only as KatjaSortPos,
     * because generic type arguments are erased.
     */
    Impl(KatjaNodePos<MFileInFile,?> parent, MModifiers term, int parentSlot) {
      super(((KatjaSortPos<MFileInFile>) parent), term, parentSlot);
    }
    
    @Override
    protected MModifierInFile getElementInstance(int pos) {
      return Model.MModifierInFile(this, _term.get(pos), pos);
    }
    
    @Override
    protected MModifierInFile[] createArray(int length) {
      return new MModifierInFile[length];
    }
    
    @Override
    public MModifiersInFile add(MModifier element) {
      return replace(_term.add(element));
    }
    
    @Override
    public MModifiersInFile addAll(KatjaList<? extends MModifier> elements) {
      return replace(_term.addAll(elements));
    }
    
    @Override
    public MModifiersInFile remove(MModifier element) {
      return replace(_term.remove(element));
    }
    
    @Override
    public MModifiersInFile removeAll(KatjaList<? extends MModifier> elements) {
      return replace(_term.removeAll(elements));
    }
    
    @Override
    public MModifiersInFile appBack(MModifier element) {
      return replace(_term.appBack(element));
    }
    
    @Override
    public MModifiersInFile appFront(MModifier element) {
      return replace(_term.appFront(element));
    }
    
    @Override
    public MModifiersInFile conc(KatjaList<? extends MModifier> elements) {
      return replace(_term.conc(elements));
    }
    
    @Override
    public MModifiersInFile reverse() {
      return replace(_term.reverse());
    }
    
    @Override
    public MModifiersInFile toSet() {
      return replace(_term.toSet());
    }
    
    @Override
    public MModifiersInFile setAdd(MModifier element) {
      return replace(_term.setAdd(element));
    }
    
    @Override
    public MModifiersInFile setRemove(MModifier element) {
      return replace(_term.setRemove(element));
    }
    
    @Override
    public MModifiersInFile setUnion(KatjaList<? extends MModifier> elements) {
      return replace(_term.setUnion(elements));
    }
    
    @Override
    public MModifiersInFile setWithout(KatjaList<? extends MModifier> elements) {
      return replace(_term.setWithout(elements));
    }
    
    @Override
    public MModifiersInFile setIntersection(KatjaList<? extends MModifier> elements) {
      return replace(_term.setIntersection(elements));
    }
    
    @Override
    public KatjaList<MModifierInFile> toList() {
      for (int i=0; i<size(); i++) if (values[i]==null) values[i] = getElementInstance(i);
      return new MModifiersInFile.ListImpl(values);
    }
    
    @Override
    public MModifiersInFile replace(MModifiers newTerm) {
      return (MModifiersInFile) super.replace(newTerm);
    }
    
    @Override
    protected MFileInFile freshRootPosition(KatjaSort term) {
      if (!(term instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) term);
    }
    
    @Override
    public de.evvario.generator.model.Model.TupleInFile<?> parent() {
      return (de.evvario.generator.model.Model.TupleInFile<?>) super.parent();
    }
    
    @Override
    public de.evvario.generator.model.Model.SortInFile lsib() {
      return (de.evvario.generator.model.Model.SortInFile) super.lsib();
    }
    
    @Override
    public de.evvario.generator.model.Model.SortInFile rsib() {
      return (de.evvario.generator.model.Model.SortInFile) super.rsib();
    }
    
    @Override
    public de.evvario.generator.model.Model.SortInFile preOrder() {
      return (de.evvario.generator.model.Model.SortInFile) super.preOrder();
    }
    
    @Override
    public de.evvario.generator.model.Model.SortInFile preOrderSkip() {
      return (de.evvario.generator.model.Model.SortInFile) super.preOrderSkip();
    }
    
    @Override
    public de.evvario.generator.model.Model.SortInFile postOrder() {
      return (de.evvario.generator.model.Model.SortInFile) super.postOrder();
    }
    
    @Override
    public de.evvario.generator.model.Model.SortInFile postOrderStart() {
      return (de.evvario.generator.model.Model.SortInFile) super.postOrderStart();
    }
    
    @Override
    public de.evvario.generator.model.Model.SortInFile follow(List<Integer> relPath) {
      return (de.evvario.generator.model.Model.SortInFile) super.follow(relPath);
    }
    
    /**
     * Name of the position sort, distinct from the term sort name "MModifiers".
     */
    final public String sortName() {
      return "MModifiersInFile";
    }
    
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("Model.MFileInFile").append("( ");
      root().term().toJavaCode(out);
      out.append(" )");
      {
        for (Integer i : path()) {
          out.append(".get(" + i + ")");
        }
      }
      return out;
    }
    
    @Override
    public Appendable toString(Appendable out) throws IOException {
      term().toString(out);
      out.append("@MFile");
      for (Integer i : path()) out.append("." + i);
      return out;
    }
    
    /**
     * Behaves like the interface-level ListImpl: null elements rejected, results canonicalised by
     * Model.unique, named "<anonymous>", and no Java code rendering.
     */
    static class ListImpl extends KatjaListImpl<MModifierInFile> implements KatjaList<MModifierInFile> {
      
      ListImpl(MModifierInFile... elements) {
        super(elements);
        for (MModifierInFile element : elements) if (element == null) throw new IllegalArgumentException("constructor of katja list for position sort MModifierInFile invoked with null element");
      }
      
      private ListImpl() {}
      
      @Override
      protected KatjaList<MModifierInFile> createInstance(MModifierInFile[] values, boolean makeSet) {
        for (MModifierInFile element : values) if (element == null) throw new IllegalArgumentException("constructor of katja list for position sort MModifierInFile invoked with null element");
        ListImpl result = new ListImpl();
        result.values = values;
        result = Model.unique(result);
        if (makeSet) result.set = result;
        return result;
      }
      
      @Override
      protected MModifierInFile[] createArray(int length) {
        return new MModifierInFile[length];
      }
      
      final public String sortName() {
        return "<anonymous>";
      }
      
      @Override
      public Appendable toJavaCode(Appendable out) throws IOException {
        // Always throws UnsupportedOperationException, as in the interface-level ListImpl.
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }
      
      @Override
      public Appendable toString(Appendable out) throws IOException {
        boolean firstRun = true;
        out.append("KatjaList( ");
        for (MModifierInFile subtermInFile : values) {
          if (firstRun) firstRun = false; else out.append(", ");
          subtermInFile.toString(out);
        }
        out.append(" )");
        return out;
      }
    }
  }
}
