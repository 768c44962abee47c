/*
 * The NBAC credential of the logged-on user as the server reports it (request 126): eight lines
 * user name, domain name, issuer, expiry date, localized domain type, broker name, broker port,
 * domain type.
 */
package vrts.nbu.admin.icache.accessmgmt.dto;

public class UserCredentialData {
    private final String[] data;

    public UserCredentialData(String[] data) {
        this.data = data;
    }

    public String getUserName() {
        return data[0];
    }

    public String getDomainName() {
        return data[1];
    }

    public String getIssuedBy() {
        return data[2];
    }

    public String getExpirationDate() {
        return data[3];
    }

    public String getLocalizedDomainType() {
        return data[4];
    }

    public String getBrokerName() {
        return data[5];
    }

    public String getBrokerPort() {
        return data[6];
    }

    public String getDomainType() {
        return data[7];
    }
}
