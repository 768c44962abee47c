/*
 * Collects the options for restoring archived Oracle data in one wizard page: a keyword, server
 * and client names, an optional from/until date range, and whether to import into Oracle or
 * restore to a directory. It can also hold an optional job priority override. The constructor
 * builds the controls through the inner panel class, which assigns every control field. initialize
 * resets those controls on first display or after a template load, and getNextArgument copies
 * their values into the template's OracleConfig user values. The three listener methods keep
 * enabled states consistent: the radio buttons drive the directory controls and the
 * setEnabled(8102, ...) call, the directory text drives that same call, and the from/until
 * checkboxes drive the date spinners.
 */
package vrts.dbext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import vrts.common.swing.JVNumberSpinner;
import vrts.common.utilities.CommonCheckBox;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.DateTimeSpinner;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

/**
 * Acts as its own listener for template loads, text edits, radio-button actions and checkbox item
 * changes, so every shared field below is read and written by these callbacks.
 */
class ArchiverRestoreOptions2Page extends OracleWizardPanel implements LocalizedConstants,
                                                                   OracleConstants,
                                                                   TemplateLoadListener,
                                                                   TextListener,
								   ActionListener,
								   ItemListener {
    CommonTextField serverNameTF = null;
    CommonTextField clientNameTF = null;
    CommonTextField keywordTF = null;
    DateTimeSpinner archiveDateFromTS = null;
    DateTimeSpinner archiveDateToTS = null;
    ButtonGroup bg2 = null;
    JRadioButton importIntoOracleRB = null;
    JRadioButton restoreToDirectoryRB = null;
    CommonTextField restoreDirectoryNameTF = null;
    JCheckBox restoreSchemaOnlyCB = null;
    JCheckBox fromCB = null;
    JCheckBox untilCB = null;
    JPanel datePanel = null;
    private JVNumberSpinner jobPrioritySpinner;
    private CommonCheckBox overrideDefaultPriority;
    private CommonLabel jobLabel;
    private CommonLabel jobInfoLabel;
    private JPanel jobPriorityPanel;

    OracleRMANRestoreTemplate oracleTemplate = null;

    private boolean dirty = false;

    /**
     * Seven days in milliseconds: 86400000 * 7 = 604800000, which still fits in an int, so the int
     * multiplication does not overflow before widening to long.
     */
    private static final long LOGS_OFFSET_IN_MILLISECONDS = 86400000 * 7;

    /**
     * Month/day/year with 24-hour time; getNextArgument writes both date bounds in this form.
     */
    private static final String pattern = "MM/dd/yyyy HH:mm:ss";
    /**
     * Shared by all instances because it is static.
     */
    private static SimpleDateFormat formatter_ = new SimpleDateFormat(pattern);
    
    /**
     * Decides whether the job priority panel is shown and whether getNextArgument writes
     * restore_priority at all.
     */
    private boolean isReleaseVersion652OrHigher = false;

    /**
     * Creates new ArchiverRestoreOptions2Page */
    public ArchiverRestoreOptions2Page(OracleWizardPanelArgSupplier argSupplier, boolean _isReleaseVersion652OrHigher) {

        super(3,
	      argSupplier,
	      ORAARC_RESTORE_OPTIONS2_HEADER,
	      ORAARC_RESTORE_OPTIONS2_SUBHEADER);
	
	isReleaseVersion652OrHigher = _isReleaseVersion652OrHigher;
        
        InternalArchiverRestoreOptions2Page page = new InternalArchiverRestoreOptions2Page();
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));

        setBody(page);
        
        jobPriorityPanel.setVisible(isReleaseVersion652OrHigher);
    }

    /** Return true if and only if this panel has just been used and it's state has to be cleaned up. */
    public boolean isBusy() { 
        // Always false, so this page never reports leftover state that needs cleaning.
        return(false); 
    }

    /** Cleanup when we go to the panel or if the wizard has to be restarted from this panel */
    public void cleanup() { 
    }

    // panel to jump to next
    public int getNextPanel() {
        // Fixed successor; this page has no branching to other panels.
        return(4);
    }

    /** A new template has been chosen by the user */
    public void templateLoaded() {
        // Only marks the page; the actual control reset is deferred to the next initialize call.
        dirty = true;
    }

    public void initialize(Object initObject) {
        // initObject must be an OracleRMANRestoreTemplate, or this cast throws ClassCastException;
        // the template is kept for getNextArgument.
        oracleTemplate = (OracleRMANRestoreTemplate) initObject;
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;
        oracleConfig.isEditMode();

        // Resets only on the first display or after a new template was loaded; in all other cases,
        // such as returning with Back, the user's earlier entries stay as they were.
        if (firstTimeShown || dirty) {
	    firstTimeShown = false;
            dirty = false;

            serverNameTF.setText("");
            clientNameTF.setText("");
            keywordTF.setText("");

            Date rightNow = new Date();
            // Default range is the last week: with now at time T, from becomes T - 604800000 ms
            // and to becomes T.
            Date fromDate = new Date(rightNow.getTime() - LOGS_OFFSET_IN_MILLISECONDS);
            
            archiveDateFromTS.setDate(fromDate);
            archiveDateToTS.setDate(rightNow);

            // Resets to import mode and disables the directory controls, matching the state
            // actionPerformed sets for the import radio button.
            importIntoOracleRB.setSelected(true);
            restoreToDirectoryRB.setSelected(false);
            restoreDirectoryNameTF.setText("");
            restoreDirectoryNameTF.setEnabled(false);
            restoreSchemaOnlyCB.setSelected(false);
            restoreSchemaOnlyCB.setEnabled(false);
            
            overrideDefaultPriority.setSelected(false);
            // The checkbox is cleared above; this call then greys the spinner and its labels to
            // match, since setSelected(false) on an already unselected box may fire no item event.
            setJobPriorityState(false);
        }
    }

    /** Get the next argument object. */
    public Object getNextArgument() 
        {
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;
        
        // All seven keys are cleared first so a value from an earlier pass cannot linger when its
        // control is now disabled or directory mode is off.
        oracleConfig.clearUserValue("bporaimp_keyword");
        oracleConfig.clearUserValue("bporaimp_archive_date_from");
        oracleConfig.clearUserValue("bporaimp_archive_date_to");
        oracleConfig.clearUserValue("bporaimp_nb_ora_serv");
        oracleConfig.clearUserValue("bporaimp_nb_ora_client");
        oracleConfig.clearUserValue("bporaimp_restore_to_directory");
        oracleConfig.clearUserValue("bporaimp_restore_schema_only");
	
        // Written on every pass, so an empty field produces an empty string rather than a missing
        // key.
        oracleConfig.setUserValue("bporaimp_keyword", keywordTF.getText().trim());
        
        // A spinner's enabled state stands for its checkbox (see itemStateChanged), so an
        // unchecked bound leaves its key absent.
        if (archiveDateFromTS.isEnabled()) {
            oracleConfig.setUserValue("bporaimp_archive_date_from", formatter_.format(archiveDateFromTS.getDate()));
        }
        
        if (archiveDateToTS.isEnabled()) {
            oracleConfig.setUserValue("bporaimp_archive_date_to", formatter_.format(archiveDateToTS.getDate()));
        }
        
        oracleConfig.setUserValue("bporaimp_nb_ora_serv", serverNameTF.getText().trim());
        oracleConfig.setUserValue("bporaimp_nb_ora_client", clientNameTF.getText().trim());

        // Directory keys exist only in restore-to-directory mode; schema-only is encoded as "1" or
        // "0".
        if (restoreToDirectoryRB.isSelected()) {
            oracleConfig.setUserValue("bporaimp_restore_to_directory", restoreDirectoryNameTF.getText().trim());
            oracleConfig.setUserValue("bporaimp_restore_schema_only", 
                restoreSchemaOnlyCB.isSelected() ? "1" : "0");            
        }

        // restore_priority is not among the keys cleared above; it is overwritten here only when
        // the flag is set.
        if (isReleaseVersion652OrHigher) {
            if (overrideDefaultPriority.isSelected()) {
                oracleConfig.setUserValue("restore_priority", Integer.toString(jobPrioritySpinner.getCurrentValue()));
            } else {
                // -1 when the job priority is not overridden
                oracleConfig.setUserValue("restore_priority", "-1");
            }
        }

	// Returns the same template object it was given, now carrying the updated user values, for the
	// next page.
	return(oracleTemplate);
    }

    /**
     * Lays out mainPanel rows by gridy: 0 keyword, 1 date range plus server/client, 2 and 3 the
     * two radio buttons, 4 restore destination, 5 job priority. It assigns the outer class's
     * control fields as it goes.
     */
    private class InternalArchiverRestoreOptions2Page extends JPanel {
        public InternalArchiverRestoreOptions2Page() 
        {
            setLayout(new BorderLayout(0, 0));
            JPanel mainPanel = new JPanel();
            // Placing mainPanel at NORTH keeps it at its preferred height instead of stretching it
            // over the whole body.
            add(mainPanel, BorderLayout.NORTH);
            
            GridBagLayout gbl = new GridBagLayout();
            mainPanel.setLayout(gbl);
            
            JPanel topPanel = new JPanel();
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTH;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 0, 5);            
            ((GridBagLayout)mainPanel.getLayout()).setConstraints(topPanel, gbc);
            mainPanel.add(topPanel);

            JPanel bottomPanel = new JPanel();
            bottomPanel.setLayout(new GridBagLayout());
            gbc = new GridBagConstraints();
            gbc.gridy = 1;
            gbc.insets = new Insets(0, 0, 10, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            ((GridBagLayout)mainPanel.getLayout()).setConstraints(bottomPanel, gbc);
            mainPanel.add(bottomPanel);
            
            JPanel restoreDestinationPanel = new JPanel();
            restoreDestinationPanel.setBorder(new TitledBorder(LocalizedConstants.ORAARC_RESTORE_DESTINATION_PARAMETERS_TITLE));
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(10, 0, 0, 0);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            ((GridBagLayout)mainPanel.getLayout()).setConstraints(restoreDestinationPanel, gbc);
            mainPanel.add(restoreDestinationPanel);
            
             //Panel used to display the job priority option
            jobPriorityPanel = new JPanel();
            jobPriorityPanel.setBorder(BorderFactory.createEtchedBorder());
            jobPriorityPanel.setLayout(new GridBagLayout());
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 5;
            gbc.insets = new Insets(10, 0, 0, 0);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // gbl still refers to mainPanel's layout here; it is only reassigned to a new layout
            // for topPanel further down.
            gbl.setConstraints(jobPriorityPanel, gbc);
            mainPanel.add(jobPriorityPanel);
            
            //
            // Now let's lay out the panels inside bottomPanel.
            //
            JPanel bottomLeft = new JPanel();
            JPanel bottomRight = new JPanel();
            
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            // The left column keeps its natural width, while the right column gets weightx 1.0 and
            // takes all extra width after a 10-pixel gap.
            gbc.weightx = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.VERTICAL;
            ((GridBagLayout)bottomPanel.getLayout()).setConstraints(bottomLeft, gbc);
            bottomPanel.add(bottomLeft);
            
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(0, 10, 0, 0);
            ((GridBagLayout)bottomPanel.getLayout()).setConstraints(bottomRight, gbc);
            bottomPanel.add(bottomRight);
            
            //
            // Controls in topPanel
            //            
            gbl = new GridBagLayout();
            
            topPanel.setLayout(gbl);
            
            CommonLabel keywordLB = new CommonLabel(ORAARC_KEYWORD_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            ((GridBagLayout)topPanel.getLayout()).setConstraints(keywordLB, gbc);
            topPanel.add(keywordLB);
            
            keywordTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 10, 0);            
            ((GridBagLayout)topPanel.getLayout()).setConstraints(keywordTF, gbc);
            topPanel.add(keywordTF);

            Insets marginRight = new Insets(0, 0, 0, 20);
            Insets marginRightSmall = new Insets(10, 0, 0, 20);
	    
            datePanel = new JPanel();
            datePanel.setBorder(new TitledBorder(DATE_RANGE_TITLE));
            // This layout object is the one datePanel keeps; gbl is immediately replaced for
            // bottomLeft on the next statement.
            gbl = new GridBagLayout();
            datePanel.setLayout(gbl);
            
            gbl = new GridBagLayout();
            bottomLeft.setLayout(gbl);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            ((GridBagLayout)bottomLeft.getLayout()).setConstraints(datePanel, gbc);
            bottomLeft.add(datePanel);
            
            // Both bound checkboxes start checked, so both spinners start enabled and both dates
            // are written unless the user unchecks one.
            fromCB = new JCheckBox(vrts.shared.LocalizedConstants.LBc_From, true);
            fromCB.setSelected(true);
	    fromCB.addItemListener(ArchiverRestoreOptions2Page.this);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            ((GridBagLayout)datePanel.getLayout()).setConstraints(fromCB, gbc);
            datePanel.add(fromCB);            
            
            untilCB = new JCheckBox(REDO_LOGS_UNTIL_LABEL, true);
            untilCB.setSelected(true);
	    untilCB.addItemListener(ArchiverRestoreOptions2Page.this);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.WEST;
            ((GridBagLayout)datePanel.getLayout()).setConstraints(untilCB, gbc);
            datePanel.add(untilCB);
            
            // The initial date is temporary; initialize overwrites both spinners on the first
            // display.
            archiveDateFromTS = new DateTimeSpinner(new Date(), false);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 0, 0, 5);
            ((GridBagLayout)datePanel.getLayout()).setConstraints(archiveDateFromTS, gbc);
            datePanel.add(archiveDateFromTS);
            
            archiveDateToTS = new DateTimeSpinner(new Date(), false);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 0, 0, 5);
            ((GridBagLayout)datePanel.getLayout()).setConstraints(archiveDateToTS, gbc);
            datePanel.add(archiveDateToTS);
            
            // The group makes the two radio buttons mutually exclusive; initialize selects the
            // import option by default.
            bg2 = new ButtonGroup();
            importIntoOracleRB = new JRadioButton(ORAARC_IMPORT_INTO_ORACLE_LABEL);
            restoreToDirectoryRB = new JRadioButton(ORAARC_RESTORE_TO_DIRECTORY_LABEL);
            bg2.add(importIntoOracleRB);
            bg2.add(restoreToDirectoryRB);
            
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            ((GridBagLayout)mainPanel.getLayout()).setConstraints(importIntoOracleRB, gbc);
            mainPanel.add(importIntoOracleRB);
            
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            ((GridBagLayout)mainPanel.getLayout()).setConstraints(restoreToDirectoryRB, gbc);
            mainPanel.add(restoreToDirectoryRB);
            
            // Both buttons report to actionPerformed, which tells them apart by event source.
            importIntoOracleRB.addActionListener(ArchiverRestoreOptions2Page.this);
            restoreToDirectoryRB.addActionListener(ArchiverRestoreOptions2Page.this);
            
            gbl = new GridBagLayout();
            bottomRight.setLayout(gbl);
            
            Insets subMarginSmall = new Insets(0, 20, 0, 0);
            Insets subMarginBiggerSmall = new Insets(10, 20, 0, 0);
            
            CommonLabel serverNameLB = new CommonLabel(SERVER_NAME_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(5, 0, 0, 0);
            ((GridBagLayout)bottomRight.getLayout()).setConstraints(serverNameLB, gbc);
            bottomRight.add(serverNameLB);
            
            serverNameTF = new CommonTextField();
            // This reuses the label's constraints, so gridx 0 and the NORTHWEST anchor carry over;
            // only the changed fields are set.
            gbc.gridy = 1;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.insets = new Insets(0, 0, 5, 0);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            ((GridBagLayout)bottomRight.getLayout()).setConstraints(serverNameTF, gbc);
            bottomRight.add(serverNameTF);

            CommonLabel clientNameLB = new CommonLabel(CLIENT_NAME_LABEL);
            gbc.gridy = 2;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 0, 0, 0);            
            ((GridBagLayout)bottomRight.getLayout()).setConstraints(clientNameLB, gbc);
            bottomRight.add(clientNameLB);
            
            clientNameTF = new CommonTextField();
            gbc.gridy = 3;
            // Vertical weight on the last row pushes any extra height below the client field
            // instead of spreading it between rows.
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 0, 0);
            ((GridBagLayout)bottomRight.getLayout()).setConstraints(clientNameTF, gbc);
            bottomRight.add(clientNameTF);
            
            gbl = new GridBagLayout();
            
            restoreDestinationPanel.setLayout(gbl);
            
            CommonLabel restoreDirectoryLB = new CommonLabel(ORAARC_RESTORE_DIRECTORY_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.weightx = 1.0;
            ((GridBagLayout)restoreDestinationPanel.getLayout()).setConstraints(restoreDirectoryLB, gbc);
            restoreDestinationPanel.add(restoreDirectoryLB);
            
            restoreDirectoryNameTF = new CommonTextField();
            // Continues with the label's constraints, so gridx 0, the NORTHWEST anchor and weightx
            // 1.0 carry over.
            gbc.gridy = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 0, 5);
            ((GridBagLayout)restoreDestinationPanel.getLayout()).setConstraints(restoreDirectoryNameTF, gbc);
            restoreDestinationPanel.add(restoreDirectoryNameTF);
            
            restoreSchemaOnlyCB = new JCheckBox(ORAARC_RESTORE_SCHEMA_ONLY_CB);
            gbc = new GridBagConstraints();
            gbc.gridy = 2;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            ((GridBagLayout)restoreDestinationPanel.getLayout()).setConstraints(restoreSchemaOnlyCB, gbc);
            restoreDestinationPanel.add(restoreSchemaOnlyCB);
            
            // Each edit of the directory text re-evaluates the setEnabled(8102, ...) state in
            // textValueChanged.
            restoreDirectoryNameTF.addTextListener(ArchiverRestoreOptions2Page.this);
                        
            //
            // Job priority option
            //
            overrideDefaultPriority = new CommonCheckBox(LocalizedConstants.LAB_JOB_PRIORITY_OVERRIDE);
            
            // This reuses the schema-only checkbox's constraints, so weighty 1.0 from that row
            // carries over to the override checkbox.
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 0, 0, 0);
            
            ((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(overrideDefaultPriority, gbc);
            jobPriorityPanel.add(overrideDefaultPriority);
            
            // The checkbox's own state drives the spinner and both labels, and getNextArgument
            // reads the same selection to choose between the spinner value and "-1".
            overrideDefaultPriority.addItemListener(new ItemListener() {
                public void itemStateChanged (ItemEvent ie) {
                    if (ie.getSource() == overrideDefaultPriority) {
                        if (overrideDefaultPriority.isSelected()) {
                            setJobPriorityState(true);
                        } else {
                            setJobPriorityState(false);
                        }
                    }
                }
            });
            
            jobLabel = new CommonLabel(LocalizedConstants.LAB_SET_RESTORE_JOB_PRIORITY);
            
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 0.5;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            
            ((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(jobLabel, gbc);
            jobPriorityPanel.add(jobLabel);
            
            jobInfoLabel = new CommonLabel(LocalizedConstants.LAB_JOB_PRIORITY_INFO);
            
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 0.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            // Spans both columns, so the information text sits under the label and the spinner
            // together.
            gbc.gridwidth = 2;
            
            ((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(jobInfoLabel, gbc);
            jobPriorityPanel.add(jobInfoLabel);
            
            jobPrioritySpinner = new JVNumberSpinner(0, 0, 99999, 1);
            jobPrioritySpinner.setFieldWidth(5);
            jobPrioritySpinner.setEmulateCommonNumberSpinner(true);
            
            gbc = new GridBagConstraints();
            gbc.weightx = 0.0;
            gbc.gridy = 1;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            // The 300-pixel right inset reserves space beside the spinner, so the panel does not
            // shrink around it.
            gbc.insets = new Insets(0, 10, 10, 300);
            
            ((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(jobPrioritySpinner, gbc);
            jobPriorityPanel.add(jobPrioritySpinner);
        }
      }

    /**
     * Toggles the spinner and both labels together; the override checkbox itself stays enabled so
     * the user can switch the override back on.
     */
    private void setJobPriorityState(boolean flag) {
        jobPrioritySpinner.setEnabled(flag);
        jobLabel.setEnabled(flag);
        jobInfoLabel.setEnabled(flag);
    }
    
    HelpTopicInfo myHelp = null;
    /**
     * Created lazily on the first request and then cached, so later calls return the same
     * instance.
     */
    public HelpTopicInfo getHelpTopicInfo() {
	if (myHelp == null) {
	    myHelp = new HelpTopicInfo("Oracle", "IDD_ORAIMP4_SOURCE_OPTIONS");
	}
	return(myHelp);
    }
    
    /**
     * Fires for any edit of the directory field, but that field is editable only in directory mode
     * (actionPerformed enables it only there).
     */
    public void textValueChanged(TextEvent te) {
        Object source = te.getSource();

        if (source == restoreDirectoryNameTF) {
            // Whitespace-only text counts as empty: "   " trims to length 0, so the call below
            // disables.
            boolean enable = restoreDirectoryNameTF.getText().trim().length() > 0;
            setEnabled(8102, enable);
        }
    }
    /**
     * Any source other than the directory radio button, meaning in practice the import button, is
     * treated as import mode.
     */
    public void actionPerformed(ActionEvent ae) {
        // NBU server and client names always stay enabled
        boolean netbackupMode = true;

        boolean restoreToDirectory = false;
        Object source = ae.getSource();

        if (source == restoreToDirectoryRB) {
            restoreToDirectory = true;
        }

        if (restoreToDirectory) {
            // Switching to directory mode with an empty directory field disables here, and a later
            // text edit can enable it through textValueChanged.
            setEnabled(8102, restoreDirectoryNameTF.getText().trim().length() > 0);
        } else {
            // Import mode needs no directory, so it is enabled unconditionally.
            setEnabled(8102, true);
        }

        serverNameTF.setEnabled(netbackupMode);
        clientNameTF.setEnabled(netbackupMode);
        keywordTF.setEnabled(netbackupMode);
        archiveDateFromTS.setEnabled(netbackupMode && fromCB.isSelected());
        archiveDateToTS.setEnabled(netbackupMode && untilCB.isSelected());
        importIntoOracleRB.setEnabled(netbackupMode);
        restoreToDirectoryRB.setEnabled(netbackupMode);
        // Disabling the directory controls does not clear them, but getNextArgument ignores their
        // values unless directory mode is selected.
        restoreDirectoryNameTF.setEnabled(restoreToDirectory);
        restoreSchemaOnlyCB.setEnabled(restoreToDirectory);
    }
    
    /**
     * The spinner enabled state set here is what getNextArgument checks. For example, unchecking
     * the from box disables its spinner, and bporaimp_archive_date_from is then left unset.
     */
    public void itemStateChanged(ItemEvent ie) {
        Object source = ie.getSource();
	
	if (source == fromCB) {
	    archiveDateFromTS.setEnabled(fromCB.isSelected());
	} else if (source == untilCB) {
	    archiveDateToTS.setEnabled(untilCB.isSelected());
	}
    }  
}
