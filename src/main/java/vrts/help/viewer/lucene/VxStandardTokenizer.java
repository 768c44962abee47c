/*
 * Splits a Reader's text into lowercased or trimmed word tokens for Lucene. The constructor reads
 * every line into one string joined by spaces, re-wraps it as the tokenizer's input and hands it
 * to a word BreakIterator. next() chooses a path by the JVM default locale: nextCJ reads input one
 * char at a time, while nextO walks the BreakIterator's boundaries over the stored string.
 */
package vrts.help.viewer.lucene;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.BreakIterator;
import java.util.Locale;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.Tokenizer;

import vrts.help.viewer.VxHelpUISettings;

/** A tokenizer that splits text into words with a BreakIterator, or by character type for CJK locales. */
public class VxStandardTokenizer extends Tokenizer {
 private String inputText = null;
 /**
  * This field initializer runs before the constructor body, so the iterator uses whatever locale
  * VxHelpUISettings holds when the tokenizer is created.
  */
 private BreakIterator bi = BreakIterator.getWordInstance(VxHelpUISettings.getLocale());
 private boolean first = true;
 private int pos = 0;

	/** Constructs a tokenizer for this Reader. */
	public VxStandardTokenizer(Reader reader) {
		try{
			BufferedReader inputReader = new BufferedReader(reader);
			StringBuffer fileData = new StringBuffer();
			String currentLine = "";
			while((currentLine = inputReader.readLine()) != null){
				fileData = fileData.append(currentLine + " ");
			}
			inputReader.close();
			inputText = fileData.toString();
		} catch (Exception e){
			inputText = null;
		}

  	    // If reading failed, input keeps the original reader and bi becomes null, so nextO returns
  	    // null at once.
  	    if (inputText != null)
     		input = new StringReader(inputText);
		if (inputText != null)
	    	bi.setText(inputText);
    	else
	    	bi = null;
	}

    private int offset = 0, bufferIndex=0, dataLen=0;
    private static final int MAX_WORD_LEN = 255;
    private static final int IO_BUFFER_SIZE = 1024;
    private final char[] buffer = new char[MAX_WORD_LEN];
    private final char[] ioBuffer = new char[IO_BUFFER_SIZE];

	private int length;
	private int start;
	
	private final void push(char c) {

		// nextCJ has already advanced offset past c, so offset-1 is c's position; the first char
		// read gives offset 1 and start 0.
		if (length == 0) start = offset-1;			// start of token
		buffer[length++] = Character.toLowerCase(c);		// buffer it

	}

	private final Token flush() {
		if (length>0) {
			return new Token(new String(buffer, 0, length), start, start+length);
		}
		else
			return null;
	}

	/** Returns the next token in the stream, or null at EOS. */
    public final Token next() throws IOException{

		java.util.Locale locale;
		locale = java.util.Locale.getDefault();	
		if (locale.equals(java.util.Locale.SIMPLIFIED_CHINESE) || locale.equals(java.util.Locale.JAPAN) || locale.equals(java.util.Locale.KOREA))
			return nextCJ();
		else
			return nextO();
	}
  	public final Token nextCJ() throws IOException {
		length = 0;
		start = offset;

		while (true) {
			final char c;

			offset++;
			if (bufferIndex >= dataLen) {
				dataLen = input.read(ioBuffer);
				bufferIndex = 0;
			};
			if (dataLen == -1) return flush();
			else
				c = ioBuffer[bufferIndex++];

			switch(Character.getType(c)) {

			case Character.DECIMAL_DIGIT_NUMBER:
			case Character.LOWERCASE_LETTER:
			case Character.UPPERCASE_LETTER:
				push(c);
				// A run reaching 255 chars is emitted, and the rest of the run starts a new token
				// on the next call.
				if (length == MAX_WORD_LEN) return flush();
				break;

			case Character.OTHER_LETTER:
				if (length>0) {
					// Stepping back makes the next call reread this OTHER_LETTER char as its own
					// one-char token, so "ab漢" yields "ab" and then "漢".
					bufferIndex--;
					offset--;
					return flush();
				}
				push(c);
				return flush();

			default:
				if (length>0) return flush();
				break;
			}
		}
  	}

	public Token nextO() throws IOException {

      if (bi == null)
         return null;

       int start=0;
       int end=0;
	   
       if (first) { //    start the iterator
		  start = bi.first();
          end   = bi.next();
          pos = end;
          first = false;
       }
	   else {
		  start = pos;
          end   = bi.next();
          pos   = end;
       }

       if (pos==-1) { //		check for end
	      return null;
       }
		      
       String word = inputText.substring(start,end);
       word=word.trim();

       // Spaces and single chars are skipped by calling next() again, which resumes from pos.
       if (word.length() < 2)
	      return next();

      // The offset is found again because trim may drop leading spaces: " ab" at start 5 gives
      // wordStart 6.
      int wordStart = inputText.indexOf(word, start);
      return new Token(word, wordStart, wordStart + word.length());
	}

	public void close() throws IOException {
		inputText = null;
	}		
}
