/*
 * An immutable list sort of Component terms built on the list base class, with
 * BoardSpec.Components as the public factory. Both construction paths, the varargs constructor and
 * createInstance, reject null elements, and createInstance also passes the new list through
 * BoardSpec.unique. The many overrides only narrow the base class results to Components by
 * casting. The two printers write the list either as a factory call or as a bare sort name
 * followed by its elements. The Visitor mirrors Component's and adds a visit overload for the list
 * itself.
 */
package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

public interface Components extends KatjaList<Component> {
	
	public static class Impl extends KatjaListImpl<Component> implements Components {
		
		/**
		 * Java requires super(comps) to run first, so the null check comes after it. A null
		 * element still aborts construction with an exception before the object is returned.
		 */
		Impl(Component... comps) {
			super(comps);
			for (Component comp : comps) {
				if (comp == null) {
					throw new IllegalArgumentException("constructor of sort Components invoked with null element");
				}
			}
		}
		
		/**
		 * Used only by createInstance, which fills values directly and has already checked them.
		 */
		private Impl() { }
		
		protected Components createInstance(Component[] values, boolean isSet) {
			for (Component comp : values) {
				if (comp == null) {
					throw new IllegalArgumentException("constructor of sort Components invoked with null element");
				}
			}
			Impl inst = new Impl();
			inst.values = values;
			// The null check runs before this call, so no list with a null element is offered to
			// the cache. The instance returned may differ from the one just built, which is why
			// set is assigned on the returned one.
			inst = (Impl) BoardSpec.unique(inst);
			// When isSet, the list marks itself as its own set form, with no separate set copy.
			if (isSet) inst.set = inst;
			return inst;
		}
		
		/**
		 * Gives the base class an array typed as Component, so the arrays it builds can serve as
		 * Component[] values.
		 */
		@Override protected Component[] createArray(int size) { return new Component[size]; }
		
		/**
		 * This cast, like the ones in the overrides below, holds only when the base class result
		 * is a Components, such as one built by createInstance.
		 */
		public Components add(Component element) { return (Components) super.add(element); }
		
		public Components addAll(KatjaList<? extends Component> other) {
			return (Components) super.addAll(other);
		}
		
		public Components remove(Component element) {
			return (Components) super.remove(element);
		}
		
		public Components removeAll(KatjaList<? extends Component> other) {
			return (Components) super.removeAll(other);
		}
		
		public Components appBack(Component element) {
			return (Components) super.appBack(element);
		}
		
		public Components appFront(Component element) {
			return (Components) super.appFront(element);
		}
		
		public Components conc(KatjaList<? extends Component> other) {
			return (Components) super.conc(other);
		}
		
		public Components front() {
			return (Components) super.front();
		}
		
		public Components back() {
			return (Components) super.back();
		}
		
		public Components reverse() {
			return (Components) super.reverse();
		}
		
		public Components sublist(int from, int to) {
			return (Components) super.sublist(from, to);
		}
		
		public Components replace(int i, Object t) {
			return (Components) super.replace(i, t);
		}
		
		public Components toSet() {
			return (Components) super.toSet();
		}
		
		public Components setAdd(Component element) {
			return (Components) super.setAdd(element);
		}
		
		public Components setRemove(Component element) {
			return (Components) super.setRemove(element);
		}
		
		public Components setUnion(KatjaList<? extends Component> other) {
			return (Components) super.setUnion(other);
		}
		
		public Components setIntersection(KatjaList<? extends Component> other) {
			return (Components) super.setIntersection(other);
		}
		
		public Components setWithout(KatjaList<? extends Component> other) {
			return (Components) super.setWithout(other);
		}
		
		/**
		 * Example: a list of ETHERNET and ETHERNET_LITE prints BoardSpec.Components(
		 * BoardSpec.ETHERNET(  ), BoardSpec.ETHERNET_LITE(  ) ), and an empty list prints
		 * BoardSpec.Components(  ).
		 */
		public Appendable toJavaCode(Appendable out) throws IOException {
			boolean first = true;
			out.append("BoardSpec.Components");
			out.append("( ");
			for (Component val : values) {
				// The first flag puts ", " between elements but not before the first one.
				if (first) first = false;
				else out.append(", ");
				val.toJavaCode(out);
			}
			out.append(" )");
			return out;
		}
		
		/**
		 * Uses the same layout as toJavaCode but with bare sort names, for example Components(
		 * ETHERNET(  ) ).
		 */
		public Appendable toString(Appendable out) throws IOException {
			boolean first = true;
			out.append("Components");
			out.append("( ");
			for (Component val : values) {
				if (first) first = false;
				else out.append(", ");
				val.toString(out);
			}
			out.append(" )");
			return out;
		}
		
		public final String sortName() {
			return "Components";
		}
		
	}
	
	Components add(Component element);
	
	Components addAll(KatjaList<? extends Component> other);
	
	Components remove(Component element);
	
	Components removeAll(KatjaList<? extends Component> other);
	
	Components appBack(Component element);
	
	Components appFront(Component element);
	
	Components conc(KatjaList<? extends Component> other);
	
	Components front();
	
	Components back();
	
	Components reverse();
	
	Components sublist(int from, int to);
	
	Components replace(int i, Object t);
	
	Components toSet();
	
	Components setAdd(Component element);
	
	Components setRemove(Component element);
	
	Components setUnion(KatjaList<? extends Component> other);
	
	Components setIntersection(KatjaList<? extends Component> other);
	
	Components setWithout(KatjaList<? extends Component> other);
	
	interface VisitorType<E extends Throwable> {
		
		void visit(Component visitedElement) throws E;
		
		void visit(UART visitedElement) throws E;
		
		void visit(ETHERNET_LITE visitedElement) throws E;
		
		void visit(ETHERNET visitedElement) throws E;
		
		void visit(PCIE visitedElement) throws E;
		
		void visit(LEDS visitedElement) throws E;
		
		void visit(SWITCHES visitedElement) throws E;
		
		void visit(BUTTONS visitedElement) throws E;
		
		void visit(Components visitedElement) throws E;
		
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
		 * As in Component.Visitor, each Case method calls the overload for its concrete type.
		 * visit(Components) is left to the subclass and is not called here for the list's
		 * elements.
		 */
		public final void visit(Component component) throws E {
			component.Switch(variantVisitComponent);
		}
		
	}
	
}
