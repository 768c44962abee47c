package vrts.common.swing.datatransfer.dnd;

import java.awt.Point;

import javax.swing.JComponent;

/**
 * Visual effects of a drag over a component, driven by a <code>DragEffectsDropTargetListener</code>.
 */
public interface DragEffects
{
	void saveComponentStateForDragOver(JComponent component);
	void updateDragOverLocation(JComponent component, Point location);
	void restoreComponentStateFromDragOver(JComponent component);
	void setStateAfterDrop(JComponent component);
}
