package de.evvario.generator.model;

import katja.common.KatjaSort;

/**
 * Position of an MAnyType term inside an MFile tree; each variant has its own InFile type, and
 * Switch dispatches on which one this position holds.
 */
public interface MAnyTypeInFile extends MReturnTypeInFile, Model.SortInFile
{
    MAnyType termMReturnType();

    KatjaSort term();

    MAnyType termMAnyType();

    <CT, E extends Throwable> CT Switch(final MAnyTypeInFile.Switch<CT, E> $switched) throws E;

    public interface Switch<CT, E extends Throwable>
    {
        CT CaseMTypeInFile(final MTypeInFile $switched) throws E;

        CT CaseMArrayTypeInFile(final MArrayTypeInFile $switched) throws E;

        CT CaseMPointerTypeInFile(final MPointerTypeInFile $switched) throws E;

        CT CaseMConstPointerTypeInFile(final MConstPointerTypeInFile $switched) throws E;
    }

    public interface VisitorType<E extends Throwable>
    {
        void visit(final MAnyTypeInFile $switched) throws E;

        void visit(final MTypeInFile $switched) throws E;

        void visit(final MArrayTypeInFile $switched) throws E;

        void visit(final MPointerTypeInFile $switched) throws E;

        void visit(final MConstPointerTypeInFile $switched) throws E;

        void visit(final StringInFile $switched) throws E;

        void visit(final StringsInFile $switched) throws E;

        void visit(final IntegerInFile $switched) throws E;
    }

    /**
     * Visitor that routes the generic visit(MAnyTypeInFile) to the overload for the concrete
     * variant, so subclasses only implement the per-variant visit methods.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
        /**
         * One shared Switch instance per visitor; each case returns null because only the side
         * effect of visit matters.
         */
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
            // Double dispatch: the position picks the Case method, which calls the overload
            // matching its static type.
            $switched.Switch(variantVisit$MAnyTypeInFile);
        }
    }
}
