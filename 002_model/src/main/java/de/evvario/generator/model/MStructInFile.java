/*
 * Gives an MStruct term a position inside an MFile tree, so callers can reach its six children,
 * its parent list, its siblings and the traversal orders. Child positions are built only when get
 * or a named accessor first asks for them. They are cached in per-child fields that both routes
 * share, so repeated calls return the same object. Each replaceX method rebuilds the struct term
 * with one child swapped and passes it to replace. The nested visitors cover the position sorts
 * below a struct, and route variant sorts through Switch objects to the overload for their
 * concrete case.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * Child indices used by get are 0 modifiers, 1 name, 2 structs, 3 enums, 4 attributes and 5
 * methods; each named accessor returns the position at its index.
 */
@SuppressWarnings("javadoc")
public
abstract
interface MStructInFile
extends Model.TupleInFile<MStruct> {

	/**
	 * The struct term this position wraps; every child accessor reads its fields from it.
	 */
	public MStruct term();

	public MModifiersInFile modifiers();

	/**
	 * Builds a copy of the struct with new modifiers and returns what replace gives for it; the
	 * other replaceX methods follow the same pattern for their own child.
	 */
	public MStructInFile replaceModifiers(final MModifiers term);

	public StringInFile name();

	public MStructInFile replaceName(final String term);

	public MStructsInFile structs();

	public MStructInFile replaceStructs(final MStructs term);

	public MEnumsInFile enums();

	public MStructInFile replaceEnums(final MEnums term);

	public MAttributesInFile attributes();

	public MStructInFile replaceAttributes(final MAttributes term);

	public MMethodsInFile methods();

	public MStructInFile replaceMethods(final MMethods term);

	/**
	 * Accepts 0 to 5, and -6 to -1 counted back from the end; any other index throws
	 * IllegalArgumentException.
	 */
	@Override
	public Model.TermInFile<?> get(final int index);

	@Override
	public int size();

	@Override
	public MStructInFile replace(final MStruct newTerm);

	@Override
	public MStructsInFile parent();

	@Override
	public MStructInFile lsib();

	@Override
	public MStructInFile rsib();

	/**
	 * Traversal results use the generic position sort because the next node can be of any sort in
	 * the file.
	 */
	@Override
	public Model.SortInFile preOrder();

	@Override
	public Model.SortInFile preOrderSkip();

	@Override
	public Model.SortInFile postOrder();

	@Override
	public Model.SortInFile postOrderStart();

	/**
	 * Takes a path of child indices, each in the sense of get.
	 */
	@Override
	public Model.SortInFile follow(final List<Integer> path);

	//
	// implementation
	//

	public
	static
	class Impl
	extends KatjaTuplePosImpl<MFileInFile, MStruct>
	implements MStructInFile {


		/**
		 * The parent is cast to KatjaSortPos for the base constructor, so it must be one; selector
		 * is this struct's index in that parent, just as get passes 0 to 5 to its children.
		 */
		Impl(
			final KatjaNodePos<MFileInFile, ?> parent,
			final MStruct term,
			final int selector) {
			super((KatjaSortPos<MFileInFile>)parent, term, selector);
		}

		@Override
		public Model.TermInFile<?> get(final int index) {
			// Works on a copy so the error messages can still quote the index the caller passed.
			int idx = index;
			// Negative indices count from the end: -1 becomes 5 (methods) and -6 becomes 0
			// (modifiers), while -7 becomes -1 and reaches the negative-index error.
			if (idx < 0) { idx = idx + 6; }
			switch (idx) {
			case 0:
				// Built once with selector 0 and cached in the field that modifiers() also uses,
				// so get(0) and modifiers() return the same object.
				if (this._modifiers == null) {
					this._modifiers = Model.MModifiersInFile(this, this._term.modifiers(), 0);
				}
				return this._modifiers;
			case 1:
				if (this._name == null) {
					this._name = Model.StringInFile(this, this._term.name(), 1);
				}
				return this._name;
			case 2:
				if (this._structs == null) {
					this._structs = Model.MStructsInFile(this, this._term.structs(), 2);
				}
				return this._structs;
			case 3:
				if (this._enums == null) {
					this._enums = Model.MEnumsInFile(this, this._term.enums(), 3);
				}
				return this._enums;
			case 4:
				if (this._attributes == null) {
					this._attributes = Model.MAttributesInFile(this, this._term.attributes(), 4);
				}
				return this._attributes;
			case 5:
				if (this._methods == null) {
					this._methods = Model.MMethodsInFile(this, this._term.methods(), 5);
				}
				return this._methods;
			// Reached when the adjusted index is below 0 or above 5; get(6) reports too large and
			// get(-7) reports negative, both quoting the original value.
			default:
				if (idx < 0) {
					throw new IllegalArgumentException(
						"get on sort MStructInFile invoked with negative parameter "
						+index);
				} else {
					throw new IllegalArgumentException(
						"get on sort MStructInFile invoked with too large parameter "
						+index+
						", sort has only 6 components");
				}
			}
		}

		@Override
		public
		int
		size() {
			// Must equal the number of cases handled in get and the offset added to negative
			// indices there.
			return 6;
		}

		/**
		 * Narrows the base result to this sort; the cast expects the base to return a struct
		 * position.
		 */
		@Override
		public MStructInFile replace(final MStruct newTerm) {
			return (MStructInFile)super.replace(newTerm);
		}

		/**
		 * Hook the base class calls with a term for a new root position; the root type is
		 * MFileInFile, so only an MFile is accepted and any other sort throws.
		 */
		@Override
		protected MFileInFile freshRootPosition(final KatjaSort term) {
			if (term instanceof MFile) {
				return Model.MFileInFile(((MFile)term));
			} else {
				throw new IllegalArgumentException(
					"given term to replace root position has not the correct sort "
					+"MFile");
			}
		}

		/**
		 * Only narrows the base result; the cast fails if the parent is not a structs-list
		 * position.
		 */
		@Override
		public MStructsInFile parent() {
			return (MStructsInFile)super.parent();
		}

		/**
		 * Siblings live in the same structs list, so they are struct positions as well.
		 */
		@Override
		public MStructInFile lsib() {
			return (MStructInFile)super.lsib();
		}

		@Override
		public MStructInFile rsib() {
			return (MStructInFile)super.rsib();
		}

		/**
		 * The traversal overrides only cast the base results to the model's generic position sort.
		 */
		@Override
		public Model.SortInFile preOrder() {
			return (Model.SortInFile)super.preOrder();
		}

		@Override
		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile)super.preOrderSkip();
		}

		@Override
		public Model.SortInFile postOrder() {
			return (Model.SortInFile)super.postOrder();
		}

		@Override
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile)super.postOrderStart();
		}

		@Override
		public Model.SortInFile follow(final List<Integer> path) {
			return (Model.SortInFile)super.follow(path);
		}

		/**
		 * Writes a Java expression that rebuilds this position: the root file term wrapped in
		 * Model.MFileInFile, then one get call per path step. A path of 2, 0 gives
		 * Model.MFileInFile( ... ).get(2).get(0).
		 */
		@Override
		public Appendable toJavaCode(final Appendable out) throws IOException {
			out.append("Model.MFileInFile");
			out.append("( ");
			this.root().term().toJavaCode(out);
			out.append(" )");
			for (final int idx: this.path()) {
				out.append(".get("+idx+")");
			}
			return out;
		};

		@Override
		public Appendable toString(final Appendable out) throws IOException {
			this.term().toString(out);
			out.append("@MFile");
			for (final int idx: this.path()) {
				out.append("."+idx);
			}
			return out;
		};

		/**
		 * Cached child positions, null until first requested; each index used to build one must
		 * match its case in get.
		 */
		private MModifiersInFile _modifiers = null;
		private StringInFile _name = null;
		private MStructsInFile _structs = null;
		private MEnumsInFile _enums = null;
		private MAttributesInFile _attributes = null;
		private MMethodsInFile _methods = null;

		@Override public final String sortName() { return "MStructInFile"; }

		/**
		 * Same cache as case 0 of get. Keep selector 0 the same in both places, or the two routes
		 * would build positions with different indices.
		 */
		@Override
		public MModifiersInFile modifiers() {
			if (this._modifiers == null) {
				this._modifiers =
					Model.MModifiersInFile(this, this._term.modifiers(), 0);
			}
			return this._modifiers;
		}

		/**
		 * Builds a copy of the struct term with only the modifiers swapped and returns what
		 * replace gives for it. The cached child fields of this position are private and are not
		 * touched here.
		 */
		@Override
		public MStructInFile replaceModifiers(final MModifiers term) {
			return this.replace(this._term.replaceModifiers(term));
		}


		/**
		 * Index 1; the plain name string is wrapped as a StringInFile position.
		 */
		@Override
		public StringInFile name() {
			if (this._name == null) {
				this._name =
					Model.StringInFile(this, this._term.name(), 1);
			}
			return this._name;
		}

		/**
		 * Same pattern as replaceModifiers, for the name.
		 */
		@Override
		public MStructInFile replaceName(final String term) {
			return this.replace(this._term.replaceName(term));
		}


		/**
		 * Index 2; the nested structs list, whose elements are again struct positions.
		 */
		@Override
		public MStructsInFile structs() {
			if (this._structs == null) {
				this._structs =
					Model.MStructsInFile(this, this._term.structs(), 2);
			}
			return this._structs;
		}

		@Override
		public MStructInFile replaceStructs(final MStructs term) {
			return this.replace(this._term.replaceStructs(term));
		}


		/**
		 * Index 3, cached like the other children.
		 */
		@Override
		public MEnumsInFile enums() {
			if (this._enums == null) {
				this._enums =
					Model.MEnumsInFile(this, this._term.enums(), 3);
			}
			return this._enums;
		}

		@Override
		public MStructInFile replaceEnums(final MEnums term) {
			return this.replace(this._term.replaceEnums(term));
		}


		/**
		 * Index 4, cached like the other children.
		 */
		@Override
		public MAttributesInFile attributes() {
			if (this._attributes == null) {
				this._attributes =
					Model.MAttributesInFile(this, this._term.attributes(), 4);
			}
			return this._attributes;
		}

		@Override
		public MStructInFile replaceAttributes(final MAttributes term) {
			return this.replace(this._term.replaceAttributes(term));
		}


		/**
		 * Index 5, the last child, which get(-1) also returns.
		 */
		@Override
		public MMethodsInFile methods() {
			if (this._methods == null) {
				this._methods =
					Model.MMethodsInFile(this, this._term.methods(), 5);
			}
			return this._methods;
		}

		@Override
		public MStructInFile replaceMethods(final MMethods term) {
			return this.replace(this._term.replaceMethods(term));
		}

	}


	/**
	 * Interface for visitors of constructor <em>MStruct</em> of sort <em>MStruct</em>.<br/>
	 * <br/>
	 * The constructor is defined as<br/>
	 * <br/>
	 * <span style="margin-left: 40px;"><code>
	 * constructor MStruct( MModifiers modifiers, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * {@link String} name, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * MStructs structs, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * MEnums enums, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * MAttributes attributes, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * MMethods methods ) of sort MStruct;
	 * </code></span><br/>
	 * <br/>
	 * The visitor returns nothing, and may throw an exception of type <code>E</code>.
	 *
	 * @see MStruct
	 */
	public
	static
	interface VisitorType<E extends Throwable> {

		/**
		 * One overload for each position sort below a struct, including MStructInFile itself
		 * because structs nest.
		 */
		public void visit(final MModifiersInFile term) throws E;

		public void visit(final StringInFile term) throws E;

		public void visit(final MStructsInFile term) throws E;

		public void visit(final MEnumsInFile term) throws E;

		public void visit(final MAttributesInFile term) throws E;

		public void visit(final MMethodsInFile term) throws E;

		/**
		 * Overloads for variant sorts such as this one are made final by the abstract Visitor,
		 * which forwards them to their concrete-case overloads.
		 */
		public void visit(final MModifierInFile term) throws E;

		public void visit(final MStructInFile term) throws E;

		public void visit(final MEnumInFile term) throws E;

		public void visit(final MAttributeInFile term) throws E;

		public void visit(final MMethodInFile term) throws E;

		/**
		 * Concrete cases of the modifier variant, reached through the modifier switch.
		 */
		public void visit(final PRIVATEInFile term) throws E;

		public void visit(final PUBLICInFile term) throws E;

		public void visit(final CONSTANTInFile term) throws E;

		public void visit(final STATICInFile term) throws E;

		public void visit(final StringsInFile term) throws E;

		public void visit(final MAnyTypeInFile term) throws E;

		public void visit(final MCodeFragmentInFile term) throws E;

		public void visit(final MReturnTypeInFile term) throws E;

		public void visit(final MParametersInFile term) throws E;

		public void visit(final MCodeInFile term) throws E;

		public void visit(final MTypeInFile term) throws E;

		public void visit(final MArrayTypeInFile term) throws E;

		public void visit(final MPointerTypeInFile term) throws E;

		public void visit(final MConstPointerTypeInFile term) throws E;

		public void visit(final MVoidInFile term) throws E;

		public void visit(final MNoneInFile term) throws E;

		public void visit(final MIncludesInFile term) throws E;

		public void visit(final MParameterInFile term) throws E;

		public void visit(final IntegerInFile term) throws E;

		public void visit(final MIncludeInFile term) throws E;

		public void visit(final MParamTypeInFile term) throws E;

		public void visit(final VALUEInFile term) throws E;

		public void visit(final REFERENCEInFile term) throws E;

		public void visit(final CONSTREFInFile term) throws E;

		public void visit(final MIncludeTypeInFile term) throws E;

		public void visit(final QUOTESInFile term) throws E;

		public void visit(final BRACKETSInFile term) throws E;

	}

	/**
	 * Abstract visitor for constructor <em>MStruct</em> of sort <em>MStruct</em>.<br/>
	 * <br/>
	 * The constructor is defined as<br/>
	 * <br/>
	 * <span style="margin-left: 40px;"><code>
	 * constructor MStruct( MModifiers modifiers, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * {@link String} name, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * MStructs structs, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * MEnums enums, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * MAttributes attributes, </code></span><br/>
	 * <span style="margin-left: 40px;"><code>
	 * MMethods methods ) of sort MStruct;
	 * </code></span><br/>
	 * <br/>
	 * The visitor returns nothing, and may throw an exception of type <code>E</code>.<br/>
	 * This abstract visitor only implements the method of the direct parent sort.
	 * Extend this class if your visitor only handles specific cases.
	 *
	 * @see MStruct
	 */
	public
	static
	abstract
	class Visitor<
		E extends Throwable>
	implements VisitorType<E>  {

		/**
		 * Protected, so only subclasses that supply the concrete-case overloads are created.
		 */
		protected
		Visitor() {}

		/**
		 * Dispatches an any-type position through the return-type switch. It ends in the overload
		 * for MVoid, MNone, MType, MArrayType, MPointerType or MConstPointerType positions.
		 */
		@Override
		public final void visit(final MAnyTypeInFile term) throws E {
			term.Switch(this.variantVisitMReturnTypeInFile);
		}

		/**
		 * Each variantVisit field turns a variant sort into the visit overload of its concrete
		 * case. The overloads are final, so subclasses only implement the leaf cases.
		 */
		private final MIncludeTypeInFile.Switch<Object, E>
		variantVisitMIncludeTypeInFile =
			new MIncludeTypeInFile.Switch<Object, E>() {

				@Override
				public final Object CaseQUOTESInFile(
					final QUOTESInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseBRACKETSInFile(
					final BRACKETSInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

			};

		/**
		 * Ends in visit(QUOTESInFile) or visit(BRACKETSInFile); the switch result is always null
		 * and is ignored.
		 */
		@Override
		public final void visit(final MIncludeTypeInFile term) throws E {
			term.Switch(this.variantVisitMIncludeTypeInFile);
		}

		/**
		 * Four cases, one per modifier constructor, each calling the matching visit overload of
		 * the enclosing visitor.
		 */
		private final MModifierInFile.Switch<Object, E>
		variantVisitMModifierInFile =
			new MModifierInFile.Switch<Object, E>() {

				@Override
				public final Object CasePRIVATEInFile(
					final PRIVATEInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CasePUBLICInFile(
					final PUBLICInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseCONSTANTInFile(
					final CONSTANTInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseSTATICInFile(
					final STATICInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

			};

		@Override
		public final void visit(final MModifierInFile term) throws E {
			term.Switch(this.variantVisitMModifierInFile);
		}

		/**
		 * Three cases for parameter passing kinds: value, reference and const reference.
		 */
		private final MParamTypeInFile.Switch<Object, E>
		variantVisitMParamTypeInFile =
			new MParamTypeInFile.Switch<Object, E>() {

				@Override
				public final Object CaseVALUEInFile(
					final VALUEInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseREFERENCEInFile(
					final REFERENCEInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseCONSTREFInFile(
					final CONSTREFInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

			};

		@Override
		public final void visit(final MParamTypeInFile term) throws E {
			term.Switch(this.variantVisitMParamTypeInFile);
		}

		/**
		 * Six cases; the visits for return-type and any-type positions both use this switch.
		 */
		private final MReturnTypeInFile.Switch<Object, E>
		variantVisitMReturnTypeInFile =
			new MReturnTypeInFile.Switch<Object, E>() {

				@Override
				public final Object CaseMVoidInFile(
					final MVoidInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMNoneInFile(
					final MNoneInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMTypeInFile(
					final MTypeInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMArrayTypeInFile(
					final MArrayTypeInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMPointerTypeInFile(
					final MPointerTypeInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMConstPointerTypeInFile(
					final MConstPointerTypeInFile term) throws E {
					Visitor.this.visit(term);
					return null;
				}

			};

		@Override
		public final void visit(final MReturnTypeInFile term) throws E {
			term.Switch(this.variantVisitMReturnTypeInFile);
		}

	}

}
