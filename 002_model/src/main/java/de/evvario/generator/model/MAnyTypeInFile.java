/*
 * Declares the sum sort over the four in-file type positions: plain, array, pointer and const
 * pointer. A caller passes a Switch to Switch(...) and gets back whatever the matching Case method
 * returns, with the checked exception type E passed through. Visitor builds on this. Its visit for
 * the general sort hands a private Switch to the element, and each Case calls back the visit
 * overload for the concrete variant, so a subclass only has to write the per-variant and leaf
 * visits.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

public interface MAnyTypeInFile extends MReturnTypeInFile, Model.SortInFile
{
    MAnyType termMReturnType();

    KatjaSort term();

    MAnyType termMAnyType();

    <CT, E extends Throwable> CT Switch(final MAnyTypeInFile.Switch<CT, E> switcher) throws E;

    public interface Switch<CT, E extends Throwable>
    {
        CT CaseMTypeInFile(final MTypeInFile term) throws E;

        CT CaseMArrayTypeInFile(final MArrayTypeInFile term) throws E;

        CT CaseMPointerTypeInFile(final MPointerTypeInFile term) throws E;

        CT CaseMConstPointerTypeInFile(final MConstPointerTypeInFile term) throws E;
    }

    public interface VisitorType<E extends Throwable>
    {
        void visit(final MAnyTypeInFile visitedElement) throws E;

        void visit(final MTypeInFile visitedElement) throws E;

        void visit(final MArrayTypeInFile visitedElement) throws E;

        void visit(final MPointerTypeInFile visitedElement) throws E;

        void visit(final MConstPointerTypeInFile visitedElement) throws E;

        void visit(final StringInFile visitedElement) throws E;

        void visit(final StringsInFile visitedElement) throws E;

        void visit(final IntegerInFile visitedElement) throws E;
    }

    abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
        /**
         * The Case methods return null because visit(MAnyTypeInFile) throws the result away. The
         * work is the overloaded visit call, which now resolves to the concrete variant's static
         * type.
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
