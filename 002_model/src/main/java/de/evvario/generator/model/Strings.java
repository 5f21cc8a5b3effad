/*
 * Defines Strings, a list sort whose elements are Java Strings. Every list and set operation is
 * inherited from KatjaListImpl and only narrowed to Strings by a cast. createInstance builds an
 * instance from a raw array: it rejects null elements, passes the instance through Model.unique
 * and, for set results, records it as its own set form. The printers write each element quoted and
 * escaped, separated by commas.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

/**
 * This class represents the sort "Strings" of your specification. It provides
 * the methods to create and traverse singular nodes of the abstract syntax
 * tree.
 * 
 * Use the interface in your code to work with the nodes of your abstract syntax
 * tree.
 */
public interface Strings extends KatjaList<String>
{

    Strings add(String term);

    Strings addAll(KatjaList<? extends String> xs);

    Strings remove(String term);

    Strings removeAll(KatjaList<? extends String> xs);

    Strings appBack(String x);

    Strings appFront(String x);

    Strings conc(KatjaList<? extends String> xs);

    Strings front();

    Strings back();

    Strings reverse();

    Strings sublist(int start, int end);

    Strings replace(int n, Object term);

    Strings toSet();

    Strings setAdd(String term);

    Strings setRemove(String term);

    Strings setUnion(KatjaList<? extends String> xs);

    Strings setIntersection(KatjaList<? extends String> xs);

    Strings setWithout(KatjaList<? extends String> xs);

    static interface VisitorType<E extends Throwable>
    {
        void visit(Strings term) throws E;

        void visit(String term) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {
    }

    static class Impl extends KatjaListImpl<String> implements Strings
    {
        /* package */Impl(final String... values)
        {
            // super(values) must run first, so the null check comes after the array is handed
            // over; a null anywhere, as in Impl("a", null), still makes the constructor throw.
            super(values);
            for (final String value : values)
                if (value == null)
                    throw new IllegalArgumentException(
                            "constructor of sort Strings invoked with null element");
        }

        /**
         * The only caller is createInstance, which fills values directly instead of going through
         * the checking constructor.
         */
        private Impl()
        {
        }

        @Override
        protected Strings createInstance(final String[] values, final boolean isSet)
        {
            // Repeats the constructor's null check, since this path does not go through that
            // constructor.
            for (final String value : values)
                if (value == null)
                    throw new IllegalArgumentException(
                            "constructor of sort Strings invoked with null element");
            final Impl result = new Impl();
            // The given array is assigned as is, without a copy.
            result.values = values;
            // From here on, the result of Model.unique is used rather than result, so the isSet
            // mark and the return value both apply to that instance.
            final Impl uniqueResult = Model.unique(result);
            // For a set result, the returned list stores itself in set as its own set form.
            if (isSet)
                uniqueResult.set = uniqueResult;
            return uniqueResult;
        }

        @Override
        protected String[] createArray(final int size)
        {
            // Supplies a typed String array, so element arrays created for this sort have the
            // String element type.
            return new String[size];
        }

        @Override
        public Strings add(final String value)
        {
            // This and every following list or set operation calls the KatjaListImpl method and
            // only casts the returned list back to Strings.
            return (Strings) super.add(value);
        }

        @Override
        public Strings addAll(final KatjaList<? extends String> list)
        {
            return (Strings) super.addAll(list);
        }

        @Override
        public Strings remove(final String value)
        {
            return (Strings) super.remove(value);
        }

        @Override
        public Strings removeAll(final KatjaList<? extends String> list)
        {
            return (Strings) super.removeAll(list);
        }

        @Override
        public Strings appBack(
                final String x)
        {
            return (Strings) super.appBack(x);
        }

        @Override
        public Strings appFront(
                final String x)
        {
            return (Strings) super.appFront(x);
        }

        @Override
        public Strings conc(
                final KatjaList<? extends String> xs)
        {
            return (Strings) super.conc(xs);
        }

        @Override
        public Strings front()
        {
            return (Strings) super.front();
        }

        @Override
        public Strings back()
        {
            return (Strings) super.back();
        }

        @Override
        public Strings reverse()
        {
            return (Strings) super.reverse();
        }

        @Override
        public Strings sublist(final int i, final int j)
        {
            return (Strings) super.sublist(i, j);
        }

        @Override
        public Strings replace(final int n, final Object term)
        {
            return (Strings) super.replace(n, term);
        }

        @Override
        public Strings toSet()
        {
            return (Strings) super.toSet();
        }

        @Override
        public Strings setAdd(final String value)
        {
            return (Strings) super.setAdd(value);
        }

        @Override
        public Strings setRemove(final String value)
        {
            return (Strings) super.setRemove(value);
        }

        @Override
        public Strings setUnion(final KatjaList<? extends String> list)
        {
            return (Strings) super.setUnion(list);
        }

        @Override
        public Strings setIntersection(final KatjaList<? extends String> list)
        {
            return (Strings) super.setIntersection(list);
        }

        @Override
        public Strings setWithout(final KatjaList<? extends String> list)
        {
            return (Strings) super.setWithout(list);
        }

        @Override
        public Appendable toJavaCode(final Appendable out)
                throws IOException
        {
            // first suppresses the separator before the first element. An empty list prints
            // Model.Strings(  ), and the elements a and b print as Model.Strings( "a", "b" ).
            boolean first = true;
            out.append("Model.Strings");
            out.append("( ");
            for (final String value : values)
            {
                if (first)
                    first = false;
                else
                    out.append(", ");
                // Each element goes through Model.escape and is wrapped in double quotes, so it
                // appears as a Java string literal.
                out.append("\"").append(Model.escape(value)).append("\"");
            }
            out.append(" )");
            return out;
        }

        @Override
        public Appendable toString(final Appendable out) throws IOException
        {
            boolean first = true;
            out.append("Strings");
            out.append("( ");
            for (final String value : values)
            {
                if (first)
                    first = false;
                else
                    out.append(", ");
                // Uses the same element format as toJavaCode, only without the Model prefix, so a
                // and b print as Strings( "a", "b" ).
                out.append("\"").append(Model.escape(value)).append("\"");
            }
            out.append(" )");
            return out;
        }

        @Override
        public final String sortName()
        {
            return "Strings";
        }
    }

}
