package de.evvario.generator.model;

import katja.common.KatjaSort;

/**
 * Sum sort for types; Switch must handle exactly the four variants.
 */
public interface MAnyType extends MReturnType, KatjaSort {
	<CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> switch_) throws E;

	/**
	 * Pattern matching interface for the sort MAnyType.
	 *
	 * @param <CT> Return type of the visit combinators, entirely arbitrary
	 * @param <E>  Class of checked exception the visitor may throw, Error for none
	 */
	public interface Switch<CT, E extends Throwable> {
		CT CaseMType(MType t) throws E;
		CT CaseMArrayType(MArrayType t) throws E;
		CT CaseMPointerType(MPointerType t) throws E;
		CT CaseMConstPointerType(MConstPointerType t) throws E;
	}

	/**
	 * An arbitrary runnable on the sort MAnyType.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public interface VisitorType<E extends Throwable> {
		/**
		 * A visitor also receives the leaf and list sorts that can occur inside MAnyType terms,
		 * such as names and array lengths.
		 */
		void visit(java.lang.String t) throws E;
		void visit(Strings t) throws E;
		void visit(MAnyType t) throws E;
		void visit(java.lang.Integer t) throws E;
		void visit(MType t) throws E;
		void visit(MArrayType t) throws E;
		void visit(MPointerType t) throws E;
		void visit(MConstPointerType t) throws E;
	}

	/**
	 * Abstract superclass for arbitrary runnables on the sort MAnyType.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * A single switch instance per visitor sends each variant to its own visit overload; the
		 * return value is unused, so null is returned.
		 */
		private final MAnyType.Switch<Object, E> variantVisitMAnyType = new Switch<Object, E>() {
			@Override public final Object CaseMType(MType t) throws E {
				Visitor.this.visit(t);
				return null;
			}

			@Override public final Object CaseMArrayType(MArrayType t) throws E {
				Visitor.this.visit(t);
				return null;
			}

			@Override public final Object CaseMPointerType(MPointerType t) throws E {
				Visitor.this.visit(t);
				return null;
			}

			@Override public final Object CaseMConstPointerType(MConstPointerType t) throws E {
				Visitor.this.visit(t);
				return null;
			}

		};
		/**
		 * Final, so subclasses override only the per-variant visits and the dispatch here cannot
		 * be skipped.
		 */
		public final void visit(MAnyType t) throws E {
			t.Switch(variantVisitMAnyType);
		}
	}
}
