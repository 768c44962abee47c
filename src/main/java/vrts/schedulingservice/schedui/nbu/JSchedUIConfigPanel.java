/*
 * Builds a tree of schedule page types beside a card-layout panel that holds one settings panel
 * per type, and links the selected page to a shared summary calendar. Each tree item is created by
 * loading a JPanelSettings panel class by name, adding it as a card under the item's name and
 * recording it in nodeList. Edit hands a schedule to the summary view and to every page; selecting
 * a tree item switches the card, the calendar's mouse input and page index, and re-edits that
 * page. Showing the panel saves the current page into the schedule, redraws the calendar and marks
 * the schedule modified.
 */
package vrts.schedulingservice.schedui.nbu;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import vrts.schedulingservice.schedui.JPanelSettings;
import vrts.schedulingservice.schedui.JSchedUIDaysOfTheMonthPanel;
import vrts.schedulingservice.schedui.JSchedUISettings;
import vrts.schedulingservice.schedui.JSchedUISpecificDatesPanel;
import vrts.schedulingservice.schedui.JSchedUIWeekDaysPanel;
import vrts.schedulingservice.schedui.JSchedule;
import vrts.schedulingservice.schedui.JUITreeCellRenderer;
import vrts.schedulingservice.schedui.JUITreeConfigItem;
import vrts.common.swing.JVTree;

/**
 * JSchedUIConfigPanel allows user to create Schedules of different types. 
 * It provides the facility to choose from three types of configurable parameters,
 * selected through a JTree built from JUITreeConfigItem nodes:
 *
 * Specific Date(s), Week Day(s), Day(s) of the Month
 */

public class JSchedUIConfigPanel extends JPanel
{
	/**
	 * Lays out the Edit By label above a scrolling tree whose width is a fraction of summaryView's
	 * minimum width: a third normally, two sevenths for Japanese. With a minimum width of 700 that
	 * gives 233 (integer division) or 200 pixels, and the height is fixed at 130.
	 */
	private JPanel CreateTreePanel(GridBagLayout gbLayout)
	{
		JPanel result = new JPanel();
		BorderLayout layout = new BorderLayout();
		layout.setVgap(3);

		result.setLayout(layout);
		componentsPanel.setLayout(new CardLayout(0, 0));
		
		// nodeList is still empty here; InitializeComponentsTree fills both the tree model and
		// nodeList through createItem.
		componentsTree = new JVTree(nodeList);

		InitializeComponentsTree();

		labelEditBy.setText(" " + JSchedUISettings.RESOURCE.getString("EDIT_BY"));
		labelEditBy.setFont(JSchedUISettings.FONT);
		// the Japanese locale uses a narrower tree panel
		if (getLocale().getLanguage().startsWith("ja")) {
			labelEditBy.setSize(new Dimension(2*(summaryView.getMinimumSize().width)/7, 1));
		} else {
			labelEditBy.setSize(new Dimension(summaryView.getMinimumSize().width/3, 1));
		}
		// Only the first character of the mnemonic resource is used, and setLabelFor lets that key
		// move focus to the tree.
		labelEditBy.setDisplayedMnemonic(JSchedUISettings.RESOURCE.getString("EDIT_BY_MNEMONIC").charAt(0));
		labelEditBy.setLabelFor(componentsTree);

		JScrollPane jsPane = new JScrollPane(componentsTree);
		if (getLocale().getLanguage().startsWith("ja")) {
			jsPane.setPreferredSize(new Dimension(2*(summaryView.getMinimumSize().width)/7, 130));
		} else {
			jsPane.setPreferredSize(new Dimension(summaryView.getMinimumSize().width/3, 130));
		}

		result.add(labelEditBy, "North");
		result.add(jsPane, "South");

		if (getLocale().getLanguage().startsWith("ja")) {
			result.setPreferredSize(new Dimension(2*(summaryView.getMinimumSize().width)/7, 130));
			result.setMinimumSize(new Dimension(2*(summaryView.getMinimumSize().width)/7, 130));
		} else {
			result.setPreferredSize(new Dimension(summaryView.getMinimumSize().width/3, 130));
			result.setMinimumSize(new Dimension(summaryView.getMinimumSize().width/3, 130));
		}
		return result;
	}

