/*
 * Provides a DB2 recovery wizard page where the user picks which backup image time to restore, how
 * far to roll the logs forward and, on newer releases, an overriding job priority. The constructor
 * builds the Swing body through the inner panel class, then initialize receives a RecoveryTemplate
 * and enables only the controls its restore and recovery flags allow. Radio button changes come
 * back through itemStateChanged to enable or disable the two date-time spinners. When the wizard
 * advances, getNextArgument rewrites the time, roll-forward and priority user values on the
 * template's DB2Config, and getNextPanel picks the following page from the same flags and
 * selections.
 */
package vrts.dbext.db2.wizard.recovery;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import vrts.common.swing.JVNumberSpinner;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonCheckBox;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.DateTimeSpinner;
import vrts.common.utilities.HelpTopicInfo;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.TemplateLoadListener;
import vrts.dbext.db2.DB2Config;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.RecoveryTemplate;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;

class TimePeriodsPage extends DB2WizardPanel implements LocalizedConstants, DB2Constants,
    TemplateLoadListener, ItemListener {

    private static final int NBR_COLUMNS = 7;

    JPanel restorePanel = null;
    JPanel recoveryPanel = null;
    JPanel jobPriorityPanel = null;
    JRadioButton mostRecentRB = null;
    JRadioButton takenAtRB = null;
    ButtonGroup restoreBG = new ButtonGroup();
    JRadioButton untilEndRB = null;
    JRadioButton loggedOnRB = null;
    JRadioButton noRollforwardRB = null;
    ButtonGroup recoveryBG = new ButtonGroup();
    DateTimeSpinner restoreDTS = null;
    DateTimeSpinner recoveryDTS = null;
    /**
     * Set by initialize; getNextPanel and itemStateChanged check it for null so they can run
     * before the first initialize.
     */
    RecoveryTemplate template = null;
    private JVNumberSpinner  jobPrioritySpinner;
    private CommonCheckBox   overrideDefaultPriority;
    private CommonLabel      jobLabel;
	private CommonLabel		 jobInfoLabel;
    /**
     * Set by templateLoaded and cleared, together with firstTimeShown, on the next initialize.
     */
    private boolean dirty = false;
    private AttentionDialog confirmationDialog = null;
    /**
     * Decides whether the job priority panel is visible and whether getNextArgument writes
     * RESTORE_PRIORITY.
     */
    private boolean isReleaseVersion652OrHigher = false;
    
    /**
     * The flag is assigned before the inner panel is built because that panel's constructor reads
     * it to set the priority panel's visibility.
     */
    public TimePeriodsPage(DB2WizardPanelArgSupplier argSupplier, boolean _isReleaseVersion652OrHigher ) {
	super(TIME_PERIODS_PAGE, argSupplier, DB2_RECOVERY_TIME_PERIODS_HEADER,DB2_RECOVERY_TIME_PERIODS_SUBHEADER);
    isReleaseVersion652OrHigher = _isReleaseVersion652OrHigher;
	InternalTimePeriodsPage page = new InternalTimePeriodsPage();
	setBody(page);
	
	// Must follow setBody's inner panel construction, since the spinner and labels it touches are
	// created there.
	setJobPriorityState(isReleaseVersion652OrHigher);  
    }

    public boolean isBusy() {
	return false;
    }

    public void cleanup() {
    }

    /**
     * With restore set the restore options page follows; otherwise recovery with any roll-forward
     * choice leads to the recovery options page; recovery with "do not roll forward" selected, or
     * neither flag, goes straight to the summary.
     */
    public int getNextPanel() {
	int returnValue = RECOVERY_TEMPLATE_SUMMARY_PAGE;  // if no restore or rollforward selected

	if (template != null){
	    if (template.isDoRestore())
		returnValue = RESTORE_OPTIONS_PAGE;
	    else if ((template.isDoRecovery()) && !noRollforwardRB.isSelected())
		returnValue = RECOVERY_OPTIONS_PAGE;
	}
	return returnValue ;
    }

    public void initialize(Object initObject) {

	// connect the incoming template
	template = (RecoveryTemplate) initObject;

 	// Both flags are only reset here; the controls keep whatever the user selected on an earlier
 	// visit.
 	if ((firstTimeShown) || (dirty)) {
	    firstTimeShown = false;
	    dirty=false;
	}

	// activate/inactivate only those controls that apply to the
	// type of recovery that this backup image supports.
	enableFields(template.isDoRestore(), template.isDoRecovery());
    }

    //---------------------------------------------------------------------
     public Object getNextArgument() {
 	// The four keys are cleared first so a value from an earlier pass does not survive a changed
 	// choice, e.g. switching from "taken at" back to "most recent" leaves no RESTORE_TIME.
 	DB2Config db2Config = template.db2Config;
 	
 	db2Config.clearUserValue("RESTORE_TIME");
 	db2Config.clearUserValue("ROLL_TIME");
 	db2Config.clearUserValue("ROLL_FORWARD");
 	db2Config.clearUserValue("ROLL_PEND");
 	
 	// "Most recent" writes nothing, so an absent RESTORE_TIME stands for the latest image.
 	if (this.takenAtRB.isSelected())
 	    db2Config.setUserValue("RESTORE_TIME",
 				   String.valueOf(this.restoreDTS.getUTCTime()));
 	
 	RecoveryTemplate rt = template;
 	
 	// ROLL FORWARD setting: 1 means roll forward, 0 means do not roll forward.
 	int rollForwardValue = 1;
 	// Roll to end keeps ROLL_FORWARD 1 with no ROLL_TIME; "logged on" adds ROLL_TIME; "no roll
 	// forward" writes ROLL_FORWARD 0, ROLL_PEND 0 and clears the template's roll-forward flag.
 	boolean do_rollforward = true;
 	if (this.loggedOnRB.isSelected()) {
 	    rollForwardValue = 1;
 	    db2Config.setUserValue("ROLL_TIME",
 				   String.valueOf(this.recoveryDTS.getUTCTime()));
 	} else if (this.noRollforwardRB.isSelected()) {
 	    rollForwardValue = 0;
 	    do_rollforward = false;
 	    db2Config.setUserValue("ROLL_PEND",
 				   String.valueOf(0));
 	}
    // The template flag is set for every choice, so a later page sees the current selection rather
    // than an earlier one.
    rt.setDoRollforward(do_rollforward);
 	db2Config.setUserValue("ROLL_FORWARD",String.valueOf(rollForwardValue));
    // Diagnostic output to standard out only; nothing reads it.
    System.out.println("DB2 Recovery wizards using TimePeriodsPage ");
    System.out.println("Setting the priority in the userValue");
    System.out.println("isReleaseVersion652OrHigher valuw is "+ isReleaseVersion652OrHigher);
    // Older releases get no RESTORE_PRIORITY key at all; newer ones get the spinner value when
    // overriding, otherwise "-1".
    if(isReleaseVersion652OrHigher) {
        if(overrideDefaultPriority.isSelected()) {
            db2Config.setUserValue("RESTORE_PRIORITY", Integer.toString(jobPrioritySpinner.getCurrentValue()));
        } else {
            db2Config.setUserValue("RESTORE_PRIORITY","-1");
        }
    }
 	
 	return template;
     }
    
    /**
     * Each date spinner is enabled only when its section applies and its own radio button is
     * selected; the priority widgets follow the override checkbox regardless of the release flag.
     */
    private void enableFields(boolean restore, boolean recovery) {
	mostRecentRB.setEnabled(restore);
	takenAtRB.setEnabled(restore);
	restoreDTS.setEnabled(restore && takenAtRB.isSelected());
	untilEndRB.setEnabled(recovery);
	loggedOnRB.setEnabled(recovery);
	noRollforwardRB.setEnabled(recovery);
	recoveryDTS.setEnabled(recovery && loggedOnRB.isSelected());
    setJobPriorityState(overrideDefaultPriority.isSelected());
    }

    HelpTopicInfo myHelp = null;
    /**
     * Created on first request and reused afterwards.
     */
    public HelpTopicInfo getHelpTopicInfo() {
    if (myHelp == null)
    myHelp = new HelpTopicInfo("DB2", "IDD_TIME_PERIODS");
    return myHelp;
    }

    /**
     * Stacks three sections in one column: restore times in row 0, recovery times in row 1 taking
     * the spare vertical space, and the job priority panel below them.
     */
    private class InternalTimePeriodsPage extends JPanel {
	public InternalTimePeriodsPage() {
	    Date rightNow = new Date();

	    GridBagLayout gbl = new GridBagLayout();
	    setLayout(gbl);
	    GridBagConstraints gbc = new GridBagConstraints();

	    // Restore Panel
	    {
		restorePanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 10, 10, 10);
		gbl.setConstraints(restorePanel, gbc);
		add(restorePanel);
		restorePanel.setBorder(new TitledBorder(DB2_RESTORE_TIME_TITLE));
		GridBagLayout restoreGBL = new GridBagLayout();
		restorePanel.setLayout(restoreGBL);

		// "Most recent" is the default, which is why restoreDTS below starts disabled.
		mostRecentRB = new JRadioButton(DB2_RECOVERY_MOST_RECENT_RB, true);
		takenAtRB = new JRadioButton(DB2_RECOVERY_TAKEN_AT_RB, false);
		restoreBG.add(mostRecentRB);
		restoreBG.add(takenAtRB);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 10, 5, 0);
		restoreGBL.setConstraints(mostRecentRB, gbc);
		restorePanel.add(mostRecentRB);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 10, 0, 0);
		restoreGBL.setConstraints(takenAtRB, gbc);
		restorePanel.add(takenAtRB);

		// Both date spinners start at the moment the page is built.
		restoreDTS = new DateTimeSpinner(rightNow, false);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 20, 5, 0);
		restoreGBL.setConstraints(restoreDTS, gbc);
		restorePanel.add(restoreDTS);
		restoreDTS.setEnabled(false);
	    }

	    // Recovery Panel
	    {
		recoveryPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 10, 10, 10);
		gbl.setConstraints(recoveryPanel, gbc);
		add(recoveryPanel);
		recoveryPanel.setBorder(new TitledBorder(DB2_RECOVERY_TIME_TITLE));
		GridBagLayout recoveryGBL = new GridBagLayout();
		recoveryPanel.setLayout(recoveryGBL);

		noRollforwardRB = new JRadioButton(DB2_RECOVERY_DO_NOT_ROLLFORWARD_RB, false);
		// Rolling forward to the end of logs is the default recovery choice, so recoveryDTS starts
		// disabled.
		untilEndRB = new JRadioButton(DB2_RECOVERY_ROLLFORWARD_TO_END_RB, true);
		loggedOnRB = new JRadioButton(DB2_RECOVERY_ROLLFORWARD_ON_RB, false);
		recoveryBG.add(noRollforwardRB);
		recoveryBG.add(untilEndRB);
		recoveryBG.add(loggedOnRB);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 10, 5, 0);
		recoveryGBL.setConstraints(noRollforwardRB, gbc);
		recoveryPanel.add(noRollforwardRB);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 10, 5, 0);
		recoveryGBL.setConstraints(untilEndRB, gbc);
		recoveryPanel.add(untilEndRB);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 10, 0, 0);
		recoveryGBL.setConstraints(loggedOnRB, gbc);
		recoveryPanel.add(loggedOnRB);

		recoveryDTS = new DateTimeSpinner(rightNow, false);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 20, 5, 0);
		recoveryGBL.setConstraints(recoveryDTS, gbc);
		recoveryPanel.add(recoveryDTS);
		recoveryDTS.setEnabled(false);
	    }

        //Panel for UI components related to job priority
	    jobPriorityPanel = new JPanel();
	    jobPriorityPanel.setBorder(BorderFactory.createEtchedBorder());
	    jobPriorityPanel.setLayout(new GridBagLayout());
        
        //Override checkbox
	    overrideDefaultPriority = new CommonCheckBox(LAB_JOB_PRIORITY_OVERRIDE);
	    // This reuses the constraints object last used for recoveryDTS; every field that object
	    // set is overwritten here.
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.weightx = 1.0;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(0,0,0,0);
	    ((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(
										   overrideDefaultPriority, 
										   gbc);
	    jobPriorityPanel.add(overrideDefaultPriority);
	    // Keeps the spinner and both labels enabled exactly while the override checkbox is ticked.
	    overrideDefaultPriority.addItemListener(new ItemListener(){
		    /**
		     * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
		     */
		    public void itemStateChanged(ItemEvent ie){
			if( ie.getSource() == overrideDefaultPriority ){
			    if(overrideDefaultPriority.isSelected())
				setJobPriorityState(true);
			    else
				setJobPriorityState(false);
			}
		    }
		});
		//General info label
        jobLabel = new CommonLabel(LAB_SET_RESTORE_JOB_PRIORITY);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 1;
	    gbc.weightx = 0.5;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0,10,10,10);
	    ((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(
											   jobLabel, gbc);
	    jobPriorityPanel.add(jobLabel);

        //Info label
        jobInfoLabel = new CommonLabel(LAB_JOB_PRIORITY_INFO);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 2;
	    gbc.weightx = 0;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0,10,10,10);
        // Spanning two columns lets the info label run under both the text and the spinner column.
        gbc.gridwidth = 2;
	    ((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(
											   jobInfoLabel, gbc);
	    jobPriorityPanel.add(jobInfoLabel);

        jobPrioritySpinner = new JVNumberSpinner(0,0,99999,1);
	    jobPrioritySpinner.setFieldWidth(5);
        jobPrioritySpinner.setEmulateCommonNumberSpinner(true);
	    gbc = new GridBagConstraints();
	    gbc.weightx = 0;
	    gbc.gridy = 1;
	    gbc.gridx = 1;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.NONE;
	    // The large right inset keeps the spinner next to its label instead of floating to the
	    // right edge.
	    gbc.insets = new Insets(0,10,10,300);
	    ((GridBagLayout)jobPriorityPanel.getLayout()).setConstraints(jobPrioritySpinner, gbc);
	    jobPriorityPanel.add(jobPrioritySpinner);
       
	    // gridy is left relative, so the priority panel lands below the recovery panel added
	    // before it.
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, 10, 10, 10);
	    gbl.setConstraints(jobPriorityPanel, gbc);
	    add(jobPriorityPanel);
	
	    // Listeners are attached only after every radio button and spinner exists; events before
	    // initialize are ignored because itemStateChanged checks the template.
	    mostRecentRB.addItemListener(TimePeriodsPage.this);
	    takenAtRB.addItemListener(TimePeriodsPage.this);
	    noRollforwardRB.addItemListener(TimePeriodsPage.this);
	    untilEndRB.addItemListener(TimePeriodsPage.this);
	    loggedOnRB.addItemListener(TimePeriodsPage.this);
	    // On older releases the panel stays hidden, though its widgets still exist for
	    // enableFields and the checkbox listener.
	    jobPriorityPanel.setVisible(isReleaseVersion652OrHigher);          
	}
    }

    // inherit from TemplateLoadListener
    public void templateLoaded() {
	// Only marks the page so the next initialize clears the first-shown state.
	dirty = true;
    }

    /**
     * Recomputes both spinners from the template flags and current selections, e.g. a restore
     * template with "taken at" selected enables restoreDTS, while a template without recovery
     * keeps recoveryDTS off whatever is chosen.
     */
    public void itemStateChanged(ItemEvent ie) {
	if (template != null) {
	    restoreDTS.setEnabled(template.isDoRestore() && takenAtRB.isSelected());
	    recoveryDTS.setEnabled(template.isDoRecovery() && loggedOnRB.isSelected());
	}
    }
    
    /**
     * The checkbox itself is left untouched so the user can always toggle the override.
     */
    private void setJobPriorityState(boolean flag){
	jobPrioritySpinner.setEnabled(flag);
	jobLabel.setEnabled(flag);
	jobInfoLabel.setEnabled(flag);
    }

}
