/*
 * Who the logged-on NBAC user is: name, domain, issuer and expiry of the credential.
 */
package vrts.nbu.admin.icache.accessmgmt.dto;

public class WhoAmIInfo {
    private final String userName;
    private final String domainName;
    private final String issuedBy;
    private final String expirationDate;
    private final String domainType;

    /**
     * Values are stored as given, with no check, so null fields are kept.
     */
    public WhoAmIInfo(String userName, String domainName, String issuedBy, String expirationDate, String domainType) {
        this.userName = userName;
        this.domainName = domainName;
        this.issuedBy = issuedBy;
        this.expirationDate = expirationDate;
        this.domainType = domainType;
    }

    @Override
    public String toString() {
        // For user u, domain d, type t, issuer i and expiry x this gives "u@d (t), issued by i,
        // expires x"; a null field prints as "null".
        return userName + "@" + domainName + " (" + domainType + "), issued by " + issuedBy + ", expires " + expirationDate;
    }
}
