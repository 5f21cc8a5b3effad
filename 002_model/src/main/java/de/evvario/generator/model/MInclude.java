package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Immutable two-field tuple of include name and include type; the replace methods return a new
 * interned tuple.
 */
public interface MInclude extends KatjaTuple {

	/**
	 * @return String field 0
	 */
	public String name();

	/**
	 * @return MInclude with replaced value of String field 0
	 */
	public MInclude replaceName(String name);

	/**
	 * @return MIncludeType field 1
	 */
	public MIncludeType type();

	/**
	 * @return MInclude with replaced value of MIncludeType field 1
	 */
	public MInclude replaceType(MIncludeType type);

	/**
	 * @return i-th element of tuple, which is an element of parameter type, thrown if i does not exist
	 */
	@Override
	public Object get(int i);
	
	/**
	 * @return size of tuple i.e. number of fields, never thrown
	 */
	@Override
	public int size();

	/**
	 * @return tuple with replaced i-th term
	 */
	@Override
	public MInclude replace(int i, Object term);


	/**
	 * Visitor for abstract sort MInclude. Executes specialized visit method.
	 * @param <E> type of exception thrown by the visit methods; Error when exceptions are never thrown
	 */
	abstract public class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Reused per visitor instance; forwards QUOTES and BRACKETS to their own visit overloads.
		 */
		private final MIncludeType.Switch<Object, E> includeTypeSwitch = new MIncludeType.Switch<Object, E>() {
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

	/**
	 * VisitorType for abstract sort MInclude. Defines specialized visit method for each constructor.
	 * @param <E> type of exception thrown by the visit methods; Error when exceptions are never thrown
	 */
	public interface VisitorType<E extends Throwable> {

		void visit(MIncludeType term) throws E;

		void visit(String term) throws E;

		void visit(QUOTES term) throws E;

		void visit(BRACKETS term) throws E;

		void visit(MInclude term) throws E;
	}

	/**
	 * Implementation of abstract sort MInclude
	 */
	static class Impl extends KatjaTupleImpl implements MInclude {

		private String _name = null;
		private MIncludeType _type = null;

		@Override
		public String name() {
			return _name;
		}

		@Override
		public MInclude replaceName(String name) {
			return replace(0, name);
		}

		@Override
		public MIncludeType type() {
			return _type;
		}

		@Override
		public MInclude replaceType(MIncludeType type) {
			return replace(1, type);
		}


		/**
		 * Both fields are mandatory; null for either throws IllegalArgumentException, so name()
		 * and type() never return null.
		 */
		Impl(String name, MIncludeType type) {
			if(name == null){
				throw new IllegalArgumentException("constructor of sort MInclude invoked with null parameter name");
			}
			if(type == null){
				throw new IllegalArgumentException("constructor of sort MInclude invoked with null parameter type");
			}
			_name = name;
			_type = type;
		}

		@Override
		public Object get(int i) {

			// Negative indices count from the end: get(-1) is the type, get(-2) the name; -3 and
			// below fail.
			int size = 2;
			int index = i;
			if (index < 0) {
				index += size;
			}

			switch (index) {
			
			case 0: {
				return _name;
			}

			case 1: {
				return _type;
			}

			default: {
				if(index < 0){
					throw new IllegalArgumentException("get on sort MInclude invoked with negative parameter " + i);
				}
				else{
					throw new IllegalArgumentException("get on sort MInclude invoked with too large parameter " + i + ", sort has only " + size + " components");
				}
			}
			}
		}

		@Override
		public int size() {
			int size = 2;
			return size;
		}

		/**
		 * Unlike get, negative indices are rejected here rather than counted from the end.
		 */
		@Override
		public MInclude replace(int i, Object term) {

			// check term i
			if(i < 0){
				throw new IllegalArgumentException("replace on sort MInclude invoked with negative parameter " + i);
			}
			else if(i >= 2){
				throw new IllegalArgumentException("replace on sort MInclude invoked with too large parameter " + i + ", sort has only 2 components");
			}
			else if(i == 0 && !(term instanceof String)){
				throw new IllegalArgumentException("replace on sort MInclude invoked with term of incorrect sort, String expected");
			}
			else if(i == 1 && !(term instanceof MIncludeType)){
				throw new IllegalArgumentException("replace on sort MInclude invoked with term of incorrect sort, MIncludeType expected");
			}

			MInclude res = new MInclude.Impl(
					i == 0 ? (String) term : _name,
					i == 1 ? (MIncludeType) term : _type);
			// Interned so equal includes share one instance.
			return Model.unique(res);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.MInclude");
			a.append("( ");
			a.append("\"").append(Model.escape(_name)).append("\"");
			a.append(", ");
			_type.toJavaCode(a);
			a.append(" )");
			return a;
		}

		@Override
		public Appendable toString(Appendable a) throws IOException {
			a.append("MInclude");
			a.append("( ");
			a.append("\"").append(Model.escape(_name)).append("\"");
			a.append(", ");
			_type.toString(a);
			a.append(" )");
			return a;
		}

		@Override
		public final String sortName() {
			return "MInclude";
		}
	}

}
