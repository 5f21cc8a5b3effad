/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

import java.io.IOException;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Base of a specification's factory class: the shared term cache and the reader of the text that
 * the terms print.
 */
public abstract class KatjaSpecification {

	protected static final TermCache _termcache = new TermCache();

	/**
	 * Builds one element from its sort name, its arguments and the line its name stands on.
	 */
	protected interface ElementCreator {
		KatjaElement create(String name, Object[] terms, int linenumber);
	}

	/**
	 * Keeps one term of each kind, so equal terms are shared; terms nothing uses may drop out.
	 */
	public static final class TermCache {

		private final WeakHashMap<KatjaTerm, WeakReference<KatjaTerm>> terms = new WeakHashMap<KatjaTerm, WeakReference<KatjaTerm>>();

		/**
		 * Returns the cached term equal to the given one, or caches and returns the given one.
		 * Equal terms are of the same class, so the result has the given term's type.
		 */
		@SuppressWarnings("unchecked")
		public synchronized <T extends KatjaTerm> T put(T term) {
			WeakReference<KatjaTerm> ref = terms.get(term);
			KatjaTerm cached = ref == null ? null : ref.get();
			if (cached != null) return (T) cached;
			terms.put(term, new WeakReference<KatjaTerm>(term));
			return term;
		}
	}

	/**
	 * Reads one term written as Name( arg, ... ), with strings in double quotes and decimal
	 * integers as arguments, building every Name( ... ) through the creator, innermost first.
	 */
	protected static KatjaElement parseInternal(Reader in, ElementCreator creator) throws IOException {
		return new TermReader(in, creator).readAll();
	}

	private static final class TermReader {

		private final Reader in;
		private final ElementCreator creator;
		private int next;
		private int line = 1;

		TermReader(Reader in, ElementCreator creator) throws IOException {
			this.in = in;
			this.creator = creator;
			next = in.read();
		}

		private void advance() throws IOException {
			if (next == '\n') line++;
			next = in.read();
		}

		private void skipSpace() throws IOException {
			while (next != -1 && Character.isWhitespace(next)) advance();
		}

		private IOException error(String what) {
			return new IOException(what + ", in line " + line);
		}

		KatjaElement readAll() throws IOException {
			skipSpace();
			if (next == -1 || !Character.isJavaIdentifierStart(next)) throw unexpected();
			Object term = readTerm();
			skipSpace();
			if (next != -1) throw error("text after the term");
			return (KatjaElement) term;
		}

		private IOException unexpected() {
			return error(next == -1 ? "unexpected end of input" : "unexpected character '" + (char) next + "'");
		}

		private Object readTerm() throws IOException {
			skipSpace();
			StringBuilder text = new StringBuilder();
			if (next == '"') {
				advance();
				while (next != '"') {
					if (next == -1) throw error("unterminated string");
					if (next == '\\') {
						// a backslash escapes the next character, as the terms write \\, \", \n and \r
						advance();
						if (next == -1) throw error("unterminated string");
						text.append(next == 'n' ? '\n' : next == 'r' ? '\r' : (char) next);
					} else
						text.append((char) next);
					advance();
				}
				advance();
				return text.toString();
			}
			if (next == '-' || Character.isDigit(next)) {
				do {
					text.append((char) next);
					advance();
				} while (Character.isDigit(next));
				try {
					return Integer.valueOf(text.toString());
				} catch (NumberFormatException e) {
					throw error("not an integer: " + text);
				}
			}
			if (next == -1 || !Character.isJavaIdentifierStart(next)) throw unexpected();
			int at = line;
			while (next != -1 && Character.isJavaIdentifierPart(next)) {
				text.append((char) next);
				advance();
			}
			skipSpace();
			if (next != '(') throw error("'(' expected after " + text);
			advance();
			List<Object> arguments = new ArrayList<Object>();
			skipSpace();
			while (next != ')') {
				if (!arguments.isEmpty()) {
					if (next != ',') throw error("',' or ')' expected");
					advance();
				}
				arguments.add(readTerm());
				skipSpace();
			}
			advance();
			return creator.create(text.toString(), arguments.toArray(), at);
		}
	}
}
