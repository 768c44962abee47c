package vrts.common.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import example.MultiViewPaneExample;
import vrts.common.utilities.Gui;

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
		return Gui.all(root, type);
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

	/** Clicks the table's header over the column, as the mouse does. */
	public static void clickHeader(JTable table, int column) throws Exception
	{
		runOnEdt(() -> {
			JTableHeader header = table.getTableHeader();
			Rectangle r = header.getHeaderRect(column);
			header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0,
				InputEvent.BUTTON1_DOWN_MASK, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
		});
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
