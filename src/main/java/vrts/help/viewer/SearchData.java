/*
 * Runs full-text search over one helpset's Lucene indices. The constructor checks where the
 * helpset lives, either in a compressed .vxa/.jar archive or in a plain directory. It records
 * whether a prebuilt index folder exists or only the older search file list. loadSearchData starts
 * a low-priority daemon Worker that holds this object's monitor while it copies the case-sensitive
 * and case-insensitive indices into two RAMDirectory fields, or generates them from the helpset.
 * searchWord synchronizes on the same monitor, so a search that arrives while the worker holds it
 * waits for loading to finish. It then parses the keyword, maps hits to topic ids and stores the
 * matched terms and quoted phrases for getTerms.
 */
package vrts.help.viewer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.store.OutputStream;
import org.apache.lucene.store.RAMDirectory;

import vrts.help.viewer.lucene.LuceneSearchDataGenerator;
import vrts.help.viewer.lucene.VxStandardAnalyser;
import vrts.help.viewer.lucene.VxStandardTokenizer;

/**
 * This class expects the indexed data folder i.e.(index folder) in the same directory where helpsets
 * are located, or inside the compressed helpset. The default name of the index folder is "index".
 */


public class SearchData {

	/**
	 * Older search data files; only their count is checked, to decide whether a fallback exists
	 * when no index folder is found.
	 */
	private Vector				m_searchFiles;
	/**
	 * Terms taken from the last query that produced hits, or null when the last search matched
	 * nothing.
	 */
	private Vector 				m_terms 					= null;
	/**
	 * Result of the last search for getTerms: slot 0 holds single terms and slot 1 the quoted
	 * phrases, which may be null; the whole array is null when nothing matched.
	 */
	private Vector[] 			m_wordsAndPhrases			= null;
	private Thread 				m_worker 					= null;
	/**
	 * In-memory case-sensitive index filled by the Worker; while it is null, searchWord opens the
	 * index folder beside the helpset instead.
	 */
	private RAMDirectory 		m_ramDir 					= null;
	private RAMDirectory 		m_ramDirCaseInSensitive		= null;
	private VxHelpSet 			m_parentHelpset 			= null;
	/**
	 * Name of the index entry; for compressed helpsets configure prefixes it with the HTML base,
	 * e.g. base "html" gives "html/index".
	 */
	private String 				m_indexfolder 				= "index";
	/**
	 * Opened helpset archive, or null when the helpset is not compressed or the archive could not
	 * be opened.
	 */
	private JarFile 			m_jar 						= null;
	
	/**
	 * Directory of an uncompressed helpset, without a trailing slash; the index folders are looked
	 * up under it.
	 */
	private String 				m_helpsetPath 				= null;
	/**
	 * True when a prebuilt index folder was found, so the Worker copies it instead of generating
	 * new indices.
	 */
	private boolean             m_luceneDataAvailable 		= false;
	private boolean             m_oldDataAvailable 			= false;
	/**
	 * True when either an index folder or old search files exist; loadSearchData refuses to start
	 * without it.
	 */
	private boolean             m_hasValidData 				= false;
	private boolean 			m_bCompressedHelpSet		= false;
	

	/**
	 * configure runs here, so every data flag is already set when the constructor returns.
	 */
	public SearchData(Vector searchFiles, VxHelpSet parentHelpset) {
		m_searchFiles = searchFiles;
		m_parentHelpset = parentHelpset;
		configure();
	}
	
