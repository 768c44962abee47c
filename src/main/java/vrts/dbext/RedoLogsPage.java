/*
 * A wizard page that sets how archived redo logs are handled for an Oracle RMAN backup template.
 * The constructor builds the inner panel, which creates the controls and registers this page as
 * the item and action listener. On its first showing, initialize seeds the controls from the
 * template's config: the stored range, given in seconds, or else the last seven days. Item and
 * action events recompute which controls are enabled and whether Next is enabled. canShowNext
 * rejects an inverted date range, and getNextArgument clears and rewrites the backup_archlogs,
 * range and auto_archdelete keys before returning the same template.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.DateTimeSpinner;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

class RedoLogsPage extends OracleWizardPanel implements LocalizedConstants,
        OracleConstants, ActionListener, ItemListener {

    JCheckBox includeLogsCB = null;
    JCheckBox deleteLogsCB = null;
    JCheckBox fromCB = null;
    JCheckBox untilCB = null;
    JRadioButton allLogsRB = null;
    JRadioButton rangeLogsRB = null;
    DateTimeSpinner fromDTS = null;
    DateTimeSpinner untilDTS = null;
    JPanel datePanel = null;
    ButtonGroup bg = null;
    OracleRMANBackupTemplate oracleTemplate = null;
    /**
     * Kept so canShowNext can show its date error through the supplier.
     */
    private OracleWizardPanelArgSupplier  argSupplier_ = null;

    // 7 days in milliseconds
    private static final long LOGS_OFFSET_IN_MILLISECONDS = 7 * 60 * 60 * 24
            * 1000;

    public RedoLogsPage(OracleWizardPanelArgSupplier argSupplier) {
        super(3, argSupplier, REDO_LOGS_HEADER,
                REDO_LOGS_SUBHEADER);

        argSupplier_ = argSupplier;

        InternalRedoLogsPage page = new InternalRedoLogsPage();
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    /**
     * Returns 4 unless the config is in edit mode, in which case it returns 5; the null check lets
     * this run before initialize has supplied a template.
     */
    public int getNextPanel() {
        int nextPanel = 4;
        if (oracleTemplate != null && oracleTemplate.oracleConfig.isEditMode())
            nextPanel = 5;

        return nextPanel;
    }

    /**
     * Blocks Next only when both bounds are active and from is not earlier than until; equal times
     * are rejected too, for example from 10:00 and until 10:00, and focus then moves to the from
     * spinner.
     */
    boolean canShowNext() {
        boolean canShowNext = true;

        if (includeLogsCB.isSelected() && rangeLogsRB.isSelected()
                && fromCB.isSelected() && untilCB.isSelected()
                && fromDTS.getUTCTime() >= untilDTS.getUTCTime()) {
            canShowNext = false;
            argSupplier_
                    .showErrorMessage(FROM_UNTIL_DATE_ERROR_MSG, DATE_ERROR_TITLE);
            fromDTS.requestFocusToSpinField();
        }
        return canShowNext;
    }

    public void initialize(Object initObject) {
        oracleTemplate = (OracleRMANBackupTemplate) initObject;
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // Seeding happens once, so later showings keep whatever the user changed.
        if (firstTimeShown == true) {
            firstTimeShown = false;
            includeLogsCB.setSelected(true);
            deleteLogsCB.setSelected(true);

            boolean useRangeOfLogs = oracleConfig.getUseRangeLogs();

            allLogsRB.setSelected(!useRangeOfLogs);
            rangeLogsRB.setSelected(useRangeOfLogs);

            fromCB.setSelected(true);
            untilCB.setSelected(true);

            if (useRangeOfLogs) {
                // The config dates are in seconds; the long literal makes the multiplication to
                // milliseconds run in long arithmetic, so large values do not overflow.
                fromDTS.setDate(new Date(oracleConfig.getFromDate() * 1000L));
                untilDTS.setDate(new Date(oracleConfig.getUntilDate() * 1000L));
            } else {
                // With no stored range, the spinners default to a window ending now and starting
                // seven days earlier, using LOGS_OFFSET_IN_MILLISECONDS.
                Date rightNow = new Date();
                Date fromDate = new Date(rightNow.getTime()
                        - LOGS_OFFSET_IN_MILLISECONDS);

                fromDTS.setDate(fromDate);
                untilDTS.setDate(rightNow);
            }

            // Both bound boxes are ticked, and they are enabled only when a stored range is in
            // use, matching the radio button chosen above.
            fromCB.setEnabled(useRangeOfLogs);
            untilCB.setEnabled(useRangeOfLogs);
            fromDTS.setEnabled(useRangeOfLogs);
            untilDTS.setEnabled(useRangeOfLogs);
        } else {
            // On later showings only the Next state is recomputed from the current controls.
            enableNextButton();
        }
    }

    /**
     * Clearing the four keys first means an unticked include box leaves them all absent, even if
     * the delete box is still ticked.
     */
    public Object getNextArgument() {
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // Clear all archive logs options, in order to overwrite existing
        // values, if any
        oracleConfig.clearUserValue("backup_archlogs");
        oracleConfig.clearUserValue("range_from");
        oracleConfig.clearUserValue("range_until");
        oracleConfig.clearUserValue("auto_archdelete");

        if (includeLogsCB.isSelected()) {
            // The code "101" is stored for all logs and "102" for a range; range_from and
            // range_until are then written only for bounds whose box is ticked.
            if (allLogsRB.isSelected())
                oracleConfig.setUserValue("backup_archlogs", "101");
            else {
                oracleConfig.setUserValue("backup_archlogs", "102");
                if (fromCB.isSelected())
                    oracleConfig.setUserValue("range_from",
                            String.valueOf(fromDTS.getUTCTime()));
                if (untilCB.isSelected())
                    oracleConfig.setUserValue("range_until",
                            String.valueOf(untilDTS.getUTCTime()));
            }
            if (deleteLogsCB.isSelected())
                oracleConfig.setUserValue("auto_archdelete", "1");
        }
        return oracleTemplate;
    }

    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo() {
        if (myHelp == null)
            myHelp = new HelpTopicInfo("Oracle", "IDD_BK4_ARCH_REDO");
        return myHelp;
    }

    /**
     * Every enabled state is recomputed from the current control values whatever the event's
     * source, so one handler serves all four registered checkboxes.
     */
    public void itemStateChanged(ItemEvent ie) {
        ie.getItem();
        boolean enable = includeLogsCB.isSelected();
        allLogsRB.setEnabled(enable);
        rangeLogsRB.setEnabled(enable);
        deleteLogsCB.setEnabled(enable);

        // Each date spinner is enabled only when logs are included, the range option is chosen,
        // and its own bound box is ticked.
        enable = (enable && rangeLogsRB.isSelected());
        fromCB.setEnabled(enable);
        untilCB.setEnabled(enable);
        fromDTS.setEnabled(enable && fromCB.isSelected());
        untilDTS.setEnabled(enable && untilCB.isSelected());

        enableNextButton();
    }

    /**
     * Only the two radio buttons send action events here, and the range controls are enabled only
     * when the source is rangeLogsRB.
     */
    public void actionPerformed(ActionEvent ae) {
        boolean enable = (ae.getSource() == rangeLogsRB);
        fromCB.setEnabled(enable);
        untilCB.setEnabled(enable);
        fromDTS.setEnabled(enable && fromCB.isSelected());
        untilDTS.setEnabled(enable && untilCB.isSelected());

        enableNextButton();
    }

    /**
     * Next is disabled only for an empty range, that is, logs included, range chosen, and both
     * bound boxes unticked; ticking either bound enables it again.
     */
    private void enableNextButton() {
        boolean enable = (!includeLogsCB.isSelected()) || allLogsRB.isSelected()
                || fromCB.isSelected() || untilCB.isSelected();
        // 8102 is the wizard's Next button
        setEnabled(8102, enable);
    }

    /**
     * Builds the controls in nested GridBagLayouts: the include box above a titled panel that
     * holds the radio buttons, the date panel and the delete box.
     */
    private class InternalRedoLogsPage extends JPanel {

        public InternalRedoLogsPage() {
            GridBagLayout gbLayout = new GridBagLayout();
            setLayout(gbLayout);

            includeLogsCB = new JCheckBox(INCLUDE_REDO_LOGS_CB, true);

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbLayout.setConstraints(includeLogsCB, gbc);
            add(includeLogsCB);

            JPanel mainPanel = new JPanel();

            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbLayout.setConstraints(mainPanel, gbc);
            add(mainPanel);

            GridBagLayout gbl = new GridBagLayout();
            mainPanel.setLayout(gbl);

            mainPanel.setBorder(new TitledBorder(REDO_LOG_OPTIONS_TITLE));

            allLogsRB = new JRadioButton(ALL_LOGS_RB, true);
            // The constraints object from mainPanel's placement is reused here, so the weights and
            // NORTHWEST anchor carry over and only gridy and insets change per row.
            gbc.gridy = 1;
            gbc.insets = new Insets(10, 10, 0, 10);
            gbl.setConstraints(allLogsRB, gbc);
            mainPanel.add(allLogsRB);

            rangeLogsRB = new JRadioButton(RANGE_LOGS_RB);
            gbc.gridy = 2;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(rangeLogsRB, gbc);
            mainPanel.add(rangeLogsRB);

            // Grouping the radio buttons makes them mutually exclusive, so exactly one of all-logs
            // or range stays selected.
            bg = new ButtonGroup();
            bg.add(allLogsRB);
            bg.add(rangeLogsRB);

            datePanel = new JPanel();
            gbc.gridy = 3;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(datePanel, gbc);
            mainPanel.add(datePanel);

            deleteLogsCB = new JCheckBox(DELETE_REDO_LOGS_CB, true);
            gbc.gridy = 4;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(10, 10, 0, 10);
            gbl.setConstraints(deleteLogsCB, gbc);
            mainPanel.add(deleteLogsCB);

            datePanel.setBorder(new TitledBorder(DATE_RANGE_TITLE));

            gbl = new GridBagLayout();
            datePanel.setLayout(gbl);

            // The bound boxes start ticked but disabled, like the spinners below, which fits
            // all-logs being the initial choice.
            fromCB = new JCheckBox(vrts.shared.LocalizedConstants.LBc_From, true);
            fromCB.setEnabled(false);

            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 10, 0, 0);
            gbl.setConstraints(fromCB, gbc);
            datePanel.add(fromCB);

            untilCB = new JCheckBox(REDO_LOGS_UNTIL_LABEL, true);
            untilCB.setEnabled(false);

            gbc.gridy = 1;
            gbl.setConstraints(untilCB, gbc);
            datePanel.add(untilCB);

            // Both spinners start at the same instant; initialize replaces these dates on the
            // first showing.
            Date rightNow = new Date();

            fromDTS = new DateTimeSpinner(rightNow, false);
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.insets = new Insets(0, 0, 0, 0);

            gbl.setConstraints(fromDTS, gbc);
            datePanel.add(fromDTS);
            fromDTS.setEnabled(false);

            untilDTS = new DateTimeSpinner(rightNow, false);
            gbc.gridy = 1;
            gbl.setConstraints(untilDTS, gbc);
            datePanel.add(untilDTS);
            untilDTS.setEnabled(false);

            // Registered last, after every control exists, because both handlers read fields that
            // would otherwise still be null.
            includeLogsCB.addItemListener(RedoLogsPage.this);
            deleteLogsCB.addItemListener(RedoLogsPage.this);
            fromCB.addItemListener(RedoLogsPage.this);
            untilCB.addItemListener(RedoLogsPage.this);
            allLogsRB.addActionListener(RedoLogsPage.this);
            rangeLogsRB.addActionListener(RedoLogsPage.this);
        }
    }
}
