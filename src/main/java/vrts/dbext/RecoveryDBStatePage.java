/*
 * Database-state page of the Oracle RMAN restore wizard: check boxes choose whether shutdown and
 * startup commands run and whether logs are reset, a text field names a parameter file, and an
 * optional panel overrides the restore job priority. The constructor builds the inner panel, which
 * assigns every control field, and only then attaches this page as listener to the offline and
 * online boxes. initialize seeds the controls from the template's OracleConfig on first display
 * and re-derives the reset-logs state on every display. getNextArgument writes the choices back as
 * string user values ("0"/"1", the trimmed path, the priority or "-1") and returns the same
 * template, moving on to page 8. Whether reset-logs is forced depends on the config key
 * recover_limited_by.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import vrts.common.swing.JVNumberSpinner;
import vrts.common.utilities.CommonCheckBox;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.MultilineCheckBox;
import vrts.common.utilities.MultilineLabel;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

class RecoveryDBStatePage extends OracleWizardPanel implements
	LocalizedConstants,
	OracleConstants,
	ItemListener {


	/**
	 * Assigned by InternalRecoveryDBStatePage during construction, before any listener is
	 * attached.
	 */
	JCheckBox offlineCmdsCB = null;
	JCheckBox onlineCmdsCB = null;
	JCheckBox resetLogsCB = null;

	CommonLabel paramFileLB = null;
	CommonTextField paramFileTF = null;
	private JVNumberSpinner jobPrioritySpinner;
	private CommonCheckBox overrideDefaultPriority;
	private CommonLabel jobLabel;
	private CommonLabel jobInfoLabel;
	private JPanel jobPriorityPanel;
	/**
	 * Set after the inner panel is built, so the priority panel always exists; this flag only
	 * hides it and gates the restore_priority write.
	 */
	private boolean isReleaseVersion652orHigher = false;
	OracleRMANRestoreTemplate oracleTemplate = null;

	public RecoveryDBStatePage(
			OracleWizardPanelArgSupplier argSupplier,boolean _isReleaseVersion652orHigher) {

		super(	7,
				argSupplier,
				DATABASE_STATE_HEADER,
				DATABASE_STATE_SUBHEADER);

		InternalRecoveryDBStatePage page =
			new InternalRecoveryDBStatePage();
		// Attached after the inner panel exists, because these fields are null until it runs.
		offlineCmdsCB.addItemListener(this);
		onlineCmdsCB.addItemListener(this);
		page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
		setBody(page);
		isReleaseVersion652orHigher = _isReleaseVersion652orHigher;
		jobPriorityPanel.setVisible(isReleaseVersion652orHigher);
		
	}

	public boolean isBusy() {
		return false;
	}

	public void cleanup() {
	}

	public int getNextPanel() {
		return 8;
	}

	public void initialize(Object initObject) {
		
		oracleTemplate = (OracleRMANRestoreTemplate)initObject;

		OracleConfig oracleConfig = oracleTemplate.oracleConfig;

		if (firstTimeShown) {
			firstTimeShown = false;

			offlineCmdsCB.setSelected(false);
			onlineCmdsCB.setSelected(false);
			resetLogsCB.setSelected(false);

			// An empty stored ora_pfile falls back to getORAInitFile, so a blank config still
			// shows a path; getValue is expected to return a non-null string.
			String oraFile = oracleConfig.getValue("ora_pfile");
			if (oraFile.length() == 0) {
				oraFile = oracleConfig.getORAInitFile();
			}
			paramFileTF.setText(oraFile);
		}

		// Runs on every display, not just the first, because the point-in-time flag and
		// isDoRecover are read from the template each time.
		setResetLogsCB();
		// Syncs the priority controls with the override box, since its listener fires only on
		// changes.
		setJobPriorityState(overrideDefaultPriority.isSelected());
		
	}

	public Object getNextArgument() {

		OracleConfig oracleConfig = oracleTemplate.oracleConfig;

		boolean saveParamFile = offlineCmdsCB.isSelected() ||
									onlineCmdsCB.isSelected();

		// Clearing first means a value from an earlier pass is dropped when its condition no
		// longer holds; e.g. online ticked, Back, online unticked, Next leaves no reset_logs
		// entry.
		oracleConfig.clearUserValue("reset_logs");

		oracleConfig.clearUserValue("ora_pfile");


		String offlineStr = offlineCmdsCB.isSelected() ? "1" : "0";
		oracleConfig.setUserValue("shutdown", offlineStr);


		String onlineStr = onlineCmdsCB.isSelected() ? "1" : "0";
		oracleConfig.setUserValue("startup", onlineStr);
		
		// reset_logs is written only when startup is chosen and the template does a recovery;
		// otherwise the key stays cleared.
		if (onlineCmdsCB.isSelected() && oracleTemplate.isDoRecover()) {
			if (resetLogsCB.isSelected()) {
				oracleConfig.setUserValue("reset_logs", "1");
			}
			else {
				oracleConfig.setUserValue("reset_logs", "0");
			}
		}

		if (saveParamFile) {
			oracleConfig.setUserValue("ora_pfile", paramFileTF.getText().trim());
		}
		
	/* set restore job priority values to config .*/
		if(isReleaseVersion652orHigher) {
			// With override ticked the spinner value is stored as text, e.g. 250 becomes "250";
			// otherwise "-1" is stored.
			if (overrideDefaultPriority.isSelected())  	
				oracleConfig.setUserValue("restore_priority", Integer.toString(jobPrioritySpinner.getCurrentValue()));
			else
				oracleConfig.setUserValue("restore_priority", "-1");
		}
		return oracleTemplate;
	}

	HelpTopicInfo myHelp = null;
	public HelpTopicInfo getHelpTopicInfo() {
		// Built once on first request and reused.
		if (myHelp == null) {
			myHelp =
				new HelpTopicInfo("Oracle", "IDD_RS7_DB_STATE");
		}
		return myHelp;
	}

	public void itemStateChanged(ItemEvent ie) {

		// The field is enabled under the same condition that makes getNextArgument save ora_pfile.
		boolean enable = offlineCmdsCB.isSelected() ||
							onlineCmdsCB.isSelected();
		paramFileLB.setEnabled(enable);
        paramFileTF.setEnabled(enable);
		setResetLogsCB();
	}

	private void setResetLogsCB() {

		// For point-in-time recovery reset-logs is forced to match the online box and locked, e.g.
		// online ticked gives ticked and disabled; otherwise the user may choose only when online
		// is ticked and recovery is on.
		if (isPITRecovery()) {
			resetLogsCB.setSelected(onlineCmdsCB.isSelected());
			resetLogsCB.setEnabled(false);
		}
		else {
			resetLogsCB.setEnabled(onlineCmdsCB.isSelected() && oracleTemplate.isDoRecover());
		}
	}

	private boolean isPITRecovery() {

		// Only the exact string "1" means point-in-time; a missing or other value gives false, and
		// a non-String value would fail the cast.
		String recoveryLimit =
			(String)oracleTemplate.oracleConfig.getUserValue("recover_limited_by");

		if (recoveryLimit != null && recoveryLimit.equals("1")) {
			return true;
		}
		return false;
	}




	private void setJobPriorityState( boolean flag ) {
		jobPrioritySpinner.setEnabled(flag);
		jobLabel.setEnabled(flag);
		jobInfoLabel.setEnabled(flag);
	}

	/**
	 * Single column; gbc is reused, so weightx and fill carry from row to row while only insets
	 * change.
	 */
	private class InternalRecoveryDBStatePage extends JPanel {

		public InternalRecoveryDBStatePage() {
			
			GridBagLayout gbl = new GridBagLayout();
			setLayout(gbl);

			GridBagConstraints gbc = new GridBagConstraints();

			MultilineLabel ml1 = new MultilineLabel(RECOVERY_DB_STATE_DESC);

			gbc.gridx = 0;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0,10,20,10);
			gbl.setConstraints(ml1,gbc);
			add(ml1);

			offlineCmdsCB = new MultilineCheckBox(RECOVER_OFFLINE_CB);

			gbc.insets = new Insets(0,10,0,10);
			gbl.setConstraints(offlineCmdsCB,gbc);
			add(offlineCmdsCB);

			onlineCmdsCB = new MultilineCheckBox(RECOVER_ONLINE_CB);
			gbl.setConstraints(onlineCmdsCB,gbc);
			add(onlineCmdsCB);

			resetLogsCB = new MultilineCheckBox(RESET_LOGS_CB);
			resetLogsCB.setEnabled(false);

			// The 30-pixel left inset indents reset-logs under the online box.
			gbc.insets = new Insets(0,30,0,10);
			gbl.setConstraints(resetLogsCB,gbc);
			add(resetLogsCB);

			paramFileLB = new CommonLabel(DB_PARAM_FILE_LABEL);
			paramFileLB.setEnabled(false);

			gbc.insets = new Insets(20,10,0,10);
			gbl.setConstraints(paramFileLB,gbc);
			add(paramFileLB);

			paramFileTF = new CommonTextField();
            paramFileLB.setLabelFor(paramFileTF);
			paramFileTF.setEnabled(false);

			// weighty 1.0 on the field gives it the spare vertical space, keeping the priority
			// panel below it at its preferred height.
			gbc.weighty = 1.0;
			gbc.insets = new Insets(0,10,0,10);
			gbl.setConstraints(paramFileTF,gbc);
			add(paramFileTF);
			
			jobPriorityPanel = new JPanel();
			jobPriorityPanel.setBorder(
					BorderFactory.createEtchedBorder()
					);
			jobPriorityPanel.setLayout( new GridBagLayout() );
			
			overrideDefaultPriority = new CommonCheckBox(LAB_JOB_PRIORITY_OVERRIDE);
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(0,0,0,0);
			((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints( overrideDefaultPriority, gbc );
			jobPriorityPanel.add(overrideDefaultPriority);
			// Enables or disables the label, info text and spinner together with the override box.
			overrideDefaultPriority.addItemListener(
					new ItemListener() {
						public void itemStateChanged(ItemEvent ie) {
							if (ie.getSource() == overrideDefaultPriority) {
								if ( overrideDefaultPriority.isSelected()) {
									setJobPriorityState(true);
								} else {
									setJobPriorityState(false);
								}
							}
						}
					}
			);
			
			jobLabel = new CommonLabel(LAB_SET_RESTORE_JOB_PRIORITY);
			gbc = new GridBagConstraints();
			gbc.gridx = 0 ;
			gbc.gridy = 1 ;
			gbc.weightx = .5;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0,10,10,10);
			((GridBagLayout)	jobPriorityPanel.getLayout()).setConstraints(jobLabel,gbc);
			jobPriorityPanel.add(jobLabel);

			jobInfoLabel = new CommonLabel(LAB_JOB_PRIORITY_INFO);
			gbc = new GridBagConstraints();
			gbc.gridx =  0;
			gbc.gridy = 2 ;
			gbc.weightx = 0.0 ;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0,10,10,10);
			gbc.gridwidth=1;
			((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints( jobInfoLabel, gbc);
			jobPriorityPanel.add( jobInfoLabel );	
			
			jobPrioritySpinner = new JVNumberSpinner(0,0,99999,1);
			jobPrioritySpinner.setFieldWidth(5);
			jobPrioritySpinner.setEmulateCommonNumberSpinner(true);
			gbc = new GridBagConstraints();
			gbc.weightx = 0.0;
			gbc.gridy = 1;
			gbc.gridx = 1; 
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(0,10,10,300);
			((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(jobPrioritySpinner, gbc);
			jobPriorityPanel.add(jobPrioritySpinner);
		
			// Fresh constraints, so the priority panel takes no vertical weight and sits as the
			// last row.
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0,10,10,10);
			gbl.setConstraints(jobPriorityPanel,gbc);
			add(jobPriorityPanel);

		}
	}
}
