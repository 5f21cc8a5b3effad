package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Sort with no components; every method that takes a component index rejects all values.
 */
public interface BRACKETS extends MIncludeType, KatjaTuple {
	Object get(int n);
	int size();
	BRACKETS replace(int n, Object o);
	<CT, E extends Throwable> CT Switch(MIncludeType.Switch<CT, E> switch_) throws E;

	/**
	 * An arbitrary runnable on the sort BRACKETS.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public interface VisitorType<E extends Throwable> {
		void visit(BRACKETS t) throws E;
	}

	/**
	 * Abstract superclass for arbitrary runnables on the sort BRACKETS.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public static class Impl extends KatjaTupleImpl implements BRACKETS {
		Impl() {}
		public Object get(int n) {
			// Adding zero leaves n unchanged, so negative indices reach the default branch as
			// given.
			if (n < 0)
				n += 0;
			switch (n) {
				default:
					// With no components, every index is out of range; only the message differs
					// for negative values.
					if (n < 0)
						throw new IllegalArgumentException("get on sort BRACKETS invoked with negative parameter "+n);
					throw new IllegalArgumentException("get on sort BRACKETS invoked with too large parameter "+n+", sort has only 0 components");
			}
		}
		public int size() {
			return 0;
		}
		public BRACKETS replace(int n, Object o) {
			if (n < 0)
				throw new IllegalArgumentException("replace on sort BRACKETS invoked with negative parameter "+n);
			// Always true after the check above, so every call throws and the unique instance
			// below is never returned.
			if (n >= 0)
				throw new IllegalArgumentException("replace on sort BRACKETS invoked with too large parameter "+n+", sort has only 0 components");
			return (BRACKETS) Model.unique(new BRACKETS.Impl());
		}
		public <CT, E extends Throwable> CT Switch(MIncludeType.Switch<CT, E> switch_) throws E {
			// Double dispatch: the caller's switch receives this value as the BRACKETS case.
			return switch_.CaseBRACKETS(this);
		}
		@Override
		public final String sortName() {
			return "BRACKETS";
		}
		@Override
		public Appendable toJavaCode(Appendable buildTo) throws IOException {
			buildTo.append(Model.class.getSimpleName());
			buildTo.append(".BRACKETS");
			// Prints as "Model.BRACKETS(  )", two spaces between the brackets, because the
			// component list is empty.
			buildTo.append("( ");
			buildTo.append(" )");
			return buildTo;
		}
		@Override
		public Appendable toString(Appendable buildTo) throws IOException {
			buildTo.append("BRACKETS");
			buildTo.append("( ");
			buildTo.append(" )");
			return buildTo;
		}
	}
}
