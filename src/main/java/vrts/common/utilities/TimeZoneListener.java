/*
 * Told by AdjustTZDlg after the application's time zone was changed.
 */
package vrts.common.utilities;

public interface TimeZoneListener {
	public void timezoneChanged();
}
