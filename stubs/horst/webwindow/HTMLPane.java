// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

import horst.webwindow.event.HTMLPaneStatusEvent;
import horst.webwindow.event.HTMLPaneStatusListener;
import horst.webwindow.event.LinkEvent;
import horst.webwindow.event.LinkListener;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.EditorKit;
import javax.swing.text.Highlighter;
import javax.swing.text.html.HTMLEditorKit;

/**
 * A read-only HTML page view with its own back/forward history. Pages (file:, jar:, with
 * #anchors) are read on the event thread after the loading call returns; after each load the
 * status listeners get event 6, or event 10 with the error page shown when the page cannot be read.
 */
public class HTMLPane extends HTMLRenderer {
    public boolean m_highcontrast = false;

    private PaneKit m_kit;
    private Vector m_statusListeners = new Vector();
    private Vector m_linkListeners = new Vector();
    private Vector m_history = new Vector();
    private int m_historyPos = -1;
    private URL m_errorHTML;
    private ViewFactory m_viewFactory;
    private ImageCache m_imageCache = new ImageCache();
    private boolean m_debug;
    private boolean m_progressiveImages;
    private boolean m_renderWhileParsing;
    private Color m_toolTipForeground;
    private Color m_toolTipBackground;
    private Vector m_searchTags = new Vector();
    private Object m_findTag;

    /** Every page is read as HTML into a Document of this pane. */
    private class PaneKit extends HTMLEditorKit {
        public javax.swing.text.Document createDefaultDocument() {
            Document doc = new Document(getStyleSheet(), HTMLPane.this);
            doc.setParser(getParser());
            doc.setAsynchronousLoadPriority(-1);
            return doc;
        }
    }

