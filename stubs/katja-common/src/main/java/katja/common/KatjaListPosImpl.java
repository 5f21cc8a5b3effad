/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A list position; the element positions are made on first use and kept in values.
 */
public abstract class KatjaListPosImpl<R, T extends KatjaList<E>, L extends KatjaSortPos<R>, E> extends KatjaTermPosImpl<R, T> implements KatjaListPos<R, T, L, E> {

	protected L[] values;

	protected KatjaListPosImpl(KatjaSortPos<R> parent, T term, int pos) {
		super(parent, term, pos);
		values = createArray(term.size());
	}

	protected abstract L getElementInstance(int i);

	protected abstract L[] createArray(int size);

	public L get(int i) {
		int at = i < 0 ? i + values.length : i;
		if (at < 0) {
			throw new IllegalArgumentException("get on sort " + sortName() + " invoked with negative parameter " + i);
		}
		if (at >= values.length) {
			throw new IllegalArgumentException("get on sort " + sortName() + " invoked with too large parameter " + i + ", list has only " + values.length + " elements");
		}
		if (values[at] == null) values[at] = getElementInstance(at);
		return values[at];
	}

	public int size() {
		return values.length;
	}

	public Iterator<L> iterator() {
		return new Iterator<L>() {
			private int next;

			public boolean hasNext() {
				return next < values.length;
			}

			public L next() {
				if (!hasNext()) throw new NoSuchElementException();
				return get(next++);
			}
		};
	}

	@SuppressWarnings("unchecked")
	public KatjaNodePos<R, T> replace(T term) {
		return (KatjaNodePos<R, T>) replaceTerm(term);
	}
}
