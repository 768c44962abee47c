package vrts.nbu.admin.amtr2;

import vrts.common.launch.ShutdownListener;

/**
 * The activity monitor's shutdown listener. ShutdownHandler skips it on a normal exit and shuts
 * it down on its own in shutDownBpJobDConnection(), which closes the job daemon connection.
 */
public abstract class ActivityMonitor implements ShutdownListener {
}
