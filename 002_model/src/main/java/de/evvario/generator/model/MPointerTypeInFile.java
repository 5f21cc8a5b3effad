/*
 * Wraps an MPointerType term with its position in an MFile tree. The single child position, for
 * the pointed-to type, is built on first use by type() or get(0) and then cached in the field
 * type, which both methods share. Changes go through the term: replaceType edits the plain tuple
 * and replace rebuilds the position under a new MFile root created by freshRootPosition. Switch
 * reports this position as the MPointerTypeInFile case, and the printing methods write the root
 * term plus the path to this node.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * Position of a pointer type; it is both an MAnyTypeInFile and a tuple position over MPointerType.
 */
public interface MPointerTypeInFile extends MAnyTypeInFile, Model.TupleInFile<MPointerType> {

  //typed access to the plain term
  public MPointerType termMAnyType();
  public MPointerType termMReturnType();
  public MPointerType term();

  public MAnyTypeInFile type();

  public abstract MPointerTypeInFile replaceType(MAnyType nw);

  public MAnyTypeInFile get(int i);
  public int size();

  public MPointerTypeInFile replace(MPointerType nterm);

		//functions from sort
	public Model.TupleInFile<?> parent();
	public Model.SortInFile lsib();
  public Model.LeafInFile<?> rsib();
  public Model.SortInFile preOrder();
  public Model.SortInFile preOrderSkip();
  public Model.SortInFile postOrder();
  public Model.SortInFile postOrderStart();
  public Model.SortInFile follow(List<Integer> path);

  public <CT,E extends Throwable>CT Switch(MAnyTypeInFile.Switch<CT,E> ca) throws E;
  public <CT,E extends Throwable>CT Switch(MReturnTypeInFile.Switch<CT,E> ca) throws E;

	
	
	public static class Impl
	extends KatjaTuplePosImpl<MFileInFile,MPointerType>
	implements MPointerTypeInFile {

		/**
		 * Cache for the child position; it stays null until type() or get(0) first asks for it.
		 */
		private MAnyTypeInFile type = null;

		//typed access to the term
		public MPointerType termMAnyType() { return term(); }
		public MPointerType termMReturnType() { return term(); }
		
		/**
		 * Builds the child position once, with this as parent and index 0, then returns the same
		 * object on later calls.
		 */
		public MAnyTypeInFile type() {
			if(this.type==null)
				this.type = Model.MAnyTypeInFile(this,_term.type(),0);
			return this.type;
		}

		/**
		 * Replaces the type in the plain term and moves the change to a new root through replace.
		 */
		public MPointerTypeInFile replaceType(MAnyType nw) {
			return this.replace(_term.replaceType(nw));
		}

		Impl(
			final KatjaNodePos<MFileInFile,?> parent,
			final MPointerType term,
			final int argc) {
			super((KatjaSortPos)parent,term,argc);
		}

	  /**
	   * Same index rules as MPointerType.get: -1 maps to 0, and any other index throws; index 0
	   * shares the cache with type().
	   */
	  public MAnyTypeInFile get(int i) {
	  	int idx = i;
	  	if(idx<0) idx = idx + 1;
	  	switch(idx) {
	    	case 0:
	      	if(this.type==null)
	      		this.type = Model.MAnyTypeInFile(this,_term.type(),0);
	      	return this.type;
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
	   * The cast holds because the replacement term is again an MPointerType.
	   */
	  public MPointerTypeInFile replace(MPointerType nterm) {
	  	return (MPointerTypeInFile)super.replace(nterm);
	  }
	
		/**
		 * Only an MFile term can become the new root; any other sort throws
		 * IllegalArgumentException.
		 */
		protected MFileInFile freshRootPosition(final KatjaSort t) {
			if( ! (t instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile)t);
		}
	
	  /**
	   * Lets an MAnyTypeInFile switch treat this as its pointer case; the overload below does the
	   * same for return-type switches.
	   */
	  public <CT,E extends Throwable>CT Switch(MAnyTypeInFile.Switch<CT,E> ca) throws E {
	  	return ca.CaseMPointerTypeInFile(this);
	  }

	  public <CT,E extends Throwable>CT Switch(MReturnTypeInFile.Switch<CT,E> ca) throws E {
	  	return ca.CaseMPointerTypeInFile(this);
	  }

		//borrowed sort functions
		public Model.TupleInFile<?> parent() {
	  	// Only typed as a tuple position; the cast throws ClassCastException if the parent is not
	  	// one.
	  	return (Model.TupleInFile<?>)super.parent();
	  }
	
	  public Model.SortInFile lsib() {
			return (Model.SortInFile)super.lsib();
		}
	
	  /**
	   * The right sibling is typed as a leaf position, and the cast throws if it is not one.
	   */
	  public Model.LeafInFile<?> rsib() {
	  	return (Model.LeafInFile<?>)super.rsib();
	  }
	
	  public Model.SortInFile preOrder() {
			return (Model.SortInFile)super.preOrder();
		}
	
	  public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile)super.preOrderSkip();
		}
	
	  public Model.SortInFile postOrder() {
			return (Model.SortInFile)super.postOrder();
		}
	
	  public Model.SortInFile postOrderStart() {
			return (Model.SortInFile)super.postOrderStart();
		}
	
	  public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile)super.follow(path);
		}
	
	  /**
	   * Writes code that rebuilds the root and walks the path, for example path [0, 3] gives
	   * "Model.MFileInFile( <root> ).get(0).get(3)".
	   */
	  public Appendable toJavaCode(final Appendable buf) throws IOException {
			buf.append("Model.MFileInFile");
			buf.append("( "); //optical separation
			this.root().term().toJavaCode(buf);
			buf.append(" )");
			for(final int i: this.path())
				buf.append(".get("+i+")"); //no spaces here
			return buf;
	  }
	
	  public Appendable toString(final Appendable buf) throws IOException {
			this.term().toString(buf);
			buf.append("@MFile");
			for(final int i: this.path())
				buf.append("."+i); //no spaces
	  	return buf;
	  }
	
		public final String sortName() { return "MPointerTypeInFile"; }
	}
	
	
	//Additional Visitor
	public static interface VisitorType<E extends Throwable> {
		/**
		 * Declares one overload for each position sort a pointer type position can contain.
		 */
		public void visit(MAnyTypeInFile p) throws E;
		public void visit(MTypeInFile p) throws E;
		public void visit(MArrayTypeInFile p) throws E;
		public void visit(MPointerTypeInFile p) throws E;
		public void visit(MConstPointerTypeInFile p) throws E;
		public void visit(StringInFile p) throws E;
		public void visit(StringsInFile p) throws E;
		public void visit(IntegerInFile p) throws E;
	}
	/**
	 * Subclasses implement the concrete overloads; the final visit(MAnyTypeInFile) sends the call
	 * on through Switch.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * Created once per visitor; each case calls the concrete overload and returns null, since
		 * only the side effect counts.
		 */
		private final MAnyTypeInFile.Switch<Object,E> variantVisitMAnyTypeInFile = new MAnyTypeInFile.Switch<Object,E>() {
			public final Object CaseMTypeInFile(MTypeInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMPointerTypeInFile(MPointerTypeInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
			public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile p) throws E {
				Visitor.this.visit(p);
				return null;
			}
		};
		public final void visit(MAnyTypeInFile p) throws E {
			p.Switch(variantVisitMAnyTypeInFile);
		}
	}
}
