/*
 * The answer of POST /netbackup/security/sign-user-certificate:
 * {"csrResponseData": {"attributes": {userName, domainName, domainType, brokerName, brokerPort, certificate}}}.
 */
package vrts.nbu.admin.icache.certificatemgmt.dto;

public class UserCertificateResponseDto {
    private CsrResponseData csrResponseData;

    public CsrResponseData getCsrResponseData() {
        return csrResponseData;
    }

    public static class CsrResponseData {
        private UserCertificateInfo attributes;

        public UserCertificateInfo getAttributes() {
            return attributes;
        }
    }
}
