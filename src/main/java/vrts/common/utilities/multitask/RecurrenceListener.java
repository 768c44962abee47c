/*
 * The user of a RecurrenceSystem: told the result of each operation as it finishes, and the end
 * of each cycle.
 */
package vrts.common.utilities.multitask;

import java.util.EventListener;

public interface RecurrenceListener extends EventListener {
	public void recurrenceEventFinished(RecurrenceEvent event);
	public void recurrenceActivityFinished(long cycle);
}
