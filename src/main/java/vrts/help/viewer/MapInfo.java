/*
 * Loads help-id-to-target mappings from a list of URLs into one hashtable, reading either plain
 * "key = value" text or an XML map of mapID elements. Each load call starts a new table; a key
 * repeated in a later file overwrites the earlier entry. The main-id flag is reset per file, so
 * after a full load m_mainId holds the first id of the last file read. The query methods need a
 * load call first, and a failed load returns false but keeps whatever entries were read before the
 * error.
 */
package vrts.help.viewer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class MapInfo 
{
    /**
     * Null until loadMapData or loadJavaMapData runs.
     */
    Hashtable m_map = null;
    Vector m_mapFiles;
    String m_mainId;

    public MapInfo(Vector vMapFiles) 
	{
        m_mapFiles = vMapFiles;
    }

    public String get(String key) 
	{
        return(String)m_map.get(key);
    }

    /**
     * Reverse lookup that collects every key whose value equals javaFile. It pairs each value with
     * the key read in the same step from a second enumeration of the same table, so the table must
     * not change during the call. With stripping, both sides lose a trailing "#fragment", but only
     * when '#' is past position 0: "a.htm#s2" and "a.htm#s1" both become "a.htm" and match.
     */
    public Vector getId(String javaFile, boolean fStripHashWord) 
	{
        Vector vFileList = new Vector(2);
        Enumeration e1 = m_map.elements();
        Enumeration e2 = m_map.keys();
        while(e1.hasMoreElements()) 
		{
            String value = (String)e1.nextElement();
            String key = (String)e2.nextElement();
            if(fStripHashWord == true) 
			{
                String strFile = javaFile;
                int iIndex = strFile.lastIndexOf('#');
				if(iIndex > 0)
                strFile = strFile.substring(0, iIndex);
                
				iIndex = value.lastIndexOf('#');
				if(iIndex > 0)
				value = value.substring(0, iIndex);
                if(value.compareTo(strFile) == 0) 
				{
                    vFileList.add(key);
                }
            } 
			else 
			{
                if(value.compareTo(javaFile) == 0) 
				{
                    vFileList.add(key);
                }
            }
        }
        return vFileList;
    }

    /**
     * Returns the first key, in hashtable order rather than file order, that ends with strKey; for
     * example, "intro" matches both "ch1.intro" and "intro", and which of the two comes back is
     * not fixed.
     */
    public String getMatchingId(String strKey) 
	{
        Enumeration enumera = m_map.keys();

        while(enumera.hasMoreElements()) 
		{
            String id = (String)enumera.nextElement();
            if(id.endsWith(strKey)) return id;
        }
        return null;

    }

    public String getMainId() 
	{
        return m_mainId;
    }

    /**
     * Each trimmed line that is non-blank and not starting with "//" is split on spaces, '=' and
     * '/', and its first two tokens become key and value. "help.open = open.htm" maps help.open to
     * open.htm, while a value such as "dir/page.htm" keeps only "dir". A line with a single token
     * throws and ends the load.
     */
    public boolean loadMapData() 
	{
        m_map = new Hashtable();
        BufferedReader br = null;
		InputStreamReader fis = null;
        boolean Return = true;
        try 
		{
            for(int i = 0; i < m_mapFiles.size(); i++) 
			{
				URL urlSource = (URL)m_mapFiles.elementAt(i);
				VxTrace.debug("loadMapData" + "(" + urlSource + ")");
            	// Map files are decoded as UTF-8.
            	fis =  new InputStreamReader(urlSource.openStream(), "utf-8");
                br = new BufferedReader(fis);
                String line;
                StringTokenizer tokenizer;
                line = br.readLine();
                boolean fFirstHelpId = true;
                while(line != null) 
				{
                    line = line.trim();
                    if(line.length() != 0 && !line.startsWith("//")) 
					{
                        tokenizer = new StringTokenizer(line, " =/");
                        String map = tokenizer.nextToken();
                        String help = tokenizer.nextToken();
                        
                        if(fFirstHelpId == true) 
						{
							fFirstHelpId = false;
                            m_mainId = map;
                        }
                        
                        m_map.put(map, help);
                    }
                    line = br.readLine();
                }
                br.close();
            }
        } 
		catch(Exception e) 
		{
            // Any exception stops the remaining files from loading; entries already put stay in
            // the table.
            Return = false;
        }
        finally
        {
            try
            {
                if(br != null) br.close();
                if(fis != null) fis.close();
            }
            catch(Exception e) {}
        }
        return Return;
    }
    
    /**
     * Expects an XML declaration on line one and a DOCTYPE, possibly spanning several lines, on
     * line two, followed by a map start tag. A file without a DOCTYPE must have its map tag as the
     * second line, because that line is tokenized directly.
     */
    public boolean loadJavaMapData() 
	{
        m_map = new Hashtable();
		VxFileParser rdr = null;
        boolean bReturn = true;
        try 
		{
            for(int i = 0; i < m_mapFiles.size(); i++) 
			{
				URL urlSource = (URL)m_mapFiles.elementAt(i);
				VxTrace.debug("loadMapData" + "(" + urlSource + ")");
				rdr = new VxFileParser(urlSource);
				// A reader that is not ready ends the whole load with false, and the remaining
				// files are not read.
				if(rdr.ready() == false)
				{
					bReturn = false;
					break;
				}
				boolean fFirstHelpId = true;
                String line = rdr.readLine(); //<?xml version="1.0" encoding="UTF-8"?>
                line = rdr.readLine(); //<!DOCTYPE map PUBLIC "-//OASIS//DTD DITA Map//EN" "map.dtd">
				line = line.trim();
                // If the DOCTYPE spans several lines, skip to its end first
                if(line.startsWith("<!DOCTYPE")) 
				{
                    while(line.endsWith(">") == false) 
					{
                        line = rdr.readLine();
                    }
                    line = rdr.readLine(); //<map>
                }
                // Splitting "<map>" on spaces and angle brackets yields "map"; any other first
                // token throws, marking the file as not a map.
                StringTokenizer stTokens = new StringTokenizer(line, " <>");
                String strToken = stTokens.nextToken();
                if(strToken.compareTo("map") != 0) 
				{
                    throw new Exception();
                }
                while(true) 
				{
                    line = rdr.readLine();
                    stTokens = new StringTokenizer(line, "<> ");
                    // Blank lines yield no tokens and are skipped.
                    if(stTokens.hasMoreTokens() == false) continue;
                    strToken = stTokens.nextToken();
                    if(strToken.compareTo("/map") == 0) 
					{
                        rdr.close();
                        rdr = null;
                        break;
                    } 
					else if(strToken.compareTo("mapID") == 0) 
					{
                        // Splitting on quotes turns <mapID target="help.open" url="open.htm"/>
                        // into "<mapID target=", "help.open", " url=", "open.htm", "/>", so each
                        // value is the token after its attribute name, in either attribute order.
                        // A missing attribute leaves a null, which makes Hashtable.put throw and
                        // the load return false.
                        stTokens = new StringTokenizer(line, "\"");
                        String id = null, toId = null;
                        while(stTokens.hasMoreTokens()) 
						{
                            strToken = stTokens.nextToken();
                            if(strToken.indexOf("target") != -1) 
							{
                                id = stTokens.nextToken();
                            } 
							else if(strToken.indexOf("url") != -1) 
							{
                                toId = stTokens.nextToken();
                            }
                        }
                        
                        if(fFirstHelpId == true) 
						{
                            fFirstHelpId = false;
                            m_mainId = id;
                        }
                        
                        m_map.put(id, toId);
                    }
                }
            }
        } 
		catch(Exception e) 
		{
            bReturn = false;
        }
        finally
        {
            try
            {
                if(rdr != null) rdr.close();
            }
            catch(Exception e) {}
        }
        return bReturn;
    }
    protected void finalize() 
	{
        m_map = null;
        m_mapFiles = null;
        m_mainId = null;
    }
}
