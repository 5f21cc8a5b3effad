/*
 * Wraps an MFile term as a position inside a term tree, so code can walk up, sideways and down as
 * well as read its values. The six parts (name, structs, enums, attributes, methods, classes) are
 * exposed as child positions numbered 0 to 5; each is built on first access and then cached. The
 * replace methods swap one part of the term and hand the new MFile to replace. The visitor types
 * go with this: Visitor sends variant positions to their concrete case, DefaultVisitor walks every
 * child in a fixed order, and VisitorType lists each overload a visitor must supply.
 */
package de.evvario.generator.model;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

@SuppressWarnings("all")
public interface MFileInFile extends Model.TupleInFile<MFile> {
  /**
   * The MFile value held at this position.
   */
  MFile term();
  
  /**
   * Gives the name as a position, which can be navigated like any child; replaceName takes a plain
   * String instead.
   */
  StringInFile name();
  MFileInFile replaceName(String name);
  
  MStructsInFile structs();
  MFileInFile replaceStructs(MStructs structs);
  
  MEnumsInFile enums();
  MFileInFile replaceEnums(MEnums enums);
  
  MAttributesInFile attributes();
  MFileInFile replaceAttributes(MAttributes attributes);
  
  MMethodsInFile methods();
  MFileInFile replaceMethods(MMethods methods);
  
  MClassesInFile classes();
  MFileInFile replaceClasses(MClasses classes);
  
  /**
   * Returns the child position for pos 0 to 5 in the order listed above; a negative pos counts
   * back from the end.
   */
  Model.TermInFile<?> get(int pos);
  int size();
  
  MFileInFile replace(MFile newTerm);
  
  /**
   * These return the general SortInFile type because the parent or a sibling need not be an MFile
   * position.
   */
  Model.SortInFile parent();
  Model.SortInFile lsib();
  Model.SortInFile rsib();
  
  Model.SortInFile preOrder();
  Model.SortInFile preOrderSkip();
  Model.SortInFile postOrder();
  Model.SortInFile postOrderStart();
  
  /**
   * Steps down through the given list of child indices, starting at this position.
   */
  Model.SortInFile follow(java.util.List<Integer> path);
  
