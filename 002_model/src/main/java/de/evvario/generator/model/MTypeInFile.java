/*
 * Wraps an MType term as a position inside a tree rooted at an MFile, so the term can be read,
 * navigated and rebuilt in place. The term has two components, name at index 0 and importNames at
 * index 1. Each is exposed as a child position that is created on first access and then cached in
 * a field shared by the named getter and get(int). Edits such as replaceName build a changed term
 * and route it through replace, whose result is cast back to MTypeInFile. Navigation, printing and
 * switch dispatch narrow or delegate to the Katja position superclass.
 */
package de.evvario.generator.model;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface MTypeInFile extends MAnyTypeInFile, Model.TupleInFile<MType> {
  public MType termMAnyType();
  
  public MType termMReturnType();
  
  public MType term();
  
  public StringInFile name();
  
  public MTypeInFile replaceName(java.lang.String _name);
  
  public StringsInFile importNames();
  
  public MTypeInFile replaceImportNames(Strings _importNames);
  
  public Model.TermInFile<?> get(int i);
  
  public int size();
  
  public MTypeInFile replace(de.evvario.generator.model.MType _term);
  
  public Model.NodeInFile<?> parent();
  
  public Model.SortInFile lsib();
  
  public Model.TermInFile<?> rsib();
  
  public Model.SortInFile preOrder();
  
  public Model.SortInFile preOrderSkip();
  
  public Model.SortInFile postOrder();
  
  public Model.SortInFile postOrderStart();
  
  public Model.SortInFile follow(java.util.List<java.lang.Integer> path);
  
  public <CT, E extends java.lang.Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> _switch) throws E;
  
  public <CT, E extends java.lang.Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> _switch) throws E;
  
  /**
   * Empty base for visitors; a concrete subclass must supply all three visit methods of
   * VisitorType.
   */
  public static abstract class Visitor<E extends Throwable> implements MTypeInFile.VisitorType<E> {
  }
  
  public static class Impl extends KatjaTuplePosImpl<MFileInFile, MType> implements MTypeInFile {
    /**
     * Cached child position for component 0; stays null until name() or get(0) first builds it.
     */
    private StringInFile _name = null;
    
    /**
     * Cached child position for component 1; stays null until importNames() or get(1) first builds
     * it.
     */
    private StringsInFile _importNames = null;
    
    /**
     * Both type views return the same wrapped term, because this position answers as an any-type
     * position and as a return-type position alike.
     */
    public MType termMAnyType() {
      return term();
    }
    
    public MType termMReturnType() {
      return term();
    }
    
    public StringInFile name() {
      if(_name == null) _name = Model.StringInFile(this, _term.name(), 0);
      return _name;
    }
    
    /**
     * Builds a new term with the name swapped and passes it to replace; this method leaves the
     * receiver's fields, including the cached name child, untouched.
     */
    public MTypeInFile replaceName(java.lang.String _name) {
      return replace(_term.replaceName(_name));
    }
    
    public StringsInFile importNames() {
      if(_importNames == null) _importNames = Model.StringsInFile(this, _term.importNames(), 1);
      return _importNames;
    }
    
    public MTypeInFile replaceImportNames(Strings _importNames) {
      return replace(_term.replaceImportNames(_importNames));
    }
    
    /**
     * _pos is the parent position and _i is this term's index under it; the raw cast adapts the
     * parent to the superclass's position type.
     */
    Impl(KatjaNodePos<MFileInFile,?> _pos, MType _term, int _i) {
      super((KatjaSortPos) _pos, _term, _i);
    }
    
    @Override
    public Model.TermInFile<?> get(int _i) {
      int _index = _i;
      // Negative indices count from the end: -1 maps to 1 and -2 maps to 0, while -3 becomes -1
      // and falls to the negative-index error, which reports the caller's original value.
      if(_index < 0) _index = _index + 2;
      switch(_index) {
        case 0: 
        // Uses the same lazy cache as name(), so both access paths return one shared child
        // position.
        if(_name == null) _name = Model.StringInFile(this, _term.name(), 0);
        return _name;
        
        case 1: 
        if(_importNames == null) _importNames = Model.StringsInFile(this, _term.importNames(), 1);
        return _importNames;
        
        default: 
        if(_index < 0) {
          throw new java.lang.IllegalArgumentException("get on sort MTypeInFile invoked with negative parameter " + _i);
        };
        // For example, get(2) ends here with a message giving the size as 2.
        throw new java.lang.IllegalArgumentException("get on sort MTypeInFile invoked with too large parameter " + _i + ", sort has only " + size() + " components");
      }
    }
    
    @Override
    public int size() {
      return 2;
    }
    
    @Override
    public MTypeInFile replace(de.evvario.generator.model.MType _term) {
      return (MTypeInFile) super.replace(_term);
    }
    
    @Override
    protected MFileInFile freshRootPosition(KatjaSort _sort) {
      if(!(_sort instanceof de.evvario.generator.model.MFile)) throw new java.lang.IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((de.evvario.generator.model.MFile) _sort);
    }
    
    @Override
    public Model.NodeInFile<?> parent() {
      return (Model.NodeInFile<?>) super.parent();
    }
    
    @Override
    public Model.SortInFile lsib() {
      return (Model.SortInFile) super.lsib();
    }
    
    @Override
    public Model.TermInFile<?> rsib() {
      return (Model.TermInFile<?>) super.rsib();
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
    public Model.SortInFile follow(java.util.List<java.lang.Integer> path) {
      return (Model.SortInFile) super.follow(path);
    }
    
    public <CT, E extends java.lang.Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> _switch) throws E {
      return _switch.CaseMTypeInFile(this);
    }
    
    public <CT, E extends java.lang.Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> _switch) throws E {
      return _switch.CaseMTypeInFile(this);
    }
    
    /**
     * Emits a Java expression that rebuilds the root position from the root term and then walks
     * down with one get call per path step; a path of 3, 0 gives Model.MFileInFile( ...
     * ).get(3).get(0).
     */
    public Appendable toJavaCode(Appendable _javaCode) throws java.io.IOException {
      _javaCode.append("Model.MFileInFile");
      _javaCode.append("( ");
      root().term().toJavaCode(_javaCode);
      _javaCode.append(" )");
      for(int _i : path()) {
        _javaCode.append(".get(" + _i + ")");
      }
      return _javaCode;
    }
    
    public Appendable toString(Appendable _string) throws java.io.IOException {
      term().toString(_string);
      _string.append("@MFile");
      for(int _i : path()) {
        _string.append("." + _i);
      }
      return _string;
    }
    
    public final java.lang.String sortName() {
      return "MTypeInFile";
    }
  }
  
  public static interface VisitorType<E extends Throwable> {
    void visit(StringInFile arg) throws E;
    
    void visit(StringsInFile arg) throws E;
    
    void visit(MTypeInFile arg) throws E;
  }
}
