/*
 * Holds an ordered list of MStruct terms and narrows the KatjaList operations so they return this
 * list sort. createInstance builds new lists: it rejects null elements, passes the list through
 * Model.unique, and marks it as its own set when the caller says the elements differ. createArray
 * supplies typed arrays. toJavaCode and toString print the list as a call expression and as
 * readable text. The visitors cover the term sorts reachable from a structs list, and route
 * variant sorts through Switch objects to their concrete cases.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

/**
 * The overrides below only narrow KatjaList return types to MStructs, so chained calls keep this
 * sort.
 */
@SuppressWarnings("javadoc")
public
abstract
interface MStructs
extends KatjaList<MStruct> {

	@Override
	public MStructs add(final MStruct elem);

	@Override
	public MStructs addAll(KatjaList<? extends MStruct> other);

	@Override
	public MStructs remove(final MStruct elem);

	@Override
	public MStructs removeAll(KatjaList<? extends MStruct> other);

	@Override
	public MStructs appBack(final MStruct element);

	@Override
	public MStructs appFront(final MStruct element);

	@Override
	public MStructs conc(final KatjaList<? extends MStruct> other);

	@Override
	public MStructs front();

	@Override
	public MStructs back();

	@Override
	public MStructs reverse();

	@Override
	public MStructs sublist(final int start, final int end);

	@Override
	public MStructs replace(final int idx, final Object newElement);

	@Override
	public MStructs toSet();

	@Override
	public MStructs setAdd(final MStruct elem);

	@Override
	public MStructs setRemove(final MStruct elem);

	@Override
	public MStructs setUnion(KatjaList<? extends MStruct> other);

	@Override
	public MStructs setIntersection(KatjaList<? extends MStruct> other);

	@Override
	public MStructs setWithout(KatjaList<? extends MStruct> other);

	//
	// implementation
	//

	public
	static
	class Impl
	extends KatjaListImpl<MStruct>
	implements MStructs {

		/**
		 * With no arguments this makes an empty list. super must run first, so the null check
		 * comes after the base has taken the array, but any null element still makes construction
		 * throw.
		 */
		Impl(MStruct... values) {
			super(values);
			for (final MStruct val: values) {
				if (val == null) {
					throw new IllegalArgumentException(
						"constructor of sort MStructs invoked with null "
						+"element");
				}
			}
		}

		/**
		 * Bare instance for createInstance, which fills in values itself.
		 */
		private Impl() { super(); }

		/**
		 * Factory for lists produced by the list operations; the same no-null rule as the
		 * constructor applies before anything is built.
		 */
		@Override
		protected
		MStructs createInstance(
			final MStruct[] values, final boolean differentValues) {
			for (final MStruct val: values) {
				if (val == null) {
					throw new IllegalArgumentException(
						"constructor of sort MStructs invoked with null "
						+"element");
				}
			}
			// The array is stored as given, without a copy, so the caller must not change it
			// afterwards.
			final Impl newList = new Impl();
			newList.values = values;
			@SuppressWarnings("hiding")
			final MStructs result = (MStructs)Model.unique(newList);
			// When the caller states that all elements differ, the list is recorded as its own set
			// form; the cast needs unique to return an Impl.
			if (differentValues) {
				((Impl)result).set = result;
			}
			return result;
		}

		/**
		 * Java cannot allocate a generic array, so this supplies MStruct arrays of the requested
		 * length.
		 */
		@Override
		protected
		MStruct[] createArray(final int length) {
			return new MStruct[length];
		}

		/**
		 * Each override here only casts the base result to MStructs; the cast requires that result
		 * to be of this list sort.
		 */
		@Override
		public MStructs add(final MStruct elem) {
			return (MStructs)super.add(elem);
		}

		@Override
		public MStructs addAll(final KatjaList<? extends MStruct> other) {
			return (MStructs)super.addAll(other);
		}

		@Override
		public MStructs remove(final MStruct elem) {
			return (MStructs)super.remove(elem);
		}

		@Override
		public MStructs removeAll(final KatjaList<? extends MStruct> other) {
			return (MStructs)super.removeAll(other);
		}

		@Override
		public MStructs appBack(final MStruct element) {
			return (MStructs)super.appBack(element);
		}

		@Override
		public MStructs appFront(final MStruct element) {
			return (MStructs)super.appFront(element);
		}

		@Override
		public MStructs conc(final KatjaList<? extends MStruct> other) {
			return (MStructs)super.conc(other);
		}

		@Override
		public MStructs front() {
			return (MStructs)super.front();
		}

		@Override
		public MStructs back() {
			return (MStructs)super.back();
		}

		@Override
		public MStructs reverse() {
			return (MStructs)super.reverse();
		}

		@Override
		public MStructs sublist(final int start, final int end) {
			return (MStructs)super.sublist(start, end);
		}

		@Override
		public MStructs replace(final int idx, final Object newElement) {
			return (MStructs)super.replace(idx, newElement);
		}

		@Override
		public MStructs toSet() {
			return (MStructs)super.toSet();
		}

		@Override
		public MStructs setAdd(final MStruct elem) {
			return (MStructs)super.setAdd(elem);
		}

		@Override
		public MStructs setRemove(final MStruct elem) {
			return (MStructs)super.setRemove(elem);
		}

		@Override
		public MStructs setUnion(final KatjaList<? extends MStruct> other) {
			return (MStructs)super.setUnion(other);
		}

		@Override
		public MStructs setIntersection(final KatjaList<? extends MStruct> other) {
			return (MStructs)super.setIntersection(other);
		}

		@Override
		public MStructs setWithout(final KatjaList<? extends MStruct> other) {
			return (MStructs)super.setWithout(other);
		}

		/**
		 * Writes Model.MStructs( a, b ) using each element's own Java code, with a comma before
		 * every element but the first; an empty list gives Model.MStructs(  ) with two spaces.
		 */
		@Override
		public Appendable toJavaCode(final Appendable out) throws IOException {
			boolean first = true;
			out.append("Model.MStructs");
			out.append("( ");
			for (final MStruct val: this.values) {
				if (first) {
					first = false;
				} else {
					out.append(", ");
				}
				val.toJavaCode(out);
			}
			out.append(" )");
			return out;
		}

		/**
		 * Same layout as toJavaCode with the MStructs prefix and each element's toString; a single
		 * element s gives MStructs( s ).
		 */
		@Override
		public Appendable toString(final Appendable out) throws IOException {
			boolean first = true;
			out.append("MStructs");
			out.append("( ");
			for (final MStruct val: this.values) {
				if (first) {
					first = false;
				} else {
					out.append(", ");
				}
				val.toString(out);
			}
			out.append(" )");
			return out;
		}

		@Override public final String sortName() { return "MStructs"; }

	}


	/**
	 * Interface for visitors of list sort <em>MStructs</em>.<br/>
	 * <br/>
	 * Elements of the list are of sort <em>MStruct</em>.<br/>
	 * <br/>
	 * The visitor returns nothing, and may throw an exception of type <code>E</code>.
	 */
	public
	static
	interface VisitorType<E extends Throwable> {

		/**
		 * One overload for each term sort reachable from a structs list, including String and
		 * Integer for leaf values.
		 */
		public void visit(final MStruct term) throws E;

		public void visit(final MModifiers term) throws E;

		public void visit(final String term) throws E;

		public void visit(final MStructs term) throws E;

		public void visit(final MEnums term) throws E;

		public void visit(final MAttributes term) throws E;

		public void visit(final MMethods term) throws E;

		/**
		 * Variant sorts such as MModifier are made final in Visitor and forwarded to the
		 * concrete-case overloads listed after them.
		 */
		public void visit(final MModifier term) throws E;

		public void visit(final MEnum term) throws E;

		public void visit(final MAttribute term) throws E;

		public void visit(final MMethod term) throws E;

		public void visit(final PRIVATE term) throws E;

		public void visit(final PUBLIC term) throws E;

		public void visit(final CONSTANT term) throws E;

		public void visit(final STATIC term) throws E;

		public void visit(final Strings term) throws E;

		public void visit(final MAnyType term) throws E;

		public void visit(final MCodeFragment term) throws E;

		public void visit(final MReturnType term) throws E;

		public void visit(final MParameters term) throws E;

		public void visit(final MCode term) throws E;

		public void visit(final MType term) throws E;

		public void visit(final MArrayType term) throws E;

		public void visit(final MPointerType term) throws E;

		public void visit(final MConstPointerType term) throws E;

		public void visit(final MVoid term) throws E;

		public void visit(final MNone term) throws E;

		public void visit(final MIncludes term) throws E;

		public void visit(final MParameter term) throws E;

		public void visit(final Integer term) throws E;

		public void visit(final MInclude term) throws E;

		public void visit(final MParamType term) throws E;

		public void visit(final VALUE term) throws E;

		public void visit(final REFERENCE term) throws E;

		public void visit(final CONSTREF term) throws E;

		public void visit(final MIncludeType term) throws E;

		public void visit(final QUOTES term) throws E;

		public void visit(final BRACKETS term) throws E;

	}

	/**
	 * Abstract visitor for list sort <em>MStructs</em>.<br/>
	 * <br/>
	 * Elements of the list are of sort <em>MStruct</em>.<br/>
	 * <br/>
	 * The visitor returns nothing, and may throw an exception of type <code>E</code>.<br/>
	 * This abstract visitor only implements the method of the direct parent sort.
	 * Extend this class if your visitor only handles specific cases.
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
		 * Dispatches an any-type term through the return-type switch, so it ends in the overload
		 * for MVoid, MNone, MType, MArrayType, MPointerType or MConstPointerType.
		 */
		@Override
		public final void visit(final MAnyType term) throws E {
			term.Switch(this.variantVisitMReturnType);
		}

		/**
		 * Two cases, QUOTES and BRACKETS; each calls the matching overload on the enclosing
		 * visitor and returns null.
		 */
		private final MIncludeType.Switch<Object, E>
		variantVisitMIncludeType =
			new MIncludeType.Switch<Object, E>() {

				@Override
				public final Object CaseQUOTES(
					final QUOTES term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseBRACKETS(
					final BRACKETS term) throws E {
					Visitor.this.visit(term);
					return null;
				}

			};

		@Override
		public final void visit(final MIncludeType term) throws E {
			term.Switch(this.variantVisitMIncludeType);
		}

		/**
		 * Four cases, one per modifier constructor, each forwarding to the visitor's overload for
		 * that constructor.
		 */
		private final MModifier.Switch<Object, E>
		variantVisitMModifier =
			new MModifier.Switch<Object, E>() {

				@Override
				public final Object CasePRIVATE(
					final PRIVATE term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CasePUBLIC(
					final PUBLIC term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseCONSTANT(
					final CONSTANT term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseSTATIC(
					final STATIC term) throws E {
					Visitor.this.visit(term);
					return null;
				}

			};

		@Override
		public final void visit(final MModifier term) throws E {
			term.Switch(this.variantVisitMModifier);
		}

		/**
		 * Three cases for parameter passing kinds: value, reference and const reference.
		 */
		private final MParamType.Switch<Object, E>
		variantVisitMParamType =
			new MParamType.Switch<Object, E>() {

				@Override
				public final Object CaseVALUE(
					final VALUE term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseREFERENCE(
					final REFERENCE term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseCONSTREF(
					final CONSTREF term) throws E {
					Visitor.this.visit(term);
					return null;
				}

			};

		@Override
		public final void visit(final MParamType term) throws E {
			term.Switch(this.variantVisitMParamType);
		}

		/**
		 * Six cases; the visits for MReturnType and MAnyType terms both use this switch.
		 */
		private final MReturnType.Switch<Object, E>
		variantVisitMReturnType =
			new MReturnType.Switch<Object, E>() {

				@Override
				public final Object CaseMVoid(
					final MVoid term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMNone(
					final MNone term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMType(
					final MType term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMArrayType(
					final MArrayType term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMPointerType(
					final MPointerType term) throws E {
					Visitor.this.visit(term);
					return null;
				}

				@Override
				public final Object CaseMConstPointerType(
					final MConstPointerType term) throws E {
					Visitor.this.visit(term);
					return null;
				}

			};

		/**
		 * Also the route taken by visit(MAnyType), since both share this switch.
		 */
		@Override
		public final void visit(final MReturnType term) throws E {
			term.Switch(this.variantVisitMReturnType);
		}

	}

}
