/*
 * Wizard page that collects the recovery catalog user name, password and optional service name and
 * stores them as user values in the OracleConfig of an OracleRMANTemplate. initialize keeps the
 * template, clears the fields only on first display, and sets control 8102 from the current
 * entries. getNextArgument copies the entries into the config and returns the template. A text
 * listener on the user name field and a document listener on the password field both route to
 * textValueChanged, so control 8102 is enabled only while the user name is non-blank and the
 * password is non-empty.
 */
package vrts.dbext;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.SecureString;

/**
 * This is the ("Recovery Catalog Logon") panel
 *
 */
class CatalogLogonPage extends OracleWizardPanel
                       implements LocalizedConstants, OracleConstants,
                                  TextListener, DocumentListener  {

    // reference to the controls we need to manipulate
    CommonLabel     userNameLB      = null;
    /**
     * The fields are created here rather than in the inner panel, so they exist before the
     * constructor builds the body and can be read by initialize and the listeners.
     */
    CommonTextField userNameTF      = new CommonTextField();
    CommonLabel     passwordLB      = null;
    JPasswordField  passwordTF      = new JPasswordField();
    CommonLabel     serviceNameLB   = null;
    CommonTextField serviceNameTF   = new CommonTextField();

    /**
     * Reused event for forwarding password document changes to textValueChanged; that method never
     * reads its argument, so its being null before the constructor assigns it has no effect.
     */
    TextEvent te = null;

    // this is the template we are building up
    OracleRMANTemplate oracleTemplate = null;

    public CatalogLogonPage(OracleWizardPanelArgSupplier argSupplier) {
        // Passes 2 as this page's number; getNextPanel names 3 as its successor.
        super(2, argSupplier, CATALOG_LOGON_HEADER,
              CATALOG_LOGON_SUBHEADER);
        InternalCatalogLogonPage page = new InternalCatalogLogonPage();
        page.setBorder(new EmptyBorder ( ORACLE_PANEL_GAP ));
        setBody(page);
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    }

    public boolean isBusy() { return false; }

    public void cleanup() { }

    public int getNextPanel() {
        return 3;
    }

    public void initialize(Object initObject) {

        oracleTemplate = (OracleRMANTemplate) initObject;

        // the fields are only cleared the first time the panel is shown;
        // when returning here via the BACK button the user's entries
        // are kept.
        if (firstTimeShown) {
            firstTimeShown = false;
            userNameTF.setText("");
            passwordTF.setText("");
            serviceNameTF.setText("");
        }
	// Recomputed on every display, because entries kept from an earlier visit may already satisfy
	// the rule.
	enableNextButton( (userNameTF.getText().trim().length() > 0) &&
                          (passwordTF.getPassword().length > 0) );
    }

    public Object getNextArgument() {

        // when we leave this panel, save any user data back into the
        // template.
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;
        String userEntry;

        // Cleared first so that a blank service name leaves no value from an earlier pass behind;
        // only a non-blank entry is set again below.
        oracleConfig.clearUserValue("recovery_tnsname");

        userEntry = userNameTF.getText().trim();
        oracleConfig.setUserValue("recovery_login", userEntry);

        // the password is passed on as a SecureString rather than a String
        SecureString password = new SecureString(passwordTF.getPassword());
        oracleConfig.setUserValue("recovery_passwd", password);

        userEntry = serviceNameTF.getText().trim();
        if (userEntry.length() > 0) {
            oracleConfig.setUserValue("recovery_tnsname", userEntry);
        }

        return oracleTemplate;
    }

    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo() {
        if (myHelp == null) {
            // The topic is chosen from isDoingBackup on the first call only and then cached, so
            // later calls keep that first choice.
            if (oracleTemplate.isDoingBackup()) {
                myHelp = new HelpTopicInfo("Oracle", "IDD_BK3_RECOV_CREDS");
            } else {
                myHelp = new HelpTopicInfo("Oracle", "IDD_RS3_RECOV_CREDS");
            }
        }
        return myHelp;
    }

    private class InternalCatalogLogonPage extends JPanel {

        public InternalCatalogLogonPage ( ) {

            GridBagLayout gbl = new GridBagLayout();
            this.setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();

            // Nested panel with its own GridBagLayout holds the six controls; the outer layout
            // stretches it horizontally and pins it to the top-left.
            JPanel OracleLoginPanel = new JPanel();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints (OracleLoginPanel, gbc);
            this.add (OracleLoginPanel);

                gbl = new GridBagLayout();
                OracleLoginPanel.setLayout(gbl);

                // Each control sets gridx 0 and leaves gridy at its relative default, so
                // GridBagLayout places it directly below the previous one, giving a single column
                // in add order.
                userNameLB = new CommonLabel(LocalizedConstants.USERNAME_LABEL);
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.NONE;
                gbl.setConstraints (userNameLB, gbc);
                OracleLoginPanel.add (userNameLB);

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbl.setConstraints (userNameTF, gbc);
                OracleLoginPanel.add (userNameTF);
                // setLabelFor links each label to its field, so the label's mnemonic and
                // accessible name point at that field.
                userNameLB.setLabelFor(userNameTF);

                passwordLB = new CommonLabel(LocalizedConstants.PASSWORD_LABEL);
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.NONE;
                // The 10-pixel top inset separates the password label from the user name field
                // above it.
                gbc.insets = new Insets(10, 0, 0, 0);
                gbl.setConstraints (passwordLB, gbc);
                OracleLoginPanel.add (passwordLB);

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets (0, 0, 10, 0);
                gbl.setConstraints (passwordTF, gbc);
                OracleLoginPanel.add (passwordTF);
                passwordTF.setBackground(Color.white);
                passwordLB.setLabelFor(passwordTF);

                serviceNameLB = new CommonLabel(LocalizedConstants.SERVICE_NAME_LABEL);
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.SOUTHWEST;
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = new Insets(0, 0, 0, 0);
                gbl.setConstraints (serviceNameLB, gbc);
                OracleLoginPanel.add (serviceNameLB);

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.weightx = 1;
                gbc.anchor = GridBagConstraints.SOUTHWEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(0, 0, 0, 0);
                gbl.setConstraints (serviceNameTF, gbc);
                OracleLoginPanel.add (serviceNameTF);
                serviceNameLB.setLabelFor(serviceNameTF);

            // add listeners
            userNameTF.addTextListener(CatalogLogonPage.this);
            // JPasswordField edits are observed through its document, and insertUpdate and
            // removeUpdate forward them to textValueChanged; the service name field is not
            // watched, so it may stay blank.
            passwordTF.getDocument().addDocumentListener(CatalogLogonPage.this);
        }
    }


    /// implement TextListener

    public void textValueChanged(TextEvent te) {
        // Example: a user name of two spaces trims to length 0 and disables the control whatever
        // the password; user "rman" with a one-character password enables it.
        enableNextButton( (userNameTF.getText().trim().length() > 0) &&
                          (passwordTF.getPassword().length > 0) );
    }

    /// implement DocumentListener

    public void changedUpdate(DocumentEvent de) { }
    /**
     * Insertions and removals both change the password length, so each one re-evaluates the
     * enabled state; attribute-only changes in changedUpdate cannot, so they are ignored.
     */
    public void  insertUpdate(DocumentEvent de) {textValueChanged(te); }
    public void  removeUpdate(DocumentEvent de) {textValueChanged(te); }

    private void enableNextButton(boolean tf) {
        // Every enable decision on this page goes through here.
        setEnabled(8102, tf);
    }
}
