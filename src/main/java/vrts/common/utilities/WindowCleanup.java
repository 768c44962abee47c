/*
 * A window shown over a CommonFrame. When the frame is about to close it asks each such window
 * whether it vetoes the closing, then hands each one its closing event to dispatch to its target.
 */
package vrts.common.utilities;

import java.awt.AWTEvent;
import java.awt.Component;

public interface WindowCleanup {
	public boolean vetoParentClosing();
	public AWTEvent getParentClosingEvent();
	public Component getParentClosingTarget();
}
