/*
 * Holds an immutable one-component tuple term whose only component is the MAnyType being pointed
 * to. The constructor rejects null, and replace builds a new Impl, passes it through Model.unique
 * and returns that result instead of changing the current object. Both Switch methods call
 * CaseMConstPointerType, so the term takes part as a variant in both MAnyType and MReturnType
 * dispatch. The nested Visitor resolves an MAnyType to the visit overload for its concrete kind.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MConstPointerType extends MAnyType, KatjaTuple {
  
  /**
   * Declares one visit overload per term type. The abstract Visitor implements only the MAnyType
   * overload.
   */
  interface VisitorType<E extends Throwable> {
    void visit(MAnyType node) throws E;
    void visit(MType node) throws E;
    void visit(MArrayType node) throws E;
    void visit(MPointerType node) throws E;
    void visit(MConstPointerType node) throws E;
    void visit(String node) throws E;
    void visit(Strings node) throws E;
    void visit(Integer node) throws E;
  }
  
  public abstract static class Visitor<E extends Throwable> 
                             implements VisitorType<E> {
    
    /**
     * Routes each of the four MAnyType variants back to the outer visitor's overload for that
     * variant. The Object result is always null and unused.
     */
    private final MAnyType.Switch<Object, E> 
                  variantVisitMAnyType 
                = new MAnyType.Switch<Object, E>() {
      public final Object CaseMType(MType ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
      public final Object CaseMArrayType(MArrayType ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
      public final Object CaseMPointerType(MPointerType ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
      public final Object CaseMConstPointerType(MConstPointerType ENN) throws E {
        Visitor.this.visit(ENN);
        return null;
      }
    };
    
    /**
     * Final, so an MAnyType is always dispatched through its Switch rather than handled as the
     * abstract type.
     */
    public final void visit(MAnyType ST) throws E {
      ST.Switch(variantVisitMAnyType);
    }
  }
  
  
  MAnyType type();
  MConstPointerType replaceType(MAnyType type);
  
  MAnyType get(int i);
  int size();
  
  MConstPointerType replace(int i, Object t);
  
  <CT, E extends Throwable> 
  CT Switch(MAnyType.Switch<CT, E> s) throws E;
  <CT, E extends Throwable> 
  CT Switch(MReturnType.Switch<CT, E> s) throws E;
  
  class Impl 
         extends KatjaTupleImpl
         implements MConstPointerType {
    
    public MAnyType type() {
      return _type;
    }
    public MConstPointerType replaceType(MAnyType type) {
      // Delegates to replace with slot 0, the only slot, so the type check and uniquing there also
      // apply here.
      return replace(0, type);
    }
    private MAnyType _type = null;
    
    @Override
    public MAnyType get(int i) {
      // With one component, -1 maps to 0 and returns type(). -2 maps to -1 and is reported as
      // negative, and any index of 1 or more is too large.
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
                    ( "get on sort MConstPointerType "
                    + "invoked with negative parameter "
                    + i);
      }
      throw new IllegalArgumentException
                  ( "get on sort MConstPointerType "
                  + "invoked with too large parameter "
                  + i +", sort has only " + 1 + " components");
    }
    @Override
    public int size() {
      return 1;
    }
    @Override
    public MConstPointerType replace(final int i, final Object t) {
      // The range checks run before the sort check, so a bad index is reported even when t has the
      // right sort.
      if (i < 0) {
        throw new IllegalArgumentException
                    ( "replace on sort MConstPointerType "
                    + "invoked with negative parameter "
                    + i);
      }
      if (i >= 1) {
        throw new IllegalArgumentException
                    ( "replace on sort MConstPointerType "
                    + "invoked with too large parameter "
                    + i + ", sort has only " + 1 + " components");
      }
      if (i == 0 && !(t instanceof MAnyType)) {
        throw new IllegalArgumentException
                    ( "replace on sort MConstPointerType "
                    + "invoked with term of incorrect sort, "
                    + "MAnyType expected");
      }
      // Only i == 0 gets this far, so the new tuple always takes t. The instance is passed to
      // Model.unique, and its result is cast back.
      return (MConstPointerType) Model.unique(new Impl(
               i == 0 ? (MAnyType) t : _type
             ));
    }
    
    Impl(MAnyType type) {
      // Null is refused here because toJavaCode and toString dereference _type without a check.
      if (type == null) {
        throw new IllegalArgumentException
                    ( "constructor of sort MConstPointerType "
                    + "invoked with null parameter "
                    + "type");
      }
      _type = type;
    }
    /**
     * Identifies this term as the MConstPointerType case of any MAnyType switch.
     */
    public <CT, E extends Throwable> 
    CT Switch(MAnyType.Switch<CT, E> s) throws E {
      return s.CaseMConstPointerType(this);
    }
    /**
     * The same case name is used for MReturnType switches, which makes this term a return type
     * variant too.
     */
    public <CT, E extends Throwable> 
    CT Switch(MReturnType.Switch<CT, E> s) throws E {
      return s.CaseMConstPointerType(this);
    }
    
    public Appendable toJavaCode(Appendable dest)
    throws IOException {
      dest.append("Model.MConstPointerType");
      dest.append("( ");
      _type.toJavaCode(dest);
      dest.append(" )");
      return dest;
    }
    
    public Appendable toString(Appendable dest)
    throws IOException {
      dest.append("MConstPointerType");
      dest.append("( ");
      _type.toString(dest);
      dest.append(" )");
      return dest;
    }
    
    public final String sortName() {
      return "MConstPointerType";
    }
  }
}
