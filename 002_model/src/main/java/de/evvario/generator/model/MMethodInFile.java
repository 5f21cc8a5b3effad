/*
 * Gives an MMethod term a position inside an MFile tree, so code can move to the method's parent,
 * its siblings and its five component positions. Impl builds each child position lazily on first
 * use and caches it in a field; the named accessors and get share the same field. The replace
 * methods first build a new MMethod with the matching MMethod replace call and then pass it to
 * replace(MMethod), which returns a position for the new term. freshRootPosition supplies an
 * MFileInFile root for an MFile term. toJavaCode and toString describe a position as its root term
 * followed by the path of child indices.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * Narrows the result types of the navigation and traversal methods to the position types of this
 * model.
 */
public interface MMethodInFile extends Model.TupleInFile<MMethod> {
	public MMethod term();
	public MModifiersInFile modifiers();
	public MMethodInFile replaceModifiers(MModifiers modifiers);
	public MReturnTypeInFile returnType();
	public MMethodInFile replaceReturnType(MReturnType returnType);
	public StringInFile name();
	public MMethodInFile replaceName(String name);
	public MParametersInFile parameter();
	public MMethodInFile replaceParameter(MParameters parameter);
	public MCodeInFile body();
	public MMethodInFile replaceBody(MCode body);
	public Model.SortInFile get(int i);
	public int size();
	public MMethodInFile replace(MMethod t);
	public MMethodsInFile parent();
	public MMethodInFile lsib();
	public MMethodInFile rsib();
	public Model.SortInFile preOrder();
	public Model.SortInFile preOrderSkip();
	public Model.SortInFile postOrder();
	public Model.SortInFile postOrderStart();
	public Model.SortInFile follow(List<Integer> steps);

	/**
	 * The five fields cache child positions and stay null until the matching accessor or get first
	 * asks for that child.
	 */
	static class Impl extends KatjaTuplePosImpl<MFileInFile, MMethod> implements MMethodInFile {
		private MModifiersInFile _modifiers = null;
		private MReturnTypeInFile _returnType = null;
		private StringInFile _name = null;
		private MParametersInFile _parameter = null;
		private MCodeInFile _body = null;

		/**
		 * The child is created with index 0, which must equal MMethod's component index for
		 * modifiers so that path steps agree with MMethod.get.
		 */
		public MModifiersInFile modifiers() {
			if (_modifiers == null) {
				_modifiers = Model.MModifiersInFile(this, this.term().modifiers(), 0);
			}
			return _modifiers;
		}
		/**
		 * Builds the new term with MMethod.replaceModifiers and then calls replace. This position
		 * and its cached children are left as they were.
		 */
		public MMethodInFile replaceModifiers(MModifiers modifiers) {
			return replace(this.term().replaceModifiers(modifiers));
		}
		public MReturnTypeInFile returnType() {
			if (_returnType == null) {
				_returnType = Model.MReturnTypeInFile(this, this.term().returnType(), 1);
			}
			return _returnType;
		}
		public MMethodInFile replaceReturnType(MReturnType returnType) {
			return replace(this.term().replaceReturnType(returnType));
		}
		public StringInFile name() {
			if (_name == null) {
				_name = Model.StringInFile(this, this.term().name(), 2);
			}
			return _name;
		}
		public MMethodInFile replaceName(String name) {
			return replace(this.term().replaceName(name));
		}
		public MParametersInFile parameter() {
			if (_parameter == null) {
				_parameter = Model.MParametersInFile(this, this.term().parameter(), 3);
			}
			return _parameter;
		}
		public MMethodInFile replaceParameter(MParameters parameter) {
			return replace(this.term().replaceParameter(parameter));
		}
		public MCodeInFile body() {
			if (_body == null) {
				_body = Model.MCodeInFile(this, this.term().body(), 4);
			}
			return _body;
		}
		public MMethodInFile replaceBody(MCode body) {
			return replace(this.term().replaceBody(body));
		}

		/**
		 * index is this node's place among its parent's children; parent is cast to KatjaSortPos
		 * before it is passed to the superclass constructor.
		 */
		Impl(KatjaNodePos<MFileInFile,?> parent, MMethod term, int index) {
			super((KatjaSortPos<MFileInFile>)parent, term, index);
		}

