/*
 * Wraps a list of MParameter terms together with its position inside an MFile tree, so the list
 * can be navigated, edited and printed in place. Each editing method in Impl runs the matching
 * list operation on the plain term `_term` and then calls replace with the result, which yields a
 * MParametersInFile position again. Element positions are built on demand by getElementInstance
 * with this list as parent, and toList fills the cached values array before wrapping it. ListImpl
 * holds anonymous lists of such positions and rejects null elements. Visitor turns calls on the
 * abstract sorts MAnyTypeInFile and MParamTypeInFile into calls on their concrete overloads
 * through Switch.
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
 * Position of a parameter list; the type arguments bind the plain list sort, the element position
 * sort and the plain element sort.
 */
public interface MParametersInFile extends Model.ListInFile<MParameters,MParameterInFile,MParameter> {

	/**
	 * Returns the plain list term, without its position.
	 */
	public MParameters term();

	/**
	 * Like the other editing methods below, this returns a list position whose term is the edited
	 * list, not a changed receiver.
	 */
	public MParametersInFile add(MParameter head);

	public MParametersInFile addAll(KatjaList<? extends MParameter> tail);
	
	public MParametersInFile remove(MParameter elem);
	
	public MParametersInFile removeAll(KatjaList<? extends MParameter> elems);

	public MParametersInFile appBack(MParameter appBack);

	public MParametersInFile appFront(MParameter appFront);

	public MParametersInFile conc(KatjaList<? extends MParameter> appList);

	public MParametersInFile reverse();

	public MParametersInFile toSet();

	public MParametersInFile setAdd(MParameter elem);
	
	public MParametersInFile setRemove(MParameter elem);
	
	public MParametersInFile setUnion(KatjaList<? extends MParameter> set);
	
	public MParametersInFile setWithout(KatjaList<? extends MParameter> set);
	
	public MParametersInFile setIntersection(KatjaList<? extends MParameter> set);

	/**
	 * Returns one position per element, in list order.
	 */
	public KatjaList<MParameterInFile> toList();

  public abstract MParametersInFile replace(MParameters nterm);

  //borrowed sort functions
	public MMethodInFile parent();
	/**
	 * The parent and sibling types are narrower than the base class gives: a parameter list sits
	 * under a method, with a String on its left and an MCode on its right.
	 */
	public StringInFile lsib();
  public MCodeInFile rsib();
  public Model.SortInFile preOrder();
  public Model.SortInFile preOrderSkip();
  public Model.SortInFile postOrder();
  public Model.SortInFile postOrderStart();
  public Model.SortInFile follow(List<Integer> path);

	
	//anonymous list of positions
	public static class ListImpl extends KatjaListImpl<MParameterInFile> {
		/**
		 * The null check runs only after super(elements), so a list with a null element fails with
		 * IllegalArgumentException after construction has begun.
		 */
		ListImpl(final MParameterInFile... elements) {
			super(elements);
			for(final MParameterInFile e: elements)
				if(e==null) throw new IllegalArgumentException(
					"constructor of katja list for position sort MParameterInFile "+
					"invoked with null element");
		}
		/**
		 * Used only by createInstance, which sets values itself.
		 */
		private ListImpl() { }
		/**
		 * Checks for nulls, stores the given array itself as values, and passes the new list
		 * through Model.unique; when unique is true, the returned list records itself in set as
		 * its own set form.
		 */
		protected KatjaList<MParameterInFile> createInstance(
			final MParameterInFile[] elements, final boolean unique) {
			for(final MParameterInFile e: elements)
				if(e==null) throw new IllegalArgumentException(
					"constructor of katja list for position sort MParameterInFile "+
					"invoked with null element");
			final ListImpl res = new ListImpl();
			res.values = elements;
			final KatjaList<MParameterInFile> list = Model.unique(res);
			if(unique) ((ListImpl)list).set = list;
			return list;
		}
		protected MParameterInFile[] createArray(int length) {
			return new MParameterInFile[length];
		}
		/**
		 * Writes the elements comma-separated, for example "KatjaList( a, b )"; an empty list
		 * gives "KatjaList(  )" with two spaces.
		 */
		@Override
		public Appendable toString(final Appendable buf) throws IOException {
			boolean first=true;
			buf.append("KatjaList( ");
			for(final MParameterInFile elem: values) {
				if(first) first=false;
				else buf.append(", ");
				elem.toString(buf);
			}
			buf.append(" )");
			return buf;
		}

