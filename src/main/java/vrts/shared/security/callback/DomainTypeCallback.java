package vrts.shared.security.callback;

import javax.security.auth.callback.Callback;

import vrts.shared.LocalizedConstants;

/**
 * DomainTypeCallback used to prompt the user for the VxSS domain-type
 */
public class DomainTypeCallback implements Callback {
	private String domainType_ = null;

	public String getPrompt() {
		return LocalizedConstants.LBc_Domain_type;
	}

	/**
	 * Get the domain type value.
	 * 
	 * @return The domain type value.
	 */
	public String getDomainType() {
		return domainType_;
	}

	/**
	 * Set the domain type value.
	 * 
	 * @param domainType
	 *            The domain type value.
	 */
	public void setDomainType(String domainType) {
		domainType_ = domainType;
	}
}
