/*
 * Wraps an MClass term together with its place inside an MFile tree, giving typed access to the
 * class's eight components as positioned children and letting callers swap any component. Impl
 * creates each child position on first access, caches it in a field and tags it with a fixed index
 * from 0 to 7. get(int) uses the same indices and caches, so modifiers() and get(0) return the
 * same object. Every replaceX method builds a changed MClass from the held term and passes it to
 * replace, which defers to the base position class. The nested Visitor sends variant positioned
 * sorts to the visit overload of their concrete case.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;
import katja.common.KatjaTuplePosImpl;

/**
 * A MClass at a position inside a MFile, with methods to replace its components.
 */
public interface MClassInFile extends Model.TupleInFile<MClass> {
	MClass term();
	MModifiersInFile modifiers();
	/**
	 * Each replaceX pairs with the accessor above it and takes a plain term rather than a
	 * positioned one, because Impl builds the new MClass from that value.
	 */
	MClassInFile replaceModifiers(MModifiers newModifiers);
	StringInFile name();
	MClassInFile replaceName(String newName);
	MTypesInFile extend();
	MClassInFile replaceExtend(MTypes newExtend);
	MStructsInFile structs();
	MClassInFile replaceStructs(MStructs newStructs);
	MEnumsInFile enums();
	MClassInFile replaceEnums(MEnums newEnums);
	MAttributesInFile attributes();
	MClassInFile replaceAttributes(MAttributes newAttributes);
	MMethodsInFile methods();
	MClassInFile replaceMethods(MMethods newMethods);
	MClassesInFile nested();
	MClassInFile replaceNested(MClasses newNested);
	/**
	 * Returns the component at the given index. Negative indices count from the end.
	 * 
	 * @param i the index of the component that should be returned
	 * @return the component at that index, positioned in the same MFile
	 */
	Model.TermInFile<?> get(int i);
	/**
	 * Always 8 in Impl, one for each component from modifiers through nested.
	 */
	int size();
	MClassInFile replace(MClass newTerm);
	/**
	 * Typed as the class list that holds this class; Impl casts the base result to that type.
	 */
	MClassesInFile parent();
	MClassInFile lsib();
	MClassInFile rsib();
	/**
	 * Traversal results are typed only as Model.SortInFile because a walk may land on any sort in
	 * the file.
	 */
	Model.SortInFile preOrder();
	Model.SortInFile preOrderSkip();
	Model.SortInFile postOrder();
	Model.SortInFile postOrderStart();
	Model.SortInFile follow(List<Integer> subPosition);
	/**
	 * an abstract visitor class for MClassInFile, dispatching variant sorts to their cases
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	/**
	 * One anonymous Switch per variant sort; each case forwards the concrete positioned term to
	 * the matching visit overload of the enclosing Visitor and returns null because the result is
	 * not used.
	 */
	private final MIncludeTypeInFile.Switch<Object, E> variantVisitMIncludeTypeInFile = 
	new MIncludeTypeInFile.Switch<Object, E>() {
		public final Object CaseQUOTESInFile(QUOTESInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseBRACKETSInFile(BRACKETSInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
	};
	private final MModifierInFile.Switch<Object, E> variantVisitMModifierInFile = 
	new MModifierInFile.Switch<Object, E>() {
		public final Object CasePRIVATEInFile(PRIVATEInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CasePUBLICInFile(PUBLICInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseCONSTANTInFile(CONSTANTInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseSTATICInFile(STATICInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
	};
	private final MParamTypeInFile.Switch<Object, E> variantVisitMParamTypeInFile = 
	new MParamTypeInFile.Switch<Object, E>() {
		public final Object CaseVALUEInFile(VALUEInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseREFERENCEInFile(REFERENCEInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseCONSTREFInFile(CONSTREFInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
	};
	/**
	 * Six concrete cases; both visit(MReturnTypeInFile) and visit(MAnyTypeInFile) below dispatch
	 * through this one switch.
	 */
	private final MReturnTypeInFile.Switch<Object, E> variantVisitMReturnTypeInFile = 
	new MReturnTypeInFile.Switch<Object, E>() {
		public final Object CaseMVoidInFile(MVoidInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMNoneInFile(MNoneInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMTypeInFile(MTypeInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMPointerTypeInFile(MPointerTypeInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
		public final Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile term) throws E {
			Visitor.this.visit(term);
			return null;
		}
	};
		/**
		 * MAnyTypeInFile terms are dispatched with the return-type switch, so each ends in the
		 * visit overload of its concrete case; for example an MArrayTypeInFile reaches
		 * visit(MArrayTypeInFile).
		 */
		public final void visit(MAnyTypeInFile term) throws E {
			term.Switch(variantVisitMReturnTypeInFile);
		}
		/**
		 * These variant overloads are final, so subclasses supply only the concrete-case and
		 * non-variant visits from VisitorType; those stay unimplemented here, which is why Visitor
		 * is abstract.
		 */
		public final void visit(MIncludeTypeInFile term) throws E {
			term.Switch(variantVisitMIncludeTypeInFile);
		}
		public final void visit(MModifierInFile term) throws E {
			term.Switch(variantVisitMModifierInFile);
		}
		public final void visit(MParamTypeInFile term) throws E {
			term.Switch(variantVisitMParamTypeInFile);
		}
		public final void visit(MReturnTypeInFile term) throws E {
			term.Switch(variantVisitMReturnTypeInFile);
		}
	}
	/**
	 * Visit methods for all positioned sorts reachable from MClassInFile.
	 */
	public static interface VisitorType<E extends Throwable> {
		/**
		 * One overload per positioned sort: lists, tuples, variant sorts and their concrete cases.
		 * Visitor implements only the variant ones itself.
		 */
		public abstract void visit(MModifiersInFile term) throws E;
		public abstract void visit(StringInFile term) throws E;
		public abstract void visit(MTypesInFile term) throws E;
		public abstract void visit(MStructsInFile term) throws E;
		public abstract void visit(MEnumsInFile term) throws E;
		public abstract void visit(MAttributesInFile term) throws E;
		public abstract void visit(MMethodsInFile term) throws E;
		public abstract void visit(MClassesInFile term) throws E;
		public abstract void visit(MModifierInFile term) throws E;
		public abstract void visit(MTypeInFile term) throws E;
		public abstract void visit(MStructInFile term) throws E;
		public abstract void visit(MEnumInFile term) throws E;
		public abstract void visit(MAttributeInFile term) throws E;
		public abstract void visit(MMethodInFile term) throws E;
		public abstract void visit(MClassInFile term) throws E;
		public abstract void visit(PRIVATEInFile term) throws E;
		public abstract void visit(PUBLICInFile term) throws E;
		public abstract void visit(CONSTANTInFile term) throws E;
		public abstract void visit(STATICInFile term) throws E;
		public abstract void visit(StringsInFile term) throws E;
		public abstract void visit(MAnyTypeInFile term) throws E;
		public abstract void visit(MCodeFragmentInFile term) throws E;
		public abstract void visit(MReturnTypeInFile term) throws E;
		public abstract void visit(MParametersInFile term) throws E;
		public abstract void visit(MCodeInFile term) throws E;
		public abstract void visit(MArrayTypeInFile term) throws E;
		public abstract void visit(MPointerTypeInFile term) throws E;
		public abstract void visit(MConstPointerTypeInFile term) throws E;
		public abstract void visit(MVoidInFile term) throws E;
		public abstract void visit(MNoneInFile term) throws E;
		public abstract void visit(MIncludesInFile term) throws E;
		public abstract void visit(MParameterInFile term) throws E;
		public abstract void visit(IntegerInFile term) throws E;
		public abstract void visit(MIncludeInFile term) throws E;
		public abstract void visit(MParamTypeInFile term) throws E;
		public abstract void visit(VALUEInFile term) throws E;
		public abstract void visit(REFERENCEInFile term) throws E;
		public abstract void visit(CONSTREFInFile term) throws E;
		public abstract void visit(MIncludeTypeInFile term) throws E;
		public abstract void visit(QUOTESInFile term) throws E;
		public abstract void visit(BRACKETSInFile term) throws E;
	}
	/**
	 * The base class holds the wrapped term in _term, with MFileInFile as the root type; this
	 * class adds one cache field per component.
	 */
	class Impl extends KatjaTuplePosImpl<MFileInFile,MClass> implements MClassInFile {
		/**
		 * Cached child positions stay null until first requested; once created, each belongs to
		 * this exact position object.
		 */
		private MModifiersInFile _modifiers = null;
		private StringInFile _name = null;
		private MTypesInFile _extend = null;
		private MStructsInFile _structs = null;
		private MEnumsInFile _enums = null;
		private MAttributesInFile _attributes = null;
		private MMethodsInFile _methods = null;
		private MClassesInFile _nested = null;
		/**
		 * Creates the child position once, with this as parent and index 0, and returns the same
		 * object on later calls.
		 */
		public MModifiersInFile modifiers() {
			if (_modifiers == null) {
				_modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
			}
			return _modifiers;
		}
		/**
		 * Asks the held term for a copy with new modifiers, then hands that copy to replace; the
		 * cached _modifiers field is not touched here.
		 */
		public MClassInFile replaceModifiers(MModifiers newModifiers) {
			return replace(_term.replaceModifiers(newModifiers));
		}
		/**
		 * Same lazy pattern as above; the index passed to each child must agree with its case
		 * number in get.
		 */
		public StringInFile name() {
			if (_name == null) {
				_name = Model.StringInFile(this, _term.name(), 1);
			}
			return _name;
		}
		public MClassInFile replaceName(String newName) {
			return replace(_term.replaceName(newName));
		}
		public MTypesInFile extend() {
			if (_extend == null) {
				_extend = Model.MTypesInFile(this, _term.extend(), 2);
			}
			return _extend;
		}
		public MClassInFile replaceExtend(MTypes newExtend) {
			return replace(_term.replaceExtend(newExtend));
		}
		public MStructsInFile structs() {
			if (_structs == null) {
				_structs = Model.MStructsInFile(this, _term.structs(), 3);
			}
			return _structs;
		}
		public MClassInFile replaceStructs(MStructs newStructs) {
			return replace(_term.replaceStructs(newStructs));
		}
		public MEnumsInFile enums() {
			if (_enums == null) {
				_enums = Model.MEnumsInFile(this, _term.enums(), 4);
			}
			return _enums;
		}
		public MClassInFile replaceEnums(MEnums newEnums) {
			return replace(_term.replaceEnums(newEnums));
		}
		public MAttributesInFile attributes() {
			if (_attributes == null) {
				_attributes = Model.MAttributesInFile(this, _term.attributes(), 5);
			}
			return _attributes;
		}
		public MClassInFile replaceAttributes(MAttributes newAttributes) {
			return replace(_term.replaceAttributes(newAttributes));
		}
		public MMethodsInFile methods() {
			if (_methods == null) {
				_methods = Model.MMethodsInFile(this, _term.methods(), 6);
			}
			return _methods;
		}
		public MClassInFile replaceMethods(MMethods newMethods) {
			return replace(_term.replaceMethods(newMethods));
		}
		/**
		 * Nested classes sit at index 7, the last component, so get(-1) also returns this list.
		 */
		public MClassesInFile nested() {
			if (_nested == null) {
				_nested = Model.MClassesInFile(this, _term.nested(), 7);
			}
			return _nested;
		}
		public MClassInFile replaceNested(MClasses newNested) {
			return replace(_term.replaceNested(newNested));
		}
		/**
		 * The parent is cast to a raw KatjaSortPos to fit the base constructor; index is this
		 * class's slot among the parent's elements.
		 */
		Impl(KatjaNodePos<MFileInFile,?> parent, MClass sort, int index) {
			super((KatjaSortPos)parent, sort, index);
		}
		@Override
		public Model.TermInFile<?> get(int i) {
			// Negative indices are shifted by the component count: -1 becomes 7 (nested) and -8
			// becomes 0 (modifiers), while -9 becomes -1 and falls through to the error below.
			int index = i;
			if (index < 0)
				index = index+8;
			switch (index) {
				case 0:
					// Each case repeats the lazy set-up of the matching accessor and fills the
					// same field, so get(5) and attributes() hand back one object.
					if (_modifiers == null) {
						_modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
					}
					return _modifiers;
				case 1:
					if (_name == null) {
						_name = Model.StringInFile(this, _term.name(), 1);
					}
					return _name;
				case 2:
					if (_extend == null) {
						_extend = Model.MTypesInFile(this, _term.extend(), 2);
					}
					return _extend;
				case 3:
					if (_structs == null) {
						_structs = Model.MStructsInFile(this, _term.structs(), 3);
					}
					return _structs;
				case 4:
					if (_enums == null) {
						_enums = Model.MEnumsInFile(this, _term.enums(), 4);
					}
					return _enums;
				case 5:
					if (_attributes == null) {
						_attributes = Model.MAttributesInFile(this, _term.attributes(), 5);
					}
					return _attributes;
				case 6:
					if (_methods == null) {
						_methods = Model.MMethodsInFile(this, _term.methods(), 6);
					}
					return _methods;
				case 7:
					if (_nested == null) {
						_nested = Model.MClassesInFile(this, _term.nested(), 7);
					}
					return _nested;
			}
			// Reached only when no case matched; index is still negative only for inputs below -8,
			// otherwise it is 8 or more.
			if (index < 0)
				throw new IllegalArgumentException("get on sort MClassInFile invoked with negative parameter "+i);
			else
				throw new IllegalArgumentException("get on sort MClassInFile invoked with too large parameter "+i+", sort has only 8 components");
		}
		@Override
		public int size() {
			// Must agree with the shift by 8 in get and with the indices 0 to 7 given to the
			// children.
			return 8;
		}
		@Override
		public MClassInFile replace(MClass newTerm) {
			// Narrows the base result to MClassInFile; the cast assumes the base returns a
			// position of this same sort.
			return (MClassInFile)super.replace(newTerm);
		}
		@Override
		protected MFileInFile freshRootPosition(KatjaSort rootTerm) {
			// Rejects any root term that is not an MFile with IllegalArgumentException, then wraps
			// the term as a new file-level position.
			if (!(rootTerm instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile)rootTerm);
		}
		@Override
		public MClassesInFile parent() {
			// These casts assume the base navigation yields positions of the named sorts; any
			// other sort would throw ClassCastException.
			return (MClassesInFile) super.parent();
		}
		@Override
		public MClassInFile lsib() {
			return (MClassInFile) super.lsib();
		}
		@Override
		public MClassInFile rsib() {
			return (MClassInFile) super.rsib();
		}
		@Override
		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}
		@Override
		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile) super.preOrderSkip();
		}
		@Override
		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}
		@Override
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}
		@Override
		public Model.SortInFile follow(List<Integer> subPosition) {
			return (Model.SortInFile) super.follow(subPosition);
		}
		public Appendable toJavaCode(Appendable s) throws IOException {
			// Emits a Java expression that rebuilds this position from the root term; for example,
			// path [0, 2] gives Model.MFileInFile( <root code> ).get(0).get(2).
			s.append("Model.MFileInFile");
			s.append("( ");
			root().term().toJavaCode(s);
			s.append(" )");
			for (int i : path()) {
				s.append(".get("+i+")");
			}
			return s;
		}
		public Appendable toString(Appendable s) throws IOException {
			// Prints the term, then @MFile, then the path; for example, path [0, 2] yields
			// <term>@MFile.0.2.
			term().toString(s);
			s.append("@MFile");
			for (int i : path()) {
				s.append("."+i);
			}
			return s;
		}
		@Override
		public final String sortName() {
			// Fixed sort label; get's error messages use the same text.
			return "MClassInFile";
		}
	}
}
