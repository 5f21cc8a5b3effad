/*
 * Replacement for the term generator's runtime (katja.common), which no registry serves.
 * Written from how the board and code model classes call it; only the members they use.
 */
package katja.common;

import java.util.List;

/**
 * A place inside a root term R; its navigation gives null where there is nothing to go to.
 */
public interface KatjaSortPos<R> extends KatjaElement {

	KatjaSortPos<R> parent();

	KatjaSortPos<R> lsib();

	KatjaSortPos<R> rsib();

	KatjaSortPos<R> preOrder();

	KatjaSortPos<R> preOrderSkip();

	KatjaSortPos<R> postOrder();

	KatjaSortPos<R> postOrderStart();

	KatjaSortPos<R> follow(List<Integer> path);

	R root();

	List<Integer> path();
}
