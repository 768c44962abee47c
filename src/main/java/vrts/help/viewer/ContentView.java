/*
 * Builds a scrolling tree of help contents, with one top-level branch per helpset content root,
 * and turns tree selections and clicks into page loads in the shared HTML window. The constructor
 * builds the tree through updateContentTree, and updateView runs that again. displayHelpTopic and
 * displayRoot select nodes from outside, which fires the same selection listener. A page listener
 * on the window clears the selection when a page is loaded by anything other than this view. The
 * static m_selectionDueToSynchronize flag lets other code select a node without loading a page;
 * the listener resets it after one event.
 */
package vrts.help.viewer;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 *  Class that represents the Content view
 *
 */

public class ContentView extends JPanel implements ActionListener{
   // private
   private VxNavTree	      m_contentTree	= null;
   private VxConfiguration    m_config		= null;
   private VxHTMLWindow	      m_htmlWindow	= null;
   private DefaultMutableTreeNode m_defaultRoot	= null;
   private DefaultTreeModel   m_contentTreeModel= null;
   /**
    * Handed to each new VxNavTree; finalize empties it.
    */
   private Vector	      m_rootNodes	= new Vector();
   private JScrollPane        m_js              = new JScrollPane();
   /**
    * updateContentTree can run many times through updateView, so this keeps the window to one page
    * listener. That listener reads the m_contentTree field, so it acts on whichever tree is
    * current.
    */
   private boolean            m_pageListenerAdded = false;

   /**
    *  ContentView constructor. Takes in an vrts.help.viewer.VxHTMLWindow object
    *  and an vrts.help.viewer.VxConfiguration object as input parameters
    */
   public ContentView(VxHTMLWindow htmlWindow, VxConfiguration config){

      m_config     = config;
      m_htmlWindow = htmlWindow;

      String os = System.getProperty("os.name");
      // On Windows, when the UI defaults define VScrollPane.width, both scroll bars are replaced
      // with VxScrollBar instances.
      if (os.indexOf("Windows") != -1) {
          Integer vsize = (Integer) (UIManager.getDefaults().get("VScrollPane.width"));
          if (vsize != null) {
              m_js.setHorizontalScrollBar(new VxScrollBar(Adjustable.HORIZONTAL));
              m_js.setVerticalScrollBar(new VxScrollBar(Adjustable.VERTICAL));
          }
      }
      try {
          Class[] params = {Boolean.TYPE};
          // getMethod throws NoSuchMethodException rather than returning null when the method is
          // absent, so on such a runtime the catch skips this step. Otherwise the scroll bars are
          // taken out of keyboard focus.
          if( getClass().getMethod("setFocusable", params) != null) {
              m_js.getHorizontalScrollBar().setFocusable(false);
              m_js.getVerticalScrollBar().setFocusable(false);
          }
      } catch (Exception ex) {
      }

      updateContentTree();

      if( m_contentTree != null) {
          m_contentTree.updateUI();
          // Make sure the 0th element is expanded
          if( m_contentTree.isExpanded( 0) == false) {
             m_contentTree.expandRow( 0);
          }
      }

      // force focus on the JTree when the panel gains focus
      addFocusListener(new FocusAdapter() {
	  // Focus given to the panel is passed on to the tree.
	  public void focusGained(FocusEvent fe){
	      m_contentTree.requestFocus();
	  }
      });

   } // Constructor

   public void setVisible(boolean b) {
       super.setVisible(b);
       
       // Showing the view also moves focus to the tree.
       if (b && m_contentTree != null) {
           m_contentTree.requestFocus();
       }
   }

