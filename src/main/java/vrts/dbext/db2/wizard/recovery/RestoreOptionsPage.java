/*
 * Builds the restore options page of the recovery wizard and writes its choices into the
 * RecoveryTemplate's DB2Config. The choices are a database access mode and four performance
 * settings: sessions, buffers, parallelism and buffer size. initialize stores the template and
 * picks a default access mode, but only on the first view or after templateLoaded marks the page
 * dirty. canShowNext validates the registered spinners, and getNextArgument rewrites five config
 * keys. getNextPanel routes to the recovery options page or straight to the summary. A listener
 * keeps the buffer count at least twice the session count.
 */
package vrts.dbext.db2.wizard.recovery;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.HelpTopicInfo;
import vrts.dbext.DatabaseNumberSpinner;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.TemplateLoadListener;
import vrts.dbext.db2.DB2Config;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.RecoveryTemplate;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;

class RestoreOptionsPage extends DB2WizardPanel implements LocalizedConstants, DB2Constants,
    TemplateLoadListener {
    /**
     * Column width shared by all four number spinners.
     */
    private static final int NBR_COLUMNS = 7;

    /**
     * The three access buttons share bg, so selecting one deselects the others.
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
     * Set by initialize and null before it. getNextArgument dereferences it, so initialize must
     * run first.
     */
    RecoveryTemplate template = null;
    /**
     * Set by templateLoaded and cleared once initialize has re-derived the access selection.
     */
    private boolean dirty = false;
    private AttentionDialog confirmationDialog = null;

    public RestoreOptionsPage(DB2WizardPanelArgSupplier argSupplier) {
        super(RESTORE_OPTIONS_PAGE, argSupplier, RESTORE_OPTIONS_TITLE, DB2_RECOVERY_RESTORE_OPTIONS_SUBHEADER);

        InternalRestoreOptionsPage page = new InternalRestoreOptionsPage();
        setBody(page);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    public int getNextPanel() {
        // The recovery options page follows only when the template asks for both recovery and
        // rollforward. Any other case, including a null template, goes straight to the summary
        // page.
        int returnValue = RECOVERY_TEMPLATE_SUMMARY_PAGE;
        if ( template != null && template.isDoRecovery() && template.isDoRollforward()) {
            returnValue = RECOVERY_OPTIONS_PAGE;
        }
        return returnValue;
    }

    @Override
    public boolean canShowNext() {
        // Validation covers only the spinners registered through addToSpinnersVector in the inner
        // panel.
        return processSpinnersVector();
    }

    /** Populate the panel initially during its first time view, and again
     * after a template has been loaded.
     *  @param initObject - The template being built.
     */
    @Override
    public void initialize(Object initObject) {
        template = (RecoveryTemplate) initObject;
        // On later visits with no template load in between, this block is skipped so the user's
        // own radio choice is kept.
        if ( firstTimeShown || dirty) {
            boolean tablespaceRecovery = false;
            // The template counts as a tablespace recovery if any data entry contains the text
            // "TABLESPACE" anywhere; the match is case-sensitive.
            Enumeration enumeration = template.getDataList().elements();
            while (enumeration.hasMoreElements()) {
                String data = (String) enumeration.nextElement();
                if (data.indexOf("TABLESPACE") != -1) {
                    tablespaceRecovery = true;
                    break;
                }
            }
            // The connected option is enabled and preselected only for tablespace recovery.
            // Otherwise it is disabled and disconnect is preselected; the abort button is left
            // unchanged.
            connectedRB.setEnabled(tablespaceRecovery);
            if (tablespaceRecovery) {
                connectedRB.setSelected(true);
            } else {
                disconnectRB.setSelected(true);
            }
            
            firstTimeShown = false;
            dirty = false;
        }
    }

    /** This method is where we actually set the value
     *  in the template.
     *  @return The template.
     */
    public Object getNextArgument() {
        // All five keys are cleared and then set again, so values from an earlier pass through
        // this page are replaced, not kept.
        DB2Config db2Config = template.db2Config;
        db2Config.clearUserValue("ACCESS");
        db2Config.clearUserValue("SESSIONS");
        db2Config.clearUserValue("PARALLELISM");
        db2Config.clearUserValue("BUFFERS");
        db2Config.clearUserValue("BUFFER_SIZE");

        // The selected button maps to an access code: connected gives 2, disconnect gives 3, and
        // anything else (the abort button) gives 1.
        int accessValue;
        if (connectedRB.isSelected()) {
            accessValue = 2;
        } else if (disconnectRB.isSelected()) {
            accessValue = 3;
        } else {
            accessValue = 1;
        }
        db2Config.setUserValue("ACCESS", String.valueOf(accessValue));
        // Spinner values are stored as decimal strings; for example, a sessions value of 4 becomes
        // "4".
        db2Config.setUserValue("SESSIONS", String.valueOf(sessionsNS.getValue()));
        db2Config.setUserValue("PARALLELISM", String.valueOf(parallelismNS.getValue()));
        db2Config.setUserValue("BUFFERS", String.valueOf(buffersNS.getValue()));
        db2Config.setUserValue("BUFFER_SIZE", String.valueOf( bufferSizeNS.getValue()));

        return template;
    }

    HelpTopicInfo myHelp = null;

    @Override
    public HelpTopicInfo getHelpTopicInfo() {
        // The help topic is built on first request and cached for later calls.
        if (myHelp == null) {
            myHelp = new HelpTopicInfo("DB2",
                                       "IDD_RESTORE_OPTIONS");
        }
        return myHelp;
    }

    ////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////// InternalRestoreOptionsPage class ////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////
    private class InternalRestoreOptionsPage extends JPanel {

        /**
         * The outer grid puts the access box in row 1 and the performance box in row 2; nothing is
         * placed in row 0. The performance box splits into a left column (sessions, buffers) and a
         * right column (parallelism, buffer size).
         */
        public InternalRestoreOptionsPage() {
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);

            GridBagConstraints gbc = new GridBagConstraints();

            //////// access box
            JPanel accessPanel = new JPanel();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbl.setConstraints(accessPanel, gbc);
            add(accessPanel);
            
            accessPanel.setBorder(new TitledBorder(DB2_DATABASE_ACCESS_TITLE));
            GridBagLayout accessGBL = new GridBagLayout();
            accessPanel.setLayout(accessGBL);

            connectedRB = new JRadioButton(DB2_RECOVERY_WHILE_CONNECTED_RB, true);
            disconnectRB = new JRadioButton(DB2_RECOVERY_DISCONNECT_USERS_RB, false);
            abortRB = new JRadioButton(DB2_RECOVERY_ABORT_RB, false);
            abortRB.setEnabled(true);

            bg.add(connectedRB);
            bg.add(disconnectRB);
            bg.add(abortRB);


            // gridy keeps its RELATIVE default here, which places this first button in row 0,
            // above the explicit rows 1 and 2.
            gbc = new GridBagConstraints();
            gbc.gridx = 0;

            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 0);
            accessGBL.setConstraints(connectedRB, gbc);
            accessPanel.add(connectedRB);

            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 0);
            accessGBL.setConstraints(disconnectRB, gbc);
            accessPanel.add(disconnectRB);

            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 0);
            accessGBL.setConstraints( abortRB, gbc);
            accessPanel.add(abortRB);


            ////// Performance box
            JPanel performancePanel = new JPanel();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbl.setConstraints(performancePanel, gbc);
            add(performancePanel);
            performancePanel.setBorder(new TitledBorder(DB2_RECOVERY_PERFORMANCE_TITLE));
            GridBagLayout performanceGBL = new GridBagLayout();
            performancePanel.setLayout(performanceGBL);

            // Left side panel
            JPanel leftPanel = new JPanel();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 10);
            performanceGBL.setConstraints(leftPanel, gbc);
            performancePanel.add(leftPanel);

            GridBagLayout leftGBL = new GridBagLayout();
            leftPanel.setLayout(leftGBL);

            // Sessions box
            sessionsLB = new CommonLabel(DB2_SESSIONS_LABEL);
            gbc = new GridBagConstraints();
            gbc.weightx = 1.0;
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 10);
            leftGBL.setConstraints( sessionsLB, gbc);
            leftPanel.add(sessionsLB);

            sessionsNS = new DatabaseNumberSpinner(NBR_COLUMNS, 1, 1, 32, DB2_SESSIONS_LABEL);
            // Registering the spinner is what makes canShowNext validate it.
            addToSpinnersVector(sessionsNS);
            // The label's constraints object is reused, so only the row and insets change for the
            // spinner below it.
            gbc.gridy = 1;
            gbc.insets = new Insets(0, 10, 10, 10);
            leftGBL.setConstraints(sessionsNS, gbc);
            leftPanel.add(sessionsNS);

            //Buffers box
            buffersLB = new CommonLabel(DB2_BUFFERS_LABEL);
            gbc.gridy = 2;
            gbc.insets = new Insets(0, 10, 0, 10);
            leftGBL.setConstraints(buffersLB, gbc);
            leftPanel.add(buffersLB);

            buffersNS = new DatabaseNumberSpinner(NBR_COLUMNS, 2, 2, 16384, DB2_BUFFERS_LABEL);
            addToSpinnersVector(buffersNS);
            gbc.gridy = 3;
            // Giving weight to the last row takes the extra vertical space, keeping the
            // NORTHWEST-anchored fields packed at the top.
            gbc.weighty = 1.0;
            gbc.insets = new Insets(0, 10, 10, 10);
            leftGBL.setConstraints(buffersNS, gbc);
            leftPanel.add(buffersNS);

            // Right side panel
            JPanel rightPanel = new JPanel();
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            performanceGBL.setConstraints(rightPanel, gbc);
            performancePanel.add(rightPanel);

            GridBagLayout rightGBL = new GridBagLayout();
            rightPanel.setLayout(rightGBL);

            // Parallelism box
            CommonLabel parallelismLB = new CommonLabel(DB2_PARALLELISM_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 10);
            rightGBL.setConstraints(parallelismLB, gbc);
            rightPanel.add(parallelismLB);


            parallelismNS = new DatabaseNumberSpinner(NBR_COLUMNS, 1, 1, 1024, DB2_PARALLELISM_LABEL);
            addToSpinnersVector(parallelismNS);
            gbc.gridy = 1;
            gbc.insets = new Insets(0, 10, 10, 10);
            rightGBL.setConstraints(parallelismNS, gbc);
            rightPanel.add(parallelismNS);


            // Buffer Size box
            bufferSizeLB = new CommonLabel(DB2_BUFFER_SIZE_LABEL);
            gbc.gridy = 2;
            gbc.insets = new Insets(0, 10, 0, 10);
            rightGBL.setConstraints(bufferSizeLB, gbc);
            rightPanel.add(bufferSizeLB);

            // Registered and laid out like the other spinners, in the last row of the right
            // column.
            bufferSizeNS = new DatabaseNumberSpinner(
                NBR_COLUMNS,
                1024,
                8,
                524288
                , DB2_BUFFER_SIZE_LABEL);
            addToSpinnersVector(bufferSizeNS);
            gbc.gridy = 3;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(0, 10, 10, 10);
            rightGBL.setConstraints(bufferSizeNS, gbc);
            rightPanel.add(bufferSizeNS);

            // hook up dependency between buffers and sessions.
            // For each given session, there must be a minimum of 2 buffers allocated.
            sessionsNS.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Guards against buffersNS being null when the listener fires.
                    if ( buffersNS != null) {
                        int buffersVal = buffersNS.getValue();
                        int sessionsVal = sessionsNS.getValue();

                        // buffers must be at least twice the sessions.
                        buffersNS.setMinimumValue(sessionsVal * 2);

                        // Adjust buffer value to larger value if needed.
                        if ( buffersVal < 2 * sessionsVal) {
                            buffersNS.setValue(sessionsVal * 2);
                        }
                    }
                }
            });

        } // end constructor
    } // end class


    @Override
    public void templateLoaded() {
        dirty = true;
    }

}
