/*
 * Holds the viewer's list of root help sets, plus small shared UI state (window title, current
 * help ID, status label), and answers lookups across all of them. Roots come from load, which uses
 * the master file set through setMasterHelpFile, and from addHelpSet and removeHelpSet for
 * external files; setMasterHelpFile must run first or load returns false. Most queries go through
 * getHelpSets, which lists each root followed by its sub help sets, so the first match in that
 * order wins for ID-to-URL and URL-to-ID lookups. Search data is loaded lazily, and a flag records
 * when help sets have been added since the last load.
 */
package vrts.help.viewer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;

class VxConfiguration {
    String m_title = "VxHelp Viewer";
    String m_currentHelpId = null;
    
    // Root help sets
    Vector m_helpSets = new Vector();  

    // The full path of the master help file
    String m_MasterHelpFileName = null;
    /**
     * Status label supplied by registerStatusView; setStatus writes straight to it, so
     * registration must happen before any setStatus call, otherwise setText is called on null.
     */
    JLabel m_statusView;

    /**
     * Label of the selected help set, starting as the resource string for key "sv_all".
     */
    String m_selHelpSetName=VxHelpUISettings.RESOURCE.getString("sv_all");

    // Default constructor
    public VxConfiguration() {
    }
    
    public void setMasterHelpFile(String value) {
        VxTrace.debug("VxConfiguration::setMasterHelpFile(" + value + ")");

        // A null path is ignored, leaving any earlier master file name in place.
        if( value == null ) {
            return;
        }
    
        // If we get a file path including reverse slashes
        // convert them to normal slashes in order to ensure consistency
        m_MasterHelpFileName = value.replace('\\', '/');        
    }
    
    public String getMasterHelpFile() {
        VxTrace.debug("VxConfiguration::getMasterHelpFile");
        return m_MasterHelpFileName;
    }
    
    // Initialize the master helpset
    public boolean load(){
        VxTrace.debug("VxConfiguration::load");

        // Any failure while building the help set, including an exception from the VxHelpSet
        // constructor, is swallowed and reported as false, and nothing is added. Each successful
        // call appends another root, so calling load twice adds the master file twice.
        try {
            if( m_MasterHelpFileName == null )
                return false;
            
            VxHelpSet helpSet = new VxHelpSet(m_MasterHelpFileName);

            m_helpSets.add(helpSet);
            
            // Marks search data stale so the next loadSearchData call reloads it, including the
            // new set.
            m_searchDataUptoDate=false;

            return true;
        }
        catch(Exception ex) {
        }

        return false;
    }


    /**
     * True once loadSearchData has run over the current help sets; load and addHelpSet clear it.
     */
    private  boolean m_searchDataUptoDate = false;

    public void loadSearchData(){
            // Skips the work when nothing was added since the last load, so repeated calls cost
            // nothing.
            if(m_searchDataUptoDate)
            {
                return;
            }

            // Load search data of every helpset
            Vector helpSets = getHelpSets();
            // Walks the combined list, so sub help sets load their search data as well as roots.
            for(int count=0; count<helpSets.size(); count++){
                VxHelpSet helpSet = (VxHelpSet)helpSets.elementAt(count);
                helpSet.loadSearchData();
            }

            m_searchDataUptoDate=true;

    }

    public Vector getHelpSets() {
        VxTrace.debug("VxConfiguration::getHelpSets");

        // Builds a fresh vector on each call; for roots A (subs A1, A2) and B (no subs) the result
        // is [A, A1, A2, B]. Only what getSubHelpSets returns for each root is added, and this
        // order decides which set answers first in the lookups below.
        Vector helpSets = new Vector();

        //
        // Aggregate the root helpsets together with their sub helpsets
        //

        for(int count=0; count<m_helpSets.size(); count++){    // Add all top helpsets with their sub helpsets in the hierarchy
            VxHelpSet obj = (VxHelpSet)m_helpSets.elementAt(count);
            
            helpSets.add(obj);

                // Add all child helpsets, this will give an hybrid aggregate of helpsets
                Vector subHelpSets = obj.getSubHelpSets();
                for(int count2=0;count2<subHelpSets.size(); count2++){
                    helpSets.add(subHelpSets.elementAt(count2));
                }
        }

        return helpSets;
    }

    public Vector getRootNodes() {
        VxTrace.debug("VxConfiguration::getRootNodes");

        // Returns a copy of the root list so callers can iterate it while m_helpSets itself is
        // changed, as removeHelpSet does.
        Vector helpSets = new Vector();
        for(int count=0; count<m_helpSets.size(); count++) {
            VxHelpSet obj =(VxHelpSet)m_helpSets.elementAt(count);
            
            helpSets.add(obj);
        }

        return helpSets;
    }
    
