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
 * Class to represent terms of sort QUOTESInFile. 
 */
public interface QUOTESInFile extends MIncludeTypeInFile, TupleInFile<QUOTES> {
    /**
     * Seen as an MIncludeTypeInFile, the position's term narrows to QUOTES, the same value term()
     * returns.
     */
    @Override
    QUOTES termMIncludeType();
    
    @Override
    QUOTES term();
    
    @Override
    KatjaSortPos<MFileInFile> get(int index);
    
    @Override
    @SuppressWarnings("all")
    public int size();
    
    /**
     * The result is a position of the given term; the signature leaves the receiving position
     * unchanged.
     */
    @Override
    QUOTESInFile replace(QUOTES term);
    
    // some methods to get positions closely related to the current position
    @Override
    MIncludeInFile parent();

    @Override
    StringInFile lsib();

    @Override
    SortInFile rsib();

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
     * Entry point for visitors over include-type positions; each sort's Impl picks its own case
     * method.
     */
    @Override
    <CT, E extends Throwable> CT Switch(MIncludeTypeInFile.Switch<CT, E> vis) throws E;

    /**
     * Callback that receives a position of this exact sort.
     */
    public static interface VisitorType<E extends Throwable> {
        public void visit(QUOTESInFile that) throws E;
    }

    /**
     * Empty abstract base for visitors that prefer subclassing a class.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}

    /**
     * Holds the parent position, the QUOTES term and its child index through KatjaTuplePosImpl,
     * which supplies root(), path() and the navigation used below.
     */
    public static class Impl extends KatjaTuplePosImpl<MFileInFile, QUOTES> implements QUOTESInFile {

        @Override
        public QUOTES termMIncludeType() {
            return term();
        }
        
        /**
         * Package-private; the raw cast drops the wildcard type argument so pos can be passed to
         * the superclass constructor.
         */
        Impl(KatjaNodePos<MFileInFile, ?> pos, QUOTES term, int index) {
            super((KatjaSortPos) pos, term, index);
        }
        
        @Override
        public KatjaSortPos<MFileInFile> get(int index) {
            // Every call ends in default; get(-1) reports a negative parameter and get(0) reports
            // a too large parameter with 0 components.
            int i = index < 0 ? index + 0 : index;
            switch (i) {
                default:
                    throw i < 0 ? new IllegalArgumentException("get on sort QUOTESInFile invoked with negative parameter " + index)
                            : new IllegalArgumentException("get on sort QUOTESInFile invoked with too large parameter " + index + ", sort has only 0 components");
            }
        }
        
        @Override
        public int size() {
            // Matches get, which accepts no index.
            return 0;
        }

        @SuppressWarnings("unchecked")
        @Override
        public QUOTESInFile replace(QUOTES term) {
            // super.replace returns the general position type; the cast narrows it to
            // QUOTESInFile.
            return (QUOTESInFile) super.replace(term);
        }

        @Override
        protected MFileInFile freshRootPosition(KatjaSort root) {
            // A root of any sort other than MFile raises IllegalArgumentException, so a root built
            // here is always an MFileInFile.
            if (!(root instanceof MFile)) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            }
            return Model.MFileInFile((MFile) root);
        }
        

        @Override
        public MIncludeInFile parent() {
            // The cast assumes the parent is an MInclude position; a parent of another sort would
            // raise ClassCastException.
            return (MIncludeInFile) super.parent();
        }

        @Override
        public StringInFile lsib() {
            // Left neighbour inside the MInclude is taken to be a String position.
            return (StringInFile) super.lsib();
        }

        @Override
        public SortInFile rsib() {
            // Unlike the left neighbour, the right one is typed only as SortInFile.
            return (SortInFile) super.rsib();
        }

        @Override
        public SortInFile preOrder() {
            // Traversal steps can reach any sort in the file, so results are typed only as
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
            // followPath lists child indices walked from this position; the result is narrowed
            // only to SortInFile.
            return (SortInFile) super.follow(followPath);
        }
        
        @Override
        public <CT, E extends Throwable> CT Switch(MIncludeTypeInFile.Switch<CT, E> vis)
                            throws E {
            // Double dispatch to the QUOTESInFile case of the visitor.
            return vis.CaseQUOTESInFile(this);
        }

        @Override
        public Appendable toJavaCode(Appendable out) throws IOException {
            // Writes the root constructor call, then one .get(i) per path step; e.g. path [1, 1]
            // gives Model.MFileInFile( <root> ).get(1).get(1).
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
            // Writes the term, then @MFile, then each path step after a dot; e.g. path [1, 1]
            // gives QUOTES(  )@MFile.1.1.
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
            return "QUOTESInFile";
        }
    }
}
