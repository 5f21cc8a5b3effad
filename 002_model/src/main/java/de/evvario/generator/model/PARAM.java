/*
 * Models a PARAM tag as a two-part tuple of a name string and a Strings of details. Both parts
 * must be non-null at construction. Changing a part builds a new tuple through replace, and that
 * tuple is interned with Model.unique. Switch dispatches to the PARAM case of an MTag visitor. The
 * tuple can be rendered as Java code or as readable text.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface PARAM extends MTag, KatjaTuple {

  abstract class Visitor<E extends Throwable> implements VisitorType<E> {}

  interface VisitorType<E extends Throwable> {
    void visit(String string) throws E;
    void visit(Strings details) throws E;
    void visit(PARAM pARAM) throws E;
  }

  public String name();
  public PARAM replaceName(String name);
  public Strings details();
  public PARAM replaceDetails(Strings details);

  public <CT, E extends Throwable> CT Switch(Switch<CT, E> visitor) throws E;
  @Override public Object get(int index);
  @Override public int size();
  @Override public PARAM replace(int index, Object value);

  static class Impl extends KatjaTupleImpl implements PARAM {

    /**
     * Both fields are set once in the constructor and are never reassigned afterwards.
     */
    private String _name = null;
    private Strings _details = null;

    @Override public String name() {
      return this._name;
    }

    /**
     * Index 0 is the name and index 1 the details, matching get and replace.
     */
    @Override public PARAM replaceName(String name) {
      return this.replace(0, name);
    }

    @Override public Strings details() {
      return this._details;
    }

    @Override public PARAM replaceDetails(Strings details) {
      return this.replace(1, details);
    }

    //constructor, does not use any get method, if parameters are abstract data types, not tuples!!
    Impl(String name, Strings details) {
      // Null parts are rejected here, so name() and details() never return null.
      if (name == null) throw new IllegalArgumentException("constructor of sort PARAM invoked with null parameter name");
      if (details == null) throw new IllegalArgumentException("constructor of sort PARAM invoked with null parameter details");

      this._name = name;
      this._details = details;
    }

    /**
     * A negative index counts from the end: -1 becomes 1 (details), -2 becomes 0 (name), and -3
     * becomes -1, which throws; the message reports the index as given.
     */
    @Override public Object get(int index) {
      int position = index;
      if (position < 0) position = 2 + position;
      final Object result;
      switch (position){
      case 0 : result = this._name; break;
      case 1 : result = this._details; break;
      default : if (position < 0) throw new IllegalArgumentException("get on sort PARAM invoked with negative parameter "+index);
      else throw new IllegalArgumentException("get on sort PARAM invoked with too large parameter "+index+", sort has only "+2+" components");
      }
      return result;
    }

    @Override public int size() {
      return 2;
    }

    /**
     * Unlike get, negative indices are rejected outright. The value's type is checked against the
     * slot, the other component is copied, and the new tuple is interned, so an equal existing
     * tuple may be returned.
     */
    @Override public PARAM replace(int index, Object value) {
      if (index < 0) throw new IllegalArgumentException("replace on sort PARAM invoked with negative parameter "+index);
      if (index >= 2) throw new IllegalArgumentException("replace on sort PARAM invoked with too large parameter "+index+", sort has only "+2+" components");
      if(index == 0 && !(value instanceof String)) throw new IllegalArgumentException("replace on sort PARAM invoked with term of incorrect sort, String expected");
      if(index == 1 && !(value instanceof Strings)) throw new IllegalArgumentException("replace on sort PARAM invoked with term of incorrect sort, Strings expected");
      PARAM _result = new Impl(index == 0 ? (String) value : this._name
        , index == 1 ? (Strings) value : this._details
      );
      _result = (PARAM) Model.unique(_result);
      return _result;
    }

    /**
     * Double dispatch: the visitor receives this tuple typed as PARAM.
     */
    @Override public <CT, E extends Throwable> CT Switch(MTag.Switch<CT, E> visitor) throws E {
      return visitor.CasePARAM(this);
    }

    /**
     * Renders as constructor code, e.g. name x gives "Model.PARAM( "x", <details code> )".
     */
    @Override public Appendable toJavaCode(Appendable appendable) throws IOException {
      appendable.append("Model.PARAM");
      appendable.append("( ");
      appendable.append("\"").append(this._name.toString()).append("\"");
      appendable.append(", ");
      this._details.toJavaCode(appendable);
      appendable.append(" )");
      return appendable;
    }

    /**
     * Same shape as toJavaCode but without the "Model." prefix and with the details in their text
     * form.
     */
    @Override public Appendable toString(Appendable appendable) throws IOException {
      appendable.append("PARAM");
      appendable.append("( ");
      appendable.append("\"").append(this._name.toString()).append("\"");
      appendable.append(", ");
      this._details.toString(appendable);
      appendable.append(" )");
      return appendable;
    }

    @Override public final String sortName() {
      return "PARAM";
    }
  }

}
