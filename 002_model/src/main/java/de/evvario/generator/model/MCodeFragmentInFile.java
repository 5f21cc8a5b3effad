/*
 * Wraps an MCodeFragment term at its place inside an MFile tree. Its two components, a string part
 * and an MIncludes list, are exposed as child positions that are built on first use and then
 * cached. Each replace call builds a changed term and passes it to the inherited replace, whose
 * result is cast back to this position type. The navigation methods only narrow the types that
 * KatjaTuplePosImpl returns. The nested Visitor sends an MIncludeType position to the visit
 * overload for its concrete variant.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import de.evvario.generator.model.Model.SortInFile;
import de.evvario.generator.model.Model.TermInFile;
import de.evvario.generator.model.Model.TupleInFile;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface MCodeFragmentInFile extends TupleInFile<MCodeFragment> {
  
  /**
   * One visit overload per position type this visitor handles. Visitor below implements only the
   * MIncludeTypeInFile overload, so a subclass must supply every other one.
   */
  interface VisitorType<E extends Throwable> {
    void visit(StringInFile node) throws E;
    void visit(MIncludesInFile node) throws E;
    void visit(MIncludeInFile node) throws E;
    void visit(MIncludeTypeInFile node) throws E;
    void visit(QUOTESInFile node) throws E;
    void visit(BRACKETSInFile node) throws E;
    void visit(MCodeFragmentInFile node) throws E;
  }
  
  public abstract static class Visitor<E extends Throwable> 
                             implements VisitorType<E> {
    
    /**
     * Switch callback that hands each MIncludeType variant back to the outer visitor's overload
     * for that variant. The null return is never used; Object only fills the Switch result type.
     */
    private final MIncludeTypeInFile.Switch<Object, E> 
                  variantVisitMIncludeType 
                = new MIncludeTypeInFile.Switch<Object, E>() {
      public final Object CaseQUOTESInFile(QUOTESInFile ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
      public final Object CaseBRACKETSInFile(BRACKETSInFile ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
    };
    
    /**
     * Final, so an abstract MIncludeTypeInFile is always resolved through its Switch to the QUOTES
     * or BRACKETS overload and is never handled as a whole.
     */
    public final void visit(MIncludeTypeInFile ST) throws E {
      ST.Switch(variantVisitMIncludeType);
    }
  }
  
  
  MCodeFragment term();
  
  StringInFile part();
  MCodeFragmentInFile replacePart(String part);
  
  MIncludesInFile needed();
  MCodeFragmentInFile replaceNeeded(MIncludes needed);
  
  TermInFile<?> get(int i);
  int size();
  
  MCodeFragmentInFile replace(MCodeFragment t);
  
  MAttributeInFile parent();
  
  StringInFile lsib();
  SortInFile rsib();
  
  SortInFile preOrder();
  SortInFile preOrderSkip();
  
  SortInFile postOrder();
  SortInFile postOrderStart();
  
  SortInFile follow(List<Integer> path);
  
  class Impl 
         extends KatjaTuplePosImpl<MFileInFile, MCodeFragment>
         implements MCodeFragmentInFile {

    
    /**
     * Component 0. The child position is created on the first call with this position as parent
     * and index 0, and later calls return the same cached object.
     */
    public StringInFile part() {
      if (_part == null) {
        _part = Model.StringInFile(this, term().part(), 0);
      }
      return _part;
    }
    /**
     * Leaves this position unchanged. It builds a new MCodeFragment with the part swapped in and
     * returns the position that replace yields for it.
     */
    public MCodeFragmentInFile replacePart(String part) {
      return replace(term().replacePart(part));
    }
    private StringInFile _part = null;
    
    /**
     * Component 1, built lazily and cached the same way as part().
     */
    public MIncludesInFile needed() {
      if (_needed == null) {
        _needed = Model.MIncludesInFile(this, term().needed(), 1);
      }
      return _needed;
    }
    public MCodeFragmentInFile replaceNeeded(MIncludes needed) {
      return replace(term().replaceNeeded(needed));
    }
    private MIncludesInFile _needed = null;
    
    @Override
    public TermInFile<?> get(int i) {
      // Negative indices count back from the end of the two components: -1 maps to 1 (needed) and
      // -2 maps to 0 (part). -3 maps to -1 and is reported as negative, while 2 or more is
      // reported as too large.
      final int at;
      if (i < 0) {
        at = i + 2;
      } else {
        at = i;
      }
      switch (at) {
        case 0: return part();
        case 1: return needed();
      }
      if (at < 0) {
        throw new IllegalArgumentException
                    ( "get on sort MCodeFragmentInFile "
                    + "invoked with negative parameter "
                    + i);
      }
      throw new IllegalArgumentException
                  ( "get on sort MCodeFragmentInFile "
                  + "invoked with too large parameter "
                  + i +", sort has only " + 2 + " components");
    }
    @Override
    public int size() {
      return 2;
    }
    @Override
    public MCodeFragmentInFile replace(MCodeFragment t) {
      return (MCodeFragmentInFile) super.replace(t);
    }
    
    /**
     * The parent position is cast unchecked to KatjaSortPos. The index gives this child's slot in
     * that parent.
     */
    Impl(KatjaNodePos<MFileInFile,?> pos, MCodeFragment t, int index) {
      super((KatjaSortPos<MFileInFile>) pos, t, index);
    }
    
    @Override
    protected MFileInFile freshRootPosition(KatjaSort sort) {
      if (sort instanceof MFile) {
        return Model.MFileInFile((MFile) sort);
      } else {
        throw new IllegalArgumentException
                    ( "given term to replace root position "
                    + "has not the correct sort MFile");
      }
    }
    
    @Override
    public MAttributeInFile parent() {
      return (MAttributeInFile) super.parent();
    }
    @Override
    public StringInFile lsib() {
      return (StringInFile) super.lsib();
    }
    @Override
    public SortInFile rsib() {
      return (SortInFile) super.rsib();
    }
    @Override
    public SortInFile preOrder() {
      return (SortInFile) super.preOrder();
    }
    @Override
    public SortInFile preOrderSkip() {
      return (SortInFile) super.preOrderSkip();
    }
    @Override
    public SortInFile postOrder() {
      return (SortInFile) super.postOrder();
    }
    @Override
    public SortInFile postOrderStart() {
      return (SortInFile) super.postOrderStart();
    }
    @Override
    public SortInFile follow(List<Integer> path) {
      return (SortInFile) super.follow(path);
    }
    
    public Appendable toJavaCode(Appendable dest)
    throws IOException {
      dest.append("Model.MFileInFile");
      dest.append("( ");
      root().term().toJavaCode(dest);
      dest.append(" )");
      for (int i : path()) {
      	dest.append(".get(" + i + ")");
      }
      return dest;
    }
    
    public Appendable toString(Appendable dest)
    throws IOException {
      term().toString(dest);
      dest.append("@MFile");
      for (int i : path()) {
      	dest.append("." + i);
      }
      return dest;
    }
    
    public final String sortName() {
      return "MCodeFragmentInFile";
    }
  }
}
