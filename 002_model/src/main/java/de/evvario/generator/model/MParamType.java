/*
 * Defines the parameter-passing sort and its three variants, VALUE, REFERENCE and CONSTREF, with
 * double dispatch over them. Switch returns the result of the case that matches the concrete
 * variant. Visitor uses that switch to send a general visit(MParamType) call on to the visit
 * overload for that variant.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

// Metamodel for Parameters
public interface MParamType extends KatjaSort {

  public abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> sw) throws E;

  public interface Switch<CT, E extends Throwable> {
    public CT CaseVALUE(VALUE s) throws E;
    public CT CaseREFERENCE(REFERENCE s) throws E;
    public CT CaseCONSTREF(CONSTREF s) throws E;
  }

  /**
   * Subclasses implement the three variant overloads of VisitorType. The general visit is final
   * here, so it always dispatches and is never handled directly.
   */
  public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    public final void visit(MParamType s) throws E {
      s.Switch(variantVisitMParamType);
    }

    /**
     * Built once per visitor. Each case returns null because a visit yields nothing. Calling
     * through Visitor.this selects the subclass's variant-specific overload, not the general one.
     */
    private final Switch<Object, E> variantVisitMParamType = new Switch<Object, E>() {
      public final Object CaseVALUE(VALUE s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseREFERENCE(REFERENCE s) throws E {
        Visitor.this.visit(s);
        return null;
      }
      public final Object CaseCONSTREF(CONSTREF s) throws E {
        Visitor.this.visit(s);
        return null;
      }
    };

  }

  public interface VisitorType<E extends Throwable> {
    public void visit(MParamType s) throws E;
    public void visit(VALUE s) throws E;
    public void visit(REFERENCE s) throws E;
    public void visit(CONSTREF s) throws E;
  }

}
