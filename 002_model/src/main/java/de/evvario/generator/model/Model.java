/*
 * Defines the term algebra of a code-generation model as a Katja specification. The terms describe
 * files, classes, structs, enums, attributes, methods, types, modifiers and includes. Public
 * static factories build each term by creating a fresh Impl, passing it through the inherited
 * _termcache, and returning what that cache hands back. Package-private InFile factories wrap a
 * term together with a parent position and a child index; MFileInFile(MFile) creates the root of
 * such a position tree and remembers it weakly. fromAssembler parses a textual form through the
 * nested Creator, which turns each sort name into a case number, checks the arguments and then
 * calls the same factories.
 */
package de.evvario.generator.model;

import java.io.IOException;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.TreeMap;
import java.util.WeakHashMap;

import katja.common.KatjaElement;
import katja.common.KatjaLeafPos;
import katja.common.KatjaList;
import katja.common.KatjaListPos;
import katja.common.KatjaNodePos;
import katja.common.KatjaSortPos;
import katja.common.KatjaSpecification;
import katja.common.KatjaTerm;
import katja.common.KatjaTermPos;
import katja.common.KatjaTuple;
import katja.common.KatjaTuplePos;

public class Model extends KatjaSpecification
{
	/**
	 * Maps each MFile term to the root position last created for it. WeakHashMap holds its keys
	 * weakly, and the WeakReference around each value keeps the map itself from holding a root
	 * position alive, so an unused root can be collected and is then rebuilt on the next lookup.
	 */
	private static final WeakHashMap<MFile, WeakReference<MFileInFile>> _InFilecache = new WeakHashMap<MFile, WeakReference<MFileInFile>>();

	/**
	 * One Creator is shared by every fromAssembler call; its name table is filled once in the
	 * constructor and only read afterwards.
	 */
	public static final Creator _Model$Creator = new Creator();

	/**
	 * Generic form of the cache step used by every public factory: it returns the instance that
	 * _termcache.put gives back, typed as the caller's T, instead of the argument itself.
	 */
	final static <T extends KatjaTerm> T unique(T t)
	{
		return _termcache.put(t);
	}

	/**
	 * Escapes a string value for its place between double quotes, as in a Java literal, so that
	 * toJavaCode gives valid Java and the reader gets back the same value from toString.
	 */
	final static String escape(String s)
	{
		// The order of the replacements matters: backslashes are doubled first so that the
		// backslashes added later for quotes and line breaks are not doubled again. Example: a"b
		// becomes a\"b; if backslashes were handled last, the same input would end as a\\"b and
		// the quote would close the literal early.
		return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
	}

	/**
	 * Nullary sorts such as this one still go through the cache; the cast holds only because the
	 * cache returns a term of the same sort as the one put in.
	 */
	public static final BRACKETS BRACKETS()
	{
		return (BRACKETS) _termcache.put(new BRACKETS.Impl());
	}

	/**
	 * Position factories are not cached: each call builds a new position object that records the
	 * parent position, the term and its child index pos under that parent.
	 */
	static final BRACKETSInFile BRACKETSInFile(KatjaNodePos<MFileInFile, ?> parent, BRACKETS t, int pos)
	{
		return new BRACKETSInFile.Impl(parent, t, pos);
	}

	/**
	 * CONSTANT is used both as a modifier, in MModifierInFile below, and through its own position
	 * factory.
	 */
	public static final CONSTANT CONSTANT()
	{
		return (CONSTANT) _termcache.put(new CONSTANT.Impl());
	}

	static final CONSTANTInFile CONSTANTInFile(KatjaNodePos<MFileInFile, ?> parent, CONSTANT t, int pos)
	{
		return new CONSTANTInFile.Impl(parent, t, pos);
	}

	public static final CONSTREF CONSTREF()
	{
		return (CONSTREF) _termcache.put(new CONSTREF.Impl());
	}

	static final CONSTREFInFile CONSTREFInFile(KatjaNodePos<MFileInFile, ?> parent, CONSTREF t, int pos)
	{
		return new CONSTREFInFile.Impl(parent, t, pos);
	}

	/**
	 * Leaf positions wrap plain values rather than terms; this one is used for the Integer
	 * component of MArrayType.
	 */
	static final IntegerInFile IntegerInFile(KatjaNodePos<MFileInFile, ?> parent, Integer t, int pos)
	{
		return new IntegerInFile.Impl(parent, t, pos);
	}

	/**
	 * Dispatches on the runtime variant of MAnyType so that the returned position has the concrete
	 * class for that variant. For example, MPointerType(MType(...)) yields an MPointerTypeInFile.
	 * The parent and pos parameters are final so that the anonymous Switch class can capture them.
	 */
	static final MAnyTypeInFile MAnyTypeInFile(final KatjaNodePos<MFileInFile, ?> parent, MAnyType t, final int pos)
	{
		return t.Switch(new MAnyType.Switch<MAnyTypeInFile, RuntimeException>() {
			public MAnyTypeInFile CaseMType(MType t) {
				return new MTypeInFile.Impl(parent, t, pos);
			}

			public MAnyTypeInFile CaseMArrayType(MArrayType t) {
				return new MArrayTypeInFile.Impl(parent, t, pos);
			}

			public MAnyTypeInFile CaseMPointerType(MPointerType t) {
				return new MPointerTypeInFile.Impl(parent, t, pos);
			}

			public MAnyTypeInFile CaseMConstPointerType(MConstPointerType t) {
				return new MConstPointerTypeInFile.Impl(parent, t, pos);
			}
		});
	}

	/**
	 * The argument order (element type first, then the Integer) matches the checks in case 3 of
	 * Creator.create; changing one requires changing the other.
	 */
	public static final MArrayType MArrayType(MAnyType mAnyType, Integer integer)
	{
		return (MArrayType) _termcache.put(new MArrayType.Impl(mAnyType, integer));
	}

