/*
 * Wraps a parameter term together with its position inside an MFile tree. Navigation from the
 * wrapper covers parent, siblings, children, traversal order and path lookup. The refType, type
 * and name child wrappers are created lazily through the Model factories and cached in fields,
 * which the named accessors and get(i) share. Replacing a part rebuilds the plain term and hands
 * it to the positional replace, which returns a wrapper for the changed tree. toJavaCode and
 * toString describe the node through the root term and the index path from the root.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface MParameterInFile extends Model.TupleInFile<MParameter> {

  /**
   * Narrows the wrapped term to MParameter, so the plain accessors and replaceX methods of the
   * term are available.
   */
  @Override public MParameter term();
  /**
   * Returns a positioned child wrapper, not the plain term. Use term().refType() for the value
   * itself.
   */
  public MParamTypeInFile refType();
  public MParameterInFile replaceRefType(MParamType c);
  public MAnyTypeInFile type();
  public MParameterInFile replaceType(MAnyType c);
  public StringInFile name();
  public MParameterInFile replaceName(String c);

  @Override public Model.SortInFile get(int i);
  @Override public int size();

  @Override public MParameterInFile replace(MParameter t);

  /**
   * Narrows the parent to a parameter list, the only container the shown code casts it to.
   */
  @SuppressWarnings("unchecked")
  @Override public MParametersInFile parent();
  @Override public MParameterInFile lsib();
  @Override public MParameterInFile rsib();

  /**
   * Each traversal call returns the next node as a generic SortInFile, so callers must switch on
   * the concrete kind.
   */
  @Override public Model.SortInFile preOrder();
  @Override public Model.SortInFile preOrderSkip();
  @Override public Model.SortInFile postOrder();
  @Override public Model.SortInFile postOrderStart();
  @Override public Model.SortInFile follow(List<Integer> path);

  /**
   * Same dispatch as the plain visitor, but over positioned wrappers, so a visit still knows where
   * each node sits in the file.
   */
  public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    public final void visit(MAnyTypeInFile s) throws E {
      s.Switch(variantVisitMAnyTypeInFile);
    }
    public final void visit(MParamTypeInFile s) throws E {
      s.Switch(variantVisitMParamTypeInFile);
    }

    private final MAnyTypeInFile.Switch<Object, E> variantVisitMAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>() {
      public final Object CaseMTypeInFile(MTypeInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseMPointerTypeInFile(MPointerTypeInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
    };
    private final MParamTypeInFile.Switch<Object, E> variantVisitMParamTypeInFile = new MParamTypeInFile.Switch<Object, E>() {
      public final Object CaseVALUEInFile(VALUEInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseREFERENCEInFile(REFERENCEInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseCONSTREFInFile(CONSTREFInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
    };

  }

  public interface VisitorType<E extends Throwable> {
    public void visit(MAnyTypeInFile s) throws E;
    public void visit(MParamTypeInFile s) throws E;
    public void visit(StringInFile s) throws E;
    public void visit(MTypeInFile s) throws E;
    public void visit(MArrayTypeInFile s) throws E;
    public void visit(MPointerTypeInFile s) throws E;
    public void visit(MConstPointerTypeInFile s) throws E;
    public void visit(VALUEInFile s) throws E;
    public void visit(REFERENCEInFile s) throws E;
    public void visit(CONSTREFInFile s) throws E;
    public void visit(StringsInFile s) throws E;
    public void visit(IntegerInFile s) throws E;
    public void visit(MParameterInFile s) throws E;
  }

  public static class Impl extends KatjaTuplePosImpl<MFileInFile, MParameter> implements MParameterInFile {

    @Override public final String sortName() {
      return "MParameterInFile";
    }

    /**
     * Filled on first access. Later calls return the same wrapper object, whose parent is this
     * node at child index 0.
     */
    private MParamTypeInFile _refType = null;
    @Override public MParamTypeInFile refType() {
      if (_refType == null) {
        _refType = Model.MParamTypeInFile(this, term().refType(), 0);
      }
      return _refType;
    }
    /**
     * Changes the plain term first, then re-places it through replace(MParameter). The receiver
     * and its cached children are left as they were.
     */
    @Override public MParameterInFile replaceRefType(MParamType c) {
      return replace(term().replaceRefType(c));
    }

    private MAnyTypeInFile _type = null;
    @Override public MAnyTypeInFile type() {
      if (_type == null) {
        _type = Model.MAnyTypeInFile(this, term().type(), 1);
      }
      return _type;
    }
    @Override public MParameterInFile replaceType(MAnyType c) {
      return replace(term().replaceType(c));
    }

    private StringInFile _name = null;
    @Override public StringInFile name() {
      if (_name == null) {
        _name = Model.StringInFile(this, term().name(), 2);
      }
      return _name;
    }
    @Override public MParameterInFile replaceName(String c) {
      return replace(term().replaceName(c));
    }

    /**
     * The parent is accepted with an unknown term type and cast to a plain position in an MFile
     * tree. i is this node's index under that parent.
     */
    Impl(KatjaNodePos<MFileInFile, ?> parent, MParameter t, int i) {
      super((KatjaSortPos<MFileInFile>)parent, t, i);
    }

    /**
     * Shares the lazy caches with refType(), type() and name(), so get(0) and refType() return the
     * same object.
     */
    @Override public Model.SortInFile get(int i) {
      // Negative indexes count from the end, just as they do in MParameter.Impl.get. For example,
      // get(-3) maps to 0 and returns the refType wrapper.
      int index = i < 0 ? i + 3 : i;
      switch(index) {
        case 0:
          if (_refType == null) {
            _refType = Model.MParamTypeInFile(this, term().refType(), 0);
          }
          return _refType;
        case 1:
          if (_type == null) {
            _type = Model.MAnyTypeInFile(this, term().type(), 1);
          }
          return _type;
        case 2:
          if (_name == null) {
            _name = Model.StringInFile(this, term().name(), 2);
          }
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
     * Narrows the result of the superclass replace, which returns the node at this position in a
     * tree built from t.
     */
    @Override public MParameterInFile replace(MParameter t) {
      return (MParameterInFile)super.replace(t);
    }

    /**
     * Called when a replacement reaches the root. Only an MFile term can start a new root
     * position, and any other term fails with IllegalArgumentException.
     */
    @Override protected MFileInFile freshRootPosition(KatjaSort s) {
      if (!(s instanceof MFile)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort " + "MFile");
      }
      return Model.MFileInFile((MFile)s);
    }

    @SuppressWarnings("unchecked")
    @Override public MParametersInFile parent() {
      return (MParametersInFile)super.parent();
    }
    @Override public MParameterInFile lsib() {
      return (MParameterInFile)super.lsib();
    }
    @Override public MParameterInFile rsib() {
      return (MParameterInFile)super.rsib();
    }

    @Override public Model.SortInFile preOrder() {
      return (Model.SortInFile)super.preOrder();
    }
    @Override public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile)super.preOrderSkip();
    }
    @Override public Model.SortInFile postOrder() {
      return (Model.SortInFile)super.postOrder();
    }
    @Override public Model.SortInFile postOrderStart() {
      return (Model.SortInFile)super.postOrderStart();
    }
    @Override public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile)super.follow(path);
    }

    /**
     * Rebuilds the root term and then walks the path. For a path of 0, 2, 1, the output is
     * Model.MFileInFile( <root term code> ).get(0).get(2).get(1).
     */
    @Override public Appendable toJavaCode(Appendable _result) throws IOException {
      _result.append("Model.MFileInFile");
      _result.append("( ");
      root().term().toJavaCode(_result);
      _result.append(" )");
      for (int child : path()) {
        _result.append(".get(" + child + ")");
      }
      return _result;
    }

    @Override public Appendable toString(Appendable _result) throws IOException {
      term().toString(_result);
      _result.append("@MFile");
      for (int child : path()) {
        _result.append("." + child);
      }
      return _result;
    }

  }

}
