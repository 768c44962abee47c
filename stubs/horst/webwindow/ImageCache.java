// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

/** Size of the image cache; JEditorPane loads the images of each page itself. */
public class ImageCache {
    private int m_size;

    public void setCacheSize(int size) {
        m_size = size;
    }
}
