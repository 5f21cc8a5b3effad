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
 * See also {@link Strings} for further documentation.<br>
 * This is the {@link Model.ListInFile} for {@link Strings}.
 */
public interface StringsInFile extends Model.ListInFile<Strings,StringInFile,String> {
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Strings term();
  /**
   * The given element is added to the list.
   */
  public abstract StringsInFile add(String element);
  /**
   * All elements of the given list are added to the list.
   */
  public abstract StringsInFile addAll(KatjaList<? extends String> elements);
  /**
   * The given element is removed from the list.
   */
  public abstract StringsInFile remove(String element);
  /**
   * All elements of the given list are removed from the list.
   */
  public abstract StringsInFile removeAll(KatjaList<? extends String> elements);
  /**
   * The element is appended at the back of the list.
   */
  public abstract StringsInFile appBack(String element);
  /**
   * The element is prepended at the front of the list.
   */
  public abstract StringsInFile appFront(String element);
  /**
   * The given list is concatenated to this one.
   */
  public abstract StringsInFile conc(KatjaList<? extends String> list);
  /**
   * The list is reversed.
   */
  public abstract StringsInFile reverse();
  /**
   * The underlying list of strings is turned into a set.
   */
  public abstract StringsInFile toSet();
  /**
   * The given element is added to the list as a set.
   */
  public abstract StringsInFile setAdd(String element);
  /**
   * The given element is removed from the list as a set.
   */
  public abstract StringsInFile setRemove(String element);
  /**
   * The given list is united with this one.
   */
  public abstract StringsInFile setUnion(KatjaList<? extends String> list);
  /**
   * The given list is removed from this one (set substraction).
   */
  public abstract StringsInFile setWithout(KatjaList<? extends String> list);
  /**
   * The intersection (set cut) of this and the given list is computed.
   */
  public abstract StringsInFile setIntersection(KatjaList<? extends String> list);
  /**
   * Returns {@link StringInFile}s within this {@link StringsInFile}.
   */
  public abstract KatjaList<StringInFile> toList();
  /**
   * Overridden to avoid cast and match.
   */
  public abstract StringsInFile replace(Strings replacement);
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.TupleInFile<?> parent();
  /**
   * Overridden to avoid cast.
   */
  @Override
  public abstract StringInFile lsib();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract MIncludesInFile rsib();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile preOrder();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile preOrderSkip();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile postOrder();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile postOrderStart();
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract Model.SortInFile follow(List<Integer> steps);

  /**
   * Position-level list of StringInFile elements, used as the plain KatjaList that toList returns.
   * Null elements are rejected when the list is constructed, because toString dereferences every
   * element without checking.
   */
  static class ListImpl extends KatjaListImpl<StringInFile> implements KatjaList<StringInFile> {


    ListImpl(StringInFile ... elements) {
      super(elements);
      for (StringInFile e: elements) if (e==null) throw new IllegalArgumentException("constructor of katja list for position sort StringInFile invoked with null element");
    }

    private ListImpl() {
      super();
    }

    @Override
    protected KatjaList<StringInFile> createInstance(StringInFile[] elements, boolean set) {
      // createInstance is the factory the base list operations use, so it has to repeat the null
      // check that the public constructor performs.
      for (StringInFile e: elements) if (e==null) throw new IllegalArgumentException("constructor of katja list for position sort StringInFile invoked with null element");
      ListImpl _list = new ListImpl();
      _list.values = elements;
      // Model.unique may hand back an existing equal instance in place of _list, so the result
      // must be reassigned and used from here on.
      _list = Model.unique(_list);
      // A list built as a set records itself as its own set view. This avoids deduplicating the
      // same list again later.
      if (set) _list.set = _list;
      return _list;
    }

    @Override
    protected StringInFile[] createArray(int size) {
      return new StringInFile[size];
    }

    @Override
    public Appendable toString(Appendable b) throws IOException {
      boolean first = true;
      b.append("KatjaList( ");
      for (StringInFile e: values) {
        if (first) {
          first = false;
        } else {
          b.append(", ");
        }
        e.toString(b);
      }
      b.append(" )");
      return b;
    }

    @Override
    public Appendable toJavaCode(Appendable b) throws IOException {
      // This list has no root term to rebuild it from, so it cannot be written out as Java code.
      // Callers must catch this or avoid the call.
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }

    @Override
    public final String sortName() {
      return "<anonymous>";
    }

  }

  /**
   * Position of a Strings list inside an MFile tree. Each edit runs on the underlying term and
   * then goes through replace, so the result is a new position in a new tree while this position
   * stays unchanged.
   */
  static class Impl extends KatjaListPosImpl<MFileInFile,Strings,StringInFile,String> implements StringsInFile {

    /**
     * Constructor for users.
     */
    Impl(KatjaNodePos<MFileInFile,?> pos, Strings term, int cur) {
      // The cast is unchecked. A pos that is not a KatjaSortPos fails here with
      // ClassCastException.
      super((KatjaSortPos<MFileInFile>)pos, term, cur);
    }

    @Override
    protected StringInFile getElementInstance(int i) {
      // Element positions take this list as their parent and keep their index i, so path() of an
      // element is this path followed by i.
      return Model.StringInFile(this, term().get(i), i);
    }

    @Override
    protected StringInFile[] createArray(int size) {
      return new StringInFile[size];
    }

