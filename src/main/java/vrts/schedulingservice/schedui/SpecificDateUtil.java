/*
 * Implemented by the pages that keep a list of dates, to hand out that list.
 */
package vrts.schedulingservice.schedui;

import javax.swing.DefaultListModel;

public interface SpecificDateUtil
{
	DefaultListModel getListModel();
}
