/*
 * Position wrapper for an MMethods list inside an MFile tree: it pairs the list term with its
 * parent position and index, builds MMethodInFile positions for its elements, and turns each list
 * edit into a position again. Each edit method in Impl asks the wrapped MMethods term for the
 * edited list and passes that to replace, so callers get an MMethodsInFile back rather than a bare
 * term. Element positions are held in the inherited values array and can be exported as an
 * anonymous ListImpl, which rejects null entries. VisitorType and Visitor let a client walk the
 * listed position sorts, with Visitor splitting variant sorts into their concrete cases through
 * each sort's Switch.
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

/**
 * The generic list position is given concrete types here: the edit queries are redeclared to
 * return MMethodsInFile, and the navigation queries carry the concrete neighbour sorts instead of
 * the generic ones.
 */
@SuppressWarnings({"all", "unchecked"})
public interface MMethodsInFile extends Model.ListInFile<MMethods, MMethodInFile, MMethod> {
	//QUERIES
	
	//MMethods
	
	public abstract MMethods term();

	
	
	//QUERIES FOR LISTS
	
	public abstract MMethodsInFile add(MMethod element);
	
	public abstract MMethodsInFile addAll(KatjaList<? extends MMethod> other);
	
	public abstract MMethodsInFile remove(MMethod element);
	
	public abstract MMethodsInFile removeAll(KatjaList<? extends MMethod> other);
	
	public abstract MMethodsInFile appBack(MMethod element);
	
	public abstract MMethodsInFile appFront(MMethod element);
	
	public abstract MMethodsInFile conc(KatjaList<? extends MMethod> list);
	
	public abstract MMethodsInFile reverse();
	
	public abstract MMethodsInFile toSet();
	
	public abstract MMethodsInFile setAdd(MMethod element);
	
	public abstract MMethodsInFile setRemove(MMethod element);
	
	public abstract MMethodsInFile setUnion(KatjaList<? extends MMethod> list);
	
	public abstract MMethodsInFile setWithout(KatjaList<? extends MMethod> list);
	
	public abstract MMethodsInFile setIntersection(KatjaList<? extends MMethod> list);
	
	// Yields element positions (MMethodInFile), not MMethod terms; Impl.toList creates any element
	// position that has not been built yet before exporting.
	public abstract KatjaList<MMethodInFile> toList();
	
	
	
	//REPLACE
	public abstract MMethodsInFile replace(MMethods replacement);	
	
	
	
	/** negative references to parent and positive references to children **/
	
	
	//TupleInFile <- - LEFT SIBLING MAttributesInFile <- <- THIS -> -> RIGHT SIBLING MClassesInFile
	/**
	 * Returns the parent of this list, i.e. a tuple containing this list at the correct position.
	 * parent <- this -> *
	 **/
	
	public abstract Model.TupleInFile<?> parent();
	
	/**
	 * Returns the left sibling of this list, i.e. a list containing the preceding element of this list as the last element.
	 * lsib <- - this -> *
	 **/
	
	public abstract MAttributesInFile lsib();
	
	/**
	 * Returns the right sibling of this list, i.e. a list containing the next element of this list as the first element.
	 * lsib <- * -> this -> rsib
	 **/
	
	public abstract MClassesInFile rsib();
	
	/**
	 * Returns a visiting iterator which iterates this element and all contained elements in pre-order.
	 * lsib <- * -> this -> *, all elems contained on position traversed in pre-order
	 **/
	
	public abstract Model.SortInFile preOrder();
	
	/**
	 * Returns a visitor which iterates this element and all contained elements in pre-order skipping this element so the first element is the direct child of it
	 * lsib <- * -> this -> *, all elems contained on position traversed in pre-order (but not the start node)
	 **/
	
	public abstract Model.SortInFile preOrderSkip();
	
	/**
	 * Returns a visitor which iterates this element and all contained elements in post-order 
	 * lsib <- * -> this -> *, all elems contained on position traversed in post-order
	 **/
	
