/*
 * Declares the return-type sort of the model. A return type is MVoid, MNone or any case of
 * MAnyType, since its Switch extends MAnyType.Switch with two extra cases. Switch gives a closed
 * case analysis over these variants. Visitor builds on it, so a subclass only implements the
 * per-variant visit overloads while the sort-level visits dispatch to them.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

public interface MReturnType extends KatjaSort {

  interface Switch<CT, E extends Throwable> extends MAnyType.Switch<CT, E> {
    CT CaseMVoid(MVoid item) throws E;
    CT CaseMNone(MNone item) throws E;
  }

  <CT, E extends Throwable> CT Switch(Switch<CT, E> s) throws E;

  interface VisitorType<E extends Throwable> {

    void visit(MVoid item) throws E;
    void visit(MNone item) throws E;
    void visit(MAnyType item) throws E;
    void visit(MType item) throws E;
    void visit(MArrayType item) throws E;
    void visit(MPointerType item) throws E;
    void visit(MConstPointerType item) throws E;
    void visit(MReturnType item) throws E;
    void visit(String item) throws E;
    void visit(Strings item) throws E;
    void visit(Integer item) throws E;
  }

  abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Each case calls visit with the variant's own static type, so overload resolution picks the
     * abstract leaf method rather than visit(MReturnType), which avoids endless recursion.
     */
    private final MReturnType.Switch<Object, E> variantVisitMReturnType = new MReturnType.Switch<Object, E>() {
      public final Object CaseMVoid(MVoid item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMNone(MNone item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMType(MType item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMArrayType(MArrayType item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMPointerType(MPointerType item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMConstPointerType(MConstPointerType item) throws E {
        visit(item);
        return null;
      }
    };

    public final void visit(MAnyType item) throws E {
      item.Switch(variantVisitMReturnType);
    }

    public final void visit(MReturnType item) throws E {
      item.Switch(variantVisitMReturnType);
    }

  }

}
