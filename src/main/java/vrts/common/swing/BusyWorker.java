package vrts.common.swing;

/**
 * Work run in the background by <code>BusyAnimation.start</code>.
 * startWork runs off the event thread and blocks until the work is done;
 * workFinished (with startWork's result) or workInterrupted is called back afterwards.
 */
public interface BusyWorker
{
	Object startWork(Object startData);
	void workFinished(Object result);
	void workInterrupted();
}