	static final MArrayTypeInFile MArrayTypeInFile(KatjaNodePos<MFileInFile, ?> parent, MArrayType t, int pos)
	{
		return new MArrayTypeInFile.Impl(parent, t, pos);
	}

	/**
	 * The four components are checked in this same order by case 4 of Creator.create, so parsed
	 * and hand-built attributes come out equal.
	 */
	public static final MAttribute MAttribute(MModifiers mModifiers, MAnyType mAnyType, String string, MCodeFragment mCodeFragment)
	{
		return (MAttribute) _termcache.put(new MAttribute.Impl(mModifiers, mAnyType, string, mCodeFragment));
	}

	static final MAttributeInFile MAttributeInFile(KatjaNodePos<MFileInFile, ?> parent, MAttribute t, int pos)
	{
		return new MAttributeInFile.Impl(parent, t, pos);
	}

	public static final MAttributes MAttributes(MAttribute... list)
	{
		return (MAttributes) _termcache.put(new MAttributes.Impl(list));
	}

	static final MAttributesInFile MAttributesInFile(KatjaNodePos<MFileInFile, ?> parent, MAttributes t, int pos)
	{
		return new MAttributesInFile.Impl(parent, t, pos);
	}

	/**
	 * This overload takes a ready MClasses list; its eight components are checked in this order by
	 * case 5 of Creator.create.
	 */
	public static final MClass MClass(MModifiers mModifiers, String string, MTypes mTypes, MStructs mStructs, MEnums mEnums, MAttributes mAttributes, MMethods mMethods, MClasses mClasses)
	{
		return (MClass) _termcache.put(new MClass.Impl(mModifiers, string, mTypes, mStructs, mEnums, mAttributes, mMethods, mClasses));
	}

	/**
	 * This varargs overload first builds the nested classes as an MClasses term, itself passed
	 * through the cache, and then constructs the class exactly as the other overload does. Both
	 * overloads therefore give the same term for the same children.
	 */
	public static final MClass MClass(MModifiers mModifiers, String string, MTypes mTypes, MStructs mStructs, MEnums mEnums, MAttributes mAttributes, MMethods mMethods, MClass... list)
	{
		MClasses mClasses = MClasses(list);
		return (MClass) _termcache.put(new MClass.Impl(mModifiers, string, mTypes, mStructs, mEnums, mAttributes, mMethods, mClasses));
	}

	static final MClassInFile MClassInFile(KatjaNodePos<MFileInFile, ?> parent, MClass t, int pos)
	{
		return new MClassInFile.Impl(parent, t, pos);
	}

	/**
	 * List sorts accept any number of elements, including none; MClasses() gives an empty list
	 * term.
	 */
	public static final MClasses MClasses(MClass... list)
	{
		return (MClasses) _termcache.put(new MClasses.Impl(list));
	}

	static final MClassesInFile MClassesInFile(KatjaNodePos<MFileInFile, ?> parent, MClasses t, int pos)
	{
		return new MClassesInFile.Impl(parent, t, pos);
	}

	/**
	 * The first component holds the code as a Strings list, and the second holds the includes it
	 * needs.
	 */
	public static final MCode MCode(Strings list, MIncludes mIncludes)
	{
		return (MCode) _termcache.put(new MCode.Impl(list, mIncludes));
	}

	/**
	 * Same as the overload above, except that the includes are given as varargs and first wrapped
	 * in an MIncludes term.
	 */
	public static final MCode MCode(Strings list, MInclude... list1)
	{
		MIncludes mIncludes = MIncludes(list1);
		return (MCode) _termcache.put(new MCode.Impl(list, mIncludes));
	}

	/**
	 * Unlike MCode, the fragment holds a single String. It is the form used as the last component
	 * of MAttribute.
	 */
	public static final MCodeFragment MCodeFragment(String string, MIncludes mIncludes)
	{
		return (MCodeFragment) _termcache.put(new MCodeFragment.Impl(string, mIncludes));
	}

	/**
	 * Builds the MIncludes term from the varargs, then creates the same term as the two-argument
	 * overload.
	 */
	public static final MCodeFragment MCodeFragment(String string, MInclude... list)
	{
		MIncludes mIncludes = MIncludes(list);
		return (MCodeFragment) _termcache.put(new MCodeFragment.Impl(string, mIncludes));
	}

	static final MCodeFragmentInFile MCodeFragmentInFile(KatjaNodePos<MFileInFile, ?> parent, MCodeFragment t, int pos)
	{
		return new MCodeFragmentInFile.Impl(parent, t, pos);
	}

	static final MCodeInFile MCodeInFile(KatjaNodePos<MFileInFile, ?> parent, MCode t, int pos)
	{
		return new MCodeInFile.Impl(parent, t, pos);
	}

	public static final MConstPointerType MConstPointerType(MAnyType mAnyType)
	{
		return (MConstPointerType) _termcache.put(new MConstPointerType.Impl(mAnyType));
	}

	static final MConstPointerTypeInFile MConstPointerTypeInFile(KatjaNodePos<MFileInFile, ?> parent, MConstPointerType t, int pos)
	{
		return new MConstPointerTypeInFile.Impl(parent, t, pos);
	}

	/**
	 * The values are a Strings list; case 9 of Creator.create checks modifiers, name and values in
	 * this order.
	 */
	public static final MEnum MEnum(MModifiers mModifiers, String string, Strings list)
	{
		return (MEnum) _termcache.put(new MEnum.Impl(mModifiers, string, list));
	}

