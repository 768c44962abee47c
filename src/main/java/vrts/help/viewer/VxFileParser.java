/*
 * Reads a UTF-8 text file from a URL line by line for tag-based parsing, skipping blank and
 * comment lines and dropping any text before a line's first '<'. The constructor opens the stream;
 * readLine, ready and getCurrentLineNumber then share that reader and a running count of physical
 * lines read, and close or finalize release the reader.
 */
package vrts.help.viewer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class VxFileParser {

    private BufferedReader m_sourceFile= null;
    private URL m_file   = null;
    private int m_lineNumber = 0;
    
    public VxFileParser(URL mapFile) throws IOException {
        VxTrace.debug("VxFileParser(" + mapFile + ")");

        try {
    
            VxTrace.debug(mapFile.toString());
            InputStreamReader reader = new InputStreamReader(mapFile
                    .openStream(), "utf-8");
    
            m_sourceFile = new BufferedReader(reader);         
            
            m_file = mapFile;
        }
        catch(NullPointerException e) {
            // A null URL fails on toString and surfaces as a plain IOException.
            throw new IOException();
        }
    }
    
    public void finalize(){
       try{
          if (m_sourceFile != null) {
             m_sourceFile.close();
             m_sourceFile = null;
          }
       }
       catch (IOException e){
          ;   
       }
    }
    
    public void close(){
       try{
          if (m_sourceFile != null) {
             m_sourceFile.close();
          }
       }
       catch (IOException e){
          ;   
       }
    }

    public boolean ready() {
        boolean ready = true;
        
        // Not ready when there is no reader or it has nothing buffered; an I/O error also counts
        // as not ready.
        if (m_sourceFile != null){
            try{
                if (!m_sourceFile.ready())
                    ready = false;
            }
            catch(IOException ex){
                ready = false;
            }
        }
        else
        {
            ready = false;
        }
        
        return ready;
    }
    
    // Returns the next non-empty line, starting at its first tag, skipping comment lines
    public String readLine() throws IOException {
        String line = null;

        if ( m_sourceFile == null)
            return null;

        try{
            while (true) {
               line = m_sourceFile.readLine();
               // Counts every physical line, including blank and comment lines that get skipped,
               // so the number reflects the position in the file.
               m_lineNumber++;
               if (line == null)
                  return null;
               else if (line.length() == 0)
                  continue;
               int index = line.indexOf("<");
               // A line with no '<' is returned whole; otherwise leading text is dropped, e.g. "
               // <map>" becomes "<map>".
               if (index == -1)
                  break;
               line = line.substring(index);
               // Lines whose first tag starts with "<!-" are treated as comments and skipped.
               if (!line.startsWith("<!-"))
                  break;
            }
        }
        catch(Exception ex){
            if ( VxTrace.DEBUG )
                ex.printStackTrace();
            // Any read failure is rethrown as an IOException without its cause; the stack trace is
            // printed only in debug mode.
            throw new IOException();
        }
        return line;
    }

    public URL getURL() {
        return m_file;
    }
    
    public int getCurrentLineNumber() {
        return m_lineNumber;
    }
}
