/*
 * Told when a ChildOperation has finished.
 */
package vrts.common.utilities;

import java.util.EventListener;

public interface ChildOperationListener extends EventListener {
	public void childOperationFinished(ChildOperationEvent event);
}
