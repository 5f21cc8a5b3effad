/*
 * Wraps an MTypes list as a position inside a tree rooted at an MFile. The narrowing casts of
 * parent, lsib and rsib expect it to sit under an MClass, with a String to its left and an
 * MStructs to its right. Each list operation applies the same operation to the wrapped term and
 * returns what replace yields for the new term. Element positions are built on demand by
 * getElementInstance, and toList fills them all before wrapping them in a plain KatjaList.
 * ListImpl holds such lists of element positions and can print them but not render them as Java
 * code.
 */
package de.evvario.generator.model;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;
import katja.common.KatjaListPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

public interface MTypesInFile extends Model.ListInFile<MTypes, MTypeInFile, MType> {
  public MTypes term();
  
  public MTypesInFile add(MType _element);
  
  public MTypesInFile addAll(final KatjaList<? extends MType> _list);
  
  public MTypesInFile remove(final MType _element);
  
  public MTypesInFile removeAll(final KatjaList<? extends MType> _list);
  
  public MTypesInFile appBack(final MType _element);
  
  public MTypesInFile appFront(final MType _element);
  
  public MTypesInFile conc(final KatjaList<? extends MType> _list);
  
  public MTypesInFile reverse();
  
  public MTypesInFile toSet();
  
  public MTypesInFile setAdd(final MType _element);
  
  public MTypesInFile setRemove(final MType _element);
  
  public MTypesInFile setUnion(final KatjaList<? extends MType> _list);
  
  public MTypesInFile setWithout(final KatjaList<? extends MType> _list);
  
  public MTypesInFile setIntersection(final KatjaList<? extends MType> _list);
  
  public KatjaList<MTypeInFile> toList();
  
  public MTypesInFile replace(MTypes _term);
  
  public MClassInFile parent();
  
  public StringInFile lsib();
  
  public MStructsInFile rsib();
  
  public Model.SortInFile preOrder();
  
  public Model.SortInFile preOrderSkip();
  
  public Model.SortInFile postOrder();
  
  public Model.SortInFile postOrderStart();
  
  public Model.SortInFile follow(java.util.List<java.lang.Integer> path);
  
  /**
   * Covers the list position, its element positions, and the String and Strings positions inside
   * each element.
   */
  public static interface VisitorType<E extends Throwable> {
    void visit(MTypeInFile arg) throws E;
    
    void visit(StringInFile arg) throws E;
    
    void visit(StringsInFile arg) throws E;
    
    void visit(MTypesInFile arg) throws E;
  }
  
  /**
   * Empty base; a concrete subclass must implement all four visit methods.
   */
  public static abstract class Visitor<E extends Throwable> implements MTypesInFile.VisitorType<E> {
  }
  
  /**
   * List of element positions returned by toList; it is not tied to a model sort, so sortName
   * reports <anonymous>.
   */
  public static class ListImpl extends KatjaListImpl<MTypeInFile> implements KatjaList<MTypeInFile> {
    /**
     * Rejects any null element after super(_values), which is why toList must fill every slot
     * first.
     */
    ListImpl(MTypeInFile... _values) {
      super(_values);
      for(MTypeInFile _vi : _values) {
        if(_vi == null) throw new java.lang.IllegalArgumentException("constructor of katja list for position sort MTypeInFile invoked with null element");
      }
    }
    
    private ListImpl() {
    }
    
    /**
     * Builds result lists the same way as MTypes.Impl.createInstance: a null check, direct
     * assignment of values, Model.unique, and the set flag placed on the returned instance.
     */
    @Override
    protected KatjaList<MTypeInFile> createInstance(MTypeInFile[] _values, boolean _isSet) {
      for(MTypeInFile _vi : _values) {
        if(_vi == null) throw new java.lang.IllegalArgumentException("constructor of katja list for position sort MTypeInFile invoked with null element");
      }
      ListImpl result = new ListImpl();
      result.values = _values;
      ListImpl unique = Model.unique(result);
      if(_isSet) unique.set = unique;
      return unique;
    }
    
    @Override
    protected MTypeInFile[] createArray(int size) {
      return new MTypeInFile[size];
    }
    
    public Appendable toString(Appendable _string) throws java.io.IOException {
      boolean _first = true;
      _string.append("KatjaList( ");
      for(MTypeInFile _vi : values) {
        if(_first) _first = false; else _string.append(", ");
        _vi.toString(_string);
      }
      _string.append(" )");
      return _string;
    }
    
    /**
     * Always throws UnsupportedOperationException, so this list cannot be rendered as Java code;
     * each element's own toJavaCode can be used instead.
     */
    public Appendable toJavaCode(Appendable _javaCode) throws java.io.IOException {
      throw new java.lang.UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }
    
    public final java.lang.String sortName() {
      return "<anonymous>";
    }
  }
  
  public static class Impl extends KatjaListPosImpl<MFileInFile, MTypes, MTypeInFile, MType> implements MTypesInFile {
    /**
     * _pos is the parent position and _i is this list's index under it; the raw cast adapts the
     * parent to the superclass's position type.
     */
    Impl(KatjaNodePos<MFileInFile,?> _pos, MTypes _term, int _i) {
      super((KatjaSortPos) _pos, _term, _i);
    }
    