	/**
	 * Convenience overload that wraps the plain String values in a Strings term before
	 * construction.
	 */
	public static final MEnum MEnum(MModifiers mModifiers, String string, String... list1)
	{
		Strings list = Strings(list1);
		return (MEnum) _termcache.put(new MEnum.Impl(mModifiers, string, list));
	}

	static final MEnumInFile MEnumInFile(KatjaNodePos<MFileInFile, ?> parent, MEnum t, int pos)
	{
		return new MEnumInFile.Impl(parent, t, pos);
	}

	public static final MEnums MEnums(MEnum... list)
	{
		return (MEnums) _termcache.put(new MEnums.Impl(list));
	}

	static final MEnumsInFile MEnumsInFile(KatjaNodePos<MFileInFile, ?> parent, MEnums t, int pos)
	{
		return new MEnumsInFile.Impl(parent, t, pos);
	}

	/**
	 * An MFile has no modifiers and no MTypes component, unlike MClass. Its six components match
	 * the checks in case 10 of Creator.create.
	 */
	public static final MFile MFile(String string, MStructs mStructs, MEnums mEnums, MAttributes mAttributes, MMethods mMethods, MClasses mClasses)
	{
		return (MFile) _termcache.put(new MFile.Impl(string, mStructs, mEnums, mAttributes, mMethods, mClasses));
	}

	/**
	 * Varargs overload that collects the top-level classes into an MClasses term first.
	 */
	public static final MFile MFile(String string, MStructs mStructs, MEnums mEnums, MAttributes mAttributes, MMethods mMethods, MClass... list)
	{
		MClasses mClasses = MClasses(list);
		return (MFile) _termcache.put(new MFile.Impl(string, mStructs, mEnums, mAttributes, mMethods, mClasses));
	}

	/**
	 * Builds a nested position for a file that sits below another position. It is not cached,
	 * unlike the one-argument root factory below.
	 */
	static final MFileInFile MFileInFile(KatjaNodePos<MFileInFile, ?> parent, MFile t, int pos)
	{
		return new MFileInFile.Impl(parent, t, pos);
	}

	/**
	 * Returns a root position for the given file and reuses an earlier one while it is still
	 * reachable. Two calls with the same MFile, while the first result is held somewhere, return
	 * the same object, so positions in that tree can be compared by identity.
	 */
	public static final MFileInFile MFileInFile(MFile t)
	{
		WeakReference<MFileInFile> ref = _InFilecache.get(t);
		// A null here covers two cases: there was no entry at all, or the entry exists but its
		// WeakReference has been cleared by the collector.
		MFileInFile p = ref != null ? ref.get() : null;
		if(p != null) {
			return p;
		}
		else {
			// In either case a fresh root is built and stored; put replaces any entry whose
			// reference was cleared.
			MFileInFile.Impl np = new MFileInFile.Impl(t);
			_InFilecache.put(t, new WeakReference<MFileInFile>(np));
			return np;
		}
	}

	public static final MFiles MFiles(MFile... list)
	{
		return (MFiles) _termcache.put(new MFiles.Impl(list));
	}

	/**
	 * The MIncludeType argument is either QUOTES or BRACKETS, as the switch in MIncludeTypeInFile
	 * shows.
	 */
	public static final MInclude MInclude(String string, MIncludeType mIncludeType)
	{
		return (MInclude) _termcache.put(new MInclude.Impl(string, mIncludeType));
	}

	static final MIncludeInFile MIncludeInFile(KatjaNodePos<MFileInFile, ?> parent, MInclude t, int pos)
	{
		return new MIncludeInFile.Impl(parent, t, pos);
	}

	/**
	 * Maps each include-type variant to its own position class; both variants are nullary, so only
	 * the position data differs.
	 */
	static final MIncludeTypeInFile MIncludeTypeInFile(final KatjaNodePos<MFileInFile, ?> parent, MIncludeType t, final int pos)
	{
		return t.Switch(new MIncludeType.Switch<MIncludeTypeInFile, RuntimeException>() {
			public MIncludeTypeInFile CaseQUOTES(QUOTES t) {
				return new QUOTESInFile.Impl(parent, t, pos);
			}

			public MIncludeTypeInFile CaseBRACKETS(BRACKETS t) {
				return new BRACKETSInFile.Impl(parent, t, pos);
			}
		});
	}

	public static final MIncludes MIncludes(MInclude... list)
	{
		return (MIncludes) _termcache.put(new MIncludes.Impl(list));
	}

	static final MIncludesInFile MIncludesInFile(KatjaNodePos<MFileInFile, ?> parent, MIncludes t, int pos)
	{
		return new MIncludesInFile.Impl(parent, t, pos);
	}

	public static final MMethod MMethod(MModifiers mModifiers, MReturnType mReturnType, String string, MParameters mParameters, MCode mCode)
	{
		return (MMethod) _termcache.put(new MMethod.Impl(mModifiers, mReturnType, string, mParameters, mCode));
	}

	static final MMethodInFile MMethodInFile(KatjaNodePos<MFileInFile, ?> parent, MMethod t, int pos)
	{
		return new MMethodInFile.Impl(parent, t, pos);
	}

	public static final MMethods MMethods(MMethod... list)
	{
		return (MMethods) _termcache.put(new MMethods.Impl(list));
	}

	static final MMethodsInFile MMethodsInFile(KatjaNodePos<MFileInFile, ?> parent, MMethods t, int pos)
	{
		return new MMethodsInFile.Impl(parent, t, pos);
	}

