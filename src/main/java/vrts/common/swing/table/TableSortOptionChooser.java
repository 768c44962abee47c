/*
 * Builds a dialog of four stacked sort panels, each pairing a column combo box with ascending and
 * descending radio buttons, and seeds them from the provider's current sort criteria. The panels
 * are chained: each one listens to the previous panel's combo and is enabled only while that combo
 * names a real column, so criteria can only be filled in order. On OK, the vetoable listener
 * rejects a column chosen twice by throwing a veto with a message; otherwise it hands the leading
 * run of chosen columns to the provider. Clear All resets only the first panel and relies on the
 * chain to disable the rest. In every combo, index 0 means no column, so a provider column index
 * is always the combo index minus one.
 */
package vrts.common.swing.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import vrts.common.swing.AbstractSimpleComboBoxModel;
import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.LocalizedConstants;
import vrts.common.utilities.LightComboBox;
import vrts.common.utilities.TableLayout;
import vrts.common.utilities.Util;
import vrts.shared.utilities.SharedUtil;

/**
 * JVOptionChooser subclass used for specifying table sort options to a user.
 */
public class TableSortOptionChooser extends JVOptionChooser
{
	/**
	 * Supplies the column names, the column count and the existing criteria, and receives the new
	 * criteria or the clear request from processOK.
	 */
	private TableSortProvider provider;
	private JComponent optionPanel;
	private SortOptionPanel[] sortOptionPanels;
	/**
	 * Decides which combo box class the panels use and which UIManager key gives the disabled
	 * title color.
	 */
	private boolean motifLAF;
	private Color ACTIVE_TITLE_COLOR;
	/**
	 * Title color for disabled panels, chosen in the constructor according to the look and feel.
	 */
	private Color INACTIVE_TITLE_COLOR;
	
	// fixed preferred width for combo boxes
	private static final int COMBO_PREFERRED_WIDTH = 230;
	
