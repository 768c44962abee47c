/*
 * Builds a collapsible strip under a table's title bar that shows saved custom filters as a
 * horizontally paged row of rounded buttons. The strip also holds a View All button, a label
 * naming the applied filter, and links that create, edit, export and import filters. The
 * constructor binds to either a HierarchyViewPanel or a JVMultiViewPane, and most methods branch
 * on which one is set to reach its table, actions and search client. getTitleBarPane must run
 * before renderFilterPanel and before anything that touches the panels, arrows or View All button,
 * because it builds them. The page of visible buttons is recomputed from the table viewport width
 * on reload, on resize and when an arrow is pressed.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import vrts.common.swing.table.CustomTableFilterData;
import vrts.common.swing.table.ExportImportCustomFilterDialog;
import vrts.common.swing.table.JVTableFilterFacade;
import vrts.common.swing.table.TableSearchClient;
import vrts.common.swing.table.TableSearchOptionChooser;
import vrts.common.swing.table.TableSearchOptions;
import vrts.common.swing.table.treetable.HierarchyViewPanel;
import vrts.nbu.admin.amtr2.jobhierarchy.JobHierarchyPanel;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
 * Exactly one of hierarchyPanel and multiViewPanel is non-null after construction, and every
 * delegating method picks its target by testing hierarchyPanel first.
 */
public class FilterScrollBarRenderer {

    private JVButton             showHide;
    private JPanel               filterPanel;
    private JPanel               filters;
    private JPanel               filterBar;
    private TitleBarPane         titleBar;
    private TableSearchOptionChooser searchChooser;
    private JButton              left;
    private JButton              right;
    /**
     * Inclusive index range into filterList of the buttons currently shown; endWindow is -1 when
     * no button fits or the list is empty.
     */
    private int                  startWindow      = 0;
    private int                  endWindow        = -1;
    private List<RoundedButton>  filterList;
    /**
     * Highlighted button, which may be viewAllRBtn itself; null when nothing is highlighted.
     */
    private RoundedButton        filterSelected;
    /**
     * Set when a deselect is requested while the panel is hidden, so the next reload does not
     * re-highlight the previous filter; reloadFilterPanel resets it.
     */
    private boolean              clearSelectedFiltr = false;
    /**
     * Background of the filter panel, captured in createHeaderPanel and used as the unhighlighted
     * color of every rounded button.
     */
    private Color                buttonColor;
    private HierarchyViewPanel   hierarchyPanel;
    private JVMultiViewPane      multiViewPanel;
    private RoundedButtonListener listener        = new RoundedButtonListener();
    private ButtonListener       btnListener      = new ButtonListener();
    private ImageIcon            upArrow;
    private ImageIcon            downArrow;
    private JVLabel              appliedFilter;
    private JPanel               viewAllPanel;
    private RoundedButton        viewAllRBtn;
    private Font                 font;
    private final JVButton       exportSelectedFilters;
    private final JVButton       importAllFilters;
    private final JVButton       editFilterLabel;
    private final JVButton       addFilterLabel   = new JVButton();

    private static final int     HGAP             = 20;
    private static final int     BTNVGAP          = 50;
    private static final int     BTNHGAP          = 60;
    private static final Color   LABEL_COLOR      = Color.blue;
    private static final Color   HOVER_COLOR      = Color.BLACK;

    public static final Dimension prefSize          = new Dimension(BTNHGAP, BTNVGAP);
    private static final Dimension scrollBtnPrefSz  = new Dimension(40, 50);
    public static final String   SAMPLE_TEXT      = "SAMPLET";
    public static final Color    SELECTEDCOLOR    = Color.WHITE;
    /**
     * Platform menu shortcut modifier (Ctrl on most systems, Command on macOS), combined with each
     * letter in the key bindings.
     */
    private static final int     MASK             = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

    /**
     * A view pane that is not a HierarchyViewPanel is cast to JVMultiViewPane, so any other
     * subtype throws ClassCastException here.
     */
    public FilterScrollBarRenderer(AbstractViewPane viewPane){
        importAllFilters = new JVButton();
        editFilterLabel = new JVButton();
        exportSelectedFilters = new JVButton();
        downArrow = new ImageIcon(vrts.shared.LocalizedConstants.URL_GF_downArrow);
        upArrow = new ImageIcon(vrts.shared.LocalizedConstants.URL_GF_upArrow);

        if(viewPane instanceof HierarchyViewPanel){
            hierarchyPanel = (HierarchyViewPanel)viewPane;
        }else {
            multiViewPanel = (JVMultiViewPane)viewPane;
        }
        // Must follow the field assignment above, since getTable reads whichever pane was set.
        addKeyBindings();
    }

    /**
     * Adds the key bindings to the table.
     *
     */
    private void addKeyBindings() {
        // Binding on the table means the filter shortcuts work while focus is anywhere inside the
        // table.
        InputMap im = getTable().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ActionMap am = getTable().getActionMap();
        setInputMapActionMap(im, am);
    }

    public RoundedButton getViewAllRBtn() {
        return viewAllRBtn;
    }

