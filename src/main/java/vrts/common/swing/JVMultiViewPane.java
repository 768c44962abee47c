package vrts.common.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;
import javax.swing.text.Position;

import vrts.common.swing.table.BasicTableSearchOptions;
import vrts.common.swing.table.DefaultTableDateTimeSearchCriteriaSelector;
import vrts.common.swing.table.DefaultTableNumberSearchCriteriaSelector;
import vrts.common.swing.table.DefaultTableSearchCriteriaSelector;
import vrts.common.swing.table.DefaultTableStringContainsComparator;
import vrts.common.swing.table.JVTableFilterFacade;
import vrts.common.swing.table.SizeTodataLayoutAction;
import vrts.common.swing.table.TableClearFilterAction;
import vrts.common.swing.table.TableColumnFilter;
import vrts.common.swing.table.TableColumnLayoutAction;
import vrts.common.swing.table.TableCustomFilterAction;
import vrts.common.swing.table.TableFilterAction;
import vrts.common.swing.table.TableFindAction;
import vrts.common.swing.table.TableMap;
import vrts.common.swing.table.TableRowFilter;
import vrts.common.swing.table.TableRowMediator;
import vrts.common.swing.table.TableSearchClient;
import vrts.common.swing.table.TableSearchCriteriaSelector;
import vrts.common.swing.table.TableSearchOptions;
import vrts.common.swing.table.TableTextFinder;
import vrts.common.swing.table.TimeCell;
import vrts.common.utilities.CardPanel;
import vrts.common.utilities.GUIHelper;
import vrts.nbu.admin.amtr2.MutableTimeCell;
import vrts.shared.utilities.SharedUtil;

public class JVMultiViewPane extends JVTablePane {

	private CardPanel viewPanel;

	private TableColumnLayoutAction columnLayoutAction;
	private SizeTodataLayoutAction sizetoDataAction;
	private TableFindAction findAction;
	private TableFilterAction filterAction;
	private TableClearFilterAction clearFilterAction;
	private TableRowMediator rowMediator;
	private TableModelListener	filterModelChangeListener;
	private TableCustomFilterAction createCustomFilterAction;
	private TableCustomFilterAction editCustomFilterAction;
	private TableCustomFilterAction importCustomFilterAction;
	private TableCustomFilterAction exportCustomFilterAction;
	private TableCustomFilterAction deleteCustomFilterAction;
	private TableCustomFilterAction viewAllFilterAction;
	private JPanel searchPanel;
	private JVHintTextField searchFilter;
	private JButton searhButton;
	private ImageIcon searchFilterIcon;
	private boolean filterMatchCase = false;
	private boolean isFilteredBySearch = false;
	private int searchPanelXaces = 1;
	JVLabel iconLbl = null;
	private static final int MASK = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

	/**
	 * create a view pane from a table model, using default list settings.
	 */
	public JVMultiViewPane(TableModel model) {
		super(model);
	}

	
	/**
	 * create a view pane, using default list settings.
	 */
	public JVMultiViewPane() {
		super();
	}
	
	/**
	 * get the details view table's scroll pane, which is used to
	 * contain the details view table.
	 */
	public JScrollPane getDetailsViewScrollPane() {
		return super.getScrollPane();
	}


	/**
	 * Returns the content in the current view as a
	 * <code>Transferable</code> object.
	 */
	public Transferable getTransferable() {
		return super.getTransferable();
	}
	
	public void pauseFilter() {
		rowMediator.pauseFilter();
	}
	
	public void resumeFilter() {
		rowMediator.resumeFilter();
	}	

	/** Delegate actions from the main application's menu bar.
	 */
	public void delegateActions(FindDelegatingAction findDelegator, 
		ColumnLayoutDelegatingAction columnLayoutDelegator,
		SizetoDataDelegatingAction sizedataDelegator,
		SortDelegatingAction sortDelegator,
		FilterDelegatingAction filterDelegator,
		ClearFilterDelegatingAction clearFilterDelegator) {
		
	    delegateFindAction(findDelegator);
	    delegateColumnLayoutAction(columnLayoutDelegator);
	    delegateSortAction(sortDelegator);
	    delegateFilterAction(filterDelegator);
	    delegateClearFilterAction(clearFilterDelegator);
	    delegateSizetoDataAction(sizedataDelegator);
	}

	
	/** Delegate a Column Layout action from the main application's menu bar.
	 */
	public void delegateColumnLayoutAction(ColumnLayoutDelegatingAction columnLayoutDelegator) {
		if (columnLayoutDelegator != null)
			columnLayoutDelegator.addDelegate(getColumnLayoutAction(), 
			    getTable() 
			);
	}



