/*
 * Splits a string on space characters only, not tabs, and getRemainder returns the rest of the
 * line unsplit. start marks where the next token begins, and tokenIndex marks the space that ends
 * it. Runs of spaces are skipped after each token, so they yield no empty tokens except one
 * leading token when the text begins with a space. Callers must check hasMoreTokens before each
 * call, because calling after the end throws IllegalArgumentException. A null string fails in the
 * constructor.
 */
package vrts.shared.utilities;


public class InputStringParser 
{    
    private int		start = 0;
    private int		tokenIndex = 0;
    private String	data = null;
    private String	token = null;

    private boolean     hasMoreTokens = true;
    private boolean	done = false;
    private boolean	notDone = false;

    public InputStringParser(String s) 
    {
	data = s;
	start = 0;
	hasMoreTokens = true;
	done = false;
	// The first token ends at the first space, or runs to the end of the string if there is none.
	// For an empty string, the first nextToken returns "" and ends iteration.
	tokenIndex = data.indexOf( 32 );
	if (tokenIndex < 0) {
	    tokenIndex = data.length();
	}
    }

    public String nextToken() {
	if (done) {
	    throw new IllegalArgumentException("Index out of range");
	}
	// For "a  b": the token is "a" and start becomes 2. The space at 2 is skipped, so start
	// becomes 3. No space follows, so tokenIndex becomes the length 4, and the next call returns
	// "b" and ends iteration.
	token = data.substring(start, tokenIndex);
	start = tokenIndex + 1;

	notDone = true;

	// skip runs of consecutive spaces
	while (notDone) {
	    tokenIndex = data.indexOf(32, start);
	    if (start == tokenIndex) {
		start = start + 1;
	    } else {
		notDone = false;
	    }
	}
	 
	// Iteration ends only once start has passed the end, so trailing spaces finish it without
	// yielding an empty token.
	if (tokenIndex < 0) { 
	    tokenIndex = data.length();
	    if (start >= data.length()) {

		done = true; 
		hasMoreTokens = false;
	    }
	}  
        return token;
    }
 
    /**
     * Returns everything from start, including inner runs of spaces, and ends iteration so no
     * further token can be read.
     */
    public String getRemainder() {
	if (done) {
	    throw new IllegalArgumentException("Index out of range");
	}
	token = data.substring(start);
	done = true;
	hasMoreTokens = false;
        return token;
    }
    
    public final boolean hasMoreTokens() {
        return hasMoreTokens;
    }

    /**
     * Demonstrates mixing three nextToken calls with one getRemainder call, then tokenizing a line
     * with repeated spaces.
     */
    public static void main(String args[]) {
	InputStringParser parser = new InputStringParser("this is a test of the emergency broadcasting system");
	int count = 0;
	while (parser.hasMoreTokens()) {
	    if (count > 2 ) {
		System.out.println(parser.getRemainder());
	    } else {
		System.out.println(parser.nextToken());
	    }
	    count++; 
	}


	System.out.println("\n\n");
	parser = new InputStringParser("VOLUME3.2 POPO   - QCART - - - NONE - - - POPO NetBackup 1 - 0 0 - 1032897034 0 0 0 0 0 - 0 0 - - 41 ------");

	while (parser.hasMoreTokens()) {
	    System.out.println("'"+parser.nextToken()+"'");
	}
    }    
}