	/**
	 * The four modifier variants are PRIVATE, PUBLIC, CONSTANT and STATIC; each one gets a
	 * position of its matching class.
	 */
	static final MModifierInFile MModifierInFile(final KatjaNodePos<MFileInFile, ?> parent, MModifier t, final int pos)
	{
		return t.Switch(new MModifier.Switch<MModifierInFile, RuntimeException>() {
			public MModifierInFile CasePRIVATE(PRIVATE t) {
				return new PRIVATEInFile.Impl(parent, t, pos);
			}

			public MModifierInFile CasePUBLIC(PUBLIC t) {
				return new PUBLICInFile.Impl(parent, t, pos);
			}

			public MModifierInFile CaseCONSTANT(CONSTANT t) {
				return new CONSTANTInFile.Impl(parent, t, pos);
			}

			public MModifierInFile CaseSTATIC(STATIC t) {
				return new STATICInFile.Impl(parent, t, pos);
			}
		});
	}

	/**
	 * An empty modifier list is allowed, since list construction places no lower bound on the
	 * element count.
	 */
	public static final MModifiers MModifiers(MModifier... list)
	{
		return (MModifiers) _termcache.put(new MModifiers.Impl(list));
	}

	static final MModifiersInFile MModifiersInFile(KatjaNodePos<MFileInFile, ?> parent, MModifiers t, int pos)
	{
		return new MModifiersInFile.Impl(parent, t, pos);
	}

	public static final MNone MNone()
	{
		return (MNone) _termcache.put(new MNone.Impl());
	}

	static final MNoneInFile MNoneInFile(KatjaNodePos<MFileInFile, ?> parent, MNone t, int pos)
	{
		return new MNoneInFile.Impl(parent, t, pos);
	}

	/**
	 * A parameter's passing kind is one of VALUE, REFERENCE or CONSTREF; this switch picks the
	 * matching position class.
	 */
	static final MParamTypeInFile MParamTypeInFile(final KatjaNodePos<MFileInFile, ?> parent, MParamType t, final int pos)
	{
		return t.Switch(new MParamType.Switch<MParamTypeInFile, RuntimeException>() {
			public MParamTypeInFile CaseVALUE(VALUE t) {
				return new VALUEInFile.Impl(parent, t, pos);
			}

			public MParamTypeInFile CaseREFERENCE(REFERENCE t) {
				return new REFERENCEInFile.Impl(parent, t, pos);
			}

			public MParamTypeInFile CaseCONSTREF(CONSTREF t) {
				return new CONSTREFInFile.Impl(parent, t, pos);
			}
		});
	}

	/**
	 * The passing kind comes first, then the type, then the name, as case 14 of Creator.create
	 * checks them.
	 */
	public static final MParameter MParameter(MParamType mParamType, MAnyType mAnyType, String string)
	{
		return (MParameter) _termcache.put(new MParameter.Impl(mParamType, mAnyType, string));
	}

	static final MParameterInFile MParameterInFile(KatjaNodePos<MFileInFile, ?> parent, MParameter t, int pos)
	{
		return new MParameterInFile.Impl(parent, t, pos);
	}

	public static final MParameters MParameters(MParameter... list)
	{
		return (MParameters) _termcache.put(new MParameters.Impl(list));
	}

	static final MParametersInFile MParametersInFile(KatjaNodePos<MFileInFile, ?> parent, MParameters t, int pos)
	{
		return new MParametersInFile.Impl(parent, t, pos);
	}

	public static final MPointerType MPointerType(MAnyType mAnyType)
	{
		return (MPointerType) _termcache.put(new MPointerType.Impl(mAnyType));
	}

	static final MPointerTypeInFile MPointerTypeInFile(KatjaNodePos<MFileInFile, ?> parent, MPointerType t, int pos)
	{
		return new MPointerTypeInFile.Impl(parent, t, pos);
	}

	/**
	 * MReturnType covers MVoid, MNone and the four MAnyType variants. The last four cases build
	 * the same position classes as MAnyTypeInFile, so a type gets the same kind of position
	 * whether it appears as a return type or elsewhere.
	 */
	static final MReturnTypeInFile MReturnTypeInFile(final KatjaNodePos<MFileInFile, ?> parent, MReturnType t, final int pos)
	{
		return t.Switch(new MReturnType.Switch<MReturnTypeInFile, RuntimeException>() {
			public MReturnTypeInFile CaseMVoid(MVoid t) {
				return new MVoidInFile.Impl(parent, t, pos);
			}

			public MReturnTypeInFile CaseMNone(MNone t) {
				return new MNoneInFile.Impl(parent, t, pos);
			}

			public MReturnTypeInFile CaseMType(MType t) {
				return new MTypeInFile.Impl(parent, t, pos);
			}

			public MReturnTypeInFile CaseMArrayType(MArrayType t) {
				return new MArrayTypeInFile.Impl(parent, t, pos);
			}

			public MReturnTypeInFile CaseMPointerType(MPointerType t) {
				return new MPointerTypeInFile.Impl(parent, t, pos);
			}

			public MReturnTypeInFile CaseMConstPointerType(MConstPointerType t) {
				return new MConstPointerTypeInFile.Impl(parent, t, pos);
			}
		});
	}

	/**
	 * Structs nest structs, enums, attributes and methods, but not classes or an MTypes list; the
	 * six components match case 16 of Creator.create.
	 */
	public static final MStruct MStruct(MModifiers mModifiers, String string, MStructs mStructs, MEnums mEnums, MAttributes mAttributes, MMethods mMethods)
	{
		return (MStruct) _termcache.put(new MStruct.Impl(mModifiers, string, mStructs, mEnums, mAttributes, mMethods));
	}

	/**
	 * Here the varargs are the methods, not nested classes as in the MClass and MFile overloads;
	 * they are wrapped in an MMethods term first.
	 */
	public static final MStruct MStruct(MModifiers mModifiers, String string, MStructs mStructs, MEnums mEnums, MAttributes mAttributes, MMethod... list)
	{
		MMethods mMethods = MMethods(list);
		return (MStruct) _termcache.put(new MStruct.Impl(mModifiers, string, mStructs, mEnums, mAttributes, mMethods));
	}

