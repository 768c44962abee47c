/*
 * Hosts a dialog that edits a Schedule through a tree of option nodes, each backed by a settings
 * panel shown as a card beside the tree. The constructor builds the tree and the buttons, then
 * loadSchedule copies the schedule into the panels. The panels keep the user's edits until OK runs
 * the save pass of updateSchedule, after checking that some panel reports a run day and that the
 * time window and restart interval agree. m_nodeList maps each internal node name to its tree item
 * and is the index that every pass loops over. A load flag on each panel, set by resetLoadData and
 * cleared once the panel is filled, decides which panels a later pass loads from or saves to a
 * schedule.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

import vrts.schedulingservice.schedui.InvalidSchedSettingException;
import vrts.schedulingservice.schedui.JDlgSettings;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JSchedule;
import vrts.schedulingservice.schedui.JUITreeConfigItem;
import vrts.common.swing.JVTree;
import vrts.schedulingservice.schedui.MessageDialog;
import vrts.schedulingservice.schedui.SchedCreateErrException;
import vrts.schedulingservice.schedui.Schedule;
import vrts.schedulingservice.schedui.SpecificDateUtil;

/**
 *  Schedule configuration dialog (configuration option nodes and dialog buttons).
 */

public class JSchedUIFrame extends JDialog
{
    /**
     * Owner of the error message dialogs and of the summary dialog.
     */
    private JFrame parentFrame;
    /**
     * Host settings dialog: it supplies the lists of nodes to add and remove and receives the OK
     * or cancel result through setOK.
     */
    private JDlgSettings parent;
    /**
     * Panel whose card is showing; it must validate before the selection may move away, and it is
     * cleared on OK and on Cancel.
     */
    private JPanel currentPanel;
    /**
     * Gets the button event when a non-modal dialog closes through OK or Cancel.
     */
    private ActionListener hostListener;
    /**
     * Schedule that fills the panels and receives their settings on OK; loadSchedule replaces it.
     */
    private Schedule curSchedule;
    /**
     * Scratch copy made on the first Summary press; it receives the panel settings for previewing,
     * so curSchedule is not touched, and loadSchedule keeps it in step.
     */
    private JSchedule summarySched = null;
    private JSchedUISummaryDialog summaryDlg = null;
    /**
     * Maps internal node name to JUITreeConfigItem; only createItem fills it. Hashtable iteration
     * order is not fixed, so the load, save, reset and refresh passes visit panels in no set
     * order.
     */
    private Hashtable m_nodeList = new Hashtable();
    /**
     * Lets the inset adjustment in addNotify run once, even if the dialog becomes displayable
     * again.
     */
    private boolean frameSizeAdjusted = false;

    private SoftBevelBorder softBevelBorder1 = new SoftBevelBorder(BevelBorder.LOWERED);
    /**
     * Holds one card per config panel, each keyed by its internal node name.
     */
    private JPanel componentsPanel = new JPanel();
    private JVTree componentsTree;
    private JButton summaryButton = new JButton();
    private JButton okButton = new JButton();
    private JButton cancelButton = new JButton();
    private JButton helpButton = new JButton();

    /**
     * Constructor.
     * @param  parentFrame Parent frame window.
     */
    public JSchedUIFrame(JFrame parentFrame, Schedule curSchedule, JDlgSettings dlg, boolean modal,
                         ActionListener hl)
    {
        super(parentFrame, "", modal);
        this.parentFrame = parentFrame;
        this.curSchedule = curSchedule;
        this.parent = dlg;
        hostListener = hl;

        //must do this before initializing values of all the components
        JSchedUISettings.InitializeUISettings();

        setResizable(false);

        setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);

        // Outer size before addNotify adds the insets; it is also the size used for centering
        // below.
        setSize(600, 500);

        setVisible(false);
        setTitle(JSchedUISettings.RESOURCE.getString("UIDIALOG_TITLE"));

