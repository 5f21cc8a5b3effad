/*
 * Wraps a CONSTANT term, which has no components, together with its place inside an MFile tree, so
 * code can reach its parent, its siblings and its neighbours in pre- or post-order. Navigation
 * comes from the library's tuple-position base; the Impl only casts each result to the model's
 * narrower position types. Replacing a term delegates to the base, and building a new root
 * position is limited to MFile terms. The two printers render either a Java expression or a short
 * text that names the root and the index path.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface CONSTANTInFile extends MModifierInFile, Model.TupleInFile<CONSTANT> {
	public CONSTANT termMModifier();
	CONSTANT term();
	/**
	 * Throws for every index, since a CONSTANT has no components.
	 */
	KatjaSortPos<MFileInFile> get(int n);
	int size();
	CONSTANTInFile replace(CONSTANT newterm);
	/**
	 * A CONSTANT sits inside an MModifiersInFile, and the neighbours on both sides are modifier
	 * positions.
	 */
	MModifiersInFile parent();
	MModifierInFile lsib();
	MModifierInFile rsib();
	Model.SortInFile preOrder();
	Model.SortInFile preOrderSkip();
	Model.SortInFile postOrder();
	Model.SortInFile postOrderStart();
	Model.SortInFile follow(List<Integer> path);
	<CT, E extends Throwable> CT Switch(MModifierInFile.Switch<CT, E> switch_) throws E;

	/**
	 * An arbitrary runnable on the sort CONSTANTInFile.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public interface VisitorType<E extends Throwable> {
		void visit(CONSTANTInFile t) throws E;
	}

	/**
	 * Abstract superclass for arbitrary runnables on the sort CONSTANTInFile.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public static class Impl extends KatjaTuplePosImpl<MFileInFile, CONSTANT> implements CONSTANTInFile {
		@Override
		public CONSTANT termMModifier() {
			return term();
		}
		/**
		 * The raw KatjaSortPos cast makes the parent fit the base constructor; parentPos goes to
		 * the base as given.
		 */
		Impl(KatjaNodePos<MFileInFile, ?> parent, CONSTANT term, int parentPos) {
			super((KatjaSortPos) parent, term, parentPos);
		}
		public KatjaSortPos<MFileInFile> get(int n) {
			if (n < 0)
				n += 0;
			// With only a default branch, every call throws: negative indices get the negative
			// message, and any other index, such as 0, gets the too-large message because the sort
			// has 0 components.
			switch (n) {
				default:
					if (n < 0)
						throw new IllegalArgumentException("get on sort CONSTANTInFile invoked with negative parameter "+n);
					throw new IllegalArgumentException("get on sort CONSTANTInFile invoked with too large parameter "+n+", sort has only 0 components");
			}
		}
		public int size() {
			return 0;
		}

		@Override
		public CONSTANTInFile replace(CONSTANT term) {
			// The cast narrows the base's new position to CONSTANTInFile.
			return (CONSTANTInFile) super.replace(term);
		}
		@Override
		protected MFileInFile freshRootPosition(KatjaSort term) {
			if (!(term instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			else
				return Model.MFileInFile((MFile) term);
		}
		@Override
		public MModifiersInFile parent() {
			return (MModifiersInFile) super.parent();
		}
		@Override
		public MModifierInFile lsib() {
			return (MModifierInFile) super.lsib();
		}
		@Override
		public MModifierInFile rsib() {
			return (MModifierInFile) super.rsib();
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
		 * Dispatches to the CONSTANT case of a modifier switch.
		 */
		public <CT, E extends Throwable> CT Switch(MModifierInFile.Switch<CT, E> switch_) throws E {
			return switch_.CaseCONSTANTInFile(this);
		}
		@Override
		public final String sortName() {
			return "CONSTANTInFile";
		}
		@Override
		public Appendable toJavaCode(Appendable buildTo) throws IOException {
			// Produces Model.MFileInFile( root Java code ) followed by one .get(n) per path index,
			// e.g. path [1, 3] ends in .get(1).get(3).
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
			// Yields the term text, @MFile, and one .n per index, e.g. CONSTANT(  )@MFile.1.3 for
			// path [1, 3].
			term().toString(buildTo);
			buildTo.append("@MFile");
			for (int n : path())
				buildTo.append("." + n);
			return buildTo;
		}
	}
}
