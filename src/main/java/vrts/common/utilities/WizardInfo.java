/*
 * Groups the UI argument supplier, a server portal and a wizard argument supplier so that they can
 * be passed around as one object. The UI arguments are fixed at construction and the portal can be
 * replaced later. The wizard supplier stays null until setWizard is called.
 */
package vrts.common.utilities;

import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.nbu.admin.icache.ServerPortal;

/**
 * Provider for common tools/data.
 */
public class WizardInfo
{

    /**
     * Constructor
     */
    public WizardInfo(UIArgumentSupplier _uiargs, ServerPortal _serverPortal)
    {
        m_uiargs = _uiargs;
        m_serverPortal = _serverPortal;
    }


    /**
     * Returns null until setWizard has stored a supplier.
     */
    public DefaultWizardPanelArgSupplier getWizard()
    {
        return m_wizard;
    }

    public void setWizard(DefaultWizardPanelArgSupplier _wizardArgSupplier)
    {
        m_wizard = _wizardArgSupplier;
    }

    /**
     * Return the server portal, or null if not set.
     */
    public ServerPortal getServerPortal()
    {
        // Returns whatever the constructor or setServerPortal last stored, including null.
        return m_serverPortal;
    }

    /**
     * Set the server portal
     */
    public void setServerPortal(ServerPortal portal)
    {
        m_serverPortal = portal;
    }

    public UIArgumentSupplier getUIargs()
    {
        return m_uiargs;
    }

    // --------------------------------------------------------------------
    // Component Objects go here
    // --------------------------------------------------------------------
    private UIArgumentSupplier m_uiargs;
    private DefaultWizardPanelArgSupplier m_wizard;
    private ServerPortal m_serverPortal;
}
