/*
 * Rebuilds a command line for a shell. getCommand tokenizes the raw text with the StreamTokenizer
 * set up in parseStream and rejects shell control characters. It then rejoins the tokens,
 * double-quoting the program and each option's value. The add methods glue back pieces the
 * tokenizer split apart, and print searches the raw text to restore a token's original quoting.
 */
package vrts.shared.utilities;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This class tries to mimic the shell for command lines. It parses a command
 * line, tracks shell reserved characters and exposes them (by quoting).
 */
public class CommandLine {
	private final String rawCommand;

	/**
	 * Every word, quoted string and lone character is checked against these, so they are rejected
	 * even inside quotes.
	 */
	private static final char[] INVALID_CHARACTERS = new char[] {';', '|', '<', '>', '`', '&', '$'};
	
	/**
	 * parseStream makes these ordinary, which removes their number role. The add methods glue them
	 * back onto neighbouring tokens, so "-client" or "abc12" stays whole.
	 */
	private static final char[] ORDINARY_CHARACTERS = new char[] {'-', '.', '0', '1', '2',
																 '3', '4', '5', '6', '7',
																 '8', '9'};
	
	/**
	 * Stands in for an empty "" or '' pair. It is built from word characters so it passes the
	 * tokenizer as a word, and it is stripped at the end, so an empty quoted argument disappears.
	 */
	private static final String RESERVED = "__RESERVED__";

	public CommandLine(String rawCommand) {
		this.rawCommand = rawCommand;
	}

	public String toString() {
		return rawCommand;
	}

	public String getCommand() throws MalformedCommandException {
		// Doubles each backslash, because the tokenizer treats a backslash as an escape inside
		// quoted strings.
		String cmd = rawCommand.replaceAll("\\\\", "\\\\\\\\");
		cmd = cmd.replaceAll("\\\"\\\"", RESERVED);
		cmd = cmd.replaceAll("\\'\\'", RESERVED);
		// need to have a tokenizer to parse through 
		StreamTokenizer st = new StreamTokenizer(
				new BufferedReader(
						new InputStreamReader(
								(new ByteArrayInputStream(cmd.getBytes()))
                        )
                )
        );

		List<Object> tokens = parseStream(st);

		// The program name is always double-quoted, so text with no token is refused.
		if (tokens.isEmpty()) {
			throw new MalformedCommandException("Empty command");
		}
		tokens.set(0, "\"" + tokens.get(0) + "\"");

		// reconstruct the command here
		
		cmd = "";
		Iterator args = tokens.iterator();
		boolean quoteNext = false;
		// Example: bpverify -client tiberius tokenizes to [bpverify, " ", -client, " ", tiberius]
		// and rebuilds as "bpverify" -client "tiberius".
		while (args.hasNext()) {
			String arg = (String) args.next();

			if (arg.startsWith("-")) {
				cmd = cmd + arg;
				quoteNext = true;
				continue;
			}

			// Blank tokens are single spaces, because space is made ordinary. They keep the
			// original spacing and leave quoteNext set for the value after an option.
			if ("".equals(arg.toString().trim())) {
				cmd = cmd  + arg;
				continue;
			}

			if (quoteNext) {
				cmd = cmd + quote(arg);
				quoteNext = false;
			} else {
				cmd = cmd + print(arg);
			}
        }
		
		return cmd.replaceAll(RESERVED, "");
	}

	private void checkCharacter(char arg) {
		if (!isValid(arg)) {
			throw new MalformedCommandException("Invalid character '" + arg + "' detected");
		}
	}

	private void checkString(String arg) {
		if (arg != null) {
			arg = arg.trim();
			char[] c = arg.toCharArray();
			for (int i = 0; i < c.length; i++) {
				if (arg.length() > 0 && !isValid(c[i])) {
					throw new MalformedCommandException("Invalid character '" + arg + "' detected");
				}
			}
			if (arg.indexOf('`') != -1) {
				throw new MalformedCommandException("Invalid character '`' detected");
			}
		}
	}
	
	private static boolean isValid(char c) {
		for (int i = 0; i < INVALID_CHARACTERS.length; i++) {
			if (c == INVALID_CHARACTERS[i]) { return false; }
		}
		return true;
	}
	
	private static boolean isOrdinary(char c) {
		for (int i = 0; i < ORDINARY_CHARACTERS.length; i++) {
			if (c == ORDINARY_CHARACTERS[i]) { return true; }
		}
		return false;
	}
	
	private static boolean isWhiteSpace(String s) {
		if (s != null && s.trim().length() == 0) { return true; }
		return false;
	}

