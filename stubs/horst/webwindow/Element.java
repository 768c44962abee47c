// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

/** An element of a parsed page. JEditorPane keeps its own elements, so none are made here. */
public class Element {
    private int m_type;
    private boolean m_focus;

    /** The element type; 11 is an image. */
    public int getType() {
        return m_type;
    }

    public boolean hasFocus() {
        return m_focus;
    }
}
