/*
 * Holds a contents entry's name and id as char arrays and returns new String copies of them;
 * toString gives the name, which tree displays show.
 */
package vrts.help.viewer;

public class ContentTreeNode
{
	char m_name[], m_id[];

	public ContentTreeNode()
	{
	}

	public ContentTreeNode(String name, String id)
	{
		m_name = name.toCharArray();
		m_id   = id.toCharArray();
    }

	public String toString()
	{
		return new String(m_name);
	}

	public void setName(String name)
	{
		m_name = name.toCharArray();
	}

	public String getName()
	{
		return new String(m_name);
	}

	public void setId(String id)
	{
		m_id = id.toCharArray();
	}

	public String getId()
	{
		return new String(m_id);
	}
}
