/*
 * Contract giving wizard code the Oracle config, template name and type, dialog, error display and
 * load runner.
 */
package vrts.dbext;

import java.awt.Dialog;

public interface OTAArgumentSupplier
{
    OracleConfig getOracleConfig();
    String getTemplateName();
    String getTemplateType();
    Dialog getDialog();
    void showErrorMessage( String msg, String title );
    int performLoad(OracleLoadWorker worker, Object args, String title, String msg);
}
