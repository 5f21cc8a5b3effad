/*
 * Holds a one-component tuple whose only component is a Strings value named details, and declares
 * its accessors, visitor and Switch dispatch. The nested Impl stores that component and checks
 * indexes. Its replace builds a new instance through Model.unique rather than changing the current
 * one, and its Java-code and text rendering delegate to the component.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface DEPRECATED extends MTag, KatjaTuple {

	Strings details();
	DEPRECATED replaceDetails(Strings f);

	Strings get(int index);
	int size();
	DEPRECATED replace(int index, Object t);

	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

    interface VisitorType<E extends Throwable> {
        void visit(Strings _t) throws E;
        void visit(String _t) throws E;
        void visit(DEPRECATED _t) throws E;
    }

	<CT, E extends Throwable> CT Switch(MTag.Switch<CT, E> toSwitch) throws E;

  static class Impl extends KatjaTupleImpl implements DEPRECATED {

	  private Strings _details = null;

	public Strings details() { return _details; }
	public DEPRECATED replaceDetails(Strings f) { return (DEPRECATED) replace(0, f); }

	/**
	 * Rejects null so every instance has a component, since the accessors and both render methods
	 * use _details without checking it.
	 */
	Impl(Strings details) {
		if (details == null)
			throw new IllegalArgumentException("constructor of sort DEPRECATED invoked with null parameter details");
		_details = details;
	}

	public Strings get(int index) {
		int i = index;
		// Shifting negatives by one maps get(-1) to component 0, so -1 acts as "last"; -2 becomes
		// -1 and hits the negative-parameter error, while 1 and above hit the too-large error.
		if (i < 0)
			i += 1;
		switch (i) {
		case 0:
			return _details;

		default:
			if (i < 0)
				throw new IllegalArgumentException("get on sort DEPRECATED invoked with negative parameter " + index);
			throw new IllegalArgumentException("get on sort DEPRECATED invoked with too large parameter " + index + ", sort has only 1 components");
		}
	}

	public int size() {
		return 1;
	}

	public DEPRECATED replace(int index, Object t) {
		if (index < 0)
			throw new IllegalArgumentException("replace on sort DEPRECATED invoked with negative parameter " + index);
		if (index >= 1)
			throw new IllegalArgumentException("replace on sort DEPRECATED invoked with too large parameter " + index + ", sort has only 1 components");
		// A null t also fails the instanceof test, so replace never stores null.
		if (index == 0  &&  !(t instanceof Strings))
			throw new IllegalArgumentException("replace on sort DEPRECATED invoked with term of incorrect sort, Strings expected");

		// The ternary keeps the old component for other indexes, but the checks above leave only
		// index 0 reaching here.
		return (DEPRECATED) Model.unique(new DEPRECATED.Impl(index == 0 ? (Strings) t : _details));
	}

	public <CT, E extends Throwable> CT Switch(MTag.Switch<CT, E> toSwitch) throws E { return toSwitch.CaseDEPRECATED(this); }

	public Appendable toJavaCode(Appendable out) throws IOException {
		// For example it writes Model.DEPRECATED( followed by the component's own Java code and a
		// closing parenthesis.
		out.append("Model." + sortName());
		out.append("( ");

		_details.toJavaCode(out);

		out.append(" )");
		return out;
	}

	public Appendable toString(Appendable out) throws IOException {
		out.append(sortName());
		out.append("( ");

		_details.toString(out);

		out.append(" )");
		return out;
	}

	public final String sortName() { return "DEPRECATED"; }

	}
}
