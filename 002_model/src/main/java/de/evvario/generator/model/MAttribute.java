package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Immutable term for an attribute: modifiers, type, name and initial value at indices 0 to 3.
 */
public interface MAttribute extends KatjaTuple
{
    MModifiers modifiers();

    MAttribute replaceModifiers(final MModifiers $new_);

    MAnyType type();

    MAttribute replaceType(final MAnyType $new_);

    String name();

    MAttribute replaceName(final String $new_);

    MCodeFragment initial();

    MAttribute replaceInitial(final MCodeFragment $new_);

    Object get(final int $num);

    int size();

    MAttribute replace(final int $num, final Object $new_);

    public interface VisitorType<E extends Throwable>
    {
        void visit(final MModifiers $switched) throws E;

        void visit(final MAnyType $switched) throws E;

        void visit(final String $switched) throws E;

        void visit(final MCodeFragment $switched) throws E;

        void visit(final MType $switched) throws E;

        void visit(final MArrayType $switched) throws E;

        void visit(final MPointerType $switched) throws E;

        void visit(final MConstPointerType $switched) throws E;

        void visit(final MModifier $switched) throws E;

        void visit(final MIncludes $switched) throws E;

        void visit(final Strings $switched) throws E;

        void visit(final Integer $switched) throws E;

        void visit(final PRIVATE $switched) throws E;

        void visit(final PUBLIC $switched) throws E;

        void visit(final CONSTANT $switched) throws E;

        void visit(final STATIC $switched) throws E;

        void visit(final MInclude $switched) throws E;

        void visit(final MIncludeType $switched) throws E;

        void visit(final QUOTES $switched) throws E;

        void visit(final BRACKETS $switched) throws E;

        void visit(final MAttribute $switched) throws E;
    }

    /**
     * Visitor routing the generic visits of MAnyType, MIncludeType and MModifier to the overloads
     * for their concrete variants.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
        /**
         * Each Switch only calls the matching visit overload and returns null.
         */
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
            // Double dispatch picks the Case for the concrete type, which calls its overload.
            $switched.Switch(variantVisit$MAnyType);
        }

        private final MIncludeType.Switch<Object, E> variantVisit$MIncludeType = new MIncludeType.Switch<Object, E>()
        {
            @Override
            public final Object CaseQUOTES(final QUOTES $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseBRACKETS(final BRACKETS $switched) throws E
            {
                visit($switched);
                return null;
            }
        };

        @Override
        public final void visit(final MIncludeType $switched) throws E
        {
            // Dispatches to visit(QUOTES) or visit(BRACKETS).
            $switched.Switch(variantVisit$MIncludeType);
        }

        private final MModifier.Switch<Object, E> variantVisit$MModifier = new MModifier.Switch<Object, E>()
        {
            @Override
            public final Object CasePRIVATE(final PRIVATE $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CasePUBLIC(final PUBLIC $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseCONSTANT(final CONSTANT $switched) throws E
            {
                visit($switched);
                return null;
            }

            @Override
            public final Object CaseSTATIC(final STATIC $switched) throws E
            {
                visit($switched);
                return null;
            }
        };

        @Override
        public final void visit(final MModifier $switched) throws E
        {
            // Dispatches to the overload for the concrete modifier.
            $switched.Switch(variantVisit$MModifier);
        }
    }

    /**
     * Fields are set only in the constructor; each replaceX returns a new term.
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
        public MAttribute replaceModifiers(final MModifiers $new_)
        {
             // The index used must match the order in get and the constructor.
             return this.replace(0, $new_);
        }

        @Override
        public MAnyType type()
        {
            return _type;
        }

        @Override
        public MAttribute replaceType(final MAnyType $new_)
        {
             return this.replace(1, $new_);
        }

        @Override
        public String name()
        {
            return _name;
        }

        @Override
        public MAttribute replaceName(final String $new_)
        {
             return this.replace(2, $new_);
        }

        @Override
        public MCodeFragment initial()
        {
            return _initial;
        }

        @Override
        public MAttribute replaceInitial(final MCodeFragment $new_)
        {
             return this.replace(3, $new_);
        }

        /**
         * All four components are required; null for any of them, including initial, is rejected.
         */
        Impl(final MModifiers _modifiers, final MAnyType _type, final String _name, final MCodeFragment _initial)
        {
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
        public Object get(final int $num)
        {
            int $index = $num;
            // Negative indices count from the end: -1 is initial, -4 is modifiers, -5 becomes -1
            // and is rejected.
            if ($index < 0) $index += 4;
            switch ($index)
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
                if ($index < 0) throw new IllegalArgumentException("get on sort MAttribute invoked with negative parameter " + $num);
                else throw new IllegalArgumentException("get on sort MAttribute invoked with too large parameter " + $num + ", sort has only 4 components");
            }
        }

        @Override
        public int size()
        {
            return 4;
        }

        @Override
        public MAttribute replace(final int $num, final Object $new_)
        {
            // Negative indices are rejected here, unlike get.
            if ($num < 0) throw new IllegalArgumentException("replace on sort MAttribute invoked with negative parameter " + $num);
            if ($num >= 4) throw new IllegalArgumentException("replace on sort MAttribute invoked with too large parameter " + $num + ", sort has only 4 components");
            // Sort checks come before the casts in the constructor call, so a wrong or null
            // argument gives an IllegalArgumentException naming the expected sort.
            if ($num == 0 && !($new_ instanceof MModifiers)) throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MModifiers expected");
            if ($num == 1 && !($new_ instanceof MAnyType)) throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MAnyType expected");
            if ($num == 2 && !($new_ instanceof String)) throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, String expected");
            if ($num == 3 && !($new_ instanceof MCodeFragment)) throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MCodeFragment expected");
            // Only the component at $num is swapped in, the other three are copied, and
            // Model.unique may return a shared equal instance.
            return (MAttribute) Model.unique(new MAttribute.Impl($num == 0 ? ((MModifiers) $new_) : _modifiers, $num == 1 ? ((MAnyType) $new_) : _type, $num == 2 ? ((String) $new_) : _name, $num == 3 ? ((MCodeFragment) $new_) : _initial));
        }

        @Override
        public Appendable toJavaCode(final Appendable $s) throws IOException
        {
            $s.append("Model.MAttribute");
            $s.append("( ");
            _modifiers.toJavaCode($s);
            $s.append(", ");
            _type.toJavaCode($s);
            $s.append(", ");
            $s.append("\"").append(Model.escape(_name)).append("\"");
            $s.append(", ");
            _initial.toJavaCode($s);
            $s.append(" )");
            return $s;
        }

        @Override
        public Appendable toString(final Appendable $s) throws IOException
        {
            $s.append("MAttribute");
            $s.append("( ");
            _modifiers.toString($s);
            $s.append(", ");
            _type.toString($s);
            $s.append(", ");
            $s.append("\"").append(Model.escape(_name)).append("\"");
            $s.append(", ");
            _initial.toString($s);
            $s.append(" )");
            return $s;
        }

        @Override
        public final String sortName()
        {
            return "MAttribute";
        }
    }
}
