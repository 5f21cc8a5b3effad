/*
 * Position of an MNone term inside an MFile-rooted tree, seen as the positioned MReturnType
 * variant. The navigation overrides fix where it sits by casting: its parent to MMethodInFile, its
 * left sibling to MModifiersInFile and its right sibling to StringInFile. Like the term, it has no
 * components, so get throws for every index. Switch routes it to CaseMNoneInFile, and the text
 * renderings describe it by its root term and its index path from the root.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface MNoneInFile extends MReturnTypeInFile,de.evvario.generator.model.Model.TupleInFile<MNone> {
  
  /**
   * Both accessors return the same MNone; termMReturnType serves callers holding the position as
   * an MReturnTypeInFile.
   */
  public MNone termMReturnType();
  public MNone term();
  
  @Override public KatjaSortPos<MFileInFile> get(int i);
  int size();
  
  @Override public MNoneInFile replace(MNone newTerm);
  
  @Override public MMethodInFile parent();
  @Override public MModifiersInFile lsib();
  @Override public StringInFile rsib();
  @Override public de.evvario.generator.model.Model.SortInFile preOrder();
  @Override public de.evvario.generator.model.Model.SortInFile preOrderSkip();
  @Override public de.evvario.generator.model.Model.SortInFile postOrder();
  @Override public de.evvario.generator.model.Model.SortInFile postOrderStart();
  @Override public de.evvario.generator.model.Model.SortInFile follow(List<Integer> relPath);
  @Override public <CT,E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT,E> termInFile) throws E;
  
  public static interface VisitorType<E extends Throwable> {
    public void visit(MNoneInFile termInFile) throws E;
  }
  
  public static abstract class Visitor<E extends Throwable> implements MNoneInFile.VisitorType<E> {
  }
  
  public static class Impl extends KatjaTuplePosImpl<MFileInFile,MNone> implements MNoneInFile {
    
    @Override
    public MNone termMReturnType() {
      return term();
    }
    
    /**
     * The cast of parent to KatjaSortPos<MFileInFile> is checked at run time only as KatjaSortPos,
     * because generic type arguments are erased.
     */
    Impl(KatjaNodePos<MFileInFile,?> parent, MNone term, int parentSlot) {
      super(((KatjaSortPos<MFileInFile>) parent), term, parentSlot);
    }
    
    /**
     * The accessor for the given component position (position sort view)
     * @param position the position of the component to be accessed
     * @return the positioned component
     */
    @Override
    public KatjaSortPos<MFileInFile> get(int position) {
      // Zero components: negative indexes get the negative-parameter message, all others,
      // including 0, the too-large one.
      if (position<0) position += 0;
      switch (position) {
        default:
          if (position<0) throw new IllegalArgumentException("get on sort MNoneInFile invoked with negative parameter " + position);
          throw new IllegalArgumentException("get on sort MNoneInFile invoked with too large parameter " + position + ", sort has only 0 components");
      }
    }
    
    /**
     * The getter for the number of components (arity)
     * @return the number of components
     */
    public int size() {
      return 0;
    }
    
    @Override
    public MNoneInFile replace(MNone newTerm) {
      return (MNoneInFile) super.replace(newTerm);
    }
    
    @Override
    protected MFileInFile freshRootPosition(KatjaSort term) {
      if (!(term instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) term);
    }
    
    @Override
    public MMethodInFile parent() {
      return (MMethodInFile) super.parent();
    }
    
    @Override
    public MModifiersInFile lsib() {
      // Throws ClassCastException if the left sibling is not an MModifiersInFile.
      return (MModifiersInFile) super.lsib();
    }
    
    @Override
    public StringInFile rsib() {
      // Throws ClassCastException if the right sibling is not a StringInFile.
      return (StringInFile) super.rsib();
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
    
    @Override
    public <CT,E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT,E> termInFile) throws E {
      // Hands this position to the MNoneInFile case of the caller's switch.
      return termInFile.CaseMNoneInFile(this);
    }
    
    final public String sortName() {
      return "MNoneInFile";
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
      // E.g. "MNone(  )@MFile.0.2" for path [0, 2].
      term().toString(out);
      out.append("@MFile");
      for (Integer i : path()) out.append("." + i);
      return out;
    }
  }
}