    public String getHelpTitle() {
        VxTrace.debug("VxConfiguration::getHelpTitle");
        // With no roots, or when the first root has no title, the default title is used; only the
        // first root's title is ever shown.
        if( m_helpSets.size() == 0 )
            return m_title;
        VxHelpSet helpSet = (VxHelpSet)m_helpSets.elementAt(0);
        String helpTitle = helpSet.getTitle();
        return ( ( helpTitle == null ) ? m_title : helpTitle);
    }

    public void setStatus(String value) {
        VxTrace.debug("VxConfiguration::setStatus");
        m_statusView.setText(value);
    }


    public void registerStatusView(JLabel view) {
        VxTrace.debug("VxConfiguration::registerStatusView");
        m_statusView = view;
    }


    // Add a new external root helpset to the container
    public boolean addHelpSet(String hhFile) {
        VxTrace.debug("VxConfiguration::addHelpSet("+hhFile+")");
        
        if( hhFile == null )
            return false;

        try {
        
            // Backslashes are turned into forward slashes, as in setMasterHelpFile, so that paths
            // compare alike in removeHelpSet.
            hhFile = hhFile.replace('\\', '/');        

            // External node, so add it (a Root Help set node) to the root helpsets
            VxHelpSet helpSet = new VxHelpSet(hhFile);
            m_helpSets.add(helpSet);
            
            // Recompute when next asked for.
            m_searchDataUptoDate=false;
            
            return true;
        }
        catch(Exception ex) {
        }
        
        return false;
    }
    
    
    /**
     * Resolves a slash-separated path to the file part of a URL found by a class loader rooted at
     * its directory; the input comes back unchanged if it has no slash or the file is not found
     * there. For "/opt/help/main.hh" the directory "/opt/help/" has no protocol, so new URL throws
     * and "file:/opt/help/" is used instead, then "main.hh" is looked up under it.
     */
    private String getFile(String hhFile) throws IOException {
        String out = hhFile;

        // Split into directory and file name
        int index = hhFile.lastIndexOf('/');
        if( index == -1 ) {
            return out;
        }
        
        String path = hhFile.substring(0,index);
        
        String file = hhFile.substring(index+1);

        URL[] urls= new URL[1];
        try {
            urls[0]= new URL(path+"/");
        }catch (MalformedURLException me){
            urls[0]= new URL("file:"+path+"/");
        }
        URLClassLoader loader1= new URLClassLoader(urls);
        URL url = loader1.findResource(file);
        if( url  == null ) {
            return out;
        }

        out = url.getFile();
        
        return out; 
    }
    
    // Removes an external root help set from the list
    public boolean removeHelpSet(String hhFile) {        
        if( hhFile == null )
            return false;
        
        // Normalized first so a path given with backslashes matches one stored with forward
        // slashes.
        hhFile = hhFile.replace('\\', '/');        
        VxTrace.debug("VxConfiguration::removeHelpSet("+hhFile+")");
        
        // Iterates the copy from getRootNodes, so removing from m_helpSets inside the loop does
        // not disturb the enumeration; only roots are searched, never sub help sets, and only the
        // first match is removed.
        Enumeration enumeration = getRootNodes().elements();
        while ( enumeration.hasMoreElements())
         {
            VxHelpSet obj = (VxHelpSet)enumeration.nextElement();
            if( obj.compareTo(hhFile) == 0 )    // Its an external node
            {
                m_helpSets.remove(obj);
                obj = null;
                System.gc();
                return true;
            }
        }
        return false;
    }
 

    public boolean isContentDataAvailable() {
        VxTrace.debug("VxConfiguration::isContentDataAvailable");

        // True as soon as any root or sub help set reports content; false when there are no help
        // sets at all.
        Enumeration enumeration = getHelpSets().elements();
        while ( enumeration.hasMoreElements()) {
            VxHelpSet obj = (VxHelpSet)enumeration.nextElement();
            if( obj.isContentDataAvailable() ) {
                return true;
            }
        }

        return false;
    }

    public boolean isIndexDataAvailable() {
        VxTrace.debug("VxConfiguration::isIndexDataAvailable");

        // Same any-match rule as isContentDataAvailable, applied to index data.
        Enumeration enumeration = getHelpSets().elements();
        while ( enumeration.hasMoreElements()) {
            VxHelpSet obj = (VxHelpSet)enumeration.nextElement();
            if( obj.isIndexDataAvailable() ) {
                return true;
            }
        }

        return false;
    }

