/*
 * Builds a small Swing panel that lets the user export either every item or only the selected
 * ones, and reports that choice to subclasses through exportAllItems. The title label and both
 * radio buttons are created with default text when the object is built, and the setters may
 * replace that text. The panel itself is put together on the first getFilterEditorComponent call,
 * where a button group makes the two buttons exclusive and 'all items' starts selected. Every
 * later call checks areItemsSelected again and disables the 'selected items' button when nothing
 * is selected.
 */
package vrts.common.utilities.framework;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * This abstract class extends AbstractExportTransferable to provide a filter
 * editor for choosing between exporting all items or only selected items.
 */
public abstract class AbstractListSelectionTransferable
				extends AbstractExportTransferable
				implements FilteredTransferable, LocalizedConstants {

	/**
	 * Override FilteredTransferable.getFilterEditorComponent.
	 * @return
	 */
	public JComponent getFilterEditorComponent() {

	    // The panel is built only on the first call; later calls return the same panel, and setter
	    // text changes show on its existing components.
	    initializeFilterPanel();

	    boolean gotSelection = areItemsSelected();
	    // This is checked again on every call, so the panel matches the current selection each
	    // time it is shown.
	    selectedItemsRadioButton.setEnabled(gotSelection);
	    if (!gotSelection) {

		// Without this, an earlier 'selected items' choice could stay active while disabled, and
		// exportAllItems would then return false with nothing selected.
		allItemsRadioButton.setSelected(true);

	    }

	    return filterPanel;

	}
	
/**
 * Returns whether any items are currently selected.
 */
	public abstract boolean areItemsSelected();
	
	

	/**
	* Implement Transferable method to return the transferable.
	 * @param requestedFlavor
	* @returns the Reader indicated by the requested flavor.
	*/
	public abstract Object getTransferData(DataFlavor requestedFlavor)
					throws UnsupportedFlavorException, IOException;

	/**
	* Returns false only if the 'selected items' radio button is selected.
	*/
	public boolean exportAllItems() {

		boolean wantAllItems = true;
		
		// Before the panel is ever shown the result is true, because only an explicit selection of
		// the other button makes it false.
		if (selectedItemsRadioButton != null &&
			selectedItemsRadioButton.isSelected()) {
		
			wantAllItems = false;
		
		} 

		return wantAllItems;

	}
	

	/**
	 * Allows changing the title displayed in the filter editor.
	 * @param filterText the text for the title
	 */
	public void setFilterEditorTitle(String filterText) {

	    // The label is created if absent, so the setter works in any state; the text is then
	    // replaced.
	    if (filterTitle == null) {

	    	createFilterEditorTitle("");

	    }

	    filterTitle.setText(filterText);

	}

	/**
	 * Creates the filter editor label.
	 * @param filterText the text for the title
	 */
	private void createFilterEditorTitle(String filterText) {

	    filterTitle = new JLabel(filterText);

	}

	/**
	 * Allows changing the text for the 'all items' radio button displayed
	 * in the filter editor.
	 * @param buttonText the text for the button
	 */
	public void setAllItemsButtonText(String buttonText) {

	    if (allItemsRadioButton == null) {

	    	createAllItemsRadioButton("");

	    }

	    allItemsRadioButton.setText(buttonText);

	}

	/**
	 * Sets the selection state for the 'all items' radio button.
	 * @param isSelected the selection state
	 */
	public void setAllItemsButtonSelected(boolean isSelected) {

		setRadioButtonSelected(allItemsRadioButton, isSelected);

	}

	/**
	 * Creates the 'all items' radio button displayed in the filter
	 * editor.
	 * @param buttonText the text for the button
	 */
	private void createAllItemsRadioButton(String buttonText) {

	    allItemsRadioButton = new JRadioButton(buttonText);

	}

	/**
	 * Allows changing the text for the 'selected items' radio button displayed
	 * in the filter editor.
	 * @param buttonText the text for the button
	 */
	public void setSelectedItemsButtonText(String buttonText) {

	    if (selectedItemsRadioButton == null) {

	    	createSelectedItemsRadioButton("");

	    }

	    selectedItemsRadioButton.setText(buttonText);

	}

	/**
	 * Sets the selection state for the 'selected items' radio button.
	 * @param isSelected the selection state
	 */
	public void setSelectedItemsButtonSelected(boolean isSelected) {

		setRadioButtonSelected(selectedItemsRadioButton, isSelected);

	}

	/**
	 * Creates the 'selected items' radio button displayed in the filter
	 * editor.
	 * @param buttonText the text for the button
	 */
	private void createSelectedItemsRadioButton(String buttonText) {

	    selectedItemsRadioButton = new JRadioButton(buttonText);

	}

	/**
	 * Sets the selection state for a radio button.
	 * @param button the radio button to update
	 * @param isSelected the selection state
	 */
	private void setRadioButtonSelected(JRadioButton button, boolean isSelected) {

	    // Makes sure both buttons exist before the selection changes.
	    if (selectedItemsRadioButton == null) {

	    	createSelectedItemsRadioButton("");

	    }

	    if (allItemsRadioButton == null) {

	    	createAllItemsRadioButton("");

	    }

	    // Once the panel exists, selecting a button deselects the other through the group; before
	    // that, the two buttons are independent.
	    button.setSelected(isSelected);

	}

	/**
	 * Initializes the the filter panel if it hasn't been already.
	 */
	private void initializeFilterPanel() {

	    if (filterPanel == null) {

		// Create the filter contentPane.
		filterPanel = new JPanel();

		if (filterTitle == null) {

		    createFilterEditorTitle(EXP_LIST_FILTER_EDITOR_TITLE);

		}

		if (allItemsRadioButton == null) {

		    createAllItemsRadioButton(EXP_LIST_ALL_ITEMS_BUTTON);

		}

		if (selectedItemsRadioButton == null) {

		    createSelectedItemsRadioButton(EXP_LIST_SELECTED_ITEMS_BUTTON);

		}

		// Stacks the components vertically, and the glue above and below centers them in any spare
		// height.
		filterPanel.setLayout(new BoxLayout(filterPanel, BoxLayout.Y_AXIS));

		filterPanel.setBorder(new CompoundBorder(new EtchedBorder(),
					new EmptyBorder(10, 10, 10, 10)));
		filterPanel.add(Box.createVerticalGlue());
		filterPanel.add(filterTitle);
		filterPanel.add(allItemsRadioButton);
		filterPanel.add(selectedItemsRadioButton);
		filterPanel.add(Box.createVerticalGlue());

		// Make sure only one radio button is selected at time.
		ButtonGroup radioandButtonGroup = new ButtonGroup();
		radioandButtonGroup.add(allItemsRadioButton);
		radioandButtonGroup.add(selectedItemsRadioButton);

		// Initialize the button selection.
		allItemsRadioButton.setSelected(true);

	    }

	}

	// Panel to show the title and radio buttons.
	private JPanel filterPanel = null;

	// Set title and button labels in editor.
	private JLabel filterTitle = new JLabel(EXP_LIST_FILTER_EDITOR_TITLE);
	/**
	 * The buttons are created with default text when the object is built, so subclass constructors
	 * can change their text before the panel exists.
	 */
	private JRadioButton allItemsRadioButton = new JRadioButton(EXP_LIST_ALL_ITEMS_BUTTON);
	private JRadioButton selectedItemsRadioButton = new JRadioButton(EXP_LIST_SELECTED_ITEMS_BUTTON);

}