    @Override
    protected MTypeInFile getElementInstance(int _i) {
      return Model.MTypeInFile(this, _term.get(_i), _i);
    }
    
    @Override
    protected MTypeInFile[] createArray(int size) {
      return new MTypeInFile[size];
    }
    
    /**
     * Like every edit below, this applies the change to the term first and then calls replace with
     * the result; the method assigns nothing on the receiver.
     */
    public MTypesInFile add(final MType _element) {
      return replace(_term.add(_element));
    }
    
    public MTypesInFile addAll(final KatjaList<? extends MType> _list) {
      return replace(_term.addAll(_list));
    }
    
    public MTypesInFile remove(final MType _element) {
      return replace(_term.remove(_element));
    }
    
    public MTypesInFile removeAll(final KatjaList<? extends MType> _list) {
      return replace(_term.removeAll(_list));
    }
    
    public MTypesInFile appBack(final MType _element) {
      return replace(_term.appBack(_element));
    }
    
    public MTypesInFile appFront(final MType _element) {
      return replace(_term.appFront(_element));
    }
    
    public MTypesInFile conc(final KatjaList<? extends MType> _list) {
      return replace(_term.conc(_list));
    }
    
    public MTypesInFile reverse() {
      return replace(_term.reverse());
    }
    
    public MTypesInFile toSet() {
      return replace(_term.toSet());
    }
    
    public MTypesInFile setAdd(final MType _element) {
      return replace(_term.setAdd(_element));
    }
    
    public MTypesInFile setRemove(final MType _element) {
      return replace(_term.setRemove(_element));
    }
    
    public MTypesInFile setUnion(final KatjaList<? extends MType> _list) {
      return replace(_term.setUnion(_list));
    }
    
    public MTypesInFile setWithout(final KatjaList<? extends MType> _list) {
      return replace(_term.setWithout(_list));
    }
    
    public MTypesInFile setIntersection(final KatjaList<? extends MType> _list) {
      return replace(_term.setIntersection(_list));
    }
    
    public KatjaList<MTypeInFile> toList() {
      // Fills any slot not yet built, so that every entry is non-null before the ListImpl
      // constructor checks for nulls; the built positions stay cached in values for later calls.
      for(int _i = 0; _i < this.size(); _i++) {
        if(values[_i] == null) {
          values[_i] = getElementInstance(_i);
        }
      }
      // The qualified name selects the outer MTypesInFile.ListImpl, not the nested Impl.ListImpl
      // that an unqualified ListImpl would resolve to here.
      return new MTypesInFile.ListImpl(values);
    }
    
    @Override
    public MTypesInFile replace(MTypes _term) {
      return (MTypesInFile) super.replace(_term);
    }
    
    @Override
    protected MFileInFile freshRootPosition(KatjaSort _sort) {
      if(!(_sort instanceof de.evvario.generator.model.MFile)) throw new java.lang.IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((de.evvario.generator.model.MFile) _sort);
    }
    
    @Override
    public MClassInFile parent() {
      return (MClassInFile) super.parent();
    }
    
    @Override
    public StringInFile lsib() {
      return (StringInFile) super.lsib();
    }
    
    @Override
    public MStructsInFile rsib() {
      return (MStructsInFile) super.rsib();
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
    
    /**
     * Rebuilds the root from its term and then appends one get call per path step; a path of 1, 2
     * gives .get(1).get(2) after the root expression.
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
      return "MTypesInFile";
    }
    
    /**
     * Nested copy of the outer ListImpl; its createInstance produces instances of this nested
     * class rather than the outer one.
     */
    static class ListImpl extends KatjaListImpl<MTypeInFile> implements KatjaList<MTypeInFile> {
      ListImpl(MTypeInFile... _values) {
        super(_values);
        for(MTypeInFile _vi : _values) {
          if(_vi == null) throw new java.lang.IllegalArgumentException("constructor of katja list for position sort MTypeInFile invoked with null element");
        }
      }
      
      private ListImpl() {
      }
      
      protected KatjaList<MTypeInFile> createInstance(MTypeInFile[] _values, boolean _isSet) {
        for(MTypeInFile _vi : _values) {
          if(_vi == null) throw new java.lang.IllegalArgumentException("constructor of katja list for position sort MTypeInFile invoked with null element");
        }
        MTypesInFile.Impl.ListImpl result = new MTypesInFile.Impl.ListImpl();
        result.values = _values;
        MTypesInFile.Impl.ListImpl unique = Model.unique(result);
        if(_isSet) unique.set = unique;
        return unique;
      }
      
      @Override
      protected MTypeInFile[] createArray(int size) {
        return new MTypeInFile[size];
      }
      
      public Appendable toString(Appendable _string) throws java.io.IOException {
        boolean _first = true;
        _string.append("KatjaList( ");
        for(MTypeInFile _vi : values) {
          if(_first) _first = false; else _string.append(", ");
          _vi.toString(_string);
        }
        _string.append(" )");
        return _string;
      }
      
      public Appendable toJavaCode(Appendable _javaCode) throws java.io.IOException {
        throw new java.lang.UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }
      
      public final java.lang.String sortName() {
        return "<anonymous>";
      }
    }
  }
}
