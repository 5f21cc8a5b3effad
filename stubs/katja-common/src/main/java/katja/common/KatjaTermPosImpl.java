/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the tuple, list and leaf positions share: the parent and index, the navigation, and the
 * rebuilding of the terms above a replaced one.
 */
public abstract class KatjaTermPosImpl<R, T> implements KatjaTermPos<R, T> {

	protected T _term;

	private final KatjaTermPosImpl<R, ?> parent;

	private final int pos;

	protected KatjaTermPosImpl(KatjaSortPos<R> parent, T term, int pos) {
		this.parent = (KatjaTermPosImpl<R, ?>) parent;
		this._term = term;
		this.pos = pos;
	}

	/**
	 * Gives the root position of a new root term, after a replace has rebuilt it.
	 */
	protected abstract R freshRootPosition(KatjaSort term);

	public T term() {
		return _term;
	}

	private int children() {
		return this instanceof KatjaNodePos ? ((KatjaNodePos<?, ?>) this).size() : 0;
	}

	private KatjaTermPosImpl<R, ?> child(int i) {
		return (KatjaTermPosImpl<R, ?>) ((KatjaNodePos<R, ?>) this).get(i);
	}

	private KatjaTermPosImpl<R, ?> sibling(int offset) {
		if (parent == null) return null;
		int at = pos + offset;
		return at >= 0 && at < parent.children() ? parent.child(at) : null;
	}

	public KatjaSortPos<R> parent() {
		return parent;
	}

	public KatjaSortPos<R> lsib() {
		return sibling(-1);
	}

	public KatjaSortPos<R> rsib() {
		return sibling(1);
	}

	public KatjaSortPos<R> preOrder() {
		return children() > 0 ? child(0) : preOrderSkip();
	}

	public KatjaSortPos<R> preOrderSkip() {
		for (KatjaTermPosImpl<R, ?> p = this; p != null; p = p.parent) {
			KatjaSortPos<R> next = p.sibling(1);
			if (next != null) return next;
		}
		return null;
	}

	public KatjaSortPos<R> postOrderStart() {
		KatjaTermPosImpl<R, ?> p = this;
		while (p.children() > 0) p = p.child(0);
		return p;
	}

	public KatjaSortPos<R> postOrder() {
		KatjaTermPosImpl<R, ?> next = sibling(1);
		return next != null ? next.postOrderStart() : parent;
	}

	public KatjaSortPos<R> follow(List<Integer> path) {
		KatjaSortPos<R> p = this;
		for (int i : path) {
			if (!(p instanceof KatjaNodePos)) {
				throw new IllegalArgumentException("follow invoked on " + p.sortName() + ", which has no children");
			}
			p = ((KatjaNodePos<R, ?>) p).get(i);
		}
		return p;
	}

	@SuppressWarnings("unchecked")
	public R root() {
		KatjaTermPosImpl<R, ?> p = this;
		while (p.parent != null) p = p.parent;
		return (R) p;
	}

	public List<Integer> path() {
		List<Integer> path = new ArrayList<Integer>();
		for (KatjaTermPosImpl<R, ?> p = this; p.parent != null; p = p.parent) path.add(0, p.pos);
		return Collections.unmodifiableList(path);
	}

	/**
	 * Rebuilds each term above this place with the new one in it, up to a new root, and gives
	 * the position at this path inside it; this position still describes the old root.
	 */
	@SuppressWarnings("unchecked")
	protected KatjaSortPos<R> replaceTerm(Object term) {
		KatjaTermPosImpl<R, ?> p = this;
		for (; p.parent != null; p = p.parent) {
			Object above = p.parent._term;
			term = above instanceof KatjaTuple ? ((KatjaTuple) above).replace(p.pos, term) : ((KatjaList<?>) above).replace(p.pos, term);
		}
		return ((KatjaSortPos<R>) p.freshRootPosition((KatjaSort) term)).follow(path());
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
