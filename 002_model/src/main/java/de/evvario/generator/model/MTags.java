/*
 * Holds an ordered list of tags built on KatjaListImpl, with every list operation typed to return
 * MTags. Each override delegates to the base class and casts the result. The cast holds as long as
 * results are built through createInstance, which rejects null elements and returns the instance
 * produced by Model.unique. Visitor adds the same single-tag dispatch as MTag.Visitor. toJavaCode
 * and toString write the elements comma-separated inside prefixed parentheses.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

public interface MTags extends KatjaList<MTag>
{
	/**
	 * Dispatches only single tags; visit(MTags), visit(Strings) and visit(String) stay abstract
	 * for subclasses to implement.
	 */
	abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E>
	{
		private final MTag.Switch<Object,E> variantVisitMTag =
			new MTag.Switch<Object,E>() {
				public final Object CaseDEPRECATED(DEPRECATED that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
				public final Object CaseSEE(SEE that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
				public final Object CasePARAM(PARAM that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
				public final Object CaseRETURN(RETURN that) throws E
				{
					Visitor.this.visit(that);
					return null;
				}
			};
		
		public final void visit(MTag that) throws E
		{
			that.Switch(variantVisitMTag);
		}
		
	}
	
	public interface VisitorType<E extends java.lang.Throwable>
	{
		void visit(MTag arg) throws E;
		void visit(DEPRECATED arg) throws E;
		void visit(SEE arg) throws E;
		void visit(PARAM arg) throws E;
		void visit(RETURN arg) throws E;
		void visit(Strings arg) throws E;
		void visit(String arg) throws E;
		void visit(MTags arg) throws E;
		
	}
	
	MTags add(final MTag arg1);
	MTags addAll(final KatjaList<? extends MTag> arg1);
	MTags remove(final MTag arg1);
	MTags removeAll(final KatjaList<? extends MTag> arg1);
	MTags appBack(final MTag arg1);
	MTags appFront(final MTag arg1);
	MTags conc(final KatjaList<? extends MTag> arg1);
	MTags front();
	MTags back();
	MTags reverse();
	MTags sublist(final int arg1, final int arg2);
	MTags replace(final int arg1,Object arg2);
	MTags toSet();
	MTags setAdd(final MTag arg1);
	MTags setRemove(final MTag arg1);
	MTags setUnion(final KatjaList<? extends MTag> arg1);
	MTags setIntersection(final KatjaList<? extends MTag> arg1);
	MTags setWithout(final KatjaList<? extends MTag> arg1);
	static class Impl extends KatjaListImpl<MTag> implements MTags
	{
		/**
		 * The base constructor receives the array before the null check runs, but any null element
		 * still ends construction with an IllegalArgumentException, so Impl(tag, null) never
		 * yields a list.
		 */
		Impl(final MTag... values)
		{
			super(values);
			for (final MTag v : values)
			{
				if (v == null)
				{
					throw new IllegalArgumentException("constructor of sort MTags invoked with null element");
				}
			}
		}
		/**
		 * Leaves values unset; createInstance fills them in directly.
		 */
		private Impl() {}
		
		/**
		 * Repeats the public constructor's null check, because this path does not go through that
		 * constructor.
		 */
		protected MTags createInstance(final MTag[] values, final boolean set)
		{
			for (final MTag v : values)
			{
				if (v == null)
				{
					throw new IllegalArgumentException("constructor of sort MTags invoked with null element");
				}
			}
			final Impl result = new Impl();
			result.values = values;
			// Callers receive the instance returned by Model.unique, which need not be result, so
			// the next step must act on normalized.
			final Impl normalized = (Impl) Model.unique(result);
			// When set is true, the list is recorded as its own set form.
			if (set) normalized.set = normalized;
			return normalized;
		}
		
		/**
		 * Supplies a typed MTag array, so arrays the base class allocates have the element type
		 * that the MTag[] parameter of createInstance needs.
		 */
		protected MTag[] createArray(final int size)
		{
			return new MTag[size];
		}
		
		/**
		 * Each override below only narrows the return type to MTags; the behaviour comes entirely
		 * from KatjaListImpl.
		 */
		@Override
		public MTags add(final MTag arg)
		{
			return (MTags) super.add(arg);
		}
		
		@Override
		public MTags addAll(final KatjaList<? extends MTag> arg)
		{
			return (MTags) super.addAll(arg);
		}
		
		@Override
		public MTags remove(final MTag arg)
		{
			return (MTags) super.remove(arg);
		}
		
		@Override
		public MTags removeAll(final KatjaList<? extends MTag> arg)
		{
			return (MTags) super.removeAll(arg);
		}
		
		@Override
		public MTags appBack(final MTag arg)
		{
			return (MTags) super.appBack(arg);
		}
		
		@Override
		public MTags appFront(final MTag arg)
		{
			return (MTags) super.appFront(arg);
		}
		
		@Override
		public MTags conc(final KatjaList<? extends MTag> arg)
		{
			return (MTags) super.conc(arg);
		}
		
		@Override
		public MTags front()
		{
			return (MTags) super.front();
		}
		
		@Override
		public MTags back()
		{
			return (MTags) super.back();
		}
		
		@Override
		public MTags reverse()
		{
			return (MTags) super.reverse();
		}
		
		@Override
		public MTags sublist(final int arg1, final int arg2)
		{
			return (MTags) super.sublist(arg1,arg2);
		}
		
		@Override
		public MTags replace(final int arg1,Object arg2)
		{
			return (MTags) super.replace(arg1,arg2);
		}
		
		@Override
		public MTags toSet()
		{
			return (MTags) super.toSet();
		}
		
		@Override
		public MTags setAdd(final MTag arg)
		{
			return (MTags) super.setAdd(arg);
		}
		
		@Override
		public MTags setRemove(final MTag arg)
		{
			return (MTags) super.setRemove(arg);
		}
		
		@Override
		public MTags setUnion(final KatjaList<? extends MTag> arg)
		{
			return (MTags) super.setUnion(arg);
		}
		
		@Override
		public MTags setIntersection(final KatjaList<? extends MTag> arg)
		{
			return (MTags) super.setIntersection(arg);
		}
		
		@Override
		public MTags setWithout(final KatjaList<? extends MTag> arg)
		{
			return (MTags) super.setWithout(arg);
		}
		
		/**
		 * The separator is written before every element except the first. For example, two tags
		 * whose own output is a and b give "Model.MTags( a, b )", and an empty list gives
		 * "Model.MTags(  )".
		 */
		@Override
		public Appendable toJavaCode(final Appendable buf) throws IOException
		{
			boolean first = true;
			buf.append("Model.MTags");
			buf.append("( ");
			for (final MTag v : values)
			{
				if (first) first = false;
				else buf.append(", ");
				v.toJavaCode(buf);
			}
			return buf.append(" )");
		}
		
		/**
		 * Uses the same layout as toJavaCode, without the Model. prefix and with each element's
		 * toString output.
		 */
		@Override
		public Appendable toString(final Appendable buf) throws IOException
		{
			boolean first = true;
			buf.append("MTags");
			buf.append("( ");
			for (final MTag v : values)
			{
				if (first) first = false;
				else buf.append(", ");
				v.toString(buf);
			}
			return buf.append(" )");
		}
		
		/**
		 * The same fixed name is returned for every instance and matches the prefix written by
		 * toString.
		 */
		@Override
		public final String sortName()
		{
			return "MTags";
		}
	}
	
}
