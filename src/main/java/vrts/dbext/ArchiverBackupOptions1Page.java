/*
 * Wizard page that collects the archive options for an OracleRMANBackupTemplate: archive name, a
 * consistency flag, a row buffer size, a query clause and a log file. The wizard calls initialize
 * with the template. On first display, or after templateLoaded or a confirmed back step marks the
 * page dirty, it copies the matching bporaexp_* values from the template's OracleConfig into the
 * controls. getNextArgument writes the controls back as user values under the same keys and
 * returns the same template, so initialize must run first. Throughout, setEnabled(8102, …) follows
 * whether the archive name holds any non-blank text.
 */
package vrts.dbext;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.Util;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

class ArchiverBackupOptions1Page extends OracleWizardPanel implements LocalizedConstants, OracleConstants, TextListener, TemplateLoadListener {

    CommonTextField archiveNameTF = null;
    JCheckBox consistentCB = null;
    JTextArea queryTA = null;
    DatabaseNumberSpinner rowBufferNS = null;
    CommonTextField logFileTF = null;

    /**
     * Set by initialize and then read by canGoBack and getNextArgument; it stays null until the
     * page has been initialized once.
     */
    OracleRMANBackupTemplate oracleTemplate = null;
    private static final int NBR_COLUMNS = 5;
    /**
     * When true, the next initialize reloads every control from the config and discards what the
     * user typed. templateLoaded and a confirmed back step set it, and initialize clears it.
     */
    private boolean dirty = false;
    /**
     * Built on the first non-edit-mode back attempt and reused for every later prompt.
     */
    private AttentionDialog confirmationDialog = null;

