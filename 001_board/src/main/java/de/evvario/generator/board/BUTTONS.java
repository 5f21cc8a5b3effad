/*
 * A leaf variant of the Component sort with no fields. Its Impl holds no state, so get and replace
 * have no index they can reach and every call throws. Switch routes an instance to the CaseBUTTONS
 * branch of a Component.Switch. Instances come from the BoardSpec.BUTTONS factory or from the
 * Creator, and toJavaCode prints a call to that same factory.
 */
package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface BUTTONS extends Component, KatjaTuple {
	
	Object get(int i);
	
	int size();
	
	BUTTONS replace(int i, Object t);
	
	<CT, E extends Throwable> CT Switch(final Switch<CT, E> switchSortBoard) throws E;
	
	static class Impl extends KatjaTupleImpl implements BUTTONS {
		
		Impl() { }
		
		public Object get(int at) {
			// Adding zero leaves a negative index unchanged, so -1 gets the negative-parameter
			// message and 0 or more gets the too-large one; no index returns a value.
			if (at < 0) at = at + 0;
			switch (at) {
				default:
					if (at < 0) {
						throw new IllegalArgumentException("get on sort BUTTONS invoked with negative parameter "+at);
					}
					throw new IllegalArgumentException("get on sort BUTTONS invoked with too large parameter "+at+", sort has only 0 components");
			}
		}
		
		public int size() {
			return 0;
		}
		
		public BUTTONS replace(int i, Object t) {
			if (i < 0) {
				throw new IllegalArgumentException("replace on sort BUTTONS invoked with negative parameter "+i);
			}
			if (i >= 0) {
				throw new IllegalArgumentException("replace on sort BUTTONS invoked with too large parameter "+i+", sort has only 0 components");
			}
			return (BUTTONS) BoardSpec.unique(new Impl());
		}
		
		/**
		 * Passing this to CaseBUTTONS hands the switch the exact variant type, so the switch needs
		 * no cast to handle it.
		 */
		public <CT, E extends Throwable> CT Switch(final Switch<CT, E> switchSortBoard) throws E {
			return switchSortBoard.CaseBUTTONS(this);
		}
		
		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("BoardSpec.BUTTONS");
			out.append("( ");
			out.append(" )");
			return out;
		}
		
		public Appendable toString(Appendable out) throws IOException {
			out.append("BUTTONS");
			out.append("( ");
			out.append(" )");
			return out;
		}
		
		public final String sortName() {
			return "BUTTONS";
		}
		
	}
	
	interface VisitorType<E extends Throwable> {
		
		void visit(BUTTONS visitedElement) throws E;
		
	}
	
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> { }
	
}
