// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

import java.net.URL;

import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/** The page shown in an HTMLPane; selection calls go to that pane. */
public class Document extends HTMLDocument {
    private HTMLPane m_pane;

    public Document(StyleSheet styles, HTMLPane pane) {
        super(styles);
        m_pane = pane;
    }

    /** The URL the page was loaded from, with its #anchor. */
    public URL getBaseURL() {
        return (URL) getProperty(StreamDescriptionProperty);
    }

    public void deSelectText() {
        m_pane.select(m_pane.getCaretPosition(), m_pane.getCaretPosition());
    }

    public void selectAll() {
        m_pane.selectAll();
        m_pane.getCaret().setSelectionVisible(true);
    }

    public String getSelectedText() {
        return m_pane.getSelectedText();
    }
}
