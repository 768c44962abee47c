/*
 * A numeric comparator that accepts a cell whose number is less than the reference number, using
 * the inherited valueLessThan test.
 */
package vrts.common.swing.table;

public class DefaultTableNumberLessThanComparator extends AbstractTableNumberSearchComparator {
 private static final long serialVersionUID = -5002690654569457830L;

 public DefaultTableNumberLessThanComparator(TableSearchCriteria criteria, int columnModelIndex, Number numberToCompare) {
  super(criteria, columnModelIndex, numberToCompare);
 }
 public boolean valueMatches(Number tableCellValue) {
  return valueLessThan(tableCellValue);
 }

}
