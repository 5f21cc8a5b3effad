/*
 * The sum type of board parts. Every variant implements Switch by calling the single Case method
 * that matches its concrete type. The nested Visitor turns that double dispatch into overloaded
 * visit calls: a subclass implements visit for each variant, and callers pass any Component to the
 * final visit(Component).
 */
package de.evvario.generator.board;

import katja.common.KatjaSort;

public interface Component extends KatjaSort {
	
	<CT, E extends Throwable> CT Switch(final Switch<CT, E> switchSortBoard) throws E;
	
	/**
	 * There is one Case method per variant, so adding a variant means adding a Case here and in
	 * every implementation of this interface.
	 */
	static interface Switch<CT, E extends Throwable> {
		
		CT CaseUART(UART term) throws E;
		
		CT CaseETHERNET_LITE(ETHERNET_LITE term) throws E;
		
		CT CaseETHERNET(ETHERNET term) throws E;
		
		CT CasePCIE(PCIE term) throws E;
		
		CT CaseLEDS(LEDS term) throws E;
		
		CT CaseSWITCHES(SWITCHES term) throws E;
		
		CT CaseBUTTONS(BUTTONS term) throws E;
		
	}
	
	interface VisitorType<E extends Throwable> {
		
		void visit(Component visitedElement) throws E;
		
		void visit(UART visitedElement) throws E;
		
		void visit(ETHERNET_LITE visitedElement) throws E;
		
		void visit(ETHERNET visitedElement) throws E;
		
		void visit(PCIE visitedElement) throws E;
		
		void visit(LEDS visitedElement) throws E;
		
		void visit(SWITCHES visitedElement) throws E;
		
		void visit(BUTTONS visitedElement) throws E;
		
	}
	
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
		/**
		 * Inside each Case method elem has its variant's static type, so visit(elem) binds to that
		 * variant's overload rather than back to visit(Component). Returning null only satisfies
		 * the Object result type.
		 */
		private final Switch<Object, E> variantVisitComponent = new Switch<Object, E>() {
			public final Object CaseUART(UART elem) throws E { visit(elem); return null; }
			public final Object CaseETHERNET_LITE(ETHERNET_LITE elem) throws E { visit(elem); return null; }
			public final Object CaseETHERNET(ETHERNET elem) throws E { visit(elem); return null; }
			public final Object CasePCIE(PCIE elem) throws E { visit(elem); return null; }
			public final Object CaseLEDS(LEDS elem) throws E { visit(elem); return null; }
			public final Object CaseSWITCHES(SWITCHES elem) throws E { visit(elem); return null; }
			public final Object CaseBUTTONS(BUTTONS elem) throws E { visit(elem); return null; }
		};
		
		public final void visit(Component component) throws E {
			component.Switch(variantVisitComponent);
		}
		
	}
	
}
