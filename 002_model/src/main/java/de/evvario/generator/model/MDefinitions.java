package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

/**
 * A list of {@link MDefinition}.
 */
@SuppressWarnings("all")
public interface MDefinitions extends KatjaList<MDefinition> {
  /**
   * Adds the given node to the end of this list.
   */
  public abstract MDefinitions add(final MDefinition e);
  
  /**
   * Appends another list of nodes to the end of this list.
   */
  public abstract MDefinitions addAll(final KatjaList<? extends MDefinition> other);
  
  /**
   * Returns the list with the given node removed.
   */
  public abstract MDefinitions remove(final MDefinition e);
  
  /**
   * Returns the list with all nodes of <code>toRemove</code> removed.
   */
  public abstract MDefinitions removeAll(final KatjaList<? extends MDefinition> toRemove);
  
  /**
   * Appends given node at end of list.
   */
  public abstract MDefinitions appBack(final MDefinition e);
  
  /**
   * Appends a node to the front of this list.
   */
  public abstract MDefinitions appFront(final MDefinition e);
  
  /**
   * Returns the concatenation of this list with the <code>other</code> one.
   */
  public abstract MDefinitions conc(final KatjaList<? extends MDefinition> other);
  
  /**
   * Returns this list without the last node.
   */
  public abstract MDefinitions front();
  
  /**
   * Returns this list without the first node.
   */
  public abstract MDefinitions back();
  
  /**
   * Returns the reverse of this list.
   */
  public abstract MDefinitions reverse();
  
  /**
   * Returns a sublist of this list, starting with the node at index 
   * <code>start</code>, and ending with the node at index 
   * <code>end</code>.
   */
  public abstract MDefinitions sublist(final int start, final int end);
  
  /**
   * Creates a copy of the current term, replacing the entry at the given
   * index by the <code>newVal</code> object.
   */
  public abstract MDefinitions replace(final int i, final Object newVal);
  
  /**
   * Returns a copy of this list without duplicates.
   */
  public abstract MDefinitions toSet();
  
  /**
   * Returns the set with the given node <code>e</code> added into.
   */
  public abstract MDefinitions setAdd(final MDefinition e);
  
  /**
   * Returns the set with the given node <code>e</code> removed from.
   */
  public abstract MDefinitions setRemove(final MDefinition e);
  
  /**
   * Returns the union over the current set and the given 
   * <code>other</code> one.
   */
  public abstract MDefinitions setUnion(final KatjaList<? extends MDefinition> other);
  
  /**
   * Returns the intersection with the given <code>other</code> term.
   */
  public abstract MDefinitions setIntersection(final KatjaList<? extends MDefinition> other);
  
  /**
   * Returns the set difference of this set with the given 
   * <code>other</code> one (i.e., {this-other}).
   */
  public abstract MDefinitions setWithout(final KatjaList<? extends MDefinition> other);
  
  /**
   * Dispatches each tag to the visit overload for its concrete variant.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final MTag.Switch<Object, E> variantVisitMTag = new MTag.Switch<Object, E>() {
      @Override
      public final Object CaseDEPRECATED(final DEPRECATED obj) throws E {
        Visitor.this.visit(obj);
        return null;
      }
      
      @Override
      public final Object CaseSEE(final SEE obj) throws E {
        Visitor.this.visit(obj);
        return null;
      }
      
      @Override
      public final Object CasePARAM(final PARAM obj) throws E {
        Visitor.this.visit(obj);
        return null;
      }
      
      @Override
      public final Object CaseRETURN(final RETURN obj) throws E {
        Visitor.this.visit(obj);
        return null;
      }
    };
    
    @Override
    public final void visit(final MTag obj) throws E {
      obj.Switch(this.variantVisitMTag);
    }
  }
  
  public static interface VisitorType<E extends Throwable> {
    public abstract void visit(final MDefinition obj) throws E;
    
    public abstract void visit(final MDocumentation obj) throws E;
    
    public abstract void visit(final String obj) throws E;
    
    public abstract void visit(final Strings obj) throws E;
    
    public abstract void visit(final MTags obj) throws E;
    
    public abstract void visit(final MTag obj) throws E;
    
    public abstract void visit(final DEPRECATED obj) throws E;
    
    public abstract void visit(final SEE obj) throws E;
    
    public abstract void visit(final PARAM obj) throws E;
    
    public abstract void visit(final RETURN obj) throws E;
    
    public abstract void visit(final MDefinitions obj) throws E;
  }
  
  /**
   * Immutable list of definitions; every element must be non-null, and instances are shared
   * through Model.unique.
   */
  public static class Impl extends KatjaListImpl<MDefinition> implements MDefinitions {
    /**
     * The null check runs after the super call, so a null element fails construction only after
     * the values are already handed to the base list.
     */
    Impl(final MDefinition... values) {
      super(values);
      for (final MDefinition val : values) {
        if ((val == null)) {
          throw new IllegalArgumentException("constructor of sort MDefinitions invoked with null element");
        }
      }
    }
    
