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

public class OracleArchiverRestoreWizardDlg extends FormattedWizard implements LocalizedConstants, OracleConstants, OracleWizardPanelArgSupplier {
		
	private static int NUM_PANELS = 5;
        private static int HEIGHT     = 200;
        private static int WIDTH      = 500;
        private static boolean SHOW_HELP   = true;
        private static String TITLE = ORAARC_RESTORE_WIZARD_TITLE;
        
	// pages of the wizard dialog
	private IntroPage introPage = null;
        private LogonPage logonPage = null;
        private ArchiverRestoreOptions1Page archiverRestoreOptions1Page = null;
	private ArchiverRestoreOptions2Page archiverRestoreOptions2Page = null;
	private RecoverLastPage lastPage = null;
	private UIArgumentSupplier uiArgSupplier_; 
        private OracleRMANRestoreTemplate restoreTemplate = null;
	public boolean finishButtonPressed_ = false;
	private boolean isReleaseVersion652OrHigher = false;

    public OracleArchiverRestoreWizardDlg (UIArgumentSupplier uiArgSupplier) {
		super(uiArgSupplier.getFrame(), true, null, NUM_PANELS, WIDTH, HEIGHT, SHOW_HELP, TITLE);
		uiArgSupplier_ = uiArgSupplier;
		isReleaseVersion652OrHigher = HostGenderInfoProvider.isHostVersionCompatible(
			uiArgSupplier.getSubject(), uiArgSupplier.getServerName(), "6.5.2");

//================================================================
// Initialize the wizard's step dialogs
//================================================================
		restoreTemplate 	= new OracleRMANRestoreTemplate();
		introPage         	= new IntroPage(this, true, false);
		logonPage 			= new LogonPage(this, true, false);
		archiverRestoreOptions1Page					= new ArchiverRestoreOptions1Page(this);
		// Options2 page depends on whether the server is at version 6.5.2 or higher
		archiverRestoreOptions2Page					= new ArchiverRestoreOptions2Page(this, isReleaseVersion652OrHigher);
		lastPage			= new RecoverLastPage(this, 4, true);
				
		addWizardPanel(introPage);
                addWizardPanel(logonPage);
                addWizardPanel(archiverRestoreOptions1Page);
				addWizardPanel(archiverRestoreOptions2Page);
                addWizardPanel(lastPage);
	}
		public void setVisible(boolean b) {
		//============================================
		// The following code will center the dlg
		//============================================
			if(b) {
				Rectangle bounds = getParent().getBounds();
				Rectangle abounds = getBounds();
				setLocation(bounds.x + (bounds.width - abounds.width)/ 2, bounds.y + (bounds.height - abounds.height)/2);
				//============================================
				// First panel read from the template
				// currently there are no default values.
				//============================================ 
				showWizardPanel(0,restoreTemplate); 
				//============================================ 
			}
			super.setVisible(b);
		}
	public boolean isBusy() {
		return false; // busy indicator is not enabled at the moment
	}
    
    public void nextButton_clicked() {
        OracleWizardPanel panel = (OracleWizardPanel) getCurrentPanel(); 
                   
        //check if its okay to move to next page
        if (panel != null) {
            if (!panel.canShowNext()) 
                return; //not ok to change pages, return
        }                
        super.nextButton_clicked();
    }
    
    public void cancelButton_clicked() {
			//============================================================
			// Intercept the cancel button press and ensure the pcao
			// does not have to query for the state of the wizard.
			//============================================================
			finishButtonPressed_ = false; // wizard was cancelled
			uiArgSupplier_.showStatus("");
	    	super.cancelButton_clicked();
            }
       public void backButton_clicked() {    
            OracleWizardPanel panel = (OracleWizardPanel) getCurrentPanel();
            if (panel != null) {
                if (!panel.canGoBack()) 
                    return; //not ok to change pages, return
            }    
            super.backButton_clicked();
        }
	 public void helpButton_clicked() {
                 OracleWizardPanel wizardPanel = (OracleWizardPanel) getCurrentPanel();
                 HelpTopicInfo helpTopicInfo = wizardPanel.getHelpTopicInfo();
                 if (helpTopicInfo != null) {
                         Util.showHelpTopic(helpTopicInfo.helpSet, helpTopicInfo.helpTopic, Util.getWindow(this));
                 }
         }
		    
	 public void finishButton_clicked() {		
		
		lastPage.getNextArgument();
		
		boolean saveSuccessful = false;
		if(restoreTemplate.isSaveTemplate())
		{
			try
			{
				saveSuccessful = (restoreTemplate.oracleConfig).saveTemplate(restoreTemplate);
			}
			catch(PortalException e)
			{
				showErrorMessage(e.getLocalizedMessage(), TEMPLATE_ERROR_TITLE);
			}
		}
		
		if(!restoreTemplate.isSaveTemplate()||
			(restoreTemplate.isSaveTemplate() && saveSuccessful))
		{
			//============================================================
			// Intercept the ok button press and ensure the pcao
			// does not have to query for the state of the wizard.
			//============================================================
			finishButtonPressed_ = true; // wizard was not cancelled
			uiArgSupplier_.showStatus("");
			
			setVisible(false);
		}
	 }
             public int getPreferredPanelWidth() {
		    return 400; // desired panel width in pixels
		 }
    public boolean isWizardUsingCommonImage() {
        return false;
    }    
    public boolean doingBackup() {return false;}

	// Single error dialog to display errors on all the panels
	private AttentionDialog errMsgDlg = null;
	public void showErrorMessage(String msg, String title) {
			///////////////////////////////////////////////////
			// Using AttentionDlg with formatting for now
			// since ErrorDialog has a huge size.
			///////////////////////////////////////////////////
			if(errMsgDlg == null)
			{
					errMsgDlg = new AttentionDialog(this, msg, title);
			}
			else
			{
					errMsgDlg.setText(msg);
					errMsgDlg.setTitle(title);
			}

			AttentionDialog.resizeDialog(errMsgDlg);
			errMsgDlg.setVisible(true);
    }
    
	public void setTemplate(OracleRMANRestoreTemplate restoreTemplate) {
	    this.restoreTemplate = restoreTemplate;
	}
    public int getArchLogsValue() {return 0;} 
    public void setArchLogsValue(int value) {}    
    public boolean getArchLogsDirtyState() {return false;}
    public void setArchLogsDirtyState(boolean state) {}
  public int performLoad(OracleLoadWorker worker, Object object, String title, String text) {
	  int retVal = 0;
	  LoadInProgressMessage loadPending = new LoadInProgressMessage(Util.getDialog(this), true, /*showing*/ true);
	  if(title != null) {
		  loadPending.setUserLoadMsg(title);
	  }
	  if(text != null) {
		  loadPending.setUserLoadText(text);
	  }
	  loadPending.startLoad(restoreTemplate.oracleConfig.getServerName(), object, worker);
	  //srp.errorMessage can null if the user interrupted a distributed load
	  //and cancelled rather than made a selection
	  if(!worker.loadInterrupted && worker.srp != null && worker.srp.statusCode != 0) {
		  showErrorMessage(worker.srp.errorMessage, TEMPLATE_ERROR_TITLE);
	  }
	  if(worker.loadInterrupted || (worker.srp != null && worker.srp.statusCode != 0)) {
		  retVal = -1;
	  }             
	  return retVal;
  }
}
