package vrts.vss.sdk.at.comm.struct;

/**
 * Stores a plugin-info handle number and a count. Unlike the other handle wrappers here, it has no
 * finalizer, so nothing passes this handle on when the object is collected.
 */
public class AtPluginInfosHandle
{
   private long	m_plginInfoHandle;
   private int m_count;

    public AtPluginInfosHandle
    (
		long  plginInfoHandle
		, int count
    )
    {
		m_plginInfoHandle = plginInfoHandle;
		m_count = count;
    }

    public long getHandle()
    {
		return m_plginInfoHandle;
    }


    public int getCount()
    {
		return m_count;
    }
}
