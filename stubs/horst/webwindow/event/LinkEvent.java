// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow.event;

import java.util.EventObject;

public class LinkEvent extends EventObject {
    private String m_link;

    public LinkEvent(Object source, String link) {
        super(source);
        m_link = link;
    }

    public String getLink() {
        return m_link;
    }
}
