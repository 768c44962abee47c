/*
 * Binds an image button to a CommonAbstractAction. Each constructor builds the button through the
 * superclass, then makes the action the button's action listener and subscribes to the action's
 * property changes. From then on, changes to the action's "enabled" and toolTipText properties are
 * copied onto the button.
 */
package vrts.common.utilities;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

/*
 * Image button driven by a CommonAbstractAction: follows its enabled state
 * and tool tip text.
 */
public class ActionImageButton extends CommonImageButton
{
    /**
     * Property name that processPropertyChangeEvent matches. When an action fires a change under
     * this name, the new value becomes the button's tool tip.
     */
    public static final String TOOLTIP_TEXT_KEY = "toolTipText";

    //Constructors
    public ActionImageButton(CommonAbstractAction action) {
        super();
        listenForAction(action);
    }

    public ActionImageButton(URL image, CommonAbstractAction action) {
        super(image);
        listenForAction(action);
    }

    public ActionImageButton(URL image, CommonAbstractAction action, String toolTipText) {
        this(image, action);
        // The tool tip is set after the action is wired. A later toolTipText event from the action
        // replaces this text.
        setToolTipText(toolTipText);
    }

    public ActionImageButton(URL image, String text, CommonAbstractAction action) {
        super(image, text);
        listenForAction(action);
    }

    //Private methods
    private void listenForAction(CommonAbstractAction action) {
        addActionListener(action);
        action.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {        
                processPropertyChangeEvent(e);
            }
        });
    }

    //Protected methods
    protected void processPropertyChangeEvent(PropertyChangeEvent e) {
        String changedProperty = e.getPropertyName();
        if (changedProperty.equals("enabled")) {
            setEnabled(((Boolean)e.getNewValue()).booleanValue());
        } else if (changedProperty.equals(TOOLTIP_TEXT_KEY)) {
            setToolTipText((String) e.getNewValue());
        }
    }

}
