/*
 * Gives the positional form of the include-style sort, extending Model.SortInFile, with its two
 * cases QUOTESInFile and BRACKETSInFile reachable through its own Switch. term returns the
 * underlying value as a KatjaSort while termMIncludeType returns it typed as MIncludeType. Visitor
 * dispatches visit(MIncludeTypeInFile) through a private switch to the matching concrete overload,
 * leaving those two for subclasses.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

public interface MIncludeTypeInFile extends Model.SortInFile {

	public KatjaSort term();

	public MIncludeType termMIncludeType();

	<CT, E extends Throwable> CT Switch(Switch<CT, E> arg) throws E;


	interface Switch<CT, E extends Throwable> {

		public CT CaseQUOTESInFile(QUOTESInFile term) throws E;

		public CT CaseBRACKETSInFile(BRACKETSInFile term) throws E;
	}


	abstract public class Visitor<E extends Throwable> implements VisitorType<E> {

		private final Switch<Object, E> includeTypeInFileSwitch = new Switch<Object, E>() {
			@Override
			public final Object CaseQUOTESInFile(QUOTESInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseBRACKETSInFile(BRACKETSInFile term) throws E {
				visit(term);
				return null;
			}
		};

		@Override
		public final void visit(MIncludeTypeInFile term) throws E {
			term.Switch(includeTypeInFileSwitch);
		}
	}

	public interface VisitorType<E extends Throwable> {

		void visit(MIncludeTypeInFile term) throws E;

		void visit(QUOTESInFile term) throws E;

		void visit(BRACKETSInFile term) throws E;
	}
}
