/*
 * Exercises a UIComponent's message pane and busy worker, a busy dialog, and an input blocker,
 * each in a shown frame. Tests move work onto the event thread through onEdt and runOnEdt.
 * Worker's latches let the test thread wait for the worker's start and callbacks. The frame a test
 * shows is disposed after it.
 */
package vrts.common.swing;

import static org.junit.jupiter.api.Assertions.*;
import static vrts.common.swing.SwingTestSupport.*;

import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractAction;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.utilities.MultilineLabel;
import vrts.common.utilities.framework.UIComponent;
import vrts.shared.utilities.Interruptible;

/**
 * Job 9: a UIComponent's message pane shows and extends messages (also the scrolled message
 * pane), and its busy animation runs a BusyWorker that can be interrupted.
 */
class MessagePaneAndBusyTest
{
	/**
	 * Set by each test that shows a frame so close can dispose it; dispose skips null.
	 */
	private JFrame frame;

	@AfterEach
	void close() throws Exception
	{
		dispose(frame);
	}

	@Test
	void messagesAreShownAndAppended() throws Exception
	{
		UIComponent ui = onEdt(() -> {
			UIComponent c = new UIComponent();
			c.setContent(new JLabel("content"));
			return c;
		});
		frame = show(ui);
		JVMessageDisplayPane pane = (JVMessageDisplayPane) ui.getMessageDisplayer();
		// showMessage returns a context whose append adds lines; the expected text ends every
		// line, the last included, with a newline.
		MessageDisplayContext context = onEdt(() -> pane.showMessage("first", "Title"));
		runOnEdt(() -> context.append(new String[] {"second", "third"}));
		assertTrue(onEdt(pane::isShowing));
		assertEquals("first\nsecond\nthird\n", onEdt(() -> find(pane, JTextArea.class).get(0).getText()));

		// A scrolled message on the same pane adds a second frame, whose text areas hold the
		// summary and the details in that order.
		runOnEdt(() -> JVScrolledMessagePane.showMessage(pane, "summary", "details", "Errors", 0));
		assertEquals(2, (int) onEdt(pane::getFrameCount));
		String texts = onEdt(() -> {
			StringBuilder sb = new StringBuilder();
			for (JTextArea t : find(find(pane, JVScrolledMessagePane.class).get(0), JTextArea.class))
				sb.append(t.getText()).append('|');
			return sb.toString();
		});
		assertEquals("summary|details|", texts);

		// Clearing must remove both frames and hide the pane.
		runOnEdt(pane::clearMessagePane);
		assertEquals(0, (int) onEdt(pane::getFrameCount));
		assertFalse(onEdt(pane::isShowing));
	}

	/** Waits in startWork until released or interrupted; records the callbacks. */
	static class Worker implements BusyWorker
	{
		/**
		 * started is counted when startWork begins, release lets it return, and done is counted by
		 * either callback.
		 */
		final CountDownLatch started = new CountDownLatch(1);
		final CountDownLatch release = new CountDownLatch(1);
		final CountDownLatch done = new CountDownLatch(1);
		/**
		 * Volatile because a callback thread writes it and the test thread reads it.
		 */
		volatile String result = "";

		public Object startWork(Object data)
		{
			started.countDown();
			try
			{
				// The result of await is ignored, so after ten seconds without release the work
				// still returns its done value; only an interrupt makes it return null.
				release.await(10, TimeUnit.SECONDS);
			}
			catch (InterruptedException e)
			{
				return null;
			}
			return data + " done";
		}

		public void workFinished(Object value)
		{
			result = "finished " + value;
			done.countDown();
		}

		public void workInterrupted()
		{
			result = "interrupted";
			done.countDown();
		}
	}

	@Test
	void busyWorkerRunsAndCanBeInterrupted() throws Exception
	{
		UIComponent ui = onEdt(UIComponent::new);
		frame = show(ui);

		Worker finishing = new Worker();
		onEdt(() -> ui.startBusyWorker(finishing, "copy"));
		assertTrue(finishing.started.await(5, TimeUnit.SECONDS));
		// While the first worker waits, exactly one BusyAnimation must be in the frame's layered
		// pane.
		assertEquals(1, (int) onEdt(() -> find(frame.getLayeredPane(), BusyAnimation.class).size()));
		finishing.release.countDown();
		assertTrue(finishing.done.await(5, TimeUnit.SECONDS));
		assertEquals("finished copy done", finishing.result);

		Worker stopped = new Worker();
		// The Interruptible returned here is interrupted from the event thread, which must lead to
		// workInterrupted, not workFinished.
		Interruptible work = onEdt(() -> ui.startBusyWorker(stopped, "move"));
		assertTrue(stopped.started.await(5, TimeUnit.SECONDS));
		runOnEdt(work::interrupt);
		assertTrue(stopped.done.await(5, TimeUnit.SECONDS));
		assertEquals("interrupted", stopped.result);
		// The pause gives the animation time to be removed after the callback before it is
		// counted.
		Thread.sleep(300);
		assertEquals(0, (int) onEdt(() -> find(frame.getLayeredPane(), BusyAnimation.class).size()));
	}

	@Test
	void busyDialogHiddenAtOnceNeverShows() throws Exception
	{
		frame = show(new JLabel("content"));
		BusyAnimation busy = onEdt(() -> new BusyAnimation(frame, "Loading"));
		// hidePane is called at once; the 500 ms pause lets any delayed showing happen before the
		// windows are scanned.
		runOnEdt(busy::hidePane);
		Thread.sleep(500);
		boolean shown = false;
		for (Window w : Window.getWindows())
			if (onEdt(() -> w.isShowing() && !find(w, MultilineLabel.class).isEmpty()
				&& "Loading".equals(find(w, MultilineLabel.class).get(0).getText())))
			{
				shown = true;
				// A busy dialog found here is disposed so it does not outlast the test.
				dispose(w);
			}
		assertFalse(shown, "the busy dialog stays up after hidePane");
	}

	@Test
	void blockerRunsBoundKeyAndBeepsOnceForOthers() throws Exception
	{
		frame = show(new JLabel("content"));
		StringBuilder ran = new StringBuilder();
		InputBlocker blocker = onEdt(() -> {
			InputBlocker b = new InputBlocker();
			frame.setGlassPane(b);
			b.setVisible(true);
			// Escape is bound to the cancel action; the beep action is replaced in the action map
			// so beeps are recorded, not sounded.
			b.addAction(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel", new AbstractAction()
			{
				public void actionPerformed(ActionEvent e)
				{
					ran.append("cancel ");
				}
			});
			b.getActionMap().put("beep", new AbstractAction()
			{
				public void actionPerformed(ActionEvent e)
				{
					ran.append("beep ");
				}
			});
			return b;
		});
		// Robot keys go to the focus owner, so the test waits up to five seconds for the blocker
		// to take focus.
		for (int i = 0; i < 50 && !onEdt(blocker::isFocusOwner); i++)
			Thread.sleep(100);
		Robot robot = new Robot();
		robot.setAutoDelay(30);
		for (int key : new int[] {KeyEvent.VK_ESCAPE, KeyEvent.VK_F5, KeyEvent.VK_A})
		{
			robot.keyPress(key);
			robot.keyRelease(key);
		}
		robot.waitForIdle();
		// Escape runs cancel; F5 and A each beep exactly once, so a key's press and release
		// together give a single beep.
		assertEquals("cancel beep beep ", ran.toString());
	}
}
