/*
 * Holds keyword hits and their titles in two separate lists and pairs them by id, not by position.
 * size counts hits only, and getTitle and setTitle look up the title whose id equals the id of the
 * hit at the given index. prepareResults fills both lists together, taking each title from the
 * shared static KeyTitleVector store, so that store must be loaded beforehand.
 */
package vrts.help.viewer;

import java.util.Vector;

public class KeyHitTitleVector
{
	Vector m_wordHitList;
	Vector m_wordTitleList;
	public KeyHitTitleVector()
	{
		m_wordHitList = new Vector();
		m_wordTitleList = new Vector();
	}
	public void addHitInfoVector(Vector vWordHitInfo)
	{
		m_wordHitList.addAll(vWordHitInfo);
	}
	public void addTitleInfoVector(Vector vWordTitleInfo)
	{
		m_wordTitleList.addAll(vWordTitleInfo);
	}
	public void addHitInfo(KeyWordHit WordHitInfo)
	{
		m_wordHitList.add(WordHitInfo);
	}
	public void addTitleInfo(KeyWordTitle WordTitleInfo)
	{
		m_wordTitleList.add(WordTitleInfo);
	}
	public int size()
	{
		return m_wordHitList.size();
	}
	public Object getHit(int iIdx)
	{
		return m_wordHitList.get(iIdx);
	}
	public Object getTitle(int iIdx)
	{
		// Linear scan that returns the first title with an equal id, or null when none matches. An
		// index outside the hit list throws, and every hit must be a KeyWordHit.
		String strWordHitId = ((KeyWordHit)m_wordHitList.elementAt(iIdx)).getId();

		for (int j = 0; j < m_wordTitleList.size(); j++)
		{
			KeyWordTitle wt =  (KeyWordTitle)m_wordTitleList.elementAt(j);
			if (wt.getId().compareTo(strWordHitId) == 0)
			{
				return wt;
			}
		}

		return null;
	}
	public void setHit(int iIdx, Object KeyHit)
	{
		m_wordHitList.set(iIdx, KeyHit);
	}
	public void setTitle(int iIdx, Object KeyTitle)
	{
		// Replaces only the first title whose id matches the hit; when no title matches, the call
		// changes nothing and reports nothing.
		int idx = -1;
		String strWordHitId = ((KeyWordHit)m_wordHitList.elementAt(iIdx)).getId();

		for (int j = 0; j < m_wordTitleList.size(); j++)
		{
			if (((KeyWordTitle)m_wordTitleList.elementAt(j)).getId().compareTo(strWordHitId) == 0)
			{
				idx = j;
				break;
			}
		}
		if(idx != -1)
		m_wordTitleList.set(idx, KeyTitle);

	}

	/**
	 * Appends both of the other object's lists as they are; because titles are found by id, the
	 * two lists need not line up position by position.
	 */
	public void addAll(KeyHitTitleVector KeyHitTitleInfo)
	{
		addHitInfoVector(KeyHitTitleInfo.m_wordHitList);
		addTitleInfoVector(KeyHitTitleInfo.m_wordTitleList);
	}

	public void prepareResults(Vector vWordHitInfo)
	{
		int size = vWordHitInfo.size();
		for(int i = 0; i < size; i++)
		{
			KeyWordHit kwh =(KeyWordHit)vWordHitInfo.elementAt(i);
			m_wordHitList.add(kwh);
			String strId = kwh.getId();
			// getObject returns null for an unknown id, and that null is still added, so each hit
			// added here has exactly one title slot, which may be null.
			KeyWordTitle kwt = (KeyWordTitle)KeyTitleVector.getObject(strId);
			m_wordTitleList.add(kwt);
		}
	}
	protected void finalize()
	{
		m_wordHitList.removeAllElements();
		m_wordHitList = null;
		m_wordTitleList.removeAllElements();
		m_wordTitleList = null;
	}


}
