package vrts.logging;

/**
 * RolloverMode type defines the modes in which the logging can roll over.
 *
 */
public class RolloverMode {
	/**
	 * Roll at the specified Size
	 */
	public static final RolloverMode VRTSLOG_ROLLOVER_FILE_SIZE = new RolloverMode("SIZE");

	/**
	 * Roll at absolute time (Hours/Minutes)
	 */
	public static final RolloverMode VRTSLOG_ROLLOVER_ABS_TIME = new RolloverMode("ABS_TIME");

	/**
	 * Roll at a time span
	 */
	public static final RolloverMode VRTSLOG_ROLLOVER_PERIODIC = new RolloverMode("TIME_SPAN");



	public static final RolloverMode VRTSLOG_ROLLOVER_NONE = new RolloverMode("None");



	private String m_mode;

	RolloverMode(String mode)
	{
		m_mode = mode;
	}

	public String toString()
	{
		return m_mode;
	}

	public boolean equals(Object o) {
		if(o == null) {
			return false;
		}
		if(o instanceof RolloverMode) {
			RolloverMode rmodetop = (RolloverMode)o;
			if(m_mode.compareTo(rmodetop.toString()) == 0) {
				return true;
			} else {
				return false;
			}

		} else {
			return false;
		}
	}
}
