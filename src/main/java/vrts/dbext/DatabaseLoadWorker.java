/*
 * A LoadInProgressWorker whose load and finish steps do nothing; it only records an interrupt
 * flag, read back by isLoadInterrupted(), and exposes a request packet this class never assigns.
 */
package vrts.dbext;

import vrts.nbu.admin.LoadInProgressWorker;
import vrts.shared.server.ServerRequestPacket;

public class DatabaseLoadWorker implements LoadInProgressWorker {
    protected boolean loadInterrupted = false;
    protected ServerRequestPacket srp = null;

    public void loadData(String server, Object args) {

    }

    public void interrupted() {
        loadInterrupted = true;
    }

    public boolean isLoadInterrupted() {
        return loadInterrupted;
    }

    public ServerRequestPacket getServerRequestPacket() {
        return srp;
    }

    public void finished() {

    }

}