	/**
	 * Sets the compression flag, the archive or directory path and the data flags; any exception
	 * leaves hasValidData false.
	 */
	private void configure() {
		try {
			if (m_searchFiles.size() == 0) {
				m_oldDataAvailable = false;
			} else {
				m_oldDataAvailable = true;
			}
			
			String newhelpset = m_parentHelpset.m_helpset;
	
			// Any occurrence of .vxa or .jar after the first character marks the helpset as an
			// archive.
			if (newhelpset.indexOf(".vxa") > 0 || newhelpset.indexOf(".jar") > 0){
				m_bCompressedHelpSet = true;
				String base = m_parentHelpset.m_htmlBase;

				if (base != null && base.trim().length() != 0) {
					m_indexfolder = base + "/" + m_indexfolder;
				}

				// Strips the scheme prefixes and everything from '!' on, leaving the archive path:
				// jar:file:/h/a.jar!/x.hs becomes /h/a.jar.
				String helpsetURL = newhelpset.toString();
				helpsetURL = helpsetURL.replaceFirst("jar:", "");
				helpsetURL = helpsetURL.replaceFirst("file:", "");

				int index = helpsetURL.indexOf("!");
				if (index != -1) {
					helpsetURL = helpsetURL.substring(0, index);
				}
				try {
					// Decodes percent escapes such as %20 so the path names a real file.
					helpsetURL = URLDecoder.decode(helpsetURL, "utf-8");
					m_jar = new JarFile(helpsetURL);
				} catch (Exception e) {
					m_jar = null;
				}
				JarEntry jarEntry = null;
				if (m_jar != null) {
					jarEntry = (JarEntry) m_jar.getEntry(m_indexfolder);
				}

				// Without an index entry the helpset can only be searched through the old search
				// files.
				if (jarEntry == null) {
					// Case insensitive follows the lucene dir
					if (m_oldDataAvailable) {
						m_hasValidData = true;
						m_luceneDataAvailable = false;
					} else {
						m_hasValidData = false;
					}
				} else {
					m_hasValidData = true;
					m_luceneDataAvailable = true;
				}
				
			}else{
				m_bCompressedHelpSet = false;
				
				try {
					// For a URL only its path part is kept; a plain path throws
					// MalformedURLException and is used unchanged.
					URL url = new URL(newhelpset);
					newhelpset = url.getFile();
				} catch (MalformedURLException me) {
				}

				// The directory is everything before the last slash; with no slash the path
				// becomes empty.
				int slash = newhelpset.lastIndexOf("/");
				if (slash == -1) {
					// no path in helpset
					slash = 0;
				}

				m_helpsetPath = newhelpset.substring(0, slash);
				File jarEntry = new File((m_helpsetPath + "/index"));

				if (jarEntry.exists() == false) {
					// Case insensitive follows the lucene dir
					if (m_oldDataAvailable) {
						m_hasValidData = true;
						m_luceneDataAvailable = false;
					} else {
						m_hasValidData = false;
					}
				} else {
					m_hasValidData = true;
					m_luceneDataAvailable = true;
				}				
			}
		} catch (Exception e) {
			m_hasValidData = false;
			if (VxTrace.DEBUG) {
				e.printStackTrace();
			}
		}
	}
	
	public boolean hasValidData() {
		return m_hasValidData;
	}

	/**
	 * This method starts a background thread that loads the lucene files
	 * of the index folder in RAMDirectory. Both case sensitive and
	 * insensitive indices are loaded. If no index folder is available,
	 * new indices are generated in RAMDirectory instead.
	 */
	public boolean loadSearchData() {
		boolean result = true;
		if (!hasValidData()) {
			return false;
		}
		
		// A new Worker is made on each call; as a daemon it does not keep the JVM alive, and it
		// runs at minimum priority until searchWord raises it.
		m_worker = new Worker(this);

		try {
			m_worker.setDaemon(true);
			m_worker.setPriority(Thread.MIN_PRIORITY);
		} catch (Exception e) {
			// If the thread settings are refused, a warning is logged and the worker still starts
			// with its default settings.
			String msg = VxHelpUISettings.RESOURCE.getString("e_search_normalthread");
			VxTrace.log(	VxHelpUISettings.RESOURCE.getString("e_warning"), " V-23-18 ", msg, false);
		}

		m_worker.start();
		// Returns true as soon as the thread starts, not when loading has finished.
		return result;
	}