    /**
     * Each of the following mutators returns a fresh StringsInFile. Code that keeps using the old
     * position keeps seeing the old tree.
     */
    @Override
    public StringsInFile add(String element) {
      return replace(term().add(element));
    }
    @Override
    public StringsInFile addAll(KatjaList<? extends String> elements) {
      return replace(term().addAll(elements));
    }
    @Override
    public StringsInFile remove(String element) {
      return replace(term().remove(element));
    }
    @Override
    public StringsInFile removeAll(KatjaList<? extends String> elements) {
      return replace(term().removeAll(elements));
    }
    @Override
    public StringsInFile appBack(String element) {
      return replace(term().appBack(element));
    }
    @Override
    public StringsInFile appFront(String element) {
      return replace(term().appFront(element));
    }
    @Override
    public StringsInFile conc(KatjaList<? extends String> list) {
      return replace(term().conc(list));
    }
    @Override
    public StringsInFile reverse() {
      return replace(term().reverse());
    }
    @Override
    public StringsInFile toSet() {
      return replace(term().toSet());
    }
    @Override
    public StringsInFile setAdd(String element) {
      return replace(term().setAdd(element));
    }
    @Override
    public StringsInFile setRemove(String element) {
      return replace(term().setRemove(element));
    }
    @Override
    public StringsInFile setUnion(KatjaList<? extends String> list) {
      return replace(term().setUnion(list));
    }
    @Override
    public StringsInFile setWithout(KatjaList<? extends String> list) {
      return replace(term().setWithout(list));
    }
    @Override
    public StringsInFile setIntersection(KatjaList<? extends String> list) {
      return replace(term().setIntersection(list));
    }
    @Override
    public KatjaList<StringInFile> toList() {
      // Element positions are created lazily. This loop fills every empty slot so that the list
      // handed out below never holds null, which ListImpl would reject.
      for (int i=0; i<size(); i++) if (values[i] == null) values[i] = getElementInstance(i);
      // The cached values array itself is passed on, so elements cached here and in the returned
      // list are the same instances.
      return new StringsInFile.ListImpl(values);
    }

    @Override
    public StringsInFile replace(Strings replacement) {
      // The cast relies on the base replace returning a position of the same sort as this one.
      return (StringsInFile) super.replace(replacement);
    }

    @Override
    protected MFileInFile freshRootPosition(KatjaSort replacement) {
      // Only an MFile can become the new root, since every position here is rooted in MFileInFile.
      // Any other sort is rejected before a root is built.
      if (!(replacement instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      else return Model.MFileInFile((MFile)replacement);
    }

    @Override
    public Model.TupleInFile<?> parent() {
      return (Model.TupleInFile<?>) super.parent();
    }

    @Override
    public StringInFile lsib() {
      return (StringInFile) super.lsib();
    }

    @Override
    public MIncludesInFile rsib() {
      return (MIncludesInFile) super.rsib();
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
    public Model.SortInFile follow(List<Integer> steps) {
      return (Model.SortInFile) super.follow(steps);
    }

    @SuppressWarnings("unchecked")
    public Appendable toJavaCode(Appendable b) throws IOException {
      b.append("Model.MFileInFile");
      b.append("( ");
      root().term().toJavaCode(b);
      b.append(" )");
      for (int i: path()) b.append(".get("+i+")");
      return b;
    }

    public Appendable toString(Appendable b) throws IOException {
      // The output has the form <term>@MFile.<path>. For example, the path [1, 3] gives
      // <term>@MFile.1.3.
      term().toString(b);
      b.append("@"+"MFile");
      for (int i: path()) b.append("."+i);
      return b;
    }

    @Override
    public final String sortName() {
      return "StringsInFile";
    }


    /**
     * This is a copy of the outer ListImpl nested inside Impl, with the same null rejection and
     * unique-instance rules.
     */
    static class ListImpl extends KatjaListImpl<StringInFile> implements KatjaList<StringInFile> {


      ListImpl(StringInFile ... elements) {
        super(elements);
        for (StringInFile e: elements) if (e==null) throw new IllegalArgumentException("constructor of katja list for position sort StringInFile invoked with null element");
      }

      private ListImpl() {
        super();
      }

      @Override
      protected KatjaList<StringInFile> createInstance(StringInFile[] elements, boolean set) {
        for (StringInFile e: elements) if (e==null) throw new IllegalArgumentException("constructor of katja list for position sort StringInFile invoked with null element");
        ListImpl _list = new ListImpl();
        _list.values = elements;
        // Model.unique may return a different but equal list, so _list is reassigned before it is
        // marked as a set.
        _list = Model.unique(_list);
        if (set) _list.set = _list;
        return _list;
      }

      @Override
      protected StringInFile[] createArray(int size) {
        return new StringInFile[size];
      }

      @Override
      public Appendable toString(Appendable b) throws IOException {
        boolean first = true;
        b.append("KatjaList( ");
        for (StringInFile e: values) {
          if (first) {
            first = false;
          } else {
            b.append(", ");
          }
          e.toString(b);
        }
        b.append(" )");
        return b;
      }

      @Override
      public Appendable toJavaCode(Appendable b) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

      @Override
      public final String sortName() {
        return "<anonymous>";
      }

    }

  }




  /**
   * Visitor interface covering both the list position and its element positions.
   */
  abstract static class Visitor<E extends Throwable> implements StringsInFile.VisitorType<E> {}
  static interface VisitorType<E extends Throwable> {
    public void visit(StringsInFile modelsInFile) throws E ;
    public void visit(StringInFile modelInFile) throws E;
  }
}
