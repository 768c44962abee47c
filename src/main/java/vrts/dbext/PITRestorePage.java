/*
 * Builds and runs a wizard page where the user either restores from the most recent backup or
 * limits the restore by a date/time, an SCN, or a log sequence number plus thread. The constructor
 * builds the inner panel, which creates every widget and only then registers this page as the
 * listener for the radio buttons and text fields. initialize receives the restore template, resets
 * the widgets only on first display, and always recomputes whether control 8102 is enabled.
 * actionPerformed and textValueChanged keep the field enablement and control 8102 in step with the
 * user's choices. getNextArgument then writes the choices into the template's configuration and
 * the template, and getNextPanel chooses the following page from the template's recover flag and
 * the fullDB_ flag.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.DateTimeSpinner;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.MultilineLabel;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.CharValidator;

class PITRestorePage
    extends OracleWizardPanel
    implements LocalizedConstants, OracleConstants, ActionListener, TextListener {
    OracleRMANRestoreTemplate oracleTemplate = null;

    JRadioButton mostRecentRB = null;

    JRadioButton limitBackupSetRB = null;

    JRadioButton dateRB = null;

    JRadioButton scnRB = null;

    JRadioButton logSNRB = null;

    /**
     * Hidden button that is never added to the panel but belongs to the same button group as the
     * date, SCN and log buttons. Selecting it deselects all three, because a ButtonGroup keeps at
     * most one button selected. Its selection state is how the code detects that no limit type has
     * been chosen yet.
     */
    JRadioButton noSelectionRB = new JRadioButton();

    DateTimeSpinner dts = null;

    CommonTextField scnTF = null;

    CommonTextField logSNTF = null;

    CommonLabel threadLB = null;

    /**
     * Thread spinner limited to 1..50 with a default of 1; canShowNext checks it through the
     * spinners vector.
     */
    DatabaseNumberSpinner threadNbrNS = null;

    private static final int NBR_COLUMNS = 5;

    private static final int DEFAULT_THREAD_NUMBER = 1;

    private static final int MIN_THREAD_NUMBER = 1;

    private static final int MAX_THREAD_NUMBER = 50;

    // true when the restore selection contains a whole database object
    private boolean fullDB_ = false;

    /**
     * Instantiates a PITRestorePage object.
     */

    public PITRestorePage(OracleWizardPanelArgSupplier argSupplier) {
        super(5, argSupplier, POINT_IN_TIME_RESTORE_HEADER,
              POINT_IN_TIME_RESTORE_SUBHEADER);

        // Create the place where the content goes (created for margins)
        InternalPITRestorePage page = new InternalPITRestorePage();

        // The empty border gives the margins, which is why the content sits in its own inner
        // panel.
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
    }

    /**
     * This page is never busy.
     */
    public boolean isBusy() {
        return false;
    }

    /**
     * Clean Up method
     */
    public void cleanup() {
    }

    /**
     * Get's the next active panel to show
     *
     * @return Returns the Panel no to be shown next
     */
    public int getNextPanel() {
        // Example: with no template the result stays 7; when doRecover is true and fullDB_ is true
        // it is 6; every other combination gives 7.
        int nextPanel = 7;

        if (oracleTemplate != null) {
            if (oracleTemplate.isDoRecover() && fullDB_) {
                nextPanel = 6;
            } else {
                nextPanel = 7;
            }
        }

        return nextPanel;
    }

    @Override
    public void initialize(Object initObject) {
        // The argument must be an OracleRMANRestoreTemplate, otherwise the cast throws
        // ClassCastException.
        oracleTemplate = (OracleRMANRestoreTemplate) initObject;

        // Defaults are applied only on the first display, so returning to the page keeps the
        // user's earlier choices.
        if (firstTimeShown) {
            firstTimeShown = false;
            // initialization.
            // Getting the database objects for restore
            fullDB_ = false;
            // fullDB_ becomes true as soon as any data-list entry starts with "obj_type"; an empty
            // list leaves it false. Every element must be a String, or the cast fails.
            Enumeration e = oracleTemplate.getDataList().elements();
            while (e.hasMoreElements()) {
                if ( ((String) e.nextElement()).startsWith("obj_type")) {
                    fullDB_ = true;
                    break;
                }
            }

            // default to current date/time
            dts.setDate(new Date());
            mostRecentRB.setSelected(true);
            // Clears the date, SCN and log buttons so that no limit type is preselected.
            noSelectionRB.setSelected(true);
            scnTF.setText("");
            logSNTF.setText("");
            threadNbrNS.setValue(DEFAULT_THREAD_NUMBER);

            // action event to set all instance vars based on correct
            // initial state of checkboxes/radio buttons
            ActionEvent event = new ActionEvent(mostRecentRB,
                ActionEvent.ACTION_PERFORMED, "");
            // The synthetic event takes the most-recent branch of actionPerformed: it disables the
            // limit buttons and fields and enables control 8102.
            actionPerformed(event);
        }

        // This runs on every display and uses the same rules as actionPerformed, so a revisit
        // restores the control's state. A log limit also needs the thread spinner to be in range.
        boolean enableNextButton = false;
        if (mostRecentRB.isSelected()) {
            enableNextButton = true;
        } else if (dateRB.isSelected() && dts.getDate() != null) {
            enableNextButton = true;
        } else if (scnRB.isSelected() && scnTF.getText().length() > 0) {
            enableNextButton = true;
        } else if (logSNRB.isSelected() && logSNTF.getText().length() > 0 &&
                   threadNbrNS.isInRange()) {
            enableNextButton = true;
        }
        setEnabled(8102, enableNextButton);
    }

    // Stores the selected restore limits in the configuration and the
    // template, and returns the template.
    public Object getNextArgument() {
        // working with keys
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;
        // All four limit keys are cleared first, so a value from an earlier pass cannot linger
        // after the user switches to another limit type or back to most recent.
        oracleConfig.clearUserValue("restore_datetime");
        oracleConfig.clearUserValue("restore_scn");
        oracleConfig.clearUserValue("restore_lsn");
        oracleConfig.clearUserValue("restore_thread");

        if (mostRecentRB.isSelected()) {
            oracleConfig.setUserValue("restore_most_recent", "1");
            oracleConfig.setUserValue("restore_limited_by", "0");
        } else {
            /* user selected limits for restore */
            oracleConfig.setUserValue("restore_most_recent", "0");
            // The two flags are set as a complementary pair: "1"/"0" for most recent and "0"/"1"
            // when the user picks a limit.
            oracleConfig.setUserValue("restore_limited_by", "1");  // User selected something

            String bsLimit = null;

            if (dateRB.isSelected()) {
                bsLimit = "100";
                oracleConfig.setUserValue("restore_datetime",
                                          String.valueOf(dts.getUTCTime()));
                // The template's restore limit is 0 for date, 1 for SCN and 2 for log sequence
                // number.
                oracleTemplate.setRestoreLimit(0);
            } else if (scnRB.isSelected()) {
                bsLimit = "101";
                oracleConfig.setUserValue("restore_scn", scnTF.getText());
                oracleTemplate.setRestoreLimit(1);
            } else if (logSNRB.isSelected()) {
                bsLimit = "102";
                oracleConfig.setUserValue("restore_lsn", logSNTF.getText());
                oracleConfig.setUserValue("restore_thread",
                                          Integer.toString(threadNbrNS.getValue()));
                oracleTemplate.setRestoreLimit(2);
            }
        }

        // These four setters run whatever the selection is, so the template also receives the
        // values of the disabled fields.
        oracleTemplate.setRestoreDate(dts.getDate());
        oracleTemplate.setRestoreScn(scnTF.getText());
        oracleTemplate.setRestoreLogSn(logSNTF.getText());
        oracleTemplate.setRestoreThread(Integer.toString(threadNbrNS.getValue()));

        return oracleTemplate;
    }

    HelpTopicInfo myHelp = null;

    @Override
    public HelpTopicInfo getHelpTopicInfo() {
        // The help topic is created on the first request and then reused.
        if (myHelp == null) {
            myHelp = new HelpTopicInfo("Oracle",
                                       "IDD_RS5_SET_SELECT");
        }
        return myHelp;
    }

    // Implementation of ActionListener interface
    @Override
    public void actionPerformed(ActionEvent ae) {
        // we have to enable disable depending on if fields not empty;
        // also re-assign instance variables (for later)
        boolean useLimits = true;
        // all invalid until proven otherwise
        boolean dateValid = false;
        boolean scnValid = false;
        boolean logValid = false;

        // set instance var, determine which widget selected
        Object source = ae.getSource();
        boolean enableDate, enableSCN, enableLog;

        // In this branch everything is disabled. useLimits becomes false, which later forces
        // control 8102 on.
        if (source == mostRecentRB) {
            enableLimits(false);
            useLimits = dateValid = scnValid = logValid = false;
            enableDate = enableSCN = enableLog = false;
        } else if (source == limitBackupSetRB) {
            enableLimits(true);
            // If no limit type has been chosen yet, date is picked so that exactly one limit field
            // becomes active.
            if (noSelectionRB.isSelected()) {
                dateRB.setSelected(true);
            }
            // Field enablement follows whichever limit button is currently selected.
            enableDate = dateRB.isSelected();
            enableSCN = scnRB.isSelected();
            enableLog = logSNRB.isSelected();
        } else {
            // Otherwise the source is one of the three limit buttons, and only the field that
            // belongs to it is enabled.
            enableDate = (source == dateRB);
            enableSCN = (source == scnRB);
            enableLog = (source == logSNRB);
        }

        // enable/disable radio buttons and their fields
        dts.setEnabled(enableDate);
        scnTF.setEnabled(enableSCN);
        // The thread label, log field and thread spinner are enabled together as one unit.
        threadLB.setEnabled(enableLog);
        logSNTF.setEnabled(enableLog);
        threadNbrNS.setEnabled(enableLog);

        // enable next button or not...
        if (enableDate) {
            // Only the enabled field is validated. Example: SCN selected with empty text gives
            // scnValid false, so control 8102 is disabled.
            dateValid = (dts.getDate() != null);
        } else if (enableSCN) {
            scnValid = (scnTF.getText().length() > 0);
        } else if (enableLog) {

            logValid = (logSNTF.getText().length() > 0 &&
                        threadNbrNS.isInRange());
        }

        // useLimits is false only in the most-recent branch, so that choice always enables the
        // control. In the other branches one of the three valid flags must be true.
        boolean enableNextButton = !useLimits || dateValid || scnValid ||
            logValid;
        setEnabled(8102, enableNextButton);
    }

    // local helper to turn on off date/scn/sid selection
    private void enableLimits(boolean tf) {

        dateRB.setEnabled(tf);
        scnRB.setEnabled(tf);
        logSNRB.setEnabled(tf);
    }

    // Implementation of TextListener interface
    @Override
    public void textValueChanged(TextEvent te) {
        // Only scnTF and logSNTF are registered for text events, so the cast holds. Control 8102
        // follows whether the edited field is non-empty.
        CommonTextField tf = (CommonTextField) te.getSource();

        if (tf == logSNTF) {
            setEnabled(8102, (tf.getText().length() > 0));
        } else if (tf == scnTF) {
            setEnabled(8102, (tf.getText().length() > 0));
        }
    }

    @Override
    boolean canShowNext() {
        // Moving forward depends on processSpinnersVector, which covers the spinners registered
        // through addToSpinnersVector, here the thread spinner.
        return (processSpinnersVector());
    }

    // insets used by the content panel
    private Insets rbInsets = new Insets(0, 10, 0, 0);
    private Insets noInsets = new Insets(0, 0, 0, 0);

    // inner class which is the content of the panel
    private class InternalPITRestorePage
        extends JPanel {
        // constructors
        public InternalPITRestorePage() {
            // create all our widget and buttons
            ButtonGroup bg1 = new ButtonGroup();
            // bg2 holds the hidden button and the three limit buttons. The two top-level choices
            // are kept separate in bg1.
            ButtonGroup bg2 = new ButtonGroup();
            bg2.add(noSelectionRB);

            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();

            // widgets on panel
            MultilineLabel ml = new MultilineLabel(RESTORE_OPTIONS_MSG_LABEL);
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 0, 10, 0);
            gbl.setConstraints(ml, gbc);
            add(ml);

            // set selected before setting action listener!
            mostRecentRB = new JRadioButton(USE_MOST_RECENT_RB, true);
            gbc.insets = noInsets;
            gbl.setConstraints(mostRecentRB, gbc);
            add(mostRecentRB);

            limitBackupSetRB = new JRadioButton(USE_BACKUP_SET_LIMITS_RB);
            gbl.setConstraints(limitBackupSetRB, gbc);
            add(limitBackupSetRB);

            bg1.add(mostRecentRB);
            bg1.add(limitBackupSetRB);

            JPanel limitsPanel = new JPanel();
            limitsPanel.setBorder(new TitledBorder(BACKUP_SET_LIMITS_TITLE));
            // weighty 1.0 lets the limits panel absorb the extra vertical space, which keeps the
            // content pinned to the top with the NORTHWEST anchor.
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints(limitsPanel, gbc);
            add(limitsPanel);

            // The nested panel gets its own layout and fresh constraints, so settings from the
            // outer layout do not carry over.
            gbl = new GridBagLayout();
            limitsPanel.setLayout(gbl);
            gbc = new GridBagConstraints();

            dateRB = new JRadioButton(USE_DATE_RB);
            dateRB.setEnabled(false);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = rbInsets;
            gbl.setConstraints(dateRB, gbc);
            limitsPanel.add(dateRB);

            dts = new DateTimeSpinner(new Date(), false);
            dts.setEnabled(false);
            gbc.gridx = 1;
            gbc.weightx = 1.0;
            gbc.insets = noInsets;
            gbl.setConstraints(dts, gbc);
            limitsPanel.add(dts);

            scnRB = new JRadioButton(USE_SCN_RB);
            scnRB.setEnabled(false);
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 0.0;
            gbc.insets = rbInsets;
            gbl.setConstraints(scnRB, gbc);
            limitsPanel.add(scnRB);

            scnTF = new CommonTextField(NBR_COLUMNS);
            // Both the validator and the numeric-only setting restrict the SCN field to the digits
            // 0-9.
            scnTF.addValidator(new CharValidator("0123456789"));
            scnTF.allowNumericOnly(true);
            scnTF.setEnabled(false);
            gbc.gridx = 1;
            gbc.weightx = 1.0;
            gbc.insets = noInsets;
            gbl.setConstraints(scnTF, gbc);
            limitsPanel.add(scnTF);

            logSNRB = new JRadioButton(USE_LOG_SN_RB);
            logSNRB.setEnabled(false);
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 0.0;
            gbc.insets = rbInsets;
            gbl.setConstraints(logSNRB, gbc);
            limitsPanel.add(logSNRB);

            bg2.add(dateRB);
            bg2.add(scnRB);
            bg2.add(logSNRB);

            // The log field, thread label and thread spinner share one nested panel, so together
            // they fill the single cell to the right of the log button in row 2.
            JPanel logSNPanel = new JPanel();
            gbc.gridx = 1;
            gbc.insets = noInsets;
            gbl.setConstraints(logSNPanel, gbc);
            limitsPanel.add(logSNPanel);
            gbl = new GridBagLayout();
            logSNPanel.setLayout(gbl);
            gbc = new GridBagConstraints();

            logSNTF = new CommonTextField(NBR_COLUMNS);
            logSNTF.addValidator(new CharValidator("0123456789"));
            logSNTF.allowNumericOnly(true);
            logSNTF.setEnabled(false);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints(logSNTF, gbc);
            logSNPanel.add(logSNTF);

            threadLB = new CommonLabel(THREAD_LABEL);
            threadLB.setEnabled(false);
            gbc.gridx = 1;
            gbc.insets = new Insets(0, 6, 0, 6);
            gbl.setConstraints(threadLB, gbc);
            logSNPanel.add(threadLB);

            // Arguments are the column count, default 1, minimum 1, maximum 50 and the label text
            // used for the spinner.
            threadNbrNS = new DatabaseNumberSpinner(NBR_COLUMNS,
                DEFAULT_THREAD_NUMBER, MIN_THREAD_NUMBER, MAX_THREAD_NUMBER,
                THREAD_LABEL);
            addToSpinnersVector(threadNbrNS);
            threadNbrNS.setEnabled(false);
            gbc.gridx = 2;
            gbc.weightx = 1.0;
            gbl.setConstraints(threadNbrNS, gbc);
            logSNPanel.add(threadNbrNS);

            // don't register action listeners until end (avoids
            // premature events)
            mostRecentRB.addActionListener(PITRestorePage.this);
            limitBackupSetRB.addActionListener(PITRestorePage.this);
            dateRB.addActionListener(PITRestorePage.this);
            scnRB.addActionListener(PITRestorePage.this);
            logSNRB.addActionListener(PITRestorePage.this);
            scnTF.addTextListener(PITRestorePage.this);
            logSNTF.addTextListener(PITRestorePage.this);
        }
    }
}