	public Vector searchWord(String keyWord, boolean isCaseSensitive) throws ParseException{
		String query = keyWord;
		// A load still in progress is raised to normal priority, because this search will have to
		// wait for it.
		try {
			if (m_worker.isAlive()) {
				m_worker.setPriority(Thread.NORM_PRIORITY);
			}
		} catch (Exception e) {
		}
		
		synchronized (this) {
			// An empty keyword returns null rather than an empty vector.
			if(keyWord.length() == 0)
				return null;
			
			Vector resultVector = new Vector(); 
			Searcher searcher = null;
			VxStandardAnalyser analyzer = null;
			try {
				// Prefers the in-memory indices. When the worker has not set them, or set them to
				// null, it opens the folders beside the helpset and returns null if the index
				// folder is missing.
				if (m_ramDir != null) {
					if (isCaseSensitive) {
						searcher = new IndexSearcher(m_ramDir);
						analyzer = new VxStandardAnalyser(true);
					} else {
						searcher = new IndexSearcher(m_ramDirCaseInSensitive);
						analyzer = new VxStandardAnalyser(false);
					}
				} else {
					File jarEntry = new File((m_helpsetPath + "/index"));

					if (jarEntry.isDirectory() == false) {
						return null;
					}

					if (isCaseSensitive) {
						searcher =  new IndexSearcher(m_helpsetPath + "/index");
						analyzer = new VxStandardAnalyser(true);
					} else {
						// The case-insensitive index lives in a sibling folder with the
						// _case_insensitive suffix.
						searcher =  new IndexSearcher(m_helpsetPath + "/index" + "_case_insensitive");
						analyzer = new VxStandardAnalyser(false);
					}
				}
				// Modify the query for CJ locale
				query = modifyQueryForCJLocale(keyWord);
				// query parser finds the result
				Query q = QueryParser.parse(query, "contents", analyzer);

				Hits hits = searcher.search(q);

				// Terms are collected only when something matched, so a null m_terms also marks an
				// empty result.
				if (hits.length() > 0) {
					m_terms = getTerms(q, new Vector());
				} else {
					m_terms = null;
				}

				// Wordlist contains terms and phrases
				if (m_terms != null) {
					// For each word of the quoted phrases, the first equal single term is removed,
					// so a phrase word is not listed again on its own.
					Vector phrases = parse(query, isCaseSensitive);
					if (phrases != null) {
						removeDuplicates(m_terms, phrases);
					}
					m_wordsAndPhrases = new Vector[2];
					m_wordsAndPhrases[0] = m_terms;
					m_wordsAndPhrases[1] = phrases;

				} else {
					m_wordsAndPhrases = null;
				}

				for (int i = 0; i < hits.length(); i++) {
					KeyWordHit keyWordHit = new KeyWordHit();
					Document doc = hits.doc(i);
					// The Lucene score is scaled to an integer count, e.g. score 0.734 gives 73.
					keyWordHit.m_count = (int) (hits.score(i) * 100);
					keyWordHit.m_title = doc.get("title").toCharArray();
					keyWordHit.m_id = doc.get("id").toCharArray();
					keyWordHit.m_product = m_parentHelpset;
					String strid = doc.get("id");
					
					strid = m_parentHelpset.getMapData().getMatchingId(strid);
					if (strid != null) {
						keyWordHit.m_id = strid.toCharArray();
					}else{
						// skip the topic if its id has no match in the map data
						continue;
					}
					resultVector.add(keyWordHit);
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				String errorMessage = VxHelpUISettings.RESOURCE.getString("e_invalid_search_query");
				Object[] arguments = { query };
				String formattedErrorMessage = MessageFormat.format(errorMessage,
						arguments);
				VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-13 "
								, formattedErrorMessage, false);
			} catch (IOException ie) {
				String errorMessage = VxHelpUISettings.RESOURCE.getString("e_invalid_lucene_index");
				VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-12 ", errorMessage, false);
			} finally {
				// The finally block also closes the searcher on the early return of null.
				if (searcher != null) {
					try {
						searcher.close();
					} catch (IOException ce) {
					}
				}
			}
			return resultVector;
    	}    	
	}
	
