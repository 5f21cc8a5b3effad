/*
 * Holds a plain String leaf together with its position in an MFile tree. Unlike the tuple
 * positions, it extends KatjaLeafPosImpl and declares no get, size, replace or Switch. Each
 * navigation method delegates to the superclass and casts only to the general Model.NodeInFile or
 * Model.SortInFile. Printing either rebuilds the path as a Java expression or shows the quoted,
 * escaped value with @MFile and the path indices.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaLeafPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

/**
 * This class represents the sort "StringInFile" of your specification. It
 * provides the methods to create and traverse singular nodes of the abstract
 * syntax tree for textual positions.
 * 
 * Use the interface in your code to work with the nodes of your abstract syntax
 * tree.
 */
public interface StringInFile extends Model.LeafInFile<String>
{

    String term();

    Model.NodeInFile<?> parent();

    Model.SortInFile lsib();

    Model.SortInFile rsib();

    Model.SortInFile preOrder();

    Model.SortInFile preOrderSkip();

    Model.SortInFile postOrder();

    Model.SortInFile postOrderStart();

    Model.SortInFile follow(List<Integer> pathList);

    static class Impl extends KatjaLeafPosImpl<MFileInFile, String> implements
            StringInFile
    {
        /* package */Impl(final KatjaNodePos<MFileInFile, ?> parentPos,
                final String term, final int index)
        {
            // The cast narrows the parent position to the MFileInFile-rooted type; term is the
            // string value, and index is its slot in the parent.
            super((KatjaSortPos<MFileInFile>) parentPos, term, index);
        }

        @Override
        protected MFileInFile freshRootPosition(
                final KatjaSort t)
        {
            // When a change reaches the root, only an MFile term may start a new root position;
            // any other sort makes this throw.
            if (t instanceof MFile)
                return Model.MFileInFile((MFile) t);
            throw new IllegalArgumentException(
                    "given term to replace root position has not the correct sort MFile");
        }

        @Override
        public Model.NodeInFile<?> parent()
        {
            // The parent is only cast to the general NodeInFile, with no specific parent sort.
            return (Model.NodeInFile<?>) super.parent();
        }

        @Override
        public Model.SortInFile lsib()
        {
            return (Model.SortInFile) super.lsib();
        }

        @Override
        public Model.SortInFile rsib()
        {
            return (Model.SortInFile) super.rsib();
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
        public Appendable toJavaCode(final Appendable out)
                throws IOException
        {
            out.append("Model.MFileInFile");
            out.append("( ");
            // Writes the root MFile as Java code inside Model.MFileInFile( ... ), then one .get(i)
            // per path step; for example, path [3] adds .get(3).
            root().term().toJavaCode(out);
            out.append(" )");
            for (final int i : path())
                out.append(".get(" + i + ")");
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException
        {
            // The value is wrapped in double quotes and escaped. For value ab at path [0] the
            // output is "\"ab\"@MFile.0".
            out.append("\"").append(Model.escape(term())).append("\"");
            out.append("@MFile");
            for (final int i : path())
                out.append("." + i);
            return out;
        }

        @Override
        public final String sortName()
        {
            return "StringInFile";
        }
    }

}
