/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

/**
 * A position with children: a tuple or a list.
 */
public interface KatjaNodePos<R, T extends KatjaTerm> extends KatjaTermPos<R, T> {

	KatjaSortPos<R> get(int i);

	int size();

	/**
	 * Puts the term in this place and gives the position at the same path inside the new root.
	 */
	KatjaNodePos<R, T> replace(T term);
}