	private static String quote(String str) {
		if (str == null || isWhiteSpace(str)) {
			return "";
		} else if (str.indexOf("\"") != -1 && str.indexOf("\\\"") == -1){
			str = str.replaceAll("\\\"", "\\\\\"");
			return "\"" + str + "\"";
		}
		return "\"" + str + "\"";
	}
	
	private String print(String str) {
		// Looks for the token wrapped in double quotes in the raw text, then in single quotes, and
		// reuses whichever form it finds first.
		if (toString().indexOf("\"" + str + "\"") != -1) {
			return "\"" + str + "\"";
		}else if (toString().indexOf("'" + str + "'") != -1) {
			return "'" + str + "'";
		} else {
			return str;
		}
	}
	
	private List<Object> parseStream(StreamTokenizer st) {
		List<Object> v = new LinkedList<Object>();
		int token = 0;

		try {
			st.wordChars('_', '_');
		
			st.wordChars('%', '%');
		
			// A newline becomes TT_EOL, which is refused: the command is sent as one line.
			st.eolIsSignificant(true);
		
			st.ordinaryChar('/');
		
			// Space becomes a one-character token instead of a separator, which is how getCommand
			// keeps the spacing.
			st.ordinaryChar(' ');
		
			for (int i = 0; i < ORDINARY_CHARACTERS.length; i++) {
				st.ordinaryChar(ORDINARY_CHARACTERS[i]);
			}

			st.slashSlashComments(false);
		
			st.slashStarComments(false);
		
			do {
				token = st.nextToken();

				switch (token) {
					case StreamTokenizer.TT_WORD:
						checkString(st.sval);
						
						addStringToken(v, st.sval);
					break;

					case StreamTokenizer.TT_NUMBER:
						Double num = new Double(st.nval);
						if (num.longValue() == num.doubleValue()) {
							//Now treat the number as an integer
							addStringToken(v, num.longValue() + "");
						}else {
							addStringToken(v, num + "");
						}
					break;

					case StreamTokenizer.TT_EOF:
							// do nothing
					break;

					case StreamTokenizer.TT_EOL:
						throw new MalformedCommandException("Invalid line break detected");

					case '"':
						checkString(st.sval);
					
						addStringToken(v, st.sval);
					break;

					case '\'':
						checkString(st.sval);
				
						addStringToken(v, st.sval);
					break;

					// Any other single character, such as '^' in main's sample, is checked and
					// then added alone or glued on.
					default:
						char ch = (char) st.ttype;
						checkCharacter(ch);
						addCharacterToken(v, ch);
					break;
				}
			} while (token != StreamTokenizer.TT_EOF);
		} catch (IOException e) {
			// A read failure is printed, and the tokens gathered so far are returned.
			e.printStackTrace();
		}
		
		return v;
	}

	private void addCharacterToken(List<Object> v, char ch) {
		// An ordinary character extends a non-blank previous token. After a space or on an empty
		// list it starts a new token.
		if (isOrdinary(ch) && v.size() > 0) {
			Object last = v.get(v.size() - 1);
			
			if (last instanceof String && !isWhiteSpace((String)last)) {
				v.set(v.size() - 1, (String) last + ch);
			} else {
				v.add(ch + "");
			}
		} else {
			v.add(ch + "");
		}
	}

	private void addStringToken(List<Object> v, String str) {
		if (v.size() > 0) {
			Object last = v.get(v.size() - 1);
			if (last != null && last instanceof String) {
				String lastStr = (String) last;
				// Glues a word onto a previous token that ends in an ordinary character, e.g. "-"
				// plus "client" gives "-client".
				if (lastStr.length() > 0 && 
					isOrdinary(lastStr.charAt(lastStr.length() - 1))) {
					v.set(v.size() - 1, (String) last + str);
				} else {
					v.add(str);
				}
			} else {
				v.add(str);
			}
		} else {
			v.add(str);
		}
	}

	/**
	 * This is a non-static inner RuntimeException. getCommand's throws clause does not force
	 * callers to catch it, and creating one needs an enclosing CommandLine.
	 */
	public class MalformedCommandException extends RuntimeException {
		public MalformedCommandException(String message) {
			super(message);
		}
	}

	private static void test(CommandLine cmd) {
		try {
			System.out.print(cmd.toString() + " -> ");
			System.out.print(cmd.getCommand());
		} catch (MalformedCommandException e) {
			System.out.print("<error>" + e.getMessage() + "</error>");
		} finally {
			System.out.println();
		}
	}
	
	public static void main(String args []) {
		test(new CommandLine("\"/usr/openv/netbackup/bin/admincmd//bpverify\" -client tiberius ^ format"));
	}
}
