/*
 * Modal nine-page wizard that gathers an Oracle restore and recovery request into one
 * OracleRMANRestoreTemplate. The constructor builds each page with this dialog as its argument
 * supplier and adds them in order; showing the dialog centers it and opens page 0 with the
 * template. Next and Back first ask the current OracleWizardPanel whether moving is allowed.
 * Finish saves the template if asked and records success in finishButtonPressed_. performLoad runs
 * a load worker behind a progress message and turns its outcome into 0 or -1.
 */
package vrts.dbext;

import java.awt.Rectangle;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.FormattedWizard;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.Util;
import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.nbu.admin.LoadInProgressMessage;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.HostGenderInfoProvider;

public class OracleRestoreWizardDlg extends FormattedWizard implements LocalizedConstants, OracleConstants, OracleWizardPanelArgSupplier
{

    private static int NUM_PANELS = 9;
    private static int HEIGHT = 420;
    private static int WIDTH = 600;
    private static boolean SHOW_HELP = true;
    private static String TITLE = ORACLE_RESTORE_WIZARD_TITLE;

    private IntroPage introPage = null;
    private SelectionPage selectionPage = null;
    private LogonPage logonPage = null;
    private CatalogLogonPage catalogLogonPage = null;
    private RecoveryOptionsPage recoveryOptionsPage = null;
    private PITRestorePage pitRestorePage = null;
    private PITRecoveryPage pitRecoveryPage = null;
    private RecoveryDBStatePage recoveryDBStatePage = null;
    private RecoverLastPage lastPage = null;

    private UIArgumentSupplier uiArgSupplier_;
    
    /**
     * Whether the server is compatible with 6.5.2; only RecoveryDBStatePage receives it.
     */
    private boolean isReleaseVersion652OrHigher = false;
    
    private OracleRMANRestoreTemplate restoreTemplate = null;

    /**
     * Flag set when the finish button is pressed. This will be used by wrapping classes
     * to determine if it's necessary to perform actions on the template.
     */
    public boolean finishButtonPressed_ = false;
    
