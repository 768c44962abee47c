/*
 * Small undecorated Swing button that shows one of the four UIManager internal-frame icons
 * (maximize, minimize, iconify, close) with a matching localized tooltip, chosen by setButtonType.
 * While the button is in a displayable hierarchy, a listener registered with its nearest
 * AbstractViewPane ancestor sets the "paintActive" client property to TRUE on that pane's
 * "AbstractViewPane.viewFocusGained" events and to FALSE on "viewFocusLost". The listener is added
 * in addNotify and removed in removeNotify, and the property is always reset to FALSE on removal.
 */
package vrts.common.swing;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * JVTitleBarButton is a very small component. Intended to be used inside a tool bar,
 * title bar etc. This button can be used for the minimize, maximize, close whatever :)<p>
 */
public class JVTitleBarButton extends JVButton {

    /**
     * Constant for maximize the containing window.
     *
     * @see #setButtonType
     */
    public static final int TO_MAXIMIZE = 0;
    /**
     * Constant for minimize the containing window.
     *
     * @see #setButtonType
     */
    public static final int TO_MINIMIZE = 1;
    /**
     * Constant for ICONIFY the containing window.
     *
     * @see #setButtonType
     */
    public static final int TO_ICONIFY = 2;
    /**
     * Constant for CLOSE the containing window.
     *
     * @see #setButtonType
     */
    public static final int TO_CLOSE = 3;

    /**
     * Looked up once, when the class loads, from the look and feel that is current at that time;
     * UIManager.getIcon returns null for a missing key, in which case the button shows no icon.
     */
    public static final Icon maximizeIcon = UIManager.getIcon("InternalFrame.maximizeIcon");
    public static final Icon minimizeIcon = UIManager.getIcon("InternalFrame.minimizeIcon");
    public static final Icon iconifyIcon = UIManager.getIcon("InternalFrame.iconifyIcon");
    public static final Icon closeIcon = UIManager.getIcon("InternalFrame.closeIcon");

    /**
     * Created once per button and reused, so that removeNotify can unregister the same instance
     * that addNotify registered.
     */
    private PropertyChangeListener propListener;

    /**
     * Create a maximize button<p>
     */
    public JVTitleBarButton() {
        this(TO_MAXIMIZE);
    }

    /**
     * The constructor that is really used to create the JVTitleBarButton.
     */
    public JVTitleBarButton(int buttonType) {
        // The button never takes keyboard focus and has no border, so its size is just that of the
        // icon.
        setFocusable(false);
        setBorder(new EmptyBorder(0, 0, 0, 0));
        // Starts inactive; only the view pane focus events below switch it to TRUE.
        putClientProperty("paintActive", Boolean.FALSE);
        // Event names other than the two focus names are ignored.
        propListener =
            new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    String property = e.getPropertyName();
                    if (property.equals("AbstractViewPane.viewFocusGained"))
                        putClientProperty("paintActive", Boolean.TRUE);
                    else if (property.equals("AbstractViewPane.viewFocusLost"))
                        putClientProperty("paintActive", Boolean.FALSE);
                }
            };
        // An int outside the four constants leaves the icon and tooltip unset.
        setButtonType(buttonType);
    }

    public void addNotify() {
        super.addNotify();
        // Looked up after super.addNotify, which has already made the button displayable; with no
        // AbstractViewPane above it, nothing is registered.
        AbstractViewPane viewPane = getEnclosingViewPane();
        if (viewPane != null)
            viewPane.addPropertyChangeListener(propListener);
    }

    public void removeNotify() {
        // Unregisters before super.removeNotify while the parent chain still reaches the same pane
        // that addNotify found.
        AbstractViewPane viewPane = getEnclosingViewPane();
        if (viewPane != null)
            viewPane.removePropertyChangeListener(propListener);
        super.removeNotify();
        // Reset last so that a button moved to another container starts inactive until its new
        // pane reports focus.
        putClientProperty("paintActive", Boolean.FALSE);
    }

    /**
     * Walks up getParent() until an AbstractViewPane is found; returns null when the top of the
     * hierarchy is reached first.
     */
    private AbstractViewPane getEnclosingViewPane() {
        Component parent = getParent();
        while (parent != null && !(parent instanceof AbstractViewPane))
            parent = parent.getParent();
        return (AbstractViewPane) parent;
    }

    /**
     * Can be called again at any time to switch the same button to another role; an unknown value
     * changes nothing.
     */
    public void setButtonType(int type) {
        switch (type) {
            case TO_MAXIMIZE:
                setIcon(maximizeIcon);
                setToolTipText(LocalizedConstants.TT_Maximize);
                break;
            case TO_MINIMIZE:
                setIcon(minimizeIcon);
                setToolTipText(LocalizedConstants.TT_Minimize);
                break;
            case TO_ICONIFY:
                setIcon(iconifyIcon);
                setToolTipText(LocalizedConstants.TT_Iconify);
                break;
            case TO_CLOSE:
                setIcon(closeIcon);
                setToolTipText(LocalizedConstants.TT_Close);
                break;
        }
    }
}
