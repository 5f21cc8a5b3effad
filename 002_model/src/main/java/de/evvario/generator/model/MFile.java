/*
 * Defines MFile, a tuple of six components in fixed order: a name string followed by the structs,
 * enums, attributes, methods and classes lists, reachable by name or by index. Impl's constructor
 * rejects a null in any component, and each named replace method funnels into replace(int,
 * Object), which checks the index and the sort of the new value, builds a fresh Impl with that one
 * slot swapped, and passes it through Model.unique; no shown code assigns the fields outside the
 * constructor. Visitor dispatches the abstract variant sorts to the visit overload of their
 * concrete variant, and toJavaCode and toString print the tuple by recursing into its components.
 */
package de.evvario.generator.model;

/**
 * This class implements the sort MFile which is a K tuple with 6 compartments for the following sorts:
 * String name() MStructs structs() MEnums enums() MAttributes attributes() MMethods methods() MClasses classes()
 */
public interface MFile extends katja.common.KatjaTuple {
	/**
	 * Accessors and replace methods come in pairs; the indices behind them are name 0, structs 1,
	 * enums 2, attributes 3, methods 4, classes 5.
	 */
	public String name();
	public de.evvario.generator.model.MFile replaceName(String name);
	public de.evvario.generator.model.MStructs structs();
	public de.evvario.generator.model.MFile replaceStructs(de.evvario.generator.model.MStructs structs);
	public de.evvario.generator.model.MEnums enums();
	public de.evvario.generator.model.MFile replaceEnums(de.evvario.generator.model.MEnums enums);
	public de.evvario.generator.model.MAttributes attributes();
	public de.evvario.generator.model.MFile replaceAttributes(de.evvario.generator.model.MAttributes attributes);
	public de.evvario.generator.model.MMethods methods();
	public de.evvario.generator.model.MFile replaceMethods(de.evvario.generator.model.MMethods methods);
	public de.evvario.generator.model.MClasses classes();
	public de.evvario.generator.model.MFile replaceClasses(de.evvario.generator.model.MClasses classes);
	/**
	 * Index-based access to the six components; negative indices count from the end, as Impl.get
	 * shows.
	 */
	public Object get(int idx);
	public int size();
	public de.evvario.generator.model.MFile replace(int idx,Object component);
	/**
	 * Subclasses implement the VisitorType overloads; the dispatching ones are fixed here so that
	 * an abstract variant term always reaches the overload for its concrete variant.
	 */
	abstract public static class Visitor<E extends Throwable> implements de.evvario.generator.model.MFile.VisitorType<E> {
		// MAnyType variants are a subset of the MReturnType variants, so the same dispatcher serves both
		@Override
		public final void visit(de.evvario.generator.model.MAnyType term) throws E { term.Switch(variantVisitMReturnType); }
		/**
		 * Hands the term to the return-type switch, whose cases call the concrete overload, such
		 * as visit(MVoid) for a void return type.
		 */
		@Override
		public final void visit(de.evvario.generator.model.MReturnType term) throws E { term.Switch(variantVisitMReturnType); }
		/**
		 * Each case calls back into the enclosing visitor; the Switch interface needs a result
		 * type, so every case returns null.
		 */
		private final de.evvario.generator.model.MReturnType.Switch<Object,E> variantVisitMReturnType = new de.evvario.generator.model.MReturnType.Switch<Object,E>() {
			@Override public final Object CaseMVoid(de.evvario.generator.model.MVoid term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseMNone(de.evvario.generator.model.MNone term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseMType(de.evvario.generator.model.MType term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseMArrayType(de.evvario.generator.model.MArrayType term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseMPointerType(de.evvario.generator.model.MPointerType term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseMConstPointerType(de.evvario.generator.model.MConstPointerType term) throws E { Visitor.this.visit(term); return null; }
		};
		/**
		 * Modifier terms are dispatched to one of the four modifier variant overloads.
		 */
		@Override
		public final void visit(de.evvario.generator.model.MModifier term) throws E { term.Switch(variantVisitMModifier); }
		private final de.evvario.generator.model.MModifier.Switch<Object,E> variantVisitMModifier = new de.evvario.generator.model.MModifier.Switch<Object,E>() {
			@Override public final Object CasePRIVATE(de.evvario.generator.model.PRIVATE term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CasePUBLIC(de.evvario.generator.model.PUBLIC term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseCONSTANT(de.evvario.generator.model.CONSTANT term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseSTATIC(de.evvario.generator.model.STATIC term) throws E { Visitor.this.visit(term); return null; }
		};
		/**
		 * Parameter type terms are dispatched to the VALUE, REFERENCE or CONSTREF overload.
		 */
		@Override
		public final void visit(de.evvario.generator.model.MParamType term) throws E { term.Switch(variantVisitMParamType); }
		private final de.evvario.generator.model.MParamType.Switch<Object,E> variantVisitMParamType = new de.evvario.generator.model.MParamType.Switch<Object,E>() {
			@Override public final Object CaseVALUE(de.evvario.generator.model.VALUE term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseREFERENCE(de.evvario.generator.model.REFERENCE term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseCONSTREF(de.evvario.generator.model.CONSTREF term) throws E { Visitor.this.visit(term); return null; }
		};
		/**
		 * Include type terms are dispatched to the QUOTES or BRACKETS overload.
		 */
		@Override
		public final void visit(de.evvario.generator.model.MIncludeType term) throws E { term.Switch(variantVisitMIncludeType); }
		private final de.evvario.generator.model.MIncludeType.Switch<Object,E> variantVisitMIncludeType = new de.evvario.generator.model.MIncludeType.Switch<Object,E>() {
			@Override public final Object CaseQUOTES(de.evvario.generator.model.QUOTES term) throws E { Visitor.this.visit(term); return null; }
			@Override public final Object CaseBRACKETS(de.evvario.generator.model.BRACKETS term) throws E { Visitor.this.visit(term); return null; }
		};
	}

	/**
	 * One overload per sort the visitor handles, including String and Integer for plain-valued
	 * leaves and MFile itself.
	 */
	interface VisitorType<E extends Throwable> {
		public void visit(String term) throws E;
		public void visit(de.evvario.generator.model.MStructs term) throws E;
		public void visit(de.evvario.generator.model.MEnums term) throws E;
		public void visit(de.evvario.generator.model.MAttributes term) throws E;
		public void visit(de.evvario.generator.model.MMethods term) throws E;
		public void visit(de.evvario.generator.model.MClasses term) throws E;
		public void visit(de.evvario.generator.model.MStruct term) throws E;
		public void visit(de.evvario.generator.model.MEnum term) throws E;
		public void visit(de.evvario.generator.model.MAttribute term) throws E;
		public void visit(de.evvario.generator.model.MMethod term) throws E;
		public void visit(de.evvario.generator.model.MClass term) throws E;
		public void visit(de.evvario.generator.model.MModifiers term) throws E;
		public void visit(de.evvario.generator.model.Strings term) throws E;
		public void visit(de.evvario.generator.model.MAnyType term) throws E;
		public void visit(de.evvario.generator.model.MCodeFragment term) throws E;
		public void visit(de.evvario.generator.model.MReturnType term) throws E;
		public void visit(de.evvario.generator.model.MParameters term) throws E;
		public void visit(de.evvario.generator.model.MCode term) throws E;
		public void visit(de.evvario.generator.model.MTypes term) throws E;
		public void visit(de.evvario.generator.model.MType term) throws E;
		public void visit(de.evvario.generator.model.MArrayType term) throws E;
		public void visit(de.evvario.generator.model.MPointerType term) throws E;
		public void visit(de.evvario.generator.model.MConstPointerType term) throws E;
		public void visit(de.evvario.generator.model.MVoid term) throws E;
		public void visit(de.evvario.generator.model.MNone term) throws E;
		public void visit(de.evvario.generator.model.MModifier term) throws E;
		public void visit(de.evvario.generator.model.MIncludes term) throws E;
		public void visit(de.evvario.generator.model.MParameter term) throws E;
		public void visit(Integer term) throws E;
		public void visit(de.evvario.generator.model.PRIVATE term) throws E;
		public void visit(de.evvario.generator.model.PUBLIC term) throws E;
		public void visit(de.evvario.generator.model.CONSTANT term) throws E;
		public void visit(de.evvario.generator.model.STATIC term) throws E;
		public void visit(de.evvario.generator.model.MInclude term) throws E;
		public void visit(de.evvario.generator.model.MParamType term) throws E;
		public void visit(de.evvario.generator.model.VALUE term) throws E;
		public void visit(de.evvario.generator.model.REFERENCE term) throws E;
		public void visit(de.evvario.generator.model.CONSTREF term) throws E;
		public void visit(de.evvario.generator.model.MIncludeType term) throws E;
		public void visit(de.evvario.generator.model.QUOTES term) throws E;
		public void visit(de.evvario.generator.model.BRACKETS term) throws E;
		public void visit(de.evvario.generator.model.MFile term) throws E;
	}

	/**
	 * Tuple implementation; the six fields are set once in the constructor and read by the
	 * accessors, get, toJavaCode and toString.
	 */
	static class Impl extends katja.common.KatjaTupleImpl implements de.evvario.generator.model.MFile {
		private String _name = null;
		@Override public String name() { return _name; }
		/**
		 * Each replace method passes the same index that get uses for its component, so the two
		 * switches must stay in step.
		 */
		@Override public de.evvario.generator.model.MFile replaceName(String name) { return replace(0,name); }
		private de.evvario.generator.model.MStructs _structs = null;
		@Override public de.evvario.generator.model.MStructs structs() { return _structs; }
		@Override public de.evvario.generator.model.MFile replaceStructs(de.evvario.generator.model.MStructs structs) { return replace(1,structs); }
		private de.evvario.generator.model.MEnums _enums = null;
		@Override public de.evvario.generator.model.MEnums enums() { return _enums; }
		@Override public de.evvario.generator.model.MFile replaceEnums(de.evvario.generator.model.MEnums enums) { return replace(2,enums); }
		private de.evvario.generator.model.MAttributes _attributes = null;
		@Override public de.evvario.generator.model.MAttributes attributes() { return _attributes; }
		@Override public de.evvario.generator.model.MFile replaceAttributes(de.evvario.generator.model.MAttributes attributes) { return replace(3,attributes); }
		private de.evvario.generator.model.MMethods _methods = null;
		@Override public de.evvario.generator.model.MMethods methods() { return _methods; }
		@Override public de.evvario.generator.model.MFile replaceMethods(de.evvario.generator.model.MMethods methods) { return replace(4,methods); }
		private de.evvario.generator.model.MClasses _classes = null;
		@Override public de.evvario.generator.model.MClasses classes() { return _classes; }
		@Override public de.evvario.generator.model.MFile replaceClasses(de.evvario.generator.model.MClasses classes) { return replace(5,classes); }
		/**
		 * Every component is required: a null in any of them fails here with
		 * IllegalArgumentException that names the parameter, and the tuple is not built.
		 */
		Impl(String name,de.evvario.generator.model.MStructs structs,de.evvario.generator.model.MEnums enums,de.evvario.generator.model.MAttributes attributes,de.evvario.generator.model.MMethods methods,de.evvario.generator.model.MClasses classes) {
			if (name == null) throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter name");
			if (structs == null) throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter structs");
			if (enums == null) throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter enums");
			if (attributes == null) throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter attributes");
			if (methods == null) throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter methods");
			if (classes == null) throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter classes");
			// All fields are assigned only after all six checks have passed.
			_name = name;
			_structs = structs;
			_enums = enums;
			_attributes = attributes;
			_methods = methods;
			_classes = classes;
		}
		@Override public Object get(int index) {
			// A negative index from -1 down to -6 is shifted by size() to count from the end: -1
			// gives 5 (classes) and -6 gives 0 (name). Any other value is used as it stands, so -7
			// or 6 falls through to the default case.
			switch ( index<0 && index >=-size() ? index + size() : index) {
				case 0:  return _name;
				case 1:  return _structs;
				case 2:  return _enums;
				case 3:  return _attributes;
				case 4:  return _methods;
				case 5:  return _classes;
				default:
					// The original index, not the shifted one, decides which error message is used
					// and appears in it.
					if (index < 0) throw new IllegalArgumentException("get on sort MFile invoked with negative parameter "+index);
					throw new IllegalArgumentException("get on sort MFile invoked with too large parameter "+index+", sort has only "+6+" components");
			}
		}
		@Override public int size() { return 6; }
		/**
		 * Unlike get, replace takes no negative index; replace(-1, x) throws instead of replacing
		 * the classes component.
		 */
		@Override public de.evvario.generator.model.MFile replace(int index,Object value) {
			if (index < 0) throw new IllegalArgumentException("replace on sort MFile invoked with negative parameter "+index);
			if (index >= 6) throw new IllegalArgumentException("replace on sort MFile invoked with too large parameter "+index+", sort has only "+6+" components");
			// The instanceof checks also reject null, since instanceof is false for null; a null
			// value never reaches the constructor from here.
			if (index == 0 && !(value instanceof String)) throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, String expected");
			if (index == 1 && !(value instanceof de.evvario.generator.model.MStructs)) throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, MStructs expected");
			if (index == 2 && !(value instanceof de.evvario.generator.model.MEnums)) throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, MEnums expected");
			if (index == 3 && !(value instanceof de.evvario.generator.model.MAttributes)) throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, MAttributes expected");
			if (index == 4 && !(value instanceof de.evvario.generator.model.MMethods)) throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, MMethods expected");
			if (index == 5 && !(value instanceof de.evvario.generator.model.MClasses)) throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, MClasses expected");
			// Copies every field except the one at index, which takes the new value: replace(2, e)
			// keeps the name, structs, attributes, methods and classes and swaps only the enums.
			// The new tuple is passed through Model.unique, and its result is returned.
			return (de.evvario.generator.model.MFile)Model.unique(new Impl(	index == 0 ? (String)value : _name,
									index == 1 ? (de.evvario.generator.model.MStructs)value : _structs,
									index == 2 ? (de.evvario.generator.model.MEnums)value : _enums,
									index == 3 ? (de.evvario.generator.model.MAttributes)value : _attributes,
									index == 4 ? (de.evvario.generator.model.MMethods)value : _methods,
									index == 5 ? (de.evvario.generator.model.MClasses)value : _classes
								));
		}
		/**
		 * Writes a Java expression that rebuilds this tuple: the name as a quoted literal escaped
		 * by Model.escape, then each list's own Java code, all separated by commas inside
		 * "Model.MFile( ... )".
		 */
		@Override public Appendable toJavaCode(Appendable out) throws java.io.IOException {
			out.append("Model.MFile");
			out.append("( "); out.append("\""); out.append(Model.escape(_name)); out.append("\""); out.append(", "); _structs.toJavaCode(out); out.append(", "); _enums.toJavaCode(out); out.append(", "); _attributes.toJavaCode(out); out.append(", "); _methods.toJavaCode(out); out.append(", "); _classes.toJavaCode(out); out.append(" )");
			return out;
		}
		/**
		 * Same layout as toJavaCode but starting with "MFile" instead of "Model.MFile" and using
		 * each list's toString.
		 */
		@Override public Appendable toString(Appendable out) throws java.io.IOException {
			out.append("MFile");
			out.append("( "); out.append("\""); out.append(Model.escape(_name)); out.append("\""); out.append(", "); _structs.toString(out); out.append(", "); _enums.toString(out); out.append(", "); _attributes.toString(out); out.append(", "); _methods.toString(out); out.append(", "); _classes.toString(out); out.append(" )");
			return out;
		}
		/**
		 * Fixed sort name, also printed at the start of toString.
		 */
		@Override public final String sortName() { return "MFile"; }
	}
}
