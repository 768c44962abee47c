package vrts.help.viewer;

import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

/** A helper class for the viewer that is used to hold index data
*/
public class IndexData {
    /** List of URLS for all index files for an IDE
     */
    private Vector m_indexFiles = null;

    /** The list of all index items for this IDE
     */
    private Vector m_list = null;

	/** The name of URL which points to the index.hs file
	 */
	private String m_helpsetFile = null;

	/** The help set name
	 */
	private String m_helpsetName = null;

    /** Constructor initalises the class members.
     */
    public IndexData( Vector indexFiles, String helpSetFile, String helpSetName ) {
        m_indexFiles = indexFiles;
		m_helpsetFile = helpSetFile;
		m_helpsetName = helpSetName;
    }

    /** Load index data from VxFileParser object for all the index files
     * for this IDE.
     * @return A boolean indicating true if it was successful otherwise false
     */
    public boolean loadIndexData() {

		int curLevel = 0;

		if( m_indexFiles.size()==0 ) {
			return false;
		}

		// Allocate memory for Vector
		m_list = new Vector();

    	String line = null;
        int totalFiles = m_indexFiles.size();
        VxFileParser parser = null;
        URL indexFile = null;
        for(int count=0;count<totalFiles;count++) {
            try {
                String strTmp = null;
                indexFile = (URL)m_indexFiles.elementAt(count);
                parser = new VxFileParser(indexFile);
                if( !parser.ready() ) {
                    throw new IOException("File not ready");
                }
                line = parser.readLine();
                strTmp = parser.readLine();
                StringTokenizer st = new StringTokenizer(strTmp,"\"");
                st.nextToken();
                strTmp = st.nextToken();
                if( strTmp.compareTo("index")!=0 ) {
                    throw new Exception("Invalid content file");
                }

                String value = null;
                line = parser.readLine();
                while( line!=null ) {
                    StringTokenizer sh = new StringTokenizer(line," <>\t");
                    if( !sh.hasMoreTokens() ) {
                        line = parser.readLine();
                        continue;
                    }
                    String code = sh.nextToken();
                    if( code.compareTo("word")==0 ) {

                        // Create a line tokenizer with tab and double inverted comma
                        StringTokenizer st1 = new StringTokenizer(line,"\t\"");
                        st1.nextToken();
                        String key = st1.nextToken();
                        IndexItem item = new IndexItem(key,curLevel,m_helpsetName);
                        curLevel++;
                        m_list.add(item);
                    }
                    else if( code.compareTo("link")==0 ) {
                        StringTokenizer st1 = new StringTokenizer(line,"\t\"");
                        value = null;
                        String key = null;
                        st1.nextToken();
                        key = st1.nextToken();
                        st1.nextToken();
                        value = st1.nextToken();
                        IndexItem item = new IndexItem(value,key,curLevel,m_helpsetName);
                        m_list.add(item);
                    }
                    else if( code.compareTo("/word")==0 ) {
                         if( curLevel > 0 )
                             curLevel--;
                    }
                    line = parser.readLine();
                }
                parser.close();
                parser = null;
            }
            catch(Exception e) {
                if( VxTrace.DEBUG ) {
				    e.printStackTrace();
                }
				// E_INVALID_INDEX :
				String msg = VxHelpUISettings.RESOURCE.getString("e_invalid_index");
				String code = " V-23-3 ";
				String fullMsg = null;

				if( !(e instanceof IOException) && parser!=null ) {

                    fullMsg = msg+"\n\n Error occure at line no : "+parser.getCurrentLineNumber();
				}
				else {
                    fullMsg = msg+"\n\n Error while reading file";
				}

                URL tmpURL = (URL)m_indexFiles.elementAt(count);
                if( tmpURL != null ) {
                    Object[] arg = { tmpURL.toString(), m_helpsetFile };
                    VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"),code, MessageFormat.format(fullMsg,arg),false);
                }
                else {
                    Object[] arg = { "...Unknown...", m_helpsetFile };
                    VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"),code, MessageFormat.format(fullMsg,arg),false);
                }
            }
            finally {
                if( parser!=null ) {
                    try { parser.close(); } catch(Exception ex) {}
                    parser = null;
                }
            }
        }
        // Return false if we could not locate any index information
        if( m_list.size()==0 ) {
            return false;
        }
        return true;
    }

