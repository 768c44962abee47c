package vrts.common.swing;

import javax.swing.Icon;

/**
 * extends the VMultiViewIconModel to handle different size icons
 * per cell.
 *
 */

public
interface VCellMultiViewIconModel extends VMultiViewIconModel
{

	Icon getSmallIcon(int row, int column);
	Icon getLargeIcon(int row, int column);

}
