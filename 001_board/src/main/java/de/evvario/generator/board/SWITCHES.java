package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Board component with no fields: a tuple of size zero, so any index given to get or replace is
 * invalid.
 */
public interface SWITCHES extends Component, KatjaTuple {

    public Object get(int i);

    public int size();

    public SWITCHES replace(int i, Object o);

    public <CT, E extends Throwable> CT Switch(Component.Switch<CT, E> s) throws E;

    public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    }

    public static interface VisitorType<E extends Throwable> {

        void visit(SWITCHES arg) throws E;
    }

    public static class Impl extends KatjaTupleImpl implements SWITCHES {

        /**
         * Package-private; callers obtain instances through BoardSpec, which interns them via
         * unique.
         */
        Impl() {
        }

        @Override
        public Object get(int i) {
            // first copy the parameter to a new variable position that can be changed
            // and switch over this variable. If too large or negative parameter is
            // used, then input value is used in exception and not changed position.
            int position = i;
            // Adding zero leaves the value unchanged, since a zero-component sort has no offset.
            if (position < 0)
                position = position + 0;
            switch(position) {
            // There are no case labels, so each index reaches default and an exception is thrown.
            default:
                // Negative indexes get a separate message; index 0 and above count as too large
                // because size is 0.
                if (position < 0)
                    throw new IllegalArgumentException("get on sort SWITCHES invoked with negative parameter " + i);
                else
                    throw new IllegalArgumentException("get on sort SWITCHES invoked with too large parameter " + i + ", sort has only 0 components");
            }
        }

        @Override
        public SWITCHES replace(int i, Object replacement) {
            // in case of negative parameter directly handle the exception
            // and forbid further proceeding
            if (i < 0)
                throw new IllegalArgumentException("replace on sort SWITCHES invoked with negative parameter " + i);
            // in case of too large parameter, also directly handle the exception
            if (i >= 0)
                throw new IllegalArgumentException("replace on sort SWITCHES invoked with too large parameter " + i + ", sort has only 0 components");
            // Never executed, as the two checks together reject every int.
            return (SWITCHES) BoardSpec.unique(new Impl());
        }

        @Override
        public <CT,E extends Throwable> CT Switch(Switch<CT,E> switchSortBoard) throws E {
            // Double dispatch into the caller's CaseSWITCHES handler with this instance.
            return switchSortBoard.CaseSWITCHES(this);
        }

        @Override
        public int size() {
            return 0;
        }

        /**
         * Emits "BoardSpec.SWITCHES(  )", a construction expression with an empty argument list.
         */
        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("BoardSpec.SWITCHES");
            a.append("( ");
            a.append(" )");
            return a;
        }

        public Appendable toString(Appendable a) throws IOException {
            a.append("SWITCHES");
            a.append("( ");
            a.append(" )");
            return a;
        }

        public final String sortName() {
            return "SWITCHES";
        }
    }
}
