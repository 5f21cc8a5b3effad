/*
 * Wraps a STATIC term together with its position inside an MFile tree, so code can move from the
 * modifier to its enclosing modifier list, its neighbouring modifiers and onward in pre- or
 * post-order. Navigation delegates to KatjaTuplePosImpl and narrows each result by a cast: the
 * parent to MModifiersInFile, and both siblings to MModifierInFile. replace substitutes a new
 * STATIC term and returns the matching position type. The printers write either a Java expression
 * that rebuilds the path, or the term followed by @MFile and dotted indices.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * This class represents the sort "STATICInFile" of your specification. It
 * provides the methods to create and traverse singular nodes of the abstract
 * syntax tree needed for textual positions.
 * 
 * Use the interface in your code to work with the nodes of your abstract syntax
 * tree.
 */
public interface STATICInFile extends MModifierInFile, Model.TupleInFile<STATIC>
{

    /**
     * Returns the same value as term(); this name lets the node serve as an MModifierInFile.
     */
    STATIC termMModifier();

    STATIC term();

    KatjaSortPos<MFileInFile> get(int n);

    int size();

    STATICInFile replace(STATIC t);

    MModifiersInFile parent();

    MModifierInFile lsib();

    MModifierInFile rsib();

    Model.SortInFile preOrder();

    Model.SortInFile preOrderSkip();

    Model.SortInFile postOrder();

    Model.SortInFile postOrderStart();

    Model.SortInFile follow(List<Integer> path);

    <CT, E extends Throwable> CT Switch(MModifierInFile.Switch<CT, E> swtch) throws E;

    public static abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {
    }

    static interface VisitorType<E extends Throwable>
    {
        void visit(STATICInFile term) throws E;
    }

    static class Impl extends KatjaTuplePosImpl<MFileInFile, STATIC>
            implements STATICInFile
    {
        @Override
        public STATIC termMModifier()
        {
            return term();
        }

        /* package */Impl(final KatjaNodePos<MFileInFile, ?> parentPos,
                final STATIC term, final int index)
        {
            // Narrows the parent position to the MFileInFile-rooted type; index is this modifier's
            // slot in the parent.
            super((KatjaSortPos<MFileInFile>) parentPos, term, index);
        }

        @Override
        public KatjaSortPos<MFileInFile> get(final int n)
        {
            // No index is valid for a node with no components: negative values and values of 0 or
            // more each get their own message.
            int m = n;
            if (m < 0)
                m += 0;
            switch (m)
            {
            default:
                if (m < 0)
                    throw new IllegalArgumentException(
                            "get on sort STATICInFile invoked with negative parameter "
                                    + n);
                throw new IllegalArgumentException(
                        "get on sort STATICInFile invoked with too large parameter "
                                + n + ", sort has only 0 components");
            }
        }

        @Override
        public int size()
        {
            return 0;
        }

        @Override
        public STATICInFile replace(final STATIC t)
        {
            // The superclass performs the replacement; the cast only restores the STATICInFile
            // type for the caller.
            return (STATICInFile) super.replace(t);
        }

        @Override
        protected MFileInFile freshRootPosition(final KatjaSort t)
        {
            // A replacement that reaches the root needs an MFile term to start a new root
            // position; any other sort throws.
            if (t instanceof MFile)
                return Model.MFileInFile((MFile) t);
            throw new IllegalArgumentException(
                    "given term to replace root position has not the correct sort MFile");
        }

        @Override
        public MModifiersInFile parent()
        {
            // The cast means a parent position of another type would raise a ClassCastException
            // here rather than return a wrong type.
            return (MModifiersInFile) super.parent();
        }

        @Override
        public MModifierInFile lsib()
        {
            // Both neighbours are cast to MModifierInFile, so a sibling of any other type would
            // raise a ClassCastException here.
            return (MModifierInFile) super.lsib();
        }

        @Override
        public MModifierInFile rsib()
        {
            return (MModifierInFile) super.rsib();
        }

        @Override
        public Model.SortInFile preOrder()
        {
            return (Model.SortInFile) super.preOrder();
        }

        @Override
        public Model.SortInFile preOrderSkip()
        {
            return (Model.SortInFile) super.preOrderSkip();
        }

        @Override
        public Model.SortInFile postOrder()
        {
            return (Model.SortInFile) super.postOrder();
        }

        @Override
        public Model.SortInFile postOrderStart()
        {
            return (Model.SortInFile) super.postOrderStart();
        }

        @Override
        public Model.SortInFile follow(final List<Integer> tPath)
        {
            return (Model.SortInFile) super.follow(tPath);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(
                final MModifierInFile.Switch<CT, E> swtch) throws E
        {
            return swtch.CaseSTATICInFile(this);
        }

        @Override
        public Appendable toJavaCode(final Appendable out)
                throws IOException
        {
            // Builds Model.MFileInFile( root ) and appends .get(i) for each path step; for
            // example, path [2, 0] yields Model.MFileInFile( ... ).get(2).get(0).
            out.append("Model.MFileInFile");
            out.append("( ");
            root().term().toJavaCode(out);
            out.append(" )");
            for (final int i : path())
                out.append(".get(" + i + ")");
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException
        {
            // Prints the term, then @MFile and the path, so path [2, 0] gives STATIC(
            // )@MFile.2.0.
            term().toString(out);
            out.append("@MFile");
            for (final int i : path())
                out.append("." + i);
            return out;
        }

        @Override
        public final String sortName()
        {
            return "STATICInFile";
        }
    }

}
