/*
 * Models one method as an immutable tuple of five components: modifiers, return type, name,
 * parameters and body. Impl fills the components once in its constructor and never changes them.
 * Every replace method builds a new Impl through replace(int, Object) and passes it to
 * Model.unique, so callers must use the returned MMethod rather than expect this one to change.
 * get reads a component by index, toJavaCode and toString write text forms, and Visitor routes
 * visits on variant sorts to the overload for the concrete case.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaTuple;
import katja.common.KatjaTupleImpl;

/**
 * The component indices used by get and replace are 0 modifiers, 1 return type, 2 name, 3
 * parameters and 4 body, matching the constructor's argument order.
 */
public interface MMethod extends KatjaTuple {
	public MModifiers modifiers();
	public MMethod replaceModifiers(MModifiers modifiers);
	public MReturnType returnType();
	public MMethod replaceReturnType(MReturnType returnType);
	public String name();
	public MMethod replaceName(String name);
	public MParameters parameter();
	public MMethod replaceParameter(MParameters parameter);
	public MCode body();
	public MMethod replaceBody(MCode body);
	public Object get(int i);
	public int size();
	public MMethod replace(int i, Object t);

	/**
	 * The constructor sets all five fields and nothing else assigns them, so an Impl keeps the
	 * same components for its whole life.
	 */
	static class Impl extends KatjaTupleImpl implements MMethod {
		/**
		 * The null initialisers are always overwritten, because the constructor rejects null for
		 * every component; after construction no field is null.
		 */
		private MModifiers _modifiers = null;
		private MReturnType _returnType = null;
		private String _name = null;
		private MParameters _parameter = null;
		private MCode _body = null;

		public MModifiers modifiers() {
			return _modifiers;
		}
		/**
		 * Each named replace method forwards to replace(int, Object) with that component's fixed
		 * index, so it gets the same range and type checks.
		 */
		public MMethod replaceModifiers(MModifiers modifiers) {
			return replace(0, modifiers);
		}
		public MReturnType returnType() {
			return _returnType;
		}
		public MMethod replaceReturnType(MReturnType returnType) {
			return replace(1, returnType);
		}
		public String name() {
			return _name;
		}
		public MMethod replaceName(String name) {
			return replace(2, name);
		}
		public MParameters parameter() {
			return _parameter;
		}
		public MMethod replaceParameter(MParameters parameter) {
			return replace(3, parameter);
		}
		public MCode body() {
			return _body;
		}
		public MMethod replaceBody(MCode body) {
			return replace(4, body);
		}

		/**
		 * The nulls are checked in argument order, so when several arguments are null the
		 * exception names the first one, e.g. modifiers before body.
		 */
		Impl(MModifiers modifiers, MReturnType returnType, String name, MParameters parameter, MCode body) {
			super();
			if (modifiers == null) {
				throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter modifiers");
			}
			if (returnType == null) {
				throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter returnType");
			}
			if (name == null) {
				throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter name");
			}
			if (parameter == null) {
				throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter parameter");
			}
			if (body == null) {
				throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter body");
			}
			_modifiers = modifiers;
			_returnType = returnType;
			_name = name;
			_parameter = parameter;
			_body = body;
		}

