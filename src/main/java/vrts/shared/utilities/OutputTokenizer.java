/*
 * Splits a line of command output into tokens on spaces, keeping single-quoted or double-quoted
 * text as one token without its quotes. The constructor tokenizes the whole string up front with a
 * reconfigured StreamTokenizer and keeps only an iterator over the result. hasMoreTokens and
 * nextToken just walk that list, and it cannot be rewound.
 */
package vrts.shared.utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class OutputTokenizer {


    private final Iterator tokens;
	public OutputTokenizer(String stringToTokenize) {
		// The string is wrapped as a reader so that StreamTokenizer can read it. Each backslash is
		// doubled, because the tokenizer treats a backslash as an escape inside quoted strings;
		// parseStream undoes the doubling in words.
		StreamTokenizer streamTokenizer = new StreamTokenizer(new BufferedReader(new StringReader(stringToTokenize.replace("\\", "\\\\"))));
		tokens = parseStream( streamTokenizer ).iterator();  
	}

	public boolean hasMoreTokens() {
		return tokens.hasNext();
	}
	
	public String nextToken() {
		return (String)tokens.next();
	}
	
	/**
	 * Splits the stream into space-separated tokens, keeping single- and
	 * double-quoted text together as one token.
	 * 
	 * @param st
	 * @return the list of tokens
	 */
	private List<Object> parseStream( StreamTokenizer st ) {
		final List<Object> tokenList = new LinkedList<Object>();
		int token = 0;
		try {
			// resetSyntax makes every character ordinary, wordChars then makes every character a
			// word character, and the calls after it carve the quotes and the space back out.
			// Order matters, because each later call overrides the earlier class for its
			// characters. Number parsing is not switched back on, so digits come back inside
			// words. Tabs and newlines stay word characters, so only the space character separates
			// tokens.
			st.resetSyntax();
			st.wordChars( 0, 0xFFFF );
			st.quoteChar( '\"' );
			st.quoteChar( '\'' );
			st.whitespaceChars( ' ', ' ' );
			st.slashSlashComments( false );
			st.slashStarComments( false );
			
			do {
				token = st.nextToken();
				switch( token ) {
				case StreamTokenizer.TT_EOF: // -1
					break;
				case StreamTokenizer.TT_NUMBER: //-2
					Double num = new Double( st.nval );					
					if ( num.longValue() == num.doubleValue() ) {
						tokenList.add( new StringBuilder().append( num.longValue() ).toString() );
					} else {
						tokenList.add( num );
					}
					break;
				case StreamTokenizer.TT_WORD: //-3
					tokenList.add( st.sval.replace( "\\\\", "\\" ) );
					break;
				// A quoted token's sval holds only the text between the quotes, so a quoted phrase
				// with a space comes back as one token.
				case '\"':
				case '\'':
					tokenList.add(st.sval);
					break;
				case StreamTokenizer.TT_EOL: //10
            		tokenList.clear();
					break;
				default:
					char ch = (char) st.ttype;
					tokenList.add( new StringBuilder().append( ch ).toString() );
					break;
				}
			} while ( token != StreamTokenizer.TT_EOF ); 

		} catch ( IOException e ) {
			// A read failure is only printed, and the tokens gathered so far are still returned.
			e.printStackTrace();
		}
		return tokenList;
	}


	/**
	 * Demo that prints each token of a sample line with its 1-based position.
	 */
	public static void main(String[] args) {
        String stringToTokenize = "IMAGE client.example 0 0 7 client.example&^_1199647324 keyword_test 0 *NULL* NetBackup full 0 1 1199647324 21 1200856924 0 0 204864 45 1 1 0 keyword_test_1199647324_FULL.f *NULL* *NULL* 0 1 0 0 0 \"keyword test\" 0 0 0 0 0 0 0 *NULL* 0 0 0 *NULL* 19 0 0 4965 0 0 *NULL* *NULL* 0 0"; 
        System.out.println(stringToTokenize);
        OutputTokenizer tokenizer = new OutputTokenizer(stringToTokenize);
        StringTokenizer stringTokeizer = new StringTokenizer("IMAGE client.example 0 0 7 client.example_1199647324 keyword_test 0 *NULL* NetBackup full 0 1 1199647324 21 1200856924 0 0 204864 45 1 1 0 keyword_test_1199647324_FULL.f *NULL* *NULL* 0 1 0 0 0 \"keyword test\" 0 0 0 0 0 0 0 *NULL* 0 0 0 *NULL* 19 0 0 4965 0 0 *NULL* *NULL* 0 0");
        int index = 0;
        while(tokenizer.hasMoreTokens() && stringTokeizer.hasMoreTokens()) {
        	System.out.println("(Token #" + ++index + ")" + tokenizer.nextToken() );
        }
	}

}
