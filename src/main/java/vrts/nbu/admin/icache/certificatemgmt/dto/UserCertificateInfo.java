/*
 * The user certificate that the gateway signed, with the identity it was issued for.
 */
package vrts.nbu.admin.icache.certificatemgmt.dto;

public class UserCertificateInfo {
    /**
     * Only brokerName has a setter here; the other fields stay null, or 0 for brokerPort, unless
     * whatever reads the response fills them.
     */
    private String userName;
    private String domainName;
    private String domainType;
    private String brokerName;
    private long brokerPort;
    private String certificate;

    public String getUserName() {
        return userName;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getDomainType() {
        return domainType;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    /**
     * A long here, while UserCredentialData gives the broker port as a String.
     */
    public long getBrokerPort() {
        return brokerPort;
    }

    public String getCertificate() {
        return certificate;
    }
}
