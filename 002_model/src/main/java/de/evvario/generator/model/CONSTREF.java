package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Parameter-type sort with no components; an index given to get or replace always throws.
 */
public interface CONSTREF extends MParamType, KatjaTuple {
	Object get(int n);
	int size();
	CONSTREF replace(int n, Object o);
	<CT, E extends Throwable> CT Switch(MParamType.Switch<CT, E> switch_) throws E;

	/**
	 * An arbitrary runnable on the sort CONSTREF.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public interface VisitorType<E extends Throwable> {
		void visit(CONSTREF t) throws E;
	}

	/**
	 * Abstract superclass for arbitrary runnables on the sort CONSTREF.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public static class Impl extends KatjaTupleImpl implements CONSTREF {
		Impl() {}
		public Object get(int n) {
			// Adding zero leaves n unchanged, so every index falls to the default branch.
			if (n < 0)
				n += 0;
			switch (n) {
				default:
					// Only the message depends on whether n is negative; both branches throw.
					if (n < 0)
						throw new IllegalArgumentException("get on sort CONSTREF invoked with negative parameter "+n);
					throw new IllegalArgumentException("get on sort CONSTREF invoked with too large parameter "+n+", sort has only 0 components");
			}
		}
		public int size() {
			return 0;
		}
		public CONSTREF replace(int n, Object o) {
			if (n < 0)
				throw new IllegalArgumentException("replace on sort CONSTREF invoked with negative parameter "+n);
			// Always true once n is not negative, so no index passes and the line after it never
			// runs.
			if (n >= 0)
				throw new IllegalArgumentException("replace on sort CONSTREF invoked with too large parameter "+n+", sort has only 0 components");
			return (CONSTREF) Model.unique(new CONSTREF.Impl());
		}
		public <CT, E extends Throwable> CT Switch(MParamType.Switch<CT, E> switch_) throws E {
			return switch_.CaseCONSTREF(this);
		}
		@Override
		public final String sortName() {
			return "CONSTREF";
		}
		@Override
		public Appendable toJavaCode(Appendable buildTo) throws IOException {
			buildTo.append(Model.class.getSimpleName());
			buildTo.append(".CONSTREF");
			// The empty component list prints as "Model.CONSTREF(  )".
			buildTo.append("( ");
			buildTo.append(" )");
			return buildTo;
		}
		@Override
		public Appendable toString(Appendable buildTo) throws IOException {
			buildTo.append("CONSTREF");
			buildTo.append("( ");
			buildTo.append(" )");
			return buildTo;
		}
	}
}
