/*
 * Factory and parser entry point for the board terms. Each static factory builds a fresh Impl and
 * returns whatever the inherited _termcache.put yields, cast to the requested sort. unique offers
 * the same path to the replace methods of the Impl classes. fromAssembler passes a Reader to the
 * inherited parser together with the single Creator. The Creator's create method turns a sort name
 * plus its already-built argument terms into a term by calling these same factories.
 */
package de.evvario.generator.board;

import java.io.IOException;
import java.io.Reader;
import java.util.TreeMap;

import katja.common.KatjaElement;
import katja.common.KatjaSpecification;
import katja.common.KatjaTerm;

public class BoardSpec extends KatjaSpecification {
	
	/**
	 * A single Creator shared by all calls and built when the class loads, so the name table is
	 * filled only once.
	 */
	public static final Creator _BoardSpec$Creator = new Creator();
	
	static final KatjaTerm unique(KatjaTerm term) {
		return _termcache.put(term);
	}
	
	public static final BUTTONS BUTTONS() {
		return (BUTTONS) _termcache.put(new BUTTONS.Impl());
	}
	
	public static final Board Board(Components components) {
		return (Board) _termcache.put(new Board.Impl(components));
	}
	
	/**
	 * Wraps the components in a Components list first, so Board(UART(), LEDS()) is built exactly
	 * like Board(Components(UART(), LEDS())).
	 */
	public static final Board Board(Component... components) {
		return (Board) _termcache.put(new Board.Impl(Components(components)));
	}
	
	public static final Components Components(Component... comps) {
		return (Components) _termcache.put(new Components.Impl(comps));
	}
	
	public static final ETHERNET ETHERNET() {
		return (ETHERNET) _termcache.put(new ETHERNET.Impl());
	}
	
	public static final ETHERNET_LITE ETHERNET_LITE() {
		return (ETHERNET_LITE) _termcache.put(new ETHERNET_LITE.Impl());
	}
	
	public static final LEDS LEDS() {
		return (LEDS) _termcache.put(new LEDS.Impl());
	}
	
	public static final PCIE PCIE() {
		return (PCIE) _termcache.put(new PCIE.Impl());
	}
	
	public static final SWITCHES SWITCHES() {
		return (SWITCHES) _termcache.put(new SWITCHES.Impl());
	}
	
	public static final UART UART() {
		return (UART) _termcache.put(new UART.Impl());
	}
	
	public static final KatjaElement fromAssembler(Reader in) throws IOException {
		return parseInternal(in, _BoardSpec$Creator);
	}
	
	private static final class Creator implements ElementCreator {
		
		/**
		 * Maps each sort name to the case number used in create. String keys compare exactly, so
		 * "uart" counts as an unknown name.
		 */
		private TreeMap<String, Integer> _sortnumber = new TreeMap<String, Integer>();
		
		Creator() {
			_sortnumber.put("BUTTONS", 0);
			_sortnumber.put("Board", 1);
			_sortnumber.put("ETHERNET", 2);
			_sortnumber.put("ETHERNET_LITE", 3);
			_sortnumber.put("LEDS", 4);
			_sortnumber.put("PCIE", 5);
			_sortnumber.put("SWITCHES", 6);
			_sortnumber.put("UART", 7);
			_sortnumber.put("Components", 8);
		}
		
		public final KatjaElement create(String name, Object[] terms, int linenumber) {
			if (!_sortnumber.containsKey(name)) {
				throw new IllegalArgumentException("unknown sort name "+name+", in line "+linenumber);
			}
			// Unboxing cannot meet null here because containsKey was checked just above. Every
			// number stored from 0 to 8 has a case, so default is reached only if the table and
			// the switch fall out of step.
			int number = _sortnumber.get(name);
			switch (number) {
				case 0: {
					if (terms.length != 0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort BUTTONS, in line "+linenumber);
					}
					return BUTTONS();
				}
				case 1: {
					if (terms.length != 1) {
						throw new IllegalArgumentException("wrong number of arguments given for sort Board, in line "+linenumber);
					}
					// Also rejects a null argument, because instanceof is false for null.
					if (!(terms[0] instanceof Components)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Board constructor, in line "+linenumber);
					}
					return Board((Components) terms[0]);
				}
				case 2: {
					if (terms.length != 0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort ETHERNET, in line "+linenumber);
					}
					return ETHERNET();
				}
				case 3: {
					if (terms.length != 0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort ETHERNET_LITE, in line "+linenumber);
					}
					return ETHERNET_LITE();
				}
				case 4: {
					if (terms.length != 0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort LEDS, in line "+linenumber);
					}
					return LEDS();
				}
				case 5: {
					if (terms.length != 0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort PCIE, in line "+linenumber);
					}
					return PCIE();
				}
				case 6: {
					if (terms.length != 0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort SWITCHES, in line "+linenumber);
					}
					return SWITCHES();
				}
				case 7: {
					if (terms.length != 0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort UART, in line "+linenumber);
					}
					return UART();
				}
				case 8: {
					// Components accepts any number of arguments, including zero, which gives an
					// empty list. The index in the error message is zero-based, so a bad first
					// argument reports parameter 0.
					Component[] comps = new Component[terms.length];
					for (int i = 0; i < terms.length; i++) {
						if (!(terms[i] instanceof Component)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter "+i+" for Components constructor, in line "+linenumber);
						}
						comps[i] = (Component) terms[i];
					}
					return Components(comps);
				}
				default:
					throw new IllegalStateException("impossible state");
			}
		}
		
	}
	
}
