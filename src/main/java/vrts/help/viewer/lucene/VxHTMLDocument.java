package vrts.help.viewer.lucene;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;

/**
 * This is used to extract the contents of the files and adds it to the index table.
 */
public class VxHTMLDocument{
	InputStreamReader m_inputStreamReader = null;
	private String m_fileName = null;
	private boolean m_ownsStream = false;
	static char dirSep = System.getProperty("file.separator").charAt(0);
	
	/**
	 * Constructor
	 * @param f The source file 
	 */
	public VxHTMLDocument(File f) throws IOException {
	    m_inputStreamReader = new InputStreamReader(new FileInputStream(f),"UTF-8");
	    m_fileName = f.getName();
	    m_ownsStream = true;
	}

	/**
	 * Constructor
	 * @param inputStream The source stream
	 * @param fileName The name of the source file
	 */
	public VxHTMLDocument(InputStream inputStream, String fileName) throws IOException {
		m_inputStreamReader = new InputStreamReader(inputStream,"UTF-8");
		m_fileName = fileName;
	}

	private class FileInfo {
		public String m_ID;
		public String m_title = "";
		public String m_context = "";
		public String m_contents = "";
		public String m_contentNoHTML = "";
	}

	public FileInfo getInfo() throws IOException{
	    String bodyEnd = "/body";
	    String bodyStart = "<body";
		FileInfo obj = new FileInfo();
		obj.m_contents = getContents();
	
		String fName = m_fileName.replace('.','_');
		
		// build the ID for the search results from the file name and the first anchor name
		
		String start = "<a name=\"";
		String end = "\"";
		int iStart = obj.m_contents.indexOf(start);
		if (iStart != -1)
			iStart += start.length();
		int iEnd = obj.m_contents.indexOf(end,iStart);
		if (iStart == -1 || iEnd == -1)		
			obj.m_ID = null;
		else {
			String aName = obj.m_contents.substring(iStart, iEnd);
			obj.m_ID = fName + "_" + aName;
		}  	
		
		// Get title information
		
		start = "<title>";
		end = "</title>";
		iStart = obj.m_contents.indexOf(start);
		if (iStart != -1)
			iStart += start.length();
		iEnd = obj.m_contents.indexOf(end,iStart);
		if (iStart == -1 || iEnd == -1)		
			obj.m_title = "";
		else 
			obj.m_title = obj.m_contents.substring(iStart, iEnd);
		
		
		// Get a little more context information for display purposes
		
		start = "<p>";
		end = "</p>";
		iStart = obj.m_contents.indexOf(start);
		if (iStart != -1)
			iStart += start.length();
		iEnd = obj.m_contents.indexOf(end,iStart);
		if (iStart == -1 || iEnd == -1)		
			obj.m_context = "";
		else {
			obj.m_context = obj.m_contents.substring(iStart, iEnd);
			obj.m_context = stripHTML(obj.m_context);
			if (obj.m_context.length() > 60)
			    obj.m_context = obj.m_context.substring(0,60); // just get the first 60 chars and cut off the rest
		}
		
		// take out unnecessary headers such as <html><head></head> to <body>...</body>
		
		iStart = obj.m_contents.indexOf(bodyStart);
		iEnd = obj.m_contents.indexOf(bodyEnd, iStart);
		if (iStart != -1 && iEnd != -1)
        	obj.m_contents = obj.m_contents.substring(iStart, iEnd).trim();	

		// strip out the html tags
		obj.m_contentNoHTML = stripHTML(obj.m_contents);

		return obj;
	}


	public String getContents() throws IOException {
		StringBuffer fileData = new StringBuffer();
		String currentLine = "";
		BufferedReader reader = new BufferedReader(m_inputStreamReader);
		try {
			while((currentLine = reader.readLine()) != null){
				fileData = fileData.append(currentLine + " ");
			}
		} finally {
			if (m_ownsStream)
				reader.close();
		}
		return fileData.toString();
	}
	
    // stripHTML strips out all of the HTML in the Buffer
    public String stripHTML(String buffer){
          boolean chevronFound = false;
          boolean chevronCompleted = false;
          boolean chevronRemoved = false;
          
          StringBuffer fullbuffer = new StringBuffer();
          String text = "";
          
          int buffLength;
          while ((buffLength = buffer.length()) > 0){
               fullbuffer.append(" ");
         
               if (chevronFound)
                    chevronRemoved = true;
          
               int chev = buffer.indexOf("<");    
               if (chev >= 0)          // if a '<' was found
                    chevronFound = true;
            
               int chev2  = buffer.indexOf(">");
               if (chev2 >= 0)        // if a '>' was found
                    chevronCompleted = true;

               if (chevronFound){
                    if (chevronCompleted){
                         if (chev2 < chev){
                              // keep the text up to and including the stray '>'
                              text = buffer.substring(0, chev2 + 1);
                              if (chev2 + 1 != buffLength)
                                   buffer = buffer.substring(chev2 + 1, buffLength);
                              else
                                   buffer = "";
                         }
                         else if (chev >= 0){
                              text = buffer.substring(0, chev); // this is the stuff before the tag, which is stuff we want
                              if (chev2 + 1 != buffLength)
                                   buffer = buffer.substring(chev2 + 1, buffLength);
                              else
                                   buffer = "";
                         }
                         else if (chev2 + 1 != buffLength){
                              buffer = buffer.substring(chev2 + 1, buffLength);
                         }
                         else{
                              buffer = "";
                         }
                         chevronFound = false;
                         chevronCompleted = false;
                         chevronRemoved = false;
                    }
                    else{
                         // the tag is never closed, keep only what comes before it
                         if (chev >= 0)
                              text = buffer.substring(0, chev);
                         buffer = "";
                    }
                    fullbuffer.append(text);
                    continue;
               }

               if (chevronCompleted){
                    // a stray '>' with no tag after it: keep the text up to and including it
                    text = buffer.substring(0, chev2 + 1);
                    if (chev2 + 1 != buffLength)
                         buffer = buffer.substring(chev2 + 1, buffLength);
                    else
                         buffer = "";
                    chevronFound = false;
                    chevronCompleted = false;
                    chevronRemoved = false;
                    fullbuffer.append(text);
                    continue;
               }

               if (!chevronRemoved)
                    fullbuffer.append(buffer);
               buffer = "";
          }

          return fullbuffer.toString().trim(); // this is the returned buffer, with the html tags removed.
     }


	public Document getDocument() throws IOException,InterruptedException{
	    FileInfo info = getInfo();
		if (info.m_ID == null) 
			return null;
			
	    // make a new, empty document
	    Document doc = new Document();
	    
	    
	    doc.add(Field.Keyword("id", info.m_ID));
	    
	    // Add the Content field that corresponds to
	    // the contents of the page we got which has been stripped html tags.
	    doc.add(Field.Text("contents", new StringReader(info.m_contentNoHTML)));
	    
	    doc.add(Field.Text("title", info.m_title));
	    doc.add(Field.Keyword("context", info.m_context));
	
	    // return the document
	    return doc;
	}
}
