/*
 * Shows a modal list of DB2 backup templates fetched from the server in a single-selection table,
 * and lets the user run, edit, delete, rename or view the selected template. Selecting a row
 * enables the five row buttons. ButtonActions stores the selected template name in templateName_
 * and then dispatches to the matching action. Every server call goes through performLoad, which
 * runs a DatabaseLoadWorker under a progress message and returns -1 on interruption or a nonzero
 * reply status. One DB2Config, built on first use from the JBPConfig's subject and server name, is
 * shared by all workers; run and edit first call loadTemplate to load the selected template into
 * it. Delete and rename use nested OK/Cancel dialogs whose workers reload the table afterwards.
 */
package vrts.dbext.db2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeSupport;
import java.net.URL;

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
import vrts.dbext.DatabaseLoadWorker;
import vrts.dbext.TemplateLoadException;
import vrts.dbext.TemplateSummarizeException;
import vrts.dbext.db2.wizard.backup.BackupWizard;
import vrts.nbu.LocalizedConstants;
import vrts.nbu.admin.LoadInProgressMessage;
import vrts.nbu.admin.configure.OkCancelDialog;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.client.JBP.JBPConfig;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/*

                        ==================================
                           TemplateAdminDialog
                        ==================================

*/


public
    class TemplateAdminDialog extends CommonDialog
    implements WindowListener, LocalizedConstants, TemplateAdminArgSupplier, vrts.dbext.LocalizedConstants, DB2Constants,
               DB2HelpConstants, vrts.nbu.client.JBP.LocalizedConstants {
        //  members

	/*
	 * action commands
	 */
	private static final String EXIT_ACTION		= "exit";
	private static final String HELP_ACTION		= "help";
    private static final String SAVE_ACTION     = "save";
    private static final String CHANGE_ACTION   = "change";

	/**
	 * Column width of both text fields in RenameDialog, the read-only current name and the
	 * editable new name.
	 */
	private final static int numColumns_ = 30;
	private static Insets myInsets;
	
	// changes exist dialog
	private ChangesExistDialog chgsExistDlg = null;

	// for de-iconified
	private boolean iconified = false;

	private boolean reloadDataUponDeiconification = false;

	private Object lockObj = new Object();

	private boolean m_bReloadData = true;
    private String templateName_ = null;    // set from the selected row when a button acts on it
    /**
     * Source of the UIArgumentSupplier whose subject and server name are used each time db2Config
     * has to be created.
     */
    private JBPConfig jbpConfig_ = null;
    private Object[] rowObjs = new Object [3];
    /**
     * Created on the first error and then reused: showErrorMessage only swaps its text and title
     * on later calls.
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
     * Shared by the list, load, run, edit, delete and rename paths. It stays null until
     * loadTemplates, loadTemplate or editButtonAction creates it, and loadTemplate and
     * viewButtonAction clear its tables before each use.
     */
    private DB2Config db2Config;
    /**
     * Supplies the owner frame and the status-line messages, and is handed to BackupWizard when
     * the wizard is first built.
     */
    private UIArgumentSupplier argSupplier_;
    /**
     * The child dialogs and the wizard below are built on first use and reused afterwards, so
     * their fields must be reset before each showing, as the action methods do.
     */
    private DeleteDialog deleteDialog_ = null;
    private RenameDialog renameDialog_ = null;
    private TemplateSummaryDialog summaryDialog_ = null;
    private TemplateSummaryDialog runDialog_ = null;
    private TemplateLogonDialog logonDialog_ = null;
    private BackupWizard backupWizard_ = null;
    private CommonLabel tableTitleLabel;
    private GridBagLayout rightButtonPanelGBL;
    /**
     * Set from outside through setPropertyChangeSupport; showOpInitDialog offers the progress view
     * only while this is non-null.
     */
    private PropertyChangeSupport propChgSupt = null;

    private JVTable table_;
    private JVMultiViewPane tablePane_;
    /**
     * Holds the rows shown by table_. getTemplateName, getTemplateType and ButtonActions read the
     * selected row through table_.getModel().
     */
    private TemplatesTableModel templatesTableModel_;
    
    //----------------------------------------------------------------------

    public TemplateAdminDialog(UIArgumentSupplier argSupplier, JBPConfig jbpConfig) {
        super(argSupplier.getFrame(), true);

        argSupplier_ = argSupplier;
        jbpConfig_ = jbpConfig;

        try {
            // A failure while building the components is only printed, so construction still
            // reaches pack() with whatever components were created.
            guiInit();
        } catch (Exception e) {
            e.printStackTrace();
        }                
        pack();
    }

    // ----------------------------------------------------------------------
    
    public void setVisible(boolean b) {

        // Centers the dialog on its parent before showing it. Example: parent x=100, width=800,
        // dialog width=400 gives x = 100 + (800-400)/2 = 300. A dialog larger than its parent gets
        // a negative offset and extends past the parent's edges.
        if (b) {
            Rectangle bounds = getParent().getBounds();
            Rectangle abounds = this.getBounds();
            
            setLocation (bounds.x + (bounds.width - abounds.width)/ 2,
                         bounds.y + (bounds.height - abounds.height)/2);
        }

        // Runs on both show and hide, so each showing starts with Close as the default button.
        setDefaultButton(closeButton);
        super.setVisible(b);
    }
    
    //----------------------------------------------------------------------

    public String getTitle() {
        return DB2_TEMPLATE_ADMIN_TITLE;
    }    

    //----------------------------------------------------------------------
    // interface implementations
    //----------------------------------------------------------------------

    public String getTemplateName() {
        String name;
        try {
            // With no selection getSelectedRow() is -1, and the model's data_[-1] throws. The
            // catch then returns "".
            name =  (String)(table_.getModel().getValueAt(table_.getSelectedRow(), TemplatesTableModel.COL_TEMPLATE_NAME));
        } catch (Exception e) {
            name = "";
        }
        return name;
    }
    
    //----------------------------------------------------------------------

    public String getTemplateType() {
        // Unlike getTemplateName, this returns null on failure. editButtonAction relies on that
        // null to skip the wizard.
        String type = null;
        try {
            type = (String)(table_.getModel().getValueAt(table_.getSelectedRow(), TemplatesTableModel.COL_TYPE));
        } catch (Exception e) {
        }
        return type;
    }

    //----------------------------------------------------------------------

    public DB2Config getDB2Config() {
        return db2Config;
    }

    //----------------------------------------------------------------------

    public Dialog getDialog() {
        return this;
    }

    //----------------------------------------------------------------------

    public void loadTemplates() {

         // Built lazily, because the JBPConfig's supplier is read only when templates are first
         // needed. performLoad also reads the server name from this object.
         if (db2Config == null) {
             db2Config = new DB2Config(jbpConfig_.getUIArgumentSupplier().getSubject(),
                                       jbpConfig_.getUIArgumentSupplier().getServerName(),
                                       jbpConfig_);
         }

         // loadData fetches the raw list into the inherited srp field, and finished turns it into
         // table rows. Errors carried in the reply are shown by performLoad, not here.
         class MyLoadWorker extends DatabaseLoadWorker {
             DB2Config agent;
             public MyLoadWorker(DB2Config agent) {
                 this.agent = agent;
             }

             public void loadData(String serverName, Object object) {
                 srp = agent.listTemplates();
             }
             public void finished() {
                 if (!loadInterrupted) {
                     if (srp != null) {
                         if (srp.statusCode == 0) {
                             // The reply is a flat array with three strings per template: name,
                             // type, description.
                             String templates[] = srp.dataFromServer;
                             DatabaseTemplate[] dbTemplates;
                             dbTemplates = null;

                             if (templates != null) {

                                 // server returns name, type and description for each template
                                 int count = templates.length / 3;
                                 int remainder = templates.length % 3;

                                 // Example: 6 strings give count 2 and remainder 0, so two
                                 // templates are built. 7 strings give remainder 1 and 0 strings
                                 // give count 0; in both cases dbTemplates stays null and the
                                 // table is emptied.
                                 if ((count > 0) && (remainder == 0)) {

                                     int j = 0;
                                     String name;
                                     String type;
                                     String desc;
                                     dbTemplates = new DatabaseTemplate[count];

                                     // Each pass consumes three entries, through the two explicit
                                     // i++ and the loop's own increment. Example: i=0 reads
                                     // entries 0, 1 and 2, and the next pass starts at i=3.
                                     for (int i = 0; i < templates.length; i++) {
                                         name = templates[i++];
                                         type = templates[i++];
                                         desc = templates[i];
                                         dbTemplates[j++] = new DatabaseTemplate(name, type, desc);
                                     }
                                 }
                             }

                             // Runs only for a zero status. A null array becomes an empty table in
                             // setData. A nonzero status leaves the current rows in place.
                             templatesTableModel_.setData(dbTemplates);
                         }
                     }
                 }
             }
         }

         // No load arguments and no title; the label text alone is shown while the list is
         // fetched.
         performLoad(new MyLoadWorker(db2Config), null, null,  RETRIEVING_TEMPLATE_LIST_LABEL);

    }
    
    //----------------------------------------------------------------------

    public void reloadTemplateTable() {
        loadTemplates();
    }

    //----------------------------------------------------------------------
    // WindowListener implementation
    //----------------------------------------------------------------------

    public void windowClosing(WindowEvent event) {

        // Uses the Close path, so the table is emptied as well as hidden. SymWindow's
        // dialogClosing only hides.
        closeButtonAction();
    }

    //--------------------------------------------------------------------------

    public void windowOpened(WindowEvent event) {
    }

    public void windowClosed(WindowEvent event) {
    }
    
    public void windowDeactivated(WindowEvent event) {
    }
    
    public void windowActivated(WindowEvent e) {
    }

    public void windowIconified(WindowEvent event) {
        // Tracks the minimized state; windowDeiconified clears it again.
        iconified = true;
    }

    public void windowDeiconified(WindowEvent event) {

        iconified = false;
    }

    /**
     * Called after a confirmed delete. The reload drops the deleted row, so the row buttons are
     * turned off and focus goes to Close instead of a button for a template that no longer exists.
     */
    public void disableButtons() {
        viewButton.setEnabled(false);
        renameButton.setEnabled(false);
        deleteButton.setEnabled(false);
        editButton.setEnabled(false);
        runButton.setEnabled(false);

        setDefaultButton(closeButton);
        closeButton.requestFocus();
    }
    
    //--------------------------------------------------------------------------

    public void loadTemplate() throws TemplateLoadException {

         // Same lazy creation as loadTemplates, because this method may be the first one to need
         // the config.
         if (db2Config == null) {
             db2Config = new DB2Config(jbpConfig_.getUIArgumentSupplier().getSubject(),
                                       jbpConfig_.getUIArgumentSupplier().getServerName(),
                                       jbpConfig_);
         }
        // clear current db2Config
        db2Config.clearHashtables(true);
        
         // loadData keeps a PortalException in error instead of letting it escape, so the caller
         // can show it after performLoad returns. isSuccessful records the DB2Config result for
         // finished().
         class MyLoadWorker extends DatabaseLoadWorker {

             DB2Config agent;
             boolean isSuccessful = false;
             private String templateName;
             PortalException error = null;

             public MyLoadWorker(DB2Config agent) {
                 this.agent = agent;
             }

             public void loadData(String serverName, Object object) {
                 // The object is the templateName_ passed as loadArgs to performLoad below.
                 templateName = (String) object;
                 try {
                     isSuccessful = agent.loadTemplate(templateName);
                 } catch (PortalException e) {
                     error = e;
                     Debug.println("TemplateAdminDialog: caught PortalException in loadData()");
                 }
             }

             public void finished() {
                 if (!loadInterrupted && isSuccessful) {
                     // Only a completed, successful load stores the template name in the config
                     // under "source_template_name".
                     agent.setValue("source_template_name", templateName);
                 }
             }
         }

         MyLoadWorker worker = new MyLoadWorker(db2Config);
         // templateName_ was set by ButtonActions from the selected row just before run or edit
         // called this method.
         int result = performLoad(worker, templateName_, LOAD_TITLE,
                                  SharedUtil.format(LOADING_TEMPLATE_FMT, templateName_));

         // Reply-status errors are already shown inside performLoad, so only the PortalException
         // has to be shown here.
         if (worker.error != null) {
             showErrorMessage(worker.error.getLocalizedMessage(), TEMPLATE_ERROR_TITLE);
         }
         // Interruption, a nonzero status (result -1) or a PortalException all throw, and run and
         // edit then stop. A false result with no exception and status 0 does not throw.
         if (result < 0 || worker.error != null) {
             throw new TemplateLoadException();
         }
        
    }
    
    //--------------------------------------------------------------------------

    public void enableButtons(boolean tf) {

        // Covers all five row-specific buttons; Help and Close stay enabled at all times.
        runButton.setEnabled(tf);
        editButton.setEnabled(tf);
        deleteButton.setEnabled(tf);
        renameButton.setEnabled(tf);
        viewButton.setEnabled(tf);
    }
    
    //--------------------------------------------------------------------------

    public void showErrorMessage(String errorMsg, String title) {
        // The dialog is created once with this as its owner and updated in place on later calls.
        if (errMsgDlg == null) {
            errMsgDlg = new AttentionDialog(this, errorMsg, title);

        } else {
            errMsgDlg.setText(errorMsg);
            errMsgDlg.setTitle(title);
        }
        // Resizes for the new text before showing, because a reused dialog may still be sized for
        // an earlier message.
        AttentionDialog.resizeDialog(errMsgDlg);
        errMsgDlg.setVisible(true);
    }
    
    //----------------------------------------------------------------------
    // event handlers
    //----------------------------------------------------------------------


    //--------------------------------------------------------------------------

    void dialogClosing(WindowEvent event) {

        // Reached through SymWindow when the window is closed. It only hides the dialog and keeps
        // the current rows, unlike closeButtonAction.
        setVisible(false);
    }
    
    //--------------------------------------------------------------------------

    void closeButtonAction() {
        // Empties the list before hiding, so the table shows nothing until the next loadTemplates.
        templatesTableModel_.setData(null);
        setVisible(false);
    }

    //--------------------------------------------------------------------------

    void helpButtonAction() {
        // Opens the help topic for this dialog, owned by the window that contains it.
        Util.showHelpTopic("Client", "DB2_TEMPLATE_ADMIN", Util.getWindow(this));
    }

    //--------------------------------------------------------------------------

    void runButtonAction() {

        try {
            // A TemplateLoadException ends the whole action through the empty catch at the end;
            // the error has already been shown by loadTemplate or performLoad.
            loadTemplate();

            boolean okPressed = false;
            String opString = null;

            if (logonDialog_ == null) {
                // Built once and reused; resetFields clears the previous entries before each
                // showing.
                logonDialog_ = new TemplateLogonDialog(this, DB2_RUN_TEMPLATE_TITLE);
            }
            opString = LAB_DB2_BACKUP;
            // reset fields
            logonDialog_.resetFields();
            logonDialog_.setVisible(true);
            // The flag is read right after setVisible, which gives the user's choice only if the
            // logon dialog blocks until it is dismissed.
            okPressed = logonDialog_.okPressed_;

            if (okPressed) {
                if (runDialog_ == null) {
                    runDialog_ = new TemplateSummaryDialog(this, DB2_RUN_TEMPLATE_TITLE, true);
                }
                // Fills the confirmation summary from the loaded template. A
                // TemplateSummarizeException skips the run and is dropped by the outer catch.
                runDialog_.loadTemplateSummary();
                runDialog_.setVisible(true);

                if (runDialog_.okPressed_) {
                    // actually run request here
                    boolean isSuccessful = false;
                    try {
                        // Runs the template by the name of the currently selected row; a
                        // PortalException is shown, and isSuccessful then stays false.
                        isSuccessful = db2Config.runTemplate(getTemplateName());
                    } catch (PortalException e) {
                        showErrorMessage(e.getLocalizedMessage(), TEMPLATE_ERROR_TITLE);
                    }

                    // The progress prompt is offered only after a successful run request.
                    if (isSuccessful) {
                        // here we want to show the "view progress" dialog
                        showOpInitDialog(opString);
                    }
                }
            }
        } catch (TemplateLoadException e) {
        } catch (TemplateSummarizeException e) {
        }

    } // runButtonAction

    //--------------------------------------------------------------------------

    void editButtonAction() {
        // Decides at the end whether the table is reloaded: it is skipped only when the progress
        // view took over and this dialog was hidden.
        boolean progressShown = false;
        
        try {
            loadTemplate();

            String templateType = getTemplateType();
            // A null type means no row could be read; the wizard is skipped, but the table is
            // still reloaded.
            if (templateType != null) {
                boolean finishPressed = false;
                String opString = null;

                // create a backup wizard dialog

                BackupTemplate backupTemplate = new BackupTemplate();

                // The first status message covers the possibly slow first construction of the
                // wizard; the second is shown just before it opens.
                argSupplier_.showStatus(LOADING_DB2_BACKUP_WIZARD);
                if (backupWizard_ == null) {
                    backupWizard_ = new BackupWizard(argSupplier_);
                }

                opString = LAB_DB2_BACKUP;
                backupTemplate.setDoingBackup(true);
                if (db2Config == null) {
                    db2Config = new DB2Config(jbpConfig_.getUIArgumentSupplier().getSubject(),
                                              jbpConfig_.getUIArgumentSupplier().getServerName(),
                                              jbpConfig_);
                }
                // Edit mode is set before the config is attached to the template and handed to the
                // wizard.
                db2Config.setEditMode(true);
                backupTemplate.db2Config = db2Config;
                backupWizard_.setTemplate(backupTemplate);
                argSupplier_.showStatus(RUNNING_DB2_BACKUP_WIZARD);
                backupWizard_.setVisible(true);
                // Read after setVisible returns, so it reflects how the user left the wizard.
                finishPressed = backupWizard_.finishButtonPressed_;

                if (finishPressed) {
                    boolean isSuccessful = false;
                    // A finished wizard only runs the backup when its template asks for an
                    // immediate run. The run uses the template object instead of a template name.
                    if (backupTemplate.isRunImmediately()) {
                        try {
                            isSuccessful = backupTemplate.db2Config.runTemplate(backupTemplate);
                        } catch (PortalException e) {
                            showErrorMessage(e.getLocalizedMessage(), TEMPLATE_ERROR_TITLE);
                        }

                        if (isSuccessful) {
                            // just ran backup template
                            progressShown = showOpInitDialog(opString);
                        }
                    }
                }
            }

            // Reloads in every other case, so changes saved by the wizard appear in the table.
            if (! progressShown) {
                reloadTemplateTable();
            }
        } catch (TemplateLoadException e) {
        }
        
    }
    
    //--------------------------------------------------------------------------

    void deleteButtonAction() {

        // Built once; the label is updated with the current name each time it is shown.
        if (deleteDialog_ == null) {
            deleteDialog_ = new DeleteDialog(this);
        }

        deleteDialog_.setLabelText(templateName_);
        // Cleared before showing, so only this showing's worker can set it: finished() on success,
        // or interrupted().
        deleteDialog_.okPressed_ = false;
        deleteDialog_.setVisible(true);

        if (deleteDialog_.okPressed_) {
            // A successful or interrupted delete has already reloaded the table, so the row
            // buttons are turned off.
            disableButtons();
        }
    } 

    //--------------------------------------------------------------------------

    void renameButtonAction(int index) {
        
        // index is the selected row captured by ButtonActions before the dialog opens.
        if (renameDialog_ == null) {
            renameDialog_ = new RenameDialog(this);
        }

        // if ok pressed, select the renamed row again
        
        renameDialog_.setExistingTemplateName(templateName_);
        renameDialog_.resetNewTemplateName();
        // Cleared before showing for the same reason as in deleteButtonAction; the rename worker
        // sets it.
        renameDialog_.okPressed_ = false;
        renameDialog_.setVisible(true);

        if (renameDialog_.okPressed_) {
            try {
                 // Selects the same row index after the worker's reload, which may now hold
                 // another template if the order changed. If the reloaded table has fewer rows the
                 // call throws, and the selection is left alone.
                 table_.setRowSelectionInterval(index, index);
            } catch (Exception e) {
            }
        }
        
    } 

    //--------------------------------------------------------------------------

    void viewButtonAction() {
        // db2Config already exists here, because rows (and so an enabled View button) come only
        // from loadTemplates, which creates it. Its tables are cleared before the summary is
        // built.
        db2Config.clearHashtables(true);
        
        if (summaryDialog_ == null) {
            summaryDialog_ = new TemplateSummaryDialog(this, DB2_VIEW_TEMPLATE_TITLE, false);
        }
        try {
            // A summary failure is dropped, and the dialog is then not shown.
            summaryDialog_.loadTemplateSummary();
            summaryDialog_.setVisible(true);
        } catch (TemplateSummarizeException e) {
        }
    }

    //----------------------------------------------------------------------

    public void setPropertyChangeSupport(PropertyChangeSupport pcs) {
        // Owned by the caller; showOpInitDialog fires "showTask" through it.
        propChgSupt = pcs;
    }
    
    //--------------------------------------------------------------------------

    private boolean showOpInitDialog(String opType) {
        // Built again on every call, so the else branch below is never taken and each prompt uses
        // the current message.
        AttentionDialog opInitDlg = null;
        boolean progressShown = false;

        // The operation label, LAB_DB2_BACKUP from both callers, is filled into the "operation
        // initiated" message.
        String opMsg = SharedUtil.format(OPERATION_INITIATED, opType);
        if (opInitDlg == null) {
            String[] btnStrings = new String[2];
            btnStrings[0] = BT_Yes;
            btnStrings[1] = BT_No;
            // Button order fixes the indexes: 0 is Yes and 1 is No.
            opInitDlg = new AttentionDialog(Util.getFrame(this), opMsg, INFO_IMAGE, btnStrings, 425, 125, false);
        } else {
            opInitDlg.setText(opMsg);
        }

        opInitDlg.setTitle(LAB_VIEW_PROGRESS);
        opInitDlg.setVisible(true);

        // Only Yes, with a listener source present, hands over to the task view: this dialog is
        // hidden and "showTask" is fired. A null old and null new value still fire, because
        // PropertyChangeSupport suppresses only equal non-null values.
        if ((opInitDlg.getSelectedButtonIndex() == 0) && (propChgSupt != null)) {
            setVisible(false);
            propChgSupt.firePropertyChange("showTask", null, null);
            progressShown = true;
        }
        // true tells editButtonAction to skip its table reload, since this dialog is no longer
        // visible.
        return progressShown;
    }
    
    //----------------------------------------------------------------------
    // window listener implementation for this dialog
    //----------------------------------------------------------------------

    class SymWindow extends WindowAdapter {
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            // Acts only on close events from this dialog itself.
            if (object == TemplateAdminDialog.this)
                dialogClosing(event);
        }
    }
    
    //----------------------------------------------------------------------
    
    private CommonMenuItem createMenuItem(String name, String cmd, boolean enabled) {
        // Convenience form with no icon URL.
        return createMenuItem(name, cmd, enabled, (URL)null);
    }
    
    private CommonMenuItem createMenuItem(String name, String cmd, boolean enabled, URL url) {
        CommonMenuItem item;
        
        item = new CommonMenuItem(name, url);
        // The command string is stored as the component name.
        item.setName(cmd);
        item.setEnabled(enabled);
        return item;
    }

    //----------------------------------------------------------------------
    
    private void guiInit() throws Exception {
        
        gridBagLayout1 = new GridBagLayout();
        mainPanel = new JPanel();
        tablePanel = new JPanel();
        rightButtonPanel = new JPanel();
        bottomButtonPanel = new JPanel();
        bottomButtonPanelGBL = new GridBagLayout();
        tablePanelGBL = new GridBagLayout();
        rightButtonPanelGBL = new GridBagLayout();
        tableTitleLabel = new CommonLabel();

        mainPanel.setLayout(gridBagLayout1);
        tablePanel.setLayout(tablePanelGBL);
        rightButtonPanel.setLayout(rightButtonPanelGBL);
        
        bottomButtonPanel.setLayout(bottomButtonPanelGBL);
        // view button
        viewButton = new JVButton(BT_View);
        // The row buttons start disabled; the table's selection listener enables them once a row
        // is selected.
        viewButton.setEnabled(false);
        // rename button
        renameButton = new JVButton(BTe_Rename);
        renameButton.setEnabled(false);
        // delete button
        deleteButton = new JVButton(BT_Delete);
        deleteButton.setEnabled(false);
        // edit button
        editButton = new JVButton(BTe_Edit);
        editButton.setEnabled(false);
        // run button
        runButton= new JVButton(BTe_Run);
        runButton.setEnabled(false);

        helpButton = new JVButton(BT_Help);
        closeButton = new JVButton(BT_Close);

        // templates table
        templatesTableModel_ = new TemplatesTableModel();
        tablePane_ = new JVMultiViewPane(templatesTableModel_);
        tablePane_.setTableTitleText(TEMPLATE_TABLE_TITLE);
        // Selection and model reads go through the table created inside the multi-view pane, not
        // through a separately built JVTable.
        table_ = tablePane_.getTable();

        // Single selection means getSelectedRowCount() is at most 1, and every row action works on
        // one template.
        table_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table_.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Ignores intermediate events while a selection is still changing, so the buttons
                // update once per final selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                // Enables the row buttons only while a row is selected; when the selection clears,
                // they are disabled again.
                enableButtons(((table_.getSelectedRow() != -1) && (table_.getSelectedRowCount() > 0)));
            }
        });
        
        // mainPanel grid: title label at row 0, table at column 0 row 1, button column at column 1
        // spanning rows 1-2, and the Close panel at column 0 row 2. Only the table cell takes both
        // extra width and extra height.
        mainPanel.add(tablePanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                                       GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                       new Insets(0, 10, 10, 0), 0, 0));
        tablePanel.add(tablePane_, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 10, 0), 0, 0));

        // add gui components to content pane
                
        mainPanel.add(rightButtonPanel, new GridBagConstraints(1, 1, 1, 2, 0.0, 1.0, 
                                                               GridBagConstraints.NORTH, GridBagConstraints.VERTICAL, 
                                                               new Insets(0, 20, 0, 20), 0, 0));
        rightButtonPanel.add(runButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                               new Insets(0, 0, 0, 0), 0, 0));

        rightButtonPanel.add(editButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                                new Insets(10, 0, 0, 0), 0, 0));

        rightButtonPanel.add(deleteButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                                  new Insets(10, 0, 0, 0), 0, 0));

        rightButtonPanel.add(renameButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                                  new Insets(10, 0, 0, 0), 0, 0));

        // View and Help both have weighty 1.0 and share the spare height of the button column.
        // Help's SOUTHEAST anchor keeps it at the bottom of its cell.
        rightButtonPanel.add(viewButton, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0,
                                                                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                                new Insets(10, 0, 0, 0), 0, 0));
        
        rightButtonPanel.add(helpButton, new GridBagConstraints(0, 5, 1, 1, 0.0, 1.0,
                                                                GridBagConstraints.SOUTHEAST, GridBagConstraints.HORIZONTAL,
                                                                new Insets(0, 0, 10, 0), 0, 0));
        
        mainPanel.add(bottomButtonPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
                                                                new Insets(0, 0, 0, 0), 0, 0));
        
        // weightx 1.0 with EAST anchor pushes Close to the right edge; ipadx adds 25 pixels of
        // internal width.
        bottomButtonPanel.add(closeButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                                  GridBagConstraints.EAST, GridBagConstraints.NONE,
                                                                  new Insets(0, 0, 10, 0), 25, 0));
        
        mainPanel.add(tableTitleLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                              GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                                              new Insets(10, 10, 5, 0), 0, 0));

        add(mainPanel);

        // add button actions
        ButtonActions buttonActions = new ButtonActions();
        closeButton.addActionListener(buttonActions);
        helpButton.addActionListener(buttonActions);
        runButton.addActionListener(buttonActions);
        editButton.addActionListener(buttonActions);
        deleteButton.addActionListener(buttonActions);
        renameButton.addActionListener(buttonActions);
        viewButton.addActionListener(buttonActions);

        // Add local window listener
        SymWindow aSymWindow = new SymWindow();
        // The dialog's own close handling goes through SymWindow to dialogClosing.
        addWindowListener(aSymWindow);
    }

    //---------------------------------------------------------------------------------------

    public int performLoad(final DatabaseLoadWorker worker,
                           Object loadArgs, String loadTitle, String loadText) {

        int retVal = 0;
        // Progress message owned by this dialog's frame, with the optional title and text applied
        // before the worker starts.
        LoadInProgressMessage loadPending = new LoadInProgressMessage(Util.getFrame(this),
                                                                      true, true);
        if (loadTitle != null) {
            loadPending.setUserLoadMsg(loadTitle);
        }
        if (loadText != null) {
            loadPending.setUserLoadText(loadText);
        }

        // The config's server name and loadArgs are passed to the worker's loadData. The reads
        // below assume startLoad returns only after the worker is done.
        loadPending.startLoad(db2Config.getServerName(), loadArgs, worker);

        ServerRequestPacket srp = worker.getServerRequestPacket();
        boolean interrupted = worker.isLoadInterrupted();

        // An error dialog is shown only for a completed load whose reply has a nonzero status; an
        // interrupted load shows nothing.
        if (!interrupted && worker.getServerRequestPacket() != null) {
            if (srp.statusCode != 0) {
                showErrorMessage(srp.errorMessage, TEMPLATE_ERROR_TITLE);
            }
        }

        // Returns -1 for interruption or a nonzero status, and 0 otherwise. A worker that leaves
        // the reply packet null gets 0 unless interrupted, so such workers report failures through
        // their own error field, as the template workers do.
        if (interrupted || ((srp != null) && (srp.statusCode != 0))) {
            retVal = -1;
        }

        return retVal;
    }

    //----------------------------------------------------------------------
    // Models
    //----------------------------------------------------------------------

    /**
     * Column data model for templates columns
     */
    class TemplatesTableModel extends AbstractTableModel implements VMultiViewModel, VMultiViewIconModel {
        
        /**
         * Never null: it starts empty, and setData swaps null for an empty array. getRowCount can
         * therefore always read its length.
         */
        private DatabaseTemplate[] data_ = new DatabaseTemplate[0];
        private String columnHeaders[] = {vrts.dbext.LocalizedConstants.TEMPLATE_NAME,
                                          vrts.dbext.LocalizedConstants.LAB_TYPE,
                                          vrts.dbext.LocalizedConstants.TEMPLATE_DESCRIPTOR };

        /**
         * Column indexes used by getValueAt and by the outer class when it reads the selected name
         * or type.
         */
        protected final static int COL_TEMPLATE_NAME = 0;
        protected final static int COL_TYPE = 1;
        protected final static int COL_TEMPLATE_DESCRIPTOR = 2;
        protected final static int NUM_COLS = 3;

        private Class[] columnClasses = new Class[NUM_COLS];

        { // columnClasses initializer
            columnClasses[COL_TEMPLATE_NAME] = DatabaseTemplate.class;
            columnClasses[COL_TYPE] = String.class;
            columnClasses[COL_TEMPLATE_DESCRIPTOR] = String.class;
        }
        
        public TemplatesTableModel() { 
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
         * An unknown column gives ""; a row outside data_ throws ArrayIndexOutOfBoundsException,
         * which getTemplateName and getTemplateType catch.
         */
        public Object getValueAt(int row, int column) { 
            switch ( column ) {
            case COL_TEMPLATE_NAME :
                return data_[row].getName();
            case COL_TYPE:
                return data_[row].getType();
            case COL_TEMPLATE_DESCRIPTOR:
                return data_[row].getDescriptor();
            default : return "";
            
            }
        }

        /**
         * Stores nothing and only fires a cell update; isCellEditable returns false, so the table
         * never edits cells.
         */
        public void setValueAt(Object value, int row, int col) {
            fireTableCellUpdated(row, col);
        }
        
        /**
         * Replaces the whole array, without copying it, and fires a full data change, so the table
         * redraws and the selection is cleared.
         */
        public void setData(DatabaseTemplate[] data) {
            if (data != null) {
                data_ = data;
            } else {
                data_ = new DatabaseTemplate[0];
            }
            fireTableDataChanged();
        }

        public void setIconAt(Icon icon, int row) {
            // icons are not used
        }

        /**
         * No row has an icon, so both icon sizes come back null.
         */
        public Icon getIcon(int rowIndex) {
            return null;
        }
    
        public Class getColumnClass(int column) {
            return columnClasses[column];
        }

        public boolean isCellEditable(int row, int column) {
            return false;
        }
            
        /**
         * Returns the DatabaseTemplate itself, for views that need the whole row.
         */
        public Object getRowObject(int row) {
            return data_[row];
        }

        public String getModelIdentifier() {
            return "TemplateTableModel";
        }
        
        public String getColumnIdentifier(int column) {
            return columnHeaders[column];
        }
        
        /**
         * Rows are keyed by template name, so two templates with the same name would share a key.
         */
        public Object getRowKey(int row) {
            return data_[row].getKey();
        }

        public Icon getSmallIcon(int row) {
            return getIcon(row);
        }
    
        public Icon getLargeIcon(int row) {
            return getIcon(row);
        }
        
    }

    //----------------------------------------------------------------------
    // button listeners
    //----------------------------------------------------------------------

    class ButtonActions implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();

            if ((object == closeButton)) {
                // manually invoke cancel button action
                closeButtonAction();
                
            } else if ((object == helpButton)) {
                helpButtonAction();
                
            } else {
                // Reads the selected row before any row action. The row buttons are enabled only
                // while a row is selected, so there is a row to read.
                templateName_ = (String)(table_.getModel().getValueAt(table_.getSelectedRow(), TemplatesTableModel.COL_TEMPLATE_NAME));

                if ((object == runButton)) {
                    runButtonAction();
                    
                } else if ((object == editButton)) {
                    editButtonAction();
                    
                } else if ((object == deleteButton)) {
                    deleteButtonAction();
                                 
                } else if ((object == renameButton)) {    
                    // The selected row index is passed on, so the rename dialog can select that
                    // index again after the reload.
                    renameButtonAction(table_.getSelectedRow());

                } else if ((object == viewButton)) {
                    viewButtonAction();
                }
            }
        }
    }

    //----------------------------------------------------------------------
    // delete template dialog
    //----------------------------------------------------------------------   

    class DeleteDialog extends OkCancelDialog {

        private JPanel mainPanel;
        private MultilineLabel label;

        /**
         * Flag to indicate state of components being resized.
         */
        private boolean fComponentsAdjusted = false;

        /**
         * The status returned to the caller of setVisible.
         */
        private int status = 2;
        /**
         * Set only by the delete worker's finished() on success or by interrupted();
         * deleteButtonAction reads it after the dialog closes.
         */
        public boolean okPressed_ = false;

        public DeleteDialog(Window parent) {
            // The owner must be a Dialog; any other Window throws ClassCastException here.
            super((Dialog) parent);

            // Set the center panel
            setCenterComponent(createCenterPanel());

            // Add local window listener
            SymWindow aSymWindow = new SymWindow();
            addWindowListener(aSymWindow);

            SymAction lSymAction = new SymAction();
            okButton.addActionListener(lSymAction);
            cancelButton.addActionListener(lSymAction);

            this.setTitle(vrts.dbext.LocalizedConstants.DB2_DELETE_TEMPLATE_TITLE);
            pack();
        }

        public void setLabelText(String name) {

            // Fills the name into the confirmation text and packs again, because the label's size
            // depends on the name.
            label.setText(SharedUtil.format(vrts.dbext.LocalizedConstants.TEMPLATE_DELETE_CONFIRMATION, name));
            pack();
        }

        /**
         * Show or hide the Dialog.
         * @param b  If true, show the Dialog, otherwise hide the Dialog.
         */
        public void setVisible(boolean b) {
            if (b) {
                // Reset on every showing, before the dialog is centered on its parent the same way
                // as the outer dialog.
                status = 2;

                Rectangle bounds = getParent().getBounds();
                Rectangle abounds = this.getBounds();

                setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
                            bounds.y + (bounds.height - abounds.height)/2);
            }
            super.setVisible(b);
        }

        /**
         * Gets the status of the dialog.
         */
        public int getStatus() {
            return status;
        }

        /**
         * Adjusts once for the window insets. Example: a 300x200 size with insets top 30, left 4,
         * right 4, bottom 4 becomes 308x234, and each child moves 4 right and 30 down. The flag
         * prevents doing this again on a later addNotify.
         */
        public void addNotify() {
            // Record the size of the window prior to calling parents addNotify.
            Dimension d = getSize();

            super.addNotify();

            if (fComponentsAdjusted)
                return;

            // Adjust components according to the insets
            Insets insets = getInsets();
            setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);

            Component components[] = getComponents();
            for (int i = 0; i < components.length; i++) {
                Point p = components[i].getLocation();
                p.translate(insets.left, insets.top);
                components[i].setLocation(p);
            }
            fComponentsAdjusted = true;
        }

        class SymWindow extends WindowAdapter
        {
            public void windowClosing(WindowEvent event)
            {
                Object object = event.getSource();
                try {
                    // Only close events from this dialog hide it; the outer dialog's SymWindow is
                    // a separate class.
                    if (object == DeleteDialog.this) {
                        setVisible(false);

                    }
                } catch (Exception e) {
                    e.printStackTrace(Debug.out);
                }
            }
        }

        class SymAction implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {
                Object object = event.getSource();
                try {
                    if (object == okButton) {
                        okButton_ActionPerformed();
                    } else if (object == cancelButton) {
                        setVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace(Debug.out);
                }
            }
        }

        void okButton_ActionPerformed() {

            // Hidden before the delete starts, so the progress message shows on its own.
            setVisible(false);

            // delete template
            class MyLoadWorker extends DatabaseLoadWorker {

                DB2Config agent;
                private boolean isSuccessful = false;
                private String templateName;
                PortalException error = null;
                
                public MyLoadWorker(DB2Config agent) {
                    this.agent = agent;
                }

                public void loadData(String serverName, Object object) {
                    templateName = (String) object;
                    try {
                        isSuccessful = agent.deleteTemplate(templateName);
                    } catch (PortalException e) {
                        error = e;
                        Debug.println("TemplateAdminDialog: Caught PortalException in delete template");

                    }
                }

                /**
                 * An interrupted delete also reloads the table and sets okPressed_, so
                 * deleteButtonAction disables the row buttons just as after a completed delete.
                 */
                public void interrupted() {
                    super.interrupted();
                    reloadTemplateTable();
                    okPressed_ = true;
                }

                /**
                 * A completed delete that the config reports as unsuccessful leaves okPressed_
                 * false and the table as it was.
                 */
                public void finished() {
                    if (!loadInterrupted && isSuccessful) {
                        // reload table
                        reloadTemplateTable();
                        okPressed_ = true;
                    }
                }
            }

            MyLoadWorker worker = new MyLoadWorker(db2Config);
            // The result code is not checked: reply-status errors are shown inside performLoad,
            // and a PortalException is shown just below.
            TemplateAdminDialog.this.performLoad(worker, templateName_, vrts.dbext.LocalizedConstants.DELETE_TITLE,
                         SharedUtil.format(vrts.dbext.LocalizedConstants.DELETING_TEMPLATE_FMT, templateName_));
            if (worker.error != null) {
                TemplateAdminDialog.this.showErrorMessage(worker.error.getLocalizedMessage(), TemplateAdminDialog.TEMPLATE_ERROR_TITLE);
            }
        }

        private JPanel createCenterPanel() {

            mainPanel = new JPanel();

            mainPanel.setLayout(new BorderLayout());               
            label = new MultilineLabel();
            // The label sits at the top of a BorderLayout panel, so it keeps its preferred height.
            mainPanel.add(label, "North");  
            return mainPanel;
        }
    
    }

    //---------------------------------------------------------------------- 
    // rename template dialog
    //----------------------------------------------------------------------

    class RenameDialog extends OkCancelDialog implements TextListener {

        private JPanel jPanel1;
        private GridBagLayout gridBagLayout1;
        private CommonTextField fromTF;
        private CommonTextField toTF;
        private CommonLabel fromLabel;
        private CommonLabel toLabel;

        /**
         * Flag to indicate state of components being resized.
         */
        private boolean fComponentsAdjusted = false;

        /**
         * The status returned to the caller of setVisible.
         */
        private int status = 2;
        /**
         * Holds the untrimmed text of the new-name field when OK is pressed.
         */
        private String newTemplateName;
        /**
         * Set only by the rename worker's callbacks; renameButtonAction reads it to decide whether
         * to select the row again.
         */
        public boolean okPressed_ = false;

        public RenameDialog(Window parent)
        {
            super((Dialog) parent);

            // Set the center panel
            setCenterComponent(createCenterPanel());

            // Add local window listener
            SymWindow aSymWindow = new SymWindow();
            addWindowListener(aSymWindow);

            SymAction lSymAction = new SymAction();
            okButton.addActionListener(lSymAction);
            cancelButton.addActionListener(lSymAction);

            // Watches the new-name field so OK is enabled only for a non-blank name.
            toTF.addTextListener(this);
            
            this.setTitle(vrts.dbext.LocalizedConstants.DB2_RENAME_TEMPLATE_TITLE);
            pack();

        }

        /**
         * Show or hide the Dialog.
         * @param b  If true, show the Dialog, otherwise hide the Dialog.
         */
        public void setVisible(boolean b)
        {
            if (b) {
                // Reset on every showing; the dialog is centered like the delete dialog.
                status = 2;

                Rectangle bounds = getParent().getBounds();
                Rectangle abounds = this.getBounds();

                setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
                            bounds.y + (bounds.height - abounds.height)/2);
            }
            super.setVisible(b);
        }

        public void setExistingTemplateName(String name) {
            // Shows the current name in the read-only field; the name actually renamed is
            // templateName_.
            fromTF.setText(name);
        }

        /**
         * Gets the status of the dialog.
         */
        public int getStatus()
        {
            return status;
        }

        public void resetNewTemplateName() {
            // Clears the previous entry before each showing.
            toTF.setText("");
        }

        /**
         * Same one-time inset adjustment as DeleteDialog.addNotify.
         */
        public void addNotify()
        {
            // Record the size of the window prior to calling parents addNotify.
            Dimension d = getSize();

            super.addNotify();

            if (fComponentsAdjusted)
                return;

            // Adjust components according to the insets
            Insets insets = getInsets();
            setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);

            Component components[] = getComponents();
            for (int i = 0; i < components.length; i++) {
                Point p = components[i].getLocation();
                p.translate(insets.left, insets.top);
                components[i].setLocation(p);
            }
            fComponentsAdjusted = true;
        }

        class SymWindow extends WindowAdapter
        {
            public void windowClosing(WindowEvent event)
            {
                Object object = event.getSource();
                try {
                    if (object == RenameDialog.this) {
                        setVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace(Debug.out);
                }
            }
        }

        class SymAction implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {
                Object object = event.getSource();
                try {
                    if (object == okButton) {
                        okButton_ActionPerformed();
                    } else if (object == cancelButton) {
                        setVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace(Debug.out);
                }
            }
        }

        // TextListener implementation
        public void textValueChanged(TextEvent te) {
            // Checks the trimmed text: "  " keeps OK disabled, while " new " enables it, and that
            // untrimmed value is what gets sent.
            okButton.setEnabled((toTF.getText().trim().length() > 0));
        }

        void okButton_ActionPerformed() {

            // Hidden before the rename starts, so the progress message shows alone.
            setVisible(false);

            newTemplateName = toTF.getText();
            // [old name, new name] is passed both as loadArgs for the worker and as the arguments
            // for the progress text.
            String text[] = {templateName_, newTemplateName};

            // rename template from field to to field
            class MyLoadWorker extends DatabaseLoadWorker {

                DB2Config dbconfig;
                private boolean isSuccessful = false;
                private String text[];
                PortalException error = null;

                public MyLoadWorker(DB2Config agent) {
                    this.dbconfig = agent;
                }

                public void loadData(String serverName, Object object) {
                    text = (String[]) object;

                    try {
                        // text[0] is the current name and text[1] the new one; a PortalException
                        // is kept in error for display after performLoad returns.
                        isSuccessful = dbconfig.renameTemplate(text[0], text[1]);
                    } catch (PortalException e) {
                        error = e;
                        Debug.println("TemplateAdminDialog: Caught PortalException in rename template");
                    }
                }

                /**
                 * An interrupted rename also reloads the table and sets okPressed_, the same as
                 * the delete worker.
                 */
                public void interrupted() {
                    super.interrupted();
                    reloadTemplateTable();
                    okPressed_ = true;
                }

                public void finished() {
                    if (!loadInterrupted && isSuccessful) {
                        reloadTemplateTable();
                        okPressed_ = true;
                    }
                }
            }

            MyLoadWorker worker = new MyLoadWorker(db2Config);
            // As with delete, the result code is ignored: performLoad shows reply errors, and a
            // PortalException is shown just below.
            TemplateAdminDialog.this.performLoad(worker, text, vrts.dbext.LocalizedConstants.RENAME_TITLE,
                         SharedUtil.format(vrts.dbext.LocalizedConstants.RENAMING_TEMPLATE_FMT, text));
            if (worker.error != null) {
                TemplateAdminDialog.this.showErrorMessage(worker.error.getLocalizedMessage(), TemplateAdminDialog.TEMPLATE_ERROR_TITLE);
            }
        
            
        } // ok pressed

        private JPanel createCenterPanel() {

            // OK starts disabled because the new-name field starts empty; textValueChanged enables
            // it later.
            okButton.setEnabled(false);
            jPanel1 =  new JPanel();
            fromLabel = new CommonLabel(vrts.dbext.LocalizedConstants.TEMPLATE_RENAME_FROM_LABEL);
            fromTF = new CommonTextField (numColumns_);
            // make from tf read only
            fromTF.setEnabled(false);
            toLabel = new CommonLabel(vrts.dbext.LocalizedConstants.TEMPLATE_RENAME_TO_LABEL);
            toTF = new CommonTextField ("",numColumns_);
            gridBagLayout1 = new GridBagLayout();
            jPanel1.setLayout(gridBagLayout1);
            // Four stacked rows: "from" label, current name, "to" label with a 5-pixel top gap,
            // then the new-name field.
            jPanel1.add(fromLabel, new GridBagConstraints (0, 0, 1, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets (0, 0, 0, 0), 0, 0));
            jPanel1.add(fromTF, new GridBagConstraints (0, 1, 1, 1, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets (0, 0, 0, 0), 0, 0));
            jPanel1.add(toLabel, new GridBagConstraints (0, 2, 1, 1, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets (5, 0, 0, 0), 0, 0));
            jPanel1.add(toTF, new GridBagConstraints (0, 3, 1, 1, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets (0, 0, 0, 0), 0, 0));
            return jPanel1;
        }

    }
 
    //----------------------------------------------------------------------
    
    public static class DatabaseTemplate {

        /**
         * One table row built from three consecutive strings of the server's list reply.
         */
        String name_ = null;
        String type_ = null;
        String descriptor_ = null;

        public DatabaseTemplate(String name, String type, String descriptor) {
            name_ = name;
            type_ = type;
            descriptor_ = descriptor;
        }

        public String getName() {
            return name_;
        }

        public String getType() {
            return type_;
        }

        public String getDescriptor() {
            return descriptor_;
        }

        /**
         * The name doubles as the row key for TemplatesTableModel.getRowKey.
         */
        public String getKey() {
            return name_;
        }
        
    }

    //----------------------------------------------------------------------
}