  /**
   * Variant positions are routed through the Switch fields below. Each one calls the visit
   * overload for the concrete case it finds. A subclass therefore only handles concrete cases, and
   * the variant overloads are final so that this routing cannot be bypassed.
   */
  public abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {
    /**
     * Each case forwards to the matching visit overload and returns null; the Switch result is not
     * used.
     */
    private final MIncludeTypeInFile.Switch<Object,E> variantVisitMIncludeTypeInFile = new MIncludeTypeInFile.Switch<Object,E>() {
      public final Object CaseQUOTESInFile(de.evvario.generator.model.QUOTESInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseBRACKETSInFile(de.evvario.generator.model.BRACKETSInFile term)  throws E {
        visit(term);
        return null;
      }
    };
    private final MModifierInFile.Switch<Object,E> variantVisitMModifierInFile = new MModifierInFile.Switch<Object,E>() {
      public final Object CasePRIVATEInFile(de.evvario.generator.model.PRIVATEInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CasePUBLICInFile(de.evvario.generator.model.PUBLICInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseCONSTANTInFile(de.evvario.generator.model.CONSTANTInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseSTATICInFile(de.evvario.generator.model.STATICInFile term)  throws E {
        visit(term);
        return null;
      }
    };
    private final MParamTypeInFile.Switch<Object,E> variantVisitMParamTypeInFile = new MParamTypeInFile.Switch<Object,E>() {
      public final Object CaseVALUEInFile(de.evvario.generator.model.VALUEInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseREFERENCEInFile(de.evvario.generator.model.REFERENCEInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseCONSTREFInFile(de.evvario.generator.model.CONSTREFInFile term)  throws E {
        visit(term);
        return null;
      }
    };
    private final MReturnTypeInFile.Switch<Object,E> variantVisitMReturnTypeInFile = new MReturnTypeInFile.Switch<Object,E>() {
      public final Object CaseMVoidInFile(de.evvario.generator.model.MVoidInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseMNoneInFile(de.evvario.generator.model.MNoneInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseMTypeInFile(de.evvario.generator.model.MTypeInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseMArrayTypeInFile(de.evvario.generator.model.MArrayTypeInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseMPointerTypeInFile(de.evvario.generator.model.MPointerTypeInFile term)  throws E {
        visit(term);
        return null;
      }
      public final Object CaseMConstPointerTypeInFile(de.evvario.generator.model.MConstPointerTypeInFile term)  throws E {
        visit(term);
        return null;
      }
    };

    /**
     * An MAnyType position is sent through the return-type switch, so it lands in one of the six
     * return-type cases (void, none, type, array, pointer, const pointer).
     */
    public final void visit(MAnyTypeInFile x)  throws E  {
      x.Switch(variantVisitMReturnTypeInFile);
    }

    public final void visit(MIncludeTypeInFile x)  throws E  {
      x.Switch(variantVisitMIncludeTypeInFile);
    }

    public final void visit(MModifierInFile x)  throws E  {
      x.Switch(variantVisitMModifierInFile);
    }

    public final void visit(MParamTypeInFile x)  throws E  {
      x.Switch(variantVisitMParamTypeInFile);
    }

    public final void visit(MReturnTypeInFile x)  throws E  {
      x.Switch(variantVisitMReturnTypeInFile);
    }
  }


  /**
   * Walks children depth-first, using the same component order as the accessors. Leaf and
   * enum-like cases have empty bodies. Override a single overload to act on one node kind; call
   * super in it to keep descending below that node.
   */
  public abstract class DefaultVisitor<E extends java.lang.Throwable> extends Visitor<E> {
    public void visit(de.evvario.generator.model.StringInFile x) throws E {
    }

    /**
     * List positions are walked in iteration order. Each element is cast to the element position
     * type, so a list holding anything else fails with a ClassCastException. An empty list visits
     * nothing.
     */
    public void visit(MStructsInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MStructInFile) it.next());
      }
    }

    public void visit(MEnumsInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MEnumInFile) it.next());
      }
    }

    public void visit(MAttributesInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MAttributeInFile) it.next());
      }
    }

    public void visit(MMethodsInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MMethodInFile) it.next());
      }
    }

    public void visit(MClassesInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MClassInFile) it.next());
      }
    }

    /**
     * A struct's children are visited in this fixed order: modifiers, name, nested structs, enums,
     * attributes, methods.
     */
    public void visit(de.evvario.generator.model.MStructInFile x) throws E {
      visit(x.modifiers());
      visit(x.name());
      visit(x.structs());
      visit(x.enums());
      visit(x.attributes());
      visit(x.methods());
    }

    public void visit(de.evvario.generator.model.MEnumInFile x) throws E {
      visit(x.modifiers());
      visit(x.name());
      visit(x.values());
    }

    public void visit(de.evvario.generator.model.MAttributeInFile x) throws E {
      visit(x.modifiers());
      visit(x.type());
      visit(x.name());
      visit(x.initial());
    }

    public void visit(de.evvario.generator.model.MMethodInFile x) throws E {
      visit(x.modifiers());
      visit(x.returnType());
      visit(x.name());
      visit(x.parameter());
      visit(x.body());
    }

    /**
     * A class is visited like a struct, plus its extend list and its nested classes.
     */
    public void visit(de.evvario.generator.model.MClassInFile x) throws E {
      visit(x.modifiers());
      visit(x.name());
      visit(x.extend());
      visit(x.structs());
      visit(x.enums());
      visit(x.attributes());
      visit(x.methods());
      visit(x.nested());
    }

    public void visit(MModifiersInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MModifierInFile) it.next());
      }
    }

    public void visit(StringsInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.StringInFile) it.next());
      }
    }

    public void visit(de.evvario.generator.model.MCodeFragmentInFile x) throws E {
      visit(x.part());
      visit(x.needed());
    }

    public void visit(MParametersInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MParameterInFile) it.next());
      }
    }

    /**
     * A code block visits its lines first and then the types it needs.
     */
    public void visit(de.evvario.generator.model.MCodeInFile x) throws E {
      visit(x.lines());
      visit(x.needed());
    }

    public void visit(MTypesInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MTypeInFile) it.next());
      }
    }

    public void visit(de.evvario.generator.model.MTypeInFile x) throws E {
      visit(x.name());
      visit(x.importNames());
    }

    /**
     * An array type visits its element type and then its length.
     */
    public void visit(de.evvario.generator.model.MArrayTypeInFile x) throws E {
      visit(x.type());
      visit(x.length());
    }

    public void visit(de.evvario.generator.model.MPointerTypeInFile x) throws E {
      visit(x.type());
    }

    public void visit(de.evvario.generator.model.MConstPointerTypeInFile x) throws E {
      visit(x.type());
    }

    /**
     * Void and none carry no data, so nothing below them is visited.
     */
    public void visit(de.evvario.generator.model.MVoidInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.MNoneInFile x) throws E {
    }

    public void visit(MIncludesInFile l) throws E {
      for(java.util.Iterator<?> it = l.iterator(); it.hasNext();  ) {
        visit((de.evvario.generator.model.MIncludeInFile) it.next());
      }
    }

    /**
     * The reference kind is visited first, then the type and the name.
     */
    public void visit(de.evvario.generator.model.MParameterInFile x) throws E {
      visit(x.refType());
      visit(x.type());
      visit(x.name());
    }

    public void visit(de.evvario.generator.model.IntegerInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.PRIVATEInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.PUBLICInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.CONSTANTInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.STATICInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.MIncludeInFile x) throws E {
      visit(x.name());
      visit(x.type());
    }

    public void visit(de.evvario.generator.model.VALUEInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.REFERENCEInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.CONSTREFInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.QUOTESInFile x) throws E {
    }

    public void visit(de.evvario.generator.model.BRACKETSInFile x) throws E {
    }

    /**
     * Visits the six components in index order 0 to 5, matching get.
     */
    public void visit(de.evvario.generator.model.MFileInFile x) throws E {
      visit(x.name());
      visit(x.structs());
      visit(x.enums());
      visit(x.attributes());
      visit(x.methods());
      visit(x.classes());
    }
  }

  /**
   * Declares one overload per position kind. Overload resolution picks the method from the static
   * type of the argument. This is why Visitor has to turn a variant into its concrete case before
   * the case-specific method can run.
   */
  public interface VisitorType<E extends java.lang.Throwable> {
    public void visit(de.evvario.generator.model.StringInFile x) throws E;
    public void visit(MStructsInFile l) throws E;
    public void visit(MEnumsInFile l) throws E;
    public void visit(MAttributesInFile l) throws E;
    public void visit(MMethodsInFile l) throws E;
    public void visit(MClassesInFile l) throws E;
    public void visit(de.evvario.generator.model.MStructInFile x) throws E;
    public void visit(de.evvario.generator.model.MEnumInFile x) throws E;
    public void visit(de.evvario.generator.model.MAttributeInFile x) throws E;
    public void visit(de.evvario.generator.model.MMethodInFile x) throws E;
    public void visit(de.evvario.generator.model.MClassInFile x) throws E;
    public void visit(MModifiersInFile l) throws E;
    public void visit(StringsInFile l) throws E;
    public void visit(de.evvario.generator.model.MAnyTypeInFile x) throws E;
    public void visit(de.evvario.generator.model.MCodeFragmentInFile x) throws E;
    public void visit(de.evvario.generator.model.MReturnTypeInFile x) throws E;
    public void visit(MParametersInFile l) throws E;
    public void visit(de.evvario.generator.model.MCodeInFile x) throws E;
    public void visit(MTypesInFile l) throws E;
    public void visit(de.evvario.generator.model.MTypeInFile x) throws E;
    public void visit(de.evvario.generator.model.MArrayTypeInFile x) throws E;
    public void visit(de.evvario.generator.model.MPointerTypeInFile x) throws E;
    public void visit(de.evvario.generator.model.MConstPointerTypeInFile x) throws E;
    public void visit(de.evvario.generator.model.MVoidInFile x) throws E;
    public void visit(de.evvario.generator.model.MNoneInFile x) throws E;
    public void visit(de.evvario.generator.model.MModifierInFile x) throws E;
    public void visit(MIncludesInFile l) throws E;
    public void visit(de.evvario.generator.model.MParameterInFile x) throws E;
    public void visit(de.evvario.generator.model.IntegerInFile x) throws E;
    public void visit(de.evvario.generator.model.PRIVATEInFile x) throws E;
    public void visit(de.evvario.generator.model.PUBLICInFile x) throws E;
    public void visit(de.evvario.generator.model.CONSTANTInFile x) throws E;
    public void visit(de.evvario.generator.model.STATICInFile x) throws E;
    public void visit(de.evvario.generator.model.MIncludeInFile x) throws E;
    public void visit(de.evvario.generator.model.MParamTypeInFile x) throws E;
    public void visit(de.evvario.generator.model.VALUEInFile x) throws E;
    public void visit(de.evvario.generator.model.REFERENCEInFile x) throws E;
    public void visit(de.evvario.generator.model.CONSTREFInFile x) throws E;
    public void visit(de.evvario.generator.model.MIncludeTypeInFile x) throws E;
    public void visit(de.evvario.generator.model.QUOTESInFile x) throws E;
    public void visit(de.evvario.generator.model.BRACKETSInFile x) throws E;
    public void visit(de.evvario.generator.model.MFileInFile x) throws E;
  }

  /**
   * Concrete position for an MFile. The inherited state holds the term (_term), the parent node
   * and this position's index. Child positions are cached in the fields below.
   */
  public class Impl extends katja.common.KatjaTuplePosImpl<MFileInFile, MFile> implements MFileInFile {

    /**
     * Each field stays null until its accessor first runs, and then holds that same child position
     * for every later call.
     */
    private StringInFile _name = null;
    private MStructsInFile _structs = null;
    private MEnumsInFile _enums = null;
    private MAttributesInFile _attributes = null;
    private MMethodsInFile _methods = null;
    private MClassesInFile _classes = null;

    public StringInFile name() {
      // The last argument is the child index. It must agree with the case for that child in get,
      // or follow and path would point at the wrong part.
      if(this._name == null)
        this._name = Model.StringInFile(this, this._term.name(), 0);
      return this._name;
    }

    public MFileInFile replaceName(String newTerm) {
      // The term builds a new MFile with only the name changed, and replace turns that into a
      // position in the updated tree.
      return replace(this._term.replaceName(newTerm));
    }

    public MStructsInFile structs() {
      if(this._structs == null)
        this._structs = Model.MStructsInFile(this, this._term.structs(), 1);
      return this._structs;
    }

    public MFileInFile replaceStructs(MStructs newTerm) {
      return replace(this._term.replaceStructs(newTerm));
    }

    public MEnumsInFile enums() {
      if(this._enums == null)
        this._enums = Model.MEnumsInFile(this, this._term.enums(), 2);
      return this._enums;
    }

    public MFileInFile replaceEnums(MEnums newTerm) {
      return replace(this._term.replaceEnums(newTerm));
    }

    public MAttributesInFile attributes() {
      if(this._attributes == null)
        this._attributes = Model.MAttributesInFile(this, this._term.attributes(), 3);
      return this._attributes;
    }

    public MFileInFile replaceAttributes(MAttributes newTerm) {
      return replace(this._term.replaceAttributes(newTerm));
    }

    public MMethodsInFile methods() {
      if(this._methods == null)
        this._methods = Model.MMethodsInFile(this, this._term.methods(), 4);
      return this._methods;
    }

    public MFileInFile replaceMethods(MMethods newTerm) {
      return replace(this._term.replaceMethods(newTerm));
    }

    public MClassesInFile classes() {
      if(this._classes == null)
        this._classes = Model.MClassesInFile(this, this._term.classes(), 5);
      return this._classes;
    }

    public MFileInFile replaceClasses(MClasses newTerm) {
      return replace(this._term.replaceClasses(newTerm));
    }

    /**
     * Builds a child position below node at the given index; the node is cast to the sort-position
     * type that the superclass constructor expects.
     */
    Impl(KatjaNodePos<MFileInFile, ?> node, MFile term, int index)
    {
      super((KatjaSortPos<MFileInFile>) node, term, index);
    }

    /**
     * Builds a root position with no parent, as freshRootPosition does.
     */
    Impl(MFile term)
    {
      super(term);
    }

    public Model.TermInFile<?> get(int index)
    {
          int pos = index;
          // Negative indices are shifted by the component count. For example, get(-1) becomes 5
          // and returns classes(), and get(-6) becomes 0 and returns name().
          if(pos < 0)
          pos += 6;
        switch(pos)
        {
          case 0:
            return name();
          case 1:
            return structs();
          case 2:
            return enums();
          case 3:
            return attributes();
          case 4:
            return methods();
          case 5:
            return classes();
            
          default:
            // The value is tested again after the shift to choose the message. get(-7) becomes -1
            // and is reported as negative, while get(6) is reported as too large.
            if (pos < 0)
            throw new IllegalArgumentException("get on sort MFileInFile invoked with negative parameter " + index);
            else
            throw new IllegalArgumentException("get on sort MFileInFile invoked with too large parameter " + index + ", sort has only 6 components");
        }
    }

    public int size()
    {
      // Always 6, fixed by the MFile tuple; get and the index-based messages rely on this count.
      return 6;
    }

    public MFileInFile replace(MFile newTerm)
    {
      // The superclass result is cast back so callers keep the MFileInFile type.
      return (MFileInFile)super.replace(newTerm);
    }

    /**
     * Used when a replacement reaches the root. Only an MFile may become the new root; any other
     * sort throws IllegalArgumentException.
     */
    protected MFileInFile freshRootPosition(KatjaSort newTerm)
    {
      if (newTerm instanceof MFile)
      return Model.MFileInFile((MFile)newTerm);
      else
      throw new IllegalArgumentException("given term to replace root position has not the correct sort " + "MFile");
    }

    public Model.SortInFile parent()
    {
      // The navigation overrides only narrow the superclass result to Model.SortInFile.
      return (Model.SortInFile)super.parent();
    }

    public Model.SortInFile lsib()
    {
      return (Model.SortInFile)super.lsib();
    }

    public Model.SortInFile rsib()
    {
      return (Model.SortInFile)super.rsib();
    }

    public Model.SortInFile preOrder()
    {
      return (Model.SortInFile)super.preOrder();
    }

    public Model.SortInFile preOrderSkip()
    {
      return (Model.SortInFile)super.preOrderSkip();
    }

    public Model.SortInFile postOrder()
    {
      return (Model.SortInFile)super.postOrder();
    }

    public Model.SortInFile postOrderStart()
    {
      return (Model.SortInFile)super.postOrderStart();
    }

    public Model.SortInFile follow(java.util.List<Integer> path)
    {
      return (Model.SortInFile)super.follow(path);
    }

    /**
     * Writes an expression that rebuilds this position from the root term. For path [1, 0] the
     * output is Model.MFileInFile( root code ).get(1).get(0). Any IOException from out is passed
     * on.
     */
    public Appendable toJavaCode(Appendable out) throws java.io.IOException
    {
      out.append("Model.MFileInFile");
      out.append("( ");
      root().term().toJavaCode(out);
      out.append(" )");
      for(Integer x : path()) {
        int i = (int)x;
        out.append(".get(" + i + ")");
      }
      return out;
    }

    public Appendable toString(Appendable out) throws java.io.IOException
    {
      // Writes the term, then @MFile, then the path. For path [1, 0] the output is the term text
      // followed by @MFile.1.0.
      this.term().toString(out);
      out.append("@MFile");
      for(Integer x : path()) {
        int i = (int)x;
        out.append("." + i);
      }
      return out;
    }

    /**
     * A fixed sort label, also used in the get error messages.
     */
    public final String sortName()
    {
      return "MFileInFile";
    }
  }

}