    /**
     * Empties both the filter strip and the View All panel; updateFilters must follow to put the
     * View All button and left arrow back.
     */
    private void clearFilters() {
        filters.removeAll();
        filters.revalidate();
        filters.repaint();

        viewAllPanel.removeAll();
        viewAllPanel.revalidate();
        viewAllPanel.repaint();
    }


    /**
     * Re-adds View All and the left arrow first, so they reappear even when start or end is -1 and
     * no filter button is shown.
     */
    private void updateFilters(int start, int end) {
         viewAllPanel.add(viewAllRBtn);
         viewAllPanel.add(left);
         viewAllPanel.revalidate();
         viewAllPanel.repaint();

        if ((start == -1) || (end == -1))
            return;

        for (int index = start; index <= end; index++) {
            RoundedButton rb = filterList.get(index);
            filters.add(rb);
        }
        // Each button is given 80 pixels, matching BTNHGAP plus HGAP; for example start 2 and end
        // 4 give three buttons and a 240 pixel wide strip.
        int filterpanelsize = (end-start+1)*80;
        Dimension dimen = new Dimension(filterpanelsize, BTNVGAP);
        filters.setPreferredSize(dimen);
        filters.setMinimumSize(dimen);
        filters.setMinimumSize(dimen);
        filters.revalidate();
        filters.repaint();
    }

    /**
     * Moves the visible page by one page width, where the width is the number of 80 pixel slots
     * that fit in getPanelSize.
     */
    private void refreshFilterPanel(boolean isLeftShift) {
        int start = startWindow;
        int end = -1;

        double panelSize = getPanelSize();
        double numOfButtons = panelSize / (BTNHGAP + HGAP);
        int num = (int) numOfButtons;
        int listSize = filterList.size();

        // Left shift: if the current start is within one page of 0, show the first page; with a
        // page of 4 and startWindow 6 the new page is 2 to 5.
        if (isLeftShift) {
            double rem = num - startWindow;

            if (rem > 0) {
                start = 0;

                if (num >= listSize)
                    end = listSize - 1;
                else
                    end = num - 1;
            } else {
                start = startWindow - num;
                end = startWindow - 1;
            }
        } else {
            // Right shift: rem at or above zero means the next page would run past the list, so
            // the last full page is shown; with 10 filters, endWindow 7 and a page of 4, rem is 1
            // and the page becomes 6 to 9.
            double rem = endWindow + num - listSize;

            if (rem >= 0) {
                start = (int) (endWindow - rem);
                end = listSize - 1;
            } else {
                // Otherwise the page follows directly on; endWindow 3 and a page of 4 give 4 to 7.
                start = endWindow + 1;
                end = endWindow + num;
            }
        }

        clearFilters();
        updateFilters(start, end);
        // Arrows are enabled only when more buttons lie in that direction.
        left.setEnabled(start != 0);
        right.setEnabled(end != (listSize -1));
        startWindow = start;
        endWindow = end;
        // Keeps focus inside the filter panel so its ancestor key bindings stay active.
        viewAllRBtn.requestFocus();

    }

    private JVTable getTable(){
        JVTable table =null;
        if(hierarchyPanel != null){
            table = hierarchyPanel.getTable();
        }
        else { table = multiViewPanel.getTable(); }
        return table;
    }

    /**
     * Usable strip width is the viewport's visible width less two 40 pixel arrow buttons and 90
     * more pixels; a 900 pixel viewport gives 730, which fits 9 buttons of 80. The table's parent
     * must be a JViewport or the cast fails.
     */
    private double getPanelSize() {
        double panelSize= 0;
        if(hierarchyPanel != null){
            panelSize = ((JViewport)hierarchyPanel.getTable().getParent()).getExtentSize().width - scrollBtnPrefSz.getWidth() * 2 -90;
        }
        else{ panelSize = ((JViewport)multiViewPanel.getTable().getParent()).getExtentSize().width - scrollBtnPrefSz.getWidth()*2 -90; }
        return panelSize;
    }

    /**
     * Refits the page starting at startWin to the current width, pulls it back if it would show
     * fewer buttons than fit, and, when appliedFiltrPos is not -1, shifts it so that index is
     * visible. It stores the results in startWindow and endWindow.
     */
    private void updatePanelAndGetEndWindow(int startWin, int listSize, int appliedFiltrPos) {
        double remainFiltrPanelSize = getPanelSize();
        int end = 0;

        double num = remainFiltrPanelSize / (BTNHGAP + HGAP);
        int numOfButtons = (int) num;
        clearFilters();

        // No room for even one button: nothing is shown, both arrows are disabled, and endWindow
        // becomes -1 while startWindow is left as it was.
        if (numOfButtons == 0) {
             end = -1;
             right.setEnabled(false);
             left.setEnabled(false);

        } else {
            // The page ends at startWin plus the page size minus 1 if that index exists, otherwise
            // at the last index; an empty list gives end -1, and updateFilters then shows no
            // filter buttons.
            if ((numOfButtons < listSize) && (((startWin + numOfButtons) - 1) < listSize)) {
                 end = (startWin + numOfButtons) - 1;
            } else {
                 end = listSize - 1;
            }

            // Example: 10 filters, page of 4, startWin 8 gives end 9 with only 2 shown, so start
            // slides back to 6 to fill the page; the start is clamped at 0.
            if (((end - startWin) + 1) < numOfButtons && (startWin != 0)) {
                // means filter list is short
                int tempStartWin = end - numOfButtons + 1;
                startWin = tempStartWin >= 0 ? tempStartWin : 0;
            } else if ((appliedFiltrPos != -1)
                    && ((appliedFiltrPos < startWin) || (appliedFiltrPos > end))) {
                // move the window so that the applied filter is visible
                if ((appliedFiltrPos - (end - startWin)) < 0) {
                    end -= startWin;
                    startWin = 0;
                } else {
                    startWin = appliedFiltrPos - (end - startWin);
                    end = appliedFiltrPos;
                }
            }
            startWindow = startWin;
            updateFilters(startWin, end);
            left.setEnabled(startWindow != 0);
            // Right arrow is enabled only when at least one index lies past end.
            right.setEnabled((listSize - end) - 1 > 0);
           
           
        }
        endWindow = end;

    }