	/** Delegate a Size to Data action from the main application's menu bar.
	 */
	public void delegateSizetoDataAction(SizetoDataDelegatingAction sizedataDelegator) {
		if (sizedataDelegator != null)
			sizedataDelegator.addDelegate(getSizetoDataAction(), 
			    getTable() 
			);
	}

	
	/** Delegate a sort action from the main application's menu bar.
	 */
	public void delegateSortAction(SortDelegatingAction sortDelegator) {
		if (sortDelegator != null)
			sortDelegator.addDelegate(getSortAction(), 
			    getTable() 
			);
	}

	
	/** Delegate a find action from the main application's menu bar.
	 */
	public void delegateFindAction(FindDelegatingAction findDelegator) {
		if (findDelegator != null)
			findDelegator.addDelegate(getFindAction(), 
			    getTable()
			);
	}
	

	 /** Delegate a filter action from the main application's menu bar.
	 */
	public void delegateFilterAction(FilterDelegatingAction filterDelegator) {
		if (filterDelegator != null)
			filterDelegator.addDelegate(getFilterAction(), 
			    getTable() 
			);
	}
	

	 /** Delegate a Clear Filter action from the main application's menu bar.
	 */
	public void delegateClearFilterAction(ClearFilterDelegatingAction clearFilterDelegator) {
		if (clearFilterDelegator != null)
			clearFilterDelegator.addDelegate(getClearFilterAction(), 
			    getTable() 
			);
	}

	/** get the column layout action
	 */
	public TableColumnLayoutAction getColumnLayoutAction() {
		if (columnLayoutAction == null) {
			columnLayoutAction = createColumnLayoutAction();
		}
		return columnLayoutAction;
	}

	/** create the column layout action
	 */
	private TableColumnLayoutAction createColumnLayoutAction() {
		return new TableColumnLayoutAction(getTable().getColumnMediator());
	}

	/** get the Size to Data action
	 */
	public SizeTodataLayoutAction getSizetoDataAction() {
		if (sizetoDataAction == null) {
			sizetoDataAction = createSizetoDataAction();
		}
		return sizetoDataAction;
	}

	/** create the Size to Data action
	 */
	private SizeTodataLayoutAction createSizetoDataAction() {
		return new SizeTodataLayoutAction(getTable());
	}

	/** get the find action
	 */
	public TableFindAction getFindAction() {
		if (findAction == null) {
			findAction = createFindAction();
		}
		return findAction;
	}

	/** create the find action
	 */
	private TableFindAction createFindAction() {
		return new TableFindAction(new FindSearchClient());
	}

	/** Search client which works with all view records.
	 */
	private class FindSearchClient implements TableSearchClient {

		// cache options after search begins, so they may be 
		// retrieved when the next instance of text needs to be found
		private TableSearchOptions options;	
		public JVTable getTable() {
        		return JVMultiViewPane.this.getTable();
		}

		public void search(TableSearchOptions newOptions, boolean findAll) {

			if (newOptions == null) {
				return;
			}

			options = newOptions;

			JVTable table = getTable();
			if (options.getComparatorCount() > 0) {
				// perform search on the view

				int[] rowsToSelect;

				if (findAll) {
					rowsToSelect = 
					    TableTextFinder.findAllMatchingViewRows(
					    this);
				} else {
					int startingRow = table.getSelectedRow() + 1;
					if (startingRow < 0 || 
					    startingRow >= table.getRowCount()) {
						startingRow = 0;
					}
					
					int rowToSelect = 
					    TableTextFinder.findNextMatchingViewRow(
					    this,
					    startingRow, Position.Bias.Forward,
					    true);
					if (rowToSelect >= 0) {	// found
						rowsToSelect = 
						    new int[] { rowToSelect };
					} else {
						rowsToSelect = new int[0];
					}
				}
			    table.setSelectedViewRows(rowsToSelect);
			}
		}

		public TableSearchOptions getSearchOptions() {
			return options;
		}

		public TableSearchOptions getNotNullSearchOptions() {
			return null;
		}
	}
	
