/*
 * Defines the struct node of the model as a six-component tuple of modifiers, name, nested
 * structs, enums, attributes and methods, in that index order. Impl holds the components, rejects
 * null in its constructor and assigns its fields nowhere else. Every replaceX call goes through
 * replace(n, term), which checks the index and the component's sort and returns a new tuple passed
 * through Model.unique. get reads components by index, also counting from the end, and toJavaCode
 * and toString print them in the same order. The Visitor only dispatches the variant sorts
 * (include type, modifier, parameter type, return type) to per-variant overloads that a subclass
 * must implement.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MStruct extends KatjaTuple {
  MModifiers modifiers();
  MStruct replaceModifiers(MModifiers term);
  String name();
  MStruct replaceName(String term);
  MStructs structs();
  MStruct replaceStructs(MStructs term);
  MEnums enums();
  MStruct replaceEnums(MEnums term);
  MAttributes attributes();
  MStruct replaceAttributes(MAttributes term);
  MMethods methods();
  MStruct replaceMethods(MMethods term);

  Object get(int n);
  int size();
  MStruct replace(int n, Object term);

  /**
   * Lists one overload for MStruct, for each of its component sorts and for further model sorts
   * such as parameters, includes and the variant tags of modifiers, parameter types, include types
   * and return types. Visitor implements only the sort-level dispatch overloads, so a concrete
   * subclass must supply all the rest.
   */
  interface VisitorType<E extends Throwable> {

    void visit(MModifiers item) throws E;
    void visit(MModifier item) throws E;
    void visit(MStruct item) throws E;
    void visit(MEnum item) throws E;
    void visit(MAttribute item) throws E;
    void visit(MMethod item) throws E;
    void visit(PRIVATE item) throws E;
    void visit(PUBLIC item) throws E;
    void visit(CONSTANT item) throws E;
    void visit(STATIC item) throws E;
    void visit(Strings item) throws E;

    void visit(MAnyType item) throws E;
    void visit(MCodeFragment item) throws E;
    void visit(MReturnType item) throws E;
    void visit(MParameters item) throws E;
    void visit(MCode item) throws E;
    void visit(MType item) throws E;
    void visit(MArrayType item) throws E;
    void visit(MPointerType item) throws E;
    void visit(MConstPointerType item) throws E;
    void visit(MVoid item) throws E;
    void visit(MNone item) throws E;

    void visit(MStructs item) throws E;
    void visit(MIncludes item) throws E;
    void visit(MParameter item) throws E;
    void visit(String item) throws E;
    void visit(Integer item) throws E;

    void visit(MInclude item) throws E;
    
    void visit(MParamType item) throws E;
    void visit(VALUE item) throws E;
    void visit(REFERENCE item) throws E;
    void visit(CONSTREF item) throws E;

    void visit(MEnums item) throws E;
    void visit(MAttributes item) throws E;
    void visit(MMethods item) throws E;

    void visit(MIncludeType item) throws E;
    void visit(QUOTES item) throws E;
    void visit(BRACKETS item) throws E;
  }

  abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Each switch is created per visitor instance and forwards a variant to the overload for its
     * concrete class. Because the argument's static type is the leaf class, the call does not loop
     * back into the final sort-level visit.
     */
    private final MIncludeType.Switch<Object, E> variantVisitMIncludeType = new MIncludeType.Switch<Object, E>() {
      public final Object CaseQUOTES(QUOTES item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseBRACKETS(BRACKETS item) throws E {
        visit(item);
        return null;
      }
    };

    private final MModifier.Switch<Object, E> variantVisitMModifier = new MModifier.Switch<Object, E>() {
      public final Object CasePRIVATE(PRIVATE item) throws E {
        visit(item);
        return null;
      }
      public final Object CasePUBLIC(PUBLIC item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseCONSTANT(CONSTANT item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseSTATIC(STATIC item) throws E {
        visit(item);
        return null;
      }
    };

    private final MParamType.Switch<Object, E> variantVisitMParamType = new MParamType.Switch<Object, E>() {
      public final Object CaseVALUE(VALUE item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseREFERENCE(REFERENCE item) throws E {
        visit(item);
        return null;
      }
      public final Object CaseCONSTREF(CONSTREF item) throws E {
        visit(item);
        return null;
      }
    };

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

    /**
     * An MAnyType is dispatched with the return-type switch, which works because
     * MReturnType.Switch extends MAnyType.Switch and so covers its cases.
     */
    public final void visit(MAnyType item) throws E {
      item.Switch(variantVisitMReturnType);
    }

    public final void visit(MIncludeType item) throws E {
      item.Switch(variantVisitMIncludeType);
    }

    public final void visit(MModifier item) throws E {
      item.Switch(variantVisitMModifier);
    }

    public final void visit(MParamType item) throws E {
      item.Switch(variantVisitMParamType);
    }

    public final void visit(MReturnType item) throws E {
      item.Switch(variantVisitMReturnType);
    }

  }

  /**
   * Field order and index numbers are shared by the constructor, get, replace, the replaceX
   * helpers and both printers. Adding or reordering a component means changing all of them
   * together.
   */
  class Impl extends KatjaTupleImpl implements MStruct {

    private MModifiers _modifiers = null;
    private String _name = null;
    private MStructs _structs = null;
    private MEnums _enums = null;
    private MAttributes _attributes = null;
    private MMethods _methods = null;

    @Override
    public MModifiers modifiers() {
      return _modifiers;
    }

    @Override
    public MStruct replaceModifiers(MModifiers term) {
      // Index 0 is the modifiers slot. The new tuple comes from replace, so this object is left as
      // it is.
      return replace(0, term);
    }

    @Override
    public String name() {
      return _name;
    }

    @Override
    public MStruct replaceName(String term) {
      return replace(1, term);
    }

    @Override
    public MStructs structs() {
      return _structs;
    }

    @Override
    public MStruct replaceStructs(MStructs term) {
      return replace(2, term);
    }

    @Override
    public MEnums enums() {
      return _enums;
    }

    @Override
    public MStruct replaceEnums(MEnums term) {
      return replace(3, term);
    }

    @Override
    public MAttributes attributes() {
      return _attributes;
    }

    @Override
    public MStruct replaceAttributes(MAttributes term) {
      return replace(4, term);
    }

    @Override
    public MMethods methods() {
      return _methods;
    }

    @Override
    public MStruct replaceMethods(MMethods term) {
      return replace(5, term);
    }

    /**
     * Package-private, so code outside the package cannot construct it directly. Every component
     * is checked for null before any field is set, and a null argument throws before an object is
     * returned.
     */
    Impl(MModifiers modifiers, String name, MStructs structs, MEnums enums, MAttributes attributes, MMethods methods) {
      if (modifiers == null) throw new IllegalArgumentException("constructor of sort MStruct invoked with null parameter modifiers");
      if (name == null) throw new IllegalArgumentException("constructor of sort MStruct invoked with null parameter name");
      if (structs == null) throw new IllegalArgumentException("constructor of sort MStruct invoked with null parameter structs");
      if (enums == null) throw new IllegalArgumentException("constructor of sort MStruct invoked with null parameter enums");
      if (attributes == null) throw new IllegalArgumentException("constructor of sort MStruct invoked with null parameter attributes");
      if (methods == null) throw new IllegalArgumentException("constructor of sort MStruct invoked with null parameter methods");
      _modifiers = modifiers;
      _name = name;
      _structs = structs;
      _enums = enums;
      _attributes = attributes;
      _methods = methods;
    }

    @Override
    public Object get(int n) {
      // negative indices count from the end
      int i = n;
      // Adding the size turns -1 into 5 (methods) and -6 into 0 (modifiers). -7 becomes -1 and
      // falls to the default branch, which reports the original n as negative.
      if(i < 0) i += 6;
      switch(i) {
        case 0 : return _modifiers;
        case 1 : return _name;
        case 2 : return _structs;
        case 3 : return _enums;
        case 4 : return _attributes;
        case 5 : return _methods;
        // The message is chosen by the adjusted index: below zero means n was under -6, otherwise
        // n was 6 or more.
        default : throw (i < 0) ? new IllegalArgumentException("get on sort MStruct invoked with negative parameter "+n) : new IllegalArgumentException("get on sort MStruct invoked with too large parameter "+n+", sort has only 6 components");
      }
    }

    @Override
    public int size() {
      // Fixed at six, and must agree with the offset in get and the upper bound in replace.
      return 6;
    }

    @Override
    public MStruct replace(int n, Object term) {
      // Unlike get, replace takes no negative indices. The index is checked before the type, and a
      // null term fails the instanceof test, so replace(1, null) throws the incorrect-sort error
      // for String rather than storing null. On success a fresh Impl copies every component except
      // slot n. For example, replace(3, e) keeps modifiers, name, structs, attributes and methods
      // and takes e as enums. The result of Model.unique is then cast back to MStruct.
      if(n < 0) throw new IllegalArgumentException("replace on sort MStruct invoked with negative parameter "+n);
      else if (n >= 6) throw new IllegalArgumentException("replace on sort MStruct invoked with too large parameter "+n+", sort has only 6 components");
      else if(n == 0 && !(term instanceof MModifiers)) throw new IllegalArgumentException("replace on sort MStruct invoked with term of incorrect sort, MModifiers expected");
      else if(n == 1 && !(term instanceof String)) throw new IllegalArgumentException("replace on sort MStruct invoked with term of incorrect sort, String expected");
      else if(n == 2 && !(term instanceof MStructs)) throw new IllegalArgumentException("replace on sort MStruct invoked with term of incorrect sort, MStructs expected");
      else if(n == 3 && !(term instanceof MEnums)) throw new IllegalArgumentException("replace on sort MStruct invoked with term of incorrect sort, MEnums expected");
      else if(n == 4 && !(term instanceof MAttributes)) throw new IllegalArgumentException("replace on sort MStruct invoked with term of incorrect sort, MAttributes expected");
      else if(n == 5 && !(term instanceof MMethods)) throw new IllegalArgumentException("replace on sort MStruct invoked with term of incorrect sort, MMethods expected");
      else return (MStruct) Model.unique(new Impl((n == 0) ? (MModifiers) term : _modifiers, (n == 1) ? (String) term : _name, (n == 2) ? (MStructs) term : _structs, (n == 3) ? (MEnums) term : _enums, (n == 4) ? (MAttributes) term : _attributes, (n == 5) ? (MMethods) term : _methods));
    }

    @Override
    public Appendable toJavaCode(Appendable b) throws IOException {
       // Emits a constructor-call expression, with each component written by its own toJavaCode
       // and the name quoted after Model.escape. For example, a struct named Foo yields
       // Model.MStruct( <modifiers>, "Foo", <structs>, <enums>, <attributes>, <methods> ). Returns
       // b for chaining, and an IOException from b stops output midway.
       b.append("Model.MStruct");
       b.append("( ");
       _modifiers.toJavaCode(b);
       b.append(", ");
       b.append("\"").append(Model.escape(_name)).append("\"");
       b.append(", ");
       _structs.toJavaCode(b);
       b.append(", ");
       _enums.toJavaCode(b);
       b.append(", ");
       _attributes.toJavaCode(b);
       b.append(", ");
       _methods.toJavaCode(b);
       b.append(" )");
      return b;
    }

    @Override
    public Appendable toString(Appendable b) throws IOException {
       // Same layout as toJavaCode, but with the bare sort name and each child's toString form, so
       // the two printers differ only in the prefix and the child calls.
       b.append("MStruct");
       b.append("( ");
       _modifiers.toString(b);
       b.append(", ");
       b.append("\"").append(Model.escape(_name)).append("\"");
       b.append(", ");
       _structs.toString(b);
       b.append(", ");
       _enums.toString(b);
       b.append(", ");
       _attributes.toString(b);
       b.append(", ");
       _methods.toString(b);
       b.append(" )");
      return b;
    }

    @Override
    public final String sortName() {
      // Final and constant for every MStruct, matching the name used in the error messages and
      // printers.
      return "MStruct";
    }
  }

}
