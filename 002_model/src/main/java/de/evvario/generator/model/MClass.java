/*
 * Models a class declaration as an eight-part tuple term built on the Katja tuple base classes:
 * modifiers, name, extended types, structs, enums, attributes, methods and nested classes. Impl
 * sets its eight fields once in the constructor and never reassigns them; each replaceX call goes
 * through replace(int, Object), which builds a new Impl with one component swapped and passes it
 * through Model.unique. get and size give index-based access to the same eight slots in the same
 * order. The nested Visitor routes variant sorts through prebuilt Switch objects to the
 * per-constructor visit overloads declared in VisitorType, which a concrete subclass has to
 * supply.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * a sort representing a class
 */
@SuppressWarnings("serial")
public interface MClass extends KatjaTuple {
    /* components */

    MModifiers modifiers();

    /**
     * In Impl each replaceX delegates to replace(int, Object) with a fixed slot index, from 0 for
     * modifiers up to 7 for nested, so the slot order here must match get and the constructor.
     */
    MClass replaceModifiers(MModifiers p);

    String name();

    MClass replaceName(String p);

    MTypes extend();

    MClass replaceExtend(MTypes p);

    MStructs structs();

    MClass replaceStructs(MStructs p);

    MEnums enums();

    MClass replaceEnums(MEnums p);

    MAttributes attributes();

    MClass replaceAttributes(MAttributes p);

    MMethods methods();

    MClass replaceMethods(MMethods p);

    MClasses nested();

    MClass replaceNested(MClasses p);

    /**
     * Impl accepts indices from -8 to 7, with negative values counting back from the end.
     */
    Object get(int i);

    int size();

    /**
     * Unlike get, Impl accepts only 0 to 7 here; negative indices are rejected.
     */
    MClass replace(int i, Object p);

    /**
     * an abstract visitor of the parsed term
     * Visitors are used to do operations on the parsed term, in accordance with the visitor pattern (https://en.wikipedia.org/wiki/Visitor_pattern)
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
        /* convenience methods */

        public final void visit(MAnyType p) throws E {
            p.Switch(variantVisitMReturnType);
        }

        /**
         * Each convenience visit hands p to a Switch field of this visitor; the Switch picks the
         * case for p's concrete variant and calls back the matching overload, so a subclass only
         * implements the per-constructor visits.
         */
        public final void visit(MIncludeType p) throws E {
            p.Switch(variantVisitMIncludeType);
        }

        public final void visit(MModifier p) throws E {
            p.Switch(variantVisitMModifier);
        }

        public final void visit(MParamType p) throws E {
            p.Switch(variantVisitMParamType);
        }

        public final void visit(MReturnType p) throws E {
            p.Switch(variantVisitMReturnType);
        }

        /* switches of the abstract data type */

