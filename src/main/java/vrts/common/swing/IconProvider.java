package vrts.common.swing;

import javax.swing.Icon;

/**
 * A value (table cell, tree node or its user object) that supplies its own icons.
 */
public interface IconProvider
{
	Icon getSmallIcon();
	Icon getLargeIcon();
}