	public abstract Model.SortInFile postOrder();
	
	/**
	 * Returns a visitor which iterates this element and all contained elements in post-order skipping this element
	 * lsib <- * -> this -> *, all elems contained on position traversed in post-order (but not the start node)
	 **/
	
	
	public abstract Model.SortInFile postOrderStart();
	
	
	/**
	 * Follows the given path starting at this position.
	 * lsib <- * -> follow(path) -> *
	 **/
	
	public abstract Model.SortInFile follow(List<Integer> path);
	
	
	// The type arguments fix the root position to MFileInFile, the list term to MMethods, and the
	// elements to MMethodInFile positions over MMethod terms. The constructor is package-private,
	// so instances can only be created from within this package.
	public static class Impl extends KatjaListPosImpl<MFileInFile, MMethods, MMethodInFile, MMethod> implements MMethodsInFile {
	
		Impl(KatjaNodePos<MFileInFile,?> parent, MMethods term, int index) {
			// The parent is passed as a raw KatjaSortPos to match the superclass constructor;
			// index is this list's slot inside that parent.
			super((KatjaSortPos) parent, term, index);
		}
		
		@Override
		protected MMethodInFile getElementInstance(int index) {
			// Builds one element position on demand by pairing the element term with this list as
			// parent and the same index, so element 3 becomes MMethodInFile(this, term 3, 3).
			MMethod elem = _term.get(index); 
			
			return Model.MMethodInFile(this, elem, index);
		}
		
		@Override
		protected MMethodInFile[] createArray(int size) {
			// Lets the generic superclass allocate typed element arrays, which Java cannot create
			// from a type parameter.
			return new MMethodInFile[size];
		}
		
		@Override
		public MMethodsInFile add(MMethod element) {
			// Shared pattern for every edit below: the MMethods term computes the edited list, and
			// replace wraps that result as an MMethodsInFile at this list's place in the tree.
			return replace(_term.add(element));
		}
		
		@Override
		public MMethodsInFile addAll(KatjaList<? extends MMethod> other) {
			return replace(_term.addAll(other));
		}
		
		@Override
		public MMethodsInFile remove(MMethod element) {
			return replace(_term.remove(element));
		}
		
		@Override
		public MMethodsInFile removeAll(KatjaList<? extends MMethod> other) {
			return replace(_term.removeAll(other));
		}
		
		@Override
		public MMethodsInFile appBack(MMethod element) {
			return replace(_term.appBack(element));
		}
		
		@Override
		public MMethodsInFile appFront(MMethod element) {
			return replace(_term.appFront(element));
		}
		
		@Override
		public MMethodsInFile conc(KatjaList<? extends MMethod> other) {
			return replace(_term.conc(other));
		}
		
		@Override
		public MMethodsInFile reverse() {
			return replace(_term.reverse());
		}
		
		@Override
		public MMethodsInFile toSet() {
			return replace(_term.toSet());
		}
		
		@Override
		public MMethodsInFile setAdd(MMethod element) {
			return replace(_term.setAdd(element));
		}
		
		@Override
		public MMethodsInFile setRemove(MMethod element) {
			return replace(_term.setRemove(element));
		}
		
		@Override
		public MMethodsInFile setUnion(KatjaList<? extends MMethod> other) {
			// Set operations take the same term-then-replace path; what counts as a duplicate is
			// decided by the MMethods term.
			return replace(_term.setUnion(other));
		}
		
		@Override
		public MMethodsInFile setWithout(KatjaList<? extends MMethod> other) {
			return replace(_term.setWithout(other));
		}
		
		@Override
		public MMethodsInFile setIntersection(KatjaList<? extends MMethod> other) {
			return replace(_term.setIntersection(other));
		}
				
