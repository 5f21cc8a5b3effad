/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Objects;

/**
 * Equality, hash code and printing for tuples; the generated subclasses hold the components.
 */
public abstract class KatjaTupleImpl implements KatjaTuple {

	private int hash;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || o.getClass() != getClass()) return false;
		KatjaTuple other = (KatjaTuple) o;
		for (int i = 0; i < size(); i++) {
			if (!Objects.equals(get(i), other.get(i))) return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		if (hash == 0) {
			int h = sortName().hashCode();
			for (int i = 0; i < size(); i++) h = 31 * h + Objects.hashCode(get(i));
			hash = h;
		}
		return hash;
	}

	@Override
	public String toString() {
		try {
			return toString(new StringBuilder()).toString();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
