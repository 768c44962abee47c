package vrts.common.swing.table;

import java.util.Date;

import vrts.common.utilities.AdjustingDateTimeFormat;

/** 
 * Used as default renderer for Date class in JVTable.
 * Just date formating functionality is overriden in this class.
 */
public class DefaultVTableDateTimeRenderer extends DefaultVTableCellRenderer {
  private AdjustingDateTimeFormat formatter = new AdjustingDateTimeFormat();

  protected void setValue(Object value) {
    setText((value != null && formatter != null) ? formatter.format((Date)value) : "");
  }
}
