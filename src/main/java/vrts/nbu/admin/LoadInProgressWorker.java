/*
 * A load that LoadInProgressMessage runs: loadData off the event thread, interrupted() when the
 * user cancels it, finished() when it is over either way.
 */
package vrts.nbu.admin;

public interface LoadInProgressWorker {

    void loadData(String serverName, Object args);

    void interrupted();

    void finished();
}
