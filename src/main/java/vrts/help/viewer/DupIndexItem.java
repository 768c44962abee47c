package vrts.help.viewer;

import java.util.Vector;

public class DupIndexItem extends IndexItem {

    private Vector m_dupEntries = new Vector(2);	// dup entries: IndexItem[]

    /**
     * constructs DupIndexItem object
     */
    public DupIndexItem (char name[], int depth) {

	m_name  = name;
	m_depth = depth;
	m_id    = "Dup".toCharArray(); 
    }

    /**
     * add an IndexItem instance to vector of duplicates
     */
    public void addEntry(IndexItem x) {
	m_dupEntries.add(x);
    }
    
    /**
     * get product name at position i
     */
    public String getProductAt(int i) {
	return ((IndexItem)m_dupEntries.get(i)).getHelpsetName();
    }

    /**
     * get IndexItem at position i
     */
    public IndexItem getIndexItemAt(int i) {
	return ((IndexItem)m_dupEntries.get(i));
    }

    /**
     * get number of duplicate elements for this index item
     */
    public int size() {
	return m_dupEntries.size();
    }

    protected void finalize(){
      m_dupEntries.removeAllElements();
	m_dupEntries = null;
    }
}
