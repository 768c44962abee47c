/*
 * The data part of a user certificate signing request.
 */
package vrts.nbu.admin.icache.certificatemgmt.dto;

public class UserCertificateSigningRequest {
    private UserCSRRequestAttributes attributes;

    public UserCSRRequestAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(UserCSRRequestAttributes attributes) {
        this.attributes = attributes;
    }
}
