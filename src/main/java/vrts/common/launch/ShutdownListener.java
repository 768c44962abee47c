/*
 * A party that ShutdownHandler asks before the program exits. shutdownRequested() may veto the
 * exit; shutdown() returns true if the listener finishes later and then calls
 * ShutdownHandler.shutdownComplete().
 */
package vrts.common.launch;

import java.util.EventListener;

public interface ShutdownListener extends EventListener {

	public void shutdownRequested() throws ShutdownVetoException;

	public boolean shutdown();
}
