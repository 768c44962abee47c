/*
 * Loads one help set from a master file, either a plain master file or a .vxa archive holding a
 * .vxh or .hs master, and builds its map, content, index and search data from the files the master
 * names. The constructor first runs processMasterFile, which picks the master name and builds a
 * single-URL class loader over its directory or archive. It then runs one of two parse-and-load
 * pairs, chosen by whether the master is a .hs file. Parsing fills the file-name vectors. Loading
 * turns them into data objects and recursively constructs nested help sets, grafting their content
 * roots under this one. Later page lookups resolve names through the same loader, with
 * m_helpsetPath and m_htmlBase in front.
 */
package vrts.help.viewer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

class VxHelpSet
{
    	/**
    	 * The master file string exactly as passed to the constructor; compareTo matches against
    	 * it, error messages cite it, and its directory locates sibling .vxa archives named as
    	 * other help files.
    	 */
    	String m_helpset = null;
    	/**
    	 * Master file name relative to the loader root: the last path segment for a plain file, or
    	 * the full entry path inside the archive for a .vxa.
    	 */
    	String m_helpSetFileName = null;
    	/**
    	 * Only set for archives: the master entry's directory with a trailing slash, put in front
    	 * of every resource name, e.g. entry "docs/help.vxh" gives "docs/"; an entry at the
    	 * archive root gives "".
    	 */
    	String m_helpsetPath = null;
    	/**
    	 * Holds exactly one URL, the archive file or the master's directory, so every findResource
    	 * call and getPath resolve against that one root.
    	 */
    	URLClassLoader m_resourceLoader = null;
    	/**
    	 * Read from a .vxh master only, with "/" appended; it sits between m_helpsetPath and the
    	 * page name in getURL and isValidURL, and null means pages resolve directly.
    	 */
    	String m_htmlBase = null;
    	VxHelpSet m_parent = null;

    	String m_title = null;
    	/**
    	 * The map, content, index and search vectors hold URLs already resolved by the loader;
    	 * m_otherHelpSets holds path strings that loadOtherHelpSets passes to new VxHelpSet
    	 * instances.
    	 */
    	Vector m_mapFileNames = null;
    	Vector m_contentFileNames = null;
    	Vector m_indexFileNames = null;
    	Vector m_searchFileNames = null;
    	Vector m_otherHelpSets = null;

    	MapInfo m_mapData;
    	ContentData m_contentData;
    	IndexData m_indexData;
    	SearchData m_searchData;
    	/**
    	 * Direct children that were constructed without an exception; getSubHelpSets flattens
    	 * these recursively.
    	 */
    	Vector m_subHelpSets;
    	/**
    	 * Set by processMasterFile when the master is a .hs file or an archive's first matching
    	 * entry is .hs; selects the JavaHelp parse and load methods.
    	 */
    	boolean m_isJavaHelpSet = false;

    	/**
    	 * Throws NullPointerException for a null name and a bare Exception when parsing or loading
    	 * fails; the failing step has already logged the reason.
    	 */
    	public VxHelpSet(String file)
        	throws Exception
    	{
        	VxTrace.debug("VxHelpSet::constructor(" + file + ")");

        	m_helpset = file;

        	if(m_helpset == null)
            	throw new NullPointerException();

        	// The vectors must exist before parsing, because the parse methods append to them.
        	m_mapFileNames = new Vector(2);
        	m_contentFileNames = new Vector(2);
        	m_indexFileNames = new Vector(2);
        	m_searchFileNames = new Vector(2);
        	m_otherHelpSets = new Vector(2);
        	m_subHelpSets = new Vector(2);

        	// process the master vxh file name
        	processMasterFile(m_helpset);

        	// The branch depends on m_isJavaHelpSet, which processMasterFile sets, so
        	// processMasterFile must run first.
        	if (m_isJavaHelpSet) {
            		// parse the master file
            		if(!parseJavaMasterHelpSetFile())
                		throw new Exception();

            		// load the data from various files
            		if(!loadDataFromJavaHelpSetFiles())
                		throw new Exception();
        	}
        	else {
            
            		// parse the master file
            		if(!parseMasterHelpSetFile())
                		throw new Exception();

            		// load the data from various files
            		if(!loadDataFromFiles())
                		throw new Exception();
        	}
    	}
    
