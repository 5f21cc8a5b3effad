/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

import java.io.IOException;

/**
 * Anything the generated classes can print: a term or a position.
 */
public interface KatjaElement {

	Appendable toJavaCode(Appendable out) throws IOException;

	Appendable toString(Appendable out) throws IOException;

	String sortName();
}
