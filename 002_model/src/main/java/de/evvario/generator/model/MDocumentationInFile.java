package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * A MDocumentation in a {@link MFileInFile}.
 * This data structure can access information of the position in the root term
 * it is stored in.
 */
public interface MDocumentationInFile extends Model.TupleInFile<MDocumentation> {

  /**
   * Get the term this data structure represents in {@link MFile},
   * a {@link MDocumentation}.
   * @return the term at this position in the file as it was last time changed via this data structure
   */
  @Override
  MDocumentation term();

  /**
   * The value of field doc of this MDocumentationInFile,
   * @return the value at position doc
   */
  StringsInFile doc();
  /**
   * Create a new object consistent with this object, but whose child at position
   * doc is replaced with the term given as parameter {@code doc}.
   * This creating is a non-destructive update.
   * @param doc the new value to replace at position doc
   * @return the consistent new object
   */
  MDocumentationInFile replaceDoc(Strings doc);

  /**
   * The value of field tags of this MDocumentationInFile,
   * @return the value at position tags
   */
  MTagsInFile tags();
  /**
   * Create a new object consistent with this object, but whose child at position
   * tags is replaced with the term given as parameter {@code tags}.
   * This creating is a non-destructive update.
   * @param tags the new value to replace at position tags
   * @return the consistent new object
   */
  MDocumentationInFile replaceTags(MTags tags);

  /**
   * Get the {@link Model.ListInFile} representing the sort of
   * the term at position {@code position} in this term;
   * negative positions are counted from the end.
   * E.g., {@code get(-1)} will return the last element
   * of this tuple and {@code get(size())} will throw an exception.
   * This is a generalized version of {@link #doc()}, {@link #tags()}, ...
   * @param position the position from where to get the element
   * @return a consistent data structure to access the sort
   * @throws IllegalArgumentException thrown if position is out of range
   */
  @Override
  Model.ListInFile<?,?,?> get(int position);

  /** {@inheritDoc} */
  @Override
  int size();

  /**
   * Create a new object consistent with this object, but whose term is
   * replaced with the term given as parameter {@code term}.
   * @param term the new term at this position
   * @return the consistent new object
   */
  @Override
  MDocumentationInFile replace(MDocumentation term);

  /** @inheritDoc */
  @Override
  Model.TupleInFile<?> parent();

  /**
   * The declared sibling types are general because a documentation tuple can sit at more than one
   * place in a file.
   */
  @Override
  Model.SortInFile lsib();

  @Override
  Model.TermInFile<?> rsib();

  Model.SortInFile preOrder();

  Model.SortInFile preOrderSkip();

  Model.SortInFile postOrder();

  Model.SortInFile postOrderStart();

  Model.SortInFile follow(List<Integer> path);
  /**
   * Type describing the operations required to traverse a {@link MDocumentationInFile}
   * and its subnodes with a visitor.
   */
  public static interface VisitorType<E extends Throwable> {
    void visit(StringsInFile arg) throws E;

    void visit(MTagsInFile arg) throws E;

    void visit(StringInFile arg) throws E;

    void visit(MTagInFile arg) throws E;

    void visit(DEPRECATEDInFile arg) throws E;

    void visit(SEEInFile arg) throws E;

    void visit(PARAMInFile arg) throws E;

    void visit(RETURNInFile arg) throws E;

    /**
     * Method used to visit the part of the file in the position of
     * the actual node.
     * @param arg the term stored at the position of the node being visited
     */
    void visit(MDocumentationInFile arg) throws E;
  }
  

  /**
   * Class implementing the non-abstract methods on {@link Model.TupleInFile}.
   * The constructor should not be invoked directly.
   */
  static class Impl extends KatjaTuplePosImpl<MFileInFile,MDocumentation> implements MDocumentationInFile {

    /**
     * Child positions are created on first access and cached, so repeated calls return the same
     * object with doc at index 0 and tags at index 1.
     */
    private StringsInFile _doc = null;
    private MTagsInFile _tags = null;