    /**
     * The Oracle restore wizard
     */
    public OracleRestoreWizardDlg(UIArgumentSupplier uiArgSupplier)
    { 
	super(uiArgSupplier.getFrame(), true, null, NUM_PANELS, WIDTH, HEIGHT, SHOW_HELP, TITLE);

	uiArgSupplier_ = uiArgSupplier;
	
	// Checked once, at construction, against the server named by the argument supplier.
	isReleaseVersion652OrHigher = HostGenderInfoProvider.isHostVersionCompatible(uiArgSupplier.getSubject(),
							      uiArgSupplier.getServerName(),
							      "6.5.2");

	restoreTemplate = new OracleRMANRestoreTemplate();

	// -- Create panels
	introPage           = new IntroPage(this, false);
	selectionPage       = new SelectionPage(this);
	logonPage           = new LogonPage(this);
	catalogLogonPage    = new CatalogLogonPage(this);
	recoveryOptionsPage = new RecoveryOptionsPage(this);
	pitRestorePage      = new PITRestorePage(this);
	pitRecoveryPage     = new PITRecoveryPage(this);
	recoveryDBStatePage = new RecoveryDBStatePage(this, isReleaseVersion652OrHigher);
	lastPage            = new RecoverLastPage(this);

	// -- Add the panels
	addWizardPanel(introPage);
	// The add order fixes the page indexes, so the intro page added above is index 0, the page
	// setVisible opens.
	addWizardPanel(selectionPage);
	addWizardPanel(logonPage);
	addWizardPanel(catalogLogonPage);
	addWizardPanel(recoveryOptionsPage);
	addWizardPanel(pitRestorePage);
	addWizardPanel(pitRecoveryPage);
	addWizardPanel(recoveryDBStatePage);
	addWizardPanel(lastPage);
    } // OracleRestoreWizardDlg
    
  
    public void setVisible(boolean state)
    {
	if (state == true) 
	{
	    Rectangle bounds = getParent().getBounds();
	    Rectangle abounds = getBounds();
	    
	    // Same centering as the login dialog: x = parent.x + (parent.width - width)/2, and
	    // likewise for y.
	    setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
			bounds.y + (bounds.height - abounds.height)/2);

	    // Every showing restarts at the intro page with the current template, so a setTemplate
	    // call has to come before setVisible(true) for this page to receive it.
	    showWizardPanel(0, restoreTemplate);
	}
	super.setVisible(state);
    } // setVisible
    

    /**
     * Method that overrides the abstract base class to disable/enable the
     * source cancel
     */
    public boolean isBusy()
    {
	return false;
    } // isBusy
  
    /** Get the next panel.  Respond to the next button being clicked.
     * Lets the current panel veto forward motion. */
    public void nextButton_clicked() 
    {
	// A panel that returns false from canShowNext keeps the wizard on its page; a null current
	// panel skips the check.
	OracleWizardPanel panel = (OracleWizardPanel) getCurrentPanel();
	if (panel != null && !panel.canShowNext())
	    return;
	super.nextButton_clicked();
    } // nextButton_clicked
    

    /** Cancel button was pressed. Returns back to other dialog.
     */
    public void cancelButton_clicked()
    {
        // Clears the finish flag so a wrapper that checks finishButtonPressed_ after a cancel sees
        // no finished run.
        finishButtonPressed_ = false;
	//clear the status
	uiArgSupplier_.showStatus("");
	super.cancelButton_clicked();
    } // cancelButton_clicked
    
    public void backButton_clicked() 
    {
	OracleWizardPanel panel = (OracleWizardPanel) getCurrentPanel();
	if (panel != null && !panel.canGoBack())
	    return;
	super.backButton_clicked();
    } // backButton_clicked

    public void helpButton_clicked()
    {
	// Help is shown only when the current page supplies a topic.
	OracleWizardPanel wizardPanel = (OracleWizardPanel) getCurrentPanel();
	HelpTopicInfo helpTopicInfo = wizardPanel.getHelpTopicInfo();
	if (helpTopicInfo != null)
	    Util.showHelpTopic(helpTopicInfo.helpSet, helpTopicInfo.helpTopic, Util.getWindow(this));
    } // helpButton_clicked

    /**
     * Perform the finish operation, saving the template first if requested.
     */
    public void finishButton_clicked()
    {
	lastPage.getNextArgument();

	boolean saveSuccessful = false;
	if (restoreTemplate.isSaveTemplate()) {
	    try {
		saveSuccessful = restoreTemplate.oracleConfig.saveTemplate(restoreTemplate);
	    } catch (PortalException e) {
		// A save failure shows the error and leaves saveSuccessful false, so the check below keeps
		// the wizard open.
		showErrorMessage(e.getLocalizedMessage(), TEMPLATE_ERROR_TITLE);
	    }
	}

	// Closes when no save was requested, or when one was requested and succeeded; a failed or
	// refused save keeps the dialog up and finishButtonPressed_ unchanged.
	if (!restoreTemplate.isSaveTemplate() || (restoreTemplate.isSaveTemplate() && saveSuccessful) ) {
	    finishButtonPressed_ = true;
	    uiArgSupplier_.showStatus("");
	    setVisible(false);
	}

    } // finishButton_clicked
    
    /** Real estate taken up by panel. The wizard guarantees the panel will
     * be sized to this width.  The dialog will be this wide plus some
     * maximum height to leave enough room for the buttons */
    public int getPreferredPanelWidth()
    {
	return 400;
    } // getPreferredPanelWidth
    

    /** The default behaviour is to show an image on the left. Most wizards
     * use the common image. You can override this method to specify not
     * to show the image. */
    public boolean isWizardUsingCommonImage()
    {
	return false;
    } // isWizardUsingCommonImage
    
    /** Indicates a backup operation (not restore) */
    public boolean doingBackup()
    {
	return false;
    } // doingBackup

    /** Error message dialog - Just one dialog to reuse */
    private AttentionDialog errMsgDlg = null;

    public void showErrorMessage( String msg, String title )
    {
        // The first call builds the dialog from msg and title; later calls only swap the text and
        // title, and resizeDialog then fits the dialog to the new message.
        if ( errMsgDlg == null ) {

            errMsgDlg = new AttentionDialog(this, msg, title);

        } else { 
            errMsgDlg.setText(msg); 
            errMsgDlg.setTitle(title); 
        }

        AttentionDialog.resizeDialog(errMsgDlg);
        
        errMsgDlg.setVisible(true);
    } // showErrorMessage

    /** The archive logs value and dirty state are not used by the restore wizard */
    public void setArchLogsValue( int val ) { return; }
    /**
     * Returns 0 whatever setArchLogsValue was given.
     */
    public int getArchLogsValue() { return 0; }
    public void setArchLogsDirtyState( boolean val ) { return; }
    public boolean getArchLogsDirtyState() { return false; }


    
    public int performLoad(OracleLoadWorker loadWorker,
			   Object loadArgument,
			   String loadTitle,
			   String loadText) {	
	
	int retVal = 0;
	LoadInProgressMessage loadPending = new LoadInProgressMessage(Util.getDialog(this), true, true);
	if (loadTitle != null) loadPending.setUserLoadMsg(loadTitle);
	if (loadText != null) loadPending.setUserLoadText(loadText);
	// Passes the template's server name, the argument and the worker to startLoad, so oracleConfig
	// must already be set.
	loadPending.startLoad(restoreTemplate.oracleConfig.getServerName(),
			      loadArgument,
			      loadWorker);
	// An error dialog appears only for a load that was not interrupted and ended with a nonzero
	// status; an interrupted load stays silent.
	if (!loadWorker.loadInterrupted && loadWorker.srp != null &&
	    loadWorker.srp.statusCode != 0) {
	    showErrorMessage(loadWorker.srp.errorMessage, TEMPLATE_ERROR_TITLE);
	}
	// Gives -1 for an interrupted load or a nonzero status and 0 otherwise, including when srp is
	// null; status 5 uninterrupted shows the message and returns -1, while an interrupt with
	// status 5 returns -1 silently.
	if ( loadWorker.loadInterrupted ||
	     ((loadWorker.srp != null) && (loadWorker.srp.statusCode != 0)) ) {
	    retVal = -1;
	}
	return retVal;	
    } // performLoad


    /**
     * Replaces the template the wizard works on; finish, performLoad and the next setVisible(true)
     * all use the new one.
     */
    public void setTemplate(OracleRMANRestoreTemplate oracleRMANTemplate) {
	this.restoreTemplate = oracleRMANTemplate;
    }
    
} // OracleRestoreWizardDlg
