/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The list operations; each builds its result through createInstance, so the generated subclass
 * checks and caches it.
 */
public abstract class KatjaListImpl<E> implements KatjaList<E> {

	protected E[] values;

	/** The set form of this list, once known; a set is its own set form. */
	protected KatjaList<E> set;

	private int hash;

	protected KatjaListImpl() {
	}

	protected KatjaListImpl(E[] values) {
		this.values = values;
	}

	protected abstract KatjaList<E> createInstance(E[] values, boolean set);

	protected abstract E[] createArray(int size);

	private KatjaList<E> build(List<E> elements, boolean asSet) {
		return createInstance(elements.toArray(createArray(elements.size())), asSet);
	}

	private List<E> elements() {
		return new ArrayList<E>(Arrays.asList(values));
	}

	private static boolean contains(Iterable<?> list, Object element) {
		for (Object e : list) {
			if (Objects.equals(e, element)) return true;
		}
		return false;
	}

	public E get(int i) {
		int at = i < 0 ? i + values.length : i;
		if (at < 0) {
			throw new IllegalArgumentException("get on sort " + sortName() + " invoked with negative parameter " + i);
		}
		if (at >= values.length) {
			throw new IllegalArgumentException("get on sort " + sortName() + " invoked with too large parameter " + i + ", list has only " + values.length + " elements");
		}
		return values[at];
	}

	public int size() {
		return values.length;
	}

	public Iterator<E> iterator() {
		return Arrays.asList(values).iterator();
	}

	public KatjaList<E> add(E element) {
		return appBack(element);
	}

	public KatjaList<E> addAll(KatjaList<? extends E> other) {
		return conc(other);
	}

	public KatjaList<E> remove(E element) {
		List<E> result = elements();
		result.remove(element);
		return build(result, false);
	}

	public KatjaList<E> removeAll(KatjaList<? extends E> other) {
		List<E> result = elements();
		result.removeIf(e -> contains(other, e));
		return build(result, false);
	}

	public KatjaList<E> appBack(E element) {
		List<E> result = elements();
		result.add(element);
		return build(result, false);
	}

	public KatjaList<E> appFront(E element) {
		List<E> result = elements();
		result.add(0, element);
		return build(result, false);
	}

	public KatjaList<E> conc(KatjaList<? extends E> other) {
		List<E> result = elements();
		for (E e : other) result.add(e);
		return build(result, false);
	}

	public KatjaList<E> front() {
		if (values.length == 0) throw new IllegalArgumentException("front on sort " + sortName() + " invoked with empty list");
		return sublist(0, values.length - 1);
	}

	public KatjaList<E> back() {
		if (values.length == 0) throw new IllegalArgumentException("back on sort " + sortName() + " invoked with empty list");
		return sublist(1, values.length);
	}

	public KatjaList<E> reverse() {
		List<E> result = elements();
		Collections.reverse(result);
		return build(result, false);
	}

	public KatjaList<E> sublist(int from, int to) {
		if (from < 0 || to > values.length || from > to) {
			throw new IllegalArgumentException("sublist on sort " + sortName() + " invoked with invalid range " + from + " to " + to + ", list has " + values.length + " elements");
		}
		return build(elements().subList(from, to), false);
	}

	public KatjaList<E> replace(int i, Object t) {
		if (i < 0) {
			throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with negative parameter " + i);
		}
		if (i >= values.length) {
			throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with too large parameter " + i + ", list has only " + values.length + " elements");
		}
		E[] result = createArray(values.length);
		if (!result.getClass().getComponentType().isInstance(t)) {
			throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with term of incorrect sort, " + result.getClass().getComponentType().getSimpleName() + " expected");
		}
		System.arraycopy(values, 0, result, 0, values.length);
		@SuppressWarnings("unchecked") E element = (E) t;
		result[i] = element;
		return createInstance(result, false);
	}

	public KatjaList<E> toSet() {
		if (set == null) {
			List<E> result = new ArrayList<E>();
			for (E e : values) {
				if (!result.contains(e)) result.add(e);
			}
			set = build(result, true);
		}
		return set;
	}

	private List<E> setElements() {
		return new ArrayList<E>(Arrays.asList(((KatjaListImpl<E>) toSet()).values));
	}

	public KatjaList<E> setAdd(E element) {
		List<E> result = setElements();
		if (!result.contains(element)) result.add(element);
		return build(result, true);
	}

	public KatjaList<E> setRemove(E element) {
		List<E> result = setElements();
		result.remove(element);
		return build(result, true);
	}

	public KatjaList<E> setUnion(KatjaList<? extends E> other) {
		List<E> result = setElements();
		for (E e : other) {
			if (!result.contains(e)) result.add(e);
		}
		return build(result, true);
	}

	public KatjaList<E> setIntersection(KatjaList<? extends E> other) {
		List<E> result = setElements();
		result.removeIf(e -> !contains(other, e));
		return build(result, true);
	}

	public KatjaList<E> setWithout(KatjaList<? extends E> other) {
		List<E> result = setElements();
		result.removeIf(e -> contains(other, e));
		return build(result, true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || o.getClass() != getClass()) return false;
		return Arrays.equals(values, ((KatjaListImpl<?>) o).values);
	}

	@Override
	public int hashCode() {
		if (hash == 0) hash = 31 * sortName().hashCode() + Arrays.hashCode(values);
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
