/*
 * Modal-style logon dialog that collects target database credentials and an optional RMAN catalog
 * logon, then writes them into the OracleConfig supplied by an OTAArgumentSupplier when OK is
 * pressed. The left panel offers OS authentication or a user name, password and service name; the
 * right panel holds a checkbox that enables the catalog user name, password and service name.
 * Radio-button and checkbox actions enable or disable each field group, and every edit of a user
 * name or password field reruns setOKButtonState, which enables OK only when each active group has
 * a nonblank user name and password. The okPressed_ flag tells the caller whether OK or Cancel hid
 * the dialog. Saving on OK needs the supplier, which only the second constructor sets.
 */
package vrts.dbext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import vrts.common.swing.JVButton;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.Util;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.SecureString;

/**
 * logon dialog for creating a template.
 */
public class OracleTemplateLogonDialog extends CommonDialog
                                   implements ActionListener,
                                              TextListener,
                                              DocumentListener,
                                                  WindowListener,
                                                  LocalizedConstants,
                                                  OracleConstants,
                                                  OracleHelpConstants
{

    JPanel mainPanel = new JPanel();
    GridBagLayout mainPanelGBL = new GridBagLayout();
    JPanel buttonPanel = new JPanel();
    private boolean iconified  = false;
    private boolean firstTimeShown = true;
    boolean fComponentsAdjusted = false;

    /**
     * One shared TEXT_VALUE_CHANGED event built in each constructor; insertUpdate and removeUpdate
     * hand it to textValueChanged so Swing document edits and AWT text events end in the same
     * OK-state check.
     */
    private TextEvent te = null;

    private OTAArgumentSupplier argSupplier_ = null;
    /**
     * True only after okButtonAction has stored the entries; cancelButtonAction sets it false, and
     * closing the window leaves it at its previous value.
     */
    public boolean okPressed_ = false;
    GridBagLayout buttonPanelGBL = new GridBagLayout();
    JPanel bottomContainerPanel = new JPanel();
    JVButton okButton;
    JVButton cancelButton;

    GridLayout spacerPanelGL = new GridLayout();
    JPanel spacerPanel = new JPanel();
    /**
     * One row of four cells with 10-pixel gaps, filled in order with OK, Cancel, the blank spacer
     * and Help, so Help stands apart from the other two buttons.
     */
    GridLayout bottomContainerPaneGL = new GridLayout(1, 4, 10, 10);
    JVButton helpButton;
    JPanel mainContainerPanel = new JPanel();
    GridBagLayout mainContainerPanelGBL = new GridBagLayout();
    JPanel wrapperPanel = new JPanel();
    /**
     * One row, two equal columns: the target logon panel goes left and the catalog panel right,
     * the "left side" and "right side" that setOKButtonState tests.
     */
    GridLayout wrapperPanelGL = new GridLayout(1, 2);
    GridBagLayout oraclePanelGBL = new GridBagLayout();
    GridBagLayout targetPanelGBL = new GridBagLayout();
    JPanel targetPanel = new JPanel();
    CommonLabel serviceNameLB = new CommonLabel();
    CommonTextField userNameTF = new CommonTextField();
    JPasswordField passwordTF = new JPasswordField();
    CommonLabel userNameLB = new CommonLabel();
    JPanel oraclePanel = new JPanel();
    CommonTextField serviceNameTF = new CommonTextField();
    CommonLabel passwordLB = new CommonLabel();
    JCheckBox useRMANCatalogCB = new JCheckBox();
    GridBagLayout catalogPanelGBL = new GridBagLayout();
    CommonTextField catalogUserNameTF = new CommonTextField();
    JPasswordField catalogPasswordTF = new JPasswordField();
    JPanel catalogPanel = new JPanel();
    CommonTextField catalogServiceNameTF = new CommonTextField();

    CommonLabel catalogUserNameLB = new CommonLabel();
    CommonLabel catalogPasswordLB = new CommonLabel();
    CommonLabel catalogServiceNameLB = new CommonLabel();
    CommonLabel continueLabel;
    JRadioButton osAuthenticationRB = new JRadioButton();
    JRadioButton oracleAuthenticationRB = new JRadioButton();
    ButtonGroup bg = new ButtonGroup();

	
    /**
     * Builds the component tree and sizes the dialog; an exception from guiInit is only printed,
     * and pack still runs on whatever was built.
     */
    public
    OracleTemplateLogonDialog(Frame parent, String title)
    {
        super(parent, title, true);                         
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
        try
        {
            guiInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        pack();
    }

    public
    OracleTemplateLogonDialog(OTAArgumentSupplier argSupplier,
                                       String title)
    {
        // Parents the dialog on the supplier's dialog and keeps the supplier, whose OracleConfig
        // okButtonAction later fills.
        super(argSupplier.getDialog(), title, true);
        argSupplier_ = argSupplier;
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
        try
        {
            guiInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        pack();
    }

    /**
     * @param b boolean
     */
    public void setVisible(boolean b)
    {
        // Centers the dialog on its parent each time it is shown. For a parent at x=100 with width
        // 800 and a dialog 400 wide, x = 100 + (800 - 400) / 2 = 300; a dialog wider than its
        // parent gets a smaller x than the parent. Hiding does not move it.
        if (b)
        {
            //center on parent
            Rectangle bounds = getParent().getBounds();
            Rectangle abounds = getBounds();
        
            setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
                        bounds.y + (bounds.height - abounds.height)/2);
        }
        super.setVisible(b);
    }

    /**
     * Lays out mainPanel with the form (mainContainerPanel) in row 0 and the buttons in row 1,
     * then wires listeners. Components are added out of visual order; their gridy values, not the
     * add order, set the rows.
     */
    private void guiInit() throws Exception
    { 
        okButton = new JVButton(BT_OK);
        cancelButton = new JVButton(BT_Cancel);
        helpButton = new JVButton(BT_Help);
        mainPanel.setLayout(mainPanelGBL);
        ButtonActions buttonActions = new ButtonActions();
        buttonPanel.setLayout(buttonPanelGBL);
        spacerPanel.setLayout(spacerPanelGL);
        bottomContainerPanel.setLayout(bottomContainerPaneGL);
        spacerPanel.setMaximumSize(new Dimension(20, 20));
        spacerPanel.setMinimumSize(new Dimension(20, 20));
        spacerPanel.setPreferredSize(new Dimension(20, 20));
        mainContainerPanel.setLayout(mainContainerPanelGBL);
        wrapperPanel.setBackground(Color.pink);
        wrapperPanel.setLayout(wrapperPanelGL);
        targetPanel.setBorder(new TitledBorder(LOGON_HEADER));
        targetPanel.setLayout(targetPanelGBL);
        serviceNameLB.setText(SERVICE_NAME_LABEL);
        userNameTF.setColumns(20);
        // Both this text listener and the document listener added below lead to setOKButtonState,
        // which recomputes everything from the fields, so more than one call per edit gives the
        // same result.
        userNameTF.addTextListener(this);
        osAuthenticationRB.setText(OS_AUTH_RB);
        osAuthenticationRB.addActionListener(this);
        userNameLB.setText(USERNAME_LABEL);
        oraclePanel.setLayout(oraclePanelGBL);
        oracleAuthenticationRB.setText(ORACLE_AUTH_RB);
        oracleAuthenticationRB.addActionListener(this);
        passwordLB.setText(PASSWORD_LABEL);
        useRMANCatalogCB.addActionListener(this);
        // The catalog fields stay enabled here; they are only disabled once
        // enableCatalogLogonFields(false) runs, from resetFields or from unchecking the box.
        useRMANCatalogCB.setSelected(false);
        useRMANCatalogCB.setText(RMAN_CATALOG_CB);
        catalogUserNameTF.setColumns(20);
        catalogPanel.setBorder(new TitledBorder(CATALOG_LOGON_TITLE));
        catalogPanel.setLayout(catalogPanelGBL);
        catalogUserNameLB.setText(USERNAME_LABEL);
        catalogPasswordLB.setText(PASSWORD_LABEL);
        catalogServiceNameLB.setText(SERVICE_NAME_LABEL);
        continueLabel = new CommonLabel(RUN_CONTINUE_LABEL);

        mainPanel.add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                          GridBagConstraints.SOUTHEAST,
                                                          GridBagConstraints.HORIZONTAL,
                                                          new Insets(10, 10, 10, 10), 0, 0));
        buttonPanel.add(bottomContainerPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTHEAST,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(0, 0, 0, 0), 0, 0));
        bottomContainerPanel.add(okButton, null);
        bottomContainerPanel.add(cancelButton, null);

        bottomContainerPanel.add(spacerPanel, null);
        bottomContainerPanel.add(helpButton, null);
        mainPanel.add(mainContainerPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                                     GridBagConstraints.NORTHWEST,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 0, 0, 0), 0, 0));
        mainContainerPanel.add(wrapperPanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
                                                                     GridBagConstraints.NORTHWEST,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(10, 10, 10, 10), 0, 0));
        wrapperPanel.add(targetPanel, null);
        // OS authentication sits in row 0, Oracle authentication in row 1 and the Oracle logon
        // fields in row 2, so the fields appear under the option that uses them.
        targetPanel.add(oracleAuthenticationRB, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
                                                                     GridBagConstraints.NORTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(5, 5, 5, 0), 0, 0));
        targetPanel.add(oraclePanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.NORTHWEST,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 0, 0, 0), 0, 0));
        // Rows in oraclePanel run 0 user name label, 1 user name field, 2 password label, 3
        // password field, 4 service label, 5 service field.
        oraclePanel.add(passwordLB, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 0, 5), 0, 0));
        oraclePanel.add(passwordTF, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 10, 5), 0, 0));
        oraclePanel.add(serviceNameLB, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 0, 5), 0, 0));
        oraclePanel.add(userNameLB, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 0, 5), 0, 0));
        oraclePanel.add(serviceNameTF, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 10, 5), 0, 0));
        oraclePanel.add(userNameTF, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 10, 5), 0, 0));
        targetPanel.add(osAuthenticationRB, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.NORTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 0, 0), 0, 0));
        wrapperPanel.add(catalogPanel, null);
        // Rows in catalogPanel run 0 checkbox, then label/field pairs for user name (1, 2),
        // password (3, 4) and service name (5, 6).
        catalogPanel.add(catalogPasswordTF, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 10, 5), 0, 0));
        catalogPanel.add(catalogServiceNameTF, new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 10, 5), 0, 0));
        catalogPanel.add(catalogPasswordLB, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 0, 5), 0, 0));
        catalogPanel.add(catalogServiceNameLB, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 0, 5), 0, 0));
        catalogPanel.add(catalogUserNameTF, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 10, 5), 0, 0));
        catalogPanel.add(catalogUserNameLB, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                                                     GridBagConstraints.SOUTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 0, 5), 0, 0));
        catalogPanel.add(useRMANCatalogCB, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                                     GridBagConstraints.NORTH,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 5, 0, 0), 0, 0));
        mainContainerPanel.add(continueLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 15, 10, 0), 0, 0));
        add(mainPanel);
        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
        okButton.addActionListener(buttonActions);
        cancelButton.addActionListener(buttonActions);
        helpButton.addActionListener(buttonActions);
        // Only the user name and password documents are watched, since those four fields are the
        // only ones setOKButtonState reads; service names are optional.
        userNameTF.getDocument().addDocumentListener(this);
        catalogUserNameTF.getDocument().addDocumentListener(this);
        passwordTF.getDocument().addDocumentListener(this);
        catalogPasswordTF.getDocument().addDocumentListener(this);
        // The group makes the two authentication choices exclusive; guiInit selects neither, and
        // resetFields selects OS authentication.
        bg.add(osAuthenticationRB);
        bg.add(oracleAuthenticationRB);
    } 

    /**
     * Handles the authentication radio buttons and the catalog checkbox; dialog buttons go through
     * ButtonActions instead.
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object object = ae.getSource();

        if (object == oracleAuthenticationRB)
        {
            enableOracleLogonFields(true);
        }
        else if (object == osAuthenticationRB)
        {
            enableOracleLogonFields(false);
        }
        else if (object == useRMANCatalogCB)
        {
            // The catalog fields follow the checkbox state after each click.
            boolean enableCatalog;
            if(useRMANCatalogCB.isSelected())
            {
                enableCatalog = true;
            }
            else
            {
                enableCatalog = false;
            }
            enableCatalogLogonFields(enableCatalog);
        }
    }

    /**
     * Enables or disables the target user name, password and service name fields with their
     * labels, then rechecks OK because switching authentication changes which fields are required.
     */
    private void enableOracleLogonFields(boolean tf)
    {
        userNameLB.setEnabled(tf);
        userNameTF.setEnabled(tf);
        passwordLB.setEnabled(tf);
        passwordTF.setEnabled(tf);
        // Copies the user name field's current colors onto the password field so both look the
        // same in the new state.
        passwordTF.setForeground(userNameTF.getForeground());
        passwordTF.setBackground(userNameTF.getBackground());
        serviceNameLB.setEnabled(tf);
        serviceNameTF.setEnabled(tf);
        setOKButtonState();
    }

    /**
     * Same as enableOracleLogonFields for the catalog group; the OK check follows because checking
     * the box makes the catalog user name and password required.
     */
    private void enableCatalogLogonFields(boolean tf)
    {
        catalogUserNameLB.setEnabled(tf);
        catalogUserNameTF.setEnabled(tf);
        catalogPasswordLB.setEnabled(tf);
        catalogPasswordTF.setEnabled(tf);
        catalogPasswordTF.setForeground(catalogUserNameTF.getForeground());
        catalogPasswordTF.setBackground(catalogUserNameTF.getBackground());
        catalogServiceNameLB.setEnabled(tf);
        catalogServiceNameTF.setEnabled(tf);
        setOKButtonState();
    }

    /**
     * Attribute changes do not alter field text, so they cannot change the OK state.
     */
    public void changedUpdate(DocumentEvent de){}
    public void insertUpdate(DocumentEvent de)
    {
        textValueChanged(te);
    }
    public void removeUpdate(DocumentEvent de)
    {
        textValueChanged(te);
    }

    public void textValueChanged(TextEvent te)
    {
        setOKButtonState();
    }

        
    /**
     * The listener guiInit actually registers: the close box hides the dialog through
     * dialogClosing without changing okPressed_.
     */
    class SymWindow extends WindowAdapter
    {
        public void windowClosing(WindowEvent event)
        {
	       OracleTemplateLogonDialog.this.dialogClosing(event);
	    }
    }

    void dialogClosing(WindowEvent event)
    {
        setVisible(false);
    }

    /**
     * guiInit registers SymWindow, not the dialog itself, so these WindowListener methods run only
     * if the dialog is added as a listener elsewhere.
     */
    public void windowClosing(WindowEvent event) {setVisible(false);}
    public void windowOpened(WindowEvent event){}
    public void windowClosed(WindowEvent event){}
    public void windowDeactivated(WindowEvent event){}
    public void windowActivated(WindowEvent e)
    {}

    public void windowIconified(WindowEvent event)
    {
        iconified = true;
    }

    public void windowDeiconified(WindowEvent event)
    {
        iconified = false;
    }

    /**
     * Routes each dialog button to its action by comparing the event source with the button
     * fields.
     */
    class ButtonActions implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if (object == cancelButton) 
                OracleTemplateLogonDialog.this.cancelButtonAction();
            else if (object == helpButton)
                OracleTemplateLogonDialog.this.helpButtonAction();
            else if (object == okButton) 
                OracleTemplateLogonDialog.this.okButtonAction();
        }
    }

    /**
     * Records a cancel so the caller ignores the entries, then hides the dialog.
     */
    void cancelButtonAction()
    {
        okPressed_ = false;
        setVisible(false);
    }

    void helpButtonAction()
    {
        // Opens the RMAN template run help topic for the "Client" area, owned by the window
        // containing this dialog.
        Util.showHelpTopic("Client", "RMANTemplateRun", Util.getWindow(this));
    }

    /**
     * Writes the choices into the supplier's OracleConfig, then marks OK and hides. It does not
     * validate; setOKButtonState keeps OK disabled until required fields are filled.
     */
    void okButtonAction()
    {
        OracleConfig oracleConfig = argSupplier_.getOracleConfig();

        //Store the name and password to oracle-config.

        String userEntry = null;
        // Oracle authentication stores OS_authenticated "0" with the trimmed user name and
        // password; a user entry of "  admin " is stored as "admin".
        if (oracleAuthenticationRB.isSelected())
        {
            oracleConfig.setUserValue("OS_authenticated", "0");
            userEntry = userNameTF.getText().trim();
            oracleConfig.setUserValue("targetdb_login", userEntry);

            SecureString password =
                (new SecureString(passwordTF.getPassword())).trim();
            oracleConfig.setUserValue("targetdb_passwd", password);

            // The old service name is cleared before the conditional set, so a blank field leaves
            // no service name instead of keeping an earlier one.
            oracleConfig.clearUserValue("targetdb_tnsname");
            userEntry = serviceNameTF.getText().trim();
            if (userEntry.length() > 0)
            {
                oracleConfig.setUserValue("targetdb_tnsname", userEntry);
            }
        }
        else
        {
            // OS authentication stores "1" and clears all three target logon keys so no stale
            // credentials remain in the config.
            oracleConfig.setUserValue("OS_authenticated", "1");

            oracleConfig.clearUserValue("targetdb_login");
            oracleConfig.clearUserValue("targetdb_passwd");
            oracleConfig.clearUserValue("targetdb_tnsname");
        }

        // The catalog keys follow the same clear-then-set rule: checked stores the trimmed user
        // name and password plus the service name only if nonblank; unchecked clears all three.
        if (useRMANCatalogCB.isSelected())
        {
            oracleConfig.clearUserValue("recovery_tnsname");

            userEntry = catalogUserNameTF.getText().trim();
            oracleConfig.setUserValue("recovery_login", userEntry);

            SecureString password =
                (new SecureString(catalogPasswordTF.getPassword())).trim();
            oracleConfig.setUserValue("recovery_passwd", password);


            userEntry = catalogServiceNameTF.getText().trim();
            if(userEntry.length() > 0)
            {
                oracleConfig.setUserValue("recovery_tnsname", userEntry);
            }
        }
        else
        {
            oracleConfig.clearUserValue("recovery_login");
            oracleConfig.clearUserValue("recovery_passwd");
            oracleConfig.clearUserValue("recovery_tnsname");
        }
        okPressed_ = true;
        setVisible(false);
    }

    /**
     * Grows the dialog by its frame insets and shifts each direct child by the left and top
     * insets, once. With a 400x300 size and insets 4, 4, 24, 4, the size becomes 408x328 and
     * children move by (4, 24).
     */
    public void addNotify()
    {
        Dimension d = getSize();
        super.addNotify();
        // The flag stops a later addNotify, for example when showing again after dispose, from
        // shifting the children a second time.
        if (fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++) 
        {
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    /**
     * Recomputes OK from the current fields. Each active group needs a nonblank user name and a
     * password that is not empty after trimming, so a password of spaces alone counts as empty.
     */
    private void setOKButtonState()
    {
        //Check whether required fields have content.
        boolean oracleFieldsFilled =
            ((userNameTF.getText().trim().length() > 0) &&
            ((new SecureString(passwordTF.getPassword())).trim().length() > 0));

        // With the catalog box checked, user "rman" and an empty catalog password, this is false,
        // so rightSide is false and OK is disabled whatever the left side holds.
        boolean catalogFieldsFilled =
            ((catalogUserNameTF.getText().trim().length() > 0) &&
                    ((new SecureString(catalogPasswordTF.getPassword())).trim().length() > 0));

        //This part & left side is for Oracle user info.
        boolean leftSide =
            (osAuthenticationRB.isSelected() || oracleFieldsFilled);

        //this part & right side is for RMAN catalog user info.
        boolean rightSide =
            (!useRMANCatalogCB.isSelected() || catalogFieldsFilled);
        // OK is enabled and made the default button only when both sides pass; otherwise Cancel
        // becomes the default.
        okButton.setEnabled(leftSide && rightSide);

        if (leftSide && rightSide)
        {
            setDefaultButton(okButton);
        }
        else
        {
            setDefaultButton(cancelButton);
        }
    }
    
        /**
         * Resets the template logon dialog box to its initial state.
         */
        public void resetFields()
        {
            // setSelected fires no action event, so the explicit enable calls below are needed to
            // put the field states in line with the radio buttons and checkbox.
            osAuthenticationRB.setSelected(true);
            oracleAuthenticationRB.setSelected(false);
            // Clearing a nonempty field fires a document event and an OK check; clearing one that
            // is already empty fires none, which the final setOKButtonState call covers.
            userNameTF.setText("");
            passwordTF.setText("");
            serviceNameTF.setText("");
            
            catalogUserNameTF.setText("");
            catalogPasswordTF.setText("");
            catalogServiceNameTF.setText("");
            useRMANCatalogCB.setSelected(false);
            enableOracleLogonFields(false);
            enableCatalogLogonFields(false);
            setOKButtonState();
        }

}
