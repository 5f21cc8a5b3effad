/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

/**
 * Common type of the sorts of a specification, variant sorts included.
 */
public interface KatjaSort extends KatjaElement {
}
