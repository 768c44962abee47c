/*
 * Mutable bean holding two boolean flags, cacpivEnabled and ssoEnabled, both false until set, with
 * getters, setters and a toString that prints both values.
 */
package vrts.shared.server.http;

public class SecurityProperties {

    private boolean cacpivEnabled;
    private boolean ssoEnabled;

    public boolean isCacpivEnabled() {
        return cacpivEnabled;
    }

    public void setCacpivEnabled(boolean cacpivEnabled) {
        this.cacpivEnabled = cacpivEnabled;
    }

    public boolean isSsoEnabled() {
        return ssoEnabled;
    }

    public void setSsoEnabled(boolean ssoEnabled) {
        this.ssoEnabled = ssoEnabled;
    }

    @Override
    public String toString() {
        return "SecurityProperties [cacpivEnabled=" + cacpivEnabled + ", ssoEnabled=" + ssoEnabled + "]";
    }
}
