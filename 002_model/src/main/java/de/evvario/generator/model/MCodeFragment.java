/*
 * Holds an immutable pair: a code part given as a plain String, and the MIncludes it needs. Both
 * are required by the constructor. replace checks the index and the type, then returns a new tuple
 * interned through Model.unique, so this instance never changes. get accepts negative indices
 * counted from the end. Both renderings escape the string with Model.escape and wrap it in double
 * quotes. Visitor sends each MIncludeType to its QUOTES or BRACKETS case.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * A code part given as a string together with the includes it needs.
 */
public interface MCodeFragment extends KatjaTuple {
	public String part();

	public MCodeFragment replacePart(String other);

	public MIncludes needed();

	public MCodeFragment replaceNeeded(MIncludes other);

	/**
	 * Returns Object because part 0 is a String, which is not a KatjaList; part 1 is the
	 * MIncludes.
	 */
	public Object get(int n);

	public int size();

	public MCodeFragment replace(int n, Object u);

	/**
	 * Implements only visit(MIncludeType) and leaves every other visit to subclasses; the case
	 * handlers return null because the Switch result is not used.
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		private final MIncludeType.Switch<Object, E> variantVisitMIncludeType = new MIncludeType.Switch<Object, E>() {
			public final Object CaseQUOTES(QUOTES QUOTES) throws E {
				Visitor.this.visit(QUOTES);
				return null;
			};

			public final Object CaseBRACKETS(BRACKETS BRACKETS) throws E {
				Visitor.this.visit(BRACKETS);
				return null;
			};
		};

		public final void visit(MIncludeType includeType) throws E {
			includeType.Switch(variantVisitMIncludeType);
		}
	}

	public static interface VisitorType<E extends Throwable> {
		public void visit(String t) throws E;

		public void visit(MIncludes t) throws E;

		public void visit(MInclude t) throws E;

		public void visit(MIncludeType t) throws E;

		public void visit(QUOTES t) throws E;

		public void visit(BRACKETS t) throws E;

		public void visit(MCodeFragment t) throws E;

	}

	public static class Impl extends KatjaTupleImpl implements MCodeFragment {
		public String part() { return _part; }

		public MCodeFragment replacePart(String other) {
			return replace(0, other);
		}

		public MIncludes needed() { return _needed; }

		public MCodeFragment replaceNeeded(MIncludes other) {
			return replace(1, other);
		}

		private String _part = null;

		private MIncludes _needed = null;

		/**
		 * Both arguments must be non-null, so part() and needed() never return null.
		 */
		Impl(String part, MIncludes needed) {
			if (part == null)
				throw new IllegalArgumentException(
						"constructor of sort MCodeFragment invoked with null parameter part");
			if (needed == null)
				throw new IllegalArgumentException(
						"constructor of sort MCodeFragment invoked with null parameter needed");
			this._part = part;
			this._needed = needed;
		}

		/**
		 * Negative indices count back from size 2: get(-1) gives needed and get(-2) gives part,
		 * while -3 and anything from 2 upward throw IllegalArgumentException.
		 */
		public Object get(int n) {
			// negative indices count from the end
			int index = n;
			if (index < 0)
				index += size();
			switch (index) {
				case 0:
					return _part;
				case 1:
					return _needed;
				default:
					if (index < 0) {
						throw new IllegalArgumentException(
								"get on sort MCodeFragment invoked with negative parameter "
										+ n);
					}
					throw new IllegalArgumentException(
							"get on sort MCodeFragment invoked with too large parameter "
									+ n + ", sort has only " + 2
									+ " components");
			}
		}

		public int size() {
			return 2;
		}

		/**
		 * The index must be 0 or 1 and is not wrapped as in get; u must be a String for index 0
		 * and an MIncludes for index 1.
		 */
		public MCodeFragment replace(int n, Object u) {
			if (n < 0) {
				throw new IllegalArgumentException(
						"replace on sort MCodeFragment invoked with negative parameter "
								+ n);
			}
			if (n >= 2) {
				throw new IllegalArgumentException(
						"replace on sort MCodeFragment invoked with too large parameter "
								+ n + ", sort has only " + 2 + " components");
			}
			if ((n == 0) && (!(u instanceof String)))
				throw new IllegalArgumentException(
						"replace on sort MCodeFragment invoked with term of incorrect sort, String expected");
			if ((n == 1) && (!(u instanceof MIncludes)))
				throw new IllegalArgumentException(
						"replace on sort MCodeFragment invoked with term of incorrect sort, MIncludes expected");
			// Builds a fresh Impl that keeps the other part from this instance; Model.unique may
			// return an equal tuple created earlier.
			return (MCodeFragment) Model.unique(new Impl(
					(n == 0) ? (String) u : _part, (n == 1) ? (MIncludes) u
							: _needed));
		}

		/**
		 * The part is escaped and quoted so that it appears as a string literal, giving
		 * Model.MCodeFragment( "<escaped part>", <needed code> ).
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			buffer.append("Model.MCodeFragment");
			buffer.append("( ");
			buffer.append("\"").append(Model.escape(_part)).append("\"");
			buffer.append(", ");
			_needed.toJavaCode(buffer);
			buffer.append(" )");
			return buffer;
		}

		/**
		 * Same quoting and escaping as toJavaCode, so for the part a"b the output is
		 * MCodeFragment( "a\"b", ... ) if Model.escape turns the quote into \".
		 */
		public Appendable toString(Appendable buffer) throws IOException {
			buffer.append("MCodeFragment");
			buffer.append("( ");
			buffer.append("\"").append(Model.escape(_part)).append("\"");
			buffer.append(", ");
			_needed.toString(buffer);
			buffer.append(" )");
			return buffer;
		}

		public final String sortName() {
			return "MCodeFragment";
		}

	}

}
