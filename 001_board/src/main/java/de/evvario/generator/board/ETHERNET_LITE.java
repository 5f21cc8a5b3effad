/*
 * The ETHERNET_LITE variant of Component, a tuple with no fields. Its Impl holds no state, so get
 * and replace find no valid index and always throw. Switch hands the term to CaseETHERNET_LITE.
 * Instances are made by BoardSpec.ETHERNET_LITE() or by the Creator through the term cache, and
 * toJavaCode writes a call to that factory.
 */
package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface ETHERNET_LITE extends Component, KatjaTuple {
	
	Object get(int i);
	
	int size();
	
	ETHERNET_LITE replace(int i, Object t);
	
	<CT, E extends Throwable> CT Switch(final Switch<CT, E> switchSortBoard) throws E;
	
	static class Impl extends KatjaTupleImpl implements ETHERNET_LITE {
		
		Impl() { }
		
		public Object get(int at) {
			// A negative index stays negative after adding zero, so -3 reports a negative
			// parameter and 0 reports one that is too large.
			if (at < 0) at = at + 0;
			switch (at) {
				default:
					if (at < 0) {
						throw new IllegalArgumentException("get on sort ETHERNET_LITE invoked with negative parameter "+at);
					}
					throw new IllegalArgumentException("get on sort ETHERNET_LITE invoked with too large parameter "+at+", sort has only 0 components");
			}
		}
		
		public int size() {
			return 0;
		}
		
		public ETHERNET_LITE replace(int i, Object t) {
			if (i < 0) {
				throw new IllegalArgumentException("replace on sort ETHERNET_LITE invoked with negative parameter "+i);
			}
			if (i >= 0) {
				throw new IllegalArgumentException("replace on sort ETHERNET_LITE invoked with too large parameter "+i+", sort has only 0 components");
			}
			return (ETHERNET_LITE) BoardSpec.unique(new Impl());
		}
		
		/**
		 * Selects the CaseETHERNET_LITE branch, so a Component.Switch handles this term as
		 * ETHERNET_LITE without casting.
		 */
		public <CT, E extends Throwable> CT Switch(final Switch<CT, E> switchSortBoard) throws E {
			return switchSortBoard.CaseETHERNET_LITE(this);
		}
		
		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("BoardSpec.ETHERNET_LITE");
			out.append("( ");
			out.append(" )");
			return out;
		}
		
		public Appendable toString(Appendable out) throws IOException {
			out.append("ETHERNET_LITE");
			out.append("( ");
			out.append(" )");
			return out;
		}
		
		/**
		 * Matches the name the Creator maps to case 3, so the parser and this sort use the same
		 * name.
		 */
		public final String sortName() {
			return "ETHERNET_LITE";
		}
		
	}
	
	interface VisitorType<E extends Throwable> {
		
		void visit(ETHERNET_LITE visitedElement) throws E;
		
	}
	
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> { }
	
}
