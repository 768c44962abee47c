/*
 * Holds a login result by copying user, domain and broker values out of the authentication library
 * structures once, at construction. The certificate string is passed in separately and kept as
 * given. After construction the object never changes, and every getter just returns its stored
 * value.
 */
package vrts.shared.security.vxat.atwrapper;

import vrts.vss.sdk.at.comm.struct.AtBrokerInfo;
import vrts.vss.sdk.at.comm.struct.AtDomainInfo;
import vrts.vss.sdk.at.comm.struct.AtUserInfo;

/**
 * implementation of User Info Interface.
 * 
 * 
 */

class VxATLoginInfoImpl implements VxATLoginInfo {
	private String userName_;
	private String domainName_;
	private String domainType_;
	private String brokerName_;
	private short brokerPort_;
	private String certificateString_;

	public VxATLoginInfoImpl(AtUserInfo userInfo, AtBrokerInfo brokerInfo,
			String certificateString) {
		AtDomainInfo domainInfo = userInfo.getDomainInfo();

		userName_ = userInfo.getUserName();
		domainName_ = domainInfo.getDomainName();
		domainType_ = domainInfo.getDomainType();
		brokerName_ = brokerInfo.getBrokerName();
		// The library port is unboxed to int and then narrowed to short, so ports above 32767 wrap
		// to negative values; for example, 40000 is stored as -25536.
		brokerPort_ = (short) (int) brokerInfo.getPort();
		certificateString_ = certificateString;
	}

	public String getUserName() {
		return userName_;
	}

	public String getDomainName() {
		return domainName_;
	}

	public String getDomainType() {
		return domainType_;
	}

	public String getBrokerName() {
		return brokerName_;
	}

	public short getBrokerPort() {
		return brokerPort_;
	}

	public String getCertificateString() {
		return certificateString_;
	}

}
