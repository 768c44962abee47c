package vrts.vss.sdk.at.comm.struct;

/**
 * Group identifier that is either an integer or a string, paired with a tag the caller supplies
 * and the constructors do not check.
 */
public class AtGroupId {

	private static int TAG_INVALID = 0;
	private static int TAG_INT = 1;
	private static int TAG_STRING =2;
	
	
	private int m_tagValue;	
	private int m_intid = -1;
	private String m_stringid = null;

    /**
     * The string form leaves the integer id at -1.
     */
    public AtGroupId(int tagValue, String id)
    {
    	m_tagValue = tagValue;
    	m_stringid = id;
    }
    
    /**
     * The integer form leaves the string id null.
     */
    public AtGroupId(int tagValue, int id)
    {
    	m_tagValue= tagValue;
    	m_intid = id;
    } 
    
    public int getTagType()
    {
    	return m_tagValue;
    }
    public String getStringValue()
    {
    	return m_stringid;
    }
    public int getIntegerValue()
    {
    	return m_intid;
    }

}
