package vrts.schedulingservice.schedui;

import javax.swing.ImageIcon;

/**
 * Page contract: load and save Schedule settings, validate them, report selection and run-day
 * state, control data loading, and give icons.
 */
public interface JPageSettings
{
    void putPgSettings(Schedule r);
    void savePgSettings(Schedule r) throws InvalidSchedSettingException;
    void validatePgSettings() throws InvalidSchedSettingException;
	boolean isRunDaySelected();
	boolean isSelected();
	void setLoadData(boolean bload);
	boolean getLoadData();
	ImageIcon getEnabledImageIcon();
	ImageIcon getDisabledImageIcon();
}