	static final MStructInFile MStructInFile(KatjaNodePos<MFileInFile, ?> parent, MStruct t, int pos)
	{
		return new MStructInFile.Impl(parent, t, pos);
	}

	public static final MStructs MStructs(MStruct... list)
	{
		return (MStructs) _termcache.put(new MStructs.Impl(list));
	}

	static final MStructsInFile MStructsInFile(KatjaNodePos<MFileInFile, ?> parent, MStructs t, int pos)
	{
		return new MStructsInFile.Impl(parent, t, pos);
	}

	/**
	 * An MType is a name plus a Strings list; case 17 of Creator.create checks this same pair.
	 */
	public static final MType MType(String string, Strings list)
	{
		return (MType) _termcache.put(new MType.Impl(string, list));
	}

	/**
	 * Convenience overload that wraps the plain String varargs in a Strings term.
	 */
	public static final MType MType(String string, String... list1)
	{
		Strings list = Strings(list1);
		return (MType) _termcache.put(new MType.Impl(string, list));
	}

	static final MTypeInFile MTypeInFile(KatjaNodePos<MFileInFile, ?> parent, MType t, int pos)
	{
		return new MTypeInFile.Impl(parent, t, pos);
	}

	public static final MTypes MTypes(MType... list)
	{
		return (MTypes) _termcache.put(new MTypes.Impl(list));
	}

	static final MTypesInFile MTypesInFile(KatjaNodePos<MFileInFile, ?> parent, MTypes t, int pos)
	{
		return new MTypesInFile.Impl(parent, t, pos);
	}

	public static final MVoid MVoid()
	{
		return (MVoid) _termcache.put(new MVoid.Impl());
	}

	static final MVoidInFile MVoidInFile(KatjaNodePos<MFileInFile, ?> parent, MVoid t, int pos)
	{
		return new MVoidInFile.Impl(parent, t, pos);
	}

	public static final PRIVATE PRIVATE()
	{
		return (PRIVATE) _termcache.put(new PRIVATE.Impl());
	}

	static final PRIVATEInFile PRIVATEInFile(KatjaNodePos<MFileInFile, ?> parent, PRIVATE t, int pos)
	{
		return new PRIVATEInFile.Impl(parent, t, pos);
	}

	public static final PUBLIC PUBLIC()
	{
		return (PUBLIC) _termcache.put(new PUBLIC.Impl());
	}

	static final PUBLICInFile PUBLICInFile(KatjaNodePos<MFileInFile, ?> parent, PUBLIC t, int pos)
	{
		return new PUBLICInFile.Impl(parent, t, pos);
	}

	public static final QUOTES QUOTES()
	{
		return (QUOTES) _termcache.put(new QUOTES.Impl());
	}

	static final QUOTESInFile QUOTESInFile(KatjaNodePos<MFileInFile, ?> parent, QUOTES t, int pos)
	{
		return new QUOTESInFile.Impl(parent, t, pos);
	}

	public static final REFERENCE REFERENCE()
	{
		return (REFERENCE) _termcache.put(new REFERENCE.Impl());
	}

	static final REFERENCEInFile REFERENCEInFile(KatjaNodePos<MFileInFile, ?> parent, REFERENCE t, int pos)
	{
		return new REFERENCEInFile.Impl(parent, t, pos);
	}

	public static final STATIC STATIC()
	{
		return (STATIC) _termcache.put(new STATIC.Impl());
	}

	static final STATICInFile STATICInFile(KatjaNodePos<MFileInFile, ?> parent, STATIC t, int pos)
	{
		return new STATICInFile.Impl(parent, t, pos);
	}

	/**
	 * Leaf position for String components such as names, enum values and code lines.
	 */
	static final StringInFile StringInFile(KatjaNodePos<MFileInFile, ?> parent, String t, int pos)
	{
		return new StringInFile.Impl(parent, t, pos);
	}

	/**
	 * Shared list sort for plain strings; MCode, MEnum and MType use it as a component.
	 */
	public static final Strings Strings(String... list)
	{
		return (Strings) _termcache.put(new Strings.Impl(list));
	}

	static final StringsInFile StringsInFile(KatjaNodePos<MFileInFile, ?> parent, Strings t, int pos)
	{
		return new StringsInFile.Impl(parent, t, pos);
	}

	public static final VALUE VALUE()
	{
		return (VALUE) _termcache.put(new VALUE.Impl());
	}

	static final VALUEInFile VALUEInFile(KatjaNodePos<MFileInFile, ?> parent, VALUE t, int pos)
	{
		return new VALUEInFile.Impl(parent, t, pos);
	}

	/**
	 * Creates an element of this specification by parsing
	 * the assembler representation read from the given reader.
	 */
	public static final KatjaElement fromAssembler(Reader r)
		throws IOException
	{
		// The inherited parseInternal reads the text and calls the shared Creator for each element
		// it builds. The result is typed only as KatjaElement, so callers must cast to the sort
		// they expect. IOException from the reader propagates unchanged.
		return parseInternal(r, _Model$Creator);
	}

	/**
	 * Turns the sort name and argument array from the parser into a term, using the same public
	 * factories that hand-written code uses. Parsed terms therefore go through the same cache.
	 */
	private static final class Creator implements ElementCreator
	{
		/**
		 * Maps each sort name to the case number used in create. Each number must match exactly
		 * one case label, so adding a sort needs both an entry here and a new case.
		 */
		private TreeMap<String, Integer> _sortnumber = new TreeMap<String, Integer>();