    /**
     * Leaves values unset; only createInstance uses it and fills values right after.
     */
    private Impl() {
    }
    
    /**
     * Used by the inherited list operations to build their results; the same null rule applies as
     * in the public constructor.
     */
    protected MDefinitions createInstance(final MDefinition[] values, final boolean set) {
      for (final MDefinition val : values) {
        if ((val == null)) {
          throw new IllegalArgumentException("constructor of sort MDefinitions invoked with null element");
        }
      }
      MDefinitions.Impl _impl = new MDefinitions.Impl();
      _impl.values = values;
      // Equal lists are mapped to a single shared instance, so the returned object may not be the
      // one just built.
      MDefinitions.Impl _unique = Model.<MDefinitions.Impl>unique(_impl);
      // Marks the result as already duplicate-free by pointing its set field at itself.
      if (set) {
        _unique.set = _unique;
      }
      return _unique;
    }
    
    protected MDefinition[] createArray(final int size) {
      return new MDefinition[size];
    }
    
    public MDefinitions add(final MDefinition e) {
      return ((MDefinitions) super.add(e));
    }
    
    public MDefinitions addAll(final KatjaList<? extends MDefinition> other) {
      return ((MDefinitions) super.addAll(other));
    }
    
    public MDefinitions remove(final MDefinition e) {
      return ((MDefinitions) super.remove(e));
    }
    
    public MDefinitions removeAll(final KatjaList<? extends MDefinition> toRemove) {
      return ((MDefinitions) super.removeAll(toRemove));
    }
    
    public MDefinitions appBack(final MDefinition e) {
      return ((MDefinitions) super.appBack(e));
    }
    
    public MDefinitions appFront(final MDefinition e) {
      return ((MDefinitions) super.appFront(e));
    }
    
    public MDefinitions conc(final KatjaList<? extends MDefinition> other) {
      return ((MDefinitions) super.conc(other));
    }
    
    public MDefinitions front() {
      return ((MDefinitions) super.front());
    }
    
    public MDefinitions back() {
      return ((MDefinitions) super.back());
    }
    
    public MDefinitions reverse() {
      return ((MDefinitions) super.reverse());
    }
    
    public MDefinitions sublist(final int start, final int end) {
      return ((MDefinitions) super.sublist(start, end));
    }
    
    public MDefinitions replace(final int i, final Object newVal) {
      return ((MDefinitions) super.replace(i, newVal));
    }
    
    public MDefinitions toSet() {
      return ((MDefinitions) super.toSet());
    }
    
    public MDefinitions setAdd(final MDefinition e) {
      return ((MDefinitions) super.setAdd(e));
    }
    
    public MDefinitions setRemove(final MDefinition e) {
      return ((MDefinitions) super.setRemove(e));
    }
    
    public MDefinitions setUnion(final KatjaList<? extends MDefinition> other) {
      return ((MDefinitions) super.setUnion(other));
    }
    
    public MDefinitions setIntersection(final KatjaList<? extends MDefinition> other) {
      return ((MDefinitions) super.setIntersection(other));
    }
    
    public MDefinitions setWithout(final KatjaList<? extends MDefinition> other) {
      return ((MDefinitions) super.setWithout(other));
    }
    
    /**
     * Writes Java source that rebuilds this list, elements separated by commas; an empty list
     * gives Model.MDefinitions(  ).
     */
    public Appendable toJavaCode(final Appendable a) throws IOException {
      // True only before the first element, so no separator comes before it.
      boolean _if = true;
      a.append("Model.MDefinitions");
      a.append("( ");
      for (final MDefinition e : this.values) {
        if (_if) {
          _if = false;
        } else {
          a.append(", ");
        }
        e.toJavaCode(a);
      }
      a.append(" )");
      return a;
    }
    
    /**
     * Same layout as toJavaCode but with each element's readable form.
     */
    public Appendable toString(final Appendable a) throws IOException {
      boolean _if = true;
      a.append("MDefinitions");
      a.append("( ");
      for (final MDefinition e : this.values) {
        if (_if) {
          _if = false;
        } else {
          a.append(", ");
        }
        e.toString(a);
      }
      a.append(" )");
      return a;
    }
    
    public final String sortName() {
      return "MDefinitions";
    }
  }
}
