/*
 * Told by an ExecutionThread when it has done the work of one definition.
 */
package vrts.common.utilities.multitask;

public interface ThreadListener {
	public void threadEventFinished(RecurrenceEvent event);
}
