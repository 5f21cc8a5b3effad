/*
 * Places a plain Integer leaf inside an MFile tree, where it sits under an MArrayTypeInFile right
 * after an MAnyTypeInFile. Navigation and replacement come from the library's leaf-position base;
 * the Impl narrows each result to the model's position types and restricts new roots to MFile
 * terms. It has no component access or variant switch because the term is a plain Integer. The
 * printers show the value or a rebuilding expression together with the index path.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaLeafPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

public interface IntegerInFile extends Model.LeafInFile<Integer> {
	Integer term();
	MArrayTypeInFile parent();
	MAnyTypeInFile lsib();
	Model.SortInFile rsib();
	Model.SortInFile preOrder();
	Model.SortInFile preOrderSkip();
	Model.SortInFile postOrder();
	Model.SortInFile postOrderStart();
	Model.SortInFile follow(List<Integer> path);
	public static class Impl extends KatjaLeafPosImpl<MFileInFile, Integer> implements IntegerInFile {
		/**
		 * The raw KatjaSortPos cast fits the parent to the base constructor; parentPos is
		 * forwarded unchanged.
		 */
		Impl(KatjaNodePos<MFileInFile, ?> parent, Integer term, int parentPos) {
			super((KatjaSortPos) parent, term, parentPos);
		}
		@Override
		protected MFileInFile freshRootPosition(KatjaSort term) {
			if (!(term instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			else
				return Model.MFileInFile((MFile) term);
		}
		@Override
		public MArrayTypeInFile parent() {
			// The cast records that an integer leaf always hangs under an array-type position.
			return (MArrayTypeInFile) super.parent();
		}
		@Override
		public MAnyTypeInFile lsib() {
			return (MAnyTypeInFile) super.lsib();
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
		@Override
		public final String sortName() {
			return "IntegerInFile";
		}
		@Override
		public Appendable toJavaCode(Appendable buildTo) throws IOException {
			// Emits Model.MFileInFile( root Java code ) plus one .get(n) per path step, e.g. path
			// [3, 1] ends in .get(3).get(1).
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
			buildTo.append(term().toString());
			buildTo.append("@MFile");
			for (int n : path())
				buildTo.append("." + n);
			return buildTo;
		}
	}
}
