/*
 * Builds one shared Swing tree of table-of-contents entries from a list of file URLs in either of
 * two text formats: loadContentData reads branch and leaf lines, and loadJavaContentData reads toc
 * and tocitem lines. Each load method opens the files in turn through the VxFileParser held in
 * m_contentData and checks a header line. It then passes control to a recursive tree reader that
 * consumes lines until the matching closing tag. All files add to the same m_root, and every node
 * is also indexed by its id in m_mapId2TreeNode for getTreeNodeForMapId; a file that fails is
 * logged, and loading continues with the next one.
 */
package vrts.help.viewer;

import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class ContentData
{
	Vector                  m_contentFiles = null;
	DefaultMutableTreeNode  m_root = null;
	VxFileParser            m_contentData = null;
	/**
	 * Maps an id to its tree node; a later duplicate id overwrites the earlier entry.
	 */
	HashMap                 m_mapId2TreeNode = new HashMap();
	String                  m_helpset = null;
	/**
	 * Index of the file being parsed, read only by the skipped-level message in loadContentTree.
	 */
	private int             m_currentFileIndex = 0;

	public ContentData(Vector contentFiles, String helpset)
	{
		m_contentFiles = contentFiles;
		m_helpset = helpset;
	}

	//reads content file
	public boolean loadContentData()
	{
		VxTrace.debug("ContentData::load");
		// With no files there is no tree: the method returns false without creating m_root.
		if(m_contentFiles.size() == 0)
		{
			return false;
		}
		int nFiles = m_contentFiles.size();
		for(int i=0; i<nFiles; i++)
		{
			try
			{
				m_contentData = new VxFileParser((URL)m_contentFiles.elementAt(i));
				if (!m_contentData.ready())
				{
					//throw last error
					throw new IOException("File not ready");
				}
				// The first line is discarded, and the header check uses the second.
				String line = m_contentData.readLine();
				line = m_contentData.readLine();
				//checking if the second quoted token is "contents"
				StringTokenizer strTok = new StringTokenizer(line,"\"");
				//Ignore first token
				strTok.nextToken();
				if(strTok.nextToken().compareTo("contents") != 0)
				{
					throw new Exception("Invalid content file");
				}
				// Created only once, so later files add under the same root instead of replacing
				// it.
				if(m_root == null)
				{
					m_root = new DefaultMutableTreeNode();
				}
				m_currentFileIndex = i;
				loadContentTree(m_root);
				m_contentData.close();
			}
			catch(Exception ex)
			{
				if(VxTrace.DEBUG) ex.printStackTrace();
				String errMsg  = VxHelpUISettings.RESOURCE.getString("e_invalid_toc");
				String errCode = " V-23-2 ";
				// Parse errors get the parser's current line number; IO failures, or a missing
				// parser, get a generic read-error text instead.
				if((!(ex instanceof IOException)) &&( m_contentData != null))
				{
					errMsg += "\n\n Error occure at line no : " + m_contentData.getCurrentLineNumber();
				}
				else
				{
					//error while reading the file
					//set generic error message
					errMsg += "\n\n Error while reading file" ;
				}
				URL file = (URL)m_contentFiles.elementAt(i);
				if(file != null){
					// The resource message is formatted with the file URL as argument 0 and the
					// helpset name as argument 1.
					Object args[] = {file.toString(), m_helpset};
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), errCode,
										  MessageFormat.format(errMsg, args), false);
				} else {
					Object args[] = {"...Unknown...", m_helpset};
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), errCode,
										  MessageFormat.format(errMsg, args), false);
				}
				if(m_contentData != null)
				{
					// Close failures are ignored so the loop can go on to the next file.
					try { m_contentData.close(); } catch(Exception closeEx) {}
				}
			}
		}

		if(m_root != null)
		{
			// Success means at least one branch filled the root's user object; if every file
			// failed or held only leaves, the result is false.
			if(m_root.getUserObject() == null)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	private boolean loadContentTree(DefaultMutableTreeNode root) throws IOException, NullPointerException, Exception
	{
		boolean bloadSuccessfully = true;
		String name;
		String id;
		String line;
		StringTokenizer strTok = null;
		ContentTreeNode cNode = null;
		while(bloadSuccessfully)
		{
			line = m_contentData.readLine();
			if(line == null)
			{
				return bloadSuccessfully;
			}
			// The first pass finds the tag name by splitting on space, angle brackets and tab;
			// blank lines give no token and are skipped.
			strTok = new StringTokenizer(line," <>\t");
			if(!strTok.hasMoreTokens())
			{
				continue;
			}
			String lineName = strTok.nextToken();
			// A closing branch ends this recursion level and returns to the caller's loop; /vxhelp
			// also ends the current level.
			if(lineName.compareTo("/branch") == 0)
			{
				//branch ends here
				return bloadSuccessfully;
			}
			if(lineName.compareTo("/vxhelp") == 0)
			{
				return bloadSuccessfully;
			}
			// The second pass splits on tab and quote, so each quoted attribute value becomes its
			// own token; a line without quotes yields a single token.
			strTok = new StringTokenizer(line,"\t\"");
			if(strTok.countTokens() == 1)
			{
				//skip a node as it does not have data in it
				cNode = new ContentTreeNode("", "");
					// A tag with no quoted data is logged with its file URL and not added to the
					// tree, and parsing goes on with the next line.
					String errMsg  =VxHelpUISettings.RESOURCE.getString("e_skipped_level");
					String errCode = " V-23-17 ";
					URL file = (URL)m_contentFiles.elementAt(m_currentFileIndex);
					Object args[] = {file};
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), errCode,
										  MessageFormat.format(errMsg, args), true);
			}
			else
			{
				// For <branch id="a" name="Intro"> the tokens are '<branch id=', 'a', ' name=',
				// 'Intro' and '>', so the second is the id and the fourth the name. Fewer than
				// four tokens throws, and the load method logs that as an invalid file.
				strTok.nextToken();
				id = strTok.nextToken();
				strTok.nextToken(); //name
				name = strTok.nextToken();
				cNode = new ContentTreeNode(name,id);
				DefaultMutableTreeNode dmtNode = null;
				if(lineName.compareTo("branch") == 0)
				{
					//branch
					//If the root node is null allocate one
					if(root.getUserObject() == null)
					{
						//First branch is root node of the tree
						root.setUserObject(cNode);
						m_mapId2TreeNode.put(cNode.getId(), root);
						dmtNode = root;
					}
					else
					{
						//For other branches create a  sub tree
						dmtNode = new DefaultMutableTreeNode(cNode);
						root.add(dmtNode);
						m_mapId2TreeNode.put(cNode.getId(), dmtNode);
					}
					// The recursive call reads this branch's children up to its closing tag; then
					// this level goes on reading siblings.
					if(loadContentTree(dmtNode) == false)
					{
						return false;
					}
					continue;
				}
				// A tag other than branch or leaf builds a node that is then dropped.
				if(lineName.compareTo("leaf") == 0)
				{
					//add current node to root node
					dmtNode  = new DefaultMutableTreeNode(cNode);
					root.add(dmtNode);
					//Enter the node details in hash map
					m_mapId2TreeNode.put(cNode.getId(), dmtNode);
				}
			}
		}
		return true;
	}
	
	//reads content file in java style
	public boolean loadJavaContentData()
	{
		VxTrace.debug("ContentData::loadJavaContentData");
		if(m_contentFiles.size() == 0)
		{
			return false;
		}
		int nFiles = m_contentFiles.size();
		for(int i=0; i<nFiles; i++)
		{
			try
			{
				m_contentData = new VxFileParser((URL)m_contentFiles.elementAt(i));
				if (!m_contentData.ready())
				{
					//throw last error
					throw new IOException("File not ready");
				}
				String line = m_contentData.readLine(); 
				line = m_contentData.readLine(); 
				// Trimmed so the DOCTYPE and closing-bracket tests ignore surrounding spaces.
				line = line.trim();
				if(line.startsWith("<!DOCTYPE"))
				{
					// A DOCTYPE can span several lines, so reading stops at the line ending in >,
					// and the line after it is taken as the toc line; a one-line DOCTYPE skips
					// this loop.
					while(!line.endsWith(">"))
					{
						line = m_contentData.readLine(); 
					}
					line = m_contentData.readLine(); 
				}
				//checking if its starting line is <toc>
				StringTokenizer strTok = new StringTokenizer(line," <>");
				// The first token, once spaces and angle brackets are removed, must be toc.
				String str=strTok.nextToken();
				if(str.compareTo("toc") != 0)
				{
					throw new Exception();
				}
				if(m_root == null)
				{
					m_root = new DefaultMutableTreeNode();
				}
				loadJavaContentTree(m_root);
				m_contentData.close();
			}
			catch(Exception ex)
			{
				if(VxTrace.DEBUG) ex.printStackTrace();
				String errMsg  = VxHelpUISettings.RESOURCE.getString("e_invalid_toc");
				String errCode = " V-23-2 ";
				if((!(ex instanceof IOException)) &&( m_contentData != null))
				{
					errMsg += "\n\n Error occure at line no : " + m_contentData.getCurrentLineNumber();
				}
				else
				{
					//error while reading the file
					//set generic error message
					errMsg += "\n\n Error while reading file" ;
				}
				URL file = (URL)m_contentFiles.elementAt(i);
				if(file != null){
					Object args[] = {file.toString(), m_helpset};
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), errCode,
										  MessageFormat.format(errMsg, args), false);
				} else {
					Object args[] = {"...Unknown...", m_helpset};
					VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), errCode,
										  MessageFormat.format(errMsg, args), false);
				}
				if(m_contentData != null)
				{
					try { m_contentData.close(); } catch(Exception closeEx) {}
				}
			}
	    
		}

		if(m_root != null)
		{
			if(m_root.getUserObject() == null)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	//reads content tree in java style
  private boolean loadJavaContentTree(DefaultMutableTreeNode root) throws 
                                                                                                                                                                 IOException, NullPointerException, 
                                                                                                                                                                 Exception
	{
		boolean bloadSuccessfully = true;
		int hasNextTokens = 1;
		String line;
		StringTokenizer strTok = null;
		ContentTreeNode cNode = null;
		while(bloadSuccessfully){
			line = m_contentData.readLine();
			if(line == null){
				return bloadSuccessfully;
			}
			strTok = new StringTokenizer(line," <>\t");
			if(!strTok.hasMoreTokens()){
				continue;
			}
			String lineName = strTok.nextToken();
			// /tocitem closes the item whose children this level is reading; /toc also ends the
			// current level.
			if(lineName.compareTo("/tocitem") == 0){
				//inner branch ends here
				return bloadSuccessfully;
			}
			if(lineName.compareTo("/toc") == 0){
				//toc ends here
				return bloadSuccessfully;
			}

			hasNextTokens =1;
			String tStr=line;
				tStr = tStr.trim();
				// An item closed within its own tag, ending in />, is a leaf; any other item opens
				// a branch whose children follow until /tocitem.
				if(tStr.endsWith("/>")){
					hasNextTokens = 0;}
			
			strTok = new StringTokenizer(line,"\t\"");
				String target="";
				String text="";
			// Scans every token: one containing target takes the next token as the target, and one
			// containing text takes the next as the text, and a missing attribute stays empty. For
			// <tocitem text="Intro" target="intro"/> this gives the text Intro and the target
			// intro.
			while(strTok.hasMoreTokens()) {
					String tmpStr = strTok.nextToken();
					if(tmpStr.indexOf("target")!=-1) {target = strTok.nextToken();}
					else if(tmpStr.indexOf("text")!=-1) {text=strTok.nextToken(); }
				}
			// The target serves as the node id, so getTreeNodeForMapId looks nodes up by target.
			cNode = new ContentTreeNode(text,target);
				DefaultMutableTreeNode dmtNode = null;
				if(hasNextTokens == 1){
					//inner branch
					//If the root node is null allocate one
					if(root.getUserObject() == null){
						//First branch is root node of the tree
						root.setUserObject(cNode);
						m_mapId2TreeNode.put(cNode.getId(), root);
						dmtNode = root;
					}else{
						//For other branches create a  sub tree
						dmtNode = new DefaultMutableTreeNode(cNode);
						root.add(dmtNode);
						m_mapId2TreeNode.put(cNode.getId(), dmtNode);
					}
					if(loadJavaContentTree(dmtNode) == false){
						return false;
					}
					continue;
				} else {
					//add current node to root node
					dmtNode  = new DefaultMutableTreeNode(cNode);
					root.add(dmtNode);
					//Enter the node details in hash map
					m_mapId2TreeNode.put(cNode.getId(), dmtNode);
				}
			}
			return true;
	}

	public DefaultMutableTreeNode getTreeNodeForMapId(String mapId)
	{
		// Returns null when no node has that id.
		return (DefaultMutableTreeNode)m_mapId2TreeNode.get(mapId);
	}
	public DefaultMutableTreeNode getRootNode()
	{
		return m_root;
	}

	protected void finalize()
	{
		m_contentFiles= null;
		m_root = null;
		m_contentData= null;
		m_mapId2TreeNode= null;
	}

}
