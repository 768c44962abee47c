/*
 * Runs a search or filter dialog against a TableSearchClient's table and applies the chosen
 * options through that client. The TableSearchOptionChooser is built on first use and kept for
 * later invocations, so its state carries over between openings. For the OK_CANCEL_HELP_OPTION
 * type no dialog is shown and the result counts as OK. Otherwise the client's non-null search
 * options, when present, seed the chooser before the dialog runs. The chooser's returned value
 * then selects a full search followed by resetting the table filters, or a find-next search.
 */
package vrts.common.swing.table.treetable;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import vrts.common.swing.AbstractVAction;
import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.JVTable;
import vrts.common.swing.VSwingUtilities;
import vrts.common.swing.table.TableSearchClient;
import vrts.common.swing.table.TableSearchOptionChooser;

public abstract class AbstractSearchAction extends AbstractVAction {
 private TableSearchClient searchClient;

    private int optionType;

    private TableSearchOptionChooser searchChooser;

    private String dialogTitle;

    public AbstractSearchAction(int _optionType, String text, Icon icon, String _dialogTitle,
            TableSearchClient _searchClient) {
        super(text, icon);
        optionType = _optionType;
        dialogTitle = _dialogTitle;
        searchClient = _searchClient;
    }

    public TableSearchClient getSearchClient() {
        return searchClient;
    }

    public TableSearchOptionChooser getSearchChooser() {
        // Lazy creation shared with actionPerformed, so a caller that reads the chooser first gets
        // the same instance the action later shows.
        if (searchChooser == null) {
            searchChooser = new TableSearchOptionChooser(searchClient, optionType);
        }
        return searchChooser;
    }

    public void actionPerformed(ActionEvent e) {
        JVTable table = searchClient.getTable();
        Window parentWindow = SwingUtilities.getWindowAncestor(table);
        if (searchChooser == null) {
            searchChooser = new TableSearchOptionChooser(searchClient, optionType);
        }

        searchChooser.hideCustomFilterPanel(optionType);
        // Filtering within previous results is offered only when the table is a FilterTreeTable
        // that already reports itself filtered.
        searchChooser.enableFilterPreviousResults(table instanceof FilterTreeTable && ((FilterTreeTable) table).isFiltered());

        // The chooser is given its example table on every invocation, before any dialog is
        // created.
        searchChooser.setExampleTable();
        Object value = null;
        // Clearing the filter needs no dialog and acts like OK
        if (JVOptionChooser.OK_CANCEL_HELP_OPTION == optionType)
            value = JOptionPane.OK_OPTION;
        else {
			 // The client is asked twice; each call must return the same object for the seeding to
			 // match the check.
			 if(searchClient.getNotNullSearchOptions() != null) {
			     searchClient.getNotNullSearchOptions().initializeSearchOptions(searchChooser);
			 }

            // While the chooser is in its by-example warning state the dialog is skipped for this
            // call; the flag is cleared right after, so only one invocation skips it.
            if(!searchChooser.getByExampleWarningState()) {
            JDialog searchDialog = searchChooser.createDialog(parentWindow, dialogTitle);
            searchDialog.setLocationRelativeTo(parentWindow);
            searchChooser.setIsFilterDialogVisible(true);
            searchDialog.setVisible(true);
            // A new dialog is created on every invocation, so it is disposed once setVisible
            // returns.
            searchDialog.dispose();
            }
            searchChooser.setByExampleWarningState(false);
            searchChooser.setIsFilterDialogVisible(false);
			// The chooser's value is read after the dialog flags are cleared; it may be null, and
			// then nothing is searched.
			value = searchChooser.getValue();

		}
        if (value != null) {
            // The helper checks cast value to Integer, so any non-null value must be an Integer or
            // a ClassCastException is thrown.
            if (isFindAllOption(value) || isOKOption(value)) {
                {
                    // The parent window is repainted first so the closed dialog is not left on
                    // screen during a long search.
                    VSwingUtilities.paintImmediately(parentWindow);

				// If the chooser reports isInvalidTodayNowFormat, the action returns without
				// searching or resetting filters.
				if(searchChooser.isInvalidTodayNowFormat()) return;

                   // true asks the client for a full search, not a find-next; the table's filters
                   // are reset only after that search.
                   searchClient.search(searchChooser.getSearchOptions(), true);
                searchClient.getTable().resetFilters();
                }
            }
            else if (isFindNextOption(value))
                searchClient.search(searchChooser.getSearchOptions(), false);
        }
    }

    /**
     * Each helper compares the unboxed Integer value with one button constant.
     */
    private boolean isFindAllOption(Object value) {
        return (JVOptionChooser.FIND_ALL_VALUE == ((Integer) value).intValue());
    }

    private boolean isFindNextOption(Object value) {
        return (JVOptionChooser.FIND_NEXT_VALUE == ((Integer) value).intValue());
    }

    private boolean isOKOption(Object value) {
        return (JOptionPane.OK_OPTION == ((Integer) value).intValue());
    }
}
