package vrts.dbext.db2.wizard.backup;

import java.awt.Dimension;
import java.awt.Rectangle;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.FormattedWizard;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.Util;
import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.dbext.DatabaseLoadWorker;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.db2.BackupTemplate;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;
import vrts.dbext.db2.wizard.DatabaseLoginPage;
import vrts.dbext.db2.wizard.IntroPage;
import vrts.dbext.db2.wizard.TemplateSummaryPage;
import vrts.nbu.admin.LoadInProgressMessage;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.db2.exception.DB2PortalException;
import vrts.shared.server.ServerRequestPacket;

/**
 * The main dialog for the DB2 Wizard.
 */
public class BackupWizard extends FormattedWizard
						  implements LocalizedConstants, 
									 vrts.nbu.client.JBP.LocalizedConstants,
						  			 DB2Constants, 
						  			 DB2WizardPanelArgSupplier {

	/**
	 * Set the number of wizard pages for this wizard 
	 */
	static private int NUM_PANELS = 6;

	/**
	 * Set the height/width for this wizard
	 */
	static private int HEIGHT = 800;
	static private int WIDTH = 600;
	static private boolean SHOW_HELP = true;
	static private String TITLE = DB2_BACKUP_WIZARD_TITLE;

	//the wizard pages
	private IntroPage introPage = null;
	private DatabaseLoginPage loginPage = null;
	private InitialSettingsPage settingsPage = null;
	private BackupOptionsPage optionsPage = null;
	private TemplateSummaryPage summaryPage = null;
	private BackupLastPage lastPage = null;

	//the template that records the user's choices
	private BackupTemplate backupTemplate_ = null;   

	private UIArgumentSupplier uiArgSupplier_;
	
	public boolean finishButtonPressed_ = false;
		
	/**
	 * Constructor
	 */
	public BackupWizard(UIArgumentSupplier uiArgSupplier) {
			
		//call the super constructor
		super(uiArgSupplier.getFrame(), true, null, NUM_PANELS, WIDTH, HEIGHT, SHOW_HELP, TITLE);
		uiArgSupplier_ = uiArgSupplier;
				
		//create the new panels and add them to the wizard
		introPage = new IntroPage(this, true);
		loginPage = new DatabaseLoginPage(this, true);
		settingsPage = new InitialSettingsPage(this);	
		optionsPage = new BackupOptionsPage(this);		
		summaryPage = new TemplateSummaryPage(this, BACKUP_TEMPLATE_SUMMARY_PAGE, true);
		lastPage = new BackupLastPage(this);
		
		addWizardPanel(introPage);
		addWizardPanel(loginPage);
		addWizardPanel(settingsPage);
		addWizardPanel(optionsPage);
		addWizardPanel(summaryPage);
		addWizardPanel(lastPage);
		
		//add the listeners
		settingsPage.addTemplateLoadListener(optionsPage);
	}
	
	public void setVisible(boolean b) {
		
		if (b) {
			//centering
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();
			setLocation(	bounds.x + (bounds.width - abounds.width)/2,
							bounds.y + (bounds.height - abounds.height)/2);

			//show the first wizard page
			showWizardPanel(INTRO_PAGE, backupTemplate_);
			for (int i = 0; i < NUM_PANELS; i++) {
			
				getPanel(i).setFirstTimeShown(false);
			}
		}
		super.setVisible(b);
	}
	
	/**
	 *		This wizard is never busy.
	 *		
	 *		@return 	always false
	 */
	public boolean isBusy() {
		return false;
	}
	
	/**
	 * Override the finishButton_clicked method in the wizard.
	 */
	public void finishButton_clicked() {
	
		lastPage.getNextArgument();
		boolean	saveSuccessful = false;
		
		if (backupTemplate_.isSaveTemplate()) {
			
			//save the template
			int saveStatus=0;
			int overwriteStatus=0;
			String errorMessage = null;
			boolean isPortalException=false;
			boolean overwriteFailed=false;
			
			try {
				saveSuccessful = backupTemplate_.db2Config.saveTemplate(backupTemplate_);
			}
			catch (DB2PortalException e) {
			saveStatus = e.getStatusCode();
			errorMessage = e.getLocalizedMessage();
			
			//status 3: the template already exists
			if (e.getStatusCode() == FILE_EXISTS_STATUS) {
				
				//display the dialog
				String[] btnStrings=new String[2];
				btnStrings[0] = vrts.nbu.client.JBP.LocalizedConstants.BT_Yes;
				btnStrings[1] = vrts.nbu.client.JBP.LocalizedConstants.BT_No;
				
				AttentionDialog opInitDlg = new AttentionDialog(
					Util.getFrame(this), e.getLocalizedMessage(), btnStrings);

				opInitDlg.setTitle(SAVE_TITLE);
															
				opInitDlg.setVisible(true);
				
				//did the user want to overwrite the template?
				if (opInitDlg.getSelectedButtonIndex() == 0) {
				
					//retry, overwriting the existing template
					boolean isOverwriteSuccessful=false;
					try {
						
				isOverwriteSuccessful = backupTemplate_.db2Config.saveTemplate(backupTemplate_, true);
			}
			catch (DB2PortalException dpe) {
				
			overwriteStatus = dpe.getStatusCode();
			errorMessage = dpe.getLocalizedMessage();
			}
			catch (PortalException pe) {
				
				isPortalException = true;
			}
			
			if (isOverwriteSuccessful) {
				
				//we managed to save the template
				saveSuccessful=true;
			}
			else if (overwriteStatus == 0 && !isPortalException) {
				
				overwriteFailed=true;
				errorMessage=null;
			}
			}
			}
			}
			catch (PortalException e) {
				
				isPortalException=true;
			}

			if (saveSuccessful==false && (isPortalException || saveStatus != FILE_EXISTS_STATUS 
				|| overwriteStatus != 0 || overwriteFailed)) {
				
			//display a generic error message
			String defErrorMessage=TEMPLATE_ERROR_MSG;
			if (errorMessage != null) {
				
			defErrorMessage = errorMessage;
			}
			showErrorMessage(defErrorMessage, TEMPLATE_ERROR_TITLE);
		}
		}
		
		if (backupTemplate_.isSaveTemplate() == false || (backupTemplate_.isSaveTemplate() && saveSuccessful)) {
			
			finishButtonPressed_ = true;
			uiArgSupplier_.showStatus(""); // clear the status bar
			setVisible(false);
		}
	}
	
	/**
	 *	This is to set the width of the panel to at least 600
	 */
	public int getPreferredPanelWidth() {
		
		Dimension dim =  super.getPreferredSize();
		return Math.max(WIDTH, dim.width);
	}
	
	/**
	 * This wizard does not use the common image
	 */
	public boolean isWizardUsingCommonImage() {
		return false;
	}
	
	/**
	 * This wizard performs a backup
	 */
	public boolean doingBackup() {
		return true;
	}
	
	/**
	 *	Sets the backup template on this wizard
	 */
	public void setTemplate(BackupTemplate backupTemplate) {
		backupTemplate_ = backupTemplate;
	}
	
	private AttentionDialog errMsgDlg = null;
	/**
	* Enables error message display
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
	
	public void nextButton_clicked() {

		//can we proceed?
		DB2WizardPanel panel = (DB2WizardPanel)getCurrentPanel();
		if (panel == null || panel.canShowNext()) {
			super.nextButton_clicked();
		}
	}
	
	public void cancelButton_clicked() {
		finishButtonPressed_ = false;
		uiArgSupplier_.showStatus("");
		super.cancelButton_clicked();
	}

	public void backButton_clicked() {

		//are we allowed to go back?
		DB2WizardPanel panel = (DB2WizardPanel)getCurrentPanel();
		if (panel == null || panel.canGoBack()) {
			super.backButton_clicked();
		}
	}

	public void helpButton_clicked() {

		//get the help topic from the current panel
		DB2WizardPanel wizardPanel = (DB2WizardPanel)getCurrentPanel();
		HelpTopicInfo helpTopicInfo = wizardPanel.getHelpTopicInfo();
		if (helpTopicInfo != null) {
			Util.showHelpTopic(helpTopicInfo.helpSet,
				 					  helpTopicInfo.helpTopic,
				 					  Util.getWindow(this));
		}
	}

	/**
	* Common method to perform the loads
	*/
	public int performLoad (DatabaseLoadWorker worker, Object object, String title, String text) {

	int retVal = 0;
	LoadInProgressMessage loadPending;
	loadPending = new LoadInProgressMessage(Util.getDialog(this), true, true);
	
	if (title != null)
	{
		loadPending.setUserLoadMsg(title);
	}
	if (text != null)
	{
		loadPending.setUserLoadText(text);
	}
	//perform the load
	loadPending.startLoad(backupTemplate_.db2Config.getServerName(), object, worker);
	
	//Analyze results
	boolean interrupted = worker.isLoadInterrupted();
	
	ServerRequestPacket srp = worker.getServerRequestPacket();
	if (!interrupted && srp != null )
	{
		if (srp.statusCode != 0)
		{
			showErrorMessage(srp.errorMessage, TEMPLATE_ERROR_TITLE);
		}
	}
	if (interrupted || (srp != null && srp.statusCode != 0))
	{
		retVal = -1;
	}
	
	return retVal;
	}
}
