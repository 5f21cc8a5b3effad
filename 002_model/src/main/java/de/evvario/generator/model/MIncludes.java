/*
 * Defines a list sort of MInclude elements in which every list and set operation returns MIncludes
 * again. Impl narrows each inherited KatjaListImpl result with a cast. It builds new lists through
 * createInstance, which rejects null elements and returns the instance that Model.unique yields
 * for the fresh list. It also renders a list as Java construction code or as readable text. The
 * nested Visitor routes a visit on an MIncludeType to the visit overload for its QUOTES or
 * BRACKETS variant.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

//inclusions of header files
public interface MIncludes extends KatjaList<MInclude> {

  /**
   * Each operation below redeclares an inherited KatjaList operation with the narrower MIncludes
   * return type, so calls can be chained without casting.
   */
  MIncludes add(MInclude elem);
  MIncludes addAll(KatjaList<? extends MInclude> other);
  MIncludes remove(MInclude elem);
  MIncludes removeAll(KatjaList<? extends MInclude> other);
  MIncludes appBack(MInclude elem);
  MIncludes appFront(MInclude elem);
  MIncludes conc(KatjaList<? extends MInclude> other);
  MIncludes front();
  MIncludes back();
  MIncludes reverse();
  MIncludes sublist(int from, int to);
  MIncludes replace(int idx, Object elem);

  // set operations.
  MIncludes toSet();
  MIncludes setAdd(MInclude elem);
  MIncludes setRemove(MInclude elem);
  MIncludes setUnion(KatjaList<? extends MInclude> other);
  MIncludes setIntersection(KatjaList<? extends MInclude> other);
  MIncludes setWithout(KatjaList<? extends MInclude> other);

  /**
   * Concrete list; its constructors are package-private or private, so instances are built in this
   * package or through createInstance.
   */
  @SuppressWarnings("unused")
  class Impl extends KatjaListImpl<MInclude> implements MIncludes {

    /**
     * Any null element raises IllegalArgumentException; the check runs after super(values) because
     * Java requires the superclass call first.
     */
    Impl(MInclude... values) {
      super(values);
      for(MInclude v: values) {
        if(v == null)
          throw new IllegalArgumentException("constructor of sort MIncludes invoked with null element");
      }
    }

    /**
     * Empty instance used only by createInstance, which sets values itself.
     */
    private Impl() {}

    @Override
    protected MIncludes createInstance(MInclude[] values, boolean isSet) {
      for(MInclude v : values) {
        if(v == null)
          throw new IllegalArgumentException("constructor of sort MIncludes invoked with null element");
      }
      Impl l = new Impl();
      l.values = values;
      l = Model.unique(l);
      // For set results the list stores itself in the inherited set field.
      if(isSet)
        l.set = l;
      return l;
    }

    @Override
    protected MInclude[] createArray(int size) {
      return new MInclude[size];
    }

    /**
     * This and each following override delegate to the base implementation and narrow its result
     * with a cast to MIncludes.
     */
    @Override
    public MIncludes add(MInclude elem) {
      return (MIncludes) super.add(elem);
    }

    @Override
    public MIncludes addAll(KatjaList<? extends MInclude> other) {
      return (MIncludes) super.addAll(other);
    }

    @Override
    public MIncludes remove(MInclude elem) {
      return (MIncludes) super.remove(elem);
    }

    @Override
    public MIncludes removeAll(KatjaList<? extends MInclude> other) {
      return (MIncludes) super.removeAll(other);
    }

    @Override
    public MIncludes appBack(MInclude elem) {
      return (MIncludes) super.appBack(elem);
    }

    @Override
    public MIncludes appFront(MInclude elem) {
      return (MIncludes) super.appFront(elem);
    }

    @Override
    public MIncludes conc(KatjaList<? extends MInclude> other) {
      return (MIncludes) super.conc(other);
    }

    @Override
    public MIncludes front() {
      return (MIncludes) super.front();
    }

    @Override
    public MIncludes back() {
      return (MIncludes) super.back();
    }

    @Override
    public MIncludes reverse() {
      return (MIncludes) super.reverse();
    }

    @Override
    public MIncludes sublist(int from, int to) {
      return (MIncludes) super.sublist(from, to);
    }

    @Override
    public MIncludes replace(int idx, Object elem) {
      return (MIncludes) super.replace(idx, elem);
    }

    // set operations.
    @Override
    public MIncludes toSet() {
      return (MIncludes) super.toSet();
    }

    @Override
    public MIncludes setAdd(MInclude elem) {
      return (MIncludes) super.setAdd(elem);
    }

    @Override
    public MIncludes setRemove(MInclude elem) {
      return (MIncludes) super.setRemove(elem);
    }

    @Override
    public MIncludes setUnion(KatjaList<? extends MInclude> other) {
      return (MIncludes) super.setUnion(other);
    }

    @Override
    public MIncludes setIntersection(KatjaList<? extends MInclude> other) {
      return (MIncludes) super.setIntersection(other);
    }

    @Override
    public MIncludes setWithout(KatjaList<? extends MInclude> other) {
      return (MIncludes) super.setWithout(other);
    }

    /**
     * Writes a constructor call from each element's own Java code, e.g. elements a and b give
     * Model.MIncludes( a, b ), and an empty list gives Model.MIncludes(  ) with two spaces.
     */
    @Override
    public Appendable toJavaCode(Appendable a) throws IOException {
      boolean first = true;
      a.append("Model.MIncludes");
      a.append("( ");
      for(MInclude e: values) {
        // The first flag keeps the separator from being written before the first element.
        if(first) {
          first = false;
        } else {
          a.append(", ");
        }
        e.toJavaCode(a);
      }
      a.append(" )");
      return a;
    }

    @Override
    public Appendable toString(Appendable a) throws IOException {
        boolean first = true;
        a.append("MIncludes");
        a.append("( ");
        for(MInclude e: values) {
          if(first) {
            first = false;
          } else {
            a.append(", ");
          }
          e.toString(a);
        }
        a.append(" )");
        return a;
    }

    /**
     * Final, so every Impl reports MIncludes as its sort name.
     */
    @Override final public String sortName(){return "MIncludes";}
  }

  /**
   * One visit method per sort reachable from MIncludes, including both variants of MIncludeType.
   */
  public interface VisitorType<E extends Throwable> {
    void visit(MInclude self) throws E;
    void visit(String self) throws E;
    void visit(MIncludeType self) throws E;
    void visit(QUOTES sub) throws E;
    void visit(BRACKETS sub) throws E;
    void visit(MIncludes self) throws E;
  }

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Final dispatch: the MIncludeType is switched on its variant and forwarded to visit(QUOTES)
     * or visit(BRACKETS), so subclasses supply the variant overloads rather than this one.
     */
    public final void visit(MIncludeType t) throws E { t.Switch(variantVisitMIncludeType); }
    /**
     * Created once per Visitor instance; Visitor.this binds the forwarding to the enclosing
     * visitor, and the null each case returns is discarded.
     */
    private final MIncludeType.Switch<Object, E> variantVisitMIncludeType =
      new MIncludeType.Switch<Object, E>() {
        @Override public final Object CaseQUOTES(QUOTES t) throws E { Visitor.this.visit(t); return null; }
        @Override public final Object CaseBRACKETS(BRACKETS t) throws E { Visitor.this.visit(t); return null; }
      };
  }
}