		/**
		 * A negative index counts back from the end by adding 5: get(-1) gives j = 4 and returns
		 * the body, and get(-5) gives j = 0 and returns the modifiers. get(-6) gives j = -1 and
		 * fails, and the message reports the original -6, not j.
		 */
		public Object get(final int i) {
			final int j = i < 0 ? i+5 : i;
			switch (j) {
			case 0:
				return _modifiers;
			case 1:
				return _returnType;
			case 2:
				return _name;
			case 3:
				return _parameter;
			case 4:
				return _body;
			default:
				// Only j is tested here; for get(5), j stays 5, so the too-large branch is taken.
				if (j < 0) {
					throw new IllegalArgumentException("get on sort MMethod invoked with negative parameter " + i);
				}
				else {
					throw new IllegalArgumentException("get on sort MMethod invoked with too large parameter " + i +
					                                   ", sort has only 5 components");
				}
			}
		}
		public int size() {
			return 5;
		}
		/**
		 * Unlike get, replace rejects every negative index. Because instanceof is false for null,
		 * a null t fails the sort check for its index and is reported as a term of incorrect sort.
		 */
		public MMethod replace(final int i, final Object t) {
			if (i < 0) {
				throw new IllegalArgumentException("replace on sort MMethod invoked with negative parameter " + i);
			}
			else if (i >= 5) {
				throw new IllegalArgumentException("replace on sort MMethod invoked with too large parameter " + i +
				                                   ", sort has only 5 components");
			}
			else if (i == 0 && !(t instanceof MModifiers)) {
				throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MModifiers expected");
			}
			else if (i == 1 && !(t instanceof MReturnType)) {
				throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MReturnType expected");
			}
			else if (i == 2 && !(t instanceof String)) {
				throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, String expected");
			}
			else if (i == 3 && !(t instanceof MParameters)) {
				throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MParameters expected");
			}
			else if (i == 4 && !(t instanceof MCode)) {
				throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MCode expected");
			}
			else {
				// Only index i takes the new value; the other four components are copied from this
				// instance, and the result is whatever Model.unique returns for the new Impl, cast
				// to MMethod.
				return (MMethod)Model.unique(new Impl(i == 0 ? (MModifiers)t : this._modifiers,
				                                      i == 1 ? (MReturnType)t : this._returnType,
				                                      i == 2 ? (String)t : this._name,
				                                      i == 3 ? (MParameters)t : this._parameter,
				                                      i == 4 ? (MCode)t : this._body));
			}
		}
		/**
		 * Writes an expression of the form Model.MMethod( modifiers, returnType, "name",
		 * parameters, body ), with each nested component written by its own toJavaCode.
		 */
		public Appendable toJavaCode(final Appendable app) throws IOException {
			app.append("Model.MMethod");
			app.append("( ");
			_modifiers.toJavaCode(app);
			app.append(", ");
			_returnType.toJavaCode(app);
			app.append(", ");
			// The name is the only component written inline; it goes through Model.escape and is
			// wrapped in double quotes, so a name foo appears as "foo".
			app.append("\"").append(Model.escape(_name)).append("\"");
			app.append(", ");
			_parameter.toJavaCode(app);
			app.append(", ");
			_body.toJavaCode(app);
			app.append(" )");
			return app;
		}
		/**
		 * Uses the same layout as toJavaCode but with the prefix MMethod and each component's
		 * toString.
		 */
		public Appendable toString(final Appendable app) throws IOException {
			app.append("MMethod");
			app.append("( ");
			_modifiers.toString(app);
			app.append(", ");
			_returnType.toString(app);
			app.append(", ");
			app.append("\"").append(Model.escape(_name)).append("\"");
			app.append(", ");
			_parameter.toString(app);
			app.append(", ");
			_body.toString(app);
			app.append(" )");
			return app;
		}

		public final String sortName() {
			return "MMethod";
		}
	}

	/**
	 * Declares one visit overload per sort, covering the five component sorts, the variant sorts
	 * and their cases, and MMethod itself.
	 */
	public static interface VisitorType<E extends Throwable> {
		public void visit(MModifiers modifiers) throws E;
		public void visit(MReturnType returnType) throws E;
		public void visit(String name) throws E;
		public void visit(MParameters parameter) throws E;
		public void visit(MCode body) throws E;
		public void visit(MAnyType anyType) throws E;
		public void visit(MVoid mVoid) throws E;
		public void visit(MNone none) throws E;
		public void visit(MType mType) throws E;
		public void visit(MArrayType mArrayType) throws E;
		public void visit(MPointerType mPointerType) throws E;
		public void visit(MConstPointerType mConstPointerType) throws E;
		public void visit(MModifier modifier) throws E;
		public void visit(MParameter parameter) throws E;
		public void visit(Strings strings) throws E;
		public void visit(MIncludes includes) throws E;
		public void visit(Integer i) throws E;
		public void visit(PRIVATE pRIVATE) throws E;
		public void visit(PUBLIC pUBLIC) throws E;
		public void visit(CONSTANT cONSTANT) throws E;
		public void visit(STATIC sTATIC) throws E;
		public void visit(MParamType paramType) throws E;
		public void visit(MInclude include) throws E;
		public void visit(VALUE vALUE) throws E;
		public void visit(REFERENCE rEFERENCE) throws E;
		public void visit(CONSTREF cONSTREF) throws E;
		public void visit(MIncludeType includeType) throws E;
		public void visit(QUOTES qUOTES) throws E;
		public void visit(BRACKETS bRACKETS) throws E;
		public void visit(MMethod method) throws E;
	}

