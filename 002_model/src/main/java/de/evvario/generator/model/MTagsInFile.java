/*
 * Represents a position of an MTags list inside an MFile tree, and lets callers edit that list and
 * navigate from it. Each list edit is applied to the underlying MTags term. The resulting term
 * goes through replace, and the caller gets back a position of this sort rather than a bare term.
 * Visitor routes a generic tag position to the overload for its variant through the tag Switch.
 * ListImpl packs element positions into anonymous lists that are interned through Model.unique.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;
import katja.common.KatjaListPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;

/**
 * [MTags] of MTag [MFile]
 */
public interface MTagsInFile extends Model.ListInFile<MTags, MTagInFile, MTag> {

  public MTags term();
  public MTagsInFile add(MTag add);
  public MTagsInFile addAll(KatjaList<? extends MTag> addAll);
  public MTagsInFile remove(MTag rem);
  public MTagsInFile removeAll(KatjaList<? extends MTag> remAll);
  public MTagsInFile appBack(MTag append);
  public MTagsInFile appFront(MTag appToFront);
  public MTagsInFile conc(KatjaList<? extends MTag> concatenate);
  public MTagsInFile reverse();
  public MTagsInFile toSet();
  public MTagsInFile setAdd(MTag add);
  public MTagsInFile setRemove(MTag rem);
  public MTagsInFile setUnion(KatjaList<? extends MTag> union);
  public MTagsInFile setWithout(KatjaList<? extends MTag> without);
  public MTagsInFile setIntersection(KatjaList<? extends MTag> intersection);
  public KatjaList<MTagInFile> toList();
  public MTagsInFile replace(MTags replacement);
  public MDocumentationInFile parent();
  public StringsInFile lsib();
  public Model.SortInFile rsib();
  public Model.SortInFile preOrder();
  public Model.SortInFile preOrderSkip();
  public Model.SortInFile postOrder();
  public Model.SortInFile postOrderStart();
  public Model.SortInFile follow(List<Integer> relativePath);

  /**
   * Implements only the generic tag overload of VisitorType, so subclasses must supply every other
   * visit method; the generic one is final so the variant routing cannot be bypassed.
   */
  abstract class Visitor<E extends Throwable> implements MTagsInFile.VisitorType<E> {

    // dispatches a tag position to the visit method of its variant
    private final MTagInFile.Switch<Object, E> variantVisitMTagInFile = new MTagInFile.Switch<Object, E>() {
      // Each case returns null only because Switch requires a result; the value is discarded by
      // visit.
      public final Object CaseDEPRECATEDInFile(DEPRECATEDInFile term) throws E {
        Visitor.this.visit(term);
        return null;
      }
      public final Object CaseSEEInFile(SEEInFile term) throws E {
        Visitor.this.visit(term);
        return null;
      }
      public final Object CasePARAMInFile(PARAMInFile term) throws E {
        Visitor.this.visit(term);
        return null;
      }
      public final Object CaseRETURNInFile(RETURNInFile term) throws E {
        Visitor.this.visit(term);
        return null;
      }
    };

    /**
     * A caller holding an MTagInFile of unknown variant reaches the matching specific overload,
     * e.g. a PARAMInFile ends in visit(PARAMInFile).
     */
    public final void visit(MTagInFile term) throws E {
      term.Switch(variantVisitMTagInFile);
    }
  }

  interface VisitorType<E extends Throwable> {
    void visit(MTagInFile term) throws E;
    void visit(DEPRECATEDInFile term) throws E;
    void visit(SEEInFile term) throws E;
    void visit(PARAMInFile term) throws E;
    void visit(RETURNInFile term) throws E;
    void visit(StringsInFile term) throws E;
    void visit(StringInFile term) throws E;
    void visit(MTagsInFile list) throws E;
  }

