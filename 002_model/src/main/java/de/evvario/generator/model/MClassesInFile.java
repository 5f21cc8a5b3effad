/*
 * Represents a position inside an MFile tree whose term is an MClasses list. Each list operation
 * runs on the underlying term and then goes through replace, so the caller gets a new position
 * instead of a changed one. When a root has to be rebuilt, freshRootPosition supplies a new
 * MFileInFile from an MFile. The navigation methods only narrow the types returned by
 * KatjaListPosImpl. The two ListImpl classes hold plain lists of element positions that reject
 * nulls and are interned through Model.unique. Visitor sends the variant sorts, through their
 * Switch objects, to the visit overloads declared in VisitorType.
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
 * The methods declared here that return MClassesInFile never alter this position; in Impl each one
 * returns whatever replace yields for the new term.
 */
public interface MClassesInFile extends
		Model.ListInFile<MClasses, MClassInFile, MClass> {

	/**
	 * Returns the MClasses list stored at this position; the list operations below read it and
	 * never modify it.
	 */
	public MClasses term();

	/**
	 * From add through setIntersection, Impl applies the same-named operation to term() and passes
	 * the resulting list to replace, so the returned position holds the new list.
	 */
	public MClassesInFile add(MClass mc);

	public MClassesInFile addAll(KatjaList<? extends MClass> list);

	public MClassesInFile remove(MClass mc);

	public MClassesInFile removeAll(KatjaList<? extends MClass> list);

	public MClassesInFile appBack(MClass mc);

	public MClassesInFile appFront(MClass mc);

	public MClassesInFile conc(KatjaList<? extends MClass> other);

	public MClassesInFile reverse();

	public MClassesInFile toSet();

	public MClassesInFile setAdd(MClass mc);

	public MClassesInFile setRemove(MClass mc);

	public MClassesInFile setUnion(KatjaList<? extends MClass> other);

	public MClassesInFile setWithout(KatjaList<? extends MClass> other);

	public MClassesInFile setIntersection(KatjaList<? extends MClass> other);

	/**
	 * Returns another instance which is completely filled ie. uses non null
	 * entries only in internal array.
	 *
	 * @return KatjaList of positions
	 */
	public KatjaList<MClassInFile> toList();

	/**
	 * Puts other in place of the term at this position and returns the position of other in the
	 * resulting tree; when a new root is needed it must be built from an MFile.
	 */
	public MClassesInFile replace(MClasses other);

	public Model.TupleInFile<?> parent();

	/**
	 * The narrowed return type means the sibling just left of the class list in its parent is
	 * taken to be an MMethodsInFile; Impl casts to it.
	 */
	public MMethodsInFile lsib();

	public Model.SortInFile rsib();

	public Model.SortInFile preOrder();

	public Model.SortInFile preOrderSkip();

	public Model.SortInFile postOrder();

	public Model.SortInFile postOrderStart();

	/**
	 * Walks the given child indices downward from this position and returns the position reached,
	 * typed only as a SortInFile.
	 */
	public Model.SortInFile follow(List<Integer> path);

	/**
	 * A plain list of MClassInFile positions, as produced by toList; it is not a position itself,
	 * so it has no Java constructor form and its sortName is "<anonymous>".
	 */
	public static class ListImpl extends KatjaListImpl<MClassInFile>
			implements KatjaList<MClassInFile> {
		/**
		 * The elements are handed to the superclass first and then checked; any null element
		 * causes an IllegalArgumentException.
		 */
		ListImpl(MClassInFile... es) {
			super(es);
			for (MClassInFile e : es)
				if (e == null)
					throw new IllegalArgumentException(
							"constructor of katja list for position sort MClassInFile invoked with null element");
		}

		private ListImpl() {
			super();
		}

		/**
		 * Called by KatjaListImpl operations to wrap a result array; the same null rule as the
		 * public constructor holds here.
		 */
		protected KatjaList<MClassInFile> createInstance(MClassInFile[] es,
				boolean isSet) {
			for (MClassInFile e : es)
				if (e == null)
					throw new IllegalArgumentException(
							"constructor of katja list for position sort MClassInFile invoked with null element");
			ListImpl result = new ListImpl();
			result.values = es;
			// Model.unique may return an equal list created earlier in place of the new one, so
			// the set marker below is placed on the instance that is actually returned.
			result = Model.unique(result);
			if (isSet)
				result.set = result;
			return result;
		}

		/**
		 * Lets the generic superclass allocate arrays of the concrete element type.
		 */
		protected MClassInFile[] createArray(int n) {
			return new MClassInFile[n];
		}

		/**
		 * Writes the elements between "KatjaList( " and " )"; for two elements a and b this gives
		 * "KatjaList( a, b )", and an empty list gives "KatjaList(  )".
		 */
		public Appendable toString(Appendable buffer) throws IOException {
			// The flag suppresses the separator before the first element, so ", " appears only
			// between elements.
			boolean BeforeFirst = true;
			buffer.append("KatjaList( ");
			for (MClassInFile e : values) {
				if (BeforeFirst) {
					BeforeFirst = false;
				} else {
					buffer.append(", ");
				}
				e.toString(buffer);
			}
			buffer.append(" )");
			return buffer;
		}

		/**
		 * A list of positions has no constructor expression that could rebuild it, so this always
		 * throws.
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			throw new UnsupportedOperationException(
					"toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}

		public final String sortName() {
			return "<anonymous>";
		}
	}

	/**
	 * Implements visit for the five variant sorts by letting the value pick its case through a
	 * Switch; all other visit overloads are left to subclasses.
	 */
	public abstract class Visitor<E extends Throwable> implements
			VisitorType<E> {
		/**
		 * Each case handler below forwards to the visit overload for its concrete sort and returns
		 * null, because the Switch result is not used.
		 */
		private final MIncludeTypeInFile.Switch<Object, E> variantVisitMIncludeTypeInFile = new MIncludeTypeInFile.Switch<Object, E>() {
			public final Object CaseQUOTESInFile(QUOTESInFile QUOTESInFile)
					throws E {
				Visitor.this.visit(QUOTESInFile);
				return null;
			};

			public final Object CaseBRACKETSInFile(BRACKETSInFile BRACKETSInFile)
					throws E {
				Visitor.this.visit(BRACKETSInFile);
				return null;
			};
		};

		private final MModifierInFile.Switch<Object, E> variantVisitMModifierInFile = new MModifierInFile.Switch<Object, E>() {
			public final Object CasePRIVATEInFile(PRIVATEInFile PRIVATEInFile)
					throws E {
				Visitor.this.visit(PRIVATEInFile);
				return null;
			};

			public final Object CasePUBLICInFile(PUBLICInFile PUBLICInFile)
					throws E {
				Visitor.this.visit(PUBLICInFile);
				return null;
			};

			public final Object CaseCONSTANTInFile(CONSTANTInFile CONSTANTInFile)
					throws E {
				Visitor.this.visit(CONSTANTInFile);
				return null;
			};

			public final Object CaseSTATICInFile(STATICInFile STATICInFile)
					throws E {
				Visitor.this.visit(STATICInFile);
				return null;
			};
		};

		private final MParamTypeInFile.Switch<Object, E> variantVisitMParamTypeInFile = new MParamTypeInFile.Switch<Object, E>() {
			public final Object CaseVALUEInFile(VALUEInFile VALUEInFile)
					throws E {
				Visitor.this.visit(VALUEInFile);
				return null;
			};

			public final Object CaseREFERENCEInFile(REFERENCEInFile REFERENCEInFile)
					throws E {
				Visitor.this.visit(REFERENCEInFile);
				return null;
			};

			public final Object CaseCONSTREFInFile(CONSTREFInFile CONSTREFInFile)
					throws E {
				Visitor.this.visit(CONSTREFInFile);
				return null;
			};
		};

		private final MReturnTypeInFile.Switch<Object, E> variantVisitMReturnTypeInFile = new MReturnTypeInFile.Switch<Object, E>() {
			public final Object CaseMVoidInFile(MVoidInFile MVoidInFile)
					throws E {
				Visitor.this.visit(MVoidInFile);
				return null;
			};

			public final Object CaseMNoneInFile(MNoneInFile MNoneInFile)
					throws E {
				Visitor.this.visit(MNoneInFile);
				return null;
			};

			public final Object CaseMTypeInFile(MTypeInFile MTypeInFile) throws E {
				Visitor.this.visit(MTypeInFile);
				return null;
			};

			public final Object CaseMArrayTypeInFile(MArrayTypeInFile MArrayTypeInFile)
					throws E {
				Visitor.this.visit(MArrayTypeInFile);
				return null;
			};

			public final Object CaseMPointerTypeInFile(MPointerTypeInFile MPointerTypeInFile)
					throws E {
				Visitor.this.visit(MPointerTypeInFile);
				return null;
			};

			public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile MConstPointerTypeInFile)
					throws E {
				Visitor.this.visit(MConstPointerTypeInFile);
				return null;
			};
		};

		/**
		 * MAnyTypeInFile values are dispatched through the same switch as return types, so each
		 * one ends up at the visit for its concrete return-type case.
		 */
		public final void visit(MAnyTypeInFile anyTypeInFile) throws E {
			anyTypeInFile.Switch(variantVisitMReturnTypeInFile);
		}

		public final void visit(MIncludeTypeInFile includeTypeInFile) throws E {
			includeTypeInFile.Switch(variantVisitMIncludeTypeInFile);
		}

		public final void visit(MModifierInFile modifierInFile) throws E {
			modifierInFile.Switch(variantVisitMModifierInFile);
		}

		public final void visit(MParamTypeInFile paramTypeInFile) throws E {
			paramTypeInFile.Switch(variantVisitMParamTypeInFile);
		}

		public final void visit(MReturnTypeInFile returnTypeInFile) throws E {
			returnTypeInFile.Switch(variantVisitMReturnTypeInFile);
		}
	}

	/**
	 * Declares one visit overload for each position sort in the model; concrete visitors implement
	 * the ones that Visitor does not.
	 */
	public static interface VisitorType<E extends Throwable> {
		public void visit(MClassesInFile t) throws E;

		public void visit(MAnyTypeInFile anyTypeInFile) throws E;

		public void visit(MCodeFragmentInFile mCodeFragmentInFile) throws E;

		public void visit(MCodeInFile mCodeInFile) throws E;

		public void visit(MConstPointerTypeInFile mConstPointerTypeInFile) throws E;

		public void visit(MEnumInFile t) throws E;

		public void visit(MIncludeInFile t) throws E;

		public void visit(MIncludesInFile mIncludesInFile) throws E;

		public void visit(MNoneInFile mNoneInFile) throws E;

		public void visit(MParametersInFile t) throws E;

		public void visit(MPointerTypeInFile t) throws E;

		public void visit(MStructsInFile t) throws E;

		public void visit(MTypesInFile t) throws E;

		public void visit(MVoidInFile mVoidInFile) throws E;

		public void visit(StringInFile t) throws E;

		public void visit(StringsInFile stringsInFile) throws E;

		public void visit(MArrayTypeInFile mArrayTypeInFile) throws E;

		public void visit(REFERENCEInFile rEFERENCEInFile) throws E;

		public void visit(MParameterInFile mParameterInFile) throws E;

		public void visit(MModifiersInFile mModifiersInFile) throws E;

		public void visit(VALUEInFile vALUEInFile) throws E;

		public void visit(CONSTANTInFile cONSTANTInFile) throws E;

		public void visit(MIncludeTypeInFile t) throws E;

		public void visit(STATICInFile sTATICInFile) throws E;

		public void visit(IntegerInFile integerInFile) throws E;

		public void visit(PUBLICInFile pUBLICInFile) throws E;

		public void visit(PRIVATEInFile pRIVATEInFile) throws E;

		public void visit(QUOTESInFile qUOTESInFile) throws E;

		public void visit(MEnumsInFile mEnumsInFile) throws E;

		public void visit(MMethodsInFile mMethodsInFile) throws E;

		public void visit(MStructInFile mStructInFile) throws E;

		public void visit(CONSTREFInFile cONSTREFInFile) throws E;

		public void visit(MClassInFile mClassInFile) throws E;

		public void visit(MMethodInFile mMethodInFile) throws E;

		public void visit(BRACKETSInFile bRACKETSInFile) throws E;

		public void visit(MReturnTypeInFile mReturnType) throws E;

		public void visit(MParamTypeInFile mParamType) throws E;

		public void visit(MAttributesInFile mAttributesInFile) throws E;

		public void visit(MModifierInFile mModifierInFile) throws E;

		public void visit(MTypeInFile mTypeInFile) throws E;

		public void visit(MAttributeInFile mAttributeInFile) throws E;

	}

	/**
	 * The concrete position, backed by KatjaListPosImpl with an MFileInFile root, the MClasses
	 * term and MClassInFile elements.
	 */
	public static class Impl extends
			KatjaListPosImpl<MFileInFile, MClasses, MClassInFile, MClass>
			implements MClassesInFile {
		Impl(KatjaNodePos<MFileInFile, ?> p, MClasses t, int n) {
			super(p, t, n);
		}

		/**
		 * Same behaviour as the outer ListImpl, except that createInstance wraps results in this
		 * nested class.
		 */
		static class ListImpl extends KatjaListImpl<MClassInFile>
				implements KatjaList<MClassInFile> {
			ListImpl(MClassInFile... es) {
				super(es);
				for (MClassInFile e : es)
					if (e == null)
						throw new IllegalArgumentException(
								"constructor of katja list for position sort MClassInFile invoked with null element");
			}

			private ListImpl() {
				super();
			}

			protected KatjaList<MClassInFile> createInstance(MClassInFile[] es,
					boolean isSet) {
				for (MClassInFile e : es)
					if (e == null)
						throw new IllegalArgumentException(
								"constructor of katja list for position sort MClassInFile invoked with null element");
				MClassesInFile.Impl.ListImpl result = new MClassesInFile.Impl.ListImpl();
				result.values = es;
				result = Model.unique(result);
				if (isSet)
					result.set = result;
				return result;
			}

			protected MClassInFile[] createArray(int n) {
				return new MClassInFile[n];
			}

			public Appendable toString(Appendable buffer) throws IOException {
				boolean BeforeFirst = true;
				buffer.append("KatjaList( ");
				for (MClassInFile e : values) {
					if (BeforeFirst) {
						BeforeFirst = false;
					} else {
						buffer.append(", ");
					}
					e.toString(buffer);
				}
				buffer.append(" )");
				return buffer;
			}

			public Appendable toJavaCode(Appendable buffer) throws IOException {
				throw new UnsupportedOperationException(
						"toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}

			public final String sortName() {
				return "<anonymous>";
			}
		}

		/**
		 * Builds the position of element n from term().get(n), with this list as parent and n as
		 * its index; toList uses it to fill slots that are still empty.
		 */
		protected MClassInFile getElementInstance(int n) {
			return Model.MClassInFile(this, term().get(n), n);
		}

		protected MClassInFile[] createArray(int n) {
			return new MClassInFile[n];
		}

		public MClassesInFile add(MClass mc) {
			return replace(term().add(mc));
		}

		public MClassesInFile addAll(KatjaList<? extends MClass> list) {
			return replace(term().addAll(list));
		}

		public MClassesInFile remove(MClass mc) {
			return replace(term().remove(mc));
		}

		public MClassesInFile removeAll(KatjaList<? extends MClass> list) {
			return replace(term().removeAll(list));
		}

		public MClassesInFile appBack(MClass mc) {
			return replace(term().appBack(mc));
		}

		public MClassesInFile appFront(MClass mc) {
			return replace(term().appFront(mc));
		}

		public MClassesInFile conc(KatjaList<? extends MClass> other) {
			return replace(term().conc(other));
		}

		public MClassesInFile reverse() {
			return replace(term().reverse());
		}

		public MClassesInFile toSet() {
			return replace(term().toSet());
		}

		public MClassesInFile setAdd(MClass mc) {
			return replace(term().setAdd(mc));
		}

		public MClassesInFile setRemove(MClass mc) {
			return replace(term().setRemove(mc));
		}

		public MClassesInFile setUnion(KatjaList<? extends MClass> other) {
			return replace(term().setUnion(other));
		}

		public MClassesInFile setWithout(KatjaList<? extends MClass> other) {
			return replace(term().setWithout(other));
		}

		public MClassesInFile setIntersection(
				KatjaList<? extends MClass> other) {
			return replace(term().setIntersection(other));
		}

		/**
		 * Returns another instance which is completely filled ie. uses non
		 * null entries only in internal array.
		 *
		 * @return KatjaList of positions
		 */
		public KatjaList<MClassInFile> toList() {
			// Slots in values stay null until an element position is requested; this loop creates
			// the missing ones and stores them, so a later call reuses the same positions.
			for (int i = 0; i < size(); i++)
				if (values[i] == null)
					values[i] = getElementInstance(i);
			// The filled array goes to the outer ListImpl, whose constructor would reject a null
			// element; the loop above ensures there is none.
			return new MClassesInFile.ListImpl(values);
		}

		/**
		 * Only narrows the result of the generic replace to MClassesInFile.
		 */
		public MClassesInFile replace(MClasses t) {
			return (MClassesInFile) super.replace(t);
		}

		@Override
		protected MFileInFile freshRootPosition(KatjaSort sort) {
			if (!(sort instanceof MFile)) {
				throw new IllegalArgumentException(
						"given term to replace root position has not the correct sort MFile");
			}
			return Model.MFileInFile((MFile) sort);
		}

		/**
		 * This method and the navigation methods after it only cast the superclass result to the
		 * narrower type declared in the interface.
		 */
		public Model.TupleInFile<?> parent() {
			return (Model.TupleInFile<?>) super.parent();
		}

		public MMethodsInFile lsib() {
			return (MMethodsInFile) super.lsib();
		}

		public Model.SortInFile rsib() {
			return (Model.SortInFile) super.rsib();
		}

		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}

		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile) super.preOrderSkip();
		}

		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}

		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}

		public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}

		/**
		 * Emits an expression that rebuilds the root and then walks down to this position; with
		 * path [3] the output is "Model.MFileInFile( <root code> ).get(3)".
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			buffer.append("Model.MFileInFile");
			buffer.append("( ");
			root().term().toJavaCode(buffer);
			buffer.append(" )");
			for (int i : path())
				buffer.append(".get(" + i + ")");
			return buffer;
		}

		public Appendable toString(Appendable buffer) throws IOException {
			term().toString(buffer);
			buffer.append("@MFile");
			for (int i : path())
				buffer.append("." + i);
			return buffer;
		}

		public final String sortName() {
			return "MClassesInFile";
		}

	}

}
