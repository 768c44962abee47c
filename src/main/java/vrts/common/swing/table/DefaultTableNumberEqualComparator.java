/*
 * A numeric comparator that accepts a cell whose number equals the reference number, using the
 * inherited valueEquals test.
 */
package vrts.common.swing.table;

public class DefaultTableNumberEqualComparator extends AbstractTableNumberSearchComparator {
 private static final long serialVersionUID = -5533739396993576920L;
 
 public DefaultTableNumberEqualComparator(TableSearchCriteria criteria, int columnModelIndex, Number numberToCompare) {
  super(criteria, columnModelIndex, numberToCompare);
 }
 
 public boolean valueMatches(Number tableCellValue) {
  return valueEquals(tableCellValue);
 }
 
}