    public boolean isSearchDataAvailable() {
        VxTrace.debug("VxConfiguration::isSearchDataAvailable");

        // Same any-match rule, applied to search data.
        Enumeration enumeration = getHelpSets().elements();
        while ( enumeration.hasMoreElements()) {
            VxHelpSet obj = (VxHelpSet)enumeration.nextElement();
            if( obj.isSearchDataAvailable() ) {
                return true;
            }
        }

        return false;
    }
    
    public void setCurrentHelpId(String helpId) {
        VxTrace.debug("VxConfiguration::setCurrentHelpId");
        m_currentHelpId = helpId;
    }

    public String getCurrentHelpId() {
        VxTrace.debug("VxConfiguration::getCurrentHelpId");
        return m_currentHelpId;
    }
    
    public URL getURLForId(String helpId) {
        VxTrace.debug("VxConfiguration::getURLForId("+helpId+")");

        URL url = null;
        
        // Returns the first non-null URL in getHelpSets order, or null when helpId is null or no
        // set maps it.
        if ( helpId != null && m_helpSets != null ) {
            Enumeration enumeration = getHelpSets().elements();
            while ( enumeration.hasMoreElements() ) {
                VxHelpSet helpSet = (VxHelpSet)enumeration.nextElement();
                if( ( url = helpSet.getURL(helpId) ) != null ) {
                    break;
                }
            }
        }


        if ( url != null ) {
            VxTrace.debug(url.toString());            
        }
        else {
            VxTrace.debug("Page not found for the given ID");
        }
        
        return url;
    }

    public Vector getIdForURL(URL url) {
        VxTrace.debug("VxConfiguration::getIdForURL(url)");
            
        // Delegates with matchExact set to false.
        return getIdForURL(url,false);
    }
    
    public Vector getMatchingIds(String id){
                // Stays null unless some help set resolves id to a URL.
                Vector ids = null;
        
        if ( id != null && m_helpSets != null)      {
            Enumeration enumeration = getHelpSets().elements();
            while ( enumeration.hasMoreElements() ){
                 VxHelpSet helpSet = (VxHelpSet)enumeration.nextElement();
                                MapInfo map = helpSet.getMapData();
                 URL url = helpSet.getURL(id);
                                if(url!=null){
                                    VxTrace.debug("getMatchingIds for the URL : "+url);
                                    // Get file name and extension from file path
                                    String fileName = url.getFile();
                                    // Keeps only the last path segment, so "/docs/guide/intro.htm"
                                    // becomes "intro.htm"; with a fragment "top" the lookup key
                                    // becomes "intro.htm#top".
                                    fileName = fileName.substring(fileName.lastIndexOf('/')+1);
                                    String ref = url.getRef();
                                    if(ref==null){
                                        ids = map.getId(fileName,false);        
                                    }
                                    else{                                
                                        ids = map.getId(fileName+"#"+ref,false);
                                    }
                                    // Stops at the first help set that resolves the ID, even if
                                    // its map returns no IDs for that key.
                                    break;
                    
                                }
            }
                    }
                return ids;
    }

    public Vector getIdForURL(URL url, boolean matchExact) {
        VxTrace.debug("VxConfiguration::getIdForURL(url)");
            
        Vector IDs = null;

        if ( url != null ) {
            // Get file name and extension from file path
            String fileName = url.getFile();
            fileName = fileName.substring(fileName.lastIndexOf('/')+1);

            String ref = url.getRef();

            if ( m_helpSets != null ) {
                Enumeration enumeration = getHelpSets().elements();
                while ( enumeration.hasMoreElements() ) {
                    VxHelpSet helpSet = (VxHelpSet)enumeration.nextElement();
                    // Only sets that accept the URL are asked; the loop stops at the first
                    // non-empty result, otherwise IDs holds the last accepting set's vector, or
                    // null when no set accepts the URL.
                    if( helpSet.isValidURL(url) ) {
                        if(ref==null){
                            IDs = helpSet.getMapData().getId(fileName,matchExact);        
                        }
                        else{
                            IDs = helpSet.getMapData().getId(fileName+"#"+ref,matchExact);
                        }
                        
                        if ( IDs.size() > 0 )
                            break;
                    }
                }
            }
        }

        return IDs;
    }
    

    /**
     * Drops references when the object is collected; m_helpSets is emptied before being released.
     */
    protected void finalize() {
        m_title=null;
        m_currentHelpId=null;

        m_helpSets.removeAllElements();
        m_helpSets=null;


        m_MasterHelpFileName=null;
        

        m_statusView=null;
    }
}
