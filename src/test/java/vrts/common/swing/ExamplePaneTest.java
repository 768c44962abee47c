package vrts.common.swing;

import static vrts.common.swing.SwingTestSupport.*;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import example.MultiViewPaneExample.FilesTableModel;

/**
 * Base of the tests on the example's files table in a JVMultiViewPane: the table's saved layout
 * and sort are dropped before and after each test, and the frame the test showed is closed.
 */
public abstract class ExamplePaneTest
{
	protected JFrame frame;

	@BeforeEach
	protected void clearPreferences() throws Exception
	{
		clearExamplePreferences();
	}

	@AfterEach
	protected void closeFrame() throws Exception
	{
		dispose(frame);
		clearExamplePreferences();
	}

	/** Shows a new pane of the example's files in the frame. */
	protected JVMultiViewPane showPane() throws Exception
	{
		JVMultiViewPane pane = onEdt(() -> new JVMultiViewPane(new FilesTableModel()));
		frame = show(pane);
		return pane;
	}
}
