/*
 * Heading page of the schedule dialog's tree: it names its group of pages and tells what they
 * set, from the bundle keys its subclass gives. It holds no settings of its own.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import vrts.schedulingservice.schedui.InvalidSchedSettingException;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.schedulingservice.schedui.Schedule;

public class JSchedUIHeadingPanel extends JSchedUIBasePanel implements JPageSettings
{
    private String detailKey;
    private boolean loadData = true;

    protected JSchedUIHeadingPanel(String titleKey, String detailKey)
    {
	super(titleKey);
	this.detailKey = detailKey;
	add(CreateMessagePanel(), BorderLayout.NORTH);
    }

    protected JPanel CreateMessagePanel()
    {
	JPanel messagePanel = super.CreateMessagePanel();
	messagePanel.add(new JWrappingLabel(JSchedUISettings.RESOURCE.getString(detailKey)));
	return messagePanel;
    }

    public void putPgSettings(Schedule schedule)
    {
    }

    public void savePgSettings(Schedule schedule) throws InvalidSchedSettingException
    {
    }

    public void validatePgSettings() throws InvalidSchedSettingException
    {
    }

    public boolean isRunDaySelected()
    {
	return false;
    }

    public boolean isSelected()
    {
	return true;
    }

    public void setLoadData(boolean loadData)
    {
	this.loadData = loadData;
    }

    public boolean getLoadData()
    {
	return loadData;
    }

    public ImageIcon getEnabledImageIcon()
    {
	return null;
    }

    public ImageIcon getDisabledImageIcon()
    {
	return null;
    }
}
