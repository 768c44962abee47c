/*
 * Builds the schedule editor: a tree on the left lists three configuration pages (specific dates,
 * week days, days of the month), and a card panel on the right shows the page for the selected
 * node. createItem registers each page under one ID as a card, a tree node and a nodeList entry.
 * Edit hands a schedule to the summary calendar and to every page, and the selection handler loads
 * the chosen page and points the summary panel at it. A page writes its state back by calling
 * setVisible(true) on its parent's parent, which is this panel; the override saves the current
 * page, redraws the summary calendar and marks the schedule modified.
 */
package vrts.schedulingservice.schedui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Window;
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

// Tree of pages needed to configure a schedule.
// Selecting a page updates the associated summary panel.
public class JSchedUIConfigPanel extends JPanel
{
    /**
     * Builds the left column: the "edit by" label sits above a scroll pane holding the tree.
     * Widths follow the summary panel's minimum width, taking 2/7 of it for Japanese locales and
     * 1/3 otherwise. With a 700-pixel summary the column is 200 or 233 pixels wide, and it is
     * always 130 high.
     */
    private JPanel CreateTreePanel(GridBagLayout gridBag)
    {
        JPanel newPanel = new JPanel();
        BorderLayout borderLayout = new BorderLayout();
        borderLayout.setVgap(3);
        newPanel.setLayout(borderLayout);
        // Cards are added by createItem under their item ID and switched in
        // componentsTree_valueChanged.
        componentsPanel.setLayout (new CardLayout(0, 0));

		// The tree is built over nodeList while it is still empty; InitializeComponentsTree then
		// fills both the tree model and nodeList.
		componentsTree = new JVTree(nodeList);
		InitializeComponentsTree();

        labelEditBy.setText(new StringBuffer().append(" ").append(JSchedUISettings.RESOURCE.getString("EDIT_BY")).toString());
        labelEditBy.setFont(JSchedUISettings.FONT);
        if (this.getLocale().getLanguage().startsWith("ja")) {
            labelEditBy.setSize(new Dimension (2 * summaryView.getMinimumSize().width / 7, 1));
        }
        else {
            labelEditBy.setSize(new Dimension (summaryView.getMinimumSize().width / 3, 1));
        }
        labelEditBy.setDisplayedMnemonic(JSchedUISettings.RESOURCE.getString("EDIT_BY_MNEMONIC").charAt(0));
        // Ties the mnemonic to the tree, so the key combination moves focus into it.
        labelEditBy.setLabelFor(componentsTree);

	JScrollPane scrollPane = new JScrollPane(componentsTree);

        if (this.getLocale().getLanguage().startsWith("ja")) {
            scrollPane.setPreferredSize(new Dimension (2 * summaryView.getMinimumSize().width / 7, 130));
        }
        else {
            scrollPane.setPreferredSize(new Dimension (summaryView.getMinimumSize().width / 3, 130));
        }

        newPanel.add(labelEditBy, "North");
        newPanel.add(scrollPane,  "South");
        if (this.getLocale().getLanguage().startsWith("ja")) {
            newPanel.setPreferredSize  (new Dimension (2 * summaryView.getMinimumSize().width / 7, 130));
            newPanel.setMinimumSize    (new Dimension (2 * summaryView.getMinimumSize().width / 7, 130));
        }
        else {
            newPanel.setPreferredSize  (new Dimension (summaryView.getMinimumSize().width / 3, 130));
            newPanel.setMinimumSize    (new Dimension (summaryView.getMinimumSize().width / 3, 130));
        }
        return newPanel;
    }

    public JSchedUIConfigPanel(JSchedUISummaryPanel sView)
    {
        // Runs first because fonts and resource strings are read while the tree panel is built.
        JSchedUISettings.InitializeUISettings();

        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gridBag);
	// Goes through the override with false, which skips its save branch; currentPanel and
	// curSchedule are still null at this point anyway.
	setVisible(false);

