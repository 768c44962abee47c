/*
 * Exercises the help viewer singleton on the sample help set through its Swing components. find
 * walks the window's component tree depth first by type and optional tool tip, click presses an
 * enabled button by tool tip, and page reports the shown URL after flushing the event queue. The
 * long test moves through contents, history, index, in-page find, link following with sync, the
 * error status and hiding tabs. The others cover failing help sets, a map file with a blank line
 * and a modal AWT owner, with the viewer closed before and after each test.
 */
package vrts.help.viewer;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 1: the viewer on a help set, its tabs and page tools, and its errors for bad help sets. */
class VxHelpViewerTest {
    /**
     * The path is relative to the working folder, so tests run from the project root;
     * SearchViewTest copies the files beside it.
     */
    static final File SAMPLE = new File("src/test/resources/vrts/help/viewer/sample/sample.vxh");
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    VxHelpViewer viewer = (VxHelpViewer) VxHelpViewer.getInstance();

    VxHelpViewerTest() {
        VxTrace.setErrorLogFile(new PrintStream(log, true)); // errors to the log, not to modal dialogs
    }

    @BeforeEach
    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> viewer.closeHelpViewer());
    }

    /**
     * Three empty invokeAndWait passes let event-thread work that posts further work settle; one
     * pass waits only for events already queued.
     */
    static void flush() throws Exception {
        for (int i = 0; i < 3; i++)
            SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Returns the first match in depth-first order, testing a child before descending into it, or
     * null when nothing matches; a non-null text must equal the component's tool tip.
     */
    static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((javax.swing.JComponent) child).getToolTipText())))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    String page() throws Exception {
        flush();
        return find(viewer.getViewerWindow(), VxHTMLWindow.class, null).getURL().toString();
    }

    void click(String toolTip) throws Exception {
        AbstractButton b = find(viewer.getViewerWindow(), AbstractButton.class, toolTip);
        // doClick does nothing on a disabled button, so the assert names the button here instead
        // of leaving a later page check to fail.
        assertTrue(b.isEnabled(), toolTip);
        SwingUtilities.invokeAndWait(b::doClick);
    }

    @Test
    void opensTopicAndNavigates() throws Exception {
        assertTrue(viewer.initializeHelp(SAMPLE.getPath()));
        viewer.displayHelpTopic("backup_html_schedule");
        assertTrue(page().endsWith("/backup.html#schedule"), page());
        VxHTMLWindow html = find(viewer.getViewerWindow(), VxHTMLWindow.class, null);

        // Contents tab: select "Restoring files"
        JTree tree = find(viewer.getViewerWindow(), JTree.class, null);
        SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(3));
        assertTrue(page().endsWith("/restore.html#top"), page());

        // Back and Forward
        click("Back");
        assertTrue(page().endsWith("/backup.html#schedule"), page());
        click("Forward");
        assertTrue(page().endsWith("/restore.html#top"), page());

        // Index tab: open the second topic under "backup"
        IndexView index = find(viewer.getViewerWindow(), IndexView.class, null);
        JList list = find(index, JList.class, null);
        SwingUtilities.invokeAndWait(() -> {
            // Selecting in the list and then firing the text field's action opens the selected
            // topic, as pressing Enter would.
            list.setSelectedIndex(2);
            find(index, JTextField.class, null).postActionEvent();
        });
        assertTrue(page().endsWith("/backup.html#schedule"), page());

        // Find, Find Next, Find Previous in the page
        int first = html.find("backup", false);
        assertTrue(first >= 0);
        int next = html.findNext();
        assertTrue(next > first);
        assertEquals(first, html.findPrevious());
        assertEquals(-1, html.find("no such words", false));

        // Sync: a page reached by a link is found in the contents
        URL overview = new URL(html.getURL(), "overview.html#top"); // a link of the page
        // An ACTIVATED hyperlink event is fired by hand so the page changes as a user click would,
        // leaving no tree selection until Sync.
        SwingUtilities.invokeAndWait(() -> html.getHTMLPane().fireHyperlinkUpdate(
                new HyperlinkEvent(html.getHTMLPane(), HyperlinkEvent.EventType.ACTIVATED, overview)));
        assertTrue(page().endsWith("/overview.html#top"), page());
        assertNull(tree.getSelectionPath());
        click("Synchronize with Contents");
        assertNotNull(tree.getSelectionPath(), log.toString());
        assertEquals("Sample Help", tree.getSelectionPath().getLastPathComponent().toString());

        // a page that cannot be read: the error status (and the error page)
        URL missing = new URL(html.getURL(), "missing.html");
        SwingUtilities.invokeAndWait(() -> html.loadPage(missing, null));
        flush();
        // Child 2 of the frame's content pane is taken as the status label, so this depends on the
        // order of the content pane's children.
        JLabel status = (JLabel) ((JFrame) viewer.getViewerWindow()).getContentPane().getComponent(2);
        assertEquals("Error loading the page", status.getText());

        // Hide and show the tabs
        click("Hide Tabs");
        // isShowing is false when any parent is hidden, so it follows the tab pane, not only the
        // tree's own visibility flag.
        assertFalse(tree.isShowing());
        click("Show Tabs");
        assertTrue(tree.isShowing());
    }

    @Test
    void badHelpSetsGiveViewerErrors(@TempDir Path dir) throws Exception {
        // initializeHelp returns false and writes to the log instead of opening dialogs, so the
        // error code can be read back from log.
        assertFalse(viewer.initializeHelp(dir.resolve("missing.vxh").toString()));
        assertTrue(log.toString().contains("V-23-15"), log.toString());

        Path bad = dir.resolve("bad.vxh");
        Files.writeString(bad, "<?xml version=\"1.0\"?>\n<vxhelp type=\"slave\">\n</vxhelp>\n");
        assertFalse(viewer.initializeHelp(bad.toString()));
        assertTrue(log.toString().contains("V-23-5"), log.toString());
        assertFalse(log.toString().contains("V-23-6"), log.toString()); // the only error
    }

    @Test
    void mapFileWithBlankLineOpens(@TempDir Path dir) throws Exception {
        Path vxh = SearchViewTest.copySample(dir), map = dir.resolve("sample_map.txt");
        // Inserts a whitespace-only line before the backup_html_top entry; the map must still load
        // and map its topics.
        Files.writeString(map, Files.readString(map).replace("backup_html_top=", "  \nbackup_html_top="));
        assertTrue(viewer.initializeHelp(vxh.toString()), log.toString());
        viewer.displayHelpTopic("restore_html_top");
        assertTrue(page().endsWith("/restore.html#top"), page());
    }

    @Test
    void opensOverModalAwtDialog() throws Exception {
        assertTrue(viewer.initializeHelp(SAMPLE.getPath()));
        // A modal AWT Dialog with no owner frame becomes the parent, and the viewer window must be
        // owned by it.
        java.awt.Dialog owner = new java.awt.Dialog((java.awt.Frame) null, true);
        try {
            viewer.setParentWindow(owner);
            viewer.displayHelpTopic("backup_html_top");
            assertSame(owner, viewer.getViewerWindow().getOwner());
        } finally {
            // Closing and clearing the parent in finally gives later tests on the shared viewer an
            // unowned window.
            SwingUtilities.invokeAndWait(() -> viewer.closeHelpViewer());
            viewer.setParentWindow(null);
            owner.dispose();
        }
    }
}
