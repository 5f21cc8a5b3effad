/*
 * A field-less ETHERNET variant of Component. Its Impl keeps no state, so get and replace have no
 * valid index and always throw, while Switch sends an instance to CaseETHERNET.
 * BoardSpec.ETHERNET() and the Creator produce instances through the term cache, and toJavaCode
 * emits text that calls that same factory.
 */
package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface ETHERNET extends Component, KatjaTuple {
	
	Object get(int i);
	
	int size();
	
	ETHERNET replace(int i, Object t);
	
	<CT, E extends Throwable> CT Switch(final Switch<CT, E> switchSortBoard) throws E;
	
	static class Impl extends KatjaTupleImpl implements ETHERNET {
		
		Impl() { }
		
		public Object get(int at) {
			if (at < 0) at = at + 0;
			switch (at) {
				default:
					if (at < 0) {
						throw new IllegalArgumentException("get on sort ETHERNET invoked with negative parameter "+at);
					}
					throw new IllegalArgumentException("get on sort ETHERNET invoked with too large parameter "+at+", sort has only 0 components");
			}
		}
		
		public int size() {
			return 0;
		}
		
		/**
		 * With zero components the two checks together cover every int, so replace always throws;
		 * for example, replace(0, x) takes the too-large branch.
		 */
		public ETHERNET replace(int i, Object t) {
			if (i < 0) {
				throw new IllegalArgumentException("replace on sort ETHERNET invoked with negative parameter "+i);
			}
			if (i >= 0) {
				throw new IllegalArgumentException("replace on sort ETHERNET invoked with too large parameter "+i+", sort has only 0 components");
			}
			return (ETHERNET) BoardSpec.unique(new Impl());
		}
		
		public <CT, E extends Throwable> CT Switch(final Switch<CT, E> switchSortBoard) throws E {
			return switchSortBoard.CaseETHERNET(this);
		}
		
		/**
		 * Produces "BoardSpec.ETHERNET(  )", with two spaces because "( " and " )" are appended
		 * separately.
		 */
		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("BoardSpec.ETHERNET");
			out.append("( ");
			out.append(" )");
			return out;
		}
		
		public Appendable toString(Appendable out) throws IOException {
			out.append("ETHERNET");
			out.append("( ");
			out.append(" )");
			return out;
		}
		
		public final String sortName() {
			return "ETHERNET";
		}
		
	}
	
	interface VisitorType<E extends Throwable> {
		
		void visit(ETHERNET visitedElement) throws E;
		
	}
	
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> { }
	
}