		/**
		 * Negative indices count back from the end, as in MMethod.get: get(-1) yields the body
		 * position at index 4. Each case fills the same cache field as the named accessor, so
		 * get(0) and modifiers() return the same object.
		 */
		public Model.SortInFile get(final int i) {
			final int j = i < 0 ? i+5 : i;
			switch (j) {
			case 0:
				if (_modifiers == null) {
					_modifiers = Model.MModifiersInFile(this, this.term().modifiers(), 0);
				}
				return _modifiers;
			case 1:
				if (_returnType == null) {
					_returnType = Model.MReturnTypeInFile(this, this.term().returnType(), 1);
				}
				return _returnType;
			case 2:
				if (_name == null) {
					_name = Model.StringInFile(this, this.term().name(), 2);
				}
				return _name;
			case 3:
				if (_parameter == null) {
					_parameter = Model.MParametersInFile(this, this.term().parameter(), 3);
				}
				return _parameter;
			case 4:
				if (_body == null) {
					_body = Model.MCodeInFile(this, this.term().body(), 4);
				}
				return _body;
			default:
				if (j < 0) {
					throw new IllegalArgumentException("get on sort MMethodInFile invoked with negative parameter " + i);
				}
				else {
					throw new IllegalArgumentException("get on sort MMethodInFile invoked with too large parameter " + i +
					                                   ", sort has only 5 components");
				}
			}
		}
		public int size() {
			return 5;
		}
		/**
		 * Only narrows the type of the superclass result; the cast fails if the superclass returns
		 * a position of another sort.
		 */
		public MMethodInFile replace(final MMethod t) {
			return (MMethodInFile)super.replace(t);
		}
		/**
		 * Accepts only an MFile and wraps it with Model.MFileInFile; any other sort raises
		 * IllegalArgumentException.
		 */
		protected MFileInFile freshRootPosition(final KatjaSort r) {
			if (r instanceof MFile) {
				return Model.MFileInFile((MFile)r);
			}
			else {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
		}
		/**
		 * The cast requires the parent position to be an MMethodsInFile; any other parent raises
		 * ClassCastException here.
		 */
		public MMethodsInFile parent() {
			return (MMethodsInFile)super.parent();
		}
		/**
		 * The sibling is cast to MMethodInFile, so siblings are expected to be method positions as
		 * well.
		 */
		public MMethodInFile lsib() {
			return (MMethodInFile)super.lsib();
		}
		public MMethodInFile rsib() {
			return (MMethodInFile)super.rsib();
		}
		/**
		 * The four traversal methods and follow add nothing beyond the cast to Model.SortInFile.
		 */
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
		public Model.SortInFile follow(final List<Integer> steps) {
			return (Model.SortInFile)super.follow(steps);
		}
		/**
		 * Writes an expression that rebuilds the root and then walks the path. For example, path
		 * [3, 0] gives Model.MFileInFile( <root term> ).get(3).get(0).
		 */
		public Appendable toJavaCode(final Appendable app) throws IOException {
			app.append("Model.MFileInFile");
			app.append("( ");
			this.root().term().toJavaCode(app);
			app.append(" )");
			for (int step : this.path()) {
				app.append(".get(" + step + ")");
			}
			return app;
		}
		public Appendable toString(final Appendable app) throws IOException {
			this.term().toString(app);
			app.append("@MFile");
			for (int step : this.path()) {
				app.append("." + step);
			}
			return app;
		}

		public final String sortName() {
			return "MMethodInFile";
		}
	}

	/**
	 * Mirrors MMethod.VisitorType with position types, declaring one overload per position sort
	 * plus MMethodInFile itself.
	 */
	public static interface VisitorType<E extends Throwable> {
		public void visit(MModifiersInFile modifiersInFile) throws E;
		public void visit(MReturnTypeInFile returnTypeInFile) throws E;
		public void visit(StringInFile stringInFile) throws E;
		public void visit(MParametersInFile parametersInFile) throws E;
		public void visit(MCodeInFile codeInFile) throws E;
		public void visit(MAnyTypeInFile anyTypeInFile) throws E;
		public void visit(MVoidInFile mVoidInFile) throws E;
		public void visit(MNoneInFile noneInFile) throws E;
		public void visit(MTypeInFile mTypeInFile) throws E;
		public void visit(MArrayTypeInFile mArrayTypeInFile) throws E;
		public void visit(MPointerTypeInFile mPointerTypeInFile) throws E;
		public void visit(MConstPointerTypeInFile mConstPointerTypeInFile) throws E;
		public void visit(MModifierInFile modifierInFile) throws E;
		public void visit(MParameterInFile parameterInFile) throws E;
		public void visit(StringsInFile stringsInFile) throws E;
		public void visit(MIncludesInFile includesInFile) throws E;
		public void visit(IntegerInFile integerInFile) throws E;
		public void visit(PRIVATEInFile pRIVATEInFile) throws E;
		public void visit(PUBLICInFile pUBLICInFile) throws E;
		public void visit(CONSTANTInFile cONSTANTInFile) throws E;
		public void visit(STATICInFile sTATICInFile) throws E;
		public void visit(MParamTypeInFile paramTypeInFile) throws E;
		public void visit(MIncludeInFile includeInFile) throws E;
		public void visit(VALUEInFile vALUEInFile) throws E;
		public void visit(REFERENCEInFile rEFERENCEInFile) throws E;
		public void visit(CONSTREFInFile cONSTREFInFile) throws E;
		public void visit(MIncludeTypeInFile includeTypeInFile) throws E;
		public void visit(QUOTESInFile qUOTESInFile) throws E;
		public void visit(BRACKETSInFile bRACKETSInFile) throws E;
		public void visit(MMethodInFile methodInFile) throws E;
	}