	/**
	 * Construct a TableSortOptionChooser.
	 * @param _provider TableSortProvider for providing information about
	 * 				current sort state and setting new sort state
	 */
	public TableSortOptionChooser(TableSortProvider _provider)
	{
		// The empty JPanel passed as the message is fetched back through getMessage() below and
		// filled with the sort panels; 1001 is the same option type that setVOptions tests for.
		super(CLEAR_ALL_OK_CANCEL_HELP_OPTION, new JPanel());
		
		provider = _provider;
		
		// An exact class-name match, so only that precise look-and-feel class counts as Motif.
		motifLAF = UIManager.getLookAndFeel().getClass().getName().equals
			("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		if (motifLAF)
		{
			INACTIVE_TITLE_COLOR = UIManager.getColor("textInactiveText");
		}
		else
		{
			INACTIVE_TITLE_COLOR = UIManager.getColor("Button.disabledText");
		}
		
		// while not the most flexible, use a fixed max num of multi-sort
		// columns supported -- can't make unlimited because would need
		// infinitely large area
		final int maxColumnsSupported = 4;	// up to 4 multi-sort columns supported
		
		optionPanel = (JComponent)getMessage();
		optionPanel.setLayout(new GridLayout
			(maxColumnsSupported, 1));
		
		SortOptionPanel previousPanel = null;
		int sortCriteriaCount = provider.getSortCriteriaCount();
		sortOptionPanels = new SortOptionPanel[maxColumnsSupported];
		
		// GridLayout has one column and maxColumnsSupported rows, so panel i sits on row i in the
		// order it is added.
		for (int i=0; i<maxColumnsSupported; i++)
		{
			String title = (i == 0) ? LocalizedConstants.ST_Sort_items_by :
								LocalizedConstants.ST_Then_by;
			// Panels that hold an existing criterion are enabled, plus the first empty one, so the
			// user can add one more level. With 2 criteria, panels 0 to 2 are enabled and panel 3
			// is not; with none, only the first panel is enabled.
			boolean enabled = (i <= sortCriteriaCount);
			int selectedIndex = 0;
			boolean ascending = true;
			if (i < sortCriteriaCount)
			{
				// there is an existing criterion for this panel
				selectedIndex = provider.getSortCriteriaColumnAt(i) + 1;
				ascending = provider.isSortCriteriaAscendingAt(i);
			}
			// Passing the previous panel makes the new panel subscribe to that panel's combo,
			// which builds the enable chain.
			SortOptionPanel thisPanel = new SortOptionPanel(title,
				enabled, selectedIndex, ascending, previousPanel);
			
			sortOptionPanels[i] = thisPanel;
			optionPanel.add("Center", thisPanel);
			previousPanel = thisPanel;
		}
		
		// On the vetoable option event with a value of 0 (OK), validation runs; a
		// PropertyVetoException thrown by processOK propagates out of this listener.
		addVetoableChangeListener(
			new VetoableChangeListener()
			{
				public void vetoableChange(PropertyChangeEvent e) throws
					PropertyVetoException
				{
					String propertyName = e.getPropertyName();
					if (propertyName.equals("vVetoableOptionSelected"))
					{
						if (0 == ((Integer) value).intValue()) // is OK?
						{
							processOK(e);
						}
					}
				}
			});
		
		// Handles the non-vetoable option event; only the value 1000 (Clear All) is acted on, and
		// every other option is ignored here.
		addPropertyChangeListener(
			new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent e)
				{
					String propertyName = e.getPropertyName();
					
					if (propertyName.equals("vOptionSelected"))
					{
						Integer selectedValueInteger = (Integer) value;
						// clear all option
						if (CLEAR_ALL_VALUE == selectedValueInteger.intValue())
						{
							processClearAll();
						}
					}
				}
			});
	}	// end constructor
	
	/**
	 * Display a modal dialog containing a TableSortOptionChooser.
	 * @param provider TableSortProvider for providing information about
	 * 				current sort state and setting new sort state
	 * @return TableSortOptionChooser instance that the user dealt with
	 */
	public static TableSortOptionChooser showSortOptionDialog(
		TableSortProvider provider)
	{
		// presentation creation
		TableSortOptionChooser chooser =
			new TableSortOptionChooser(provider);
		// The dialog is parented to the window of the provider's table; the method doc describes
		// it as modal, so setVisible returns once the user has closed it.
		JDialog d = chooser.createDialog(Util.getWindow(
			provider.getTable()), LocalizedConstants.TI_Sort);
		
		// show dialog
		d.setVisible(true);
		d.dispose();
		
		// By this point processOK has already pushed any accepted criteria to the provider; the
		// chooser is returned only so the caller can inspect it.
		return chooser;
	}	// end showSortOptionDialog method
	
	/**
	 * Resetting only the first combo is enough: its action event disables the second panel, whose
	 * setEnabled(false) resets its own combo, and so on down the chain.
	 */
	private void processClearAll()
	{
		if (sortOptionPanels != null && sortOptionPanels.length > 0)
		{
			sortOptionPanels[0].clear();
		}
	}
	
	/**
	 * Runs in two steps: first it counts the leading panels that have a column and checks them for
	 * duplicates, then it reports the result to the provider. It throws before the provider is
	 * touched if validation fails.
	 */
	private void processOK(PropertyChangeEvent e)
		throws PropertyVetoException
	{
		int panelCount = sortOptionPanels.length;
		int sortCriteriaCount = 0;
		
		// step 1: validate that one isn't trying to multi-sort by selecting
		// the same column more than once
		for (int outerIndex=0; outerIndex<panelCount; outerIndex++)
		{
			int selectedColumn = sortOptionPanels[outerIndex].
				getSelectedColumnIndex();
			// The first panel with no column ends the run; later panels are never counted, even if
			// they hold a selection.
			if (selectedColumn < 0)
			{
				break;
			}
			else
			{
				sortCriteriaCount++;
			}
			
			// Each chosen column is compared only with the panels after it, up to the next empty
			// one. With columns 3, 5, 3, the outer pass at panel 0 matches panel 2 and vetoes with
			// column 3's name.
			for (int innerIndex=outerIndex+1; innerIndex<panelCount;
				innerIndex++)
			{
				int compareColumn = sortOptionPanels[innerIndex].
					getSelectedColumnIndex();
				if (compareColumn < 0)
				{
					break;
				}
				if (selectedColumn == compareColumn)
				{
					String msg = SharedUtil.format(LocalizedConstants.
						FMT_You_are_already_sorting,
						provider.getColumnName(selectedColumn));
					// The veto carries the localized message and the original event to whoever
					// fired the vetoable change.
					throw new PropertyVetoException(msg, e);
				}
			}	// end inner for loop
		}	// end outer for loop
		
		// step 2: notify provider of new sort criteria
		if (sortOptionPanels[0].getSelectedColumnIndex() < 0)
		{
			// An empty first panel means no sorting at all, whatever the later panels hold.
			provider.clearSortCriteria();
		}
		else
		{
			// Both arrays use the count from step 1, so they cover exactly the leading run of
			// panels that have a column, in panel order.
			int[] columnsToSort = new int[sortCriteriaCount];
			boolean[] ascendingOrDescending = new boolean[sortCriteriaCount];
			
			for (int i=0; i<sortCriteriaCount; i++)
			{
				columnsToSort[i] = sortOptionPanels[i].getSelectedColumnIndex();
				ascendingOrDescending[i] = sortOptionPanels[i].isAscending();
			}
			
			provider.setSortCriteria(columnsToSort, ascendingOrDescending);
		}		
	}
	
	protected void processHelp()
	{
		// Opens the sort help topic relative to this chooser's window.
		Util.showHelpTopic("Main", "SortHelp", Util.getWindow(this));
	}
	
	protected void setVOptions(int _vOptionType)
	{
		Object[] options = null;
		Object initialValue = null;
		
		// Option type 1001 adds Clear All on the left, with glue pushing the other buttons to the
		// right. In both layouts OK is the initial value.
		if (_vOptionType == CLEAR_ALL_OK_CANCEL_HELP_OPTION)
		{
			options = new Object[]
			{
				createVClearAllButton(),
				Box.createHorizontalGlue(),
				initialValue = createVOKButton(),
				createVCancelButton(),
				createVHelpButton(),
			};
		}
		else
		{
			options = new Object[]
			{
				initialValue = createVOKButton(),
				createVCancelButton(),
				createVHelpButton(),
			};
		}
		
		// The order of the array is the order in which the buttons appear.
		super.setOptions(options);
        super.setInitialValue(initialValue);
	}
	
	//------------------------------------------------------------------
	// inner classes
	//------------------------------------------------------------------
	class ColumnComboBoxModel extends AbstractSimpleComboBoxModel
	{
		/**
		 * Puts "(none)" at index 0 and shifts every provider column up by one. With 3 provider
		 * columns, getSize returns 4 and index 2 shows column 1's name.
		 */
		public Object getElementAt(int index)
		{
	 		if (index == 0)
			{
				return LocalizedConstants.STparen_none;
			}
			else
			{
				return provider.getColumnName(index - 1);
			}
		}
		
		public int getSize()
		{
			return provider.getColumnCount() + 1;
		}
	}	// end ColumnComboBoxModel inner class
	
	/**
	 * One row of the dialog: a column combo and a direction pair. It resets itself to none and
	 * ascending whenever it is disabled.
	 */
	class SortOptionPanel extends JComponent
	{
		private TitledBorder titleBorder;
		private JComboBox columnComboBox;
		private JRadioButton ascendingRadioButton;
		private JRadioButton descendingRadioButton;
		/**
		 * Each panel has its own group, so the two radio buttons are exclusive only within the
		 * panel.
		 */
		private ButtonGroup buttonGroup = new ButtonGroup();
		
		SortOptionPanel(String title, boolean enabled, int selectedIndex,
			boolean ascending, SortOptionPanel previousPanel)
		{
			// border
			titleBorder = new TitledBorder(new EtchedBorder(),
				title, TitledBorder.LEADING, TitledBorder.TOP);
			// The empty border adds 2 pixels below each titled box to separate the stacked panels.
			setBorder(new CompoundBorder(
				new EmptyBorder(0, 0, 2, 0), titleBorder));
			
			// combo box
			if (motifLAF)
			{
				// Under Motif, a LightComboBox gets a fixed preferred width while keeping its
				// natural height.
				columnComboBox = new LightComboBox();
				Dimension d = columnComboBox.getPreferredSize();
				columnComboBox.setPreferredSize(new Dimension
					(COMBO_PREFERRED_WIDTH, d.height));
				((LightComboBox) columnComboBox).setUsingSteppedPopup(true);
			}
			else
			{
				columnComboBox = new JComboBox();
			}
			
			// The model must be set before the selected index so that the index resolves against
			// the provider's columns.
			columnComboBox.setModel(new ColumnComboBoxModel());
			columnComboBox.setSelectedIndex(selectedIndex);
			
			// Four layout columns: a left gap, the combo filling the spare width, a middle gap,
			// and the radio-button column. The single row uses preferred height.
			int lGap = 7;
			int mGap = 10;
			double[][] size =
			{
				{lGap, -1.0, mGap, 0.33},  // cols (-1.0: fill)
				{-2.0},                    // rows (-2.0: preferred)
			};
			
			setLayout(new TableLayout(size));
			add(columnComboBox, "1,0,f,t");
			
			// radio buttons
			Box buttonBox = new Box(BoxLayout.Y_AXIS);
			ascendingRadioButton = createRadioButton(LocalizedConstants.
				SORT_CB_Ascending, buttonGroup);
			descendingRadioButton = createRadioButton(LocalizedConstants.
				SORT_CB_Descending, buttonGroup);
			JRadioButton selectedButton = (ascending) ? ascendingRadioButton :
				descendingRadioButton;
			selectedButton.setSelected(true);
			buttonBox.add(ascendingRadioButton);
			buttonBox.add(descendingRadioButton);
			add(buttonBox, "3,0,f,c");
			
			// Runs after every child exists because the overridden setEnabled touches the combo,
			// the radio buttons and the border. A disabled panel is reset here too.
			setEnabled(enabled);
			
			// listeners
			columnComboBox.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						processComboSelectionChange();
					}
				});
			
			// The first panel has no predecessor, so it is never disabled by the chain.
			if (previousPanel != null)
			{
				previousPanel.columnComboBox.addActionListener(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							processPreviousComboSelectionChange
								((JComboBox) e.getSource());
						}
					});
			}
		}	// end SortOptionPanel constructor
		
		void clear()
		{
			columnComboBox.setSelectedIndex(0);
		}
		
		/**
		 * Returns -1 when "(none)" is selected; otherwise it returns the provider column index.
		 */
		int getSelectedColumnIndex()
		{
			return (columnComboBox.getSelectedIndex() - 1);
		}
		
		boolean isAscending()
		{
			return (ascendingRadioButton.isSelected());
		}
		
		private JRadioButton createRadioButton(String text,
			ButtonGroup group)
		{
			JRadioButton button = new JRadioButton(text);
			button.setIconTextGap(8);
			group.add(button);
			return button;
		}
		
		/**
		 * Acts only when the enabled state of the buttons flips. Going from none to a column
		 * enables them and selects ascending; switching between two columns keeps the chosen
		 * direction.
		 */
		private void processComboSelectionChange()
		{
			boolean enable = (columnComboBox.getSelectedIndex() > 0);
			if (ascendingRadioButton.isEnabled() != enable)
			{
				ascendingRadioButton.setEnabled(enable);
				descendingRadioButton.setEnabled(enable);
				
				// also whenever the buttons' enabled state changes,
				// select ascending button
				ascendingRadioButton.setSelected(true);
			}
		}
		
		private void processPreviousComboSelectionChange(JComboBox previousCombo)
		{
			// This panel is enabled exactly when the previous combo names a column.
			boolean enableThisPanel = (previousCombo.getSelectedIndex() > 0);
			setEnabled(enableThisPanel);
		}
		
		/**
		 * Resetting the combo to 0 on disable fires its action event, which disables the next
		 * panel in turn. The radio buttons stay disabled unless the panel is enabled and a column
		 * is chosen.
		 */
		public void setEnabled(boolean enabled)
		{
			super.setEnabled(enabled);
			
			if (! enabled)
			{
				columnComboBox.setSelectedIndex(0);
				ascendingRadioButton.setSelected(true);
			}
			
			columnComboBox.setEnabled(enabled);
			int selectedIndex = columnComboBox.getSelectedIndex();			
			ascendingRadioButton.setEnabled(enabled && (selectedIndex > 0));
			descendingRadioButton.setEnabled(enabled && (selectedIndex > 0));
			
			// The title color follows the enabled state so that a disabled row looks greyed out.
			titleBorder.setTitleColor((enabled) ? ACTIVE_TITLE_COLOR :
				INACTIVE_TITLE_COLOR);
			
			// repaint so the title color change gets rendered
			repaint();
		}
	}	// end SortOptionPanel inner class
}
