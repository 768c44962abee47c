package vrts.common.utilities;

import java.awt.Image;

import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.nbu.admin.icache.PortalControl;
import vrts.nbu.admin.icache.ServerPortal;

/**
 * For every wizard on every product, derive from this wizard, since it will handle the majority of
 * annoyances inherent with swing.
 * 
 */

public class CommonFormattedWizard extends FormattedWizard {
    private ServerPortal m_serverPortal;

    private UIArgumentSupplier m_uiargs;
    private boolean m_isBusy = false;

    //----------------CONSTRUCTOR----------------
    public CommonFormattedWizard(UIArgumentSupplier args, Image image,
        int numPanels, int wizardWidth, int wizardHeight,
        String title) {

        super(args.getFrame(), true,
            image, numPanels, wizardWidth, wizardHeight, true, title);
        m_uiargs = args;
        m_serverPortal = PortalControl.getServerPortal(args);
    }

    /**
     * Gets the ServerPortal associated with the current ServerName.
     * 
     * @return The ServerPortal associated with the current ServerName.
     */
    public ServerPortal getServerPortal() {
        return m_serverPortal;
    }

    /**
     * Return the uiargs associated with the wizard
     * 
     * @return uiargs needed for dependent values
     */
    public UIArgumentSupplier getUIArgumentSupplier() {
        return m_uiargs;
    }

    public boolean isBusy() {
        return m_isBusy;
    }

    /**
     * This implements the state machine for the wizard. When we are visible, then we are not busy,
     * thus we set the state of the wizard to be not busy. When the wizard is not visible, then we
     * confirm to cleanup, since the wizard is about to disappear for the last time.
     * 
     * @param tf
     *            True for vis, false vor not
     */
    public void setVisible(boolean tf) {
        if (tf == true) {
            m_isBusy = false;
        } else {
            cleanup();
        }
        super.setVisible(tf);
    }

    //----------------METHODS----------------
    /**
     * Used to change the wizard window title
     */
    public void setWizardTitle(String newTitle) {
        this.setTitle(newTitle);
    }

    // override nextButton_clicked so that the current page can check its input first
    public void nextButton_clicked() {
        CommonFormattedWizardPanel wizPanel =
            (CommonFormattedWizardPanel) getCurrentPanel();

        if (wizPanel.validatePage()) {
            super.nextButton_clicked();
        }
    }

    // override backButton_clicked so that we can copy values of current controls
    public void backButton_clicked() {
        CommonFormattedWizardPanel wizPanel =
            (CommonFormattedWizardPanel) getCurrentPanel();

        wizPanel.backupData();
        super.backButton_clicked();
    }

    /**
     * This is called when we press the finish button. Quickly clean up.
     */
    public void finishButton_clicked() {
        setVisible(false);
        dispose();
        cleanup();
    }

    /**
     * Cleanup guy; delegates to the base wizard's cleanup.
     */
    protected void cleanup() {
   
    	super.cleanup();
    }
}
