/*
 * Callback contract a wizard page uses to reach its wizard. It reports whether a backup is being
 * run, shows error messages, holds the archive log value with its dirty flag, and runs an
 * OracleLoadWorker through performLoad.
 */
package vrts.dbext;

import vrts.common.utilities.DefaultWizardPanelArgSupplier;

public interface OracleWizardPanelArgSupplier extends
        DefaultWizardPanelArgSupplier {

    public boolean doingBackup();

    public void showErrorMessage(String message, String title);

    public int getArchLogsValue();

    public void setArchLogsValue(int val);

    public boolean getArchLogsDirtyState();

    public void setArchLogsDirtyState(boolean b);

    public int performLoad(OracleLoadWorker worker, Object argument,
                           String titleText,
                           String descriptionMessage);
} // OracleWizardPanelArgSupplier
