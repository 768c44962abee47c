/*
 * Shows the Oracle templates defined on a server as rows of a single-selection table and runs the
 * run, edit, delete, rename and view actions on the selected template. A lazily created
 * OracleConfig (oracleConfig_) is shared by the table load, by each action and by the nested
 * delete and rename dialogs. ButtonActions copies the selected row's name into templateName_
 * before it dispatches any row action. Each backend call is wrapped in an OracleLoadWorker and
 * handed to performLoad, which shows a progress message and returns -1 when the load is
 * interrupted or the worker's status is nonzero. Run and edit call loadTemplate first, so the
 * shared config holds the chosen template before the logon, summary or wizard dialogs read it.
 */
package vrts.dbext;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeSupport;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import vrts.common.swing.JVButton;
import vrts.common.swing.JVMultiViewPane;
import vrts.common.swing.JVTable;
import vrts.common.swing.VMultiViewIconModel;
import vrts.common.swing.VMultiViewModel;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.ChangesExistDialog;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonMenuItem;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.MultilineLabel;
import vrts.common.utilities.Util;
import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.nbu.admin.LoadInProgressMessage;
import vrts.nbu.admin.configure.OkCancelDialog;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.dbext.db2.TemplateAdminDialog.DatabaseTemplate;
import vrts.nbu.client.JBP.JBPConfig;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SecureString;
import vrts.shared.utilities.SharedUtil;

/**
 * This dialog class displays the list of Oracle templates, one per row in a
 * multiview table.  The well known table operations are provided (view, run, 
 * edit, delete, rename) via buttons on the right side of the table.
 *
 */
