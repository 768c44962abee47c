/*
 * Strings of the administration console's server-wide dialogs that the shared and server code
 * read.
 */
package vrts.nbu.admin;

import vrts.shared.utilities.ResourceTranslator;

public interface LocalizedConstants {

    String DG_Warning = ResourceTranslator.translateDefaultBundle("DG_Warning", "Warning");

    // {0}: the master server, {1}: the server that can't be reached.
    String FMT_SERVER_UNREACHABLE = ResourceTranslator.translateDefaultBundle(
        "FMT_SERVER_UNREACHABLE", "Server {1} can not be reached from {0}.");

    String MEDIA_NONE_TEXT = ResourceTranslator.translateDefaultBundle("MEDIA_NONE_TEXT", "None");
}
