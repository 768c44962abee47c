/*
 * Interface that supplies small and large icons for a node object, given a count and whether it is
 * expanded.
 */
package vrts.common.swing.table.treetable;

import javax.swing.Icon;

public interface IconProvider {
    Icon getSmallIcon(Object obj, int count, boolean isExpanded);

    Icon getLargeIcon(Object obj, int count, boolean isExpanded);
}