        Container cp = getContentPane();
        cp.add(CreateMainPanel(), BorderLayout.CENTER);
        cp.add(CreateButtonPanel(), BorderLayout.SOUTH);

        //Center the window
        Dimension screenSize = Toolkit.getDefaultToolkit().
                getScreenSize();
        // Still 600x500 here, because the dialog is not yet displayable and addNotify has not yet
        // grown it.
        Dimension frameSize = this.getSize();

        int x = (screenSize.width - frameSize.width) / 2;
        int y = (screenSize.height - frameSize.height) / 2;
        // Centers, then shifts 100 pixels right; on a 1280x1024 screen, x = (1280 - 600) / 2 + 100
        // = 440 and y = (1024 - 500) / 2 = 262.
        this.setLocation(x + 100, y);
        // Must run after both panels exist, since it expands the tree rows and fills the panels
        // that initializeComponentObjects created.
        loadSchedule(curSchedule);
    }

    /**
     * Create the configuration options tree and property data panels.
     */
    private JPanel CreateMainPanel()
    {
        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));

        // componentsTree_valueChanged switches between these cards by node name.
        componentsPanel.setLayout(new java.awt.CardLayout(0, 0));

        //trees
        componentsTree = new JVTree(m_nodeList);

        componentsTree.setShowsRootHandles(true);
        componentsTree.setAutoscrolls(true);
        // With the root hidden, the option groups and any added top-level items form the top rows.
        componentsTree.setRootVisible(false);
        componentsTree.setBorder(softBevelBorder1);
        componentsTree.setDoubleBuffered(true);
        componentsTree.setAccessibilityKeyBindings(false);
        componentsTree.setFont(JSchedUISettings.FONT);

        // Runs before any node is inserted; loadSchedule expands the rows later.
        componentsTree.expandRow(0);

        // Asks for angled connecting lines, a client property the Metal look and feel honors.
        componentsTree.putClientProperty("JTree.lineStyle", "Angled");

        //use the UI renderer
        componentsTree.setCellRenderer(new JUITreeCellRenderer());

        // Selection changes pick the card shown on the right and trigger the lazy loading of each
        // panel.
        SymTreeSelection lSymTreeSelection = new SymTreeSelection();
        componentsTree.addTreeSelectionListener(lSymTreeSelection);

        //set up config items and fill array w/data
        initializeComponentObjects();

        JScrollPane scroller = new JScrollPane(componentsTree);
        scroller.setPreferredSize(new Dimension(200, 380));
        scroller.setMinimumSize(new Dimension(200, 300));
        mainPanel.add(scroller);

        mainPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        mainPanel.add(componentsPanel);

        return mainPanel;
    }

    /**
     * Create the action bar buttons.
     */
    private JPanel CreateButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));

        //add the buttons first to tab through, set help button last to "dock" right
        if (Schedule.bUseJNI)
        {
            // Summary exists only when Schedule.bUseJNI is set; it is added ahead of the first
            // glue, so it sits at the far left.
            summaryButton.setText(JSchedUISettings.RESOURCE.getString("SUMMARY_BUTTON"));
            // The first character of the localized string, widened to int, becomes the mnemonic
            // key code.
            summaryButton.setMnemonic((int) JSchedUISettings.RESOURCE.getString("SUMMARY_BUTTON_MNEMONIC").charAt(0));
            summaryButton.setActionCommand("Summary");
            // The explicit focus chain Summary, OK, Cancel, Help follows the on-screen order.
            summaryButton.setNextFocusableComponent(okButton);
            summaryButton.setFont(JSchedUISettings.FONT);
            buttonPanel.add(summaryButton);
        }

        okButton.setText(JSchedUISettings.RESOURCE.getString("OK_BUTTON"));
        okButton.setMnemonic((int) JSchedUISettings.RESOURCE.getString("OK_BUTTON_MNEMONIC").charAt(0));
        okButton.setNextFocusableComponent(cancelButton);
        okButton.setFont(JSchedUISettings.FONT);

        cancelButton.setText(JSchedUISettings.RESOURCE.getString("CANCEL_BUTTON"));
        cancelButton.setMnemonic((int) JSchedUISettings.RESOURCE.getString("CANCEL_BUTTON_MNEMONIC").charAt(0));
        cancelButton.setNextFocusableComponent(helpButton);
        cancelButton.setFont(JSchedUISettings.FONT);

        helpButton.setText(JSchedUISettings.RESOURCE.getString("HELP_BUTTON"));
        helpButton.setActionCommand("Help");
        helpButton.setDoubleBuffered(true);
        helpButton.setMnemonic((int) JSchedUISettings.RESOURCE.getString("HELP_BUTTON_MNEMONIC").charAt(0));
        helpButton.setFont(JSchedUISettings.FONT);

        // One SymAction serves the four buttons and the three key bindings, telling them apart by
        // the event source.
        SymAction lSymAction = new SymAction();
        okButton.addActionListener(lSymAction);
        cancelButton.addActionListener(lSymAction);
        helpButton.addActionListener(lSymAction);
        summaryButton.addActionListener(lSymAction);

        //F1 triggers Help
        KeyStroke aKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
        // WHEN_IN_FOCUSED_WINDOW makes F1 work from any focused component in the dialog; the event
        // carries helpButton as its source, so SymAction routes it like a click. Enter and Escape
        // below work the same way for OK and Cancel.
        helpButton.registerKeyboardAction(lSymAction, aKeyStroke, javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);

        //Enter triggers OK
        KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        okButton.registerKeyboardAction(lSymAction, enterKey, javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);

        //Escape triggers Cancel
        KeyStroke cancelKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        cancelButton.registerKeyboardAction(lSymAction, cancelKey, javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);

        //add the buttons
        buttonPanel.add(Box.createHorizontalGlue());
        // Order is glue, OK, a 10-pixel gap, Cancel, glue, Help: OK and Cancel float between the
        // two glues and Help is pushed to the right edge.
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(helpButton);

        return buttonPanel;
    }

    /**
     * Set up the config options panels.
     */
    protected void initializeComponentObjects()
    {
        // Remove-list keys are internal node names; removing a group also drops its children,
        // because they are only created inside that group's branch.
        Hashtable removeList = parent.getNodeRemoveList();
        if (!removeList.containsKey("General Options"))
        {
            // The first argument is a class name that createItem loads by reflection; each group
            // node is created before its children so they can find it in m_nodeList.
            createItem("vrts.schedulingservice.schedui.vsm.JSchedUIGeneralOptionsPanel", "General Options",
                       JSchedUISettings.RESOURCE.getString("GENERAL_OPTION"), null);

            if (!removeList.containsKey("Effective Date"))
                createItem("vrts.schedulingservice.schedui.vsm.JSchedUIEffectiveDatePanel", "Effective Date",
                           JSchedUISettings.RESOURCE.getString("EFFECTIVE_DATE"), "General Options");

            if (!removeList.containsKey("Time Window"))
                createItem("vrts.schedulingservice.schedui.vsm.JSchedUITimeWindowPanel", "Time Window",
                           JSchedUISettings.RESOURCE.getString("TIME_WINDOW"), "General Options");

            if (!removeList.containsKey("Restart Time Interval"))
                createItem("vrts.schedulingservice.schedui.vsm.JSchedUIRestartTimeIntervalPanel", "Restart Time Interval",
                           JSchedUISettings.RESOURCE.getString("RESTART_TIME_INTERVAL"), "General Options");
        }

        if (!removeList.containsKey("Run Day Options"))
        {
            createItem("vrts.schedulingservice.schedui.vsm.JSchedUIRunDayOptionsPanel", "Run Day Options",
                       JSchedUISettings.RESOURCE.getString("RUN_DAY_OPTION"), null);

            if (!removeList.containsKey("Week Days"))
                createItem("vrts.schedulingservice.schedui.vsm.JSchedUIWeekDaysPanel", "Week Days",
                           JSchedUISettings.RESOURCE.getString("WEEK_DAYS"), "Run Day Options");

            if (!removeList.containsKey("Day Interval"))
                createItem("vrts.schedulingservice.schedui.vsm.JSchedUIDayIntervalPanel", "Day Interval",
                           JSchedUISettings.RESOURCE.getString("DAY_INTERVAL"), "Run Day Options");

            if (!removeList.containsKey("Days of the Month"))
                createItem("vrts.schedulingservice.schedui.vsm.JSchedUIDaysOfTheMonthPanel", "Days of the Month",
                           JSchedUISettings.RESOURCE.getString("DAY_MONTH"), "Run Day Options");

            if (!removeList.containsKey("Specific Dates"))
                createItem("vrts.schedulingservice.schedui.vsm.JSchedUISpecificDatesPanel", "Specific Dates",
                           JSchedUISettings.RESOURCE.getString("SPECIFIC_DATE"), "Run Day Options");

            if (!removeList.containsKey("Exclude Dates"))
                createItem("vrts.schedulingservice.schedui.vsm.JSchedUIExcludeDatesPanel", "Exclude Dates",
                           JSchedUISettings.RESOURCE.getString("EXCLUDE_DATE"), "Run Day Options");
        }

        // The add list maps a panel class name to an array holding the internal name, which
        // doubles as the display text, and the parent name; a null or unknown parent puts the node
        // at the root.
        Hashtable addList = parent.getNodeAddList();
        Set keys = addList.keySet();
        for (Iterator iterator = keys.iterator(); iterator.hasNext();)
        {
            Object key = iterator.next();
            String[] ndData = (String[]) addList.get((String) key);
            // Because Hashtable order is not fixed, an added node whose parent is another added
            // node lands at the root whenever that parent has not been created yet.
            createItem((String) key, ndData[0], ndData[0], ndData[1]);
        }
    }

    //create nodes and panels from passed args
    private void createItem(String packName, String name, String dispName, String parentName)
    {
        // packName must name a class with a no-argument constructor that is both a JPanel and a
        // JPageSettings, since the instance is cast to both below.
        Object packIt = null;
        try
        {
            packIt = Class.forName(packName).newInstance();
        }
        catch (Exception e)
        {
            System.err.println("Exception instantiating class " + packName + ": " + e.toString());
        }
        catch (Error e)
        {
            System.err.println("Error instantiating class " + packName + ": " + e.toString());
        }

        JUITreeConfigItem tnode = new JUITreeConfigItem(name, packIt);

        //set display text if given
        if (dispName != null)
            tnode.setText(dispName);

        // Icons are optional; when an icon or its image is null, that image is simply not set on
        // the node.
        ImageIcon imageIcon = ((JPageSettings) packIt).getEnabledImageIcon();
        if (imageIcon != null)
        {
            Image aImage = imageIcon.getImage();
            if (aImage != null)
                tnode.setEnabledImage(aImage);
        }

        imageIcon = ((JPageSettings) packIt).getDisabledImageIcon();
        if (imageIcon != null)
        {
            Image aImage = imageIcon.getImage();
            if (aImage != null)
                tnode.setDisabledImage(aImage);
        }

        //add panels to panel array
        JPanel aPanel = (JPanel) packIt;
        // The card key is the internal name, not the display text, so it matches the key used in
        // m_nodeList.
        componentsPanel.add(aPanel, name);

        //add to root or parent if there is one
        DefaultTreeModel tmodel = (DefaultTreeModel) componentsTree.getModel();
        if (parentName != null)
        {
            tnode.setParentName(parentName);
            MutableTreeNode parentNode;
            // A parent not yet in m_nodeList sends the node to the root instead.
            if (m_nodeList.containsKey(parentName))
                parentNode = (MutableTreeNode) m_nodeList.get(parentName);
            else // parent not found, add it to root
                parentNode = (MutableTreeNode) tmodel.getRoot();

            // Inserting at getChildCount appends, so siblings keep creation order;
            // DefaultTreeModel.insertNodeInto also notifies the model's listeners so the view
            // updates.
            tmodel.insertNodeInto(tnode, parentNode, parentNode.getChildCount());
        }
        else // add it to root at end
        {
            int parentCount = ((MutableTreeNode) tmodel.getRoot()).getChildCount();
            tmodel.insertNodeInto(tnode, (MutableTreeNode) tmodel.getRoot(), parentCount);
        }

        // A later item with the same name replaces this map entry, while the earlier node stays in
        // the tree.
        m_nodeList.put(name, tnode);

        tnode.setTree(componentsTree);
    }

    /**
     * Update schedule based on UI settings validity check.
     */
    public boolean updateSchedule(Schedule schedule, boolean saveFlag)
    {
        // The save pass (saveFlag true) returns true unless a panel rejects its settings. The load
        // pass starts at false and turns true once any panel, loaded now or earlier, reports a
        // selected run day.
        boolean retVal = saveFlag;
        Enumeration keys = m_nodeList.keys();
        if (keys != null)
        {
            while (keys.hasMoreElements())
            {
                String aKey = (String) keys.nextElement();
                JUITreeConfigItem aNode = (JUITreeConfigItem) m_nodeList.get(aKey);
                if (aNode != null)
                {
                    JPageSettings psetPanel = (JPageSettings) aNode.getObject();
                    if (psetPanel != null)
                    {
                        // In the save pass, only panels with a cleared flag, which already hold
                        // schedule data, write into schedule; panels never loaded are skipped so
                        // their unfilled widgets cannot overwrite it. In the load pass, only
                        // panels with a set flag are filled.
                        if (psetPanel.getLoadData() != saveFlag)
                        {
                            try
                            {
                                if (saveFlag)
                                    psetPanel.savePgSettings(schedule);
                                else
                                {
                                    psetPanel.putPgSettings(schedule);
                                    psetPanel.setLoadData(false);
                                }
                            }
                            catch (InvalidSchedSettingException e)
                            {
                                // The first panel that rejects its settings ends the pass with
                                // false; panels reached earlier in Hashtable order have already
                                // written to schedule.
                                MessageDialog msg = new MessageDialog(parentFrame, e.getMessage());
                                return false;
                            }
                        }
                        // Polled for every panel on each load pass, not only for the panels just
                        // loaded.
                        if (!saveFlag && psetPanel.isRunDaySelected())
                        {
                            retVal = true;
                        }
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Update config panels with schedule passed and expand all tree rows.
     */
    public void loadSchedule(Schedule schedule)
    {
        // A null schedule leaves the current schedule and the panels as they are.
        if (schedule == null)
            return;

        // Set first so later lazy loads in componentsTree_valueChanged read the new schedule. The
        // reset at the end must come before the load pass, because that pass only fills panels
        // whose flag is set, and panels shown earlier would otherwise keep their old data.
        this.curSchedule = schedule;

        // Keeps the summary copy in step so the next preview starts from the new schedule.
        if (summarySched != null)
            summarySched.Copy(curSchedule);

        // Expand all rows not already expanded
        if (componentsTree != null)
        {
            // Walks rows from the bottom up: expanding row i inserts its children below i, so the
            // rows still to visit above it keep their indices. Rows revealed by this loop are not
            // visited themselves.
            for (int i = componentsTree.getRowCount(); i-- > 0;)
            {
                if (!componentsTree.isExpanded(i))
                    componentsTree.expandRow(i);
            }
        }
        //reset loadData flag
        resetLoadData();

        //load schedule settings into the panels
        updateSchedule(curSchedule, false);
    }

    /**
     * Sets the load flag on every panel, so the next load pass, or the next selection of that
     * panel, refills it from a schedule, and the save pass skips it until then. Every node in
     * m_nodeList must hold a non-null panel here.
     */
    public void resetLoadData()
    {
        Enumeration keys = m_nodeList.keys();
        if (keys != null)
        {
            while (keys.hasMoreElements())
            {
                String aKey = (String) keys.nextElement();
                JUITreeConfigItem aNode = (JUITreeConfigItem) m_nodeList.get(aKey);
                JPageSettings pageSettings = (JPageSettings) aNode.getObject();
                pageSettings.setLoadData(true);
            }
        }
    }

    /**
     * Polls the panels through a load pass into sched. Once loadSchedule has filled every panel,
     * all flags are clear, so nothing is copied and the result only says whether some panel
     * reports a run day. On false it shows the no-run-day message; a panel that rejects its
     * settings during the pass also yields false, showing its own message before this one.
     */
    private boolean isRunDaySelected(Schedule sched)
    {
        boolean retValue = updateSchedule(sched, false);
        if (!retValue)
            new MessageDialog(parentFrame, JSchedUISettings.RESOURCE.getString("NO_RUNDAY_ERRMSG"));
        return retValue;
    }

    /**
     * Checks settings that span panels, using whichever of the time window and restart interval
     * nodes exist. The window must not start and end at the same Date, a selected restart interval
     * must be nonzero, and when a window exists the interval may not exceed the window's length.
     * Each failure shows its own message and returns false.
     */
    private boolean isScheduleConfigurationValid()
    {
        Date sDate, eDate;
        sDate = eDate = null;
        if (m_nodeList.containsKey("Specific Dates") && m_nodeList.containsKey("Exclude Dates"))
        {
            ((SpecificDateUtil) ((JUITreeConfigItem) m_nodeList.get("Specific Dates")).getObject()).getListModel();
            ((SpecificDateUtil) ((JUITreeConfigItem) m_nodeList.get("Exclude Dates")).getObject()).getListModel();
        }

        if (m_nodeList.containsKey("Time Window"))
        {
            JSchedUITimeWindowPanel twPanel = (JSchedUITimeWindowPanel) ((JUITreeConfigItem) m_nodeList.get("Time Window")).getObject();
            sDate = twPanel.getStartTime();
            eDate = twPanel.getEndTime();
            if (sDate.equals(eDate))
            {
                new MessageDialog(parentFrame, JSchedUISettings.RESOURCE.getString("TIME_WINDOW_ERRMSG"));
                return false;
            }
        }
        if (m_nodeList.containsKey("Restart Time Interval"))
        {
            JSchedUIRestartTimeIntervalPanel restartPanel =
                    (JSchedUIRestartTimeIntervalPanel) ((JUITreeConfigItem) m_nodeList.get("Restart Time Interval")).getObject();
            if (restartPanel.isSelected())
            {
                Date intervalDate = restartPanel.getRestartInterval();
                if (intervalDate != null)
                {
                    // The interval in seconds, taken from the Date's hour, minute and second
                    // fields; 01:30:00 gives 3600 + 1800 = 5400.
                    long interval = intervalDate.getHours() * 3600 + intervalDate.getMinutes() * 60 +
                            intervalDate.getSeconds();
                    if (interval == 0)
                    {
                        new MessageDialog(parentFrame, JSchedUISettings.RESOURCE.getString("TIME_INTERVAL_ERRMSG1"));
                        return false;
                    }
                    if (sDate != null && eDate != null)
                    {
                        long sTime = sDate.getHours() * 3600 + sDate.getMinutes() * 60 + sDate.getSeconds();
                        long eTime = eDate.getHours() * 3600 + eDate.getMinutes() * 60 + eDate.getSeconds();

                        // if start time > end time, assume cross-midnight
                        if (sDate.after(eDate))
                        {
                            // add 24 hours to eDate
                            eTime += 86400;
                        }

                        // Example: a window from 22:00:00 to 02:00:00 gives sTime 79200 and eTime
                        // 7200 + 86400 = 93600, a 14400-second window, so a 5-hour interval
                        // (18000) is rejected and a 4-hour one (14400) passes.
                        if (interval > eTime - sTime)
                        {
                            new MessageDialog(parentFrame, JSchedUISettings.RESOURCE.getString("TIME_INTERVAL_ERRMSG2"));
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }


    /**
     * Once the dialog is displayable and its insets are known, grows it by the insets and any menu
     * bar height, so the 600x500 set in the constructor becomes the space inside the borders.
     * Insets of 30 on top and 4 on each other side give 608x534. super.addNotify must run first,
     * since the insets come from the native peer it creates.
     */
    public void addNotify()
    {
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        // Adjust size of frame according to the insets and menu bar
        JMenuBar menuBar = getRootPane().getJMenuBar();
        int menuBarHeight = 0;
        if (menuBar != null)
            menuBarHeight = menuBar.getPreferredSize().height;
        Dimension size = getSize();
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
    }

    // Action Inner Class
    class SymAction implements java.awt.event.ActionListener
    {
        /**
         * Routes each click or key binding to its handler by source, then restores the default
         * cursor; this also clears the wait cursor that Summary and Help set, including when
         * Summary returns early.
         */
        public void actionPerformed(java.awt.event.ActionEvent event)
        {
            Object object = event.getSource();
            if (object == okButton)
                okButton_actionPerformed(event);
            else if (object == cancelButton)
                cancelButton_actionPerformed(event);
            else if (object == summaryButton)
                summaryButton_actionPerformed(event);
            else if (object == helpButton)
                helpButton_actionPerformed(event);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Commits in order: run-day check, cross-panel checks, then the save pass into curSchedule.
     * Any failure has already shown a message and leaves the dialog open with the edits kept. Only
     * after a successful save does it clear the load flags and the current panel, report OK to the
     * host and close. A non-modal dialog then passes the event to hostListener, since its caller
     * is not blocked waiting for the close.
     */
    void okButton_actionPerformed(ActionEvent event)
    {
        if (!isRunDaySelected(curSchedule) || !isScheduleConfigurationValid())
            return;
        else if (updateSchedule(curSchedule, true))
        { // If data is valid, stop loading schedule configuration.
            resetLoadData();
            currentPanel = null;
            // Insert the data into the schedule and exit the dialog
            parent.setOK(true);
            this.dispose();
            if (!isModal() && hostListener != null)
                hostListener.actionPerformed(event);
        }
    }

    /**
     * Closes without running any save pass into curSchedule, clearing the load flags and the
     * current panel, reporting cancel to the host and, when non-modal, passing the event to
     * hostListener.
     */
    void cancelButton_actionPerformed(ActionEvent event)
    {
        // stop loading schedule configuration
        resetLoadData();
        currentPanel = null;
        parent.setOK(false);
        this.dispose();
        if (!isModal() && hostListener != null)
            hostListener.actionPerformed(event);
    }

    /**
     * Previews the settings without touching curSchedule: the scratch summarySched gets the save
     * pass instead. It is created and copied only while summaryDlg is null, so after the first
     * shown preview it is reused, and loadSchedule keeps it current. Each early return leaves the
     * wait cursor for SymAction to clear, and a new summary dialog is built on each press.
     */
    void summaryButton_actionPerformed(ActionEvent event)
    {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        if (!isScheduleConfigurationValid())
            return;
        if (summaryDlg == null)
        {
            try
            {
                summarySched = new JSchedule();
            }
            catch (SchedCreateErrException ex)
            {
                return;
            }
            summarySched.Copy(curSchedule);
        }
        if (!isRunDaySelected(summarySched) || !updateSchedule(summarySched, true))
            return;
        summaryDlg = new JSchedUISummaryDialog(parentFrame, summarySched);
        summaryDlg.updateTopPanel(summaryDlg);
        summaryDlg.setVisible(true);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Opens help at the selected node's internal name, or with a null anchor when nothing is
     * selected.
     */
    void helpButton_actionPerformed(ActionEvent event)
    {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        String anchorName = null;
        String jniInterface = null;
        TreePath path = componentsTree.getSelectionPath();
        if (path != null)
        {
            JUITreeConfigItem t = (JUITreeConfigItem) path.getLastPathComponent();
            if (t != null)
            {
                anchorName = t.getName();
                jniInterface = t.getObject().getClass().getName();
            }
        }
        HelpWindow hw = new HelpWindow();
        hw.showHelpWindow(this, anchorName);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }


    // Tree Selection Listener Inner Class
    class SymTreeSelection implements javax.swing.event.TreeSelectionListener
    {
        /**
         * Forwards only the selection events that come from componentsTree.
         */
        public void valueChanged(javax.swing.event.TreeSelectionEvent event)
        {
            Object obj = event.getSource();
            if (obj == componentsTree)
                componentsTree_valueChanged(event);
        }
    }

    /**
     * Guards and performs a card switch. The panel being left must first pass validatePgSettings;
     * on failure its edits are replaced from curSchedule and the selection returns to the old row,
     * which raises another selection event that runs this method again. Otherwise the new node's
     * panel becomes current, is filled from curSchedule the first time it is shown since the last
     * flag reset, and its card, named by the node, comes up. Any exception in that second step is
     * swallowed, leaving the previous card on screen.
     */
    void componentsTree_valueChanged(javax.swing.event.TreeSelectionEvent event)
    {
        // Validate the settings of the currently showing panel, if there is one; on failure restore selection to it.
        if (currentPanel != null)
        {
            try
            {
                ((JPageSettings) currentPanel).validatePgSettings();
            }
            catch (InvalidSchedSettingException e)
            {
                MessageDialog msg = new MessageDialog(parentFrame, e.getMessage());
                ((JPageSettings) currentPanel).putPgSettings(curSchedule);
                int row = componentsTree.getRowForPath(event.getOldLeadSelectionPath());
                if (row != -1)
                    componentsTree.setSelectionRow(row);
                return;
            }
        }

        try
        {
            JUITreeConfigItem curNode = (JUITreeConfigItem) event.getPath().getLastPathComponent();
            if (curNode instanceof JUITreeConfigItem)
            {
                currentPanel = (JPanel) curNode.getObject();
                if (curSchedule != null)
                {
                    JPageSettings pg = (JPageSettings) currentPanel;
                    if (pg.getLoadData())
                    {
                        pg.putPgSettings(curSchedule);
                        pg.setLoadData(false);
                    }
                }
                LayoutManager l = componentsPanel.getLayout();
                if (l instanceof CardLayout)
                {
                    CardLayout cl = (CardLayout) l;
                    cl.show(componentsPanel, curNode.getName());
                }
            }
        }
        catch (Exception e)
        {
        }
        return;
    }

    // Update the UI of the top-level root pane and of all config panels
    public void updateTopPanel(Component comp)
    {
        // Climbs from comp's root pane through enclosing root panes to the outermost one, stopping
        // when a pane has no parent, no further root pane is found, or the walk comes back to the
        // start.
        JRootPane topPane = SwingUtilities.getRootPane(comp);
        if (topPane != null)
        {
            JRootPane curPane = topPane;
            for (; ;)
            {
                Container cont = curPane.getParent();
                if (cont == null)
                    break;
                curPane = SwingUtilities.getRootPane(cont);
                if (curPane == null || curPane == topPane)
                    break;
                topPane = curPane;
            }
            SwingUtilities.updateComponentTreeUI(topPane);
            Enumeration keys = m_nodeList.keys();
            if (keys != null)
            {
                while (keys.hasMoreElements())
                {
                    String aKey = (String) keys.nextElement();
                    JPanel aPanel = (JPanel) ((JUITreeConfigItem) m_nodeList.get(aKey)).getObject();
                    SwingUtilities.updateComponentTreeUI(aPanel);
                }
            }
        }
        // Runs even when no root pane was found; with the root hidden, row 0 is the first
        // top-level node, and selecting it, if it is not already selected, fires
        // componentsTree_valueChanged to load and show its panel.
        componentsTree.setSelectionRow(0);
    }
}
