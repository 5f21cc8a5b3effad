package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;
import katja.common.KatjaListPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

/**
 * In a {@link MFileInFile}, a list of {@link MDefinitionInFile}s.
 * This data structure can access information of the position in the root term
 * it is stored in.
 */
public interface MDefinitionsInFile extends Model.ListInFile<MDefinitions, MDefinitionInFile, MDefinition> {

  /**
   * Get the term this data structure represents in {@link MFile},
   * a {@link MDefinitions}.
   * @return the term at this position in the file as it was last time changed via this data structure
   */
  @Override
  MDefinitions term();

  /**
   * Create a new object consistent with this object, but whose term is
   * given as parameter {@code list}.
   * This creating is a non-destructive update.
   * @param list the new list of definitions
   * @return the consistent new object
   */
  MDefinitionsInFile replace(MDefinitions list);

  /** @see MDefinitions#add(MDefinition) */
  MDefinitionsInFile add(MDefinition value);
  
  /** @see MDefinitions#addAll(KatjaList) */
  MDefinitionsInFile addAll(KatjaList<? extends MDefinition> other);
  
  /** @see MDefinitions#remove(MDefinition) */
  MDefinitionsInFile remove(MDefinition value);
  
  /** @see MDefinitions#removeAll(KatjaList) */
  MDefinitionsInFile removeAll(KatjaList<? extends MDefinition> values);
  
  /** @see MDefinitions#appBack(MDefinition) */
  MDefinitionsInFile appBack(MDefinition value);
  
  /** @see MDefinitions#appFront(MDefinition) */
  MDefinitionsInFile appFront(MDefinition value);
  
  /** @see MDefinitions#conc(KatjaList) */
  MDefinitionsInFile conc(KatjaList<? extends MDefinition> values);
  
  /** @see MDefinitions#reverse() */
  MDefinitionsInFile reverse();
  
  /** @see MDefinitions#toSet() */
  MDefinitionsInFile toSet();
  
  /** @see MDefinitions#setAdd(MDefinition) */
  MDefinitionsInFile setAdd(MDefinition value);
  
  /** @see MDefinitions#setRemove(MDefinition) */
  MDefinitionsInFile setRemove(MDefinition value);
  
  /** @see MDefinitions#setUnion(KatjaList) */
  MDefinitionsInFile setUnion(KatjaList<? extends MDefinition> values);
  
  /** @see MDefinitions#setWithout(KatjaList) */
  MDefinitionsInFile setWithout(KatjaList<? extends MDefinition> values);
  
  /** @see MDefinitions#setIntersection(KatjaList) */
  MDefinitionsInFile setIntersection(KatjaList<? extends MDefinition> values);

  /**
   * Materialises every element position, creating any not yet created, and wraps them in an
   * anonymous list; the positions are cached in this object's array, so later calls return the
   * same element objects.
   */
  KatjaList<MDefinitionInFile> toList();

  MFileInFile parent();

  /**
   * The left sibling in the parent file tuple is a StringInFile and the right sibling is an
   * MStructsInFile; the casts in Impl rely on that layout of MFile.
   */
  StringInFile lsib();

  MStructsInFile rsib();

  Model.SortInFile preOrder();

  Model.SortInFile preOrderSkip();

  Model.SortInFile postOrder();

  Model.SortInFile postOrderStart();

  Model.SortInFile follow(List<Integer> path);

  /**
   * Anonymous list of {@link MDefinitionInFile} positions, which must not contain null elements.
   */
  class ListImpl extends KatjaListImpl<MDefinitionInFile> implements KatjaList<MDefinitionInFile> { 
    /**
     * Null elements are rejected after super(values) has already stored the array, so a failing
     * call leaves nothing usable but still throws before the list escapes.
     */
    ListImpl(MDefinitionInFile... values) {
      super(values);
      for (MDefinitionInFile value : values) {
        if (value == null) {
          throw new IllegalArgumentException("constructor of katja list for position sort MDefinitionInFile invoked with null element");
        }
      }
    }
    
    private ListImpl() {
      
    }
    