    /** This method is used by java helpsets for loading index data when
     * java help system is used.
     * @return A boolean indicating true if index was loaded successfully.
     */
    public boolean loadJavaIndexData() {
		int curLevel = 0;

		if( m_indexFiles.size()==0 ) {
			return false;
		}

		// Allocate memory for Vector
		m_list = new Vector();

    	String line = null;
        int totalFiles = m_indexFiles.size();
        VxFileParser parser = null;
        URL indexFile = null;
        for(int count=0;count<totalFiles;count++) {
            try {
                String strTmp = null;
                indexFile = (URL)m_indexFiles.elementAt(count);
                parser = new VxFileParser(indexFile);
                if( !parser.ready() ) {
                    throw new IOException("File not ready");
                }
                line = parser.readLine();

                // check if the index start line contains both dtd start and ending
                // If not then read the next line.
                line = parser.readLine();
                line = line.trim();
                boolean bDocType = line.startsWith("<!DOCTYPE");
                if( bDocType ) {
                    while(!line.endsWith(">")) {
                        line = parser.readLine();
                    }
                }

                // Read the next line if a DOCTYPE was present and check if it starts with tag <index ...
                String strLine = bDocType ? parser.readLine() : line;
                StringTokenizer st = new StringTokenizer(strLine," <>");
                strTmp = st.nextToken();
                if( strTmp.compareTo("index")!=0 ) {
                    throw new Exception("Invalid content file");
                }

                line = parser.readLine();
                while( line!=null ) {
                    StringTokenizer sh = new StringTokenizer(line," <>\t");
                    if( !sh.hasMoreTokens() ) {
                        line = parser.readLine();
                        continue;
                    }
                    String code = sh.nextToken();
                    boolean bLeaf = true;
                    String strLen = line;
                    strLen = strLen.trim();
                    if( strLen.endsWith("/>") ) {
                        bLeaf=false;
                    }

                    if( code.compareTo("indexitem")==0 ) {

                        // Create a line tokenizer with tab and double inverted comma
                        StringTokenizer st1 = new StringTokenizer(line,"\t\"");
                        String key = null;
                        String target = null;

                        while( st1.hasMoreTokens() ) {
                            String param = st1.nextToken();
                            if( param.indexOf("target")!=-1 ) {
                                target = st1.nextToken();
                            }
                            else if( param.indexOf("text")!=-1 ) {
                                key = st1.nextToken();
                            }
                        }
                        IndexItem item = null;
                        if( target==null ) {
                            item = new IndexItem(key,curLevel,m_helpsetName);
                        }
                        else {
                            item = new IndexItem(key, target, curLevel,m_helpsetName);
                        }

                        m_list.add(item);

                        // Increment level only if <tag /> is not satisfied.
                        if( bLeaf ) {
                            curLevel++;
                        }
                    }
                    else if( code.compareTo("/indexitem")==0 ) {
                         if( curLevel > 0 )
                             curLevel--;
                    }
                    else if( code.compareTo("/index")==0 ) {
                         break;
                    }
                    line = parser.readLine();
                }
                parser.close();
                parser = null;
            }
            catch(Exception e) {
                if( VxTrace.DEBUG ) {
				    e.printStackTrace();
                }
				// E_INVALID_INDEX :
				String msg = VxHelpUISettings.RESOURCE.getString("e_invalid_index");
				String code = " V-23-3 ";
				String fullMsg = null;

				if( !(e instanceof IOException) && parser!=null ) {

                    fullMsg = msg+"\n\n Error occure at line no : "+parser.getCurrentLineNumber();
				}
				else {
                    fullMsg = msg+"\n\n Error while reading file";
				}

                URL tmpURL = (URL)m_indexFiles.elementAt(count);
                if( tmpURL != null ) {
                    Object[] arg = { tmpURL.toString(), m_helpsetFile };
                    VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"),code, MessageFormat.format(fullMsg,arg),false);
                }
                else {
                    Object[] arg = { "...Unknown...", m_helpsetFile };
                    VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"),code, MessageFormat.format(fullMsg,arg),false);
                }
            }
            finally {
                if( parser!=null ) {
                    try { parser.close(); } catch(Exception ex) {}
                    parser = null;
                }
            }
        }
        // Return false if we could not locate any index information
        if( m_list.size()==0 ) {
            return false;
        }

        return true;
    }

    /**
     * Returns m_list which contains list of IndexItems.
     * @return A Vector of IndexItems.
     */
    public Vector getListItems() {
        return m_list;
    }

    protected void finalize() {
        m_indexFiles = null;
        m_list = null;
    }
}
