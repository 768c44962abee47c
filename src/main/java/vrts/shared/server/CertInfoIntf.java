/*
 * Contract through which certificate details and alias trust decisions reach a consumer. certInfo
 * and trustAlias can stop the flow by throwing CertificateAuthenticationException.
 */
package vrts.shared.server;

import javax.security.auth.callback.CallbackHandler;

/**
 * This interface provides method to pass server information along with
 * certificate alias retrieved from input stream to UI consumer
 */
interface CertInfoIntf
{
    
    public void certInfo(String server, String port, String alias,String message) throws CertificateAuthenticationException;
    public void trustAlias(String alias, String messageKey) throws CertificateAuthenticationException;
    public CallbackHandler getCallbackHandler();
	public boolean shouldProceed();
}
