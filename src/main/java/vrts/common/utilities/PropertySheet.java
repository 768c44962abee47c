/*
 * Displays a PropertySheetObject's properties as a scrolling form built in a GridBagLayout panel,
 * and reports the values held by the property editors. showObject rebuilds the rows and fills the
 * editors and descriptors arrays and the object reference. hasEditableFields and getChangedValues
 * then read that shared state, so they reflect only the most recently shown object. Each row pairs
 * a header label with either the editor's custom component or a read-only label showing the
 * current value.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import vrts.shared.utilities.Debug;
import vrts.shared.utilities.PropertyChangeHistory;
import vrts.shared.utilities.PropertySheetObject;
import vrts.shared.utilities.framework.ConfigTypeInf;

public class PropertySheet extends JPanel {
	// Properties
	private PropertyEditor[] editors = null;
	/**
	 * Parallel to editors: slot i holds property i's descriptor and stays null for a property
	 * skipped for having a blank label.
	 */
	private PropertyDescriptor[] descriptors = null;
	/**
	 * Object last passed to showObject; getChangedValues rereads its stored values to pair with
	 * the editors' current ones.
	 */
	private PropertySheetObject object = null;

	// Constants
	private static final int OUTER_BORDER = 8;
	private static final int INNER_BORDER = 4;

    private static final int MIN_WIDTH = 200;
	private static final int MIN_HEIGHT = 200;

    // Instance data
	private JPanel panel;

	/**
	 * All rows go into panel, which sits in a scroll pane filling this component, so a long sheet
	 * scrolls instead of growing.
	 */
	public PropertySheet() {
		panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        JScrollPane scrollPane = new JScrollPane(panel);
		setLayout(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
	}

	// Show a specific object
	public void showObject(PropertySheetObject obj) {
		// Old rows and editors are dropped first, so a null object or one with no properties
		// leaves an empty sheet and makes hasEditableFields return false.
		panel.removeAll();
		editors = null;
		object = obj;
		if (obj == null)
			return;
		int numProps = obj.getNumberProperties();
		if (numProps < 1)
			return;
		editors = new PropertyEditor[numProps];
		descriptors  = new PropertyDescriptor[numProps];

		for (int i = 0; i < numProps; i++) {
			boolean last = i == (numProps - 1);
			boolean first = i == 0;
			String header = obj.getPropertyLabel(i);

			// A property with a null or blank label gets no row, and its editors slot stays null,
			// so hasEditableFields and getChangedValues pass over it.
			if (header == null || header.trim().equals("")) {
				continue;
			}
			boolean labelAbove = obj.isLabelAbove(i);
			
			// Add the label
			GUIHelper.addTo(
                panel,
                new JLabel(header),
    			GridBagConstraints.NORTHWEST, 2,
	    		new Insets(
                    first ? OUTER_BORDER : INNER_BORDER,
                    OUTER_BORDER,
                    labelAbove ? 0 : (last ? OUTER_BORDER : 0),
		    		labelAbove ? OUTER_BORDER : INNER_BORDER),
                0.0, 0.0,
			    labelAbove ? 0 : 1, 1);
        
            editors[i] = obj.getPropertyEditor(i);
            descriptors[i] = obj.getPropertyDescriptor(i);
            Object value = obj.getPropertyValue(i);
			
            // Now create the value widget
            Component component = null;
    		// A custom editor is used only when the editor supports one and actually returns a
    		// component; otherwise control falls to the read-only label below.
    		if (editors[i] != null && editors[i].supportsCustomEditor()) {
	      		component = editors[i].getCustomEditor();
                if (component == null) {
                    debugPrint("showObject(): ERROR - NULL custom editor for property " + i);
                } else {
                    editors[i].setValue(value);
                }
            }
            if (component == null) {
                CommonLabel label = new CommonLabel();
                if (value != null) {
                    if (value instanceof String) {
                        label.setText((String) value);
                    } else if (value instanceof ConfigTypeInf) {
                        ConfigTypeInf object = (ConfigTypeInf) value;
                        label.setText(object.getFullDisplayName());
                    }
                }
                // An empty or unsupported value becomes a single space, so the label never holds
                // empty text.
                if (label.getText().length() == 0) {
                    label.setText(" ");
                }
                label.setOpaque(true);
                component = label;
            }
            // Top inset is 8 on the first row, 0 when the label sits above the value and 4
            // otherwise; the last row gets an 8 bottom inset, and vertical weight is 1.0 for the
            // last row or any row with its label above.
            GUIHelper.addTo(
                panel,
			    component,
    			GridBagConstraints.NORTHWEST, 2,
    			new Insets(
                    first ? OUTER_BORDER : (labelAbove ? 0 : INNER_BORDER),
                    labelAbove ? OUTER_BORDER : INNER_BORDER,
                    last ? OUTER_BORDER : 0,
                    OUTER_BORDER),
                1.0,
                (last || labelAbove) ? 1.0 : 0.0,
                0, last ? 0 : 1);
        }
	}

	/**
	 * Returns true as soon as any editor yields an enabled custom editor component;
	 * getCustomEditor is asked here even when supportsCustomEditor is false.
	 */
	public boolean hasEditableFields() {
        if (editors == null || editors.length < 1) {
            return false;
        }
        int n = editors.length;
        for (int i = 0; i < n; i++) {
            if (editors[i] != null && editors[i].getCustomEditor() != null
                    && editors[i].getCustomEditor().isEnabled()) {
                return true;
            }
        }
        return false;
    }
    
	/**
	 * Returns null until showObject has built editors; for each non-null editor it passes the
	 * object's stored value and then the editor's current value to setChanged, keyed by the index
	 * as a string such as "0".
	 */
	public PropertyChangeHistory getChangedValues() {
        if (object == null || editors == null || editors.length < 1) {
            return null;
        }
        PropertyChangeHistory history = new PropertyChangeHistory();
        int n = editors.length;
        for (int i = 0; i < n; i++) {
            if (editors[i] != null) {
                Object value = editors[i].getValue();
                Object previousValue = object.getPropertyValue(i);
                history.setChanged(Integer.toString(i), previousValue);
                history.setChanged(Integer.toString(i), value);
            }
        }
        return history;
    }

    /**
     * Reports a fixed 8-pixel inset on every side, whatever border is set.
     */
    public Insets getInsets() {
        return new Insets(OUTER_BORDER, OUTER_BORDER, OUTER_BORDER, OUTER_BORDER);
    }

    /**
     * Width is the panel's minimum width but never under 200, and height is always 200; for
     * example, a 150-wide panel gives 200x200 and a 320-wide one gives 320x200.
     */
    public Dimension getMinimumSize() {
        Dimension d = panel.getMinimumSize();
        return new Dimension(
            Math.max(d.width, MIN_WIDTH),
            MIN_HEIGHT);
    }

    private void debugPrint(String s) {
	    StringBuffer buf = new StringBuffer(200);
        buf.append("UTILS.PropertySheet-> ");
        buf.append(s);
        // Messages carry a fixed prefix and are passed to Debug.println at level 512.
        Debug.println(512, buf.toString());
	}
}
