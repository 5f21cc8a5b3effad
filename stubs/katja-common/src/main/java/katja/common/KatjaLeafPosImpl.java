/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

public abstract class KatjaLeafPosImpl<R, T> extends KatjaTermPosImpl<R, T> implements KatjaLeafPos<R, T> {

	protected KatjaLeafPosImpl(KatjaSortPos<R> parent, T term, int pos) {
		super(parent, term, pos);
	}
}
