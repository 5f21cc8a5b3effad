/*
 * Represents an MIncludes list located at a position inside an MFile tree, linking the plain term
 * to its parent position and index. Every list or set edit is applied to the wrapped term _term,
 * and the changed term is passed to replace, whose result is returned. Element positions are
 * created lazily through getElementInstance and collected into an anonymous position list by
 * toList. Navigation methods narrow the base-class results to the model's position types. The
 * Visitor forwards MIncludeTypeInFile variants to their own overloads.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;
import katja.common.KatjaListPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

public interface MIncludesInFile extends Model.ListInFile<MIncludes, MIncludeInFile, MInclude> {

  /**
   * Gives the plain MIncludes list this position wraps.
   */
  MIncludes term();

  MIncludesInFile add(MInclude elem);
  MIncludesInFile addAll(KatjaList<? extends MInclude> other);
  MIncludesInFile remove(MInclude elem);
  MIncludesInFile removeAll(KatjaList<? extends MInclude> other);
  MIncludesInFile appBack(MInclude elem);
  MIncludesInFile appFront(MInclude elem);
  MIncludesInFile conc(KatjaList<? extends MInclude> other);
  MIncludesInFile reverse();

  // set operations.
  MIncludesInFile toSet();
  MIncludesInFile setAdd(MInclude elem);
  MIncludesInFile setRemove(MInclude elem);
  MIncludesInFile setUnion(KatjaList<? extends MInclude> other);
  MIncludesInFile setWithout(KatjaList<? extends MInclude> other);
  MIncludesInFile setIntersection(KatjaList<? extends MInclude> other);

  /**
   * Gives the element positions rather than the plain elements.
   */
  KatjaList<MIncludeInFile> toList ();
  /**
   * Puts another term at this position; every edit operation in Impl returns its result through
   * it.
   */
  MIncludesInFile replace(MIncludes other);

  /**
   * Navigation results are typed by the model: the parent is a tuple position, while siblings and
   * traversal steps may be any position sort.
   */
  Model.TupleInFile<?> parent();
  Model.TermInFile<?> lsib();
  Model.SortInFile rsib();
  Model.SortInFile preOrder();
  Model.SortInFile preOrderSkip();
  Model.SortInFile postOrder();
  Model.SortInFile postOrderStart();
  Model.SortInFile follow(List<Integer> path);

  /**
   * Anonymous list of element positions; it has no sort name of its own and cannot render Java
   * code.
   */
  class ListImpl extends KatjaListImpl<MIncludeInFile> implements KatjaList<MIncludeInFile>{
    /**
     * Rejects null positions after the required superclass call.
     */
    ListImpl(MIncludeInFile... values) {
        super(values);
        for(MIncludeInFile v: values) {
          if(v == null)
            throw new IllegalArgumentException("constructor of katja list for position sort MIncludeInFile invoked with null element");
        }
      }

    private ListImpl() {}

    @Override
    protected KatjaList<MIncludeInFile> createInstance(MIncludeInFile[] values, boolean isSet) {
      for(MIncludeInFile v: values) {
        if(v == null)
          throw new IllegalArgumentException("constructor of katja list for position sort MIncludeInFile invoked with null element");
      }
      ListImpl l = new ListImpl();
      l.values = values;
      l = Model.unique(l);
      if(isSet)
        l.set = l;
      return l;
    }

    @Override
    protected MIncludeInFile[] createArray(int size) {
      return new MIncludeInFile[size];
    }

    @Override
    public Appendable toString(Appendable a) throws IOException {
      boolean first = true;
      a.append("KatjaList( ");
      for(MIncludeInFile e: values) {
        if(first) {
          first = false;
        } else {
          a.append(", ");
        }
        e.toString(a);
      }
      a.append(" )");
      return a;
    }

    @Override
    public Appendable toJavaCode(Appendable a) throws IOException {
        // Always throws UnsupportedOperationException for an anonymous position list.
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }

    @Override final public String sortName(){return "<anonymous>";}}

  /**
   * Position of an MIncludes term under an MFileInFile root; the wrapped term is held in _term,
   * and element positions already built are kept in values.
   */
  class Impl extends KatjaListPosImpl<MFileInFile,MIncludes,MIncludeInFile,MInclude> implements MIncludesInFile {

    /**
     * parent is the enclosing position and parentPos is this list's index within it; the parent is
     * passed to the base class as a raw KatjaSortPos.
     */
    Impl(KatjaNodePos<MFileInFile,?> parent, MIncludes term, int parentPos) {
      super((KatjaSortPos) parent, term, parentPos);
    }

    @Override
    protected MIncludeInFile getElementInstance(int idx) {
      return Model.MIncludeInFile(this,_term.get(idx),idx);
    }

    @Override
    protected MIncludeInFile[] createArray(int size) {
      return new MIncludeInFile[size];
    }

    /**
     * Edits the plain term and anchors the result at this position through replace; the remaining
     * edit and set operations follow the same pattern.
     */
    @Override
    public MIncludesInFile add(MInclude elem) {
      return replace(_term.add(elem));
    }

    @Override
    public MIncludesInFile addAll(KatjaList<? extends MInclude> other) {
      return replace(_term.addAll(other));
    }

    @Override
    public MIncludesInFile remove(MInclude elem) {
      return replace(_term.remove(elem));
    }

    @Override
    public MIncludesInFile removeAll(KatjaList<? extends MInclude> other) {
      return replace(_term.removeAll(other));
    }

    @Override
    public MIncludesInFile appBack(MInclude elem) {
      return replace(_term.appBack(elem));
    }

    @Override
    public MIncludesInFile appFront(MInclude elem) {
      return replace(_term.appFront(elem));
    }

    @Override
    public MIncludesInFile conc(KatjaList<? extends MInclude> other) {
      return replace(_term.conc(other));
    }

    @Override
    public MIncludesInFile reverse() {
      return replace(_term.reverse());
    }

    // set operations.
    @Override
    public MIncludesInFile toSet() {
      return replace(_term.toSet());
    }

    @Override
    public MIncludesInFile setAdd(MInclude elem) {
      return replace(_term.setAdd(elem));
    }

    @Override
    public MIncludesInFile setRemove(MInclude elem) {
      return replace(_term.setRemove(elem));
    }

    @Override
    public MIncludesInFile setUnion(KatjaList<? extends MInclude> other) {
      return replace(_term.setUnion(other));
    }

    @Override
    public MIncludesInFile setWithout(KatjaList<? extends MInclude> other) {
      return replace(_term.setWithout(other));
    }

    @Override
    public MIncludesInFile setIntersection(KatjaList<? extends MInclude> other) {
      return replace(_term.setIntersection(other));
    }

    @Override
    public KatjaList<MIncludeInFile> toList () {
      // create the missing element positions before handing out the list
      for(int pos = 0; pos < size(); pos++)
        if(values[pos] == null){
          values[pos] = getElementInstance(pos);
        }
      // The outer MIncludesInFile.ListImpl rejects nulls, so every slot must be filled first; for
      // three includes the result holds positions with indices 0, 1 and 2.
      return new MIncludesInFile.ListImpl(values);}

    @Override
    public MIncludesInFile replace(MIncludes other) {
      return (MIncludesInFile) super.replace(other);
    }

    /**
     * Receives a replacement root term; anything other than an MFile raises
     * IllegalArgumentException, otherwise a new root position is built for it.
     */
    @Override
    protected MFileInFile freshRootPosition(KatjaSort term) {
      if(!(term instanceof MFile))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)term);
    }

    /**
     * This and the following navigation overrides only narrow the base-class result by casting.
     */
    @Override
    public Model.TupleInFile<?> parent() {
      return (Model.TupleInFile<?>) super.parent();
    }

    @Override
    public Model.TermInFile<?> lsib() {
      return (Model.TermInFile<?>) super.lsib();
    }

    @Override
    public Model.SortInFile rsib() {
      return (Model.SortInFile) super.rsib();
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

    /**
     * Writes code that rebuilds the root position and walks down to this one, e.g. path [0, 2]
     * gives Model.MFileInFile( <root code> ).get(0).get(2).
     */
    @Override
    public Appendable toJavaCode(Appendable a) throws IOException {
      a.append("Model.MFileInFile");
      a.append("( ");
      root().term().toJavaCode(a);
      a.append(" )");
      for(int p: path()) {
        a.append(".get(" + p + ")");
      }
      return a;
    }

    @Override
    public Appendable toString(Appendable a) throws IOException {
      term().toString(a);
      a.append("@MFile");
      for(int p: path()) {
        a.append("." + p);
      }
      return a;
    }

    @Override final public String sortName(){return "MIncludesInFile";}

    /**
     * Nested counterpart of the outer ListImpl with the same null rule; its createInstance builds
     * instances of this nested class, while toList uses the outer one.
     */
    static class ListImpl extends KatjaListImpl<MIncludeInFile> implements KatjaList<MIncludeInFile>{
      ListImpl(MIncludeInFile... values) {
          super(values);
          for(MIncludeInFile v: values) {
            if(v == null)
              throw new IllegalArgumentException("constructor of katja list for position sort MIncludeInFile invoked with null element");
          }
        }

      private ListImpl() {}

      @Override
      protected KatjaList<MIncludeInFile> createInstance(MIncludeInFile[] values, boolean isSet) {
        for(MIncludeInFile v: values) {
          if(v == null)
            throw new IllegalArgumentException("constructor of katja list for position sort MIncludeInFile invoked with null element");
        }
        MIncludesInFile.Impl.ListImpl l = new MIncludesInFile.Impl.ListImpl();
        l.values = values;
        l = Model.unique(l);
        if(isSet)
          l.set = l;
        return l;
      }

      @Override
      protected MIncludeInFile[] createArray(int size) {
        return new MIncludeInFile[size];
      }

      @Override
      public Appendable toString(Appendable a) throws IOException {
        boolean first = true;
        a.append("KatjaList( ");
        for(MIncludeInFile e: values) {
          if(first) {
            first = false;
          } else {
            a.append(", ");
          }
          e.toString(a);
        }
        a.append(" )");
        return a;
      }

      @Override
      public Appendable toJavaCode(Appendable a) throws IOException {
          throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

      @Override final public String sortName(){return "<anonymous>";}}
  }

  /**
   * One visit method per position sort reachable from MIncludesInFile.
   */
  public interface VisitorType<E extends Throwable> {
    void visit(MIncludeInFile self) throws E;
    void visit(StringInFile self) throws E;
    void visit(MIncludeTypeInFile self) throws E;
    void visit(QUOTESInFile sub) throws E;
    void visit(BRACKETSInFile sub) throws E;
    void visit(MIncludesInFile self) throws E;
  }

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Final dispatch that forwards an MIncludeTypeInFile to visit(QUOTESInFile) or
     * visit(BRACKETSInFile) according to its variant.
     */
    public final void visit(MIncludeTypeInFile t) throws E { t.Switch(variantVisitMIncludeTypeInFile); }
    /**
     * Built once per visitor; the forwarding cases call back into the enclosing Visitor and return
     * null, which is discarded.
     */
    private final MIncludeTypeInFile.Switch<Object, E> variantVisitMIncludeTypeInFile =
      new MIncludeTypeInFile.Switch<Object, E>() {
        @Override public final Object CaseQUOTESInFile(QUOTESInFile t) throws E { Visitor.this.visit(t); return null; }
        @Override public final Object CaseBRACKETSInFile(BRACKETSInFile t) throws E { Visitor.this.visit(t); return null; }
      };
  }}
