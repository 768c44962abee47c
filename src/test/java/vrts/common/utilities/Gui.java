package vrts.common.utilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Drives modal dialogs the way a user would, from a background thread. */
public final class Gui {

    private Gui() {
    }

    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps on a daemon thread (the test thread is blocked in a modal dialog meanwhile). */
    public static Thread driver(Steps steps) {
        Thread t = new Thread(() -> {
            try {
                steps.run();
            } catch (Throwable e) {
                // Close everything, so that the test waiting in a modal dialog goes on and fails.
                e.printStackTrace();
                later(() -> {
                    for (Window w : Window.getWindows()) w.dispose();
                });
            }
        }, "gui-driver");
        t.setDaemon(true);
        t.start();
        return t;
    }

    /** Waits for a showing window whose title is the text or that shows a button with the text. */
    public static Window await(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && (text.equals(title(w)) || button(w, text) != null)) {
                    Thread.sleep(150);
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new IllegalStateException("no window with " + text);
    }

    /** Waits until the window is no longer showing. */
    public static void awaitGone(Window w) throws InterruptedException {
        for (int i = 0; i < 300 && w.isShowing(); i++) Thread.sleep(50);
    }

    /** Waits for a window showing the button and clicks it. */
    public static Thread click(String button) {
        return driver(() -> {
            Window w = await(button);
            later(() -> button(w, button).doClick());
        });
    }

    /** Runs r on the event thread without waiting (r may open a modal dialog). */
    public static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    /** Runs r on the event thread and waits for it. */
    public static void run(Runnable r) {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String title(Window w) {
        return w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
    }

    /** The first showing button with the given text under c, or null. */
    public static AbstractButton button(Container c, String text) {
        for (AbstractButton b : all(c, AbstractButton.class)) {
            if (text.equals(b.getText()) && b.isShowing()) return b;
        }
        return null;
    }

    /** All components of the type under c, in tree order. */
    public static <T> List<T> all(Container c, Class<T> type) {
        List<T> l = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) l.add(type.cast(k));
            if (k instanceof Container) l.addAll(all((Container) k, type));
        }
        return l;
    }

    /** Disposes every window still open. */
    public static void closeAll() {
        run(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }
}
