/*
 * Covers BaseMgmt's busy worker and image button, ExportAction and PrintPreviewAction. Mgmt is a
 * BaseMgmt with empty abstract members, used to reach startBusyWorker. Table supplies a fixed
 * two-column, two-row table, and TARGET exposes it to ExportAction as an Exportable. export() sets
 * up a Gui.driver script that waits for the export window, picks the file and answers a question
 * if one is expected, then fires the action on the event thread. The print test sizes a 300-row
 * JVTable and compares the page label in the preview window with the page count of the table's
 * print data.
 */
package vrts.common.utilities.framework;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.BitSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFileChooser;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vrts.common.swing.BusyWorker;
import vrts.common.swing.JVTable;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.Gui;

/** Job 7: management panes run busy work, export a table as text to a file, and preview it for print. */
class FrameworkTest {

    @AfterEach
    void close() {
        Gui.closeAll();
    }

    /**
     * Each override does nothing or returns null, which is enough to construct a BaseMgmt and use
     * its inherited helpers.
     */
    static class Mgmt extends BaseMgmt {
        Mgmt() { super(new UIArgumentSupplierAdapter() { }, null); }
        protected void doAction(String cmd) { }
        public void refreshDisplay(BitSet changes, boolean forceReload, boolean selectFocus) { }
        public JToolBar getToolBar() { return null; }
        public JMenuBar getMenuBar() { return null; }
        public Object[] getSelectedObjects() { return null; }
        public Object getSelectedObject() { return null; }
        protected void resetMenuAndToolbarWidgets(boolean objectSelected) { }
    }

    @Test
    void busyWorkRunsInTheBackgroundAndReportsItsResult() throws Exception {
        Mgmt mgmt = new Mgmt();
        assertTrue(mgmt.getPanel() instanceof UIComponent);
        assertNotNull(mgmt.getMessageDisplayer());
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[2];
        Gui.run(() -> mgmt.startBusyWorker(new BusyWorker() {
            // Records the worker thread's name and returns start + " done", so "job" becomes "job
            // done".
            public Object startWork(Object start) { result[0] = Thread.currentThread().getName(); return start + " done"; }
            public void workFinished(Object r) { result[1] = r; done.countDown(); }
            public void workInterrupted() { }
        }, "job"));
        // Waits up to 10 seconds for workFinished, which counts the latch down after storing the
        // result.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("job done", result[1]);
        // A thread name other than "main" shows the work did not run on the test thread.
        assertNotEquals("main", result[0]);
    }

    static class Table extends AbstractTableTransferable {
        public String getTitle() { return "Drives"; }
        public int getColumnCount() { return 2; }
        public String getColumnName(int c) { return c == 0 ? "Name" : "Density"; }
        public int getRowCount() { return 2; }
        /**
         * Builds the row array on each call and indexes it by row, then by column.
         */
        public String getStringValueAt(int r, int c) { return new String[][] {{"drive0", "hcart"}, {"drive1", "dlt"}}[r][c]; }
        public int[] getSelectedRows() { return new int[] {1}; }
    }

    static final Exportable TARGET = new Exportable() {
        public boolean isExportable() { return true; }
        public Transferable getTransferable() { return new Table(); }
    };

    /** Runs the export, choosing out in its file chooser and giving the answer to its question, if any. */
    static void export(ExportAction action, File out, String answer) throws Exception {
        Gui.driver(() -> {
            Window w = Gui.await(vrts.shared.LocalizedConstants.TT_Export);
            Gui.later(() -> {
                JFileChooser chooser = Gui.all(w, JFileChooser.class).get(0);
                chooser.setSelectedFile(out);
                // Acts as pressing the chooser's approve button, closing it with out selected.
                chooser.approveSelection();
            });
            // A null answer means no question window is expected.
            if (answer != null) {
                Window question = Gui.await(answer);
                Gui.later(() -> Gui.button(question, answer).doClick());
            }
        });
        // Triggers the action directly, with no event.
        Gui.run(() -> action.actionPerformed(null));
    }