	/**
	 * Collects quoted phrases. Splitting on the quote from the first quote onward makes every
	 * other token a phrase, so the token after each phrase is skipped: a "b c" d "e f" gives
	 * tokens 'b c', ' d ', 'e f' and keeps 'b c' and 'e f'. Returns null when there is no quote or
	 * no phrase is kept.
	 */
	public Vector parse(String query, boolean isCaseSensitive){
		int i = query.indexOf('\"');
		if(i == -1)
			return null;
		Vector phrases = new Vector();
		String temp = query.substring(i);
		StringTokenizer st = new StringTokenizer(temp,"\"");
		while(st.hasMoreTokens()){
			String phrase = st.nextToken();
			if(!isCaseSensitive)
				phrase = phrase.toLowerCase();
			
			Locale locale = Locale.getDefault();
			// Chinese, Japanese and Korean locales keep every phrase; other locales keep a phrase
			// only if it has more than one break segment.
			if(locale.equals(Locale.SIMPLIFIED_CHINESE) || locale.equals(Locale.JAPAN) || locale.equals(Locale.KOREA))
				phrases.add(phrase);
			else if(isValidPhrase(phrase))
				{		
					phrases.add(phrase);
				}
			if(!st.hasMoreTokens())
				break;
			st.nextToken();
		}
		if(phrases.size()>0)
			return phrases;
		else
			return null;	
	}
	
	public void removeDuplicates(Vector terms,Vector phrases){
		Vector words = splitPhrases(phrases);
		
		for(int i=0;i<words.size();i++){
			String word = (String)words.elementAt(i);
			for(int j=0;j<terms.size();j++){
				if(word.equals((String)terms.elementAt(j))){
					terms.removeElementAt(j);
					break;
				}
			}
		}	
	}
	
	/**
	 * Breaks phrases into words: Chinese, Japanese and Korean locales use VxStandardTokenizer, and
	 * other locales use word-break segments that are trimmed, with blank ones dropped, so "b c"
	 * gives b and c.
	 */
	public Vector splitPhrases(Vector phrases){
		Vector terms = new Vector();
		Locale currentLocale = Locale.getDefault();
		
		if(currentLocale.equals(Locale.SIMPLIFIED_CHINESE) || currentLocale.equals(Locale.JAPAN) || currentLocale.equals(Locale.KOREA)){
			for (int i=0;i<phrases.size();i++){
			String phrase = (String) phrases.elementAt(i);
			VxStandardTokenizer tokenizer= new VxStandardTokenizer(new StringReader(phrase));					
			try{
				while (true){
					String word =tokenizer.next().termText();
					if(word!=null)
						terms.add(word);
					else break;
				}							
				}
			catch(Exception x){}						
			}	
		}else{
		
		for(int i=0;i<phrases.size();i++){
			String phrase = (String)phrases.elementAt(i);
			BreakIterator bi=BreakIterator.getWordInstance(Locale.getDefault());
			bi.setText(phrase);
			int end,start= bi.first();		
			end=bi.next();
			while(end!=-1){
				String word=phrase.substring(start,end).trim();
				if(word.length()>0)
					terms.add(word);				
				start =end;
				end=bi.next();
			}
			
			}
					
		}
		return terms;
	}
	
	//to make sure, only valid phrases are searched 
	public boolean isValidPhrase(String phrase){		
		// Counts the segments between word boundaries, spaces and punctuation included: "ab" gives
		// 1 and is rejected, while "a b" gives 3 and is accepted.
		int wordCount=0;
		BreakIterator bi=BreakIterator.getWordInstance(Locale.getDefault());
		bi.setText(phrase);
		int start= bi.first();
		int end=bi.next();	
		while(end!=-1){
			start=end;
			end=bi.next();
			wordCount++;
			}
		if(wordCount>1)		
			return true;		
		return false;	
	}

