/*
 * The drop-down list of a LightComboBox; it is the basic combo box popup.
 */
package vrts.common.utilities;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;

public class LightComboBoxPopup extends BasicComboPopup {

	public LightComboBoxPopup(JComboBox comboBox) {
		super(comboBox);
	}
}
