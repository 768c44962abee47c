/*
 * First page of the DB2 backup or recovery wizard: it shows a welcome label and three message
 * labels chosen by mode, above a fixed footer. The template it receives in initialize is returned
 * unchanged from getNextArgument for the login page, which always comes next. The help topic also
 * depends on the mode.
 */
package vrts.dbext.db2.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import vrts.common.utilities.MultilineLabel;
import vrts.dbext.LocalizedConstants;
import vrts.nbu.admin.icache.dbext.db2.dto.IDB2Template;

public class IntroPage extends DB2WizardPanel implements
	vrts.dbext.LocalizedConstants, vrts.dbext.db2.DB2Constants
{

    IDB2Template db2Template = null;
    boolean doingBackup = true;

    public IntroPage(DB2WizardPanelArgSupplier argSupplier,
	    boolean doingBackup)
    {

	// No main or sub header, only the footer text.
	super(INTRO_PAGE, argSupplier, null, null, null,
		INTRO_FOOTER);

	// The mode goes to the body as an argument because the doingBackup field is still at its
	// default until the next line assigns it.
	InternalIntroPage page = new InternalIntroPage(
		doingBackup);
	setBody(page);
	this.doingBackup = doingBackup;

    }

    public boolean isBusy()
    {
	return false;
    }

    public void cleanup()
    {
    }

    public int getNextPanel()
    {
	return DATABASE_LOGIN_PAGE;
    }

    public int getPreviousPanel()
    {
	// The intro panel is the first panel, so return -1 if
	// something calls this method.
	return -1;
    }

    public void initialize(Object initObject)
    {
	// Kept only to be handed on unchanged by getNextArgument.
	db2Template = (IDB2Template) initObject;
    }

    public Object getNextArgument()
    {
	return db2Template;
    }

    vrts.common.utilities.HelpTopicInfo myHelp = null;

    /**
     * Unlike the login page, a new topic object is created on every call.
     */
    public vrts.common.utilities.HelpTopicInfo getHelpTopicInfo()
    {
	if (doingBackup)
	    myHelp = new vrts.common.utilities.HelpTopicInfo(
		    "DB2", "IDD_DB2BACKUP_WELCOME");
	else
	    myHelp = new vrts.common.utilities.HelpTopicInfo(
		    "DB2", "IDD_DB2RESTORE_WELCOME");

	return myHelp;
    } // end getHelpTopicInfo

    private class InternalIntroPage extends JPanel
    {
	MultilineLabel welcome = null;
	MultilineLabel message1 = null;
	MultilineLabel message2 = null;
	MultilineLabel message3 = null;

	public InternalIntroPage(boolean doingBackup)
	{

	    GridBagLayout gbl = new GridBagLayout();
	    setLayout(gbl);

	    String welcomeString = null;
	    String messageString1 = null;
	    String messageString2 = null;
	    String messageString3 = null;

	    if (doingBackup)
	    {
		welcomeString = LocalizedConstants.DB2_BACKUP_INTRO_WELCOME_LABEL;
		messageString1 = LocalizedConstants.DB2_BACKUP_INTRO_MESSAGE1_LABEL;
		messageString2 = LocalizedConstants.DB2_BACKUP_INTRO_MESSAGE2_LABEL;
		messageString3 = LocalizedConstants.DB2_BACKUP_INTRO_MESSAGE3_LABEL;
	    }
	    else
	    {
		welcomeString = LocalizedConstants.DB2_RECOVERY_INTRO_WELCOME_LABEL;
		messageString1 = LocalizedConstants.DB2_RECOVERY_INTRO_MESSAGE1_LABEL;
		messageString2 = LocalizedConstants.DB2_RECOVERY_INTRO_MESSAGE2_LABEL;
		messageString3 = LocalizedConstants.DB2_RECOVERY_INTRO_MESSAGE3_LABEL;
	    }
	    welcome = new MultilineLabel(welcomeString, 1, 30);

	    // This one constraints object is reused for all four labels, with only gridy and weighty
	    // changing, so all labels share the north-west anchor, horizontal fill and bottom margin.
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.weightx = 1.0f;
	    gbc.weighty = 0f;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, 0, BOTTOM_MARGIN, 0);

	    gbl.setConstraints(welcome, gbc);
	    add(welcome);

	    message1 = new MultilineLabel(messageString1, 1, 30);

	    gbc.gridy = 1;
	    gbl.setConstraints(message1, gbc);
	    add(message1);

	    // weighty is still 0 from the welcome label; only the row changes here.
	    gbc.weighty = 0f;
	    gbc.gridy = 2;
	    message2 = new MultilineLabel(messageString2, 1, 30);

	    gbl.setConstraints(message2, gbc);
	    add(message2);

	    // The last label takes the remaining vertical space.
	    gbc.gridy = 3;
	    gbc.weighty = 1.0f;
	    message3 = new MultilineLabel(messageString3, 1, 30);

	    gbl.setConstraints(message3, gbc);
	    add(message3);
	}

    }
}
