/*
 * Position counterpart of MModifier: a modifier located in a tree, where term() gives the bare
 * KatjaSort and termMModifier() gives the term typed as MModifier. Its Switch has one case per
 * positioned variant, and Visitor resolves visit(MModifierInFile) through that switch to the
 * PRIVATEInFile, PUBLICInFile, CONSTANTInFile or STATICInFile overload.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

@SuppressWarnings({"all", "unchecked"})
public interface MModifierInFile extends Model.SortInFile {
	//QUERIES
	
	//MModifier
	
	public abstract KatjaSort term();

	//Type query
	
	public abstract MModifier termMModifier();
	
	
	
	
	
	//CLASS QUERIES
	
	public interface Switch<CT, E extends Throwable> {
		CT CasePRIVATEInFile(PRIVATEInFile e) throws E;
		CT CasePUBLICInFile(PUBLICInFile e) throws E;
		CT CaseCONSTANTInFile(CONSTANTInFile e) throws E;
		CT CaseSTATICInFile(STATICInFile e) throws E;
	}
	
	public abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> block) throws E;
	
	
	
	
	public static interface VisitorType<E extends Throwable> {
		
		void visit(MModifierInFile e) throws E;
		
		
		void visit(PRIVATEInFile e) throws E; 
		void visit(PUBLICInFile e) throws E; 
		void visit(CONSTANTInFile e) throws E; 
		void visit(STATICInFile e) throws E; 
		
	}
	

	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
		public final void visit(MModifierInFile e) throws E {
			e.Switch(variantVisitMModifierInFile);
		}
		
		
		
		/**
		 * The switch is built once for each Visitor instance; each case returns null because only
		 * the call to the concrete overload matters.
		 */
		private final MModifierInFile.Switch<Object, E> variantVisitMModifierInFile = new MModifierInFile.Switch<Object, E> () {
		
			public final Object CasePRIVATEInFile(PRIVATEInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CasePUBLICInFile(PUBLICInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseCONSTANTInFile(CONSTANTInFile e) throws E {
				visit(e);
				return null;
			}
			
			public final Object CaseSTATICInFile(STATICInFile e) throws E {
				visit(e);
				return null;
			}
			
		};
		
		
	}
}
