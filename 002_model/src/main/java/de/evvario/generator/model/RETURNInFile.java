/*
 * Position view of a RETURN term inside an MFile tree, pairing the term with its place so it can
 * be read, replaced and navigated from the root. Its one component, details, is offered as a
 * StringsInFile created lazily at child index 0 and cached for both details() and get.
 * replaceDetails builds a new RETURN through the term's own replace and passes it to replace,
 * which delegates to KatjaTuplePosImpl. Navigation methods cast the superclass results to the
 * narrower types this sort declares.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface RETURNInFile
extends MTagInFile, Model.TupleInFile<RETURN> {
  public RETURN termMTag();

  public RETURN term();

  public StringsInFile details();

  public RETURNInFile replaceDetails(Strings newDetails);

  /**
   * Narrowed to StringsInFile because the only component is details.
   */
  public StringsInFile get(int index);

  public int size();

  public RETURNInFile replace(RETURN term);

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
    public void visit(StringsInFile t) throws E;
    public void visit(StringInFile t) throws E;
    public void visit(RETURNInFile t) throws E;
  }

  public <CT, E extends Throwable> CT Switch(MTagInFile.Switch<CT, E> visitor) throws E;

  public static class Impl
  extends KatjaTuplePosImpl<MFileInFile, RETURN>
  implements RETURNInFile {
    @Override
    public RETURN termMTag() {
      return (RETURN) term();
    }



    /** Cache for "details" subterm.*/
    private StringsInFile _details = null;

    @Override
    public StringsInFile details() {
      // Creates the component position once, from the current term's details at index 0; get(0)
      // reuses this cache.
      if (_details == null) {
        _details = Model.StringsInFile(this, ((RETURN) _term).details(), 0);
      }
      return _details;
    }

    @Override
    public RETURNInFile replaceDetails(Strings newDetails) {
      // Returns a position for a new RETURN whose details are replaced; the RETURN term held here
      // is not changed by this call.
      return replace(((RETURN) _term).replaceDetails(newDetails));
    }


    /**
     * Package-private; casts pos to the raw KatjaSortPos the superclass takes, with index giving
     * this node's place under its parent.
     */
    Impl(KatjaNodePos<MFileInFile, ?> pos, RETURN term, int index) {
      super((KatjaSortPos) pos, term, index);
    }

    @Override
    public StringsInFile get(int index) {
      // the "index" parameter can be negative
      int pos = index;
      // -1 maps to 0; -2 maps to -1 and reaches the negative-parameter error, which reports the
      // original index.
      if (pos < 0) {
        pos += 1;
      }

      switch (pos) {
        case 0 : {
          if (_details == null) {
            _details = Model.StringsInFile(this, ((RETURN) _term).details(), 0);
          }
          return _details;
        }
        default: {
          if (pos < 0) {
            throw new IllegalArgumentException(
                "get on sort RETURNInFile invoked with negative parameter "
                    + index);
          } else {
            throw new IllegalArgumentException(
                "get on sort RETURNInFile invoked with too large parameter "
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
    public RETURNInFile replace(final RETURN term) {
      return (RETURNInFile) super.replace(term);
    }

    @Override
    protected MFileInFile freshRootPosition(KatjaSort sort) {
      // Refuses to install a root that is not an MFile, before wrapping the new term with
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
      // Narrows the superclass parent; a parent of another sort would raise ClassCastException.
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
      // Routes to the RETURNInFile case of the in-file switch.
      return visitor.CaseRETURNInFile(this);
    }

    @Override
    public Appendable toJavaCode(Appendable buff) throws IOException {
      // Emits an expression that rebuilds the root and descends with get calls, e.g. path [1, 4]
      // gives Model.MFileInFile( <root code> ).get(1).get(4).
      buff.append("Model.MFileInFile");
      buff.append("( ");
      ((MFileInFile) root()).term().toJavaCode(buff);
      buff.append(" )");
      for (final int i : (List<Integer>) (List) path()) {
        buff.append(".get(" + i + ")");
      }
      return buff;
    }

    @Override
    public Appendable toString(Appendable buff) throws IOException {
      ((RETURN) term()).toString(buff);
      // Prints the term, then "@MFile" and each path step after a dot, e.g. "@MFile.1.4" for path
      // [1, 4].
      buff.append("@MFile");
      for (final int i : (List<Integer>) (List) path()) {
        buff.append("." + i);
      }
      return buff;
    }

    @Override
    public final String sortName() {
      return "RETURNInFile";
    }
  }
}