		/**
		 * A list of positions cannot be written as Java code, so this always throws.
		 */
		@Override
		public Appendable toJavaCode(final Appendable buf) throws IOException {
			throw new UnsupportedOperationException(
				"toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}

		public final String sortName() { return "<anonymous>"; }
	}
	
	/**
	 * Concrete list position; `_term` holds the plain MParameters, and values caches element
	 * positions by index.
	 */
	public static class Impl
		extends KatjaListPosImpl<MFileInFile,MParameters,MParameterInFile,MParameter>
		implements MParametersInFile {

		/**
		 * The parent is cast to the raw KatjaSortPos because the base constructor takes that type;
		 * argc is this list's index within its parent.
		 */
		Impl(
			final KatjaNodePos<MFileInFile,?> parent,
			final MParameters term,
			final int argc) {
			super((KatjaSortPos)parent,term,argc);
		}
	
		/**
		 * Builds the position of element idx, with this list as parent and idx as its index within
		 * it.
		 */
		protected MParameterInFile getElementInstance(int idx) {
			return Model.MParameterInFile(this,_term.get(idx),idx);
		}

	  protected MParameterInFile[] createArray(int length) {
	  	return new MParameterInFile[length];
	  }

	
		/**
		 * Adding to the term and then replacing it moves the change up to a new root MFile; the
		 * returned position sits at the same path in that new tree.
		 */
		public MParametersInFile add(MParameter head) {
			return this.replace(_term.add(head));
		}

		public MParametersInFile addAll(KatjaList<? extends MParameter> tail) {
			return this.replace(_term.addAll(tail));
		}
		
		public MParametersInFile remove(MParameter elem) {
			return this.replace(_term.remove(elem));
		}
		
		public MParametersInFile removeAll(KatjaList<? extends MParameter> elems) {
			return this.replace(_term.removeAll(elems));
		}

		public MParametersInFile appBack(MParameter appBack) {
			return this.replace(_term.appBack(appBack));
		}

		public MParametersInFile appFront(MParameter appFront) {
			return this.replace(_term.appFront(appFront));
		}

		public MParametersInFile conc(KatjaList<? extends MParameter> appList) {
			return this.replace(_term.conc(appList));
		}

		public MParametersInFile reverse() {
			return this.replace(_term.reverse());
		}

		/**
		 * toSet and the set operations below act on the term as well, so duplicates are removed in
		 * the plain list before the position is rebuilt.
		 */
		public MParametersInFile toSet() {
			return this.replace(_term.toSet());
		}

		public MParametersInFile setAdd(MParameter elem) {
			return this.replace(_term.setAdd(elem));
		}

		public MParametersInFile setRemove(MParameter elem) {
			return this.replace(_term.setRemove(elem));
		}

		public MParametersInFile setUnion(KatjaList<? extends MParameter> set) {
			return this.replace(_term.setUnion(set));
		}

		public MParametersInFile setWithout(KatjaList<? extends MParameter> set) {
			return this.replace(_term.setWithout(set));
		}

		public MParametersInFile setIntersection(KatjaList<? extends MParameter> set) {
			return this.replace(_term.setIntersection(set));
		}
	
		/**
		 * Slots in values stay null until an element is first asked for; each missing slot is
		 * filled here first because ListImpl throws on null elements, and the filled slots are
		 * then reused by later calls.
		 */
		public KatjaList<MParameterInFile> toList() {
			for(int i=0; i<this.size();i++)
				if(this.values[i]==null)
					this.values[i]=this.getElementInstance(i);
			return new MParametersInFile.ListImpl(this.values);
		}
		
		/**
		 * Behaves the same as the outer MParametersInFile.ListImpl: rejects nulls, prints as
		 * "KatjaList( ... )" and refuses toJavaCode.
		 */
		static class ListImpl extends KatjaListImpl<MParameterInFile> {
	  	ListImpl(final MParameterInFile... elements) {
	  		super(elements);
	  		for(final MParameterInFile e: elements)
	  			if(e==null) throw new IllegalArgumentException(
	  				"constructor of katja list for position sort MParameterInFile "+
	  				"invoked with null element");
	  	}
	  	private ListImpl() { }
	  	protected KatjaList<MParameterInFile> createInstance(
	  		final MParameterInFile[] elements, final boolean unique) {
  			for(final MParameterInFile e: elements)
  				if(e==null) throw new IllegalArgumentException(
  					"constructor of katja list for position sort MParameterInFile "+
  					"invoked with null element");
	  		final ListImpl res = new ListImpl();
	  		res.values = elements;
	  		final KatjaList<MParameterInFile> list = Model.unique(res);
	  		if(unique) ((ListImpl)list).set = list;
	  		return list;
	  	}
	  	protected MParameterInFile[] createArray(int length) {
	  		return new MParameterInFile[length];
	  	}
	    @Override
	    public Appendable toString(final Appendable buf) throws IOException {
				boolean first=true;
				buf.append("KatjaList( ");
				for(final MParameterInFile elem: values) {
					if(first) first=false;
					else buf.append(", ");
					elem.toString(buf);
				}
				buf.append(" )");
				return buf;
			}
	
	    @Override
	    public Appendable toJavaCode(final Appendable buf) throws IOException {
	    	throw new UnsupportedOperationException(
	    		"toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}
	
			public final String sortName() { return "<anonymous>"; }
	  }
		
	  
		/**
		 * Called with a new root term; any term that is not an MFile is rejected, and the new root
		 * becomes an MFileInFile position over it.
		 */
		@Override protected MFileInFile freshRootPosition(final KatjaSort t) {
			if( ! (t instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile)t);
		}
	
		/**
		 * The base replace returns a general position; the cast restores the list type, which
		 * holds because the replaced node is again an MParameters.
		 */
		public MParametersInFile replace(final MParameters l) {
			return (MParametersInFile)super.replace(l);
		}

		/**
		 * The cast throws ClassCastException if the parent position is not an MMethodInFile.
		 */
		public MMethodInFile parent() {
			return (MMethodInFile)super.parent();
		}

		public StringInFile lsib() {
			return (StringInFile)super.lsib();
		}

		public MCodeInFile rsib() {
			return (MCodeInFile)super.rsib();
		}

		public Model.SortInFile preOrder() {
			return (Model.SortInFile)super.preOrder();
		}

		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile)super.preOrderSkip();
		}

		public Model.SortInFile postOrder() {
			return (Model.SortInFile)super.postOrder();
		}

		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile)super.postOrderStart();
		}

