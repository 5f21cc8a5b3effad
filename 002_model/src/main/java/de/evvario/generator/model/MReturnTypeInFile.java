/*
 * Mirrors MReturnType for the InFile family of sorts. The Switch adds CaseMVoidInFile and
 * CaseMNoneInFile to the MAnyTypeInFile cases, and the Visitor routes a sort-level visit through
 * that Switch to the matching leaf overload. Besides Switch, each value has two term accessors,
 * one typed as a general KatjaSort and one typed as MReturnType.
 */
package de.evvario.generator.model;

import katja.common.KatjaSort;

public interface MReturnTypeInFile extends Model.SortInFile {
  
  interface Switch<CT, E extends Throwable> extends MAnyTypeInFile.Switch<CT, E> {
    CT CaseMVoidInFile(MVoidInFile item) throws E;
    CT CaseMNoneInFile(MNoneInFile item) throws E;
  }

  <CT, E extends Throwable> CT Switch(Switch<CT, E> s) throws E;
  
  KatjaSort term();

  MReturnType termMReturnType();

  interface VisitorType<E extends Throwable> {
    void visit(MVoidInFile item) throws E;
    void visit(MNoneInFile item) throws E;
    void visit(MAnyTypeInFile item) throws E;
    void visit(MTypeInFile item) throws E;
    void visit(MArrayTypeInFile item) throws E;
    void visit(MPointerTypeInFile item) throws E;
    void visit(MConstPointerTypeInFile item) throws E;
    void visit(MReturnTypeInFile item) throws E;
    void visit(StringInFile item) throws E;
    void visit(StringsInFile item) throws E;
    void visit(IntegerInFile item) throws E;
  }

  abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Built once per visitor instance. Each case forwards to this visitor's overload for the
     * concrete InFile variant, so a subclass decides behaviour by implementing those abstract
     * methods.
     */
    private final MReturnTypeInFile.Switch<Object, E> variantVisitMReturnTypeInFile = new MReturnTypeInFile.Switch<Object, E>() {
      public final Object CaseMVoidInFile(MVoidInFile item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMNoneInFile(MNoneInFile item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMTypeInFile(MTypeInFile item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMPointerTypeInFile(MPointerTypeInFile item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile item) throws E {
        visit(item);
        return null;
      }
    };

    /**
     * Final, so subclasses cannot bypass the dispatch. An MAnyTypeInFile is accepted here because
     * the return-type switch extends MAnyTypeInFile.Switch.
     */
    public final void visit(MAnyTypeInFile item) throws E {
      item.Switch(variantVisitMReturnTypeInFile);
    }

    public final void visit(MReturnTypeInFile item) throws E {
      item.Switch(variantVisitMReturnTypeInFile);
    }

  }

}
