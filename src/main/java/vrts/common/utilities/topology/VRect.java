/*
 * Paints a graph rectangle through a Transform as a filled pale box with a raised bevel, two-pixel
 * white strips along the top and left and black strips along the right and bottom; without a
 * transform it only outlines its own size at the origin.
 */
package vrts.common.utilities.topology;

import java.awt.Color;
import java.awt.Graphics;

public class VRect extends GraphObject
{
	/**
	 * Overwritten on each transformed draw with viewport coordinates, so they hold the last
	 * painted position, not the model bounds.
	 */
	int x, y, w, h;

	public VRect (int x, int y, int w, int h)
	{
		setBounds (x, y, w, h);
	}

	protected void draw (Graphics g, Transform t)
	{
		if (t != null)
		{
			x = t.subGraphXToViewport (getX ());
			y = t.subGraphYToViewport (getY ());
			w = t.subGraphWidthToGraph (getWidth ());
			h = t.subGraphHeightToGraph (getHeight ());
			g.setColor (new Color (225, 225, 200));
			g.fillRect (	x,
							y,
							w,
							h);
			g.setColor (Color.white);
			g.fillRect (	x,
							y,
							w, 2);
			g.fillRect (	x,
							y,
							2,
							h);
			g.setColor (Color.black);
			g.fillRect (	x + w,
							y,
							2,
							h);
			g.fillRect (	x,
							y + h,
							w, 2);
			g.fillRect (	x + w,
							y + h,
							1, 1);
		}
		else
		{
			g.drawRect (	0,
							0,
							getWidth (),
							getHeight ());
		}
	}
}
