package vrts.common.swing.table;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import com.sun.java.swing.plaf.motif.MotifLabelUI;

/**
 * The label UI of <code>DefaultVTableCellRenderer</code> under the Motif look and feel
 * (UI class ID "DefaultVTableCellRendererMotifUI", registered by the renderer).
 */
public class DefaultVTableCellRendererMotifUI extends MotifLabelUI {

    private static final DefaultVTableCellRendererMotifUI INSTANCE = new DefaultVTableCellRendererMotifUI();

    public static ComponentUI createUI(JComponent c) {
        return INSTANCE;
    }
}