	/**
	 * In Chinese, Japanese and Korean default locales, wraps each run of OTHER_LETTER characters
	 * in double quotes so QueryParser treats it as a phrase, e.g. ab followed by ideographs X and
	 * Y, then " cd", becomes ab"XY" cd. Text already in quotes is left alone, and an unmatched
	 * quote throws ParseException. Other locales get the query back unchanged.
	 */
	public String modifyQueryForCJLocale(String query) throws ParseException {
		Locale locale = Locale.getDefault();
		if(!(locale.equals(Locale.SIMPLIFIED_CHINESE) || locale.equals(Locale.JAPAN) || locale.equals(Locale.KOREA)))
			return query;
		// The full-width ideographic space and the curly quotes are turned into ASCII, so the type
		// checks below see spaces and straight quotes.
		String newQuery = query.replace('\u3000', ' ');
		newQuery = newQuery.replace('\u201c', '\"');
		newQuery = newQuery.replace('\u201d', '\"');
		newQuery = removeDuplicateSpaces(newQuery);
		StringBuffer buffer = new StringBuffer(newQuery);
		boolean wordStart = true;
		boolean wordEnd = false;
		boolean quoteStart = false;
		int i = 0;
		
		while (i < buffer.length()) {
			char c = buffer.charAt(i);
			switch (Character.getType(c)) {
				//digits
				case Character.DECIMAL_DIGIT_NUMBER:
				//upper case letters
				case Character.UPPERCASE_LETTER:
				//lower case letters
				case Character.LOWERCASE_LETTER: {
						// A letter or digit closes an open ideograph run with a quote.
						if (quoteStart)
							buffer.insert(i++, '\"');
						wordStart = false;
						quoteStart = false;
						wordEnd = true;						
					}
					break;
				//other punctuation, e.g. the double quote
				case Character.OTHER_PUNCTUATION:
				//initial and final quote punctuation
				case Character.INITIAL_QUOTE_PUNCTUATION: 
				case Character.FINAL_QUOTE_PUNCTUATION: {
							// A straight quote closes any open run, then i jumps to the matching
							// closing quote, so the quoted text is not rewritten.
							if(c == '\"') {
								if (quoteStart)
									buffer.insert(i++, '\"');
								i = buffer.indexOf("\"", ++i);
								if (i == -1) {
									throw new ParseException();
								}
								quoteStart = false;
								wordEnd = false;
								wordStart = false;
							}																				
					}
					break;
				//spacing
				case Character.SPACE_SEPARATOR: {
						if(quoteStart)
							buffer.insert(i++, '\"');
						wordStart = true;
						quoteStart = false;
						wordEnd = false;						
					}
					break;
				//other letters, e.g. japanese or chinese chars
				case Character.OTHER_LETTER: {
					// A run that starts at the beginning of the query, after a space or right
					// after a letter or digit gets an opening quote.
					if (wordStart)
						buffer.insert(i++, '\"');
					if (wordEnd)
						buffer.insert(i++, '\"');
					quoteStart = true;
					wordStart = false;
					wordEnd = false;
					}
					break;
				default: {
					}
					break;
			}
			// Each insertion already moved i forward, so this step moves past the character just
			// examined.
			i++;
		}
		// A run still open at the end of the query is closed there.
		if (quoteStart) {
			buffer.insert(buffer.length(), '\"');
		}
		return buffer.toString();
	}
	
	/**
	 * Collapses each run of spaces to one and drops a leading and a trailing space: "  a   b "
	 * becomes "a b".
	 */
	public String removeDuplicateSpaces(String query) {
		StringBuffer buffer = new StringBuffer(query);
		int index = -1;
		while(index <= buffer.length()) {
			index = buffer.indexOf(" ",++index); 
			if(index == -1 || index == buffer.length() - 1) {
				break;
			}
			else {
				while(buffer.charAt(index + 1) == ' ') {
					buffer.deleteCharAt(index + 1);
					if(index == buffer.length() - 1)
						break;
				}
				if(index == 0)
					buffer.deleteCharAt(index);
			}
		}
		if(buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ' ')
	    	buffer.deleteCharAt(buffer.length() - 1);
		return buffer.toString();
	}
	
