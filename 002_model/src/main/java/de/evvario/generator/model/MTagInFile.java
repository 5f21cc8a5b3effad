/*
 * Repeats the tag dispatch for tag values that carry a file position, extending Model.SortInFile.
 * Switch has one Case method per positioned kind. Visitor routes visit(MTagInFile) through a
 * private Switch whose cases call the kind-specific visit overloads and return null. term and
 * termMTag expose a KatjaSort and an MTag respectively.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

public interface MTagInFile extends Model.SortInFile
{
	abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E>
	{
		private final Switch<Object,E> variantVisitMTagInFile =
			new Switch<Object,E>() {
				public final Object CaseDEPRECATEDInFile(DEPRECATEDInFile that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
				public final Object CaseSEEInFile(SEEInFile that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
				public final Object CasePARAMInFile(PARAMInFile that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
				public final Object CaseRETURNInFile(RETURNInFile that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
			};
		/**
		 * This method is final so the routing cannot be overridden; subclasses supply only the
		 * per-kind visit methods from VisitorType.
		 */
		public final void visit(MTagInFile that) throws E
		{
			that.Switch(variantVisitMTagInFile);
		}
		
	}
	
	public interface VisitorType<E extends java.lang.Throwable>
	{
	  void visit(StringsInFile that)	throws E;
	  void visit(StringInFile that)	throws E;
	  void visit(MTagInFile that)	throws E;
	  void visit(DEPRECATEDInFile that)	throws E;
	  void visit(SEEInFile that)	throws E;
	  void visit(PARAMInFile that)	throws E;
	  void visit(RETURNInFile that)	throws E;
	  
	}
	
	interface Switch<CT,E extends java.lang.Throwable>
	{
		CT CaseDEPRECATEDInFile(final DEPRECATEDInFile that) throws E;
		CT CaseSEEInFile(final SEEInFile that) throws E;
		CT CasePARAMInFile(final PARAMInFile that) throws E;
		CT CaseRETURNInFile(final RETURNInFile that) throws E;
		
	}
	
	KatjaSort term();
	MTag termMTag();
	<CT, E extends java.lang.Throwable> CT Switch(final Switch<CT, E> pSwitch) throws E;
}
