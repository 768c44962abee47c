/*
 * Wraps a JVTreeTable in a view pane that has a scroll pane, a title bar with a text filter field
 * and toggle button, and a right-click popup menu whose built-in items depend on the sortable,
 * searchable, filterable and column-customizable flags. initializeHierarchyPanel does the setup in
 * a fixed order: table, title bar, search panel, built-in items, popup menu, default search
 * selectors, then view and focus. The flags must therefore be set before that call. Filtering goes
 * from the field or button to the FilterSearchClient. Its "searchOptions" changes manage a model
 * listener, trigger a re-sort when sortable, and refresh the title-bar subtitle and the
 * clear-filter action. Printing and clipboard transfer first rebuild the table's accessible name
 * and description from the title bar.
 */
package vrts.common.swing.table.treetable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;

import javax.accessibility.AccessibleContext;
import javax.print.DocFlavor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

import vrts.common.swing.AbstractViewPane;
import vrts.common.swing.CustomPopupMenuTarget;
import vrts.common.swing.FilterScrollBarRenderer;
import vrts.common.swing.JVHintTextField;
import vrts.common.swing.JVMenu;
import vrts.common.swing.JVMenuItem;
import vrts.common.swing.JVPopupMenu;
import vrts.common.swing.JVScrollPane;
import vrts.common.swing.JVTable;
import vrts.common.swing.JVTitleBarPane;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.datatransfer.VCopyToClipboardAction;
import vrts.common.swing.table.AbstractTableCellRendererDecorator;
import vrts.common.swing.table.BasicTableSearchOptions;
import vrts.common.swing.table.DefaultTableDateTimeSearchCriteriaSelector;
import vrts.common.swing.table.DefaultTableNumberSearchCriteriaSelector;
import vrts.common.swing.table.DefaultTableSearchCriteriaSelector;
import vrts.common.swing.table.DefaultTableStringContainsComparator;
import vrts.common.swing.table.SortedTableHeaderRendererDecorator;
import vrts.common.swing.table.TableSearchOptions;
import vrts.common.swing.table.TimeCell;
import vrts.common.utilities.GUIHelper;
import vrts.common.utilities.framework.PrintCapable;
import vrts.nbu.admin.amtr2.MutableTimeCell;
import vrts.shared.utilities.SharedUtil;

public class HierarchyViewPanel extends AbstractViewPane implements CustomPopupMenuTarget, PrintCapable {
    private JVTreeTable treeTable;
    private JVScrollPane scrollPane;
    /**
     * Filled by createBuiltInPopupMenuComponents. It stays null when none of the four capability
     * flags is set.
     */
    private JComponent[] builtInPopupMenuComponents;
    /**
     * Custom items always go above the built-in ones in the popup, with a separator between the
     * two groups when both are present.
     */
    private JComponent[] customPopupMenuComponents;
    private JVPopupMenu popupMenu;
    private VCopyToClipboardAction copyToClipboardAction = null;
    private ColumnnFilterAction columnLayoutAction;
    private HierarchyColumnResizeAction sizeDataAction;
    private RowSortAction sortAction;
    private FindAction findAction;
    private FilterAction filterAction;
    private ClearFilterAction clearFilterAction;
    private TableModelListener filterModelChangeListener;
    /**
     * The four flags are read only in createBuiltInPopupMenuComponents during
     * initializeHierarchyPanel, so changing them later adds or removes no menu items or actions.
     */
    private boolean isSortable;
    private boolean isSearchable;
    private boolean isFilterable;
    private boolean isColumnCustomizable;
    private SortNodeControllerClient sortNodeControllerClient;
    private FilterSearchClient filterClient;
    private JPanel searchPanel;
    private JVHintTextField searchFilter;
    private JButton searhButton;
    private ImageIcon searchFilterIcon;
    /**
     * Set to true only after the field or button has applied a filter through a non-null
     * filterClient. Clearing the field undoes only a filter that this panel's search set.
     */
    private boolean isFilteredBySearch;

    protected boolean isSortable() {
        return isSortable;
    }

    protected void setSortable(boolean isSortable) {
        this.isSortable = isSortable;
    }

    protected boolean isSearchable() {
        return isSearchable;
    }

    protected void setSearchable(boolean isSearchable) {
        this.isSearchable = isSearchable;
    }

    protected boolean isFilterable() {
        return isFilterable;
    }

