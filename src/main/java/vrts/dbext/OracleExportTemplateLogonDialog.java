package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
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
 * Logon dialog for running an XML export template: the logon to the database that is exported,
 * by the operating system or by an Oracle user (user name, password and net service name). An
 * export has no RMAN catalog, so unlike OracleTemplateLogonDialog it asks for no catalog logon.
 */
public class OracleExportTemplateLogonDialog extends CommonDialog
                                   implements ActionListener,
                                              DocumentListener,
                                              LocalizedConstants,
                                              OracleConstants,
                                              OracleHelpConstants
{
    private OTAArgumentSupplier argSupplier_ = null;
    public boolean okPressed_ = false;

    JVButton okButton;
    JVButton cancelButton;
    JVButton helpButton;
    JRadioButton osAuthenticationRB = new JRadioButton();
    JRadioButton oracleAuthenticationRB = new JRadioButton();
    ButtonGroup bg = new ButtonGroup();
    CommonLabel userNameLB = new CommonLabel();
    CommonTextField userNameTF = new CommonTextField();
    CommonLabel passwordLB = new CommonLabel();
    JPasswordField passwordTF = new JPasswordField();
    CommonLabel serviceNameLB = new CommonLabel();
    CommonTextField serviceNameTF = new CommonTextField();

    public
    OracleExportTemplateLogonDialog(OTAArgumentSupplier argSupplier,
                                    String title)
    {
        super(argSupplier.getDialog(), title, true);
        argSupplier_ = argSupplier;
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

    public void setVisible(boolean b)
    {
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

    private void guiInit() throws Exception
    {
        okButton = new JVButton(BT_OK);
        cancelButton = new JVButton(BT_Cancel);
        helpButton = new JVButton(BT_Help);

        osAuthenticationRB.setText(OS_AUTH_RB);
        oracleAuthenticationRB.setText(ORACLE_AUTH_RB);
        userNameLB.setText(USERNAME_LABEL);
        passwordLB.setText(PASSWORD_LABEL);
        serviceNameLB.setText(SERVICE_NAME_LABEL);
        userNameTF.setColumns(20);
        bg.add(osAuthenticationRB);
        bg.add(oracleAuthenticationRB);

        JPanel targetPanel = new JPanel(new GridBagLayout());
        targetPanel.setBorder(new TitledBorder(LOGON_HEADER));
        GridBagConstraints gbc = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0);
        targetPanel.add(osAuthenticationRB, gbc);
        targetPanel.add(oracleAuthenticationRB, gbc);
        gbc.insets = new Insets(5, 25, 0, 5);
        targetPanel.add(userNameLB, gbc);
        targetPanel.add(userNameTF, gbc);
        targetPanel.add(passwordLB, gbc);
        targetPanel.add(passwordTF, gbc);
        targetPanel.add(serviceNameLB, gbc);
        gbc.insets = new Insets(5, 25, 10, 5);
        targetPanel.add(serviceNameTF, gbc);

        JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 10));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        JPanel mainPanel = new JPanel(new GridBagLayout());
        mainPanel.add(targetPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
        mainPanel.add(new CommonLabel(RUN_CONTINUE_LABEL), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 10, 10), 0, 0));
        mainPanel.add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
                GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));
        add(mainPanel);

        osAuthenticationRB.addActionListener(this);
        oracleAuthenticationRB.addActionListener(this);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);
        userNameTF.getDocument().addDocumentListener(this);
        passwordTF.getDocument().addDocumentListener(this);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent event)
            {
                cancelButtonAction();
            }
        });
    }

    public void actionPerformed(ActionEvent ae)
    {
        Object object = ae.getSource();

        if (object == oracleAuthenticationRB)
            enableOracleLogonFields(true);
        else if (object == osAuthenticationRB)
            enableOracleLogonFields(false);
        else if (object == okButton)
            okButtonAction();
        else if (object == cancelButton)
            cancelButtonAction();
        else if (object == helpButton)
            Util.showHelpTopic("Client", "RMANTemplateRun", Util.getWindow(this));
    }

    private void enableOracleLogonFields(boolean tf)
    {
        userNameLB.setEnabled(tf);
        userNameTF.setEnabled(tf);
        passwordLB.setEnabled(tf);
        passwordTF.setEnabled(tf);
        serviceNameLB.setEnabled(tf);
        serviceNameTF.setEnabled(tf);
        setOKButtonState();
    }

    public void changedUpdate(DocumentEvent de) {}

    public void insertUpdate(DocumentEvent de)
    {
        setOKButtonState();
    }

    public void removeUpdate(DocumentEvent de)
    {
        setOKButtonState();
    }

    void cancelButtonAction()
    {
        okPressed_ = false;
        setVisible(false);
    }

    void okButtonAction()
    {
        OracleConfig oracleConfig = argSupplier_.getOracleConfig();

        if (oracleAuthenticationRB.isSelected())
        {
            oracleConfig.setUserValue("OS_authenticated", "0");
            oracleConfig.setUserValue("targetdb_login", userNameTF.getText().trim());
            oracleConfig.setUserValue("targetdb_passwd",
                (new SecureString(passwordTF.getPassword())).trim());

            String service = serviceNameTF.getText().trim();
            if (service.length() > 0)
                oracleConfig.setUserValue("targetdb_tnsname", service);
            else
                oracleConfig.clearUserValue("targetdb_tnsname");
        }
        else
        {
            oracleConfig.setUserValue("OS_authenticated", "1");
            oracleConfig.clearUserValue("targetdb_login");
            oracleConfig.clearUserValue("targetdb_passwd");
            oracleConfig.clearUserValue("targetdb_tnsname");
        }
        okPressed_ = true;
        setVisible(false);
    }

    private void setOKButtonState()
    {
        boolean oracleFieldsFilled =
            ((userNameTF.getText().trim().length() > 0) &&
            ((new SecureString(passwordTF.getPassword())).trim().length() > 0));
        boolean canContinue = osAuthenticationRB.isSelected() || oracleFieldsFilled;

        okButton.setEnabled(canContinue);
        setDefaultButton(canContinue ? okButton : cancelButton);
    }

    /**
     * Resets the dialog to its initial state: logon by the operating system.
     */
    public void resetFields()
    {
        osAuthenticationRB.setSelected(true);
        userNameTF.setText("");
        passwordTF.setText("");
        serviceNameTF.setText("");
        enableOracleLogonFields(false);
    }
}