   /*  Creates the tree when the view is first created
    *
    *
    */
   private void updateContentTree(){

       // Create the Content tree.

       m_contentTree = new VxNavTree( m_rootNodes);
       m_contentTree.getAccessibleContext().setAccessibleName(VxHelpUISettings.RESOURCE.getString("tab_content"));
       m_contentTree.setShowsRootHandles(true);
       m_contentTree.setRootVisible(false);

       m_contentTreeModel = (DefaultTreeModel) m_contentTree.getModel();
       m_defaultRoot = (DefaultMutableTreeNode) m_contentTreeModel.getRoot();

       Vector nodes = m_config.getRootNodes();
       int j                = 0;
       Vector sub_nodes = new Vector();

       // A missing selection is replaced by the "sv_all" resource string and written back into the
       // config, so later calls see it set.
       if (m_config.m_selHelpSetName == null)
	   m_config.m_selHelpSetName = VxHelpUISettings.RESOURCE.getString("sv_all");

       // if user has selected a single helpset (i.e. m_selHelpSetName will not
       // be 'All') then constrain displayable nodes to that selected helpset

       if (m_config.m_selHelpSetName.compareTo(VxHelpUISettings.RESOURCE.getString("sv_all")) == 0) 
	   sub_nodes = nodes;
       else {
	   // Keeps only helpsets whose content root node prints exactly as the selected name. For
	   // example, with selected name "X" only roots whose toString is "X" stay, and helpsets
	   // without content data are dropped.
	   for (int i=0; i<nodes.size(); i++) {

	       VxHelpSet h = (VxHelpSet)nodes.elementAt(i);
	       if (h.getContentData() != null && m_config.m_selHelpSetName.compareTo(
		       h.getContentData().getRootNode().toString()) == 0) {
		   sub_nodes.add(h);
	       }
	   }
       }

       for( Enumeration en = sub_nodes.elements(); en.hasMoreElements(); ) {
	   VxHelpSet h = (VxHelpSet) en.nextElement();
	   if( h != null ) {
	       // Inserting at the current child count appends, so roots appear in helpset order. Null
	       // helpsets, content data or root nodes are skipped. insertNodeInto detaches a node from
	       // any earlier parent, so a rebuild moves the same root nodes out of the previous tree.
	       j = m_defaultRoot.getChildCount();// entry position
	       ContentData cd = h.getContentData();
	       if( cd != null ) {
		   DefaultMutableTreeNode dtn = cd.getRootNode();
		   if( dtn != null ) 
		       m_contentTreeModel.insertNodeInto( dtn, m_defaultRoot, j);
	       }  // if cd
	   }
       }

       // A JTree shows tooltips only after it is registered with the ToolTipManager.
       ToolTipManager.sharedInstance().registerComponent(m_contentTree); 

       m_js.setViewportView(m_contentTree);

       setLayout(new BorderLayout());
       setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
       add(m_js, BorderLayout.CENTER);

       // With single selection, getLastSelectedPathComponent below names the one selected node.
       m_contentTree.getSelectionModel().
	   setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION); 

       // Add a listener for tree selections

       m_contentTree.addTreeSelectionListener(new TreeSelectionListener(){
	   public void valueChanged(TreeSelectionEvent evt) {

	       // Swallows exactly one selection event and clears the flag.
	       if( m_selectionDueToSynchronize) {
		   m_selectionDueToSynchronize = false;
		   return;
	       }

	       DefaultMutableTreeNode node =
                 (DefaultMutableTreeNode) m_contentTree.getLastSelectedPathComponent();

	       // Null when the selection was cleared, for example by the page listener.
	       if (node == null) return;
	       String selectedId = ((ContentTreeNode) node.getUserObject()).getId();
       			
	       // Nothing is loaded and the current help id is unchanged when the id maps to no URL.
	       URL loc = m_config.getURLForId (selectedId);
	       if (loc != null) {

		   // Here "this" is the anonymous listener, whose toString looks like
		   // "vrts.help.viewer.ContentView$2@1f0a". The page listener matches that prefix and
		   // keeps the selection.
		   m_htmlWindow.loadPage (loc,this);
		   m_config.setCurrentHelpId(selectedId);
	       }
	   }
       });

       m_contentTree.addFocusListener(new FocusAdapter() {
           public void focusGained(FocusEvent fe)
           {
               // With no lead row (-1), the lead is moved to row 0 without selecting it, so
               // keyboard navigation starts at the top.
               int selrow = m_contentTree.getLeadSelectionRow();
               TreePath path = m_contentTree.getPathForRow(0);
               if (selrow == -1)
                   m_contentTree.setLeadSelectionPath(path);
           }
       });

