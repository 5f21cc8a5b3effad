/*
 * Mirrors the parameter-passing sort for terms that sit at a position inside a file tree. Each
 * InFile variant wraps a term, term() returns it untyped, and termMParamType() returns it typed.
 * Switch and Visitor work as they do for plain terms, but the cases take the positioned wrappers.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

public interface MParamTypeInFile extends Model.SortInFile {

  public KatjaSort term();
  /**
   * Returns the same wrapped term as term(), already typed as MParamType, so callers need no cast.
   */
  public MParamType termMParamType();
  public abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> sw) throws E;

  public interface Switch<CT, E extends Throwable> {
    public CT CaseVALUEInFile(VALUEInFile s) throws E;
    public CT CaseREFERENCEInFile(REFERENCEInFile s) throws E;
    public CT CaseCONSTREFInFile(CONSTREFInFile s) throws E;
  }

  public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    public final void visit(MParamTypeInFile s) throws E {
      s.Switch(variantVisitMParamTypeInFile);
    }

    /**
     * Each case forwards to the subclass's positioned overload and returns null. The
     * visit(MParamTypeInFile) entry point therefore never ends in itself.
     */
    private final Switch<Object, E> variantVisitMParamTypeInFile = new Switch<Object, E>() {
      public final Object CaseVALUEInFile(VALUEInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseREFERENCEInFile(REFERENCEInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseCONSTREFInFile(CONSTREFInFile s) throws E {
        Visitor.this.visit(s);
        return null;
      }
    };

  }

  public interface VisitorType<E extends Throwable> {
    public void visit(MParamTypeInFile s) throws E;
    public void visit(VALUEInFile s) throws E;
    public void visit(REFERENCEInFile s) throws E;
    public void visit(CONSTREFInFile s) throws E;
  }

}
