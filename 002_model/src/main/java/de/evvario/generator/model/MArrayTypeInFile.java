/*
 * Position of an array-type term inside an MFile tree. It pairs the immutable MArrayType term with
 * a parent position and a child number held by KatjaTuplePosImpl. Child positions for the element
 * type and the length are created lazily on first access and then cached, so type() and get(0)
 * return the same object, and likewise length() and get(1). Replacing a component goes through the
 * term's own replace methods and then replace(MArrayType), which hands the new term to the
 * superclass. The navigation methods only narrow the superclass results to model types.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

public interface MArrayTypeInFile extends MAnyTypeInFile, Model.TupleInFile<MArrayType>
{
    MArrayType termMAnyType();

    MArrayType termMReturnType();

    MArrayType term();

    MAnyTypeInFile type();

    MArrayTypeInFile replaceType(final MAnyType replacement);

    IntegerInFile length();

    MArrayTypeInFile replaceLength(final Integer replacement);

    Model.SortInFile get(final int i);

    int size();

    MArrayTypeInFile replace(final MArrayType replacement);

    Model.TupleInFile<?> parent();

    Model.SortInFile lsib();

    Model.LeafInFile<?> rsib();

    Model.SortInFile preOrder();

    Model.SortInFile preOrderSkip();

    Model.SortInFile postOrder();

    Model.SortInFile postOrderStart();

    Model.SortInFile follow(final List<Integer> path);

    <CT, E extends Throwable> CT Switch(final MAnyTypeInFile.Switch<CT, E> switcher) throws E;

    <CT, E extends Throwable> CT Switch(final MReturnTypeInFile.Switch<CT, E> switcher) throws E;

    class Impl extends KatjaTuplePosImpl<MFileInFile, MArrayType> implements MArrayTypeInFile
    {
        /**
         * Cache for the child position at index 0, null until type() or get(0) first builds it.
         */
        private MAnyTypeInFile _type = null;

        /**
         * Cache for the child position at index 1, null until length() or get(1) first builds it.
         */
        private IntegerInFile _length = null;

        /**
         * All three term accessors return the same MArrayType. The narrower two exist so the
         * MAnyTypeInFile and MReturnTypeInFile signatures get the specific return type.
         */
        @Override
        public MArrayType termMAnyType()
        {
            return term();
        }

        @Override
        public MArrayType termMReturnType()
        {
            return term();
        }

        @Override
        public MAnyTypeInFile type()
        {
            // Built with this as parent and child number 0, the same index the term uses for its
            // type component.
            if (_type == null)
            _type = Model.MAnyTypeInFile(this, _term.type(), 0);
            return _type;
        }

        @Override
        public MArrayTypeInFile replaceType(final MAnyType replacement)
        {
             // Builds the changed MArrayType first, then hands the whole new term to
             // replace(MArrayType).
             return this.replace(_term.replaceType(replacement));
        }

        @Override
        public IntegerInFile length()
        {
            if (_length == null)
            _length = Model.IntegerInFile(this, _term.length(), 1);
            return _length;
        }

        @Override
        public MArrayTypeInFile replaceLength(final Integer replacement)
        {
             return this.replace(_term.replaceLength(replacement));
        }

        /**
         * The parent is cast to the raw KatjaSortPos the superclass constructor takes; _num is
         * this node's index among its parent's components.
         */
        Impl(final KatjaNodePos<MFileInFile, ?> _parent, final MArrayType _term, final int _num)
        {
            super((KatjaSortPos) _parent, _term, _num);
        }

        @Override
        public Model.SortInFile get(final int i)
        {
            int at = i;
            // Same negative-index rule as MArrayType.get: -1 maps to 1 (length), -2 maps to 0
            // (type), and anything lower is rejected.
            if (at < 0) at += 2;
            switch (at)
            {
            case 0:
                // Shares the cache with type(). Whichever is called first creates the child, and
                // both return that instance afterwards.
                if (_type == null)
                _type = Model.MAnyTypeInFile(this, _term.type(), 0);
                return _type;
            case 1:
                if (_length == null)
                _length = Model.IntegerInFile(this, _term.length(), 1);
                return _length;
            default:
                if (at < 0) throw new IllegalArgumentException("get on sort MArrayTypeInFile invoked with negative parameter " + i);
                else throw new IllegalArgumentException("get on sort MArrayTypeInFile invoked with too large parameter " + i + ", sort has only 2 components");
            }
        }

        @Override
        public int size()
        {
            return 2;
        }

        @Override
        public MArrayTypeInFile replace(final MArrayType replacement)
        {
            return (MArrayTypeInFile) super.replace(replacement);
        }

        @Override
        protected MFileInFile freshRootPosition(KatjaSort _sort)
        {
            // Only an MFile can sit at the root; any other sort is rejected before a root position
            // is made from it.
            if (!(_sort instanceof MFile))
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            return Model.MFileInFile((MFile) _sort);
        }

        @Override
        public Model.TupleInFile<?> parent()
        {
            // These overrides only cast the superclass result to the narrower model type; a result
            // of any other type would fail here with ClassCastException.
            return (Model.TupleInFile<?>) super.parent();
        }

        @Override
        public Model.SortInFile lsib()
        {
            return (Model.SortInFile) super.lsib();
        }

        @Override
        public Model.LeafInFile<?> rsib()
        {
            return (Model.LeafInFile<?>) super.rsib();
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
        public Model.SortInFile follow(final List<Integer> path)
        {
            return (Model.SortInFile) super.follow(path);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(final MAnyTypeInFile.Switch<CT, E> switcher) throws E
        {
            return switcher.CaseMArrayTypeInFile(this);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(final MReturnTypeInFile.Switch<CT, E> switcher) throws E
        {
            return switcher.CaseMArrayTypeInFile(this);
        }

        @Override
        public Appendable toJavaCode(final Appendable out) throws IOException
        {
            // Emits code that rebuilds the root from its term and then walks down with get calls.
            // For example, path [2, 0] gives Model.MFileInFile( ... ).get(2).get(0).
            out.append("Model.MFileInFile");
            out.append("( ");
            root().term().toJavaCode(out);
            out.append(" )");
            for (int n : path())
            {
                out.append(".get(" + n + ")");
            }
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException
        {
            // Renders the term followed by its location. For example, a term at path [2, 0]
            // appears as MArrayType( ... )@MFile.2.0.
            term().toString(out);
            out.append("@MFile");
            for (int n : path())
            {
                out.append("." + n);
            }
            return out;
        }

        @Override
        public final String sortName()
        {
            return "MArrayTypeInFile";
        }
    }

    public interface VisitorType<E extends Throwable>
    {
        void visit(final MAnyTypeInFile visitedElement) throws E;

        void visit(final IntegerInFile visitedElement) throws E;

        void visit(final MTypeInFile visitedElement) throws E;

        void visit(final MArrayTypeInFile visitedElement) throws E;

        void visit(final MPointerTypeInFile visitedElement) throws E;

        void visit(final MConstPointerTypeInFile visitedElement) throws E;

        void visit(final StringInFile visitedElement) throws E;

        void visit(final StringsInFile visitedElement) throws E;
    }

    abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
        /**
         * Same dispatch as MAnyTypeInFile.Visitor. Each Case calls the variant's visit overload
         * and returns an ignored null.
         */
        private final MAnyTypeInFile.Switch<Object, E> variantVisitMAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>()
        {
            @Override
            public final Object CaseMTypeInFile(final MTypeInFile term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseMArrayTypeInFile(final MArrayTypeInFile term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseMPointerTypeInFile(final MPointerTypeInFile term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseMConstPointerTypeInFile(final MConstPointerTypeInFile term) throws E
            {
                visit(term);
                return null;
            }
        };

        @Override
        public final void visit(final MAnyTypeInFile visitedElement) throws E
        {
            visitedElement.Switch(variantVisitMAnyTypeInFile);
        }
    }
}
