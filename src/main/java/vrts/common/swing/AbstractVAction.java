/*
 * Base action whose string constructor parses the pipe-delimited accessibility format, storing the
 * text as the action name and any mnemonic and accelerator under the matching action keys.
 */
package vrts.common.swing;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Abstract base class for implementing actions in the common Java
 * GUI Toolkit.  
 */
public abstract class AbstractVAction extends AbstractAction {
    
    /**
     * Creates new AbstractVAction
     */
    public AbstractVAction() {
    }
    
   /**
    * Allows the subclasses to create actions more uniformly than using
    * the AbstractAction(String s) constructor. Most of the actions will
    * be using the string constructor (Name or Button text|mnemonic|accelerator); 
    * therefore some additional steps are necessary. If the name has an 
    * accelerator and/or a mnemonic, it will process it and assign it to 
    * the appropriate keys.
    * @param VONameWithFormat The name of the action. See AccessibilityHelper
    * for the format. 
    */
    public AbstractVAction(String VONameWithFormat) {
	// parse for the format as defined in AccessibilityHelper
	
	// If the text part is present use it as the name, else keep the whole string
	AccessibilityHelper helper = new AccessibilityHelper(VONameWithFormat);
	// With no text part, such as "|S", the whole raw string, delimiters included, becomes the
	// name. For "Save|S|ctrl S" the name is "Save", the mnemonic is the code of 'S' and the
	// accelerator is ctrl S.
	if(helper.hasText()) VONameWithFormat = helper.getText();
	
	putValue(AbstractAction.NAME,VONameWithFormat);
	if(helper.hasMnemonic())
	    putValue(AbstractAction.MNEMONIC_KEY, new Integer(helper.getMnemonic()));
	if(helper.hasAccelerator())
	    putValue(AbstractAction.ACCELERATOR_KEY, helper.getAccelerator());
	helper = null;
    }

    /**
     * Creates new AbstractVAction
     * @param name The name of the action
     * @param icon The icon of the action
     */
    public AbstractVAction(String name, Icon icon) {
	// The name is parsed first, then the icon is added as the small icon.
	this(name);
	putValue(AbstractAction.SMALL_ICON, icon);
    }

}
