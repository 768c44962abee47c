/*
 * Implements the Java Principal interface for an identity described by a name, a domain with its
 * type, and a broker name and port. All five values are set once by the constructor and exposed
 * only through getters, with getName returning the plain name.
 */
package vrts.shared;

import java.security.Principal;

public class VxATPrincipal implements Principal {
    private String name_;
    private String domainName_;
    private String domainType_;
    private String brokerName_;
    private short brokerPort_;

    public VxATPrincipal (String name, String domainName, String domainType, String brokerName, 
			  short brokerPort) {
	name_ = name;
	domainName_ = domainName;
	domainType_ = domainType;
	brokerName_ = brokerName;
	brokerPort_ = brokerPort;
    }

    @Override
    public String getName () {
	return name_;
    }

    public String getDomainName () {
	return domainName_;
    }

    public String getDomainType () {
	return domainType_;
    }

    public String getBrokerName () {
	return brokerName_;
    }

    public short getBrokerPort () {
	return brokerPort_;
    }
}
