/*
 * Holds a list sort of MAttribute terms built on KatjaListImpl. Each list and set operation is
 * inherited and only narrowed here to return MAttributes. New lists are made in createInstance,
 * which rejects null elements and interns the result through Model.unique, and can mark a list as
 * already being a set. The nested Visitor sends the variant sorts found inside attributes (types,
 * include kinds, modifiers) to the visit overload of their concrete case. toJavaCode and toString
 * print the elements comma-separated inside the sort name.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

public interface MAttributes extends KatjaList<MAttribute> {

  public MAttributes add(MAttribute value);

  public MAttributes addAll(KatjaList<? extends MAttribute> list);

  public MAttributes remove(MAttribute value);

  public MAttributes removeAll(KatjaList<? extends MAttribute> list);

  public MAttributes appBack(MAttribute value);

  public MAttributes appFront(MAttribute value);

  public MAttributes conc(KatjaList<? extends MAttribute> list);

  public MAttributes front();

  public MAttributes back();

  public MAttributes reverse();

  public MAttributes sublist(int iStart, int iEnd);

  /**
   * The value is typed Object rather than MAttribute, matching the inherited signature it narrows.
   */
  public MAttributes replace(int index, Object value);

  /**
   * May return the list itself when createInstance marked it as its own set form.
   */
  public MAttributes toSet();

  public MAttributes setAdd(MAttribute value);

  public MAttributes setRemove(MAttribute value);

  public MAttributes setUnion(KatjaList<? extends MAttribute> list);

  public MAttributes setIntersection(KatjaList<? extends MAttribute> list);

  public MAttributes setWithout(KatjaList<? extends MAttribute> list);

  /**
   * The generic visit methods for MAnyType, MIncludeType and MModifier are final here. A subclass
   * implements the concrete overloads and gets the dispatch from the Switch fields.
   */
  public abstract class Visitor<E extends Throwable>
  implements VisitorType<E> {

    /**
     * Each case calls Visitor.this.visit with _t typed as the concrete case, which selects the
     * specific overload. The Object result is unused, so each case returns null.
     */
    private final MAnyType.Switch<Object,E> variantVisitMAnyType =
        new MAnyType.Switch<Object,E>() {

          public final Object CaseMType(final MType _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseMArrayType(final MArrayType _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseMPointerType(final MPointerType _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseMConstPointerType(final MConstPointerType _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }
    };

    /**
     * Example: an MPointerType passed as MAnyType goes through CaseMPointerType into
     * visit(MPointerType).
     */
    public final void visit(final MAnyType _m) throws E {
      _m.Switch(variantVisitMAnyType);
    }

    private final MIncludeType.Switch<Object,E> variantVisitMIncludeType =
        new MIncludeType.Switch<Object,E>() {

          public final Object CaseQUOTES(final QUOTES _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseBRACKETS(final BRACKETS _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }
    };

    public final void visit(final MIncludeType _m) throws E {
      _m.Switch(variantVisitMIncludeType);
    }

    private final MModifier.Switch<Object,E> variantVisitMModifier =
        new MModifier.Switch<Object,E>() {

          public final Object CasePRIVATE(final PRIVATE _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CasePUBLIC(final PUBLIC _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseCONSTANT(final CONSTANT _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseSTATIC(final STATIC _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }
    };

    public final void visit(final MModifier _m) throws E {
      _m.Switch(variantVisitMModifier);
    }
  }

  /**
   * Includes overloads for String and Integer, so a visitor over this list must also handle those
   * plain Java values where they occur as terms.
   */
  public interface VisitorType<E extends Throwable> {

    public void visit(final MAttribute _m) throws E;

    public void visit(final MModifiers _m) throws E;

    public void visit(final MAnyType _m) throws E;

    public void visit(final String _m) throws E;

    public void visit(final MCodeFragment _m) throws E;

    public void visit(final MType _m) throws E;

    public void visit(final MArrayType _m) throws E;

    public void visit(final MPointerType _m) throws E;

    public void visit(final MConstPointerType _m) throws E;

    public void visit(final MModifier _m) throws E;

    public void visit(final MIncludes _m) throws E;

    public void visit(final Strings _m) throws E;

    public void visit(final Integer _m) throws E;

    public void visit(final PRIVATE _m) throws E;

    public void visit(final PUBLIC _m) throws E;

    public void visit(final CONSTANT _m) throws E;

    public void visit(final STATIC _m) throws E;

    public void visit(final MInclude _m) throws E;

    public void visit(final MIncludeType _m) throws E;

    public void visit(final QUOTES _m) throws E;

    public void visit(final BRACKETS _m) throws E;

    public void visit(final MAttributes _m) throws E;
  }

  public class Impl
  extends KatjaListImpl<MAttribute>
  implements MAttributes {

    /**
     * super receives the array before the elements are checked, so a null element raises the
     * exception only after the base constructor has run. An empty argument list passes the check
     * and gives an empty list.
     */
    Impl(final MAttribute... _args) {
      super(_args);
      for (MAttribute obj: _args) {
        if (obj == null) {
          throw new IllegalArgumentException("constructor of sort MAttributes invoked with null element");
        }
      }
    }

    /**
     * Used only by createInstance, which fills values directly instead of going through the
     * varargs constructor.
     */
    private Impl() {}

    /**
     * This path skips the public constructor, so it repeats the null-element check on the array it
     * receives before wrapping it.
     */
    protected MAttributes createInstance(final MAttribute[] _args, final boolean isSet) {
      for (MAttribute obj: _args) {
        if (obj == null) {
          throw new IllegalArgumentException("constructor of sort MAttributes invoked with null element");
        }
      }
      Impl _newList = new Impl();
      _newList.values = _args;
      // Instances are interned through Model.unique, so the returned list may be an existing equal
      // instance rather than _newList.
      _newList = Model.unique(_newList);
      // When isSet is true, the list marks itself as its own set form, so a later toSet can return
      // it without rebuilding.
      if (isSet) {
        _newList.set = (MAttributes) _newList;
      }
      return _newList;
    }

    /**
     * Gives the base class a typed MAttribute array, so values never holds a plain Object[].
     */
    protected MAttribute[] createArray(final int size) {
      return new MAttribute[size];
    }

    public MAttributes add(final MAttribute value) {
      return (MAttributes) super.add(value);
    }

    public MAttributes addAll(final KatjaList<? extends MAttribute> list) {
      return (MAttributes) super.addAll(list);
    }

    public MAttributes remove(final MAttribute value) {
      return (MAttributes) super.remove(value);
    }

    public MAttributes removeAll(final KatjaList<? extends MAttribute> list) {
      return (MAttributes) super.removeAll(list);
    }

    public MAttributes appBack(final MAttribute value) {
      return (MAttributes) super.appBack(value);
    }

    public MAttributes appFront(final MAttribute value) {
      return (MAttributes) super.appFront(value);
    }

    public MAttributes conc(final KatjaList<? extends MAttribute> list) {
      return (MAttributes) super.conc(list);
    }

    public MAttributes front() {
      return (MAttributes) super.front();
    }

    public MAttributes back() {
      return (MAttributes) super.back();
    }

    public MAttributes reverse() {
      return (MAttributes) super.reverse();
    }

    public MAttributes sublist(final int iStart, final int iEnd) {
      return (MAttributes) super.sublist(iStart,iEnd);
    }

    public MAttributes replace(final int index, final Object value) {
      return (MAttributes) super.replace(index,value);
    }

    public MAttributes toSet() {
      return (MAttributes) super.toSet();
    }

    public MAttributes setAdd(final MAttribute value) {
      return (MAttributes) super.setAdd(value);
    }

    public MAttributes setRemove(final MAttribute value) {
      return (MAttributes) super.setRemove(value);
    }

    public MAttributes setUnion(final KatjaList<? extends MAttribute> list) {
      return (MAttributes) super.setUnion(list);
    }

    public MAttributes setIntersection(final KatjaList<? extends MAttribute> list) {
      return (MAttributes) super.setIntersection(list);
    }

    public MAttributes setWithout(final KatjaList<? extends MAttribute> list) {
      return (MAttributes) super.setWithout(list);
    }

    /**
     * Prints a constructor call over the elements' own Java code. Two elements a and b give
     * "Model.MAttributes( a, b )", and an empty list gives "Model.MAttributes(  )".
     */
    public Appendable toJavaCode(Appendable _sb) throws IOException {
      boolean _first = true;
      _sb.append("Model.MAttributes");
      _sb.append("( ");
      for (final MAttribute _m: this) {
        // _first stops a separator from being put before the first element, so ", " only goes
        // between elements.
        if (_first) {
          _first = false;
        } else {
          _sb.append(", ");
        }
        _m.toJavaCode(_sb);
      }
      _sb.append(" )");
      return _sb;
    }

    /**
     * Uses the same layout as toJavaCode, but with the bare sort name and each element's toString
     * instead of its Java code.
     */
    public Appendable toString(Appendable _sb) throws IOException {
      boolean _first = true;
      _sb.append("MAttributes");
      _sb.append("( ");
      for (final MAttribute _m: this) {
        if (_first) {
          _first = false;
        } else {
          _sb.append(", ");
        }
        _m.toString(_sb);
      }
      _sb.append(" )");
      return _sb;
    }

    public final String sortName() {
      return "MAttributes";
    }
  }
}
