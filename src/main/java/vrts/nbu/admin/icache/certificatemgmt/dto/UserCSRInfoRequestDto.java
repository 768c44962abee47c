/*
 * The body of POST /netbackup/security/sign-user-certificate.
 */
package vrts.nbu.admin.icache.certificatemgmt.dto;

public class UserCSRInfoRequestDto {
    /**
     * Holds the signing request whose attributes carry the PEM CSR; null until setCsrReqestData is
     * called.
     */
    private UserCertificateSigningRequest csrReqestData;

    public UserCertificateSigningRequest getCsrReqestData() {
        return csrReqestData;
    }

    public void setCsrReqestData(UserCertificateSigningRequest csrReqestData) {
        this.csrReqestData = csrReqestData;
    }
}
