/*
 * Wraps an MCode term at its place inside an MFile tree. Its components are a Strings list of
 * lines and an MIncludes list, and each is exposed as a lazily built, cached child position.
 * Because both children are lists, get narrows its result to ListInFile. Replacing a component
 * builds a new MCode term and routes it through the inherited replace. The Visitor resolves
 * MIncludeType positions to their QUOTES or BRACKETS overload through a Switch.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import de.evvario.generator.model.Model.ListInFile;
import de.evvario.generator.model.Model.SortInFile;
import de.evvario.generator.model.Model.TupleInFile;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface MCodeInFile extends TupleInFile<MCode> {
  
  /**
   * Lists every position type that a visitor over this sort must handle. Visitor fixes only the
   * MIncludeTypeInFile overload.
   */
  interface VisitorType<E extends Throwable> {
    void visit(StringsInFile node) throws E;
    void visit(MIncludesInFile node) throws E;
    void visit(StringInFile node) throws E;
    void visit(MIncludeInFile node) throws E;
    void visit(MIncludeTypeInFile node) throws E;
    void visit(QUOTESInFile node) throws E;
    void visit(BRACKETSInFile node) throws E;
    void visit(MCodeInFile node) throws E;
  }
  
  public abstract static class Visitor<E extends Throwable> 
                             implements VisitorType<E> {
    
    /**
     * Forwards each MIncludeType variant to the outer visitor. The Object result exists only for
     * the Switch signature and is always null.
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
     * Final, so that dispatch on the abstract include type cannot be bypassed by subclasses.
     */
    public final void visit(MIncludeTypeInFile ST) throws E {
      ST.Switch(variantVisitMIncludeType);
    }
  }
  
  
  MCode term();
  
  StringsInFile lines();
  MCodeInFile replaceLines(Strings lines);
  
  MIncludesInFile needed();
  MCodeInFile replaceNeeded(MIncludes needed);
  
  ListInFile<?, ?, ?> get(int i);
  int size();
  
  MCodeInFile replace(MCode t);
  
  MMethodInFile parent();
  
  MParametersInFile lsib();
  SortInFile rsib();
  
  SortInFile preOrder();
  SortInFile preOrderSkip();
  
  SortInFile postOrder();
  SortInFile postOrderStart();
  
  SortInFile follow(List<Integer> path);
  
  class Impl 
         extends KatjaTuplePosImpl<MFileInFile, MCode>
         implements MCodeInFile {

    
    /**
     * Component 0. It is created once from term().lines() with index 0, and the same instance is
     * returned after that.
     */
    public StringsInFile lines() {
      if (_lines == null) {
        _lines = Model.StringsInFile(this, term().lines(), 0);
      }
      return _lines;
    }
    /**
     * Builds a fresh MCode with new lines and returns its position from replace. The current
     * position and its cached children are not touched here.
     */
    public MCodeInFile replaceLines(Strings lines) {
      return replace(term().replaceLines(lines));
    }
    private StringsInFile _lines = null;
    
    /**
     * Component 1, cached on first access like lines().
     */
    public MIncludesInFile needed() {
      if (_needed == null) {
        _needed = Model.MIncludesInFile(this, term().needed(), 1);
      }
      return _needed;
    }
    public MCodeInFile replaceNeeded(MIncludes needed) {
      return replace(term().replaceNeeded(needed));
    }
    private MIncludesInFile _needed = null;
    
    @Override
    public ListInFile<?, ?, ?> get(int i) {
      // Negative indices are offset by the component count 2, so -1 selects needed and -2 selects
      // lines. Anything left outside 0..1 falls through the switch to one of the two exceptions.
      final int at;
      if (i < 0) {
        at = i + 2;
      } else {
        at = i;
      }
      switch (at) {
        case 0: return lines();
        case 1: return needed();
      }
      if (at < 0) {
        throw new IllegalArgumentException
                    ( "get on sort MCodeInFile "
                    + "invoked with negative parameter "
                    + i);
      }
      throw new IllegalArgumentException
                  ( "get on sort MCodeInFile "
                  + "invoked with too large parameter "
                  + i +", sort has only " + 2 + " components");
    }
    @Override
    public int size() {
      return 2;
    }
    @Override
    public MCodeInFile replace(MCode t) {
      return (MCodeInFile) super.replace(t);
    }
    
    /**
     * pos is cast unchecked to KatjaSortPos. The index records which slot of the parent this term
     * fills.
     */
    Impl(KatjaNodePos<MFileInFile,?> pos, MCode t, int index) {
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
    public MMethodInFile parent() {
      return (MMethodInFile) super.parent();
    }
    @Override
    public MParametersInFile lsib() {
      return (MParametersInFile) super.lsib();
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
      return "MCodeInFile";
    }
  }
}
