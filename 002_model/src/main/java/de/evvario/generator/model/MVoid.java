/*
 * Represents a return type with no components, so a value carries no data and only identifies
 * itself in switch dispatch and in both printed forms.
 */
package de.evvario.generator.model;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MVoid extends MReturnType, KatjaTuple {
  public Object get(int i);
  
  public int size();
  
  public MVoid replace(int _i, Object _v);
  
  public <CT, E extends java.lang.Throwable> CT Switch(MReturnType.Switch<CT, E> _switch) throws E;
  
  public static interface VisitorType<E extends Throwable> {
    void visit(MVoid arg) throws E;
  }
  
  public static abstract class Visitor<E extends Throwable> implements MVoid.VisitorType<E> {
  }
  
  public static class Impl extends KatjaTupleImpl implements MVoid {
    Impl() {
    }
    
    @Override
    public Object get(int _i) {
      // Adding 0 leaves a negative index unchanged, and with no components every index fails:
      // negatives with the negative message, all others with the too large message naming size 0.
      if(_i < 0) _i = _i + 0;
      switch(_i) {
        default: 
        if(_i < 0) {
          throw new java.lang.IllegalArgumentException("get on sort MVoid invoked with negative parameter " + _i);
        };
        throw new java.lang.IllegalArgumentException("get on sort MVoid invoked with too large parameter " + _i + ", sort has only " + size() + " components");
      }
    }
    
    @Override
    public int size() {
      return 0;
    }
    
    @Override
    public MVoid replace(int _i, Object _v) {
      // Every int is caught by one of the two checks, so replace always throws
      // IllegalArgumentException; for example, replace(0, x) reports too large with 0 components.
      if(_i < 0) {
        throw new java.lang.IllegalArgumentException("replace on sort MVoid invoked with negative parameter " + _i);
      };
      if(_i >= 0) {
        throw new java.lang.IllegalArgumentException("replace on sort MVoid invoked with too large parameter " + _i + ", sort has only " + size() + " components");
      };
      MVoid _term = new MVoid.Impl();
      _term = Model.unique(_term);
      return _term;
    }
    
    /**
     * Dispatches to the CaseMVoid branch of a return-type switch.
     */
    public <CT, E extends java.lang.Throwable> CT Switch(MReturnType.Switch<CT, E> _switch) throws E {
      return _switch.CaseMVoid(this);
    }
    
    /**
     * Renders Model.MVoid(  ) with two spaces between the parentheses, the same layout an empty
     * MTypes list produces.
     */
    public Appendable toJavaCode(Appendable _javaCode) throws java.io.IOException {
      _javaCode.append("Model.MVoid");
      _javaCode.append("( ");
      _javaCode.append(" )");
      return _javaCode;
    }
    
    public Appendable toString(Appendable _string) throws java.io.IOException {
      _string.append("MVoid");
      _string.append("( ");
      _string.append(" )");
      return _string;
    }
    
    public final java.lang.String sortName() {
      return "MVoid";
    }
  }
}
