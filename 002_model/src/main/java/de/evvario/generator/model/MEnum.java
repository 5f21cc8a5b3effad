/*
 * Describes an enum as three parts: modifiers, a name and a list of value strings, all checked
 * non-null when Impl is constructed. The replace methods never change an instance:
 * replaceModifiers, replaceName and replaceValues forward to replace(index, term), which
 * type-checks the term, builds a new Impl with that one slot swapped, and passes it through
 * Model.unique. get reads a slot by index, counting from either end. toJavaCode and toString write
 * the tuple as text by calling each component's own writer. The Visitor base sends a generic
 * MModifier to the visit overload for its concrete variant.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MEnum extends KatjaTuple {
  public abstract MModifiers modifiers();
  public abstract MEnum replaceModifiers(MModifiers s);
  public abstract String name();
  public abstract MEnum replaceName(String s);
  public abstract Strings values();
  public abstract MEnum replaceValues(Strings s);
  public abstract Object get(int i);
  public abstract int size();
  public abstract MEnum replace(int i, Object s);
  /**
   * Subclasses implement every VisitorType overload except visit(MModifier), which this class
   * fixes. That method passes the modifier to a Switch whose case methods call back the overload
   * for the concrete type, so visit(m) on a PUBLIC value ends in visit(PUBLIC). Each case returns
   * null only because the Switch must yield an Object.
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
    public abstract void visit(MModifiers _var) throws E;
    public abstract void visit(String _var) throws E;
    public abstract void visit(Strings _var) throws E;
    public abstract void visit(MModifier _var) throws E;
    public abstract void visit(PRIVATE _var) throws E;
    public abstract void visit(PUBLIC _var) throws E;
    public abstract void visit(CONSTANT _var) throws E;
    public abstract void visit(STATIC _var) throws E;
    public abstract void visit(MEnum _var) throws E;
  }
  static public class Impl extends KatjaTupleImpl implements MEnum {
    private MModifiers _modifiers = null;
    public MModifiers modifiers() {
      return _modifiers;
    }
    public MEnum replaceModifiers(MModifiers s) {
      return replace(0,s);
    }
    private String _name = null;
    public String name() {
      return _name;
    }
    public MEnum replaceName(String s) {
      return replace(1,s);
    }
    private Strings _values = null;
    public Strings values() {
      return _values;
    }
    public MEnum replaceValues(Strings s) {
      return replace(2,s);
    }
    /**
     * Package-private. It rejects null for any of the three components, so the getters of an
     * instance built here never return null.
     */
    Impl(MModifiers _modifiers, String _name, Strings _values) {
      if (_modifiers == null) throw new IllegalArgumentException("constructor of sort MEnum invoked with null parameter modifiers");
      if (_name == null) throw new IllegalArgumentException("constructor of sort MEnum invoked with null parameter name");
      if (_values == null) throw new IllegalArgumentException("constructor of sort MEnum invoked with null parameter values");
      this._modifiers = _modifiers;
      this._name = _name;
      this._values = _values;
    }
    public Object get(int _index) {
      int _pos = _index;
      // negative indices count from the end
      if (_pos < 0) _pos = _pos+3;
      // With size 3, -1 maps to slot 2 (values) and -3 maps to slot 0 (modifiers). -4 becomes -1
      // and raises the negative-parameter error, while 3 or more raises the too-large error.
      switch (_pos) {
        case 0:
          return _modifiers;
        case 1:
          return _name;
        case 2:
          return _values;
        default:
          if (_pos < 0) {
            throw new IllegalArgumentException("get on sort MEnum invoked with negative parameter "+_index);
          } else {
            throw new IllegalArgumentException("get on sort MEnum invoked with too large parameter "+_index+", sort has only 3 components");
          }
      }
    }
    public int size() {
      return 3;
    }
    /**
     * Unlike get, this accepts only indices 0 to 2. A null term fails every instanceof check and
     * is rejected. For example, replace(1, "Color") builds a new Impl with the old modifiers,
     * "Color" and the old values, and leaves this instance as it was.
     */
    public MEnum replace(int _index, Object _term) {
      if (_index < 0) throw new IllegalArgumentException("replace on sort MEnum invoked with negative parameter "+_index);
      if (_index >= 3) throw new IllegalArgumentException("replace on sort MEnum invoked with too large parameter "+_index+", sort has only 3 components");
      if (_index == 0 && !(_term instanceof MModifiers)) throw new IllegalArgumentException("replace on sort MEnum invoked with term of incorrect sort, MModifiers expected");
      if (_index == 1 && !(_term instanceof String)) throw new IllegalArgumentException("replace on sort MEnum invoked with term of incorrect sort, String expected");
      if (_index == 2 && !(_term instanceof Strings)) throw new IllegalArgumentException("replace on sort MEnum invoked with term of incorrect sort, Strings expected");
      // The result of Model.unique, not the freshly built Impl itself, is cast back to MEnum and
      // returned.
      return (MEnum) Model.unique(new Impl(_index == 0 ? (MModifiers) _term : _modifiers, _index == 1 ? (String) _term : _name, _index == 2 ? (Strings) _term : _values));
    }
    /**
     * Writes a Model.MEnum(...) call expression; the name is quoted with its quotes, backslashes
     * and line breaks escaped.
     */
    public Appendable toJavaCode(Appendable _writer) throws IOException {
      _writer.append("Model.MEnum");
      _writer.append("( ");
      _modifiers.toJavaCode(_writer);
      _writer.append(", ");
      _writer.append("\""+Model.escape(_name)+"\"");
      _writer.append(", ");
      _values.toJavaCode(_writer);
      _writer.append(" )");
      return _writer;
    }
    /**
     * Uses the same layout as toJavaCode, but with the prefix MEnum instead of Model.MEnum and
     * each component written by its toString. For example: MEnum( <modifiers>, "Color", <values>
     * ).
     */
    public Appendable toString(Appendable _writer) throws IOException {
      _writer.append("MEnum");
      _writer.append("( ");
      _modifiers.toString(_writer);
      _writer.append(", ");
      _writer.append("\""+Model.escape(_name)+"\"");
      _writer.append(", ");
      _values.toString(_writer);
      _writer.append(" )");
      return _writer;
    }
    public final String sortName() {
      return "MEnum";
    }
  }
}
