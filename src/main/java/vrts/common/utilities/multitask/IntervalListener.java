/*
 * Driven by an IntervalTimer: told to start the work of a cycle when the interval has passed,
 * asked to print its state, and told when a cycle has finished.
 */
package vrts.common.utilities.multitask;

public interface IntervalListener {
	public void startRecurringActivity();
	public void printSystemState();
	public void recurrenceActivityFinished(long cycle);
}
