/*
 * Event object that carries a CRLVerificationException from its source to
 * CRLVerificationExceptionListener implementations.
 */
package vrts.shared.server;

import java.util.EventObject;

public class CRLVerificationExceptionEvent extends EventObject 
{
	private static final long serialVersionUID = 1L;
	CRLVerificationException crlVerificationException = null;

	/**
	* Constructor of CRLVerificationExceptionEvent
	* 
	* @param source
	*/
	public CRLVerificationExceptionEvent(Object source) {
		// This constructor leaves the exception null, so handlers must allow
		// getCrlVerificationException to return null.
		super(source);
	}

	/**
	* Constructor of CRLVerificationExceptionEvent
	* 
	* @param source
	* @param crlVerificationException
	*/
	public CRLVerificationExceptionEvent(Object source,CRLVerificationException crlVerificationException) {
		super(source);
		this.crlVerificationException = crlVerificationException;
	}

	/**
	* @return the crlVerificationException
	*/
	public CRLVerificationException getCrlVerificationException() {
		return crlVerificationException;
	}
}