		public Model.SortInFile follow(final List<Integer> path) {
			return (Model.SortInFile)super.follow(path);
		}

	  /**
	   * Writes the root term as code and then one get call per path step, for example path [2, 1]
	   * gives "Model.MFileInFile( <root> ).get(2).get(1)".
	   */
	  public Appendable toJavaCode(final Appendable buf) throws IOException {
			buf.append("Model.MFileInFile");
			buf.append("( "); //optical separation
			this.root().term().toJavaCode(buf);
			buf.append(" )");
			for(final int i: this.path())
				buf.append(".get("+i+")"); //no spaces here
			return buf;
	  }
	
	  public Appendable toString(final Appendable buf) throws IOException {
			this.term().toString(buf);
			buf.append("@MFile");
			for(final int i: this.path())
				buf.append("."+i); //no spaces
	  	return buf;
	  }
	
		public final String sortName() { return "MParametersInFile"; }
	}
	
	
	//Additional Visitor
	public static interface VisitorType<E extends Throwable> {
		/**
		 * Declares one visit overload for each sort a parameter list position can contain, down to
		 * leaves such as StringInFile and IntegerInFile.
		 */
		public void visit(MParameterInFile p) throws E;
		public void visit(MParamTypeInFile p) throws E;
		public void visit(MAnyTypeInFile p) throws E;
		public void visit(StringInFile p) throws E;
		public void visit(VALUEInFile p) throws E;
		public void visit(REFERENCEInFile p) throws E;
		public void visit(CONSTREFInFile p) throws E;
		public void visit(MTypeInFile p) throws E;
		public void visit(MArrayTypeInFile p) throws E;
		public void visit(MPointerTypeInFile p) throws E;
		public void visit(MConstPointerTypeInFile p) throws E;
		public void visit(StringsInFile p) throws E;
		public void visit(IntegerInFile p) throws E;
		public void visit(MParametersInFile p) throws E;
	}
	/**
	 * Subclasses implement only the concrete visit overloads; the two final methods below pass
	 * abstract sorts on to the matching concrete overload.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * Created once per visitor and reused for each call; each case calls the concrete visit
		 * overload and returns null, since only the side effect counts.
		 */
		private final MAnyTypeInFile.Switch<Object,E> variantVisitMAnyTypeInFile = new MAnyTypeInFile.Switch<Object,E>() {
			public final Object CaseMTypeInFile(MTypeInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMPointerTypeInFile(MPointerTypeInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
		};
		private final MParamTypeInFile.Switch<Object,E> variantVisitMParamTypeInFile = new MParamTypeInFile.Switch<Object,E>() {
			public final Object CaseVALUEInFile(VALUEInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseREFERENCEInFile(REFERENCEInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseCONSTREFInFile(CONSTREFInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
		};
		/**
		 * Switch picks the case for p's runtime variant, so a pointer type ends in
		 * visit(MPointerTypeInFile).
		 */
		public final void visit(MAnyTypeInFile p) throws E {
			p.Switch(variantVisitMAnyTypeInFile);
		}
		public final void visit(MParamTypeInFile p) throws E {
			p.Switch(variantVisitMParamTypeInFile);
		}
	}
}
