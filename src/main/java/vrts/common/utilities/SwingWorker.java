/*
 * The classic background worker under the common utilities' name: construct() runs on a thread of
 * its own, finished() on the event thread; get() waits for the value. The behaviour is that of
 * vrts.shared.utilities.SwingWorker.
 */
package vrts.common.utilities;

public abstract class SwingWorker extends vrts.shared.utilities.SwingWorker {
}
