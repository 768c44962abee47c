/*
 * Base for the DB2 wizard pages: it passes the page id, argument supplier, header texts and a
 * fixed image to the formatted wizard superclass, and by default allows both Next and Back with no
 * help topic. Subclasses register number spinners with addToSpinnersVector and call
 * processSpinnersVector before leaving the page. That call checks every spinner and reports all
 * failing values together in one warning dialog, returning false so the page can stay put.
 */
package vrts.dbext.db2.wizard;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;

public abstract class DB2WizardPanel extends
	vrts.common.utilities.FormattedWizardPanel implements
	vrts.dbext.LocalizedConstants, vrts.dbext.db2.DB2HelpConstants
{

    static final int minimumWidth = 550;
    static final int INDENT = 10;
    static final int TOP_MARGIN = 20;
    static final int BOTTOM_MARGIN = 20;

    boolean relayout = true;
    JLabel header = null;
    Component firstFocus = null;

    public DB2WizardPanel(int id,
	    DB2WizardPanelArgSupplier argSupplier, String header,
	    String subheader)
    {
	// Short form with no main or footer text; both are passed on as null.
	this(id, argSupplier, header, subheader, null, null);
    }

    public DB2WizardPanel(int id,
	    DB2WizardPanelArgSupplier argSupplier, String mainHeader,
	    String subHeader, String mainText, String footerText)
    {

	super(
		id,
		vrts.shared.utilities.SharedUtil
			.getImage(ORACLE_IMAGE_URL), argSupplier,
		mainHeader, subHeader, mainText, footerText);

    }

    public vrts.common.utilities.HelpTopicInfo getHelpTopicInfo()
    {
	return null;
    }

    public boolean canShowNext()
    {
	return true;
    }

    public boolean canGoBack()
    {
	return true;
    }

    /**
     * Null until the first spinner is added, and processSpinnersVector treats null as nothing to
     * check, so pages without spinners always pass.
     */
    protected Vector spinners_ = null;

    protected void addToSpinnersVector(
	    vrts.dbext.DatabaseNumberSpinner spinner)
    {
	if (spinners_ == null)
	    spinners_ = new Vector();
	spinners_.addElement(spinner);
    }

    protected boolean processSpinnersVector()
    {
	boolean ret = true;

	if (spinners_ != null)
	{
	    Vector errors = new Vector();
	    Enumeration e = spinners_.elements();
	    while (e.hasMoreElements())
	    {
		vrts.dbext.DatabaseNumberSpinner spinner = (vrts.dbext.DatabaseNumberSpinner) e
			.nextElement();
		// Despite its name, spinnerError is true when the value is in range, so false here marks a
		// failure.
		boolean spinnerError = spinner.isInRange();
		boolean isBlank = spinner.isBlank();
		boolean allowBlank = spinner.getAllowBlank();

		// if it isn't in range but they want blanks and it is
		// blank,
		// then it is NOT an error...
		if (spinnerError == false
			&& !(isBlank == true && allowBlank == true))
		{
		    // The spinner's own text is collected, so the dialog shows the offending values as the
		    // user typed them.
		    errors.addElement(spinner.getText());
		    ret = false;
		}
	    }

	    if (ret == false)
	    {
		String[] buttons = new String[1];
		buttons[0] = BT_OK;

		// The explanatory message goes in at index 0 so it heads the dialog; with two failing
		// spinners showing "5" and "900", Message has three lines: the message, "5", "900".
		errors.insertElementAt(
			FIELDS_OUT_OF_RANGE_MSG, 0);

		String[] Message = new String[errors.size()];
		errors.copyInto(Message);
		vrts.common.utilities.MultiLineAttentionDlg mdlg = new vrts.common.utilities.MultiLineAttentionDlg(
			vrts.common.utilities.Util.getDialog(this),
			vrts.shared.utilities.SharedUtil
				.getImage(URL_GF_warning), Message,
			buttons, DATA_OUT_OF_RANGE_TITLE);

		mdlg.setDefaultButton(0);
		mdlg.setVisible(true);
	    }
	}

	// False if at least one spinner failed, true otherwise, including when no spinners were
	// registered.
	return ret;
    } // processSpinnersVector

} // DB2WizardPanel