        // summaryView must be assigned before CreateTreePanel, which sizes the column from its
        // minimum width.
        summaryView = sView;
        JPanel newPanel = CreateTreePanel(gridBag);
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 0;
        c.gridx = 0; c.gridy = 0;
        // The tree column spans ten rows, while the card panel takes one row over two columns.
        // Both have weightx 1, so extra width is split between them.
        c.gridwidth = 1; c.gridheight = 10;
        gridBag.setConstraints(newPanel, c);
        add(newPanel);
        c.weightx = 1;
        c.gridx = 1; c.gridy = 0;
        c.gridwidth = 1; c.gridheight = 1;
        c.gridwidth = 2;
        gridBag.setConstraints(componentsPanel, c);
        add(componentsPanel);
	
	SymTreeSelection treeSelection = new SymTreeSelection();
	componentsTree.addTreeSelectionListener(treeSelection);
	componentsTree.setCellRenderer(new JUITreeCellRenderer());
	// The listener must already be registered: selecting row 0 fires it, so the first page added
	// (specific dates, since the root is hidden) is shown at start-up.
	componentsTree.setSelectionRow(0);
    }

    /**
     * The page whose card is shown; setVisible saves this one.
     */
    private JPanel            currentPanel        = null;

    private JSchedule         curSchedule         = null;
    private JSchedUISummaryPanel      summaryView         = null;

    private JVTree        componentsTree;
    
    /**
     * Maps each item ID to its tree node. Iteration follows the Hashtable's own order, not the
     * tree order.
     */
    private Hashtable         nodeList            = new Hashtable();

    /**
     * Set each time setVisible saves a page; it is only cleared through setScheduleModified.
     */
    private boolean    bModified           = false;

    /**
     * Adds the three pages in tree order, then sets up the tree with single selection, a hidden
     * root and no root handles, so the pages appear as a flat list.
     */
    protected void InitializeComponentsTree()
    {
        createItem(new JSchedUISpecificDatesPanel(), "SPECIFIC_DATE",
                   JSchedUISettings.RESOURCE.getString("SPECIFIC_DATE"));
        createItem(new JSchedUIWeekDaysPanel(), "WEEK_DAYS", JSchedUISettings.RESOURCE.getString("WEEK_DAYS"));
        createItem(new JSchedUIDaysOfTheMonthPanel(), "DAY_MONTH", JSchedUISettings.RESOURCE.getString("DAY_MONTH"));

        componentsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        componentsTree.setFont(JSchedUISettings.FONT);
        componentsTree.setShowsRootHandles(false);
        componentsTree.setAutoscrolls(true);
        componentsTree.setRootVisible(false);
        componentsTree.setAccessibilityKeyBindings(false);
        componentsTree.updateUI();
	((DefaultTreeModel) componentsTree.getModel()).reload();
	Color color = UIManager.getColor("activeCaptionBorder");
	if (color != null) {
	    // If the caption border colour equals the tree background, it is darkened so the focus
	    // border stays visible.
	    if (color.equals(componentsTree.getBackground())) {
		color = color.darker();
	    }
	    // Focus swapping between focusBorder and softBevelBorder is only installed when the look
	    // and feel supplies this colour.
	    focusBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED, color, color);
	    (componentsTree).addFocusListener(new FocusListener() {
		
		public void focusGained(FocusEvent e) {
		    ((JTree)e.getSource()).setBorder(focusBorder);
		};
		
		public void focusLost(FocusEvent e) {
		    ((JTree)e.getSource()).setBorder(softBevelBorder);
		};
	    });
	}
	componentsTree.setBorder(softBevelBorder);
        componentsTree.setDoubleBuffered(true);

    }

    /**
     * Registers one page: builds its tree node with text and the page's enabled and disabled
     * icons, then adds the page as a card named itemID. It also appends the node as the last child
     * of the root and records it in nodeList. panelObject must be both a JPanel and a
     * JPanelSettings, or the casts throw.
     */
    private void    createItem      (Object panelObject, String itemID,
                                     String wordingID)
    {
        JUITreeConfigItem item = new JUITreeConfigItem(itemID, panelObject);
        if (wordingID != null)
        {
            item.setText(wordingID);
        }
        ImageIcon icon = ((JPanelSettings)panelObject).getEnabledImageIcon();
        if (icon != null)
        {
            Image image = icon.getImage();
            if (image != null)
                item.setEnabledImage(image);
        }
        icon = ((JPanelSettings)panelObject).getDisabledImageIcon();
        if (icon != null)
        {
            Image image = icon.getImage();
            if (image != null)
                item.setDisabledImage(image);
        }

        JPanel panel = (JPanel)panelObject;
        componentsPanel.add(panel, itemID);
        // The card panel's preferred size is pinned to the largest width and height seen so far,
        // so no card is cropped. For example, 300x200 so far plus a 250x260 page gives 300x260.
        int calculatedPreferredWidth = componentsPanel.getPreferredSize().width;
        int calculatedPreferredHeight = componentsPanel.getPreferredSize().height;
        int panelPreferredWidth = panel.getPreferredSize().width;
        int panelPreferredHeight = panel.getPreferredSize().height;
        if (calculatedPreferredWidth < panelPreferredWidth)
            calculatedPreferredWidth = panelPreferredWidth;
        if (calculatedPreferredHeight < panelPreferredHeight)
            calculatedPreferredHeight = panelPreferredHeight;
        componentsPanel.setPreferredSize(new Dimension (calculatedPreferredWidth,
                                                        calculatedPreferredHeight));
        
        DefaultTreeModel model = (DefaultTreeModel) componentsTree.getModel();
        int numChildren = ((MutableTreeNode)(model.getRoot())).getChildCount();
        model.insertNodeInto (item, (MutableTreeNode) (model.getRoot()), numChildren);
        nodeList.put(itemID, item);
	item.setTree(componentsTree);
    }

    /**
     * Gives the schedule to the summary calendar and to every page. It then re-selects the lead
     * row taken before updateUI, which reloads the shown page through the selection handler.
     */
    public void    Edit            (JSchedule schedule)
    {
        curSchedule = schedule;
       	summaryView.InitializeCalendar(curSchedule);
        Enumeration keys = nodeList.keys();
        Object key = null;
        if (keys != null)
        {
            while (keys.hasMoreElements())
            {
                key = keys.nextElement();
                JUITreeConfigItem item = (JUITreeConfigItem) nodeList.get(key);
                Object panel = item.getObject();
                ((JPanelSettings)panel).Edit(curSchedule);
            }
        }
        int row = componentsTree.getLeadSelectionRow();
	componentsTree.updateUI();
        componentsTree.setSelectionRow(row);
    }

    /**
     * Showing the panel while a page is current and a schedule is loaded first saves that page
     * into the schedule. It then redraws the summary calendar, sets bModified and bumps the
     * summary's change counter; hiding never saves. The days-of-the-month page calls this after
     * every change, so each edit reaches the schedule at once.
     */
    public void setVisible(boolean visibleFlag) {
        if (visibleFlag && currentPanel != null && curSchedule != null) {
            ((JPanelSettings)currentPanel).Save();
            summaryView.InitializeCalendar(curSchedule);
            bModified = true;
            summaryView.incrementChangeCounter();
        }
        super.setVisible(visibleFlag);
    }

    public boolean  isScheduleModified      ()
    {
        return bModified;
    }
    
    public void     setScheduleModified(boolean bMod)
    {
        bModified = bMod;
    }

    /**
     * Default tree border; focusBorder replaces it while the tree has focus and stays null when no
     * caption colour is available.
     */
    SoftBevelBorder softBevelBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED);
    SoftBevelBorder focusBorder = null;

    /**
     * Card panel holding one page per item ID, so each page's parent is this panel and its
     * grandparent is the config panel.
     */
    JPanel componentsPanel = new JPanel();
    JLabel labelEditBy = new JLabel();

    class SymTreeSelection implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent event)
        {
            if (event.getSource() == componentsTree)
                componentsTree_valueChanged(event);
        }
    }

    /**
     * Makes the selected node's page current. For the three known IDs it enables summary mouse
     * input with that page as target and moves the summary to page index 1, 2 or 4; for any other
     * node it disables input. The page is loaded from curSchedule before its card is shown. Any
     * exception ends the handler silently, so the later steps, including the card switch, are
     * skipped.
     */
    void componentsTree_valueChanged(TreeSelectionEvent event)
    {
        try
        {
	    Object selectedNode =  event.getPath().getLastPathComponent();
            if (selectedNode instanceof JUITreeConfigItem)
            {
                JUITreeConfigItem item = (JUITreeConfigItem) selectedNode;
                currentPanel = (JPanel) item.getObject();
                if (item.getName().equals("SPECIFIC_DATE"))
                {
                    JSchedUISpecificDatesPanel panel = (JSchedUISpecificDatesPanel) currentPanel;
                    // SPECIFIC_DATE passes mode 1 to setMouseInputEnable, while the other two
                    // pages pass 0.
                    summaryView.setMouseInputEnable(true, (short) 1, panel);
                    summaryView.setPageIndex(1);
                    summaryView.updateCalendar();
                }
                else if (item.getName().equals("WEEK_DAYS"))
                {
                    JSchedUIWeekDaysPanel panel = (JSchedUIWeekDaysPanel) currentPanel;
                    summaryView.setMouseInputEnable(true, (short) 0, panel);
                    summaryView.setPageIndex(2);
                    summaryView.updateCalendar();
                }
                else if (item.getName().equals("DAY_MONTH"))
                {
                    JSchedUIDaysOfTheMonthPanel panel = (JSchedUIDaysOfTheMonthPanel) currentPanel;
                    summaryView.setMouseInputEnable(true, (short) 0, panel);
                    summaryView.setPageIndex(4);
                    summaryView.updateCalendar();
                }
                else
                {
                    summaryView.setMouseInputEnable(false, (short) 0, null);
                }
                ((JPanelSettings)currentPanel).Edit(this.curSchedule);
                CardLayout cl = (CardLayout)(componentsPanel.getLayout());
                if (cl instanceof CardLayout)
                    cl.show(componentsPanel, item.getName());
            }
        }
        catch(Exception ex)
        {
        }
    }

    
    /**
     * Refreshes the look and feel of the outermost root pane containing
     * the given component and of every configuration page.
     */
    
    public void updateTopPanel(Component c) {

	JRootPane pane = SwingUtilities.getRootPane(c);
	if (pane != null) {
	    // Climbs to the outermost root pane. It stops when the pane has no parent, when the parent
	    // is a window, or when nothing above the parent lies in a root pane.
	    while (true) {
		Container parent = pane.getParent();
		if (parent == null || parent instanceof Window) {
		    break;
		}
		JRootPane parentPane = SwingUtilities.getRootPane(parent.getParent());
		if (parentPane == null) {
		    break;
		}
		if (parentPane == pane) {
		    break;
		}
		pane = parentPane;
	    }

	    SwingUtilities.updateComponentTreeUI(pane);
	
	    // Each page is also refreshed on its own after the whole tree.
	    Enumeration keys = nodeList.keys();
	    if (keys != null)
	    {
		while (keys.hasMoreElements())
		{
		    Object key = keys.nextElement();
		    JUITreeConfigItem item = (JUITreeConfigItem) nodeList.get(key);
		    JPanel panel = (JPanel) item.getObject();
		    SwingUtilities.updateComponentTreeUI(panel);
		}
	    }
	}

	// Re-selecting the first row reloads that page and resets the summary calendar's mode.
	componentsTree.setSelectionRow(0);
    }
}
