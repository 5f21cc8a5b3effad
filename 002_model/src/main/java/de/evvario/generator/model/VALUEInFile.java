/*
 * Represents a VALUE term at a fixed place inside an MFile tree, so code can move from it to its
 * parent, siblings and traversal neighbours. Impl keeps the term, the position it was reached from
 * and its index there, and hands navigation and replacement to KatjaTuplePosImpl, narrowing each
 * result to the type expected at this place. Replacing the term rebuilds the tree up to a new
 * root, which freshRootPosition wraps as an MFileInFile. The printers describe the position by its
 * root term and the path of child indices leading down to it.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface VALUEInFile extends MParamTypeInFile, Model.TupleInFile<VALUE> {

  // class-specific methods
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract VALUE termMParamType();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract VALUE term();
  public abstract KatjaSortPos<MFileInFile> get(int n);
  public abstract int size();
  /**
   * Overridden to avoid cast.
   */
  @Override
  public abstract VALUEInFile replace(VALUE term);

  // Class Tuple Positions
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract MParameterInFile parent();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile lsib();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract MAnyTypeInFile rsib();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile preOrder();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile preOrderSkip();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile postOrder();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile postOrderStart();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile follow(List<Integer> steps);
  /**
   * Overridden to avoid cast and match.
   */
  @Override
  public abstract <CT,E extends Throwable> CT Switch(MParamTypeInFile.Switch<CT,E> sw)  throws E;

  /**
   * Because VALUE has no components, this position has no children; only its surroundings in the
   * tree can be navigated.
   */
  static class Impl extends KatjaTuplePosImpl<MFileInFile,VALUE> implements VALUEInFile {

    /**
     * Constructor for users.
     */
    Impl(KatjaNodePos<MFileInFile,?> pos, VALUE term, int cur) {
      // The incoming position is cast to a sort position rooted at MFileInFile, which is what the
      // base class stores as the parent.
      super((KatjaSortPos<MFileInFile>)pos, term, cur);
    }

    @Override
    public VALUEInFile replace(VALUE replacement) {
      // The base class returns a position in the rebuilt tree; the cast holds because that
      // position again refers to a VALUE.
      return (VALUEInFile) super.replace(replacement);
    }

    @Override
    public VALUE termMParamType() {
      return term();
    }

    @Override
    protected MFileInFile freshRootPosition(KatjaSort replacement) {
      // Any root term other than an MFile is refused, since every position of this kind must hang
      // below an MFileInFile root.
      if (!(replacement instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      else return Model.MFileInFile((MFile)replacement);
    }

    @Override
    public KatjaSortPos<MFileInFile> get(int n) {
      if (n<0) n+= 0;
      // The tuple has no child positions, so every index fails in the same way as VALUE.get.
      switch (n) {
        default: if (n<0)  throw new IllegalArgumentException("get on sort VALUEInFile invoked with negative parameter "+n);
        else  throw new IllegalArgumentException("get on sort VALUEInFile invoked with too large parameter "+n+", sort has only "+0+" components");
      }
    }

    @Override
    public int size() {
      return 0;
    }

    @Override
    public MParameterInFile parent() {
      // The cast assumes the parent of a VALUE is an MParameter; any other parent sort would end
      // in a ClassCastException.
      return (MParameterInFile) super.parent();
    }

    @Override
    public Model.SortInFile lsib() {
      return (Model.SortInFile) super.lsib();
    }

    @Override
    public MAnyTypeInFile rsib() {
      // Likewise the right sibling is taken to be an MAnyType term; the cast fails otherwise.
      return (MAnyTypeInFile) super.rsib();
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
    public Model.SortInFile follow(List<Integer> steps) {
      return (Model.SortInFile) super.follow(steps);
    }

    @Override
    public <CT,E extends Throwable> CT Switch(MParamTypeInFile.Switch<CT,E> sw)  throws E {
      // Calls the CaseVALUEInFile branch, so callers branch over position kinds without casting.
      return sw.CaseVALUEInFile(this);
    }

    @SuppressWarnings("unchecked")
    public Appendable toJavaCode(Appendable b) throws IOException {
      // Writes an expression that rebuilds the root position and then walks the path; for path [2,
      // 0] the output ends with ".get(2).get(0)".
      b.append("Model.MFileInFile");
      b.append("( ");
      root().term().toJavaCode(b);
      b.append(" )");
      for (int i: path()) b.append(".get("+i+")");
      return b;
    }

    public Appendable toString(Appendable b) throws IOException {
      // Writes the term, then "@MFile", then the path; for path [2, 0] this gives "VALUE(
      // )@MFile.2.0".
      term().toString(b);
      b.append("@"+"MFile");
      for (int i: path()) b.append("."+i);
      return b;
    }


    @Override
    public final String sortName() {
      return "VALUEInFile";
    }

  }




  abstract static class Visitor<E extends Throwable> implements VALUEInFile.VisitorType<E> {}
  static interface VisitorType<E extends Throwable> {
    public void visit(VALUEInFile modelsInFile) throws E ;
  }
}
