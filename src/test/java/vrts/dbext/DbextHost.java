package vrts.dbext;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.security.auth.Subject;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;

import vrts.common.utilities.CommonTreeNode;
import vrts.common.utilities.Gui;
import vrts.common.utilities.framework.UIArgumentSupplierAdapter;
import vrts.nbu.client.JBP.BRPanel;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.JBPConfig;
import vrts.nbu.client.JBP.RestorePanel;
import vrts.shared.StandinSession;
import vrts.shared.server.ServerRequest;

/**
 * The host's part for the tests: a session on the stand-in server (its dbext data copied afresh),
 * the client's frame with a Backup or Restore view holding the Oracle and DB2 roots.
 */
public class DbextHost extends UIArgumentSupplierAdapter {

    public static final String NEXT = label(vrts.shared.LocalizedConstants.BTw_Next);
    public static final String FINISH = label(vrts.shared.LocalizedConstants.BT_Finish);

    private final StandinSession session;
    public final JFrame frame = new JFrame("Backup, Archive and Restore");
    public final JBPConfig config = new JBPConfig(this, "dbhost");
    public BRPanel panel;
    public BROracleRootNode oracle;
    public vrts.dbext.db2.DB2RootNode db2;

    public DbextHost(boolean restore) throws Exception {
        session = new StandinSession();
        resetData(new File(session.server.getDataDir(), "dbext").toPath());
        Gui.run(() -> {
            panel = restore ? new RestorePanel(frame, config) : new BRPanel(frame, config);
            oracle = new BROracleRootNode("Oracle", 0, panel);
            db2 = new vrts.dbext.db2.DB2RootNode("DB2", 0, panel);
            panel.addRootNode(oracle);
            panel.addRootNode(db2);
            frame.getContentPane().add(panel);
            frame.setSize(800, 500);
            frame.setVisible(true);
        });
    }

    /** The server's dbext data, as in stubs/standin/data/dbext. */
    static void resetData(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        Path from = new File("stubs/standin/data/dbext").toPath();
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = dir.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(t);
                else
                    Files.copy(p, t);
            }
        }
    }

    public File data(String path) {
        return new File(session.server.getDataDir(), "dbext/" + path);
    }

    public void close() {
        Gui.closeAll();
        session.close();
    }

    /** The tests on a host: the host a test opens is closed after it. */
    public abstract static class Tests {

        protected DbextHost host;

        @AfterEach
        void closeHost() {
            if (host != null)
                host.close();
        }
    }

    // ---- what the user does ----

    /** Expands the root and, in turn, each node of the path below it; gives the last. */
    public BRTreeNode open(BRTreeNode root, String... path) throws InterruptedException {
        BRTreeNode node = root;
        expand(node);
        for (String name : path) {
            node = child(node, name);
            expand(node);
        }
        return node;
    }

    /** Clicks the action button (Backup or Restore) of the view; gives the operation started. */
    public String startAction() {
        String[] op = new String[1];
        Gui.run(() -> op[0] = panel.startAction());
        return op[0];
    }

    /** Expands the node in the tree (it loads its children) and waits until they are there. */
    public void expand(BRTreeNode node) throws InterruptedException {
        Gui.later(() -> panel.getTree().expandNode(node));
        waitFor(() -> node.getNodeSTOArray() != null);
        Gui.run(() -> { });
    }

    /** Selects the node in the tree: the table shows the rows below it. */
    public void show(BRTreeNode node) {
        Gui.run(() -> panel.getTree().selectNode(node));
    }

    /** Clicks the check mark of the table row with the name. */
    public void checkRow(String name) {
        Gui.run(() -> {
            for (int i = 0; i < panel.getTable().getRowCount(); i++) {
                if (panel.getTable().getRowObject(i).getDisplayName().equals(name)) {
                    panel.getTable().toggle(i);
                    return;
                }
            }
            throw new IllegalStateException("no row " + name);
        });
    }

    /** Clicks the check mark of the node in the tree. */
    public void check(BRTreeNode node) {
        Gui.run(() -> panel.getTreePanel().toggle(node));
    }

    public static BRTreeNode child(BRTreeNode node, String name) {
        for (CommonTreeNode c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getText().equals(name))
                return (BRTreeNode) c;
        }
        throw new IllegalStateException("no child " + name + " below " + node.getText());
    }

    public static List<String> children(BRTreeNode node) {
        List<String> names = new ArrayList<>();
        for (CommonTreeNode c = node.getFirstChild(); c != null; c = c.getNextSibling())
            names.add(c.getText());
        return names;
    }

    /** The lines the Backup or Restore action hands to the root. */
    public static Vector<String> selections(BRTreeNode root) {
        Vector<String> v = new Vector<>();
        Gui.run(() -> root.getSelectedObjects(v));
        return v;
    }

    /** The template names the dialog lists. */
    public static List<String> names(Window dialog) {
        List<String> names = new ArrayList<>();
        Gui.run(() -> {
            javax.swing.JTable table = Gui.all(dialog, javax.swing.JTable.class).get(0);
            for (int i = 0; i < table.getRowCount(); i++)
                names.add((String) table.getModel().getValueAt(i, 0));
        });
        return names;
    }

    /** Selects the template and clicks the button (which may open a modal dialog). */
    public static void act(Window dialog, String template, String button) {
        Gui.run(() -> {
            javax.swing.JTable table = Gui.all(dialog, javax.swing.JTable.class).get(0);
            for (int i = 0; i < table.getRowCount(); i++) {
                if (template.equals(table.getModel().getValueAt(i, 0)))
                    table.setRowSelectionInterval(i, i);
            }
        });
        Gui.later(() -> Gui.button(dialog, label(button)).doClick());
    }

    /** A button's text without its mnemonic. */
    public static String label(String text) {
        return text.split("\\|")[0];
    }

    /** Clicks Next until the wizard shows a page of the class. */
    public static <T> T nextTo(vrts.common.utilities.FormattedWizard wizard, Class<T> page) throws InterruptedException {
        for (int i = 0; i < 12 && !page.isInstance(wizard.getCurrentPanel()); i++) {
            Gui.run(() -> Gui.button(wizard, NEXT).doClick());
            Thread.sleep(100);
        }
        Gui.run(() -> { });
        return page.cast(wizard.getCurrentPanel());
    }

    /** The texts a window shows (its labels and lists), one per line. */
    public static String text(java.awt.Window w) {
        StringBuilder sb = new StringBuilder();
        for (vrts.common.utilities.MultilineLabel l : Gui.all(w, vrts.common.utilities.MultilineLabel.class))
            sb.append(l.getText()).append('\n');
        for (javax.swing.JLabel l : Gui.all(w, javax.swing.JLabel.class))
            sb.append(l.getText()).append('\n');
        for (javax.swing.JList<?> l : Gui.all(w, javax.swing.JList.class)) {
            for (int i = 0; i < l.getModel().getSize(); i++)
                sb.append(l.getModel().getElementAt(i)).append('\n');
        }
        return sb.toString();
    }

    /** Waits for the window with the title and clicks its button. */
    public static String answer(String title, String button) throws InterruptedException {
        java.awt.Window w = Gui.await(title);
        String text = text(w);
        Gui.later(() -> Gui.button(w, button).doClick());
        Gui.awaitGone(w);
        return text;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new IllegalStateException("timed out");
            Thread.sleep(50);
        }
    }

    // ---- UIArgumentSupplier ----

    public Frame getFrame() {
        return frame;
    }

    public Subject getSubject() {
        return session.subject;
    }

    public ServerRequest getServerRequest() {
        return session.request;
    }

    public String getServerName() {
        return "localhost";
    }
}