	public JSchedUIConfigPanel(JSchedUISummaryPanel summaryView)
	{

	    // presets some UI look & feel defaults
	    JSchedUISettings.InitializeUISettings(); 

		GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        setLayout(gbLayout);

		// Hidden while it is being built; currentPanel and curSchedule are still null, so the
		// override saves nothing here.
		setVisible(false);

		// Must be assigned before CreateTreePanel, which sizes the tree from summaryView's minimum
		// width.
		this.summaryView = summaryView;

		JPanel tp = CreateTreePanel(gbLayout);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		// The tree column spans ten rows, and the card panel sits at row 0 to its right, spanning
		// two columns.
		gridBagConstraints.gridheight = 10;
		gbLayout.setConstraints(tp, gridBagConstraints);
		add(tp);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;

		gbLayout.setConstraints(componentsPanel, gridBagConstraints);
		add(componentsPanel);

		SymTreeSelection aSymTreeSelection = new SymTreeSelection();
		componentsTree.addTreeSelectionListener(aSymTreeSelection);
		componentsTree.setCellRenderer(new JUITreeCellRenderer());
		// Selecting row 0 fires SymTreeSelection, which shows the specific-dates card and makes it
		// currentPanel before any schedule is assigned.
		componentsTree.setSelectionRow(0);
	}
	
	/**
	 * The settings page currently shown in the card layout; tree selection sets it, and it is
	 * saved into curSchedule whenever this panel is shown.
	 */
	private JPanel currentPanel = null;

	private JSchedule curSchedule = null;

	private JSchedUISummaryPanel summaryView = null;
	
	private JVTree componentsTree;
	/**
	 * Maps each item name (SPECIFIC_DATE, WEEK_DAYS, DAY_MONTH) to its tree node; Hashtable key
	 * order is unspecified, so loops over it visit the pages in no fixed order.
	 */
	private Hashtable nodeList = new Hashtable();
	/**
	 * Set true when showing the panel saves a page; cleared only through setScheduleModified.
	 */
	private boolean bModified = false;
	
	protected  void InitializeComponentsTree()
	{
		// Items are appended in this order, so tree row 0 is the specific-dates page.
		createItem( "vrts.schedulingservice.schedui.JSchedUISpecificDatesPanel", "SPECIFIC_DATE",
							  JSchedUISettings.RESOURCE.getString("SPECIFIC_DATE") );

		createItem("vrts.schedulingservice.schedui.JSchedUIWeekDaysPanel", "WEEK_DAYS",
							  JSchedUISettings.RESOURCE.getString("WEEK_DAYS")) ;
        
        
		
		createItem("vrts.schedulingservice.schedui.JSchedUIDaysOfTheMonthPanel", "DAY_MONTH",
		        JSchedUISettings.RESOURCE.getString("DAY_MONTH"));
        
		componentsTree.getSelectionModel().setSelectionMode
		(TreeSelectionModel.SINGLE_TREE_SELECTION);
		componentsTree.setFont(JSchedUISettings.FONT);
		
		componentsTree.setShowsRootHandles(false);
		componentsTree.setAutoscrolls(true);
		componentsTree.setRootVisible(false);
                componentsTree.setAccessibilityKeyBindings(false);
		componentsTree.updateUI();

		// The focused tree gets a bevel in the active caption border color, darkened when it would
		// match the tree background; if the look and feel has no such color, the tree always keeps
		// the plain bevel.
		Color focusBorderColor = UIManager.getColor("activeCaptionBorder");
		if( focusBorderColor != null )
		{
		    if( focusBorderColor.equals( componentsTree.getBackground() ) )
			focusBorderColor = focusBorderColor.darker();
		    focusBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED, focusBorderColor, focusBorderColor);
		    componentsTree.addFocusListener(new FocusListener()
		                                    {
		                                        public void focusGained(FocusEvent e)
		                                        {
		                                            JTree tree = (JTree)e.getSource();
		                                            tree.setBorder(focusBorder);
		                                        }
		                                        public void focusLost(FocusEvent e)
		                                        {
		                                            JTree tree = (JTree)e.getSource();
		                                            tree.setBorder(softBevelBorder);
		                                        }
		                                    });
		}
		componentsTree.setBorder(softBevelBorder);

