/*
 * Gives a DEPRECATED term a position inside a tree rooted at an MFile, so code can navigate to its
 * parent, its siblings and its details child. Impl keeps the parent position, the term and its
 * child number in the inherited KatjaTuplePosImpl state. It creates the details child position
 * lazily and narrows the inherited navigation results to this model's types. Replacements are
 * built on the term first and then handed to the inherited replace, which calls freshRootPosition
 * when a new root is needed. The rendering methods print the root term plus the index path down to
 * this node.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface DEPRECATEDInFile extends MTagInFile, Model.TupleInFile<DEPRECATED> {

	DEPRECATED termMTag();
	DEPRECATED term();

	StringsInFile details();
	DEPRECATEDInFile replaceDetails(Strings f);

	StringsInFile get(int index);
	int size();
	DEPRECATEDInFile replace(DEPRECATED new_tag);

	MTagsInFile parent();
	MTagInFile lsib();
	MTagInFile rsib();
	Model.SortInFile preOrder();
	Model.SortInFile preOrderSkip();
	Model.SortInFile postOrder();
	Model.SortInFile postOrderStart();
	Model.SortInFile follow(List<Integer> path);

	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	interface VisitorType<E extends Throwable> {
        void visit(StringsInFile _t) throws E;
        void visit(StringInFile detailsInFile) throws E;
        void visit(DEPRECATEDInFile _t) throws E;
    }

	<CT, E extends Throwable> CT Switch(MTagInFile.Switch<CT, E> toSwitch) throws E;

	static class Impl extends KatjaTuplePosImpl<MFileInFile, DEPRECATED> implements DEPRECATEDInFile {

		private StringsInFile _details = null;

		public DEPRECATED termMTag() { return (DEPRECATED) term(); }

		/**
		 * On first use this builds the child position with this as parent and child number 0, then
		 * caches it; get(0) fills the same field, so both return one object.
		 */
		public StringsInFile details() {
			if (_details == null)
				_details = Model.StringsInFile(this, _term.details(), 0);
			return _details;
		}

		/**
		 * The changed DEPRECATED term is built first, and the inherited replace then turns it into
		 * the resulting position.
		 */
		public DEPRECATEDInFile replaceDetails(Strings f) {
			return replace(_term.replaceDetails(f));
		}

		Impl(KatjaNodePos<MFileInFile, ?> parent, DEPRECATED it, int nr) {
			super((KatjaSortPos) parent, it, nr);
		}

		public StringsInFile get(int index) {
			int i = index;
			// This uses the same shift as the term's get: -1 reaches component 0, and every other
			// index is rejected with a message that quotes the original value.
			if (i < 0)
				i += 1;
			switch (i) {
			case 0:
				if (_details == null)
					_details = Model.StringsInFile(this, _term.details(), 0);
				return _details;

			default:
				if (i < 0)
					throw new IllegalArgumentException("get on sort DEPRECATEDInFile invoked with negative parameter " + index);
				throw new IllegalArgumentException("get on sort DEPRECATEDInFile invoked with too large parameter " + index + ", sort has only 1 components");
			}
		}

		public int size() {
			return 1;
		}

		@Override
        public DEPRECATEDInFile replace(DEPRECATED new_tag) {
            return (DEPRECATEDInFile) super.replace(new_tag);
        }

		@Override
		protected MFileInFile freshRootPosition(KatjaSort s) {
			// Only an MFile may fill the root slot, because these positions are typed with
			// MFileInFile as their root; any other sort throws.
			if (!(s instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");

			return Model.MFileInFile((MFile) s);
		}

		@Override
		public MTagsInFile parent() { return (MTagsInFile) super.parent(); }

		@Override
		public MTagInFile lsib() { return (MTagInFile) super.lsib(); }

		@Override
		public MTagInFile rsib() { return (MTagInFile) super.rsib(); }

		@Override
		public Model.SortInFile preOrder() { return (Model.SortInFile) super.preOrder(); }

		@Override
		public Model.SortInFile preOrderSkip() { return (Model.SortInFile) super.preOrderSkip(); }

		@Override
		public Model.SortInFile postOrder() { return (Model.SortInFile) super.postOrder(); }

		@Override
		public Model.SortInFile postOrderStart() { return (Model.SortInFile) super.postOrderStart(); }

		@Override
		public Model.SortInFile follow(java.util.List<Integer> path) { return (Model.SortInFile) super.follow(path); }

		public <CT, E extends Throwable> CT Switch(MTagInFile.Switch<CT, E> toSwitch) throws E { return toSwitch.CaseDEPRECATEDInFile(this); }

		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("Model.MFileInFile");
			out.append("( ");

			// The whole root term is emitted, so the generated expression rebuilds the tree and
			// then walks down to this node; for example, path [2, 0] appends .get(2).get(0).
			root().term().toJavaCode(out);

			out.append(" )");

			// navigate from the root to this position
			for (int i : path())
				out.append(".get(" + i + ")");
			return out;
		}

		public Appendable toString(Appendable out) throws IOException {
			term().toString(out);

			out.append("@MFile");

			// For path [2, 0] the output is this term's text followed by @MFile.2.0.
			for (int i : path())
				out.append("." + i);
			return out;
		}

		public final String sortName() { return "DEPRECATEDInFile"; }

	}


}
