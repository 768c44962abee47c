package vrts.shared.server;

import java.util.EventListener;

/**
 * This listener listens for CRLVerificationException
 * 
 */
public interface CRLVerificationExceptionListener extends EventListener
	{
		/**
		 * Handle the CRLVerificationException
		 * @param crlVerificationExceptionEvent
		 */
		public void handleCRLVerificationException(CRLVerificationExceptionEvent crlVerificationExceptionEvent);
}
