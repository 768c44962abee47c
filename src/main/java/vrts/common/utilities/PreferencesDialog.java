package vrts.common.utilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;

/**
 * A dialog that allows a user to set preferences for Tree Browsers and Table
 * Browsers. These preferences include tool bar size, tool tip visibility,
 * status bar visibility, tool bar visibility, and persistent sorting.
 * <P>
 * The preference values are not loaded nor saved from any persistent store such
 * as the registry, file system, preference file, or database. This functionality
 * is handled by a client of this Dialog. This dialog is simply a utility.
 * <P>
 * Other tabbed panels can be added with addTabbedPanel(). The
 * getPreferredSize() method is overridden.
 * 
 * 
 * @see vrts.common.utilities.PreferencesListener
 * @see vrts.common.utilities.Preferences
 * @see vrts.common.utilities.PreferencesEvent
 * @see vrts.common.utilities.ToolBarVisibility
 */
public class PreferencesDialog extends CommonDialog implements ItemListener,
		CommonUIConstants, LocalizedConstants {
	private JCheckBox[] cboxToolBars = null;
	private Vector listeners = new Vector(3);
	private int preferredWidth = 310;
	private int preferredHeight = 425;
	protected CommonTabbedPane tabPanel;
	private ButtonGroup toolSizeGroup;
	private JRadioButton rbuttonSmall;
	private JRadioButton rbuttonLarge;
	private JCheckBox cboxToolTips;
	private JCheckBox cboxStatusBar;
	private JCheckBox cboxPersistentSort;
	private boolean allowStatusBarPreference = false;
	private boolean allowPersistentSortPreference = false;
	private Frame parentFrame;

	private static final int INSET1 = 8;

	/** The close command button */
	protected CommonImageButton buttonClose;

	/** The help command button */
	protected CommonImageButton buttonHelp;

	private static HelpTopicInfo helpTopicInfo = null;

	/**
	 * Same as PreferencesDialog(parentFrame, p, p.getToolBars(), false, false).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Frame parentFrame, Preferences p) {
		this(parentFrame, p, p.getToolBars(), false, false);
	}

	/**
	 * Same as PreferencesDialog(null, p).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Preferences p) {
		this((Frame) null, p);
	}

	/**
	 * Same as PreferencesDialog(parentFrame, p, p.getToolBars(),
	 * showStatusBarCheckbox, false).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param showStatusBarCheckbox
	 *            whether the dialog should display a 'StatusBar' visibility
	 *            checkbox.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Frame parentFrame, Preferences p,
			boolean showStatusBarCheckbox) {
		this(parentFrame, p, p.getToolBars(), showStatusBarCheckbox, false);
	}

	/**
	 * Same as PreferencesDialog(null, p, showStatusBarCheckbox).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param showStatusBarCheckbox
	 *            whether the dialog should display a 'StatusBar' visibility
	 *            checkbox.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Preferences p, boolean showStatusBarCheckbox) {
		this((Frame) null, p, showStatusBarCheckbox);
	}

	/**
	 * Same as PreferencesDialog(parentFrame, p, toolbars, false, false).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param toolbars
	 *            the ToolBarVisibility objects to show in the dialog.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Frame parentFrame, Preferences p,
			ToolBarVisibility[] toolbars) {
		this(parentFrame, p, toolbars, false, false);
	}

	/**
	 * Same as PreferencesDialog(null, p, toolbars).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param toolbars
	 *            the ToolBarVisibility objects to show in the dialog.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Preferences p, ToolBarVisibility[] toolbars) {
		this((Frame) null, p, toolbars);
	}

	/**
	 * Same as PreferencesDialog(parentFrame, p, toolbars,
	 * showStatusBarCheckbox, false).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param toolbars
	 *            the ToolBarVisibility objects to show in the dialog.
	 * @param showStatusBarCheckbox
	 *            whether the dialog should display a 'StatusBar' visibility
	 *            checkbox.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Frame parentFrame, Preferences p,
			ToolBarVisibility[] toolbars, boolean showStatusBarCheckbox) {
		this(parentFrame, p, toolbars, showStatusBarCheckbox, false);
	}

	/**
	 * Same as PreferencesDialog(null, p, toolbars, showStatusBarCheckbox).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param toolbars
	 *            the ToolBarVisibility objects to show in the dialog.
	 * @param showStatusBarCheckbox
	 *            whether the dialog should display a 'StatusBar' visibility
	 *            checkbox.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Preferences p, ToolBarVisibility[] toolbars,
			boolean showStatusBarCheckbox) {
		this((Frame) null, p, toolbars, showStatusBarCheckbox);
	}

	/**
	 * Same as PreferencesDialog(parentFrame, p, p.getToolBars(),
	 * showStatusBarCheckbox, showPersistentSortCheckbox).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param showStatusBarCheckbox
	 *            whether the dialog should display a 'StatusBar' visibility
	 *            checkbox.
	 * @param showPersistentSortCheckbox
	 *            whether the dialog should display a 'PersistentSort sorting'
	 *            checkbox.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Frame parentFrame, Preferences p,
			boolean showStatusBarCheckbox, boolean showPersistentSortCheckbox) {
		this(parentFrame, p, p.getToolBars(), showStatusBarCheckbox,
				showPersistentSortCheckbox);
	}

	/**
	 * Same as PreferencesDialog((Frame)null, p, showStatusBarCheckbox,
	 * showPersistentSortCheckbox).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param showStatusBarCheckbox
	 *            whether the dialog should display a 'StatusBar' visibility
	 *            checkbox.
	 * @param showPersistentSortCheckbox
	 *            whether the dialog should display a 'PersistentSort sorting'
	 *            checkbox.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Preferences p, boolean showStatusBarCheckbox,
			boolean showPersistentSortCheckbox) {
		this((Frame) null, p, showStatusBarCheckbox, showPersistentSortCheckbox);
	}

	/**
	 * Same as PreferencesDialog((Frame)null, p, toolbars,
	 * showStatusBarCheckbox, showPersistentSortCheckbox).
	 * 
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param toolbars
	 *            the ToolBarVisibility objects to show in the dialog.
	 * @param showStatusBarCheckbox
	 *            whether the dialog should display a 'StatusBar' visibility
	 *            checkbox.
	 * @param showPersistentSortCheckbox
	 *            whether the dialog should display a 'PersistentSort sorting'
	 *            checkbox.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Preferences p, ToolBarVisibility[] toolbars,
			boolean showStatusBarCheckbox, boolean showPersistentSortCheckbox) {
		this((Frame) null, p, toolbars, showStatusBarCheckbox,
				showPersistentSortCheckbox);
	}

	/**
	 * Construct a Preferences Dialog showing an initial Preferences object.
	 * The dialog is modal when a parent frame is given.
	 * 
	 * @param parentFrame
	 *            the parent frame.
	 * @param p
	 *            the initial Preferences object to show in the dialog.
	 * @param toolbars
	 *            the ToolBarVisibility objects to show in the dialog; if
	 *            null, the tool bars of p are used.
	 * @param showStatusBarCheckbox
	 *            whether the dialog should display a 'StatusBar' visibility
	 *            checkbox.
	 * @param showPersistentSortCheckbox
	 *            whether the dialog should display a 'PersistentSort sorting'
	 *            checkbox.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public PreferencesDialog(Frame parentFrame, Preferences p,
			ToolBarVisibility[] toolbars, boolean showStatusBarCheckbox,
			boolean showPersistentSortCheckbox) {
		super(parentFrame, parentFrame != null);
		this.setTitle(MN_Preferences);
		this.setVisible(false);
		allowStatusBarPreference = showStatusBarCheckbox;
		allowPersistentSortPreference = showPersistentSortCheckbox;
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});
		this.setSize(this.getPreferredSize());
		ToolBarVisibility[] tbars;
		if (toolbars == null) {
			toolbars = tbars = p.getToolBars();
		} else {
			tbars = toolbars;
			p.setToolBarVisibility(tbars);
		}
		this.setLayout(new GridBagLayout());
		constrain(createTabPanel(tbars), this,
				GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.BOTH, // fill
				new Insets(INSET1, INSET1, INSET1, INSET1), // insets top, left,
															// bottom, right
				1.0, 1.0, // weights
				GridBagConstraints.REMAINDER, // gridwidth
				1 // gridheight
				);
		constrain(createButtonPanel(), this,
				GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(0, INSET1, INSET1, INSET1), // insets top, left,
														// bottom, right
				1.0, 0.0, // weights
				GridBagConstraints.REMAINDER, // gridwidth
				1 // gridheight
				);
		setPreferences(p);
		pack();
	}

	/**
	 * Sets the frame this dialog is positioned relative to when shown.
	 */
	public void setParentFrame(Frame frame) {
		parentFrame = frame;
	}

	/** Overridden methods - Component */
	public void setVisible(boolean tf) {
		if (tf) {
			Frame dialogParent = parentFrame;
			if (dialogParent == null) {
				try {
					dialogParent = (Frame) getParent();
				} catch (Exception e) {
					// do nothing
				}
			}
			if (dialogParent != null) {
				setLocationRelativeTo(dialogParent);
			}
		}
		super.setVisible(tf);
	}

	/** Overridden methods - Dialog */
	// don't allow this dialog to veto the parent frame closing
	public boolean vetoParentClosing() {
		return false;
	}

	private Component createTabPanel(ToolBarVisibility[] toolbars) {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		constrain(createToolSizePanel(), panel,
				GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(INSET1, INSET1, INSET1, INSET1), // insets top, left,
															// bottom, right
				1.0, 0.0, // weights
				GridBagConstraints.REMAINDER, // gridwidth
				1 // gridheight
				);
		constrain(createShowCheckBoxes(toolbars), panel,
				GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(0, INSET1, INSET1, INSET1), // insets top, left, bottom,
														// right
				1.0, 1.0, // weights
				GridBagConstraints.REMAINDER, // gridwidth
				1 // gridheight
				);
		String tabname = ST_Display_Options;
		tabPanel = new vrts.common.utilities.CommonTabbedPane();
		tabPanel.addTab(tabname, panel, null);
		tabPanel.setSelectedIndex(0);
		JPanel p = new JPanel();
		p.setLayout(new GridBagLayout());
		constrain(tabPanel, p, GridBagConstraints.CENTER, // anchor
				GridBagConstraints.BOTH, // fill
				new Insets(0, 0, 0, 0), // insets top, left, bottom, right
				1.0, 1.0, // weights
				0, // gridwidth
				0 // gridheight
				);
		return p;
	}

	private Component createShowCheckBoxes(ToolBarVisibility[] toolbars) {
		JPanel panel = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		panel.setLayout(gridBagLayout);
		cboxToolTips = new JCheckBox(ST_Show_tool_tips);
		cboxStatusBar = new JCheckBox(ST_Show_status_bar);
		cboxPersistentSort = new JCheckBox(ST_Persistent_sort);
		cboxToolTips.addItemListener(this);
		cboxStatusBar.addItemListener(this);
		cboxPersistentSort.addItemListener(this);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = gbc.NONE;
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = gbc.REMAINDER;
		gbc.anchor = gbc.NORTHWEST;
		if (toolbars != null && toolbars.length > 0) {
			cboxToolBars = new JCheckBox[toolbars.length];
			for (int i = 0; i < toolbars.length; i++) {
				cboxToolBars[i] = new JCheckBox(toolbars[i]
						.getLabel(), toolbars[i].getVisibility());
				cboxToolBars[i].setName(toolbars[i].getName());
				cboxToolBars[i].addItemListener(this);
				gridBagLayout.setConstraints(cboxToolBars[i], gbc);
				panel.add(cboxToolBars[i]);
			}
		} else { // display a generic tool bar checkbox
			cboxToolBars = new JCheckBox[1];
			cboxToolBars[0] = new JCheckBox(ST_Show_toolbar,
					true);
			cboxToolBars[0].setName("show-toolbar");
			cboxToolBars[0].addItemListener(this);
			gridBagLayout.setConstraints(cboxToolBars[0], gbc);
			panel.add(cboxToolBars[0]);
		}
		gridBagLayout.setConstraints(cboxToolTips, gbc);
		panel.add(cboxToolTips);
		if (allowStatusBarPreference) {
			gbc.insets = new Insets(0, 0, 0, 0);
			gridBagLayout.setConstraints(cboxStatusBar, gbc);
			panel.add(cboxStatusBar);
		}
		if (allowPersistentSortPreference) {
			gbc.insets = new Insets(0, 0, 0, 0);
			gridBagLayout.setConstraints(cboxPersistentSort, gbc);
			panel.add(cboxPersistentSort);
		}
		JPanel p = new JPanel();
		p.setLayout(new FlowLayout(FlowLayout.LEFT));
		p.add(panel);
		return p;
	}

	public void closeButton_clicked() {
		setVisible(false);
	}

	public void setHelpURL(URL url) {

	}

	public void helpButton_clicked() {
		showHelp();
	}

	private Component createButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		buttonClose = new CommonImageButton(BT_Close);
		buttonHelp = new CommonImageButton(BT_Help);
		buttonClose.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeButton_clicked();
			}
		});
		buttonHelp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				helpButton_clicked();
			}
		});
		constrain(buttonClose, panel, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(0, 0, 0, 0), // insets top, left, bottom, right
				0.35d, 1.0, // weights
				1, // gridwidth
				1 // gridheight
				);
		constrain(new JPanel(), panel, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(0, 0, 0, 0), // insets top, left, bottom, right
				0.30d, 1.0, // weights
				1, // gridwidth
				1 // gridheight
				);
		constrain(buttonHelp, panel, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(0, 0, 0, 0), // insets top, left, bottom, right
				0.35d, 1.0, // weights
				GridBagConstraints.REMAINDER, // gridwidth
				1 // gridheight
				);
		return panel;
	}

	protected static void constrain(Component widget, Container container,
			int anchor, int fill, Insets insets, double weightx, double weighty,
			int gridwidth, int gridheight) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.insets = insets;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		GridBagLayout gridbag = (GridBagLayout) container.getLayout();
		gridbag.setConstraints(widget, gbc);
		container.add(widget);
	}

	public void setHelpTopicInfo(HelpTopicInfo helpTopicInfo) {
		PreferencesDialog.helpTopicInfo = helpTopicInfo;
	}

	public void showHelp() {
		vrts.common.utilities.Util.showHelpTopic(helpTopicInfo.helpSet,
				helpTopicInfo.helpTopic, vrts.common.utilities.Util
						.getWindow(this));
	}

	/**
	 * Override of Component.getPreferredSize() to return a fixed size.
	 * 
	 * @return the preferred size for this component.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(preferredWidth, preferredHeight);
	}

	/**
	 * Override of Component.getMinimumSize() to return the preferred size.
	 * 
	 * @return the minimum size for this component.
	 */
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	private Component createToolSizePanel() {
		JPanel borderPanel = new JPanel();
		borderPanel.setBorder(new TitledBorder(new EtchedBorder(),
				ST_Toolbar_size, TitledBorder.LEFT, TitledBorder.TOP));
		toolSizeGroup = new ButtonGroup();
		rbuttonSmall = new JRadioButton(ST_small, false);
		toolSizeGroup.add(rbuttonSmall);
		rbuttonLarge = new JRadioButton(ST_large, true);
		toolSizeGroup.add(rbuttonLarge);
		rbuttonSmall.addItemListener(this);
		rbuttonLarge.addItemListener(this);
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		constrain(rbuttonSmall, panel, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				new Insets(0, 0, 0, 0), // insets top, left, bottom, right
				0.0, 0.0, // weights
				0, // gridwidth
				1 // gridheight
				);
		constrain(rbuttonLarge, panel, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				new Insets(0, 0, 0, 0), // insets top, left, bottom, right
				1.0, 1.0, // weights
				0, // gridwidth
				1 // gridheight
				);
		borderPanel.setLayout(new FlowLayout(FlowLayout.LEFT, INSET1, INSET1));
		borderPanel.add(panel);
		return borderPanel;
	}

	/**
	 * add an panel for tabbed display
	 * 
	 * @param tabname
	 *            name of the tab
	 * @param comp
	 *            the panel to be displayed
	 */
	public void addTabbedPanel(String tabname, Component comp) {
		tabPanel.addTab(tabname, comp, null);
		Graphics g = this.getGraphics();
		try {
			this.paint(g);
		} finally {
			if (g != null) {
				g.dispose();
			}
		}
	}

	/**
	 * make a tabbed panel visible
	 * 
	 * @param index
	 *            index of the tab
	 */
	public void showTabbedPanel(int index) {
		tabPanel.setSelectedIndex(index);
	}

	/**
	 * Updates the controls of this Preferences Dialog to show the values of
	 * the given Preferences object. A null object is ignored.
	 * 
	 * @param preferences
	 *            the Preferences object to show in the dialog box.
	 * 
	 * @see vrts.common.utilities.Preferences
	 */
	public void setPreferences(Preferences preferences) {
		if (preferences == null) {
			return;
		}
		if (cboxToolTips.isSelected() != preferences.getToolTipsVisibility()) {
			cboxToolTips.setSelected(preferences.getToolTipsVisibility());
		}
		if (cboxStatusBar.isSelected() != preferences.getStatusBarVisibility()) {
			cboxStatusBar.setSelected(preferences.getStatusBarVisibility());
		}
		if (cboxPersistentSort.isSelected() != preferences.getPersistentSort()) {
			cboxPersistentSort.setSelected(preferences.getPersistentSort());
		}
		switch (preferences.getToolSize()) {
		case 3: // small tool size
			if (!rbuttonSmall.isSelected()) {
				rbuttonSmall.setSelected(true);
			}
			break;
		case 5: // large tool size
			if (!rbuttonLarge.isSelected()) {
				rbuttonLarge.setSelected(true);
			}
			break;
		default:
			break;
		}
		ToolBarVisibility[] toolbars = preferences.getToolBars();
		if (toolbars != null) {
			for (int i = 0; i < toolbars.length; i++) {
				if (toolbars[i] != null) {
					setToolbarCheckboxState(toolbars[i].getName(), toolbars[i]
							.getVisibility());
				} else {
					debugPrint("setPreferences: preferences.getToolBars() returned non-null "
							+ " but index [" + i + "] is null");
				}
			}
		}
	}

	private void setToolbarCheckboxState(String name, boolean value) {
		for (int i = 0; i < cboxToolBars.length; i++) {
			if (cboxToolBars[i] != null) {
				if (cboxToolBars[i].getName().equals(name)) {
					if (cboxToolBars[i].isSelected() != value) {
						cboxToolBars[i].setSelected(value);
					}
					return;
				}
			} else {
				debugPrint("INCONSISTENCY: cboxToolBars[" + i + "] is null");
			}
		}
		debugPrint("setToolbar(" + name + ", " + value + ")  -- NO CHECKBOX FOUND");
	}

	/**
	 * Add a PreferencesListener. When preferences change, it will be
	 * notified.
	 * 
	 * @param l
	 *            the PreferencesListener that will be notified when
	 *            preferences change.
	 * 
	 * @see vrts.common.utilities.PreferencesListener
	 */
	public void addPreferencesListener(PreferencesListener l) {
		listeners.addElement(l);
	}

	/**
	 * Notify all PreferencesListeners' preferencesChanged() method, passing a
	 * PreferencesEvent parameter.
	 * 
	 * @param p
	 *            the Preferences carried by the preferencesChanged() event.
	 * 
	 * @see vrts.common.utilities.PreferencesListener
	 * @see vrts.common.utilities.PreferencesEvent
	 */
	public void notifyListeners(Preferences p) {
		PreferencesEvent event = new PreferencesEvent(p, this);
		PreferencesListener l;
		for (Enumeration elements = listeners.elements(); elements.hasMoreElements();) {
			l = (PreferencesListener) elements.nextElement();
			l.preferencesChanged(event);
		}
	}

	/**
	 * Notify all PreferencesListeners' preferencesChanged() method, passing a
	 * PreferencesEvent parameter.
	 * <P>
	 * This method satisfies the ItemListener contract. It delegates to
	 * notifyListeners(), passing it a Preferences object created by
	 * getPreferences().
	 * 
	 * @param e
	 *            the ItemEvent causing this event, which is ignored.
	 * 
	 * @see vrts.common.utilities.PreferencesListener
	 * @see vrts.common.utilities.PreferencesEvent
	 */
	public void itemStateChanged(ItemEvent e) {
		notifyListeners(getPreferences());
	}

	/**
	 * Creates a Preferences object from the current ui states.
	 */
	public Preferences getPreferences() {
		Preferences p = new Preferences();
		// small is 3, large is 5, -11 if neither radio button is selected
		int sz = (rbuttonSmall.isSelected() ? 3
				: rbuttonLarge.isSelected() ? 5
						: -11);
		p.setToolSize(sz);
		p.setStatusBarVisibility(cboxStatusBar.isSelected());
		p.setToolTipsVisibility(cboxToolTips.isSelected());
		p.setPersistentSort(cboxPersistentSort.isSelected());
		if (cboxToolBars != null) {
			for (int i = 0; i < cboxToolBars.length; i++) {
				p.addToolBar(new ToolBarVisibility(cboxToolBars[i].getName(),
						cboxToolBars[i].getText(), cboxToolBars[i].isSelected()));
			}
		}
		debugPrint("getPreferences(): returning " + p);
		return p;
	}

	private void debugPrint(String msg) {
		Debug.println(512, "PreferencesDialog"
				+ "-> " + msg, true);
	}

	private boolean allowSettingIcon = false;

	/**
	 * Overridden to pass image through to parent frame that we belong to.
	 */
	public void setIconImage(Image image) {
		if (allowSettingIcon) {
			try {
				Frame parentFrame = (Frame) getParent();
				parentFrame.setIconImage(image);
			} catch (Exception e) {
				// the icon is optional, so failures are ignored
			}
		}
	}
}
