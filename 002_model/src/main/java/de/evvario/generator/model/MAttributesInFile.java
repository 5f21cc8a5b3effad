/*
 * Wraps an MAttributes list term as a position inside an MFile tree, so list edits can be made in
 * place in the tree and traversal can move to siblings, the parent or other nodes. Impl keeps the
 * parent position, the term and its index. It builds element positions on demand from the term's
 * element at each index. Every list or set operation in Impl passes the call to the term and hands
 * the changed term to replace, which returns a position of this sort. Visitor handles the union
 * sorts by passing each value through its Switch to the matching concrete visit overload in
 * VisitorType. The ListImpl classes hold plain lists of element positions, made unique through
 * Model.unique.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;
import katja.common.KatjaListPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

/**
 * Position sort for an attribute list inside an MFile tree; every edit method below returns the
 * position that replace yields for the edited term.
 */
@SuppressWarnings("unused") public interface MAttributesInFile extends Model.ListInFile<MAttributes, MAttributeInFile, MAttribute> {

    /**
     * Implements only the visit overloads for the union sorts MAnyTypeInFile, MIncludeTypeInFile
     * and MModifierInFile, so a subclass supplies every other VisitorType method, including one
     * for each concrete variant.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * Final, so a subclass cannot handle the union as a whole; it only sees the concrete
         * variant that the Switch selects.
         */
        public final void visit(final MAnyTypeInFile x) throws E {
            x.Switch(variantVisitMAnyTypeInFile);
        }

        /**
         * Built once per visitor and reused on every dispatch. Each case calls the enclosing
         * visitor's overload for its exact variant, and the null it returns is ignored by the
         * caller.
         */
        private final MAnyTypeInFile.Switch<Object, E> variantVisitMAnyTypeInFile =
                new MAnyTypeInFile.Switch<Object, E>() {
                    public final Object CaseMTypeInFile(final MTypeInFile x) throws E {
                        visit(x);
                        return null;
                    }

                    public final Object CaseMArrayTypeInFile(final MArrayTypeInFile x) throws E {
                        visit(x);
                        return null;
                    }

                    public final Object CaseMPointerTypeInFile(final MPointerTypeInFile x) throws E {
                        visit(x);
                        return null;
                    }

                    public final Object CaseMConstPointerTypeInFile(final MConstPointerTypeInFile x) throws E {
                        visit(x);
                        return null;
                    }
                };

        /**
         * Sends an include type to either the QUOTES or the BRACKETS overload.
         */
        public final void visit(final MIncludeTypeInFile x) throws E {
            x.Switch(variantVisitMIncludeTypeInFile);
        }

        /**
         * Two cases, one per include type variant; the null results are discarded.
         */
        private final MIncludeTypeInFile.Switch<Object, E> variantVisitMIncludeTypeInFile =
                new MIncludeTypeInFile.Switch<Object, E>() {
                    public final Object CaseQUOTESInFile(final QUOTESInFile x) throws E {
                        visit(x);
                        return null;
                    }

                    public final Object CaseBRACKETSInFile(final BRACKETSInFile x) throws E {
                        visit(x);
                        return null;
                    }
                };

        /**
         * Sends a modifier to the PRIVATE, PUBLIC, CONSTANT or STATIC overload.
         */
        public final void visit(final MModifierInFile x) throws E {
            x.Switch(variantVisitMModifierInFile);
        }

