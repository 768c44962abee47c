package vrts.common.swing;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

/**
 * The list UI of <code>JVList</code> (UI class ID "VListUI"), registered by JVList.
 */
public class VListUI extends BasicListUI {

    public static ComponentUI createUI(JComponent c) {
        return new VListUI();
    }
}
