package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Board component with no fields: a tuple of size zero, so every index passed to get or replace is
 * out of range.
 */
public interface UART extends Component, KatjaTuple {

    public Object get(int i);

    public int size();

    public UART replace(int i, Object o);

    public <CT, E extends Throwable> CT Switch(Component.Switch<CT, E> s) throws E;

    public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    }

    public static interface VisitorType<E extends Throwable> {

        void visit(UART arg) throws E;
    }

    public static class Impl extends KatjaTupleImpl implements UART {

        /**
         * Package-private so that instances come from BoardSpec and are interned by unique.
         */
        Impl() {
        }

        @Override
        public Object get(int i) {
            // first copy the parameter to a new variable position that can be changed
            // and switch over this variable. If too large or negative parameter is
            // used, then input value is used in exception and not changed position.
            int position = i;
            // Adding zero keeps a negative index unchanged; no components means no offset.
            if (position < 0)
                position = position + 0;
            switch(position) {
            // Having no cases, the switch always goes to default, so get always throws.
            default:
                // Negative indexes are reported separately; all others, including 0, are too
                // large.
                if (position < 0)
                    throw new IllegalArgumentException("get on sort UART invoked with negative parameter " + i);
                else
                    throw new IllegalArgumentException("get on sort UART invoked with too large parameter " + i + ", sort has only 0 components");
            }
        }

        @Override
        public UART replace(int i, Object replacement) {
            // in case of negative parameter directly handle the exception
            // and forbid further proceeding
            if (i < 0)
                throw new IllegalArgumentException("replace on sort UART invoked with negative parameter " + i);
            // in case of too large parameter, also directly handle the exception
            if (i >= 0)
                throw new IllegalArgumentException("replace on sort UART invoked with too large parameter " + i + ", sort has only 0 components");
            // Unreachable, since every int fails one of the checks above.
            return (UART) BoardSpec.unique(new Impl());
        }

        @Override
        public <CT,E extends Throwable> CT Switch(Switch<CT,E> switchSortBoard) throws E {
            // Dispatches to the caller's CaseUART handler with this instance.
            return switchSortBoard.CaseUART(this);
        }

        @Override
        public int size() {
            return 0;
        }

        /**
         * Writes "BoardSpec.UART(  )", the construction expression with empty arguments.
         */
        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("BoardSpec.UART");
            a.append("( ");
            a.append(" )");
            return a;
        }

        public Appendable toString(Appendable a) throws IOException {
            a.append("UART");
            a.append("( ");
            a.append(" )");
            return a;
        }

        public final String sortName() {
            return "UART";
        }
    }
}