    @Override
    public StringsInFile doc() {
      if (_doc == null) {
        _doc = Model.StringsInFile(this, _term.doc(), 0);
      }
      return _doc;
    }
    @Override
    public MDocumentationInFile replaceDoc(Strings doc) {
      // The new tuple goes through replace, which rebuilds the position from the root so parents
      // see the changed child; this object keeps the old term.
      return replace(_term.replaceDoc(doc));
    }
    @Override
    public MTagsInFile tags() {
      if (_tags == null) {
        _tags = Model.MTagsInFile(this, _term.tags(), 1);
      }
      return _tags;
    }
    @Override
    public MDocumentationInFile replaceTags(MTags tags) {
      return replace(_term.replaceTags(tags));
    }

    /**
     * Constructor.
     */
    Impl(KatjaNodePos<MFileInFile,?> parent, MDocumentation term, int index) {
      // The raw cast is needed because the super constructor takes a KatjaSortPos while parent is
      // typed as a KatjaNodePos.
      super((KatjaSortPos)parent,term,index);
    }


    @Override
    public Model.ListInFile<?,?,?> get(int position) {
      // negative positions are counted from the end
      int index = position;
      if (index < 0) {
        // With two components, -1 maps to tags and -2 to doc; anything below -2 remains negative
        // and is rejected.
        index = index + 2;
      }

      switch (index) {
      case 0:
        // Shares the cache with doc() and tags(), so get(0) and doc() return the same object.
        if (_doc == null) {
          _doc = Model.StringsInFile(this, _term.doc(), 0);
        }
        return _doc;
      case 1:
        if (_tags == null) {
          _tags = Model.MTagsInFile(this, _term.tags(), 1);
        }
        return _tags;

      default:
        if (index < 0) {
          throw new IllegalArgumentException("get on sort MDocumentationInFile invoked with negative parameter " + position);
        }
        throw new IllegalArgumentException("get on sort MDocumentationInFile invoked with too large parameter " + position + ", sort has only 2 components");
      }
    }
    @Override
    public int size() {
      return 2;
    }
    @Override
    public MDocumentationInFile replace(MDocumentation term) {
      return (MDocumentationInFile)super.replace(term);
    }
@Override
  protected MFileInFile freshRootPosition(KatjaSort root) {
    // A replacement root must be an MFile, since positions of this sort live below an MFileInFile.
    if (!(root instanceof MFile)) {
      throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
    }
    return Model.MFileInFile((MFile)root);
  }    
    @Override
    public Model.TupleInFile<?> parent() {
      return (Model.TupleInFile) super.parent();
    }
@Override
  public Model.SortInFile lsib() {
      return (Model.SortInFile) super.lsib();
    }
@Override
  public Model.TermInFile<?> rsib() {
      return (Model.TermInFile) super.rsib();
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
    public Appendable toJavaCode(Appendable builder) throws IOException {
       // Produces Java code that rebuilds the root file and walks down with get calls along this
       // position's path.
       builder.append("Model.MFileInFile");
       builder.append("( ");
       ((MFileInFile)root()).term().toJavaCode(builder);
       builder.append(" )");
      for (int i : path()) {
        builder.append(".get("+i+")");
      }
      return builder;
    }

@Override
  public Appendable toString(Appendable builder) throws IOException {
    term().toString(builder);
    builder.append("@MFile");
    for (int i : path()) {
      builder.append("."+i);
    }
    return builder;
  }

    @Override
    public final String sortName() {
      return "MDocumentationInFile";
    }
  }

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  // dispatches a tag position to the visit method of its variant
  private final MTagInFile.Switch<Object,E> variantVisitMTagInFile =
      new MTagInFile.Switch<Object,E>() {
  @Override
public final Object CaseDEPRECATEDInFile(DEPRECATEDInFile a) throws E {
        visit(a);
        return null;
      }
  @Override
public final Object CaseSEEInFile(SEEInFile a) throws E {
        visit(a);
        return null;
      }
  @Override
public final Object CasePARAMInFile(PARAMInFile a) throws E {
        visit(a);
        return null;
      }
  @Override
public final Object CaseRETURNInFile(RETURNInFile a) throws E {
        visit(a);
        return null;
      }
    };
    @Override
    public final void visit(MTagInFile a) throws E {
      // The switch calls exactly one Case method, so a tag position is visited once through its
      // variant type.
      a.Switch(variantVisitMTagInFile);
    }
  }

}