        private final MIncludeType.Switch<Object, E> variantVisitMIncludeType = new MIncludeType.Switch<Object, E>() {
            // The Switch result type is Object, so each case returns null; the convenience visit
            // ignores the value and only the call to Visitor.this.visit matters.
            public final Object CaseQUOTES(QUOTES p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseBRACKETS(BRACKETS p) throws E {
                Visitor.this.visit(p);
                return null;
            }
        };

        /**
         * These Switch objects are instance fields, so they are created once per visitor and
         * reused for every dispatch.
         */
        private final MModifier.Switch<Object, E> variantVisitMModifier = new MModifier.Switch<Object, E>() {
            public final Object CasePRIVATE(PRIVATE p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CasePUBLIC(PUBLIC p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseCONSTANT(CONSTANT p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseSTATIC(STATIC p) throws E {
                Visitor.this.visit(p);
                return null;
            }
        };

        /**
         * Covers the three parameter passing variants, each forwarded to its own visit overload.
         */
        private final MParamType.Switch<Object, E> variantVisitMParamType = new MParamType.Switch<Object, E>() {
            public final Object CaseVALUE(VALUE p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseREFERENCE(REFERENCE p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseCONSTREF(CONSTREF p) throws E {
                Visitor.this.visit(p);
                return null;
            }
        };

        /**
         * Shared by the MAnyType and MReturnType convenience visits; each of the six cases
         * forwards to the overload for that concrete type.
         */
        private final MReturnType.Switch<Object, E> variantVisitMReturnType = new MReturnType.Switch<Object, E>() {
            public final Object CaseMVoid(MVoid p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseMNone(MNone p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseMType(MType p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseMArrayType(MArrayType p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseMPointerType(MPointerType p) throws E {
                Visitor.this.visit(p);
                return null;
            }

            public final Object CaseMConstPointerType(MConstPointerType p) throws E {
                Visitor.this.visit(p);
                return null;
            }
        };
    }

    /**
     * instance of the parsed term
     */
    @SuppressWarnings("serial")
    public static class Impl extends KatjaTupleImpl implements MClass {
        /**
         * These fields stay null only until the constructor body runs; the constructor rejects
         * null for every component, so toString and toJavaCode can dereference them without
         * checks.
         */
        private MModifiers _modifiers = null;
        private String _name = null;
        private MTypes _extend = null;
        private MStructs _structs = null;
        private MEnums _enums = null;
        private MAttributes _attributes = null;
        private MMethods _methods = null;
        private MClasses _nested = null;

        public MModifiers modifiers() {
            return this._modifiers;
        }

        public MClass replaceModifiers(MModifiers p) {
            // Index 0 matches the case 0 in get and the first argument of the constructor.
            return replace(0, p);
        }

        public String name() {
            return this._name;
        }

        public MClass replaceName(String p) {
            return replace(1, p);
        }

        public MTypes extend() {
            return this._extend;
        }

        public MClass replaceExtend(MTypes p) {
            return replace(2, p);
        }

        public MStructs structs() {
            return this._structs;
        }

        public MClass replaceStructs(MStructs p) {
            return replace(3, p);
        }

        public MEnums enums() {
            return this._enums;
        }

        public MClass replaceEnums(MEnums p) {
            return replace(4, p);
        }

        public MAttributes attributes() {
            return this._attributes;
        }

        public MClass replaceAttributes(MAttributes p) {
            return replace(5, p);
        }

        public MMethods methods() {
            return this._methods;
        }

        public MClass replaceMethods(MMethods p) {
            return replace(6, p);
        }

        public MClasses nested() {
            return this._nested;
        }

        public MClass replaceNested(MClasses p) {
            return replace(7, p);
        }

        /**
         * KatjaTerm constructor
         * @param modifiers katja term
         * @param name katja term
         * @param extend katja term
         * @param structs katja term
         * @param enums katja term
         * @param attributes katja term
         * @param methods katja term
         * @param nested katja term
         */
        Impl(MModifiers modifiers, String name, MTypes extend, MStructs structs, MEnums enums, MAttributes attributes, MMethods methods, MClasses nested) {
            // Checks run in parameter order, so when several arguments are null the exception
            // names the first one. The constructor is package-private, so code outside this
            // package cannot call it.
            if (modifiers == null) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter modifiers");
            if (name == null) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter name");
            if (extend == null) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter extend");
            if (structs == null) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter structs");
            if (enums == null) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter enums");
            if (attributes == null) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter attributes");
            if (methods == null) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter methods");
            if (nested == null) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter nested");
            _modifiers = modifiers;
            _name = name;
            _extend = extend;
            _structs = structs;
            _enums = enums;
            _attributes = attributes;
            _methods = methods;
            _nested = nested;
        }

        /* components */

        @Override
        public Object get(int i) {
            // negative indices count from the end
            int index = i;
            // Shifting by the component count maps -1 to 7 (nested) and -8 to 0 (modifiers);
            // anything below -8 stays negative and falls to the default branch.
            if (index < 0) index += 8;
            switch (index) {
                case 0: return _modifiers;
                case 1: return _name;
                case 2: return _extend;
                case 3: return _structs;
                case 4: return _enums;
                case 5: return _attributes;
                case 6: return _methods;
                case 7: return _nested;
                default:
                    // The message reports the original i, not the shifted index: get(-9) shifts to
                    // -1 and throws with "negative parameter -9", while get(8) throws the "too
                    // large" message.
                    if (index < 0) throw new IllegalArgumentException("get on sort MClass invoked with negative parameter " + i);
                    else throw new IllegalArgumentException("get on sort MClass invoked with too large parameter " + i + ", sort has only 8 components");
            }
        }

        public int size() {
            return 8;
        }

        @Override
        public MClass replace(int i, Object p) {
            // A null p fails every instanceof test, so replacing with null throws the
            // incorrect-sort exception rather than building a term with a null component.
            if (i < 0) throw new IllegalArgumentException("replace on sort MClass invoked with negative parameter " + i);
            if (i >= 8) throw new IllegalArgumentException("replace on sort MClass invoked with too large parameter " + i + ", sort has only 8 components");
            if (i == 0 && !(p instanceof MModifiers)) throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MModifiers expected");
            if (i == 1 && !(p instanceof String)) throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, String expected");
            if (i == 2 && !(p instanceof MTypes)) throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MTypes expected");
            if (i == 3 && !(p instanceof MStructs)) throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MStructs expected");
            if (i == 4 && !(p instanceof MEnums)) throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MEnums expected");
            if (i == 5 && !(p instanceof MAttributes)) throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MAttributes expected");
            if (i == 6 && !(p instanceof MMethods)) throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MMethods expected");
            if (i == 7 && !(p instanceof MClasses)) throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MClasses expected");
            // Each constructor argument takes p only at the chosen slot and keeps the current
            // field elsewhere; for example replace(1, "Foo") copies every component except the
            // name. The constructor repeats the null checks, and the returned term is whatever
            // Model.unique yields for the new Impl.
            return (MClass) Model.unique(new Impl((i == 0) ? (MModifiers) p : _modifiers, (i == 1) ? (String) p : _name, (i == 2) ? (MTypes) p : _extend, (i == 3) ? (MStructs) p : _structs, (i == 4) ? (MEnums) p : _enums, (i == 5) ? (MAttributes) p : _attributes, (i == 6) ? (MMethods) p : _methods, (i == 7) ? (MClasses) p : _nested));
        }

        /* produced methods */

        public Appendable toJavaCode(Appendable sb) throws IOException {
            // Writes a Java expression of the form Model.MClass( ... ) with the eight components
            // in slot order, each rendered by its own toJavaCode.
            sb.append("Model.MClass");
            sb.append("( ");
            _modifiers.toJavaCode(sb);
            sb.append(", ");
            // The name is a plain String and has no toJavaCode, so it is wrapped in double quotes
            // and passed through Model.escape to keep it a valid string literal.
            sb.append("\"").append(Model.escape(_name)).append("\"");
            sb.append(", ");
            _extend.toJavaCode(sb);
            sb.append(", ");
            _structs.toJavaCode(sb);
            sb.append(", ");
            _enums.toJavaCode(sb);
            sb.append(", ");
            _attributes.toJavaCode(sb);
            sb.append(", ");
            _methods.toJavaCode(sb);
            sb.append(", ");
            _nested.toJavaCode(sb);
            sb.append(" )");
            return sb;
        }

        public Appendable toString(Appendable sb) throws IOException {
            // Same layout as toJavaCode, but prefixed with the bare sort name and delegating to
            // each component's toString(Appendable).
            sb.append("MClass");
            sb.append("( ");
            _modifiers.toString(sb);
            sb.append(", ");
            sb.append("\"").append(Model.escape(_name)).append("\"");
            sb.append(", ");
            _extend.toString(sb);
            sb.append(", ");
            _structs.toString(sb);
            sb.append(", ");
            _enums.toString(sb);
            sb.append(", ");
            _attributes.toString(sb);
            sb.append(", ");
            _methods.toString(sb);
            sb.append(", ");
            _nested.toString(sb);
            sb.append(" )");
            return sb;
        }

        /**
         * Matches the prefix written by toString.
         */
        public final String sortName() {
            return "MClass";
        }
    }

    /**
     * an abstract visitor of the parsed term
     * Visitors are used to do operations on the parsed term, in accordance with the visitor pattern (https://en.wikipedia.org/wiki/Visitor_pattern)
     */
    public interface VisitorType<E extends Throwable> {
        /* sorts */
        void visit(MModifiers p) throws E;

        /**
         * Plain String components such as the class name have their own overload, so visitors can
         * handle them without a wrapper sort.
         */
        void visit(String p) throws E;

        void visit(MTypes p) throws E;

        void visit(MStructs p) throws E;

        void visit(MEnums p) throws E;

        void visit(MAttributes p) throws E;

        void visit(MMethods p) throws E;

        void visit(MClasses p) throws E;

        /* super sorts */
        void visit(MModifier p) throws E;

        /**
         * The super-sort overloads take the common type of several variants, as listed here for
         * modifiers, types and members.
         */
        void visit(MType p) throws E;

        void visit(MStruct p) throws E;

        void visit(MEnum p) throws E;

        void visit(MAttribute p) throws E;

        void visit(MMethod p) throws E;

        /**
         * Lets a visitor receive a whole MClass term, including nested classes reached through
         * visit(MClasses).
         */
        void visit(MClass p) throws E;

        /* constructors */
        void visit(PRIVATE p) throws E;

        void visit(PUBLIC p) throws E;

        void visit(CONSTANT p) throws E;

        void visit(STATIC p) throws E;

        void visit(Strings p) throws E;

        void visit(MAnyType p) throws E;

        void visit(MCodeFragment p) throws E;

        /**
         * Visitor.visit(MReturnType) is final and dispatches to the concrete return-type overloads
         * through its Switch.
         */
        void visit(MReturnType p) throws E;

        void visit(MParameters p) throws E;

        void visit(MCode p) throws E;

        void visit(MArrayType p) throws E;

        void visit(MPointerType p) throws E;

        void visit(MConstPointerType p) throws E;

        void visit(MVoid p) throws E;

        void visit(MNone p) throws E;

        void visit(MIncludes p) throws E;

        void visit(MParameter p) throws E;

        /**
         * Integer components get their own overload, like String above.
         */
        void visit(Integer p) throws E;

        void visit(MInclude p) throws E;

        /**
         * The final convenience method in Visitor dispatches this sort to visit(VALUE),
         * visit(REFERENCE) or visit(CONSTREF).
         */
        void visit(MParamType p) throws E;

        void visit(VALUE p) throws E;

        void visit(REFERENCE p) throws E;

        void visit(CONSTREF p) throws E;

        /**
         * Visitor dispatches this sort through its Switch to visit(QUOTES) or visit(BRACKETS), the
         * last two overloads declared here.
         */
        void visit(MIncludeType p) throws E;

        void visit(QUOTES p) throws E;

        void visit(BRACKETS p) throws E;
    }
}
