/*
 * Told when a VGraphWindow changes its zoom or the part of the graph it shows (the overview
 * window follows it).
 */
package vrts.common.utilities.topology;

import java.util.EventListener;

public interface ZoomListener extends EventListener {
	public void zoomChanged(ZoomEvent ze);
}
