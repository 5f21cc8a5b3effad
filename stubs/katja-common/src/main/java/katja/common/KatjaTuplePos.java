/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

public interface KatjaTuplePos<R, T extends KatjaTuple> extends KatjaNodePos<R, T> {
}
