package vrts.schedulingservice.schedui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import vrts.common.swing.SwingTestSupport;
import vrts.common.utilities.Gui;

/** Small Swing helpers for the scheduling UI tests. */
public final class SchedGui {

    private SchedGui() {
    }

    /** Runs on the event thread and returns the result. */
    public static <T> T edt(Callable<T> c) throws Exception {
        return SwingTestSupport.onEdt(c);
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
        return Gui.all(c, k);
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

    /** The date at the start of that day (month 1-based) in the default time zone. */
    public static Date day(int y, int m, int d) {
        return new GregorianCalendar(y, m - 1, d).getTime();
    }

    /** Shows the component in a packed frame (call on the event thread). */
    public static JFrame frame(Component c) {
        JFrame f = new JFrame();
        f.add(c);
        f.pack();
        f.setVisible(true);
        return f;
    }

    /** The calendar event of a click on that day (month 0-based), as the calendar sends it. */
    public static int click(int year, int month, int day) {
        return 0x1000000 | year << 9 | month << 5 | day;
    }

    public static void disposeAll() {
        Gui.closeAll();
    }
}
