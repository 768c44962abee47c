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

public class OracleBackupWizardDlg extends FormattedWizard implements LocalizedConstants, OracleConstants, OracleWizardPanelArgSupplier {
     
		private static int NUM_PANELS = 10;
        private static int HEIGHT     = 200;
        private static int WIDTH      = 500;
        private static boolean SHOW_HELP   = true;
        private static String TITLE = ORACLE_BACKUP_WIZARD_TITLE;
        
	// pages of the wizard dialog
	private IntroPage introPage = null;
        private SelectionPage selectionPage = null;
        private LogonPage logonPage = null;
        private CatalogLogonPage catalogLogonPage = null;
        private BackupOptionsPage backupOptionsPage = null;
        private DatabaseStatePage dbStatePage = null;
        private RedoLogsPage redoLogsPage = null;
        private ConfigVarsPage configVarsPage = null;
        private BackupLimitsPage backupLimitsPage = null;
        private LastPage lastPage = null;
        private OracleRMANBackupTemplate backupTemplate_ = null;
	private UIArgumentSupplier uiArgSupplier_;
	private OTAArgumentSupplier otaArgSupplier_;
        private int archLogsValue_ = -1;
        private boolean archLogsDirty_ = true;
	public boolean finishButtonPressed_ = false;

    public OracleBackupWizardDlg (UIArgumentSupplier uiArgSupplier) {

        super(uiArgSupplier.getFrame(), true, null, NUM_PANELS, WIDTH, HEIGHT, SHOW_HELP, TITLE);
        uiArgSupplier_ = uiArgSupplier;
		
//================================================================
// Initialize the wizard's dialog pages
//================================================================
        introPage         = new IntroPage(this, true);
        selectionPage     = new SelectionPage(this);
        logonPage 		  = new LogonPage(this);
        catalogLogonPage  = new CatalogLogonPage(this);
        backupOptionsPage = new BackupOptionsPage(this);
        dbStatePage = new DatabaseStatePage(this);
        redoLogsPage = new RedoLogsPage(this);
        configVarsPage    = new ConfigVarsPage(this);
        backupLimitsPage  = new BackupLimitsPage(this);
        
        lastPage = new LastPage(this);
        
        addWizardPanel(introPage);
        addWizardPanel(logonPage);
        addWizardPanel(catalogLogonPage);
        addWizardPanel(redoLogsPage);
        addWizardPanel(selectionPage);
        addWizardPanel(backupOptionsPage);
        addWizardPanel(dbStatePage);
        addWizardPanel(configVarsPage);
        addWizardPanel(backupLimitsPage);
        addWizardPanel(lastPage);
                
        selectionPage.addTemplateLoadListener(backupOptionsPage);
        selectionPage.addTemplateLoadListener(dbStatePage);
        selectionPage.addTemplateLoadListener(configVarsPage);
        selectionPage.addTemplateLoadListener(backupLimitsPage);
		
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
			showWizardPanel(0,backupTemplate_); 
			for(int i = 0; i < NUM_PANELS ; i++)
			{
				getPanel(i).setFirstTimeShown(false);
			}
			//============================================ 
		}
		super.setVisible(b);
	}
	public boolean isBusy() {
            return false; // busy indicator is not enabled at the moment
        }
    
	public void finishButton_clicked() {
         lastPage.getNextArgument();
         
         boolean saveSuccessful = false;
		if(backupTemplate_.isSaveTemplate())
		{
			try
			{
				saveSuccessful = (backupTemplate_.oracleConfig).saveTemplate(backupTemplate_);
			}
			catch(PortalException e)
			{
				showErrorMessage(e.getLocalizedMessage(), TEMPLATE_ERROR_TITLE);
			}
		}
		
		if(!backupTemplate_.isSaveTemplate()||
			(backupTemplate_.isSaveTemplate() && saveSuccessful))
		{
			//============================================================
			// Intercept the ok button press and ensure the pcao
			// does not have to query for the state of the wizard.
			//============================================================
			finishButtonPressed_ = true; // wizard was not cancelled

			// Reset the archive log state for the next use of the dialog.
			archLogsValue_ = -1;
			archLogsDirty_ = true;
			uiArgSupplier_.showStatus("");
			
			setVisible(false);
		}
	}
	   public int getPreferredPanelWidth() {
		    Dimension dim = super.getPreferredSize();
		    return Math.max(400, dim.width); // width in pixels
   	}
	
	public boolean isWizardUsingCommonImage() {
            return false;
    	    }        
    public boolean doingBackup() {return true;}
       
   public void setTemplate(OracleRMANBackupTemplate backupTemplate) {
            backupTemplate_ = backupTemplate;
   	    }
   	    
	// Single error dialog to display errors on all the panels
	private AttentionDialog errMsgDlg = null;
	public void showErrorMessage(String errorMsg, String title) {
	///////////////////////////////////////////////////
	// Using AttentionDlg with formatting for now
	// since ErrorDialog has a huge size.
	///////////////////////////////////////////////////
	if(errMsgDlg == null)
	{
        	errMsgDlg = new AttentionDialog(this, errorMsg, title);
	}
        else
        {
        	errMsgDlg.setText(errorMsg);
        	errMsgDlg.setTitle(title);
        }

	AttentionDialog.resizeDialog(errMsgDlg);
	errMsgDlg.setVisible(true);
	    }
    
        public int getArchLogsValue() {
            return archLogsValue_;
	    }
    
        public void setArchLogsValue(int value) {
            archLogsValue_ = value;
	    }

	public boolean getArchLogsDirtyState() {
            return archLogsDirty_;
	    }

        public void setArchLogsDirtyState(boolean dirty) {
            archLogsDirty_ = dirty;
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
	
	// Reset the archive log state for the next use of the dialog.
	archLogsValue_ = -1;
	archLogsDirty_ = true;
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
  public int performLoad(OracleLoadWorker worker, Object object, String title, String text) {
  	  int retVal = 0;
  	  LoadInProgressMessage loadPending = new LoadInProgressMessage(Util.getDialog(this), true, /*showing*/ true);
  	  if(title != null) {
  		  loadPending.setUserLoadMsg(title);
  	  }
  	  if(text != null) {
  		  loadPending.setUserLoadText(text);
  	  }
  	  loadPending.startLoad(backupTemplate_.oracleConfig.getServerName(), object, worker);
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
