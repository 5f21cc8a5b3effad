/*
 * Defines the VALUE sort as a tuple with no components, one of the alternatives of MParamType.
 * Impl carries no data, so get rejects every index and size is zero. Switch hands the term to the
 * CaseVALUE branch of an MParamType.Switch, and the two printers write the same empty argument
 * list, one as a Java expression and one as readable text.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface VALUE extends MParamType, KatjaTuple {
  public abstract Object get(int i);
  public abstract int size();
  public abstract VALUE replace(int i, Object replacement);
  /**
   * Overridden to change return type only.
   */
  @Override
  public abstract <CT,E extends Throwable> CT Switch(MParamType.Switch<CT,E> sw)  throws E;

  static class Impl extends KatjaTupleImpl implements VALUE {

    Impl() {
    }

    @Override
    public Object get(int n) {
      if (n<0) n+= 0;
      // With zero components the switch has only a default branch, so every index throws; the
      // message separates negative indices such as -1 from indices of zero or more.
      switch (n) {
        default: if (n<0)  throw new IllegalArgumentException("get on sort VALUE invoked with negative parameter "+n);
        else  throw new IllegalArgumentException("get on sort VALUE invoked with too large parameter "+n+", sort has only "+0+" components");
      }
    }

    @Override
    public int size() {
      return 0;
    }

    @Override
    public VALUE replace(int n, Object replacement) {
      if (n<0)  throw new IllegalArgumentException("replace on sort VALUE invoked with negative parameter "+n);
      if (n>=0)  throw new IllegalArgumentException("replace on sort VALUE invoked with too large parameter "+n+", sort has only "+0+" components");
      return (VALUE) Model.unique(new VALUE.Impl());
    }

    @Override
    public <CT,E extends Throwable> CT Switch(MParamType.Switch<CT,E> sw)  throws E {
      // Double dispatch: the caller's switch object picks the VALUE case, so no instanceof test is
      // needed.
      return sw.CaseVALUE(this);
    }

    @Override
    public Appendable toJavaCode(Appendable b) throws IOException {
      // Writes a constructor call with no arguments, giving "Model.VALUE(  )".
      b.append("Model.VALUE");
      b.append("( ");
      b.append(" )");
      return b;
    }

    @Override
    public Appendable toString(Appendable b) throws IOException {
      b.append("VALUE");
      b.append("( ");
      b.append(" )");
      return b;
    }


    @Override
    public final String sortName() {
      return "VALUE";
    }

  }




  abstract static class Visitor<E extends Throwable> implements VALUE.VisitorType<E> {}
  static interface VisitorType<E extends Throwable> {
    public void visit(VALUE modelsInFile) throws E ;
  }
}
