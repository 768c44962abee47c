/*
 * Builds a HierarchyViewPanel over a two-level JobModel and drives its Find, Filter and
 * header-click sort through dialogs and synthetic events, then checks what the overridden clients
 * recorded. The Panel subclass replaces three clients: filtered rows land in its shown list, the
 * find client's getNotNullSearchOptions returns null, and sortData only records the sorting
 * columns and orders in sortedBy. Each test builds the panel on the event thread and shows it in a
 * frame. The teardown disposes that frame and removes the JVTable preferences node under this
 * package.
 */
package vrts.common.swing.table.treetable;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static vrts.common.swing.SwingTestSupport.*;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.swing.table.TableSearchOptions;

/**
 * Job 7: a HierarchyViewPanel shows a tree of rows in its JVTreeTable, and its Find, Filter and
 * sort (header click) reach the panel's search and sort clients.
 */
class HierarchyViewPanelTest
{
	/**
	 * Set by each test from show(panel) and disposed in close.
	 */
	private JFrame frame;

	/** Jobs with their children: name and size. */
	static class JobModel extends DefaultTreeModel implements TreeTableModel, ColumnIdentifier
	{
		JobModel()
		{
			// The root holds only a String, while every other node holds a {name, size} array that
			// getValueAt indexes by column: backup (30) with backup-1 (10) and backup-2 (20), then
			// restore (5).
			super(new DefaultMutablTreeTableNode("root"));
			DefaultMutablTreeTableNode root = (DefaultMutablTreeTableNode) getRoot();
			DefaultMutablTreeTableNode parent = new DefaultMutablTreeTableNode(new Object[] {"backup", 30});
			parent.add(new DefaultMutablTreeTableNode(new Object[] {"backup-1", 10}));
			parent.add(new DefaultMutablTreeTableNode(new Object[] {"backup-2", 20}));
			root.add(parent);
			root.add(new DefaultMutablTreeTableNode(new Object[] {"restore", 5}));
		}

		public int getColumnCount()
		{
			return 2;
		}

		public String getColumnName(int column)
		{
			return column == 0 ? "Job" : "Size";
		}

		public Class getColumnClass(int column)
		{
			// Column 0 reports TreeTableModel.class, which marks it as the column that draws the
			// tree.
			return column == 0 ? TreeTableModel.class : Integer.class;
		}

		public Object getValueAt(Object node, int column)
		{
			Object o = ((DefaultMutableTreeNode) node).getUserObject();
			// The root's user object is a String, not an array, so it yields null for every column
			// instead of failing a cast.
			return (o instanceof Object[]) ? ((Object[]) o)[column] : null;
		}

		public boolean isCellEditable(Object node, int column)
		{
			return column == 0;
		}

		public void setValueAt(Object value, Object node, int column)
		{
		}

		public String getModelIdentifier()
		{
			return "HierarchyViewPanelTestJobs";
		}

		/**
		 * Column identifiers reuse the display names "Job" and "Size".
		 */
		public String getColumnIdentifier(int column)
		{
			return getColumnName(column);
		}

		public String toString()
		{
			return "jobs";
		}
	}

	/** A panel whose clients record what the library asks them to show or sort. */
	static class Panel extends HierarchyViewPanel
	{
		/**
		 * Names of the rows most recently passed to showFilteredRows; the list is cleared on each
		 * call, so it reflects only the last filter.
		 */
		final ArrayList<String> shown = new ArrayList<String>();
		/**
		 * Set by the sort client to the sorting columns and orders joined by a space, e.g. "[1]
		 * [true]" after a click on the Size header.
		 */
		String sortedBy;

		Panel()
		{
			setSortable(true);
			setSearchable(true);
			setFilterable(true);
			setColumnCustomizable(true);
			initializeHierarchyPanel(new JVTreeTable(new JobModel()));
		}

