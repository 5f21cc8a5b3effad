/*
 * Prints each stage to standard output; the model part builds one file term, wraps it in a root
 * position and reaches the method through that root, so the rename works on positions rather than
 * on the term.
 */
import java.io.StringReader;

import de.evvario.generator.board.Board;
import de.evvario.generator.board.BoardSpec;
import de.evvario.generator.model.MClass;
import de.evvario.generator.model.MFile;
import de.evvario.generator.model.MFileInFile;
import de.evvario.generator.model.MMethod;
import de.evvario.generator.model.MMethodInFile;
import de.evvario.generator.model.Model;

/**
 * Builds, prints and reads back a board, then builds a code model file, walks it through its
 * positions and renames its method. Run it as the README shows.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Board board = BoardSpec.Board(BoardSpec.UART(), BoardSpec.LEDS(), BoardSpec.ETHERNET());
		System.out.println("board:     " + board);
		Object read = BoardSpec.fromAssembler(new StringReader(board.toString()));
		// Equal terms are shared, so reading the printed board gives back board itself and the
		// first note is printed.
		System.out.println("read back: " + read + (read == board ? " (the same term)" : " (a different term)"));

		MMethod method = Model.MMethod(Model.MModifiers(Model.PUBLIC()), Model.MVoid(), "start",
				Model.MParameters(Model.MParameter(Model.VALUE(), Model.MType("int"), "speed")),
				Model.MCode(Model.Strings("run(speed);"), Model.MInclude("motor.h", Model.QUOTES())));
		MClass motor = Model.MClass(Model.MModifiers(), "Motor", Model.MTypes(), Model.MStructs(), Model.MEnums(),
				Model.MAttributes(Model.MAttribute(Model.MModifiers(Model.PRIVATE()), Model.MType("int"), "speed", Model.MCodeFragment("0"))),
				Model.MMethods(method));
		MFile file = Model.MFile("motor.h", Model.MStructs(), Model.MEnums(), Model.MAttributes(), Model.MMethods(), motor);
		System.out.println("file:      " + file);

		MFileInFile root = Model.MFileInFile(file);
		System.out.println("pre-order walk:");
		for (Model.SortInFile p = root; p != null; p = p.preOrder()) {
			// Indentation grows by two spaces per path step, and only leaf positions, which hold a
			// plain value, print that value.
			System.out.println("  " + "  ".repeat(p.path().size()) + p.sortName() + " " + p.path()
					+ (p instanceof Model.LeafInFile ? " " + ((Model.LeafInFile<?>) p).term() : ""));
		}

		MMethodInFile start = root.classes().get(0).methods().get(0);
		// The rename returns a position in a new root over a new term, and that term is what is
		// printed; file stays unchanged.
		MMethodInFile stop = start.replaceName("stop");
		System.out.println("renamed:   " + stop.root().term());
	}
}
