/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

/**
 * A position of a list term T, iterable over the positions L of its elements E.
 */
public interface KatjaListPos<R, T extends KatjaList<E>, L extends KatjaSortPos<R>, E> extends KatjaNodePos<R, T>, Iterable<L> {

	L get(int i);
}