		@Override
		public KatjaList<MMethodInFile> toList() {
			// Slots of the inherited values cache can still be null here, so each missing element
			// position is created before the array is exported.
			for (int i = 0; i < size(); ++i) {
				if (values[i] == null)
					values[i] = getElementInstance(i);	
			} 
			
			// Filling first is required because the ListImpl constructor throws
			// IllegalArgumentException on any null element.
			return new MMethodsInFile.ListImpl(values);
		}
				
		
		
		
		@Override
		public MMethodsInFile replace(MMethods replacement) {
			// Narrows the inherited result so that every edit method above can return
			// MMethodsInFile.
			return (MMethodsInFile) super.replace(replacement);
		}
		
		@Override
		protected MFileInFile freshRootPosition(KatjaSort newTerm) {
			// The new root must be an MFile because this list's root position type is MFileInFile;
			// any other sort, and also null, fails the instanceof test and throws
			// IllegalArgumentException.
			if (!(newTerm instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort " + "MFile");
			}
			
			return Model.MFileInFile((MFile) newTerm);
			
		}
		
		
		
		
		
		
		@Override
		public Model.TupleInFile<?> parent() {
			// Navigation reuses the inherited logic and only narrows the result type; the parent
			// is typed as a generic tuple position, and the siblings as the attributes list on the
			// left and the classes list on the right.
			return (Model.TupleInFile<?>) super.parent();
		}		
		
		@Override
		public MAttributesInFile lsib() {
			return (MAttributesInFile) super.lsib();
		}		
		
		@Override
		public MClassesInFile rsib() {
			return (MClassesInFile) super.rsib();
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
			// path holds one child index per level, starting at this position; the result is the
			// common SortInFile type because the sort reached depends on the path.
			return (Model.SortInFile) super.follow(path);
		}
		
		
		
	
		
		
		@Override
		public final String sortName() {
			return "MMethodsInFile";
		}
		
		public Appendable toJavaCode(Appendable app) throws IOException {
			app.append("Model." + "MFileInFile" + "( ");
			
			root().term().toJavaCode(app);
			
			app.append(" )");
			
			for (int i : path()) {
				app.append(".get(" + i + ")");
			}
			
			return app;
		}
		
		@Override
		public Appendable toString(Appendable app) throws IOException {
			// Prints the list term, then @MFile and one dot-separated index per path step, so a
			// list at path [2] prints as <term>@MFile.2.
			term().toString(app);
			
			app.append("@" + "MFile");
			for (int i : path()) {
				app.append("." + i);
			}
			
			return app;
		}
		
		/**
		 * Behaves like the top-level ListImpl below: a free-standing list of element positions
		 * that has no place in a tree, hence the <anonymous> sort name and the refusal to produce
		 * Java code.
		 */
		static class ListImpl extends KatjaListImpl<MMethodInFile> implements KatjaList<MMethodInFile> {
			
			ListImpl(MMethodInFile... values) {
				// The superclass stores the values first, then the scan rejects any null, so an
				// array with an unfilled slot fails here.
				super(values);
				
				for (MMethodInFile element : values) {
					if (element == null) {
						throw new IllegalArgumentException("constructor of katja list for position sort " + "MMethodInFile" + " invoked with null element");
					}
				}
			
			}
			
			private ListImpl() {
				super();
			}
			
			/**
			 * Builds a list of this type from a ready array: it validates like the constructor,
			 * fills a fresh empty instance directly, and keeps whichever instance Model.unique
			 * returns.
			 */
			protected KatjaList<MMethodInFile> createInstance(MMethodInFile[] array, boolean isSet) {
				for (MMethodInFile element : array) {
					if (element == null) {
						throw new IllegalArgumentException("constructor of katja list for position sort " + "MMethodInFile" + " invoked with null element");
					}
				}
			
				ListImpl ret = new ListImpl();
				ret.values = array;
				ret = Model.unique(ret);
				
				// The assignment both records ret as its own set form when isSet is true and
				// yields ret as the result.
				return isSet ? ret.set = ret : ret;
			}
			
			@Override
			protected MMethodInFile[] createArray(int size) {
				return new MMethodInFile[size];
			}
			
			@Override
			public Appendable toString(Appendable app) throws IOException {
				// The first flag suppresses the separator before the first element, so two
				// elements print as KatjaList( a, b ) and an empty list as KatjaList(  ).
				boolean first = true;
				app.append("KatjaList( ");
				for (MMethodInFile element : values) {
					if (first)
						first = false;
					else
						app.append(", ");
						
					element.toString(app);
				}
				app.append(" )");
				
				return app;
			}
			
			@Override
			public Appendable toJavaCode(Appendable app) throws IOException {
				throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}
			
			@Override
			public final String sortName() {
				return "<anonymous>";
			}
		}
		
	}	
	
	
	// The list type toList returns; its constructor rejects null elements, which is why toList
	// fills every cached slot first.
	public static class ListImpl extends KatjaListImpl<MMethodInFile> implements KatjaList<MMethodInFile> {
		
