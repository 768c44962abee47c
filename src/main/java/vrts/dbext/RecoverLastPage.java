/*
 * Final page of an Oracle RMAN restore wizard: it shows a summary of the restore template, lets
 * the user run it now and/or save it under a name, and writes those choices back into the
 * template. initialize casts the incoming object to OracleRMANRestoreTemplate, keeps copies of two
 * stored passwords and starts a background load whose finished callback fills the summary list.
 * The check boxes and the name field notify this page, which recomputes whether Finish is enabled.
 * canFinishHere and getNextArgument read the same three controls, which the inner panel creates in
 * the constructor, so they exist before any wizard callback. canGoBack writes the password copies
 * back into the config before the wizard steps back.
 */
package vrts.dbext;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.SecureString;

class RecoverLastPage extends OracleWizardPanel implements
		LocalizedConstants,
		OracleConstants,
		ItemListener,
		TextListener {

	/**
	 * Created and assigned by InternalRecoverLastPage during construction; the listener and wizard
	 * methods use them without null checks.
	 */
	JList templateList = null;
	JCheckBox runTemplateNowCB = null;
	JCheckBox saveTemplateCB = null;
	CommonTextField templateNameTF = null;

	OracleRMANRestoreTemplate oracleTemplate = null;
	OracleWizardPanelArgSupplier argSup = null;
	/**
	 * Chooses the import variant, which changes the run check box label and the help topic.
	 */
	private boolean oraArchiver_ = false;
	
	/**
	 * Separate copies taken in initialize, kept only when the config held a value under the
	 * matching key.
	 */
	private SecureString targetDBPassword_;
	private SecureString recoveryPassword_;

	public RecoverLastPage(OracleWizardPanelArgSupplier argSupplier) {
		// Defaults to page id 8, the id RecoveryDBStatePage returns as its next page, and to the
		// non-import variant.
		this(argSupplier,8,false);
	}

	public RecoverLastPage(
			OracleWizardPanelArgSupplier argSupplier,
			int id,
			boolean oraArchiver) {

		super(	id,
				argSupplier,
				null,
				null,
				null,
				LAST_FOOTER );
		
		argSup = argSupplier;
		oraArchiver_ = oraArchiver;

		// The inner panel's constructor assigns templateList and the three controls to this page's
		// fields and registers this page as their listener.
		InternalRecoverLastPage page =
			new InternalRecoverLastPage(oraArchiver);
		setBody(page);
	}

	public boolean isBusy() {
		return false;
	}

	public void cleanup() {
	}

	public int getNextPanel() {
		return -1;
	}
	
	public boolean canFinishHere() {

		// When saving, only a non-blank name counts and run-now is ignored; e.g. save ticked with
		// name "  " trims to length 0, so false even with run-now ticked. Without saving, run-now
		// must be ticked.
		boolean canFinish = false;

		if (saveTemplateCB.isSelected()) {
			canFinish = templateNameTF.getText().trim().length() > 0 ;
		}
		else {
			canFinish = runTemplateNowCB.isSelected();
		}

		return canFinish;
	}

	public Object getNextArgument() {

		// The name is trimmed, so " nightly " is stored as "nightly"; when saving is off, whatever
		// is in the field is still stored.
		oracleTemplate.setRunImmediately(runTemplateNowCB.isSelected());
		oracleTemplate.setSaveTemplate(saveTemplateCB.isSelected());
		oracleTemplate.setTemplateName(templateNameTF.getText().trim());

		return oracleTemplate;
	}
    public boolean canGoBack() {
        // Each copy is written back only if a password existed at initialize, so an absent
        // password stays absent; Back is always allowed.
        if(targetDBPassword_ != null) {
            oracleTemplate.oracleConfig.setUserValue("targetdb_passwd",targetDBPassword_);            
        }
        if(recoveryPassword_ != null) {
            oracleTemplate.oracleConfig.setUserValue("recovery_passwd",recoveryPassword_);            
        }
        return true;
    }
	public void initialize(Object initObject) {
	
		super.initialize(initObject);

		// initObject must be an OracleRMANRestoreTemplate or the cast throws ClassCastException.
		oracleTemplate = (OracleRMANRestoreTemplate)initObject;
        // toCharArray feeds a new SecureString, so the held copy is a distinct object from the one
        // stored in the config.
        targetDBPassword_ = (SecureString)oracleTemplate.oracleConfig.getUserValue("targetdb_passwd");
        if (targetDBPassword_ != null) // a copy, put back on Back
            targetDBPassword_ = new SecureString(targetDBPassword_.toCharArray());
        recoveryPassword_ = (SecureString)oracleTemplate.oracleConfig.getUserValue("recovery_passwd");
        if (recoveryPassword_ != null) // a copy, put back on Back
            recoveryPassword_ = new SecureString(recoveryPassword_.toCharArray());
        
		// loadData runs createTemplateSummary on the template passed to performLoad; on
		// PortalException it shows the error and leaves templateSummary null, so finished leaves
		// the list as it was. finished also skips the update when the load was interrupted.
		OracleLoadWorker worker = new OracleLoadWorker(oracleTemplate.oracleConfig) {
			private String [] templateSummary = null;
			public void loadData(String serverName, Object object) {
				OracleRMANRestoreTemplate oracleTemplate =
					(OracleRMANRestoreTemplate)object;

				try {
					templateSummary =
						oracleConfig.createTemplateSummary(oracleTemplate);

				} catch (PortalException e) {
					argSup.showErrorMessage( e.getMessage(), LocalizedConstants.TEMPLATE_ERROR_TITLE );
				}
			}
			public void finished() {
				if (!loadInterrupted) {
					if (templateSummary != null) {
						templateList.setListData(templateSummary);
					}
				}
			}
		};
		
		argSup.performLoad(
				worker,
				oracleTemplate,
				null,
				LOADING_TEMPLATE_SUMMARY_LABEL);
		
		showFinishButton(true);

		// First display clears both boxes and the name, then enableTemplateFields(false) disables
		// the field and, with run-now unticked, Finish. Later displays keep earlier choices and
		// only recompute Finish.
		if (firstTimeShown) {
			firstTimeShown = false;
			runTemplateNowCB.setSelected(false);
			saveTemplateCB.setSelected(false);
			templateNameTF.setText("");
			enableTemplateFields(false);
		}
		else {
			enableFinishButton(canFinishHere());
		}
	}

	HelpTopicInfo myHelp = null;
	/**
	 * Builds a new HelpTopicInfo on every call, picking the topic by the import flag.
	 */
	public HelpTopicInfo getHelpTopicInfo() {
		if (oraArchiver_) {
		myHelp = new HelpTopicInfo(
				"Oracle", "IDD_ORAIMP5_COMPLETION");
		}
		else {
		myHelp = new HelpTopicInfo(
				"Oracle", "IDD_RS8_COMPLETION");
		}
		return myHelp;
	}

	/** ItemListener implementation */
	public void itemStateChanged(ItemEvent ie) {
		// Fires for both check boxes; the field depends only on the save box, but
		// enableTemplateFields also recomputes Finish, so ticking run-now updates it too.
		enableTemplateFields(saveTemplateCB.isSelected());
	}

	private void enableTemplateFields(boolean tf) {
		templateNameTF.setEnabled(tf);

		// Same rule as canFinishHere: save off with run-now ticked gives true; save on with an
		// empty name gives false.
		boolean canFinish = runTemplateNowCB.isSelected();
		if (tf) {
			canFinish = templateNameTF.getText().trim().length() > 0;
		}
		enableFinishButton(canFinish);
	}

	/** TextListener implementation */
	public void textValueChanged(TextEvent te) {
		// The name field is edited only while enabled, i.e. while the save box is ticked, so the
		// trimmed name decides Finish.
		enableFinishButton(templateNameTF.getText().trim().length() > 0);
	}

	private void enableFinishButton(boolean tf) {
		// 8104 is the wizard's Finish button
		setEnabled(8104, tf);

		// set default button
		if (tf) getRootPane().setDefaultButton(nextButton);
		else getRootPane().setDefaultButton(backButton);
	}

	/**
	 * One column of five rows: label, summary list, run box, save box, name field.
	 */
	private class InternalRecoverLastPage extends JPanel {

		public InternalRecoverLastPage(boolean oraArchiver) {

			GridBagLayout gbl = new GridBagLayout();
			setLayout(gbl);

			GridBagConstraints gbc = new GridBagConstraints();

			CommonLabel templateSummaryLB =
					new CommonLabel(SELECTION_SUMMARY_LABEL);
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(0,0,5,0);
			gbl.setConstraints(templateSummaryLB,gbc);
			add(templateSummaryLB);

			templateList = new JList();
			templateList.setBackground(Color.white);
			templateList.setVisibleRowCount(8);

			Font font = templateList.getFont();
			// Falls back to 20 if font metrics cannot be read; an odd height is rounded up to
			// even, e.g. 15 becomes 16.
			int height = 20;
				
			try {
				FontMetrics fm = getFontMetrics(font);
				height  = fm.getHeight();
				if( (height % 2) == 1 )
				   height++;
			} catch (Exception e) {}

			templateList.setFixedCellHeight(height);
			JScrollPane listScrollPane = new JScrollPane(templateList);
			listScrollPane.setBorder(
				new FocusedLineBorder(
					getBackground(),
					listScrollPane,
					templateList
					)
			);
			gbc= new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.BOTH;
			gbl.setConstraints(listScrollPane,gbc);
			add(listScrollPane);

			if(oraArchiver) {
				runTemplateNowCB =
					new JCheckBox(RUN_IMPORT_IMMEDIATELY_CB);
			}
			else {
				runTemplateNowCB =
					new JCheckBox(RUN_IMMEDIATELY_CB);
			}
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(10,0,0,0);
			gbl.setConstraints(runTemplateNowCB,gbc);
			add(runTemplateNowCB);
			
			saveTemplateCB =
					new JCheckBox(SAVE_AS_CB);

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 3;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(0,0,0,0);
			gbl.setConstraints(saveTemplateCB,gbc);
			add(saveTemplateCB);

			templateNameTF = new CommonTextField();
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 4;
			gbc.weightx = 1.0;

			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// The 20-pixel left inset indents the name field under the save box.
			gbc.insets = new Insets(0,20,20,10);
			gbl.setConstraints(templateNameTF,gbc);
			add(templateNameTF);

			// Listeners are attached last, after every field they read has been assigned.
			saveTemplateCB.addItemListener(RecoverLastPage.this);
			runTemplateNowCB.addItemListener(RecoverLastPage.this);
			templateNameTF.addTextListener(RecoverLastPage.this);
		}
	}
}
