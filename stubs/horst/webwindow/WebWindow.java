// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/** A scrolled HTMLPane with find in the shown page. */
public class WebWindow extends JPanel {
    /** Where the next forward search starts (after the last match). */
    protected int m_lastFindPos = 0;

    private HTMLPane m_pane;
    private String m_findText;

    public WebWindow(boolean doublebuffer, JScrollBar horizontal, JScrollBar vertical) {
        super(new BorderLayout(), doublebuffer);
        m_pane = new HTMLPane();
        JScrollPane scroll = new JScrollPane(m_pane);
        scroll.setHorizontalScrollBar(horizontal);
        scroll.setVerticalScrollBar(vertical);
        add(scroll, BorderLayout.CENTER);
    }

    public HTMLPane getHTMLPane() {
        return m_pane;
    }

    public int find(String s) {
        m_findText = s;
        return found(m_pane.find(s, m_lastFindPos, true, false));
    }

    public int findCaseSensitive(String s) {
        m_findText = s;
        return found(m_pane.find(s, m_lastFindPos, true, true));
    }

    public int findNext() {
        return found(m_pane.find(m_findText, m_lastFindPos, true, false));
    }

    public int findNextCaseSensitive() {
        return found(m_pane.find(m_findText, m_lastFindPos, true, true));
    }

    public int findPrevious() {
        return found(m_pane.find(m_findText, m_lastFindPos - 2, false, false));
    }

    public int findPreviousCaseSensitive() {
        return found(m_pane.find(m_findText, m_lastFindPos - 2, false, true));
    }

    private int found(int pos) {
        if (pos != -1)
            m_lastFindPos = pos + 1;
        return pos;
    }

    protected void finalize() {
    }
}