		componentsTree.setDoubleBuffered(true);
	}

	/**
	 * Loads cName by reflection and expects a JPanel that implements JPanelSettings. The node
	 * stores that instance, which serves both as the card named name and as the page that Edit and
	 * Save are called on.
	 */
	private void createItem(String cName, String name, String text) {
	    Object obj = null;
	    JPanel component = null;
	    try
	    {
			Class cls = Class.forName(cName);
			obj = cls.newInstance();
	    }
	    catch( Exception e)
	    {
			System.err.println("Exception instantiating class " + cName + ": " + e.toString());
	      
	    }
	    catch (Error err)
	    {
			System.err.println("Error instantiating class " + cName + ": " + err.toString());
	     
	    }
	    JUITreeConfigItem node  = new JUITreeConfigItem( name, obj);
	    if( text != null )
	        node.setText( text );
	    
	    // Images are optional: a null icon or icon image leaves that node image unset.
	    ImageIcon imageIcon = ((JPanelSettings)obj).getEnabledImageIcon();
	    if( imageIcon != null )
	    {
	        Image img = imageIcon.getImage();
	        if( img != null )
	            node.setEnabledImage( img );
	    }
	    imageIcon = ((JPanelSettings)obj).getDisabledImageIcon();
	    if( imageIcon != null )
	    {
	        Image img = imageIcon.getImage();
	        if( img != null )
	            node.setDisabledImage( img );
	    }

	    component = (JPanel)obj;
	    

	    componentsPanel.add(component, name);
        
	    int panelWidth = componentsPanel.getPreferredSize().width;
	    int panelHeight = componentsPanel.getPreferredSize().height;    

	    int compWidth = component.getPreferredSize().width; 
	    int compHeight = component.getPreferredSize().height; 

	    // The card panel's preferred size grows to the largest page seen so far in each dimension;
	    // for example, a 300x200 panel given a 250x260 page becomes 300x260.
	    int newWidth = panelWidth < compWidth ? compWidth : panelWidth; 
	    int newHeight = panelHeight < compHeight ? compHeight : panelHeight; 

	    componentsPanel.setPreferredSize( new Dimension( newWidth, newHeight ) );
	    
	    DefaultTreeModel tree_model = (DefaultTreeModel)componentsTree.getModel();
	    MutableTreeNode tree_root = (MutableTreeNode) tree_model.getRoot();
	    int newPosition = tree_root.getChildCount();
	    // Appending at the current child count keeps the creation order as the row order.
	    tree_model.insertNodeInto(node, tree_root, newPosition);
        
	    nodeList.put(name, node);
	    node.setTree(componentsTree);
    }
	
	/**
	 * Each call also redraws the summary calendar from the schedule and pushes the schedule into
	 * every page, not just the visible one.
	 */
	public  void Edit(JSchedule curSchedule)
	{
		this.curSchedule = curSchedule;
		summaryView.InitializeCalendar(this.curSchedule);

		Enumeration nodes = nodeList.keys();
		JUITreeConfigItem node;
		if (nodes!=null)
		{
		    while (nodes.hasMoreElements())
		    {
				String name = (String) nodes.nextElement();
				node = (JUITreeConfigItem) nodeList.get(name);
				((JPanelSettings)node.getObject()).Edit(this.curSchedule);
		    }
		}

		// The lead selection row is read before updateUI and set again after it, so the same page
		// stays selected.
		int row = componentsTree.getLeadSelectionRow();
		componentsTree.updateUI();
		componentsTree.setSelectionRow(row);
	}

	/**
	 * Showing the panel while a page and a schedule are in place writes the page's settings into
	 * the schedule, redraws the calendar, flags the schedule modified and bumps the summary change
	 * counter. Hiding it, or showing it without a page or schedule, only changes visibility.
	 */
	public void setVisible(boolean aFlag) 
	{
		if( aFlag && currentPanel != null && curSchedule != null )
		{
			((JPanelSettings)currentPanel).Save();
			summaryView.InitializeCalendar( curSchedule );
			bModified = true;
			summaryView.incrementChangeCounter();
		}
		super.setVisible(aFlag);
	}
	
	public boolean isScheduleModified()
	{
		return bModified;
	}
	
	public void setScheduleModified( boolean modified )
	{
		bModified = modified;
	}
	
	SoftBevelBorder softBevelBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED);
	SoftBevelBorder focusBorder = null;
	JPanel componentsPanel = new JPanel();
	JLabel labelEditBy = new JLabel();
	
	class SymTreeSelection implements TreeSelectionListener
	{
		public void valueChanged(TreeSelectionEvent event)
		{
			if(event.getSource() == componentsTree)
				componentsTree_valueChanged(event);
		}
	}
	
	/**
	 * Matches the calendar's mouse input and page index to the selected item: specific dates pass
	 * 1 and page 1, week days pass 0 and page 2, and days of the month pass 0 and page 4; any
	 * other item turns mouse input off. The page then reloads curSchedule, and its card is shown
	 * by item name. Any exception thrown here is discarded.
	 */
	void componentsTree_valueChanged(TreeSelectionEvent event)
	{
		try{
			JUITreeConfigItem newItem = (JUITreeConfigItem)
			event.getPath().getLastPathComponent();
			if(newItem  instanceof JUITreeConfigItem)
			{
				currentPanel = (JPanel)newItem.getObject(); 			
				if(newItem.getName().equals("SPECIFIC_DATE")) {
					JSchedUISpecificDatesPanel specificDatesPanel = (JSchedUISpecificDatesPanel)currentPanel;
					summaryView.setMouseInputEnable(true, (short)1, specificDatesPanel);
					summaryView.setPageIndex(1);
					summaryView.updateCalendar();
				} else if(newItem.getName().equals("WEEK_DAYS")) {
					JSchedUIWeekDaysPanel weekDaysPanel = (JSchedUIWeekDaysPanel)currentPanel;
					summaryView.setMouseInputEnable(true, (short)0, weekDaysPanel);
					summaryView.setPageIndex(2);
					summaryView.updateCalendar();
				} else if(newItem.getName().equals("DAY_MONTH")) {
					JSchedUIDaysOfTheMonthPanel daysOfTheMonthPanel = (JSchedUIDaysOfTheMonthPanel)currentPanel;
					summaryView.setMouseInputEnable(true, (short)0, daysOfTheMonthPanel);
					summaryView.setPageIndex(4);
					summaryView.updateCalendar();
				} else {
					summaryView.setMouseInputEnable(false, (short)0, null);
				}
				((JPanelSettings)currentPanel).Edit(curSchedule);
				Object cardlayout = componentsPanel.getLayout();
				if(cardlayout instanceof CardLayout)
				{
					CardLayout layout = (CardLayout)cardlayout;
					layout.show(componentsPanel, newItem.getName());
				}
			}
		}catch(Exception e){}
	}
    
	/**
	 * Finds the outermost root pane by climbing until a parent has no root pane or yields the same
	 * one. It then reapplies the current look and feel to that whole tree and to every page in
	 * nodeList.
	 */
	public void updateTopPanel(Component component)
	{
    	JRootPane topRootPane = SwingUtilities.getRootPane(component);                                                                                                                          
    	// If the component is not yet inside a root pane, no UI update happens and only row 0 is
    	// reselected.
    	if (topRootPane != null)
		{
		    // walk up to the outermost root pane
		    while (true)
			{ 
            	Container parent = topRootPane.getParent();
            	if (parent == null)
				{
            	    break;
            	}
            	JRootPane tempPane = SwingUtilities.getRootPane(parent);                                                                                                                         
            	if (tempPane == null || tempPane == topRootPane)
				{
            	    break;
            	}
            	topRootPane = tempPane;
            }
    		SwingUtilities.updateComponentTreeUI(topRootPane);

			Enumeration nodes = nodeList.keys();
			JUITreeConfigItem node;
			if (nodes!=null)
			{
			    while (nodes.hasMoreElements())
			    {
					String name = (String) nodes.nextElement();
					node = (JUITreeConfigItem) nodeList.get(name);
					SwingUtilities.updateComponentTreeUI((JPanel)node.getObject());
			    }
			}
    	}
		// Always resets the selection to the first page, whatever was selected before.
		componentsTree.setSelectionRow(0);
	}
}
