/*
 * Defines STATIC, a modifier node with no components, along with its implementation class.
 * Dispatch goes through Switch, which calls CaseSTATIC on an MModifier.Switch, or through the
 * Visitor types. Since the node has nothing to index, get and replace reject every index, and both
 * printers emit the empty tuple form.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * This class represents the sort "STATIC" of your specification. It provides
 * the methods to create and traverse singular nodes of the abstract syntax
 * tree.
 * 
 * Use the interface in your code to work with the nodes of your abstract syntax
 * tree.
 */
public interface STATIC extends MModifier, KatjaTuple
{

    Object get(int n);

    int size();

    STATIC replace(int n, Object term);

    <CT, E extends Throwable> CT Switch(MModifier.Switch<CT, E> swtch) throws E;

    /**
     * Empty base class that callers extend to supply visit(STATIC); it adds nothing to
     * VisitorType.
     */
    public static abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {
    }

    static interface VisitorType<E extends Throwable>
    {
        void visit(STATIC term) throws E;
    }

    static class Impl extends KatjaTupleImpl implements STATIC
    {
        /* package */Impl()
        {
        }

        @Override
        public Object get(final int n)
        {
            // m equals n, so the default branch only distinguishes the sign: get(-2) reports a
            // negative parameter, while get(0) or get(3) report a parameter that is too large for
            // 0 components.
            int m = n;
            if (m < 0)
                m += 0;
            switch (m)
            {
            default:
                if (m < 0)
                    throw new IllegalArgumentException(
                            "get on sort STATIC invoked with negative parameter "
                                    + n);
                throw new IllegalArgumentException(
                        "get on sort STATIC invoked with too large parameter "
                                + n + ", sort has only 0 components");
            }
        }

        @Override
        public int size()
        {
            return 0;
        }

        @Override
        public STATIC replace(final int n, final Object term)
        {
            // The two tests together cover every int value, so any call to replace ends in an
            // IllegalArgumentException.
            if (n < 0)
                throw new IllegalArgumentException(
                        "replace on sort STATIC invoked with negative parameter "
                                + n);
            if (n >= 0)
                throw new IllegalArgumentException(
                        "replace on sort STATIC invoked with too large parameter "
                                + n + ", sort has only 0 components");
            return Model.unique(new STATIC.Impl());
        }

        @Override
        public <CT, E extends Throwable> CT Switch(
                final MModifier.Switch<CT, E> swtch) throws E
        {
            // Lets the caller's MModifier.Switch pick the STATIC case and returns whatever that
            // case returns.
            return swtch.CaseSTATIC(this);
        }

        @Override
        public Appendable toJavaCode(final Appendable out)
                throws IOException
        {
            // Prints Model.STATIC(  ), the same text as toString but with the Model prefix.
            out.append("Model.STATIC");
            out.append("( ");
            out.append(" )");
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException
        {
            out.append("STATIC");
            out.append("( ");
            out.append(" )");
            return out;
        }

        @Override
        public final String sortName()
        {
            return "STATIC";
        }
    }

}
