package de.evvario.generator.model;

import java.io.IOException;
import java.util.List;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;
import katja.common.KatjaListPosImpl;
import katja.common.KatjaNodePos;
import katja.common.KatjaSort;
import katja.common.KatjaSortPos;

public interface MStructsInFile
         extends Model.ListInFile<MStructs,MStructInFile,MStruct> {
	
	// delegators and overriders for non-void methods
	public MStructs term();
	public MStructsInFile add(MStruct el);
	public MStructsInFile addAll(KatjaList<? extends MStruct> l);
	public MStructsInFile remove(MStruct el);
	public MStructsInFile removeAll(KatjaList<? extends MStruct> l);
	public MStructsInFile appBack(MStruct el);
	public MStructsInFile appFront(MStruct el);
	public MStructsInFile conc(KatjaList<? extends MStruct> l);
	public MStructsInFile reverse();
	public MStructsInFile toSet();
	public MStructsInFile setAdd(MStruct el);
	public MStructsInFile setRemove(MStruct el);
	public MStructsInFile setUnion(KatjaList<? extends MStruct> l);
	public MStructsInFile setWithout(KatjaList<? extends MStruct> l);
	public MStructsInFile setIntersection(KatjaList<? extends MStruct> l);
	public KatjaList<MStructInFile> toList();
	public MStructsInFile replace(MStructs t);
	
	// position (re-)definitions with covariant type
	public Model.TupleInFile<?> parent();
	public Model.TermInFile<?> lsib();
	public MEnumsInFile rsib();
	public Model.SortInFile preOrder();
	public Model.SortInFile preOrderSkip();
	public Model.SortInFile postOrder();
	public Model.SortInFile postOrderStart();
	public Model.SortInFile follow(final List<Integer> path);
	
	public static class ListImpl extends KatjaListImpl<MStructInFile> implements KatjaList<MStructInFile> {
		
		ListImpl(MStructInFile... ls) {
			super(ls);
			for (MStructInFile l : ls) {
				if (l == null) {
					throw new IllegalArgumentException("constructor of katja list " +
							"for position sort MStructInFile invoked with null element");
				}
			}
		}
		
		private ListImpl() {
		}
		
		@Override
		protected KatjaList<MStructInFile> createInstance(MStructInFile[] el, boolean set) {
			for (MStructInFile l : el) {
				if (l == null) {
					throw new IllegalArgumentException("constructor of katja list " +
							"for position sort MStructInFile invoked with null element");
				}
			}
			ListImpl l = new ListImpl();
			l.values = el;
			l = Model.unique(l);
			if (set)
				l.set = l;
			return l;
		}

		@Override
		protected MStructInFile[] createArray(int size) {
			return new MStructInFile[size];
		}
		
		@Override
		public Appendable toString(Appendable a) throws IOException {
			boolean first = true;
			a.append("KatjaList( ");
			for (MStructInFile e : values) {
				if (first) {
					first = false;
				}
				else {
					a.append(", ");
				}
				e.toString(a);
			}
			a.append(" )");
			return a;
		}
		
		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			throw new UnsupportedOperationException("toJavaCode invoked on " +
					"an anonymous list of positions, you do not want to do that");
		}
		
		@Override
		public final String sortName() {
			return "<anonymous>";
		}
	}
	
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
		private final MModifierInFile.Switch<?,E> mModifierSwitch =
				new MModifierInFile.Switch<Object,E>() {
			@Override
			public Object CasePRIVATEInFile(PRIVATEInFile x) throws E {
				visit(x);
				return null;
			}
			@Override
			public Object CasePUBLICInFile(PUBLICInFile x) throws E {
				visit(x);
				return null;
			}
			@Override
			public Object CaseCONSTANTInFile(CONSTANTInFile x) throws E {
				visit(x);
				return null;
			}
			@Override
			public Object CaseSTATICInFile(STATICInFile x) throws E {
				visit(x);
				return null;
			}
			
		};
		
		@Override
		public final void visit(MModifierInFile x) throws E {
			x.Switch(mModifierSwitch);
		}
		
		// any-type positions are dispatched through the return-type variants
		@Override
		public final void visit(MAnyTypeInFile x) throws E {
			x.Switch(returnTypeSwitch);
		}
		
		@Override
		public final void visit(MReturnTypeInFile x) throws E {
			x.Switch(returnTypeSwitch);
		}
		
		private final MReturnTypeInFile.Switch<?, E> returnTypeSwitch =
				new MReturnTypeInFile.Switch<Object, E>() {
			
			@Override
			public Object CaseMVoidInFile(MVoidInFile x) throws E {
				visit(x);
				return null;
			}
			
			@Override
			public Object CaseMNoneInFile(MNoneInFile x) throws E {
				visit(x);
				return null;
			}
			
			@Override
			public Object CaseMTypeInFile(MTypeInFile x) throws E {
				visit(x);
				return null;
			}
			
			@Override
			public Object CaseMArrayTypeInFile(MArrayTypeInFile x) throws E {
				visit(x);
				return null;
			}

			@Override
			public Object CaseMPointerTypeInFile(MPointerTypeInFile x) throws E {
				visit(x);
				return null;
			}

			@Override
			public Object CaseMConstPointerTypeInFile(MConstPointerTypeInFile x) throws E {
				visit(x);
				return null;
			}
		};
		
		private final MParamTypeInFile.Switch<?,E> paramTypeSwitch =
				new MParamTypeInFile.Switch<Object,E>() {
			@Override
			public Object CaseVALUEInFile(VALUEInFile x) throws E {
				visit(x);
				return null;
			}
			@Override
			public Object CaseREFERENCEInFile(REFERENCEInFile x) throws E {
				visit(x);
				return null;
			}
			@Override
			public Object CaseCONSTREFInFile(CONSTREFInFile x) throws E {
				visit(x);
				return null;
			}
			
		};
		
		@Override
		public final void visit(MParamTypeInFile x) throws E {
			x.Switch(paramTypeSwitch);
		}
		
		private final MIncludeTypeInFile.Switch<?,E> inclSwitch =
				new MIncludeTypeInFile.Switch<Object,E>() {
			@Override
			public Object CaseQUOTESInFile(QUOTESInFile x) throws E {
				visit(x);
				return null;
			}
			@Override
			public Object CaseBRACKETSInFile(BRACKETSInFile x) throws E {
				visit(x);
				return null;
			}
			
		};
		
		@Override
		public final void visit(MIncludeTypeInFile x) throws E {
			x.Switch(inclSwitch);
		}
		
	}
	
	public static interface VisitorType<E extends Throwable> {
		// <auto-generated>
		void visit(MStructInFile t) throws E;
		void visit(MModifiersInFile t) throws E;
		void visit(StringInFile t) throws E;
		void visit(MStructsInFile t) throws E;
		void visit(MEnumsInFile t) throws E;
		void visit(MAttributesInFile t) throws E;
		void visit(MMethodsInFile t) throws E;
		void visit(MModifierInFile t) throws E;
		void visit(MEnumInFile t) throws E;
		void visit(MAttributeInFile t) throws E;
		void visit(MMethodInFile t) throws E;
		void visit(PRIVATEInFile t) throws E;
		void visit(PUBLICInFile t) throws E;
		void visit(CONSTANTInFile t) throws E;
		void visit(STATICInFile t) throws E;
		void visit(StringsInFile t) throws E;
		void visit(MAnyTypeInFile t) throws E;
		void visit(MCodeFragmentInFile t) throws E;
		void visit(MReturnTypeInFile t) throws E;
		void visit(MParametersInFile t) throws E;
		void visit(MCodeInFile t) throws E;
		void visit(MTypeInFile t) throws E;
		void visit(MArrayTypeInFile t) throws E;
		void visit(MPointerTypeInFile t) throws E;
		void visit(MConstPointerTypeInFile t) throws E;
		void visit(MVoidInFile t) throws E;
		void visit(MNoneInFile t) throws E;
		void visit(MIncludesInFile t) throws E;
		void visit(MParameterInFile t) throws E;
		void visit(IntegerInFile t) throws E;
		void visit(MIncludeInFile t) throws E;
		void visit(MParamTypeInFile t) throws E;
		void visit(VALUEInFile t) throws E;
		void visit(REFERENCEInFile t) throws E;
		void visit(CONSTREFInFile t) throws E;
		void visit(MIncludeTypeInFile t) throws E;
		void visit(QUOTESInFile t) throws E;
		void visit(BRACKETSInFile t) throws E;
		// </auto-generated>
	}
	
	
