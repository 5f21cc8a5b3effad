package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * Modifier sort INLINE, a tuple without components
 */
public interface INLINE extends MModifier, KatjaTuple {
    /**
     * @throws IllegalArgumentException always, since INLINE has no components
     */
    public Object get(int index);

    /**
     * @return 0
     */
    public int size();

    /**
     * @param index index of the component to replace
     * @param term the replacement term
     */
    public INLINE replace(int index, Object term);

    /**
     * A catamorphism for sort MModifier <br>
     * Accepts a visitor implementing the VisitorType according to the signature of MModifier
     * @return the result returned by the application of the visitor
     */
    public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> sw) throws E;

    /**
     * Visitor interface for sort INLINE
     */
    public static interface VisitorType<E extends Throwable> {
        /**
         * @param inline
         */
        public void visit(INLINE inline) throws E;
    }

    /**
     * Abstract base class for visitors of sort INLINE
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    }

    /**
     * Case class for the component-less sort INLINE. Every index is out of range, so get and
     * replace always throw; instances are built only from this package.
     */
    class Impl extends KatjaTupleImpl
    implements INLINE
    {
      Impl() {
        super();
      }

      public Object get(int index) {
        // Negative indices count from the back, but with size 0 any index stays negative or is at
        // least zero, so the default branch is always taken.
        if (index < 0) { index += size(); } // allow for indices counting from the back (-1 being the last component)
        switch (index) {
        default: // handle indices out of bounds
          if (index < 0) {
            throw new IllegalArgumentException("get on sort INLINE invoked with negative parameter " + index);
          } else {
            throw new IllegalArgumentException("get on sort INLINE invoked with too large parameter " + index + ", sort has only " + 0 + " components");
          }
        }
      }

      public int size() { return 0; }


      public INLINE replace(int index, Object term) {
        // errors if the index is out of bounds
        if (index < 0) { throw new IllegalArgumentException("replace on sort INLINE invoked with negative parameter " + index); }
        // Together with the previous check this covers every int, so replace never returns
        // normally.
        if (index >= 0) { throw new IllegalArgumentException("replace on sort INLINE invoked with too large parameter " + index + ", sort has only " + 0 + " components"); }
        // Unreachable, since both checks before it throw; it keeps the shape used by sorts that
        // have components.
        return (INLINE) Model.unique(new INLINE.Impl());
      }

      /**
       * {@inheritDoc}
       */
      public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> sw)  throws E {
        // Dispatches to the INLINE case of an MModifier switch; no components are passed because
        // there are none.
        return sw.CaseINLINE(this);
      }

      /**
       * {@inheritDoc}
       */
      public Appendable toJavaCode(Appendable appendable) throws IOException {
        // Emits Java source that calls the Model factory with no arguments, e.g. "Model.INLINE(
        // )".
        appendable.append("Model.INLINE");
        appendable.append("( ");
        appendable.append(" )");
        return appendable;
      }

      /**
       * {@inheritDoc}
       */
      public Appendable toString(Appendable appendable) throws IOException {
        // Readable form with the same empty argument list as the Java code form, "INLINE(  )".
        appendable.append("INLINE");
        appendable.append("( ");
        appendable.append(" )");
        return appendable;
      }

      /**
       * {@inheritDoc}
       */
      public final String sortName() { return "INLINE"; }

    }

}
