/*
 * Builds the wizard page where the user picks OS or database authentication for the target
 * database, enters a user name, password and optional service name, and chooses whether a recovery
 * catalog follows. The inner panel creates the widgets in the outer fields and registers this page
 * as their listener, so every change recomputes which fields are enabled and whether the wizard
 * may advance. initialize seeds the fields from an OracleRMANTemplate. getNextArgument writes the
 * choices into that template's OracleConfig. getNextPanel picks the following page from the
 * archiver mode, the backup flag, the catalog box and the config's edit mode.
 */
package vrts.dbext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.SecureString;

class LogonPage extends OracleWizardPanel
        implements LocalizedConstants, OracleConstants,
        ActionListener, TextListener, DocumentListener {
    JRadioButton osAuthenticationRB = null;
    JRadioButton oracleAuthenticationRB = null;
    /**
     * Groups the two radio buttons so that selecting one deselects the other; both are added even
     * when the archiver hides them.
     */
    ButtonGroup bg = new ButtonGroup();
    JCheckBox useRMANCatalogCB = null;
    CommonLabel userNameLB = null;
    CommonTextField userNameTF = new CommonTextField();
    CommonLabel passwordLB = null;
    JPasswordField passwordTF = new JPasswordField();
    CommonLabel serviceNameLB = null;
    CommonTextField serviceNameTF = new CommonTextField();

    OracleRMANTemplate oracleTemplate = null;
    /**
     * Reusable event handed to textValueChanged when the password document changes, since
     * JPasswordField reports edits through DocumentListener rather than TextListener.
     */
    TextEvent te = null;
    /**
     * When true, the authentication radios and the catalog check box are never placed on screen,
     * and database authentication is forced on the first visit.
     */
    private boolean oraArchiver = false;
    /**
     * Read only by getNextPanel; the one-argument constructor leaves it true.
     */
    private boolean doingBackup = true;

    public LogonPage(OracleWizardPanelArgSupplier argSupplier) {
        // Page index 1 matches this page's position, counting from zero, in the order the archiver
        // backup wizard adds its panels.
        super(1, argSupplier,
                LOGON_HEADER, LOGON_SUBHEADER);
        oraArchiver = false;
        InternalLogonPage page = new InternalLogonPage();
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    }

    public LogonPage(OracleWizardPanelArgSupplier argSupplier, boolean oraArchiver, boolean doingBackup) {
        super(1, argSupplier,
                LOGON_HEADER, LOGON_SUBHEADER);

        // Both flags must be set before InternalLogonPage is built, because its constructor reads
        // oraArchiver to decide which widgets to show.
        this.oraArchiver = oraArchiver;
        this.doingBackup = doingBackup;
        InternalLogonPage page = new InternalLogonPage();
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }


    /**
     * Returns a page index counting from zero in the wizard's panel order. Without the archiver it
     * is 3, or 2 when the catalog box is ticked. With the archiver, a backup goes to 4, or to 5
     * when a template is set and its config is in edit mode, and a non-backup goes to 2. In the
     * archiver backup wizard, 4 and 5 are the selection page and the first options page.
     */
    public int getNextPanel() {
        int retVal = 3;

        if (!oraArchiver) {
            if (useRMANCatalogCB.isSelected()) {
                retVal = 2;
            }
        } else {
            if (doingBackup) {
                retVal = 4;
                if (oracleTemplate != null) {
                    OracleConfig oracleConfig = oracleTemplate.oracleConfig;
                    if (oracleConfig.isEditMode()) {
                        retVal = 5;
                    }
                }
            } else {
                retVal = 2;
            }
        }
        return retVal;
    }

    public int getPreviousPanel() {
        return 0;
    }

    public void initialize(Object initObject) {
        // The cast requires the wizard to pass an OracleRMANTemplate; getNextArgument and
        // getHelpTopicInfo rely on this field being set here first.
        oracleTemplate = (OracleRMANTemplate) initObject;

        // firstTimeShown is inherited; clearing it means the defaults below are applied once, and
        // later visits keep what the user typed.
        if (firstTimeShown) {
            firstTimeShown = false;
            // The archiver never shows the radios, so database authentication is forced there;
            // otherwise OS authentication is the default.
            if (oraArchiver) {
                osAuthenticationRB.setSelected(false);
                oracleAuthenticationRB.setSelected(true);
            } else {
                osAuthenticationRB.setSelected(true);
                oracleAuthenticationRB.setSelected(false);
            }

            userNameTF.setText(oracleTemplate.getDbUsername());
            passwordTF.setText(new StringBuilder(oracleTemplate.getDbPassword()).toString());
            // The service name always starts blank, whatever the template holds.
            serviceNameTF.setText("");

            useRMANCatalogCB.setSelected(false);
            // Enabling the fields also recomputes the enableNextButton state from the seeded user
            // name and password; disabling them allows advancing at once.
            if (oraArchiver) {
                enableLogonFields(true);
            } else {
                enableLogonFields(false);
            }
        } else {
            // For subsequent times that the panel is visited, enable the next
            // button only if the ORACLE_AUTHENTICATION_RB is selected and
            // both the userName and password fields are not empty.
            if (oracleAuthenticationRB.isSelected()) {
                enableNextButton((userNameTF.getText().trim().length() > 0) &&
                        (passwordTF.getPassword().length > 0));
            }
        }
    }

    public Object getNextArgument() {
        // Assumes initialize has already stored the template.
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;
        // Clean up the stale values before setting to prevent undesired results.
        // For OS authentication, user entered username, password and tnsname should
        // be cleared out. For server authentication, user entered recovery catalog
        // username, password and tnsname values should be cleared out.
        oracleConfig.clearUserValue("targetdb_login");
        oracleConfig.clearUserValue("targetdb_passwd");
        oracleConfig.clearUserValue("targetdb_tnsname");
        oracleConfig.clearUserValue("recovery_login");
        oracleConfig.clearUserValue("recovery_passwd");
        oracleConfig.clearUserValue("recovery_tnsname");

        if (oracleAuthenticationRB.isSelected()) {
            // "0" marks database authentication and "1" marks OS authentication; only this branch
            // stores target login details, so with OS authentication they stay cleared.
            oracleConfig.setUserValue("OS_authenticated", "0");

            // Set the target database login to user entered username.
            String userEntry = userNameTF.getText().trim();
            // The user name is trimmed, so "  admin " is stored as "admin". The password's char
            // array goes into a SecureString as typed, without trimming.
            oracleConfig.setUserValue("targetdb_login", userEntry);

            // Place password in a SecureString
            SecureString password = new SecureString(passwordTF.getPassword());


            // Set the target database password to the password
            oracleConfig.setUserValue("targetdb_passwd", password);

            // Set the tnsname only if service name field is populated
            String serviceName = serviceNameTF.getText().trim();

            // A blank or all-space entry trims to empty, so targetdb_tnsname stays cleared.
            if (serviceName.length() > 0)
                oracleConfig.setUserValue("targetdb_tnsname", serviceName);
        } else {
            oracleConfig.setUserValue("OS_authenticated", "1");
        }

        // This page never sets recovery values itself; they leave here cleared.
        if (!useRMANCatalogCB.isSelected()) {
            oracleConfig.clearUserValue("recovery_login");
            oracleConfig.clearUserValue("recovery_passwd");
            oracleConfig.clearUserValue("recovery_tnsname");
        }

        // Returns the same template object, now updated, as the argument for the next page.
        return oracleTemplate;
    }

    HelpTopicInfo myHelp = null;

    /**
     * Chooses one of four help topics from the template's own isDoingBackup, not the doingBackup
     * field, combined with oraArchiver. A new HelpTopicInfo is built on every call and kept in
     * myHelp.
     */
    public HelpTopicInfo getHelpTopicInfo() {
        if (oracleTemplate.isDoingBackup()) {
            if (oraArchiver)
                myHelp = new HelpTopicInfo("Oracle", "IDD_ORAEXP2_TARGET_CREDS");
            else
                myHelp = new HelpTopicInfo("Oracle", "IDD_BK2_TARGET_CREDS");
        } else {
            if (oraArchiver)
                myHelp = new HelpTopicInfo("Oracle", "IDD_ORAIMP2_TARGET_CREDS");
            else
                myHelp = new HelpTopicInfo("Oracle", "IDD_RS2_TARGET_CREDS");
        }
        return myHelp;
    }

    //=====  implementation of  interface "ActionListener"
    public void actionPerformed(ActionEvent ae) {
        // Both radio buttons share this handler. Comparing the source enables the login fields
        // only when database authentication was clicked, and either click recomputes the advance
        // state.
        boolean enable = (ae.getSource() == oracleAuthenticationRB);
        enableLogonFields(enable);
    }

    //=====  implementation of  interface "TextListener"
    public void textValueChanged(TextEvent te) {
        // Advancing requires a trimmed user name and a non-empty password, so a user name of only
        // spaces keeps it disabled. The password is not trimmed, so a single space counts.
        enableNextButton((userNameTF.getText().trim().length() > 0) &&
                (passwordTF.getPassword().length > 0));
    }

    /**
     * private helper methods
     */
    private void enableNextButton(boolean tf) {
        // Delegates to the inherited setEnabled with the fixed id 8102.
        setEnabled(8102, tf);
    }

    /**
     * Turns the login labels and fields on or off together, then recomputes the advance state. &&
     * binds tighter than ||, so the test reads !tf || (name && password). For example, tf false
     * yields true even with empty fields, while tf true with a name but no password yields false.
     */
    private void enableLogonFields(boolean tf) {
        userNameLB.setEnabled(tf);
        userNameTF.setEnabled(tf);
        passwordLB.setEnabled(tf);
        passwordTF.setEnabled(tf);
        // The password field's colours are copied from the user name field so the two look the
        // same whether enabled or disabled; its background was set to white when built.
        passwordTF.setForeground(userNameTF.getForeground());
        passwordTF.setBackground(userNameTF.getBackground());
        serviceNameLB.setEnabled(tf);
        serviceNameTF.setEnabled(tf);

        // enable the next button for OS authentication, or for oracle
        // authentication only if both the fields are not empty.
        enableNextButton(
                (!tf ||
                        (userNameTF.getText().trim().length() > 0) &&
                                (passwordTF.getPassword().length > 0)));
    }

    /**
     * Attribute-only document changes don't alter the password text, so nothing is recomputed.
     */
    public void changedUpdate(DocumentEvent de) {
    }

    /**
     * Insertions and removals in the password document route through textValueChanged with the
     * stored event, so both fields share one check.
     */
    public void insertUpdate(DocumentEvent de) {
        textValueChanged(te);
    }

    public void removeUpdate(DocumentEvent de) {
        textValueChanged(te);
    }

    /**
     * Non-static inner panel that creates the widgets and stores them in LogonPage's fields, so
     * those fields stay null until a LogonPage constructor has built it.
     */
    private class InternalLogonPage extends JPanel {
        public InternalLogonPage() {
            setLayout(new BorderLayout(0, 0));

            JPanel mainPanel = new JPanel();
            add(mainPanel, BorderLayout.NORTH);

            GridBagLayout gbl = new GridBagLayout();
            mainPanel.setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();

            JPanel OracleLoginPanel = new JPanel();

            // The radios and the check box are always created, even when hidden, because
            // initialize, actionPerformed and getNextPanel use them unconditionally.
            osAuthenticationRB = new JRadioButton(OS_AUTH_RB, true);
            oracleAuthenticationRB = new JRadioButton(ORACLE_AUTH_RB, false);
            bg.add(osAuthenticationRB);
            bg.add(oracleAuthenticationRB);

            // Every component uses gridx 0 with the default relative gridy, so each one is placed
            // on its own row below the previous one.
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 0);
            gbl.setConstraints(osAuthenticationRB, gbc);

            // The authentication choice isn't shown for the archiver
            if (!oraArchiver) {
                mainPanel.add(osAuthenticationRB);
            }
            // A fresh constraints object for each component keeps one component's settings from
            // carrying into the next.
            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 0);
            gbl.setConstraints(oracleAuthenticationRB, gbc);

            if (!oraArchiver) {
                mainPanel.add(oracleAuthenticationRB);
            }

            // The titled login panel stretches horizontally across the main panel.
            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints(OracleLoginPanel, gbc);
            mainPanel.add(OracleLoginPanel);
            OracleLoginPanel.setBorder(new TitledBorder(
                    LocalizedConstants.LOGON_TITLE));
            useRMANCatalogCB = new JCheckBox(RMAN_CATALOG_CB);

            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            // Only the check box row gets vertical weight, so spare height goes to its cell and
            // the rows above stay packed at the top.
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 0, 10, 0);
            gbl.setConstraints(useRMANCatalogCB, gbc);
            // Hidden for the archiver, where initialize leaves it unticked.
            if (!oraArchiver) {
                mainPanel.add(useRMANCatalogCB);
            }
            // The login panel gets its own GridBagLayout; the gbl variable is reused, while
            // mainPanel keeps the layout set earlier.
            gbl = new GridBagLayout();
            OracleLoginPanel.setLayout(gbl);


            userNameLB = new CommonLabel(USERNAME_LABEL);

            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 0);
            gbl.setConstraints(userNameLB, gbc);
            OracleLoginPanel.add(userNameLB);

            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(userNameTF, gbc);
            OracleLoginPanel.add(userNameTF);

            // setLabelFor links each label to its field for mnemonics and accessibility.
            userNameLB.setLabelFor(userNameTF);

            passwordLB = new CommonLabel(PASSWORD_LABEL);

            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(10, 10, 0, 0);
            gbl.setConstraints(passwordLB, gbc);
            OracleLoginPanel.add(passwordLB);

            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbl.setConstraints(passwordTF, gbc);
            OracleLoginPanel.add(passwordTF);
            passwordTF.setBackground(Color.white);

            passwordLB.setLabelFor(passwordTF);

            serviceNameLB = new CommonLabel(SERVICE_NAME_LABEL);

            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.SOUTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 0);
            gbl.setConstraints(serviceNameLB, gbc);
            OracleLoginPanel.add(serviceNameLB);

            gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.SOUTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbl.setConstraints(serviceNameTF, gbc);
            OracleLoginPanel.add(serviceNameTF);

            serviceNameLB.setLabelFor(serviceNameTF);

            // Now setup handlers
            osAuthenticationRB.addActionListener(LogonPage.this);
            // Listeners are attached last, once every field exists; the user name field reports
            // through TextListener and the password field through its Document.
            oracleAuthenticationRB.addActionListener(LogonPage.this);
            userNameTF.addTextListener(LogonPage.this);
            passwordTF.getDocument().addDocumentListener(LogonPage.this);
        }
    }
}
