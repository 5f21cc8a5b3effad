package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Board component with no fields: a Katja tuple of size zero, so every index passed to get or
 * replace is out of range.
 */
public interface LEDS extends Component, KatjaTuple {

    public Object get(int i);

    public int size();

    public LEDS replace(int i, Object o);

    public <CT, E extends Throwable> CT Switch(Component.Switch<CT, E> s) throws E;

    public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    }

    public static interface VisitorType<E extends Throwable> {

        void visit(LEDS arg) throws E;
    }

    public static class Impl extends KatjaTupleImpl implements LEDS {

        /**
         * Package-private so instances come from BoardSpec, which passes them through unique.
         */
        Impl() {
        }

        @Override
        public Object get(int i) {
            // first copy the parameter to a new variable position that can be changed
            // and switch over this variable. If too large or negative parameter is
            // used, then input value is used in exception and not changed position.
            int position = i;
            // Adding zero leaves a negative index unchanged; with no components there is no offset
            // to apply.
            if (position < 0)
                position = position + 0;
            switch(position) {
            // No case labels exist, so every index reaches default and throws; get never returns.
            default:
                // Negative indexes get their own message; any index of zero or more is reported as
                // too large.
                if (position < 0)
                    throw new IllegalArgumentException("get on sort LEDS invoked with negative parameter " + i);
                else
                    throw new IllegalArgumentException("get on sort LEDS invoked with too large parameter " + i + ", sort has only 0 components");
            }
        }

        @Override
        public LEDS replace(int i, Object replacement) {
            // in case of negative parameter directly handle the exception
            // and forbid further proceeding
            if (i < 0)
                throw new IllegalArgumentException("replace on sort LEDS invoked with negative parameter " + i);
            // in case of too large parameter, also directly handle the exception
            if (i >= 0)
                throw new IllegalArgumentException("replace on sort LEDS invoked with too large parameter " + i + ", sort has only 0 components");
            // Never reached, because every int fails one of the two checks above.
            return (LEDS) BoardSpec.unique(new Impl());
        }

        @Override
        public <CT,E extends Throwable> CT Switch(Switch<CT,E> switchSortBoard) throws E {
            // Double dispatch: the caller's CaseLEDS handler receives this instance.
            return switchSortBoard.CaseLEDS(this);
        }

        @Override
        public int size() {
            return 0;
        }

        /**
         * Writes the constructor call form with empty arguments, "BoardSpec.LEDS(  )".
         */
        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("BoardSpec.LEDS");
            a.append("( ");
            a.append(" )");
            return a;
        }

        public Appendable toString(Appendable a) throws IOException {
            a.append("LEDS");
            a.append("( ");
            a.append(" )");
            return a;
        }

        public final String sortName() {
            return "LEDS";
        }
    }
}
