/*
 * Settings shared by all scheduling UI pages: the string bundle (by default
 * vrts.schedulingservice.schedui.SchedUI, location, name and locale as JNBSchedUILocalization
 * holds them), the font, the lowest and highest date the date fields take, and the images
 * under vrts/schedulingservice/schedui/images.
 */
package vrts.schedulingservice.schedui;

import java.awt.Font;
import java.awt.Image;
import java.net.URL;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import vrts.schedulingservice.schedui.nbu.JNBSchedUILocalization;
import vrts.sig.pv.jfcx.JPVCalendar;

public class JSchedUISettings
{
	public static ResourceBundle RESOURCE = null;
	public static Font FONT = new Font("Dialog", Font.PLAIN, 12);
	public static Date DATE_LOW = new GregorianCalendar(1970, 0, 1).getTime();
	public static Date DATE_HIGH = new GregorianCalendar(2037, 11, 31).getTime();

	static
	{
		InitializeUISettings();
	}

	/**
	 * Loads the string bundle once.
	 */
	public static synchronized void InitializeUISettings()
	{
		if (RESOURCE != null)
			return;
		JLocalization loc = new JNBSchedUILocalization();
		RESOURCE = ResourceBundle.getBundle(loc.getResourceBundleLocation() + "." + loc.getResourceBundleName(),
		                                    loc.getLocale());
	}

	/**
	 * Gives a calendar the UI font and the locale's month and day names.
	 */
	public static void InitializeCalendarUI(JPVCalendar calendar)
	{
		calendar.setFont(FONT);
		calendar.setLocaleStrings(true);
	}

	/**
	 * The image of that name under vrts/schedulingservice/schedui/images, or null when there is none.
	 */
	public static ImageIcon getImageIcon(String name)
	{
		URL url = JSchedUISettings.class.getResource("images/" + name);
		return url == null ? null : new ImageIcon(url);
	}

	public static Image getImage(String name)
	{
		ImageIcon icon = getImageIcon(name);
		return icon == null ? null : icon.getImage();
	}
}