    protected void setFilterable(boolean isFilterable) {
        this.isFilterable = isFilterable;
    }

    protected boolean isColumnCustomizable() {
        return isColumnCustomizable;
    }

    protected void setColumnCustomizable(boolean isColumnCustomizable) {
        this.isColumnCustomizable = isColumnCustomizable;
    }

    /**
     * Grid column 2 sits to the right of the filter field (column 0) and the button (column 1).
     * searchPanel must already exist, so call this only after createSearchPanel.
     */
    public void addToSearchPanel(Component comp){
    GUIHelper.addTo(searchPanel, comp, 2, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,  new Insets(0,2,0,2), 1.0, 1.0, 1, 1);
    }

    /**
     * Each call builds a new panel and replaces the searchPanel, searchFilter and button fields.
     * It needs treeTable already assigned, because it registers this pane on the table.
     */
    public JPanel createSearchPanel() {
        searchPanel = new JPanel();
        searchPanel.setLayout(new GridBagLayout());
        searhButton = new JButton();
        // Kept so resetSearchFilter can put back the plain filter icon without building a new one.
        searchFilterIcon =  new ImageIcon(LocalizedConstants.URL_GF_filter);
        
        getTable().setViewPane(this);
        searchFilter = new JVHintTextField(LocalizedConstants.FILTER_SEARCH, 10);
        GUIHelper.addTo(searchPanel, searchFilter, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 40, 0, 2), 1.0, 1.0, 1, 1);
        searhButton.setIcon(new ImageIcon(LocalizedConstants.URL_GF_filter));
        searhButton.setPreferredSize(new Dimension(25 , 20));
        searhButton.setToolTipText(LocalizedConstants.FILTER_SEARCH_TOOLTIP);
        GUIHelper.addTo(searchPanel, searhButton, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 1.0, 1.0, 1, 1);    

