package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * Position of an MArrayType term within an MFile root, giving navigation to parent, siblings and
 * traversal order.
 */
public interface MArrayTypeInFile extends MAnyTypeInFile, Model.TupleInFile<MArrayType>
{
    MArrayType termMAnyType();

    MArrayType termMReturnType();

    MArrayType term();

    MAnyTypeInFile type();

    MArrayTypeInFile replaceType(final MAnyType $new_);

    IntegerInFile length();

    MArrayTypeInFile replaceLength(final Integer $new_);

    Model.SortInFile get(final int $num);

    int size();

    MArrayTypeInFile replace(final MArrayType $new_);

    Model.TupleInFile<?> parent();

    Model.SortInFile lsib();

    Model.LeafInFile<?> rsib();

    Model.SortInFile preOrder();

    Model.SortInFile preOrderSkip();

    Model.SortInFile postOrder();

    Model.SortInFile postOrderStart();

    Model.SortInFile follow(final List<Integer> $path);

    <CT, E extends Throwable> CT Switch(final MAnyTypeInFile.Switch<CT, E> $switched) throws E;

    <CT, E extends Throwable> CT Switch(final MReturnTypeInFile.Switch<CT, E> $switched) throws E;

    /**
     * Child positions are created lazily and cached, so repeated calls return the same position
     * object.
     */
    class Impl extends KatjaTuplePosImpl<MFileInFile, MArrayType> implements MArrayTypeInFile
    {
        private MAnyTypeInFile _type = null;

        private IntegerInFile _length = null;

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
            // Builds the child position on first access with child index 0, matching the term's
            // component order.
            if (_type == null)
            _type = Model.MAnyTypeInFile(this, _term.type(), 0);
            return _type;
        }

        @Override
        public MArrayTypeInFile replaceType(final MAnyType $new_)
        {
             // Replaces in the term, then re-roots through replace(MArrayType); this position
             // itself is not changed.
             return this.replace(_term.replaceType($new_));
        }

        @Override
        public IntegerInFile length()
        {
            // Cached like type(), with child index 1.
            if (_length == null)
            _length = Model.IntegerInFile(this, _term.length(), 1);
            return _length;
        }

        @Override
        public MArrayTypeInFile replaceLength(final Integer $new_)
        {
             return this.replace(_term.replaceLength($new_));
        }

        Impl(final KatjaNodePos<MFileInFile, ?> _parent, final MArrayType _term, final int _num)
        {
            super((KatjaSortPos) _parent, _term, _num);
        }

        @Override
        public Model.SortInFile get(final int $num)
        {
            int $index = $num;
            // Same negative indexing as MArrayType.get: -1 is length, -2 is type.
            if ($index < 0) $index += 2;
            switch ($index)
            {
            case 0:
                // Shares the cache with type() so both paths give the same position object.
                if (_type == null)
                _type = Model.MAnyTypeInFile(this, _term.type(), 0);
                return _type;
            case 1:
                // Shares the cache with length().
                if (_length == null)
                _length = Model.IntegerInFile(this, _term.length(), 1);
                return _length;
            default:
                if ($index < 0) throw new IllegalArgumentException("get on sort MArrayTypeInFile invoked with negative parameter " + $num);
                else throw new IllegalArgumentException("get on sort MArrayTypeInFile invoked with too large parameter " + $num + ", sort has only 2 components");
            }
        }

        @Override
        public int size()
        {
            return 2;
        }

        @Override
        public MArrayTypeInFile replace(final MArrayType $new_)
        {
            // The superclass rebuilds the tree with the new term, calling freshRootPosition for
            // the new root; the cast assumes it returns a position of this sort.
            return (MArrayTypeInFile) super.replace($new_);
        }

        @Override
        protected MFileInFile freshRootPosition(KatjaSort _sort)
        {
            // Replacing makes a new root, which must be an MFile since all these positions live in
            // an MFile tree.
            if (!(_sort instanceof MFile))
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            return Model.MFileInFile((MFile) _sort);
        }

        @Override
        public Model.TupleInFile<?> parent()
        {
            // Narrowing casts of the superclass navigation results to this model's position types.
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
        public Model.SortInFile follow(final List<Integer> $path)
        {
            return (Model.SortInFile) super.follow($path);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(final MAnyTypeInFile.Switch<CT, E> $switched) throws E
        {
            return $switched.CaseMArrayTypeInFile(this);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(final MReturnTypeInFile.Switch<CT, E> $switched) throws E
        {
            return $switched.CaseMArrayTypeInFile(this);
        }

        @Override
        public Appendable toJavaCode(final Appendable $s) throws IOException
        {
            // Emits code that rebuilds the root file and then walks to this position by get calls;
            // for path [2, 0] it appends ".get(2).get(0)".
            $s.append("Model.MFileInFile");
            $s.append("( ");
            root().term().toJavaCode($s);
            $s.append(" )");
            // The raw-type double cast turns the path into List<Integer> for unboxing.
            for (int $item : (List<Integer>) (List) path())
            {
                int $index = $item;
                $s.append(".get(" + $index + ")");
            }
            return $s;
        }

        @Override
        public Appendable toString(final Appendable $s) throws IOException
        {
            // Printed as term@MFile followed by the path, e.g. "@MFile.2.0" for path [2, 0].
            term().toString($s);
            $s.append("@MFile");
            for (int $item : (List<Integer>) (List) path())
            {
                int $index = $item;
                $s.append("." + $index);
            }
            return $s;
        }

        @Override
        public final String sortName()
        {
            return "MArrayTypeInFile";
        }
    }

    public interface VisitorType<E extends Throwable>
    {
        void visit(final MAnyTypeInFile $switched) throws E;

        void visit(final IntegerInFile $switched) throws E;

        void visit(final MTypeInFile $switched) throws E;

        void visit(final MArrayTypeInFile $switched) throws E;

        void visit(final MPointerTypeInFile $switched) throws E;

        void visit(final MConstPointerTypeInFile $switched) throws E;

        void visit(final StringInFile $switched) throws E;

        void visit(final StringsInFile $switched) throws E;
    }

    /**
     * Routes visit(MAnyTypeInFile) to the overload for the concrete position variant.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
        private final MAnyTypeInFile.Switch<Object, E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>()
        {
            @Override
            public final Object CaseMTypeInFile(final MTypeInFile $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseMArrayTypeInFile(final MArrayTypeInFile $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseMPointerTypeInFile(final MPointerTypeInFile $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseMConstPointerTypeInFile(final MConstPointerTypeInFile $switched) throws E
            {
                visit($switched);
                return null;
            }
        };

        @Override
        public final void visit(final MAnyTypeInFile $switched) throws E
        {
            $switched.Switch(variantVisit$MAnyTypeInFile);
        }
    }
}