		ListImpl(MMethodInFile... values) {
			// The superclass stores the values first, then each element is checked and any null
			// aborts construction with IllegalArgumentException.
			super(values);
			
			for (MMethodInFile element : values) {
				if (element == null) {
					throw new IllegalArgumentException("constructor of katja list for position sort " + "MMethodInFile" + " invoked with null element");
				}
			}
		
		}
		
		private ListImpl() {
			super();
		}
		
		/**
		 * Builds a list of this type from a ready array: nulls are rejected as in the constructor,
		 * the array is set on a fresh empty instance, and the instance returned by Model.unique is
		 * used.
		 */
		protected KatjaList<MMethodInFile> createInstance(MMethodInFile[] array, boolean isSet) {
			for (MMethodInFile element : array) {
				if (element == null) {
					throw new IllegalArgumentException("constructor of katja list for position sort " + "MMethodInFile" + " invoked with null element");
				}
			}
		
			ListImpl ret = new ListImpl();
			ret.values = array;
			ret = Model.unique(ret);
			
			// When isSet is true the list is marked as its own set form; either way ret is
			// returned.
			return isSet ? ret.set = ret : ret;
		}
		
		@Override
		protected MMethodInFile[] createArray(int size) {
			return new MMethodInFile[size];
		}
		
		@Override
		public Appendable toString(Appendable app) throws IOException {
			// Elements are joined with ", " inside KatjaList( ... ); for an empty list nothing is
			// joined and the output is KatjaList(  ).
			boolean first = true;
			app.append("KatjaList( ");
			for (MMethodInFile element : values) {
				if (first)
					first = false;
				else
					app.append(", ");
					
				element.toString(app);
			}
			app.append(" )");
			
			return app;
		}
		
		@Override
		public Appendable toJavaCode(Appendable app) throws IOException {
			// A free-standing list of positions has no root to rebuild from, so this always throws
			// UnsupportedOperationException.
			throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}
		
		@Override
		public final String sortName() {
			return "<anonymous>";
		}
	}
	
	// Has one visit overload per listed position sort, from the element MMethodInFile through its
	// parts and their variants to this list sort itself; an implementor must supply every one of
	// them.
	public static interface VisitorType<E extends Throwable> {
		
		void visit(MMethodInFile e) throws E; 
		
		void visit(MModifiersInFile e) throws E; 
		void visit(MReturnTypeInFile e) throws E; 
		void visit(StringInFile e) throws E; 
		void visit(MParametersInFile e) throws E; 
		void visit(MCodeInFile e) throws E; 
		void visit(MAnyTypeInFile e) throws E; 
		void visit(MVoidInFile e) throws E; 
		void visit(MNoneInFile e) throws E; 
		void visit(MTypeInFile e) throws E; 
		void visit(MArrayTypeInFile e) throws E; 
		void visit(MPointerTypeInFile e) throws E; 
		void visit(MConstPointerTypeInFile e) throws E; 
		void visit(MModifierInFile e) throws E; 
		void visit(MParameterInFile e) throws E; 
		void visit(StringsInFile e) throws E; 
		void visit(MIncludesInFile e) throws E; 
		void visit(IntegerInFile e) throws E; 
		void visit(PRIVATEInFile e) throws E; 
		void visit(PUBLICInFile e) throws E; 
		void visit(CONSTANTInFile e) throws E; 
		void visit(STATICInFile e) throws E; 
		void visit(MParamTypeInFile e) throws E; 
		void visit(MIncludeInFile e) throws E; 
		void visit(VALUEInFile e) throws E; 
		void visit(REFERENCEInFile e) throws E; 
		void visit(CONSTREFInFile e) throws E; 
		void visit(MIncludeTypeInFile e) throws E; 
		void visit(QUOTESInFile e) throws E; 
		void visit(BRACKETSInFile e) throws E; 
		void visit(MMethodsInFile e) throws E; 
		
		
	}
	

