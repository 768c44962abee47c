/*
 * Hands work to the Swing event dispatch thread through SwingUtilities: invokeLater queues the
 * Runnable and returns at once, while invokeAndWait blocks until it has run and must not be called
 * from that thread.
 */
package vrts.common.utilities;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Utility methods
 */
public class CommonUtil {
	public static void invokeLater(Runnable object) {
		SwingUtilities.invokeLater(object);
	}
	public static void invokeAndWait(Runnable object) 
		throws InterruptedException, InvocationTargetException {
		SwingUtilities.invokeAndWait(object);
	}

	public static boolean isEventDispatchThread() {
		return SwingUtilities.isEventDispatchThread();
	} 
}
