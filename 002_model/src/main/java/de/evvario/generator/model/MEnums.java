/*
 * Holds an ordered list of MEnum terms on top of KatjaListImpl and rejects null elements both in
 * the public constructor and in createInstance. All list and set operations are inherited; each
 * override here only casts the inherited result to MEnums. createInstance builds new instances
 * from an element array and passes them through Model.unique, and createArray supplies MEnum-typed
 * arrays. toJavaCode and toString print the elements comma-separated inside Model.MEnums( ... ) or
 * MEnums( ... ). The Visitor base sends an MModifier to its variant's visit overload.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

public interface MEnums extends KatjaList<MEnum> {
  public abstract MEnums add(MEnum _elem);
  public abstract MEnums addAll(KatjaList<? extends MEnum> _elems);
  public abstract MEnums remove(MEnum _elem);
  public abstract MEnums removeAll(KatjaList<? extends MEnum> _elems);
  public abstract MEnums appBack(MEnum _elem);
  public abstract MEnums appFront(MEnum _elem);
  public abstract MEnums conc(KatjaList<? extends MEnum> _list);
  public abstract MEnums front();
  public abstract MEnums back();
  public abstract MEnums reverse();
  public abstract MEnums sublist(int _first, int _last);
  public abstract MEnums replace(int i, Object s);
  public abstract MEnums toSet();
  public abstract MEnums setAdd(MEnum _elem);
  public abstract MEnums setRemove(MEnum _elem);
  public abstract MEnums setUnion(KatjaList<? extends MEnum> _list);
  public abstract MEnums setIntersection(KatjaList<? extends MEnum> _list);
  public abstract MEnums setWithout(KatjaList<? extends MEnum> _list);
  /**
   * Same dispatch pattern as in MEnum: visit(MModifier) is fixed and reaches the PRIVATE, PUBLIC,
   * CONSTANT or STATIC overload through the Switch, and subclasses implement every other
   * VisitorType method.
   */
  static public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final MModifier.Switch<Object,E> variantVisitMModifier = new MModifier.Switch<Object,E>() {
      public final Object CasePRIVATE(PRIVATE _var) throws E {
        Visitor.this.visit(_var);
        return null;
      }
      public final Object CasePUBLIC(PUBLIC _var) throws E {
        Visitor.this.visit(_var);
        return null;
      }
      public final Object CaseCONSTANT(CONSTANT _var) throws E {
        Visitor.this.visit(_var);
        return null;
      }
      public final Object CaseSTATIC(STATIC _var) throws E {
        Visitor.this.visit(_var);
        return null;
      }
    };
    public final void visit(MModifier _var) throws E {
      _var.Switch(variantVisitMModifier);
    }
  }
  public static interface VisitorType<E extends Throwable> {
    public abstract void visit(MEnum _var) throws E;
    public abstract void visit(MModifiers _var) throws E;
    public abstract void visit(String _var) throws E;
    public abstract void visit(Strings _var) throws E;
    public abstract void visit(MModifier _var) throws E;
    public abstract void visit(PRIVATE _var) throws E;
    public abstract void visit(PUBLIC _var) throws E;
    public abstract void visit(CONSTANT _var) throws E;
    public abstract void visit(STATIC _var) throws E;
    public abstract void visit(MEnums _var) throws E;
  }
  static public class Impl extends KatjaListImpl<MEnum> implements MEnums {
    /**
     * super(_elems) must run first, so nulls are checked only after the base class has received
     * the array. Any null element aborts construction with IllegalArgumentException, and calling
     * with no arguments gives an empty list.
     */
    Impl(MEnum ... _elems) {
      super(_elems);
      for (MEnum _elem : _elems) {
        if (_elem == null) throw new IllegalArgumentException("constructor of sort MEnums invoked with null element");
      }
    }
    /**
     * Used by createInstance, which sets values directly right after construction.
     */
    private Impl() {
      super();
    }
    /**
     * Builds a new list from _vals. Nulls are rejected, the array is assigned to values without a
     * copy here, and the instance passes through Model.unique. When _isChecked is true, the
     * returned instance is also stored in its own set field.
     */
    protected MEnums createInstance(MEnum[] _vals, boolean _isChecked) {
      for (MEnum _elem : _vals) {
        if (_elem == null) throw new IllegalArgumentException("constructor of sort MEnums invoked with null element");
      }
      Impl _res = new Impl();
      _res.values = _vals;
      Impl _res2 = Model.unique(_res);
      if (_isChecked) _res2.set = _res2;
      return _res2;
    }
    /**
     * Returns a new array of element type MEnum and length _vals, rather than Object[], for arrays
     * the base class creates through this hook.
     */
    protected MEnum[] createArray(int _vals) {
      return new MEnum[_vals];
    }
    /**
     * This override and the ones below call the inherited operation and cast its result to MEnums.
     * This narrows the return type so that calls can be chained without casts at the call site.
     */
    public MEnums add(MEnum _elem) {
      return (MEnums)super.add(_elem);
    }
    public MEnums addAll(KatjaList<? extends MEnum> _elems) {
      return (MEnums)super.addAll(_elems);
    }
    public MEnums remove(MEnum _elem) {
      return (MEnums)super.remove(_elem);
    }
    public MEnums removeAll(KatjaList<? extends MEnum> _elems) {
      return (MEnums)super.removeAll(_elems);
    }
    public MEnums appBack(MEnum _elem) {
      return (MEnums)super.appBack(_elem);
    }
    public MEnums appFront(MEnum _elem) {
      return (MEnums)super.appFront(_elem);
    }
    public MEnums conc(KatjaList<? extends MEnum> _list) {
      return (MEnums)super.conc(_list);
    }
    public MEnums front() {
      return (MEnums)super.front();
    }
    public MEnums back() {
      return (MEnums)super.back();
    }
    public MEnums reverse() {
      return (MEnums)super.reverse();
    }
    public MEnums sublist(int _i, int _j) {
      return (MEnums)super.sublist(_i,_j);
    }
    public MEnums replace(int i, Object s) {
      return (MEnums)super.replace(i,s);
    }
    public MEnums toSet() {
      return (MEnums)super.toSet();
    }
    public MEnums setAdd(MEnum _elem) {
      return (MEnums)super.setAdd(_elem);
    }
    public MEnums setRemove(MEnum _elem) {
      return (MEnums)super.setRemove(_elem);
    }
    public MEnums setUnion(KatjaList<? extends MEnum> _list) {
      return (MEnums)super.setUnion(_list);
    }
    public MEnums setIntersection(KatjaList<? extends MEnum> _list) {
      return (MEnums)super.setIntersection(_list);
    }
    public MEnums setWithout(KatjaList<? extends MEnum> _list) {
      return (MEnums)super.setWithout(_list);
    }
    /**
     * The _first flag puts ", " only between elements. Two enums give Model.MEnums( a, b ), and an
     * empty list gives Model.MEnums(  ) with two spaces.
     */
    public Appendable toJavaCode(Appendable _writer) throws IOException {
      boolean _first = true;
      _writer.append("Model.MEnums");
      _writer.append("( ");
      for (MEnum _elem : values) {
        if (_first) { _first=false; } else { _writer.append(", "); }
        _elem.toJavaCode(_writer);
      }
      _writer.append(" )");
      return _writer;
    }
    /**
     * Uses the same layout as toJavaCode, with the prefix MEnums and each element written by its
     * toString.
     */
    public Appendable toString(Appendable _writer) throws IOException {
      boolean _first = true;
      _writer.append("MEnums");
      _writer.append("( ");
      for (MEnum _elem : values) {
        if (_first) { _first=false; } else { _writer.append(", "); }
        _elem.toString(_writer);
      }
      _writer.append(" )");
      return _writer;
    }
    public final String sortName() {
      return "MEnums";
    }
  }
}
