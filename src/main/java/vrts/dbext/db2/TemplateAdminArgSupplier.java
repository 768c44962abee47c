/*
 * Contract giving the DB2 template dialogs the DB2 config, the selected template's name and
 * type, the owning dialog, error display and the load runner (the DB2 twin of
 * OTAArgumentSupplier).
 */
package vrts.dbext.db2;

import java.awt.Dialog;

import vrts.dbext.DatabaseLoadWorker;

public interface TemplateAdminArgSupplier {
    DB2Config getDB2Config();
    String getTemplateName();
    String getTemplateType();
    Dialog getDialog();
    void showErrorMessage(String msg, String title);
    int performLoad(DatabaseLoadWorker worker, Object args, String title, String msg);
}
