package vrts.schedulingservice.schedui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Small Swing helpers for the scheduling UI tests. */
public final class SchedGui {

    private SchedGui() {
    }

    /** Runs on the event thread and returns the result. */
    public static <T> T edt(Callable<T> c) throws Exception {
        AtomicReference<T> r = new AtomicReference<>();
        AtomicReference<Exception> ex = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                r.set(c.call());
            } catch (Exception e) {
                ex.set(e);
            }
        });
        if (ex.get() != null)
            throw ex.get();
        return r.get();
    }

    public static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Runs later on the event thread (for actions that open a modal dialog). */
    public static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    public static void waitFor(String what, BooleanSupplier cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            final boolean[] ok = new boolean[1];
            SwingUtilities.invokeAndWait(() -> ok[0] = cond.getAsBoolean());
            if (ok[0])
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(50);
        }
    }

    public static <T> List<T> all(Container c, Class<T> k) {
        List<T> r = new ArrayList<>();
        for (Component x : c.getComponents()) {
            if (k.isInstance(x))
                r.add(k.cast(x));
            if (x instanceof Container)
                r.addAll(all((Container) x, k));
        }
        return r;
    }

    public static <T> T find(Container c, Class<T> k) {
        List<T> r = all(c, k);
        return r.isEmpty() ? null : r.get(0);
    }

    public static AbstractButton button(Container c, String text) {
        for (AbstractButton b : all(c, AbstractButton.class))
            if (text.equals(b.getText()))
                return b;
        return null;
    }

    /** The showing window of that class, or null. */
    public static <T extends Window> T showing(Class<T> k) {
        for (Window w : Window.getWindows())
            if (k.isInstance(w) && w.isShowing())
                return k.cast(w);
        return null;
    }

    /** Waits for a showing modal error box, returns its message and closes it. */
    public static String takeMessage() throws Exception {
        waitFor("message box", () -> showing(MessageDialog.class) != null);
        return edt(() -> {
            MessageDialog d = showing(MessageDialog.class);
            String m = String.valueOf(find(d, JOptionPane.class).getMessage());
            d.dispose();
            return m;
        });
    }

    /** The calendar event of a click on that day (month 0-based), as the calendar sends it. */
    public static int click(int year, int month, int day) {
        return 0x1000000 | year << 9 | month << 5 | day;
    }

    public static void disposeAll() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }
}
