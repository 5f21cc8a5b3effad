/*
 * Position view of a SEE term inside an MFile tree, so the term can be read, replaced and
 * navigated relative to the root. The single string component is offered as a StringInFile built
 * on first use at child index 0 and cached for both see() and get. replaceSee creates a new SEE
 * through the term's own replace and hands it to replace, which the superclass performs.
 * Navigation methods delegate to KatjaTuplePosImpl and cast the results to the narrower types
 * declared here.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface SEEInFile
extends MTagInFile, Model.TupleInFile<SEE> {
  public SEE termMTag();

  public SEE term();

  /**
   * Returns the string as a position object, not the plain String held by the SEE term.
   */
  public StringInFile see();

  public SEEInFile replaceSee(String newSee);

  public StringInFile get(int index);

  public int size();

  public SEEInFile replace(SEE term);

  public MTagsInFile parent();

  public MTagInFile lsib();

  public MTagInFile rsib();

  public Model.SortInFile preOrder();

  public Model.SortInFile preOrderSkip();

  public Model.SortInFile postOrder();

  public Model.SortInFile postOrderStart();

  public Model.SortInFile follow(List<Integer> path);

  abstract static class Visitor<E extends Throwable> implements VisitorType<E> {}

  static interface VisitorType<E extends Throwable> {
    public void visit(StringInFile t) throws E;
    public void visit(SEEInFile t) throws E;
  }

  public <CT, E extends Throwable> CT Switch(MTagInFile.Switch<CT, E> visitor) throws E;

  public static class Impl
  extends KatjaTuplePosImpl<MFileInFile, SEE>
  implements SEEInFile {
    @Override
    public SEE termMTag() {
      return (SEE) term();
    }



    /** Cache for "see" subterm.*/
    private StringInFile _see = null;

    @Override
    public StringInFile see() {
      // Lazily wraps the term's string at index 0; get(0) fills and reads the same cache.
      if (_see == null) {
        _see = Model.StringInFile(this, ((SEE) _term).see(), 0);
      }
      return _see;
    }

    @Override
    public SEEInFile replaceSee(String newSee) {
      // Builds a new SEE with the given string and returns the position produced by replace for
      // it.
      return replace(((SEE) _term).replaceSee(newSee));
    }


    /**
     * Package-private; pos is cast to raw KatjaSortPos for the superclass, and index is this
     * node's place under its parent.
     */
    Impl(KatjaNodePos<MFileInFile, ?> pos, SEE term, int index) {
      super((KatjaSortPos) pos, term, index);
    }

    @Override
    public StringInFile get(int index) {
      // the "index" parameter can be negative
      int pos = index;
      // Maps -1 to 0; -2 becomes -1 and is reported as negative with the original value.
      if (pos < 0) {
        pos += 1;
      }

      switch (pos) {
        case 0 : {
          if (_see == null) {
            _see = Model.StringInFile(this, ((SEE) _term).see(), 0);
          }
          return _see;
        }
        default: {
          if (pos < 0) {
            throw new IllegalArgumentException(
                "get on sort SEEInFile invoked with negative parameter "
                    + index);
          } else {
            throw new IllegalArgumentException(
                "get on sort SEEInFile invoked with too large parameter "
                    + index + ", sort has only 1 components");
          }
        }
      }
    }

    @Override
    public int size() {
      return 1;
    }

    @Override
    public SEEInFile replace(final SEE term) {
      return (SEEInFile) super.replace(term);
    }

    @Override
    protected MFileInFile freshRootPosition(KatjaSort sort) {
      // Rejects any replacement root that is not an MFile before wrapping it with
      // Model.MFileInFile.
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException(
            "given term to replace root "
                + "position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile) sort);
    }

    @Override
    public MTagsInFile parent() {
      // Casts the superclass parent; a parent of another sort would raise ClassCastException.
      return (MTagsInFile) super.parent();
    }

    @Override
    public MTagInFile lsib() {
      return (MTagInFile) super.lsib();
    }

    @Override
    public MTagInFile rsib() {
      return (MTagInFile) super.rsib();
    }

    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }

    @Override
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile) super.preOrderSkip();
    }

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    @Override
    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile) super.follow(path);
    }

    @Override
    public <CT, E extends Throwable> CT Switch(MTagInFile.Switch<CT, E> visitor) throws E {
      // Routes to the SEEInFile case of the in-file switch.
      return visitor.CaseSEEInFile(this);
    }

    @Override
    public Appendable toJavaCode(Appendable buff) throws IOException {
      buff.append("Model.MFileInFile");
      buff.append("( ");
      ((MFileInFile) root()).term().toJavaCode(buff);
      buff.append(" )");
      // Each path step becomes a get call, e.g. path [0, 2] yields Model.MFileInFile( <root code>
      // ).get(0).get(2).
      for (final int i : (List<Integer>) (List) path()) {
        buff.append(".get(" + i + ")");
      }
      return buff;
    }

    @Override
    public Appendable toString(Appendable buff) throws IOException {
      ((SEE) term()).toString(buff);
      // Term text, then "@MFile" and the path steps with dots, e.g. "@MFile.0.2" for path [0, 2].
      buff.append("@MFile");
      for (final int i : (List<Integer>) (List) path()) {
        buff.append("." + i);
      }
      return buff;
    }

    @Override
    public final String sortName() {
      return "SEEInFile";
    }
  }
}
