package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * Position of an MInclude inside an MFile tree, giving access to parent, siblings and traversal
 * order as well as the plain term.
 */
public interface MIncludeInFile extends Model.TupleInFile<MInclude> {

	/**
	 * @return MInclude stored at tuple position
	 */
	public MInclude term();

	/**
	 * @return StringInFile at tuple position 0
	 */
	public StringInFile name();

	/**
	 * @return MIncludeInFile with replaced String at tuple position 0
	 */
	public MIncludeInFile replaceName(String name);

	/**
	 * @return MIncludeTypeInFile at tuple position 1
	 */
	public MIncludeTypeInFile type();

	/**
	 * @return MIncludeInFile with replaced MIncludeType at tuple position 1
	 */
	public MIncludeInFile replaceType(MIncludeType type);

	/**
	 * @return SortInFile of field at tuple position i, thrown if i does not exist
	 */
	@Override
	public Model.SortInFile get(int i);
	
	/**
	 * @return size of tuple i.e. number of fields, never thrown
	 */
	@Override
	public int size();

	/**
	 * @return MIncludeInFile with replace term
	 */
	@Override
	public MIncludeInFile replace(MInclude term);

	@Override
	public MIncludesInFile parent();

	@Override
	public MIncludeInFile lsib();

	@Override
	public MIncludeInFile rsib();
	
	@Override
	public Model.SortInFile preOrder();

	@Override
	public Model.SortInFile preOrderSkip();

	@Override
	public Model.SortInFile postOrder();

	@Override
	public Model.SortInFile postOrderStart();
	
	@Override
	public Model.SortInFile follow(List<Integer> posList);


	/**
	 * Visitor for abstract sort MIncludeInFile. Executes specialized visit method.
	 * @param <E> type of exception thrown by the visit methods; Error when exceptions are never thrown
	 */
	abstract public class Visitor<E extends Throwable> implements VisitorType<E> {

		private final MIncludeTypeInFile.Switch<Object, E> includeTypeInFileSwitch = new MIncludeTypeInFile.Switch<Object, E>() {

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

	/**
	 * VisitorType for abstract sort MIncludeInFile. Defines specialized visit method for each constructor.
	 * @param <E> type of exception thrown by the visit methods; Error when exceptions are never thrown
	 */
	public interface VisitorType<E extends Throwable> {

		void visit(QUOTESInFile term) throws E;

		void visit(MIncludeInFile term) throws E;

		void visit(MIncludeTypeInFile term) throws E;

		void visit(BRACKETSInFile term) throws E;

		void visit(StringInFile term) throws E;
	}

	/**
	 * Implementation of abstract sort MIncludeInFile
	 */
	static class Impl extends KatjaTuplePosImpl<MFileInFile, MInclude> implements MIncludeInFile {

		private StringInFile _name = null;
		private MIncludeTypeInFile _type = null;

		/**
		 * Child positions are created lazily and cached, so repeated calls return the same
		 * StringInFile object.
		 */
		@Override
		public StringInFile name() {
			if (_name == null) {
				_name = Model.StringInFile(this, _term.name(), 0);
			}
			return _name;
		}

		/**
		 * Replaces within the whole tree: the result is a position in a new root with the changed
		 * term, not a change to this one.
		 */
		@Override
		public MIncludeInFile replaceName(String name) {
			return replace(_term.replaceName(name));
		}

		@Override
		public MIncludeTypeInFile type() {
			if (_type == null) {
				_type = Model.MIncludeTypeInFile(this, _term.type(), 1);
			}
			return _type;
		}

		@Override
		public MIncludeInFile replaceType(MIncludeType type) {
			return replace(_term.replaceType(type));
		}


		/**
		 * The cast to KatjaSortPos is unchecked; the parent must in fact be a sort position under
		 * an MFileInFile root.
		 */
		Impl(KatjaNodePos<MFileInFile, ?> parent, MInclude term, int pos) {
			super((KatjaSortPos<MFileInFile>) parent, term, pos);
		}

		@Override
		public Model.SortInFile get(int i) {

			// Same index rule as MInclude.get: -1 is the type position, -2 the name position.
			int size = 2;
			int index = i;
			if (index < 0) {
				index += size;
			}

			switch (index) {
			
			// Shares the cache with name() and type(), so get(0) and name() return the same
			// object.
			case 0: {
				if (_name == null) {
					_name = Model.StringInFile(this, _term.name(), 0);
				}
				return _name;
			}

			case 1: {
				if (_type == null) {
					_type = Model.MIncludeTypeInFile(this, _term.type(), 1);
				}
				return _type;
			}

			default: {
				if(index < 0){
					throw new IllegalArgumentException("get on sort MIncludeInFile invoked with negative parameter " + i);
				}
				else{
					throw new IllegalArgumentException("get on sort MIncludeInFile invoked with too large parameter " + i + ", sort has only " + size + " components");
				}
			}
			}
		}

		@Override
		public int size() {
			int size = 2;
			return size;
		}

		@Override
		public MIncludeInFile replace(MInclude term) {
			return (MIncludeInFile) super.replace(term);
		}

		/**
		 * Called when a replacement reaches the root; only an MFile term can form a new root,
		 * anything else throws.
		 */
		@Override
		protected MFileInFile freshRootPosition(KatjaSort term) {
			if(!(term instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
			return Model.MFileInFile((MFile) term);
		}

		@Override
		public MIncludesInFile parent() {
			return (MIncludesInFile) super.parent();
		}

		@Override
		public MIncludeInFile lsib() {
			return (MIncludeInFile) super.lsib();
		}

		@Override
		public MIncludeInFile rsib() {
			return (MIncludeInFile) super.rsib();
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
		public Model.SortInFile follow(List<Integer> posList) {
			return (Model.SortInFile) super.follow(posList);
		}

		/**
		 * Emits code rebuilding the root, then one get per path step, e.g. path [2, 0] gives
		 * "Model.MFileInFile( ... ).get(2).get(0)".
		 */
		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.MFileInFile");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			for (int i : path()) {
				a.append(".get(" + i +")");
			}
			return a;
		}

		@Override
		public Appendable toString(Appendable a) throws IOException {
			term().toString(a);
			a.append("@MFile");
			for (int i : path()) {
				a.append("." + i);
			}
			return a;
		}

		@Override
		public final String sortName() {
			return "MIncludeInFile";
		}
	}

}
