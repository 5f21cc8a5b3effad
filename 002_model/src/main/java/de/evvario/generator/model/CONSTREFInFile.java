/*
 * Wraps a CONSTREF term, which has no components, together with its place inside an MFile tree, so
 * code can step from it to its parent, its siblings and its traversal neighbours. The Impl relies
 * on the library's tuple-position base for all navigation and replacement, casting each result to
 * the model's position types. New root positions are made by freshRootPosition, which only takes
 * MFile terms. The printers describe the position as the root term plus the list of child indices
 * leading down to it.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface CONSTREFInFile extends MParamTypeInFile, Model.TupleInFile<CONSTREF> {
	public CONSTREF termMParamType();
	CONSTREF term();
	/**
	 * Throws for every index; a CONSTREF has no components.
	 */
	KatjaSortPos<MFileInFile> get(int n);
	int size();
	CONSTREFInFile replace(CONSTREF newterm);
	/**
	 * A CONSTREF sits under an MParameterInFile with an MAnyTypeInFile to its right; its left
	 * neighbour is typed only as a generic position.
	 */
	MParameterInFile parent();
	Model.SortInFile lsib();
	MAnyTypeInFile rsib();
	Model.SortInFile preOrder();
	Model.SortInFile preOrderSkip();
	Model.SortInFile postOrder();
	Model.SortInFile postOrderStart();
	Model.SortInFile follow(List<Integer> path);
	<CT, E extends Throwable> CT Switch(MParamTypeInFile.Switch<CT, E> switch_) throws E;

	/**
	 * An arbitrary runnable on the sort CONSTREFInFile.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public interface VisitorType<E extends Throwable> {
		void visit(CONSTREFInFile t) throws E;
	}

	/**
	 * Abstract superclass for arbitrary runnables on the sort CONSTREFInFile.
	 *
	 * @param <E> Class of checked exception the visitor may throw, Error for none
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public static class Impl extends KatjaTuplePosImpl<MFileInFile, CONSTREF> implements CONSTREFInFile {
		@Override
		public CONSTREF termMParamType() {
			return term();
		}
		/**
		 * The raw KatjaSortPos cast adapts the parent to the base constructor; parentPos is passed
		 * through unchanged.
		 */
		Impl(KatjaNodePos<MFileInFile, ?> parent, CONSTREF term, int parentPos) {
			super((KatjaSortPos) parent, term, parentPos);
		}
		public KatjaSortPos<MFileInFile> get(int n) {
			if (n < 0)
				n += 0;
			// Every index throws here: a negative one gets the negative message, and any other,
			// e.g. 2, gets the too-large message because size() is 0.
			switch (n) {
				default:
					if (n < 0)
						throw new IllegalArgumentException("get on sort CONSTREFInFile invoked with negative parameter "+n);
					throw new IllegalArgumentException("get on sort CONSTREFInFile invoked with too large parameter "+n+", sort has only 0 components");
			}
		}
		public int size() {
			return 0;
		}

		@Override
		public CONSTREFInFile replace(CONSTREF term) {
			// The base creates the replacement position; the cast narrows it to CONSTREFInFile.
			return (CONSTREFInFile) super.replace(term);
		}
		@Override
		protected MFileInFile freshRootPosition(KatjaSort term) {
			if (!(term instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			else
				return Model.MFileInFile((MFile) term);
		}
		@Override
		public MParameterInFile parent() {
			return (MParameterInFile) super.parent();
		}
		@Override
		public Model.SortInFile lsib() {
			return (Model.SortInFile) super.lsib();
		}
		@Override
		public MAnyTypeInFile rsib() {
			return (MAnyTypeInFile) super.rsib();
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
		 * Routes to the CONSTREF case of a parameter-type switch.
		 */
		public <CT, E extends Throwable> CT Switch(MParamTypeInFile.Switch<CT, E> switch_) throws E {
			return switch_.CaseCONSTREFInFile(this);
		}
		@Override
		public final String sortName() {
			return "CONSTREFInFile";
		}
		@Override
		public Appendable toJavaCode(Appendable buildTo) throws IOException {
			// Writes Model.MFileInFile( root Java code ) and then one .get(n) per path index, e.g.
			// path [0, 4] appends .get(0).get(4).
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
			// Renders the term, @MFile and a .n per path index, e.g. CONSTREF(  )@MFile.0.4 for
			// path [0, 4].
			term().toString(buildTo);
			buildTo.append("@MFile");
			for (int n : path())
				buildTo.append("." + n);
			return buildTo;
		}
	}
}
