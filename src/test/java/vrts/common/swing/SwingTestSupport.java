package vrts.common.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import example.MultiViewPaneExample;

/**
 * Helpers for the swing tests: run on the event thread, show a pane in a frame,
 * act on a modal dialog once it shows, find components.
 */
public final class SwingTestSupport
{
	private SwingTestSupport()
	{
	}

	public static <T> T onEdt(Callable<T> task) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				result.set(task.call());
			}
			catch (Exception e)
			{
				error.set(e);
			}
		});
		if (error.get() != null)
			throw error.get();
		return result.get();
	}

	public static void runOnEdt(Runnable task) throws Exception
	{
		SwingUtilities.invokeAndWait(task);
	}

	public static JFrame show(Component c) throws Exception
	{
		return onEdt(() -> {
			JFrame frame = new JFrame("test");
			frame.getContentPane().add(c);
			frame.setSize(700, 400);
			frame.setVisible(true);
			return frame;
		});
	}

	/**
	 * Waits (off the event thread) for the next visible dialog whose title contains the text,
	 * then runs the action on the event thread.
	 */
	public static Thread whenDialogShows(String title, Consumer<Dialog> action)
	{
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 15000;
			while (System.currentTimeMillis() < end)
			{
				for (Window w : Window.getWindows())
				{
					if (w instanceof Dialog && w.isShowing()
						&& String.valueOf(((Dialog) w).getTitle()).contains(title))
					{
						try
						{
							Thread.sleep(200);
							SwingUtilities.invokeAndWait(() -> action.accept((Dialog) w));
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						return;
					}
				}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
		return t;
	}

	public static <T extends Component> List<T> find(Container root, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents())
		{
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(find((Container) c, type));
		}
		return found;
	}

	/** The first showing component of the type. */
	public static <T extends Component> T showing(Container root, Class<T> type)
	{
		for (T c : find(root, type))
			if (c.isShowing())
				return c;
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** The button with the text, a showing one first. */
	public static AbstractButton button(Container root, String text)
	{
		AbstractButton hidden = null;
		for (AbstractButton b : find(root, AbstractButton.class))
			if (text.equals(b.getText()))
			{
				if (b.isShowing())
					return b;
				hidden = (hidden == null) ? b : hidden;
			}
		if (hidden != null)
			return hidden;
		throw new AssertionError("no button " + text);
	}

	/** Drops the example model's saved table layout and sort. */
	public static void clearExamplePreferences() throws BackingStoreException
	{
		Preferences prefs = Preferences.userNodeForPackage(MultiViewPaneExample.FilesTableModel.class).node("JVTable");
		prefs.removeNode();
	}

	public static void dispose(Window w) throws Exception
	{
		if (w != null)
			runOnEdt(w::dispose);
	}
}
