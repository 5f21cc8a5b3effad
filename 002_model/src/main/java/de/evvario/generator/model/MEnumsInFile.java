/*
 * Gives a position view of an MEnums list that sits inside an MFile tree, so callers can walk the
 * tree (parent, siblings, pre- and post-order steps, path following) and edit the list where it
 * stands. Every edit method in Impl applies the matching operation to the MEnums term and passes
 * the resulting term to replace, whose new root position is built by freshRootPosition. Element
 * positions are created on demand by getElementInstance and stored in the inherited values array,
 * which toList fills and wraps. Visitor routes a modifier position to the visit overload of its
 * concrete variant, and ListImpl holds plain lists of element positions.
 */
package de.evvario.generator.model;

/**
 * Position sort MEnumsInFile: the list of MEnum terms at their position inside an MFile.
 */
public interface MEnumsInFile extends de.evvario.generator.model.Model.ListInFile<MEnums,MEnumInFile,MEnum> {
	/**
	 * Returns the MEnums term this position stands for; every edit method below reads it before
	 * building the edited term.
	 */
	public de.evvario.generator.model.MEnums term();
	/**
	 * Edit operations return an MEnumsInFile rather than changing anything in place; Impl shows
	 * each one computes the edited MEnums first and then hands it to replace.
	 */
	public de.evvario.generator.model.MEnumsInFile add(de.evvario.generator.model.MEnum element);
	public de.evvario.generator.model.MEnumsInFile addAll(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist);
	public de.evvario.generator.model.MEnumsInFile remove(de.evvario.generator.model.MEnum element);
	public de.evvario.generator.model.MEnumsInFile removeAll(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist);
	public de.evvario.generator.model.MEnumsInFile appBack(de.evvario.generator.model.MEnum element);
	public de.evvario.generator.model.MEnumsInFile appFront(de.evvario.generator.model.MEnum element);
	public de.evvario.generator.model.MEnumsInFile conc(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist);
	public de.evvario.generator.model.MEnumsInFile reverse();
	/**
	 * The set-style operations take their meaning from the MEnums term; the position only forwards
	 * their result to replace.
	 */
	public de.evvario.generator.model.MEnumsInFile toSet();
	public de.evvario.generator.model.MEnumsInFile setAdd(de.evvario.generator.model.MEnum element);
	public de.evvario.generator.model.MEnumsInFile setRemove(de.evvario.generator.model.MEnum element);
	public de.evvario.generator.model.MEnumsInFile setUnion(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist);
	public de.evvario.generator.model.MEnumsInFile setWithout(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist);
	public de.evvario.generator.model.MEnumsInFile setIntersection(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist);
	/**
	 * Element positions come back in list order, one per MEnum in term().
	 */
	public katja.common.KatjaList<de.evvario.generator.model.MEnumInFile> toList();
	@Override public de.evvario.generator.model.MEnumsInFile replace(de.evvario.generator.model.MEnums term);
	/**
	 * The parent is typed as a tuple position because the list is a component of an MFile tuple.
	 */
	public de.evvario.generator.model.Model.TupleInFile<?> parent();
	/**
	 * Siblings follow the MFile component order: enums is component 2, so the left sibling is
	 * structs (component 1) and the right sibling is attributes (component 3).
	 */
	public de.evvario.generator.model.MStructsInFile lsib();
	public de.evvario.generator.model.MAttributesInFile rsib();
	public de.evvario.generator.model.Model.SortInFile preOrder();
	public de.evvario.generator.model.Model.SortInFile preOrderSkip();
	public de.evvario.generator.model.Model.SortInFile postOrder();
	public de.evvario.generator.model.Model.SortInFile postOrderStart();
	public de.evvario.generator.model.Model.SortInFile follow(java.util.List<Integer> path);
	/**
	 * Subclasses must still implement every VisitorType overload except visit(MModifierInFile),
	 * which is fixed here so that a modifier position always reaches the overload for its concrete
	 * variant.
	 */
	abstract public static class Visitor<E extends Throwable> implements de.evvario.generator.model.MEnumsInFile.VisitorType<E> {
		// dispatches a modifier position to the visit method of its variant
		@Override
		public final void visit(de.evvario.generator.model.MModifierInFile position) throws E { position.Switch(variantVisitMModifierInFile); }
		/**
		 * Each case calls back into the enclosing visitor's overload for that variant; the Switch
		 * interface needs a result type, so every case returns null.
		 */
		private final de.evvario.generator.model.MModifierInFile.Switch<Object,E> variantVisitMModifierInFile = new de.evvario.generator.model.MModifierInFile.Switch<Object,E>() {
			@Override public final Object CasePRIVATEInFile(de.evvario.generator.model.PRIVATEInFile position) throws E { Visitor.this.visit(position); return null; }
			@Override public final Object CasePUBLICInFile(de.evvario.generator.model.PUBLICInFile position) throws E { Visitor.this.visit(position); return null; }
			@Override public final Object CaseCONSTANTInFile(de.evvario.generator.model.CONSTANTInFile position) throws E { Visitor.this.visit(position); return null; }
			@Override public final Object CaseSTATICInFile(de.evvario.generator.model.STATICInFile position) throws E { Visitor.this.visit(position); return null; }
		};
	}

