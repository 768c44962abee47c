package vrts.common.utilities;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.WindowConstants;

import vrts.common.swing.InputBlocker;
import vrts.common.swing.VSwingUtilities;

/**
 * All Dialog's on Onyx Server should be derived from this object, since it handles certain swing
 * issues on its own.
 * 
 */
public class CommonDialog extends JDialog
    implements WindowCleanup, WindowConstants, WindowFocusListener {

    /**
     * Do not paint immediate; let the Dialog's automagical painter
     * do the work. To Enable, set to true.
     */
    protected boolean paintOnShow = false;

    /**
     * Flag telling us whether to track parent's modal
     * state, simulating parent modal.
     */
    boolean parentModal = false;

    /**
     * These guys are helpful
     */
    protected static final Cursor DEFAULT_CURSOR = Cursor.getDefaultCursor();
    protected static final Cursor WAIT_CURSOR =
        Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

    private InputBlocker inputBlocker_;

    /**
     * ++ Constructor for Common Dialog.
     */
    public CommonDialog() {
        super();
        setDefaultCloseOperation();
    }

    /**
     * ++ Constructor for Common Dialog.
     * 
     * @param owner
     *            Parent of dialog
     */
    public CommonDialog(Dialog owner) {
        super(owner);
        setDefaultCloseOperation();
    }

    public CommonDialog(Dialog owner, boolean modal) {
        super(owner, modal);
        setDefaultCloseOperation();
    }

    public CommonDialog(Dialog owner, String title) {
        super(owner, title);
        setDefaultCloseOperation();
    }

    /**
     * ++ Constructor for Common Dialog. Defines title and if it is modal or not
     * 
     * @param owner
     *            Parent of dialog
     * @param title
     *            Title of dialog
     * @param modal
     *            True if this dialog is modal, false if not
     */

    public CommonDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
        setDefaultCloseOperation();
    }

    /**
     * ++ Constructor for Common Dialog.
     * 
     * @param frame
     *            Parent of dialog
     */
    public CommonDialog(Frame frame) {
        super(frame);
        setDefaultCloseOperation();
    }

    public CommonDialog(Frame frame, boolean modal) {
        super(frame, modal);
        setDefaultCloseOperation();
    }

    public CommonDialog(Frame frame, String title) {
        super(frame, title);
        setDefaultCloseOperation();
    }

    /**
     * ++ Constructor for Common Dialog. Defines title and if it is modal or not
     * 
     * @param frame
     *            Parent of dialog
     * @param title
     *            Title of dialog
     * @param modal
     *            True if this dialog is modal, false if not
     */

    public CommonDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        setDefaultCloseOperation();
    }

    /**
     * This overrides the dialog's init method. We will use this method as our constructor
     * by initializing our glass pane.
     */
    protected void dialogInit() {
        super.dialogInit();

        // Create a new input blocker
        inputBlocker_ = new InputBlocker();
        setGlassPane(inputBlocker_);
    }

    private boolean preventWindowClose_ = false;

    public void blockInput(boolean preventWindowClose) {
        preventWindowClose_ = preventWindowClose;
        inputBlocker_.setVisible(true);
    }

    public void allowInput() {
        preventWindowClose_ = false;
        inputBlocker_.setVisible(false);
    }

    protected void processWindowEvent(WindowEvent we) {

        if (we.getID() == WindowEvent.WINDOW_CLOSING) {
            if (preventWindowClose_) {
                try {
                    Toolkit.getDefaultToolkit().beep();
                } catch (Exception e) {
                } catch (Error er) {
                }
                return;
            }
        }
        super.processWindowEvent(we);
    }

    /**
     * this will add the component to the a content pane in order to work with the glass pane.
     */

    public Component add(Component comp) {
        if (isRootPaneCheckingEnabled() == false) {
            return super.add(comp);
        } else {
            return getContentPane().add(comp);
        }
    }

    public Component add(String name, Component comp) {
        if (isRootPaneCheckingEnabled() == false) {
            return super.add(name, comp);
        } else {
            return getContentPane().add(name, comp);
        }
    }

    public Component add(Component comp, int index) {
        if (isRootPaneCheckingEnabled() == false) {
            return super.add(comp, index);
        } else {
            return getContentPane().add(comp, index);
        }
    }

    public void add(Component comp, Object constraints) {
        if (isRootPaneCheckingEnabled() == false) {
            super.add(comp, constraints);
        } else {
            getContentPane().add(comp, constraints);
        }
    }

    public void add(Component comp, Object constraints, int index) {
        if (isRootPaneCheckingEnabled() == false) {
            super.add(comp, constraints, index);
        } else {
            getContentPane().add(comp, constraints, index);
        }
    }

    public void setLayout(LayoutManager manager) {
        if (isRootPaneCheckingEnabled() == false) {
            super.setLayout(manager);
        } else {
            getContentPane().setLayout(manager);
        }
    }

    public LayoutManager getLayout() {
        if (isRootPaneCheckingEnabled() == false) {
            return super.getLayout();
        } else {
            return getContentPane().getLayout();
        }
    }

    public void remove(Component comp) {
        getContentPane().remove(comp);
    }

    public void remove(int index) {
        getContentPane().remove(index);
    }

    public void removeAll() {
        getContentPane().removeAll();
    }

    public int getComponentCount() {
        return getContentPane().getComponentCount();
    }

    public Component getComponent(int n) {
        return getContentPane().getComponent(n);
    }

    public Component getComponentAt(int x, int y) {
        return getContentPane().getComponentAt(x, y);
    }

    public Component getComponentAt(Point p) {
        return getContentPane().getComponentAt(p);
    }

    /**
     * This will set the defaultButton associated with the pressing of enter key.
     * 
     * @param button
     *            JButton to make default
     */
    public void setDefaultButton(JButton button) {
        JRootPane rp = getRootPane();
        if (rp != null) {
            rp.setDefaultButton(button);
        }
    }

    /**
     * In a vain effort to emulate parent modal, register as a listener for parent's focus when
     * visible
     * 
     * @param tf
     *            True to turn parent modal simulation on, false off
     */
    public void setParentModal(boolean tf) {
        parentModal = tf;
    }

    /**
     * The dialog defaults to DO_NOTHING_ON_CLOSE.
     */

    private void setDefaultCloseOperation() {
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    public void setDefaultCloseOperation(int operation) {
        super.setDefaultCloseOperation(operation);
    }

    /**
     * When we show the dialog, we register it with a CommonFrame parent as a visible window and,
     * when simulating parent modal, listen for the parent's focus.
     */

    public void show() {

        Component parent = getParent();
        if (parent != null && parent instanceof CommonFrame) {
            ((CommonFrame) parent).addVisibleWindow(this);
        }
        if (parent != null && parentModal) {
            ((Window) parent).addWindowFocusListener(this);
        }
        super.show();
    }

    /**
     * When we hide the dialog, we unregister it from a CommonFrame parent and stop listening for
     * the parent's focus.
     */

    public void hide() {

        super.hide();
        Component parent = getParent();
        if (parent != null && parent instanceof CommonFrame) {
            ((CommonFrame) parent).removeVisibleWindow(this);
        }
        if (parent != null && parentModal) {
            ((Window) parent).removeWindowFocusListener(this);
        }
    }

    public boolean vetoParentClosing() {
        return true;
    }

    public AWTEvent getParentClosingEvent() {
        WindowEvent e = new WindowEvent(this, WindowEvent.WINDOW_CLOSING);
        return e;
    }

    public Component getParentClosingTarget() {
        return this;
    }

    private void makeMeActive() {
        super.show();
    }

    public void windowGainedFocus(final WindowEvent we) {
        CommonUtil.invokeLater(new Runnable() {
            public void run() {
                makeMeActive();
            }
        });
    }

    public void windowLostFocus(WindowEvent we) {
    }

    /**
     * Tell whether this dialog should paint immediately on
     * visible. 
     */
    public void setPaintOnShow(boolean b) {
        paintOnShow = b;
    }
    /**
     * Get whether this dialog should paint immediately on
     * visible.
     */
    public boolean isPaintOnShow() {
        return paintOnShow;
    }

    public void setVisible(boolean b) {

        super.setVisible(b);

        if (b && !isModal() && paintOnShow) {
            Container c = getContentPane();
            if (c instanceof JComponent) {
                VSwingUtilities.paintImmediately((JComponent) c);
            }
        }

    }

    public void setWaitCursor(boolean tf) {
        if (!isVisible()) {
            return;
        }
        if (tf) {
            setCursor(WAIT_CURSOR);
        } else {
            setCursor(DEFAULT_CURSOR);
        }
    }
}
