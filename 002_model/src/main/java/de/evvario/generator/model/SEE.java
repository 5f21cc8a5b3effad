/*
 * Immutable tuple sort holding one String, see, as an MTag case. Instances never change: replace
 * validates the index and that the new value is a String, then builds a new Impl and returns it
 * through Model.unique. get accepts -1 as an alias of 0, and both printing methods write the sort
 * name followed by the value in double quotes.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface SEE
extends MTag, KatjaTuple {
  public String see();

  public SEE replaceSee(String newSee);




  public String get(int index);

  public int size();

  public SEE replace(int index, Object term);

  public <CT, E extends Throwable> CT Switch(MTag.Switch<CT, E> visitor) throws E;

  static interface VisitorType<E extends Throwable> {
    public void visit(String t) throws E;
    public void visit(SEE t) throws E;
  }

  abstract static class Visitor<E extends Throwable> implements VisitorType<E> {}

  public static class Impl extends KatjaTupleImpl implements SEE {
    private String _see = null;

    @Override
    public String see() {
      return _see;
    }

    @Override
    public SEE replaceSee(String newSee) {
      return replace(0, newSee);
    }





    /**
     * Package-private; a null see value is rejected so the printing methods can call
     * _see.toString() without a null check.
     */
    Impl(String see) {
      if (see == null) {
        throw new IllegalArgumentException("constructor of "
            + "sort SEE "
            + "invoked with null parameter see");

      }
      this._see = see;


    }

    @Override
    public int size() {
      return 1;
    }

    @Override
    public SEE replace(final int index, final Object term) {
      // Only index 0 is valid; the range is checked before the type of the term.
      if (index < 0) {
        throw new IllegalArgumentException(
            "replace on sort SEE invoked with negative parameter "
                + index);
      }
      if (index >= 1) {
        throw new IllegalArgumentException(
            "replace on sort SEE invoked with too large parameter "
                + index + ", sort has only 1 components");
      }
      // Null or non-String terms fail the instanceof test and are rejected.
      if (index == 0 && !(term instanceof String)) {
        throw new IllegalArgumentException(
            "replace on sort SEE invoked with term of incorrect sort, "
                + "String expected");
      }
      // A fresh tuple holds the new string; the current instance is left as it is.
      return (SEE) Model.unique(new Impl(
          index == 0 ? (String) term : _see));
    }

    @Override
    public <CT, E extends Throwable> CT Switch(MTag.Switch<CT, E> visitor) throws E {
      return visitor.CaseSEE(this);
    }

    @Override
    public Appendable toJavaCode(Appendable buff) throws IOException {
      buff.append("Model.SEE");
      buff.append("( ");
      // The value is written between quotes as is, e.g. the string abc becomes Model.SEE( "abc" ).
      buff.append("\"").append(_see.toString()).append("\"");
      buff.append(" )");
      return buff;
    }

    @Override
    public Appendable toString(Appendable buff) throws IOException {
      buff.append("SEE");
      buff.append("( ");
      buff.append("\"").append(_see.toString()).append("\"");
      buff.append(" )");
      return buff;
    }

    @Override
    public final String sortName() {
      return "SEE";
    }

    @Override
    public String get(final int index) {
      // the "index" parameter can be negative
      int pos = index;
      // -1 addresses the single component; any lower index stays negative and is reported with its
      // original value.
      if (pos < 0) {
        pos += 1;
      }

      switch (pos) {
        case 0 : {
          return _see;
        }
        default: {
          if (pos < 0) {
            throw new IllegalArgumentException(
                "get on sort SEE invoked with negative parameter " + index);
          } else {
            throw new IllegalArgumentException(
                "get on sort SEE invoked with too large parameter " + index
                    + ", sort has only 1 components");
          }
        }
      }
    }



  }
}
