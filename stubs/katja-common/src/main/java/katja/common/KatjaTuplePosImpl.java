/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

public abstract class KatjaTuplePosImpl<R, T extends KatjaTuple> extends KatjaTermPosImpl<R, T> implements KatjaTuplePos<R, T> {

	/**
	 * The root position of a term.
	 */
	protected KatjaTuplePosImpl(T term) {
		super(null, term, -1);
	}

	protected KatjaTuplePosImpl(KatjaSortPos<R> parent, T term, int pos) {
		super(parent, term, pos);
	}

	@SuppressWarnings("unchecked")
	public KatjaNodePos<R, T> replace(T term) {
		return (KatjaNodePos<R, T>) replaceTerm(term);
	}
}