  /**
   * Anonymous list of tag positions that rejects null entries, both in the constructor and in
   * createInstance.
   */
  public static class ListImpl extends KatjaListImpl<MTagInFile> implements KatjaList<MTagInFile> {
    ListImpl(MTagInFile ... entries){
      super(entries);
      for (final MTagInFile entry : entries) {
        if (entry == null) throw new IllegalArgumentException("constructor of katja list for position sort MTagInFile invoked with null element");
      }
    }

    private ListImpl(){}

    /**
     * Bypasses the checking constructor by filling values directly, so the null check is repeated
     * here; Model.unique may hand back an equal existing list, and the set marker is then placed
     * on that returned instance.
     */
    @Override protected KatjaList<MTagInFile> createInstance(MTagInFile[] entries, boolean isSet) {
      for (final MTagInFile entry : entries) {
        if (entry == null) throw new IllegalArgumentException("constructor of katja list for position sort MTagInFile invoked with null element");
      }
      ListImpl list = new ListImpl();
      list.values = entries;
      list = (ListImpl) Model.unique(list);
      if (isSet) list.set = list;
      return list;
    }

    @Override protected MTagInFile[] createArray(int size) {
      return new MTagInFile[size];
    }

    /**
     * The first flag suppresses the separator before the first entry, so entries a and b give
     * "KatjaList( a, b )" and an empty list gives "KatjaList(  )".
     */
    @Override public Appendable toString(Appendable appendable) throws IOException {
      boolean first = true;
      appendable.append("KatjaList( ");
      for (final MTagInFile entry : values) {
        if (first) first = false;
        else appendable.append(", ");
        entry.toString(appendable);
      }
      return appendable.append(" )");
    }

    /**
     * A list of positions cannot be rebuilt as code, so this always throws.
     */
    @Override public Appendable toJavaCode(Appendable appendable) throws IOException {
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }

    @Override public final String sortName() {
      return "<anonymous>";
    }
  }

  static class Impl extends KatjaListPosImpl<MFileInFile,MTags,MTagInFile,MTag> implements MTagsInFile{

    /**
     * Mirrors the outer ListImpl with package visibility; its checks and rendering are the same.
     */
    static class ListImpl extends KatjaListImpl<MTagInFile> implements KatjaList<MTagInFile> {
      ListImpl(MTagInFile ... entries){
        super(entries);
        for (final MTagInFile entry : entries) {
          if (entry == null) throw new IllegalArgumentException("constructor of katja list for position sort MTagInFile invoked with null element");
        }
      }

      private ListImpl(){}

      @Override protected KatjaList<MTagInFile> createInstance(MTagInFile[] entries, boolean isSet) {
        for (final MTagInFile entry : entries) {
          if (entry == null) throw new IllegalArgumentException("constructor of katja list for position sort MTagInFile invoked with null element");
        }
        ListImpl list = new ListImpl();
        list.values = entries;
        list = (ListImpl) Model.unique(list);
        if (isSet) list.set = list;
        return list;
      }

      @Override protected MTagInFile[] createArray(int size) {
        return new MTagInFile[size];
      }

      @Override public Appendable toString(Appendable appendable) throws IOException {
        boolean first = true;
        appendable.append("KatjaList( ");
        for (final MTagInFile entry : values) {
          if (first) first = false;
          else appendable.append(", ");
          entry.toString(appendable);
        }
        return appendable.append(" )");
      }

      @Override public Appendable toJavaCode(Appendable appendable) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

      @Override public final String sortName() {
        return "<anonymous>";
      }
    }

    /**
     * The root position, the list term and the creator value are all handed to the base position
     * class.
     */
    Impl(KatjaNodePos<MFileInFile,?> root, MTags term, int creator) {
      super(root, term, creator);
    }

    /**
     * Builds the position of one element with this list as its parent, the element term at that
     * index, and the index itself.
     */
    @Override protected MTagInFile getElementInstance(int position) {
      return Model.MTagInFile(this, this._term.get(position), position);
    }

    @Override protected MTagInFile[] createArray(int size) {
      return new MTagInFile[size];
    }

    /**
     * Every edit below follows the same pattern: the list operation runs on the underlying term,
     * and the edited term is passed to replace, whose result is returned as a position of this
     * sort.
     */
    @Override public MTagsInFile add(MTag add) {
      return replace(this._term.add(add));
    }

