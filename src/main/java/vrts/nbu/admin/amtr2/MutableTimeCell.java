package vrts.nbu.admin.amtr2;

import java.io.Serializable;

/**
 * A time table cell whose time (seconds since the epoch) can change; the table's
 * date searches compare its value.
 */
public class MutableTimeCell implements Serializable
{
    private static final long serialVersionUID = 1L;

    /* time is in seconds */
    private long time;

    public MutableTimeCell(long time)
    {
        this.time = time;
    }

    public long getValue()
    {
        return time;
    }

    public void setValue(long time)
    {
        this.time = time;
    }
}