    @Test
    void exportWritesTheTableAsTextToTheChosenFile(@TempDir File dir) throws Exception {
        File out = new File(dir, "drives.txt");
        ExportAction action = new ExportAction(() -> TARGET, new Frame());
        // The enabled flag is computed here from TARGET, which reports itself exportable.
        action.updateEnabledState();
        assertTrue(action.isEnabled());
        export(action, out, null);
        // Polls up to 100 times, 50 ms apart, in case the file is written after the action
        // returns.
        for (int i = 0; i < 100 && !out.exists(); i++) Thread.sleep(50);
        String text = Files.readString(out.toPath());
        assertTrue(text.contains("Drives"), text);
        // (?s) lets .* span lines; each row's cells are separated by one or more spaces, and rows
        // must appear in order.
        assertTrue(text.matches("(?s).*Name +Density.*drive0 +hcart.*drive1 +dlt.*"), text);
    }

    @Test
    void exportIntoAMissingFolderAsksToCreateIt(@TempDir File dir) throws Exception {
        // The exp folder does not exist in the fresh temp directory, so the export has to ask
        // whether to create it.
        File out = new File(dir, "exp/clients.txt");
        ExportAction action = new ExportAction(() -> TARGET, new Frame());
        // The answer is both the question window's title and the button clicked; "No" must leave
        // the folder absent, and "Yes" must create it and write the file.
        for (String answer : new String[] {"No", "Yes"}) {
            export(action, out, answer);
            assertEquals(answer.equals("Yes"), out.getParentFile().isDirectory(), answer);
        }
        for (int i = 0; i < 100 && !out.exists(); i++) Thread.sleep(50);
        assertTrue(Files.readString(out.toPath()).contains("Drives"));
    }

    @Test
    void printPreviewPagesThroughALongTable() throws Exception {
        DefaultTableModel model = new DefaultTableModel(new String[] {"Job", "State"}, 0);
        for (int i = 0; i < 300; i++) model.addRow(new Object[] {"job" + i, "done"});
        JVTable table = new JVTable(model);
        Gui.run(() -> {
            // The table is never put in a window, so it and its header are given their preferred
            // sizes here before printing is measured.
            table.setSize(table.getPreferredSize());
            table.getTableHeader().setSize(table.getTableHeader().getPreferredSize());
        });
        PrintPreviewAction action = new PrintPreviewAction(() -> table, new Frame());
        action.updateEnabledState();
        assertTrue(action.isEnabled());
        String[] pages = new String[2];
        Gui.driver(() -> {
            Window w = Gui.await(LocalizedConstants.ST_PrintPreview);
            Gui.run(() -> {
                pages[0] = Gui.all(w, CommonLabel.class).stream().map(CommonLabel::getText)
                        .filter(t -> t.contains("of")).findFirst().orElse("");
                // The page count comes from the table's print data for the page format built from
                // the print settings.
                pages[1] = ((PrintJTable) table.getPrintData(PrintSettings.getPageFormatFromAttributeSet())).getNumberOfPages() + "";
            });
            // Disposing the preview window lets the action below return.
            Gui.later(w::dispose);
        });
        Gui.run(() -> action.actionPerformed(null));
        int n = Integer.parseInt(pages[1]);
        assertTrue(n > 1, "300 rows need more than one page");
        // The preview's page label must be FMT_OF_PAGE formatted with that same page count.
        assertEquals(vrts.shared.utilities.SharedUtil.format(LocalizedConstants.FMT_OF_PAGE, n), pages[0]);
    }

    @Test
    void toolBarButtonShowsItsBorderWhileThePointerIsOverIt() throws Exception {
        Gui.run(() -> {
            CommonImageButton button = BaseMgmt.createImageButton("next", "Next", vrts.shared.LocalizedConstants.URL_Gs_next, null);
            Border away = button.getBorder();
            // Entering at (2,2) must swap in another border object; exiting must restore the very
            // same original one.
            button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_ENTERED, 0, 0, 2, 2, 0, false));
            assertNotSame(away, button.getBorder());
            button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_EXITED, 0, 0, 90, 90, 0, false));
            assertSame(away, button.getBorder());
        });
    }
}