    public HTMLPane() {
        setEditable(false);
        setEditorKit(createDefaultEditorKit());
        addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                String link = e.getURL() != null ? e.getURL().toString() : e.getDescription();
                LinkEvent event = new LinkEvent(HTMLPane.this, link);
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    boolean follow = true;
                    for (int i = 0; i < m_linkListeners.size(); i++)
                        follow &= ((LinkListener) m_linkListeners.elementAt(i)).linkClicked(event);
                    if (follow && e.getURL() != null)
                        loadPage(e.getURL());
                } else if (e.getEventType() == HyperlinkEvent.EventType.ENTERED) {
                    for (int i = 0; i < m_linkListeners.size(); i++)
                        ((LinkListener) m_linkListeners.elementAt(i)).mouseEnteredLink(event);
                } else {
                    for (int i = 0; i < m_linkListeners.size(); i++)
                        ((LinkListener) m_linkListeners.elementAt(i)).mouseExitedLink(event);
                }
            }
        });
    }

    protected EditorKit createDefaultEditorKit() {
        if (m_kit == null)
            m_kit = new PaneKit();
        return m_kit;
    }

    public EditorKit getEditorKitForContentType(String type) {
        return createDefaultEditorKit();
    }

    public Document getDocument() {
        return (Document) super.getDocument();
    }

    public void addHTMLPaneStatusListener(HTMLPaneStatusListener l) {
        m_statusListeners.add(l);
    }

    public void addLinkListener(LinkListener l) {
        m_linkListeners.add(l);
    }

    /** Shows the page and makes it the newest entry of the history. */
    public void loadPage(URL url) {
        while (m_history.size() > m_historyPos + 1)
            m_history.removeElementAt(m_history.size() - 1);
        m_history.add(url);
        m_historyPos = m_history.size() - 1;
        show(url);
    }

    public boolean canMoveBack() {
        return m_historyPos > 0;
    }

    public void back() {
        if (canMoveBack())
            show((URL) m_history.elementAt(--m_historyPos));
    }

    public boolean canMoveForward() {
        return m_historyPos + 1 < m_history.size();
    }

    public void forward() {
        if (canMoveForward())
            show((URL) m_history.elementAt(++m_historyPos));
    }

    /** Reads the current page again. */
    public void reload() {
        if (m_historyPos < 0)
            return;
        getDocument().putProperty(javax.swing.text.Document.StreamDescriptionProperty, null);
        show((URL) m_history.elementAt(m_historyPos));
    }

    public void clearHistory() {
        m_history.removeAllElements();
        m_historyPos = -1;
    }

    /** Empties the pane. */
    public void unLoadPage() {
        getHighlighter().removeAllHighlights();
        setDocument(m_kit.createDefaultDocument());
    }

    /** The page is read later on the event thread, after the caller is done. */
    private void show(final URL url) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                read(url);
            }
        });
    }

    private void read(URL url) {
        getHighlighter().removeAllHighlights();
        m_searchTags.removeAllElements();
        m_findTag = null;
        fireStatus(1, url);
        try {
            setPage(url);
            fireStatus(6, url);
        } catch (IOException e) {
            if (m_debug)
                e.printStackTrace();
            try {
                setPage(m_errorHTML);
            } catch (IOException e2) {
                unLoadPage();
            }
            fireStatus(10, url);
        }
    }

    private void fireStatus(int id, URL url) {
        HTMLPaneStatusEvent event = new HTMLPaneStatusEvent(this, id, url);
        for (int i = 0; i < m_statusListeners.size(); i++)
            ((HTMLPaneStatusListener) m_statusListeners.elementAt(i)).statusChanged(event);
    }

    /**
     * Highlights every occurrence of the given words (whole words) and phrases in the page.
     */
    public void highlightAllOccurrences(Vector words, Vector phrases, boolean caseSensitive) {
        for (int i = 0; i < m_searchTags.size(); i++)
            getHighlighter().removeHighlight(m_searchTags.elementAt(i));
        m_searchTags.removeAllElements();
        String text = getText(getDocument());
        Highlighter.HighlightPainter painter = new DefaultHighlighter.DefaultHighlightPainter(Color.yellow);
        for (int pass = 0; pass < 2; pass++) {
            Vector strings = pass == 0 ? words : phrases;
            for (int i = 0; strings != null && i < strings.size(); i++) {
                String s = (String) strings.elementAt(i);
                for (int pos = indexOf(text, s, 0, caseSensitive); pos != -1;
                     pos = indexOf(text, s, pos + 1, caseSensitive)) {
                    if (pass == 0 && !isWord(text, pos, s.length()))
                        continue;
                    try {
                        m_searchTags.add(getHighlighter().addHighlight(pos, pos + s.length(), painter));
                    } catch (BadLocationException e) {
                    }
                }
            }
        }
    }

    /**
     * Finds the text forward (or backward) from the given position, selects and shows it.
     * Returns its position in the page, or -1.
     */
    int find(String s, int from, boolean forward, boolean caseSensitive) {
        if (s == null || s.length() == 0)
            return -1;
        String text = getText(getDocument());
        int pos;
        if (forward) {
            pos = indexOf(text, s, from, caseSensitive);
        } else {
            pos = -1;
            for (int i = Math.min(from, text.length() - s.length()); i >= 0; i--) {
                if (text.regionMatches(!caseSensitive, i, s, 0, s.length())) {
                    pos = i;
                    break;
                }
            }
        }
        if (pos == -1)
            return -1;
        try {
            if (m_findTag != null)
                getHighlighter().removeHighlight(m_findTag);
            m_findTag = getHighlighter().addHighlight(pos, pos + s.length(),
                    new DefaultHighlighter.DefaultHighlightPainter(getSelectionColor()));
            select(pos, pos + s.length());
            Rectangle r = modelToView2D(pos).getBounds();
            scrollRectToVisible(r);
        } catch (BadLocationException e) {
        }
        return pos;
    }

    private static String getText(javax.swing.text.Document doc) {
        try {
            return doc.getText(0, doc.getLength());
        } catch (BadLocationException e) {
            return "";
        }
    }

    private static int indexOf(String text, String s, int from, boolean caseSensitive) {
        if (s == null || s.length() == 0)
            return -1;
        for (int i = Math.max(from, 0); i + s.length() <= text.length(); i++) {
            if (text.regionMatches(!caseSensitive, i, s, 0, s.length()))
                return i;
        }
        return -1;
    }

    private static boolean isWord(String text, int pos, int len) {
        return (pos == 0 || !Character.isLetterOrDigit(text.charAt(pos - 1)))
                && (pos + len == text.length() || !Character.isLetterOrDigit(text.charAt(pos + len)));
    }

    public void setErrorHTML(URL url) {
        m_errorHTML = url;
    }

    public void setViewFactory(ViewFactory factory) {
        m_viewFactory = factory;
    }

    public ImageCache getImageCache() {
        return m_imageCache;
    }

    public void setToolTips(boolean on) {
        if (on)
            ToolTipManager.sharedInstance().registerComponent(this);
        else
            ToolTipManager.sharedInstance().unregisterComponent(this);
    }

    public JToolTip createToolTip() {
        JToolTip tip = super.createToolTip();
        if (m_toolTipForeground != null)
            tip.setForeground(m_toolTipForeground);
        if (m_toolTipBackground != null)
            tip.setBackground(m_toolTipBackground);
        return tip;
    }

    public void setToolTipForeground(Color c) {
        m_toolTipForeground = c;
    }

    public void setToolTipBackground(Color c) {
        m_toolTipBackground = c;
    }

    public void setTextSelectionColor(Color c) {
        setSelectionColor(c);
    }

    /** Load errors are printed when on. */
    public void enableDebugMessages(boolean on) {
        m_debug = on;
    }

    /** Kept only: JEditorPane shows images as they arrive. */
    public void setProgressiveImageDisplay(boolean on) {
        m_progressiveImages = on;
    }

    /** Kept only: each page is read whole, then shown. */
    public void setRenderWhileParsing(boolean on) {
        m_renderWhileParsing = on;
    }

    /** White text on black when on. */
    public void setHighContrast(boolean on) {
        m_highcontrast = on;
        setBackground(on ? Color.black : Color.white);
        setForeground(on ? Color.white : Color.black);
    }
}