		/**
		 * Numbers 0 to 24 are the nullary and tuple sorts, 25 to 35 the list sorts, and 36 the
		 * root position.
		 */
		Creator()
		{
			_sortnumber.put("BRACKETS", 0);
			_sortnumber.put("CONSTANT", 1);
			_sortnumber.put("CONSTREF", 2);
			_sortnumber.put("MArrayType", 3);
			_sortnumber.put("MAttribute", 4);
			_sortnumber.put("MClass", 5);
			_sortnumber.put("MCode", 6);
			_sortnumber.put("MCodeFragment", 7);
			_sortnumber.put("MConstPointerType", 8);
			_sortnumber.put("MEnum", 9);
			_sortnumber.put("MFile", 10);
			_sortnumber.put("MInclude", 11);
			_sortnumber.put("MMethod", 12);
			_sortnumber.put("MNone", 13);
			_sortnumber.put("MParameter", 14);
			_sortnumber.put("MPointerType", 15);
			_sortnumber.put("MStruct", 16);
			_sortnumber.put("MType", 17);
			_sortnumber.put("MVoid", 18);
			_sortnumber.put("PRIVATE", 19);
			_sortnumber.put("PUBLIC", 20);
			_sortnumber.put("QUOTES", 21);
			_sortnumber.put("REFERENCE", 22);
			_sortnumber.put("STATIC", 23);
			_sortnumber.put("VALUE", 24);
			_sortnumber.put("MAttributes", 25);
			_sortnumber.put("MClasses", 26);
			_sortnumber.put("MEnums", 27);
			_sortnumber.put("MFiles", 28);
			_sortnumber.put("MIncludes", 29);
			_sortnumber.put("MMethods", 30);
			_sortnumber.put("MModifiers", 31);
			_sortnumber.put("MParameters", 32);
			_sortnumber.put("MStructs", 33);
			_sortnumber.put("MTypes", 34);
			_sortnumber.put("Strings", 35);
			_sortnumber.put("MFileInFile", 36);
		}

