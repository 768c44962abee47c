package vrts.schedulingservice.schedui;

import javax.swing.ImageIcon;

/**
 * Panel contract: edit a JSchedule, return it on save, report selection, give icons.
 */
public interface JPanelSettings
{
	void Edit(JSchedule schedule);
	JSchedule Save();
	boolean isSelected();
	ImageIcon getEnabledImageIcon();
	ImageIcon getDisabledImageIcon();
}
