/*
 * The listener list of the common widgets (a javax.swing.event.EventListenerList).
 */
package vrts.common.utilities;

import javax.swing.event.EventListenerList;

public class CommonEventListenerList extends EventListenerList {
}
