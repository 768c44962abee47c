/*
 * Shows messages as cascading internal frames on a desktop pane that its container adds to the
 * screen when the first frame arrives and removes when the last one closes. Text messages become
 * MessageDisplayFrame instances and component messages plain internal frames, and both pass
 * through showMessageImpl, which sets the icon, position, close listener and selection. Keyboard
 * bindings on the desktop and the title-bar close button act on the same frame list. The offset_
 * counter is shared state that staggers frames and is reset by the container when the pane is
 * hidden.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JVMessageDisplayPane extends AbstractViewPane implements LocalizedConstants , ActionListener , MessageDisplayer {

    /**
     * The bindings use the desktop's default input map, which only fires while the desktop itself
     * has focus.
     */
    private JDesktopPane desktopPane_;

    /**
     * Cascade step for the next frame; advances 0, 10, 20, 30, 40 and then wraps to 0.
     */
    private int offset_ = 0;

    /**
     * Told to show the pane when the first frame is added and to hide it when the last frame
     * closes.
     */
    private MessageDisplayPaneContainer parent_ = null;

    private static Icon INFO_ICON = MessageDisplayConstants.SMALL_INFO_ICON;

    private static Icon ERROR_ICON = MessageDisplayConstants.SMALL_ERROR_ICON;

    private static final boolean FRAME_IS_RESIZABLE = true;

    private static final boolean FRAME_IS_CLOSABLE = true;

    private static final boolean FRAME_IS_MAXIMIZABLE = true;

    private static final boolean FRAME_IS_ICONIFIABLE = true;

    static final int MESSAGE_FRAME_MIN_WIDTH = 400;

    static final int MESSAGE_FRAME_MIN_HEIGHT = 150;

    static final String NEXT_FRAME = "Next_Frame";

    static final String DISPOSE_FRAME = "Dispose_Frame";

    static final String CLOSE_PANE = "Close_Pane";

    public JVMessageDisplayPane(MessageDisplayPaneContainer parent) {
        parent_ = parent;
        desktopPane_ = new JDesktopPane();
        desktopPane_.setFocusable(true);
        InputMap inputMap = desktopPane_.getInputMap();
        ActionMap actionMap = desktopPane_.getActionMap();
        // The typed 'n' brings the last frame in the desktop's list to the front, so repeated
        // presses cycle through all frames; space disposes the first frame and ctrl+space disposes
        // every frame.
        inputMap.put(KeyStroke.getKeyStroke('n'), NEXT_FRAME);
        actionMap.put(NEXT_FRAME, new NextFrameAction(NEXT_FRAME));
        inputMap.put(KeyStroke.getKeyStroke("SPACE"), DISPOSE_FRAME);
        actionMap.put(DISPOSE_FRAME, new DisposeFrameAction(DISPOSE_FRAME));
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, KeyEvent.CTRL_MASK), CLOSE_PANE);
        actionMap.put(CLOSE_PANE, new ClosePaneAction(CLOSE_PANE));
        // Clicking the desktop takes focus back so the key bindings work again after the user has
        // clicked elsewhere.
        desktopPane_.addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent me) {
                desktopPane_.requestFocus();
            }
        });
        setView(desktopPane_);
        setFocusTarget(desktopPane_);
        JVTitleBarPane titleBarPane = new JVTitleBarPane();
        titleBarPane.setTitleText(LB_Messages);
        CloseButton closeButton = new CloseButton();
        addPropertyChangeListener(closeButton);
        // The close button clears every frame through actionPerformed, which in turn hides the
        // pane via the close listener.
        closeButton.addActionListener(this);
        titleBarPane.setEastComponent(closeButton);
        setTitleBarPane(titleBarPane);
    }

    public JInternalFrame[] getAllFrames() {
        return (desktopPane_.getAllFrames());
    }

    /**
     * First entry of the desktop's frame array, or null when no frames are shown.
     */
    private JInternalFrame getTopFrame() {
        JInternalFrame[] allFrames = getAllFrames();
        if (allFrames.length > 0) {
            return (allFrames[0]);
        }
        return null;
    }

    /**
     * Last entry of the frame array; once moveToFront moves it to the first entry, the next call
     * returns a different frame.
     */
    private JInternalFrame getNextFrame() {
        JInternalFrame[] allFrames = getAllFrames();
        if (allFrames.length > 0) {
            return (allFrames[allFrames.length - 1]);
        }
        return null;
    }

    public int getFrameCount() {
        return (getAllFrames().length);
    }

    public void clearOffset() {
        offset_ = 0;
    }

    public MessageDisplayContext showMessage(String message, String title) {
        return (displayMessageToUser(title, message));
    }

    public MessageDisplayContext showMessage(String message, Dialog dialogTitleSource) {
        return (showMessage(message, dialogTitleSource.getTitle()));
    }

    public MessageDisplayContext showMessage(String[] messages, String title) {
        return (displayMessageToUser(title, messages));
    }

    public MessageDisplayContext showMessage(String[] messages, Dialog dialogTitleSource) {
        return (showMessage(messages, dialogTitleSource.getTitle()));
    }

    public MessageDisplayContext showMessage(String message, String title, int messageType) {
        return (displayMessageToUser(title, message, messageType));
    }

    public MessageDisplayContext showMessage(String message, Dialog dialogTitleSource, int messageType) {
        return (showMessage(message, dialogTitleSource.getTitle(), messageType));
    }

    public MessageDisplayContext showMessage(String[] messages, String title, int messageType) {
        return (displayMessageToUser(title, messages, messageType));
    }

    public MessageDisplayContext showMessage(String[] messages, Dialog dialogTitleSource, int messageType) {
        return (showMessage(messages, dialogTitleSource.getTitle(), messageType));
    }

    /**
     * Type 1 is not 0, so these overloads get the info icon.
     */
    public void showMessage(JComponent message, String title) {
        showMessage(message, title, 1);
    }

    public void showMessage(JComponent message, Dialog dialogTitleSource) {
        showMessage(message, dialogTitleSource, 1);
    }

    public void showMessage(JComponent message, String title, int messageType) {
        JInternalFrame jiFrame = new JInternalFrame(title, FRAME_IS_RESIZABLE, FRAME_IS_CLOSABLE, FRAME_IS_MAXIMIZABLE, FRAME_IS_ICONIFIABLE);
        jiFrame.getContentPane().add(message, BorderLayout.CENTER);
        // The frame is sized from the message's preferred size, at least 400 by 150; for example,
        // a preferred size of 300 by 500 gives a 400 by 500 frame.
        Dimension d = message.getPreferredSize();
        int frameWidth = Math.max(d.width, MESSAGE_FRAME_MIN_WIDTH);
        int frameHeight = Math.max(d.height, MESSAGE_FRAME_MIN_HEIGHT);
        jiFrame.setSize(new Dimension(frameWidth, frameHeight));
        jiFrame.validate();
        jiFrame.setVisible(true);
        showMessageImpl(jiFrame, messageType);
    }

    public void showMessage(JComponent message, Dialog dialogTitleSource, int messageType) {
        showMessage(message, dialogTitleSource.getTitle(), messageType);
    }

    /**
     * Type 0 selects the error icon and any other value the info icon.
     */
    private void showMessageImpl(JInternalFrame frame, int messageType) {
        // The count is taken before the add, so the container is asked to show the pane only for
        // the first frame.
        int frameCount = desktopPane_.getAllFrames().length;
        Icon icon;
        if (messageType == 0) icon = ERROR_ICON; else icon = INFO_ICON;
        frame.setFrameIcon(icon);
        // The offsets 0, 10, 20, 30 and 40 place frames at (0,0), (50,20), (100,40), (150,60) and
        // (200,80), and then the cycle restarts at the origin.
        frame.setLocation(offset_ * 5, offset_ * 2);
        frame.addInternalFrameListener(new InternalFrameAdapter() {

            // Each disposal fires this, so clearing all frames hides the pane once the last close
            // leaves the count at zero.
            public void internalFrameClosed(InternalFrameEvent e) {
                int frameCount = getFrameCount();
                if (frameCount == 0) {
                    parent_.hideMessageDisplayPane();
                }
            }
        });
        desktopPane_.add(frame);
        if (frameCount == 0) {
            parent_.showMessageDisplayPane();
        }
        // A vetoed selection is ignored; the frame is still shown, just not selected.
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
        }
        // Focus returns to the desktop so the key bindings apply to the new frame.
        desktopPane_.requestFocus();
        offset_ = (offset_ < 35) ? offset_ + 10 : 0;
    }

    public MessageDisplayFrame displayMessageToUser(String title, String message) {
        return (displayMessageToUser(title, message, 1));
    }

    /**
     * A single message is wrapped in a one-element array so that all text paths share the array
     * overload.
     */
    public MessageDisplayFrame displayMessageToUser(String title, String message, int messageType) {
        return (displayMessageToUser(title, new String[] { message }, messageType));
    }

    public MessageDisplayFrame displayMessageToUser(String title, String[] messages) {
        return (displayMessageToUser(title, messages, 1));
    }

    public MessageDisplayFrame displayMessageToUser(String title, String[] messages, int messageType) {
        MessageDisplayFrame jiFrame = new MessageDisplayFrame(title, messages, FRAME_IS_RESIZABLE, FRAME_IS_CLOSABLE, FRAME_IS_MAXIMIZABLE, FRAME_IS_ICONIFIABLE);
        showMessageImpl(jiFrame, messageType);
        return (jiFrame);
    }

    public void actionPerformed(ActionEvent ae) {
        clearMessagePane();
    }

    /**
     * Works on a snapshot of the frame array, so frames removed during disposal do not upset the
     * loop.
     */
    public void clearMessagePane() {
        JInternalFrame[] jiFrames = desktopPane_.getAllFrames();
        int frameCount = jiFrames.length;
        for (int i = 0; i < frameCount; i++) {
            jiFrames[i].dispose();
            jiFrames[i] = null;
        }
    }

    class NextFrameAction extends AbstractAction {

        public NextFrameAction(String name) {
            super(name);
        }

        public void actionPerformed(ActionEvent ae) {
            JInternalFrame frame = getNextFrame();
            if (frame != null) {
                frame.moveToFront();
                try {
                    frame.setSelected(true);
                } catch (PropertyVetoException pve) {
                    pve.printStackTrace();
                }
            }
        }
    }

    class DisposeFrameAction extends AbstractAction {

        public DisposeFrameAction(String name) {
            super(name);
        }

        public void actionPerformed(ActionEvent ae) {
            getTopFrame().dispose();
            try {
                JInternalFrame frame = getTopFrame();
                if (frame != null) {
                    frame.setSelected(true);
                }
            } catch (PropertyVetoException pve) {
                pve.printStackTrace();
            }
        }
    }

    class ClosePaneAction extends AbstractAction {

        public ClosePaneAction(String name) {
            super(name);
        }

        public void actionPerformed(ActionEvent ae) {
            clearMessagePane();
        }
    }
}