        /**
         * Four cases, one per modifier variant, each going to the concrete overload.
         */
        private final MModifierInFile.Switch<Object, E> variantVisitMModifierInFile =
                new MModifierInFile.Switch<Object, E>() {
                    public final Object CasePRIVATEInFile(final PRIVATEInFile x) throws E {
                        visit(x);
                        return null;
                    }

                    public final Object CasePUBLICInFile(final PUBLICInFile x) throws E {
                        visit(x);
                        return null;
                    }

                    public final Object CaseCONSTANTInFile(final CONSTANTInFile x) throws E {
                        visit(x);
                        return null;
                    }

                    public final Object CaseSTATICInFile(final STATICInFile x) throws E {
                        visit(x);
                        return null;
                    }
                };
    }

    /**
     * One visit method per position sort reachable from this list, including this list sort
     * itself.
     */
    interface VisitorType<E extends Throwable> {

        void visit(final MAttributeInFile x) throws E;

        void visit(final MModifiersInFile x) throws E;

        void visit(final MAnyTypeInFile x) throws E;

        void visit(final StringInFile x) throws E;

        void visit(final MCodeFragmentInFile x) throws E;

        void visit(final MTypeInFile x) throws E;

        void visit(final MArrayTypeInFile x) throws E;

        void visit(final MPointerTypeInFile x) throws E;

        void visit(final MConstPointerTypeInFile x) throws E;

        void visit(final MModifierInFile x) throws E;

        void visit(final MIncludesInFile x) throws E;

        void visit(final StringsInFile x) throws E;

        void visit(final IntegerInFile x) throws E;

        void visit(final PRIVATEInFile x) throws E;

        void visit(final PUBLICInFile x) throws E;

        void visit(final CONSTANTInFile x) throws E;

        void visit(final STATICInFile x) throws E;

        void visit(final MIncludeInFile x) throws E;

        void visit(final MIncludeTypeInFile x) throws E;

        void visit(final QUOTESInFile x) throws E;

        void visit(final BRACKETSInFile x) throws E;

        void visit(final MAttributesInFile x) throws E;
    }

    /**
     * Plain list of attribute positions that toList returns; null elements are rejected.
     */
    class ListImpl extends KatjaListImpl<MAttributeInFile> implements KatjaList<MAttributeInFile> {
        ListImpl(final MAttributeInFile... vs) {
            // Java requires the super call first, so the null check runs after the base list
            // already holds the array; a null still makes the constructor throw.
            super(vs);
            for(final MAttributeInFile v : vs)
                if(v == null)
                    throw new IllegalArgumentException("constructor of katja list for position sort MAttributeInFile " + //
                            "invoked with null element");
        }

        /**
         * Used only by createInstance, which fills values directly.
         */
        @SuppressWarnings("unchecked")
        private ListImpl() {}

        // provide better toString
        @Override
        public Appendable toString(final Appendable out) throws IOException {
            // With elements a and b the output is "KatjaList( a, b )"; an empty list gives
            // "KatjaList(  )" with two spaces.
            boolean isFirst = true;
            out.append("KatjaList( ");
            for(final MAttributeInFile element : values) {
                if(isFirst)
                    isFirst = false;
                else
                    out.append(", ");

                element.toString(out);
            }
            out.append(" )");
            return out;
        }

        @Override
        public Appendable toJavaCode(final Appendable out) throws IOException {
            // A free list of positions has no constructor expression that could rebuild it, so
            // code generation is refused.
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous " + //
                    "list of positions, you do not want to do that");
        }

        @Override
        final public String sortName() {
            return "<anonymous>";
        }

        /**
         * Checks for nulls before Model.unique, so a list holding null is never made unique. The
         * new list takes the elements array as given, without copying it. When asSet is true, the
         * unique instance is recorded as its own set.
         */
        @Override
        protected KatjaList<MAttributeInFile> createInstance(final MAttributeInFile[] elements, final boolean asSet) {
            for(final MAttributeInFile v : elements)
                if(v == null)
                    throw new IllegalArgumentException("constructor of katja list for position sort MAttributeInFile " + //
                            "invoked with null element");

            final ListImpl r = new ListImpl();
            r.values = elements;

            final ListImpl u = Model.unique(r);
            if(asSet)
                u.set = u;

            return u;
        }

        @Override
        protected MAttributeInFile[] createArray(final int size) {
            return new MAttributeInFile[size];
        }
    }

    /**
     * Concrete position: the parent is the enclosing MFile-rooted position, term is the attribute
     * list, and idx is its index in that parent.
     */
    class Impl extends KatjaListPosImpl<MFileInFile, MAttributes, MAttributeInFile, MAttribute> implements MAttributesInFile {
        Impl(final KatjaNodePos<MFileInFile, ?> parent, final MAttributes term, final int idx) {
            // The parent is cast to the raw KatjaSortPos to match the superclass constructor.
            super((KatjaSortPos)parent, term, idx);
        }

        @Override
        protected MAttributeInFile getElementInstance(final int idx) {
            return Model.MAttributeInFile(this, this._term.get(idx), idx);
        }

        @Override
        protected MAttributeInFile[] createArray(final int size) {
            return new MAttributeInFile[size];
        }

        @Override
        public MAttributesInFile add(final MAttribute elem) {
            // Same pattern for every edit below: the term computes the changed list, and replace
            // turns it into the position returned to the caller.
            return replace(_term.add(elem));
        }

        @Override
        public MAttributesInFile addAll(final KatjaList<? extends MAttribute> l) {
            return replace(_term.addAll(l));
        }

        @Override
        public MAttributesInFile remove(final MAttribute elem) {
            return replace(_term.remove(elem));
        }

        @Override
        public MAttributesInFile removeAll(final KatjaList<? extends MAttribute> l) {
            return replace(_term.removeAll(l));
        }

        @Override
        public MAttributesInFile appBack(final MAttribute elem) {
            // appBack adds at the end and appFront at the start; for [a, b] and c the terms are
            // [a, b, c] and [c, a, b].
            return replace(_term.appBack(elem));
        }

        @Override
        public MAttributesInFile appFront(final MAttribute elem) {
            return replace(_term.appFront(elem));
        }

        @Override
        public MAttributesInFile conc(final KatjaList<? extends MAttribute> l) {
            return replace(_term.conc(l));
        }

        @Override
        public MAttributesInFile reverse() {
            return replace(_term.reverse());
        }

        @Override
        public MAttributesInFile toSet() {
            // The set operations from here on call the term's set versions and pass the result
            // through replace in the same way.
            return replace(_term.toSet());
        }

        @Override
        public MAttributesInFile setAdd(final MAttribute elem) {
            return replace(_term.setAdd(elem));
        }

        @Override
        public MAttributesInFile setRemove(final MAttribute elem) {
            return replace(_term.setRemove(elem));
        }

        @Override
        public MAttributesInFile setUnion(final KatjaList<? extends MAttribute> l) {
            return replace(_term.setUnion(l));
        }

        @Override
        public MAttributesInFile setWithout(final KatjaList<? extends MAttribute> l) {
            return replace(_term.setWithout(l));
        }

        @Override
        public MAttributesInFile setIntersection(final KatjaList<? extends MAttribute> l) {
            return replace(_term.setIntersection(l));
        }

        /**
         * Behaves like the outer MAttributesInFile.ListImpl; toList below builds the outer class
         * explicitly, not this one.
         */
        static class ListImpl extends KatjaListImpl<MAttributeInFile> implements KatjaList<MAttributeInFile> {
            ListImpl(final MAttributeInFile... vs) {
                super(vs);
                for(final MAttributeInFile v : vs)
                    if(v == null)
                        throw new IllegalArgumentException("constructor of katja list for position sort MAttributeInFile " + //
                                "invoked with null element");
            }

            @SuppressWarnings("unchecked")
            private ListImpl() {}

            // provide better toString
            @Override
            public Appendable toString(final Appendable out) throws IOException {
                boolean isFirst = true;
                out.append("KatjaList( ");
                for(final MAttributeInFile element : values) {
                    if(isFirst)
                        isFirst = false;
                    else
                        out.append(", ");

                    element.toString(out);
                }
                out.append(" )");
                return out;
            }

            @Override
            public Appendable toJavaCode(final Appendable out) throws IOException {
                throw new UnsupportedOperationException("toJavaCode invoked on an anonymous " + //
                        "list of positions, you do not want to do that");
            }

            @Override
            final public String sortName() {
                return "<anonymous>";
            }

            @Override
            protected KatjaList<MAttributeInFile> createInstance(final MAttributeInFile[] elements, final boolean asSet) {
                // Same null guard and uniqueness step as the outer createInstance.
                for(final MAttributeInFile v : elements)
                    if(v == null)
                        throw new IllegalArgumentException("constructor of katja list for position sort MAttributeInFile " + //
                                "invoked with null element");

                final ListImpl r = new ListImpl();
                r.values = elements;

                final ListImpl u = Model.unique(r);
                if(asSet)
                    u.set = u;

                return u;
            }

            @Override
            protected MAttributeInFile[] createArray(final int size) {
                return new MAttributeInFile[size];
            }
        }

        @Override
        public KatjaList<MAttributeInFile> toList() {
            // Fills every index whose cached position is still null, so no null reaches the
            // ListImpl constructor, which would otherwise throw.
            for(int i = 0; i < size(); ++i)
                if(values[i] == null)
                    values[i] = getElementInstance(i);

            // The list holds the values array itself, so later filling of the cache by this
            // position can show through it.
            return new MAttributesInFile.ListImpl(values);
        }

        @Override
        public MAttributesInFile replace(final MAttributes l) {
            // Only narrows the superclass result to this sort.
            return (MAttributesInFile)super.replace(l);
        }

        @Override
        protected MFileInFile freshRootPosition(final KatjaSort newTerm) {
            // The root of this tree must be an MFile; any other sort fails with
            // IllegalArgumentException.
            if(!(newTerm instanceof MFile))
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");

            return Model.MFileInFile((MFile)newTerm);
        }

        @Override
        public MEnumsInFile lsib() {
            // The casts here assume that in the parent tuple the enums list lies to the left and
            // the methods list to the right; a different layout would throw ClassCastException.
            return (MEnumsInFile)super.lsib();
        }

        @Override
        public MMethodsInFile rsib() {
            return (MMethodsInFile)super.rsib();
        }

        @Override
        public Model.SortInFile preOrder() {
            // The traversal methods only narrow results to Model.SortInFile.
            return (Model.SortInFile)super.preOrder();
        }

        @Override
        public Model.SortInFile preOrderSkip() {
            return (Model.SortInFile)super.preOrderSkip();
        }

        @Override
        public Model.SortInFile postOrder() {
            return (Model.SortInFile)super.postOrder();
        }

        @Override
        public Model.SortInFile postOrderStart() {
            return (Model.SortInFile)super.postOrderStart();
        }

        @Override
        public Model.SortInFile follow(final List<Integer> path) {
            return (Model.SortInFile)super.follow(path);
        }

        @Override
        public Model.TupleInFile<?> parent() {
            // The parent of this list is a tuple position, so the result is narrowed to
            // Model.TupleInFile.
            return (Model.TupleInFile<?>)super.parent();
        }

        @Override
        final public String sortName() {
            return "MAttributesInFile";
        }

        @Override
        public Appendable toJavaCode(final Appendable out) throws IOException {
            // Produces an expression that rebuilds this position: with root code T and path [2, 0]
            // the output is "Model.MFileInFile( T ).get(2).get(0)".
            out.append("Model.MFileInFile");
            out.append("( ");
            root().term().toJavaCode(out);
            out.append(" )");
            for(final int i : path())
                out.append(".get(" + i + ")");
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException {
            // Prints the term, then "@MFile" and each path index, e.g. path [3] gives
            // "<term>@MFile.3".
            this.term().toString(out);

            out.append("@MFile");

            for(final int i : path())
                out.append("." + i);
            return out;
        }
    }

    /**
     * The list term this position wraps.
     */
    MAttributes term();

    MAttributesInFile add(MAttribute elem);

    MAttributesInFile addAll(KatjaList<? extends MAttribute> l);

    MAttributesInFile remove(MAttribute elem);

    MAttributesInFile removeAll(KatjaList<? extends MAttribute> l);

    MAttributesInFile appBack(MAttribute elem);

    MAttributesInFile appFront(MAttribute elem);

    MAttributesInFile conc(KatjaList<? extends MAttribute> l);

    MAttributesInFile reverse();

    MAttributesInFile toSet();

    MAttributesInFile setAdd(MAttribute elem);

    MAttributesInFile setRemove(MAttribute elem);

    MAttributesInFile setUnion(KatjaList<? extends MAttribute> l);

    MAttributesInFile setWithout(KatjaList<? extends MAttribute> l);

    MAttributesInFile setIntersection(KatjaList<? extends MAttribute> l);

    /**
     * Element positions as a plain list; missing positions are created first.
     */
    KatjaList<MAttributeInFile> toList();

    /**
     * Puts a new list term at this position and returns the resulting position.
     */
    MAttributesInFile replace(MAttributes l);

    Model.TupleInFile<?> parent();

    /**
     * Left sibling position, typed as the enums list.
     */
    MEnumsInFile lsib();

    /**
     * Right sibling position, typed as the methods list.
     */
    MMethodsInFile rsib();

    Model.SortInFile preOrder();

    Model.SortInFile preOrderSkip();

    Model.SortInFile postOrder();

    Model.SortInFile postOrderStart();

    /**
     * Moves along the given child indices and returns the position reached.
     */
    Model.SortInFile follow(List<Integer> path);
}
