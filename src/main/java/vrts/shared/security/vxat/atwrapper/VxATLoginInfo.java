/*
 * Read-only view of a completed login: the user, domain, broker and port it was made against, and
 * the returned certificate text.
 */
package vrts.shared.security.vxat.atwrapper;

public interface VxATLoginInfo
{
    public abstract String        getUserName();
    public abstract String        getDomainName();
    public abstract String        getDomainType();
    public abstract String        getBrokerName();
    public abstract short         getBrokerPort();
    public abstract String        getCertificateString();
}
