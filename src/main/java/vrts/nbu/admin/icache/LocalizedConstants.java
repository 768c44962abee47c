/*
 * Message texts of the icache package.
 */
package vrts.nbu.admin.icache;

import vrts.shared.utilities.ResourceTranslator;

public interface LocalizedConstants {
    /**
     * {0}: the server whose connection was interrupted and then opened again.
     */
    String ST_Server_intermedia_connection_failed = ResourceTranslator.translateDefaultBundle(
        "ST_Server_intermedia_connection_failed",
        "The connection to {0} was interrupted; a new connection has been opened.");
}
