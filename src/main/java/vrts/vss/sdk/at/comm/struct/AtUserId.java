/*
 * Tagged user id holding either a string or an int; the field a constructor leaves unset keeps its
 * default (-1 or null), and the tag is stored unchecked.
 */
package vrts.vss.sdk.at.comm.struct;

public class AtUserId {
	private static int TAG_INVALID = 0;	
	private static int TAG_INT = 1;
	private static int TAG_STRING = 2;
	private int m_tagValue;
	private int m_intid = -1;
	private String m_stringid = null;

	public AtUserId(int tagvalue,String stringid){
		m_tagValue = tagvalue;
		m_stringid = stringid;
	}
	public AtUserId(int tagvalue,int intid){
		m_tagValue = tagvalue;
		m_intid = intid;
	}
	public int getTagType(){
		return m_tagValue;
	}
	public String getStringValue(){
		return m_stringid;
	}
	public int getIntegerValue(){
		return m_intid;
	}
}