    @Override public MTagsInFile addAll(KatjaList<? extends MTag> addAll) {
      return replace(this._term.addAll(addAll));
    }

    @Override public MTagsInFile remove(MTag rem) {
      return replace(this._term.remove(rem));
    }

    @Override public MTagsInFile removeAll(KatjaList<? extends MTag> remAll) {
      return replace(this._term.removeAll(remAll));
    }

    @Override public MTagsInFile appBack(MTag append) {
      return replace(this._term.appBack(append));
    }

    @Override public MTagsInFile appFront(MTag appToFront) {
      return replace(this._term.appFront(appToFront));
    }

    @Override public MTagsInFile conc(KatjaList<? extends MTag> concatenate) {
      return replace(this._term.conc(concatenate));
    }

    @Override public MTagsInFile reverse() {
      return replace(this._term.reverse());
    }

    @Override public MTagsInFile toSet() {
      return replace(this._term.toSet());
    }

    @Override public MTagsInFile setAdd(MTag add) {
      return replace(this._term.setAdd(add));
    }

    @Override public MTagsInFile setRemove(MTag rem) {
      return replace(this._term.setRemove(rem));
    }

    @Override public MTagsInFile setUnion(KatjaList<? extends MTag> union) {
      return replace(this._term.setUnion(union));
    }

    @Override public MTagsInFile setWithout(KatjaList<? extends MTag> without) {
      return replace(this._term.setWithout(without));
    }

    @Override public MTagsInFile setIntersection(KatjaList<? extends MTag> intersection) {
      return replace(this._term.setIntersection(intersection));
    }

    /**
     * The values cache may hold null slots for elements not yet visited; they must be filled first
     * because the ListImpl constructor throws on any null entry.
     */
    @Override public KatjaList<MTagInFile> toList() {
      for(int i = 0; i < size(); i++){
        if(this.values[i] == null) this.values[i] = getElementInstance(i);
      }
      return new MTagsInFile.ListImpl(this.values);
    }

    /**
     * Only narrows the base result to this sort.
     */
    @Override public MTagsInFile replace(MTags replacement) {
      return (MTagsInFile) super.replace(replacement);
    }

    /**
     * The root of these positions is always an MFile, so any other sort is rejected before a new
     * root position is built.
     */
    @Override protected MFileInFile freshRootPosition(KatjaSort rootTerm) {
      if (!(rootTerm instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)rootTerm);
    }

    /**
     * The parent is an MDocumentation position and the left sibling a Strings position, which
     * places this list right after a Strings component in its parent.
     */
    @Override public MDocumentationInFile parent() {
      return (MDocumentationInFile) super.parent();
    }

    @Override public StringsInFile lsib() {
      return (StringsInFile) super.lsib();
    }

    @Override public Model.SortInFile rsib() {
      return (Model.SortInFile) super.rsib();
    }

    @Override public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }

    @Override public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile) super.preOrderSkip();
    }

    @Override public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    @Override public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    @Override public Model.SortInFile follow(List<Integer> relativePath) {
      return (Model.SortInFile) super.follow(relativePath);
    }

    /**
     * Rebuilds the position as code from the root term plus one get per path step, e.g. path 1, 0
     * gives "Model.MFileInFile( <root code> ).get(1).get(0)".
     */
    @Override public Appendable toJavaCode(Appendable appendable) throws IOException {
      appendable.append("Model.MFileInFile");
      appendable.append("( ");
      root().term().toJavaCode(appendable);
      appendable.append(" )");
      for (int i : path()) appendable.append(".get("+i+")");
      return appendable;
    }

    @Override public Appendable toString(Appendable appendable) throws IOException {
      this.term().toString(appendable);
      appendable.append("@MFile");
      for (int i : path()) appendable.append("."+i);
      return appendable;
    }    

    @Override public final String sortName() {
      return "MTagsInFile";
    }
  }

}