    public TableSearchClient getsearchClient() {
        TableSearchClient searchClient= null;
        if(hierarchyPanel != null){
            searchClient = hierarchyPanel.getFilterAction().getSearchClient();
        }
        else{ searchClient = multiViewPanel.getFilterAction().getSearchClient();}
        return searchClient;
    }

    /**
     * Resize keeps the current start and passes -1, so no applied filter is forced into view.
     */
    private void resizeFilterPanel() {
        if (filters.isVisible()) {          
            updatePanelAndGetEndWindow(startWindow, filterList.size(),-1);
        }
    }

    /**
     * While visible, the highlight and label are cleared at once; while hidden, only the flag is
     * set and the next reload acts on it.
     */
    public void deSelectFilter() {

        if (filterPanel.isVisible()) {
            if (filterSelected != null) {
                filterSelected.setColor(buttonColor);
                filterSelected = null;
                setAppliedFilterText("",false);
            }

        }
        else {
            clearSelectedFiltr = true;
        }
    }

    public RoundedButton getFilterSelected() {
        return filterSelected;
    }

    private RoundedButton createRoundedButton(String filterName, CustomTableFilterData filter, Color color){
        if(hierarchyPanel != null){
            return new RoundedButton(filterName, filter, color, hierarchyPanel);
        }
        return new RoundedButton(filterName, filter, color, multiViewPanel);
    }

    /**
     * Rebuilds every filter button from listOfFilters and chooses which one to highlight.
     * applFilter, a newly applied filter, takes priority. Otherwise the previously highlighted
     * filter is kept if it still exists, and View All is highlighted if the previous filter is
     * gone. A null list or a hidden panel leaves the strip untouched; showFilterPanel reloads it
     * when the panel is shown.
     */
    public void reloadFilterPanel(List<CustomTableFilterData> listOfFilters,
            CustomTableFilterData applFilter) {
        boolean isSelectedFilterPresent = false;

        if ((listOfFilters == null) || !filterPanel.isVisible())
            return;
        // A newly applied filter replaces a highlighted View All, so View All goes back to the
        // normal color.
        if (applFilter != null && filterSelected != null && filterSelected.equals(viewAllRBtn)) {
            viewAllPanel.invalidate();
            viewAllRBtn.setColor(buttonColor);
        }
        RoundedButton prevFilterSelected = filterSelected;
        filterSelected = null;
        boolean isNewFilterApplied = false;
        filterList.clear();
        int appliedFilterPos = -1;
        // count ends up as the list index of the matching filter; for the third filter it is 2
        // when appliedFilterPos is recorded.
        int count = -1;

        for (CustomTableFilterData filter : listOfFilters) {
            RoundedButton rb = null;

            if ((applFilter != null) && applFilter.equals(filter)) {
                isNewFilterApplied = true;
                rb = createRoundedButton(filter.getFilterName(), filter, SELECTEDCOLOR);
                filterSelected = rb;
                count++;
                appliedFilterPos = count;
            } else if ((prevFilterSelected != null) && (!prevFilterSelected.equals(viewAllRBtn))
                    && (prevFilterSelected.getCustomFilter().equals(filter))) {
                isSelectedFilterPresent = true;
                rb = createRoundedButton(filter.getFilterName(), filter, buttonColor);
                // Repoints prevFilterSelected at the new button so the highlight below lands on
                // the visible button rather than the discarded one.
                prevFilterSelected = rb;
            } else {
                rb = createRoundedButton(filter.getFilterName(), filter, buttonColor);
            }
            rb.addActionListener(listener);
            filterList.add(rb);
            count++;
        }
        // Restores the previous highlight only when no new filter was applied and no deselect is
        // pending.
        if ((isSelectedFilterPresent) && (!isNewFilterApplied) && !clearSelectedFiltr) {
            prevFilterSelected.setColor(SELECTEDCOLOR);
            filterSelected = prevFilterSelected;
            setAppliedFilterText(filterSelected.getCustomFilter().getFilterName(),true);
        }

        // With no filters left, any selection is dropped and paging restarts at index 0.
        if (listOfFilters.isEmpty()) {
            if (filterSelected != null) {
                filterSelected = null;
                startWindow = 0;
            }
        }

        updatePanelAndGetEndWindow(startWindow, filterList.size(),appliedFilterPos);

        // Export and edit links are re-enabled whenever filters exist and disabled when the list
        // is empty; create and import stay enabled.
        if(!exportSelectedFilters.isEnabled())
            setLabelState(true);
        if(listOfFilters.isEmpty()) {
            setLabelState(false);
            setAppliedFilterText("",false);
        }

        if (filterSelected == null){
            setAppliedFilterText("",false);
        }
        else {
            setAppliedFilterText(filterSelected.getCustomFilter().getFilterName(),true);
        }

        // A previous selection that no longer matches any filter, including a previous View All,
        // falls back to highlighting View All.
        if (prevFilterSelected != null && !isNewFilterApplied
                && !isSelectedFilterPresent && !clearSelectedFiltr) {
            viewAllPanel.invalidate();
            viewAllRBtn.setColor(SELECTEDCOLOR);
            filterSelected = viewAllRBtn;
            setAppliedFilterText("",false);
        }
        clearSelectedFiltr = false;

        // Reset the search filter once a new filter is applied
        if(applFilter != null){
            resetSearchFilter();
        }

    }

