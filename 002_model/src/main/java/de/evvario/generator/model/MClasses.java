/*
 * Defines the list sort of MClass terms on top of KatjaListImpl. The interface redeclares
 * KatjaList operations with MClasses as the return type, and Impl narrows each base result by
 * cast. Both ways of building a list, the varargs constructor and the createInstance hook, reject
 * null elements with IllegalArgumentException. createInstance also interns the new list through
 * Model.unique. A Visitor mirrors the positioned one, and toJavaCode and toString render the
 * elements comma-separated inside parentheses.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

/**
 * List of MClass. Null elements are rejected.
 */
public interface MClasses extends KatjaList<MClass> {
	/**
	 * Covariant redeclarations, so callers get MClasses back without a cast; Impl performs that
	 * cast on each base result.
	 */
	MClasses add(MClass newValue);
	MClasses addAll(KatjaList<? extends MClass> newValues);
	MClasses remove(MClass toValue);
	MClasses removeAll(KatjaList<? extends MClass> toValues);
	MClasses appBack(MClass newValue);
	MClasses appFront(MClass newValue);
	MClasses conc(KatjaList<? extends MClass> newValues);
	MClasses front();
	MClasses back();
	MClasses reverse();
	MClasses sublist(int from, int to);
	MClasses replace(int i, Object t);
	MClasses toSet();
	MClasses setAdd(MClass newValue);
	MClasses setRemove(MClass fromValues);
	MClasses setUnion(KatjaList<? extends MClass> newValues);
	MClasses setIntersection(KatjaList<? extends MClass> toValues);
	MClasses setWithout(KatjaList<? extends MClass> toValues);
	/**
	 * Abstract visitor for plain terms: one Switch per variant sort forwards each concrete case to
	 * the matching visit overload, and the final variant visits below route through these
	 * switches.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	private final MIncludeType.Switch<Object, E> variantVisitMIncludeType = 
	new MIncludeType.Switch<Object, E>() {
		public final Object CaseQUOTES(QUOTES term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseBRACKETS(BRACKETS term) throws E {
			Visitor.this.visit(term);
			return null;
		}
	};
	private final MModifier.Switch<Object, E> variantVisitMModifier = 
	new MModifier.Switch<Object, E>() {
		public final Object CasePRIVATE(PRIVATE term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CasePUBLIC(PUBLIC term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseCONSTANT(CONSTANT term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseSTATIC(STATIC term) throws E {
			Visitor.this.visit(term);
			return null;
		}
	};
	private final MParamType.Switch<Object, E> variantVisitMParamType = 
	new MParamType.Switch<Object, E>() {
		public final Object CaseVALUE(VALUE term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseREFERENCE(REFERENCE term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseCONSTREF(CONSTREF term) throws E {
			Visitor.this.visit(term);
			return null;
		}
	};
	/**
	 * Serves both MReturnType and MAnyType, since both visit methods below switch on it.
	 */
	private final MReturnType.Switch<Object, E> variantVisitMReturnType = 
	new MReturnType.Switch<Object, E>() {
		public final Object CaseMVoid(MVoid term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMNone(MNone term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMType(MType term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMArrayType(MArrayType term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMPointerType(MPointerType term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMConstPointerType(MConstPointerType term) throws E {
			Visitor.this.visit(term);
			return null;
		}
	};
		/**
		 * MAnyType terms use the return-type switch, so each ends in the visit overload of its
		 * concrete case among the six.
		 */
		public final void visit(MAnyType term) throws E {
			term.Switch(variantVisitMReturnType);
		}
		public final void visit(MIncludeType term) throws E {
			term.Switch(variantVisitMIncludeType);
		}
		public final void visit(MModifier term) throws E {
			term.Switch(variantVisitMModifier);
		}
		public final void visit(MParamType term) throws E {
			term.Switch(variantVisitMParamType);
		}
		public final void visit(MReturnType term) throws E {
			term.Switch(variantVisitMReturnType);
		}
	}
	/**
	 * One abstract visit per sort reachable from MClasses, including the String and Integer
	 * leaves; Visitor implements only the variant ones.
	 */
	public static interface VisitorType<E extends Throwable> {
		public abstract void visit(MClass term) throws E;
		public abstract void visit(MModifiers term) throws E;
		public abstract void visit(String term) throws E;
		public abstract void visit(MTypes term) throws E;
		public abstract void visit(MStructs term) throws E;
		public abstract void visit(MEnums term) throws E;
		public abstract void visit(MAttributes term) throws E;
		public abstract void visit(MMethods term) throws E;
		public abstract void visit(MClasses term) throws E;
		public abstract void visit(MModifier term) throws E;
		public abstract void visit(MType term) throws E;
		public abstract void visit(MStruct term) throws E;
		public abstract void visit(MEnum term) throws E;
		public abstract void visit(MAttribute term) throws E;
		public abstract void visit(MMethod term) throws E;
		public abstract void visit(PRIVATE term) throws E;
		public abstract void visit(PUBLIC term) throws E;
		public abstract void visit(CONSTANT term) throws E;
		public abstract void visit(STATIC term) throws E;
		public abstract void visit(Strings term) throws E;
		public abstract void visit(MAnyType term) throws E;
		public abstract void visit(MCodeFragment term) throws E;
		public abstract void visit(MReturnType term) throws E;
		public abstract void visit(MParameters term) throws E;
		public abstract void visit(MCode term) throws E;
		public abstract void visit(MArrayType term) throws E;
		public abstract void visit(MPointerType term) throws E;
		public abstract void visit(MConstPointerType term) throws E;
		public abstract void visit(MVoid term) throws E;
		public abstract void visit(MNone term) throws E;
		public abstract void visit(MIncludes term) throws E;
		public abstract void visit(MParameter term) throws E;
		public abstract void visit(Integer term) throws E;
		public abstract void visit(MInclude term) throws E;
		public abstract void visit(MParamType term) throws E;
		public abstract void visit(VALUE term) throws E;
		public abstract void visit(REFERENCE term) throws E;
		public abstract void visit(CONSTREF term) throws E;
		public abstract void visit(MIncludeType term) throws E;
		public abstract void visit(QUOTES term) throws E;
		public abstract void visit(BRACKETS term) throws E;
	}
	class Impl extends KatjaListImpl<MClass> implements MClasses {
		/**
		 * super receives the array before the null check runs, but a null element still makes the
		 * constructor throw, so no such instance reaches a caller.
		 */
		Impl(MClass... newValues) {
			super(newValues);
			for (MClass newValue : newValues) {
				if (newValue == null)
					throw new IllegalArgumentException("constructor of sort MClasses invoked with null element");
			}

		}

		/**
		 * Used only by createInstance, which fills values itself after its own null check.
		 */
		private Impl() {
			super();

		}

		@Override
		protected MClasses createInstance(MClass[] newValues, boolean isSet) {
			// Same null rule as the constructor, applied before anything is built.
			for (MClass newValue : newValues) {
				if (newValue == null)
					throw new IllegalArgumentException("constructor of sort MClasses invoked with null element");
			}
			Impl res = new Impl();
			// values is set directly to the given array; no copy is made here.
			res.values = newValues;
			// Lists are interned, so equal contents may yield an existing instance instead of the
			// one just built.
			res = Model.unique(res);
			// Runs after interning, so when unique returns an existing equal list, the set field
			// of that shared instance is what gets pointed at itself.
			if (isSet)
				res.set = res;
			return res;
		}
		@Override
		protected MClass[] createArray(int length) {
			return new MClass[length];
		}
		@Override
		public MClasses add(MClass newValue) {
			return (MClasses) super.add(newValue);
		}
		@Override
		public MClasses addAll(KatjaList<? extends MClass> newValues) {
			return (MClasses) super.addAll(newValues);
		}
		@Override
		public MClasses remove(MClass toValue) {
			return (MClasses) super.remove(toValue);
		}
		@Override
		public MClasses removeAll(KatjaList<? extends MClass> toValues) {
			return (MClasses) super.removeAll(toValues);
		}
		@Override
		public MClasses appBack(MClass newValue) {
			return (MClasses) super.appBack(newValue);
		}
		@Override
		public MClasses appFront(MClass newValue) {
			return (MClasses) super.appFront(newValue);
		}
		@Override
		public MClasses conc(KatjaList<? extends MClass> newValues) {
			return (MClasses) super.conc(newValues);
		}
		@Override
		public MClasses front() {
			return (MClasses) super.front();
		}
		@Override
		public MClasses back() {
			return (MClasses) super.back();
		}
		@Override
		public MClasses reverse() {
			return (MClasses) super.reverse();
		}
		@Override
		public MClasses sublist(int from, int to) {
			return (MClasses) super.sublist(from, to);
		}
		@Override
		public MClasses replace(int i, Object t) {
			return (MClasses) super.replace(i, t);
		}
		@Override
		public MClasses toSet() {
			return (MClasses) super.toSet();
		}
		@Override
		public MClasses setAdd(MClass newValue) {
			return (MClasses) super.setAdd(newValue);
		}
		@Override
		public MClasses setRemove(MClass fromValues) {
			return (MClasses) super.setRemove(fromValues);
		}
		@Override
		public MClasses setUnion(KatjaList<? extends MClass> newValues) {
			return (MClasses) super.setUnion(newValues);
		}
		@Override
		public MClasses setIntersection(KatjaList<? extends MClass> toValues) {
			return (MClasses) super.setIntersection(toValues);
		}
		@Override
		public MClasses setWithout(KatjaList<? extends MClass> toValues) {
			return (MClasses) super.setWithout(toValues);
		}
		public Appendable toJavaCode(Appendable s) throws IOException {
			// first suppresses the separator before the first element: elements a, b and c give
			// "a, b, c", and an empty list gives Model.MClasses(  ) with two spaces.
			boolean first = true;
			s.append("Model.MClasses");
			s.append("( ");
			for (MClass x : values) {
				if (first)
					first = false;
				else
					s.append(", ");
				// Each element writes its own Java construction expression into the same
				// Appendable.
				x.toJavaCode(s);
			}
			s.append(" )");
			return s;
		}
		public Appendable toString(Appendable s) throws IOException {
			// Same layout under the label MClasses, but using each element's toString form.
			boolean first = true;
			s.append("MClasses");
			s.append("( ");
			for (MClass x : values) {
				if (first)
					first = false;
				else
					s.append(", ");
				x.toString(s);
			}
			s.append(" )");
			return s;
		}
		@Override
		public final String sortName() {
			// Fixed label for this sort, matching the wording of the constructors' error messages.
			return "MClasses";
		}
	}
}
