/*
 * Holds a list of MMethod elements for the model and makes the generic KatjaList operations return
 * MMethods. Impl overrides each list operation only to cast the base class result back to
 * MMethods. New lists come from createInstance, which rejects null elements and sends the instance
 * through Model.unique. Visitor turns a visit on an abstract sort (MAnyType, MIncludeType,
 * MModifier, MParamType, MReturnType) into a visit on its concrete subtype. A subclass therefore
 * implements only the remaining VisitorType methods. toJavaCode and toString write the list as
 * text in two slightly different forms.
 */
package de.evvario.generator.model;

import java.io.IOException;

import katja.common.KatjaList;
import katja.common.KatjaListImpl;

/**
 * Redeclares the KatjaList operations with MMethods as the return type, so callers can chain list
 * operations without casting.
 */
public interface MMethods extends KatjaList<MMethod> {

    public MMethods add(MMethod element);

    public MMethods addAll(KatjaList<? extends MMethod> list);

    public MMethods remove(MMethod element);

    public MMethods removeAll(KatjaList<? extends MMethod> list);

    public MMethods appBack(MMethod last);

    public MMethods appFront(MMethod first);

    public MMethods conc(KatjaList<? extends MMethod> list);

    public MMethods front();

    public MMethods back();

    public MMethods reverse();

    public MMethods sublist(int fromIndex, int toIndex);

    /**
     * The element parameter is typed Object, so this signature does not check that the replacement
     * is an MMethod.
     */
    public MMethods replace(int index, Object element);

    public MMethods toSet();

    public MMethods setAdd(MMethod element);

    public MMethods setRemove(MMethod element);

    public MMethods setUnion(KatjaList<? extends MMethod> set);

    public MMethods setIntersection(KatjaList<? extends MMethod> set);

    public MMethods setWithout(KatjaList<? extends MMethod> set);

    /**
     * Implements only the five dispatching visit methods of VisitorType. Each one hands the
     * argument to a Switch whose case calls Visitor.this.visit with the concrete subtype. Because
     * that call's static type is the subtype, overload resolution picks the specific visit method,
     * which the subclass must supply. The Object return value of each case is always null and only
     * satisfies the Switch signature.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E>{
        /**
         * The method is final, so a subclass cannot replace this dispatch. It must handle the
         * concrete types instead.
         */
        public final void visit(MAnyType arg) throws E{ arg.Switch(anyTypeVisitor); }

