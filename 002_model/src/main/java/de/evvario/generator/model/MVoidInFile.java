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
 * Class to represent terms of sort MVoidInFile. 
 */
public interface MVoidInFile extends MReturnTypeInFile, TupleInFile<MVoid> {
    /**
     * Seen as an MReturnTypeInFile, the position's term narrows to MVoid, the same value term()
     * returns.
     */
    @Override
    MVoid termMReturnType();
    
    @Override
    MVoid term();
    
    @Override
    KatjaSortPos<MFileInFile> get(int index);
    
    @Override
    @SuppressWarnings("all")
    public int size();
    
    /**
     * The result is a position of the given term; the caller's position object is not changed by
     * this signature.
     */
    @Override
    MVoidInFile replace(MVoid term);
    
    // some methods to get positions closely related to the current position
    @Override
    MMethodInFile parent();

    @Override
    MModifiersInFile lsib();

    @Override
    StringInFile rsib();

    @Override
    SortInFile preOrder();

    @Override
    SortInFile preOrderSkip();

    @Override
    SortInFile postOrder();

    @Override
    SortInFile postOrderStart();

    @Override
    SortInFile follow(List<Integer> followPath);

    /**
     * Entry point for visitors over return-type positions; each sort's Impl picks its own case
     * method.
     */
    @Override
    <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> vis) throws E;

    /**
     * Callback that receives a position of this exact sort.
     */
    public static interface VisitorType<E extends Throwable> {
        public void visit(MVoidInFile that) throws E;
    }

    /**
     * Empty abstract base, so visitors can be written as subclasses of a class rather than only
     * implementations of the interface.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}

    /**
     * Stores the parent position, the MVoid term and its child index through KatjaTuplePosImpl,
     * which supplies root(), path() and the navigation used below.
     */
    public static class Impl extends KatjaTuplePosImpl<MFileInFile, MVoid> implements MVoidInFile {

        @Override
        public MVoid termMReturnType() {
            return term();
        }
        
        /**
         * Package-private, so only code in this package can create a position; the raw cast drops
         * the wildcard type argument so pos can be passed to the superclass constructor.
         */
        Impl(KatjaNodePos<MFileInFile, ?> pos, MVoid term, int index) {
            super((KatjaSortPos) pos, term, index);
        }
        
        @Override
        public KatjaSortPos<MFileInFile> get(int index) {
            // A negative index is kept unchanged, so every call falls to default; the message
            // depends on the sign, e.g. get(-1) reports a negative parameter and get(0) reports a
            // too large parameter with 0 components.
            int i = index < 0 ? index + 0 : index;
            switch (i) {
                default:
                    throw i < 0 ? new IllegalArgumentException("get on sort MVoidInFile invoked with negative parameter " + index)
                            : new IllegalArgumentException("get on sort MVoidInFile invoked with too large parameter " + index + ", sort has only 0 components");
            }
        }
        
        @Override
        public int size() {
            // Matches get, which accepts no index at all.
            return 0;
        }

        @SuppressWarnings("unchecked")
        @Override
        public MVoidInFile replace(MVoid term) {
            // super.replace returns the general position type; the cast narrows it to this sort's
            // position interface.
            return (MVoidInFile) super.replace(term);
        }

        @Override
        protected MFileInFile freshRootPosition(KatjaSort root) {
            // Rejects any root that is not an MFile with IllegalArgumentException, so a root built
            // here is always an MFileInFile.
            if (!(root instanceof MFile)) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            }
            return Model.MFileInFile((MFile) root);
        }
        

        @Override
        public MMethodInFile parent() {
            // The cast assumes the parent is an MMethod position; a parent of another sort would
            // raise ClassCastException.
            return (MMethodInFile) super.parent();
        }

        @Override
        public MModifiersInFile lsib() {
            // Left neighbour under the MMethod is taken to be its MModifiers position.
            return (MModifiersInFile) super.lsib();
        }

        @Override
        public StringInFile rsib() {
            // Right neighbour under the MMethod is taken to be a String position.
            return (StringInFile) super.rsib();
        }

        @Override
        public SortInFile preOrder() {
            // Traversal steps can land on any sort in the file, so they are typed only as
            // SortInFile.
            return (SortInFile) super.preOrder();
        }

        @Override
        public SortInFile preOrderSkip() {
            return (SortInFile) super.preOrderSkip();
        }

        @Override
        public SortInFile postOrder() {
            return (SortInFile) super.postOrder();
        }

        @Override
        public SortInFile postOrderStart() {
            return (SortInFile) super.postOrderStart();
        }
        
        @Override
        public SortInFile follow(List<Integer> followPath) {
            // followPath is a list of child indices walked from this position; the result is
            // narrowed only to SortInFile.
            return (SortInFile) super.follow(followPath);
        }
        
        @Override
        public <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> vis)
                            throws E {
            // Double dispatch: the visitor's MVoidInFile case receives this position.
            return vis.CaseMVoidInFile(this);
        }

        @Override
        public Appendable toJavaCode(Appendable out) throws IOException {
            // Writes the root constructor call, then one .get(i) per path step; e.g. path [2, 1]
            // gives Model.MFileInFile( <root> ).get(2).get(1).
            out.append("Model.MFileInFile");
            out.append("( ");
            root().term().toJavaCode(out);
            out.append(" )");
            for (int i : path()) {
                out.append(".get(" + i + ")");
            }
            return out;
        }

        @Override
        public Appendable toString(Appendable out) throws IOException {
            // Writes the term, then @MFile, then each path step after a dot; e.g. path [2, 1]
            // gives <term>@MFile.2.1.
            this.term().toString(out);
            out.append("@MFile");
            for (int i : path()) {
                out.append("." + i);
            }
            return out;
        }

        @Override
        public final String sortName() {
            // Final, so subclasses cannot report a different sort name.
            return "MVoidInFile";
        }
    }
}
