/*
 * Defines a list of MType terms whose add, remove, reordering and set operations all declare
 * MTypes as their result. Impl narrows the results of KatjaListImpl by casting. Result lists are
 * built through createInstance, which rejects null elements, passes the list through Model.unique
 * and marks set results. Two printers render the elements in order, one as a Java expression and
 * one in a readable form.
 */
package de.evvario.generator.model;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

public interface MTypes extends KatjaList<MType> {
  public MTypes add(MType _element);
  
  public MTypes addAll(KatjaList<? extends MType> _list);
  
  public MTypes remove(MType _element);
  
  public MTypes removeAll(KatjaList<? extends MType> _list);
  
  public MTypes appBack(MType _element);
  
  public MTypes appFront(MType _element);
  
  public MTypes conc(KatjaList<? extends MType> _list);
  
  public MTypes front();
  
  public MTypes back();
  
  public MTypes reverse();
  
  public MTypes sublist(int _i, int _j);
  
  public MTypes replace(int _i, Object _v);
  
  public MTypes toSet();
  
  public MTypes setAdd(MType _element);
  
  public MTypes setRemove(MType _element);
  
  public MTypes setUnion(KatjaList<? extends MType> _list);
  
  public MTypes setIntersection(KatjaList<? extends MType> _list);
  
  public MTypes setWithout(KatjaList<? extends MType> _list);
  
  /**
   * Covers the list itself, its MType elements and the String and Strings components those
   * elements hold.
   */
  public static interface VisitorType<E extends Throwable> {
    void visit(MType arg) throws E;
    
    void visit(String arg) throws E;
    
    void visit(Strings arg) throws E;
    
    void visit(MTypes arg) throws E;
  }
  
  /**
   * Empty base; a concrete subclass must implement all four visit methods.
   */
  public static abstract class Visitor<E extends Throwable> implements MTypes.VisitorType<E> {
  }
  
  public static class Impl extends KatjaListImpl<MType> implements MTypes {
    /**
     * Every element must be non-null; the loop runs after super(_values) and throws
     * IllegalArgumentException at the first null.
     */
    Impl(MType... _values) {
      super(_values);
      for(MType _vi : _values) {
        if(_vi == null) throw new java.lang.IllegalArgumentException("constructor of sort MTypes invoked with null element");
      }
    }
    
    /**
     * Within this class only createInstance calls this constructor, and it assigns values itself.
     */
    private Impl() {
    }
    
    /**
     * Builds a result list from a raw array: it rejects nulls, stores the array as values without
     * going through the public constructor, and returns whatever Model.unique hands back.
     */
    protected MTypes createInstance(MType[] _values, boolean _isSet) {
      for(MType _vi : _values) {
        if(_vi == null) throw new java.lang.IllegalArgumentException("constructor of sort MTypes invoked with null element");
      }
      Impl result = new Impl();
      result.values = _values;
      Impl unique = Model.unique(result);
      // The set flag is placed on the instance returned by Model.unique, which is the object the
      // caller actually receives, and that instance points to itself.
      if(_isSet) unique.set = unique;
      return unique;
    }
    
    @Override
    protected MType[] createArray(int size) {
      return new MType[size];
    }
    
    @Override
    public MTypes add(MType _element) {
      return (MTypes) super.add(_element);
    }
    
    @Override
    public MTypes addAll(KatjaList<? extends MType> _list) {
      return (MTypes) super.addAll(_list);
    }
    
    @Override
    public MTypes remove(MType _element) {
      return (MTypes) super.remove(_element);
    }
    
    @Override
    public MTypes removeAll(KatjaList<? extends MType> _list) {
      return (MTypes) super.removeAll(_list);
    }
    
    @Override
    public MTypes appBack(MType _element) {
      return (MTypes) super.appBack(_element);
    }
    
    @Override
    public MTypes appFront(MType _element) {
      return (MTypes) super.appFront(_element);
    }
    
    @Override
    public MTypes conc(KatjaList<? extends MType> _list) {
      return (MTypes) super.conc(_list);
    }
    
    @Override
    public MTypes front() {
      return (MTypes) super.front();
    }
    
    @Override
    public MTypes back() {
      return (MTypes) super.back();
    }
    
    @Override
    public MTypes reverse() {
      return (MTypes) super.reverse();
    }
    
    @Override
    public MTypes sublist(int _i, int _j) {
      return (MTypes) super.sublist(_i, _j);
    }
    
    @Override
    public MTypes replace(int _i, Object _v) {
      return (MTypes) super.replace(_i, _v);
    }
    
    @Override
    public MTypes toSet() {
      return (MTypes) super.toSet();
    }
    
    @Override
    public MTypes setAdd(MType _element) {
      return (MTypes) super.setAdd(_element);
    }
    
    @Override
    public MTypes setRemove(MType _element) {
      return (MTypes) super.setRemove(_element);
    }
    
    @Override
    public MTypes setUnion(KatjaList<? extends MType> _list) {
      return (MTypes) super.setUnion(_list);
    }
    
    @Override
    public MTypes setIntersection(KatjaList<? extends MType> _list) {
      return (MTypes) super.setIntersection(_list);
    }
    
    @Override
    public MTypes setWithout(KatjaList<? extends MType> _list) {
      return (MTypes) super.setWithout(_list);
    }
    
    /**
     * Elements are joined with commas: two types give Model.MTypes( a, b ), and an empty list
     * gives Model.MTypes(  ) with two spaces.
     */
    public Appendable toJavaCode(Appendable _javaCode) throws java.io.IOException {
      boolean _first = true;
      _javaCode.append("Model.MTypes");
      _javaCode.append("( ");
      for(MType _vi : values) {
        if(_first) _first = false; else _javaCode.append(", ");
        _vi.toJavaCode(_javaCode);
      }
      _javaCode.append(" )");
      return _javaCode;
    }
    
    /**
     * Uses the same layout as toJavaCode, with the prefix MTypes and each element's own toString.
     */
    public Appendable toString(Appendable _string) throws java.io.IOException {
      boolean _first = true;
      _string.append("MTypes");
      _string.append("( ");
      for(MType _vi : values) {
        if(_first) _first = false; else _string.append(", ");
        _vi.toString(_string);
      }
      _string.append(" )");
      return _string;
    }
    
    public final java.lang.String sortName() {
      return "MTypes";
    }
  }
}