        /**
         * Created once per Visitor instance. Being an anonymous inner class, it can reach
         * Visitor.this to call back into the same visitor.
         */
        private final MAnyType.Switch<Object, E> anyTypeVisitor = new MAnyType.Switch<Object, E>(){
            public final Object CaseMType(MType sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseMArrayType(MArrayType sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseMPointerType(MPointerType sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseMConstPointerType(MConstPointerType sub) throws E{ Visitor.this.visit(sub); return null; }
        };

        public final void visit(MIncludeType arg) throws E{ arg.Switch(includeTypeVisitor); }

        private final MIncludeType.Switch<Object, E> includeTypeVisitor = new MIncludeType.Switch<Object, E>(){
            public final Object CaseQUOTES(QUOTES sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseBRACKETS(BRACKETS sub) throws E{ Visitor.this.visit(sub); return null; }
        };

        public final void visit(MModifier arg) throws E{ arg.Switch(modifierVisitor); }

        private final MModifier.Switch<Object, E> modifierVisitor = new MModifier.Switch<Object, E>(){
            public final Object CasePRIVATE(PRIVATE sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CasePUBLIC(PUBLIC sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseCONSTANT(CONSTANT sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseSTATIC(STATIC sub) throws E{ Visitor.this.visit(sub); return null; }
        };

        public final void visit(MParamType arg) throws E{ arg.Switch(paramTypeVisitor); }

        private final MParamType.Switch<Object, E> paramTypeVisitor = new MParamType.Switch<Object, E>(){
            public final Object CaseVALUE(VALUE sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseREFERENCE(REFERENCE sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseCONSTREF(CONSTREF sub) throws E{ Visitor.this.visit(sub); return null; }
        };

        public final void visit(MReturnType arg) throws E{ arg.Switch(returnTypeVisitor); }

        /**
         * The return-type switch has six cases: MVoid, MNone, and the same four type forms that
         * the MAnyType switch handles.
         */
        private final MReturnType.Switch<Object, E> returnTypeVisitor = new MReturnType.Switch<Object, E>(){
            public final Object CaseMVoid(MVoid sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseMNone(MNone sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseMType(MType sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseMArrayType(MArrayType sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseMPointerType(MPointerType sub) throws E{ Visitor.this.visit(sub); return null; }

            public final Object CaseMConstPointerType(MConstPointerType sub) throws E{ Visitor.this.visit(sub); return null; }
        };

    }

    /**
     * Declares one visit overload per sort that an MMethods value can reach, including the plain
     * String and Integer values. It is the full set a Visitor subclass has to cover.
     */
    static interface VisitorType<E extends Throwable> {
        public void visit(MMethod arg) throws E;

        public void visit(MModifiers arg) throws E;

        public void visit(MReturnType arg) throws E;

        public void visit(String arg) throws E;

        public void visit(MParameters arg) throws E;

        public void visit(MCode arg) throws E;

        public void visit(MAnyType arg) throws E;

        public void visit(MVoid arg) throws E;

        public void visit(MNone arg) throws E;

        public void visit(MType arg) throws E;

        public void visit(MArrayType arg) throws E;

        public void visit(MPointerType arg) throws E;

        public void visit(MConstPointerType arg) throws E;

        public void visit(MModifier arg) throws E;

        public void visit(MParameter arg) throws E;

        public void visit(Strings arg) throws E;

        public void visit(MIncludes arg) throws E;

        public void visit(Integer arg) throws E;

        public void visit(PRIVATE arg) throws E;

        public void visit(PUBLIC arg) throws E;

        public void visit(CONSTANT arg) throws E;

        public void visit(STATIC arg) throws E;

        public void visit(MParamType arg) throws E;

        public void visit(MInclude arg) throws E;

        public void visit(VALUE arg) throws E;

        public void visit(REFERENCE arg) throws E;

        public void visit(CONSTREF arg) throws E;

        public void visit(MIncludeType arg) throws E;

        public void visit(QUOTES arg) throws E;

        public void visit(BRACKETS arg) throws E;

        public void visit(MMethods arg) throws E;

    }

    public static class Impl extends KatjaListImpl<MMethod> implements MMethods{

        /**
         * The varargs are passed to super before the loop runs. A null anywhere in init therefore
         * throws IllegalArgumentException after the base constructor has already received the
         * array. The constructor is package-private, so code outside this package cannot call it
         * directly.
         */
        Impl(MMethod... init) {
            super(init);
            for(MMethod element : init){
                if(element == null) throw new IllegalArgumentException("constructor of sort MMethods invoked with null element");
            }
        }

        /**
         * Used only by createInstance, which assigns values itself instead of going through the
         * varargs constructor.
         */
        private Impl() {}

        /**
         * Every element is checked before the instance is built, so a null in the array throws
         * IllegalArgumentException and no list is created. For example, an array {m1, null} fails
         * on its second element.
         */
        protected MMethods createInstance(MMethod[] array, boolean isSet){
            for(MMethod element : array){
                if(element == null) throw new IllegalArgumentException("constructor of sort MMethods invoked with null element");
            }
            Impl result = new Impl();
            result.values = array;
            // Model.unique may return an existing equal instance in place of the new one. The set
            // assignment therefore acts on whatever it returns.
            result = Model.unique(result);
            // When isSet is true the result records itself as its own set form. That assignment
            // also reaches an instance that unique returned from its shared pool.
            if(isSet){
                result.set = result;
            }
            return result;
        }

        /**
         * Supplies the base class with arrays typed as MMethod[] rather than Object[], so the
         * values it builds keep the element type.
         */
        protected MMethod[] createArray(int size) {
            return new MMethod[size];
        }

        public MMethods add(MMethod element) {
            return (MMethods)super.add(element);
        }

        public MMethods addAll(KatjaList<? extends MMethod> list) {
            return (MMethods)super.addAll(list);
        }

        public MMethods remove(MMethod element) {
            return (MMethods)super.remove(element);
        }

        public MMethods removeAll(KatjaList<? extends MMethod> list) {
            return (MMethods)super.removeAll(list);
        }

        public MMethods appBack(MMethod last) {
            return (MMethods)super.appBack(last);
        }

        public MMethods appFront(MMethod first) {
            return (MMethods)super.appFront(first);
        }

        public MMethods conc(KatjaList<? extends MMethod> list) {
            return (MMethods)super.conc(list);
        }

        public MMethods front() {
            return (MMethods)super.front();
        }

        public MMethods back() {
            return (MMethods)super.back();
        }

        public MMethods reverse() {
            return (MMethods)super.reverse();
        }

        public MMethods sublist(int fromIndex, int toIndex) {
            return (MMethods)super.sublist(fromIndex, toIndex);
        }

        public MMethods replace(int index, Object element) {
            return (MMethods)super.replace(index, element);
        }

        /**
         * The result is the list in set form. The set operations below take such sets as their
         * arguments.
         */
        public MMethods toSet() {
            return (MMethods)super.toSet();
        }

        public MMethods setAdd(MMethod element) {
            return (MMethods)super.setAdd(element);
        }

        public MMethods setRemove(MMethod element) {
            return (MMethods)super.setRemove(element);
        }

        public MMethods setUnion(KatjaList<? extends MMethod> set) {
            return (MMethods)super.setUnion(set);
        }

        public MMethods setIntersection(KatjaList<? extends MMethod> set) {
            return (MMethods)super.setIntersection(set);
        }

        public MMethods setWithout(KatjaList<? extends MMethod> set) {
            return (MMethods)super.setWithout(set);
        }

        /**
         * The first flag puts ", " only between elements, never before the first one. Two elements
         * a and b give "Model.MMethods( a, b )". An empty list gives "Model.MMethods(  )", with
         * two spaces from the opening and closing parts. Each element writes its own code into the
         * same Appendable.
         */
        public Appendable toJavaCode(Appendable s) throws IOException{
            boolean first = true;
            s.append("Model.MMethods");
            s.append("( ");
            for(MMethod element : values){
                if(first){
                    first = false;
                } else {
                    s.append(", ");
                }
                element.toJavaCode(s);
            }
            s.append(" )");
            return s;
        }

        /**
         * Follows the same layout as toJavaCode but without the "Model." prefix, and it calls each
         * element's toString rather than toJavaCode.
         */
        public Appendable toString(Appendable s) throws IOException{
            boolean first = true;
            s.append("MMethods");
            s.append("( ");
            for(MMethod element : values){
                if(first){
                    first = false;
                } else {
                    s.append(", ");
                }
                element.toString(s);
            }
            s.append(" )");
            return s;
        }

        /**
         * Returns the sort's fixed name, the same text that toString writes before the
         * parenthesis.
         */
        public final String sortName(){
            return "MMethods";
        }
    }
}
