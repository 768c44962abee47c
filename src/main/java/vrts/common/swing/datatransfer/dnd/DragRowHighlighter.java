package vrts.common.swing.datatransfer.dnd;

/**
 * Tells which table rows are highlighted while something is dragged over the table.
 */
public interface DragRowHighlighter
{
	boolean isRowHighlighted(int row);
}
