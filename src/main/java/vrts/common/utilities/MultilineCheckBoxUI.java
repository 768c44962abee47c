package vrts.common.utilities;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/** Provides special button-like UI support for MultilineCheckBox objects.
 *  This class extends MultilineRadioButtonUI.
 * @see vrts.common.utilities.MultilineCheckBox
 * @see vrts.common.utilities.MultilineRadioButtonUI
 */

public class MultilineCheckBoxUI extends MultilineRadioButtonUI
{

    /**
     * Returns the UI for the MultilineCheckBox
     */
     public static ComponentUI createUI(JComponent c) {
        return new MultilineCheckBoxUI();
     }

     @Override
     public String getPropertyPrefix() {
       return propertyPrefix;
     }

    /**
    * The propertyPrefix value
    */
      private static final String propertyPrefix = "CheckBox.";

  }
