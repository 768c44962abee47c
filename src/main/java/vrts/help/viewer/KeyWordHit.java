package vrts.help.viewer;

/**
 * One page found by the full-text search: its topic id, title, score
 * and the help set it belongs to.
 */
public class KeyWordHit
{
	public int m_count;
	public char[] m_title;
	public char[] m_id;
	public VxHelpSet m_product;

	public String getId()
	{
		return new String(m_id);
	}

	public int getCount()
	{
		return m_count;
	}
}
