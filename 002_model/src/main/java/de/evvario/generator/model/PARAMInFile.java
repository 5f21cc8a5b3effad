/*
 * Wraps a PARAM term together with its position inside an MFile tree, so the term can be read,
 * replaced and navigated relative to its root. The two components, name and details, are exposed
 * as position objects that are created on first access and cached, with child indexes 0 and 1.
 * Edits go through replace, which takes a whole new PARAM built by the plain term's replace
 * methods. Navigation and printing delegate to KatjaTuplePosImpl and narrow the returned types by
 * casts.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * Position view of a PARAM that sits among MTags, so its parent is an MTagsInFile and its siblings
 * are MTagInFile.
 */
public interface PARAMInFile
extends MTagInFile, Model.TupleInFile<PARAM> {
  public PARAM termMTag();

  public PARAM term();

  public StringInFile name();

  public PARAMInFile replaceName(String newName);

  public StringsInFile details();

  public PARAMInFile replaceDetails(Strings newDetails);

  /**
   * Returns a common supertype because component 0 is a StringInFile and component 1 a
   * StringsInFile.
   */
  public Model.TermInFile<?> get(int index);

  public int size();

  public PARAMInFile replace(PARAM term);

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
    public void visit(StringsInFile t) throws E;
    public void visit(PARAMInFile t) throws E;
  }

  /**
   * Dispatches to the MTagInFile switch case for this sort.
   */
  public <CT, E extends Throwable> CT Switch(MTagInFile.Switch<CT, E> visitor) throws E;

  public static class Impl
  extends KatjaTuplePosImpl<MFileInFile, PARAM>
  implements PARAMInFile {
    @Override
    public PARAM termMTag() {
      return (PARAM) term();
    }



    /** Cache for "name" subterm.*/
    private StringInFile _name = null;

    @Override
    public StringInFile name() {
      // The cached position is built once from the current term's name with child index 0, so
      // repeated calls and get(0) share one object.
      if (_name == null) {
        _name = Model.StringInFile(this, ((PARAM) _term).name(), 0);
      }
      return _name;
    }

    @Override
    public PARAMInFile replaceName(String newName) {
      // Builds a new PARAM differing only in name and hands it to replace, which returns the
      // position of the new term.
      return replace(((PARAM) _term).replaceName(newName));
    }

    /** Cache for "details" subterm.*/
    private StringsInFile _details = null;

    @Override
    public StringsInFile details() {
      if (_details == null) {
        _details = Model.StringsInFile(this, ((PARAM) _term).details(), 1);
      }
      return _details;
    }

    @Override
    public PARAMInFile replaceDetails(Strings newDetails) {
      return replace(((PARAM) _term).replaceDetails(newDetails));
    }


    /**
     * Package-private; the pos argument is cast to the raw KatjaSortPos the superclass expects,
     * and index is this node's place under its parent.
     */
    Impl(KatjaNodePos<MFileInFile, ?> pos, PARAM term, int index) {
      super((KatjaSortPos) pos, term, index);
    }

    @Override
    public Model.TermInFile<?> get(int index) {
      // the "index" parameter can be negative
      int pos = index;
      // Negative indexes count from the end: -1 becomes 1 (details), -2 becomes 0 (name), -3
      // becomes -1 and falls to the negative-parameter error, which reports the original index.
      if (pos < 0) {
        pos += 2;
      }

      switch (pos) {
        case 0 : {
          // Fills the same cache that name() uses, so both paths return one object.
          if (_name == null) {
            _name = Model.StringInFile(this, ((PARAM) _term).name(), 0);
          }
          return _name;
        }
        case 1 : {
          if (_details == null) {
            _details = Model.StringsInFile(this, ((PARAM) _term).details(), 1);
          }
          return _details;
        }
        default: {
          // Any pos still negative after the shift came from an index below -2; anything else is 2
          // or more.
          if (pos < 0) {
            throw new IllegalArgumentException(
                "get on sort PARAMInFile invoked with negative parameter " 
                    + index);
          } else {
            throw new IllegalArgumentException(
                "get on sort PARAMInFile invoked with too large parameter "
                    + index + ", sort has only 2 components");
          }
        }
      }
    }

    @Override
    public int size() {
      return 2;
    }

    @Override
    public PARAMInFile replace(final PARAM term) {
      return (PARAMInFile) super.replace(term);
    }

    @Override
    protected MFileInFile freshRootPosition(KatjaSort sort) {
      // Only an MFile can become the new root; any other sort is rejected before it is wrapped
      // with Model.MFileInFile.
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException(
            "given term to replace root "
                + "position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile) sort);
    }

    /**
     * Narrows the superclass result; the cast raises ClassCastException if the parent is not an
     * MTagsInFile.
     */
    @Override
    public MTagsInFile parent() {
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
      return visitor.CasePARAMInFile(this);
    }

    @Override
    public Appendable toJavaCode(Appendable buff) throws IOException {
      // Writes an expression that rebuilds the root and walks down to this node, e.g. path [2, 0]
      // yields Model.MFileInFile( <root code> ).get(2).get(0).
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
      ((PARAM) term()).toString(buff);
      // After the term's own text, marks the root sort and appends each path index after a dot,
      // e.g. path [2, 0] gives "@MFile.2.0".
      buff.append("@MFile");
      for (final int i : (List<Integer>) (List) path()) {
        buff.append("." + i);
      }
      return buff;
    }

    @Override
    public final String sortName() {
      return "PARAMInFile";
    }
  }
}