	/** get the filter action
	*/
   public TableFilterAction getFilterAction() {
		if (filterAction == null) {
			filterAction = createFilterAction();
		}
		return filterAction;
	}	
	
	/** get the clear filter action
	*/
	public TableClearFilterAction getClearFilterAction() {
		if (clearFilterAction == null) {
			clearFilterAction = createClearFilterAction();
		}
	  	return clearFilterAction;
	}		

	/** get custom filter create action
	 */
	public TableCustomFilterAction getCustomFilterAction() {
		if (createCustomFilterAction == null) {
			createCustomFilterAction = createCustomFilterAction();
	     }
	     return createCustomFilterAction;
	}
	/** get custom filter edit action
	 */
	public TableCustomFilterAction getEditCustomFilterAction() {
		if (editCustomFilterAction == null) {
			editCustomFilterAction = createEditCustomFilterAction();
	     }
	     return editCustomFilterAction;
	}

	/** get custom filter export action
	 */
	public TableCustomFilterAction getExportCustomFilterAction() {
		if (exportCustomFilterAction == null) {
			exportCustomFilterAction = createExportCustomFilterAction();
	     }
	     return exportCustomFilterAction;
	}
	/** get custom filter import action
	 */
	public TableCustomFilterAction getImportCustomFilterAction() {
		if (importCustomFilterAction == null) {
			importCustomFilterAction = createImportCustomFilterAction();
	     }
	     return importCustomFilterAction;
	}
	/** get custom filter delete action
	 */
	public TableCustomFilterAction getDeleteCustomFilterAction() {
		if (deleteCustomFilterAction == null) {
			deleteCustomFilterAction = createDeleteCustomFilterAction();
	     }
	     return deleteCustomFilterAction;
	}
	/** get custom filter view all action
	 */
	public TableCustomFilterAction getViewAllCustomFilterAction() {
		if (viewAllFilterAction == null) {
			viewAllFilterAction = createViewAllCustomFilterAction();
	     }
	     return viewAllFilterAction;
	}
	
	/** create the filter action
	*/	
	private TableFilterAction createFilterAction() {
		return new TableFilterAction(rowMediator);
	}

	// All the following custom filter actions share the same mediator.
	/** create the custom filter create action
	 */
	private TableCustomFilterAction createCustomFilterAction() {
		return new TableCustomFilterAction(rowMediator, JVTableFilterFacade.CREATE_OPERATION);
	}

	/** create the custom filter edit action
	 */
	private TableCustomFilterAction createEditCustomFilterAction() {
		return new TableCustomFilterAction(rowMediator, JVTableFilterFacade.EDIT_OPERATION);
	}

	/** create the custom filter export action
	 */
	private TableCustomFilterAction createExportCustomFilterAction() {
		return new TableCustomFilterAction(rowMediator, JVTableFilterFacade.EXPORT_OPERATION);
	}

	/** create the custom filter import action
	 */
	private TableCustomFilterAction createImportCustomFilterAction() {
		return new TableCustomFilterAction(rowMediator, JVTableFilterFacade.IMPORT_OPERATION);
	}

	/** create the custom filter delete action
	 */
	private TableCustomFilterAction createDeleteCustomFilterAction() {
		return new TableCustomFilterAction(rowMediator, JVTableFilterFacade.DELETE_OPERATION);
	}
	/** create the custom filter view all action
	 */
	private TableCustomFilterAction createViewAllCustomFilterAction() {
		return new TableCustomFilterAction(rowMediator, JVTableFilterFacade.VIEWALL_OPERATION);
	}	
    /** create the clear filter action
	*/	
	private TableClearFilterAction createClearFilterAction() {
		clearFilterAction = new TableClearFilterAction(rowMediator);
		clearFilterAction.setEnabled(false);	// disabled until filter applied
		return clearFilterAction;
	}

	// Row filter feature methods

