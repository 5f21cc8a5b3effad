/*
 * Defines the include-style sort with exactly two cases, QUOTES and BRACKETS, and a typed Switch
 * for case analysis over them. Visitor fixes visit(MIncludeType) to pass the term to a private
 * switch, which forwards it to visit(QUOTES) or visit(BRACKETS), so subclasses implement only
 * those two.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

public interface MIncludeType extends KatjaSort {

	<CT, E extends Throwable> CT Switch(Switch<CT, E> arg) throws E;


	interface Switch<CT, E extends Throwable> {

		public CT CaseQUOTES(QUOTES term) throws E;

		public CT CaseBRACKETS(BRACKETS term) throws E;
	}


	abstract public class Visitor<E extends Throwable> implements VisitorType<E> {

		private final Switch<Object, E> includeTypeSwitch = new Switch<Object, E>() {
			@Override
			public final Object CaseQUOTES(QUOTES term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseBRACKETS(BRACKETS term) throws E {
				visit(term);
				return null;
			}
		};

		@Override
		public final void visit(MIncludeType term) throws E {
			term.Switch(includeTypeSwitch);
		}
	}

	public interface VisitorType<E extends Throwable> {

		void visit(MIncludeType term) throws E;

		void visit(QUOTES term) throws E;

		void visit(BRACKETS term) throws E;
	}
}
