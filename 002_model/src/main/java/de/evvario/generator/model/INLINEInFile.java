package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import de.evvario.generator.model.Model.SortInFile;
import de.evvario.generator.model.Model.TupleInFile;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * Position for accessing terms of sort INLINE. For details, refer to {@link INLINE}
 */
public interface INLINEInFile extends MModifierInFile, TupleInFile<INLINE> {
    /**
     * @return INLINE explicitly casted to MModifier
     */
    public INLINE termMModifier();

    /**
     * @return {@link Object} explicitly casted to INLINE
     */
    public INLINE term();

    /**
     * @throws IllegalArgumentException always, since INLINE has no components
     */
    public KatjaSortPos<MFileInFile> get(int index);

    /**
     * @return 0
     */
    public int size();

    /**
     * @param term the replacement term of sort INLINE
     * @return the position of the replaced term
     */
    public INLINEInFile replace(INLINE term);

    /**
     * @return {@link MModifiersInFile}
     */
    public MModifiersInFile parent();

    /**
     * @return {@link MModifierInFile}
     */
    public MModifierInFile lsib();

    /**
     * @return {@link MModifierInFile}
     */
    public MModifierInFile rsib();

    /**
     * @return {@link SortInFile}
     */
    public SortInFile preOrder();

    /**
     * @return {@link SortInFile}
     */
    public SortInFile preOrderSkip();

    /**
     * @return {@link SortInFile}
     */
    public SortInFile postOrder();

    /**
     * @return {@link SortInFile}
     */
    public SortInFile postOrderStart();

    /**
     * @param path
     * @return {@link SortInFile}
     */
    public SortInFile follow(List<Integer> path);

    /**
     * A catamorphism for sort MModifierInFile <br>
     * Accepts a visitor implementing the VisitorType according to the signature of MModifier
     * @return the result returned by the application of the visitor
     */
    public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> sw) throws E;

    /**
     * Visitor interface for sort INLINEInFile
     */
    public static interface VisitorType<E extends Throwable> {
        /**
         * @param inlineInFile
         */
        public void visit(INLINEInFile inlineInFile) throws E;
    }

    /**
     * Abstract base class for visitors of sort INLINEInFile
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    }

    /**
     * Position of an INLINE term inside an MFile tree, keeping the term together with its parent
     * and its index there.
     */
    class Impl extends KatjaTuplePosImpl<MFileInFile, INLINE>
    implements INLINEInFile
    {
        /**
         * {@inheritDoc}
         */
        public INLINE termMModifier() { return (INLINE) this.term(); }

        /**
         * The raw cast is needed because the parent position is given with a wildcard term type;
         * parent, term and index are kept by the base class.
         */
        Impl(KatjaNodePos<MFileInFile, ?> parent, INLINE term, int indexInParent) {
            super((KatjaSortPos) parent, term, indexInParent);
        }

        /**
         * {@inheritDoc}
         */
        public KatjaSortPos<MFileInFile> get(int index) {
            // With size 0, adding it leaves the index unchanged, so every call ends in the default
            // branch and throws.
            if (index < 0) { index += size(); } // allow for indices counting from the back (-1 being the last component)
            switch (index) {
            default: // handle indices out of bounds
              if (index < 0) {
                  throw new IllegalArgumentException("get on sort INLINEInFile invoked with negative parameter " + index);
              } else {
                  // The component count is fixed at 0, so every non-negative index is reported as
                  // too large.
                  throw new IllegalArgumentException("get on sort INLINEInFile invoked with too large parameter " + index + ", sort has only " + 0 + " components");
              }
            }
        }

        /**
         * {@inheritDoc}
         */
        public int size() { return 0; }

        /**
         * {@inheritDoc}
         */
        public INLINEInFile replace(INLINE term) { return (INLINEInFile) super.replace(term); }

        /**
         * Creates a new root position for the given MFile on replace
         */
        @Override
        protected MFileInFile freshRootPosition(KatjaSort term) {
          // the new root must be an MFile
          if (!(term instanceof MFile)) {
              // Replacing at the root must yield a whole file, because positions are always rooted
              // at an MFileInFile.
              throw new IllegalArgumentException("given term to replace root position has not the correct sort " + MFile.class.getSimpleName());
          }
          // Builds a new root position for the replacement file; old positions remain bound to the
          // old tree.
          return Model.MFileInFile((MFile)term);
        }

        // casting context

        /**
         * {@inheritDoc}
         */
        public MModifiersInFile parent() { return (MModifiersInFile) super.parent(); }
        /**
         * {@inheritDoc}
         */
        public MModifierInFile lsib() { return (MModifierInFile) super.lsib(); }
        /**
         * {@inheritDoc}
         */
        public MModifierInFile rsib() { return (MModifierInFile) super.rsib(); }
        /**
         * {@inheritDoc}
         */
        public SortInFile preOrder() { return (SortInFile) super.preOrder(); }
        /**
         * {@inheritDoc}
         */
        public SortInFile preOrderSkip() { return (SortInFile) super.preOrderSkip(); }
        /**
         * {@inheritDoc}
         */
        public SortInFile postOrder() { return (SortInFile) super.postOrder(); }
        /**
         * {@inheritDoc}
         */
        public SortInFile postOrderStart() { return (SortInFile) super.postOrderStart(); }
        /**
         * {@inheritDoc}
         */
        public SortInFile follow(List<Integer> path) { return (SortInFile) super.follow(path); }

        /**
         * {@inheritDoc}
         */
        public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> sw) throws E {
          // Dispatches to the INLINE case of a position switch over MModifierInFile.
          return sw.CaseINLINEInFile(this);
        }

        /**
         * {@inheritDoc}
         */
        public Appendable toJavaCode(Appendable appendable) throws IOException {
            // Rebuilds this position as Java code: the root file term first, then one get call per
            // index on the path from the root.
            appendable.append("Model.MFileInFile");
            appendable.append("( ");
            ((MFileInFile)this.root()).term().toJavaCode(appendable);
            appendable.append(" )");
            // The path runs from the root down, e.g. path [2, 0] gives "Model.MFileInFile( ...
            // ).get(2).get(0)".
            for(int indexInParent: this.path()) {
                appendable.append(".get(" + indexInParent + ")");
            }
            return appendable;
        }

        /**
         * {@inheritDoc}
         */
        public Appendable toString(Appendable appendable) throws IOException {
            // Prints the term, then its location as "@MFile" followed by the path, e.g. "INLINE(
            // )@MFile.2.0".
            this.term().toString(appendable);
            appendable.append("@");
            appendable.append("MFile");
            for(int indexInParent: this.path()) {
                appendable.append("." + indexInParent);
            }
            return appendable;
        }

        /**
         * {@inheritDoc}
         */
        public final String sortName() { return "INLINEInFile"; }
    }
}