	/** Inserts a row filter and chains it in front of the insertPoint.
	    To be called only once, during initialisation
	    
	    @param insertPoint the map in front of which the row filter is inserted
	 */
	private TableRowFilter insertRowFilter(TableMap insertPoint) {

		TableRowFilter rowFilter = new TableRowFilter();

		// the mediator processes search requests and notifications;
		// processSearchOptionsPropertyChange() updates the GUI accordingly.

		rowFilter.setRowMediator(rowMediator);

		// insert this map in front of the insertPoint map
		insertTableMap(rowFilter, insertPoint);

		// listen for changes to the search options.
		rowMediator.addPropertyChangeListener(
		    new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				String propertyName = e.getPropertyName();
				if (propertyName.equals("searchOptions")) {
					processSearchOptionsPropertyChange(
					    e);
				}
			}
		    }
		);
		return rowFilter;
	}

	/** process changes to the search options
	*/
	private void processSearchOptionsPropertyChange(PropertyChangeEvent e) {

		// make GUI reflect the current filter state
		TableSearchOptions newValue = 
			(TableSearchOptions) e.getNewValue();

		// remove filter listener if filter removed
		if (newValue == null && filterModelChangeListener != null) {
			getTable().getModel().removeTableModelListener(
			    filterModelChangeListener);
			filterModelChangeListener = null;
		} else if (newValue != null && filterModelChangeListener == null) {
			filterModelChangeListener = new TableModelListener() {
					public void tableChanged(TableModelEvent e) {
						updateTableTitleFilterIndicator();
					}
				};
			getTable().getModel().addTableModelListener(
			    filterModelChangeListener);
		}

		// update filter indicator on table's titlebar
		updateTableTitleFilterIndicator();
	}

	/** update the filter indicator on the table's titlebar
	*/
	private void updateTableTitleFilterIndicator() {

		JVTitleBarPane titleBarPane = getTitleBarPane();
		if (titleBarPane == null) {
			return;
		}

		TableSearchOptions currentSearchOptions = 
		    rowMediator.getSearchOptions();
		String subTitle = "";
		if (currentSearchOptions != null) {
			subTitle = getFilteredSubTitle();
			clearFilterAction.setEnabled(true);
		} else {
			clearFilterAction.setEnabled(false);		    
		}
		titleBarPane.setSubTitleText(subTitle);
	}

	/** get filtered sub-title
	*/
	private String getFilteredSubTitle() {
		Integer count = new Integer(getTable().getRowCount());
		return SharedUtil.format(LocalizedConstants.FMT__Filter_Applied_, 
		    count);
	}

	/** configure row search defaults
	 */
	private void configureRowSearchDefaults() {

		JVTable table = getTable();

		table.setDefaultSearchCriteriaSelector(Object.class, 
		    new DefaultTableSearchCriteriaSelector());
		table.setDefaultSearchCriteriaSelector(Number.class, 
		    new DefaultTableNumberSearchCriteriaSelector());
		table.setDefaultSearchCriteriaSelector(Date.class, 
		    new DefaultTableDateTimeSearchCriteriaSelector());
		table.setDefaultSearchCriteriaSelector(TimeCell.class,
		    new DefaultTableDateTimeSearchCriteriaSelector());
		table.setDefaultSearchCriteriaSelector(MutableTimeCell.class,
		    new DefaultTableDateTimeSearchCriteriaSelector());
	}	

	/** Sets the default searchCriteriaSelector for a 
	    column of this columnClass.
	    
	    @param columnClass the Class of column to associate this
	                       searchCriteriaSelector with.
	    @param searchCriteriaSelector the selector supplying search
	                       criteria for columns of this type.
	 */
	public void setDefaultSearchCriteriaSelector(Class columnClass, 
	    TableSearchCriteriaSelector searchCriteriaSelector) {
		JVTable table = getTable();
		table.setDefaultSearchCriteriaSelector(columnClass, 
		    searchCriteriaSelector);
	}



	/** Create the popup menu items that are exclusive to this view. 
	 *  This overrides JVTablePane's method.
	 */
	protected JComponent[] createBuiltInPopupMenuComponents()
	{
	    return new JComponent[]
	    {
		new JVMenuItem(getCopyToClipboardAction()),
		new JPopupMenu.Separator(),
		subMenu(),		
		new JVMenuItem(getSortAction()),
		new JPopupMenu.Separator(),
		new JVMenuItem(getFindAction()),
		new JPopupMenu.Separator(),
		new JVMenuItem(getFilterAction()),
		new JVMenuItem(getClearFilterAction())
	    };
	}

	private JVMenu subMenu() {
		JVMenu mainMenu = new JVMenu(LocalizedConstants.MNe_Columns);
		mainMenu.add(new JVMenuItem(getColumnLayoutAction()));
		mainMenu.add(new JVMenuItem(getSizetoDataAction()));
		return mainMenu;
	}

	/** Create and configure a new table.
	    This overrides the superclass's method.
	    
	    @param model the table model to supply cell data and column
	           characteristics.
	 */
	protected JVTable createTable(TableModel model) {
		JVTable table = super.createTable(model);
		rowMediator = new TableRowMediator(table);

		// keep column widths proportional to the viewport size
		// while no column width preference exists.
		table.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				String propertyName = e.getPropertyName();
				if ("JVTable.dataModelChanged".equals(
				    propertyName)) {
					// automatically adjust column widths 
					// if no column preferences
					JVTable table = getTable();
					if (!table.columnWidthPreferencesExist()) {
						// no column preferences
						table.autoAdjustColumnsToViewportSize();
					}
				}
			}
		});

		if (!table.columnWidthPreferencesExist()) {
			// no column preferences
			table.autoAdjustColumnsToViewportSize();
		}
		return table;
	}	
	
	
	/** Create and initialise the view to be embedded in a 
	 *  multiview pane's card panel.
	 * This overrides JVTablePane's method.
	 */
	JComponent createView(TableModel model, boolean enableSort) {

		JComponent view = super.createView(model, enableSort);

		getTitleBarPane().setVisible(true);
		TableColumnFilter columnFilter = insertColumnFilter();

		configureRowSearchDefaults();
		
		insertRowFilter(columnFilter);

		viewPanel = new CardPanel();
		viewPanel.add(view);

		addKeyBindings(); 
		
		addSearchPanel();
		
		return viewPanel;
	}
	
	/**
	 * This method adds all the required key bindings for the JVTables
	 */
	private void addKeyBindings() {
		InputMap im = getTable().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		javax.swing.ActionMap am = getTable().getActionMap();
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_T,MASK), LocalizedConstants.LBc_Filter);
        am.put(LocalizedConstants.LBc_Filter, getFilterAction());

        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_U,MASK), LocalizedConstants.LBc_Clear_Filter);
        am.put(LocalizedConstants.LBc_Clear_Filter, getClearFilterAction());
	}

	/** This adds both the FilterPanel and SearchPanel to the table titlebar
	 */
	public void addFilterToTable(){
		JVTable table = getTable();
		table.createScrollBar(this);
		FilterScrollBarRenderer scrollBar = table.getScrollBar();
		JVTitleBarPane filterTitleBar = scrollBar.getTitleBarPane();
		setTitleBarPane(filterTitleBar);
		addSearchPanel();
		scrollBar.renderFilterPanel();
	}
	
	/**
	 * This method enables users to set the Filter match option (Case sensitive
	 * or Case insensitive) in the Search Panel.
	 * @param matchCase
	 */
	public void setFilterMatchCase(boolean matchCase){
         filterMatchCase = matchCase;
	}

	/**
	 * Add a search Panel to the table titlebar
	 */
	public void addSearchPanel(){
		 searchPanel = createSearchPanel();
		getTitleBarPane().setEastComponent(searchPanel);
		getTitleBarPane().setSearchPanel(searchPanel);
    }
	
	public void addToSearchPanel(Component comp) {
		// searchPanelXaces is used instead of x, y layout parameters.
		addToSearchPanel(comp, searchPanelXaces++);
	}
	
	public void addToSearchPanel(Component comp, int compPosition) {
		GUIHelper.addTo(searchPanel, comp, compPosition, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 1.0, 1.0, 1,
		    1);
	}
	
	/** This method adds the Warning icon displayed on the table titlebar
	 */
	public void addIconToTableTitle(ImageIcon icon, String toolTipText){
	    iconLbl = new JVLabel(icon);
	    iconLbl.setPreferredSize(new Dimension(25,20));
	    iconLbl.setToolTipText(toolTipText);
	    addToSearchPanel(iconLbl,0);
	}
	
	/** This method is required to remove the warning icon added on the table title
	 */
	public void removeDataLimitIcon(){
		if(iconLbl == null) return;
		searchPanel.remove(iconLbl);
	}
	
	/** Search panel with a search text and a filter
	 */
	public JPanel createSearchPanel() {
		searchPanel = new JPanel();
		searchPanel.setLayout(new GridBagLayout());
		
		searhButton = new JButton();
		searchFilterIcon = new ImageIcon(LocalizedConstants.URL_GF_filter);
		
		getTable().setViewPane(this);
		searchFilter = new JVHintTextField(
				LocalizedConstants.FILTER_SEARCH,10);
		
		GUIHelper.addTo(searchPanel, searchFilter, searchPanelXaces++, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 1.0, 1.0,
		    1, 1);
		 
		searhButton.setIcon(new ImageIcon(
				LocalizedConstants.URL_GF_filter));
		searhButton.setPreferredSize(new Dimension(25, 20));
		searhButton.setToolTipText(LocalizedConstants.FILTER_SEARCH_TOOLTIP);
		GUIHelper.addTo(searchPanel, searhButton, searchPanelXaces++, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 1.0, 1.0,
		    1, 1);
		searchFilter.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (searchFilter.getText().trim().length() > 0) {
					// filter data
					DefaultTableStringContainsComparator stringContainsComparator = 
						new DefaultTableStringContainsComparator(null, -1, 
								searchFilter.getText(), filterMatchCase);
					BasicTableSearchOptions basicSearchOptions = 
						new BasicTableSearchOptions(getTable(), 
								stringContainsComparator);
					basicSearchOptions.setOperateOnView(true);
					rowMediator.search(basicSearchOptions, true); 
					isFilteredBySearch = true;
					searhButton.setIcon(new ImageIcon(
							LocalizedConstants.URL_GF_clearFilter));
					 if(getTable().getScrollBar()!=null)
						 getTable().getScrollBar().deSelectFilter();
				}
			}

		});
		
		DocumentListener documentListener = new DocumentListener() {

			public void changedUpdate(DocumentEvent documentEvent) {
				handleDocumentEvent(documentEvent);
			}

			public void insertUpdate(DocumentEvent documentEvent) {
				handleDocumentEvent(documentEvent);	
			}

			public void removeUpdate(DocumentEvent documentEvent) {
				handleDocumentEvent(documentEvent);
			}
			
			private void handleDocumentEvent(DocumentEvent documentEvent) {
				DocumentEvent.EventType type = documentEvent.getType();
				if (type.equals(DocumentEvent.EventType.REMOVE)) {
				if (documentEvent.getDocument().getLength() == 0) {
					if (isFilteredBySearch) {
						rowMediator.search(null,true);
						searhButton
								.setIcon(new ImageIcon(
										LocalizedConstants.URL_GF_filter));
						isFilteredBySearch = false;
						}
					}
				}
			}

		};
		searchFilter.getDocument().addDocumentListener(
				documentListener);
		
		searhButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ImageIcon icon = (ImageIcon) searhButton.getIcon();
				String iconDescription = icon.getDescription();
				if ((iconDescription.indexOf(LocalizedConstants.GF_filter)) > 0) {
					if (searchFilter.getText().trim().length() > 0) {
						// filter data
						DefaultTableStringContainsComparator stringContainsComparator = 
							new DefaultTableStringContainsComparator(null, -1, 
									searchFilter.getText(), filterMatchCase);
						BasicTableSearchOptions basicSearchOptions = 
							new BasicTableSearchOptions(getTable(), 
									stringContainsComparator);
						basicSearchOptions.setOperateOnView(true);
						rowMediator.search(basicSearchOptions, true); 
						isFilteredBySearch = true;
						searhButton
								.setIcon(new ImageIcon(
										LocalizedConstants.URL_GF_clearFilter));
						 if(getTable().getScrollBar()!=null)
							 getTable().getScrollBar().deSelectFilter();
					}
				} else if ((iconDescription
						.indexOf(LocalizedConstants.GF_Clear_filter)) > 0) {
					// clear filter;
					TableSearchClient searchClient = rowMediator;
					searchClient.search(null,true);
					resetSearchFilter();
				}
			}
		});
		return searchPanel;
	}
	
	/**
	 * Resets the search filter to the initial text and icon.
	 */
	public void resetSearchFilter(){
		searhButton
				.setIcon(searchFilterIcon);
		isFilteredBySearch = false;
		searchFilter.setText("");
	}
	
	/**
	 * Sets the column count for the filter search panel
	 * @param width
	 */
	public void setSearchFilterPreferredColumns(int width) {
		if(searchFilter != null){
		searchFilter.setColumns(width);
		}
	}
}
