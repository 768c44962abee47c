/*
 * Callbacks a DB2 wizard panel needs beyond the defaults: an error message and a background load
 * with a wait message.
 */
package vrts.dbext.db2.wizard;

public interface DB2WizardPanelArgSupplier extends
	vrts.common.utilities.DefaultWizardPanelArgSupplier
{
    void showErrorMessage(String title, String message);

    int performLoad(vrts.dbext.DatabaseLoadWorker worker, Object argument,
	    String jobtitle, String waitmsg);
}
