/*
 * QUOTES is a leaf term of the MIncludeType sort that carries no components. size is 0, and get
 * and replace reject every index with IllegalArgumentException, with separate messages for
 * negative and non-negative indices. Switch hands the term to the CaseQUOTES method of an
 * MIncludeType visitor, and both printers write fixed text.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/** 
 * Class to represent terms of sort QUOTES. 
 */
public interface QUOTES extends MIncludeType, KatjaTuple {
    @Override
    Object get(int index);
    
    @Override
    @SuppressWarnings("all")
    public int size();
    
    @Override
    QUOTES replace(int index, Object child);
    
    @Override
    <CT, E extends Throwable> CT Switch(MIncludeType.Switch<CT, E> vis)
                    throws E;

    /**
     * Callback that receives a QUOTES term.
     */
    public static interface VisitorType<E extends Throwable> {
        public void visit(QUOTES that) throws E;
    }

    /**
     * Empty abstract base for visitors that prefer subclassing a class.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
    
    /**
     * Package-private constructor, so only code in this package can create instances; there are no
     * fields to set.
     */
    public static class Impl extends KatjaTupleImpl implements QUOTES {
        Impl() {
            super();
        }

        @Override
        public Object get(int index) {
            // Every index falls to default: a negative index reports a negative parameter, and 0
            // or above reports that the sort has 0 components.
            int i = index < 0 ? index + 0 : index;
            switch (i) {
                default:
                    throw i < 0 ? new IllegalArgumentException("get on sort QUOTES invoked with negative parameter " + index)
                            : new IllegalArgumentException("get on sort QUOTES invoked with too large parameter " + index + ", sort has only 0 components");
            }
        }

        @Override
        public int size() {
            // Matches get, which accepts no index.
            return 0;
        }

        @Override
        public QUOTES replace(int index, Object child) {
            // Negative indices are reported first; the next check covers all remaining indices, so
            // replace throws for every index.
            if (index < 0) {
                throw new IllegalArgumentException("replace on sort QUOTES invoked with negative parameter " + index);
            }
            if (index >= 0) {
                throw new IllegalArgumentException("replace on sort QUOTES invoked with too large parameter " + index + ", sort has only 0 components");
            }
            return (QUOTES) Model.unique(new Impl());
        }

        @Override
        public <CT, E extends Throwable> CT Switch(MIncludeType.Switch<CT, E> vis)
                        throws E {
            // Double dispatch to the QUOTES case of an MIncludeType visitor.
            return vis.CaseQUOTES(this);
        }

        @Override
        public Appendable toJavaCode(Appendable out) throws IOException {
            // Writes Model.QUOTES followed by empty parentheses with two spaces between them, the
            // form of a call with no arguments.
            out.append("Model.QUOTES");
            out.append("( ");
            out.append(" )");
            return out;
        }

        @Override
        public Appendable toString(Appendable out) throws IOException {
            // Same shape as toJavaCode, without the Model prefix.
            out.append("QUOTES");
            out.append("( ");
            out.append(" )");
            return out;
        }

        @Override
        public final String sortName() {
            // Final, so subclasses cannot report a different sort name.
            return "QUOTES";
        }
    }
}
