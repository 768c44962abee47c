/*
 * Wizard page that collects destination settings for an OracleRMANBackupTemplate: a keyword plus
 * server, client, policy and schedule names. initialize fills the five text fields from bporaexp_*
 * values in the template's OracleConfig, but only on first display or after templateLoaded marks
 * the page dirty. getNextArgument clears and rewrites those same five keys from the trimmed field
 * text and returns the template. canShowNext checks the policy and schedule names with the
 * policy-management validators. It accepts blank names and reports the first rejected name in an
 * error dialog.
 */
package vrts.dbext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.nbu.admin.policymgmt.common.ClassNameValidator;
import vrts.nbu.admin.policymgmt.common.NodeNameException;
import vrts.nbu.admin.policymgmt.common.ScheduleNameValidator;

class ArchiverBackupOptions2Page extends OracleWizardPanel implements
		LocalizedConstants, OracleConstants, TemplateLoadListener,
		TextListener, ActionListener {

	ButtonGroup bg = null;
	JRadioButton netbackupModeRB = null;
	JRadioButton directoryModeRB = null;
	CommonTextField directoryNameTF = null;

	CommonTextField policyNameTF = null;
	CommonTextField scheduleNameTF = null;
	CommonTextField serverNameTF = null;
	CommonTextField clientNameTF = null;
	CommonTextField keywordTF = null;

	/**
	 * Set by initialize and read by getNextArgument; it is null until the page has been
	 * initialized.
	 */
	OracleRMANBackupTemplate oracleTemplate = null;
	/**
	 * Set by templateLoaded so that the next initialize reloads all five fields; initialize clears
	 * it.
	 */
	private boolean dirty = false;

	public ArchiverBackupOptions2Page(OracleWizardPanelArgSupplier argSupplier) {
		super(6, argSupplier, ORAARC_BACKUP_OPTIONS2_HEADER,
				ORAARC_BACKUP_OPTIONS2_SUBHEADER);

		InternalArchiverBackupOptions2Page page = new InternalArchiverBackupOptions2Page();
		page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
		setBody(page);
	}

	public boolean isBusy() {
		return false;
	}

	public void cleanup() {
	}

	public int getNextPanel() {
		return 7;
	}

	public void templateLoaded() {
		dirty = true;
	}

	/**
	 * Outside the reload branch, values typed earlier stay in place when the user navigates back
	 * to this page.
	 */
	public void initialize(Object initObject) {
		oracleTemplate = (OracleRMANBackupTemplate) initObject;
		OracleConfig oracleConfig = oracleTemplate.oracleConfig;

		boolean isEditMode = oracleConfig.isEditMode();

		if (firstTimeShown || dirty) {
			firstTimeShown = false;
			dirty = false;

			keywordTF.setText(oracleConfig.getValue("bporaexp_keyword"));
			serverNameTF.setText(oracleConfig.getValue("bporaexp_nb_ora_serv"));
			clientNameTF.setText(oracleConfig
					.getValue("bporaexp_nb_ora_client"));
			policyNameTF.setText(oracleConfig
					.getValue("bporaexp_nb_ora_policy"));
			scheduleNameTF.setText(oracleConfig
					.getValue("bporaexp_nb_ora_sched"));
		}
	}

	/**
	 * Each key is cleared and then set, so the trimmed field text replaces any earlier user value.
	 * A blank field stores an empty string rather than leaving the key unset.
	 */
	public Object getNextArgument() {
		OracleConfig oracleConfig = oracleTemplate.oracleConfig;

		// clear old values
		oracleConfig.clearUserValue("bporaexp_keyword");
		oracleConfig.clearUserValue("bporaexp_nb_ora_serv");
		oracleConfig.clearUserValue("bporaexp_nb_ora_client");
		oracleConfig.clearUserValue("bporaexp_nb_ora_policy");
		oracleConfig.clearUserValue("bporaexp_nb_ora_sched");

		// set new values
		oracleConfig.setUserValue("bporaexp_keyword", keywordTF.getText()
				.trim());
		oracleConfig.setUserValue("bporaexp_nb_ora_serv", serverNameTF
				.getText().trim());
		oracleConfig.setUserValue("bporaexp_nb_ora_client", clientNameTF
				.getText().trim());
		// Policy and schedule are read through the same getters that canShowNext validates, so the
		// stored text is exactly the text that passed validation.
		oracleConfig
				.setUserValue("bporaexp_nb_ora_policy", getPolicyName());
		oracleConfig.setUserValue("bporaexp_nb_ora_sched", getScheduleName());

		return oracleTemplate;
	}

	private String getPolicyName() {
		return policyNameTF.getText().trim();
	}

	private String getScheduleName() {
		return scheduleNameTF.getText().trim();
	}

	HelpTopicInfo myHelp = null;

	public HelpTopicInfo getHelpTopicInfo() {
		if (myHelp == null) {
			myHelp = new HelpTopicInfo("Oracle", "IDD_ORAEXP5_DEST_OPTIONS");
		}
		return myHelp;
	}

	// TextListener
	public void textValueChanged(TextEvent te) {
		// Turns 8102 on only while the directory name has a non-blank character.
		setEnabled(8102, directoryNameTF.getText().trim().length() > 0);
	}

	/**
	 * The && short-circuits: if the policy name fails, the schedule name is not checked. So at
	 * most one error dialog appears per attempt, and the policy field is checked and focused
	 * first.
	 */
	boolean canShowNext() {
		return isValidPolicyName() && isValidScheduleName();
	}

	/**
	 * Validate the policyName.
	 * 
	 * @return true if valid, false otherwise.
	 */
	private boolean isValidPolicyName() {

		String errorMessage = null;
		String policyName = getPolicyName();
		try {
			// This anonymous subclass returns early for blank or whitespace-only names and hands
			// every other name to the standard policy-name rules.
			ClassNameValidator policyNameValidator = new ClassNameValidator() {
				public void validate(String name) throws NodeNameException {
					if (name.trim().equals("")) {
						return; // allow empty string
					}
					super.validate(name);
				}
			};
			policyNameValidator.validate(policyName);
		} catch (vrts.nbu.admin.policymgmt.common.NodeNameException ex) {
			// On rejection, the characters the exception reports as invalid are selected, the
			// message is shown, and focus returns to the field so the user can correct it in
			// place. A non-null errorMessage then makes the method return false.
			errorMessage = ex.getMessage();
			policyNameTF.select(ex.getInvalidCharStart(), ex
					.getInvalidCharEnd());
			showErrorMessage(errorMessage);
			policyNameTF.requestFocus();
		}

		if (errorMessage != null)
			return false;
		return true;
	}

	/**
	 * Validate the scheduleName.
	 * 
	 * @return true if valid, false otherwise.
	 */
	private boolean isValidScheduleName() {

		String errorMessage = null;
		String scheduleName = getScheduleName();
		try {
			// Handles blank names the same way as the policy validator, but applies the standard
			// schedule-name rules to everything else.
			ScheduleNameValidator scheduleNameValidator = new ScheduleNameValidator() {
				public void validate(String name) throws NodeNameException {
					if (name.trim().equals("")) {
						return; // allow empty string
					}
					super.validate(name);
				}
			};
			scheduleNameValidator.validate(scheduleName);
		} catch (vrts.nbu.admin.policymgmt.common.NodeNameException ex) {
			errorMessage = ex.getMessage();
			scheduleNameTF.select(ex.getInvalidCharStart(), ex
					.getInvalidCharEnd());
			showErrorMessage(errorMessage);
			scheduleNameTF.requestFocus();
		}

		if (errorMessage != null)
			return false;
		return true;
	}

	private void showErrorMessage(String message) {
		AttentionDialog.showMessageDialog(this, message,
				ORACLE_ARCHIVE_DEST_ERROR_TITLE,
				0);
	}

	/**
	 * Puts the keyword label and field in a full-width top strip. Below it the remaining fields
	 * are split into two columns: policy and schedule on the left, server and client on the right.
	 */
	private class InternalArchiverBackupOptions2Page extends JPanel {
		public InternalArchiverBackupOptions2Page() {
			setLayout(new BorderLayout(0, 0));

			JPanel mainPanel = new JPanel();
			// Placing the form in the North region of a BorderLayout keeps it at its preferred
			// height at the top of the page, with extra height left empty below.
			add(mainPanel, "North");

			GridBagLayout gbl = new GridBagLayout();
			mainPanel.setLayout(gbl);
			GridBagConstraints gbc = new GridBagConstraints();

			// Main panel
			gbl = new GridBagLayout();
			mainPanel.setLayout(gbl);

			// Top panel
			JPanel topPanel = new JPanel();

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbl.setConstraints(topPanel, gbc);
			mainPanel.add(topPanel);

			// bottom panel
			JPanel bottomPanel = new JPanel();
			// GridLayout(1, 2) gives both columns the same width whatever their contents.
			bottomPanel.setLayout(new GridLayout(1, 2));

			gbc = new GridBagConstraints();
			gbc.gridy = 1;
			gbc.gridwidth = 1;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbl.setConstraints(bottomPanel, gbc);
			mainPanel.add(bottomPanel);

			JPanel bottomLeft = new JPanel();
			JPanel bottomRight = new JPanel();

			bottomPanel.add(bottomLeft);
			bottomPanel.add(bottomRight);

			// Top panel
			gbl = new GridBagLayout();
			topPanel.setLayout(gbl);

			CommonLabel keywordLB = new CommonLabel(
					LocalizedConstants.ORAARC_KEYWORD_LABEL);
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints(keywordLB, gbc);
			topPanel.add(keywordLB);

			keywordTF = new CommonTextField();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0, 0, 10, 0);
			gbl.setConstraints(keywordTF, gbc);
			topPanel.add(keywordTF);

			// Left panel
			Insets leftInsets = new Insets(0, 0, 0, 20);
			Insets leftTopInsets = new Insets(10, 0, 0, 20);

			CommonLabel policyNameLB = new CommonLabel(
					LocalizedConstants.ORAARC_POLICY_NAME_LABEL);

			gbl = new GridBagLayout();
			bottomLeft.setLayout(gbl);

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.insets = leftInsets;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints(policyNameLB, gbc);
			bottomLeft.add(policyNameLB);

			policyNameTF = new CommonTextField();
			// gbc is reused down the column. Fields set their weights to 0 and stretch
			// horizontally, while labels switch fill back to NONE.
			gbc.gridy = 1;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbl.setConstraints(policyNameTF, gbc);
			bottomLeft.add(policyNameTF);

			CommonLabel scheduleNameLB = new CommonLabel(
					LocalizedConstants.SCHEDULE_NAME_LABEL);
			gbc.gridy = 2;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = leftTopInsets;
			gbl.setConstraints(scheduleNameLB, gbc);
			bottomLeft.add(scheduleNameLB);

			scheduleNameTF = new CommonTextField();
			gbc.gridy = 3;
			gbc.insets = leftInsets;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbl.setConstraints(scheduleNameTF, gbc);
			bottomLeft.add(scheduleNameTF);

			// Right panel
			gbl = new GridBagLayout();
			bottomRight.setLayout(gbl);

			gbc.insets = leftInsets;
			Insets rightInsets = new Insets(0, 20, 0, 0);
			Insets rightTopInsets = new Insets(10, 20, 0, 0);

			CommonLabel serverNameLB = new CommonLabel(
					LocalizedConstants.SERVER_NAME_LABEL);
			// The right column starts from fresh constraints and repeats the left column's pattern
			// with mirrored insets.
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = rightInsets;
			gbl.setConstraints(serverNameLB, gbc);
			bottomRight.add(serverNameLB);

			serverNameTF = new CommonTextField();
			gbc.gridy = 1;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbl.setConstraints(serverNameTF, gbc);
			bottomRight.add(serverNameTF);

			CommonLabel clientNameLB = new CommonLabel(
					LocalizedConstants.CLIENT_NAME_LABEL);
			gbc.gridy = 2;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = rightTopInsets;
			gbl.setConstraints(clientNameLB, gbc);
			bottomRight.add(clientNameLB);

			clientNameTF = new CommonTextField();
			gbc.gridy = 3;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = rightInsets;
			gbl.setConstraints(clientNameTF, gbc);
			bottomRight.add(clientNameTF);
		}
	}

	// ActionListener
	public void actionPerformed(ActionEvent ae) {
		boolean netbackupMode = ae.getSource() == netbackupModeRB;

		directoryNameTF.setEnabled(!netbackupMode);
		if (!netbackupMode) {
			setEnabled(8102, directoryNameTF.getText().trim().length() > 0);
		} else {
			setEnabled(8102, true);
		}

		policyNameTF.setEnabled(netbackupMode);
		scheduleNameTF.setEnabled(netbackupMode);
		serverNameTF.setEnabled(netbackupMode);
		clientNameTF.setEnabled(netbackupMode);
		keywordTF.setEnabled(netbackupMode);
	}
}
