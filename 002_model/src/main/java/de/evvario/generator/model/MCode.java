/*
 * Holds an immutable two-part value: the lines, as Strings, and the needed includes, as MIncludes.
 * Both parts are required by the constructor. Changes go through replace, which builds a new tuple
 * with one part swapped and interns it with Model.unique. get reads a part by index, and negative
 * indices count from the end. Visitor sends each MIncludeType to its QUOTES or BRACKETS case.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * A block of code lines together with the includes it needs.
 */
public interface MCode extends KatjaTuple {
	public Strings lines();

	public MCode replaceLines(Strings other);

	public MIncludes needed();

	public MCode replaceNeeded(MIncludes other);

	/**
	 * Returns part n as a KatjaList; index 0 is lines and index 1 is needed.
	 */
	KatjaList get(int n);

	int size();

	MCode replace(int n, Object u);

	/**
	 * Implements only visit(MIncludeType) by dispatching to the QUOTES or BRACKETS overload; each
	 * handler returns null because the Switch result is not used.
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

	/**
	 * Declares one visit overload for each sort reachable from MCode, including MCode itself.
	 */
	public static interface VisitorType<E extends Throwable> {
		public void visit(Strings t) throws E;

		public void visit(MIncludes t) throws E;

		public void visit(String t) throws E;

		public void visit(MInclude t) throws E;

		public void visit(MIncludeType t) throws E;

		public void visit(QUOTES t) throws E;

		public void visit(BRACKETS t) throws E;

		public void visit(MCode t) throws E;

	}

	public static class Impl extends KatjaTupleImpl implements MCode {
		public Strings lines() { return _lines; }

		public MCode replaceLines(Strings other) {
			return replace(0, other);
		}

		public MIncludes needed() { return _needed; }

		public MCode replaceNeeded(MIncludes other) {
			return replace(1, other);
		}

		private Strings _lines = null;

		private MIncludes _needed = null;

		/**
		 * Rejecting null here means lines() and needed() never return null.
		 */
		Impl(Strings lines, MIncludes needed) {
			if (lines == null)
				throw new IllegalArgumentException(
						"constructor of sort MCode invoked with null parameter lines");
			if (needed == null)
				throw new IllegalArgumentException(
						"constructor of sort MCode invoked with null parameter needed");
			this._lines = lines;
			this._needed = needed;
		}

		/**
		 * With size 2, get(-1) becomes index 1 and returns needed, get(-2) returns lines, get(-3)
		 * becomes -1 and is reported as negative, and get(2) is reported as too large.
		 */
		public KatjaList get(int n) {
			// negative indices count from the end
			int index = n;
			if (index < 0)
				index += size();
			switch (index) {
				case 0:
					return _lines;
				case 1:
					return _needed;
				default:
					if (index < 0) {
						throw new IllegalArgumentException(
								"get on sort MCode invoked with negative parameter "
										+ n);
					}
					throw new IllegalArgumentException(
							"get on sort MCode invoked with too large parameter "
									+ n + ", sort has only " + 2
									+ " components");
			}
		}

		public int size() {
			return 2;
		}

		/**
		 * Unlike get, replace does not accept negative indices; n must be 0 or 1, and u must match
		 * the sort of that part.
		 */
		public MCode replace(int n, Object u) {
			if (n < 0) {
				throw new IllegalArgumentException(
						"replace on sort MCode invoked with negative parameter "
								+ n);
			}
			if (n >= 2) {
				throw new IllegalArgumentException(
						"replace on sort MCode invoked with too large parameter "
								+ n + ", sort has only " + 2 + " components");
			}
			if ((n == 0) && (!(u instanceof Strings)))
				throw new IllegalArgumentException(
						"replace on sort MCode invoked with term of incorrect sort, Strings expected");
			if ((n == 1) && (!(u instanceof MIncludes)))
				throw new IllegalArgumentException(
						"replace on sort MCode invoked with term of incorrect sort, MIncludes expected");
			// The untouched part is taken from this instance, which itself stays unchanged;
			// Model.unique may hand back an equal tuple created earlier.
			return (MCode) Model.unique(new Impl(
					(n == 0) ? (Strings) u : _lines, (n == 1) ? (MIncludes) u
							: _needed));
		}

		/**
		 * Writes "Model.MCode( <lines code>, <needed code> )" by delegating to each part's own
		 * toJavaCode.
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			buffer.append("Model.MCode");
			buffer.append("( ");
			_lines.toJavaCode(buffer);
			buffer.append(", ");
			_needed.toJavaCode(buffer);
			buffer.append(" )");
			return buffer;
		}

		/**
		 * Same layout as toJavaCode, but it starts with "MCode" and uses each part's toString.
		 */
		public Appendable toString(Appendable buffer) throws IOException {
			buffer.append("MCode");
			buffer.append("( ");
			_lines.toString(buffer);
			buffer.append(", ");
			_needed.toString(buffer);
			buffer.append(" )");
			return buffer;
		}

		public final String sortName() {
			return "MCode";
		}

	}

}
