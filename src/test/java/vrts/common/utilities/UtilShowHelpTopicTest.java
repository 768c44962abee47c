/*
 * Opens help topics through Util.showHelpTopic and checks which page the shared help viewer shows,
 * by finding the VxHTMLWindow in the viewer window and reading its URL. A topic the map lacks
 * should fall back to the help set's overview page. The viewer's error log is captured in log and
 * must stay empty. The @AfterEach hook resets the combined help sets on the event thread.
 */
package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.help.viewer.VxHTMLWindow;
import vrts.help.viewer.VxHelpViewer;
import vrts.help.viewer.VxTrace;

/** Job 5: in-app help opens the viewer on the help set Util maps the id to, at the topic. */
class UtilShowHelpTopicTest {
    /**
     * A shared instance, so each showHelpTopic call acts on this same viewer and window.
     */
    VxHelpViewer viewer = (VxHelpViewer) VxHelpViewer.getInstance();
    ByteArrayOutputStream log = new ByteArrayOutputStream();

    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> Util.setCombinedHelpSets(null)); // closes the viewer, unloads the help sets
    }

    String page() throws Exception {
        // Each empty invokeAndWait returns only after everything queued before it on the event
        // thread has run, so the URL is read after the viewer has handled the request.
        for (int i = 0; i < 3; i++)
            SwingUtilities.invokeAndWait(() -> { });
        return find(viewer.getViewerWindow()).getURL().toString();
    }

    static VxHTMLWindow find(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof VxHTMLWindow)
                return (VxHTMLWindow) child;
            // Depth-first search; the match found in a child container is looked up again to
            // return it, and null means no VxHTMLWindow exists anywhere below c.
            if (child instanceof Container && find((Container) child) != null)
                return find((Container) child);
        }
        return null;
    }

    @Test
    void showsTopicsOfTheMappedHelpSets() throws Exception {
        // Viewer errors go into log, which the last assertion expects to be empty.
        VxTrace.setErrorLogFile(new PrintStream(log, true));
        Util.showHelpTopic("Main", "ExportCustomFilters", null);
        // The page must come from the nbu_sa.vxa archive inside a jar: URL and be named after the
        // topic id.
        assertTrue(page().matches("jar:file:.*/vrts/nbvsm_l10n/en/help/nbu_sa\\.vxa!/ExportCustomFilters\\.html"), page());
        Window w = viewer.getViewerWindow();
        assertTrue(w.isShowing());

        Util.showHelpTopic("Oracle", "IDD_RS6_RECOV_LIMITS", null);
        assertTrue(page().endsWith("/NBOracle.vxa!/IDD_RS6_RECOV_LIMITS.html"), page());

        // a topic the map lacks: the viewer shows the help set's contents root
        Util.showHelpTopic("Oracle", "IDD_NO_SUCH_TOPIC", null);
        assertTrue(page().endsWith("/NBOracle.vxa!/NBOracle_overview.html"), page());
        assertEquals("", log.toString());
    }
}
