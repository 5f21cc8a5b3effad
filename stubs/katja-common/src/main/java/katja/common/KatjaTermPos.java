/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

/**
 * A position holding the term T that stands at its place.
 */
public interface KatjaTermPos<R, T> extends KatjaSortPos<R> {

	T term();
}
