/*
 * Immutable two-component term for an array type: an element type and a length, both required.
 * Changes never mutate the term. replaceType, replaceLength and replace(int, Object) build a new
 * Impl with one component swapped and pass it through Model.unique. get and size give positional
 * access, and Switch routes to CaseMArrayType for both the MAnyType and MReturnType sum sorts.
 * toJavaCode and toString render the term as a constructor-style expression.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MArrayType extends MAnyType, KatjaTuple
{
    MAnyType type();

    MArrayType replaceType(final MAnyType replacement);

    Integer length();

    MArrayType replaceLength(final Integer replacement);

    Object get(final int i);

    int size();

    MArrayType replace(final int i, final Object replacement);

    <CT, E extends Throwable> CT Switch(final MAnyType.Switch<CT, E> switcher) throws E;

    <CT, E extends Throwable> CT Switch(final MReturnType.Switch<CT, E> switcher) throws E;

    /**
     * The constructor is package-private; replace builds new instances through it and hands them
     * to Model.unique.
     */
    class Impl extends KatjaTupleImpl implements MArrayType
    {
        /**
         * Both fields are set once in the constructor and never reassigned, so the null
         * initialisers are overwritten before any read.
         */
        private MAnyType _type = null;

        private Integer _length = null;

        @Override
        public MAnyType type()
        {
            return _type;
        }

        @Override
        public MArrayType replaceType(final MAnyType replacement)
        {
             // Delegates to replace with index 0, so the sort check and the Model.unique step are
             // shared with the positional form.
             return this.replace(0, replacement);
        }

        @Override
        public Integer length()
        {
            return _length;
        }

        @Override
        public MArrayType replaceLength(final Integer replacement)
        {
             return this.replace(1, replacement);
        }

        /**
         * Null is rejected for both components, so type() and length() never return null and
         * toString/toJavaCode can dereference both without checks.
         */
        Impl(final MAnyType _type, final Integer _length)
        {
            if (_type == null) throw new IllegalArgumentException("constructor of sort MArrayType invoked with null parameter type");
            if (_length == null) throw new IllegalArgumentException("constructor of sort MArrayType invoked with null parameter length");
            this._type = _type;
            this._length = _length;
        }

        @Override
        public Object get(final int i)
        {
            int at = i;
            // Negative indices count from the end. get(-1) becomes 1 and returns the length, and
            // get(-2) becomes 0 and returns the type. get(-3) becomes -1 and lands in the
            // negative-parameter branch.
            if (at < 0) at += 2;
            switch (at)
            {
            case 0:
                return _type;
            case 1:
                return _length;
            default:
                if (at < 0) throw new IllegalArgumentException("get on sort MArrayType invoked with negative parameter " + i);
                else throw new IllegalArgumentException("get on sort MArrayType invoked with too large parameter " + i + ", sort has only 2 components");
            }
        }

        @Override
        public int size()
        {
            return 2;
        }

        @Override
        public MArrayType replace(final int i, final Object replacement)
        {
            // Unlike get, replace accepts only 0 or 1, with no negative shorthand. A null
            // replacement fails the instanceof check and is reported as the wrong sort.
            if (i < 0) throw new IllegalArgumentException("replace on sort MArrayType invoked with negative parameter " + i);
            if (i >= 2) throw new IllegalArgumentException("replace on sort MArrayType invoked with too large parameter " + i + ", sort has only 2 components");
            if (i == 0 && !(replacement instanceof MAnyType)) throw new IllegalArgumentException("replace on sort MArrayType invoked with term of incorrect sort, MAnyType expected");
            if (i == 1 && !(replacement instanceof Integer)) throw new IllegalArgumentException("replace on sort MArrayType invoked with term of incorrect sort, Integer expected");
            // The untouched component is copied from this instance. For example, replace(1, 8) on
            // MArrayType(t, 4) builds MArrayType(t, 8) and leaves the original as it was.
            return (MArrayType) Model.unique(new MArrayType.Impl(i == 0 ? ((MAnyType) replacement) : _type, i == 1 ? ((Integer) replacement) : _length));
        }

        @Override
        public <CT, E extends Throwable> CT Switch(final MAnyType.Switch<CT, E> switcher) throws E
        {
            return switcher.CaseMArrayType(this);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(final MReturnType.Switch<CT, E> switcher) throws E
        {
            return switcher.CaseMArrayType(this);
        }

        @Override
        public Appendable toJavaCode(final Appendable out) throws IOException
        {
            // Emits an expression shaped like the term, e.g. Model.MArrayType( <type code>, 4 ),
            // with the element type rendering itself recursively.
            out.append("Model.MArrayType");
            out.append("( ");
            _type.toJavaCode(out);
            out.append(", ");
            out.append(_length.toString());
            out.append(" )");
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException
        {
            out.append("MArrayType");
            out.append("( ");
            _type.toString(out);
            out.append(", ");
            out.append(_length.toString());
            out.append(" )");
            return out;
        }

        @Override
        public final String sortName()
        {
            return "MArrayType";
        }
    }

    public interface VisitorType<E extends Throwable>
    {
        void visit(final MAnyType visitedElement) throws E;

        void visit(final Integer visitedElement) throws E;

        void visit(final MType visitedElement) throws E;

        void visit(final MArrayType visitedElement) throws E;

        void visit(final MPointerType visitedElement) throws E;

        void visit(final MConstPointerType visitedElement) throws E;

        void visit(final String visitedElement) throws E;

        void visit(final Strings visitedElement) throws E;
    }

    abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
        /**
         * Created once per visitor. Each Case calls the visit overload for its variant and returns
         * a null that is ignored.
         */
        private final MAnyType.Switch<Object, E> variantVisitMAnyType = new MAnyType.Switch<Object, E>()
        {
            @Override
            public final Object CaseMType(final MType term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseMArrayType(final MArrayType term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseMPointerType(final MPointerType term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseMConstPointerType(final MConstPointerType term) throws E
            {
                visit(term);
                return null;
            }
        };

        @Override
        public final void visit(final MAnyType visitedElement) throws E
        {
            // Final, so a subclass cannot intercept the general sort; it handles MType,
            // MArrayType, MPointerType and MConstPointerType in their own overloads instead.
            visitedElement.Switch(variantVisitMAnyType);
        }
    }
}
