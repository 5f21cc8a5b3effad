/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

/**
 * An immutable term: a tuple or a list.
 */
public interface KatjaTerm extends KatjaSort {
}
