package vrts.common.utilities;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import vrts.common.utilities.framework.BaseDialog;
import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.PropertyChangeHistory;
import vrts.shared.utilities.PropertySheetObject;

/**
 * This is a Property window that allows users to view and edit the properties
 * of ObjectPropertySheets. The user can add his/her tabs for additional
 * functionality. Note that this is a modal window.
 */

public class PropertyDialog extends BaseDialog implements LocalizedConstants {
	private CommonTabbedPane tabbedPane_;
	private PropertySheet sheet_;
	private boolean commitChanges_ = false;

	private static final int INSET = 8;

	/**
	 * Creates a modal PropertyDialog with the specified frame as its parent.
	 * 
	 * @param frame
	 *            The frame that will be the parent of the Property Dialog.
	 */
	public PropertyDialog(Frame frame) {

		super(frame, true);

		initialize();
	}

	/**
	 * Creates a modal PropertyDialog with the specified dialog as its
	 * parent.
	 * 
	 * @param dialog
	 *            The parent JDialog of the Property Dialog.
	 */
	public PropertyDialog(JDialog dialog) {

		super(dialog, true);

		initialize();
	}

	/**
	 * Initializes all of the components of this PropertyDialog. 1) Creates a
	 * tabbed pane 2) Creates a property sheet 3) Creates a button panel 4)
	 * Adds default handlers/listeners
	 */
	private void initialize() {

		setTitle(BT_Properties);

		tabbedPane_ = new CommonTabbedPane();
		sheet_ = new PropertySheet();
		JPanel buttonPanel = createButtonPanel(true, false);
		setDefaultButton(okButton_);

		setLayout(new GridBagLayout());

		GUIHelper
				.addTo(this, tabbedPane_, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(INSET, INSET, INSET,
								INSET), 1.0, 1.0, 0, 1);

		GUIHelper
				.addTo(this, buttonPanel, GridBagConstraints.SOUTHEAST,
						GridBagConstraints.HORIZONTAL, new Insets(0, INSET,
								INSET, INSET), 0.0, 0.0, 0, 0);

		pack();

		// Add a listener that will cancel the dialog.
		addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {

				// Indicate that we dont want to make changes to the object.

				commitChanges_ = false;

				setVisible(false);
			}

			public void windowOpened(WindowEvent e) {

				// Give the OK button the focus as the dialog comes up.
				if (okButton_.isVisible()) {
					okButton_.requestFocus();
				}
			}
		});

		// Add a listener to revalidate when tabbed panes are changed.
		tabbedPane_.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				try {
					// Invalidate each tab so cached sizes are recomputed.
					int n = tabbedPane_.getTabCount();
					for (int i = 0; i < n; i++) {
						Component comp = tabbedPane_.getComponentAt(i);
						if (comp != null) {
							comp.invalidate();
						}
					}
				} catch (Exception exc) {
				}

				validate();
			}
		});
	}

	/**
	 * Returns true if the changes are to be saved.
	 * 
	 * @return boolean on status of changes to be committed.
	 */
	public boolean saveChanges() {
		return commitChanges_;
	}

	/**
	 * Overrides BaseDialog's okButton_clicked method to commit any changes.
	 * Sets dialog visibility to false.
	 */
	public void okButton_clicked() {

		commitChanges_ = sheet_.hasEditableFields();
		setVisible(false);
	}

	/**
	 * Overrides BaseDialog's cancelButton_clicked method to abort any changes.
	 * Sets dialog visibility to false.
	 */
	public void cancelButton_clicked() {

		commitChanges_ = false;
		setVisible(false);
	}

	/**
	 * Returns the changes made in the PropertySheet. Returns null if the
	 * changes are not to be committed.
	 * 
	 * @return PropertyChangeHistory of the changed values.
	 */
	public PropertyChangeHistory getChangedValues() {

		if (commitChanges_) {
			return (sheet_.getChangedValues());
		}

		return null;
	}

	/**
	 * Adds input component to the end of the tabbed pane.
	 * 
	 * @param tabname
	 *            String that is the name of the tab to be added.
	 * @param comp
	 *            Component that is to be added.
	 */
	public void addTab(String tabname, Component comp) {

		tabbedPane_.addTab(tabname, comp);

		pack();
	}

	/**
	 * Shows a specific Property Sheet.
	 * 
	 * @param obj
	 *            The Object to be edited.
	 * @see vrts.shared.utilities.PropertySheetObject
	 */
	public void showObject(PropertySheetObject obj) {

		commitChanges_ = true;

		if (obj == null) {
			return;
		}

		String title = obj.getDisplayName();

		if (title != null) {
			setTitle(title);
		}

		String tab = obj.getPropertySheetTabName();

		if ((tab == null) || (tab.trim().equals(""))) {
			tab = BT_Properties;
		}

		try {
			// This method will be called for each specific object. So, we need
			// to remove
			// the previous object's tab.
			tabbedPane_.removeTabAt(0);
		} catch (IndexOutOfBoundsException ibe) {
		}

		// Add new object's tab name.
		tabbedPane_.addTab(tab, sheet_);
		// Make sure it gets the default selection.
		tabbedPane_.setSelectedIndex(0);

		// Show all the fields that need to be edited for current object.
		sheet_.showObject(obj);

		pack();
	}

}
