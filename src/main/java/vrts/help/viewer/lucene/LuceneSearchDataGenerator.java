package vrts.help.viewer.lucene;

import java.io.File;
import java.util.Enumeration;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.RAMDirectory;

import vrts.help.viewer.VxHelpUISettings;

/**
 * This maintains the list of documents to be searched and updates them with contents of the HTMLs.
 * Use generate() to save the index database in the mentioned folder.
 */
public class LuceneSearchDataGenerator {
	private java.util.Locale m_locale = java.util.Locale.getDefault();

	private IndexWriter m_writer = null;
	private IndexWriter m_writerCaseInsensitive = null;
	private Object m_source = null;
	
	/**
	 * Constructor
	 * @param dir The source folder where all the html files reside and the place where the index is created, IndexWriter has indexPath appended
	 * @param language The desired language that this viewer has to use, use enu, jpn, chi, fra, ita, kor, chs, cht
	 */
	public LuceneSearchDataGenerator(String dir, String language){
		if (language.compareTo("enu") == 0){
			m_locale = java.util.Locale.ENGLISH;
		} else if (language.compareTo("jpn") == 0){
			m_locale = java.util.Locale.JAPAN;
		} else if (language.compareTo("chi") == 0){
			m_locale = java.util.Locale.CHINESE;
		} else if (language.compareTo("fra") == 0){
			m_locale = java.util.Locale.FRENCH;
		} else if (language.compareTo("ita") == 0){
			m_locale = java.util.Locale.ITALIAN;
		} else if (language.compareTo("kor") == 0){
			m_locale = java.util.Locale.KOREA;
		} else if (language.compareTo("chs") == 0){
			m_locale = java.util.Locale.SIMPLIFIED_CHINESE;
		} else if (language.compareTo("cht") == 0){
			m_locale = java.util.Locale.TRADITIONAL_CHINESE;
		} else { 
			System.out.println("Support for specified language \"" + language + "\" is not available, default system language will be used.");			
		}
		VxHelpUISettings.setLocale(m_locale);		
		try{
			m_writer = new IndexWriter(dir + "/index", new VxStandardAnalyser(true), true);
			m_source = new File(dir);
			
			m_writerCaseInsensitive = new IndexWriter(dir + "/index_case_insensitive", new VxStandardAnalyser(false), true);
			m_source = new File(dir);
		} catch (Exception e){
			closeQuietly(m_writer);
			m_writer = null;
			m_source = null;
		}
	}

	/**
	 * Constructor
	 * @param directory The directory that receives the case sensitive index
	 * @param caseInsensitiveDirectory The directory that receives the case insensitive index
	 * @param sourcePath The source folder where all the html files reside
	 */
	public LuceneSearchDataGenerator(RAMDirectory directory, RAMDirectory caseInsensitiveDirectory, String sourcePath){
		try{
			m_writer = new IndexWriter(directory, new VxStandardAnalyser(true), true);
			m_source = new File(sourcePath);
			
			m_writerCaseInsensitive = new IndexWriter(caseInsensitiveDirectory, new VxStandardAnalyser(false), true);
			m_source = new File(sourcePath);
		} catch (Exception e){
			closeQuietly(m_writer);
			m_writer = null;
			m_source = null;
		}
	}

	/**
	 * Constructor
	 * @param directory The directory that receives the case sensitive index
	 * @param caseInsensitiveDirectory The directory that receives the case insensitive index
	 * @param jarFile The jar file that contains the html files
	 */
	public LuceneSearchDataGenerator(RAMDirectory directory, RAMDirectory caseInsensitiveDirectory, JarFile jarFile){
		try{
			m_writer = new IndexWriter(directory, new VxStandardAnalyser(true), true);
			m_source = jarFile;
			
			m_writerCaseInsensitive = new IndexWriter(caseInsensitiveDirectory, new VxStandardAnalyser(false), true);
			m_source = jarFile;
		} catch (Exception e){
			closeQuietly(m_writer);
			m_writer = null;
			m_source = null;
		}
	}

	/**
	 * Updates the index files
	 * @return boolean Returns true if success
	 */
	public boolean generate(){
		if (m_writer == null || m_source == null)
			return false;
		boolean firstClosed = false;
		try{
			// if the writer was successfully created and also a valid folder was given, then proceed with updating the indexes
    	    indexDocs(m_writer);
    	    m_writer.optimize();
		    m_writer.close();
		    firstClosed = true;

   	    	indexDocs(m_writerCaseInsensitive);
    	    m_writerCaseInsensitive.optimize();
		    m_writerCaseInsensitive.close();
		} catch (Exception e){
			if (!firstClosed)
				closeQuietly(m_writer);
			closeQuietly(m_writerCaseInsensitive);
			return false;
		}
		return true;
	}

	private static void closeQuietly(IndexWriter writer){
		if (writer == null)
			return;
		try{
			writer.close();
		} catch (Exception e){
		}
	}

	private void indexDocs(IndexWriter writer) throws Exception {
		if(m_source instanceof JarFile){
			indexDocsFromJar(writer,(JarFile)m_source);
		} else {
			indexDocsFromFile(writer,(File)m_source);
		}
	}
	
	private void indexDocsFromFile(IndexWriter writer, File file) throws Exception {

        if (file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++){
            	if(files[i].endsWith(".html")){
                	// invoke recursively for all html files.
                	indexDocsFromFile(writer, new File(file, files[i]));
            	}
            }
        } else {
        
            VxHTMLDocument myHTML = new VxHTMLDocument(file);
            Document doc = myHTML.getDocument();
            if (doc != null)
            writer.addDocument(doc);       
        }
	}

	private void indexDocsFromJar(IndexWriter writer, JarFile file) throws Exception {
		Enumeration e = file.entries();
		while(e.hasMoreElements()) {
			JarEntry entry = (JarEntry)e.nextElement(); 
			String fileName = entry.getName().trim();
			fileName = fileName.substring(fileName.lastIndexOf("/")+1); // entry names use / as the separator
			if(!fileName.endsWith(".html")) //no need to process any non html file in the jar file
            	continue;
            
            VxHTMLDocument myHTML = new VxHTMLDocument(file.getInputStream(entry),fileName);
            Document doc = myHTML.getDocument();
            if (doc != null)
    	    writer.addDocument(doc);       
		}
	}

	private static void printUsage(){
		System.out.println("Usage => java vrts.help.viewer.lucene.LuceneSearchDataGenerator <HTML Folder> <Language>");
		System.exit(0);
	}

	private static void printUsage(String msg){
		System.out.println(msg);
		System.out.println("");
		System.out.println("Usage => java vrts.help.viewer.lucene.LuceneSearchDataGenerator <HTML Folder> <Language>");
		System.exit(0);
	}

	public static void main(String argv[]){
		if (argv.length < 2){
			printUsage();
		}
		else{
			if ("h".equals(argv[0]) || "-h".equals(argv[0]) || "?".equals(argv[0]) || "-?".equals(argv[0]))
				printUsage();

			LuceneSearchDataGenerator obj = new LuceneSearchDataGenerator(argv[0], argv[1]);
			if (obj.generate() == false){
				System.out.println("Fail to generate Lucene data");
			}
		}
	}
}
