/*
 * Drives an eight-page wizard that gathers Oracle archiver backup settings into an
 * OracleRMANBackupTemplate, which setTemplate must supply before the wizard is shown. The
 * constructor builds each page with this dialog as its argument supplier, adds the pages in
 * display order, and subscribes both option pages to template loads from the selection page. The
 * current page may veto Next or Back. Finish pushes the last page's values into the template and
 * optionally saves it, and performLoad runs loads behind a progress message. The archive log count
 * and its dirty flag are shared state that Finish and Cancel reset.
 */
package vrts.dbext;

import java.awt.Dimension;
import java.awt.Rectangle;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.FormattedWizard;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.Util;
import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.nbu.admin.LoadInProgressMessage;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

public class OracleArchiverBackupWizardDlg extends FormattedWizard
        implements LocalizedConstants, OracleConstants, OracleWizardPanelArgSupplier {
    /**
     * Constant as total number of panels
     */
    private static int NUM_PANELS = 8;

    /**
     * Constant of default Initialization dimension
     */
    private static int HEIGHT = 200;
    private static int WIDTH = 500;
    private static boolean SHOW_HELP = true;
    private static String TITLE = ORAARC_BACKUP_WIZARD_TITLE;

    /**
     * Other declarations
     */
    private IntroPage introPage = null;
    private SelectionPage selectionPage = null;
    private LogonPage logonPage = null;
    private CatalogLogonPage catalogLogonPage = null;
    private ArchiverBackupOptions1Page archiverBackupOptions1Page = null;
    private ArchiverBackupOptions2Page archiverBackupOptions2Page = null;
    private DatabaseStatePage dbStatePage = null;
    private RedoLogsPage redoLogsPage = null;
    private ConfigVarsPage configVarsPage = null;
    private BackupLimitsPage backupLimitsPage = null;
    private LastPage lastPage = null;

    private OracleRMANBackupTemplate backupTemplate_ = null;

    private UIArgumentSupplier uiArgSupplier_;
    private OTAArgumentSupplier otaArgSupplier_;

    /**
     * -1 means no archive log count is held; Finish and Cancel restore -1 and mark the count dirty
     * so it starts unset again.
     */
    private int archLogsValue_ = -1;
    // we want this to be true at the beginning
    private boolean archLogsDirty_ = true;

    /**
     * Set only when Finish closes the dialog and cleared by Cancel, so callers can read it after
     * the dialog closes.
     */
    public boolean finishButtonPressed_ = false;

    /**
     * Constructor
     */
    public OracleArchiverBackupWizardDlg(UIArgumentSupplier uiArgSupplier) {
        super(uiArgSupplier.getFrame(), true, null,
                NUM_PANELS, WIDTH, HEIGHT, SHOW_HELP, TITLE);


        uiArgSupplier_ = uiArgSupplier;

        //create the necessary Panels
        introPage = new IntroPage(this, true, true);
        // Pages are built in archiver backup mode. Their order of addition below gives their
        // indices 0 to 7, which LogonPage's getNextPanel and LastPage's 7 rely on.
        logonPage = new LogonPage(this, true, true);
        catalogLogonPage = new CatalogLogonPage(this);
        redoLogsPage = new RedoLogsPage(this);
        selectionPage = new SelectionPage(this, true);
        archiverBackupOptions1Page = new ArchiverBackupOptions1Page(this);
        archiverBackupOptions2Page = new ArchiverBackupOptions2Page(this);
        lastPage = new LastPage(this, 7, true);

        //put panels into FormattedWizard
        addWizardPanel(introPage);
        addWizardPanel(logonPage);
        addWizardPanel(catalogLogonPage);
        addWizardPanel(redoLogsPage);
        addWizardPanel(selectionPage);
        addWizardPanel(archiverBackupOptions1Page);
        addWizardPanel(archiverBackupOptions2Page);
        addWizardPanel(lastPage);

        // add the load listener to the archivelog selector
        selectionPage.addTemplateLoadListener(archiverBackupOptions1Page);
        // Both option pages are notified when the selection page loads a template.
        selectionPage.addTemplateLoadListener(archiverBackupOptions2Page);
    }
    //===========================================================================

    /**
     * override setVisible to center the dialog and show the intro page
     */
    public void setVisible(boolean visible) {
        // parent and current dialog size
        if (visible) {
            // Centres the dialog over its parent. With the parent at x 100 and 800 wide and this
            // dialog 500 wide, x becomes 100 + (800 - 500) / 2 = 250; the same is done vertically.
            Rectangle bounds = getParent().getBounds();
            Rectangle abounds = this.getBounds();

            this.setLocation(bounds.x + (bounds.width - abounds.width) / 2,
                    bounds.y + (bounds.height - abounds.height) / 2);

            // Always restarts at page 0 with the template from setTemplate, so setTemplate must be
            // called before showing.
            this.showWizardPanel(0,
                    this.backupTemplate_);

            // Then calls setFirstTimeShown(false) on every page index.
            for (int i = 0; i < NUM_PANELS; i++) {
                this.getPanel(i).setFirstTimeShown(false);
            }
        }

        // Hiding skips the centring and the reset and just passes through.
        super.setVisible(visible);
    }
    //===========================================================================

    /**
     * interface method
     */
    public boolean isBusy() {
        return false;
    }

    public void finishButton_clicked() {
        // 1. Update the template data from the last page
        lastPage.getNextArgument();

        // 2. Save the template only if the template save option is chosen and done successfully.
        boolean saveSuccessful = false;

        // A PortalException is reported and leaves saveSuccessful false, so the wizard stays open
        // for another try or a cancel; a false result from saveTemplate also keeps it open.
        if (backupTemplate_.isSaveTemplate()) {
            try {
                saveSuccessful = backupTemplate_.oracleConfig.saveTemplate(backupTemplate_);
            } catch (PortalException pe) {
                showErrorMessage(pe.getLocalizedMessage(),
                        TEMPLATE_ERROR_TITLE);
            }
        }

        // 3. Close the wizard
        if (backupTemplate_.isSaveTemplate() && saveSuccessful ||
                backupTemplate_.isSaveTemplate() == false) {
            // Reached when no save was requested or the save succeeded.
            finishButtonPressed_ = true;
            // clean up the granule and archive log count strings in status line
            archLogsValue_ = -1;
            archLogsDirty_ = true;
            // Clears the status line, as Cancel also does.
            uiArgSupplier_.showStatus("");
            setVisible(false);
        }
    }
    //===========================================================================

    public int getPreferredPanelWidth() {
        // Never narrower than 400: a preferred width of 350 gives 400, while 520 stays 520.
        Dimension dim = super.getPreferredSize();
        return Math.max(400, dim.width);
    }
    //===========================================================================

    public boolean isWizardUsingCommonImage() {
        // to make the Oracle wizard have the consistent look,
        // don't use the common wizard image
        return false;
    }
    //===========================================================================

    /*
     * OracleWizardPanelArgSupplier methods
     */
    public boolean doingBackup() {
        // this wizard is for backup only
        return true;
    }
    //===========================================================================
    /*
     * Sets the template that is shown when the wizard is opened.
     */

    public void setTemplate(OracleRMANBackupTemplate backupTemplate) {
        // The reference is stored as is and handed to page 0 each time the wizard is shown.
        backupTemplate_ = backupTemplate;
    }
    //===========================================================================

    /**
     * Error message dialog
     */
    private AttentionDialog errMsgDlg = null;

    /**
     * One AttentionDialog is created on first use and reused; later calls only replace its text
     * and title, and it is resized to fit before being shown.
     */
    public void showErrorMessage(String errorMsg, String title) {
        if (errMsgDlg == null) {
            errMsgDlg = new AttentionDialog(this, errorMsg, title);
        } else {
            errMsgDlg.setText(errorMsg);
            errMsgDlg.setTitle(title);
        }
        AttentionDialog.resizeDialog(errMsgDlg);
        errMsgDlg.setVisible(true);
    }
    //===========================================================================

    public int getArchLogsValue() {
        return archLogsValue_;
    }
    //===========================================================================

    public void setArchLogsValue(int value) {
        archLogsValue_ = value;
    }
    //===========================================================================

    public boolean getArchLogsDirtyState() {
        return archLogsDirty_;
    }
    //===========================================================================

    public void setArchLogsDirtyState(boolean dirty) {
        archLogsDirty_ = dirty;
    }
    //===========================================================================

    public void nextButton_clicked() {
        // The cast assumes every page is an OracleWizardPanel; a null current page skips the veto
        // and goes straight to the framework.
        OracleWizardPanel panel = (OracleWizardPanel) getCurrentPanel();

        if (panel != null) {
            if (!panel.canShowNext())
                return;
        }

        super.nextButton_clicked();
    }
    //===========================================================================

    /**
     * On cancel, we need to clean up the status line as well
     */
    public void cancelButton_clicked() {
        // Clears the Finish flag, the status line and the archive log state before the framework
        // closes the wizard.
        finishButtonPressed_ = false;
        //clean up the status line
        uiArgSupplier_.showStatus("");

        // clean up the granule and archive log count strings in status line
        archLogsValue_ = -1;
        archLogsDirty_ = true;

        super.cancelButton_clicked();
    }
    //===========================================================================

    //give the panels on this wizard a chance to nix a "back" request.
    public void backButton_clicked() {
        // Same veto rule as Next, using canGoBack.
        OracleWizardPanel panel = (OracleWizardPanel) getCurrentPanel();

        if (panel != null) {
            if (!panel.canGoBack())
                return;
        }

        super.backButton_clicked();
    }

    public void helpButton_clicked() {
        // A page that returns null help info shows nothing.
        OracleWizardPanel wizardPanel = (OracleWizardPanel) getCurrentPanel();

        HelpTopicInfo helpTopicInfo = wizardPanel.getHelpTopicInfo();

        if (helpTopicInfo != null)
            Util.showHelpTopic(helpTopicInfo.helpSet, helpTopicInfo.helpTopic,
                    Util.getWindow(this));
    }
    //===========================================================================

    /**
     * Runs the given load worker with a progress message and reports
     * any error status it returns.
     *
     * @param worker OracleLoadWorker object specific to the type of load
     *               operation to be performed
     * @param args   Object passed to OracleLoadWorker methods
     * @param title  String title for the load message
     * @param msg    String text for the load message
     * @return -1 if the load was interrupted or failed, otherwise 0
     */
    public int performLoad(OracleLoadWorker worker, Object args, String title, String msg) {
        int retVal = 0;

        // The progress message is parented to this dialog's window, and the worker runs against
        // the server named in the template's config.
        LoadInProgressMessage loadPending =
                new LoadInProgressMessage(Util.getDialog(this), true, true);
        if (title != null)
            loadPending.setUserLoadMsg(title);
        if (msg != null)
            loadPending.setUserLoadText(msg);
        loadPending.startLoad(backupTemplate_.oracleConfig.getServerName(),
                args, worker);

        // An error dialog appears only for a failure that wasn't interrupted; an interruption
        // returns -1 with no dialog. With srp null and no interruption, nothing is shown and 0 is
        // returned.
        if (worker.loadInterrupted == false &&
                worker.srp != null &&
                worker.srp.statusCode != 0)
        {
            showErrorMessage(worker.srp.errorMessage, TEMPLATE_ERROR_TITLE);
        }
        //If the load is interrupted or failed, return -1, otherwise 0
        if (worker.loadInterrupted || (worker.srp != null && worker.srp.statusCode != 0))
            retVal = -1;

        return retVal;
    }
}
