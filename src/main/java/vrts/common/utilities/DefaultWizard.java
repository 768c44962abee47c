/*
 * Abstract LightWizard base that gives wizard panels a handle back to the wizard. The constructors
 * pass all layout and image settings to LightWizard unchanged. clickCancelButton runs the same
 * cancel path as the cancel button, getParentDialog returns the wizard itself, and
 * isWizardUsingCommonImage reports whether LightWizard created an image canvas. The debug helpers
 * route messages through Debug under this object.
 */
package vrts.common.utilities;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.JDialog;

import vrts.shared.utilities.Debug;

/**
 * DefaultWizard serves as superclass for any LightWizard implemetation
 * that needs interaction from DefaultWizardPanel.
 * The following functionality is provided:
 * <UL type=disk>
 * <LI>Interface for cancel button click (clickCancelButton)
 *     used in DefaultWizardPanel when it is going to be disposed. 
 * <LI>Access to this wizard as a JDialog (getParentDialog).
 * <LI>Query whether the wizard uses an image (isWizardUsingCommonImage).
 * </UL>
 */
public abstract class DefaultWizard 
    extends LightWizard 
    implements DefaultWizardPanelArgSupplier 
{

    // -- ctors
    //-------------------------------------------------------------
    public DefaultWizard( Frame frame, boolean modal, Image image, 
                          int maxItems, int topSpecialAreaHeight, 
                          int currentItemTextHeight, 
                          boolean backButtonOnLeft)
    {
	super( frame, modal, image, maxItems, topSpecialAreaHeight, 
               currentItemTextHeight, backButtonOnLeft);
    }
    //-------------------------------------------------------------
    public DefaultWizard( Frame frame, boolean modal, Image image, 
                          int maxItems, int topSpecialAreaHeight, 
                          int currentItemTextHeight, 
                          boolean backButtonOnLeft, String[] stritems)
    {
	// The variant that also passes the item strings on to LightWizard.
	super( frame, modal, image, maxItems, topSpecialAreaHeight, 
               currentItemTextHeight, backButtonOnLeft, stritems);
    }
    //-------------------------------------------------------------
    public DefaultWizard( Dialog dialog, boolean modal, Image image, 
                          int maxItems, int topSpecialAreaHeight, 
                          int currentItemTextHeight, 
                          boolean backButtonOnLeft)
    {
	// Owned by a Dialog instead of a Frame; no item-string form exists for a Dialog owner.
	super( dialog, modal, image, maxItems, topSpecialAreaHeight, 
               currentItemTextHeight, backButtonOnLeft);
    }
    //-------------------------------------------------------------
    public void clickCancelButton()
    {
	// Runs the inherited cancel handler exactly as the button would.
	cancelButton_clicked();
    }
    
    ///-------------------------- Start Public API for users of DefaultWizard
    /**
     * Returns this object as a JDialog.
     * ---------------------------- 
     */
    public JDialog getParentDialog() {
	return this;
    }
    /**
     * This is a query method which tells you if the
     * DefaultWizard is using the image capability or not.
     * ---------------------------- 
     */
    public boolean isWizardUsingCommonImage() {
	// imageCanvas is inherited from LightWizard; a non-null canvas means the image is in use.
	if (imageCanvas != null) {
	    return true;
	}
	return false;
    }
    ///-------------------------- End Public API for users of DefaultWizard

    //
    // Debug stuff.  Made protected so that subclasses that may be more
    // "compartmentalized" can make use of them.
    //
    protected void errorPrintln(String s) {
	// Errors are sent through debugPrintln at level -1.
	debugPrintln(-1, s);
    }
    protected void debugPrintln(int level, String s) {
	Debug.println(this, level, s);
    }

} // end class DefaultWizard
