/*
 * Wizard page where the user picks how the backup treats database access and sets four performance
 * numbers: sessions, buffers, parallelism and buffer size. initialize copies these values from the
 * template's DB2Config into the radio buttons and spinners, but only on first showing or after
 * templateLoaded has marked the page dirty. getNextArgument clears the same five keys, writes the
 * current choices back as strings and passes the same template on to the summary page. The inner
 * panel builds all controls and registers each spinner with addToSpinnersVector, which is what
 * canShowNext's processSpinnersVector call works over. A listener keeps buffers at no less than
 * twice the sessions.
 */
package vrts.dbext.db2.wizard.backup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.Util;
import vrts.dbext.DatabaseNumberSpinner;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.TemplateLoadListener;
import vrts.dbext.db2.BackupTemplate;
import vrts.dbext.db2.DB2Config;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;

/**
 *		Backup Option portlet.
 */
class BackupOptionsPage extends DB2WizardPanel	
	implements LocalizedConstants, DB2Constants, TemplateLoadListener {

	/**
	 * Number of columns needed for backup options panels 
	 */
	private final static int NBR_COLUMNS = 7;

	/**
	 * All three buttons join bg, so selecting one deselects the others; the stored ACCESS codes
	 * are 1 for abort, 2 for connected and 3 for disconnect.
	 */
	JRadioButton connectedRB = null;
	JRadioButton disconnectRB = null;
	JRadioButton abortRB = null;
	ButtonGroup bg = new ButtonGroup();

	CommonLabel sessionsLB = null;
	CommonLabel buffersLB = null;
	CommonLabel parallelismLB = null;
	CommonLabel bufferSizeLB = null;
	
	DatabaseNumberSpinner sessionsNS = null;
	DatabaseNumberSpinner buffersNS = null;
	DatabaseNumberSpinner parallelismNS = null;
	DatabaseNumberSpinner bufferSizeNS = null;

	/**
	 * Assigned in initialize; canGoBack and getNextArgument read template.db2Config, so they rely
	 * on initialize having run first.
	 */
	BackupTemplate template = null;
	/**
	 * Set by templateLoaded so the next initialize reloads the controls from the newly loaded
	 * configuration.
	 */
	private boolean dirty = false;

	/**
	 * Built on the first back attempt and reused on later ones.
	 */
	private AttentionDialog confirmationDialog = null;
	
	/**
	 * Constructor
	 */
	public BackupOptionsPage(DB2WizardPanelArgSupplier argSupplier) {
		super(BACKUP_OPTIONS_PAGE, argSupplier, 
			BACKUP_OPTIONS_HEADER, DB2_BACKUP_BACKUP_OPTIONS_SUBHEADER);

		// The inner constructor assigns every radio button and spinner field, so they exist before
		// initialize or getNextArgument touches them.
		InternalBackupOptionsPage page = new InternalBackupOptionsPage();

		setBody(page);
	}

	/**
	 *		Returns true if the wizard is busy doing something internally.
	 */
	public boolean isBusy() {
		//return to true to prevent the wizard from going away
		return false;
	}
	
	/**
	 * Called when a panel is being hidden
	 */
	public void cleanup() {
	}
	
	/**
	 *	Get the next panel
	 *
	 *	@return        	returns the next panel number
	 */
	public int getNextPanel() {
		return BACKUP_TEMPLATE_SUMMARY_PAGE;
	}

	/**
	 * Can we show the next panel
	 */
	public boolean canShowNext() {
		// Moving forward depends only on the result of processSpinnersVector over the four
		// spinners registered in the inner panel.
		return processSpinnersVector();
	}

	/**
	 * Can we show the back panel
	 */
	public boolean canGoBack() {
		//is this an edit?  if so, don't allow reverting
		if (template.db2Config.isEditMode()) {
			// In edit mode the user may go back without the reset warning.
			return true;
		}
		
		if (confirmationDialog == null) {
		    String[] labels = new String[]{BT_Yes, BT_No};
			confirmationDialog = 
				new AttentionDialog(Util.getDialog(this),
									RESET_OPTIONS_VALUES_MSG, 
									labels,
									WARNING_TITLE);
			AttentionDialog.resizeDialog(confirmationDialog);
		}

		confirmationDialog.setVisible(true);
		// Index 0 is BT_Yes because of the label order, so the page goes back only when the user
		// confirms.
		return (confirmationDialog.getSelectedButtonIndex() == 0);
	}

	/**
	 * Initializes the panel.
	 */
	public void initialize(Object initObject) {
		template = (BackupTemplate)initObject;
		DB2Config db2Config = template.db2Config;

		// Without this guard, returning to the page would overwrite the user's edits with the
		// stored values on every showing.
		if (firstTimeShown || dirty) {
			firstTimeShown = false;
			dirty = false;

			//set database access (1 = abort, 2 = connected, 3 = disconnect)
			int accessValue = Integer.parseInt(db2Config.getValue("ACCESS"));
			// Any code other than 1, 2 or 3 leaves the current selection unchanged, which on a
			// first showing is the connected button.
			switch (accessValue) {
				case 1:
					abortRB.setSelected(true);
					break;
				case 2:
					connectedRB.setSelected(true);
					break;
				case 3:
					disconnectRB.setSelected(true);
					break;
			}

			//set the numerics
			sessionsNS.setValue(Integer.parseInt(db2Config.getValue("SESSIONS")));
			parallelismNS.setValue(Integer.parseInt(db2Config.getValue("PARALLELISM")));

			//set the minimum buffer value
			buffersNS.setValue(Integer.parseInt(db2Config.getValue("BUFFERS")));
			// The minimum follows the loaded sessions value: for example, 4 sessions give a buffer
			// minimum of 8.
			buffersNS.setMinimumValue(sessionsNS.getValue()*2);
			bufferSizeNS.setValue(Integer.parseInt(db2Config.getValue("BUFFER_SIZE")));			
		}
	}
	
	/**
	 *	Returns the next argument in the sequence of wizard panels
	 */
	public Object getNextArgument() {
		DB2Config db2Config = template.db2Config;
		
		//clear old values (from past runs)
		db2Config.clearValue("ACCESS");
		// Clearing first ensures each key holds only this run's choice before it is set again
		// below.
		db2Config.clearValue("SESSIONS");
		db2Config.clearValue("PARALLELISM");
		db2Config.clearValue("BUFFERS");
		db2Config.clearValue("BUFFER_SIZE");
		
		//figure out database access
		int accessvalue;
		// Abort is the fallback, so code 1 is written whenever neither connected nor disconnect is
		// selected.
		if (connectedRB.isSelected()) {
			accessvalue = 2;
		} else if (disconnectRB.isSelected()) {
			accessvalue = 3;
		} else {
			accessvalue = 1;
		}
		db2Config.setValue("ACCESS", String.valueOf(accessvalue));

		//get all the NumericSpinners		
		db2Config.setValue("SESSIONS", String.valueOf(sessionsNS.getValue()));
		db2Config.setValue("PARALLELISM", String.valueOf(parallelismNS.getValue()));
		db2Config.setValue("BUFFERS", String.valueOf(buffersNS.getValue()));
		db2Config.setValue("BUFFER_SIZE", String.valueOf(bufferSizeNS.getValue()));

		// The same template object is returned, now carrying the updated values in its DB2Config.
		return template;
	}

	HelpTopicInfo myHelp = null;
	public HelpTopicInfo getHelpTopicInfo() {
		// The help topic is created once on first request and shared afterwards.
		if (myHelp == null) {
			myHelp = new HelpTopicInfo("DB2", "IDD_BACKUP_OPTIONS");
		}
		return myHelp;
	}

	//panel body holding the database access and performance options
	private class InternalBackupOptionsPage extends JPanel {
		public InternalBackupOptionsPage() {
			// The access box sits in row 1 and the performance box in row 2; only the performance
			// box has weighty 1, so it takes any extra height.
			GridBagLayout gbl = new GridBagLayout();
			setLayout(gbl);

			GridBagConstraints gbc = new GridBagConstraints();

			//access panel
			JPanel accessPanel = new JPanel();
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.weightx = 1;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.HORIZONTAL;
			gbc.insets = new Insets(0, 10, 10, 10);
			gbl.setConstraints(accessPanel, gbc);
			add(accessPanel);
			accessPanel.setBorder(new TitledBorder(DB2_DATABASE_ACCESS_TITLE));
			GridBagLayout accessGBL = new GridBagLayout();
			accessPanel.setLayout(accessGBL);

			//access radio buttons
			connectedRB = new JRadioButton(DB2_BACKUP_WHILE_CONNECTED_RB, true);
			disconnectRB = new JRadioButton(DB2_BACKUP_DISCONNECT_USERS_RB, false);
			abortRB = new JRadioButton(DB2_BACKUP_ABORT_RB, false);
			bg.add(connectedRB);
			bg.add(disconnectRB);
			bg.add(abortRB);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.weightx = 1;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.NONE;
			gbc.insets = new Insets(0, 10, 0, 0);
			accessGBL.setConstraints(connectedRB, gbc);
			accessPanel.add(connectedRB);

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.weightx = 1;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.NONE;
			gbc.insets = new Insets(0, 10, 0, 0);
			accessGBL.setConstraints(disconnectRB, gbc);
			accessPanel.add(disconnectRB);

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.weightx = 1;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.NONE;
			gbc.insets = new Insets(0, 10, 0, 0);
			accessGBL.setConstraints(abortRB, gbc);
			accessPanel.add(abortRB);

			//performance panel
			JPanel performancePanel = new JPanel();
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.HORIZONTAL;
			gbc.insets = new Insets(0, 10, 10, 10);
			gbl.setConstraints(performancePanel, gbc);
			add(performancePanel);
			performancePanel.setBorder(new TitledBorder(DB2_BACKUP_PERFORMANCE_TITLE));
			GridBagLayout performanceGBL = new GridBagLayout();
			performancePanel.setLayout(performanceGBL);

			//sessions left panel
			JPanel leftPanel = new JPanel();
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.HORIZONTAL;
			gbc.insets = new Insets(0, 10, 0, 10);
			performanceGBL.setConstraints(leftPanel, gbc);
			performancePanel.add(leftPanel);
			GridBagLayout leftGBL = new GridBagLayout();
			leftPanel.setLayout(leftGBL);

			sessionsLB = new CommonLabel(DB2_SESSIONS_LABEL);
			gbc = new GridBagConstraints();
			gbc.weightx = 1;
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.NONE;
			gbc.insets = new Insets(0, 10, 0, 10);
			leftGBL.setConstraints(sessionsLB, gbc);
			leftPanel.add(sessionsLB);
			sessionsNS = new DatabaseNumberSpinner(NBR_COLUMNS, 15, 1, 32, DB2_SESSIONS_LABEL);
			// Registration is what brings this spinner into the check done by canShowNext.
			addToSpinnersVector(sessionsNS);
			gbc.gridy = 1;
			gbc.insets = new Insets(0, 10, 10, 10);
			leftGBL.setConstraints(sessionsNS, gbc);
			leftPanel.add(sessionsNS);

			buffersLB = new CommonLabel(DB2_BUFFERS_LABEL);
			gbc.gridy = 2;
			gbc.insets = new Insets(0, 10, 0, 10);
			leftGBL.setConstraints(buffersLB, gbc);
			leftPanel.add(buffersLB);
			
			// The buffer spinner is created after the sessions spinner, and its minimum is tied to
			// sessions by the listener at the end of this constructor.
			buffersNS = new DatabaseNumberSpinner(NBR_COLUMNS, 2, 2, 16384, DB2_BUFFERS_LABEL);
			addToSpinnersVector(buffersNS);
			gbc.gridy = 3;
			gbc.weighty = 1;
			gbc.insets = new Insets(0, 10, 10, 10);
			leftGBL.setConstraints(buffersNS, gbc);
			leftPanel.add(buffersNS);

			//parallelism right panel
			JPanel rightPanel = new JPanel();
			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = 0;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.HORIZONTAL;
			gbc.insets = new Insets(0, 10, 10, 10);
			performanceGBL.setConstraints(rightPanel, gbc);
			performancePanel.add(rightPanel);
			GridBagLayout rightGBL = new GridBagLayout();
			rightPanel.setLayout(rightGBL);

			CommonLabel parallelismLB = new CommonLabel(DB2_PARALLELISM_LABEL);
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.NONE;
			gbc.insets = new Insets(0, 10, 0, 10);
			rightGBL.setConstraints(parallelismLB, gbc);
			rightPanel.add(parallelismLB);
			// This spinner and bufferSizeNS below form the right-hand column of the performance
			// box; the left column holds sessions and buffers.
			parallelismNS = new DatabaseNumberSpinner(NBR_COLUMNS, 1, 1, 1024, DB2_PARALLELISM_LABEL);
			addToSpinnersVector(parallelismNS);
			gbc.gridy = 1;
			gbc.insets = new Insets(0, 10, 10, 10);
			rightGBL.setConstraints(parallelismNS, gbc);
			rightPanel.add(parallelismNS);

			bufferSizeLB = new CommonLabel(DB2_BUFFER_SIZE_LABEL);
			gbc.gridy = 2;
			gbc.insets = new Insets(0, 10, 0, 10);
			rightGBL.setConstraints(bufferSizeLB, gbc);
			rightPanel.add(bufferSizeLB);
			
			bufferSizeNS = new DatabaseNumberSpinner(NBR_COLUMNS, 1024, 8, 524288, DB2_BUFFER_SIZE_LABEL);
			addToSpinnersVector(bufferSizeNS);
			gbc.gridy = 3;
			gbc.weighty = 1;
			gbc.insets = new Insets(0, 10, 10, 10);
			rightGBL.setConstraints(bufferSizeNS, gbc);
			rightPanel.add(bufferSizeNS);


			//keep the buffers at least twice the number of sessions
			sessionsNS.addChangeListener(new ChangeListener() {
				// Raising sessions can raise buffers: with sessions 10 and buffers 12, the minimum
				// becomes 20 and the value is lifted to 20. Lowering sessions only lowers the
				// minimum and leaves the buffer value as it is.
				public void stateChanged(ChangeEvent e) {
					// The guard skips the adjustment if the buffer spinner has not been assigned
					// yet.
					if (buffersNS != null) {
						int buffersVal = buffersNS.getValue();
						int sessionsVal = sessionsNS.getValue();
						
						//set the minimum value
						buffersNS.setMinimumValue(sessionsVal*2);
												
						if (buffersVal < 2*sessionsVal) {							
							buffersNS.setValue(sessionsVal*2);
						}
					}
				}
			});
		}
	}

	/**
	 * The wizard registers this page as a listener on the initial settings page. This method only
	 * flags the page; the actual reload waits until the next initialize.
	 */
	public void templateLoaded() {
		dirty = true;
	}
}
