package vrts.dbext;

import java.awt.event.WindowEvent;

import vrts.shared.utilities.SecureString;

/**
 * Logon dialog for running an XML export template: the logon to the database that is exported,
 * by the operating system or by an Oracle user (user name, password and net service name). It is
 * the template logon dialog without the RMAN catalog logon, which an export does not have.
 */
public class OracleExportTemplateLogonDialog extends OracleTemplateLogonDialog
{
    private OTAArgumentSupplier exportArgSupplier_ = null;

    public
    OracleExportTemplateLogonDialog(OTAArgumentSupplier argSupplier,
                                    String title)
    {
        super(argSupplier, title);
        exportArgSupplier_ = argSupplier;
        wrapperPanel.remove(catalogPanel);
        pack();
    }

    /** Closing the window cancels the logon. */
    void dialogClosing(WindowEvent event)
    {
        cancelButtonAction();
    }

    /** Stores the logon of the exported database; the catalog logon values are left as they are. */
    void okButtonAction()
    {
        OracleConfig oracleConfig = exportArgSupplier_.getOracleConfig();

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
}
