package vrts.help.viewer.lucene;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.LowerCaseFilter;
import org.apache.lucene.analysis.StopAnalyzer;
import org.apache.lucene.analysis.TokenStream;

/**
 * Analyser for the help pages and the search queries: words from VxStandardTokenizer,
 * lower-cased unless the index is case sensitive, without the stop words.
 */
public class VxStandardAnalyser extends Analyzer {
	private boolean m_caseSensitive;

	public VxStandardAnalyser(boolean caseSensitive) {
		m_caseSensitive = caseSensitive;
	}

	public TokenStream tokenStream(String fieldName, Reader reader) {
		TokenStream result = new VxStandardTokenizer(reader);
		if (!m_caseSensitive)
			result = new LowerCaseFilter(result);
		return new VxStopFilter(result, StopAnalyzer.ENGLISH_STOP_WORDS);
	}
}
