/*
 * Collects the archive-restore options (archive name, ignore-rows and commit flags, row buffer
 * size, BFILE directory and log file) and stores them in the OracleConfig of the restore template
 * that passes through the wizard. The constructor builds the form in an inner panel and registers
 * this page as the text listener of the archive-name field. initialize must run before canGoBack
 * or getNextArgument, because it sets oracleTemplate, which both of them dereference. It resets
 * the fields to defaults on first display or whenever the dirty flag was set by a confirmed back
 * step or by templateLoaded. getNextArgument copies the field values into the config and hands the
 * template to the next page.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.Util;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

class ArchiverRestoreOptions1Page extends OracleWizardPanel
    implements LocalizedConstants, OracleConstants, TextListener {
    CommonTextField archiveNameTF = null;
    JCheckBox ignoreRowsCB = null;
    JCheckBox commitCB = null;
    DatabaseNumberSpinner rowBufferNS = null;
    CommonTextField bfileDirectoryTF = null;
    CommonTextField logFileTF = null;
    /**
     * Assigned only in initialize; canGoBack and getNextArgument read oracleConfig through it, so
     * either would fail with a null reference if called before initialize.
     */
    OracleRMANRestoreTemplate oracleTemplate = null;

    private static final int NBR_COLUMNS = 5;
    private static final int ROW_BUFFER_DEFAULT = 1000;

    /**
     * Set by canGoBack when the user answers Yes and by templateLoaded; initialize clears it after
     * it puts every field back to its default.
     */
    private boolean dirty = false;

    /**
     * Built on the first back request that needs it and reused for every later one.
     */
    private AttentionDialog confirmationDialog = null;

