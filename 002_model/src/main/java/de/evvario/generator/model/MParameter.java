/*
 * Models one parameter as an immutable three-part tuple: how it is passed, its type and its name.
 * Accessors read the parts. Each replaceX call delegates to replace(i, c), which checks the index
 * and the part's sort, builds a new tuple and returns the instance from Model.unique. The nested
 * visitors dispatch the two variant-typed parts to overloads for their concrete variants.
 * toJavaCode and toString print the tuple recursively, with the name quoted and escaped.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MParameter extends KatjaTuple {

  /**
   * Component 0 of the tuple. type() is component 1 and name() is component 2, matching the
   * indexes used by get and replace.
   */
  public MParamType refType();
  public MParameter replaceRefType(MParamType c);
  public MAnyType type();
  public MParameter replaceType(MAnyType c);
  public String name();
  public MParameter replaceName(String c);

  /**
   * Indexes may be negative and count from the end, as Impl.get shows.
   */
  @Override public Object get(int i);
  @Override public int size();

  /**
   * Returns a new tuple and never changes the receiver. Unlike get, it rejects negative indexes.
   */
  @Override public MParameter replace(int i, Object c);

  /**
   * Gives subclasses dispatch for the two variant-typed components. String, Integer and the tuple
   * itself go straight to their overloads in VisitorType.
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
   * Lists an overload for every sort reachable from a parameter, so one visitor can walk a whole
   * parameter term.
   */
  public interface VisitorType<E extends Throwable> {
    public void visit(MAnyType s) throws E;
    public void visit(MParamType s) throws E;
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
    public void visit(MParameter s) throws E;
  }

  /**
   * Instances are meant to be immutable. The fields are set only in the constructor, and every
   * change goes through replace.
   */
  public static class Impl extends KatjaTupleImpl implements MParameter {

    @Override public final String sortName() {
      return "MParameter";
    }

    /**
     * Null only before the constructor runs. The constructor rejects a null value for each of the
     * three parts.
     */
    private MParamType _refType = null;
    @Override public MParamType refType() {
      return _refType;
    }
    @Override public MParameter replaceRefType(MParamType c) {
      return replace(0, c);
    }

    private MAnyType _type = null;
    @Override public MAnyType type() {
      return _type;
    }
    @Override public MParameter replaceType(MAnyType c) {
      return replace(1, c);
    }

    private String _name = null;
    @Override public String name() {
      return _name;
    }
    @Override public MParameter replaceName(String c) {
      return replace(2, c);
    }

    /**
     * Package-private. Each check names the offending part in its message, and no field is
     * assigned until all three checks pass.
     */
    Impl(MParamType refType, MAnyType type, String name) {
      if (refType == null) {
        throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null parameter refType");
      }
      if (type == null) {
        throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null parameter type");
      }
      if (name == null) {
        throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null parameter name");
      }
      this._refType = refType;
      this._type = type;
      this._name = name;
    }

    @Override public Object get(int i) {
      // Maps a negative index by adding the size, 3. For example, get(-1) becomes index 2 and
      // returns the name. get(-4) becomes -1 and takes the negative-parameter error, which reports
      // the original -4. get(3) stays 3 and reports that the sort has only 3 components.
      int index = i < 0 ? i + 3 : i;
      switch(index) {
        case 0:
          return _refType;
        case 1:
          return _type;
        case 2:
          return _name;
        default:
          if (index < 0) {
            throw new IllegalArgumentException("get on sort " + sortName() + " invoked with negative parameter " + i);
          }
          throw new IllegalArgumentException("get on sort " + sortName() + " invoked with too large parameter " + i + ", sort has only " + size() + " components");
      }
    }

    @Override public int size() {
      return 3;
    }

    /**
     * Indexes are checked before types, so replace(5, x) reports a too-large index even when x has
     * the wrong sort. A null c fails every instanceof test and is rejected as a term of incorrect
     * sort.
     */
    @Override public MParameter replace(int i, Object c) {
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with negative parameter " + i);
      }
      if (i >= size()) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with too large parameter " + i + ", sort has only " + size() + " components");
      }
      if (i == 0 && !(c instanceof MParamType)) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with term of incorrect sort, " + "MParamType" + " expected");
      }
      if (i == 1 && !(c instanceof MAnyType)) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with term of incorrect sort, " + "MAnyType" + " expected");
      }
      if (i == 2 && !(c instanceof String)) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with term of incorrect sort, " + "String" + " expected");
      }
      // Copies the two untouched fields and takes c for the chosen slot. Model.unique then returns
      // the canonical equal instance, so equal tuples can share one object.
      MParameter _result = new MParameter.Impl((i == 0 ? (MParamType)c : _refType), (i == 1 ? (MAnyType)c : _type), (i == 2 ? (String)c : _name));
      return Model.unique(_result);
    }

    /**
     * Emits a Java expression that rebuilds this term through the Model factory; the name is
     * quoted with its special characters escaped.
     */
    @Override public Appendable toJavaCode(Appendable _result) throws IOException {
      _result.append("Model.MParameter");
      _result.append("( ");
      _refType.toJavaCode(_result);
      _result.append(", ");
      _type.toJavaCode(_result);
      _result.append(", ");
      _result.append("\"").append(Model.escape(_name)).append("\"");
      _result.append(" )");
      return _result;
    }

    /**
     * Produces, for example, MParameter( <refType>, <type>, "<escaped name>" ). The parts are
     * written by their own toString, in component order.
     */
    @Override public Appendable toString(Appendable _result) throws IOException {
      _result.append("MParameter");
      _result.append("( ");
      _refType.toString(_result);
      _result.append(", ");
      _type.toString(_result);
      _result.append(", ");
      _result.append("\"").append(Model.escape(_name)).append("\"");
      _result.append(" )");
      return _result;
    }

  }

}
