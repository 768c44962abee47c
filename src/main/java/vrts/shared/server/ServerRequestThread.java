package vrts.shared.server;

/**
 * A thread that talks to the server for its SRTListeners (vrts.shared.admin.SRTListener); no code
 * of this program starts one.
 */
public class ServerRequestThread extends Thread {
}
