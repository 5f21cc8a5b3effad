/*
 * Defines REFERENCE, a syntax-tree node with no components, along with its implementation class.
 * Callers branch on it either through Switch, which calls CaseREFERENCE on an MParamType.Switch,
 * or through the Visitor types. Because there is nothing to index, get and replace reject every
 * index. toJavaCode and toString both print the empty tuple form.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * This class represents the sort "REFERENCE" of your specification. It provides
 * the methods to create and traverse singular nodes of the abstract syntax
 * tree.
 * 
 * Use the interface in your code to work with the nodes of your abstract syntax
 * tree.
 */
public interface REFERENCE extends MParamType, KatjaTuple
{

    Object get(int n);

    int size();

    REFERENCE replace(int n, Object term);

    <CT, E extends Throwable> CT Switch(MParamType.Switch<CT, E> swtch) throws E;

    /**
     * Empty base class that callers extend to supply visit(REFERENCE); it adds nothing to
     * VisitorType.
     */
    public static abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {
    }

    static interface VisitorType<E extends Throwable>
    {
        void visit(REFERENCE term) throws E;
    }

    static class Impl extends KatjaTupleImpl implements REFERENCE
    {
        /* package */Impl()
        {
        }

        @Override
        public Object get(final int n)
        {
            // m keeps the value of n, so the single default branch only has to split on the sign.
            // For example, get(-1) reports a negative parameter, while get(0) reports a parameter
            // that is too large, since the sort has 0 components.
            int m = n;
            if (m < 0)
                m += 0;
            switch (m)
            {
            default:
                if (m < 0)
                    throw new IllegalArgumentException(
                            "get on sort REFERENCE invoked with negative parameter "
                                    + n);
                throw new IllegalArgumentException(
                        "get on sort REFERENCE invoked with too large parameter "
                                + n + ", sort has only 0 components");
            }
        }

        @Override
        public int size()
        {
            return 0;
        }

        @Override
        public REFERENCE replace(final int n, final Object term)
        {
            // Together the two checks cover every int, so replace always throws: -1 fails the
            // first test, and 0 or any larger value fails the second.
            if (n < 0)
                throw new IllegalArgumentException(
                        "replace on sort REFERENCE invoked with negative parameter "
                                + n);
            if (n >= 0)
                throw new IllegalArgumentException(
                        "replace on sort REFERENCE invoked with too large parameter "
                                + n + ", sort has only 0 components");
            return Model.unique(new REFERENCE.Impl());
        }

        @Override
        public <CT, E extends Throwable> CT Switch(
                final MParamType.Switch<CT, E> swtch) throws E
        {
            // Double dispatch: the switch object picks the case for this sort, and its result is
            // passed straight back to the caller.
            return swtch.CaseREFERENCE(this);
        }

        @Override
        public Appendable toJavaCode(final Appendable out)
                throws IOException
        {
            // Prints Model.REFERENCE(  ) with two spaces inside the parentheses; toString uses the
            // same shape without the Model prefix.
            out.append("Model.REFERENCE");
            out.append("( ");
            out.append(" )");
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException
        {
            out.append("REFERENCE");
            out.append("( ");
            out.append(" )");
            return out;
        }

        @Override
        public final String sortName()
        {
            return "REFERENCE";
        }
    }

}
