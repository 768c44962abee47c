/*
 * The "equal to" criterion for number columns. It returns a fixed identifier and a localized name,
 * and it builds an equal comparator from the number entered in its editor, which must be a
 * DefaultTableNumberSearchEditor.
 */
package vrts.common.swing.table;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.SearchEditor;

/**
 * Default implementation of equal criteria.
 * 
 */
public class DefaultTableNumberEqualCriteria extends AbstractTableNumberSearchCriteria {
 private static final long serialVersionUID = 447910986608667286L;
 public static final String CRITERIA_ID = "NUMBER EQUAL TO";
 
 /**
  * Constructor for default criteria.
  * @param editor the editor used for this criteria component
  */
 public DefaultTableNumberEqualCriteria(SearchEditor editor) {
  super(editor);
 }
 
 public String getCriteriaIdentifier(JVTable table, int columnModelIndex) {
  return CRITERIA_ID;
 }
 
 public String getCriteriaName(JVTable table, int columnModelIndex) {
  return LocalizedConstants.ST_equal_to;
 }
 
 public TableSearchComparator getComparator(JVTable table, int columnModelIndex) {
  // The cast requires the editor passed to the constructor to be a DefaultTableNumberSearchEditor;
  // any other editor throws ClassCastException.
  DefaultTableNumberSearchEditor numberSearchEditor = (DefaultTableNumberSearchEditor) getSearchEditor();
  return new DefaultTableNumberEqualComparator(this, columnModelIndex, numberSearchEditor.getValue());
 }
 
	/**
	 * No comparator is rebuilt from a saved string, so callers receive null here and must handle
	 * it.
	 */
	public TableSearchComparator getComparator(JVTable table, int columnModelIndex, String savedSearchValue) {
        return null;
    }
}
