/*
 * Runs a modal seven-page wizard that collects DB2 recovery settings into a Template, can save
 * that template through its db2Config, and reports server errors. The constructor builds the pages
 * and registers them. Showing the wizard centers it on its parent and restarts at the intro page
 * with the current template. Next and Back first ask the current DB2WizardPanel whether it allows
 * the move. Finish pulls the last page's values, saves if requested (offering an overwrite when
 * the name exists), and closes only when no save was wanted or the save succeeded. setTemplate
 * must be called before Finish, because finishButton_clicked dereferences restoreTemplate.
 */
package vrts.dbext.db2.wizard.recovery;

import java.awt.Rectangle;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.FormattedWizard;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.Util;
import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.dbext.DatabaseLoadWorker;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.Template;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;
import vrts.dbext.db2.wizard.DatabaseLoginPage;
import vrts.dbext.db2.wizard.IntroPage;
import vrts.dbext.db2.wizard.TemplateSummaryPage;
import vrts.nbu.admin.LoadInProgressMessage;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.db2.exception.DB2PortalException;
import vrts.shared.HostGenderInfoProvider;
import vrts.shared.server.ServerRequestPacket;

/** This class implements Recovery Wizard controls, layout, and behavior.
 */
public class RecoveryWizard extends FormattedWizard implements LocalizedConstants,
    DB2Constants, DB2WizardPanelArgSupplier {
    //data
    private static int NUM_PANELS = 7;
    /**
     * Passed to the FormattedWizard constructor together with NUM_PANELS. WIDTH is also returned
     * by getPreferredPanelWidth.
     */
    private static int HEIGHT = 800;
    private static int WIDTH = 600;
    private static boolean SHOW_HELP = true;
    private static String TITLE = DB2_RECOVERY_WIZARD_TITLE;
    
    // Wizard panels
    private IntroPage introPage = null;
    private DatabaseLoginPage loginPage = null;
    private TimePeriodsPage periodsPage = null;
    private RestoreOptionsPage restorePage = null;
    private RecoveryOptionsPage recoveryPage = null;
    private TemplateSummaryPage summaryPage = null;
    private RecoveryLastPage lastPage = null;
    private UIArgumentSupplier uiArgSupplier_;

    // Template to hold get user options from wizard panels
    private Template restoreTemplate = null;

    // Did the user press the Finish button?
    public boolean finishButtonPressed_ = false;

    /**
     * Result of asking the server whether its version is compatible with "6.5.2". Only the time
     * periods page receives it.
     */
    private boolean isReleaseVersion652OrHigher = false;

    public RecoveryWizard(UIArgumentSupplier uiArgSupplier) {
        super(
            uiArgSupplier.getFrame(),
            true, // Is modal
            null, // No wizard images
            NUM_PANELS,
            WIDTH,
            HEIGHT,
            SHOW_HELP,
            TITLE);

        uiArgSupplier_ = uiArgSupplier;
        // Computed before the pages are built, because TimePeriodsPage takes the result as a
        // constructor argument.
        isReleaseVersion652OrHigher =
            HostGenderInfoProvider.isHostVersionCompatible(
                uiArgSupplier.getSubject(),
                uiArgSupplier.getServerName(),
                "6.5.2");

   
        introPage = new IntroPage(this, false);
        loginPage = new DatabaseLoginPage(this, false);
        periodsPage = new TimePeriodsPage(this, isReleaseVersion652OrHigher);
        restorePage = new RestoreOptionsPage(this);
        recoveryPage = new RecoveryOptionsPage(this);
        summaryPage = new TemplateSummaryPage(this, RECOVERY_TEMPLATE_SUMMARY_PAGE, false);
        lastPage = new RecoveryLastPage(this);

        // Seven panels are added, matching the NUM_PANELS count given to the base constructor.
        addWizardPanel(introPage);
        addWizardPanel(loginPage);
        addWizardPanel(periodsPage);
        addWizardPanel(restorePage);
        addWizardPanel(recoveryPage);
        addWizardPanel(summaryPage);
        addWizardPanel(lastPage);
    }

    @Override
    public void setVisible(boolean b) {
        if (b) {
            // Centers the wizard on its parent. For example, a parent at x=100 with width 1000 and
            // a wizard width of 600 gives x = 100 + (1000 - 600) / 2 = 300; y is computed the same
            // way.
            Rectangle bounds = getParent().getBounds();
            Rectangle abounds = getBounds();
            setLocation(bounds.x + (bounds.width - abounds.width) /2,
                bounds.y + (bounds.height - abounds.height) /2);

            // Every time the wizard is shown it starts again at the intro page, passing whatever
            // template setTemplate last stored.
            showWizardPanel(INTRO_PAGE, restoreTemplate);
        }
        
        super.setVisible(b);
    }

    public boolean isBusy() {
        return false;
    }

    @Override
    public void nextButton_clicked() {
        // Only the current page decides whether Next may proceed. When getCurrentPanel is null,
        // the base class handles the click unchecked.
        DB2WizardPanel panel = (DB2WizardPanel) getCurrentPanel();
        if (panel != null) {
            // Don't proceed if current panel disallows next step.
            if (!panel.canShowNext()) {
                return;
            }
        }

        super.nextButton_clicked();
    }

    @Override
    public void cancelButton_clicked() {
        // Cancel clears the finish flag and the status text, so callers reading
        // finishButtonPressed_ see false after a cancel.
        finishButtonPressed_ = false;
        uiArgSupplier_.showStatus("");
        super.cancelButton_clicked();
    }

    @Override
    public void backButton_clicked() {
        DB2WizardPanel panel = (DB2WizardPanel) getCurrentPanel();
        if (panel != null) {
            // Don't proceed if current panel disallows back step.
            if (!panel.canGoBack()) {
                return;
            }
        }

        super.backButton_clicked();
    }

    /**
     * Show the help index with the contents of the corresponding page
     * selected.
     */
    public void helpButton_clicked() {
        DB2WizardPanel wizardPanel = (DB2WizardPanel) getCurrentPanel();
        // Help is shown only when the page supplies a topic; a null topic makes the button do
        // nothing.
        HelpTopicInfo helpTopicInfo = wizardPanel.getHelpTopicInfo();

        if (helpTopicInfo != null) {
            Util.showHelpTopic(helpTopicInfo.helpSet, helpTopicInfo.helpTopic, Util.getWindow(this));
        }
    }

    public void finishButton_clicked() {
        // Called for its effect of storing the last page's choices in the template; the returned
        // value is not used.
        lastPage.getNextArgument();

        boolean saveSuccessful = false;
        if (restoreTemplate.isSaveTemplate()) {
			int saveStatus = 0;
			int overwriteStatus = 0;
			String errorMessage = null;
			boolean isPortalException = false;
			boolean overwriteFailed = false;
            try {
                // First attempt saves without overwrite. A DB2PortalException carrying
                // FILE_EXISTS_STATUS means the template name is already taken.
                saveSuccessful = restoreTemplate.db2Config.saveTemplate(restoreTemplate);

            } catch (DB2PortalException e) {
                saveStatus = e.getStatusCode();
                errorMessage = e.getLocalizedMessage();
                if (saveStatus == FILE_EXISTS_STATUS) {
                    // Template name exists in the system.
                    // Ask to user if they want to 'cancel' or 'overwrite'
                    String btnStrings[] = new String[2];
                    btnStrings[0] = LocalizedConstants.BT_Yes;
                    btnStrings[1] = LocalizedConstants.BT_No;
                    AttentionDialog opInitDlg = new AttentionDialog(
                            Util.getFrame(this),
                            e.getLocalizedMessage(),
                            btnStrings);
                    opInitDlg.setTitle(SAVE_TITLE);
                    opInitDlg.setVisible(true);

                    // Choosing Yes (index 0) retries the save with the overwrite flag set;
                    // choosing No skips the retry.
                    if (opInitDlg.getSelectedButtonIndex() == 0 /* yes*/)  {
                        boolean isOverwriteSuccessful = false;
                        try {
                            isOverwriteSuccessful = restoreTemplate.db2Config.saveTemplate(restoreTemplate, true);
                            
                        } catch (DB2PortalException dpe){
                            overwriteStatus = dpe.getStatusCode();
                            errorMessage = dpe.getLocalizedMessage();
                            
                        }catch (PortalException pe) {
							isPortalException = true;
                        }
                        // An overwrite that returns false without throwing sets overwriteFailed
                        // and clears errorMessage, so the generic TEMPLATE_ERROR_MSG is shown
                        // instead of the earlier "exists" text.
                        if (isOverwriteSuccessful) {
                            saveSuccessful = true;
                        } else if (overwriteStatus == 0 && !isPortalException) {
                            overwriteFailed = true;
                            errorMessage = null;
                        }
                    }
                }
            } catch (PortalException e) {
				isPortalException = true;
            }
			// Choosing No after a name clash leaves saveStatus equal to FILE_EXISTS_STATUS,
			// overwriteStatus at 0 and both flags false. In that case no error dialog appears, and
			// because saveSuccessful stays false the wizard also stays open.
			if (!saveSuccessful && 
				(
					isPortalException ||
					overwriteFailed ||
					saveStatus != FILE_EXISTS_STATUS ||
					overwriteStatus != 0
				)
			   ) {
				String dispErrorMessage = TEMPLATE_ERROR_MSG;
				if (errorMessage != null) {
					dispErrorMessage = errorMessage;
				}
                showErrorMessage(
                        dispErrorMessage, 
                        TEMPLATE_ERROR_TITLE);
            }
        }
        // The wizard hides and sets the finish flag only when saving was not requested or it
        // succeeded; after any failed save it remains visible.
        if (!restoreTemplate.isSaveTemplate() ||
            ( restoreTemplate.isSaveTemplate() && saveSuccessful)){
            finishButtonPressed_ = true;
            uiArgSupplier_.showStatus("");
            setVisible(false);
        }
    }

    public int getPreferredPanelWidth() {
        return WIDTH;
    }

    public boolean isWizardUsingCommonImage() {
        return false;
    }

    public boolean doingBackup() {
        return false;
    }
    
    /**
     * A single error dialog is created on first use and reused for every later message.
     */
    private AttentionDialog errMsgDlg = null;

    @Override
    public void showErrorMessage(String msg, String title) {
        if (errMsgDlg == null) {
            errMsgDlg = new AttentionDialog(this, msg, title);
        } else {
            errMsgDlg.setText(msg);
            errMsgDlg.setTitle(title);
        }
        // The dialog is resized after its text changes, so a reused dialog fits the new message.
        AttentionDialog.resizeDialog(errMsgDlg);
        errMsgDlg.setVisible(true/*block ui*/);
    }
    
    public void setTemplate(Template restoreTemplate) {
        this.restoreTemplate = restoreTemplate;
    }

    /**
     * The archive-log accessors are fixed for this wizard: the getters return 0 and false, and the
     * setters ignore their argument.
     */
    public int getArchLogsValue() {
        return 0;
    }

    public void setArchLogsValue(int value) {
    
    }

    public boolean getArchLogsDirtyState() {
        return false;
    }

    public void setArchLogsDirtyState(boolean state) {
        
    }
    
    @Override
    public int performLoad(DatabaseLoadWorker worker, Object object, String title, String text) {
        // Returns 0 on success, or -1 when the load was interrupted or the server reported a
        // nonzero status.
        int retVal = 0;

        LoadInProgressMessage loadPending = new LoadInProgressMessage(Util.getDialog(this), true, true);
        if (title != null) {
            loadPending.setUserLoadMsg(title);
        }

        if (text != null) {
            loadPending.setUserLoadText(text);
        }

        // initiate the database function
        loadPending.startLoad(restoreTemplate.db2Config.getServerName(), object, worker);

        // get info about the load that just finished
        boolean interrupted = worker.isLoadInterrupted();
        // The packet may be null, and every use below checks for that.
        ServerRequestPacket srp = worker.getServerRequestPacket();

        // display the message if the requested load is not an 'interrupted' load
        // and it responded with an error from the server
        if (!interrupted && srp != null && srp.statusCode != 0) {
            showErrorMessage(srp.errorMessage, TEMPLATE_ERROR_TITLE);
        }
        
        // For example, an interrupted load returns -1 with no dialog, while a completed load with
        // statusCode 5 shows the server's message and also returns -1.
        if (interrupted || (srp != null && srp.statusCode != 0)) {
            retVal = -1;
        }
        return retVal;
    }
}