	/**
	 * Makes the visit overloads for the variant sorts final and sends each one through a Switch to
	 * the overload for the concrete case. A subclass therefore implements only the concrete
	 * overloads. For example, visit(MReturnType) given an MVoid goes through
	 * variantVisitMReturnType.CaseMVoid to visit(MVoid).
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		public final void visit(MAnyType anyType) throws E {
			anyType.Switch(variantVisitMAnyType);
		}
		/**
		 * Each Switch is created once per visitor and kept in a field. Every case returns null
		 * because only the visit call it makes matters.
		 */
		private final MAnyType.Switch<Object,E> variantVisitMAnyType = new MAnyType.Switch<>() {
			public final Object CaseMType(final MType mType) throws E {
				Visitor.this.visit(mType);
				return null;
			}
			public final Object CaseMArrayType(final MArrayType mArrayType) throws E {
				Visitor.this.visit(mArrayType);
				return null;
			}
			public final Object CaseMPointerType(final MPointerType mPointerType) throws E {
				Visitor.this.visit(mPointerType);
				return null;
			}
			public final Object CaseMConstPointerType(final MConstPointerType mConstPointerType) throws E {
				Visitor.this.visit(mConstPointerType);
				return null;
			}
		};
		public final void visit(MModifier modifier) throws E {
			modifier.Switch(variantVisitMModifier);
		}
		private final MModifier.Switch<Object,E> variantVisitMModifier = new MModifier.Switch<>() {
			public final Object CasePRIVATE(final PRIVATE pRIVATE) throws E {
				Visitor.this.visit(pRIVATE);
				return null;
			}
			public final Object CasePUBLIC(final PUBLIC pUBLIC) throws E {
				Visitor.this.visit(pUBLIC);
				return null;
			}
			public final Object CaseCONSTANT(final CONSTANT cONSTANT) throws E {
				Visitor.this.visit(cONSTANT);
				return null;
			}
			public final Object CaseSTATIC(final STATIC sTATIC) throws E {
				Visitor.this.visit(sTATIC);
				return null;
			}
		};
		public final void visit(MParamType paramType) throws E {
			paramType.Switch(variantVisitMParamType);
		}
		private final MParamType.Switch<Object,E> variantVisitMParamType = new MParamType.Switch<>() {
			public final Object CaseVALUE(final VALUE vALUE) throws E {
				Visitor.this.visit(vALUE);
				return null;
			}
			public final Object CaseREFERENCE(final REFERENCE rEFERENCE) throws E {
				Visitor.this.visit(rEFERENCE);
				return null;
			}
			public final Object CaseCONSTREF(final CONSTREF cONSTREF) throws E {
				Visitor.this.visit(cONSTREF);
				return null;
			}
		};
		public final void visit(MIncludeType includeType) throws E {
			includeType.Switch(variantVisitMIncludeType);
		}
		private final MIncludeType.Switch<Object,E> variantVisitMIncludeType = new MIncludeType.Switch<>() {
			public final Object CaseQUOTES(final QUOTES qUOTES) throws E {
				Visitor.this.visit(qUOTES);
				return null;
			}
			public final Object CaseBRACKETS(final BRACKETS bRACKETS) throws E {
				Visitor.this.visit(bRACKETS);
				return null;
			}
		};
		/**
		 * The return-type switch has cases for MVoid and MNone and also for the four MAnyType
		 * cases. An MType return type therefore reaches visit(MType) directly and never passes
		 * through visit(MAnyType).
		 */
		public final void visit(MReturnType returnType) throws E {
			returnType.Switch(variantVisitMReturnType);
		}
		private final MReturnType.Switch<Object,E> variantVisitMReturnType = new MReturnType.Switch<>() {
			public final Object CaseMVoid(final MVoid mVoid) throws E {
				Visitor.this.visit(mVoid);
				return null;
			}
			public final Object CaseMNone(final MNone none) throws E {
				Visitor.this.visit(none);
				return null;
			}
			public final Object CaseMType(final MType mType) throws E {
				Visitor.this.visit(mType);
				return null;
			}
			public final Object CaseMArrayType(final MArrayType mArrayType) throws E {
				Visitor.this.visit(mArrayType);
				return null;
			}
			public final Object CaseMPointerType(final MPointerType mPointerType) throws E {
				Visitor.this.visit(mPointerType);
				return null;
			}
			public final Object CaseMConstPointerType(final MConstPointerType mConstPointerType) throws E {
				Visitor.this.visit(mConstPointerType);
				return null;
			}
		};
	}
}