public class OracleTemplateAdminDialog extends CommonDialog 
    implements java.awt.event.WindowListener, vrts.nbu.LocalizedConstants, 
	       vrts.shared.LocalizedConstants, OTAArgumentSupplier,
	       LocalizedConstants, OracleConstants, OracleHelpConstants,
	       vrts.nbu.client.JBP.LocalizedConstants {

    /**
     * Constants for button actions
     */
    private static final String EXIT_ACTION   = "exit";
    private static final String HELP_ACTION   = "help";
    private static final String SAVE_ACTION   = "save";
    private static final String CHANGE_ACTION = "change";

    /**
     * Column width of both text fields in RenameDialog, the read-only existing name and the
     * editable new name.
     */
    private static final int numColumns_ = 30;
    private static Insets myInsets;

    private ChangesExistDialog chgsExistDlg = null;

    private boolean iconified = false;
    private boolean reloadDataUponDeiconification = false;
    private Object lockObj = new Object();
    private boolean m_bReloadData = true;
    /**
     * Name of the row that was selected when a row action button was pressed. ButtonActions sets
     * it before every handler except Close and Help. loadTemplate, DeleteDialog and RenameDialog
     * read it as the target template, so they depend on that assignment having run first.
     */
    private String templateName_ = null;
    /**
     * Passed into every OracleConfig this dialog creates lazily.
     */
    private JBPConfig jbpConfig_ = null;
    private Object rowObjs[] = new Object[3];
    /**
     * One error dialog, created on the first showErrorMessage call and then reused with new text
     * and title for each later error.
     */
    private AttentionDialog errMsgDlg = null;
    private GridBagLayout gridBagLayout1;
    private JPanel mainPanel;
    private JPanel tablePanel;
    private JPanel rightButtonPanel;
    private JPanel bottomButtonPanel;
    private JVButton viewButton;
    private JVButton renameButton;
    private JVButton deleteButton;
    private JVButton editButton;
    private JVButton runButton;
    private GridBagLayout bottomButtonPanelGBL;
    private GridBagLayout tablePanelGBL;
    private JVButton helpButton;
    private JVButton closeButton;
    /**
     * Backend configuration shared by every action and worker. It stays null until loadTemplates,
     * loadTemplate or editButtonAction creates it. performLoad reads its server name, so it has to
     * exist before any load is started.
     */
    private OracleConfig oracleConfig_;
    private UIArgumentSupplier argSupplier_;

    /**
     * Child dialogs are created on first use and kept for reuse; each handler resets their fields
     * or flags before showing them again.
     */
    private DeleteDialog deleteDialog_ = null;
    private RenameDialog renameDialog_ = null;
    private OracleTemplateSummaryDialog summaryDialog_ = null;
    private OracleTemplateSummaryDialog runDialog_ = null;
    private OracleTemplateLogonDialog logonDialog_ = null;
    private OracleExportTemplateLogonDialog exportLogonDialog_ = null;
    private OracleBackupWizardDlg backupDialog = null;
    private OracleArchiverBackupWizardDlg backupArchiverDialog = null;
    private CommonLabel tableTitleLabel;
    private GridBagLayout rightButtonPanelGBL;
    /**
     * Set from outside through setPropertyChangeSupport; showOpInitDialog fires "showTask" on it
     * only when it is non-null.
     */
    private PropertyChangeSupport propChgSupt = null;
    private JVTable table_;
    private JVMultiViewPane tablePane_;
    private TemplatesTableModel templatesTableModel_;


    /**
     * OracleTemplateAdminDialog constructor
     */
    public OracleTemplateAdminDialog(UIArgumentSupplier argSupplier,
				     JBPConfig jbpConfig) {
        // The supplier's frame is the owner, and true is passed through to CommonDialog with it.
        super(argSupplier.getFrame(), true);
	argSupplier_ = argSupplier;
	jbpConfig_ = jbpConfig;

	// A failure in guiInit is printed and swallowed, so the dialog is still packed even if some
	// components were not built.
	try {     
	    guiInit();
	} catch (Exception e) {
	    e.printStackTrace();
	}

	// Sizes the dialog to the preferred sizes of the components laid out in guiInit.
	pack();
    }


    /**
     * Set visible - if this is a show operation, center the dialog with 
     * reference to the parent
     * 
     * @param b Boolean flag
     */
    public void setVisible(boolean b) {
        // Centres the dialog on its parent. For example, a parent at x=100 with width 800 and a
        // dialog of width 400 gives x = 100 + (800-400)/2 = 300. A dialog wider than its parent
        // gets a negative offset and overhangs the parent on both sides.
        if (b) {
	    Rectangle bounds = getParent().getBounds();
	    Rectangle abounds = getBounds();
	    setLocation(bounds.x + (bounds.width - abounds.width)/ 2, 
			bounds.y + (bounds.height - abounds.height)/2);
        }

	//
	// Set default button to be the Close button
	//
	setDefaultButton(closeButton);

        super.setVisible(b);
    }


    /**
     * Returns localized title string
     * 
     * @return result String
     */
    public String getTitle() {
        return(ORACLE_TEMPLATE_ADMIN_TITLE);
    }


    /**
     * Returns name of currently selected rows first column data value in a 
     * String
     * 
     * @return result String
     */
    public String getTemplateName() {
	// With no row selected, getSelectedRow returns -1 and the model's getValueAt throws
	// ArrayIndexOutOfBoundsException. That exception, like any other, is caught here and turned
	// into an empty string.
	String name;
	try {
	    name = (String) table_.getModel().getValueAt(
		table_.getSelectedRow(), TemplatesTableModel.COL_TEMPLATE_NAME);   
	} catch (Exception e) {
	    name = "";
	}
	return name;
    }


    /**
     * Returns name of currently selected rows second column data value in a 
     * String
     * 
     * @return result String
     */
    public String getTemplateType() {
	// Unlike getTemplateName, this returns null rather than an empty string when the lookup fails,
	// for example when no row is selected.
	String type = null;
	try {
	    type = (String) table_.getModel().getValueAt(
		table_.getSelectedRow(), TemplatesTableModel.COL_TYPE);   
	} catch (Exception e) {}
	return type;
    }


    /**
     * Null until one of the lazy creators (loadTemplates, loadTemplate, editButtonAction) has run.
     */
    public OracleConfig getOracleConfig() {
	return(oracleConfig_);
    }


    /**
     * Returns this OracleTemplateAdminDialog object
     * 
     * @return result Dialog
     */
     public Dialog getDialog() {
	return(this);
     }


     /**
      * Loads the template data for all templates defined for this master 
      * server
      */
     public void loadTemplates() {

         // Creates the shared config once, from the supplier's subject and server name; later
         // calls reuse the same instance.
         if (oracleConfig_ == null) {
	     oracleConfig_ = new OracleConfig(argSupplier_.getSubject(),
					      argSupplier_.getServerName(),
					      jbpConfig_,
					      "", new SecureString(new char[0]));
	 }

	// loadData fetches the whole template list from the config. finished copies it into the table
	// model only when the load was not interrupted and the fetch returned a list. A
	// PortalException leaves templateList null, so the table keeps its previous rows.
	class MyLoadWorker extends OracleLoadWorker {
            private DatabaseTemplate[] templateList = null;

            public MyLoadWorker(OracleConfig agent) {
                super(agent);
            }

            public void loadData(String serverName, Object object) {
                try {
                    templateList = oracleConfig.fetchTemplateList();
                }
                catch (PortalException e) {
                    Debug.println("OracleTemplateAdminDialog: Caught portal exception in load template list:");
		    e.printStackTrace();
                }
            }

            public void finished() {
		if (!loadInterrupted && templateList != null)
		    templatesTableModel_.setData(templateList);
            }
        }

        // The object and title are null, so only the progress text is set. The return value is
        // ignored here; a nonzero server status is still reported inside performLoad.
        performLoad(
            new MyLoadWorker(oracleConfig_),
            null, null, RETRIEVING_TEMPLATE_LIST_LABEL);
     }

 
     /**
      * Reloads template table data
      */
     public void reloadTemplateTable() {
         // Used after edit, delete and rename so the table shows the server's current template
         // list.
         loadTemplates();
     }


     /**
      * Window listener handler
      *
      * @param event WindowEvent object
      */
     public void windowClosing(WindowEvent event) {
        // A window-closing event delivered here takes the same path as the Close button, clearing
        // the table data before hiding.
        closeButtonAction();
     }


     /**
      * Window listener handler
      *
      * @param event WindowEvent object
      */
     public void windowOpened(WindowEvent event) {
     }


    /**
     * Window listener handler
     *
     * @param event WindowEvent object
     */
    public void windowClosed(WindowEvent event) {
    }


    /**
     * Window listener handler
     *
     * @param event WindowEvent object
     */
    public void windowDeactivated(WindowEvent event) {
    }


    /**
     * Window listener not handled
     * 
     * @param e Window event
     */
    public void windowActivated(WindowEvent e) {
    }


    /**
     * Window listener handler
     *
     * @param event WindowEvent object
     */
    public void windowIconified(WindowEvent event) {
        iconified = true;
    }


    /**
     * Window listener handler
     *
     * @param event WindowEvent object
     */
    public void windowDeiconified(WindowEvent event) {
        iconified = false;
    }


    /**
     * Method used to disable all buttons except Close button, and call to set
     * focus on that button
     */
    public void disableButtons() {
       // Called after a confirmed delete, when the deleted row's actions no longer apply. Close
       // stays enabled and becomes the default button with focus, so Enter closes the dialog.
       viewButton.setEnabled(false);
       renameButton.setEnabled(false);
       deleteButton.setEnabled(false);
       editButton.setEnabled(false);
       runButton.setEnabled(false);
       setDefaultButton(closeButton);
       closeButton.requestFocus();
    }


    /**
     * Load template data for the selected template
     */
    public void loadTemplate() throws TemplateLoadException {
	
        // Same lazy creation as in loadTemplates, so this method also works before the table has
        // ever been loaded.
        if (oracleConfig_ == null) {
	    oracleConfig_ = new OracleConfig(argSupplier_.getSubject(),
					     argSupplier_.getServerName(),
					     jbpConfig_,
					     "", new SecureString(new char[0]));
	}

        // Clears the config's cached tables with the flag true before the selected template is
        // read into it.
        oracleConfig_.clearHashtables(true);

	// Worker for a single template load. The template name arrives as the object performLoad
	// passes through, and a PortalException is kept in error so the caller can show it after the
	// progress message closes.
	class MyLoadWorker extends OracleLoadWorker {
            private String templateName;
            private boolean isSuccessful = false;
            private PortalException error = null;
            
            public MyLoadWorker(OracleConfig oracleConfig) {
                super(oracleConfig);
            }

            public void loadData(String serverName, Object object) {
		templateName = (String) object;
		boolean doingExport = false;
		// A template counts as an export only when its type compares exactly equal to "XMLExport".
		// If getTemplateType returns null, the resulting exception is printed and doingExport
		// stays false.
		try {
		    doingExport = 
			getTemplateType().compareTo("XMLExport") == 0;
		} catch (Exception e) {
		    e.printStackTrace();
		}
                // The boolean result records whether the config accepted the load; a
                // PortalException leaves isSuccessful false and stores the exception.
                try {
		    isSuccessful = oracleConfig.loadTemplate(templateName, 
							     doingExport);
                    }
                    catch (PortalException e) {
                    Debug.println("OracleTemplateAdminDialog: Caught portal exception in load template");
		    error = e;
		    e.printStackTrace();
		    }
            }

            /**
             * Records the loaded name under "source_template_name" only after an uninterrupted,
             * successful load, so a failed load does not set that key.
             */
            public void finished() {
                if (!loadInterrupted && isSuccessful) {
		    oracleConfig.setValue("source_template_name", 
					  templateName);
		}
            }
        }

        // templateName_ is passed as the object, which is what loadData receives and casts to a
        // String.
        MyLoadWorker worker = new MyLoadWorker(oracleConfig_);
        int result = performLoad(worker, 
	    templateName_, LOAD_TITLE, SharedUtil.format(
		LOADING_TEMPLATE_FMT, templateName_));

	// performLoad returns 0 whenever the load ran to completion with a zero server status, even if
	// the worker caught a PortalException. That case is reported here and result is forced to -1.
	// For example, result 0 with a stored error becomes -1 and leads to the throw below.
	if (result >= 0 && worker.error != null) {
	    showErrorMessage(worker.error.getLocalizedMessage(), 
			     TEMPLATE_ERROR_TITLE);
	    result = -1;
	}
            
	// The exception tells run and edit to stop. They catch it without further action, because any
	// error has already been shown.
	if (result<0) {
            throw new TemplateLoadException();
        }
    }


    /**
     * Method used to enable all buttons
     *
     * @param tf Boolean flag to indicate if the buttons should be enabled 
     *           (true) or disabled (false)
     */
    public void enableButtons(boolean tf) {
       // Turns on or off all five row actions together; Help and Close are not affected.
       runButton.setEnabled(tf);
       editButton.setEnabled(tf);
       deleteButton.setEnabled(tf);
       renameButton.setEnabled(tf);
       viewButton.setEnabled(tf);
    }


    /**
     * Utility for displaying an error message
     * 
     * @param errorMsg String containing the error message
     * @param title     Title of dialog
     */
    public void showErrorMessage(String errorMsg, String title) {
	// The first error creates the dialog; later errors replace its text and title. resizeDialog
	// then refits it to the current message each time.
	if ( errMsgDlg == null ) {
	    errMsgDlg = new AttentionDialog(this, errorMsg,	title);
	} else {
	    errMsgDlg.setText(errorMsg);
	    errMsgDlg.setTitle(title);
	}
	AttentionDialog.resizeDialog(errMsgDlg);
	errMsgDlg.setVisible(true);  
    }


    /**
     * Dialog listener handler
     *
     * @param e WindowEvent object
     */
    void dialogClosing(WindowEvent e) {
            // Only hides the dialog. Unlike closeButtonAction, it leaves the table data in place.
            this.setVisible(false);
    }


    /**
     * Close button action handler
     */
    void closeButtonAction() {
	    // Empties the table model so the rows stay empty until loadTemplates is called again.
	    templatesTableModel_.setData(null);
            this.setVisible(false);
    }


    /**
     * "Help" button action handler
     */
    void helpButtonAction() {
        // display help
	Util.showHelpTopic(
	  "Client", "RMANTemplateAdmin", Util.getWindow(this));
    }


    /**
     * Run button action handler
     */
    void runButtonAction() {

        // Flow: load the selected template into the config, ask for logon details, show the
        // summary with running enabled, then run the template and offer the task view. A
        // TemplateLoadException or TemplateSummarizeException ends the flow with no further
        // message here.
        try 
	{
	    // load template data from database
	    loadTemplate();

	    // get user logon information
	    boolean okPressed = false;
	    String opString = null;
	    
	    // An "XMLExport" type, in any letter case, uses the export logon dialog and the export
	    // operation label; every other type uses the backup ones.
	    if (getTemplateType().equalsIgnoreCase("XMLExport")) 
	    {
		// Logon dialogs are created once. Their fields are reset before each show, and okPressed_
		// is read after setVisible returns.
		if (exportLogonDialog_ == null)
		    exportLogonDialog_ = new OracleExportTemplateLogonDialog(
			this, ORACLE_RUN_TEMPLATE_TITLE);
		opString = LAB_ORACLE_EXPORT;
		exportLogonDialog_.resetFields();
		exportLogonDialog_.setVisible(true);
		okPressed = exportLogonDialog_.okPressed_;		
	    } else {
		if (logonDialog_ == null)
		    logonDialog_ = new OracleTemplateLogonDialog(
			this, ORACLE_RUN_TEMPLATE_TITLE);
		opString = LAB_ORACLE_BACKUP;
		logonDialog_.resetFields();
		logonDialog_.setVisible(true);
		okPressed = logonDialog_.okPressed_;		
	    }

	    // Cancelling the logon dialog ends the run here.
	    if (okPressed)
	    {
		// display the template summary dialog allowing user to verify data 
		// before continuing
		if (runDialog_ == null)
		    runDialog_ = new OracleTemplateSummaryDialog(this, 
			ORACLE_RUN_TEMPLATE_TITLE);
		// The same summary dialog class serves viewing. The run flag is true here, while
		// viewButtonAction passes false.
		runDialog_.setRunEnabled(true);
		// Sets the user value "ota_run" to "yes" in the shared config before the summary is loaded
		// from it.
		oracleConfig_.setUserValue("ota_run", "yes");
		// A TemplateSummarizeException thrown here skips the run and is caught at the end of the
		// method.
		runDialog_.loadTemplateSummary();
		runDialog_.setVisible(true);
		if (runDialog_.okPressed_) 
		{ 
		    boolean isSuccessful = false;
		    try {
			// The export flag is recomputed from the selected row's type with the same
			// case-insensitive test. A PortalException is shown, and isSuccessful stays false, so
			// no operation-initiated dialog appears.
			isSuccessful = oracleConfig_.runTemplate(getTemplateName(), 
			    getTemplateType().equalsIgnoreCase("XMLExport"));
		    } catch (PortalException e) {
			showErrorMessage(e.getLocalizedMessage(), 
					 TEMPLATE_ERROR_TITLE);
		    }

		    if (isSuccessful) 
			// show operation initiated dialog
			showOpInitDialog(opString);
		} 
	    } 
	} 
	catch (TemplateLoadException e) {}
	catch (TemplateSummarizeException e2) {}
    }


    /**
     * Edit button action handler
     */
    void editButtonAction() {
        // progressShown becomes true only when the user chooses to open the task view after an
        // immediate run. In that case the dialog has already been hidden, so the table reload at
        // the end is skipped.
        boolean progressShown = false;

	try {
	    // load template data from database
	    loadTemplate();

	    // A null type (no readable selection) skips the wizard but still reloads the table.
	    String templateType = getTemplateType();

	    if(templateType != null) 
	    {
		boolean isFinish = false;
		String opString = null;
		OracleRMANBackupTemplate backupTemplate;
		backupTemplate = new OracleRMANBackupTemplate();

		// This branch uses an exact, case-sensitive match on "XMLExport", unlike the
		// case-insensitive test in runButtonAction.
		if(templateType.equals("XMLExport")) 
		{
		    argSupplier_.showStatus("Loading Oracle Database Archiver Wizard");
		    
		    if (backupArchiverDialog == null) 
		    {
			backupArchiverDialog = new 
			    OracleArchiverBackupWizardDlg(argSupplier_);
		    }
		    
		    opString = LAB_ORACLE_EXPORT;
		    // Export templates are edited through the archiver wizard, with both the backup and
		    // archiver flags set.
		    backupTemplate.setDoingBackup(true);
		    backupTemplate.setDoingArchiver(true);

		    if (oracleConfig_ == null) 
		    {
			oracleConfig_ = new OracleConfig(
			    argSupplier_.getSubject(), 
			    argSupplier_.getServerName(),
			    jbpConfig_, "", new SecureString(new char[0]));
		    }

		    // The config is put into edit mode and attached to the new template object before the
		    // wizard receives it, so the wizard works on the template that loadTemplate read.
		    oracleConfig_.setEditMode(true);
		    backupTemplate.oracleConfig = oracleConfig_;
		    
		    backupArchiverDialog.setTemplate(backupTemplate);

		    argSupplier_.showStatus("Running Oracle Database Archiver Wizard");
		    
		    backupArchiverDialog.setVisible(true);
		    // finishButtonPressed_ is read after the wizard returns. If it is false the wizard was
		    // not finished, and only the table reload follows.
		    isFinish = backupArchiverDialog.finishButtonPressed_;
		} 
		else 
		{
		    argSupplier_.showStatus(LOADING_ORACLE_BACKUP_WIZARD);
		    
		    if (backupDialog == null) 
		    {
			backupDialog = new
			    OracleBackupWizardDlg(argSupplier_);
		    }
		    
		    opString = LAB_ORACLE_BACKUP;
		    backupTemplate.setDoingBackup(true);
		    // Non-export templates use the backup wizard with the archiver flag cleared.
		    backupTemplate.setDoingArchiver(false);

		    if (oracleConfig_ == null) 
		    {
			oracleConfig_ = new OracleConfig(null, null,
							 jbpConfig_, "", new SecureString(new char[0]));
		    }

		    oracleConfig_.setEditMode(true);
		    backupTemplate.oracleConfig = oracleConfig_;		    
		    backupDialog.setTemplate(backupTemplate);
		    
		    argSupplier_.showStatus(RUNNING_ORACLE_BACKUP_WIZARD);

		    backupDialog.setVisible(true);
		    isFinish = backupDialog.finishButtonPressed_;
		}

		if(isFinish) 
		{
		    boolean isSuccessful = false;

		    // Finishing the wizard runs the template only when isRunImmediately is set; otherwise
		    // only the table reload follows.
		    if(backupTemplate.isRunImmediately()) 
		    {
			try {
			    isSuccessful = backupTemplate.oracleConfig.runTemplate(
				backupTemplate);
			} catch (PortalException e) {
			    showErrorMessage(e.getLocalizedMessage(), 
					     TEMPLATE_ERROR_TITLE);
			}
			
			if(isSuccessful) 
			{
			    progressShown = showOpInitDialog(opString);
			}
		    }
		}
	    }

	    // Refreshes the list so edits made in the wizard show in the table, unless the task view
	    // has taken over.
	    if(!progressShown) {
		reloadTemplateTable(); 
	    }
        }
        catch (TemplateLoadException e) {
	}
    }


    /**
     * Delete button action handler
     */
    void deleteButtonAction() {
	// The confirmation text is rebuilt with the current name each time. okPressed_ is cleared
	// before the show, so a true value left over from an earlier delete cannot disable the
	// buttons. The delete worker sets the flag while the dialog's OK action runs.
	if (deleteDialog_ == null) {
	    deleteDialog_ = new DeleteDialog(this);
	}
	deleteDialog_.setLabelText(templateName_);
        deleteDialog_.okPressed_ = false;
	deleteDialog_.setVisible(true);
	if (deleteDialog_.okPressed_)
	   disableButtons();
    }


    /**
     * Rename button action handler
     * 
     * @param index Currently selected row index in the table
     */
    void renameButtonAction(int index) {
        // index is the selected row at the moment of the click. After a confirmed rename, that
        // same row position is selected again in the reloaded table.
        if (renameDialog_ == null) {
	    renameDialog_ = new RenameDialog(this);
	}
	renameDialog_.setExistingTemplateName(templateName_);
	renameDialog_.resetNewTemplateName();
        renameDialog_.okPressed_ = false;
	renameDialog_.setVisible(true);
	if (renameDialog_.okPressed_) { // reselect renamed table entry
	    // Any exception is ignored here, such as when index no longer falls within the reloaded
	    // rows.
	    try {
		table_.setRowSelectionInterval(index, index);
	    } catch (Exception e) {}
        }
    }


    /**
     * View button action handler
     */
    void viewButtonAction() {
	// Clears the config's cached tables with the flag true, then shows the summary with running
	// disabled. A TemplateSummarizeException from loading the summary skips the show without a
	// message here.
	oracleConfig_.clearHashtables(true);
	if (summaryDialog_ == null)
	    summaryDialog_ = new OracleTemplateSummaryDialog(
		this, ORACLE_VIEW_TEMPLATE_TITLE);
	try {
	    summaryDialog_.setRunEnabled(false);
	    summaryDialog_.loadTemplateSummary();	    
	    summaryDialog_.setVisible(true);
	} catch (TemplateSummarizeException e) {}
    } 


    /**
     * Lets the creator of this dialog receive the "showTask" event from showOpInitDialog.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport pcs) {
        propChgSupt = pcs;
    }


    /**
     * Utility which displays an attention dialog to inform user that an 
     * operation was initiated.
     * 
     * If the user has chosen to continue by bringing up the task administrator, 
     * a property change event is fired to instruct the module that instantiated 
     * this dialog to bring up the task admin.
     * 
     * 
     * @param opType String indicating the type of operation (such as Oracle 
     *               backup)
     * @return progressShown Boolean flag indicating if the task administrator 
     *                       window has been brought up
     */
    private boolean showOpInitDialog(String opType) {
        // Builds a new 425x125 Yes/No attention dialog on each call and disposes of it before
        // returning. Index 0 is Yes.
        boolean progressShown = false;
	AttentionDialog opInitDlg = null;
        String opMsg = SharedUtil.format(OPERATION_INITIATED, opType);

	if (opInitDlg == null) {
            String btnStrings[] = new String[2];
            btnStrings[0] = BT_Yes;
            btnStrings[1] = BT_No;
                     
            opInitDlg = new AttentionDialog(
                Util.getFrame(this), opMsg, INFO_IMAGE, btnStrings, 425, 125, false);
	} else { 
	    opInitDlg.setText(opMsg);
	}

	opInitDlg.setTitle(LAB_VIEW_PROGRESS);
        opInitDlg.setVisible(true);
        // Choosing Yes opens the task view only when a PropertyChangeSupport was supplied: this
        // dialog hides, and "showTask" is fired. PropertyChangeSupport fires even with null old
        // and new values, because it suppresses events only when both are equal and non-null.
        if (opInitDlg.getSelectedButtonIndex() == 0) {
            if (propChgSupt != null) {
                setVisible(false);
                propChgSupt.firePropertyChange("showTask", null, null);
                progressShown = true;
            }
        }

        opInitDlg.dispose();
        return progressShown;
    }


    /**
     * Creates a menu item 
     * 
     * @param name    String object representing the item name
     * @param cmd     String object representing the item
     * @param enabled Boolean flag to indicate if the item should be enabled 
     *                (true) or disabled (false)
     * 
     * @return result JMenuItem representing newly created menu item
     */
    private CommonMenuItem createMenuItem(String name, String cmd, 
	boolean enabled) {
	// Delegates with a null icon URL.
	return(createMenuItem(name, cmd, enabled, (java.net.URL) null));
    }


    /**
     * Creates a menu item 
     * 
     * @param name    String object representing the item name
     * @param cmd     String object representing the item
     * @param enabled Boolean flag to indicate if the item should be enabled 
     *                (true) or disabled (false)
     * @param url     URL object used to reference icon file 
     *
     * @return result JMenuItem representing newly created menu item 
     */
    private CommonMenuItem createMenuItem(String name, String cmd, 
	boolean enabled, java.net.URL url) {
	CommonMenuItem item;

	// The command string becomes the component name, so a handler can tell items apart by getName.
	item = new CommonMenuItem(name, url);
	item.setName(cmd);
	item.setEnabled(enabled);
        return(item);
    }


    /**
     * This method handles GUI initialization
     */
    private void guiInit() throws Exception {

	// Builds the layout (title label above the table, action buttons to the right, Close at the
	// bottom) and wires one ButtonActions listener to every button.
	gridBagLayout1 = new GridBagLayout();
        mainPanel = new JPanel();
	tablePanel = new JPanel();
	rightButtonPanel = new JPanel();
	bottomButtonPanel = new JPanel();
	bottomButtonPanelGBL = new GridBagLayout();
        tablePanelGBL = new GridBagLayout();
	rightButtonPanelGBL = new GridBagLayout();

	// labels
	tableTitleLabel = new CommonLabel();

        mainPanel.setLayout(gridBagLayout1);
        tablePanel.setLayout(tablePanelGBL);
	rightButtonPanel.setLayout(rightButtonPanelGBL);
	bottomButtonPanel.setLayout(bottomButtonPanelGBL);

        // Buttons
        viewButton = new JVButton(BT_View);
        // All five row actions start disabled; the selection listener below enables them once a
        // row is selected.
        viewButton.setEnabled(false);

        renameButton = new JVButton(BTe_Rename);
        renameButton.setEnabled(false);

        deleteButton = new JVButton(BT_Delete);
        deleteButton.setEnabled(false);

        editButton = new JVButton(BTe_Edit);
        editButton.setEnabled(false);

        runButton = new JVButton(BTe_Run);
        runButton.setEnabled(false);

	helpButton = new JVButton(BT_Help);
	closeButton = new JVButton(BT_Close);

	//----- List Table -----//

	templatesTableModel_ = new TemplatesTableModel();

	tablePane_ = new JVMultiViewPane(templatesTableModel_);
	tablePane_.setTableTitleText(TEMPLATE_TABLE_TITLE);
	table_ =  tablePane_.getTable();
	// Single selection keeps getSelectedRow, and therefore templateName_, unambiguous for every
	// action.
	table_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        table_.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Events from a selection still being adjusted are ignored. Buttons are enabled
                // only when a row is selected; -1 means no selection.
                if (! e.getValueIsAdjusting())
		    enableButtons(table_.getSelectedRow() != -1 && 
			table_.getSelectedRowCount() > 0);
            }
        });

        // mainPanel grid: row 0 holds the title label, row 1 the table, row 2 the Close panel. The
        // right button column spans rows 1 and 2. Only the table cell has both weights set to 1.0,
        // so it takes the extra space when the dialog is resized.
        mainPanel.add(tablePanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
		,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 0), 0, 0));
        tablePanel.add(tablePane_, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
		,GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));
	mainPanel.add(rightButtonPanel, new GridBagConstraints(1, 1, 1, 2, 0.0, 1.0
		,GridBagConstraints.NORTH, GridBagConstraints.VERTICAL, new Insets(0, 20, 0, 20), 0, 0));

	rightButtonPanel.add(runButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
		,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	rightButtonPanel.add(editButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
		,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));
	rightButtonPanel.add(deleteButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
		,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));
	rightButtonPanel.add(renameButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
		,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));
	// View and Help both have a vertical weight of 1.0, so the extra height is split between their
	// rows. Help, anchored SOUTHEAST, sits toward the bottom of the column.
	rightButtonPanel.add(viewButton, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0
		,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));	
	rightButtonPanel.add(helpButton, new GridBagConstraints(0, 5, 1, 1, 0.0, 1.0
		,GridBagConstraints.SOUTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0));

	mainPanel.add(bottomButtonPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
		,GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	// A horizontal weight of 1.0 with an EAST anchor pushes Close to the right edge, and ipadx 25
	// widens it beyond its preferred size.
	bottomButtonPanel.add(closeButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 25, 0));

	mainPanel.add(tableTitleLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
		,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
        
        add(mainPanel);

	//
	// Attach listeners
	//
	ButtonActions buttonActions = new ButtonActions();

	closeButton.addActionListener(buttonActions);
	helpButton.addActionListener(buttonActions);
	runButton.addActionListener(buttonActions);
	editButton.addActionListener(buttonActions);	
	deleteButton.addActionListener(buttonActions);
	renameButton.addActionListener(buttonActions);
	viewButton.addActionListener(buttonActions);

        // hide the dialog when its window is closed
        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
    }


    /**
     * Reacts only to events whose source is this dialog, and hides it through dialogClosing
     * without clearing the table.
     */
    class SymWindow extends java.awt.event.WindowAdapter {
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == OracleTemplateAdminDialog.this) {
                dialogClosing(event);          
	    }
	}
    }


    /**
     * Runs the worker under a LoadInProgressMessage and returns 0 on success or -1 on failure.
     * Failure means the load was interrupted, or the worker's srp has a nonzero statusCode. A null
     * srp counts as success, so errors the worker catches itself must be checked by the caller.
     * oracleConfig_ must be non-null, because its server name is passed to startLoad.
     */
    public int performLoad(OracleLoadWorker worker, Object object,
                           String title, String text) {
        int retVal = 0;
        LoadInProgressMessage loadPending =
	    new LoadInProgressMessage(Util.getFrame(this), true, true);
	if (title != null) {
	    loadPending.setUserLoadMsg(title);
        }
	if (text != null) {
	    loadPending.setUserLoadText(text);
        }
        loadPending.startLoad(oracleConfig_.getServerName(), object, worker);

	// The server's error message is shown only for an uninterrupted load, so cancelling produces
	// no error dialog.
	if (!worker.loadInterrupted && worker.srp != null &&
            worker.srp.statusCode != 0) {
	    showErrorMessage(worker.srp.errorMessage, TEMPLATE_ERROR_TITLE);
	}

        if (worker.loadInterrupted || (worker.srp != null &&
	   worker.srp.statusCode != 0)) {
	    retVal = -1;
        }

        return retVal;
    }


    /**
     * Handles display of Oracle multiview data
     */
    class TemplatesTableModel extends AbstractTableModel implements
	VMultiViewModel, VMultiViewIconModel
    {
	/**
	 * Starts as an empty array rather than null, so getRowCount returns 0 before the first load.
	 */
	private DatabaseTemplate[] data_ = new DatabaseTemplate[0];
	private String[] columnHeaders = {LocalizedConstants.TEMPLATE_NAME, LocalizedConstants.LAB_TYPE,
		LocalizedConstants.TEMPLATE_DESCRIPTOR};
	protected static final int COL_TEMPLATE_NAME = 0;
	protected static final int COL_TYPE = 1;
	protected static final int COL_TEMPLATE_DESCRIPTOR = 2;
	protected static final int NUM_COLS = 3;
	/**
	 * Indexed by the COL_ constants; getColumnClass reads from it.
	 */
	private Class[] columnClasses = new Class[NUM_COLS];

	public TemplatesTableModel() {
	    columnClasses[COL_TEMPLATE_NAME] = DatabaseTemplate.class;
	    columnClasses[COL_TYPE] = String.class;
	    columnClasses[COL_TEMPLATE_DESCRIPTOR] = String.class; 
	}

	public int getColumnCount() {
	    return NUM_COLS;
	}

	public int getRowCount() {
	    return data_.length;
	}

	public String getColumnName(int column) {
	    return columnHeaders[column];
	}

	/**
	 * The row index is not range-checked. A row outside data_, such as -1, throws
	 * ArrayIndexOutOfBoundsException, which getTemplateName and getTemplateType catch. Column
	 * numbers outside 0..2 return an empty string.
	 */
	public Object getValueAt(int row, int column) {
	    switch (column) {
		case COL_TEMPLATE_NAME:
		    return data_[row].getName();	    
		case COL_TYPE:
		    return data_[row].getType();
		case COL_TEMPLATE_DESCRIPTOR:
		    return data_[row].getDescriptor();
		default:
		    return "";
	    }
	}

	/**
	 * Stores nothing. Cells are never editable, and this only notifies listeners that the cell
	 * changed.
	 */
	public void setValueAt(Object value, int row, int col) {
	    fireTableCellUpdated(row, col);
	}

	/**
	 * Keeps the given array itself and maps null to an empty array, so closeButtonAction's
	 * setData(null) leaves zero rows. It then fires a full data change so views re-read every row.
	 */
	public void setData(DatabaseTemplate[] data) {
	    if (data != null)
		data_ = data;
	    else
		data_ = new DatabaseTemplate[0];
	    fireTableDataChanged();
	}

	/**
	 * No per-row icons are kept; the icon setter ignores its input and the getters return null.
	 */
	public void setIconAt(Icon icon, int row) {
	}

	public Icon getIcon(int rowIndex) {
	    return null;
	}

	public Class getColumnClass(int column) {
	    return(columnClasses[column]);
	}

	public boolean isCellEditable(int row, int column) {
	    return(false);
	}

	/**
	 * Returns the whole DatabaseTemplate for a row; like getValueAt, it does not check the index.
	 */
	public Object getRowObject(int row) {
	    return data_[row];
	}

	public String getModelIdentifier() {
	    return("TemplateTableModel");
	}

	public String getColumnIdentifier(int column) {
	    return(columnHeaders[column]);
	} 

	/**
	 * Row identity for the multiview comes from the template's own key.
	 */
	public Object getRowKey(int row) {
	    return(data_[row].getKey());
	}

	public Icon getSmallIcon(int row) {
	    return(getIcon(row));
	}

	public Icon getLargeIcon(int row) {
	    return(getIcon(row));
	}   
    }


    /**
     * Handles button actions
     */
    class ButtonActions implements ActionListener
    {
	/**
	 * Close and Help work without a selection. Every other button first stores the selected row's
	 * name in templateName_, which the handlers and the nested dialogs then use as their target.
	 */
	public void actionPerformed(ActionEvent event) {
	    Object object = event.getSource();
	    if (object == closeButton) {
	        closeButtonAction();
	    } else if (object == helpButton) {
		helpButtonAction();
	    } else {
		templateName_ = (String) 
		    table_.getModel().getValueAt(table_.getSelectedRow(),TemplatesTableModel.COL_TEMPLATE_NAME);

		if (object == runButton) {
		    runButtonAction();
		} else if (object == editButton) {	    
		    editButtonAction();
		} else if (object == deleteButton) {	    
		    deleteButtonAction();
		} else if (object == renameButton) {
		    renameButtonAction(table_.getSelectedRow());
		} else if (object == viewButton) {
		    viewButtonAction();
		}
	    }
	}
    }



    /**
     * Confirmation dialog for deleting the template named by templateName_. OK hides the dialog
     * and runs the delete through performLoad. okPressed_ is set by the worker and read by
     * deleteButtonAction after the show.
     */
    class DeleteDialog extends OkCancelDialog
    {
	private JPanel mainPanel;
	private MultilineLabel label;
	private boolean fComponentsAdjusted = false;
	/**
	 * Reset to 2 each time the dialog is shown.
	 */
	private int status = 2;
	public boolean okPressed_ = false;


	/**
	 * The parent is cast to Dialog, so this class must be constructed with a Dialog, as
	 * deleteButtonAction does by passing the admin dialog.
	 */
	public DeleteDialog(java.awt.Window parent) {
	    super((java.awt.Dialog) parent);
	    setCenterComponent(createCenterPanel());

	    SymWindow aSymWindow = new SymWindow();
	    addWindowListener(aSymWindow);
	    SymAction lSymAction = new SymAction();
	    okButton.addActionListener(lSymAction);
	    cancelButton.addActionListener(lSymAction);

	    this.setTitle(LocalizedConstants.ORACLE_DELETE_TEMPLATE_TITLE);
	    pack();
	}

	/**
	 * Re-packs so the dialog fits the confirmation text for the new name.
	 */
	public void setLabelText(String name) {
	    label.setText(SharedUtil.format(LocalizedConstants.TEMPLATE_DELETE_CONFIRMATION, name));
	    pack();
	}
	

	/**
	 * Show this dialog (if the incoming arg is true).
	 * @param b if true show this dialog, else hide it.
	 */
	public void setVisible(boolean b) {
	    if (b) {
		status = 2;
		java.awt.Rectangle bounds = getParent().getBounds();
		java.awt.Rectangle abounds = getBounds();
		setLocation(bounds.x + (bounds.width - abounds.width)/ 2, 
			    bounds.y + (bounds.height - abounds.height)/2);
	    }
	    super.setVisible(b);
	}




	/**
	 * Returns the status of this dialog.
	 * @return the status of this dialog.
	 */
	public int getStatus() {
	    return status;    
	}


	/**
	 * Once the peer exists, enlarges the window by its insets and shifts
	 * the components by the same amount (only the first time).
	 */
	public void addNotify() {
	    // Record the size of the window prior to calling parents addNotify.
	    java.awt.Dimension size = getSize();
    
	    super.addNotify();

	    if (fComponentsAdjusted)
		return;

	    // Adjust components according to the insets.
	    java.awt.Insets insets = getInsets();
	    setSize(insets.left + insets.right + size.width,
					    insets.top + insets.bottom + size.height);
	    java.awt.Component components[] = getComponents();
	    for (int i = 0; i < components.length; i++) {
		java.awt.Point p = components[i].getLocation();
		p.translate(insets.left, insets.top);
		components[i].setLocation(p);
	    }
	    fComponentsAdjusted = true;
	}



	/**
	 * The dialog is hidden before the delete starts, so only the progress message is visible
	 * during the call. templateName_ is passed as the worker's object.
	 */
	void okButton_ActionPerformed() {
	    setVisible(false);

	    class MyLoadWorker extends OracleLoadWorker {
		private String templateName;
		private boolean isSuccessful = false;
		private PortalException error = null;
		
		public MyLoadWorker(OracleConfig agent) {
		    super(agent);
		}

		public void loadData(String serverName, Object object) {
		    templateName = (String) object;
		    try {
			isSuccessful = oracleConfig_.deleteTemplate(templateName);
		    }
		    catch (PortalException e) {
			Debug.println("OracleTemplateAdminDialog: Caught portal exception in delete template:");
			error = e;
			e.printStackTrace();
		    }
		}

		/**
		 * When the load is interrupted, the table is still reloaded and okPressed_ is still set,
		 * so the admin dialog disables its buttons.
		 */
		public void interrupted() {
		    super.interrupted();
		    reloadTemplateTable();
		    okPressed_ = true;
		}

		/**
		 * After an uninterrupted, successful delete, the table is reloaded and okPressed_ is set.
		 * A failed or refused delete leaves the flag false.
		 */
		public void finished() {
		    if (!loadInterrupted && isSuccessful) {
			reloadTemplateTable();
			okPressed_ = true;
		    }
		}
	    }
	    MyLoadWorker worker = new MyLoadWorker(oracleConfig_);
	    // A PortalException caught by the worker does not change performLoad's result, so it is
	    // checked separately and shown through the admin dialog's error dialog.
	    if (performLoad(worker, templateName_,
		LocalizedConstants.DELETE_TITLE, SharedUtil.format(
		    LocalizedConstants.DELETING_TEMPLATE_FMT, templateName_)) >= 0
		&& worker.error != null) {
		OracleTemplateAdminDialog.this.showErrorMessage(
		    worker.error.getLocalizedMessage(),
		    OracleTemplateAdminDialog.TEMPLATE_ERROR_TITLE);
	    }
	}


	/**
	 * A single multiline label at the top of a BorderLayout panel holds the confirmation text set
	 * by setLabelText.
	 */
	private JPanel createCenterPanel() {
	    mainPanel = new JPanel();

	    mainPanel.setLayout(new java.awt.BorderLayout()); 

	    label = new MultilineLabel();
            mainPanel.add(label, "North");
        
	    return mainPanel;
	}


	/**
	 * Hides the delete dialog when its own close control is used; exceptions are printed to the
	 * debug stream.
	 */
	class SymWindow extends java.awt.event.WindowAdapter {
	    public void windowClosing(java.awt.event.WindowEvent event) {
		Object object = event.getSource();
		try {
		    if (object == DeleteDialog.this)
			setVisible(false);
		} catch (Exception e) {
		    e.printStackTrace(Debug.out);
		}

	    }
	}


	/**
	 * OK runs the delete and Cancel only hides; okPressed_ stays false unless the delete worker
	 * sets it.
	 */
	class SymAction implements java.awt.event.ActionListener {
	    public void actionPerformed(java.awt.event.ActionEvent event) {
		Object object = event.getSource();
		try {
		    if (object == okButton)
			okButton_ActionPerformed();
		    else if (object == cancelButton)
			setVisible(false);		   
		} catch (Exception e) {
		    e.printStackTrace(Debug.out);
		}
	    }
	}

    } /* end class DeleteDialog */ 




    /**
     * Dialog that collects a new name for templateName_ and renames the template through
     * performLoad. As a TextListener on the new-name field, it keeps OK enabled only while that
     * field holds non-blank text.
     */
    class RenameDialog extends OkCancelDialog implements java.awt.event.TextListener
    {
	private JPanel jPanel1;
	private GridBagLayout gridBagLayout1;
	private CommonTextField fromTF;
	private CommonTextField toTF;
	private CommonLabel fromLabel;
	private CommonLabel toLabel;
	private boolean fComponentsAdjusted = false;
	private int status = 2;
	private String newTemplateName;
	public boolean okPressed_ = false;


	public RenameDialog(java.awt.Window parent) {
	    super((java.awt.Dialog) parent);
	    setCenterComponent(createCenterPanel());

	    SymWindow aSymWindow = new SymWindow();
	    addWindowListener(aSymWindow);
	    SymAction lSymAction = new SymAction();
	    okButton.addActionListener(lSymAction);
	    cancelButton.addActionListener(lSymAction);
	    // Registers this dialog for text changes in the new-name field, which drive
	    // textValueChanged.
	    toTF.addTextListener(this);

	    this.setTitle(LocalizedConstants.ORACLE_RENAME_TEMPLATE_TITLE);
	    pack();
	}


	/**
	 * Show this dialog (if the incoming arg is true).
	 * @param b if true show this dialog, else hide it.
	 */
	public void setVisible(boolean b) {
	    // status is reset to 2 on each show, then the dialog is centred on its parent with the
	    // same arithmetic as the admin dialog.
	    if (b) {
		status = 2;
		java.awt.Rectangle bounds = getParent().getBounds();
		java.awt.Rectangle abounds = getBounds();
		setLocation(bounds.x + (bounds.width - abounds.width)/ 2, 
			    bounds.y + (bounds.height - abounds.height)/2);
	    }
	    super.setVisible(b);
	}

	/**
	 * Fills the disabled "from" field so the user sees which template is being renamed.
	 */
	public void setExistingTemplateName(String name) {
	    fromTF.setText(name);
	}


	/**
	 * Returns the status of this dialog.
	 * @return the status of this dialog.
	 */
	public int getStatus() {
	    return status;    
	}


	/**
	 * Clears the new-name field before each show so an earlier entry is not offered again.
	 */
	public void resetNewTemplateName() {
	    toTF.setText("");
	}

	/**
	 * Once the peer exists, enlarges the window by its insets and shifts
	 * the components by the same amount (only the first time).
	 */
	public void addNotify() {
	    // Record the size of the window prior to calling parents addNotify.
	    java.awt.Dimension size = getSize();
    
	    // Same one-time inset adjustment as in DeleteDialog.addNotify.
	    super.addNotify();

	    if (fComponentsAdjusted)
		return;

	    // Adjust components according to the insets.
	    Insets insets = getInsets();
	    setSize(insets.left + insets.right + size.width,
					    insets.top + insets.bottom + size.height);
	    java.awt.Component components[] = getComponents();
	    for (int i = 0; i < components.length; i++) {
		java.awt.Point p = components[i].getLocation();
		p.translate(insets.left, insets.top);
		components[i].setLocation(p);
	    }
	    fComponentsAdjusted = true;
	}

	public void textValueChanged(java.awt.event.TextEvent te) {
	    // The text is trimmed only for this check, so "  " leaves OK disabled while " a" enables
	    // it.
	    okButton.setEnabled(toTF.getText().trim().length() > 0);
	}


	/**
	 * The new name is taken from the field untrimmed. The old and new names travel as a
	 * two-element array, both as the worker's object and as the arguments for the progress text.
	 */
	void okButton_ActionPerformed() {
	    setVisible(false);

	    newTemplateName = toTF.getText();
	    String templateNames[] = {templateName_, newTemplateName};

	    class MyLoadWorker extends OracleLoadWorker {
		private String templateNames[];
		private boolean isSuccessful = false;
		private PortalException error = null;

		public MyLoadWorker(OracleConfig agent) {
		    super(agent);
		}

		public void loadData(String serverName, Object object) {
		    templateNames = (String[]) object;
		    try {
			isSuccessful = oracleConfig_.renameTemplate(
			    templateNames[0], templateNames[1]);
		    }
		    catch (PortalException e) {
			Debug.println("OracleTemplateAdminDialog: Caught exception in rename template:");
			error = e;
			e.printStackTrace();
		    }
		}

		/**
		 * When interrupted, this behaves like the delete worker: it reloads the table and sets
		 * okPressed_, so renameButtonAction tries to reselect the row.
		 */
		public void interrupted() {
		    super.interrupted();
		    reloadTemplateTable();
		    okPressed_ = true;
		}

		/**
		 * Only an uninterrupted, successful rename reloads the table and sets okPressed_.
		 */
		public void finished() {
		    if (!loadInterrupted && isSuccessful) {
			reloadTemplateTable();
			okPressed_ = true;
		    }
		}
	    }

	    MyLoadWorker worker = new MyLoadWorker(oracleConfig_);
	    // As with delete, a stored PortalException is shown separately whenever performLoad
	    // reports success.
	    if (performLoad(worker, templateNames,
		LocalizedConstants.RENAME_TITLE, SharedUtil.format(
		    LocalizedConstants.RENAMING_TEMPLATE_FMT, templateNames)) >= 0
		&& worker.error != null) {
		OracleTemplateAdminDialog.this.showErrorMessage(
		    worker.error.getLocalizedMessage(),
		    OracleTemplateAdminDialog.TEMPLATE_ERROR_TITLE);
	    }
	}

	/**
	 * OK starts disabled until text is typed. The "from" field is disabled because it only
	 * displays the current name. Labels and fields are stacked in four rows of one column.
	 */
	private JPanel createCenterPanel() {

            okButton.setEnabled(false);
	    jPanel1 = new JPanel();
	    fromLabel = new CommonLabel(LocalizedConstants.TEMPLATE_RENAME_FROM_LABEL);
	    fromTF = new CommonTextField(numColumns_);
	    fromTF.setEnabled(false);
	    toLabel = new CommonLabel(LocalizedConstants.TEMPLATE_RENAME_TO_LABEL);
	    toTF = new CommonTextField("", numColumns_);
	    gridBagLayout1 = new GridBagLayout();
	    jPanel1.setLayout(gridBagLayout1);
            jPanel1.add(fromLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
		    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0)); 
            jPanel1.add(fromTF, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
		    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	    jPanel1.add(toLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
		    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
            jPanel1.add(toTF, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
		    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	    return jPanel1;
	}


	/**
	 * Hides the rename dialog when its own close control is used; exceptions are printed to the
	 * debug stream.
	 */
	class SymWindow extends java.awt.event.WindowAdapter {
	    public void windowClosing(java.awt.event.WindowEvent event) {
		Object object = event.getSource();
		try {
		    if (object == RenameDialog.this)
			setVisible(false);
		} catch (Exception e) {
		    e.printStackTrace(Debug.out);
		}

	    }
	}


	/**
	 * OK runs the rename and Cancel only hides, leaving okPressed_ false; exceptions from either
	 * path are printed to the debug stream.
	 */
	class SymAction implements java.awt.event.ActionListener {
	    public void actionPerformed(java.awt.event.ActionEvent event) {
		Object object = event.getSource();
		try {
		    if (object == okButton) {
			okButton_ActionPerformed();
		    }
		    else if (object == cancelButton)
			setVisible(false);

		} 
		catch (Exception e) {
		    e.printStackTrace(Debug.out);
		}
	    }
	}

    } /* end class RenameDialog */

} /* END OracleTemplateAdminDialog class */
