/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

/**
 * A term with a fixed number of components.
 */
public interface KatjaTuple extends KatjaTerm {

	Object get(int i);

	int size();

	KatjaTuple replace(int i, Object t);
}
