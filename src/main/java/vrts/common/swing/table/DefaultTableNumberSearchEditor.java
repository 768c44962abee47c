/*
 * Provides the numeric input for table searches: a panel holding a spinner linked to a number
 * field. Both typed edits and spins notify the editor's change listeners. The component is built
 * once and then reused. It is built either by the two-argument constructor or lazily on the first
 * getSearchEditorComponent call. getSearchEditorValue returns a Long, or null for blank text.
 * getValue, which the numeric criteria read, returns a Double.
 */
package vrts.common.swing.table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JComponent;
import javax.swing.JPanel;

import pv.jfcx.JPVNumeric;
import pv.jfcx.JPVSpinPlus;

import vrts.common.swing.AbstractSearchEditor;

/**
 * DefaultTableNumberSearchEditor
 * 
 */
public class DefaultTableNumberSearchEditor extends AbstractSearchEditor {

    private JComponent searchEditorComponent;
    private JPVSpinPlus spinner;
    private JPVNumeric numberField;

    public DefaultTableNumberSearchEditor() {
    }

    /**
     * The component is built first because the number field exists only afterwards. The limits
     * given here then override the defaults that createComponent sets.
     */
    public DefaultTableNumberSearchEditor(double minValue, double maxValue) {
	this();

	createComponent();
	numberField.setMinValue(minValue);
	numberField.setMaxValue(maxValue);
    }

    @Override
    public JComponent getSearchEditorComponent(Object argCellValue) {
	if (searchEditorComponent == null) {
	    createComponent();
	}
	// The field is cleared each time the editor is shown, so an earlier search value does not
	// reappear. The cell value argument is not used.
	numberField.setValue(null);
	return searchEditorComponent;
    }

    public Object getSearchEditorValue() {
	String text = numberField.getText();
	// Blank or whitespace-only text counts as no value and yields null rather than a number.
	if (text == null || text.trim().length() == 0)
	    return null;
	return new Long(numberField.getLong());
    }

    private void createComponent() {
	new MultiChangeListener();

	JPanel panel = new JPanel() {
	    // Focus requests on the panel go to the number field, so the user can type at once. If the
	    // field is absent, focus moves on instead.
	    public void requestFocus() {
		if (numberField != null) {
		    numberField.requestFocus();
		} else {
		    transferFocus();
		}
	    }
	};

	panel.setLayout(new BorderLayout());

	spinner = new JPVSpinPlus(9) {
	    public void fireSpin(int fireType) {
		super.fireSpin(fireType);
		// Each spin also notifies listeners, so arrow-button changes are reported the same way as
		// typed text.
		DefaultTableNumberSearchEditor.this.fireStateChanged(DefaultTableNumberSearchEditor.this);
	    }
	};

	spinner.setButtonWidth(15);

	numberField = new JPVNumeric();
	numberField.setAlignment(2);
	// These defaults hold for an editor built without explicit limits; the two-argument
	// constructor replaces them.
	numberField.setMaxValue(1E15);
	numberField.setMinValue(-1E15);
	numberField.setUpperValidation(true);
	numberField.setLowerValidation(true);
	numberField.setValidateLimitsOnKey(true);
	numberField.setValueType(8);

	// Adjusting the SpinPlus to the PVNumeric's preferred size
	java.awt.Dimension d = numberField.getPreferredSize();
	spinner.setPreferredSize(d);
	spinner.setMinimumSize(d);

	numberField.addTextListener(new TextListener() {
	    public void textValueChanged(TextEvent e) {
		fireStateChanged(DefaultTableNumberSearchEditor.this);
	    }
	});

	spinner.setObject(numberField);
	panel.add("North", spinner);
	searchEditorComponent = panel;
    }

    public Number getValue() {
	// Requires the component to exist already. Unlike getSearchEditorValue, this method does not
	// check for empty text.
	return new Double(numberField.getDouble());
    }

}
