/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

/**
 * An immutable list term; every operation gives a new list and leaves this one as it was.
 */
public interface KatjaList<E> extends KatjaTerm, Iterable<E> {

	E get(int i);

	int size();

	KatjaList<E> add(E element);

	KatjaList<E> addAll(KatjaList<? extends E> other);

	KatjaList<E> remove(E element);

	KatjaList<E> removeAll(KatjaList<? extends E> other);

	KatjaList<E> appBack(E element);

	KatjaList<E> appFront(E element);

	KatjaList<E> conc(KatjaList<? extends E> other);

	KatjaList<E> front();

	KatjaList<E> back();

	KatjaList<E> reverse();

	KatjaList<E> sublist(int from, int to);

	KatjaList<E> replace(int i, Object t);

	KatjaList<E> toSet();

	KatjaList<E> setAdd(E element);

	KatjaList<E> setRemove(E element);

	KatjaList<E> setUnion(KatjaList<? extends E> other);

	KatjaList<E> setIntersection(KatjaList<? extends E> other);

	KatjaList<E> setWithout(KatjaList<? extends E> other);
}