       m_contentTree.addMouseListener(new MouseAdapter() {
	   public void mouseClicked(MouseEvent e)
	       {
		   // Clicking a row that is already selected fires no selection event, so the page load is
		   // repeated here. Nothing happens when isLinkFollowed returns false.
		   if (!m_htmlWindow.isLinkFollowed())
		       return;

		   // -1 when the click is not on any row.
		   int selRow = m_contentTree.getRowForLocation(e.getX(), e.getY());
		   if (selRow != -1) {
		       DefaultMutableTreeNode selectedNode =
			   (DefaultMutableTreeNode) m_contentTree.getPathForLocation(e.getX(), 
										     e.getY()).getLastPathComponent();
		       if (selectedNode == null) return;
		       String selectedId = ((ContentTreeNode) selectedNode.getUserObject()).getId();
       			
		       URL loc = m_config.getURLForId (selectedId);
		       if (loc != null) {

			   m_htmlWindow.loadPage (loc,this);
			   m_config.setCurrentHelpId(selectedId);
		       }
		   }
	       }
	   }
	                            );
       // Clear the tree selection when a page is loaded by anything other than this view
       if (m_pageListenerAdded) return;
       m_pageListenerAdded = true;
       m_htmlWindow.addPageListener(new PageListener(){
	   public void pageChanged (Object source) {

	       // A null source, or any source outside this view, clears the selection. Sources from
	       // this view's classes keep it.
	       if( source == null)
		   m_contentTree.clearSelection();
	       else if( source.toString().startsWith( "vrts.help.viewer.ContentView"))
		   return;
	       else
		   m_contentTree.clearSelection();
	   }
       });
    }

    /**
     * if passed mapid is contained in this content, then display the
     * tree node that corresponds with that mapid, and return true; else
     * return false
     */
    public boolean displayHelpTopic(String mapid) {

	DefaultMutableTreeNode targetNode = null;
	int row = 0;

	// Searches every helpset from getHelpSets, not only the filtered ones. The first content that
	// maps the id wins.
	Enumeration e = m_config.getHelpSets().elements();
	while( e.hasMoreElements()) {
	    ContentData cData = ((VxHelpSet) e.nextElement()).getContentData();
	    if( cData == null) continue;

	    targetNode = cData.getTreeNodeForMapId(mapid); 
	    if (targetNode != null) break;
	}

	if (targetNode == null) return false;

	TreePath path = new TreePath(targetNode.getPath()); 
	// Selecting the path fires the selection listener, which loads the topic's page unless
	// m_selectionDueToSynchronize is set.
	m_contentTree.setSelectionPath(path);
	m_contentTree.setSelectionPath(path);
	// makeVisible expands every ancestor so the row exists before rows are counted.
	m_contentTree.makeVisible(path);


           //
           // when help viewer is opened up from within help application
           // content area of help window should be scrolled to show topic.
           //

           int r = m_contentTree.getMinSelectionRow(); // minSelected row	
           row = 0;

           // the following parent should be a JScrollPane!!!
           Component selTreeParent = m_contentTree;
           // Climbs the parents of the tree until it reaches a JScrollPane or runs out of parents.
           while( !(selTreeParent instanceof JScrollPane))
           {
               selTreeParent = selTreeParent.getParent();
               if( selTreeParent == null) break;
           }

           // determine row to scroll tree to. 
           if( selTreeParent instanceof JScrollPane)
           {
	       JScrollPane jsp = (JScrollPane)selTreeParent;
               int nR  = m_contentTree.getRowCount();
               // Estimates one row's height as the tree height divided by the row count. For
               // example, 400 px over 20 rows gives 20 px, so selected row 7 scrolls to 140.
               int rH  = (m_contentTree.getSize()).height / nR;
               row     = r*rH;
      
	       jsp.getVerticalScrollBar().setValue( row);
           }

	return true;
    }

    /**
     * Selects and shows the root node of the first helpset, if it has content
     */
    public void displayRoot() {

	Vector helpSetTable = m_config.getRootNodes();
	// No helpsets: nothing is selected.
	if (helpSetTable.size() == 0) return;

	VxHelpSet h = (VxHelpSet)helpSetTable.firstElement();
	ContentData cData = h.getContentData();
	if( cData != null) {
		// Selection fires the listener, so this also loads the root topic's page when its id maps
		// to a URL.
		TreePath path = new TreePath(cData.getRootNode().getPath()); 
		m_contentTree.setSelectionPath(path);
	   	m_contentTree.makeVisible(path);
	}

	return;
    }

    public void actionPerformed(ActionEvent evt){
    // Do nothing
    }
   
    public void updateView(){

    	// Builds a new tree and swaps it into the scroll pane, then reloads its model so the
    	// display matches the inserted nodes.
    	updateContentTree();
	((DefaultTreeModel)m_contentTree.getModel()).reload();
    }

    /**
     *  Clears any selected node in the tree.
     */
    public void clearSelection(){
	
	m_contentTree.clearSelection();
    }	

    /**
     *  Method to return the Tree Model
     */
    DefaultTreeModel getTreeModel(){
	return m_contentTreeModel;
    }

    /**
     * Method to return the Tree Reference
     */
    public VxNavTree getContentTree(){
  	return m_contentTree;
    }

    /**
     * Static, so setting it affects the next selection event in every instance.
     */
    static protected boolean m_selectionDueToSynchronize = false;

    protected void finalize(){
	m_contentTree    = null;
	m_config         = null;
	m_htmlWindow     = null;
	m_defaultRoot    = null;
	m_contentTreeModel = null;
	m_rootNodes.removeAllElements();
	m_rootNodes = null;
    }
}
