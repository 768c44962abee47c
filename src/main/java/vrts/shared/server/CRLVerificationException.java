/*
 * Server exception for CRL verification failures. Its getErrorCode translates the raw code through
 * a fixed table before returning it, and retryLogon passes that translated code on in a
 * VLoginException.
 */
package vrts.shared.server;

import java.util.HashMap;

import vrts.vss.sdk.at.exception.VRTSAtException;

public class CRLVerificationException extends ServerException
{
	private static final long serialVersionUID = -2726140561032976405L;
	private int errorCode;
	static HashMap<Integer, Integer> vrtsAtNBErrorCodeMap = new HashMap<Integer, Integer>();
	
	static
	{
		vrtsAtNBErrorCodeMap.put(VRTSAtException.VRTSAT_ERR_CERTIFICATE_REVOKED, 7653);
		vrtsAtNBErrorCodeMap.put(VRTSAtException.VRTSAT_ERR_INVALID_CRL, 7654);
		vrtsAtNBErrorCodeMap.put(VRTSAtException.VRTSAT_ERR_CRL_SIGNED_INCORRECTLY, 7655);
		vrtsAtNBErrorCodeMap.put(VRTSAtException.VRTSAT_ERR_CRL_OUT_OF_DATE, 7656);
	}
	
	public CRLVerificationException(String description, int errorCode) 
	{
		super(description);
		this.errorCode = errorCode;
	}
	
	public String getErrorMsg(boolean english) 
	{
		return this.getErrorMsg();
	}
	
	public int getErrorCode()
	{
		// Codes found in the table are swapped, so 24721 yields 7653. Any code the table lacks is
		// returned unchanged.
		Integer mappedErrorCode = vrtsAtNBErrorCodeMap.get(errorCode);
		if(null != mappedErrorCode)
			return mappedErrorCode.intValue();
		else
			return errorCode;
	}
	
    public String getErrorMsg() {
        return this.getMessage();
    }
}
