package vrts.logging;

/**
 * A time of day (hours, minutes, seconds), as the RolloverAtLocalTime setting gives it.
 */
public class ABSTime
{
  public int hours;
  public int minutes;
  public int seconds;
}
