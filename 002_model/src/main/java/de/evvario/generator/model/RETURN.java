/*
 * Immutable tuple sort with a single Strings component, details, used as an MTag case. Changes
 * never modify an instance: replace and replaceDetails check the index and component type, then
 * build a new Impl and pass it through Model.unique. get accepts -1 as an alias of 0, and the
 * toString and toJavaCode methods both print the sort name around the component's own output.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface RETURN
extends MTag, KatjaTuple {
  public Strings details();

  public RETURN replaceDetails(Strings newDetails);




  /**
   * Narrowed to Strings because the single component is of that sort.
   */
  public Strings get(int index);

  public int size();

  public RETURN replace(int index, Object term);

  public <CT, E extends Throwable> CT Switch(MTag.Switch<CT, E> visitor) throws E;

  static interface VisitorType<E extends Throwable> {
    public void visit(Strings t) throws E;
    public void visit(String t) throws E;
    public void visit(RETURN t) throws E;
  }

  abstract static class Visitor<E extends Throwable> implements VisitorType<E> {}

  public static class Impl extends KatjaTupleImpl implements RETURN {
    private Strings _details = null;

    @Override
    public Strings details() {
      return _details;
    }

    @Override
    public RETURN replaceDetails(Strings newDetails) {
      return replace(0, newDetails);
    }





    /**
     * Package-private; rejects a null details value so every instance holds a non-null component.
     */
    Impl(Strings details) {
      if (details == null) {
        throw new IllegalArgumentException("constructor of "
            + "sort RETURN "
            + "invoked with null parameter details");

      }
      this._details = details;


    }

    @Override
    public int size() {
      return 1;
    }

    @Override
    public RETURN replace(final int index, final Object term) {
      // Index must be exactly 0; both bounds are checked before the type, so a bad index is
      // reported even when the term type is also wrong.
      if (index < 0) {
        throw new IllegalArgumentException(
            "replace on sort RETURN invoked with negative parameter "
                + index);
      }
      if (index >= 1) {
        throw new IllegalArgumentException(
            "replace on sort RETURN invoked with too large parameter "
                + index + ", sort has only 1 components");
      }
      // A term of another type, including null, fails the instanceof test and is rejected here.
      if (index == 0 && !(term instanceof Strings)) {
        throw new IllegalArgumentException(
            "replace on sort RETURN invoked with term of incorrect sort, "
                + "Strings expected");
      }
      // Only index 0 reaches here, so the new tuple takes the given term; the existing _details
      // would be kept only for another index.
      return (RETURN) Model.unique(new Impl(
          index == 0 ? (Strings) term : _details));
    }

    @Override
    public <CT, E extends Throwable> CT Switch(MTag.Switch<CT, E> visitor) throws E {
      return visitor.CaseRETURN(this);
    }

    @Override
    public Appendable toJavaCode(Appendable buff) throws IOException {
      buff.append("Model.RETURN");
      buff.append("( ");
      // Delegates to the component so nested values print as their own constructor calls, giving
      // "Model.RETURN( ... )".
      _details.toJavaCode(buff);
      buff.append(" )");
      return buff;
    }

    @Override
    public Appendable toString(Appendable buff) throws IOException {
      buff.append("RETURN");
      buff.append("( ");
      _details.toString(buff);
      buff.append(" )");
      return buff;
    }

    @Override
    public final String sortName() {
      return "RETURN";
    }

    @Override
    public Strings get(final int index) {
      // the "index" parameter can be negative
      int pos = index;
      // Lets -1 address the last and only component; -2 becomes -1 and is reported as negative.
      if (pos < 0) {
        pos += 1;
      }

      switch (pos) {
        case 0 : {
          return _details;
        }
        default: {
          if (pos < 0) {
            throw new IllegalArgumentException(
                "get on sort RETURN invoked with negative parameter " + index);
          } else {
            throw new IllegalArgumentException(
                "get on sort RETURN invoked with too large parameter " + index
                    + ", sort has only 1 components");
          }
        }
      }
    }



  }
}
