/*
 * Holds a definition as an immutable three-part tuple of documentation, name and value, addressed
 * by positions 0, 1 and 2. Every replace method builds a fresh Impl with one part swapped, passes
 * it through Model.unique and returns that result, leaving the receiver unchanged. The nested
 * Visitor routes an MTag to the visit overload for its concrete variant. toJavaCode and toString
 * write the tuple's text into a caller-supplied Appendable.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MDefinition extends KatjaTuple{
  public MDocumentation doc();
  public MDefinition replaceDoc(MDocumentation newDoc);
  public String name();
  public MDefinition replaceName(String newName);
  public String value();
  public MDefinition replaceValue(String newValue);
 
  public Object get(int position);
  public int size();
  public MDefinition replace(int position, Object newValue);
  
  
  static abstract public class Visitor<E extends Throwable> implements VisitorType<E>{
    /**
     * Each case forwards to the matching visit overload on the enclosing Visitor and returns null,
     * because callers only need the side effect.
     */
    private final MTag.Switch<Object, E> variantVisitMTag = new MTag.Switch<Object, E>(){
      @Override
public final Object CaseDEPRECATED(DEPRECATED t) throws E{
Visitor.this.visit(t);
return null;
}
@Override
public final Object CaseSEE(SEE t) throws E{
Visitor.this.visit(t);
return null;
}
@Override
public final Object CasePARAM(PARAM t) throws E{
Visitor.this.visit(t);
return null;
}
@Override
public final Object CaseRETURN(RETURN t) throws E{
Visitor.this.visit(t);
return null;
}
    };
    /**
     * Calling t.Switch makes the tag select its own case, so the concrete overload such as
     * visit(SEE) runs and this method does not call itself.
     */
    public final void visit(MTag t) throws E{
t.Switch(variantVisitMTag);
}
    
  }
  
  static public interface VisitorType<E extends Throwable>{
    public void visit(MDocumentation t) throws E;
    public void visit(String t) throws E;
    public void visit(Strings t) throws E;
    public void visit(MTags t) throws E;
    public void visit(MTag t) throws E;
    public void visit(DEPRECATED t) throws E;
    public void visit(SEE t) throws E;
    public void visit(PARAM t) throws E;
    public void visit(RETURN t) throws E;
    public void visit(MDefinition t) throws E;
  }
  
  static public class Impl
  extends KatjaTupleImpl
  implements MDefinition{
      
    /**
     * These start as null, but the only constructor rejects null for all three, so a built Impl
     * never holds null.
     */
    private MDocumentation _doc = null;
    private String _name = null;
    private String _value = null;
    @Override
public MDocumentation doc(){return _doc;
}
@Override
public MDefinition replaceDoc(MDocumentation newDoc){return this.replace(0, newDoc);
}
@Override
public String name(){return _name;
}
@Override
public MDefinition replaceName(String newName){return this.replace(1, newName);
}
@Override
public String value(){return _value;
}
@Override
public MDefinition replaceValue(String newValue){return this.replace(2, newValue);
}
    
    /**
     * Package-private, so code outside this package reaches new tuples only through other members.
     */
    Impl(MDocumentation doc, String name, String value){
if(doc==null) throw new IllegalArgumentException("constructor of sort MDefinition invoked with null parameter doc");
if(name==null) throw new IllegalArgumentException("constructor of sort MDefinition invoked with null parameter name");
if(value==null) throw new IllegalArgumentException("constructor of sort MDefinition invoked with null parameter value");
this._doc = doc;
this._name = name;
this._value = value;
}
    @Override
    public Object get(int position){
    int index = position;
    // negative positions count from the end
    if(index < 0) index += 3;
    switch(index) {
    case 0: return _doc;
    case 1: return _name;
    case 2: return _value;
    // The messages report the position as passed in, not the adjusted index.
    default: if(index < 0)
    throw new IllegalArgumentException("get on sort MDefinition invoked with negative parameter "+position);
throw new IllegalArgumentException("get on sort MDefinition invoked with too large parameter "+position+", sort has only 3 components");
    }
    }
    @Override
    public int size(){return 3;
}
    @Override
    public MDefinition replace(int position, Object newValue){
    // Unlike get, replace has no counting from the end, so a negative position is always rejected.
    if(position < 0)
    throw new IllegalArgumentException("replace on sort MDefinition invoked with negative parameter "+position);
if(position >= 3)
throw new IllegalArgumentException("replace on sort MDefinition invoked with too large parameter "+position+", sort has only 3 components");
    // Since instanceof is false for null, these checks also reject a null newValue.
    if(position==0 && !(newValue instanceof MDocumentation))
throw new IllegalArgumentException("replace on sort MDefinition invoked with term of incorrect sort, MDocumentation expected");
if(position==1 && !(newValue instanceof String))
throw new IllegalArgumentException("replace on sort MDefinition invoked with term of incorrect sort, String expected");
if(position==2 && !(newValue instanceof String))
throw new IllegalArgumentException("replace on sort MDefinition invoked with term of incorrect sort, String expected");
// The two parts not being replaced are copied from this tuple. For example, replace(1, "y") yields
// a tuple with _doc, "y" and _value.
return (MDefinition) Model.unique(new MDefinition.Impl(position==0?(MDocumentation) newValue:_doc,position==1?(String) newValue:_name,position==2?(String) newValue:_value));}
    
  

    @Override
public Appendable toJavaCode(Appendable app) throws IOException{
// For a name "x" and value "1" this writes Model.MDefinition( <doc code>, "x", "1" ), with the
// documentation rendered by its own toJavaCode.
app.append("Model.MDefinition");
app.append("( ");
_doc.toJavaCode(app);
app.append(", ");
app.append("\""+_name.toString()+"\"");
app.append(", ");
app.append("\""+_value.toString()+"\"");
app.append(" )");
return app;
}
@Override
public Appendable toString(Appendable app) throws IOException{
// Uses the same layout as toJavaCode, but without the Model. prefix, and renders the documentation
// through its toString.
app.append("MDefinition");
app.append("( ");
_doc.toString(app);
app.append(", ");
app.append("\""+_name.toString()+"\"");
app.append(", ");
app.append("\""+_value.toString()+"\"");
app.append(" )");
return app;
}
    
    
    /**
     * Returns the fixed sort name that the error messages above also use.
     */
    @Override
    public final String sortName(){ return "MDefinition";}
  }
}