	// The five variant overloads are final: each passes the node to its Switch field, whose case
	// calls the concrete overload, so subclasses implement only the concrete cases. MTypeInFile
	// and the array, pointer and const-pointer types appear under both MAnyTypeInFile and
	// MReturnTypeInFile and reach the same visit method either way.
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
		public final void visit(MAnyTypeInFile e) throws E {
			e.Switch(variantVisitMAnyTypeInFile);
		}
				
		public final void visit(MIncludeTypeInFile e) throws E {
			e.Switch(variantVisitMIncludeTypeInFile);
		}
				
		public final void visit(MModifierInFile e) throws E {
			e.Switch(variantVisitMModifierInFile);
		}
				
		public final void visit(MParamTypeInFile e) throws E {
			e.Switch(variantVisitMParamTypeInFile);
		}
				
		public final void visit(MReturnTypeInFile e) throws E {
			e.Switch(variantVisitMReturnTypeInFile);
		}
				
		
		/**
		 * Each switch field is created with its Visitor instance, and its case bodies call visit
		 * on that visitor; they return null because CT is Object and the dispatching visit
		 * discards the result.
		 */
		private final MAnyTypeInFile.Switch<Object, E> variantVisitMAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E> () {
		
			public final Object CaseMTypeInFile(MTypeInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseMPointerTypeInFile(MPointerTypeInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile e) throws E {
				visit(e);
				return null;
			}
			
		};
		
		/**
		 * The two include kinds, quotes and brackets, each forward to their own visit overload.
		 */
		private final MIncludeTypeInFile.Switch<Object, E> variantVisitMIncludeTypeInFile = new MIncludeTypeInFile.Switch<Object, E> () {
		
			public final Object CaseQUOTESInFile(QUOTESInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseBRACKETSInFile(BRACKETSInFile e) throws E {
				visit(e);
				return null;
			}
			
		};
		
		private final MModifierInFile.Switch<Object, E> variantVisitMModifierInFile = new MModifierInFile.Switch<Object, E> () {
		
			public final Object CasePRIVATEInFile(PRIVATEInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CasePUBLICInFile(PUBLICInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseCONSTANTInFile(CONSTANTInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseSTATICInFile(STATICInFile e) throws E {
				visit(e);
				return null;
			}
			
		};
		
		private final MParamTypeInFile.Switch<Object, E> variantVisitMParamTypeInFile = new MParamTypeInFile.Switch<Object, E> () {
		
			public final Object CaseVALUEInFile(VALUEInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseREFERENCEInFile(REFERENCEInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseCONSTREFInFile(CONSTREFInFile e) throws E {
				visit(e);
				return null;
			}
			
		};
		
		/**
		 * Return types add MVoidInFile and MNoneInFile to the four type cases also handled for
		 * MAnyTypeInFile.
		 */
		private final MReturnTypeInFile.Switch<Object, E> variantVisitMReturnTypeInFile = new MReturnTypeInFile.Switch<Object, E> () {
		
			public final Object CaseMVoidInFile(MVoidInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseMNoneInFile(MNoneInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseMTypeInFile(MTypeInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseMPointerTypeInFile(MPointerTypeInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile e) throws E {
				visit(e);
				return null;
			}
			
		};
		
		
	}
}