	/**
	 * Decides m_helpSetFileName, m_helpsetPath and the resource loader, and sets m_isJavaHelpSet;
	 * archives and plain files take separate paths.
	 */
	private void processMasterFile(String masterFile) throws IOException
    	{
        	VxTrace.debug("VxHelpSet::processMasterFile(" + masterFile + ")");
        	String realMasterFile = masterFile;

        	if (realMasterFile.endsWith(".vxa"))
	    	{
        	    	try {
            			// A URL-form name keeps only its file part, e.g. "file:/h/a.vxa" becomes
            			// "/h/a.vxa"; a plain path fails URL parsing and is kept as it is.
            			URL myurl = new URL(realMasterFile);
            			realMasterFile = myurl.getFile();
        	    	}
		    	catch (java.net.MalformedURLException hs) {
        	    	}

            		// URL-decoding turns escapes such as "%20" back into characters so the JarFile
            		// opens the real file name.
            		String jarfile = URLDecoder.decode(realMasterFile, "utf-8");

            		JarFile jf = new JarFile(jarfile);
            		try {
            		Enumeration e = jf.entries();
            		// Entries are scanned in archive order and the first one ending in .vxh or .hs
            		// wins; a .hs match also marks the set as JavaHelp.
            		while (e.hasMoreElements()) {
                		 String f = ((ZipEntry)e.nextElement()).getName();

	                		if (f.endsWith(".vxh")) {
        	        			m_helpSetFileName = f;
                				break;
	                		}

	                		if (f.endsWith(".hs")) {
            	    				m_helpSetFileName = f;
            	    				m_isJavaHelpSet = true;
	        	    		    	break;
        	        		}
            		}
            		}
            		finally {
            			jf.close();
            		}
            		// get the path
            		int index = m_helpSetFileName.lastIndexOf('/');
            		// For entry "docs/help.vxh" the path is "docs/"; for a root entry lastIndexOf
            		// gives -1 and the path is "".
            		m_helpsetPath = m_helpSetFileName.substring(0, index + 1);
            		VxTrace.debug("Master file is : " + jarfile + " path is : " + m_helpsetPath);

            		// save the base path for resource loading
	    		try {

				URL[] urls = new URL[1];
                            	// Rooting the loader at the archive file makes findResource look
                            	// up entry names inside the archive.
                            	urls[0] = new URL("file:" + jarfile);

				VxTrace.debug("VxHelpSet::constructor class loader url : " + urls[0]);
            			m_resourceLoader = new URLClassLoader(urls);
	    		}
		    	catch (java.net.MalformedURLException hs) {
				throw new IOException();
	    		}

            		// Returning here skips the plain-file split below, so m_helpsetPath is left
            		// null only for non-archive masters.
            		return;
        	}

		if (realMasterFile.endsWith(".hs")) {
	    	    	m_isJavaHelpSet = true;
		}

        	int index = realMasterFile.lastIndexOf('/');
        	m_helpSetFileName = realMasterFile.substring(index + 1);

        	// get path part
        	String path = realMasterFile.substring(0, index);
		URL[] urls = new URL[1];
	    	try {
                    // The trailing "/" makes URLClassLoader treat the URL as a directory; a bare
                    // path like "/opt/help" has no protocol, so the catch retries it as a file:
                    // URL.
                    urls[0] = new URL(path + "/");
	        }
		catch (java.net.MalformedURLException ee) {

		    try {
	            	// Invalid path is converted to File protocol based 
                    	urls[0] = new URL("file:" + path + "/");
	        	}
			catch (java.net.MalformedURLException hs) {
				throw new IOException();
	    		}
		}

        	VxTrace.debug("VxHelpSet::constructor class loader url : " + urls[0]);
            	m_resourceLoader = new URLClassLoader(urls);
    	}

