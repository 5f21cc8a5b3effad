/*
 * Sort with four variants, PRIVATE, PUBLIC, CONSTANT and STATIC, one per case of Switch. Visitor
 * turns the general visit(MModifier) into the matching variant overload by passing a Switch whose
 * cases call visit, so subclasses implement only the four variant methods.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

@SuppressWarnings({"all", "unchecked"})
public interface MModifier extends KatjaSort {
	
	public interface Switch<CT, E extends Throwable> {
		CT CasePRIVATE(PRIVATE e) throws E;
		CT CasePUBLIC(PUBLIC e) throws E;
		CT CaseCONSTANT(CONSTANT e) throws E;
		CT CaseSTATIC(STATIC e) throws E;
	}
	
	public abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> block) throws E;
	
	
	public interface VisitorType<E extends Throwable> {
		
		void visit(MModifier e) throws E;
		
		
		void visit(PRIVATE e) throws E; 
		void visit(PUBLIC e) throws E; 
		void visit(CONSTANT e) throws E; 
		void visit(STATIC e) throws E; 
		
	}
	
	
	
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
		public final void visit(MModifier e) throws E {
			e.Switch(variantVisitMModifier);
		}
		
		
		
		private final MModifier.Switch<Object, E> variantVisitMModifier = new MModifier.Switch<Object, E> () {
		
			public final Object CasePRIVATE(PRIVATE e) throws E {
				visit(e);
				// null is returned because visit(MModifier) discards the switch result and only
				// the call to the variant overload matters.
				return null;
			}
			
			public final Object CasePUBLIC(PUBLIC e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseCONSTANT(CONSTANT e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseSTATIC(STATIC e) throws E {
				visit(e);
				return null;
			}
			
		};
		
		
		
	}	
	
}