		/**
		 * Builds one element from its sort name and the already built arguments. Every failure is
		 * reported as an IllegalArgumentException that carries linenumber, so errors point back
		 * into the parsed text.
		 */
		public KatjaElement create(String sort, Object[] arguments, int linenumber)
		{
			final KatjaElement result;
			// Unknown names must be rejected before the switch: get would return null there, and
			// unboxing it for the switch would throw a NullPointerException instead of this
			// message.
			if(!_sortnumber.containsKey(sort)) {
				throw new IllegalArgumentException("unknown sort name "+sort+", in line "+linenumber);
			}
			switch(_sortnumber.get(sort)) {
				case 0:
					// Tuple and nullary sorts first check the argument count, which also
					// guarantees that the index accesses in the type checks below stay in bounds.
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort BRACKETS, in line "+linenumber);
					}
					result = BRACKETS();
					break;
				case 1:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort CONSTANT, in line "+linenumber);
					}
					result = CONSTANT();
					break;
				case 2:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort CONSTREF, in line "+linenumber);
					}
					result = CONSTREF();
					break;
				case 3:
					// MArrayType needs exactly two arguments: an MAnyType followed by an Integer.
					// Any other count or order is rejected before the factory is called.
					if(arguments.length!=2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MArrayType, in line "+linenumber);
					}
					// The type checks use instanceof against the sort interfaces, so any variant
					// of MAnyType is accepted here. A null argument fails instanceof and is
					// reported as a wrong sort.
					if(!(arguments[0] instanceof MAnyType)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MArrayType constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MArrayType constructor, in line "+linenumber);
					}
					result = MArrayType((MAnyType) arguments[0], (Integer) arguments[1]);
					break;
				case 4:
					if(arguments.length!=4) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MAttribute, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MModifiers)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MAttribute constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof MAnyType)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MAttribute constructor, in line "+linenumber);
					}
					if(!(arguments[2] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of MAttribute constructor, in line "+linenumber);
					}
					if(!(arguments[3] instanceof MCodeFragment)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of MAttribute constructor, in line "+linenumber);
					}
					result = MAttribute((MModifiers) arguments[0], (MAnyType) arguments[1], (String) arguments[2], (MCodeFragment) arguments[3]);
					break;
				case 5:
					// MClass is the widest tuple, with eight components. The parameter numbers in
					// these messages are 1-based, matching the order of the factory's arguments.
					if(arguments.length!=8) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MClass, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MModifiers)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MClass constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MClass constructor, in line "+linenumber);
					}
					if(!(arguments[2] instanceof MTypes)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of MClass constructor, in line "+linenumber);
					}
					if(!(arguments[3] instanceof MStructs)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of MClass constructor, in line "+linenumber);
					}
					if(!(arguments[4] instanceof MEnums)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 5 of MClass constructor, in line "+linenumber);
					}
					if(!(arguments[5] instanceof MAttributes)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 6 of MClass constructor, in line "+linenumber);
					}
					if(!(arguments[6] instanceof MMethods)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 7 of MClass constructor, in line "+linenumber);
					}
					if(!(arguments[7] instanceof MClasses)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 8 of MClass constructor, in line "+linenumber);
					}
					// Calls the overload that takes a ready MClasses, not the varargs one, because
					// the eighth argument is already a list term.
					result = MClass((MModifiers) arguments[0], (String) arguments[1], (MTypes) arguments[2], (MStructs) arguments[3], (MEnums) arguments[4], (MAttributes) arguments[5], (MMethods) arguments[6], (MClasses) arguments[7]);
					break;
				case 6:
					if(arguments.length!=2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MCode, in line "+linenumber);
					}
					if(!(arguments[0] instanceof Strings)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MCode constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof MIncludes)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MCode constructor, in line "+linenumber);
					}
					result = MCode((Strings) arguments[0], (MIncludes) arguments[1]);
					break;
				case 7:
					if(arguments.length!=2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MCodeFragment, in line "+linenumber);
					}
					if(!(arguments[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MCodeFragment constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof MIncludes)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MCodeFragment constructor, in line "+linenumber);
					}
					result = MCodeFragment((String) arguments[0], (MIncludes) arguments[1]);
					break;
				case 8:
					if(arguments.length!=1) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MConstPointerType, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MAnyType)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MConstPointerType constructor, in line "+linenumber);
					}
					result = MConstPointerType((MAnyType) arguments[0]);
					break;
				case 9:
					if(arguments.length!=3) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MEnum, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MModifiers)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MEnum constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MEnum constructor, in line "+linenumber);
					}
					if(!(arguments[2] instanceof Strings)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of MEnum constructor, in line "+linenumber);
					}
					result = MEnum((MModifiers) arguments[0], (String) arguments[1], (Strings) arguments[2]);
					break;
				case 10:
					// MFile takes six components in the same order as its factory; its name is the
					// only String among them.
					if(arguments.length!=6) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MFile, in line "+linenumber);
					}
					if(!(arguments[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MFile constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof MStructs)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MFile constructor, in line "+linenumber);
					}
					if(!(arguments[2] instanceof MEnums)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of MFile constructor, in line "+linenumber);
					}
					if(!(arguments[3] instanceof MAttributes)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of MFile constructor, in line "+linenumber);
					}
					if(!(arguments[4] instanceof MMethods)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 5 of MFile constructor, in line "+linenumber);
					}
					if(!(arguments[5] instanceof MClasses)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 6 of MFile constructor, in line "+linenumber);
					}
					result = MFile((String) arguments[0], (MStructs) arguments[1], (MEnums) arguments[2], (MAttributes) arguments[3], (MMethods) arguments[4], (MClasses) arguments[5]);
					break;
				case 11:
					if(arguments.length!=2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MInclude, in line "+linenumber);
					}
					if(!(arguments[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MInclude constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof MIncludeType)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MInclude constructor, in line "+linenumber);
					}
					result = MInclude((String) arguments[0], (MIncludeType) arguments[1]);
					break;
				case 12:
					if(arguments.length!=5) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MMethod, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MModifiers)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MMethod constructor, in line "+linenumber);
					}
					// The return type is checked against MReturnType, so MVoid and MNone are
					// accepted here, although the parameter cases below accept only MAnyType.
					if(!(arguments[1] instanceof MReturnType)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MMethod constructor, in line "+linenumber);
					}
					if(!(arguments[2] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of MMethod constructor, in line "+linenumber);
					}
					if(!(arguments[3] instanceof MParameters)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of MMethod constructor, in line "+linenumber);
					}
					if(!(arguments[4] instanceof MCode)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 5 of MMethod constructor, in line "+linenumber);
					}
					result = MMethod((MModifiers) arguments[0], (MReturnType) arguments[1], (String) arguments[2], (MParameters) arguments[3], (MCode) arguments[4]);
					break;
				case 13:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MNone, in line "+linenumber);
					}
					result = MNone();
					break;
				case 14:
					if(arguments.length!=3) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MParameter, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MParamType)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MParameter constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof MAnyType)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MParameter constructor, in line "+linenumber);
					}
					if(!(arguments[2] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of MParameter constructor, in line "+linenumber);
					}
					result = MParameter((MParamType) arguments[0], (MAnyType) arguments[1], (String) arguments[2]);
					break;
				case 15:
					if(arguments.length!=1) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MPointerType, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MAnyType)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MPointerType constructor, in line "+linenumber);
					}
					result = MPointerType((MAnyType) arguments[0]);
					break;
				case 16:
					if(arguments.length!=6) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MStruct, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MModifiers)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MStruct constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MStruct constructor, in line "+linenumber);
					}
					if(!(arguments[2] instanceof MStructs)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of MStruct constructor, in line "+linenumber);
					}
					if(!(arguments[3] instanceof MEnums)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of MStruct constructor, in line "+linenumber);
					}
					if(!(arguments[4] instanceof MAttributes)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 5 of MStruct constructor, in line "+linenumber);
					}
					if(!(arguments[5] instanceof MMethods)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 6 of MStruct constructor, in line "+linenumber);
					}
					result = MStruct((MModifiers) arguments[0], (String) arguments[1], (MStructs) arguments[2], (MEnums) arguments[3], (MAttributes) arguments[4], (MMethods) arguments[5]);
					break;
				case 17:
					if(arguments.length!=2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MType, in line "+linenumber);
					}
					if(!(arguments[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of MType constructor, in line "+linenumber);
					}
					if(!(arguments[1] instanceof Strings)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of MType constructor, in line "+linenumber);
					}
					result = MType((String) arguments[0], (Strings) arguments[1]);
					break;
				case 18:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort MVoid, in line "+linenumber);
					}
					result = MVoid();
					break;
				case 19:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort PRIVATE, in line "+linenumber);
					}
					result = PRIVATE();
					break;
				case 20:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort PUBLIC, in line "+linenumber);
					}
					result = PUBLIC();
					break;
				case 21:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort QUOTES, in line "+linenumber);
					}
					result = QUOTES();
					break;
				case 22:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort REFERENCE, in line "+linenumber);
					}
					result = REFERENCE();
					break;
				case 23:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort STATIC, in line "+linenumber);
					}
					result = STATIC();
					break;
				case 24:
					if(arguments.length!=0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort VALUE, in line "+linenumber);
					}
					result = VALUE();
					break;
				// List sorts accept any length. Each element is checked and copied into a typed
				// array for the varargs factory. The index in these messages is 0-based, unlike
				// the 1-based tuple messages: a wrong third element is reported as parameter 2.
				case 25:
				{
					MAttribute[] list = new MAttribute[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MAttribute)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MAttributes constructor, in line "+linenumber);
						}
						list[i] = (MAttribute) arguments[i];
					}
					result = MAttributes(list);
					break;
				}
				case 26:
				{
					MClass[] list = new MClass[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MClass)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MClasses constructor, in line "+linenumber);
						}
						list[i] = (MClass) arguments[i];
					}
					result = MClasses(list);
					break;
				}
				case 27:
				{
					MEnum[] list = new MEnum[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MEnum)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MEnums constructor, in line "+linenumber);
						}
						list[i] = (MEnum) arguments[i];
					}
					result = MEnums(list);
					break;
				}
				case 28:
				{
					MFile[] list = new MFile[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MFile)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MFiles constructor, in line "+linenumber);
						}
						list[i] = (MFile) arguments[i];
					}
					result = MFiles(list);
					break;
				}
				case 29:
				{
					MInclude[] list = new MInclude[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MInclude)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MIncludes constructor, in line "+linenumber);
						}
						list[i] = (MInclude) arguments[i];
					}
					result = MIncludes(list);
					break;
				}
				case 30:
				{
					MMethod[] list = new MMethod[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MMethod)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MMethods constructor, in line "+linenumber);
						}
						list[i] = (MMethod) arguments[i];
					}
					result = MMethods(list);
					break;
				}
				case 31:
				{
					// Elements are checked against the MModifier interface, so any mix of PRIVATE,
					// PUBLIC, CONSTANT and STATIC is accepted, and so are repeats.
					MModifier[] list = new MModifier[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MModifier)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MModifiers constructor, in line "+linenumber);
						}
						list[i] = (MModifier) arguments[i];
					}
					result = MModifiers(list);
					break;
				}
				case 32:
				{
					MParameter[] list = new MParameter[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MParameter)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MParameters constructor, in line "+linenumber);
						}
						list[i] = (MParameter) arguments[i];
					}
					result = MParameters(list);
					break;
				}
				case 33:
				{
					MStruct[] list = new MStruct[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MStruct)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MStructs constructor, in line "+linenumber);
						}
						list[i] = (MStruct) arguments[i];
					}
					result = MStructs(list);
					break;
				}
				case 34:
				{
					MType[] list = new MType[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof MType)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for MTypes constructor, in line "+linenumber);
						}
						list[i] = (MType) arguments[i];
					}
					result = MTypes(list);
					break;
				}
				case 35:
				{
					// Elements of a Strings list must be plain Java strings rather than terms.
					String[] list = new String[arguments.length];
					for(int i=0; i<arguments.length; i++) {
						if(!(arguments[i] instanceof String)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for Strings constructor, in line "+linenumber);
						}
						list[i] = (String) arguments[i];
					}
					result = Strings(list);
					break;
				}
				// The root position takes exactly one MFile. It is built through
				// MFileInFile(MFile), so a parsed root reuses the cached position of an equal file
				// while that position is still reachable.
				case 36:
					if(arguments.length!=1) {
						throw new IllegalArgumentException("wrong number of arguments given root position MFileInFile, in line "+linenumber);
					}
					if(!(arguments[0] instanceof MFile)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter for MFileInFile constructor, in line "+linenumber);
					}
					result = MFileInFile((MFile) arguments[0]);
					break;
				// This is reachable only if the name table holds a number that has no case label.
				default:
					throw new IllegalStateException("impossible state");
			}
			// result is final and is assigned exactly once on each branch that does not throw,
			// which Java's definite-assignment rules check at compile time.
			return result;
		}
	}

	/**
	 * Base type for every position in a tree rooted at an MFileInFile. It joins the generic Katja
	 * term position with this specification's navigation interface.
	 */
	public static interface TermInFile<T> extends KatjaTermPos<MFileInFile, T>, SortInFile {}

	/**
	 * Positions of terms that have children, that is tuples and lists, as opposed to the leaf
	 * positions below.
	 */
	public static interface NodeInFile<T extends KatjaTerm> extends KatjaNodePos<MFileInFile, T>, TermInFile<T> {}

	/**
	 * Positions of tuple terms such as MClass or MMethod, whose children are their fixed
	 * components.
	 */
	public static interface TupleInFile<T extends KatjaTuple> extends KatjaTuplePos<MFileInFile, T>, NodeInFile<T> {}

	/**
	 * Positions of plain values, such as the String and Integer components, which have no child
	 * positions.
	 */
	public static interface LeafInFile<T> extends KatjaLeafPos<MFileInFile, T>, TermInFile<T> {}

	/**
	 * List positions are typed by the list term T, the position type L of its elements and the
	 * element type E, so access to elements returns typed positions.
	 */
	public static interface ListInFile<T extends KatjaList<E>,L extends KatjaSortPos<MFileInFile>, E> extends KatjaListPos<MFileInFile, T, L, E>, NodeInFile<T> {}

	/**
	 * Narrows the return type of each navigation method to SortInFile. Moving between parent,
	 * siblings and traversal order from any position of this specification then needs no cast back
	 * to its own types.
	 */
	public interface SortInFile extends KatjaSortPos<MFileInFile>
	{
		public SortInFile parent();
		public SortInFile lsib();
		public SortInFile rsib();
		public SortInFile preOrder();
		public SortInFile preOrderSkip();
		public SortInFile postOrder();
		public SortInFile postOrderStart();
		/**
		 * follow takes a List of Integer values and returns the position it reaches, typed as
		 * SortInFile like the other navigation methods.
		 */
		public SortInFile follow(List<Integer> dirs);
	}
}