	/**
	 * Returns the terms and phrases of the most recent searchWord call, shared by all callers.
	 */
	public Vector[] getTerms() {
		return m_wordsAndPhrases;
	}

	// Adds the texts of the terms of a term, phrase or boolean query (not of its prohibited clauses)
	private static Vector getTerms(Query q, Vector terms) {
		if (q instanceof TermQuery) {
			terms.add(((TermQuery) q).getTerm().text());
		} else if (q instanceof PhraseQuery) {
			Term[] phraseTerms = ((PhraseQuery) q).getTerms();
			for (int i = 0; i < phraseTerms.length; i++)
				terms.add(phraseTerms[i].text());
		} else if (q instanceof BooleanQuery) {
			BooleanClause[] clauses = ((BooleanQuery) q).getClauses();
			for (int i = 0; i < clauses.length; i++)
				if (!clauses[i].prohibited)
					getTerms(clauses[i].query, terms);
		}
		return terms;
	}

	/** Finalize overridden to do cleanup **/
	protected void finalize() {
		// Interrupts a worker that may still be loading before the references are dropped.
		m_worker.interrupt();
		try {
			super.finalize();
		} catch (Throwable t) {
		}

		// clears values of all element
		m_searchFiles = null;
		m_worker = null;
		m_ramDir = null;
		m_ramDirCaseInSensitive = null;
	}

	/**
	 * Loads the indices while holding the SearchData monitor, which searchWord also synchronizes
	 * on.
	 */
	private class Worker extends Thread {

		private SearchData m_searchData = null;
		public Worker(SearchData argu_searchData) {
			m_searchData = argu_searchData;
		}

		public void run() {
			synchronized (m_searchData) {
				try {
					
					// Picks the source, archive or directory, and then either copies a prebuilt
					// index or generates a new one.
					if(m_bCompressedHelpSet){
						if (m_luceneDataAvailable) {
							loadLuceneDataToRAMDirectory(m_jar,m_indexfolder);
						} else {
							generateLuceneData(m_jar);
						}	
					}else {
						if (m_luceneDataAvailable) {
							loadLuceneDataToRAMDirectory(m_helpsetPath);
						} else {
							generateLuceneData(m_helpsetPath);
						}	
					}
				}catch(Exception e) {
					String errorMessage = VxHelpUISettings.RESOURCE.getString("e_invalid_lucene_index");
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-12 ", errorMessage, false);
				}
			}
		}									
			
		/**
		 * Entries under indexFolder_case_insensitive must be tested first, because they also start
		 * with indexFolder. Each file is stored under its last path segment, so subfolders are
		 * flattened.
		 */
		private  void loadLuceneDataToRAMDirectory(JarFile jar, String indexFolder) throws Exception{
			m_ramDir = new RAMDirectory();
			m_ramDirCaseInSensitive = new RAMDirectory();
			JarEntry entry;
			OutputStream rdOS;
			Enumeration jarEntries = jar.entries();
			while (jarEntries.hasMoreElements()) {
				entry = (JarEntry) jarEntries.nextElement();
				String path = entry.getName();
				if (path.startsWith(indexFolder + "_case_insensitive")) {
					if (entry.isDirectory() == false) {
						InputStream is = jar.getInputStream(entry);
						String name = path.substring(path.lastIndexOf("/")+1);
						rdOS = m_ramDirCaseInSensitive.createFile(name);
						byte[] buf = new byte[100];
						int len = is.read(buf);
						while (len != -1) {
							rdOS.writeBytes(buf, len);
							len = is.read(buf);
						}
						is.close();
						rdOS.close();
					}
				} else if(path.startsWith(indexFolder)) {						
					if (entry.isDirectory() == false) {
						InputStream is = jar.getInputStream(entry);
						String name = path.substring(path.lastIndexOf("/")+1);
						rdOS = m_ramDir.createFile(name);
						byte[] buf = new byte[100];
						int len = is.read(buf);
						while (len != -1) {
							rdOS.writeBytes(buf, len);
							len = is.read(buf);
						}
						is.close();
						rdOS.close();
					}
				}
			}
		}
		