    /**
     * Builds result lists for list operations; the same null check as the constructor applies here
     * because this path bypasses it.
     */
    protected KatjaList<MDefinitionInFile> createInstance(MDefinitionInFile[] values, boolean sorted) {
      for (MDefinitionInFile value : values) {
        if (value == null) {
          throw new IllegalArgumentException("constructor of katja list for position sort MDefinitionInFile invoked with null element");
        }
      }
      ListImpl res = new ListImpl();
      res.values = values;
      // Model.unique may return an equal list that already exists instead of res, so the set
      // marker must be written on the returned object, not on the fresh one.
      res = (ListImpl)Model.unique(res);
      if (sorted) {
        // A sorted result marks itself as its own set view so set operations can reuse it without
        // sorting again.
        res.set = res;
      }
      return res;
    }
    
    
    @Override
    protected MDefinitionInFile[] createArray(int size) {
      return new MDefinitionInFile[size];
    }
    
    /**
     * Elements are separated by ", " and wrapped as "KatjaList( ... )"; an empty list prints
     * "KatjaList(  )" with two spaces.
     */
    public Appendable toString(Appendable builder) throws IOException {
      boolean first = true;
      builder.append("KatjaList( ");
      for (MDefinitionInFile it : values) {
        if (first) {
          first = false;
        }
        else {
          builder.append(", ");
        }
        it.toString(builder);
      }
      builder.append(" )");
      return builder;
    }
    
    
    /**
     * Will always cause an {@link UnsupportedOperationException}
     * because this anonymous list cannot be written as Java code.
     */
    public Appendable toJavaCode(Appendable builder) throws IOException {
      // A list of positions has no constructor call that would rebuild it, since each element
      // depends on its root and path.
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }
    
    public final String sortName() {
      return "<anonymous>";
    }
  }

  /**
   * Type describing the operations required to traverse a {@link MDefinitionsInFile}
   * and its subnodes with a visitor.
   */
  public static interface VisitorType<E extends Throwable> {
    void visit(MDefinitionInFile arg) throws E;

    void visit(MDocumentationInFile arg) throws E;

    void visit(StringInFile arg) throws E;

    void visit(StringsInFile arg) throws E;

    void visit(MTagsInFile arg) throws E;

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
    void visit(MDefinitionsInFile arg) throws E;
  }
  

  /**
   * Class implementing the non-abstract methods on {@link Model.ListInFile}.
   * The constructor should not be invoked directly.
   */
  static class Impl extends KatjaListPosImpl<MFileInFile,MDefinitions,MDefinitionInFile,MDefinition> implements MDefinitionsInFile {

    /**
     * Constructor.
     */
    Impl(KatjaNodePos<MFileInFile,?> parent, MDefinitions term, int index) {
      // The raw cast is needed because the super constructor takes a KatjaSortPos while parent is
      // typed as a KatjaNodePos.
      super((KatjaSortPos)parent,term,index);
    }

    @Override
    protected MDefinitionInFile getElementInstance(int index) {
      // Element positions are created with this list as parent and their own index, so their path
      // extends this list's path by that index.
      return Model.MDefinitionInFile(this, (MDefinition)_term.get(index), index);
    }
    
