/*
 * Gives the four tag kinds a typed dispatch. Switch takes a handler with one Case method per kind
 * and returns whatever that method returns, passing the checked exception type E through. Visitor
 * builds double dispatch on top of it: visit(MTag) goes through a private Switch whose cases call
 * the overloaded visit method for the concrete kind and discard the null result.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

public interface MTag extends KatjaSort
{
	interface Switch<CT,E extends java.lang.Throwable>
	{
		CT CaseDEPRECATED(final DEPRECATED that) throws E;
		CT CaseSEE(final SEE that) throws E;
		CT CasePARAM(final PARAM that) throws E;
		CT CaseRETURN(final RETURN that) throws E;
		
	}
	
	<CT, E extends java.lang.Throwable> CT Switch(final Switch<CT, E> pSwitch) throws E;
	
	abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E>
	{
		private final Switch<Object,E> variantVisitMTag =
			new Switch<Object,E>() {
				public final Object CaseDEPRECATED(DEPRECATED that) throws E
				{
					// This call resolves at compile time to the visit overload for the concrete
					// kind, not to visit(MTag), so dispatch does not loop.
					Visitor.this.visit(that);
					return null;
				}
				public final Object CaseSEE(SEE that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
				public final Object CasePARAM(PARAM that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
				public final Object CaseRETURN(RETURN that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
			};
		
		public final void visit(MTag that) throws E
		{
			that.Switch(variantVisitMTag);
		}
		
	}
	
	public interface VisitorType<E extends java.lang.Throwable>
	{
		void visit(Strings that) throws E;
		void visit(String that) throws E;
		
		void visit(MTag arg) throws E;
		void visit(DEPRECATED arg) throws E;
		void visit(SEE arg) throws E;
		void visit(PARAM arg) throws E;
		void visit(RETURN arg) throws E;
		
	}
	
}
