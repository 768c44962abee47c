/*
 * Checks the help viewer's Search tab on a copy of the sample help set. search fills the text
 * field, hands a key release to the field's listeners, sets match case and clicks Search, then
 * reads the result titles. One test waits for the in-memory index, one uses an index written
 * beforehand by LuceneSearchDataGenerator, and one checks a keyword's hit vector after finalize.
 * The viewer is the shared singleton, closed before and after each test, and its errors go to a
 * byte log.
 */
package vrts.help.viewer;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vrts.help.viewer.lucene.LuceneSearchDataGenerator;

/** Job 2: the Search tab finds pages by words, from an index built in memory or from a prebuilt one. */
class SearchViewTest {
    VxHelpViewer viewer = (VxHelpViewer) VxHelpViewer.getInstance();
    /**
     * Collects the viewer's error output; searchesInMemoryIndex requires it to stay empty.
     */
    ByteArrayOutputStream log = new ByteArrayOutputStream();

    SearchViewTest() {
        VxTrace.setErrorLogFile(new PrintStream(log, true));
    }

    @BeforeEach
    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> viewer.closeHelpViewer());
    }

    static Path copySample(Path dir) throws Exception {
        // Copies every file beside the sample .vxh into dir, so a test can change or delete pages
        // without touching the resources.
        for (File f : VxHelpViewerTest.SAMPLE.getParentFile().listFiles())
            if (f.isFile())
                Files.copy(f.toPath(), dir.resolve(f.getName()));
        return dir.resolve("sample.vxh");
    }

    /** Types the words into the Search tab, clicks Search and returns the titles found. */
    String search(String words, boolean matchCase) throws Exception {
        SearchView view = VxHelpViewerTest.find(viewer.getViewerWindow(), SearchView.class, null);
        SwingUtilities.invokeAndWait(() -> {
            view.m_searchText.setText(words);
            // setText fires no key events, so a KEY_RELEASED event is handed to each key listener
            // directly, as typing would.
            KeyEvent typed = new KeyEvent(view.m_searchText, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a');
            for (java.awt.event.KeyListener l : view.m_searchText.getKeyListeners())
                l.keyReleased(typed);
            view.m_matchCase.setSelected(matchCase);
            view.m_searchButton.doClick();
        });
        // Lets queued event-thread work finish so the results table is filled before it is read.
        VxHelpViewerTest.flush();
        StringBuilder titles = new StringBuilder();
        // Each title is followed by ';', so one hit gives "Title;" and no hits give an empty
        // string.
        for (int i = 0; i < view.m_resultTableModel.getRowCount(); i++)
            titles.append(view.m_resultTableModel.getValueAt(i, 0)).append(';');
        return titles.toString();
    }

    @Test
    void searchesInMemoryIndex(@TempDir Path dir) throws Exception {
        assertTrue(viewer.initializeHelp(copySample(dir).toString()));
        viewer.displayHelpTopic("overview_html_top");
        // the index is built by a background thread that starts with the viewer
        for (long end = System.currentTimeMillis() + 10000; search("schedule", false).isEmpty()
                && System.currentTimeMillis() < end; )
            Thread.sleep(100);
        assertEquals("Backing up files;", search("schedule", false));
        VxHTMLWindow html = VxHelpViewerTest.find(viewer.getViewerWindow(), VxHTMLWindow.class, null);
        assertTrue(html.getURL().toString().contains("/backup.html"));
        assertEquals(1, html.getHTMLPane().getHighlighter().getHighlights().length); // the word, not "Scheduling"
        assertEquals("Restoring files;", search("client", false));
        // With match case on, upper-case CLIENT finds nothing, while lower-case client found the
        // restore page above.
        assertEquals("", search("CLIENT", true));
        assertEquals("", log.toString());
    }

    @Test
    void searchesPrebuiltIndex(@TempDir Path dir) throws Exception {
        Path vxh = copySample(dir);
        // Writes the index folders beside the pages in dir before the viewer opens the help set.
        assertTrue(new LuceneSearchDataGenerator(dir.toString(), "enu").generate());
        Files.delete(dir.resolve("backup.html")); // the index, not the pages, answers the search
        assertTrue(viewer.initializeHelp(vxh.toString()));
        viewer.displayHelpTopic("overview_html_top");
        // The title still comes back after backup.html is gone, so the title must be stored in the
        // index itself.
        assertEquals("Backing up files;", search("storage", false));
    }

    @Test
    void hitsOutliveTheirKeyWord() {
        SearchKeyWord word = new SearchKeyWord("backup".toCharArray());
        word.addHitInfo(new KeyWordHit());
        // Takes the hit vector before finalize, then checks that its one hit is still there.
        java.util.Vector hits = word.getHits();
        word.finalize(); // as the collector does once the keyword is dropped
        assertEquals(1, hits.size());
    }
}
