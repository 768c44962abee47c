/*
 * Swing table model that lists search hits (KeyWordHit) with a title column and an optional
 * product column. setResult swaps in a new hit list and tells listeners the rows changed.
 * updateModel reads the viewer's product combo box to decide whether the product column is shown,
 * then rebuilds the columns. Because the product column is last, hiding it only lowers
 * getColumnCount by one.
 */
package vrts.help.viewer;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class SearchResultTableModel extends AbstractTableModel {

	private Vector m_columnNames = null;
	private Vector m_resultList = null;
	private boolean m_productColumnVisible = true;

	public final static int COLUMN_TITLE = 0;
	public final static int COLUMN_PRODUCT = 1;

	public SearchResultTableModel() {
		super();
		m_columnNames = new Vector(3);
		m_columnNames.add(COLUMN_TITLE, VxHelpUISettings.RESOURCE.getString("sv_title"));
		m_columnNames.add(COLUMN_PRODUCT, VxHelpUISettings.RESOURCE.getString("sv_product"));
	}

	public int getColumnCount() {
		if (m_productColumnVisible) {
			return m_columnNames.size();
		} else {
			return (m_columnNames.size() -1);
		}
	}
	public Object getValueAt(int argRow, int argCol) {

    KeyWordHit hit = (KeyWordHit) m_resultList.get(argRow);
		if (argCol == COLUMN_TITLE) {
			return new String(hit.m_title);
		}else if (argCol == COLUMN_PRODUCT) {
			// The product name is the content tree's root node when the helpset has content data,
			// and the helpset title otherwise.
			return new String(hit.m_product.getContentData() != null ? hit.m_product.getContentData().getRootNode().toString() : hit.m_product.getTitle());
		}
		return null;
    }

	public int getRowCount() {
		if (m_resultList == null) {
			return 0;
		}
		return m_resultList.size();
	}

	public String getColumnName(int argCol) {
		return (String) m_columnNames.get(argCol);
	}

	/**
	 * Empties the stored vector itself, so a list passed earlier to setResult is emptied for its
	 * caller too.
	 */
	public void clear() {
		if (m_resultList != null) {
			m_resultList.removeAllElements();
		}
		m_resultList = null;
	}

	public void updateModel() {
		VxHelpViewer viewer = (VxHelpViewer) VxHelpViewer.getInstance();
		// show product, only if more than one helpset exists
		if (viewer.m_comboBox.getItemCount() > 2) {
			// The product column appears only when the "all" entry is selected, since hits can
			// then come from several helpsets.
			if (((viewer.m_comboBox.getSelectedItem()).toString()).compareTo(VxHelpUISettings.RESOURCE.getString("sv_all")) == 0) {
				m_productColumnVisible = true;
			} else {
				m_productColumnVisible = false;
			}
		} else {
			m_productColumnVisible = false;
		}
		// A structure change is needed because the column count may have changed; a data change
		// alone would not rebuild the columns.
		fireTableStructureChanged();
	}

	public void setResult(Vector results) {
		clear();
		// The model keeps the caller's vector instead of a copy, and the next setResult or clear
		// empties it.
		m_resultList = results;
		fireTableDataChanged();
	}

	public Object getKeyWordHit(int argRow) {
		return m_resultList.get(argRow);
	}

	/** Finalize overridden to do cleanup **/
	protected void finalize() {
		// clears values of all element
		m_columnNames.removeAllElements();
		m_columnNames = null;
		m_resultList.removeAllElements();
		m_resultList = null;
	}
}
