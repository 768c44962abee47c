/*
 * Runs a custom filter through its life cycle on a shown example pane with the filter bar open:
 * create and apply, show all and reapply, edit, export, import with a name conflict, and delete.
 * After each step it checks the saved filter names and the visible row count. Each dialog is
 * answered by a whenDialogShows watcher started before the call that opens it. Saved filters and
 * table preferences are removed before and after each test, so one run never sees another run's
 * filters.
 */
package vrts.common.swing.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static vrts.common.swing.SwingTestSupport.*;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.MultiViewPaneExample.FilesTableModel;
import vrts.common.swing.FilterScrollBarRenderer;
import vrts.common.swing.JVMultiViewPane;
import vrts.common.swing.JVTable;
import vrts.common.swing.RoundedButton;
import vrts.common.utilities.MultilineImageButton;
import vrts.shared.utilities.PreferencesWriter;
import vrts.shared.utilities.SharedUtil;

/**
 * Job 5: custom filters are saved by name and applied, reapplied from the filter bar, edited,
 * deleted, exported to a file and imported back with the keep-both choice on a name conflict.
 */
class CustomFilterTest
{
	private static final String KEY = "ExampleFilesTable.preference";
	private JFrame frame;
	private JVMultiViewPane pane;
	private JVTable table;
	private FilterScrollBarRenderer bar;

	/**
	 * Removes only this table's KEY node under each host child, leaving other keys in place.
	 */
	private static void clearSavedFilters() throws Exception
	{
		Preferences root = Preferences.userRoot().node("CustomFilter");
		for (String host : root.childrenNames())
			if (root.node(host).nodeExists(KEY))
				root.node(host).node(KEY).removeNode();
		clearExamplePreferences();
	}

	@BeforeEach
	void open() throws Exception
	{
		clearSavedFilters();
		pane = onEdt(() -> {
			JVMultiViewPane p = new JVMultiViewPane(new FilesTableModel());
			p.addFilterToTable();
			return p;
		});
		frame = show(pane);
		table = pane.getTable();
		bar = table.getScrollBar();
		runOnEdt(bar::showPanel);
	}

	@AfterEach
	void close() throws Exception
	{
		dispose(frame);
		clearSavedFilters();
	}

	/** The text field a label names. */
	private static JTextComponent field(Container d, String label)
	{
		// Needs an exact label text whose labelFor is a text component; otherwise it throws an
		// AssertionError naming the label.
		for (JLabel l : find(d, JLabel.class))
			if (label.equals(l.getText()) && l.getLabelFor() instanceof JTextComponent)
				return (JTextComponent) l.getLabelFor();
		throw new AssertionError(label);
	}

	private String filterNames()
	{
		StringBuilder sb = new StringBuilder();
		for (CustomTableFilterData f : table.getFilterList())
			sb.append(f.getFilterName()).append(' ');
		return sb.toString().trim();
	}

	private int rows() throws Exception
	{
		return onEdt(table::getRowCount);
	}

	private void click(String filterName) throws Exception
	{
		// Sends a press and then a release at (5, 5). An AssertionError thrown on the event thread
		// comes out of runOnEdt wrapped by invokeAndWait in an InvocationTargetException.
		runOnEdt(() -> {
			for (RoundedButton b : find(pane, RoundedButton.class))
				if (b.getCustomFilter() != null && filterName.equals(b.getCustomFilter().getFilterName()))
				{
					for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
						b.dispatchEvent(new MouseEvent(b, id, 0, InputEvent.BUTTON1_DOWN_MASK,
							5, 5, 1, false, MouseEvent.BUTTON1));
					return;
				}
			throw new AssertionError(filterName);
		});
	}

	private static void chooseFile(Dialog d, File file)
	{
		JFileChooser chooser = find(d, JFileChooser.class).get(0);
		chooser.setSelectedFile(file);
		chooser.approveSelection();
	}