	/**
	 * Forwards visits on the variant position sorts through their Switch to the concrete overload,
	 * in the same way as MMethod.Visitor. A subclass supplies the concrete overloads only.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		public final void visit(MAnyTypeInFile anyTypeInFile) throws E {
			anyTypeInFile.Switch(variantVisitMAnyTypeInFile);
		}
		private final MAnyTypeInFile.Switch<Object,E> variantVisitMAnyTypeInFile = new MAnyTypeInFile.Switch<>() {
			public final Object CaseMTypeInFile(final MTypeInFile mTypeInFile) throws E {
				Visitor.this.visit(mTypeInFile);
				return null;
			}
			public final Object CaseMArrayTypeInFile(final MArrayTypeInFile mArrayTypeInFile) throws E {
				Visitor.this.visit(mArrayTypeInFile);
				return null;
			}
			public final Object CaseMPointerTypeInFile(final MPointerTypeInFile mPointerTypeInFile) throws E {
				Visitor.this.visit(mPointerTypeInFile);
				return null;
			}
			public final Object CaseMConstPointerTypeInFile(final MConstPointerTypeInFile mConstPointerTypeInFile) throws E {
				Visitor.this.visit(mConstPointerTypeInFile);
				return null;
			}
		};
		public final void visit(MModifierInFile modifierInFile) throws E {
			modifierInFile.Switch(variantVisitMModifierInFile);
		}
		private final MModifierInFile.Switch<Object,E> variantVisitMModifierInFile = new MModifierInFile.Switch<>() {
			public final Object CasePRIVATEInFile(final PRIVATEInFile pRIVATEInFile) throws E {
				Visitor.this.visit(pRIVATEInFile);
				return null;
			}
			public final Object CasePUBLICInFile(final PUBLICInFile pUBLICInFile) throws E {
				Visitor.this.visit(pUBLICInFile);
				return null;
			}
			public final Object CaseCONSTANTInFile(final CONSTANTInFile cONSTANTInFile) throws E {
				Visitor.this.visit(cONSTANTInFile);
				return null;
			}
			public final Object CaseSTATICInFile(final STATICInFile sTATICInFile) throws E {
				Visitor.this.visit(sTATICInFile);
				return null;
			}
		};
		public final void visit(MParamTypeInFile paramTypeInFile) throws E {
			paramTypeInFile.Switch(variantVisitMParamTypeInFile);
		}
		private final MParamTypeInFile.Switch<Object,E> variantVisitMParamTypeInFile = new MParamTypeInFile.Switch<>() {
			public final Object CaseVALUEInFile(final VALUEInFile vALUEInFile) throws E {
				Visitor.this.visit(vALUEInFile);
				return null;
			}
			public final Object CaseREFERENCEInFile(final REFERENCEInFile rEFERENCEInFile) throws E {
				Visitor.this.visit(rEFERENCEInFile);
				return null;
			}
			public final Object CaseCONSTREFInFile(final CONSTREFInFile cONSTREFInFile) throws E {
				Visitor.this.visit(cONSTREFInFile);
				return null;
			}
		};
		public final void visit(MIncludeTypeInFile includeTypeInFile) throws E {
			includeTypeInFile.Switch(variantVisitMIncludeTypeInFile);
		}
		private final MIncludeTypeInFile.Switch<Object,E> variantVisitMIncludeTypeInFile = new MIncludeTypeInFile.Switch<>() {
			public final Object CaseQUOTESInFile(final QUOTESInFile qUOTESInFile) throws E {
				Visitor.this.visit(qUOTESInFile);
				return null;
			}
			public final Object CaseBRACKETSInFile(final BRACKETSInFile bRACKETSInFile) throws E {
				Visitor.this.visit(bRACKETSInFile);
				return null;
			}
		};
		public final void visit(MReturnTypeInFile returnTypeInFile) throws E {
			returnTypeInFile.Switch(variantVisitMReturnTypeInFile);
		}
		/**
		 * As with the term visitor, an MTypeInFile return type goes straight to visit(MTypeInFile)
		 * and never passes through visit(MAnyTypeInFile).
		 */
		private final MReturnTypeInFile.Switch<Object,E> variantVisitMReturnTypeInFile = new MReturnTypeInFile.Switch<>() {
			public final Object CaseMVoidInFile(final MVoidInFile mVoidInFile) throws E {
				Visitor.this.visit(mVoidInFile);
				return null;
			}
			public final Object CaseMNoneInFile(final MNoneInFile noneInFile) throws E {
				Visitor.this.visit(noneInFile);
				return null;
			}
			public final Object CaseMTypeInFile(final MTypeInFile mTypeInFile) throws E {
				Visitor.this.visit(mTypeInFile);
				return null;
			}
			public final Object CaseMArrayTypeInFile(final MArrayTypeInFile mArrayTypeInFile) throws E {
				Visitor.this.visit(mArrayTypeInFile);
				return null;
			}
			public final Object CaseMPointerTypeInFile(final MPointerTypeInFile mPointerTypeInFile) throws E {
				Visitor.this.visit(mPointerTypeInFile);
				return null;
			}
			public final Object CaseMConstPointerTypeInFile(final MConstPointerTypeInFile mConstPointerTypeInFile) throws E {
				Visitor.this.visit(mConstPointerTypeInFile);
				return null;
			}
		};
	}
}
