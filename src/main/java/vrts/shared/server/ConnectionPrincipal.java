package vrts.shared.server;

import java.security.Principal;

/**
 * A Principal representing the authenticated user for a connection.
 * Provides methods to get the host name from which the login is done.
 *
 */
public interface ConnectionPrincipal extends Principal
{
    /**
     * Returns the host name (domain controller) from which login is taking place.
     *
     * @return the domain controller name
     */
    public String getLoginHostName();

    /**
     * Returns true if remoteHost is a domain controller
     *
     * @return true if remoteHost is a domain controller
     */
    public boolean isDC();
    
    /**
     * Sets whether remoteHost is a domain controller
     * 
     * @param dc
     */
    public void setDC(boolean dc);
}