	/**
	 * One visit overload per position sort handled by the visitor: the list itself, its MEnum
	 * elements, their modifiers and strings, and the four modifier variants.
	 */
	interface VisitorType<E extends Throwable> {
		public void visit(de.evvario.generator.model.MEnumInFile position) throws E;
		public void visit(de.evvario.generator.model.MModifiersInFile position) throws E;
		public void visit(de.evvario.generator.model.StringInFile position) throws E;
		public void visit(de.evvario.generator.model.StringsInFile position) throws E;
		public void visit(de.evvario.generator.model.MModifierInFile position) throws E;
		public void visit(de.evvario.generator.model.PRIVATEInFile position) throws E;
		public void visit(de.evvario.generator.model.PUBLICInFile position) throws E;
		public void visit(de.evvario.generator.model.CONSTANTInFile position) throws E;
		public void visit(de.evvario.generator.model.STATICInFile position) throws E;
		public void visit(de.evvario.generator.model.MEnumsInFile position) throws E;
	}

	/**
	 * Position implementation whose root position type is MFileInFile; the list machinery and the
	 * values cache come from KatjaListPosImpl.
	 */
	public static class Impl extends katja.common.KatjaListPosImpl<de.evvario.generator.model.MFileInFile,de.evvario.generator.model.MEnums,de.evvario.generator.model.MEnumInFile,de.evvario.generator.model.MEnum> implements de.evvario.generator.model.MEnumsInFile {
		/**
		 * Package-private, so positions are made from within this package; the parent is cast to a
		 * sort position before the base constructor receives it, and lidx is passed on unchanged.
		 */
		Impl(katja.common.KatjaNodePos<de.evvario.generator.model.MFileInFile,?> parent,de.evvario.generator.model.MEnums term,int lidx) {
			super((katja.common.KatjaSortPos<de.evvario.generator.model.MFileInFile>)parent,term,lidx);
		}
		/**
		 * Builds the position of element pos with this list position as its parent and pos as its
		 * index, using the MEnum stored at that index in term().
		 */
		@Override protected de.evvario.generator.model.MEnumInFile getElementInstance(int pos) { return Model.MEnumInFile(this,term().get(pos),pos); }
		@Override protected de.evvario.generator.model.MEnumInFile[] createArray(int capacity) { return new de.evvario.generator.model.MEnumInFile[capacity]; }
		/**
		 * Every edit below has the same shape: compute the edited MEnums term, then call replace
		 * so the result is a position inside a tree that holds the new term.
		 */
		@Override public de.evvario.generator.model.MEnumsInFile add(de.evvario.generator.model.MEnum element) { return replace(term().add(element)); }
		@Override public de.evvario.generator.model.MEnumsInFile addAll(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist) { return replace(term().addAll(elementlist)); }
		@Override public de.evvario.generator.model.MEnumsInFile remove(de.evvario.generator.model.MEnum element) { return replace(term().remove(element)); }
		@Override public de.evvario.generator.model.MEnumsInFile removeAll(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist) { return replace(term().removeAll(elementlist)); }
		@Override public de.evvario.generator.model.MEnumsInFile appBack(de.evvario.generator.model.MEnum element) { return replace(term().appBack(element)); }
		@Override public de.evvario.generator.model.MEnumsInFile appFront(de.evvario.generator.model.MEnum element) { return replace(term().appFront(element)); }
		@Override public de.evvario.generator.model.MEnumsInFile conc(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist) { return replace(term().conc(elementlist)); }
		@Override public de.evvario.generator.model.MEnumsInFile reverse() { return replace(term().reverse()); }
		@Override public de.evvario.generator.model.MEnumsInFile toSet() { return replace(term().toSet()); }
		@Override public de.evvario.generator.model.MEnumsInFile setAdd(de.evvario.generator.model.MEnum element) { return replace(term().setAdd(element)); }
		@Override public de.evvario.generator.model.MEnumsInFile setRemove(de.evvario.generator.model.MEnum element) { return replace(term().setRemove(element)); }
		@Override public de.evvario.generator.model.MEnumsInFile setUnion(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist) { return replace(term().setUnion(elementlist)); }
		@Override public de.evvario.generator.model.MEnumsInFile setWithout(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist) { return replace(term().setWithout(elementlist)); }
		@Override public de.evvario.generator.model.MEnumsInFile setIntersection(katja.common.KatjaList<? extends de.evvario.generator.model.MEnum> elementlist) { return replace(term().setIntersection(elementlist)); }
		/**
		 * Gaps in values are filled first because ListImpl's constructor throws on any null
		 * element; with size 3 and only values[1] already built, positions 0 and 2 are created
		 * here before wrapping.
		 */
		@Override public katja.common.KatjaList<de.evvario.generator.model.MEnumInFile> toList() {
			for (int i=0; i<size(); ++i) if (values[i] == null) values[i] = getElementInstance(i);
			// The returned list wraps this same array rather than a copy.
			return new de.evvario.generator.model.MEnumsInFile.ListImpl(values);
		}
		/**
		 * Narrows the base class result to this interface so that the edit methods can return it
		 * directly.
		 */
		@Override public de.evvario.generator.model.MEnumsInFile replace(de.evvario.generator.model.MEnums term) { return (de.evvario.generator.model.MEnumsInFile)super.replace(term); }
		/**
		 * Called with the term for a new root position; any term that is not an MFile is rejected
		 * with IllegalArgumentException, since this position sort can only have an MFile root.
		 */
		@Override protected de.evvario.generator.model.MFileInFile freshRootPosition(katja.common.KatjaSort term) {
			if (!(term instanceof de.evvario.generator.model.MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((de.evvario.generator.model.MFile)term);
		}
		/**
		 * The overrides below only cast the base class results to the types fixed by this list's
		 * place in MFile.
		 */
		@Override public de.evvario.generator.model.Model.TupleInFile<?> parent() { return (de.evvario.generator.model.Model.TupleInFile<?>)super.parent(); }
		@Override public de.evvario.generator.model.MStructsInFile lsib() { return (de.evvario.generator.model.MStructsInFile)super.lsib(); }
		@Override public de.evvario.generator.model.MAttributesInFile rsib() { return (de.evvario.generator.model.MAttributesInFile)super.rsib(); }
		@Override public de.evvario.generator.model.Model.SortInFile preOrder() { return (de.evvario.generator.model.Model.SortInFile)super.preOrder(); }
		@Override public de.evvario.generator.model.Model.SortInFile preOrderSkip() { return (de.evvario.generator.model.Model.SortInFile)super.preOrderSkip(); }
		@Override public de.evvario.generator.model.Model.SortInFile postOrder() { return (de.evvario.generator.model.Model.SortInFile)super.postOrder(); }
		@Override public de.evvario.generator.model.Model.SortInFile postOrderStart() { return (de.evvario.generator.model.Model.SortInFile)super.postOrderStart(); }
		@Override public de.evvario.generator.model.Model.SortInFile follow(java.util.List<Integer> path) { return (de.evvario.generator.model.Model.SortInFile)super.follow(path); }
		/**
		 * Writes a Java expression that rebuilds this position: the root MFile term's own code,
		 * then one get call per path step, so a path of [2] ends in ".get(2)".
		 */
		@Override public Appendable toJavaCode(Appendable out) throws java.io.IOException {
			out.append("Model.MFileInFile");
			out.append("( "); root().term().toJavaCode(out); out.append(" )");
			for (int i : path()) out.append(".get("+i+")");
			return out;
		}
		@Override public Appendable toString(Appendable out) throws java.io.IOException {
			term().toString(out); out.append("@MFile"); for (int i : path()) out.append("."+i);
			return out;
		}
		@Override public final String sortName() { return "MEnumsInFile"; }
		/**
		 * Nested copy of the outer ListImpl; its createInstance builds instances of this nested
		 * class.
		 */
		static class ListImpl extends katja.common.KatjaListImpl<de.evvario.generator.model.MEnumInFile> implements katja.common.KatjaList<de.evvario.generator.model.MEnumInFile> {
			/**
			 * The varargs array goes to the base constructor first, and the null check runs
			 * afterwards over the same elements.
			 */
			ListImpl(de.evvario.generator.model.MEnumInFile... elems) { super(elems); for (de.evvario.generator.model.MEnumInFile e : elems) if (e == null) throw new IllegalArgumentException("constructor of katja list for position sort MEnumInFile invoked with null element"); }
			private ListImpl() { super(); }
			/**
			 * Rejects null elements, then installs the given array as values without copying it
			 * and keeps whatever Model.unique returns in place of the new list.
			 */
			@Override protected katja.common.KatjaList<de.evvario.generator.model.MEnumInFile> createInstance(de.evvario.generator.model.MEnumInFile[] elems,boolean isSet) { for (de.evvario.generator.model.MEnumInFile e : elems) if (e == null) throw new IllegalArgumentException("constructor of katja list for position sort MEnumInFile invoked with null element");
				de.evvario.generator.model.MEnumsInFile.Impl.ListImpl r = new de.evvario.generator.model.MEnumsInFile.Impl.ListImpl();
				r.values = elems;
				r = Model.unique(r);
				// A list built as a set records itself as its own set form.
				if (isSet) r.set = r;
				return r;
			}
			@Override protected de.evvario.generator.model.MEnumInFile[] createArray(int capacity) { return new de.evvario.generator.model.MEnumInFile[capacity]; }
			/**
			 * Output has the form "KatjaList( a, b )"; an empty list prints "KatjaList(  )"
			 * because both padding spaces are still written.
			 */
			@Override public Appendable toString(Appendable out) throws java.io.IOException { boolean first = true; out.append("KatjaList( "); for (de.evvario.generator.model.MEnumInFile e : values) { if (first) first = false; else out.append(", "); e.toString(out); } out.append(" )"); return out; }
			/**
			 * Position lists have no Java expression form, so this always throws
			 * UnsupportedOperationException.
			 */
			@Override public Appendable toJavaCode(Appendable out) throws java.io.IOException { throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that"); }
			@Override public final String sortName() { return "<anonymous>"; }
		}
	}

	/**
	 * List of element positions returned by Impl.toList; it accepts no null element, and every
	 * list it builds passes through Model.unique.
	 */
	public static class ListImpl extends katja.common.KatjaListImpl<de.evvario.generator.model.MEnumInFile> implements katja.common.KatjaList<de.evvario.generator.model.MEnumInFile> {
		ListImpl(de.evvario.generator.model.MEnumInFile... elems) { super(elems); for (de.evvario.generator.model.MEnumInFile e : elems) if (e == null) throw new IllegalArgumentException("constructor of katja list for position sort MEnumInFile invoked with null element"); }
		private ListImpl() { super(); }
		/**
		 * The elements are checked for null before the array is used as values of the new list.
		 */
		@Override protected katja.common.KatjaList<de.evvario.generator.model.MEnumInFile> createInstance(de.evvario.generator.model.MEnumInFile[] elems,boolean isSet) { for (de.evvario.generator.model.MEnumInFile e : elems) if (e == null) throw new IllegalArgumentException("constructor of katja list for position sort MEnumInFile invoked with null element");
			de.evvario.generator.model.MEnumsInFile.ListImpl r = new de.evvario.generator.model.MEnumsInFile.ListImpl();
			r.values = elems;
			r = Model.unique(r);
			// Marks a list built as a set as its own set form.
			if (isSet) r.set = r;
			return r;
		}
		@Override protected de.evvario.generator.model.MEnumInFile[] createArray(int capacity) { return new de.evvario.generator.model.MEnumInFile[capacity]; }
		@Override public Appendable toString(Appendable out) throws java.io.IOException { boolean first = true; out.append("KatjaList( "); for (de.evvario.generator.model.MEnumInFile e : values) { if (first) first = false; else out.append(", "); e.toString(out); } out.append(" )"); return out; }
		@Override public Appendable toJavaCode(Appendable out) throws java.io.IOException { throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that"); }
		@Override public final String sortName() { return "<anonymous>"; }
	}
}
