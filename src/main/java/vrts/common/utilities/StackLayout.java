/*
 * Lays the components out one under the other from the top, each at its preferred height with
 * the given gap between them. The constraint words place a component across the width: "Left"
 * (the default), "Center", "Right", or "Wide" to fill the width ("Top" is the stacking itself).
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class StackLayout implements LayoutManager2 {

	private final int gap;
	/**
	 * Maps each component to its constraint text. A null constraint is stored as "", which holds
	 * no word, so that component is placed on the left.
	 */
	private final Map<Component, String> constraints = new HashMap<>();

	public StackLayout(int gap) {
		this.gap = gap;
	}

	public void addLayoutComponent(Component comp, Object constraint) {
		constraints.put(comp, constraint == null ? "" : constraint.toString());
	}

	public void addLayoutComponent(String name, Component comp) {
		addLayoutComponent(comp, name);
	}

	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	private boolean has(Component comp, String word) {
		String c = constraints.get(comp);
		// Spaces are padded around both sides so only whole words match. For example, "Wide
		// Center" holds " Wide ", but "Wider" does not. The match is case-sensitive.
		return c != null && (" " + c + " ").contains(" " + word + " ");
	}

	private Dimension size(Container parent, boolean preferred) {
		Insets in = parent.getInsets();
		int w = 0, h = 0, n = 0;
		for (Component c : parent.getComponents()) {
			// Hidden components take neither height nor a gap.
			if (!c.isVisible()) continue;
			Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
			w = Math.max(w, d.width);
			h += d.height;
			n++;
		}
		// The width is that of the widest visible child. The height is the children's heights plus
		// one gap between each pair. For example, heights 20, 30 and 10 with gap 5 give 60 + 2*5 =
		// 70, plus the insets. With no visible child, n - 1 is clamped to 0, so only the insets
		// remain.
		return new Dimension(in.left + w + in.right, in.top + h + Math.max(0, n - 1) * gap + in.bottom);
	}

	public Dimension preferredLayoutSize(Container parent) {
		return size(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return size(parent, false);
	}

	/**
	 * The layout puts no upper limit on the container's size.
	 */
	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		int width = parent.getWidth() - in.left - in.right;
		int y = in.top;
		for (Component c : parent.getComponents()) {
			if (!c.isVisible()) continue;
			Dimension d = c.getPreferredSize();
			// "Wide" takes the whole inner width. Other components keep their preferred width, cut
			// down to the inner width if they are wider.
			int w = has(c, "Wide") ? width : Math.min(d.width, width);
			int x = in.left;
			if (has(c, "Center")) {
				// For example, an inner width of 200 and w of 50 move x right by 75.
				x += (width - w) / 2;
			} else if (has(c, "Right")) {
				x += width - w;
			}
			c.setBounds(x, y, w, d.height);
			// The gap follows every component, matching the n - 1 gaps counted by size; the last
			// one lies below the final component.
			y += d.height + gap;
		}
	}

	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	/**
	 * Nothing is cached, because sizes are recomputed on every call.
	 */
	public void invalidateLayout(Container target) {
	}
}
