package vrts.common.swing.table;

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

public abstract class AbstractTableSearchAction extends AbstractVAction
{
	private TableSearchClient searchClient;
	private int optionType;
	private TableSearchOptionChooser searchChooser;
	private String dialogTitle;

	public AbstractTableSearchAction(int _optionType,
		String text,
		Icon icon,
		String _dialogTitle,
		TableSearchClient _searchClient)
	{
		super(text, icon);
		optionType = _optionType;
		dialogTitle = _dialogTitle;
		searchClient = _searchClient;
	}

	public TableSearchClient getSearchClient()
	{
		return searchClient;
	}

	public TableSearchOptionChooser getSearchChooser()
	{
		if(searchChooser == null)
		{
			searchChooser = new TableSearchOptionChooser(searchClient, optionType);
		}
		return searchChooser;
	}

	/**
	 * Method called when the action is performed.
	 *
	 * @param e the event
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		JVTable table = searchClient.getTable();
		Window parentWindow =
			SwingUtilities.getWindowAncestor(table);

		if(searchChooser == null)
		{
			searchChooser = new TableSearchOptionChooser(searchClient, optionType);
		}
		searchChooser.hideCustomFilterPanel(optionType);

		// Do not enable Find Previous Results if the results are not filtered
		if (table.getRowCount() != table.getDataModel().getRowCount())
		{
			searchChooser.enableFilterPreviousResults(true);
		}
		else
		{
			searchChooser.enableFilterPreviousResults(false);
		}
		searchChooser.setExampleTable();

		Object value = null;

		if (JVOptionChooser.OK_CANCEL_HELP_OPTION == optionType)
		{
			value = JOptionPane.OK_OPTION;
		}
		else
		{
			if(null != searchClient.getNotNullSearchOptions())
			{
				searchClient.getNotNullSearchOptions().initializeSearchOptions(searchChooser);
			}

			if(!searchChooser.getByExampleWarningState())
			{
				JDialog searchDialog = searchChooser.createDialog(parentWindow, dialogTitle);
				searchDialog.setLocationRelativeTo(parentWindow);
				searchChooser.setIsFilterDialogVisible(true);
				searchDialog.setVisible(true);
				searchDialog.dispose();
			}
			searchChooser.setByExampleWarningState(false);
			searchChooser.setIsFilterDialogVisible(false);
			value = searchChooser.getValue();
		}

		if (null == value)
		{
			return;
		}

		if (isFindAllOption(value) ||
			isOKOption(value))
		{
			// force a paint operation on the parent window before searching
			VSwingUtilities.paintImmediately(parentWindow);
			if(searchChooser.isInvalidTodayNowFormat()){
				return;
			}
			searchClient.search(searchChooser.getSearchOptions(), true);
			searchClient.getTable().resetFilters();

		}
		else if (isFindNextOption(value))
		{
			searchClient.search(searchChooser.getSearchOptions(), false);
		}
	}

	/**
	 * Determines if chooser value is find All
	 *
	 * @param value chooser value
	 * @return true if value is find All
	 */
	private boolean isFindAllOption(Object value)
	{
		return
		(JVOptionChooser.FIND_ALL_VALUE == ((Integer)value).intValue());
	}

	/**
	 * Determines if chooser value is find Next
	 *
	 * @param value chooser value
	 * @return true if value is find Next
	 */
	private boolean isFindNextOption(Object value)
	{
		return
		(JVOptionChooser.FIND_NEXT_VALUE == ((Integer)value).intValue());
	}

	/**
	 * Determines if chooser value is OK
	 *
	 * @param value chooser value
	 * @return true if value is OK
	 */
	private boolean isOKOption(Object value)
	{
		return
		(JOptionPane.OK_OPTION == ((Integer)value).intValue());
	}


}
