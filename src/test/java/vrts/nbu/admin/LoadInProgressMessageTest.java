/*
 * Checks that cancelling a LoadInProgressMessage interrupts a running load. Worker records each
 * callback it gets in a synchronized list, because the load runs on another thread. Cancel is
 * clicked before startLoad, and the test then waits until the load thread reports it was stopped.
 * Exactly three entries must result, with "loaded" never among them.
 */
package vrts.nbu.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.utilities.Gui;
import vrts.dbext.DbextHost;

class LoadInProgressMessageTest {

    @AfterEach
    void close() {
        Gui.closeAll();
    }

    /** A load that waits until it is interrupted. */
    static class Worker implements LoadInProgressWorker {
        /**
         * Synchronized because loadData and the callbacks may run on different threads from the
         * test.
         */
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());

        public void loadData(String serverName, Object args) {
            try {
                // A 60 s sleep, so only an interrupt ends the load within the test.
                Thread.sleep(60000);
                calls.add("loaded");
            } catch (InterruptedException e) {
                calls.add("load stopped");
            }
        }

        public void interrupted() {
            calls.add("interrupted");
        }

        public void finished() {
            calls.add("finished");
        }
    }

    @Test
    void cancelInterruptsTheLoadAndStartLoadReturnsAfterFinished() throws Exception {
        LoadInProgressMessage[] message = new LoadInProgressMessage[1];
        Gui.run(() -> {
            message[0] = new LoadInProgressMessage(new Frame(), true, true);
            message[0].setUserLoadMsg("Loading templates");
        });
        Worker worker = new Worker();
        Gui.click("Cancel");
        Gui.run(() -> message[0].startLoad("master", null, worker));
        // the load thread stops at the interrupt, meanwhile startLoad has returned
        DbextHost.waitFor(() -> worker.calls.contains("load stopped"));
        // The size check of 3 rules out "loaded" and any repeated callback.
        assertTrue(worker.calls.containsAll(List.of("interrupted", "finished", "load stopped")) && worker.calls.size() == 3,
                worker.calls.toString());
    }
}
