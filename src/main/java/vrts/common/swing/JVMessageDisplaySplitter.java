/*
 * Places a main component above the message pane in a vertical splitter and adds or removes the
 * bottom pane when the message pane asks. While the pane is absent the divider size is 0 and
 * lastDividerLocation_ keeps the position to restore.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

import vrts.common.utilities.CommonSplitterPane;

public class JVMessageDisplaySplitter extends JPanel implements LocalizedConstants , MessageDisplayPaneContainer {

    CommonSplitterPane topBottomSplitter_;

    JVMessageDisplayPane messageDisplayPane_;

    /**
     * Divider position restored when the pane reappears; it is updated on each hide and clamped on
     * show.
     */
    int lastDividerLocation_ = 350;

    int defaultDividerSize;

    public JVMessageDisplaySplitter() {
        setLayout(new BorderLayout());
        setRequestFocusEnabled(false);
        messageDisplayPane_ = new JVMessageDisplayPane(this);
        try {
            topBottomSplitter_ = CommonSplitterPane.getInstance(1, false);
            topBottomSplitter_.setBottomComponent(messageDisplayPane_);
            topBottomSplitter_.setDividerLocation(lastDividerLocation_);
            defaultDividerSize = topBottomSplitter_.getDividerSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        add(topBottomSplitter_, BorderLayout.CENTER);
    }

    /**
     * The location is read before the pane is removed, so the user's last divider position
     * survives. Clearing the offset makes the next batch of frames start at the origin.
     */
    public void hideMessageDisplayPane() {
        topBottomSplitter_.setDividerSize(0);
        lastDividerLocation_ = topBottomSplitter_.getDividerLocation();
        topBottomSplitter_.remove(messageDisplayPane_);
        topBottomSplitter_.setDividerLocation(topBottomSplitter_.getMaximumDividerLocation());
        messageDisplayPane_.clearOffset();
    }

    public void showMessageDisplayPane() {
        topBottomSplitter_.setDividerSize(defaultDividerSize);
        Dimension d = topBottomSplitter_.getTopComponent().getSize();
        int height = (int) d.getHeight();
        // Keeps at least 50 pixels between the divider and the bottom of the top component; for
        // example, with a height of 300 and a stored 350 the divider goes to 250.
        if ((height - 50) < lastDividerLocation_) {
            lastDividerLocation_ = height - 50;
        }
        topBottomSplitter_.setBottomComponent(messageDisplayPane_);
        topBottomSplitter_.setDividerLocation(lastDividerLocation_);
    }

    public MessageDisplayer getMessageDisplayer() {
        return (messageDisplayPane_);
    }

    /**
     * Removing the pane here means it stays hidden until the first message arrives.
     */
    public void setTopComponent(Component mainComponent) {
        topBottomSplitter_.setTopComponent(mainComponent);
        topBottomSplitter_.remove(messageDisplayPane_);
        topBottomSplitter_.setDividerSize(0);
    }
}
