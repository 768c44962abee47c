package vrts.shared.security.vxat.atwrapper;

import vrts.nbu.admin.icache.certificatemgmt.dto.UserCertificateInfo;
import vrts.vss.sdk.at.comm.struct.AtDomainInfo;
import vrts.vss.sdk.at.exception.VRTSAtException;

public interface VxATObject {
	VxATLoginInfo authenticate(String userName, char[] password,
			String domainName, String domainType, String brokerName,
			String brokerPort) throws VxATException;

	void setupTrust(String brokerName, String brokerPort)
			throws VxATException;

	AtDomainInfo[] getDomainInfo(String brokerName) throws VRTSAtException;
    
    /** 
     * Renew AT Credentials.
     * 
     * @param userName User Name
	 * @param domainName Domain Name
	 * @param domainType Domain Type
	 * @param brokerName Broker Name
	 * @param brokerPort Broker Port
	 * @return new Certificate String  
	 */
	String renewCredentials(String userName, String domainName,
		String domainType, String brokerName, short brokerPort) throws VxATException;
           
    /** 
     * Create a Certificate Signing Request (CSR)
     * 
	 * @param broker Broker Name
     * @param port Broker Port
     * @return CSR String in PEM form
	 * */
	String generateCSR(String broker , int port) throws VRTSAtException, Exception;
    
    /** 
     * Store Credentials in AT 
     * 
     * @param certificateInfo Holds Credential Information
     * @return LoginInfo
     *         
	 */
    VxATLoginInfo storeUserCertificate(UserCertificateInfo certificateInfo) throws VxATException;

}
