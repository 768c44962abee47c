/*
 * AWT event carrying only a source and an id, delivered to zoomChanged.
 */
package vrts.common.utilities.topology;

import java.awt.AWTEvent;

public class ZoomEvent extends AWTEvent
{
	public ZoomEvent (Object source, int id)
	{
		super (source, id);
	}
}