    public ArchiverBackupOptions1Page(OracleWizardPanelArgSupplier argSupplier) {
        super(NBR_COLUMNS, argSupplier, ORAARC_BACKUP_OPTIONS1_HEADER, ORAARC_BACKUP_OPTIONS1_SUBHEADER);

        InternalArchiverBackupOptions1Page page = new InternalArchiverBackupOptions1Page();
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    public int getNextPanel() {
        return 6;
    }

	/**
	 * In edit mode going back needs no confirmation. Otherwise the user must confirm: button index
	 * 0 (Yes) sets dirty, so returning to this page reloads the controls from the config. Any
	 * other choice returns false and keeps the wizard here.
	 */
	public boolean canGoBack(){
		if( oracleTemplate.oracleConfig.isEditMode() ){
			return true;
		}

		if( confirmationDialog == null ){
			String[] s = new String[] {BT_Yes, BT_No};
			confirmationDialog = new AttentionDialog(Util.getDialog(this), RESET_OPTIONS_VALUES_MSG, s, WARNING_TITLE);
			AttentionDialog.resizeDialog(confirmationDialog);
		}

		confirmationDialog.setVisible(true);
		if (confirmationDialog.getSelectedButtonIndex() == 0) {
			dirty = true;
			return true;
		}
		return false;
	}

    /**
     * Outside the reload branch, text typed earlier survives when the user moves away and comes
     * back.
     */
    public void initialize(Object initObject) {

        oracleTemplate = (OracleRMANBackupTemplate) initObject;
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        if (firstTimeShown || dirty) {
            firstTimeShown = false;
            dirty = false;

            archiveNameTF.setText(oracleConfig.getValue("bporaexp_name"));
            // Only the exact string "1" checks the box, which matches the "1"/"0" encoding written
            // by getNextArgument.
            consistentCB.setSelected(oracleConfig.getValue("bporaexp_consistent").equals("1"));
            logFileTF.setText(oracleConfig.getValue("bporaexp_log"));
            String queryString = oracleConfig.getValue("bporaexp_query");

            // A blank or whitespace-only stored query is replaced by the starter text "where ".
            // Because getNextArgument trims, an untouched field is saved as "where".
            if (queryString.trim().length() > 0) {
                queryTA.setText(queryString);
            }else{
			    queryTA.setText("where ");
            }

            // Integer.valueOf throws NumberFormatException if the stored row buffer is not a plain
            // integer, for example an empty string.
            rowBufferNS.setValue(Integer.valueOf(oracleConfig.getValue("bporaexp_row_buffer")));
        }

        // Runs on every display and not only on reloads, so the enabled state of 8102 matches the
        // archive name even when the fields were kept.
        setEnabled(8102, archiveNameTF.getText().trim().length() > 0);
    }

    /**
     * Each key is cleared before it is set, so the new user value replaces any earlier one. All
     * text is trimmed, and the row buffer is stored as its decimal string, for example 1000
     * becomes "1000".
     */
    public Object getNextArgument() {

        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // clear old values
        oracleConfig.clearUserValue("bporaexp_consistent");
        oracleConfig.clearUserValue("bporaexp_log");
        oracleConfig.clearUserValue("bporaexp_name");
        oracleConfig.clearUserValue("bporaexp_query");
        oracleConfig.clearUserValue("bporaexp_row_buffer");

        // set new values
        oracleConfig.setUserValue("bporaexp_consistent", consistentCB.isSelected() ? "1" : "0");
        oracleConfig.setUserValue("bporaexp_log", logFileTF.getText().trim());
        oracleConfig.setUserValue("bporaexp_name", archiveNameTF.getText().trim());
        oracleConfig.setUserValue("bporaexp_query", queryTA.getText().trim());
        oracleConfig.setUserValue("bporaexp_row_buffer", String.valueOf(rowBufferNS.getValue()));

        return oracleTemplate;
    }

    /**
     * Created on first request and cached for later calls.
     */
    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo() {
        if (myHelp == null) {
            myHelp = new HelpTopicInfo("Oracle", "IDD_ORAEXP4_EXPORT_OPTIONS");
        }
        return myHelp;
    }

    // TextListener
    public void textValueChanged(TextEvent te) {
        setEnabled(8102, archiveNameTF.getText().trim().length() > 0);
    }

    /**
     * One-column grid in which each label sits above its control in rows 1 to 9, with every cell
     * anchored top-left and stretched to the full width.
     */
    private class InternalArchiverBackupOptions1Page extends JPanel {
        public InternalArchiverBackupOptions1Page() {
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();

            CommonLabel nameLB = new CommonLabel(LocalizedConstants.ORAARC_ARCHIVE_NAME_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5,5,5,5);
            gbl.setConstraints(nameLB, gbc);
            add(nameLB);

            archiveNameTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0,5,5,5);
            gbl.setConstraints(archiveNameTF, gbc);
            add(archiveNameTF);

            consistentCB = new JCheckBox(LocalizedConstants.ORAARC_CONSISTENT_CB);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5,5,5,5);
            gbl.setConstraints(consistentCB, gbc);
            add(consistentCB);

            CommonLabel rowBufferLB = new CommonLabel(LocalizedConstants.ORAARC_ROW_BUFFER_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5,5,5,5);
            gbl.setConstraints(rowBufferLB, gbc);
            add(rowBufferLB);

            rowBufferNS = new DatabaseNumberSpinner(5, 1000, 1, 32767,
            LocalizedConstants.ORAARC_ROW_BUFFER_LABEL);

            addToSpinnersVector( rowBufferNS );

            // Reuses the label's constraints, keeping gridx 0, but sets fill NONE and weightx 0 so
            // the spinner keeps its preferred width instead of stretching.
            gbc.gridy = 5;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0,5,5,5);
            gbl.setConstraints(rowBufferNS, gbc);
            add(rowBufferNS);

            CommonLabel queryLB = new CommonLabel(LocalizedConstants.ORAARC_QUERY_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 6;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5,5,5,5);
            gbl.setConstraints(queryLB, gbc);
            add(queryLB);

            // Shows five visible rows inside a scroll pane. The starter text is the same default
            // that initialize supplies for a blank stored query.
            queryTA = new JTextArea(5, 0);
		    queryTA.setText( "where " );
		    queryTA.setEditable( true );
		    queryTA.setBackground( Color.white );

            JScrollPane queryTAScrollPane = new JScrollPane(queryTA);

            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 7;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0,5,5,5);
            gbl.setConstraints(queryTAScrollPane, gbc);
            add(queryTAScrollPane);

            CommonLabel logFileLB = new CommonLabel(LocalizedConstants.ORAARC_LOG_DIR_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 8;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(5,5,5,5);
            gbl.setConstraints(logFileLB, gbc);
            add(logFileLB);

            logFileTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 9;
            gbc.weightx = 1.0;
            // This is the only cell with vertical weight, so extra height collects below the log
            // field and the form stays packed at the top.
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0,5,5,5);
            gbl.setConstraints(logFileTF, gbc);
            add(logFileTF);

            // Added only after all fields are built, because the handler reads archiveNameTF.
            archiveNameTF.addTextListener(ArchiverBackupOptions1Page.this);
        }
    }

	/**
	 * The next initialize then refills every control from the newly loaded template.
	 */
	public void templateLoaded(){
		dirty = true;
	}
}