		/**
		 * Copies until end of stream in 100-byte chunks; closing both streams is left to the
		 * caller.
		 */
		private void copyFileContent(InputStream inputStream, OutputStream outputStream )throws Exception{
			byte[] buf = new byte[100];
			int len = inputStream.read(buf);
			while (len != -1) {
				outputStream.writeBytes(buf, len);
				len = inputStream.read(buf);
			}
		}
		
		/**
		 * Both index folders are required; if either one is missing, both RAM fields become null
		 * and searchWord reads the folders from disk.
		 */
		private void loadLuceneDataToRAMDirectory(String helpsetPath) throws Exception{
			OutputStream rdOS;
			m_ramDir = new RAMDirectory();
			m_ramDirCaseInSensitive = new RAMDirectory();
			
			InputStream is;
			
			//Case sensitive follows the lucene dir
			File file = new File((helpsetPath + "/index"));
			File file2 = new File((helpsetPath + "/index_case_insensitive"));
			if (file.isDirectory() == false || file2.isDirectory() == false ) {
				m_ramDir = m_ramDirCaseInSensitive = null;
				return;
			}
			else{
				// Subdirectories are skipped, and only plain files are copied under their own
				// names.
				File[] files = file.listFiles();
				for(int index = 0 ; index < files.length; index++) { 
					File jarEntry1 = files[index]; 
					if (jarEntry1.isDirectory() == false){
					is = new FileInputStream(jarEntry1);
					String name1 = jarEntry1.getName();
					rdOS = m_ramDir.createFile(jarEntry1.getName());
					copyFileContent(is, rdOS);
					is.close();
					rdOS.close();
					}
				}
				
				File[] files2 = file2.listFiles();
				for(int i = 0 ; i < files2.length; i++) { 
					File jarEntry1 = files2[i]; 
					if (jarEntry1.isDirectory() == false){ 
					is = new FileInputStream(jarEntry1);
					String name1 = jarEntry1.getName();
					rdOS = m_ramDirCaseInSensitive.createFile(jarEntry1.getName());
					copyFileContent(is, rdOS);
					is.close();
					rdOS.close();
					}
				}
			}
		}
		
		/**
		 * Builds both indices from the archive contents; a false result is only logged, and the
		 * directories stay assigned for searches.
		 */
		private void generateLuceneData(JarFile jar) throws Exception{
			m_ramDir = new RAMDirectory();
			m_ramDirCaseInSensitive = new RAMDirectory();
			boolean result = new LuceneSearchDataGenerator(m_ramDir,
											m_ramDirCaseInSensitive, jar).generate();
			if (result == false) {
				String errorMessage = VxHelpUISettings.RESOURCE.getString("e_invalid_lucene_index");
				VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-12 ",errorMessage, false);
			}
		}
		
		/**
		 * Same as the archive version, but reads the helpset files from the directory path.
		 */
		private void generateLuceneData(String helpsetPath) throws Exception{
			m_ramDir = new RAMDirectory();
			m_ramDirCaseInSensitive = new RAMDirectory();
			boolean result = new LuceneSearchDataGenerator(m_ramDir,
											m_ramDirCaseInSensitive, helpsetPath).generate();
			if (result == false) {
				String errorMessage = VxHelpUISettings.RESOURCE.getString("e_invalid_lucene_index");
				VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-12 ",errorMessage, false);
			}
		}

		protected void finalize() {
		}
	}
}
