// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow.event;

import java.net.URL;
import java.util.EventObject;

/** Status of a page load: 0 connecting, 1 loading, 6 done, 10 error. */
public class HTMLPaneStatusEvent extends EventObject {
    private int m_id;
    private URL m_url;

    public HTMLPaneStatusEvent(Object source, int id, URL url) {
        super(source);
        m_id = id;
        m_url = url;
    }

    public int getID() {
        return m_id;
    }

    public URL getURL() {
        return m_url;
    }
}
