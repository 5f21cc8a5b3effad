package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Immutable term for an array type, a two-component tuple of element type (index 0) and length
 * (index 1).
 */
public interface MArrayType extends MAnyType, KatjaTuple
{
    MAnyType type();

    MArrayType replaceType(final MAnyType $new_);

    Integer length();

    MArrayType replaceLength(final Integer $new_);

    Object get(final int $num);

    int size();

    MArrayType replace(final int $num, final Object $new_);

    <CT, E extends Throwable> CT Switch(final MAnyType.Switch<CT, E> $switched) throws E;

    <CT, E extends Throwable> CT Switch(final MReturnType.Switch<CT, E> $switched) throws E;

    /**
     * Fields are set once in the constructor and never changed; every replace builds a new
     * instance.
     */
    class Impl extends KatjaTupleImpl implements MArrayType
    {
        private MAnyType _type = null;

        private Integer _length = null;

        @Override
        public MAnyType type()
        {
            return _type;
        }

        @Override
        public MArrayType replaceType(final MAnyType $new_)
        {
             // Index 0 is the type component, matching get and replace.
             return this.replace(0, $new_);
        }

        @Override
        public Integer length()
        {
            return _length;
        }

        @Override
        public MArrayType replaceLength(final Integer $new_)
        {
             // Index 1 is the length component.
             return this.replace(1, $new_);
        }

        /**
         * Package-private so instances come from Model, where unique can share equal terms;
         * neither component may be null.
         */
        Impl(final MAnyType _type, final Integer _length)
        {
            if (_type == null) throw new IllegalArgumentException("constructor of sort MArrayType invoked with null parameter type");
            if (_length == null) throw new IllegalArgumentException("constructor of sort MArrayType invoked with null parameter length");
            this._type = _type;
            this._length = _length;
        }

        @Override
        public Object get(final int $num)
        {
            int $index = $num;
            // Negative indices count from the end: -1 gives length, -2 gives type; -3 becomes -1
            // and is rejected below.
            if ($index < 0) $index += 2;
            switch ($index)
            {
            case 0:
                return _type;
            case 1:
                return _length;
            default:
                if ($index < 0) throw new IllegalArgumentException("get on sort MArrayType invoked with negative parameter " + $num);
                else throw new IllegalArgumentException("get on sort MArrayType invoked with too large parameter " + $num + ", sort has only 2 components");
            }
        }

        @Override
        public int size()
        {
            return 2;
        }

        @Override
        public MArrayType replace(final int $num, final Object $new_)
        {
            // Unlike get, replace takes no negative indices.
            if ($num < 0) throw new IllegalArgumentException("replace on sort MArrayType invoked with negative parameter " + $num);
            if ($num >= 2) throw new IllegalArgumentException("replace on sort MArrayType invoked with too large parameter " + $num + ", sort has only 2 components");
            // Type checks run before the cast below, so a wrong-sort argument gives an
            // IllegalArgumentException rather than a ClassCastException; null fails instanceof and
            // is rejected too.
            if ($num == 0 && !($new_ instanceof MAnyType)) throw new IllegalArgumentException("replace on sort MArrayType invoked with term of incorrect sort, MAnyType expected");
            if ($num == 1 && !($new_ instanceof Integer)) throw new IllegalArgumentException("replace on sort MArrayType invoked with term of incorrect sort, Integer expected");
            // Copies the untouched component and passes the new term through Model.unique, so the
            // result may be a shared existing instance rather than this one changed.
            return (MArrayType) Model.unique(new MArrayType.Impl($num == 0 ? ((MAnyType) $new_) : _type, $num == 1 ? ((Integer) $new_) : _length));
        }

        @Override
        public <CT, E extends Throwable> CT Switch(final MAnyType.Switch<CT, E> $switched) throws E
        {
            return $switched.CaseMArrayType(this);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(final MReturnType.Switch<CT, E> $switched) throws E
        {
            return $switched.CaseMArrayType(this);
        }

        @Override
        public Appendable toJavaCode(final Appendable $s) throws IOException
        {
            // Writes a Java expression that rebuilds this term through the Model factory, with the
            // length as a plain integer literal.
            $s.append("Model.MArrayType");
            $s.append("( ");
            _type.toJavaCode($s);
            $s.append(", ");
            $s.append(_length.toString());
            $s.append(" )");
            return $s;
        }

        @Override
        public Appendable toString(final Appendable $s) throws IOException
        {
            $s.append("MArrayType");
            $s.append("( ");
            _type.toString($s);
            $s.append(", ");
            $s.append(_length.toString());
            $s.append(" )");
            return $s;
        }

        @Override
        public final String sortName()
        {
            return "MArrayType";
        }
    }

    public interface VisitorType<E extends Throwable>
    {
        void visit(final MAnyType $switched) throws E;

        void visit(final Integer $switched) throws E;

        void visit(final MType $switched) throws E;

        void visit(final MArrayType $switched) throws E;

        void visit(final MPointerType $switched) throws E;

        void visit(final MConstPointerType $switched) throws E;

        void visit(final String $switched) throws E;

        void visit(final Strings $switched) throws E;
    }

    /**
     * Visitor that routes visit(MAnyType) to the overload for the concrete variant.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
        private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>()
        {
            @Override
            public final Object CaseMType(final MType $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseMArrayType(final MArrayType $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseMPointerType(final MPointerType $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseMConstPointerType(final MConstPointerType $switched) throws E
            {
                visit($switched);
                return null;
            }
        };

        @Override
        public final void visit(final MAnyType $switched) throws E
        {
            $switched.Switch(variantVisit$MAnyType);
        }
    }
}
