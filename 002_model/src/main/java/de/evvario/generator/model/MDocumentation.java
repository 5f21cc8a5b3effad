package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * A sort consisting of 
 *   {@link Strings} at doc,
 *   and {@link MTags} at tags.
 */
public interface MDocumentation extends KatjaTuple {

  /** The value of field doc of this MDocumentation,
   * @return the value at position doc
   */
  Strings doc();

  /**
   * Create a new MDocumentation instance that is
   * identical to this one, except that the value of doc is replaced with
   * value doc.
   * This is a non-destructive update.
   * @param doc the value to replace at position doc
   * @return the new object
   */
  MDocumentation replaceDoc(Strings doc);

  /** The value of field tags of this MDocumentation,
   * @return the value at position tags
   */
  MTags tags();

  /**
   * Create a new MDocumentation instance that is
   * identical to this one, except that the value of tags is replaced with
   * value tags.
   * This is a non-destructive update.
   * @param tags the value to replace at position tags
   * @return the new object
   */
  MDocumentation replaceTags(MTags tags);

  /**
   * Get the value at position {@code position} of this term;
   * negative positions are counted from the end.
   * E.g., {@code get(-1)} will return the last element
   * of this tuple and {@code get(size())} will throw an exception.
   * This is a generalized version of {@link #doc()}, {@link #tags()}, ...
   * @param position the position from where to get the element
   * @return the value of the selected element
   */
  @Override
  KatjaList get(int position);

  /** {@inheritDoc} */
  @Override
  int size();

  /**
   * Create a new MDocumentation instance that is
   * identical to this one, except that the value at position {@code position} is replaced with
   * value {@code value}, which has to be of the correct sort.
   * This is a non-destructive update.
   * This is a generalized version of
   * {@link #replaceDoc(Strings)}, {@link #replaceTags(MTags)}, ...
   * @param position the position where to put the given value
   * @param value the value to replace at position {@code position}
   * @return the new object
   * @throws IllegalArgumentException if position is invalid, i.e., out of range
   *                                  or value has the wrong sort
   */
  @Override
  MDocumentation replace(int position, Object value);

  
  /**
   * Type describing the operations required to traverse a {@link MDocumentation}
   * and its subnodes with a visitor.
   */
  public static interface VisitorType<E extends Throwable> {
    void visit(Strings arg) throws E;

    void visit(MTags arg) throws E;

    void visit(String arg) throws E;

    void visit(MTag arg) throws E;

    void visit(DEPRECATED arg) throws E;

    void visit(SEE arg) throws E;

    void visit(PARAM arg) throws E;

    void visit(RETURN arg) throws E;

    /**
     * Method used to visit this term.
     * @param arg this term
     */
    void visit(MDocumentation arg) throws E;
  }
  

  /**
   * Class implementing the non-abstract methods on {@link MDocumentation}.
   * The constructor should not be invoked directly.
   */
  static class Impl extends KatjaTupleImpl implements MDocumentation {

    /**
     * Both fields are set once in the constructor and never null afterwards; replacements create
     * new instances.
     */
    private Strings _doc = null;
    private MTags _tags = null;

    /** {@inheritDoc} */
    @Override
    public Strings doc() {
      return _doc;
    }

    /** {@inheritDoc} */
    @Override
    public MDocumentation replaceDoc(Strings doc) {
      return replace(0, doc);
    }

    /** {@inheritDoc} */
    @Override
    public MTags tags() {
      return _tags;
    }

    /** {@inheritDoc} */
    @Override
    public MDocumentation replaceTags(MTags tags) {
      return replace(1, tags);
    }

    /**
     * Constructor.
     */
    Impl(Strings doc, MTags tags         ) {
      // Null components are rejected so that get, toString and toJavaCode can use both fields
      // without checks.
      if (doc == null) {
        throw new IllegalArgumentException("constructor of sort MDocumentation invoked with null parameter doc");
      }
      if (tags == null) {
        throw new IllegalArgumentException("constructor of sort MDocumentation invoked with null parameter tags");
      }
      _doc = doc;
      _tags = tags        ;

    }


    @Override
    public KatjaList get(int position) {

      // negative positions are counted from the end
      int index = position;
      if (index < 0) {
        // With two components, -1 maps to 1 (tags) and -2 to 0 (doc); -3 stays negative and falls
        // into the negative error.
        index = index + 2;
      }
      switch (index) {
        case 0:
          return _doc;
        case 1:
          return _tags;

        default:
          if (index < 0) {
            throw new IllegalArgumentException("get on sort MDocumentation invoked with negative parameter " + position);
          }
          throw new IllegalArgumentException("get on sort MDocumentation invoked with too large parameter " + position + ", sort has only 2 components");
      }
    }

    @Override
    public int size() {
      return 2;
    }

    @Override
    public MDocumentation replace(int position, Object value) {
      // Unlike get, replace accepts no negative positions from the end.
      if (position < 0) {
        throw new IllegalArgumentException("replace on sort MDocumentation invoked with negative parameter " + position);
      }
      if (position >= 2) {
        throw new IllegalArgumentException("replace on sort MDocumentation invoked with too large parameter " + position + ", sort has only 2 components");        
      }
      // The value must match the sort of the slot it replaces, so doc only takes Strings and tags
      // only takes MTags.
      if (position == 0 && !(value instanceof Strings)) {
        throw new IllegalArgumentException("replace on sort MDocumentation invoked with term of incorrect sort, Strings expected");
      }
      if (position == 1 && !(value instanceof MTags)) {
        throw new IllegalArgumentException("replace on sort MDocumentation invoked with term of incorrect sort, MTags expected");
      }
      // The new tuple keeps the untouched component and is interned via Model.unique, so equal
      // documentation terms may share one instance.
      return (MDocumentation)Model.unique(new Impl(         position == 0 ? (Strings)value : _doc,
                                            position == 1 ? (MTags)value : _tags));
    }


    @Override
    public Appendable toJavaCode(Appendable builder) throws IOException {
      builder.append("Model.MDocumentation");
      builder.append("( ");
      // Emits "Model.MDocumentation( doc, tags )", which calls the factory that rebuilds this
      // term.
      _doc.toJavaCode(builder);
       builder.append(", ");
      _tags.toJavaCode(builder);
       builder.append(" )");

      return builder;
    }

    @Override
    public Appendable toString(Appendable builder) throws IOException {
      builder.append("MDocumentation");
      builder.append("( ");
      _doc.toString(builder);
       builder.append(", ");
      _tags.toString(builder);
       builder.append(" )");

      return builder;
    }

    @Override
    public final String sortName() {
      return "MDocumentation";
    }
  }

  /**
   * Visitor that routes each tag to the visit method of its concrete variant; other visit methods
   * stay abstract.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    // dispatches a tag to the visit method of its variant
    private final MTag.Switch<Object,E> variantVisitMTag =
      new MTag.Switch<Object,E>() {
    @Override
  public final Object CaseDEPRECATED(DEPRECATED a) throws E {
        visit(a);
        return null;
      }
    @Override
  public final Object CaseSEE(SEE a) throws E {
        visit(a);
        return null;
      }
    @Override
  public final Object CasePARAM(PARAM a) throws E {
        visit(a);
        return null;
      }
    @Override
  public final Object CaseRETURN(RETURN a) throws E {
        visit(a);
        return null;
      }
    };
    @Override
    public final void visit(MTag a) throws E {
      // The switch calls exactly one Case method, so the tag is visited once through its variant
      // type.
      a.Switch(variantVisitMTag);
    }
  }

}
