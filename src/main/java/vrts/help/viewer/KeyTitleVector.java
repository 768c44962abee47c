/*
 * A process-wide static list of KeyWordTitle entries shared by every caller and searched linearly
 * by id. Each lookup returns the first entry whose id equals the reference exactly, or null (false
 * for isAvailable) when nothing matches.
 */
package vrts.help.viewer;

import java.util.Vector;

public class KeyTitleVector
{
	/**
	 * Static, so its contents persist across all callers for the life of the class; 10 is only the
	 * initial capacity.
	 */
	static Vector m_wordTitleList = new Vector(10);

	public static void addTitleInfoVector(Vector vWordTitleInfo)
	{
		m_wordTitleList.addAll(vWordTitleInfo);
	}

	public static void addTitleInfo(KeyWordTitle WordTitleInfo)
	{
		m_wordTitleList.add(WordTitleInfo);
	}

	public static int size()
	{
		return m_wordTitleList.size();
	}

	public static boolean isAvailable(String strRef)
    {
        // A null reference is reported as available without scanning.
        if(strRef == null)
        return true;

		int iSize = size();

		for (int i = 0; i < iSize; i++)
		{
			if (strRef.compareTo(((KeyWordTitle)m_wordTitleList.elementAt(i)).getId()) == 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike isAvailable, this method and the two below call compareTo on strRef, so a null
	 * reference throws whenever the list is non-empty.
	 */
	public static Object getTitle(String strRef)
	{
		int iSize = size();

		for(int i = 0; i < iSize; i++)
		{
			KeyWordTitle wt = (KeyWordTitle)m_wordTitleList.elementAt(i);
			if (strRef.compareTo(wt.getId()) == 0)
			{
				return wt.getTitle();
			}
		}
		return null;
	}

	public static Object getContext(String strRef)
	{
		int iSize = size();
		for(int i = 0; i < iSize; i++)
		{
			KeyWordTitle wt = (KeyWordTitle)m_wordTitleList.elementAt(i);
			if (strRef.compareTo(wt.getId()) == 0)
			{
				return wt.getContext();
			}
		}
		return null;
	}

	public static Object getObject(String strRef)
	{
		int iSize = size();
		for(int i = 0; i < iSize; i++)
		{
			KeyWordTitle wt = (KeyWordTitle)m_wordTitleList.elementAt(i);
			if (strRef.compareTo(wt.getId()) == 0)
			{
				return wt;
			}
		}
		return null;
	}

	/**
	 * Replaces by position, with no id check.
	 */
	public static void setTitle(int iIdx, Object KeyTitle)
	{
		m_wordTitleList.set(iIdx, KeyTitle);
	}

	public static void addAll(KeyTitleVector KeyTitleInfo)
	{
		addTitleInfoVector(m_wordTitleList);
	}

	protected void finalize()
	{
	}

}