    @Override
    protected MDefinitionInFile[] createArray(int size) {
      return new MDefinitionInFile[size];
    }

/**
 * Each list operation runs on the plain term and then replace rebuilds the position from the root,
 * so the result reflects the new file while this object keeps the old one.
 */
@Override
  public MDefinitionsInFile add(MDefinition value) {    return replace(((MDefinitions)_term).add(value)); }
@Override
  public MDefinitionsInFile addAll(KatjaList<? extends MDefinition> other) {    return replace(((MDefinitions)_term).addAll(other)); }
@Override
  public MDefinitionsInFile remove(MDefinition value) {    return replace(((MDefinitions)_term).remove(value)); }
@Override
  public MDefinitionsInFile removeAll(KatjaList<? extends MDefinition> values) {    return replace(((MDefinitions)_term).removeAll(values)); }
@Override
  public MDefinitionsInFile appBack(MDefinition value) {    return replace(((MDefinitions)_term).appBack(value)); }
@Override
  public MDefinitionsInFile appFront(MDefinition value) {    return replace(((MDefinitions)_term).appFront(value)); }
@Override
  public MDefinitionsInFile conc(KatjaList<? extends MDefinition> values) {    return replace(((MDefinitions)_term).conc(values)); }
@Override
  public MDefinitionsInFile reverse() {    return replace(((MDefinitions)_term).reverse()); }
@Override
  public MDefinitionsInFile toSet() {    return replace(((MDefinitions)_term).toSet()); }
@Override
  public MDefinitionsInFile setAdd(MDefinition value) {    return replace(((MDefinitions)_term).setAdd(value)); }
@Override
  public MDefinitionsInFile setRemove(MDefinition value) {    return replace(((MDefinitions)_term).setRemove(value)); }
@Override
  public MDefinitionsInFile setUnion(KatjaList<? extends MDefinition> values) {    return replace(((MDefinitions)_term).setUnion(values)); }
@Override
  public MDefinitionsInFile setWithout(KatjaList<? extends MDefinition> values) {    return replace(((MDefinitions)_term).setWithout(values)); }
@Override
  public MDefinitionsInFile setIntersection(KatjaList<? extends MDefinition> values) {    return replace(((MDefinitions)_term).setIntersection(values)); }
@Override
  public KatjaList<MDefinitionInFile> toList() {
      // replace every not yet created element with a newly created one
      for (int i = 0; i < size(); i++) {
        // The values array is filled lazily, so unvisited slots are still null and would fail the
        // null check of ListImpl.
        if (((MDefinitionInFile[])values)[i] == null) {
          ((MDefinitionInFile[])values)[i] = getElementInstance(i);
        }
      }
      // create new list
      return new MDefinitionsInFile.ListImpl((MDefinitionInFile[])values);
    }
@Override
  public MDefinitionsInFile replace(MDefinitions term) {
    // The cast holds because replacing the term at this position yields a position of the same
    // sort.
    return (MDefinitionsInFile)super.replace(term);
  }
@Override
  protected MFileInFile freshRootPosition(KatjaSort root) {
    // A replacement root must be an MFile, since every position of this sort hangs below an
    // MFileInFile.
    if (!(root instanceof MFile)) {
      throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
    }
    return Model.MFileInFile((MFile)root);
  }    
    @Override
    public MFileInFile parent() {
      return (MFileInFile) super.parent();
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
  public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile) super.follow(path);
    }

@Override
    public Appendable toJavaCode(Appendable builder) throws IOException {
       // Produces Java code that rebuilds the root file and then walks down with get calls; a path
       // of 2 then 0 prints ".get(2).get(0)".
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
      return "MDefinitionsInFile";
    }

    /**
     * Same anonymous position list as the outer ListImpl, kept separately as a nested class of
     * Impl with identical checks.
     */
    static class ListImpl extends KatjaListImpl<MDefinitionInFile> implements KatjaList<MDefinitionInFile> { 
      ListImpl(MDefinitionInFile... values) {
        super(values);
        for (MDefinitionInFile value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of katja list for position sort MDefinitionInFile invoked with null element");
          }
        }
      }
      
      private ListImpl() {
        
      }
      
  
      @Override
      protected KatjaList<MDefinitionInFile> createInstance(MDefinitionInFile[] values, boolean sorted) {
        for (MDefinitionInFile value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of katja list for position sort MDefinitionInFile invoked with null element");
          }
        }
        ListImpl res = new ListImpl();
        res.values = values;
        // Model.unique may hand back an existing equal list, so the set marker goes on the
        // returned object.
        res = (ListImpl)Model.unique(res);
        if (sorted) {
          res.set = res;
        }
        return res;
      }
      
      
      @Override
      protected MDefinitionInFile[] createArray(int size) {
        return new MDefinitionInFile[size];
      }
      
      public Appendable toString(Appendable builder) throws IOException {
        boolean first = true;
        builder.append("KatjaList( ");
        for (MDefinitionInFile it : values) {
          if (first) {
            first = false;
          }
          else {
            builder.append(", ");
          }
          it.toString(builder);
        }
        builder.append(" )");
        return builder;
      }
      
      
      /**
       * Will always cause an {@link UnsupportedOperationException}
       * because this anonymous list cannot be written as Java code.
       */
      public Appendable toJavaCode(Appendable builder) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }
      
      @Override
      public final String sortName() {
        return "<anonymous>";
      }
    }
  }

  /**
   * Visitor that routes each tag position to the visit method of its concrete variant; the
   * remaining visit methods stay abstract.
   */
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
      // variant and never through this method again.
      a.Switch(variantVisitMTagInFile);
    }
  }

}
