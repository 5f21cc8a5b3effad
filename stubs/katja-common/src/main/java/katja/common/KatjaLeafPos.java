/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

/**
 * A position of a plain value, such as a String or an Integer, which has no children.
 */
public interface KatjaLeafPos<R, T> extends KatjaTermPos<R, T> {
}
