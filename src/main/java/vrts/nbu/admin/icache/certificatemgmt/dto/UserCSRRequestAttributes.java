/*
 * The attributes of a user certificate signing request: the PEM CSR.
 */
package vrts.nbu.admin.icache.certificatemgmt.dto;

public class UserCSRRequestAttributes {
    private final String csr;

    public UserCSRRequestAttributes(String csr) {
        this.csr = csr;
    }

    public String getCsr() {
        return csr;
    }
}
