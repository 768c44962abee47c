package vrts.vss.sdk.at.comm.struct;

import vrts.vss.sdk.at.exception.VRTSAtException;

/**
 * Object that carries request information to authentication broker.
 */
public class AtCertificateRequestData {
	
	/**  CRL distribution points maximum length*/
	private static final int CRL_DISTRIBUTION_POINTS_MAX_LENGTH = 2048;
	
	/**  object of AtUserInfo class. */
	private AtUserInfo m_userInfo;
	
	/**  Subject alternative names. */
	private String m_subjectAltNames;
	
	/**  Certificate Signing Request. */
	private String m_csr;
	
	/**CRL distribution Points */
	private String[] m_crlDistributionPoints;


    /**  This class is used to create an object that carries certificate request information.
     *
     */
    public AtCertificateRequestData( )
    {
    }

    /**
     * This class is used to create an object that carries certificate request information.
     * @param userInfo User information.
     * @param subjectAltNames subject alternative names.
     * @param csr Certificate Signing Request.
     */
    public AtCertificateRequestData( AtUserInfo userInfo, String subjectAltNames, String csr )
    {
	// This constructor sets no distribution points, so getCrlDistributionPoints returns null.
	m_userInfo = userInfo;
	m_subjectAltNames = subjectAltNames;
	m_csr = csr;
    }
    /**
     * This class is used to create an object that carries certificate request information.
     * @param userInfo User information.
     * @param subjectAltNames subject alternative names.
     * @param csr Certificate Signing Request.
     * @param crlDistributionPoints user passed CDP's.
     * @exception VRTSAtException - In case crlDistributionPoints are null or has a length greater than 2k characters.
     */
    public AtCertificateRequestData( AtUserInfo userInfo, String subjectAltNames, String csr, String[] crlDistributionPoints ) throws VRTSAtException
    {
	m_userInfo = userInfo;
	m_subjectAltNames = subjectAltNames;
	m_csr = csr;
	
	// A null array or element fails with code 24578, but an empty array is accepted.
	if(crlDistributionPoints == null)
	{
		throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "CRL Distribution Point array must not be null");
	}

	for(int i=0;i<crlDistributionPoints.length;i++)
	{
		if(crlDistributionPoints[i] == null)
		{
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "CRL Distribution Points must not be null");
		}
		// The limit counts UTF-16 chars in each entry, 2048 at most, and does not limit how many
		// entries there are.
		if(crlDistributionPoints[i].length() > CRL_DISTRIBUTION_POINTS_MAX_LENGTH)
		{
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG, "CRL Distribution Point longer than max length");
		}
	}
	
	// The array is stored only after every entry passes the checks, and it is kept by reference,
	// not copied.
	m_crlDistributionPoints = crlDistributionPoints;
    }

    /**
     * Method to get User Info.
     * @return the user information.
     */
    public AtUserInfo getUserInfo()    {  return m_userInfo; }

    /**
     * Method to get Subject Alternative Names.
     * @return the subject alternative names.
     */
    public String getsubjectAltNames()    {  return m_subjectAltNames; }

    /**
     * Method to get the Certificate Signing Request.
     * @return the CSR.
     */
    public String getCSR()    {  return m_csr; }
    
    /**
     * Method to get the CDP's.
     * @return array of CDP's.
     */
    public String[] getCrlDistributionPoints() { return m_crlDistributionPoints; }
}