    /**
     * Toggles only the export and edit links, which need an existing filter.
     */
    private void setLabelState(Boolean state){

        exportSelectedFilters.setEnabled(state);
        editFilterLabel.setEnabled(state);

    }

    /**
     * Each call builds a new title bar and a new filter panel and replaces the fields, so
     * renderFilterPanel and later calls work on the most recent pair.
     */
    public JVTitleBarPane getTitleBarPane() {

        titleBar = new TitleBarPane(); 

        // Add filter panel
        createHeaderPanel();
        titleBar.setSouthComponent(filterPanel);

        return titleBar;
    }

    /**
     * Adds the show/hide toggle to the pane's search panel and starts with the filter panel
     * hidden; it logs and returns if getTitleBarPane has not run.
     */
    public void renderFilterPanel() {

        if ((filterPanel == null) || (titleBar == null)) {

            Debug.out.println("TitleBar or Panel for filter is not created");

            return;
        }
        showHide = new JVButton(new ImageIcon(vrts.shared.LocalizedConstants.URL_GF_downArrow));
        showHide.setToolTipText(LocalizedConstants.LBc_Show_Hide);
        showHide.setMargin(new Insets(3, 3, 3, 3));

        showHide.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // The icon is chosen from the state before toggling: down arrow when the panel is
                // about to hide, up arrow when it is about to show.
                if (filterPanel.isVisible()) {
                    showHide.setIcon(downArrow);
                } else {
                    showHide.setIcon(upArrow);
                   
                }
                filterPanel.setVisible(!filterPanel.isVisible());
                
                // Must come after the visibility change, since showFilterPanel reloads only when
                // the panel is visible.
                showFilterPanel();

            }
        });
        if(hierarchyPanel != null){
            hierarchyPanel.addToSearchPanel(showHide);
        }
        else {
            multiViewPanel.addToSearchPanel(showHide);
        }
        filterPanel.setVisible(false);
    }

    /**
     * Fetches the chooser afresh from the pane's filter action; editCustomFilter and
     * addCustomFilter call this before using searchChooser.
     */
    public void setSearchChooser(){
        if(hierarchyPanel != null){
            searchChooser = hierarchyPanel.getFilterAction().getSearchChooser();
        }
        else{searchChooser = multiViewPanel.getFilterAction().getSearchChooser();}

    }


    /**
     * Reloads from the facade's filter list for the table and passes the highlighted button's
     * filter as the applied one, unless a deselect is pending.
     */
    private void showFilterPanel() {

        if (filterPanel.isVisible()) {
            JVTable table = getTable();

            if((filterSelected != null) && !clearSelectedFiltr){
                reloadFilterPanel(JVTableFilterFacade.INSTANCE.getFilterList(table),filterSelected.getCustomFilter());
            }
            else {
                reloadFilterPanel(JVTableFilterFacade.INSTANCE.getFilterList(table), null);
            }
            // Puts focus inside the filter panel so its key bindings, including the filter and
            // clear shortcuts, become active.
            addFilterLabel.requestFocus();
        }

    }

    /**
     * Same as pressing the toggle to open the panel; it does nothing if the panel is already
     * shown.
     */
    public void showPanel() {

        if (!(filterPanel.isVisible())) {
            filterPanel.setVisible(true);
            showFilterPanel();
            showHide.setIcon(upArrow);
        }



    }

    /**
     * Layout: the top row holds the applied-filter label on the west and action links on the east.
     * The bottom row holds View All and the left arrow on the west, the filter buttons in the
     * center, and the right arrow on the east.
     */
    private void createHeaderPanel() {

        filterPanel = new JPanel();
        filterPanel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        filterPanel.setLayout(new BorderLayout());

        // Create filter bar and scroll buttons.
        ImageIcon      back    = new ImageIcon(vrts.shared.LocalizedConstants.URL_Gs_Back);
        ImageIcon      forward = new ImageIcon(vrts.shared.LocalizedConstants.URL_Gs_Forward);

        left = new JVButton(back);
        right = new JVButton(forward);
        left.setBorder(null);
        right.setBorder(null);
        left.setOpaque(false);
        right.setOpaque(false);
        left.setContentAreaFilled(false);
        right.setContentAreaFilled(false);

        // Add action listner
        left.addActionListener(btnListener);
        right.addActionListener(btnListener);
        left.setMinimumSize(scrollBtnPrefSz);
        left.setMaximumSize(scrollBtnPrefSz);
        left.setPreferredSize(scrollBtnPrefSz);
        right.setMaximumSize(scrollBtnPrefSz);
        right.setMinimumSize(scrollBtnPrefSz);
        right.setPreferredSize(scrollBtnPrefSz);

        // Add panel to hold filters
        left.setEnabled(false);
        right.setEnabled(false);

        JPanel outerfilterpanel = new JPanel(new GridBagLayout());
        filters= new JPanel();
        // One row with as many columns as buttons added, separated by HGAP pixels.
        GridLayout gl = new GridLayout(1,0);
        gl.setHgap(HGAP);
        filters.setLayout(gl);

        filterList = new ArrayList<RoundedButton>();

        outerfilterpanel.add(filters);

        // Add filter action bar
        JPanel linkBar = new JPanel(new BorderLayout());
        JPanel filterAppliedPanel = new JPanel();

        JVLabel applFilterLabel = new JVLabel(LocalizedConstants.LBc_Applied_Filter);
        // Must be set before addFunctionalityToPanel, which styles the action links with this
        // font.
        font = applFilterLabel.getFont().deriveFont(Font.PLAIN);
        appliedFilter = new JVLabel("");

        appliedFilter.setFont(font);
        appliedFilter.setEnabled(false);
        filterAppliedPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
        filterAppliedPanel.add(applFilterLabel);
        filterAppliedPanel.add(appliedFilter);

        JPanel eastPanel = addFunctionalityToPanel();

        linkBar.add(filterAppliedPanel, BorderLayout.WEST);
        linkBar.add(eastPanel, BorderLayout.EAST);
        linkBar.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));

        filterBar = new JPanel(new BorderLayout(0, 0));
        filterBar.add(outerfilterpanel, BorderLayout.BEFORE_LINE_BEGINS);
        filterBar.add(right, BorderLayout.EAST);

        // Add viewall button
        JPanel outerFilterBar = new JPanel(new BorderLayout());
        GridLayout gl2= new GridLayout(1,0);;
        viewAllPanel = new JPanel(gl2);

        viewAllPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

        outerFilterBar.add(viewAllPanel, BorderLayout.WEST);
        outerFilterBar.add(filterBar, BorderLayout.CENTER);

        filterPanel.add(linkBar, BorderLayout.NORTH);
        filterPanel.add(outerFilterBar, BorderLayout.SOUTH);
        filterPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));

        filterPanel.addComponentListener(new PanelComponentListener());
        // Read before creating View All so it starts in the unhighlighted color.
        buttonColor = filterPanel.getBackground();
        viewAllRBtn = new RoundedButton(LocalizedConstants.LBc_ViewAll_Text, null, buttonColor, null);
        viewAllRBtn.addActionListener(new RoundedButtonListener());

        InputMap im = filterPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ActionMap am = filterPanel.getActionMap();

        setInputMapActionMap(im, am);
        // The filter panel receives the six shared shortcuts plus T to open the filter action and
        // U to clear it; the action keys are the localized label strings.
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_T, MASK), LocalizedConstants.LBc_Filter);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_U, MASK), LocalizedConstants.LBc_Clear_Filter);

        if(hierarchyPanel != null){
            am.put(LocalizedConstants.LBc_Clear_Filter, hierarchyPanel.getClearFilterAction() );
            am.put(LocalizedConstants.LBc_Filter, hierarchyPanel.getFilterAction());

        }
        else{ am.put(LocalizedConstants.LBc_Clear_Filter, multiViewPanel.getClearFilterAction() );
            am.put(LocalizedConstants.LBc_Filter, multiViewPanel.getFilterAction()); }

        // Fixed size stops long filter names from resizing the link bar; the full name is
        // available from the tooltip set in setAppliedFilterText.
        Dimension appFiltrDimen =new Dimension(250,20);
        appliedFilter.setPreferredSize(appFiltrDimen);
        appliedFilter.setMaximumSize(appFiltrDimen);
        appliedFilter.setMinimumSize(appFiltrDimen);
    }

    /**
     * Maps the menu-shortcut letters R, I, X, M, L and W to the create, edit, export, import,
     * delete and view-all filter actions. It is used for both the table and the filter panel. In
     * the hierarchy case the pane must be a JobHierarchyPanel for the cast to succeed.
     */
    private void setInputMapActionMap(InputMap im, ActionMap am ) {
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_R, MASK), LocalizedConstants.LBc_Create_Custom_Filter);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, MASK), LocalizedConstants.LBc_Edit_Custom_Filter);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_X, MASK), LocalizedConstants.LBc_Export_Custom_Filter);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_M, MASK), LocalizedConstants.LBc_Import_Custom_Filter);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_L, MASK), LocalizedConstants.LBc_Delete_Custom_Filter);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, MASK), LocalizedConstants.LBc_View_All_Filter);

        if(hierarchyPanel != null){
            JobHierarchyPanel jvp =(JobHierarchyPanel)hierarchyPanel;
            am.put(LocalizedConstants.LBc_Create_Custom_Filter, jvp.getCustomFilterAction());
            am.put(LocalizedConstants.LBc_Edit_Custom_Filter, jvp.getEditCustomFilterAction());
            am.put(LocalizedConstants.LBc_Export_Custom_Filter, jvp.getExportCustomFilterAction());
            am.put(LocalizedConstants.LBc_Import_Custom_Filter, jvp.getImportCustomFilterAction());
            am.put(LocalizedConstants.LBc_Delete_Custom_Filter, jvp.getDeleteCustomFilterAction());
            am.put(LocalizedConstants.LBc_View_All_Filter, jvp.getViewAllCustomFilterAction());
        }
        else{
            am.put(LocalizedConstants.LBc_Create_Custom_Filter, multiViewPanel.getCustomFilterAction());
            am.put(LocalizedConstants.LBc_Edit_Custom_Filter, multiViewPanel.getEditCustomFilterAction());
            am.put(LocalizedConstants.LBc_Export_Custom_Filter, multiViewPanel.getExportCustomFilterAction());
            am.put(LocalizedConstants.LBc_Import_Custom_Filter, multiViewPanel.getImportCustomFilterAction());
            am.put(LocalizedConstants.LBc_Delete_Custom_Filter, multiViewPanel.getDeleteCustomFilterAction());
            am.put(LocalizedConstants.LBc_View_All_Filter, multiViewPanel.getViewAllCustomFilterAction());

        }

    }


    /**
     * Styles a button as a text link: no border or fill, colored text, a tooltip and rollover.
     */
    private void setButtonValues(JVButton btn, String text, Font font,
            Color color, String tooltip) {
        btn.setText(text);
        btn.setFont(font);
        btn.setForeground(color);
        btn.setBorderPainted(false);
        btn.setContentAreaFilled(false);
        btn.setRolloverEnabled(true);
        btn.setToolTipText(tooltip);

    }

    /**
     * Returns the east part of the link bar with a caption and four links laid out in one row;
     * each link gets a hover adapter for color and the shared ButtonListener for clicks.
     */
    private JPanel addFunctionalityToPanel() { // add filter functionality to

        // provide editFilter, importFilter,
        // exportFilter and addFilter button
        GridBagLayout gbl = new GridBagLayout();
        JPanel eastPanel = new JPanel(gbl);

        eastPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));

        setButtonValues(exportSelectedFilters, LocalizedConstants.LBc_Export_All,
                font, LABEL_COLOR,
                LocalizedConstants.LBc_ExportFilter_Tooltip);
        setButtonValues(importAllFilters, LocalizedConstants.LBc_Import_All,
                font, LABEL_COLOR,
                LocalizedConstants.LBc_ImportFilter_Tooltip);
        setButtonValues(editFilterLabel, LocalizedConstants.LBc_Edit_Filter,
                font, LABEL_COLOR,
                LocalizedConstants.LBc_EditFilter_Tooltip);
        setButtonValues(addFilterLabel, LocalizedConstants.LBc_Create_Filter,
                font, LABEL_COLOR,
                LocalizedConstants.LBc_CreateFilter_Tooltip);

        importAllFilters.setCursor(new Cursor(Cursor.HAND_CURSOR));
        exportSelectedFilters.setCursor(new Cursor(Cursor.HAND_CURSOR));
        addFilterLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));      
        editFilterLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        JVLabel filterActionsLabel = new JVLabel(LocalizedConstants.LBc_Filter_Actions);
                       
        eastPanel.add(filterActionsLabel);        
        eastPanel.add(addFilterLabel);
        eastPanel.add(editFilterLabel);
        eastPanel.add(exportSelectedFilters);
        eastPanel.add(importAllFilters);

        addFilterLabel.addMouseListener(new FilterActionsMouseAdapter(JVTableFilterFacade.CREATE_OPERATION));
        editFilterLabel.addMouseListener(new FilterActionsMouseAdapter(JVTableFilterFacade.EDIT_OPERATION));
        importAllFilters.addMouseListener(new FilterActionsMouseAdapter(JVTableFilterFacade.IMPORT_OPERATION));
        exportSelectedFilters.addMouseListener(new FilterActionsMouseAdapter(JVTableFilterFacade.EXPORT_OPERATION));

        editFilterLabel.addActionListener(btnListener);
        addFilterLabel.addActionListener(btnListener);
        importAllFilters.addActionListener(btnListener);
        exportSelectedFilters.addActionListener(btnListener);
        return eastPanel;
    }

    /**
     * Works only on a real filter, not View All. After the user confirms, it deletes by the
     * filter's index in the facade's current list. Focus returns to the table whether or not
     * anything was deleted.
     */
    public void deleteCustomFilter(){
        int selectedOption;

        if(filterSelected != null && filterSelected != viewAllRBtn){
            selectedOption = JOptionPane.showConfirmDialog(null,
                 SharedUtil.getShortenedNamedFP(LocalizedConstants.ST_HTML_Delete_Warning,
                         filterSelected.getCustomFilter().getFilterName(), 30),
                 LocalizedConstants.ST_Delete_Filter, JOptionPane.YES_NO_OPTION);

            if (selectedOption == JOptionPane.YES_OPTION) {
                if(hierarchyPanel != null){
                    JVTableFilterFacade.INSTANCE.deleteFilterAt(
                        hierarchyPanel, getTable(),
                        JVTableFilterFacade.INSTANCE.getFilterList(getTable()).indexOf(
                            filterSelected.getCustomFilter()), filterSelected.getCustomFilter());
                }
                else{
                    JVTableFilterFacade.INSTANCE.deleteFilterAt(
                            multiViewPanel, getTable(),
                            JVTableFilterFacade.INSTANCE.getFilterList(getTable()).indexOf(
                                filterSelected.getCustomFilter()), filterSelected.getCustomFilter());
                }
            }
        }
         getTable().requestFocus();
    }

    public void importCustomFilter(){
        if(hierarchyPanel != null){
            JVTableFilterFacade.INSTANCE.ImportCustomFilters(hierarchyPanel, getTable());
        }
        else{ JVTableFilterFacade.INSTANCE.ImportCustomFilters(multiViewPanel, getTable());}
        getTable().requestFocus();
    }

    /**
     * Nothing happens when the table has no filters, including no focus change.
     */
    public void exportCustomFilter(){
        ExportImportCustomFilterDialog dialog = null;
        JVTable table = getTable();
        if (!JVTableFilterFacade.INSTANCE.getFilterList(table).isEmpty()) {

            if (hierarchyPanel != null) {
                dialog = new ExportImportCustomFilterDialog(hierarchyPanel, table);
            } else {
                dialog = new ExportImportCustomFilterDialog(multiViewPanel, table);
            }

            dialog.setVisible(true);
            table.requestFocus();
        }


    }

    /**
     * The edit dialog is seeded from the search client's current options if present. Otherwise it
     * uses the filter highlighted on the table's scroll bar if that is not View All, and otherwise
     * the first filter in the list. The dialog is skipped when the chooser reports a by-example
     * warning, and that flag is cleared afterwards.
     */
    public void editCustomFilter() {
        JVTable table = getTable();
        setSearchChooser();

        if (JVTableFilterFacade.INSTANCE.getFilterList(table).size() > 0) {
            table = searchChooser.getSearchClient().getTable();

            Window parentWindow = SwingUtilities.getWindowAncestor(table);
            TableSearchOptions options = searchChooser.getSearchClient().getSearchOptions();

            if (options != null) {
                options.initializeSearchOptions(searchChooser);
            }
            else if ((searchChooser.getSearchClient().getTable().getScrollBar().
                    getFilterSelected() != null)
                    && (searchChooser.getSearchClient().getTable().getScrollBar().
                            getFilterSelected() != viewAllRBtn)) {
                searchChooser.initializeEditFilterOptions(searchChooser.getSearchClient().
                        getTable().getScrollBar().getFilterSelected().getFilter(), 1);
            } else {
                searchChooser.initializeEditFilterOptions(JVTableFilterFacade.INSTANCE.getFilterList(
                    searchChooser.getSearchClient().getTable()).get(0), 1);
            }

            if (!searchChooser.getByExampleWarningState()) {
                searchChooser.showCustomFilterPanel(TableSearchOptionChooser.CreateFilterPanel.
                        EDIT, null);
                JDialog searchDialog = searchChooser.createDialog(parentWindow,
                        LocalizedConstants.EDIT_FILTER_DIALOG_CAPTION);
                // The chooser's dialog-visible flag brackets the display and dispose of the
                // dialog.
                searchChooser.setIsFilterDialogVisible(true);
                searchDialog.setVisible(true);
                searchDialog.dispose();
                searchChooser.setIsFilterDialogVisible(false);
            }
            searchChooser.setByExampleWarningState(false);
        }
        getTable().requestFocus();

    }

    public void addCustomFilter(){
        setSearchChooser();
        JVTable table = searchChooser.getSearchClient().getTable();
        Window parentWindow = SwingUtilities.getWindowAncestor(table);

        searchChooser.showCustomFilterPanel(TableSearchOptionChooser.CreateFilterPanel.CREATE,
                null);

        JDialog searchDialog = searchChooser.createDialog(parentWindow,
                LocalizedConstants.CREATE_FILTER_DIALOG_CAPTION);

        searchChooser.setIsFilterDialogVisible(true);
        searchDialog.setVisible(true);
        searchDialog.dispose();
        searchChooser.setIsFilterDialogVisible(false);
        getTable().requestFocus();
    }

    /**
     * The multi-view pane searches with null options, while the hierarchy pane re-searches with
     * the chooser's current options; both then drop the highlight.
     */
    private void clearCustomFilter(){
        if (hierarchyPanel == null) {
            searchChooser = multiViewPanel.getClearFilterAction().getSearchChooser();
            searchChooser.getSearchClient().search(null, false);

        } else {
            searchChooser = hierarchyPanel.getClearFilterAction().getSearchChooser();
            searchChooser.getSearchClient().search(searchChooser.getSearchOptions(), false);
        }
        deSelectFilter();
    }

    private class PanelComponentListener implements ComponentListener {

        public void componentHidden(ComponentEvent e) {}

        public void componentMoved(ComponentEvent e) {}

        /**
         * Only resizes of the filter panel refit the page.
         */
        public void componentResized(ComponentEvent e) {

            Object obj = e.getSource();

            if ((obj.equals(filterPanel))) {
                resizeFilterPanel();
            }
        }

        public void componentShown(ComponentEvent e) {}
    }

    /**
     * clearCustomFilter unhighlights the previous button through deSelectFilter before View All is
     * highlighted.
     */
    public void viewAllFilters() {
        clearCustomFilter();
        viewAllRBtn.setColor(SELECTEDCOLOR);
        filterSelected = viewAllRBtn;
        setAppliedFilterText("",false);
    }

    private class RoundedButtonListener implements ActionListener {

        public RoundedButtonListener() {}

        /**
         * Clicking a filter moves the highlight to it, runs the search client with that filter,
         * dims View All and names the filter in the label. Both filter and View All clicks then
         * run the pane's resetSearchFilter and return focus to the table.
         */
        public void actionPerformed(ActionEvent e) {
            Object obj = e.getSource();

            if (obj instanceof RoundedButton) {
                RoundedButton rb = (RoundedButton) obj;

                if (rb.equals(viewAllRBtn)) {
                    viewAllFilters();
                } else {
                    TableSearchClient searchClient = getsearchClient();

                    if (filterSelected != null) {
                        filters.invalidate();
                        filterSelected.setColor(buttonColor);
                    }

                    filterSelected = rb;
                    filterSelected.setColor(SELECTEDCOLOR);
                    searchClient.search(filterSelected.getCustomFilter().getFilter(), true);
                    viewAllRBtn.setColor(buttonColor);
                    setAppliedFilterText(filterSelected.getCustomFilter().getFilterName(),true);
                }
                resetSearchFilter();

                getTable().requestFocus();
            }
        }
    }

    private void resetSearchFilter(){    
        if (hierarchyPanel == null) {          
            multiViewPanel.resetSearchFilter();
        } else {         
            hierarchyPanel.resetSearchFilter();
        }
    }

    /**
     * The tooltip repeats the text so names cut off by the fixed label width stay readable.
     */
    private void setAppliedFilterText(String text, boolean isEnabled){
        appliedFilter.setEnabled(isEnabled);
        appliedFilter.setText(text);
        appliedFilter.setToolTipText(text);
    }

    /**
     * Dispatches by event source: the arrows page the strip and the four links open the matching
     * filter operation.
     */
    private class ButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            Object obj = e.getSource();

            if (obj.equals(left)) {
                refreshFilterPanel(true);
            } else if (obj.equals(right)) {
                refreshFilterPanel(false);
            } else if(obj.equals(importAllFilters)){
                importCustomFilter();
            } else if(obj.equals(addFilterLabel)){
                addCustomFilter();
            } else if (obj.equals(exportSelectedFilters)){
                exportCustomFilter();
            }else if (obj.equals(editFilterLabel)){
                editCustomFilter();
            }
        }
    }

    /**
     * Turns a link black while the pointer is over it and back to the link color when it leaves,
     * choosing the link by the operation constant given at construction.
     */
    private class FilterActionsMouseAdapter extends MouseAdapter {

        private int filterAction;

        public FilterActionsMouseAdapter(int filterAction) {
            this.filterAction = filterAction;
        }

        @Override
        public void mouseEntered(MouseEvent e) {

            switch (filterAction){
            case JVTableFilterFacade.CREATE_OPERATION :
                addFilterLabel.setForeground(HOVER_COLOR);
                break;
            case JVTableFilterFacade.EDIT_OPERATION :
                editFilterLabel.setForeground(HOVER_COLOR);
                break;
            case JVTableFilterFacade.IMPORT_OPERATION :
                importAllFilters.setForeground(HOVER_COLOR);
                break;
            case JVTableFilterFacade.EXPORT_OPERATION :
                exportSelectedFilters.setForeground(HOVER_COLOR);
                break;

            }
        }

        @Override
        public void mouseExited(MouseEvent e) {

           switch (filterAction){
           case JVTableFilterFacade.CREATE_OPERATION : addFilterLabel.setForeground(LABEL_COLOR); break;
           case JVTableFilterFacade.EDIT_OPERATION : editFilterLabel.setForeground(LABEL_COLOR); break;
           case JVTableFilterFacade.IMPORT_OPERATION : importAllFilters.setForeground(LABEL_COLOR);break;
           case JVTableFilterFacade.EXPORT_OPERATION : exportSelectedFilters.setForeground(LABEL_COLOR);break;

           }
        }
    }
}