	@Test
	void saveReapplyEditDeleteExportImport(@TempDir Path dir) throws Exception
	{
		whenDialogShows("Create Filter", d -> {
			field(d, "Filter Name").setText("Texts");
			field(d, "Description").setText("text files");
			field(d, "Find text in table:").setText(".txt");
			button(d, "Contains").doClick();
			button(d, "Save And Apply Filter").doClick();
		});
		runOnEdt(bar::addCustomFilter);
		assertEquals("Texts", filterNames());
		// ".txt" with Contains leaves 2 of the 5 rows.
		assertEquals(2, rows());

		runOnEdt(bar::viewAllFilters);
		assertEquals(5, rows());
		click("Texts");
		assertEquals(2, rows());

		// edit: the filter keeps its name, its criteria change
		whenDialogShows("Edit Filter", d -> {
			field(d, "Find text in table:").setText("a");
			button(d, "Starts with").doClick();
			button(d, "Save").doClick();
		});
		runOnEdt(bar::editCustomFilter);
		click("Texts");
		// The name stays Texts, so clicking it applies the new Starts with "a" criteria, which
		// leave 1 row.
		assertEquals(1, rows());

		// export it, import it back: the name conflict is solved by keeping both
		File file = dir.resolve("filters.dat").toFile();
		whenDialogShows("Export Filters", d -> {
			JList<?> source = find(d, JList.class).get(0);
			source.setSelectedIndex(0);
			button(d, ">").doClick();
			// The Save dialog opens only after Export is clicked, so its watcher must already be
			// running.
			whenDialogShows("Save", s -> chooseFile(s, file));
			button(d, "Export").doClick();
		});
		runOnEdt(bar::exportCustomFilter);
		assertEquals(true, Files.size(file.toPath()) > 0);
		whenDialogShows("Open", o -> {
			// The conflict dialog's title is expected to contain the filter name. Its keep-both
			// button gets a mouse click event instead of doClick.
			whenDialogShows("Texts", c -> {
				for (MultilineImageButton b : find(c, MultilineImageButton.class))
					if ("keep-both".equals(b.getActionCommand()))
						b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			});
			chooseFile(o, file);
		});
		runOnEdt(bar::importCustomFilter);
		// Keep both stores the imported filter as copy_of_Texts next to the original.
		assertEquals("Texts copy_of_Texts", filterNames());

		// delete the selected filter
		click("Texts");
		whenDialogShows("Delete Filter", d -> button(d, "Yes").doClick());
		runOnEdt(bar::deleteCustomFilter);
		assertEquals("copy_of_Texts", filterNames());
		assertEquals(5, rows());
	}

	/** Moving one table's filters from an old host key leaves another table's filters there. */
	@Test
	void migrationKeepsOtherTablesFilters() throws Exception
	{
		// The static hostFQDN is set by reflection so that the old key comes from a known host;
		// the finally block restores it.
		Field hostField = JVTableFilterFacade.class.getDeclaredField("hostFQDN");
		hostField.setAccessible(true);
		Object savedHost = hostField.get(null);
		String host = "HOST-WITH-A-VERY-LONG-NAME-FOR-THE-OLD-KEY.EXAMPLE.COM".repeat(2);
		Preferences root = Preferences.userRoot().node("CustomFilter");
		Preferences old = root.node(SharedUtil.md5HashHex(host));
		try
		{
			hostField.set(null, host);
			PreferencesWriter.putObject(old, KEY, new ArrayList<CustomTableFilterData>());
			PreferencesWriter.putObject(old, "OtherTable.preference", new ArrayList<CustomTableFilterData>());
			// This table's entry and another table's entry both sit under the old node, and
			// migrating this table must leave the other one readable.
			JVTableFilterFacade.INSTANCE.migrateOlderMD5BasedPreferences(table);
			assertNotNull(PreferencesWriter.getObject(old, "OtherTable.preference"));
		}
		finally
		{
			hostField.set(null, savedHost);
			old.removeNode();
			// Removes the old node and the _V2 node that the migration may write, so no
			// preferences outlive the test.
			root.node(SharedUtil.SHA256Truncated(host, 30) + "_V2").removeNode();
		}
	}
}
