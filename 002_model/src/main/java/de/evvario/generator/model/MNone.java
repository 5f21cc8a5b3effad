/*
 * Zero-component tuple that is the MNone variant of MReturnType: size is 0, and get and replace
 * throw IllegalArgumentException for every position. Switch sends it to the CaseMNone branch of an
 * MReturnType switch, and both renderings print only the sort name with empty parentheses.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MNone extends MReturnType,KatjaTuple {
  
  Object get(int position);
  int size();
  MNone replace(int position, Object newTerm);
  @Override <CT,E extends Throwable> CT Switch(MReturnType.Switch<CT,E> term) throws E;
  
  public static interface VisitorType<E extends Throwable> {
    public void visit(MNone term) throws E;
  }
  
  public static abstract class Visitor<E extends Throwable> implements MNone.VisitorType<E> {
  }
  
  public static class Impl extends KatjaTupleImpl implements MNone {
    
    Impl() {}
    
    /**
     * The accessor for the component at the given position
     */
    @Override
    public Object get(int position) {
      // With no components every index ends in the default branch: a negative one such as -1 gets
      // the negative-parameter message, any other, even 0, gets the too-large one.
      if (position<0) position += 0;
      switch (position) {
        default:
          if (position<0) throw new IllegalArgumentException("get on sort MNone invoked with negative parameter " + position);
          throw new IllegalArgumentException("get on sort MNone invoked with too large parameter " + position + ", sort has only 0 components");
      }
    }
    
    /**
     * The getter for the number of components (arity)
     */
    public int size() {
      return 0;
    }
    
    /**
     * The replacer for the component at the given position
     */
    @Override
    public MNone replace(int position, Object newTerm) {
      // Negative indexes fail here and all others reach the default branch, so replace never
      // returns a tuple.
      if (position<0) throw new IllegalArgumentException("replace on sort MNone invoked with negative parameter " + position);
      if (position<0) position += 0;
      switch (position) {
        default: throw new IllegalArgumentException("replace on sort MNone invoked with too large parameter " + position + ", sort has only 0 components");
      }
    }
    
    @Override
    public <CT,E extends Throwable> CT Switch(MReturnType.Switch<CT,E> term) throws E {
      // Double dispatch: the caller's switch object learns the concrete variant through this call.
      return term.CaseMNone(this);
    }
    
    final public String sortName() {
      return "MNone";
    }
    
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Output is "Model.MNone(  )", with two spaces because no components lie between the
      // parentheses.
      out.append("Model.").append(sortName()).append("( ");
      out.append(" )");
      return out;
    }
    
    @Override
    public Appendable toString(Appendable out) throws IOException {
      out.append(sortName()).append("( ");
      out.append(" )");
      return out;
    }
  }
}
