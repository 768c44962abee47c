package vrts.nbu.admin.icache.telemetry;

/**
 * The console's usage data collection. This console starts no collection, so at shutdown there
 * is nothing to stop or to send.
 */
public class Telemetry {

    /**
     * Stops the collection at the end of the session.
     *
     * @param sendCollected whether data collected so far is sent before stopping
     */
    public static void shutDown(boolean sendCollected) {
        // no collection runs in this console
    }
}
