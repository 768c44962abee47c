/*
 * Base of every piece of a topology graph (graph, node, edge, path node, rectangle, graph
 * window). A piece belongs to an owner and draws through the owner's Transform; only the graph
 * window holds a Transform of its own. A piece can be selected.
 */
package vrts.common.utilities.topology;

import javax.swing.JComponent;

public abstract class GraphObject extends JComponent {

	protected GraphObject owner = null;
	private boolean selected = false;

	public void setOwner(GraphObject owner) {
		this.owner = owner;
	}

	/** Returns the owner's transform, or null when this piece has no owner. */
	public Transform getTransform() {
		return owner == null ? null : owner.getTransform();
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** Recomputes the bounds from the parts; a piece without parts keeps its own. */
	public void updateBounds() {
	}
}
