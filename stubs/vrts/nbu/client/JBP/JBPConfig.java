/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the client's
 * configuration as the database extensions read it, the session, the master server and the
 * client whose databases are browsed.
 */
package vrts.nbu.client.JBP;

import vrts.common.utilities.framework.UIArgumentSupplier;

public class JBPConfig {

    private final UIArgumentSupplier uiArgumentSupplier;
    private final String client;

    public JBPConfig(UIArgumentSupplier uiArgumentSupplier, String client) {
        this.uiArgumentSupplier = uiArgumentSupplier;
        this.client = client;
    }

    public UIArgumentSupplier getUIArgumentSupplier() {
        return uiArgumentSupplier;
    }

    public String getServerName() {
        return uiArgumentSupplier.getServerName();
    }

    public String getClient() {
        return client;
    }
}
