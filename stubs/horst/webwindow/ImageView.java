// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

import java.awt.Graphics;
import java.awt.Rectangle;

/** The view of an image element; subclasses draw its focus box. */
public class ImageView extends View {
    protected Element m_elem;
    protected Rectangle m_bounds = new Rectangle();

    public ImageView(Element el, View parentView, Document doc, TextAtts atts, HTMLPane comp) {
        m_elem = el;
    }

    protected void paintFocusBox(Graphics g, Rectangle r) {
    }
}
