/*
 * Immutable list of MModifier terms whose list operations return MModifiers again, so chained
 * edits keep the sort without casts at the call site. Impl takes storage and list algorithms from
 * KatjaListImpl and supplies only the factory hooks createInstance and createArray plus two text
 * renderings; every public operation forwards to the superclass and narrows the result with a
 * cast. Null elements are rejected both in the constructor and in createInstance, so neither way
 * of building an Impl here admits a null. Visitor turns a call on the general MModifier into the
 * call for its concrete variant through MModifier's Switch.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

public interface MModifiers extends KatjaList<MModifier> {
  
  /**
   * Covariant redeclarations of the KatjaList operations with MModifiers as return type.
   */
  public MModifiers add(MModifier element);
  public MModifiers addAll(KatjaList<? extends MModifier> elements);
  public MModifiers remove(MModifier element);
  public MModifiers removeAll(KatjaList<? extends MModifier> elements);
  public MModifiers appBack(MModifier element);
  public MModifiers appFront(MModifier element);
  public MModifiers conc(KatjaList<? extends MModifier> elements);
  public MModifiers front();
  public MModifiers back();
  public MModifiers reverse();
  public MModifiers sublist(int start, int length);
  public MModifiers replace(int position, Object element);
  public MModifiers toSet();
  public MModifiers setAdd(MModifier element);
  public MModifiers setRemove(MModifier element);
  public MModifiers setUnion(KatjaList<? extends MModifier> elements);
  public MModifiers setIntersection(KatjaList<? extends MModifier> elements);
  public MModifiers setWithout(KatjaList<? extends MModifier> elements);
  
  /**
   * One visit per concrete variant plus the general MModifier and the list itself; an implementer
   * of this interface alone must route visit(MModifier) to the variants itself, while Visitor does
   * that routing.
   */
  public static interface VisitorType<E extends Throwable> {
    public void visit(MModifier MModifier) throws E;
    public void visit(PRIVATE term) throws E;
    public void visit(PUBLIC term) throws E;
    public void visit(CONSTANT term) throws E;
    public void visit(STATIC term) throws E;
    public void visit(MModifiers MModifiers) throws E;
  }
  
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Each case hands its argument back to visit, but the parameter named MModifier is typed as
     * PRIVATE, PUBLIC, CONSTANT or STATIC here, so overload resolution picks that variant's visit
     * and not visit(MModifier), which would recurse; the returned null only satisfies the Object
     * result type.
     */
    private final MModifier.Switch<Object,E> variantVisitMModifier = new MModifier.Switch<Object,E>() {
      @Override final public Object CasePRIVATE  (PRIVATE  MModifier) throws E { visit(MModifier); return null; }
      @Override final public Object CasePUBLIC   (PUBLIC   MModifier) throws E { visit(MModifier); return null; }
      @Override final public Object CaseCONSTANT (CONSTANT MModifier) throws E { visit(MModifier); return null; }
      @Override final public Object CaseSTATIC   (STATIC   MModifier) throws E { visit(MModifier); return null; }
    };
    
    /**
     * Final, so subclasses cannot break the dispatch; term.Switch calls the matching case above,
     * e.g. a PUBLIC term ends in visit(PUBLIC).
     */
    @Override final public void visit(MModifier term) throws E {
      term.Switch(variantVisitMModifier);
    }
  }
  
  public static class Impl extends KatjaListImpl<MModifier> implements MModifiers {
    
    /**
     * super(elements) runs first, so the null check scans the elements afterwards and throws
     * IllegalArgumentException at the first null, e.g. Impl(a, null) fails.
     */
    Impl(MModifier... elements) {
      super(elements);
      for (MModifier element : elements) if (element == null) throw new IllegalArgumentException("constructor of sort MModifiers invoked with null element");
    }
    
    /**
     * Used by createInstance, which assigns values directly and runs its own null check
     * beforehand.
     */
    private Impl() {}
    
    @Override
    protected MModifiers createInstance(MModifier[] values, boolean makeSet) {
      for (MModifier element : values) if (element == null) throw new IllegalArgumentException("constructor of sort MModifiers invoked with null element");
      Impl result = new Impl();
      result.values = values;
      // Model.unique may return an existing equal instance in place of the new one, so the
      // reassignment must come before the set marker is written.
      result = Model.unique(result);
      if (makeSet) result.set = result;
      return result;
    }
    
    @Override
    protected MModifier[] createArray(int length) {
      return new MModifier[length];
    }
    
    @Override
    public MModifiers add(MModifier element) {
      // Every forwarding method below has this shape: run the inherited operation and cast the
      // KatjaList it returns to MModifiers; the cast holds when the result is an Impl built by
      // createInstance.
      return (MModifiers) super.add(element);
    }
    
    @Override
    public MModifiers addAll(KatjaList<? extends MModifier> elements) {
      return (MModifiers) super.addAll(elements);
    }
    
    @Override
    public MModifiers remove(MModifier element) {
      return (MModifiers) super.remove(element);
    }
    
    @Override
    public MModifiers removeAll(KatjaList<? extends MModifier> elements) {
      return (MModifiers) super.removeAll(elements);
    }
    
    @Override
    public MModifiers appBack(MModifier element) {
      return (MModifiers) super.appBack(element);
    }
    
    @Override
    public MModifiers appFront(MModifier element) {
      return (MModifiers) super.appFront(element);
    }
    
    @Override
    public MModifiers conc(KatjaList<? extends MModifier> elements) {
      return (MModifiers) super.conc(elements);
    }
    
    @Override
    public MModifiers front() {
      return (MModifiers) super.front();
    }
    
    @Override
    public MModifiers back() {
      return (MModifiers) super.back();
    }
    
    @Override
    public MModifiers reverse() {
      return (MModifiers) super.reverse();
    }
    
    @Override
    public MModifiers sublist(int start, int length) {
      return (MModifiers) super.sublist(start, length);
    }
    
    @Override
    public MModifiers replace(int position, Object element) {
      return (MModifiers) super.replace(position, element);
    }
    
    @Override
    public MModifiers toSet() {
      return (MModifiers) super.toSet();
    }
    
    @Override
    public MModifiers setAdd(MModifier element) {
      return (MModifiers) super.setAdd(element);
    }
    
    @Override
    public MModifiers setRemove(MModifier element) {
      return (MModifiers) super.setRemove(element);
    }
    
    @Override
    public MModifiers setUnion(KatjaList<? extends MModifier> elements) {
      return (MModifiers) super.setUnion(elements);
    }
    
    @Override
    public MModifiers setIntersection(KatjaList<? extends MModifier> elements) {
      return (MModifiers) super.setIntersection(elements);
    }
    
    @Override
    public MModifiers setWithout(KatjaList<? extends MModifier> elements) {
      return (MModifiers) super.setWithout(elements);
    }
    
    /**
     * Used by both renderers as the constructor name in their output.
     */
    final public String sortName() {
      return "MModifiers";
    }
    
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // firstRun puts ", " only between elements: two elements give "Model.MModifiers( " + first
      // element's code + ", " + second's + " )", and an empty list gives "Model.MModifiers(  )".
      boolean firstRun = true;
      out.append("Model.").append(sortName()).append("( ");
      for (MModifier subterm : values) {
        if (firstRun) firstRun = false; else out.append(", ");
        subterm.toJavaCode(out);
      }
      out.append(" )");
      return out;
    }
    
    @Override
    public Appendable toString(Appendable out) throws IOException {
      // Same layout as toJavaCode, but without the "Model." prefix and with each element in its
      // toString form, e.g. "MModifiers( x, y )".
      boolean firstRun = true;
      out.append(sortName()).append("( ");
      for (MModifier subterm : values) {
        if (firstRun) firstRun = false; else out.append(", ");
        subterm.toString(out);
      }
      out.append(" )");
      return out;
    }
  }
}
