/*
 * An immutable tuple with one field that wraps a Components list as the root of a board
 * description. Impl rejects a null list, and get reads the single slot, which is also reachable at
 * index -1. replace and replaceComponents build a new Impl and route it through BoardSpec.unique
 * instead of changing this one. The nested Visitor declares a visit overload for every sort
 * reachable from a Board and sends any Component to its concrete overload through a
 * Component.Switch.
 */
package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface Board extends KatjaTuple {
	
	Components components();
	
	Board replaceComponents(Components components);
	
	Components get(int i);
	
	int size();
	
	Board replace(int i, Object t);
	
	static class Impl extends KatjaTupleImpl implements Board {
		
		private Components _components = null;
		
		public Components components() { return _components; }
		
		/**
		 * Delegates to replace(0, ...), so the sort check and the cache lookup stay in one place.
		 */
		public Board replaceComponents(Components components) { return replace(0, components); }
		
		Impl(Components components) {
			if (components == null) {
				throw new IllegalArgumentException("constructor of sort Board invoked with null parameter components");
			}
			_components = components;
		}
		
		public Components get(int i) {
			int at = i;
			// negative indices count from the end
			if (at < 0) at = at + 1;
			// Example: get(-1) becomes 0 and returns the list, while get(-2) becomes -1 and is
			// rejected; the message shows the caller's original -2.
			switch (at) {
				case 0:
					return _components;
				default:
					if (at < 0) {
						throw new IllegalArgumentException("get on sort Board invoked with negative parameter "+i);
					}
					throw new IllegalArgumentException("get on sort Board invoked with too large parameter "+i+", sort has only 1 components");
			}
		}
		
		public int size() {
			return 1;
		}
		
		public Board replace(int i, Object t) {
			if (i < 0) {
				throw new IllegalArgumentException("replace on sort Board invoked with negative parameter "+i);
			}
			if (i >= 1) {
				throw new IllegalArgumentException("replace on sort Board invoked with too large parameter "+i+", sort has only 1 components");
			}
			if (i == 0) {
				if (!(t instanceof Components)) {
					throw new IllegalArgumentException("replace on sort Board invoked with term of incorrect sort, Components expected");
				}
			}
			// _components is set only in the constructor, so this instance stays unchanged.
			// Callers must keep the returned Board, which is whatever BoardSpec.unique hands back.
			return (Board) BoardSpec.unique(new Impl(i == 0 ? (Components) t : _components));
		}
		
		/**
		 * Nests the list's own toJavaCode output inside BoardSpec.Board( ... ), which gives text
		 * that calls the factory.
		 */
		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("BoardSpec.Board");
			out.append("( ");
			_components.toJavaCode(out);
			out.append(" )");
			return out;
		}
		
		public Appendable toString(Appendable out) throws IOException {
			out.append("Board");
			out.append("( ");
			_components.toString(out);
			out.append(" )");
			return out;
		}
		
		public final String sortName() {
			return "Board";
		}
		
	}
	
	interface VisitorType<E extends Throwable> {
		
		void visit(Components visitedElement) throws E;
		
		void visit(Component visitedElement) throws E;
		
		void visit(UART visitedElement) throws E;
		
		void visit(ETHERNET_LITE visitedElement) throws E;
		
		void visit(ETHERNET visitedElement) throws E;
		
		void visit(PCIE visitedElement) throws E;
		
		void visit(LEDS visitedElement) throws E;
		
		void visit(SWITCHES visitedElement) throws E;
		
		void visit(BUTTONS visitedElement) throws E;
		
		void visit(Board visitedElement) throws E;
		
	}
	
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
		private final Component.Switch<Object, E> variantVisitComponent = new Component.Switch<Object, E>() {
			public final Object CaseUART(UART elem) throws E { visit(elem); return null; }
			public final Object CaseETHERNET_LITE(ETHERNET_LITE elem) throws E { visit(elem); return null; }
			public final Object CaseETHERNET(ETHERNET elem) throws E { visit(elem); return null; }
			public final Object CasePCIE(PCIE elem) throws E { visit(elem); return null; }
			public final Object CaseLEDS(LEDS elem) throws E { visit(elem); return null; }
			public final Object CaseSWITCHES(SWITCHES elem) throws E { visit(elem); return null; }
			public final Object CaseBUTTONS(BUTTONS elem) throws E { visit(elem); return null; }
		};
		
		/**
		 * Inside the anonymous switch each elem has a concrete static type, so overload resolution
		 * picks the variant-typed visit methods and this final method does not call itself. It
		 * also does not descend into the children of a Board or a Components list.
		 */
		public final void visit(Component component) throws E {
			component.Switch(variantVisitComponent);
		}
		
	}
	
}
