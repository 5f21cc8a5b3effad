package de.evvario.generator.board;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Board component with no fields: a tuple of size zero, so get and replace reject every index.
 */
public interface PCIE extends Component, KatjaTuple {

    public Object get(int i);

    public int size();

    public PCIE replace(int i, Object o);

    public <CT, E extends Throwable> CT Switch(Component.Switch<CT, E> s) throws E;

    public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    }

    public static interface VisitorType<E extends Throwable> {

        void visit(PCIE arg) throws E;
    }

    public static class Impl extends KatjaTupleImpl implements PCIE {

        /**
         * Package-private; instances are created inside the package and interned through
         * BoardSpec.unique.
         */
        Impl() {
        }

        @Override
        public Object get(int i) {
            // first copy the parameter to a new variable position that can be changed
            // and switch over this variable. If too large or negative parameter is
            // used, then input value is used in exception and not changed position.
            int position = i;
            // Adding zero keeps a negative index as it is, since there are no components to shift
            // by.
            if (position < 0)
                position = position + 0;
            switch(position) {
            // With no cases every index falls into default and throws, so get never returns a
            // value.
            default:
                // Distinguishes negative indexes from the rest; index 0 already counts as too
                // large.
                if (position < 0)
                    throw new IllegalArgumentException("get on sort PCIE invoked with negative parameter " + i);
                else
                    throw new IllegalArgumentException("get on sort PCIE invoked with too large parameter " + i + ", sort has only 0 components");
            }
        }

        @Override
        public PCIE replace(int i, Object replacement) {
            // in case of negative parameter directly handle the exception
            // and forbid further proceeding
            if (i < 0)
                throw new IllegalArgumentException("replace on sort PCIE invoked with negative parameter " + i);
            // in case of too large parameter, also directly handle the exception
            if (i >= 0)
                throw new IllegalArgumentException("replace on sort PCIE invoked with too large parameter " + i + ", sort has only 0 components");
            // Unreachable, because the checks above cover every int value.
            return (PCIE) BoardSpec.unique(new Impl());
        }

        @Override
        public <CT,E extends Throwable> CT Switch(Switch<CT,E> switchSortBoard) throws E {
            // Selects the CasePCIE branch of the caller's switch, passing this instance.
            return switchSortBoard.CasePCIE(this);
        }

        @Override
        public int size() {
            return 0;
        }

        /**
         * Produces "BoardSpec.PCIE(  )", the construction expression with no arguments.
         */
        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("BoardSpec.PCIE");
            a.append("( ");
            a.append(" )");
            return a;
        }

        public Appendable toString(Appendable a) throws IOException {
            a.append("PCIE");
            a.append("( ");
            a.append(" )");
            return a;
        }

        public final String sortName() {
            return "PCIE";
        }
    }
}
