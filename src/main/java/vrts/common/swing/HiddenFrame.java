/*
 * Copies the given frame's icon image, background and font once, at construction, so later changes
 * to that frame are not followed. dispose drops the kept reference before releasing the frame's
 * own resources.
 */
package vrts.common.swing;

import java.awt.Frame;

/**
    A stand-in Frame that takes its icon, background and font from a
    pseudo-parent frame and keeps a reference to it until disposed.
 */

public class HiddenFrame extends Frame {
    
    Frame pseudoParent_ = null;

    public HiddenFrame(Frame pseudoParent) {
        super();
        pseudoParent_ = pseudoParent;
        setIconImage(pseudoParent.getIconImage());
        setBackground(pseudoParent.getBackground());
        setFont(pseudoParent.getFont());
    }

    public void setVisible() {
        // Intentionally do nothing
    }

    public Frame getPseudoParent() {
        return pseudoParent_;
    }

    public void dispose() {
        pseudoParent_ = null;
        super.dispose();
    }
}
