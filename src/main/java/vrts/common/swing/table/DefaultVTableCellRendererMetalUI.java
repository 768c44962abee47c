package vrts.common.swing.table;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalLabelUI;

/**
 * The label UI of <code>DefaultVTableCellRenderer</code> under every look and feel but Motif
 * (UI class ID "DefaultVTableCellRendererMetalUI", registered by the renderer).
 */
public class DefaultVTableCellRendererMetalUI extends MetalLabelUI {

    private static final DefaultVTableCellRendererMetalUI INSTANCE = new DefaultVTableCellRendererMetalUI();

    public static ComponentUI createUI(JComponent c) {
        return INSTANCE;
    }
}