    	/**
    	 * Reads a .vxh master line by line: a head line, a line whose quoted value must be
    	 * "master", an optional title line, an html base line, then sections up to the closing
    	 * vxhelp tag; returns false after logging any failure.
    	 */
    	private boolean parseMasterHelpSetFile()
    	{
        	VxTrace.debug("VxHelpSet::parseMasterHelpSetFile(" + m_helpSetFileName + ")");
        	VxFileParser parser = null;

        	try
        	{
            		// Get the URL from the name of the resource
            		URL url = m_resourceLoader.findResource(m_helpSetFileName);
            		if(url == null)
            		{
                		// A missing master is reported as V-23-15, separately from the V-23-5
                		// parse errors in the catch block.
                		VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-15 ", 
                    			MessageFormat.format(VxHelpUISettings.RESOURCE.getString("e_missing_masterhelp_file"), 
                    			new Object[]{
                        		m_helpSetFileName
								}), false);
                		return false;
            		}

            		parser = new VxFileParser(url);
            		if(!parser.ready())
                		return false;

            		// read the head tag.
            		parser.readLine();

            		// read the second line which contains the master tag. its a mandatory line
            		String str = parser.readLine();
			// Splitting on quotes turns a line like <vxhelp type="master"> into three pieces; the
			// second must be "master", or the thrown exception is logged as an invalid master.
			StringTokenizer stringtokenizer = new StringTokenizer(str, "\"");
			stringtokenizer.nextToken();
			String master_str = stringtokenizer.nextToken();
			if (master_str.compareTo("master") != 0)
				throw new Exception();

			str = parser.readLine();
            		stringtokenizer = new StringTokenizer(str, "<>");
            		boolean titleTagFound = false;
            		// A line like <title>My Help</title> splits on angle brackets into "title",
            		// "My Help" and "/title".
            		if (stringtokenizer.nextToken().compareTo("title") == 0) {
		    		titleTagFound = true;
				m_title = stringtokenizer.nextToken();
            		}

            		// Without a title tag, the line just read is the html base line, so no new
            		// line is read.
            		if (titleTagFound == true)
				str = parser.readLine();

            		stringtokenizer = new StringTokenizer(str, "<> ");
			String token = stringtokenizer.nextToken();

			stringtokenizer = new StringTokenizer(str, "\""); 
			// For a line like <html base="html"> the quote split gives three pieces, so the base
			// becomes "html/"; fewer pieces mean no base.
			if (stringtokenizer.countTokens() > 2) {
				token = stringtokenizer.nextToken();
				m_htmlBase = stringtokenizer.nextToken();
				m_htmlBase = m_htmlBase + "/";
			}
			else {
				m_htmlBase = null;
			}

            		// The loop ends only at the closing vxhelp tag; lines whose first token
            		// matches no known section are skipped.
            		while (true) // infinite loop
            		{
                		str = parser.readLine();
                		stringtokenizer = new StringTokenizer(str, "<> ");
                		token = stringtokenizer.nextToken();
                		// Each section tag hands the parser to extractFileNames, which consumes
                		// lines up to and including the matching close tag.
                		if (token.compareTo("map") == 0)
                		{
					extractFileNames(parser, token, m_mapFileNames);
                		} 
				else if(token.compareTo("content") == 0)
                		{
					extractFileNames(parser, token, m_contentFileNames);
                		} 
				else if(token.compareTo("index") == 0)
                		{
					extractFileNames(parser, token, m_indexFileNames);
                		} 
				else if(token.compareTo("search") == 0)
                		{
					extractFileNames(parser, token, m_searchFileNames);
                		} 
				else if(token.compareTo("other_help_files") == 0)
                		{
                    			// Each line until the closing other_help_files tag carries one
                    			// help set name as its first quoted value.
                    			String tagname = "/other_help_files";
                    			str = parser.readLine();
                    			stringtokenizer = new StringTokenizer(str, "<> ");
                    			while(stringtokenizer.nextToken().compareTo(tagname) != 0)
                    			{
                        			VxTrace.debug("other help file : " + str);
			                    	stringtokenizer = new StringTokenizer(str, "\"");
				    		stringtokenizer.nextToken();
			                	String helpfilename = stringtokenizer.nextToken();
                				String helpsetpath=null;

                    				// A .vxa name resolves beside the master, e.g. master
                    				// "/h/main.vxa" with "sub.vxa" gives "/h/sub.vxa"; any other
                    				// name is looked up through the loader, and the file part of
                    				// its URL is stored.
                    				if (helpfilename.endsWith(".vxa")) {
                            				// the archive lies next to the master file
                            				int index = m_helpset.lastIndexOf('/');
                            				helpsetpath = m_helpset.substring(0, index+1);
                            				helpsetpath = helpsetpath + helpfilename;
                        			}
						else {
                            				URL helpurl = m_resourceLoader.findResource(helpfilename);
                            				if (helpurl != null)
                                				helpsetpath = helpurl.getFile();
                        			}
						if (helpsetpath != null) {
							m_otherHelpSets.add(helpsetpath);
						}
						else {
							logMissingFile(helpfilename);
						}

                        			str = parser.readLine();
                        			stringtokenizer = new StringTokenizer(str, "<> ");
                    			}
                		} 
				else if(token.compareTo("/vxhelp") == 0)
                		{
                    			break;
                		}
            		}

        	}
        	catch(Exception exception)
        	{
		    	String msg = VxHelpUISettings.RESOURCE.getString("e_invalid_masterhelp_file");
		    	String errcode = " V-23-5 ";
	
	    		// I/O failures get a generic suffix; any other parse failure reports the parser's
	    		// current line number.
	    		if(exception instanceof IOException)
				msg =  msg + " Error while reading file";
	    		else
				msg = msg + " Error occured at line no : " + parser.getCurrentLineNumber();

		    	msg = MessageFormat.format(msg, new Object[] 
				{
		    			m_helpSetFileName
		    		});
	        	VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), errcode, msg, false);
	        	return false;
        	}
        	finally
        	{
            		// The parser is closed on every exit, including the early false returns inside
            		// the try.
            		if(parser != null)
            		{
                		try { parser.close(); } catch(Exception e) {}
            		}
        	}

        	return true;
    	}

    	// Only the TOC and Index views are read.
    	private boolean parseJavaMasterHelpSetFile()
    	{
		String tagname;
        	VxTrace.debug("VxHelpSet::parseJavaMasterHelpSetFile(" + m_helpSetFileName + ")");

        	VxFileParser parser = null;

        	try
	    	{
            		// Get the URL from the name of the resource
            		URL url = m_resourceLoader.findResource(m_helpSetFileName);
            		// The master is looked up through the same loader as in the .vxh path.
            		parser = new VxFileParser(url);
            		if(!parser.ready())
                		return false;

            		// read the head tag.
            		parser.readLine();
            		String str = parser.readLine();
			str = str.trim();

            		// A DOCTYPE may span several lines; lines are skipped until one ends with ">",
            		// and the following line must be the opening helpset tag.
            		if (str.startsWith("<!DOCTYPE"))
			{
                		while (str.endsWith(">") == false)
				{
                    			str = parser.readLine();
                		}
                		str = parser.readLine();
            		}
            		// Splitting on space and angle brackets gives "helpset" even when the tag
            		// carries attributes.
            		StringTokenizer stringtokenizer = new StringTokenizer(str, " <>");

            		if (stringtokenizer.nextToken().compareTo("helpset") != 0)
				throw new Exception();

            		while(true)
			{
                		// read the next helpset line
                		str = parser.readLine();
                		// Each line's first token is the tag name, and the token after it is its
                		// text, as in <title>Name</title>.
                		stringtokenizer = new StringTokenizer(str, "<>");
                		tagname = stringtokenizer.nextToken();

				if (tagname.compareTo("title") == 0) {
					m_title = stringtokenizer.nextToken();
				} 
				else if (tagname.compareTo("maps") == 0) {
                    			// Inside the maps section, each mapref line's first quoted value
                    			// is the map location, resolved under m_helpsetPath when one is
                    			// set; other lines are skipped until the closing maps tag.
                    			String enddelimiter = "/" + tagname;
                    			str = parser.readLine();
                    			StringTokenizer st = new StringTokenizer(str, "<>");
                    			tagname = st.nextToken();

                    			while(tagname.compareTo(enddelimiter) != 0)
					{
                        			if (tagname.compareTo("mapref") == 0)
						{
                            				st = new StringTokenizer(str, "\"");
                            				st.nextToken(); // get the location
                            				tagname = st.nextToken();

                            				URL maplocation = null;
                            				if (m_helpsetPath != null)  {
                                				maplocation = m_resourceLoader.findResource(m_helpsetPath + tagname);
                            				}
							else {
                                				maplocation = m_resourceLoader.findResource(tagname);
                            				}
							VxTrace.debug("VxHelpSet::extractFileNames - " + maplocation + " " + tagname);
							if (maplocation != null) {
								m_mapFileNames.add(maplocation);
							}
							else {
								logMissingFile(tagname);
							}
                        			}
                        			str = parser.readLine();
                        			st = new StringTokenizer(str, "<> ");
                        			tagname = st.nextToken();
                    			}
                		} 
				else if(tagname.compareTo("view") == 0) {
                    			// The line after an opening view tag must be a name tag; only TOC
                    			// and Index views are collected, and for other views the main loop
                    			// skips their lines as unknown tags.
                    			str = parser.readLine();
                    			StringTokenizer st = new StringTokenizer(str, "<>");
                    			tagname = st.nextToken(); // should be the name tag
                    			if (tagname.compareTo("name") == 0) {
                            			tagname = st.nextToken(); // that is the main data tag here
	                            		if (tagname.compareTo("TOC") == 0) {
        	                        		extractJavaFileNames(parser, "view", m_contentFileNames);
                	            		}
						else if (tagname.compareTo("Index") == 0) {
                    					extractJavaFileNames(parser, "view", m_indexFileNames);
                        			}
                			}
                		} 
				else if (tagname.startsWith("subhelpset")) {
                        		VxTrace.debug("static merged help file : " + str);
					StringTokenizer stringtokenizer1 = new StringTokenizer(str, "\"");
					stringtokenizer1.nextToken();				
					String temp = stringtokenizer1.nextToken();
                        
	                    		URL mapfile = m_resourceLoader.findResource(temp);
					if (mapfile != null) {
						m_otherHelpSets.add(mapfile.getFile());
					}
					else {
						logMissingFile(temp);
					}

				} 
				else if (tagname.compareTo("/helpset") == 0)
					break;
            		}

        	} 
		catch (Exception exception) {
		    	// Unlike the .vxh path, this message gives no line number or I/O distinction.
		    	String msg = VxHelpUISettings.RESOURCE.getString("e_invalid_masterhelp_file");
		    	String errcode = " V-23-5 ";
		    	msg = MessageFormat.format(msg, new Object[] 
				{
		    			m_helpSetFileName
		    		});
		    	VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), errcode, msg, false);
                	return false;
        	}
        	finally
        	{
            		if(parser != null)
            		{
                		try { parser.close(); } catch(Exception e) {}
            		}
        	}

        	return true;
    	}
    
    	/**
    	 * Runs the loads in a fixed order: maps are required, content and index are optional,
    	 * search is set up lazily, and nested help sets come last.
    	 */
    	private boolean loadDataFromFiles()
    	{
        	// at least one map file is required
        	if(m_mapFileNames.size() == 0)
        	{
            		if (m_title == null) 
			{
	                	VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-6 ", 
        	            		MessageFormat.format(VxHelpUISettings.RESOURCE.getString("e_missing_map_file"), 
                	    		new Object[]{
                        		m_helpset}), false);
		    	} 
			else {
		            	VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-6 ", 
        	            		MessageFormat.format(VxHelpUISettings.RESOURCE.getString("e_missing_map_file"), 
                	    		new Object[]{
                        		m_helpset}), false);
            		}
            		return false;
        	}
        
        	// load the Map data
        	m_mapData = new MapInfo(m_mapFileNames); 
        	// A map load failure rejects the whole help set and is reported with the first map
        	// URL.
        	if(!m_mapData.loadMapData())
        	{
            		VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-1 ", 
                		MessageFormat.format(VxHelpUISettings.RESOURCE.getString("e_invalid_map"), 
                		new Object[]{
                	    	((URL)m_mapFileNames.elementAt(0)).toString(), 
	                	m_helpset}), false);
			return false;
        	}

        	// load the content data
        	m_contentData = new ContentData(m_contentFileNames, m_helpset);
        	// Content and index failures only null the field; the isXxxDataAvailable methods then
        	// report false.
        	if(!m_contentData.loadContentData())
            		m_contentData = null;

        	// load the Index data
        	String title;
        	// The index title is the content root's label when content loaded, otherwise the
        	// master title, which may be null.
        	if(getContentData() != null)
        	{
            		title = getContentData().getRootNode().toString();
        	} 
		else {
            		title = getTitle();
        	}

        	m_indexData = new IndexData(m_indexFileNames, m_helpset, title);
        	if(!m_indexData.loadIndexData())
            		m_indexData = null;

            
        	// intialize the search data - but don't load it here
        	m_searchData = new SearchData(m_searchFileNames, this);
        	// SearchData receives this help set but reads nothing yet; loadSearchData does the
        	// actual load.
        	if(!m_searchData.hasValidData())
            		m_searchData = null;

        	// Nested help sets load after the content data exists, because their roots are grafted
        	// under it.
        	loadOtherHelpSets();

        	return true;
    	}

    	/**
    	 * Set before the load attempt, so a failed search load is not retried on later calls.
    	 */
    	public boolean dataAlreadyLoaded = false;
    	public void loadSearchData()
    	{
		if (dataAlreadyLoaded)
			return;

		if (m_searchData == null)
			return;

    		dataAlreadyLoaded = true;

        	if(!m_searchData.loadSearchData())
        	{
            		m_searchData = null;
            
            		// The failure is logged only when search files were listed; either way
            		// m_searchData is dropped.
            		if (m_searchFileNames.size() != 0) {
	                	VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-4 ", 
        	            		MessageFormat.format(VxHelpUISettings.RESOURCE.getString("e_invalid_search"), 
                	    		new Object[]{
                        		((URL)m_searchFileNames.elementAt(0)).toString(), 
	                    		m_helpset}), false);
            		}
        	}
    	}

    	/**
    	 * Constructs each queued help set, which recursively parses and loads its own files and
    	 * children.
    	 */
    	private void loadOtherHelpSets()
    	{
        	for(int i = 0; i < m_otherHelpSets.size(); i++)
        	{
            		String helpset = (String)m_otherHelpSets.elementAt(i);
            		try
            		{
                		VxHelpSet helpSet = new VxHelpSet(helpset);
                		m_subHelpSets.add(helpSet);
                		helpSet.setParent(this);
				// If either this set or the child has no content data, this throws and the catch
				// skips it silently; the child stays in m_subHelpSets with its parent set, since
				// those steps ran first.
				getContentData().getRootNode().add(helpSet.getContentData().getRootNode());
            		}
            		catch(Exception e)
            		{
            		}
        	}

        	return;
    	}

    	/**
    	 * Mirrors loadDataFromFiles with the JavaHelp loaders but never creates search data, so
    	 * m_searchData stays null for JavaHelp sets.
    	 */
    	private boolean loadDataFromJavaHelpSetFiles()
    	{
        	// at least one map file is required
        	if(m_mapFileNames.size() == 0)
        	{
	        	VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-6 ", 
	            		MessageFormat.format(VxHelpUISettings.RESOURCE.getString("e_missing_map_file"), 
	            		new Object[]{
	                	m_helpset}), false);
            		return false;
        	}
        
        	// load the Map data
        	m_mapData = new MapInfo(m_mapFileNames); 
        	// As in the .vxh path, a map load failure rejects the whole set.
        	if(!m_mapData.loadJavaMapData())
        	{
            		VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-1 ", 
                		MessageFormat.format(VxHelpUISettings.RESOURCE.getString("e_invalid_map"), 
                		new Object[]{
				    	((URL)m_mapFileNames.elementAt(0)).toString(), 
                        	m_helpset}), false);
            		return false;
	        }

        	// load the content data
        	m_contentData = new ContentData(m_contentFileNames, m_helpset);
	        // A content failure only nulls the field; the index title then falls back to the
	        // master title.
	        if(!m_contentData.loadJavaContentData())
        	    	m_contentData = null;

        	// load the Index data
        	String title;
        	if(getContentData() != null)
        	{
            		title = getContentData().getRootNode().toString();
        	} 
		else {
            		title = getTitle();
        	}

        	m_indexData = new IndexData(m_indexFileNames, m_helpset, title);
        	if(!m_indexData.loadJavaIndexData())
            		m_indexData = null;
            
	        loadOtherHelpSets();

        	return true;
    	}

    	// utility function
    	private void extractFileNames(VxFileParser parser, String tagname, Vector fileName)
        	throws Exception
    	{
        	// Consumes lines after an opening tag until the "/"+tagname close tag; each line's
        	// first quoted value is a file name, e.g. "help.map", resolved as "docs/help.map"
        	// inside an archive with that path.
        	String tagname1 = "/" + tagname;
        	String str = parser.readLine();
        	StringTokenizer st = new StringTokenizer(str, "<> ");
        	tagname = st.nextToken();
        	while(tagname.compareTo(tagname1) != 0)
        	{
            		st = new StringTokenizer(str, "\"");
            		st.nextToken(); // get the location

            		tagname = st.nextToken();
            		if (m_helpsetPath != null)  {
                		tagname = m_helpsetPath + tagname;
            		}

            		URL urlLocation = m_resourceLoader.findResource(tagname);
			VxTrace.debug("VxHelpSet::extractFileNames - " + urlLocation + " " + tagname);
            		if(urlLocation != null)
        		{
            			// Only resolvable files are collected; each missing one is logged as
            			// V-23-16 and skipped.
            			fileName.add(urlLocation);
			}
            		else {
		            	logMissingFile(tagname);
		    	}
            		str = parser.readLine();
            		st = new StringTokenizer(str, " <>");
            		tagname = st.nextToken();
        	}
    	}

    	private void extractJavaFileNames(VxFileParser parser, 
				      String tagname, Vector fileName)
     		throws Exception
	{
		// Reads a view block until its close tag; only lines starting with a data tag contribute,
		// e.g. <data>toc.xml</data> yields "toc.xml", and type or label lines are skipped.
		String tagname1 = "/" + tagname;
		String str = parser.readLine();
		StringTokenizer st = new StringTokenizer(str, "<> ");
		tagname = st.nextToken();

		while(tagname.compareTo(tagname1) != 0) {
	    		if (tagname.compareTo("data") == 0) {
				tagname = st.nextToken();

				// Prefixed the same way as extractFileNames so archive entries resolve under the
				// master's directory.
				if (m_helpsetPath != null)  {
					tagname = m_helpsetPath + tagname;
				}

				URL urlLocation = m_resourceLoader.findResource(tagname);
				VxTrace.debug("VxHelpSet::extractFileNames - " + urlLocation + " " + tagname);
				if(urlLocation != null)
			    		fileName.add(urlLocation);
				else {
				    	logMissingFile(tagname);
				}
	    			
	    		}

	    		str = parser.readLine();
	    		st = new StringTokenizer(str, "<> ");
	    		tagname = st.nextToken();
		}
	}

    	// Logs V-23-16 for a file that the help set names but that can't be found.
    	private void logMissingFile(String file)
    	{
		VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), " V-23-16 ", 
			MessageFormat.format(VxHelpUISettings.RESOURCE.getString("e_missing_file"), 
			new Object[]{file, m_helpset}), false);
    	}

    	/**
    	 * These report whether the matching load succeeded; search data is never available for
    	 * JavaHelp sets or after a failed loadSearchData.
    	 */
    	public boolean isContentDataAvailable()
    	{
		if(m_contentData == null)
			return false;
		else
			return true;
    	}

    	public boolean isIndexDataAvailable()
    	{
		if(m_indexData == null)
			return false;
		else
			return true;
    	}

    	public boolean isSearchDataAvailable()
    	{
		if(m_searchData == null)
		    	return false;
		else
		    	return true;
    	}

    	public MapInfo getMapData()
    	{
        	return m_mapData;
    	}

    	public ContentData getContentData()
    	{
        	return m_contentData;
    	}

    	public IndexData getIndexData()
    	{
        	return m_indexData;
    	}

    	public SearchData getSearchData()
    	{
        	return m_searchData;
    	}

    	public String getName()
    	{
        	return m_helpSetFileName;
    	}

    	public String getTitle()
    	{
            	VxTrace.debug("VxHelpSet::getTitle - " + m_title);
        	return m_title;
    	}

    	public void setParent(VxHelpSet helpset)
    	{
        	m_parent = helpset;
    	}

    	public VxHelpSet getParent()
    	{
        	return m_parent;
    	}

    	/**
    	 * Returns a new flat vector in depth-first preorder: each child followed by all its
    	 * descendants, e.g. A with child B, which has child C, yields [B, C].
    	 */
    	public Vector getSubHelpSets()
    	{
		Vector vector = new Vector();

		for(int j=0; j< m_subHelpSets.size(); j++) {
		    VxHelpSet subHelpSet = (VxHelpSet)m_subHelpSets.elementAt(j);
		    vector.add(subHelpSet);
		    Vector vector1 = subHelpSet.getSubHelpSets();
		    for(int i=0; i<vector1.size(); i++) {
			vector.add(vector1.elementAt(i));
		    }
		}
    
        	return vector;
    	}

    	/**
    	 * Only the argument's backslashes become slashes before an exact match against m_helpset;
    	 * the result is 0 on a match and -1 otherwise, never an ordering.
    	 */
    	public int compareTo(String vxh){
        	vxh = vxh.replace('\\','/');
		if(vxh.compareTo(m_helpset) == 0) { 
                        VxTrace.debug("VxHelpSet::compareTo - TRUE - " + vxh + " , " + m_helpset);
			return 0;
		}
		return -1;
    	}

    	/**
    	 * Path of the loader's only URL: the archive file or the master's directory.
    	 */
    	public String getPath() {
        	return m_resourceLoader.getURLs()[0].getPath();
    	}

    	/**
    	 * Maps a help id to a page through the map data, strips any "#anchor", resolves the page
    	 * with the same path and base prefixes, then re-appends the anchor; returns null when the
    	 * id is unmapped or the page is missing.
    	 */
    	public URL getURL(String page)
    	{
        	VxTrace.debug("VxHelpSet::getURL(" + page + ")");
        	URL url = null;
        	page = m_mapData.get(page);
        	VxTrace.debug("page found : " + page);
        	if(page != null)
        	{
            		String anchor = null;
            		int hashrefpos = page.indexOf('#');

            		if(hashrefpos != -1)
            		{
                		// For "intro.htm#top" with path "docs/" and base "html/", the lookup is
                		// "docs/html/intro.htm", and the result ends in "#top".
                		anchor = page.substring(hashrefpos);
                		page = page.substring(0, hashrefpos);
            		}

            		if(m_helpsetPath != null)
			{
	                        if(m_htmlBase != null) {
	                            url = m_resourceLoader.findResource(m_helpsetPath + m_htmlBase + page);
	                        }
				else {
	                            url = m_resourceLoader.findResource(m_helpsetPath + page);
	                        }
			}
			else {
	                        if(m_htmlBase != null) {
	                            url = m_resourceLoader.findResource(m_htmlBase + page);
	                        }
				else {
	                            url = m_resourceLoader.findResource(page);
	                        }
			}
            		
			// If the anchored URL can't be built, the resolved URL is returned without its anchor.
			try
		    	{
            			if(anchor != null && url != null)
                			url = new URL(url.toString() + anchor);
            		}
            		catch(MalformedURLException e) {}
        	}

        	return url;
    	}

    	/**
    	 * Resolves only the last segment of the given URL's file part, using the same prefixes as
    	 * getURL, and accepts it if the loader finds that resource and it is the same file;
    	 * sameFile ignores any anchor.
    	 */
    	public boolean isValidURL(URL url)
    	{
		String tmpfile = url.getFile();
		tmpfile = tmpfile.substring(tmpfile.lastIndexOf('/') + 1);

		URL testurl = null;
		
		if(m_helpsetPath != null)
		{
                        if(m_htmlBase != null) {
				tmpfile = m_helpsetPath + m_htmlBase + tmpfile;
                        }
			else {
				tmpfile = m_helpsetPath + tmpfile;
                        }
		}
		else {
                        if(m_htmlBase != null) {
				tmpfile = m_htmlBase + tmpfile;
                        }
			else {
				tmpfile = tmpfile;
                        }
		}

                // A null lookup means the page is not in this help set, whatever directory the
                // given URL names.
                testurl = m_resourceLoader.findResource(tmpfile);

		 VxTrace.debug("#1 >>> " + url);
		 VxTrace.debug("#2 >>> " + testurl);

		if(testurl == null)
			return false;

		if(url.sameFile(testurl))
			return true;

                return false;
	}

    	/**
    	 * Empties the owned vectors and drops all references when the collector finalizes this
    	 * object.
    	 */
    	@Override
    	protected void finalize()
      	{
		m_helpset = null;

		m_helpSetFileName = null;
		m_helpsetPath = null;
		m_resourceLoader = null;
		m_htmlBase = null;

		m_parent = null;
		m_title = null;

		m_mapFileNames.removeAllElements();
		m_mapFileNames = null;

		m_contentFileNames.removeAllElements();
		m_contentFileNames = null;

		m_indexFileNames.removeAllElements();
		m_indexFileNames = null;

		m_searchFileNames.removeAllElements();
		m_searchFileNames = null;

		m_otherHelpSets.removeAllElements();
		m_otherHelpSets = null;

		m_mapData = null;
		m_contentData = null;
		m_indexData = null;
		m_searchData = null;

		m_subHelpSets.removeAllElements();
		m_subHelpSets = null;
    	}
}
