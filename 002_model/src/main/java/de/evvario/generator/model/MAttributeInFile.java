/*
 * Gives an MAttribute term a position inside an MFile tree, so code can walk from an attribute to
 * its parent, its siblings and its four children: modifiers, type, name and initial value. Each
 * Impl holds the term, its parent position and its child index. Child positions are created lazily
 * through the Model factories and cached, so the named accessors and get(int) hand out the same
 * objects. The replaceX methods build a changed term through the term's own replaceX and pass it
 * to replace. The nested Visitor sends variant sorts such as types, include kinds and modifiers to
 * the visit overload of their concrete case.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

import de.evvario.generator.model.Model.SortInFile;
import de.evvario.generator.model.Model.TupleInFile;

public interface MAttributeInFile
  extends TupleInFile<MAttribute> {

  public MAttribute term();

  public MModifiersInFile modifiers();

  /**
   * Builds the changed term first and hands it to replace, so the result is a position for the new
   * term, not for the receiver's term.
   */
  public MAttributeInFile replaceModifiers(MModifiers modifiers);

  public MAnyTypeInFile type();

  public MAttributeInFile replaceType(MAnyType type);

  public StringInFile name();

  public MAttributeInFile replaceName(String name);

  public MCodeFragmentInFile initial();

  public MAttributeInFile replaceInitial(MCodeFragment initial);

  /**
   * Accepts 0 to 3, and also -1 to -4, which count back from the last child.
   */
  @Override
  public SortInFile get(int _i);

  @Override
  public int size();

  public MAttributeInFile replace(MAttribute term);

  @Override
  public MAttributesInFile parent();

  @Override
  public MAttributeInFile lsib();

  @Override
  public MAttributeInFile rsib();

  @Override
  public SortInFile preOrder();

  @Override
  public SortInFile preOrderSkip();

  @Override
  public SortInFile postOrder();

  @Override
  public SortInFile postOrderStart();

  @Override
  public SortInFile follow(List<Integer> _path);

  /**
   * The generic visit methods for the three variant sorts are final here, so a subclass supplies
   * the concrete visit methods of VisitorType and gets the variant dispatch for free.
   */
  public abstract class Visitor<E extends Throwable>
  implements VisitorType<E> {

    /**
     * Inside each case, _t has the concrete static type, so Visitor.this.visit(_t) resolves to
     * that case's overload rather than back to visit(MAnyTypeInFile). The Object result is unused,
     * so each case returns null.
     */
    private final MAnyTypeInFile.Switch<Object,E> variantVisitMAnyTypeInFile =
        new MAnyTypeInFile.Switch<Object,E>() {

          public final Object CaseMTypeInFile(final MTypeInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseMArrayTypeInFile(final MArrayTypeInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseMPointerTypeInFile(final MPointerTypeInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseMConstPointerTypeInFile(final MConstPointerTypeInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }
    };

    /**
     * Example: an MArrayTypeInFile passed in as MAnyTypeInFile reaches CaseMArrayTypeInFile and
     * ends up in visit(MArrayTypeInFile).
     */
    public final void visit(final MAnyTypeInFile _m) throws E {
      _m.Switch(variantVisitMAnyTypeInFile);
    }

    private final MIncludeTypeInFile.Switch<Object,E> variantVisitMIncludeTypeInFile =
        new MIncludeTypeInFile.Switch<Object,E>() {

          public final Object CaseQUOTESInFile(final QUOTESInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseBRACKETSInFile(final BRACKETSInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }
    };

    public final void visit(final MIncludeTypeInFile _m) throws E {
      _m.Switch(variantVisitMIncludeTypeInFile);
    }

    private final MModifierInFile.Switch<Object,E> variantVisitMModifierInFile =
        new MModifierInFile.Switch<Object,E>() {

          public final Object CasePRIVATEInFile(final PRIVATEInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CasePUBLICInFile(final PUBLICInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseCONSTANTInFile(final CONSTANTInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }

          public final Object CaseSTATICInFile(final STATICInFile _t) throws E {
            Visitor.this.visit(_t);
            return null;
          }
    };

    public final void visit(final MModifierInFile _m) throws E {
      _m.Switch(variantVisitMModifierInFile);
    }
  }

  /**
   * Declares one visit overload for each sort reachable below an attribute position, plus the
   * attribute itself, so a visitor can handle any node of the subtree.
   */
  public interface VisitorType<E extends Throwable> {

    public void visit(final MModifiersInFile _m) throws E;

    public void visit(final MAnyTypeInFile _m) throws E;

    public void visit(final StringInFile _m) throws E;

    public void visit(final MCodeFragmentInFile _m) throws E;

    public void visit(final MTypeInFile _m) throws E;

    public void visit(final MArrayTypeInFile _m) throws E;

    public void visit(final MPointerTypeInFile _m) throws E;

    public void visit(final MConstPointerTypeInFile _m) throws E;

    public void visit(final MModifierInFile _m) throws E;

    public void visit(final MIncludesInFile _m) throws E;

    public void visit(final StringsInFile _m) throws E;

    public void visit(final IntegerInFile _m) throws E;

    public void visit(final PRIVATEInFile _m) throws E;

    public void visit(final PUBLICInFile _m) throws E;

    public void visit(final CONSTANTInFile _m) throws E;

    public void visit(final STATICInFile _m) throws E;

    public void visit(final MIncludeInFile _m) throws E;

    public void visit(final MIncludeTypeInFile _m) throws E;

    public void visit(final QUOTESInFile _m) throws E;

    public void visit(final BRACKETSInFile _m) throws E;

    public void visit(final MAttributeInFile _m) throws E;
  }

  public class Impl
  extends KatjaTuplePosImpl<MFileInFile,MAttribute>
  implements MAttributeInFile {

    /**
     * Null means the child position has not been built yet. The index 0 given to the factory must
     * match case 0 in get, or navigation by path and by accessor would disagree.
     */
    private MModifiersInFile _modifiers = null;

    /**
     * The first call builds the child position and caches it, and later calls return the cached
     * object. get(0) reads and fills the same field.
     */
    public MModifiersInFile modifiers() {
      if (_modifiers == null) {
        this._modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
      }
      return this._modifiers;
    }

    public MAttributeInFile replaceModifiers(final MModifiers modifiers) {
      return this.replace(_term.replaceModifiers(modifiers));
    }

    private MAnyTypeInFile _type = null;

    public MAnyTypeInFile type() {
      if (_type == null) {
        this._type = Model.MAnyTypeInFile(this, _term.type(), 1);
      }
      return this._type;
    }

    public MAttributeInFile replaceType(final MAnyType type) {
      return this.replace(_term.replaceType(type));
    }

    private StringInFile _name = null;

    public StringInFile name() {
      if (_name == null) {
        this._name = Model.StringInFile(this, _term.name(), 2);
      }
      return this._name;
    }

    public MAttributeInFile replaceName(final String name) {
      return this.replace(_term.replaceName(name));
    }

    private MCodeFragmentInFile _initial = null;

    public MCodeFragmentInFile initial() {
      if (_initial == null) {
        this._initial = Model.MCodeFragmentInFile(this, _term.initial(), 3);
      }
      return this._initial;
    }

    public MAttributeInFile replaceInitial(final MCodeFragment initial) {
      return this.replace(_term.replaceInitial(initial));
    }

    /**
     * The parent is cast to the raw KatjaSortPos for the superclass. Callers supply the child
     * index that path() and follow later rely on.
     */
    Impl(final KatjaNodePos<MFileInFile,?> _parent, final MAttribute term, final int _child) {
      super((KatjaSortPos) _parent, term, _child);
    }

    /**
     * A negative index gets 4 added, so -1 becomes 3 (initial) and -4 becomes 0 (modifiers). -5
     * becomes -1 and hits the negative-parameter error, while 4 hits the too-large error. Each
     * case fills the same cache field as the matching named accessor.
     */
    public SortInFile get(final int _i) {
      int _j = _i;
      if (_j < 0) {
        _j+=4;
      }
      switch (_j) {
        case 0:
          if (_modifiers == null) {
            this._modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
          }
          return _modifiers;
        case 1:
          if (_type == null) {
            this._type = Model.MAnyTypeInFile(this, _term.type(), 1);
          }
          return _type;
        case 2:
          if (_name == null) {
            this._name = Model.StringInFile(this, _term.name(), 2);
          }
          return _name;
        case 3:
          if (_initial == null) {
            this._initial = Model.MCodeFragmentInFile(this, _term.initial(), 3);
          }
          return _initial;
        default:
          if (_j < 0) {
            throw new IllegalArgumentException("get on sort MAttributeInFile invoked with negative parameter "+_i);
          } else {
            throw new IllegalArgumentException("get on sort MAttributeInFile invoked with too large parameter "+_i+", sort has only 4 components");
          }
      }
    }

    /**
     * Must stay equal to the number of cases in get and to the 4 added to negative indices.
     */
    public int size() {
      return 4;
    }

    public MAttributeInFile replace(final MAttribute term) {
      return (MAttributeInFile) super.replace(term);
    }

    /**
     * The root of this tree must be an MFile. Any other sort passed in as the replacement root is
     * rejected with an IllegalArgumentException.
     */
    protected MFileInFile freshRootPosition(final KatjaSort _term) {
      if (_term instanceof MFile) {
        return Model.MFileInFile((MFile) _term);
      } else {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
    }

    public MAttributesInFile parent() {
      return (MAttributesInFile) super.parent();
    }

    public MAttributeInFile lsib() {
      return (MAttributeInFile) super.lsib();
    }

    public MAttributeInFile rsib() {
      return (MAttributeInFile) super.rsib();
    }

    public SortInFile preOrder() {
      return (SortInFile) super.preOrder();
    }

    public SortInFile preOrderSkip() {
      return (SortInFile) super.preOrderSkip();
    }

    public SortInFile postOrder() {
      return (SortInFile) super.postOrder();
    }

    public SortInFile postOrderStart() {
      return (SortInFile) super.postOrderStart();
    }

    public SortInFile follow(final List<Integer> _path) {
      return (SortInFile) super.follow(_path);
    }

    /**
     * Emits a Java expression that rebuilds the root from its term and then walks down by index.
     * For path [2, 0] the output ends with ").get(2).get(0)".
     */
    public Appendable toJavaCode(Appendable _sb) throws IOException {
      _sb.append("Model.MFileInFile");
      _sb.append("( ");
      root().term().toJavaCode(_sb);
      _sb.append(" )");
      for (final int _i: path()) {
        _sb.append(".get("+_i+")");
      }
      return _sb;
    }

    public Appendable toString(Appendable _sb) throws IOException {
      term().toString(_sb);
      _sb.append("@MFile");
      for (final int _i: path()) {
        _sb.append("."+_i);
      }
      return _sb;
    }

    public final String sortName() {
      return "MAttributeInFile";
    }
  }
}
