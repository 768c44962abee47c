package vrts.help.viewer.lucene;

import java.io.IOException;
import java.util.Hashtable;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;

/** Filters out stop words from a token stream.  Stop words are words that
  * would be unuseful to rank documents because they occur in every document. */
public class VxStopFilter extends TokenFilter {
  private Hashtable table;

/** Constructs a filter, composing it from the array of Strings provided. */
  public VxStopFilter(TokenStream in, String[] stop) {
    input = in;
    table = makeStopTable(stop);
  }

/** Constructs a filter, composing it from the Hashtable provided. */
  public VxStopFilter(TokenStream in, Hashtable table) {
    input = in;
    this.table = table;
  }

/** Builds a Hashtable from an array of Strings. */
  public static final Hashtable makeStopTable(String[] stop) {
    Hashtable table = new Hashtable(stop.length);
    for (int i = 0; i < stop.length; i++)
      table.put(stop[i], stop[i]);

    return table;
  }

/** Returns the next (non-stop) input Token. */
  public final Token next() throws IOException {
    for (Token token = input.next(); token != null; token = input.next()) {
      if (table.get(token.termText().toLowerCase()) == null)
      return token;

    }
    return null;
  }

}