// section: implementation
	
	public static class Impl extends KatjaListPosImpl<MFileInFile, MStructs, MStructInFile, MStruct> implements MStructsInFile {
		
		Impl(KatjaNodePos<MFileInFile, ?> parent, MStructs t, int i) {
			super((KatjaSortPos<MFileInFile>) parent, t, i);
		}
		
		@Override
		protected MStructInFile getElementInstance(int i) {
			return Model.MStructInFile(this, _term.get(i), i);
		}
		
		@Override
		protected MStructInFile[] createArray(int n) {
			return new MStructInFile[n];
		}

		@Override
		public MStructsInFile add(MStruct el) {
			return replace(_term.add(el));
		}

		@Override
		public MStructsInFile addAll(
				KatjaList<? extends MStruct> l) {
			return replace(_term.addAll(l));
		}

		@Override
		public MStructsInFile remove(MStruct el) {
			return replace(_term.remove(el));
		}

		@Override
		public MStructsInFile removeAll(
				KatjaList<? extends MStruct> l) {
			return replace(_term.removeAll(l));
		}

		@Override
		public MStructsInFile appBack(MStruct el) {
			return replace(_term.appBack(el));
		}

		@Override
		public MStructsInFile appFront(MStruct el) {
			return replace(_term.appFront(el));
		}

		@Override
		public MStructsInFile conc(
				KatjaList<? extends MStruct> l) {
			return replace(_term.conc(l));
		}

		@Override
		public MStructsInFile reverse() {
			return replace(_term.reverse());
		}

		@Override
		public MStructsInFile toSet() {
			return replace(_term.toSet());
		}

		@Override
		public MStructsInFile setAdd(MStruct el) {
			return replace(_term.setAdd(el));
		}

		@Override
		public MStructsInFile setRemove(MStruct el) {
			return replace(_term.setRemove(el));
		}

		@Override
		public MStructsInFile setUnion(
				KatjaList<? extends MStruct> l) {
			return replace(_term.setUnion(l));
		}

		@Override
		public MStructsInFile setWithout(
				KatjaList<? extends MStruct> l) {
			return replace(_term.setWithout(l));
		}

		@Override
		public MStructsInFile setIntersection(
				KatjaList<? extends MStruct> l) {
			return replace(_term.setIntersection(l));
		}

		@Override
		public KatjaList<MStructInFile> toList() {
			for (int i=0; i<size(); i++) {
				if (values[i] == null) {
					values[i] = getElementInstance(i);
				}
			}
			return new MStructsInFile.ListImpl(values);
		}

		@Override
		public MStructsInFile replace(MStructs t) {
			return (MStructsInFile) super.replace(t);
		}
		
		@Override
		protected MFileInFile freshRootPosition(KatjaSort t) {
			if ( ! (t instanceof MFile))
				throw new IllegalArgumentException("given term to replace " +
						"root position has not the correct sort MFile");
			return Model.MFileInFile((MFile) t);
		}

		@SuppressWarnings("unchecked")
		public Model.TupleInFile<?> parent() {
			return (Model.TupleInFile<?>) super.parent();
		}

		@SuppressWarnings("unchecked")
		public Model.TermInFile<?> lsib() {
			return (Model.TermInFile<?>) super.lsib();
		}

		@SuppressWarnings("unchecked")
		public MEnumsInFile rsib() {
			return (MEnumsInFile) super.rsib();
		}

		@SuppressWarnings("unchecked")
		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}

		@SuppressWarnings("unchecked")
		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile) super.preOrderSkip();
		}

		@SuppressWarnings("unchecked")
		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}

		@SuppressWarnings("unchecked")
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}

		@SuppressWarnings("unchecked")
		public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.MFileInFile");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			for (final int i: path()) {
				a.append(".get(" + i + ")");
			}
			return a;
		}

		@Override
		public Appendable toString(Appendable a) throws IOException {
			term().toString(a);
			a.append("@MFile");
			for (final int i: path()) {
				a.append("." + i);
			}
			return a;
		}

		@Override
		public final String sortName() {
			return "MStructsInFile";
		}

		static class ListImpl extends KatjaListImpl<MStructInFile> implements KatjaList<MStructInFile> {
			
			ListImpl(MStructInFile... ls) {
				super(ls);
				for (MStructInFile l : ls) {
					if (l == null) {
						throw new IllegalArgumentException("constructor of katja list " +
								"for position sort MStructInFile invoked with null element");
					}
				}
			}
			
			private ListImpl() {
			}
			
			@Override
			protected KatjaList<MStructInFile> createInstance(MStructInFile[] el, boolean set) {
				for (MStructInFile l : el) {
					if (l == null) {
						throw new IllegalArgumentException("constructor of katja list " +
								"for position sort MStructInFile invoked with null element");
					}
				}
				ListImpl l = new ListImpl();
				l.values = el;
				l = Model.unique(l);
				if (set)
					l.set = l;
				return l;
			}

			@Override
			protected MStructInFile[] createArray(int size) {
				return new MStructInFile[size];
			}
			
			@Override
			public Appendable toString(Appendable a) throws IOException {
				boolean first = true;
				a.append("KatjaList( ");
				for (MStructInFile e : values) {
					if (first) {
						first = false;
					}
					else {
						a.append(", ");
					}
					e.toString(a);
				}
				a.append(" )");
				return a;
			}
			
			@Override
			public Appendable toJavaCode(Appendable a) throws IOException {
				throw new UnsupportedOperationException("toJavaCode invoked on " +
						"an anonymous list of positions, you do not want to do that");
			}
			
			@Override
			public final String sortName() {
				return "<anonymous>";
			}
		}
		
	}
}