/** Constructor
 * @param argSupplier
 */
    public ArchiverRestoreOptions1Page(OracleWizardPanelArgSupplier argSupplier) {
        super(2, argSupplier, ORAARC_RESTORE_OPTIONS1_HEADER,
            ORAARC_RESTORE_OPTIONS1_SUBHEADER);

        InternalArchiverRestoreOptions1Page page =
            new InternalArchiverRestoreOptions1Page();
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {}

    public int getNextPanel() {
        return 3;
    }

    /**
     * In edit mode the page steps back without asking. Otherwise the dialog shows and its selected
     * index is read right after setVisible returns. Yes (index 0) marks the page dirty so the next
     * initialize wipes the user's entries. Any other answer keeps the wizard on this page.
     */
    public boolean canGoBack() {
        // don't display dialog when quick editing template
        if (oracleTemplate.oracleConfig.isEditMode()) {
            return true;
        }
        if (confirmationDialog == null) {
            String buttons[] = {BT_Yes, BT_No};
            confirmationDialog = new AttentionDialog(Util.getDialog(this),
                RESET_OPTIONS_VALUES_MSG, buttons, WARNING_TITLE);
            AttentionDialog.resizeDialog(confirmationDialog);
        }
        confirmationDialog.setVisible(true);
        if (confirmationDialog.getSelectedButtonIndex() == 0) {
            dirty = true;
            return true;
        }
        return false;
    }


    public void initialize(Object initObject) {
        oracleTemplate = (OracleRMANRestoreTemplate) initObject;
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // The literal 1000 given to the spinner here equals ROW_BUFFER_DEFAULT, so a reset matches
        // the value the spinner was built with.
        if (firstTimeShown || dirty) {
            firstTimeShown = false;
            dirty = false;
            archiveNameTF.setText("");
            ignoreRowsCB.setSelected(false);
            rowBufferNS.setValue(1000);
            commitCB.setSelected(false);
            bfileDirectoryTF.setText("");
            logFileTF.setText("");
        }

        // archive name text field is mandatory and cannot be blank
        setEnabled(8102, archiveNameTF.getText().trim().length() > 0);
    }

    public Object getNextArgument() {
        // Every key is cleared before it is set, so the config holds exactly the six values read
        // from the page now. Text is trimmed: a name typed as "  arc1 " is stored as "arc1". An
        // empty BFILE or log field is stored as an empty string.
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // Clear out previous values
        oracleConfig.clearUserValue("bporaimp_name");
        oracleConfig.clearUserValue("bporaimp_ignore_rows");
        oracleConfig.clearUserValue("bporaimp_row_buffer");
        oracleConfig.clearUserValue("bporaimp_commit");
        oracleConfig.clearUserValue("bporaimp_bfile_directory");
        oracleConfig.clearUserValue("bporaimp_log");

        // Set values
        oracleConfig.setUserValue("bporaimp_name", archiveNameTF.getText().trim());
        // Checkboxes are encoded as "1" when selected and "0" otherwise; the spinner value goes in
        // as its decimal text, e.g. 1000 becomes "1000".
        oracleConfig.setUserValue("bporaimp_ignore_rows", ignoreRowsCB.isSelected() ? "1" : "0");
        oracleConfig.setUserValue("bporaimp_row_buffer", String.valueOf(rowBufferNS.getValue()));
        oracleConfig.setUserValue("bporaimp_commit", commitCB.isSelected() ? "1" : "0");
        oracleConfig.setUserValue("bporaimp_bfile_directory", bfileDirectoryTF.getText().trim());
        oracleConfig.setUserValue("bporaimp_log", logFileTF.getText().trim());

        return oracleTemplate;
    }

    HelpTopicInfo myHelp = null;

    /**
     * The help topic is created on first request and the same instance is returned after that.
     */
    public HelpTopicInfo getHelpTopicInfo() {
        if (myHelp == null) {
            myHelp = new HelpTopicInfo(
                    "Oracle", "IDD_ORAIMP3_IMPORT_OPTIONS");
        }
        return myHelp;
    }

/** A textValueChanged occured
 * <p>
 *
 * @param te a text event that was sent
 */
    public void textValueChanged(TextEvent te) {
        // archive name text field is mandatory and cannot be empty
        setEnabled(8102, archiveNameTF.getText().trim().length() > 0);
    }

    /** Panel that holds the import option components
     * <p>
     *
     */
    private class InternalArchiverRestoreOptions1Page extends JPanel {
        /** Constructor that creates the components in this panel
        * <p>
        *
        */
        public InternalArchiverRestoreOptions1Page() {
            // The form is one column. Each option takes a label or checkbox row followed by its
            // input row, on gridy 1 through 10.
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();

            // Archive name components
            CommonLabel nameLB = new CommonLabel(ORAARC_ARCHIVE_NAME_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints(nameLB, gbc);
            add(nameLB);

            // This is the only field with a text listener, which is added at the end of this
            // constructor. Edits to it re-run the non-blank check that drives setEnabled(8102,
            // ...).
            archiveNameTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            // weightx 1.0 on this field lets the column take the extra width, which the
            // horizontally filled fields below then span.
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 10, 5);
            gbl.setConstraints(archiveNameTF, gbc);
            add(archiveNameTF);

            // Ignore rows components
            ignoreRowsCB = new JCheckBox(ORAARC_IGNORE_ROWS_CB);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(ignoreRowsCB, gbc);
            add(ignoreRowsCB);

            CommonLabel rowBufferLB = new CommonLabel(ORAARC_ROW_BUFFER_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints(rowBufferLB, gbc);
            add(rowBufferLB);

            // The spinner accepts 1 to 32767 and starts at ROW_BUFFER_DEFAULT. It is also passed
            // to addToSpinnersVector on the superclass.
            rowBufferNS = new DatabaseNumberSpinner(5, ROW_BUFFER_DEFAULT, 1, 32767, ORAARC_ROW_BUFFER_LABEL);
            // register the spinner with the superclass
            addToSpinnersVector(rowBufferNS);
            // The constraints left over from the row-buffer label are reused, so the spinner keeps
            // gridx 0 and the WEST anchor; only the row and insets change.
            gbc.gridy = 5;
            gbc.insets = new Insets(0, 5, 10, 0);
            gbl.setConstraints(rowBufferNS, gbc);
            add(rowBufferNS);

            // Commit checkbox
            commitCB = new JCheckBox(ORAARC_COMMIT_CB);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 6;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(commitCB, gbc);
            add(commitCB);

            // BFILE directory components
            CommonLabel bfileDirectoryLB = new CommonLabel(ORAARC_BFILE_DIR_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 7;
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints(bfileDirectoryLB, gbc);
            add(bfileDirectoryLB);

            bfileDirectoryTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 8;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 0, 5);
            gbl.setConstraints(bfileDirectoryTF, gbc);
            add(bfileDirectoryTF);

            // Log file components
            CommonLabel logFileLB = new CommonLabel(ORAARC_LOG_DIR_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 9;
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints(logFileLB, gbc);
            add(logFileLB);

            logFileTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 10;
            // weighty 1.0 on the last field takes up the spare vertical space. Together with the
            // NORTHWEST anchors, this keeps all rows packed at the top of the panel.
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 0, 5);
            gbl.setConstraints(logFileTF, gbc);
            add(logFileTF);


            // add all the listeners
            archiveNameTF.addTextListener(ArchiverRestoreOptions1Page.this);
        } // InternalArchiverRestoreOptions1Page()
    } // InternalArchiverRestoreOptions1Page

    /**
     * Marking the page dirty makes the next initialize clear every field, so values entered before
     * the template was loaded are not carried forward.
     */
    public void templateLoaded() {
        dirty = true;
    }
}
