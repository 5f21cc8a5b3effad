package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Modifier sort with no components; it is compared through Model.unique like any other tuple.
 */
public interface CONSTANT extends MModifier, KatjaTuple {
	Object get(int n);
	int size();
	CONSTANT replace(int n, Object o);
	<CT, E extends Throwable> CT Switch(MModifier.Switch<CT, E> switch_) throws E;

	/**
	 * An arbitrary runnable on the sort CONSTANT.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public interface VisitorType<E extends Throwable> {
		void visit(CONSTANT t) throws E;
	}

	/**
	 * Abstract superclass for arbitrary runnables on the sort CONSTANT.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public static class Impl extends KatjaTupleImpl implements CONSTANT {
		Impl() {}
		public Object get(int n) {
			// Adding zero leaves n unchanged, so the index reaches the default branch as given.
			if (n < 0)
				n += 0;
			switch (n) {
				default:
					// Every index is invalid for a sort with no components; only the message
					// depends on the sign.
					if (n < 0)
						throw new IllegalArgumentException("get on sort CONSTANT invoked with negative parameter "+n);
					throw new IllegalArgumentException("get on sort CONSTANT invoked with too large parameter "+n+", sort has only 0 components");
			}
		}
		public int size() {
			return 0;
		}
		public CONSTANT replace(int n, Object o) {
			if (n < 0)
				throw new IllegalArgumentException("replace on sort CONSTANT invoked with negative parameter "+n);
			// Always true after the negative check, so replace always throws and the return below
			// is never reached.
			if (n >= 0)
				throw new IllegalArgumentException("replace on sort CONSTANT invoked with too large parameter "+n+", sort has only 0 components");
			return (CONSTANT) Model.unique(new CONSTANT.Impl());
		}
		public <CT, E extends Throwable> CT Switch(MModifier.Switch<CT, E> switch_) throws E {
			// Dispatches to the CONSTANT case of the modifier switch.
			return switch_.CaseCONSTANT(this);
		}
		@Override
		public final String sortName() {
			return "CONSTANT";
		}
		@Override
		public Appendable toJavaCode(Appendable buildTo) throws IOException {
			buildTo.append(Model.class.getSimpleName());
			buildTo.append(".CONSTANT");
			// With no components the output is "Model.CONSTANT(  )".
			buildTo.append("( ");
			buildTo.append(" )");
			return buildTo;
		}
		@Override
		public Appendable toString(Appendable buildTo) throws IOException {
			buildTo.append("CONSTANT");
			buildTo.append("( ");
			buildTo.append(" )");
			return buildTo;
		}
	}
}
