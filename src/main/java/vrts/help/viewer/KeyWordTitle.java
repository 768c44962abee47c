/*
 * Keyword entry stored as char arrays; each getter builds a new String from its array, and
 * toString returns the title.
 */
package vrts.help.viewer;

public class KeyWordTitle
{
	public char[] m_id;
	public char[] m_context;
	public char[] m_title;
	
	public String getTitle()
	{
		return new String(m_title);
	}

	public String getId()
	{
		return new String(m_id);
	}

	public String getContext()
	{
		return new String(m_context);
	}
	public String toString()
	{
		return new String(m_title);
	} 

}
