package vrts.help.viewer;

import java.text.Collator;

/** A helper class for the Index View window. Index View is made up of list
 * of instances of this class.
 */
public class IndexItem {

    /** Display name of the index item for use in the Index view.
     */
    protected char[] m_name = null;

	/** Topic ID of the item the index item refers to, not all index items
	 * will have this information
     */
    protected char[] m_id = null;

	/** depth of the index item in the keyword tree. The displayed string
	 * is indented based on the depth.
     */
    protected int m_depth;

	/** Name of the help set this entry came from
	 */
	protected String m_helpsetName = null;

	/** Collator object to perform language specific case sensitive operations.
	 */
    protected static Collator co = null;

    /** Constructor for IndexItem class
     */
    public IndexItem() {
    }

    public IndexItem(String name, int depth, String helpSetName ) {
        m_name = name.toCharArray();
        m_id = null;
        m_depth = depth;
		m_helpsetName = helpSetName;
    }

    /** Constructor for IndexItem class
     * @param name String representing the index name Eg. File
     * @param id String representing the id Eg. h_file
     * @param depth integer representing the depth of the index item
     */
    public IndexItem(String name, String id, int depth, String helpSetName) {
        m_name = name.toCharArray();
        m_depth = depth;

        m_id = id.toCharArray();

		m_helpsetName = helpSetName;
    }

    public String getName() {
        return new String(m_name);
    }

	public String getHelpsetName() {
		return m_helpsetName;
	}

    public String toString() {
        return new String(m_name);
    }

    /** Sets the depth
     */
    public void setDepth(int level) {
        m_depth = level;
    }

    /** Returns the depth
     * @return An integer
     */
    public int getDepth() {
        return m_depth;
    }

    /** Sets the ID associated with the index item
     */
    public void setId(String id) {
        m_id = id.toCharArray();
    }

	/** Gets the ID for the index item
	 */
    public String getId() {
		if( m_id==null )
			return null;
        return new String(m_id);
    }

    /** Compares the names of the two items, ignoring case.
     * @param obj An instance of the IndexItem class
     * @return A negative, zero or positive integer.
     */
    public int compareTo(IndexItem obj) {
    	return new String(m_name).compareToIgnoreCase(obj.getName());
    }
}
