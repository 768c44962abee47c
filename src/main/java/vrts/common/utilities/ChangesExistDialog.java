/*
 * Wraps a two-button AttentionDialog that shows a translated message and question asking whether
 * unsaved changes should be discarded. setVisible passes straight to that dialog, and getResult
 * maps the chosen button index to YES or NO.
 */
package vrts.common.utilities;

import java.awt.Frame;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.ResourceTranslator;

/**
 * Provides a dialog that asks the user whether the
 * unsaved changes should be discarded.
 */

 
public class ChangesExistDialog
    implements LocalizedConstants 
{
	public final static int NO		=    0;
	public final static int YES		=    1;
	
    private static final String myMessage =
	ResourceTranslator.translateDefaultBundle("JcMMN__Msg01","Changes have been made that are not saved.");
    private static final String myQuestion =
	ResourceTranslator.translateDefaultBundle("JcMMN__Qst01","\n\nDo you want to discard these changes and continue?");
    private AttentionDialog myAttnDlg = null;

    public ChangesExistDialog (Frame parent) {
    	String[] buttonLabels = new String[2];
	buttonLabels[0] = BT_Yes;
	buttonLabels[1] = BT_No;
	
	myAttnDlg = new AttentionDialog(parent, myMessage + myQuestion, buttonLabels, 400, 125);
    }

    public void setVisible(boolean b) {
	myAttnDlg.setVisible(b);
    }

    public int getResult () {
    	// Index 0 is the Yes label, so it gives YES; any other index gives NO.
    	return (myAttnDlg.getSelectedButtonIndex() == 0 ? YES : NO);
	}
}
