/*
 * Serves five fixed file rows, built once in the model's constructor, both as a Swing table model
 * and through the multi-view model and icon interfaces. main then builds a JVMultiViewPane over
 * that model on the event thread, adds its filter bar and title, and shows it in a frame.
 */
package example;

import java.awt.BorderLayout;
import java.util.Calendar;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import vrts.common.swing.JVMultiViewPane;
import vrts.common.swing.VMultiViewIconModel;
import vrts.common.swing.VMultiViewModel;

/**
 * Opens a JVMultiViewPane over a small table of files, so that the table's popup
 * dialogs (Columns, Sort, Find, Filter, Clear Filter, Copy to Clipboard), the
 * search box and the custom filter bar can be tried by hand.
 */
public class MultiViewPaneExample
{
	/** Name, size and modification date of a few files. */
	public static class FilesTableModel extends AbstractTableModel
		implements VMultiViewModel, VMultiViewIconModel
	{
		private static final String[] COLUMNS = {"Name", "Size", "Modified"};
		/**
		 * Parallel to COLUMNS; sizes are declared as Number though each one is stored as a Long.
		 */
		private static final Class<?>[] CLASSES = {String.class, Number.class, Date.class};
		private final Object[][] rows;

		public FilesTableModel()
		{
			String[] names = {"alpha.txt", "beta.log", "gamma.db", "delta.txt", "epsilon.cfg"};
			long[] sizes = {120, 4096, 65536, 512, 42};
			rows = new Object[names.length][];
			Calendar calendar = Calendar.getInstance();
			for (int i = 0; i < names.length; i++)
			{
				// The same calendar is moved on each pass, so the offsets add up: rows 0 to 4 get
				// the current time and then 3, 9, 18 and 30 days back.
				calendar.add(Calendar.DATE, -i * 3);
				rows[i] = new Object[] {names[i], Long.valueOf(sizes[i]), calendar.getTime()};
			}
		}

		public int getRowCount()
		{
			return rows.length;
		}

		public int getColumnCount()
		{
			return COLUMNS.length;
		}

		public String getColumnName(int column)
		{
			return COLUMNS[column];
		}

		public Class<?> getColumnClass(int column)
		{
			return CLASSES[column];
		}

		public Object getValueAt(int row, int column)
		{
			return rows[row][column];
		}

		public String getModelIdentifier()
		{
			return "ExampleFilesTable";
		}

		public String getColumnIdentifier(int column)
		{
			return COLUMNS[column];
		}

		/**
		 * The name serves as the row key; the five names all differ, so the keys are unique.
		 */
		public Object getRowKey(int row)
		{
			return rows[row][0];
		}

		public Object getRowObject(int row)
		{
			// Returns the row's own array, not a copy.
			return rows[row];
		}

		public Icon getSmallIcon(int row)
		{
			// No row has an icon, small or large.
			return null;
		}

		public Icon getLargeIcon(int row)
		{
			return null;
		}
	}

	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					JVMultiViewPane pane = new JVMultiViewPane(new FilesTableModel());
					pane.addFilterToTable();
					pane.setTableTitleText("Files");
					JFrame frame = new JFrame("JVMultiViewPane example");
					frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
					frame.getContentPane().add(pane, BorderLayout.CENTER);
					frame.setSize(700, 400);
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				}
			});
	}
}
