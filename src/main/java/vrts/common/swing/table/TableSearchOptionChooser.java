/*
 * Collects a table's search criteria in a tabbed dialog and turns them into search options that
 * read their comparators back through this chooser. The options made by getSearchOptions are built
 * with this chooser and ask it for comparators. For the By Example tab, the count call rebuilds
 * the list, so it must come before any indexed get. Loading goes the other way: a saved options
 * object calls the initialize methods, which fill one tab and select it. Before an OK, Find or
 * Save choice is taken, a vetoable listener validates the selected tab and, for Save, stores the
 * filter through the table filter facade.
 */
package vrts.common.swing.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import vrts.common.swing.FilterScrollBarRenderer;
import vrts.common.swing.JVButton;
import vrts.common.swing.JVCheckBox;
import vrts.common.swing.JVLabel;
import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.JVRadioButton;
import vrts.common.swing.JVScrollPane;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;
import vrts.common.utilities.TableLayout;
import vrts.common.utilities.Util;
import vrts.nbu.admin.amtr2.MutableTimeCell;
import vrts.shared.utilities.SharedUtil;

/**
 * The Find and Filter dialog of a table (option types 1005 find, 1001 filter,
 * 1000 clear filter). Three tabs build the search options:
 * <ul>
 * <li>Basic: one text looked for in every column (starts with, contains, is exactly);</li>
 * <li>Advanced: a list of criteria, each a field, a comparison and a value,
 * combined with AND or OR;</li>
 * <li>By Example: one row of the table's visible columns in which the user types
 * the values to match; a first character chooses the comparison
 * (+ starts with, * contains, = is exactly, &gt; greater, &lt; less, ! not, @ blank)
 * and date columns take "operator Today [-/+ N]" or "operator Now [-/+ N]".</li>
 * </ul>
 * The options of the selected tab are returned by getSearchOptions. For the
 * custom filters bar the chooser also shows a panel (CreateFilterPanel) to save
 * the criteria as a named filter, new (CREATE) or changed (EDIT).
 */
public class TableSearchOptionChooser extends JVOptionChooser implements TableSearchOptionEditor
{
	/** The number N in "Today - N" / "Now + N". */
	public static final Pattern PATTERN_FOR_NUMBER = Pattern.compile("\\d+");
	/** The word (Today, Now) in "Today - N". */
	public static final Pattern PATTERN_FOR_WORD_EXTRACT = Pattern.compile("\\p{L}+");

	/** Largest N in a Today / Now criteria. */
	private static final int MAX_TODAY_NOW_OFFSET = 0x7fff;

	/** Option values of the buttons of the custom filter panel. */
	private static final int SAVE_VALUE = 1008;
	private static final int SAVE_AND_APPLY_VALUE = 1009;

	/**
	 * Tab indexes follow the order in which the constructor adds the tabs.
	 */
	private static final int BASIC_TAB = 0;
	private static final int ADVANCED_TAB = 1;
	private static final int BY_EXAMPLE_TAB = 2;

	private final TableSearchClient searchClient;
	/**
	 * FIND_OPTION hides the filter-only check boxes and picks the find help topic.
	 */
	private final int optionType;

	private JTabbedPane tabbedPane;
	private TableBasicSearchOptionChooser basicPanel;
	private AdvancedPanel advancedPanel;
	private ByExamplePanel byExamplePanel;
	private CreateFilterPanel createFilterPanel;
	/**
	 * Filled by getByExampleSearchComparatorCount and read by index afterwards; it stays as it is
	 * until that call runs again.
	 */
	private List<TableSearchComparator> byExampleComparators = new ArrayList<TableSearchComparator>();
	/**
	 * The tab shown before the current change; processTabChange switches back to it when the user
	 * refuses to leave a tab with criteria.
	 */
	private int lastTab = BASIC_TAB;

	/**
	 * Set when the user refuses to load a saved filter whose columns are gone; callers read and
	 * reset it through the getter and setter.
	 */
	private boolean byExampleWarningState = false;
	/**
	 * Only while this is true does a tab switch ask for confirmation.
	 */
	private boolean filterDialogVisible = false;
	/**
	 * Set by buildComparators for a Today or Now text in a wrong form or with too large an offset;
	 * cleared at the start of each build and by getSearchOptions.
	 */
	private boolean invalidTodayNowFormat = false;
	/** True while a saved filter is being loaded for editing (its warning asks). */
	private boolean initializingEditFilter = false;

