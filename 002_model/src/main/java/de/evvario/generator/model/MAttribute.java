/*
 * Immutable four-component term for an attribute: modifiers, type, name string and initial code
 * fragment, none of which may be null. Each replaceX delegates to replace(int, Object), which
 * checks the index and sort and builds a fresh Impl with one component swapped. get and size give
 * positional access with negative indices counted from the end. toJavaCode and toString write a
 * constructor-style rendering with the name escaped and quoted. The nested Visitor dispatches the
 * three sum sorts MAnyType, MIncludeType and MModifier to their concrete variants.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MAttribute extends KatjaTuple
{
    MModifiers modifiers();

    MAttribute replaceModifiers(final MModifiers replacement);

    MAnyType type();

    MAttribute replaceType(final MAnyType replacement);

    String name();

    MAttribute replaceName(final String replacement);

    MCodeFragment initial();

    MAttribute replaceInitial(final MCodeFragment replacement);

    Object get(final int i);

    int size();

    MAttribute replace(final int i, final Object replacement);

    /**
     * One overload for MAttribute itself and one for each other listed sort, including leaves such
     * as String and Integer. The abstract Visitor below fixes the three sum-sort overloads and
     * leaves the rest to subclasses.
     */
    public interface VisitorType<E extends Throwable>
    {
        void visit(final MModifiers visitedElement) throws E;

        void visit(final MAnyType visitedElement) throws E;

        void visit(final String visitedElement) throws E;

        void visit(final MCodeFragment visitedElement) throws E;

        void visit(final MType visitedElement) throws E;

        void visit(final MArrayType visitedElement) throws E;

        void visit(final MPointerType visitedElement) throws E;

        void visit(final MConstPointerType visitedElement) throws E;

        void visit(final MModifier visitedElement) throws E;

        void visit(final MIncludes visitedElement) throws E;

        void visit(final Strings visitedElement) throws E;

        void visit(final Integer visitedElement) throws E;

        void visit(final PRIVATE visitedElement) throws E;

        void visit(final PUBLIC visitedElement) throws E;

        void visit(final CONSTANT visitedElement) throws E;

        void visit(final STATIC visitedElement) throws E;

        void visit(final MInclude visitedElement) throws E;

        void visit(final MIncludeType visitedElement) throws E;

        void visit(final QUOTES visitedElement) throws E;

        void visit(final BRACKETS visitedElement) throws E;

        void visit(final MAttribute visitedElement) throws E;
    }

    /**
     * Each sum sort gets its own private Switch, created once per visitor. Its Case methods call
     * back the concrete visit overload and return a null that is ignored.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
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
            // Final, so a subclass cannot intercept the general type; it handles MType,
            // MArrayType, MPointerType and MConstPointerType separately.
            visitedElement.Switch(variantVisitMAnyType);
        }

        private final MIncludeType.Switch<Object, E> variantVisitMIncludeType = new MIncludeType.Switch<Object, E>()
        {
            @Override
            public final Object CaseQUOTES(final QUOTES term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseBRACKETS(final BRACKETS term) throws E
            {
                visit(term);
                return null;
            }
        };

        @Override
        public final void visit(final MIncludeType visitedElement) throws E
        {
            // Sends QUOTES and BRACKETS to their own visit overloads, so an MIncludeType never
            // reaches a subclass as the general sort.
            visitedElement.Switch(variantVisitMIncludeType);
        }

        private final MModifier.Switch<Object, E> variantVisitMModifier = new MModifier.Switch<Object, E>()
        {
            @Override
            public final Object CasePRIVATE(final PRIVATE term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CasePUBLIC(final PUBLIC term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseCONSTANT(final CONSTANT term) throws E
            {
                visit(term);
                return null;
            }

            @Override
            public final Object CaseSTATIC(final STATIC term) throws E
            {
                visit(term);
                return null;
            }
        };

        @Override
        public final void visit(final MModifier visitedElement) throws E
        {
            // Routes each of PRIVATE, PUBLIC, CONSTANT and STATIC to its own overload; an
            // MModifier never reaches a subclass as the general sort.
            visitedElement.Switch(variantVisitMModifier);
        }
    }

    /**
     * Fields are assigned once in the constructor. With no setter, a component changes only by
     * building a new instance through replace.
     */
    class Impl extends KatjaTupleImpl implements MAttribute
    {
        private MModifiers _modifiers = null;

        private MAnyType _type = null;

        private String _name = null;

        private MCodeFragment _initial = null;

        @Override
        public MModifiers modifiers()
        {
            return _modifiers;
        }

        @Override
        public MAttribute replaceModifiers(final MModifiers replacement)
        {
             // Index 0 is modifiers, and 1, 2 and 3 are type, name and initial. The same order is
             // used by get, replace and both renderings.
             return this.replace(0, replacement);
        }

        @Override
        public MAnyType type()
        {
            return _type;
        }

        @Override
        public MAttribute replaceType(final MAnyType replacement)
        {
             return this.replace(1, replacement);
        }

        @Override
        public String name()
        {
            return _name;
        }

        @Override
        public MAttribute replaceName(final String replacement)
        {
             return this.replace(2, replacement);
        }

        @Override
        public MCodeFragment initial()
        {
            return _initial;
        }

        @Override
        public MAttribute replaceInitial(final MCodeFragment replacement)
        {
             return this.replace(3, replacement);
        }

        Impl(final MModifiers _modifiers, final MAnyType _type, final String _name, final MCodeFragment _initial)
        {
            // The null checks run in component order, so when several arguments are null the
            // message names the first one, modifiers before type.
            if (_modifiers == null) throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter modifiers");
            if (_type == null) throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter type");
            if (_name == null) throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter name");
            if (_initial == null) throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter initial");
            this._modifiers = _modifiers;
            this._type = _type;
            this._name = _name;
            this._initial = _initial;
        }

        @Override
        public Object get(final int i)
        {
            int at = i;
            // -1 maps to 3 and returns initial, and -4 maps to 0 and returns modifiers. -5 becomes
            // -1 and takes the negative-parameter branch; 4 or more takes the too-large branch.
            if (at < 0) at += 4;
            switch (at)
            {
            case 0:
                return _modifiers;
            case 1:
                return _type;
            case 2:
                return _name;
            case 3:
                return _initial;
            default:
                if (at < 0) throw new IllegalArgumentException("get on sort MAttribute invoked with negative parameter " + i);
                else throw new IllegalArgumentException("get on sort MAttribute invoked with too large parameter " + i + ", sort has only 4 components");
            }
        }

        @Override
        public int size()
        {
            return 4;
        }

        @Override
        public MAttribute replace(final int i, final Object replacement)
        {
            // Bounds are checked before sorts, so replace(5, null) reports too large. Only 0 to 3
            // are accepted, with no negative shorthand as in get.
            if (i < 0) throw new IllegalArgumentException("replace on sort MAttribute invoked with negative parameter " + i);
            if (i >= 4) throw new IllegalArgumentException("replace on sort MAttribute invoked with too large parameter " + i + ", sort has only 4 components");
            if (i == 0 && !(replacement instanceof MModifiers)) throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MModifiers expected");
            if (i == 1 && !(replacement instanceof MAnyType)) throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MAnyType expected");
            // A null name fails this instanceof and is reported as a term of the wrong sort, not
            // as null.
            if (i == 2 && !(replacement instanceof String)) throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, String expected");
            if (i == 3 && !(replacement instanceof MCodeFragment)) throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MCodeFragment expected");
            // Only the component at i is swapped in, the other three are copied, and
            // Model.unique may return a shared equal instance.
            return (MAttribute) Model.unique(new MAttribute.Impl(i == 0 ? ((MModifiers) replacement) : _modifiers, i == 1 ? ((MAnyType) replacement) : _type, i == 2 ? ((String) replacement) : _name, i == 3 ? ((MCodeFragment) replacement) : _initial));
        }

        @Override
        public Appendable toJavaCode(final Appendable out) throws IOException
        {
            out.append("Model.MAttribute");
            out.append("( ");
            _modifiers.toJavaCode(out);
            out.append(", ");
            _type.toJavaCode(out);
            out.append(", ");
            // The name is the only component that is not a term. It is wrapped in double quotes
            // after passing through Model.escape, while the other components render themselves.
            out.append("\"").append(Model.escape(_name)).append("\"");
            out.append(", ");
            _initial.toJavaCode(out);
            out.append(" )");
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException
        {
            // Same layout as toJavaCode but with the bare sort name and each component's toString,
            // e.g. MAttribute( <modifiers>, <type>, "x", <initial> ).
            out.append("MAttribute");
            out.append("( ");
            _modifiers.toString(out);
            out.append(", ");
            _type.toString(out);
            out.append(", ");
            out.append("\"").append(Model.escape(_name)).append("\"");
            out.append(", ");
            _initial.toString(out);
            out.append(" )");
            return out;
        }

        @Override
        public final String sortName()
        {
            return "MAttribute";
        }
    }
}
