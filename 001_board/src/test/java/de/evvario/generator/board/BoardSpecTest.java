/*
 * Checks the board term classes end to end: building boards from component factories, printing
 * them as terms and as Java code, parsing printed text back through fromAssembler, and editing or
 * querying terms by index. Most checks use assertSame, because equal terms come back as one shared
 * object, so a rebuilt or parsed term must be the very instance a fresh build gives. assertRefused
 * checks both the exception class and a fragment of its message, which often includes the reported
 * line.
 */
package de.evvario.generator.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BoardSpecTest {

	/**
	 * Returns Object because the parser may yield any sort as the whole text, a bare Components
	 * list as well as a Board.
	 */
	private static Object read(String text) throws IOException {
		return BoardSpec.fromAssembler(new StringReader(text));
	}

	/**
	 * Only the two parse exceptions are caught, so the AssertionError from fail still reports an
	 * accepted text; a wrong class or message fails assertTrue, which shows e.toString().
	 */
	private static void assertRefused(Class<? extends Exception> kind, String text, String message) throws IOException {
		try {
			read(text);
			fail("accepted " + text);
		} catch (IllegalArgumentException | IOException e) {
			assertTrue(e.toString(), kind.isInstance(e) && e.getMessage().contains(message));
		}
	}

	@Test
	public void buildAndPrint() throws IOException {
		// Board takes its components as varargs and wraps them in its single Components child; an
		// empty argument list prints as two spaces between the parentheses.
		Board board = BoardSpec.Board(BoardSpec.UART(), BoardSpec.LEDS());
		assertEquals("Board( Components( UART(  ), LEDS(  ) ) )", board.toString());
		assertEquals("BoardSpec.Board( BoardSpec.Components( BoardSpec.UART(  ), BoardSpec.LEDS(  ) ) )",
				board.toJavaCode(new StringBuilder()).toString());
		// Passing the Components explicitly gives the identical Board, while the same components
		// in another order give a different term, so identity follows structure and order.
		assertSame(board, BoardSpec.Board(BoardSpec.Components(BoardSpec.UART(), BoardSpec.LEDS())));
		assertNotSame(board, BoardSpec.Board(BoardSpec.LEDS(), BoardSpec.UART()));
	}

	@Test
	public void readBack() throws IOException {
		Board board = BoardSpec.Board(BoardSpec.PCIE(), BoardSpec.ETHERNET_LITE(), BoardSpec.BUTTONS());
		assertSame(board, read(board.toString()));
		// Whitespace and newlines around names and parentheses are skipped.
		assertSame(BoardSpec.Components(), read("\n Components (\n)\n"));
	}

	@Test
	public void readRefusesWrongTerms() throws IOException {
		// The unknown name is refused before Board's argument count is checked, and the line given
		// is the one holding Chip.
		assertRefused(IllegalArgumentException.class, "Board( Components(  ),\n Chip(  ) )", "unknown sort name Chip, in line 2");
		assertRefused(IllegalArgumentException.class, "Board(  )", "wrong number of arguments given for sort Board, in line 1");
		assertRefused(IllegalArgumentException.class, "UART( \"x\" )", "wrong number of arguments given for sort UART, in line 1");
		// Constructor arguments are counted from 1, while the next case counts list elements from
		// 0 and reports the line where Components begins, not the third line holding the 7.
		assertRefused(IllegalArgumentException.class, "Board( UART(  ) )", "wrong sort on stack as parameter 1 of Board constructor");
		assertRefused(IllegalArgumentException.class, "Board(\n Components( UART(  ),\n 7 ) )", "parameter 1 for Components constructor, in line 2");
	}

	@Test
	public void readRefusesBadText() throws IOException {
		// Syntax faults come as IOException, unlike the sort faults above; empty text fails on the
		// first line, and text that ends after a newline reports the second.
		assertRefused(IOException.class, "", "in line 1");
		assertRefused(IOException.class, "Board( Components( UART(  ) )\n", "in line 2");
		// A name and its parenthesis may be split across lines, but two arguments need a comma
		// between them.
		assertRefused(IOException.class, "Components( UART\n(  ) LEDS(  ) )", "',' or ')' expected, in line 2");
		assertRefused(IOException.class, "Components( \"open )", "unterminated string");
		assertRefused(IOException.class, "UART(  ) UART(  )", "text after the term");
		// Even a sort with no children needs its empty parentheses.
		assertRefused(IOException.class, "UART", "'(' expected");
		// 99999999999 lies beyond the int range, so the literal is refused.
		assertRefused(IOException.class, "Components( 99999999999 )", "not an integer");
	}

	@Test
	public void changeLeavesOriginal() {
		Board board = BoardSpec.Board(BoardSpec.UART(), BoardSpec.LEDS());
		Components components = board.components();
		// A negative index counts from the end, so -1 reaches the last child; a Board has only
		// one, its components.
		assertSame(components, board.get(-1));
		assertSame(BoardSpec.LEDS(), components.get(-1));
		Board changed = board.replaceComponents(components.add(BoardSpec.PCIE()));
		assertEquals("Board( Components( UART(  ), LEDS(  ), PCIE(  ) ) )", changed.toString());
		// Putting the extended list into slot 0 yields the same instance as changed, since equal
		// terms are shared.
		assertSame(changed, board.replace(0, changed.components()));
		assertEquals("Board( Components( UART(  ), LEDS(  ) ) )", board.toString());
		assertEquals("Components( LEDS(  ), UART(  ) )", components.reverse().toString());
		assertEquals("Components( SWITCHES(  ), UART(  ) )", components.replace(1, BoardSpec.SWITCHES()).reverse().toString());
		assertEquals(2, components.size());
	}

	@Test
	public void changeRefusesWrongIndexOrSort() {
		Board board = BoardSpec.Board();
		try {
			board.replace(0, BoardSpec.UART());
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("replace on sort Board invoked with term of incorrect sort, Components expected", e.getMessage());
		}
		try {
			// With one child, -2 plus the size is -1, so it is refused as negative, and the
			// message quotes the index as given.
			board.get(-2);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("get on sort Board invoked with negative parameter -2", e.getMessage());
		}
		try {
			// A component has no children, so even index 0 is too large.
			BoardSpec.UART().get(0);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("too large parameter 0"));
		}
	}

	@Test
	public void listOperations() {
		Component u = BoardSpec.UART(), l = BoardSpec.LEDS(), p = BoardSpec.PCIE();
		Components list = BoardSpec.Components(u, l, u, p);
		// Trace from [u,l,u,p]: appFront(p) gives [p,u,l,u,p], appBack(p) [p,u,l,u,p,p], back
		// drops the first to [u,l,u,p,p], front drops the last to [u,l,u,p], and appFront(p) ends
		// at [p,u,l,u,p].
		assertSame(BoardSpec.Components(p, u, l, u, p), list.appFront(p).appBack(p).back().front().appFront(p));
		// remove drops only the first u, while removeAll drops every element found in its
		// argument.
		assertSame(BoardSpec.Components(l, u, p), list.remove(u));
		assertSame(BoardSpec.Components(l), list.removeAll(BoardSpec.Components(u, p)));
		assertSame(BoardSpec.Components(u, l, u, p, l), list.addAll(BoardSpec.Components(l)));
		// sublist is half-open, taking indexes 1 and 2; equal bounds give an empty list, even at
		// the end.
		assertSame(BoardSpec.Components(l, u), list.sublist(1, 3));
		assertSame(BoardSpec.Components(), list.sublist(4, 4));
		// The set form keeps the first occurrence of each element in the original order, and the
		// set operations start from it, not from the list with duplicates.
		Components set = list.toSet();
		assertSame(BoardSpec.Components(u, l, p), set);
		assertSame(set, set.toSet());
		assertSame(set, list.setAdd(l));
		assertSame(BoardSpec.Components(u, p), list.setRemove(l));
		// A union keeps this set's order and appends the argument's new elements; an intersection
		// keeps this set's order whatever the argument's order or duplicates.
		assertSame(BoardSpec.Components(u, l, p, BoardSpec.BUTTONS()), list.setUnion(BoardSpec.Components(BoardSpec.BUTTONS(), p)));
		assertSame(BoardSpec.Components(u, p), list.setIntersection(BoardSpec.Components(p, u, u)));
		assertSame(BoardSpec.Components(l), list.setWithout(BoardSpec.Components(p, u)));
		assertEquals("Components( UART(  ), LEDS(  ), UART(  ), PCIE(  ) )", list.toString());
	}

	@Test
	public void listOperationsRefuseBadArguments() {
		Components list = BoardSpec.Components(BoardSpec.UART());
		// Each call must be refused: indexes out of range, a String where a Component belongs,
		// reversed or too long ranges, front and back of an empty list, and a null element.
		for (Runnable r : new Runnable[] {
				() -> list.get(1), () -> list.get(-2), () -> list.replace(1, BoardSpec.LEDS()),
				() -> list.replace(0, "UART"), () -> list.sublist(1, 0), () -> list.sublist(0, 2),
				() -> BoardSpec.Components().front(), () -> BoardSpec.Components().back(),
				() -> list.add(null) }) {
			try {
				r.run();
				fail();
			} catch (IllegalArgumentException e) {
				// refused as asked
			}
		}
		// A refused call leaves the list as it was.
		assertSame(BoardSpec.Components(BoardSpec.UART()), list);
	}

	@Test
	public void componentsReachTheirOwnCase() {
		final List<String> seen = new ArrayList<String>();
		Component.Switch<String, RuntimeException> names = new Component.Switch<String, RuntimeException>() {
			public String CaseUART(UART c) { return "uart"; }
			public String CaseETHERNET_LITE(ETHERNET_LITE c) { return "ethernet lite"; }
			public String CaseETHERNET(ETHERNET c) { return "ethernet"; }
			public String CasePCIE(PCIE c) { return "pcie"; }
			public String CaseLEDS(LEDS c) { return "leds"; }
			public String CaseSWITCHES(SWITCHES c) { return "switches"; }
			public String CaseBUTTONS(BUTTONS c) { return "buttons"; }
		};
		Board board = BoardSpec.Board(BoardSpec.UART(), BoardSpec.ETHERNET_LITE(), BoardSpec.ETHERNET(),
				BoardSpec.PCIE(), BoardSpec.LEDS(), BoardSpec.SWITCHES(), BoardSpec.BUTTONS());
		// Switch calls the case for the element's own sort and returns its value; iteration
		// follows construction order.
		for (Component c : board.components()) seen.add(c.Switch(names));
		assertEquals("[uart, ethernet lite, ethernet, pcie, leds, switches, buttons]", seen.toString());

		seen.clear();
		Board.Visitor<RuntimeException> visitor = new Board.Visitor<RuntimeException>() {
			public void visit(Board b) { visit(b.components()); }
			public void visit(Components cs) { for (Component c : cs) visit(c); }
			public void visit(UART c) { seen.add("uart"); }
			public void visit(ETHERNET_LITE c) { seen.add("ethernet lite"); }
			public void visit(ETHERNET c) { seen.add("ethernet"); }
			public void visit(PCIE c) { seen.add("pcie"); }
			public void visit(LEDS c) { seen.add("leds"); }
			public void visit(SWITCHES c) { seen.add("switches"); }
			public void visit(BUTTONS c) { seen.add("buttons"); }
		};
		visitor.visit(board);
		assertEquals("[uart, ethernet lite, ethernet, pcie, leds, switches, buttons]", seen.toString());

		seen.clear();
		Components.Visitor<RuntimeException> listVisitor = new Components.Visitor<RuntimeException>() {
			public void visit(Components cs) { for (Component c : cs) visit(c); }
			public void visit(UART c) { seen.add("uart"); }
			public void visit(ETHERNET_LITE c) { seen.add("ethernet lite"); }
			public void visit(ETHERNET c) { seen.add("ethernet"); }
			public void visit(PCIE c) { seen.add("pcie"); }
			public void visit(LEDS c) { seen.add("leds"); }
			public void visit(SWITCHES c) { seen.add("switches"); }
			public void visit(BUTTONS c) { seen.add("buttons"); }
		};
		listVisitor.visit(BoardSpec.Components(BoardSpec.BUTTONS(), BoardSpec.UART()));
		Component.Visitor<RuntimeException> componentVisitor = new Component.Visitor<RuntimeException>() {
			public void visit(UART c) { seen.add("uart"); }
			public void visit(ETHERNET_LITE c) { seen.add("ethernet lite"); }
			public void visit(ETHERNET c) { seen.add("ethernet"); }
			public void visit(PCIE c) { seen.add("pcie"); }
			public void visit(LEDS c) { seen.add("leds"); }
			public void visit(SWITCHES c) { seen.add("switches"); }
			public void visit(BUTTONS c) { seen.add("buttons"); }
		};
		// The cast picks the general Component overload, so the visitor's own dispatch must choose
		// the SWITCHES case; without it the compiler would call visit(SWITCHES) directly.
		componentVisitor.visit((Component) BoardSpec.SWITCHES());
		assertEquals("[buttons, uart, switches]", seen.toString());
	}
}
