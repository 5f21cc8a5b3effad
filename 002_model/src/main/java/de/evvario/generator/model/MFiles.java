/*
 * Models a list of MFile terms whose operations each return a new MFiles, plus the visitor
 * machinery for walking those terms. The interface narrows every list and set operation inherited
 * from KatjaList so callers get an MFiles back instead of a plain KatjaList. Visitor turns
 * abstract sorts such as MModifier or MReturnType into a call on the matching concrete visit
 * overload through private Switch instances. VisitorType declares one visit method per sort. Impl
 * rejects null elements, builds derived lists through createInstance, and renders itself either as
 * a Java expression or as readable text.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

public interface MFiles extends KatjaList<MFile> {

	/**
	 * @return the new list
	 */
	@Override
	public MFiles add(MFile element) ;
	
	/**
	 * @return the new list
	 */
	@Override
	public MFiles addAll(KatjaList<? extends MFile> list);

	/**
	 * @return the new list
	 */
	@Override
	public MFiles remove(MFile element) ;
	
	/**
	 * @return the new list
	 */
	@Override
	public MFiles removeAll(KatjaList<? extends MFile> list);

	/**
	 * @return the new list
	 */
	@Override
	public MFiles appBack(MFile element) ;
	
	/**
	 * @return the new list
	 */
	@Override
	public MFiles appFront(MFile element) ;

	/**
	 * @return the new list
	 */
	@Override
	public MFiles conc(KatjaList<? extends MFile> list);

	@Override
	public MFiles front();
	
	@Override
	public MFiles back();

	/**
	 * @return the new list
	 */
	@Override
	public MFiles reverse();

	/**
	 * @return the new list
	 */
	@Override
	public MFiles sublist(int fromIndexIncl, int toIndexExcl);

	/**
	 * @return the new list
	 */
	@Override
	public MFiles replace(int index, Object element);

	/**
	 * @return a set interpretation of the list
	 */
	public MFiles toSet();

	/**
	 * @return a set with the given element added
	 */
	public MFiles setAdd(MFile element);

	/**
	 * @return a set with the given element removed
	 */
	public MFiles setRemove(MFile element);

	/**
	 * @param set a set to which this set is added
	 * @return the set-union of this set and the given set
	 */
	public MFiles setUnion(KatjaList<? extends MFile> set);

	/**
	 * @param set a set to form the intersection
	 * @return the set intersection of this and the given set
	 */
	public MFiles setIntersection(KatjaList<? extends MFile> set);

	/**
	 * @param set a set for which all elements should be removed from this set
	 * @return this set without any elements of the given set
	 */
	public MFiles setWithout(KatjaList<? extends MFile> set);

	/**
	 * Visitor for abstract sort MFiles. Executes specialized visit method.
	 * @param <E> type of exception thrown by the visit methods; Error when exceptions are never thrown
	 */
	abstract public class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Maps each MIncludeType case onto its concrete visit overload; the Object result is never
		 * used, so every case returns null.
		 */
		private final MIncludeType.Switch<Object, E> includeTypeSwitch = new MIncludeType.Switch<Object, E>() {
			@Override
			public final Object CaseQUOTES(QUOTES term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseBRACKETS(BRACKETS term) throws E {
				visit(term);
				return null;
			}
		};

		/**
		 * Final so subclasses cannot bypass dispatch: the term calls back into includeTypeSwitch,
		 * which then invokes visit(QUOTES) or visit(BRACKETS).
		 */
		@Override
		public final void visit(MIncludeType term) throws E {
			term.Switch(includeTypeSwitch);
		}

		/**
		 * Same pattern for the four modifier cases; for example a STATIC term reaches CaseSTATIC
		 * and then visit(STATIC).
		 */
		private final MModifier.Switch<Object, E> modifierSwitch = new MModifier.Switch<Object, E>() {

			@Override
			public final Object CasePRIVATE(PRIVATE term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CasePUBLIC(PUBLIC term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseCONSTANT(CONSTANT term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseSTATIC(STATIC term) throws E {
				visit(term);
				return null;
			}
		};

		@Override
		public final void visit(MModifier term) throws E {
			term.Switch(modifierSwitch);
		}

		/**
		 * Routes the three parameter-passing cases VALUE, REFERENCE and CONSTREF to their visit
		 * overloads.
		 */
		private final MParamType.Switch<Object, E> paramTypeSwitch = new MParamType.Switch<Object, E>() {

			@Override
			public final Object CaseVALUE(VALUE term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseREFERENCE(REFERENCE term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseCONSTREF(CONSTREF term) throws E {
				visit(term);
				return null;
			}
		};

		@Override
		public final void visit(MParamType term) throws E {
			term.Switch(paramTypeSwitch);
		}

		/**
		 * Covers all six return-type cases, including the array and pointer forms, and is shared
		 * by visit(MReturnType) and visit(MAnyType).
		 */
		private final MReturnType.Switch<Object, E> returnTypeSwitch = new MReturnType.Switch<Object, E>() {

			@Override
			public final Object CaseMVoid(MVoid term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMNone(MNone term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMType(MType term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMArrayType(MArrayType term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMPointerType(MPointerType term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMConstPointerType(MConstPointerType term)
					throws E {
				visit(term);
				return null;
			}
		};

		@Override
		public final void visit(MReturnType term) throws E {
			term.Switch(returnTypeSwitch);
		}

		/**
		 * Reuses returnTypeSwitch, so an MAnyType term lands on whichever of the six return-type
		 * overloads matches its case rather than on a separate set of methods.
		 */
		@Override
		public final void visit(MAnyType term) throws E {
			term.Switch(returnTypeSwitch);
		}
	}

	/**
	 * VisitorType for abstract sort MFiles. Defines specialized visit method for each constructor.
	 * @param <E> type of exception thrown by the visit methods; Error when exceptions are never thrown
	 */
	public interface VisitorType<E extends Throwable> {

		/**
		 * A concrete Visitor subclass must implement every method here except the five
		 * abstract-sort overloads that Visitor already makes final.
		 */
		void visit(MModifier term) throws E;

		void visit(Integer term) throws E;

		void visit(PRIVATE term) throws E;

		void visit(PUBLIC term) throws E;

		void visit(CONSTANT term) throws E;

		void visit(STATIC term) throws E;

		void visit(String term) throws E;

		void visit(MAnyType term) throws E;

		void visit(MAttributes term) throws E;

		void visit(MModifiers term) throws E;

		void visit(MParamType term) throws E;

		void visit(MCode term) throws E;

		void visit(VALUE term) throws E;

		void visit(REFERENCE term) throws E;

		void visit(CONSTREF term) throws E;

		void visit(MCodeFragment term) throws E;

		void visit(MEnums term) throws E;

		void visit(MStructs term) throws E;

		void visit(MMethod term) throws E;

		void visit(MMethods term) throws E;

		void visit(MClasses term) throws E;

		void visit(MIncludeType term) throws E;

		void visit(MParameter term) throws E;

		void visit(MIncludes term) throws E;

		void visit(MParameters term) throws E;

		void visit(Strings term) throws E;

		void visit(MClass term) throws E;

		void visit(MType term) throws E;

		void visit(MTypes term) throws E;

		void visit(MEnum term) throws E;

		void visit(MNone term) throws E;

		void visit(QUOTES term) throws E;

		void visit(MVoid term) throws E;

		void visit(BRACKETS term) throws E;

		void visit(MStruct term) throws E;

		void visit(MInclude term) throws E;

		void visit(MAttribute term) throws E;

		void visit(MConstPointerType term) throws E;

		void visit(MReturnType term) throws E;

		void visit(MPointerType term) throws E;

		void visit(MFiles term) throws E;

		void visit(MFile term) throws E;

		void visit(MArrayType term) throws E;
	}

	/**
	 * Implementation of abstract sort MFiles
	 */
	static class Impl extends KatjaListImpl<MFile> implements MFiles {

		/**
		 * Hands the elements to the base list first and only then scans them, so a single null
		 * anywhere makes construction fail with IllegalArgumentException; an empty array passes
		 * the check.
		 */
		Impl(MFile... values) {
			super(values);
			for(MFile value : values) {
				if(value == null) {
					throw new IllegalArgumentException("constructor of sort MFiles invoked with null element");
				}
			}
		}

		/**
		 * Empty instance used only by createInstance, which fills the values field itself.
		 */
		private Impl() {
			super();
		}

		/**
		 * Builds each derived list: rejects nulls, stores the given array as the values field
		 * without copying it, and returns whatever Model.unique yields for the new instance.
		 */
		@Override
		protected MFiles createInstance(MFile[] values, boolean set) {
			for(MFile value : values) {
				if(value == null) {
					throw new IllegalArgumentException("constructor of sort MFiles invoked with null element");
				}
			}

			MFiles.Impl res = new MFiles.Impl();
			res.values = values;
			res = Model.unique(res);

			// A list flagged as a set stores itself in the inherited set field as its own set
			// interpretation.
			if(set) {
				res.set = res;
			}
			return res;
		}

		/**
		 * Array factory for the base list, since generic code cannot create an MFile array on its
		 * own.
		 */
		@Override
		protected MFile[] createArray(int size) {
			return new MFile[size];
		}

		/**
		 * Each override from here on only casts the KatjaListImpl result to MFiles.
		 */
		@Override
		public MFiles add(MFile element) {
			return (MFiles) super.add(element);
		}

		@Override
		public MFiles addAll(KatjaList<? extends MFile> list) {
			return (MFiles) super.addAll(list);
		}

		@Override
		public MFiles remove(MFile element) {
			return (MFiles) super.remove(element);
		}

		@Override
		public MFiles removeAll(KatjaList<? extends MFile> list) {
			return (MFiles) super.removeAll(list);
		}

		@Override
		public MFiles appBack(MFile element) {
			return (MFiles) super.appBack(element);
		}

		@Override
		public MFiles appFront(MFile element) {
			return (MFiles) super.appFront(element);
		}

		@Override
		public MFiles conc(KatjaList<? extends MFile> list) {
			return (MFiles) super.conc(list);
		}

		@Override
		public MFiles front() {
			return (MFiles) super.front();
		}

		@Override
		public MFiles back() {
			return (MFiles) super.back();
		}

		@Override
		public MFiles reverse() {
			return (MFiles) super.reverse();
		}

		@Override
		public MFiles sublist(int fromIndexIncl, int toIndexExcl) {
			return (MFiles) super.sublist(fromIndexIncl, toIndexExcl);
		}

		@Override
		public MFiles replace(int index, Object element) {
			return (MFiles) super.replace(index, element);
		}

		@Override
		public MFiles toSet() {
			return (MFiles) super.toSet();
		}

		@Override
		public MFiles setAdd(MFile element) {
			return (MFiles) super.setAdd(element);
		}

		@Override
		public MFiles setRemove(MFile element) {
			return (MFiles) super.setRemove(element);
		}

		@Override
		public MFiles setUnion(KatjaList<? extends MFile> list) {
			return (MFiles) super.setUnion(list);
		}

		@Override
		public MFiles setIntersection(KatjaList<? extends MFile> list) {
			return (MFiles) super.setIntersection(list);
		}

		@Override
		public MFiles setWithout(KatjaList<? extends MFile> list) {
			return (MFiles) super.setWithout(list);
		}

		/**
		 * Emits a constructor-call expression; for two files a and b this writes Model.MFiles(
		 * then a's code, a comma and space, b's code and " )", while an empty list yields
		 * Model.MFiles(  ) with two spaces.
		 */
		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			// isFirst suppresses the separator before the first element only.
			boolean isFirst = true;
			a.append("Model.MFiles");
			a.append("( ");
			for(MFile element : values) {
				if(isFirst) {
					isFirst = false;
				}
				else {
					a.append(", ");
				}
				element.toJavaCode(a);
			}
			a.append(" )");
			return a;
		}

		/**
		 * Same layout as toJavaCode but with the bare sort name and each element's toString form.
		 */
		@Override
		public Appendable toString(Appendable a) throws IOException {
			boolean isFirst = true;
			a.append("MFiles");
			a.append("( ");
			for(MFile element : values) {
				if(isFirst) {
					isFirst = false;
				}
				else {
					a.append(", ");
				}
				element.toString(a);
			}
			a.append(" )");
			return a;
		}

		/**
		 * Final so subclasses keep reporting the sort name MFiles.
		 */
		@Override
		public final String sortName() {
			return "MFiles";
		}
	}

}
