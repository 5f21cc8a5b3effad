/*
 * An immutable term for a pointer type, a tuple with one component, the pointed-to MAnyType.
 * Changes never modify an Impl: replace and replaceType build a new Impl and pass it through
 * Model.unique. Switch makes a pointer type answer as the MPointerType case of both the MAnyType
 * and the MReturnType switches. Visitor turns a visit on an MAnyType into a visit on its concrete
 * sort.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

public interface MPointerType extends MAnyType, KatjaTuple {

	public MAnyType type();

  public abstract MPointerType replaceType(MAnyType nw);
	
  public MAnyType get(int i);
  public int size();
  public MPointerType replace(int i, Object nw);
  public <CT,E extends Throwable>CT Switch(MAnyType.Switch<CT,E> ca) throws E;
  public <CT,E extends Throwable>CT Switch(MReturnType.Switch<CT,E> ca) throws E;
	
	public static class Impl extends KatjaTupleImpl implements MPointerType {

		/**
		 * Set only by the constructor and never null after it.
		 */
		private MAnyType type = null;

		public MAnyType type() {
			return type;
		}

		/**
		 * Component 0 is the type, so this is replace(0, nw).
		 */
		public MPointerType replaceType(MAnyType nw) {
			return this.replace(0,nw);
		}

		/**
		 * A null type is rejected, so every Impl holds a type.
		 */
		Impl(
			final MAnyType type) {
			super();
			if(type == null) throw new IllegalArgumentException("constructor of sort "+this.sortName()+" invoked with null parameter type");
			this.type = type;
		}

	  /**
	   * A negative index counts from the end: -1 becomes 0 and returns the type, while -2 becomes
	   * -1 and throws as negative.
	   */
	  public MAnyType get(int i) {
	  	int idx = i;
	  	if(idx<0) idx = idx + 1;
	  	switch(idx) {
		  	case 0: return type;
		  	default:
		  		if(idx<0)
		  			throw new IllegalArgumentException("get on sort "+this.sortName()+
		  				" invoked with negative parameter "+i);
		  		else throw new IllegalArgumentException("get on sort "+this.sortName()+
		  			" invoked with too large parameter "+i+", sort has only 1 components");
	  	}
	  }
	
	  public int size() {
	  	return 1;
	  }
	
	  /**
	   * Only index 0 passes the range checks, and nw must be an MAnyType; the new Impl goes
	   * through Model.unique before it is returned.
	   */
	  public MPointerType replace(int i, Object nw) {
	  	if(i<0) throw new IllegalArgumentException("replace on sort "+this.sortName()+
	  		" invoked with negative parameter "+i);
	  	if(i>=1) throw new IllegalArgumentException("replace on sort "+this.sortName()+
	  		" invoked with too large parameter "+i+", sort has only 1 components");
	  	if(i==0 && !(nw instanceof MAnyType))
	  		throw new IllegalArgumentException("replace on sort "+this.sortName()+
	  			" invoked with term of incorrect sort, MAnyType expected");
	  	return  Model.unique( new Impl(i==0 ? (MAnyType)nw : type));
	  }
	
	  /**
	   * Double dispatch: the caller's switch gets its MPointerType case with this term.
	   */
	  public <CT,E extends Throwable>CT Switch(MAnyType.Switch<CT,E> ca) throws E {
	  	return ca.CaseMPointerType(this);
	  }

	  public <CT,E extends Throwable>CT Switch(MReturnType.Switch<CT,E> ca) throws E {
	  	return ca.CaseMPointerType(this);
	  }

	  /**
	   * Writes constructor-call code, for example "Model.MPointerType( <type code> )".
	   */
	  public Appendable toJavaCode(final Appendable buf) throws IOException {
			buf.append("Model.MPointerType");
			buf.append("( "); //optical separation
			type.toJavaCode(buf);
			buf.append(" )");
			return buf;
		}

	  public Appendable toString(final Appendable buf) throws IOException {
			buf.append("MPointerType");
			buf.append("( "); //optical separation
			type.toString(buf);
			buf.append(" )");
			return buf;
		}
		
		public final String sortName() { return "MPointerType"; }
	}
	
	
	//Additional Visitor
	public static interface VisitorType<E extends Throwable> {
		/**
		 * Covers the sort MPointerType contains, MAnyType with its variants, and the leaf sorts
		 * below them.
		 */
		public void visit(MAnyType p) throws E;
		public void visit(MType p) throws E;
		public void visit(MArrayType p) throws E;
		public void visit(MPointerType p) throws E;
		public void visit(MConstPointerType p) throws E;
		public void visit(String p) throws E;
		public void visit(Strings p) throws E;
		public void visit(Integer p) throws E;
	}
	/**
	 * Subclasses implement the concrete overloads; visit(MAnyType) is final and sends the call on
	 * through Switch.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		private final MAnyType.Switch<Object,E> variantVisitMAnyType = new MAnyType.Switch<Object,E>() {
			public final Object CaseMType(MType p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMArrayType(MArrayType p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMPointerType(MPointerType p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMConstPointerType(MConstPointerType p) throws E {
				Visitor.this.visit(p);
				return null;
			}
		};
		public final void visit(MAnyType p) throws E {
			p.Switch(variantVisitMAnyType);
		}
	}
}
