package vrts.common.swing.table;

/**
 * Table model whose listed columns are right aligned.
 */
public interface VTableRtAlignColumnsModel
{
	int[] getColumnIndexesForRightAlignment();
}
