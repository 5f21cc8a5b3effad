/*
 * Models an immutable list of parameters on top of KatjaListImpl. Every list and set operation
 * returns a new MParameters, cast from the superclass result, and never changes the receiver. The
 * superclass builds new lists through createInstance and createArray. createInstance rejects null
 * elements and passes the list through Model.unique, so equal lists can share one instance. The
 * nested visitors dispatch the variant-typed parts of elements, and toJavaCode and toString print
 * the elements in order.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

public interface MParameters extends KatjaList<MParameter> {

  /**
   * Each operation is declared again only to narrow the return type from KatjaList to MParameters.
   */
  @Override public MParameters add(MParameter t);
  @Override public MParameters addAll(KatjaList<? extends MParameter> l);
  @Override public MParameters remove(MParameter t);
  @Override public MParameters removeAll(KatjaList<? extends MParameter> l);
  @Override public MParameters appBack(MParameter t);
  @Override public MParameters appFront(MParameter t);
  @Override public MParameters conc(KatjaList<? extends MParameter> l);
  @Override public MParameters front();
  @Override public MParameters back();
  @Override public MParameters reverse();
  @Override public MParameters sublist(int from, int to);

  @Override public MParameters replace(int i, Object c);

  /**
   * The set operations return MParameters as well, and createInstance marks set results through
   * its set flag.
   */
  @Override public MParameters toSet();
  @Override public MParameters setAdd(MParameter t);
  @Override public MParameters setRemove(MParameter t);
  @Override public MParameters setUnion(KatjaList<? extends MParameter> l);
  @Override public MParameters setIntersection(KatjaList<? extends MParameter> l);
  @Override public MParameters setWithout(KatjaList<? extends MParameter> l);

  /**
   * Dispatches the variant-typed sorts found inside elements to their concrete overloads. The list
   * itself and the elements go to their own VisitorType overloads.
   */
  public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    public final void visit(MAnyType s) throws E {
      s.Switch(variantVisitMAnyType);
    }
    public final void visit(MParamType s) throws E {
      s.Switch(variantVisitMParamType);
    }

    private final MAnyType.Switch<Object, E> variantVisitMAnyType = new MAnyType.Switch<Object, E>() {
      public final Object CaseMType(MType s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseMArrayType(MArrayType s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseMPointerType(MPointerType s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseMConstPointerType(MConstPointerType s) throws E {
        Visitor.this.visit(s);
        return null;
      }
    };
    private final MParamType.Switch<Object, E> variantVisitMParamType = new MParamType.Switch<Object, E>() {
      public final Object CaseVALUE(VALUE s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseREFERENCE(REFERENCE s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseCONSTREF(CONSTREF s) throws E {
        Visitor.this.visit(s);
        return null;
      }
    };

  }

  /**
   * Lists an overload for every sort reachable from the list, down to strings and integers.
   */
  public interface VisitorType<E extends Throwable> {
    public void visit(MParameter s) throws E;
    public void visit(MParamType s) throws E;
    public void visit(MAnyType s) throws E;
    public void visit(String s) throws E;
    public void visit(MType s) throws E;
    public void visit(MArrayType s) throws E;
    public void visit(MPointerType s) throws E;
    public void visit(MConstPointerType s) throws E;
    public void visit(VALUE s) throws E;
    public void visit(REFERENCE s) throws E;
    public void visit(CONSTREF s) throws E;
    public void visit(Strings s) throws E;
    public void visit(Integer s) throws E;
    public void visit(MParameters s) throws E;
  }

  /**
   * Instances are created by the varargs constructor or by createInstance, which the superclass
   * operations use for their results.
   */
  public static class Impl extends KatjaListImpl<MParameter> implements MParameters {

    @Override public final String sortName() {
      return "MParameters";
    }

    /**
     * The elements go to super first, then each is checked. A null anywhere fails with
     * IllegalArgumentException.
     */
    Impl(MParameter... elements) {
      super(elements);
      for (MParameter e : elements) {
        if (e == null) {
          throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null element");
        }
      }
    }
    /**
     * Private and empty, so that createInstance can fill values itself and skip the varargs path.
     */
    private Impl() {}

    /**
     * Checks every element for null, then wraps the array without copying it here and makes the
     * result canonical with Model.unique. The set field is assigned after unique, so it goes on
     * the shared canonical instance, which records itself as its set form.
     */
    protected MParameters createInstance(MParameter[] values, boolean set) {
      for (MParameter e : values) {
        if (e == null) {
          throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null element");
        }
      }
      final MParameters.Impl result = new MParameters.Impl();
      result.values = values;
      final MParameters.Impl u = Model.unique(result);
      if (set) { u.set = u; }
      return u;
    }
    /**
     * Lets the generic superclass allocate correctly typed MParameter arrays for its results.
     */
    @Override protected MParameter[] createArray(int size) {
      return new MParameter[size];
    }

    /**
     * The casts hold because the superclass builds its results through createInstance, which
     * returns MParameters.
     */
    @Override public MParameters add(MParameter arg) {
      return (MParameters)super.add(arg);
    }
    @Override public MParameters addAll(KatjaList<? extends MParameter> args) {
      return (MParameters)super.addAll(args);
    }
    @Override public MParameters remove(MParameter arg) {
      return (MParameters)super.remove(arg);
    }
    @Override public MParameters removeAll(KatjaList<? extends MParameter> args) {
      return (MParameters)super.removeAll(args);
    }
    @Override public MParameters appBack(MParameter arg) {
      return (MParameters)super.appBack(arg);
    }
    @Override public MParameters appFront(MParameter arg) {
      return (MParameters)super.appFront(arg);
    }
    @Override public MParameters conc(KatjaList<? extends MParameter> arg) {
      return (MParameters)super.conc(arg);
    }
    @Override public MParameters front() {
      return (MParameters)super.front();
    }
    @Override public MParameters back() {
      return (MParameters)super.back();
    }
    @Override public MParameters reverse() {
      return (MParameters)super.reverse();
    }
    @Override public MParameters sublist(int a, int b) {
      return (MParameters)super.sublist(a, b);
    }

    @Override public MParameters replace(int i, Object c) {
      return (MParameters)super.replace(i, c);
    }

    @Override public MParameters toSet() {
      return (MParameters)super.toSet();
    }
    @Override public MParameters setAdd(MParameter arg) {
      return (MParameters)super.setAdd(arg);
    }
    @Override public MParameters setRemove(MParameter arg) {
      return (MParameters)super.setRemove(arg);
    }
    @Override public MParameters setUnion(KatjaList<? extends MParameter> arg) {
      return (MParameters)super.setUnion(arg);
    }
    @Override public MParameters setIntersection(KatjaList<? extends MParameter> arg) {
      return (MParameters)super.setIntersection(arg);
    }
    @Override public MParameters setWithout(KatjaList<? extends MParameter> arg) {
      return (MParameters)super.setWithout(arg);
    }

    /**
     * Separates the elements with a comma placed before every element except the first. Two
     * elements print as Model.MParameters( A, B ). An empty list prints as Model.MParameters(  ),
     * with two spaces.
     */
    @Override public Appendable toJavaCode(Appendable _result) throws IOException {
      boolean first = true;
      _result.append("Model.MParameters");
      _result.append("( ");
      for (MParameter e : values) {
        if (first) first = false; else _result.append(", ");
        e.toJavaCode(_result);
      }
      _result.append(" )");
      return _result;
    }

  /**
   * Same layout as toJavaCode, but without the Model. prefix and with each element's toString, for
   * example MParameters( MParameter( ... ) ).
   */
  @Override public Appendable toString(Appendable _result) throws IOException {
    boolean first = true;
      _result.append("MParameters");
      _result.append("( ");
      for (MParameter e : values) {
        if (first) first = false; else _result.append(", ");
        e.toString(_result);
      }
      _result.append(" )");
      return _result;
    }

  }

}
