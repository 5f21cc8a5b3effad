/*
 * Checks the code model terms and their positions: building a C-style header model, printing and
 * reading it back, editing terms, and walking and editing a tree of positions rooted at
 * MFileInFile. The fixture helpers build their terms afresh on each call, which works because
 * equal terms are shared objects, so assertSame can compare a rebuilt term with an edited or
 * parsed one. Positions are addressed by paths of child indexes, and secondParameter reaches the
 * const reference parameter name, from which many checks start.
 */
package de.evvario.generator.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ModelTest {

	private static MParameter count() {
		// Built on each call; equal terms are shared, so repeated calls give the same object.
		return Model.MParameter(Model.VALUE(), Model.MType("int"), "count");
	}

	/** A file with one class holding an attribute and a method with two parameters and an include. */
	private static MFile file() {
		MMethod run = Model.MMethod(Model.MModifiers(Model.PUBLIC()), Model.MVoid(), "run",
				Model.MParameters(count(), Model.MParameter(Model.CONSTREF(), Model.MPointerType(Model.MType("char")), "name")),
				Model.MCode(Model.Strings("return;"), Model.MInclude("vector", Model.BRACKETS())));
		MClass worker = Model.MClass(Model.MModifiers(), "Worker", Model.MTypes(), Model.MStructs(), Model.MEnums(),
				Model.MAttributes(Model.MAttribute(Model.MModifiers(Model.PRIVATE()), Model.MArrayType(Model.MType("int"), 4), "slots", Model.MCodeFragment("{}"))),
				Model.MMethods(run));
		return Model.MFile("f.h", Model.MStructs(), Model.MEnums(), Model.MAttributes(), Model.MMethods(), worker);
	}

	/**
	 * The short constructors fill in defaults, so MType("int") prints an empty Strings,
	 * MCodeFragment an empty MIncludes and MClass its empty nested MClasses, and the file's last
	 * argument is wrapped in MClasses.
	 */
	private static final String FILE_TEXT = "MFile( \"f.h\", MStructs(  ), MEnums(  ), MAttributes(  ), MMethods(  ), MClasses( MClass( MModifiers(  ), \"Worker\", MTypes(  ), MStructs(  ), MEnums(  ), "
			+ "MAttributes( MAttribute( MModifiers( PRIVATE(  ) ), MArrayType( MType( \"int\", Strings(  ) ), 4 ), \"slots\", MCodeFragment( \"{}\", MIncludes(  ) ) ) ), "
			+ "MMethods( MMethod( MModifiers( PUBLIC(  ) ), MVoid(  ), \"run\", MParameters( MParameter( VALUE(  ), MType( \"int\", Strings(  ) ), \"count\" ), "
			+ "MParameter( CONSTREF(  ), MPointerType( MType( \"char\", Strings(  ) ) ), \"name\" ) ), MCode( Strings( \"return;\" ), MIncludes( MInclude( \"vector\", BRACKETS(  ) ) ) ) ) ), MClasses(  ) ) ) )";

	private static Object read(String text) throws IOException {
		return Model.fromAssembler(new StringReader(text));
	}

	private static MParameterInFile secondParameter(MFileInFile root) {
		// The path is [5, 0, 6, 0, 3, 1]: slot 5 of the file holds its classes, slot 6 of a class
		// its methods and slot 3 of a method its parameters.
		return root.classes().get(0).methods().get(0).parameter().get(1);
	}

	@Test
	public void buildAndPrint() throws IOException {
		MFile file = file();
		assertEquals(FILE_TEXT, file.toString());
		// toJavaCode writes the same term with a Model. prefix on each constructor, so stripping
		// it must leave the plain print.
		assertEquals(FILE_TEXT, file.toJavaCode(new StringBuilder()).toString().replace("Model.", ""));
		assertEquals("Model.MConstPointerType( Model.MType( \"char\", Model.Strings(  ) ) )",
				Model.MConstPointerType(Model.MType("char")).toJavaCode(new StringBuilder()).toString());
		assertEquals("MEnum( MModifiers( STATIC(  ), CONSTANT(  ) ), \"Color\", Strings( \"RED\", \"GREEN\" ) )",
				Model.MEnum(Model.MModifiers(Model.STATIC(), Model.CONSTANT()), "Color", "RED", "GREEN").toString());
		assertEquals("MStruct( MModifiers(  ), \"S\", MStructs(  ), MEnums(  ), MAttributes(  ), MMethods( MMethod( MModifiers(  ), MNone(  ), \"S\", MParameters( MParameter( REFERENCE(  ), MType( \"int\", Strings(  ) ), \"n\" ) ), MCode( Strings(  ), MIncludes( MInclude( \"a.h\", QUOTES(  ) ) ) ) ) ) )",
				Model.MStruct(Model.MModifiers(), "S", Model.MStructs(), Model.MEnums(), Model.MAttributes(),
						Model.MMethod(Model.MModifiers(), Model.MNone(), "S", Model.MParameters(Model.MParameter(Model.REFERENCE(), Model.MType("int"), "n")),
								Model.MCode(Model.Strings(), Model.MInclude("a.h", Model.QUOTES())))).toString());
		assertSame(file, file());
		// The one-argument MType is the two-argument form with empty Strings, down to identity.
		assertSame(Model.MType("int"), Model.MType("int", Model.Strings()));
		assertNotSame(file, file.replaceName("g.h"));
	}

	@Test
	public void readBack() throws IOException {
		MFile file = file();
		assertSame(file, read(file.toString()));
		assertSame(Model.MFiles(file, file), read("MFiles( " + FILE_TEXT + ",\n" + FILE_TEXT + " )"));
		// A root position is written and read as text like any term.
		assertSame(Model.MFileInFile(file), read("MFileInFile( " + FILE_TEXT + " )"));
		assertSame(Model.MConstPointerType(Model.MType("char")), read("MConstPointerType( MType( \"char\", Strings(  ) ) )"));
		assertSame(Model.MEnum(Model.MModifiers(Model.STATIC()), "Color", "RED"), read("MEnum( MModifiers( STATIC(  ) ), \"Color\", Strings( \"RED\" ) )"));
		// The text holds quotes, a backslash sequence, a carriage return with newline and a
		// backslash path, so printing must escape them and reading must undo that to reach the
		// same object.
		MCodeFragment quoted = Model.MCodeFragment("printf(\"%d\\n\", x);\r\n", Model.MInclude("C:\\s.h", Model.QUOTES()));
		assertSame(quoted, read(quoted.toString()));
	}

	@Test
	public void readRefusesWrongTerms() throws IOException {
		// The line reported is where the faulty constructor's name stands, so MStruct's arity
		// fault gives the first line though its arguments run onto the second; MArrayType wants an
		// int as parameter 2, and Strings elements are counted from 0.
		String[][] cases = {
				{ "MFileInFile( MStructs(  ) )", "wrong sort on stack as parameter for MFileInFile constructor, in line 1" },
				{ "MFileInFile(  )", "wrong number of arguments given root position MFileInFile, in line 1" },
				{ "MStruct(\n MModifiers(  ), \"S\" )", "wrong number of arguments given for sort MStruct, in line 1" },
				{ "MArrayType( MType( \"int\", Strings(  ) ),\n \"4\" )", "wrong sort on stack as parameter 2 of MArrayType constructor, in line 1" },
				{ "MCode(\n Strings( 4 ), MIncludes(  ) )", "wrong sort on stack as parameter 0 for Strings constructor, in line 2" },
				{ "MMethods( MInline(  ) )", "unknown sort name MInline, in line 1" } };
		// Only IllegalArgumentException is caught; an IOException from the parser would end the
		// test as an error.
		for (String[] c : cases) {
			try {
				read(c[0]);
				fail("accepted " + c[0]);
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage(), e.getMessage().contains(c[1]));
			}
		}
	}

	@Test
	public void changeTerms() {
		MFile file = file();
		MClass worker = file.classes().get(0);
		// get(-1) takes the last method, which is run, as the class has only one.
		MMethod run = worker.methods().get(-1);
		MMethod renamed = run.replaceName("start");
		// Child 2 of a method is its name; the unchanged parameter list is shared, not rebuilt.
		assertEquals("start", renamed.get(2));
		assertSame(run.parameter(), renamed.parameter());
		// Appending the renamed copy gives the class two methods, run and start, and the file is
		// rebuilt bottom up around the changed class.
		MFile changed = file.replaceClasses(Model.MClasses(worker.replaceMethods(worker.methods().appBack(renamed))));
		assertEquals(2, changed.classes().get(0).methods().size());
		assertSame(file, file());
		// Putting the original classes back into slot 5 yields the original file object.
		assertSame(changed.replace(5, file.classes()), file);
		// front drops the last parameter, leaving count; back drops the only attribute, leaving an
		// empty list.
		assertSame(Model.MParameters(count()), run.parameter().front());
		assertSame(Model.Strings("b", "a"), Model.Strings("a", "b").reverse());
		assertSame(Model.MAttributes(), worker.attributes().back());
		try {
			// Slot 1 of a file holds MStructs, so an MEnums term is refused.
			file.replace(1, Model.MEnums());
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("replace on sort MFile invoked with term of incorrect sort, MStructs expected", e.getMessage());
		}
	}

	@Test
	public void moveThroughFile() throws IOException {
		MFileInFile root = Model.MFileInFile(file());
		// Roots are shared like terms: two roots over the same term are one object.
		assertSame(root, Model.MFileInFile(file()));
		// A position prints as its term, then @, the root's sort and the dotted path.
		assertEquals("\"f.h\"@MFile.0", root.name().toString());
		assertEquals("Model.MFileInFile( " + file().toJavaCode(new StringBuilder()) + " ).get(0)", root.name().toJavaCode(new StringBuilder()).toString());
		MParameterInFile name = secondParameter(root);
		assertEquals(Arrays.asList(5, 0, 6, 0, 3, 1), name.path());
		// follow returns the same position object, so identity holds.
		assertSame(name, root.follow(name.path()));
		assertSame(name, name.parent().get(-1));
		assertSame(root.classes(), root.get(-1));
		assertSame(root, name.root());
		assertSame(name.parent().get(0), name.lsib());
		assertSame(name.parent().parent(), root.classes().get(0).methods().get(0));
		assertEquals("MParameter( CONSTREF(  ), MPointerType( MType( \"char\", Strings(  ) ) ), \"name\" )@MFile.5.0.6.0.3.1", name.toString());
		// Pre-order goes to the first child, the CONSTREF slot; preOrderSkip passes the whole
		// subtree, and as name is the last parameter it climbs to the parameter list's right
		// sibling, the MCode.
		assertSame(name.refType(), name.preOrder());
		assertSame(name.parent().rsib(), name.preOrderSkip());
		MPointerTypeInFile pointer = (MPointerTypeInFile) name.type();
		// postOrderStart descends by first children to a leaf: the pointer's MType, then its
		// String "char", whose parent is that MType.
		assertSame(pointer.type(), pointer.postOrderStart().parent());
		// The MType is the pointer's last child, so post-order steps up to the pointer; from there
		// it goes to the first leaf under the right sibling, which is the name String itself.
		assertSame(pointer, pointer.type().postOrder());
		assertSame(pointer.rsib(), pointer.type().postOrder().postOrder());

		List<List<Integer>> walk = new ArrayList<List<Integer>>();
		Model.SortInFile last = null;
		// Pre-order gives null after the last position, the Worker class's empty nested MClasses
		// at [5, 0, 7].
		for (Model.SortInFile p = root; p != null; p = p.preOrder()) {
			walk.add(p.path());
			last = p;
		}
		assertEquals(Collections.emptyList(), walk.get(0));
		assertEquals(Arrays.asList(0), walk.get(1));
		assertEquals(Arrays.asList(5, 0, 7), last.path());
		// Equal sizes of list and set mean no path was visited twice.
		assertEquals(walk.size(), new java.util.HashSet<List<Integer>>(walk).size());
		int steps = 0;
		// Post-order reaches the root last, so counting the steps before it gives the pre-order
		// count less one.
		for (Model.SortInFile p = root.postOrderStart(); p != root; p = p.postOrder()) steps++;
		assertEquals(walk.size() - 1, steps);
	}

	@Test
	public void navigationStopsAtTheEnds() {
		MFileInFile root = Model.MFileInFile(file());
		// The root has no parent or siblings, nothing follows it in post-order, and skipping its
		// subtree leaves nothing.
		assertNull(root.parent());
		assertNull(root.lsib());
		assertNull(root.rsib());
		assertNull(root.preOrderSkip());
		assertNull(root.postOrder());
		assertEquals(Collections.emptyList(), root.path());
		assertSame(root, root.follow(Collections.<Integer>emptyList()));
		MParametersInFile parameters = secondParameter(root).parent();
		assertNull(parameters.get(0).lsib());
		assertNull(parameters.get(1).rsib());
		// The nested list is empty and last in pre-order, so it has no successor and is its own
		// post-order start.
		assertNull(root.classes().get(0).nested().preOrder());
		assertNull(root.classes().get(0).nested().preOrderSkip());
		assertSame(root.classes().get(0).nested(), root.classes().get(0).nested().postOrderStart());
		// The file's name is a leaf in slot 0, so post-order starts there.
		assertSame(root.name(), root.postOrderStart());
		// For a two-element list, 2 is past the end and -3 plus the size is still negative; each
		// message quotes the index as given.
		for (int bad : new int[] { 2, -3 }) {
			try {
				parameters.get(bad);
				fail();
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage().contains("parameter " + bad));
			}
		}
		try {
			// Slot 0 is the file name, a String leaf, so a further step has nowhere to go.
			root.follow(Arrays.asList(0, 0));
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("StringInFile"));
		}
		try {
			root.get(6);
			fail();
		} catch (IllegalArgumentException e) {
			// Children run from 0 to 5, so 6 is refused with the count in the message.
			assertEquals("get on sort MFileInFile invoked with too large parameter 6, sort has only 6 components", e.getMessage());
		}
	}

	@Test
	public void editThroughPositions() {
		MFileInFile root = Model.MFileInFile(file());
		MParameterInFile name = secondParameter(root);
		// Editing through a position builds a new term and a new root and returns the position at
		// the same path in it; the old root and its term stay as they were.
		MParameterInFile renamed = name.replaceName("label");
		assertEquals(name.path(), renamed.path());
		assertEquals(FILE_TEXT.replace("\"name\"", "\"label\""), renamed.root().term().toString());
		assertSame(renamed.root(), Model.MFileInFile(renamed.root().term()));
		assertSame(renamed, renamed.root().follow(renamed.path()));
		assertSame(file(), root.term());
		assertEquals("name", secondParameter(root).term().name());

		// Starting from renamed makes the next edit carry the rename too.
		StringsInFile lines = renamed.parent().rsib().lines();
		// appBack on a list position also returns the list at the same path under a newer root,
		// while lines still holds one element.
		StringsInFile more = lines.appBack("done();");
		assertEquals(lines.path(), more.path());
		assertEquals(FILE_TEXT.replace("\"name\"", "\"label\"").replace("\"return;\"", "\"return;\", \"done();\""), more.root().term().toString());
		// The new element's path is the list's path extended by index 1.
		assertEquals("\"done();\"@MFile.5.0.6.0.4.0.1", more.get(1).toString());
		assertEquals(1, lines.size());
		// Replacing a root's term with that same term yields the same root.
		assertSame(root, root.replace(root.term()));
	}

	@Test
	public void visitAndSwitch() {
		final List<String> seen = new ArrayList<String>();
		// The default visitor walks in pre-order and descends into the children of any sort whose
		// visit is not overridden, such as MType; the pointer and array cases call super.visit, so
		// their children still follow.
		MFileInFile.DefaultVisitor<RuntimeException> walk = new MFileInFile.DefaultVisitor<RuntimeException>() {
			public void visit(StringInFile x) { seen.add(x.term()); }
			public void visit(IntegerInFile x) { seen.add("#" + x.term()); }
			public void visit(PRIVATEInFile x) { seen.add("private"); }
			public void visit(PUBLICInFile x) { seen.add("public"); }
			public void visit(VALUEInFile x) { seen.add("value"); }
			public void visit(CONSTREFInFile x) { seen.add("constref"); }
			public void visit(BRACKETSInFile x) { seen.add("brackets"); }
			public void visit(MVoidInFile x) { seen.add("void"); }
			public void visit(MPointerTypeInFile x) { seen.add("pointer"); super.visit(x); }
			public void visit(MArrayTypeInFile x) { seen.add("array"); super.visit(x); }
		};
		walk.visit(Model.MFileInFile(file()));
		assertEquals("[f.h, Worker, private, array, int, #4, slots, {}, public, void, run, value, int, count, constref, pointer, char, name, return;, vector, brackets]",
				seen.toString());

		// Type sorts are also return types, so this switch needs a case for each of the six.
		MReturnType.Switch<String, RuntimeException> kind = new MReturnType.Switch<String, RuntimeException>() {
			public String CaseMVoid(MVoid t) { return "void"; }
			public String CaseMNone(MNone t) { return "none"; }
			public String CaseMType(MType t) { return t.name(); }
			public String CaseMArrayType(MArrayType t) { return "array"; }
			public String CaseMPointerType(MPointerType t) { return "pointer"; }
			public String CaseMConstPointerType(MConstPointerType t) { return "const pointer"; }
		};
		List<String> kinds = new ArrayList<String>();
		for (MReturnType t : new MReturnType[] { Model.MVoid(), Model.MNone(), Model.MType("int"), Model.MArrayType(Model.MType("int"), 2),
				Model.MPointerType(Model.MType("int")), Model.MConstPointerType(Model.MType("int")) }) {
			kinds.add(t.Switch(kind));
		}
		assertEquals("[void, none, int, array, pointer, const pointer]", kinds.toString());

		seen.clear();
		MModifier.Switch<Object, RuntimeException> modifiers = new MModifier.Switch<Object, RuntimeException>() {
			// The cases return the result of seen.add only because the Switch must yield an
			// Object.
			public Object CasePRIVATE(PRIVATE t) { return seen.add("private"); }
			public Object CasePUBLIC(PUBLIC t) { return seen.add("public"); }
			public Object CaseCONSTANT(CONSTANT t) { return seen.add("constant"); }
			public Object CaseSTATIC(STATIC t) { return seen.add("static"); }
		};
		for (MModifier m : Model.MModifiers(Model.STATIC(), Model.CONSTANT(), Model.PUBLIC(), Model.PRIVATE())) m.Switch(modifiers);
		MParamType.Switch<Object, RuntimeException> passing = new MParamType.Switch<Object, RuntimeException>() {
			public Object CaseVALUE(VALUE t) { return seen.add("value"); }
			public Object CaseREFERENCE(REFERENCE t) { return seen.add("reference"); }
			public Object CaseCONSTREF(CONSTREF t) { return seen.add("constref"); }
		};
		Model.REFERENCE().Switch(passing);
		MIncludeType.Switch<Object, RuntimeException> include = new MIncludeType.Switch<Object, RuntimeException>() {
			public Object CaseQUOTES(QUOTES t) { return seen.add("quotes"); }
			public Object CaseBRACKETS(BRACKETS t) { return seen.add("brackets"); }
		};
		Model.QUOTES().Switch(include);
		assertEquals("[static, constant, public, private, reference, quotes]", seen.toString());
	}
}