	public TableSearchOptionChooser(TableSearchClient searchClient, int optionType)
	{
		// The message is a BorderLayout panel; the filter panel goes above the tabs and the tabs
		// fill the center.
		super(optionType, new JPanel(new BorderLayout(0, 9)));
		this.searchClient = searchClient;
		this.optionType = optionType;

		basicPanel = new TableBasicSearchOptionChooser(optionType);
		advancedPanel = new AdvancedPanel();
		byExamplePanel = new ByExamplePanel();
		createFilterPanel = new CreateFilterPanel();
		// Hidden until showCustomFilterPanel is called.
		createFilterPanel.setVisible(false);

		tabbedPane = new JTabbedPane();
		tabbedPane.addTab(LocalizedConstants.TP_Basic, basicPanel);
		tabbedPane.addTab(LocalizedConstants.TP_Advanced, advancedPanel);
		tabbedPane.addTab(LocalizedConstants.TP_ByExample, byExamplePanel);
		tabbedPane.addChangeListener(new ChangeListener()
			{
				public void stateChanged(ChangeEvent e)
				{
					// Every selection change runs through processTabChange, including those made
					// by selectTab and by switching back.
					processTabChange();
				}
			});

		JComponent message = (JComponent) getMessage();
		message.add(createFilterPanel, BorderLayout.NORTH);
		message.add(tabbedPane, BorderLayout.CENTER);

		addVetoableChangeListener(new VetoableChangeListener()
			{
				public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
				{
					// These checks run before the choice is accepted; a PropertyVetoException
					// thrown by validation or saving vetoes the choice.
					if ("vVetoableOptionSelected".equals(e.getPropertyName()))
					{
						// value is the option pane's chosen value, an Integer option code.
						int option = ((Integer) value).intValue();
						if (option == OK_OPTION || option == FIND_ALL_VALUE
							|| option == FIND_NEXT_VALUE)
						{
							validateCriteria(e);
						}
						else if (option == SAVE_VALUE || option == SAVE_AND_APPLY_VALUE)
						{
							// Validation runs first and throws on failure, so a filter is never
							// saved from criteria that could not be built.
							validateCriteria(e);
							saveCustomFilter(e, option == SAVE_AND_APPLY_VALUE);
						}
					}
				}
			});
		// The field list is filled only now, from the table's data model, which is reached through
		// the search client set above.
		advancedPanel.fillFields();
		addPropertyChangeListener(new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent e)
				{
					// Clear All empties only the tab on show; the other tabs keep their criteria.
					if ("vOptionSelected".equals(e.getPropertyName())
						&& ((Integer) value).intValue() == CLEAR_ALL_VALUE)
					{
						clearCurrentTab();
					}
				}
			});
	}

	//------------------------------------------------------------------
	// TableSearchOptionEditor
	//------------------------------------------------------------------

	public TableSearchClient getSearchClient()
	{
		return searchClient;
	}

	/**
	 * The comparator of the Basic tab (for every column); null while no text is entered.
	 */
	public TableSearchComparator getBasicSearchComparator()
	{
		// Blank or whitespace-only text counts as no criteria, so tabHasCriteria treats the Basic
		// tab as empty.
		String text = basicPanel.getTextToMatch();
		if (text == null || text.trim().length() == 0)
			return null;
		return basicPanel.getComparator();
	}

	public int getAdvancedSearchComparatorCount()
	{
		// Counts the panel's live list, the same list the Selected Criteria table shows.
		return advancedPanel.comparators.size();
	}

	public TableSearchComparator getAdvancedSearchComparator(int index)
	{
		// The index must be below getAdvancedSearchComparatorCount.
		return advancedPanel.comparators.get(index);
	}

	/** Builds the By Example comparators, read by getByExampleSearchComparator. */
	public int getByExampleSearchComparatorCount()
	{
		// Each call rebuilds from the current texts. A malformed Today or Now text still yields a
		// string comparator for its column, so the list holds no null entries.
		byExampleComparators = byExamplePanel.buildComparators();
		return byExampleComparators.size();
	}

	public TableSearchComparator getByExampleSearchComparator(int index)
	{
		// Reads the list from the last count call; without that call the list is empty or out of
		// date.
		return byExampleComparators.get(index);
	}

	public void initializeBasicOptions(BasicTableSearchOptions basicOptions)
	{
		// Reset first, so options without comparators leave the tab empty rather than keeping old
		// text.
		basicPanel.reset();
		if (basicOptions.getComparatorCount() > 0)
			basicPanel.initializeOptions(basicOptions);
		basicPanel.setFilterPreviousResults(basicOptions.filterPreviousResults());
		// selectTab sets lastTab before selecting, so the tab listener sees no change and asks
		// nothing.
		selectTab(BASIC_TAB);
	}

	public void initializeAdvancedOptions(AdvancedTableSearchOptions advancedOptions)
	{
		// Comparators that are null or that name a column index at or beyond the model's column
		// count are dropped. For example, with 5 columns a comparator on index 7 is lost.
		int columnCount = getDataModel().getColumnCount();
		List<TableSearchComparator> kept = new ArrayList<TableSearchComparator>();
		boolean lost = false;
		for (int i = 0; i < advancedOptions.getComparatorCount(); i++)
		{
			TableSearchComparator comparator = advancedOptions.getComparator(i);
			if (comparator != null && comparator.getColumnModelIndex() < columnCount)
				kept.add(comparator);
			else
				lost = true;
		}
		// If the user answers No while a saved filter is being loaded for editing, nothing is
		// loaded and the tab stays as it was cleared.
		if (lost && !confirmLostCriteria())
			return;
		advancedPanel.setComparators(kept);
		advancedPanel.setMatchOptions(advancedOptions.allMustMatch(),
			advancedOptions.showNoMatches(), advancedOptions.filterPreviousResults());
		selectTab(ADVANCED_TAB);
	}

	public void initializeByExampleOptions(ByExampleTableSearchOptions options)
	{
		// The example row is rebuilt first, so columnIndexes matches the table's visible columns.
		setExampleTable();
		boolean lost = false;
		String[] texts = new String[byExamplePanel.columnIndexes.length];
		for (int i = 0; i < options.getComparatorCount(); i++)
		{
			TableSearchComparator comparator = options.getComparator(i);
			// A comparator whose column is hidden or absent maps to -1 and counts as lost.
			int column = byExamplePanel.exampleColumnOf(comparator == null ? -1 : comparator.getColumnModelIndex());
			if (column < 0)
			{
				lost = true;
				continue;
			}
			// When two comparators fall on one column, the later text wins.
			texts[column] = ByExamplePanel.exampleText(comparator);
			// The tab has one match-case box for all columns, so it follows the last string
			// comparator loaded.
			if (comparator instanceof AbstractTableStringSearchComparator)
				byExamplePanel.matchCase.setSelected(((AbstractTableStringSearchComparator) comparator).isMatchCase());
		}
		if (lost && !confirmLostCriteria())
			return;
		// Texts are applied only after the user has agreed to go on, so refusing leaves the row as
		// it was.
		byExamplePanel.setTexts(texts);
		byExamplePanel.setMatchOptions(options.allMustMatch(), options.showNoMatches(),
			options.filterPreviousResults());
		selectTab(BY_EXAMPLE_TAB);
	}

	//------------------------------------------------------------------
	// used by the actions and the custom filters bar
	//------------------------------------------------------------------

	/**
	 * Returns the options of the selected tab.
	 */
	public TableSearchOptions getSearchOptions()
	{
		// Reset before building, so a flag from an earlier By Example build does not carry over.
		invalidTodayNowFormat = false;
		switch (tabbedPane.getSelectedIndex())
		{
			case ADVANCED_TAB:
				// Filter previous results counts only when its box is both ticked and enabled,
				// since enableFilterPreviousResults may disable a ticked box.
				return new AdvancedTableSearchOptions(this, advancedPanel.and.isSelected(),
					advancedPanel.filterPrevious.isSelected() && advancedPanel.filterPrevious.isEnabled(),
					advancedPanel.showNoMatches.isSelected());
			case BY_EXAMPLE_TAB:
				return new ByExampleTableSearchOptions(this, byExamplePanel.and.isSelected(),
					byExamplePanel.filterPrevious.isSelected() && byExamplePanel.filterPrevious.isEnabled(),
					byExamplePanel.showNoMatches.isSelected());
			// Any other index, including -1 when no tab is selected, gives Basic options.
			default:
				return new BasicTableSearchOptions(this, basicPanel.isFilterPreviousResults());
		}
	}

	/**
	 * True if the last options built held a Today / Now criteria in a wrong format.
	 */
	public boolean isInvalidTodayNowFormat()
	{
		return invalidTodayNowFormat;
	}

	public void enableFilterPreviousResults(boolean enable)
	{
		// Keeps the three tabs in step.
		basicPanel.enableFilterPreviousResults(enable);
		advancedPanel.filterPrevious.setEnabled(enable);
		byExamplePanel.filterPrevious.setEnabled(enable);
	}

	/**
	 * Lays out the By Example row after the table's visible columns.
	 */
	public void setExampleTable()
	{
		// Rebuilding keeps texts already typed by moving each to the new place of its model
		// column.
		byExamplePanel.rebuild();
	}

	public boolean getByExampleWarningState()
	{
		return byExampleWarningState;
	}

	public void setByExampleWarningState(boolean state)
	{
		byExampleWarningState = state;
	}

	public void setIsFilterDialogVisible(boolean visible)
	{
		filterDialogVisible = visible;
	}

	/**
	 * Loads a saved filter for editing: its criteria into the tabs, its name,
	 * description and position into the filter panel. The position given is used
	 * when the filter is not in the table's list.
	 */
	public void initializeEditFilterOptions(CustomTableFilterData filter, int position)
	{
		// The position is used by setMode only when the filter is not found in the table's list.
		createFilterPanel.editFilter = filter;
		createFilterPanel.editPosition = position;
		// Clears every tab, so criteria left in other tabs do not mix with the loaded filter.
		clearAll();
		// While set, confirmLostCriteria asks instead of only telling; the finally block resets it
		// even if loading throws.
		initializingEditFilter = true;
		try
		{
			// The saved options call back into the initialize methods of this chooser, which fill
			// and select their tab.
			if (filter.getFilter() != null)
				filter.getFilter().initializeSearchOptions(this);
		}
		finally
		{
			initializingEditFilter = false;
		}
	}

	/**
	 * Shows the panel to save the criteria as a custom filter (CREATE or EDIT;
	 * for EDIT the filter given, or the one loaded by initializeEditFilterOptions).
	 */
	public void showCustomFilterPanel(int mode, CustomTableFilterData filter)
	{
		// A filter given here is loaded with position 1, which is used only if that filter is not
		// in the table's list.
		if (filter != null)
			initializeEditFilterOptions(filter, 1);
		// For EDIT with nothing loaded, falls back to the bar's selected filter or else the first
		// one. With no filters it stays null, and setMode then shows empty fields as for CREATE.
		if (mode == CreateFilterPanel.EDIT && createFilterPanel.editFilter == null)
			createFilterPanel.editFilter = getFilterToEdit();
		// CREATE drops any loaded filter and starts from empty tabs laid out on the current
		// columns.
		if (mode == CreateFilterPanel.CREATE)
		{
			createFilterPanel.editFilter = null;
			clearAll();
			setExampleTable();
		}
		createFilterPanel.setMode(mode);
		createFilterPanel.setVisible(true);
		// Replaces the dialog buttons; hideCustomFilterPanel puts the option type's buttons back.
		setOptions(new Object[] {
			createVButton(LocalizedConstants.LBc_Save_Filter_Btn, SAVE_VALUE, true),
			createVButton(LocalizedConstants.BT_Save_And_Apply_Filter, SAVE_AND_APPLY_VALUE, true),
			createVCancelButton(),
			createVHelpButton() });
	}

	/**
	 * The filter selected on the table's filter bar, else its first filter.
	 */
	private CustomTableFilterData getFilterToEdit()
	{
		JVTable table = getTable();
		FilterScrollBarRenderer bar = table.getScrollBar();
		// The View All button stands for no saved filter, so it falls through to the first filter
		// in the list.
		if (bar != null && bar.getFilterSelected() != null
			&& bar.getFilterSelected() != bar.getViewAllRBtn())
			return bar.getFilterSelected().getCustomFilter();
		List<CustomTableFilterData> filters = table.getFilterList();
		return (filters == null || filters.isEmpty()) ? null : filters.get(0);
	}

	/**
	 * Hides the custom filter panel and puts back the buttons of the option type.
	 */
	public void hideCustomFilterPanel(int optionType)
	{
		// Does nothing when the panel is already hidden, so the buttons are not reset twice.
		if (createFilterPanel.isVisible())
		{
			createFilterPanel.setVisible(false);
			createFilterPanel.editFilter = null;
			setVOptions(optionType);
		}
	}

	protected void processHelp()
	{
		// Any option type other than find, including clear filter, opens the filter topic.
		Util.showHelpTopic("Main", (optionType == FIND_OPTION) ? "FindHelp" : "FilterHelp",
			Util.getWindow(this));
	}

	//------------------------------------------------------------------
	// implementation
	//------------------------------------------------------------------

	JVTable getTable()
	{
		return searchClient.getTable();
	}

	private TableModel getDataModel()
	{
		return getTable().getDataModel();
	}

	private void selectTab(int tab)
	{
		// lastTab is set before the selection, so processTabChange sees no change and does not
		// prompt.
		lastTab = tab;
		tabbedPane.setSelectedIndex(tab);
	}

	private void clearAll()
	{
		basicPanel.reset();
		advancedPanel.clear();
		byExamplePanel.clear();
	}

	private void clearCurrentTab()
	{
		// Matches tabHasCriteria and getSearchOptions: any index other than Advanced or By Example
		// is treated as Basic.
		switch (tabbedPane.getSelectedIndex())
		{
			case ADVANCED_TAB: advancedPanel.clear(); break;
			case BY_EXAMPLE_TAB: byExamplePanel.clear(); break;
			default: basicPanel.reset();
		}
	}

	/**
	 * Asks, while the dialog shows, before leaving a tab that holds criteria.
	 */
	private void processTabChange()
	{
		int newTab = tabbedPane.getSelectedIndex();
		// This also ends the re-entry caused by switching back below, because lastTab is unchanged
		// then.
		if (newTab == lastTab)
			return;
		// Asks only while the dialog is shown and the tab being left holds criteria; otherwise the
		// switch is taken silently.
		if (filterDialogVisible && tabHasCriteria(lastTab))
		{
			String msg = SharedUtil.format(LocalizedConstants.ST_Do_you_want_to_switch,
				tabbedPane.getTitleAt(newTab));
			if (JOptionPane.showConfirmDialog(this, msg, null, JOptionPane.YES_NO_OPTION)
				!= JOptionPane.YES_OPTION)
			{
				// Restores the previous tab, and the criteria in it stay as they were.
				tabbedPane.setSelectedIndex(lastTab);
				return;
			}
		}
		lastTab = newTab;
	}

	private boolean tabHasCriteria(int tab)
	{
		switch (tab)
		{
			case ADVANCED_TAB: return !advancedPanel.comparators.isEmpty();
			// By Example counts as holding criteria when any cell holds non-blank text.
			case BY_EXAMPLE_TAB: return byExamplePanel.hasText();
			default: return getBasicSearchComparator() != null;
		}
	}

	/**
	 * Criteria of a saved or last-applied filter that this layout can't show:
	 * when editing a saved filter the user chooses whether to go on, otherwise he
	 * is told.
	 */
	private boolean confirmLostCriteria()
	{
		if (initializingEditFilter)
		{
			int answer = JOptionPane.showConfirmDialog(getTable(),
				LocalizedConstants.ST_Column_Not_Present, null, JOptionPane.YES_NO_OPTION);
			if (answer != JOptionPane.YES_OPTION)
			{
				// The caller of initializeEditFilterOptions reads this through
				// getByExampleWarningState.
				byExampleWarningState = true;
				return false;
			}
			return true;
		}
		// Outside editing the user can only acknowledge, and loading goes on with the criteria
		// that remain.
		JOptionPane.showMessageDialog(getTable(),
			LocalizedConstants.ST_Column_Not_Present_Last_Applied_Filter);
		return true;
	}

	/**
	 * Refuses options that can't be built: a criteria typed in the Advanced tab
	 * but not added (the user is asked to add it), a wrong Today / Now criteria.
	 */
	private void validateCriteria(PropertyChangeEvent e) throws PropertyVetoException
	{
		// valuePending means the value editor changed since the last add or editor swap.
		if (tabbedPane.getSelectedIndex() == ADVANCED_TAB && advancedPanel.valuePending)
		{
			int answer = JOptionPane.showConfirmDialog(this,
				LocalizedConstants.ST_Do_you_want_to_add_criteria, null, JOptionPane.YES_NO_OPTION);
			// On No the typed value is dropped and the choice goes on; on Yes a refused value
			// vetoes the choice.
			if (answer == JOptionPane.YES_OPTION)
			{
				String error = advancedPanel.addCriteria();
				if (error != null)
					throw new PropertyVetoException(error, e);
			}
			// Reached only when no veto was thrown. After a refused value the flag stays set, and
			// the question is asked again on the next try.
			advancedPanel.valuePending = false;
		}
		if (tabbedPane.getSelectedIndex() == BY_EXAMPLE_TAB)
		{
			// A cell still being edited holds its text in the editor, not in the model, so editing
			// is stopped first.
			byExamplePanel.stopEditing();
			// Built only to set invalidTodayNowFormat; the list itself is discarded.
			byExamplePanel.buildComparators();
			if (invalidTodayNowFormat)
				throw new PropertyVetoException(SharedUtil.format(
					LocalizedConstants.ST_invalid_todayNow_format_for_switch,
					Integer.valueOf(MAX_TODAY_NOW_OFFSET)), e);
		}
	}

	/**
	 * Saves the criteria as the named custom filter, at the position chosen;
	 * with apply, also filters the table with it.
	 */
	private void saveCustomFilter(PropertyChangeEvent e, boolean apply) throws PropertyVetoException
	{
		JVTable table = getTable();
		String name = createFilterPanel.nameField.getText().trim();
		String error = null;
		CustomTableFilterData editFilter = createFilterPanel.editFilter;
		// Names are checked in this order: empty, the reserved View All label in any case, then a
		// name already in use, unless it is the trimmed name of the filter being edited.
		if (name.length() == 0)
			error = LocalizedConstants.LBc_Filter_Name_Empty;
		else if (name.equalsIgnoreCase(LocalizedConstants.LBc_View_All))
			error = LocalizedConstants.LBc_Invalid_Filter;
		else if (JVTableFilterFacade.INSTANCE.isFilterPresent(table, name)
			&& (editFilter == null || !name.equals(editFilter.getFilterName().trim())))
			error = LocalizedConstants.LBc_Filter_Name_Exist;
		if (error != null)
			throw new PropertyVetoException(error, e);

		// The criteria of the selected tab are what gets stored, whatever the other tabs hold.
		TableSearchOptions options = getSearchOptions();
		CustomTableFilterData filter = new CustomTableFilterData(name,
			createFilterPanel.descriptionField.getText(), options);
		List<CustomTableFilterData> filters = table.getFilterList();
		int operation = JVTableFilterFacade.CREATE_OPERATION;
		// contains and remove match by filter name, because CustomTableFilterData compares names.
		// Removing the old entry first makes the bounds count the list without it.
		if (editFilter != null && filters.contains(editFilter))
		{
			filters.remove(editFilter);
			operation = JVTableFilterFacade.EDIT_OPERATION;
		}
		// The spinner is 1-based. The value is clamped to 0 through size, so for example position
		// 5 with 3 filters left inserts at index 3, the end of the list.
		int index = ((Integer) createFilterPanel.position.getValue()).intValue() - 1;
		index = Math.max(0, Math.min(index, filters.size()));
		// With apply, the table is searched before the filter is stored.
		if (apply)
			searchClient.search(options, true);
		JVTableFilterFacade.INSTANCE.putFilterAt(this, table, filter, index, apply, operation);
		// Cleared so the next save through this panel creates a new filter unless an edit is
		// loaded again.
		createFilterPanel.editFilter = null;
	}

	/** Text of a column header. */
	private static String headerText(TableColumn column)
	{
		Object header = column.getHeaderValue();
		// A null header value gives an empty name.
		return (header == null) ? "" : header.toString();
	}

	/** True for the column classes searched as dates. */
	private static boolean isDateColumn(Class<?> columnClass)
	{
		// A null class is not a date.
		return columnClass != null && (Date.class.isAssignableFrom(columnClass)
			|| TimeCell.class.isAssignableFrom(columnClass)
			|| MutableTimeCell.class.isAssignableFrom(columnClass));
	}

	//------------------------------------------------------------------
	// Advanced tab
	//------------------------------------------------------------------

	/** A field of the Advanced tab: a data model column. */
	private static class Field
	{
		final String name;
		/**
		 * The data model column index, so fields also cover columns hidden from the view.
		 */
		final int modelIndex;

		Field(String name, int modelIndex)
		{
			this.name = name;
			this.modelIndex = modelIndex;
		}

		public String toString()
		{
			return name;
		}
	}

	/** A comparison offered for a field. */
	private class Comparison
	{
		final TableSearchCriteria criteria;
		final int modelIndex;

		Comparison(TableSearchCriteria criteria, int modelIndex)
		{
			this.criteria = criteria;
			this.modelIndex = modelIndex;
		}

		public String toString()
		{
			// The name depends on the table and the column, so it is asked for each time the combo
			// draws the item.
			return criteria.getCriteriaName(getTable(), modelIndex);
		}
	}

	/**
	 * Listens to the value editor so a value typed but not yet added can be detected.
	 */
	private class AdvancedPanel extends JPanel implements ChangeListener
	{
		/**
		 * The live criteria list; the criteria table, the count and the indexed getters all read
		 * it.
		 */
		final List<TableSearchComparator> comparators = new ArrayList<TableSearchComparator>();
		final JComboBox fieldCombo = new JComboBox();
		final JComboBox comparisonCombo = new JComboBox();
		final JPanel valuePanel = new JPanel(new BorderLayout());
		final JVButton addButton = new JVButton(LocalizedConstants.BT_FI_Add_to_List);
		final JVButton removeButton = new JVButton(LocalizedConstants.BT_Remove);
		final CriteriaTableModel criteriaModel = new CriteriaTableModel();
		final JTable criteriaTable = new JTable(criteriaModel);
		final JVRadioButton and = new JVRadioButton(LocalizedConstants.RB_Match_items_AND);
		final JVRadioButton or = new JVRadioButton(LocalizedConstants.RB_Match_items_OR);
		final JVCheckBox showNoMatches = new JVCheckBox(LocalizedConstants.CB_Show_no_matches);
		final JVCheckBox filterPrevious = new JVCheckBox(LocalizedConstants.CB_Filter_previous_results);
		/**
		 * Editor of the selected comparison, or null when none is selected; this panel is
		 * registered as its change listener.
		 */
		SearchEditor editor;
		/**
		 * True from an editor change until the value is added or the editor is replaced.
		 */
		boolean valuePending = false;

		AdvancedPanel()
		{
			double p = TableLayout.PREFERRED;
			double f = TableLayout.FILL;
			setLayout(new TableLayout(new double[][] {
				{p, 9, p, 9, f, 9, p},
				{p, 3, p, 9, p, 3, f, 9, p, p, p, p}}));
			setBorder(javax.swing.BorderFactory.createEmptyBorder(9, 9, 9, 9));
			add(label(LocalizedConstants.LBc_FI_Field, fieldCombo), "0,0");
			add(label(LocalizedConstants.LBc_FI_Comparison, comparisonCombo), "2,0");
			add(label(LocalizedConstants.LBc_FI_Value, valuePanel), "4,0");
			add(fieldCombo, "0,2,f,t");
			add(comparisonCombo, "2,2,f,t");
			add(valuePanel, "4,2,f,t");
			add(addButton, "6,2,f,t");
			add(label(LocalizedConstants.LBc_FI_Selected_criteria, criteriaTable), "0,4,4,4");
			JVScrollPane scroller = new JVScrollPane(criteriaTable);
			scroller.setPreferredSize(new Dimension(420, 100));
			add(scroller, "0,6,4,6");
			add(removeButton, "6,6,f,t");
			ButtonGroup group = new ButtonGroup();
			group.add(and);
			group.add(or);
			and.setSelected(true);
			add(and, "0,8,6,8");
			add(or, "0,9,6,9");
			add(showNoMatches, "0,10,6,10");
			add(filterPrevious, "0,11,6,11");
			// Disabled until enableFilterPreviousResults turns it on.
			filterPrevious.setEnabled(false);
			// Find has no filter to show or refine, so these two boxes are hidden.
			if (optionType == FIND_OPTION)
			{
				showNoMatches.setVisible(false);
				filterPrevious.setVisible(false);
			}

			fieldCombo.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// Refilling the comparison list changes its selection, and that calls
						// showEditor through the comparison combo's listener.
						fillComparisons();
					}
				});
			comparisonCombo.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						showEditor();
					}
				});
			addButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						String error = addCriteria();
						// A refused value is reported here, and nothing is added to the list.
						if (error != null)
							JOptionPane.showMessageDialog(AdvancedPanel.this, error,
								LocalizedConstants.Err_Dialog_AdvFilter_Invalid_RegExp,
								JOptionPane.ERROR_MESSAGE);
					}
				});
			removeButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						int[] rows = criteriaTable.getSelectedRows();
						// Removes from the highest selected row down, so earlier removals do not
						// shift rows still to go. With rows 1 and 3 selected, removing 3 first
						// leaves row 1 in place.
						for (int i = rows.length - 1; i >= 0; i--)
							comparators.remove(rows[i]);
						criteriaModel.fireTableDataChanged();
					}
				});
		}

		/** Fills the field list from the data model's columns. */
		void fillFields()
		{
			TableModel model = getDataModel();
			fieldCombo.removeAllItems();
			// One field per data model column, kept by model index.
			for (int i = 0; i < model.getColumnCount(); i++)
				fieldCombo.addItem(new Field(model.getColumnName(i), i));
		}

		void fillComparisons()
		{
			comparisonCombo.removeAllItems();
			Field field = (Field) fieldCombo.getSelectedItem();
			if (field == null)
				return;
			JVTable table = getTable();
			// Comparisons come from the table's selector for the column class; without a selector
			// the list stays empty and no editor is shown.
			TableSearchCriteriaSelector selector = table.getDefaultSearchCriteriaSelector(
				getDataModel().getColumnClass(field.modelIndex));
			if (selector == null)
				return;
			for (int i = 0; i < selector.getCriteriaCount(table, field.modelIndex); i++)
				comparisonCombo.addItem(new Comparison(selector.getCriteria(i, table, field.modelIndex),
					field.modelIndex));
		}

		void showEditor()
		{
			// Detaches from the old editor, so its later changes no longer mark a value as
			// pending.
			if (editor != null)
				editor.removeChangeListener(this);
			valuePanel.removeAll();
			editor = null;
			Comparison comparison = (Comparison) comparisonCombo.getSelectedItem();
			if (comparison != null)
			{
				editor = comparison.criteria.getSearchEditor(getTable(), comparison.modelIndex);
				TableModel model = getDataModel();
				// The editor gets the first row's value as a sample, or null when the table is
				// empty.
				Object sample = (model.getRowCount() > 0) ? model.getValueAt(0, comparison.modelIndex) : null;
				valuePanel.add(editor.getSearchEditorComponent(sample), BorderLayout.CENTER);
				editor.addChangeListener(this);
			}
			// A freshly reset editor holds no user value, so nothing is pending.
			valuePending = false;
			valuePanel.revalidate();
			valuePanel.repaint();
		}

		public void stateChanged(ChangeEvent e)
		{
			valuePending = true;
		}

		/**
		 * Adds the comparison of the value entered to the list; returns the
		 * message of a refused value (bad number or regular expression), else null.
		 */
		String addCriteria()
		{
			Comparison comparison = (Comparison) comparisonCombo.getSelectedItem();
			if (comparison == null || editor == null)
				return null;
			// A number criteria whose editor holds no value is refused, with the same message as a
			// bad expression.
			if (comparison.criteria instanceof AbstractTableNumberSearchCriteria
				&& editor.getSearchEditorValue() == null)
				return LocalizedConstants.Err_AdvFilter_Invalid_RegExpMsg;
			TableSearchComparator comparator;
			try
			{
				// Building the comparator may throw PatternSyntaxException for a bad regular
				// expression, which is returned as the error message.
				comparator = comparison.criteria.getComparator(getTable(), comparison.modelIndex);
			}
			catch (PatternSyntaxException ex)
			{
				return LocalizedConstants.Err_AdvFilter_Invalid_RegExpMsg;
			}
			// A null comparator adds nothing and reports no error.
			if (comparator == null)
				return null;
			comparators.add(comparator);
			criteriaModel.fireTableDataChanged();
			valuePending = false;
			return null;
		}

		void setComparators(List<TableSearchComparator> list)
		{
			// Copies into the live list rather than replacing it, since the table model and the
			// getters hold this list.
			comparators.clear();
			comparators.addAll(list);
			criteriaModel.fireTableDataChanged();
		}

		void setMatchOptions(boolean allMustMatch, boolean noMatches, boolean previous)
		{
			(allMustMatch ? and : or).setSelected(true);
			showNoMatches.setSelected(noMatches);
			filterPrevious.setSelected(previous);
		}

		void clear()
		{
			comparators.clear();
			criteriaModel.fireTableDataChanged();
			setMatchOptions(true, false, false);
			// Refills the fields, so columns added to the model since the panel was built appear.
			// The refill also resets the comparison and the editor.
			fillFields();
		}

		public void addNotify()
		{
			super.addNotify();
			// The model's columns may have changed since the panel was built, so the list is
			// refreshed when a different count is found.
			if (fieldCombo.getItemCount() != getDataModel().getColumnCount())
				fillFields();
			// Builds the editor the first time the panel is shown.
			if (valuePanel.getComponentCount() == 0)
				showEditor();
		}
	}

	/** The Selected Criteria list: field, comparison, value. */
	private class CriteriaTableModel extends AbstractTableModel
	{
		public int getRowCount()
		{
			// advancedPanel is still null while its own constructor builds this model and its
			// table, so the count is zero then.
			return advancedPanel == null ? 0 : advancedPanel.comparators.size();
		}

		public int getColumnCount()
		{
			return 3;
		}

		public String getColumnName(int column)
		{
			return (column == 0) ? LocalizedConstants.CH_Field
				: (column == 1) ? LocalizedConstants.CH_Comparison : LocalizedConstants.CH_Value;
		}

		public Object getValueAt(int row, int column)
		{
			TableSearchComparator comparator = advancedPanel.comparators.get(row);
			int modelIndex = comparator.getColumnModelIndex();
			switch (column)
			{
				case 0:
					return getDataModel().getColumnName(modelIndex);
				case 1:
					TableSearchCriteria criteria = comparator.getSearchCriteria();
					return (criteria == null) ? "" : criteria.getCriteriaName(getTable(), modelIndex);
				default:
					// The value column shows the comparator's own display text.
					return comparator.getValueDisplayText();
			}
		}
	}

	private static JVLabel label(String text, Component labelFor)
	{
		JVLabel label = new JVLabel(text);
		// Binds the label to its component, so the label's mnemonic moves the focus there.
		label.setLabelFor(labelFor);
		return label;
	}

	//------------------------------------------------------------------
	// By Example tab
	//------------------------------------------------------------------

	private class ByExamplePanel extends JPanel
	{
		/**
		 * One row, and no columns until rebuild lays them out after the table.
		 */
		final DefaultTableModel exampleModel = new DefaultTableModel(1, 0);
		final JTable exampleTable = new JTable(exampleModel);
		final JComboBox compareMethod = new JComboBox(new String[] {
			LocalizedConstants.ST_starts_with, LocalizedConstants.ST_contains,
			LocalizedConstants.ST_equal_to });
		final JVCheckBox matchCase = new JVCheckBox(LocalizedConstants.CB_Match_case);
		final JVRadioButton and = new JVRadioButton(LocalizedConstants.RB_Match_items_AND);
		final JVRadioButton or = new JVRadioButton(LocalizedConstants.RB_Match_items_OR);
		final JVCheckBox showNoMatches = new JVCheckBox(LocalizedConstants.CB_Show_no_matches);
		final JVCheckBox filterPrevious = new JVCheckBox(LocalizedConstants.CB_Filter_previous_results);
		/** Data model column of each example column. */
		int[] columnIndexes = new int[0];

		ByExamplePanel()
		{
			double p = TableLayout.PREFERRED;
			double f = TableLayout.FILL;
			setLayout(new TableLayout(new double[][] {
				{f, 9, p},
				{p, 3, p, 9, p, 3, p, 9, p, p, p, p, p}}));
			setBorder(javax.swing.BorderFactory.createEmptyBorder(9, 9, 9, 9));
			add(new JVLabel(LocalizedConstants.LBc_Filter_Criteria), "0,0,2,0");
			// Auto resize is off, so each example column can take the width of its table column.
			exampleTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Reordering would break the link between example column i and columnIndexes[i].
			exampleTable.getTableHeader().setReorderingAllowed(false);
			JVScrollPane scroller = new JVScrollPane(exampleTable);
			// Room for the header and the single row.
			scroller.setPreferredSize(new Dimension(420,
				exampleTable.getRowHeight() * 2 + 24));
			add(scroller, "0,2,2,2");
			add(label(LocalizedConstants.LBc_Compare, compareMethod), "0,4");
			add(compareMethod, "0,6,l,t");
			add(new JVLabel(LocalizedConstants.LBc_Compare_Legend), "2,4,2,12");
			ButtonGroup group = new ButtonGroup();
			group.add(and);
			group.add(or);
			and.setSelected(true);
			add(matchCase, "0,8");
			add(and, "0,9");
			add(or, "0,10");
			add(showNoMatches, "0,11");
			add(filterPrevious, "0,12");
			filterPrevious.setEnabled(false);
			if (optionType == FIND_OPTION)
			{
				showNoMatches.setVisible(false);
				filterPrevious.setVisible(false);
			}
			setToolTipText(LocalizedConstants.LBc_Legend_For_TodayNow);
		}

		/** One example column for each visible column of the table, in view order. */
		void rebuild()
		{
			// Pending edits are committed, so they are carried over too.
			stopEditing();
			JVTable table = getTable();
			// Texts are read with their model columns before the layout changes. Each text then
			// follows its model column to its new place, and it is dropped if that column is no
			// longer shown.
			String[] oldTexts = texts();
			int[] oldIndexes = columnIndexes;
			int count = table.getColumnCount();
			columnIndexes = new int[count];
			String[] names = new String[count];
			for (int i = 0; i < count; i++)
			{
				columnIndexes[i] = table.convertColumnIndexToModel(i);
				names[i] = headerText(table.getColumnModel().getColumn(i));
			}
			exampleModel.setColumnIdentifiers(names);
			// Empties every cell before the old texts are put back by model column.
			setTexts(new String[count]);
			for (int i = 0; i < oldIndexes.length; i++)
			{
				int column = exampleColumnOf(oldIndexes[i]);
				if (column >= 0)
					exampleModel.setValueAt(oldTexts[i], 0, column);
			}
			// Each example column copies the current width of the table column at the same view
			// index.
			for (int i = 0; i < count; i++)
				exampleTable.getColumnModel().getColumn(i).setPreferredWidth(
					table.getColumnModel().getColumn(i).getWidth());
		}

		int exampleColumnOf(int modelIndex)
		{
			for (int i = 0; i < columnIndexes.length; i++)
				if (columnIndexes[i] == modelIndex)
					return i;
			// -1 when the model column is not shown.
			return -1;
		}

		void stopEditing()
		{
			if (exampleTable.isEditing())
				exampleTable.getCellEditor().stopCellEditing();
		}

		String[] texts()
		{
			String[] texts = new String[exampleModel.getColumnCount()];
			for (int i = 0; i < texts.length; i++)
			{
				Object value = exampleModel.getValueAt(0, i);
				// An empty cell gives null, not an empty string.
				texts[i] = (value == null) ? null : value.toString();
			}
			return texts;
		}

		void setTexts(String[] texts)
		{
			// Texts beyond the column count are ignored; a shorter array leaves the later cells as
			// they are.
			for (int i = 0; i < texts.length && i < exampleModel.getColumnCount(); i++)
				exampleModel.setValueAt(texts[i], 0, i);
		}

		boolean hasText()
		{
			// Whitespace alone does not count as text.
			for (String text : texts())
				if (text != null && text.trim().length() > 0)
					return true;
			return false;
		}

		void setMatchOptions(boolean allMustMatch, boolean noMatches, boolean previous)
		{
			(allMustMatch ? and : or).setSelected(true);
			showNoMatches.setSelected(noMatches);
			filterPrevious.setSelected(previous);
		}

		void clear()
		{
			stopEditing();
			setTexts(new String[exampleModel.getColumnCount()]);
			matchCase.setSelected(false);
			compareMethod.setSelectedIndex(0);
			setMatchOptions(true, false, false);
		}

		/** One comparator for each column with a text; flags a wrong Today / Now text. */
		List<TableSearchComparator> buildComparators()
		{
			List<TableSearchComparator> list = new ArrayList<TableSearchComparator>();
			String[] texts = texts();
			TableModel model = getDataModel();
			// Reset here, so only this build's texts decide the flag.
			invalidTodayNowFormat = false;
			for (int i = 0; i < texts.length && i < columnIndexes.length; i++)
			{
				String text = (texts[i] == null) ? "" : texts[i].trim();
				// Blank cells make no comparator.
				if (text.length() == 0)
					continue;
				int modelIndex = columnIndexes[i];
				Class<?> columnClass = model.getColumnClass(modelIndex);
				TableSearchComparator comparator = null;
				// Date columns try the Today or Now form first. A malformed one flags the error
				// and falls back to a string comparator, so the column still has criteria.
				if (isDateColumn(columnClass) && isTodayNow(text))
					comparator = dateComparator(text, modelIndex);
				if (comparator == null)
					comparator = stringComparator(text, modelIndex, columnClass);
				list.add(comparator);
			}
			return list;
		}

		private boolean isTodayNow(String text)
		{
			return AbstractTableDateTimeSearchComparator.containsIgnoreCaseForToday(text)
				|| AbstractTableDateTimeSearchComparator.containsIgnoreCaseForNow(text);
		}

		/** "operator Today [-/+ N]", "operator Now [-/+ N]"; null (and flagged) if wrong. */
		private TableSearchComparator dateComparator(String text, int modelIndex)
		{
			// matches needs the whole text to fit, so any trailing words make it invalid.
			Matcher m = TODAY_NOW.matcher(text);
			// The offset is compared as a BigInteger, so very long digit strings cannot overflow.
			// For example, Today - 40000 exceeds 32767 and is flagged.
			if (!m.matches() || (m.group(4) != null
				&& new BigInteger(m.group(4)).compareTo(BigInteger.valueOf(MAX_TODAY_NOW_OFFSET)) > 0))
			{
				invalidTodayNowFormat = true;
				return null;
			}
			String operator = m.group(1);
			// The comparator gets the text after the operator; for example, "<Today-2" gives
			// "Today-2".
			String value = text.substring(m.end(1)).trim();
			if (operator.equals("<"))
				return new DefaultTableDateTimeBeforeComparator(null, modelIndex, value);
			if (operator.equals(">"))
				return new DefaultTableDateTimeAfterComparator(null, modelIndex, value);
			if (operator.equals("!="))
				return new DefaultTableDateTimeNotEqualComparator(null, modelIndex, value);
			// Only "=" is left here, since the pattern allows just four operators.
			return new DefaultTableDateTimeEqualComparator(null, modelIndex, value);
		}

		private TableSearchComparator stringComparator(String text, int column, Class<?> columnClass)
		{
			boolean mc = matchCase.isSelected();
			// A leading ! negates whatever follows; for example, "!*abc" gives not-contains with
			// "abc".
			boolean not = text.startsWith("!");
			if (not)
				text = text.substring(1);
			// A text of only "!" has no operator character left, so it falls to the default branch
			// as not-equal to an empty text.
			char first = text.length() > 0 ? text.charAt(0) : ' ';
			String rest = text.length() > 0 ? text.substring(1) : "";
			switch (first)
			{
				case '+':
					return not ? new DefaultTableStringNotStartsWithComparator(null, column, rest, mc)
						: new DefaultTableStringStartsWithComparator(null, column, rest, mc);
				case '*':
					return not ? new DefaultTableStringNotContainsComparator(null, column, rest, mc)
						: new DefaultTableStringContainsComparator(null, column, rest, mc);
				case '=':
					return not ? new DefaultTableStringNotEqualComparator(null, column, rest, mc)
						: new DefaultTableStringEqualComparator(null, column, rest, mc);
				case '>':
					// Greater and less also receive the column class, unlike the string
					// comparisons.
					return not ? new DefaultTableObjectNotMoreThanComparator(null, column, rest, mc, columnClass)
						: new DefaultTableObjectMoreThanComparator(null, column, rest, mc, columnClass);
				case '<':
					return not ? new DefaultTableObjectNotLessThanComparator(null, column, rest, mc, columnClass)
						: new DefaultTableObjectLessThanComparator(null, column, rest, mc, columnClass);
				case '@':
					// @ ignores any text after it.
					return not ? new DefaultTableStringNotEmptyComparator(null, column, "", mc)
						: new DefaultTableStringEmptyComparator(null, column, "", mc);
				default:
					// A ! with no operator means not equal to the rest, whatever the Compare
					// choice.
					if (not)
						return new DefaultTableStringNotEqualComparator(null, column, text, mc);
					// Without an operator the Compare choice decides; index 0, and any index not
					// listed, means starts with.
					switch (compareMethod.getSelectedIndex())
					{
						case 1: return new DefaultTableStringContainsComparator(null, column, text, mc);
						case 2: return new DefaultTableStringEqualComparator(null, column, text, mc);
						default: return new DefaultTableStringStartsWithComparator(null, column, text, mc);
					}
			}
		}

		/** The text typed for a comparator made by this tab. */
		static String exampleText(TableSearchComparator c)
		{
			// Rebuilds the typed text from a comparator, so loading a saved filter shows text that
			// would build the same comparator again.
			if (c instanceof AbstractTableDateTimeSearchComparator)
			{
				String op = (c instanceof DefaultTableDateTimeBeforeComparator) ? "<"
					: (c instanceof DefaultTableDateTimeAfterComparator) ? ">"
					: (c instanceof DefaultTableDateTimeNotEqualComparator) ? "!=" : "=";
				// The stored value keeps its Today or Now form, so for example a before comparator
				// on "Today-2" shows "<Today-2".
				return op + ((AbstractTableDateTimeSearchComparator) c).getValueForMatching();
			}
			if (!(c instanceof AbstractTableStringSearchComparator))
				return c.getValueDisplayText();
			String text = ((AbstractTableStringSearchComparator) c).getTextToMatch();
			// Each form puts its operator prefix ahead of the text, the reverse of
			// stringComparator; for example, not-contains on "abc" gives "!*abc".
			if (c instanceof DefaultTableStringNotStartsWithComparator) return "!+" + text;
			if (c instanceof DefaultTableStringNotContainsComparator) return "!*" + text;
			if (c instanceof DefaultTableStringNotEqualComparator) return "!=" + text;
			if (c instanceof DefaultTableObjectNotMoreThanComparator) return "!>" + text;
			if (c instanceof DefaultTableObjectNotLessThanComparator) return "!<" + text;
			if (c instanceof DefaultTableStringNotEmptyComparator) return "!@";
			if (c instanceof DefaultTableStringStartsWithComparator) return "+" + text;
			if (c instanceof DefaultTableStringContainsComparator) return "*" + text;
			if (c instanceof DefaultTableStringEqualComparator) return "=" + text;
			if (c instanceof DefaultTableObjectMoreThanComparator) return ">" + text;
			if (c instanceof DefaultTableObjectLessThanComparator) return "<" + text;
			if (c instanceof DefaultTableStringEmptyComparator) return "@";
			// A string comparator of no listed class shows its bare text.
			return text;
		}
	}

	/** operator, Today/Now, sign, N */
	private static final Pattern TODAY_NOW = Pattern.compile(
		"(!=|<|>|=)\\s*(" + Pattern.quote(LocalizedConstants.LBc_Today_Txt) + "|"
			+ Pattern.quote(LocalizedConstants.LBc_Now_Txt) + ")\\s*(?:([-+])\\s*(\\d+))?",
		Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

	//------------------------------------------------------------------
	// the save-as-custom-filter panel
	//------------------------------------------------------------------

	/**
	 * Name, position and description under which the criteria are saved as a
	 * custom filter; CREATE makes a new filter, EDIT changes one.
	 */
	public class CreateFilterPanel extends JPanel
	{
		/**
		 * The modes reuse the facade's operation codes.
		 */
		public static final int CREATE = JVTableFilterFacade.CREATE_OPERATION;
		public static final int EDIT = JVTableFilterFacade.EDIT_OPERATION;

		final JTextField nameField = new JTextField(25);
		/**
		 * The range is 1 to 1 until setMode sets the real maximum.
		 */
		final JSpinner position = new JSpinner(new SpinnerNumberModel(1, 1, 1, 1));
		final JTextField descriptionField = new JTextField(25);
		final JVCheckBox useLastFilter = new JVCheckBox(LocalizedConstants.LBc_Use_Last_filter_Text);
		/**
		 * The filter being edited, or null to create a new one; saveCustomFilter clears it after
		 * saving.
		 */
		CustomTableFilterData editFilter;
		/**
		 * Fallback position for an edited filter that is not found in the table's list.
		 */
		int editPosition = 1;

		CreateFilterPanel()
		{
			double p = TableLayout.PREFERRED;
			setLayout(new TableLayout(new double[][] {
				{p, 9, TableLayout.FILL},
				{p, 3, p, 3, p, 3, p}}));
			setBorder(javax.swing.BorderFactory.createEmptyBorder(9, 9, 0, 9));
			add(label(LocalizedConstants.LBc_Filter_Name, nameField), "0,0");
			add(nameField, "2,0");
			add(label(LocalizedConstants.LBc_Filter_Position, position), "0,2");
			add(position, "2,2,l,c");
			add(label(LocalizedConstants.LBc_Filter_Description, descriptionField), "0,4");
			add(descriptionField, "2,4");
			add(useLastFilter, "0,6,2,6");
			useLastFilter.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// Ticking or unticking first clears every tab; only ticking loads the
						// client's last options back in.
						clearAll();
						TableSearchOptions last = searchClient.getNotNullSearchOptions();
						if (useLastFilter.isSelected() && last != null)
							last.initializeSearchOptions(TableSearchOptionChooser.this);
					}
				});
		}

		void setMode(int mode)
		{
			int count = getTable().getFilterList().size();
			SpinnerNumberModel model = (SpinnerNumberModel) position.getModel();
			// Always starts unticked, so reopening the panel does not keep loaded criteria from an
			// earlier use.
			useLastFilter.setSelected(false);
			if (mode == EDIT && editFilter != null)
			{
				nameField.setText(editFilter.getFilterName());
				descriptionField.setText(editFilter.getFilterDescription());
				// In EDIT the filter keeps its own slot, so the maximum is the list size, but at
				// least 1.
				model.setMaximum(Integer.valueOf(Math.max(count, 1)));
				int index = getTable().getFilterList().indexOf(editFilter);
				int pos = (index >= 0) ? index + 1 : editPosition;
				// The position is the filter's 1-based index, or else editPosition, clamped to 1
				// through the maximum; for example, editPosition 9 with 4 filters gives 4.
				model.setValue(Integer.valueOf(Math.max(1, Math.min(pos, Math.max(count, 1)))));
				useLastFilter.setVisible(false);
			}
			else
			{
				nameField.setText("");
				descriptionField.setText("");
				model.setMaximum(Integer.valueOf(count + 1));
				// A new filter may go anywhere up to after the last one, and defaults there; for
				// example, 3 filters give a range of 1 to 4 set to 4.
				model.setValue(Integer.valueOf(count + 1));
				useLastFilter.setVisible(true);
				// The box works only when the client has last options to load.
				useLastFilter.setEnabled(searchClient.getNotNullSearchOptions() != null);
			}
		}
	}
}
