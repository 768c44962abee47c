package vrts.common.swing.table;

import java.text.NumberFormat;

/** 
 * Used as default renderer for Double class in JVTable.
 * Just formating functionality is overriden in this class.
 */
public class DefaultVTableDoubleRenderer extends DefaultVTableNumberRenderer {
  private NumberFormat formatter;

  protected void setValue(Object value) {
    if (formatter == null) {
      formatter = NumberFormat.getInstance();
      formatter.setGroupingUsed(false);
      formatter.setMaximumFractionDigits(2);        
      formatter.setMinimumFractionDigits(2);        
    }
    setText((value != null) ? formatter.format(value) : "");
  }
}
