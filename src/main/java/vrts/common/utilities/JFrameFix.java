/*
 * Puts the frame's JRootPane inside an AWT Panel that is added to the frame itself. JFrame's
 * constructor calls setRootPane, so the panel is created on that first call. zorderPanel has no
 * field initializer, so the panel survives the subclass's field setup. Later calls swap the root
 * pane inside the same panel.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Panel;

import javax.swing.JFrame;
import javax.swing.JRootPane;

/**
 * This class extends JFrame, providing only an implementation of setRootPane().
 * The JRootPane is placed inside a Panel that is added to the JFrame.
 */
public class JFrameFix extends JFrame {

    Panel zorderPanel;

    /**
     * Creates a new JFrameFix object without a title.
     */
    public JFrameFix () {
        super();
    }

    /**
     * Creates a new JFrameFix object with a title.
     */
    public JFrameFix (String title) {
        super (title);
    }

    /*
     * Insert a Panel as the parent of the JRootPane.
     */
    protected void setRootPane (JRootPane root) {
        if (zorderPanel == null) {
            zorderPanel = new Panel();
            zorderPanel.setLayout (new BorderLayout());
            boolean checkingEnabled = isRootPaneCheckingEnabled();
            try {
                // Add the panel to the frame itself, not to the content pane
                setRootPaneCheckingEnabled (false);
                add (zorderPanel, BorderLayout.CENTER);
            } finally {
                // The earlier checking state is restored even if add throws.
                setRootPaneCheckingEnabled (checkingEnabled);
            }
        }
        if (rootPane != null && zorderPanel != null) {
            // The old root pane leaves the panel before the new one is added at its centre.
            zorderPanel.remove (rootPane);
        }
        rootPane = root;

        if (rootPane != null) {
            zorderPanel.add (rootPane, BorderLayout.CENTER);
        } // end if
    } // end setRootPane ()

}
