package vrts.help.viewer;

import java.util.Vector;

public class SearchKeyWord {

	char[] m_word ;
	Vector m_wordHitList ;
	
	public SearchKeyWord() {
	}
	
	public SearchKeyWord(char[] keyword) {
		m_word = keyword;
		m_wordHitList = new Vector(0); 
	}
	
	public void addHitInfo(KeyWordHit hit) {
		m_wordHitList.add(hit);
	}
	
	public Vector getHits() {
		return m_wordHitList;
	}
	
	public int getHitCount() {
		return m_wordHitList.size();
	}
		
	public String getWord() {
		return new String(m_word);
	}
	
	/** Finalize overridden to do cleanup **/
	protected void finalize() {
		// drops the list, whose hits callers of getHits may still hold
		m_wordHitList = null;
	}
}
