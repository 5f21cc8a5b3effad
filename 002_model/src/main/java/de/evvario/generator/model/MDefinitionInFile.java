/*
 * Represents a position inside an MFile tree whose term is an MDefinition with three child
 * components: documentation, name and value. Each child position is built on first access with
 * this position as its parent and its component index, and is then cached in a field, so doc(),
 * name(), value() and get(i) hand back the same child object. The replace* methods build a changed
 * MDefinition from the current term and pass it to replace, and freshRootPosition wraps a
 * replacement root term as an MFileInFile. The nested Visitor routes tag positions to the overload
 * for their concrete variant.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

@SuppressWarnings("all")
public interface MDefinitionInFile extends Model.TupleInFile<MDefinition> {
  public abstract MDefinition term();
  
  public abstract MDocumentationInFile doc();
  
  public abstract MDefinitionInFile replaceDoc(final MDocumentation doc);
  
  public abstract StringInFile name();
  
  public abstract MDefinitionInFile replaceName(final String name);
  
  public abstract StringInFile value();
  
  public abstract MDefinitionInFile replaceValue(final String value);
  
  public abstract Model.TermInFile<?> get(final int i);
  
  public abstract int size();
  
  public abstract MDefinitionInFile replace(final MDefinition term);
  
  public abstract MDefinitionsInFile parent();
  
  public abstract MDefinitionInFile lsib();
  
  public abstract MDefinitionInFile rsib();
  
  public abstract Model.SortInFile preOrder();
  
  public abstract Model.SortInFile preOrderSkip();
  
  public abstract Model.SortInFile postOrder();
  
  public abstract Model.SortInFile postOrderStart();
  
  public abstract Model.SortInFile follow(final List<Integer> labels);
  
  /**
   * Only visit(MTagInFile) is implemented here. A subclass supplies every other visit method,
   * including the four variant overloads that the switch below calls back into.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Each case returns null because the visit is used only for its side effects and the switch
     * result is discarded.
     */
    private final MTagInFile.Switch<Object, E> variantVisitMTagInFile = new MTagInFile.Switch<Object, E>() {
      @Override
      public final Object CaseDEPRECATEDInFile(final DEPRECATEDInFile obj) throws E {
        Visitor.this.visit(obj);
        return null;
      }
      
      @Override
      public final Object CaseSEEInFile(final SEEInFile obj) throws E {
        Visitor.this.visit(obj);
        return null;
      }
      
      @Override
      public final Object CasePARAMInFile(final PARAMInFile obj) throws E {
        Visitor.this.visit(obj);
        return null;
      }
      
      @Override
      public final Object CaseRETURNInFile(final RETURNInFile obj) throws E {
        Visitor.this.visit(obj);
        return null;
      }
    };
    
    @Override
    public final void visit(final MTagInFile obj) throws E {
      // The Switch call picks the Case method that matches the concrete variant of obj.
      obj.Switch(this.variantVisitMTagInFile);
    }
  }
  
  public static interface VisitorType<E extends Throwable> {
    public abstract void visit(final MDocumentationInFile obj) throws E;
    
    public abstract void visit(final StringInFile obj) throws E;
    
    public abstract void visit(final StringsInFile obj) throws E;
    
    public abstract void visit(final MTagsInFile obj) throws E;
    
    public abstract void visit(final MTagInFile obj) throws E;
    
    public abstract void visit(final DEPRECATEDInFile obj) throws E;
    
    public abstract void visit(final SEEInFile obj) throws E;
    
    public abstract void visit(final PARAMInFile obj) throws E;
    
    public abstract void visit(final RETURNInFile obj) throws E;
    
    public abstract void visit(final MDefinitionInFile obj) throws E;
  }
  
  /**
   * The parent position, the wrapped MDefinition term and the component index are handed to the
   * superclass constructor.
   */
  public static class Impl extends KatjaTuplePosImpl<MFileInFile, MDefinition> implements MDefinitionInFile {
    /**
     * Null until doc() or get(0) first runs. After that, the same child position is reused.
     */
    private MDocumentationInFile _doc = null;
    
    public MDocumentationInFile doc() {
      if (this._doc==null) {
        // Component index 0 is the index that get(0) serves.
        this._doc = Model.MDocumentationInFile(this, this._term.doc(), 0);
      }
      return this._doc;
    }
    
    /**
     * The term is never changed in place: a new MDefinition is built, and the position for it
     * comes from replace.
     */
    public MDefinitionInFile replaceDoc(final MDocumentation doc) {
      return this.replace(this._term.replaceDoc(doc));
    }
    
    private StringInFile _name = null;
    
    public StringInFile name() {
      if (this._name==null) {
        // Component index 1, matching get(1).
        this._name = Model.StringInFile(this, this._term.name(), 1);
      }
      return this._name;
    }
    
    public MDefinitionInFile replaceName(final String name) {
      return this.replace(this._term.replaceName(name));
    }
    
    private StringInFile _value = null;
    
    public StringInFile value() {
      if (this._value==null) {
        // Component index 2, matching get(2).
        this._value = Model.StringInFile(this, this._term.value(), 2);
      }
      return this._value;
    }
    
    public MDefinitionInFile replaceValue(final String value) {
      return this.replace(this._term.replaceValue(value));
    }
    
    Impl(final KatjaNodePos<MFileInFile, ?> parent, final MDefinition term, final int component) {
      // The superclass constructor takes the parent as a KatjaSortPos, so the parent is cast.
      super(((KatjaSortPos) parent), term, component);
    }
    
    public Model.TermInFile<?> get(final int i) {
      // A negative index counts back from the end. For example, -1 becomes 2 (value) and -3
      // becomes 0 (doc), while -4 becomes -1 and falls through to the negative-index error.
      int i_ = i;
      if (i_<0) {
        i_ += 3;
      }
      Model.TermInFile<?> _xblockexpression = null;
      {
        // The flag and the chain of ifs act like a switch over the adjusted index. Each match
        // builds or reuses the cached child and returns it straight away.
        boolean _switchResult = false;
        if (!_switchResult) {
          boolean _equals = ((i_) == 0);
          if (_equals) {
            _switchResult = true;
            if (this._doc==null) {
              this._doc = Model.MDocumentationInFile(this, this._term.doc(), 0);
            }
            return this._doc;
          }
        }
        if (!_switchResult) {
          boolean _equals_1 = ((i_) == 1);
          if (_equals_1) {
            _switchResult = true;
            if (this._name==null) {
              this._name = Model.StringInFile(this, this._term.name(), 1);
            }
            return this._name;
          }
        }
        if (!_switchResult) {
          boolean _equals_2 = ((i_) == 2);
          if (_equals_2) {
            _switchResult = true;
            if (this._value==null) {
              this._value = Model.StringInFile(this, this._term.value(), 2);
            }
            return this._value;
          }
        }
        if (!_switchResult) {
          // The message reports the caller's index, not the adjusted one, so get(-5) reports -5.
          if ((i_<0)) {
            throw new IllegalArgumentException(("get on sort MDefinitionInFile invoked with negative parameter " + Integer.valueOf(i)));
          }
          else {
            // Reached for adjusted indices of 3 or more, for example get(3).
            throw new IllegalArgumentException((((("get on sort MDefinitionInFile invoked with too large parameter " + Integer.valueOf(i)) + ", sort has only ") + Integer.valueOf(3)) + " components"));
          }
        }
      }
      return _xblockexpression;
    }
    
    public int size() {
      return 3;
    }
    
    public MDefinitionInFile replace(final MDefinition term) {
      return ((MDefinitionInFile) super.replace(term));
    }
    
    /**
     * Accepts only an MFile as the new root term and wraps it as a fresh root position. Any other
     * sort throws.
     */
    protected MFileInFile freshRootPosition(final KatjaSort rootTerm) {
      if ((rootTerm instanceof MFile)) {
        return Model.MFileInFile(((MFile)rootTerm));
      } else {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
    }
    
    public MDefinitionsInFile parent() {
      return ((MDefinitionsInFile) super.parent());
    }
    
    public MDefinitionInFile lsib() {
      return ((MDefinitionInFile) super.lsib());
    }
    
    public MDefinitionInFile rsib() {
      return ((MDefinitionInFile) super.rsib());
    }
    
    public Model.SortInFile preOrder() {
      return ((Model.SortInFile) super.preOrder());
    }
    
    public Model.SortInFile preOrderSkip() {
      return ((Model.SortInFile) super.preOrderSkip());
    }
    
    public Model.SortInFile postOrder() {
      return ((Model.SortInFile) super.postOrder());
    }
    
    public Model.SortInFile postOrderStart() {
      return ((Model.SortInFile) super.postOrderStart());
    }
    
    public Model.SortInFile follow(final List<Integer> labels) {
      return ((Model.SortInFile) super.follow(labels));
    }
    
    /**
     * Writes a Java expression that rebuilds the root position from its term and then appends one
     * get per path step. For example, path [0, 2] ends in ".get(0).get(2)".
     */
    public Appendable toJavaCode(final Appendable a) throws IOException {
      a.append("Model.MFileInFile");
      a.append("( ");
      ((MFileInFile) root()).term().toJavaCode(a);
      a.append(" )");
      List<Integer> _path = this.path();
      for (final int i : _path) {
        a.append((".get(" + Integer.valueOf(i)) + ")");
      }
      return a;
    }
    
    public Appendable toString(final Appendable a) throws IOException {
      this.<MDefinition>term().toString(a);
      a.append("@MFile");
      List<Integer> _path = this.path();
      for (final int i : _path) {
        a.append(("." + Integer.valueOf(i)));
      }
      return a;
    }
    
    public final String sortName() {
      return "MDefinitionInFile";
    }
  }
}
