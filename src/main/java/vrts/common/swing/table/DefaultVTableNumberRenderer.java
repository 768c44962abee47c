package vrts.common.swing.table;

import javax.swing.SwingConstants;

/**
 * Default renderer for numbers in JVTable: right aligned.
 */
public class DefaultVTableNumberRenderer extends DefaultVTableCellRenderer {

  public DefaultVTableNumberRenderer() {
    setHorizontalAlignment(SwingConstants.RIGHT);
  }
}
