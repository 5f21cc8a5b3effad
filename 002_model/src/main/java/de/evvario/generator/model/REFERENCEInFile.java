/*
 * Wraps a REFERENCE term together with its position inside an MFile tree, so code can walk from
 * the node to its parent, its siblings and its neighbours in pre- or post-order. Each navigation
 * method delegates to KatjaTuplePosImpl and casts the result to the type declared here: the parent
 * is an MParameterInFile and the right sibling an MAnyTypeInFile. A position is built from a
 * parent position, the term and the child index, and replace hands back a position of the same
 * type. Printing gives either a Java expression that rebuilds the path, or the term followed by
 * @MFile and the path indices.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * This class represents the sort "REFERENCEInFile" of your specification. It
 * provides the methods to create and traverse singular nodes of the abstract
 * syntax tree needed for textual positions.
 * 
 * Use the interface in your code to work with the nodes of your abstract syntax
 * tree.
 */
public interface REFERENCEInFile extends MParamTypeInFile, Model.TupleInFile<REFERENCE>
{

    /**
     * Returns the same value as term(); this name lets the node satisfy MParamTypeInFile.
     */
    REFERENCE termMParamType();

    REFERENCE term();

    KatjaSortPos<MFileInFile> get(int n);

    int size();

    REFERENCEInFile replace(REFERENCE t);

    MParameterInFile parent();

    Model.SortInFile lsib();

    MAnyTypeInFile rsib();

    Model.SortInFile preOrder();

    Model.SortInFile preOrderSkip();

    Model.SortInFile postOrder();

    Model.SortInFile postOrderStart();

    Model.SortInFile follow(List<Integer> path);

    <CT, E extends Throwable> CT Switch(MParamTypeInFile.Switch<CT, E> swtch) throws E;

    public static abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {
    }

    static interface VisitorType<E extends Throwable>
    {
        void visit(REFERENCEInFile term) throws E;
    }

    static class Impl extends
            KatjaTuplePosImpl<MFileInFile, REFERENCE> implements
            REFERENCEInFile
    {
        @Override
        public REFERENCE termMParamType()
        {
            return term();
        }

        /* package */Impl(final KatjaNodePos<MFileInFile, ?> parentPos,
                final REFERENCE term, final int index)
        {
            // The cast narrows the parent position to the MFileInFile-rooted type the superclass
            // expects; index is this node's place among its parent's children.
            super((KatjaSortPos<MFileInFile>) parentPos, term, index);
        }

        @Override
        public KatjaSortPos<MFileInFile> get(final int n)
        {
            // As in REFERENCE, no index is accepted: negative ones get their own message, and all
            // others are too large for 0 components.
            int m = n;
            if (m < 0)
                m += 0;
            switch (m)
            {
            default:
                if (m < 0)
                    throw new IllegalArgumentException(
                            "get on sort REFERENCEInFile invoked with negative parameter "
                                    + n);
                throw new IllegalArgumentException(
                        "get on sort REFERENCEInFile invoked with too large parameter "
                                + n + ", sort has only 0 components");
            }
        }

        @Override
        public int size()
        {
            return 0;
        }

        @Override
        public REFERENCEInFile replace(final REFERENCE t)
        {
            // The superclass rebuilds the tree with t in this place; the cast restores the
            // specific position type.
            return (REFERENCEInFile) super.replace(t);
        }

        @Override
        protected MFileInFile freshRootPosition(final KatjaSort t)
        {
            // Used when a replacement reaches the root: only an MFile term can become a new root
            // position, and any other sort is rejected with an exception.
            if (t instanceof MFile)
                return Model.MFileInFile((MFile) t);
            throw new IllegalArgumentException(
                    "given term to replace root position has not the correct sort MFile");
        }

        @Override
        public MParameterInFile parent()
        {
            // The parent is cast to MParameterInFile, so a parent of any other position type would
            // fail here with a ClassCastException; lsib is only narrowed to the general
            // SortInFile.
            return (MParameterInFile) super.parent();
        }

        @Override
        public Model.SortInFile lsib()
        {
            return (Model.SortInFile) super.lsib();
        }

        @Override
        public MAnyTypeInFile rsib()
        {
            return (MAnyTypeInFile) super.rsib();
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
                final MParamTypeInFile.Switch<CT, E> swtch) throws E
        {
            return swtch.CaseREFERENCEInFile(this);
        }

        @Override
        public Appendable toJavaCode(final Appendable out)
                throws IOException
        {
            // Emits a Java expression that rebuilds this position: the root MFile term inside
            // Model.MFileInFile( ... ), followed by one .get(i) per path step. For path [1, 0]
            // that gives Model.MFileInFile( ... ).get(1).get(0).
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
            // Prints the term first, then @MFile and the path as dotted indices, so path [1, 0]
            // gives REFERENCE(  )@MFile.1.0.
            term().toString(out);
            out.append("@MFile");
            for (final int i : path())
                out.append("." + i);
            return out;
        }

        @Override
        public final String sortName()
        {
            return "REFERENCEInFile";
        }
    }

}
