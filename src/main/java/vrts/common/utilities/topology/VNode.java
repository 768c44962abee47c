/*
 * Graph node that draws itself as an image or a text label, scaled through a Transform, with blue
 * selection rings and an optional focus image over it; isPointOver hit-tests against the same
 * scaled bounds.
 */
package vrts.common.utilities.topology;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

/**
 * A class represents the node object in a flow-base topological graph. 
 * This class was derived from the generic class Node.
 */
public class VNode extends Node
{
    /**
     * Scratch viewport bounds, overwritten by each isPointOver and draw call.
     */
    int x,y,w,h;
    int nodeType = -1; // invalid
    ImageIcon imageIcon = null;
    ImageIcon focusedImageIcon = null;
    ImageIcon selectedImageIcon = null;
    String text = null;
    Dimension textSize = null;
    boolean isFocused = false;

    public void setImageIcon(ImageIcon imageIcon) {
	this.imageIcon = imageIcon;
    }

    public void setType(int type) {
	this.nodeType = type;
    }

    public int getType() {
        return nodeType;
    }

    public Dimension getTextSize() {
	return textSize;
    }

    public void setText(String text) {
	// Width becomes the text's measured width in 12-point plain Dialog, truncated to whole pixels,
	// while height is kept; the icon is cleared so draw renders the text.
	Font font = new Font("Dialog", Font.PLAIN, 12);
	FontRenderContext frc = new FontRenderContext(font.getTransform(), 
						      true, true);
	Rectangle2D rect = font.getStringBounds(text, 0, text.length(), frc);
	textSize = new Dimension((int)rect.getWidth(), (int)rect.getHeight());
	setSize((int)rect.getWidth(), getSize().height);
	this.text = text;
	imageIcon = null;
    }

    public void setWidth(int w) {
	setSize(w, getSize().height);
    }

    public void setHeight(int h) {
	setSize(getSize().width, h);
    }

    public void setFocused(boolean focus) {
	this.isFocused = focus;
    }

    public boolean isFocused() {
	return isFocused;
    }

    public void setFocusedImageIcon(ImageIcon fIcon) {
	this.focusedImageIcon = fIcon;
    }

    public void setSelectedImageIcon(ImageIcon sIcon) {
	this.selectedImageIcon = sIcon;
    }

    /**
     * Return the boolean value of whether the point (x, y) is in the node.
     */
    protected boolean isPointOver(int mouseX, int mouseY, Transform t) {
	x = t.subGraphXToViewport(getX(),false);
	y = t.subGraphYToViewport(getY(),false);
	w = t.subGraphWidthToGraph(getWidth());
	h = t.subGraphHeightToGraph(getHeight());
	// Edges count as inside: a point exactly at x+w or y+h is a hit.
	if (mouseX < x || mouseX > x+w || mouseY < y || mouseY > y+h)
	    return false;
	return true;
    }

    protected void draw(Graphics g, Transform t) {
        Graphics2D g2 = (Graphics2D)g;
	if (t != null) {
	    x = t.subGraphXToViewport(getX());
	    y = t.subGraphYToViewport(getY());
	    w = t.subGraphWidthToGraph(getWidth());
	    h = t.subGraphHeightToGraph(getHeight());

	    if (imageIcon != null) {
                g.drawImage(imageIcon.getImage(), x, y, w, h, null);
            }
	    else if (text != null) {
		// Text is skipped at 8 points or less: scale 0.5 gives 6 and hides it, scale 1 gives 12;
		// the baseline sits at 80 percent of the height.
		float fontSize = (float)(t.getScale()*12);
		if (fontSize > 8) {
		    g.setFont(g.getFont().deriveFont(fontSize));
		    g.drawString(text, x+2, y+(int)(h*0.8));
		}
	    }

	    if (isSelected()) {
		// Two rings 1 and 2 pixels outside the node, then the colour is reset to black.
		g.setColor(Color.blue);
		g.drawRect(x-1, y-1, w+1, h+1);
		g.drawRect(x-2, y-2, w+3, h+3);
		g.setColor(Color.black);
	    }

	    // The focus image extends 3 pixels past each side and is drawn last, over the icon and
	    // rings.
	    if (isFocused && (focusedImageIcon != null))
		g.drawImage(focusedImageIcon.getImage(), x-3, y-3, w+6, h+6, null);
	}
	else {
	    // Without a Transform the icon is drawn at the origin unscaled; this needs an icon, which
	    // setText clears.
	    g.drawImage(imageIcon.getImage(), 0, 0, getWidth(), getHeight(), null);
	}
    }
}