        // Pressing Enter in the field applies a "contains" filter with the field text through
        // filterClient. It then switches the button to the clear-filter icon. It does nothing when
        // the panel isn't filterable, because filterClient is then null.
        searchFilter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (filterClient == null) {
                    return;
                }
                DefaultTableStringContainsComparator stringContainsComparator = new DefaultTableStringContainsComparator(null, -1, searchFilter.getText(), false);
                BasicTableSearchOptions basicSearchOptions = new BasicTableSearchOptions(getTable(), stringContainsComparator);
                basicSearchOptions.setOperateOnView(true);
                filterClient.search(basicSearchOptions, true);
                isFilteredBySearch=true;
                // The button's own handler chooses between filtering and clearing by the icon it
                // shows, so this icon swap decides what the next button click does.
                searhButton.setIcon(new ImageIcon(LocalizedConstants.URL_GF_clearFilter));
                //deselect filter button when clear or unfilter command used
                if(getTable().getScrollBar() != null){
                    getTable().getScrollBar().deSelectFilter();       
                }
            }
        });

        // Only removals are acted on. For example, after "abc" is filtered with Enter, deleting
        // the three characters leaves length 0 on the third removal, which clears the filter and
        // restores the filter icon.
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
                if(type.equals(DocumentEvent.EventType.REMOVE)) {
                    if ( (documentEvent.getDocument().getLength() == 0) && isFilteredBySearch) {
                        if (treeTable instanceof FilterTreeTable) {
                            if (((FilterTreeTable)treeTable).isFiltered()) {
                                // filterClient cannot be null here, because isFilteredBySearch
                                // only becomes true inside handlers that return early on a null
                                // filterClient.
                                filterClient.search(null, true);
                                isFilteredBySearch=false;
                            }
                        }

                        searhButton.setIcon(new ImageIcon(LocalizedConstants.URL_GF_filter));
                    }
                }
            }
        };

        searchFilter.getDocument().addDocumentListener(documentListener);
        // The button toggles between applying and clearing the filter, choosing by the description
        // of its current icon.
        searhButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (filterClient == null) {
                    return;
                }
                ImageIcon icon = (ImageIcon) searhButton.getIcon();
                // ImageIcon(URL) uses the URL text as its description, so the indexOf checks find
                // which image the button shows. A match at index 0 does not count.
                String iconDescription = icon.getDescription();
                if (iconDescription.indexOf(LocalizedConstants.GF_filter) > 0) {
                    DefaultTableStringContainsComparator stringContainsComparator = new DefaultTableStringContainsComparator(null, -1, searchFilter.getText(), false);
                    BasicTableSearchOptions basicSearchOptions = new BasicTableSearchOptions(getTable(), stringContainsComparator);
                    basicSearchOptions.setOperateOnView(true);
                    filterClient.search(basicSearchOptions, true);
                    isFilteredBySearch=true;
                    searhButton.setIcon(new ImageIcon(LocalizedConstants.URL_GF_clearFilter));
                    //deselect filter button when clear or unfilter command used
                    if(getTable().getScrollBar() != null){
                        getTable().getScrollBar().deSelectFilter();       
                    }
                } else if (iconDescription.indexOf(LocalizedConstants.GF_Clear_filter) > 0) {
                    // resetSearchFilter sets isFilteredBySearch to false before it empties the
                    // field. The removal event from setText("") therefore does not call
                    // search(null, true) a second time.
                    filterClient.search(null, true);
                    resetSearchFilter();
                }

            }
        });

        return searchPanel;
    }

    /**
     * The flag is cleared before the text, so the document listener ignores the resulting removal.
     * This requires createSearchPanel to have run, since the button and field are used directly.
     */
    public void resetSearchFilter(){
    isFilteredBySearch=false;
    searhButton.setIcon(searchFilterIcon);
    searchFilter.setText("");
    }

    public FilterSearchClient getFilterClient() {
        return filterClient;
    }

    /**
     * treeTable must be assigned first, because the search panel, actions and clients all read it.
     * The title bar must be set before addSearchPanel, which installs into it. The built-in items
     * must exist before createPopupMenu, or the popup is null when there are no custom items.
     */
    protected void initializeHierarchyPanel(JVTreeTable treeTable) {
        this.treeTable = treeTable;
        treeTable.setRowSelectionAllowed(true);
        scrollPane = new JVScrollPane(treeTable);
        JVTitleBarPane titleBarPane = new JVTitleBarPane();
        setTitleBarPane(titleBarPane);
        // Adding search panel
        addSearchPanel();
        createBuiltInPopupMenuComponents();
        // This is null when there are neither built-in nor custom items. setCustomPopupMenu
        // creates a popup later if needed.
        popupMenu = createPopupMenu();
        configureRowSearchDefaults();
        setView(scrollPane);
        setFocusTarget(treeTable);
    }

    public JVTreeTable getTable() {
        return treeTable;
    }

    /**
     * Keeps at most one model listener. It is added when options go from null to non-null and
     * removed when options become null. The title indicator is refreshed in both cases.
     */
    private void processSearchOptionsPropertyChange(PropertyChangeEvent e) {
        TableSearchOptions oldValue = (TableSearchOptions) e.getOldValue();
        TableSearchOptions newValue = (TableSearchOptions) e.getNewValue();

        if (newValue == null && filterModelChangeListener != null) {
            getTable().getModel().removeTableModelListener(filterModelChangeListener);
            filterModelChangeListener = null;

        } else if (newValue != null && filterModelChangeListener == null) {
            // While a filter is active, each model change recomputes the subtitle, so the shown
            // row count follows the table.
            filterModelChangeListener= new TableModelListener() {
                public void tableChanged(TableModelEvent e) {
                    updateTableTitleFilterIndicator();
                }
            };

            // refresh the filter indicator whenever the table model changes
            getTable().getModel().addTableModelListener(filterModelChangeListener);
        }

        if (isSortable()) {
            // Non-null whenever isSortable was true during setup, because the client is created
            // together with the sort action.
            getSortNodeControllerClient().sortData(true);
        }

        updateTableTitleFilterIndicator();
    }


    /**
     * Shows the formatted row count when the current options hold at least one comparator, and
     * enables clear-filter to match. Otherwise it empties the subtitle and disables the action. It
     * relies on filterClient and clearFilterAction, which exist only in the filterable case that
     * triggers this method.
     */
    private void updateTableTitleFilterIndicator() {
        JVTitleBarPane titleBarPane = getTitleBarPane();
        if (titleBarPane != null) {
            TableSearchOptions currentSearchOptions = filterClient.getSearchOptions();
            String subTitle = "";
            if (currentSearchOptions != null && currentSearchOptions.getComparatorCount() > 0) {
                subTitle = getFilteredSubTitle();
                clearFilterAction.setEnabled(true);
            } else {
                clearFilterAction.setEnabled(false);
            }
            titleBarPane.setSubTitleText(subTitle);
        }
    }

    private String getFilteredSubTitle() {
        // Uses the visible row count after filtering. For example, 12 remaining rows put 12 into
        // the "filter applied" format.
        Integer count = new Integer(getTable().getRowCount());
        return SharedUtil.format(LocalizedConstants.FMT__Filter_Applied_, count);
    }

    /**
     * Replaces the custom items and rebuilds the whole popup from them plus the built-in items. It
     * reuses the existing popup, or creates one if setup produced none.
     */
    protected void setCustomPopupMenu(JComponent[] customPopUpMenus) {
        customPopupMenuComponents = customPopUpMenus;

        if (popupMenu != null)
            popupMenu.removeAll();

        if (popupMenu == null)
            popupMenu = new JVPopupMenu();

        initializePopupMenu(popupMenu);
    }

    private JVPopupMenu createPopupMenu() {
        JVPopupMenu menu = null;
        if ((builtInPopupMenuComponents != null && builtInPopupMenuComponents.length > 0) ||
                (customPopupMenuComponents != null && customPopupMenuComponents.length > 0)) {
            menu = new JVPopupMenu();
            initializePopupMenu(menu);
        }
        return menu;
    }

    /**
     * Selectors are registered by column class. Date, TimeCell and MutableTimeCell columns all get
     * the date-time selector, and the hierarchy column, registered as TreeTableModel, gets
     * TreeTableModelSelector.
     */
    private void configureRowSearchDefaults() {
        // add search criteria selectors
        treeTable.setDefaultSearchCriteriaSelector(Object.class, new DefaultTableSearchCriteriaSelector());
        treeTable.setDefaultSearchCriteriaSelector(Number.class, new DefaultTableNumberSearchCriteriaSelector());

        treeTable.setDefaultSearchCriteriaSelector(Date.class, new DefaultTableDateTimeSearchCriteriaSelector());
        treeTable.setDefaultSearchCriteriaSelector(TreeTableModel.class, new TreeTableModelSelector());
        treeTable.setDefaultSearchCriteriaSelector(TimeCell.class, new DefaultTableDateTimeSearchCriteriaSelector());
        treeTable.setDefaultSearchCriteriaSelector(MutableTimeCell.class, new DefaultTableDateTimeSearchCriteriaSelector());
    }

    private void createBuiltInPopupMenuComponents() {
        boolean flag = isSortable || isSearchable || isFilterable || isColumnCustomizable;

        if (flag) {
            // Slots counted: copy item and separator (2), sort (1), find (1), filter and
            // clear-filter (2), columns submenu (1), a separator after columns/sort (1), and a
            // separator after find (1). With all four flags set that is 9. With only sortable it
            // is 4: copy, separator, sort, separator.
            int length = 2;

            length = isSortable ? length + 1 : length;
            length = isSearchable ? length + 1 : length;
            length = isFilterable ? length + 2 : length;
            length = isColumnCustomizable ? length + 1 : length;
            length = (isSortable || isColumnCustomizable) ? length + 1 : length;
            length = isSearchable ? length + 1 : length;

            int idx = 0;

            builtInPopupMenuComponents = new JComponent[length];
            copyToClipboardAction = new VCopyToClipboardAction();
            builtInPopupMenuComponents[idx++] = new JVMenuItem(copyToClipboardAction);
            builtInPopupMenuComponents[idx++] = new JPopupMenu.Separator();

            if (isColumnCustomizable || isSortable) {

                if (isColumnCustomizable) {
                    sizeDataAction = new HierarchyColumnResizeAction(getTable());
                    // Both actions must exist before subMenu(), which reads them through the
                    // getters.
                    columnLayoutAction = new ColumnnFilterAction(treeTable.getColumnMediator());
                    builtInPopupMenuComponents[idx++] = subMenu();
                }

                if (isSortable) {
                    // create sort click client
                    sortNodeControllerClient = createSortNodeControllerClient();
                    // Any property change from the sort client repaints the header, so the sort
                    // indicators redraw.
                    sortNodeControllerClient.addPropertyChangeListener(new PropertyChangeListener() {
                        public void propertyChange(PropertyChangeEvent e) {
                            JTableHeader header = treeTable.getTableHeader();
                            if (header != null) {
                                header.repaint();
                            }
                        }
                    });

                    sortNodeControllerClient.setSortable(true);
                    sortAction = new RowSortAction(sortNodeControllerClient);
                    builtInPopupMenuComponents[idx++] = new JVMenuItem(sortAction);
                    // Needs sortNodeControllerClient, which was assigned just above, because the
                    // header decorator is built with it.
                    setTableHeaderRenderer();
                }

                // add separator after the column and sort items
                builtInPopupMenuComponents[idx++] = new JPopupMenu.Separator();
            }

            if (isSearchable) {
                FindSearchClient findClient = createFindSearchClient();
                findAction = new FindAction(findClient);

                builtInPopupMenuComponents[idx++] = new JVMenuItem(findAction);
                builtInPopupMenuComponents[idx++] = new JPopupMenu.Separator();
            }

            if (isFilterable) {

                filterClient = createFilterSearchClient();

                // add search options changed listener
                filterClient.addPropertyChangeListener(new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent e) {
                        String propertyName = e.getPropertyName();

                        // Only "searchOptions" changes are handled. Other properties of the filter
                        // client are ignored.
                        if (propertyName.equals("searchOptions")) {
                            processSearchOptionsPropertyChange(e);
                        }
                    }
                });

                filterAction = new FilterAction(filterClient);

                // add filter action
                builtInPopupMenuComponents[idx++] = new JVMenuItem(filterAction);

                // add clear filter action
                clearFilterAction = new ClearFilterAction(filterClient);
                // Stays disabled until updateTableTitleFilterIndicator sees options with at least
                // one comparator.
                clearFilterAction.setEnabled(false);
                // Clear-filter fills the last slot, so idx is not advanced.
                builtInPopupMenuComponents[idx] = new JVMenuItem(clearFilterAction);
            }
        }
    }

    private JVMenu subMenu() {
        JVMenu mainMenu = new JVMenu(LocalizedConstants.MNe_Columns);
        mainMenu.add(new JVMenuItem(getColumnLayoutAction()));
        mainMenu.add(new JVMenuItem(getSizedataAction()));
        return mainMenu;
    }

    /**
     * Adds the custom items, then a separator only when both groups are non-empty, then the
     * built-in items. This panel is passed as the CustomPopupMenuTarget.
     */
    private void initializePopupMenu(JVPopupMenu menu) {
        boolean customItemsExist = false;

        if (customPopupMenuComponents != null) {
            customItemsExist = customPopupMenuComponents.length > 0;
            for (int i = 0; i < customPopupMenuComponents.length; i++) {
                JComponent c = customPopupMenuComponents[i];
                menu.add(c);
            }
        }

        if (builtInPopupMenuComponents != null) {
            // if we have custom items and built in items, add a separator
            if ((builtInPopupMenuComponents.length > 0) && customItemsExist) {
                menu.add(new JPopupMenu.Separator());
            }

            for (int i = 0; i < builtInPopupMenuComponents.length; i++) {
                menu.add(builtInPopupMenuComponents[i]);
            }
        }

        menu.pack();
        menu.armMouse((CustomPopupMenuTarget) this);
    }

    /**
     * Replaces the header renderer only when the current default is an
     * AbstractTableCellRendererDecorator wrapping a DefaultTableCellRenderer. It wraps the inner
     * renderer, not the decorator; in any other case the header is left unchanged.
     */
    protected void setTableHeaderRenderer() {
        JTableHeader header = treeTable.getTableHeader();
        if (header != null) {
            TableCellRenderer headerRenderer = header.getDefaultRenderer();
            if (headerRenderer instanceof AbstractTableCellRendererDecorator) {
                TableCellRenderer delegateRenderer = ((AbstractTableCellRendererDecorator) headerRenderer).getRealRenderer();
                if (delegateRenderer instanceof DefaultTableCellRenderer)
                    header.setDefaultRenderer(
                            new SortedTableHeaderRendererDecorator((DefaultTableCellRenderer) delegateRenderer, sortNodeControllerClient));
            }
        }
    }

    /**
     * The returned client's search and showFilteredRows do nothing, so filtering has no effect
     * unless this factory is overridden.
     */
    protected FilterSearchClient createFilterSearchClient() {
        return new FilterSearchClient(treeTable) {
            protected void showFilteredRows(ArrayList<DefaultMutableTreeNode> filteredRows) {}
            public void search(TableSearchOptions newOptions, boolean findAll) {}
        };
    }

    /**
     * The default client's search does nothing, and getNotNullSearchOptions returns null.
     */
    protected FindSearchClient createFindSearchClient() {
        return new FindSearchClient(treeTable) {
            public void search(TableSearchOptions newOptions, boolean findAll) {}

            public TableSearchOptions getNotNullSearchOptions() {
                return null;
            }
        };
    }

    protected SortNodeControllerClient createSortNodeControllerClient() {
        // The default client's sortData does nothing, so the sort criteria are stored but no rows
        // move.
        return new SortNodeControllerClient(treeTable) { public void sortData(boolean newJob) {} };
    }

    public SortNodeControllerClient getSortNodeControllerClient() {
        return sortNodeControllerClient;
    }

    public ColumnnFilterAction getColumnLayoutAction() {
        return columnLayoutAction;
    }

    public HierarchyColumnResizeAction getSizedataAction() {
        return sizeDataAction;
    }

    public RowSortAction getSortAction() {
        return sortAction;
    }

    public FindAction getFindAction() {
        return findAction;
    }

    public FilterAction getFilterAction() {
        return filterAction;
    }

    public ClearFilterAction getClearFilterAction() {
        return clearFilterAction;
    }

    public void armMouse(JVPopupMenu popup) {
        // scrollPane is created in initializeHierarchyPanel, so arming before that call would fail
        // on a null scroll pane.
        popup.armMouse(treeTable);
        popup.armMouse(scrollPane.getViewport());
    }

    public void disarmMouse(JVPopupMenu popup) {
        popup.disarmMouse(treeTable);
        popup.disarmMouse(scrollPane.getViewport());
    }

    public boolean isPrintCapable() {
        return treeTable.isPrintCapable();
    }

    public DocFlavor getDocFlavor() {
        return treeTable.getDocFlavor();
    }

    /**
     * The accessible name is the title, a newline and the subtitle, put together by the localized
     * format. The description is the time-frame text between two newlines, so a frame text "X"
     * gives "\nX\n".
     */
    private void setAccessibleContext() {
        //combine table title and subtitle to form accessible name
        //time frame to accessible description
        AccessibleContext accessibleContext = treeTable.getAccessibleContext();
        if (accessibleContext != null) {
            JVTitleBarPane titleBar = getTitleBarPane();
            String title = titleBar.getTitleText();
            String subTitle = titleBar.getSubTitleText();
            String tfText = titleBar.getTimeFrameText();

            // A null subtitle or time frame becomes "", so no "null" text reaches the accessible
            // strings.
            if (subTitle == null) {
                subTitle = "";
            }
            if (tfText == null) {
                tfText = "";
            }
            title = SharedUtil.format(LocalizedConstants.FMT__Table_Title_SubTitle_, new String[]{title, "\n", subTitle});
            accessibleContext.setAccessibleName(title);
            accessibleContext.setAccessibleDescription("\n" +
                    tfText +
                    "\n");
        }
    }

    public Object getPrintData(PageFormat userPageFormat) {
        // The accessible name and description are refreshed from the current title bar before the
        // table produces print data.
        setAccessibleContext();
        return treeTable.getPrintData(userPageFormat);
    }

    public Transferable getTransferable() {
        // The accessible context is refreshed the same way before the table builds the clipboard
        // transferable.
        setAccessibleContext();
        return treeTable.getTransferable();
    }

    /**
     * Builds a new search panel and puts it in whichever title bar is current, as both its east
     * component and its search panel.
     */
    public void addSearchPanel() {
        searchPanel = createSearchPanel();
        getTitleBarPane().setEastComponent(searchPanel);
        getTitleBarPane().setSearchPanel(searchPanel);
    }

    /**
     * Switches the pane to the filter scroll bar's title bar. It then adds the search panel again,
     * because addSearchPanel targets the current title bar, before the filter panel is rendered.
     */
    public void addFilterToTable() {
        JVTable table = getTable();
        // create the table's filter scroll bar and use its title bar
        table.createScrollBar(this);
        FilterScrollBarRenderer scrollBar = table.getScrollBar();
        JVTitleBarPane filterTitleBar = scrollBar.getTitleBarPane();
        setTitleBarPane(filterTitleBar);
        addSearchPanel();// Adding search panel
        scrollBar.renderFilterPanel();
    }
}