		protected FilterSearchClient createFilterSearchClient()
		{
			return new FilterSearchClient(getTable())
			{
				protected void showFilteredRows(ArrayList<DefaultMutableTreeNode> rows)
				{
					shown.clear();
					for (DefaultMutableTreeNode n : rows)
						shown.add((String) getTable().getTreeTableModel().getValueAt(n, 0));
				}
			};
		}

		protected FindSearchClient createFindSearchClient()
		{
			return new FindSearchClient(getTable())
			{
				public TableSearchOptions getNotNullSearchOptions()
				{
					return null;
				}
			};
		}

		protected SortNodeControllerClient createSortNodeControllerClient()
		{
			return new SortNodeControllerClient(getTable())
			{
				public void sortData(boolean newJob)
				{
					// Records the request instead of reordering any nodes, so the test reads
					// exactly what the header click asked for.
					sortedBy = getSortingColumns() + " " + getSortingOrders();
				}
			};
		}
	}

	@AfterEach
	void close() throws Exception
	{
		dispose(frame);
		// Removes the stored JVTable preferences node, so table state saved during one test does
		// not carry into the next.
		Preferences.userNodeForPackage(JobModel.class).node("JVTable").removeNode();
	}

	@Test
	void showsFindsFiltersAndSortsATreeOfRows() throws Exception
	{
		Panel panel = onEdt(Panel::new);
		frame = show(panel);
		JVTreeTable table = panel.getTable();
		// Only backup and restore are rows: the root is not counted and backup starts collapsed.
		assertEquals(2, (int) onEdt(table::getRowCount));
		assertEquals("Job Size", onEdt(() -> table.getColumnName(0) + " " + table.getColumnName(1)));

		// Find All of "backup-" expands the parent and selects both children
		whenDialogShows("Find", d -> {
			showing(d, JTextField.class).setText("backup-");
			button(d, "Find All").doClick();
		});
		// whenDialogShows registers its handler first; the action then opens the Find dialog,
		// which the handler fills and closes.
		runOnEdt(() -> panel.getFindAction().actionPerformed(null));
		// Expanding backup adds its two children, giving the rows backup, backup-1, backup-2 and
		// restore, so the matches are rows 1 and 2.
		assertEquals(4, (int) onEdt(table::getRowCount));
		assertArrayEquals(new int[] {1, 2}, onEdt(table::getSelectedRows));
		// Row 0 is still the parent, with size 30.
		assertEquals(30, onEdt(() -> table.getValueAt(0, 1)));

		// Filter: the nodes whose name contains "re"
		whenDialogShows("Filter", d -> {
			showing(d, JTextField.class).setText("re");
			button(d, "Contains").doClick();
			button(d, "OK").doClick();
		});
		runOnEdt(() -> panel.getFilterAction().actionPerformed(null));
		// Only restore reaches showFilteredRows: neither "backup" nor its children contain "re".
		assertEquals("[restore]", panel.shown.toString());

		// a click on the Size header sorts by size
		clickHeader(table, 1);
		// The click records column index 1 with order true.
		assertEquals("[1] [true]", panel.sortedBy);
	}

	/** A right click on the rows shows the built-in popup menu with its Find item. */
	@Test
	void rightClickShowsTheBuiltInMenu() throws Exception
	{
		Panel panel = onEdt(Panel::new);
		frame = show(panel);
		JVTreeTable table = panel.getTable();
		// A synthetic right-button press at (5, 5) on the table, with popupTrigger set to true.
		runOnEdt(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0,
			InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3)));
		boolean findShown = onEdt(() -> {
			// A shown popup is the first element of the menu selection path; clearing the path
			// closes it so it does not stay open.
			MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
			MenuSelectionManager.defaultManager().clearSelectedPath();
			// Matches an item bound to the panel's own Find action, not merely one with the same
			// label.
			if (path.length > 0 && path[0] instanceof JPopupMenu)
				for (Component c : ((JPopupMenu) path[0]).getComponents())
					if (c instanceof AbstractButton && ((AbstractButton) c).getAction() == panel.getFindAction())
						return true;
			return false;
		});
		assertEquals(true, findShown);
	}
}
