/*
 * Cell editor of EditableTable: edits a row's text in an EditableTable.LightTextField. Enter in
 * the field ends the edit and is passed on to the listeners added with addActionListener.
 */
package vrts.common.utilities;

import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

public class EditableTableCellEditor extends DefaultCellEditor {

	/** The field the edits are made in. */
	final EditableTableEditField editField;

	public EditableTableCellEditor() {
		super(new EditableTable.LightTextField());
		editField = (EditableTableEditField) getComponent();
	}

	public void addActionListener(ActionListener listener) {
		((JTextField) getComponent()).addActionListener(listener);
	}

	/** Gives the edit field the keyboard focus while it is shown. */
	public void setEditFocus() {
		if (getComponent().isShowing()) {
			getComponent().requestFocus();
		}
	}

	/** Selects the whole text of the edit field, so typing replaces it. */
	public void selectEditText() {
		((JTextField) getComponent()).selectAll();
	}
}
