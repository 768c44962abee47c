/*
 * Image view for the help pane that replaces the inherited focus painting: it sets the system
 * info-text color and, only while the image's element has focus, draws a dotted rectangle over the
 * view's bounds.
 */
package vrts.help.viewer;

import horst.webwindow.Document;
import horst.webwindow.Element;
import horst.webwindow.HTMLPane;
import horst.webwindow.ImageView;
import horst.webwindow.TextAtts;
import horst.webwindow.Util;
import horst.webwindow.View;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

public class VxImageView extends ImageView {


public VxImageView(Element el, View parentView, Document doc, TextAtts atts,
	HTMLPane comp) {
    super( el, parentView, doc, atts, comp);
}


@Override
protected void paintFocusBox( Graphics g, Rectangle r) {
    // Draws a dotted focus border around the image bounds when it has focus.
    g.setColor( SystemColor.infoText);
    if ( (m_elem != null)&&(m_elem.hasFocus()) ) {
	Util.drawDottedRectangle( g, m_bounds.x, m_bounds.y, m_bounds.width,
				  m_bounds.height);
    }
}

}
