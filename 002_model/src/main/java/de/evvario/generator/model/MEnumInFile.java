/*
 * Pairs an MEnum term with its position inside an MFile tree, so the node can be navigated and
 * rewritten in context. Child positions for modifiers, name and values are built on first use
 * through Model's InFile factories, with this node as parent and child index 0, 1 or 2, and then
 * cached. Rewrites start from term(): each replaceX method changes the plain term and hands the
 * new MEnum to replace, which delegates to KatjaTuplePosImpl. freshRootPosition turns an MFile
 * term into a new root position. The navigation methods only narrow inherited results to this
 * model's types.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface MEnumInFile extends Model.TupleInFile<MEnum> {
  public abstract MEnum term();
  public abstract MModifiersInFile modifiers();
  public abstract MEnumInFile replaceModifiers(MModifiers s);
  public abstract StringInFile name();
  public abstract MEnumInFile replaceName(String s);
  public abstract StringsInFile values();
  public abstract MEnumInFile replaceValues(Strings s);
  public abstract Model.TermInFile<?> get(int i);
  public abstract int size();
  public abstract MEnumInFile replace(MEnum s);
  public abstract MEnumsInFile parent();
  public abstract MEnumInFile lsib();
  public abstract MEnumInFile rsib();
  public abstract Model.SortInFile preOrder();
  public abstract Model.SortInFile preOrderSkip();
  public abstract Model.SortInFile postOrder();
  public abstract Model.SortInFile postOrderStart();
  public abstract Model.SortInFile follow(List<Integer> p);
  /**
   * visit(MModifierInFile) is fixed here. It dispatches through a Switch to the overload for
   * PRIVATEInFile, PUBLICInFile, CONSTANTInFile or STATICInFile, and subclasses implement the rest
   * of VisitorType.
   */
  static public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final MModifierInFile.Switch<Object,E> variantVisitMModifierInFile = new MModifierInFile.Switch<Object,E>() {
      public final Object CasePRIVATEInFile(PRIVATEInFile _var) throws E {
        Visitor.this.visit(_var);
        return null;
      }
      public final Object CasePUBLICInFile(PUBLICInFile _var) throws E {
        Visitor.this.visit(_var);
        return null;
      }
      public final Object CaseCONSTANTInFile(CONSTANTInFile _var) throws E {
        Visitor.this.visit(_var);
        return null;
      }
      public final Object CaseSTATICInFile(STATICInFile _var) throws E {
        Visitor.this.visit(_var);
        return null;
      }
    };
    public final void visit(MModifierInFile _var) throws E {
      _var.Switch(variantVisitMModifierInFile);
    }
  }
  public static interface VisitorType<E extends Throwable> {
    public abstract void visit(MModifiersInFile _var) throws E;
    public abstract void visit(StringInFile _var) throws E;
    public abstract void visit(StringsInFile _var) throws E;
    public abstract void visit(MModifierInFile _var) throws E;
    public abstract void visit(PRIVATEInFile _var) throws E;
    public abstract void visit(PUBLICInFile _var) throws E;
    public abstract void visit(CONSTANTInFile _var) throws E;
    public abstract void visit(STATICInFile _var) throws E;
    public abstract void visit(MEnumInFile _var) throws E;
  }
  static public class Impl extends KatjaTuplePosImpl<MFileInFile,MEnum> implements MEnumInFile {
    /**
     * Cached child position. It stays null until modifiers() or get(0) first builds it from the
     * current term, with this node as parent and index 0.
     */
    private MModifiersInFile _modifiers = null;
    public MModifiersInFile modifiers() {
      if (_modifiers == null) _modifiers = Model.MModifiersInFile(this,term().modifiers(),0);
      return _modifiers;
    }
    /**
     * Changes only the plain term's modifiers, so the result comes from replace(MEnum) and not
     * from the cached child positions.
     */
    public MEnumInFile replaceModifiers(MModifiers s) {
      return replace(term().replaceModifiers(s));
    }
    /**
     * Cached position of the name, index 1, filled lazily by name() or get(1).
     */
    private StringInFile _name = null;
    public StringInFile name() {
      if (_name == null) _name = Model.StringInFile(this,term().name(),1);
      return _name;
    }
    public MEnumInFile replaceName(String s) {
      return replace(term().replaceName(s));
    }
    /**
     * Cached position of the values, index 2, filled lazily by values() or get(2).
     */
    private StringsInFile _values = null;
    public StringsInFile values() {
      if (_values == null) _values = Model.StringsInFile(this,term().values(),2);
      return _values;
    }
    public MEnumInFile replaceValues(Strings s) {
      return replace(term().replaceValues(s));
    }
    /**
     * Package-private. The raw KatjaSortPos cast lets the typed parent be passed to the superclass
     * constructor along with the term and this node's index.
     */
    Impl(KatjaNodePos<MFileInFile,?> parent, MEnum _term, int index) {
      super((KatjaSortPos)parent,_term,index);
    }
    /**
     * Shares the caches with modifiers(), name() and values(), so get(0) and modifiers() return
     * the same object. Negative indices map as in MEnum.get; for example, -2 gives the name
     * position.
     */
    public Model.TermInFile<?> get(int _ind) {
      int _pos = _ind;
      // negative indices count from the end
      if (_pos < 0) _pos = _pos+3;
      switch (_pos) {
        case 0:
          if (_modifiers == null) _modifiers = Model.MModifiersInFile(this,term().modifiers(),0);
          return _modifiers;
        case 1:
          if (_name == null) _name = Model.StringInFile(this,term().name(),1);
          return _name;
        case 2:
          if (_values == null) _values = Model.StringsInFile(this,term().values(),2);
          return _values;
        default:
          if (_pos < 0) {
            throw new IllegalArgumentException("get on sort MEnumInFile invoked with negative parameter "+_ind);
          } else {
            throw new IllegalArgumentException("get on sort MEnumInFile invoked with too large parameter "+_ind+", sort has only 3 components");
          }
      }
    }
    public int size() {
      return 3;
    }
    public MEnumInFile replace(MEnum _newTerm) {
      return (MEnumInFile)super.replace(_newTerm);
    }
    /**
     * Accepts only an MFile term as the new root and raises IllegalArgumentException for any other
     * sort. Otherwise it builds a fresh MFileInFile from the term.
     */
    protected MFileInFile freshRootPosition(KatjaSort _root) {
      if (!(_root instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)_root);
    }
    /**
     * These casts narrow the inherited navigation results: the parent is an MEnumsInFile, the
     * siblings are MEnumInFile, and traversal steps are typed as Model.SortInFile.
     */
    public MEnumsInFile parent() {
      return (MEnumsInFile)super.parent();
    }
    public MEnumInFile lsib() {
      return (MEnumInFile)super.lsib();
    }
    public MEnumInFile rsib() {
      return (MEnumInFile)super.rsib();
    }
    public Model.SortInFile preOrder() {
      return (Model.SortInFile)super.preOrder();
    }
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile)super.preOrderSkip();
    }
    public Model.SortInFile postOrder() {
      return (Model.SortInFile)super.postOrder();
    }
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile)super.postOrderStart();
    }
    public Model.SortInFile follow(List<Integer> _path) {
      return (Model.SortInFile)super.follow(_path);
    }
    /**
     * Writes an expression that rebuilds this position: the root MFile term's Java code inside
     * Model.MFileInFile( ... ), followed by one .get(step) for each step of path(). A path of [0,
     * 2] ends in .get(0).get(2).
     */
    public Appendable toJavaCode(Appendable _writer) throws IOException {
      _writer.append("Model.MFileInFile");
      _writer.append("( ");
      root().term().toJavaCode(_writer);
      _writer.append(" )");
      for (int _step : path()) {
        _writer.append(".get("+_step+")");
      }
      return _writer;
    }
    public Appendable toString(Appendable _writer) throws IOException {
      term().toString(_writer);
      _writer.append("@MFile");
      for (int _step : path()) {
        _writer.append("."+_step);
      }
      return _writer;
    }
    public final String sortName() {
      return "MEnumInFile";
    }
  }
}
