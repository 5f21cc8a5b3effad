/*
 * Wraps a BRACKETS term, which has no components, together with its place inside an MFile tree, so
 * code can move from it to its parent, its siblings and its traversal neighbours. The Impl
 * inherits that navigation from the library's tuple-position base and only narrows each result to
 * the model's position types. A new root term is turned into a root position by freshRootPosition,
 * which accepts only MFile terms. Both printers rebuild the position from the root term plus its
 * index path.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface BRACKETSInFile extends MIncludeTypeInFile, Model.TupleInFile<BRACKETS> {
	public BRACKETS termMIncludeType();
	BRACKETS term();
	/**
	 * Throws for every index, because a BRACKETS has no components.
	 */
	KatjaSortPos<MFileInFile> get(int n);
	int size();
	BRACKETSInFile replace(BRACKETS newterm);
	/**
	 * The narrowed return types record where a BRACKETS can sit: under an MIncludeInFile, with a
	 * StringInFile to its left.
	 */
	MIncludeInFile parent();
	StringInFile lsib();
	Model.SortInFile rsib();
	Model.SortInFile preOrder();
	Model.SortInFile preOrderSkip();
	Model.SortInFile postOrder();
	Model.SortInFile postOrderStart();
	Model.SortInFile follow(List<Integer> path);
	<CT, E extends Throwable> CT Switch(MIncludeTypeInFile.Switch<CT, E> switch_) throws E;

	/**
	 * An arbitrary runnable on the sort BRACKETSInFile.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public interface VisitorType<E extends Throwable> {
		void visit(BRACKETSInFile t) throws E;
	}

	/**
	 * Abstract superclass for arbitrary runnables on the sort BRACKETSInFile.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public static class Impl extends KatjaTuplePosImpl<MFileInFile, BRACKETS> implements BRACKETSInFile {
		@Override
		public BRACKETS termMIncludeType() {
			return term();
		}
		/**
		 * The parent goes through a raw KatjaSortPos cast so it fits the base constructor's
		 * signature; parentPos is handed to the base unchanged.
		 */
		Impl(KatjaNodePos<MFileInFile, ?> parent, BRACKETS term, int parentPos) {
			super((KatjaSortPos) parent, term, parentPos);
		}
		@Override
		public KatjaSortPos<MFileInFile> get(int n) {
			if (n < 0)
				n += 0;
			// Only a default branch exists, so every index throws: a negative one gets the
			// negative message, and any other, e.g. get(0), gets the too-large message because
			// size() is 0.
			switch (n) {
				default:
					if (n < 0)
						throw new IllegalArgumentException("get on sort BRACKETSInFile invoked with negative parameter "+n);
					throw new IllegalArgumentException("get on sort BRACKETSInFile invoked with too large parameter "+n+", sort has only 0 components");
			}
		}
		@Override
		public int size() {
			return 0;
		}

		@Override
		public BRACKETSInFile replace(BRACKETS term) {
			// The base builds the new position; the cast narrows it to this sort's position type.
			return (BRACKETSInFile) super.replace(term);
		}
		@Override
		protected MFileInFile freshRootPosition(KatjaSort term) {
			if (!(term instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			else
				return Model.MFileInFile((MFile) term);
		}
		@Override
		public MIncludeInFile parent() {
			return (MIncludeInFile) super.parent();
		}
		@Override
		public StringInFile lsib() {
			return (StringInFile) super.lsib();
		}
		@Override
		public Model.SortInFile rsib() {
			return (Model.SortInFile) super.rsib();
		}
		@Override
		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}
		@Override
		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile) super.preOrderSkip();
		}
		@Override
		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}
		@Override
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}
		@Override
		public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}
		/**
		 * Lets callers branch on the include-type variant without instanceof checks.
		 */
		public <CT, E extends Throwable> CT Switch(MIncludeTypeInFile.Switch<CT, E> switch_) throws E {
			return switch_.CaseBRACKETSInFile(this);
		}
		@Override
		public final String sortName() {
			return "BRACKETSInFile";
		}
		@Override
		public Appendable toJavaCode(Appendable buildTo) throws IOException {
			// Emits an expression that rebuilds this position: the root term's Java code inside
			// Model.MFileInFile( ... ), then one .get(n) per path step, e.g. path [2, 0] ends in
			// .get(2).get(0).
			buildTo.append(Model.class.getSimpleName());
			buildTo.append(".MFileInFile");
			buildTo.append("( ");
			root().term().toJavaCode(buildTo);
			buildTo.append(" )");
			for (int n : path())
				buildTo.append(".get(" + n +")");
			return buildTo;
		}
		@Override
		public Appendable toString(Appendable buildTo) throws IOException {
			// Prints the term, then @MFile and one .n per path step, e.g. BRACKETS(  )@MFile.2.0
			// for path [2, 0].
			term().toString(buildTo);
			buildTo.append("@MFile");
			for (int n : path())
				buildTo.append("." + n);
			return buildTo;
		}
	}
}
