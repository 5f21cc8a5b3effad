/*
 * Wraps an MConstPointerType term at its place inside an MFile tree. Its single MAnyType component
 * is exposed as a lazily built, cached child position. termMAnyType and termMReturnType both
 * return term(), so the position can stand as an MAnyTypeInFile or an MReturnTypeInFile. Both
 * Switch methods select CaseMConstPointerTypeInFile. replaceType builds a new term and hands it to
 * the inherited replace, while navigation calls only narrow the inherited results.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import de.evvario.generator.model.Model.LeafInFile;
import de.evvario.generator.model.Model.SortInFile;
import de.evvario.generator.model.Model.TupleInFile;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface MConstPointerTypeInFile extends MAnyTypeInFile, TupleInFile<MConstPointerType> {
  
  /**
   * Declares one visit overload for each position type that can be met. Only the MAnyTypeInFile
   * overload is implemented in Visitor.
   */
  interface VisitorType<E extends Throwable> {
    void visit(MAnyTypeInFile node) throws E;
    void visit(MTypeInFile node) throws E;
    void visit(MArrayTypeInFile node) throws E;
    void visit(MPointerTypeInFile node) throws E;
    void visit(MConstPointerTypeInFile node) throws E;
    void visit(StringInFile node) throws E;
    void visit(StringsInFile node) throws E;
    void visit(IntegerInFile node) throws E;
  }
  
  public abstract static class Visitor<E extends Throwable> 
                             implements VisitorType<E> {
    
    /**
     * Forwards each concrete MAnyTypeInFile variant to the matching overload of the enclosing
     * visitor. The returned Object is always null.
     */
    private final MAnyTypeInFile.Switch<Object, E> 
                  variantVisitMAnyTypeInFile 
                = new MAnyTypeInFile.Switch<Object, E>() {
      public final Object CaseMTypeInFile(MTypeInFile ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
      public final Object CaseMPointerTypeInFile(MPointerTypeInFile ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
      public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
    };
    
    /**
     * Final, so an abstract MAnyTypeInFile position always goes through its Switch to the concrete
     * overload.
     */
    public final void visit(MAnyTypeInFile ST) throws E {
      ST.Switch(variantVisitMAnyTypeInFile);
    }
  }
  
  
  MConstPointerType termMAnyType();
  
  MConstPointerType termMReturnType();
  
  MConstPointerType term();
  
  MAnyTypeInFile type();
  MConstPointerTypeInFile replaceType(MAnyType type);
  
  MAnyTypeInFile get(int i);
  int size();
  
  MConstPointerTypeInFile replace(MConstPointerType t);
  
  TupleInFile<?> parent();
  
  SortInFile lsib();
  LeafInFile<?> rsib();
  
  SortInFile preOrder();
  SortInFile preOrderSkip();
  
  SortInFile postOrder();
  SortInFile postOrderStart();
  
  SortInFile follow(List<Integer> path);
  
  <CT, E extends Throwable> 
  CT Switch(MAnyTypeInFile.Switch<CT, E> s) throws E;
  <CT, E extends Throwable> 
  CT Switch(MReturnTypeInFile.Switch<CT, E> s) throws E;
  
  class Impl 
         extends KatjaTuplePosImpl<MFileInFile, MConstPointerType>
         implements MConstPointerTypeInFile {
    
    /**
     * Returns the same term as term(), typed as the MAnyTypeInFile view expects.
     */
    public MConstPointerType termMAnyType() {
      return term();
    }
    
    /**
     * Also returns term(), for callers that treat this position as an MReturnTypeInFile.
     */
    public MConstPointerType termMReturnType() {
      return term();
    }
    
    /**
     * Component 0. Model.MAnyTypeInFile builds it once with this position as parent and index 0,
     * and the cached instance is reused afterwards.
     */
    public MAnyTypeInFile type() {
      if (_type == null) {
        _type = Model.MAnyTypeInFile(this, term().type(), 0);
      }
      return _type;
    }
    /**
     * Does not change this position. It asks the term for a copy with the new type and returns the
     * position that replace yields.
     */
    public MConstPointerTypeInFile replaceType(MAnyType type) {
      return replace(term().replaceType(type));
    }
    private MAnyTypeInFile _type = null;
    
    @Override
    public MAnyTypeInFile get(int i) {
      // With a single component, -1 and 0 both return type(). -2 becomes -1 and fails as negative,
      // while 1 or more fails as too large.
      final int at;
      if (i < 0) {
        at = i + 1;
      } else {
        at = i;
      }
      switch (at) {
        case 0: return type();
      }
      if (at < 0) {
        throw new IllegalArgumentException
                    ( "get on sort MConstPointerTypeInFile "
                    + "invoked with negative parameter "
                    + i);
      }
      throw new IllegalArgumentException
                  ( "get on sort MConstPointerTypeInFile "
                  + "invoked with too large parameter "
                  + i +", sort has only " + 1 + " components");
    }
    @Override
    public int size() {
      return 1;
    }
    @Override
    public MConstPointerTypeInFile replace(MConstPointerType t) {
      return (MConstPointerTypeInFile) super.replace(t);
    }
    
    /**
     * The parent position is cast unchecked to KatjaSortPos. The index is this term's slot within
     * that parent.
     */
    Impl(KatjaNodePos<MFileInFile,?> pos, MConstPointerType t, int index) {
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
    public TupleInFile<?> parent() {
      return (TupleInFile<?>) super.parent();
    }
    @Override
    public SortInFile lsib() {
      return (SortInFile) super.lsib();
    }
    @Override
    public LeafInFile<?> rsib() {
      return (LeafInFile<?>) super.rsib();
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
    
    public <CT, E extends Throwable> 
    CT Switch(MAnyTypeInFile.Switch<CT, E> s) throws E {
      return s.CaseMConstPointerTypeInFile(this);
    }
    public <CT, E extends Throwable> 
    CT Switch(MReturnTypeInFile.Switch<CT, E> s) throws E {
      return s.CaseMConstPointerTypeInFile(this);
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
      return "MConstPointerTypeInFile";
    }
  }
}
