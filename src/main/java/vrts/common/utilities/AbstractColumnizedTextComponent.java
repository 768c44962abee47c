/*
 * Container wrapping a JTable whose columns come from an array of ColumnizedTextHeader; the
 * subclass supplies the table model, the row data and the debug output. The constructor runs in a
 * fixed order: build the model, build the table, label the headers, size the columns, then set
 * resizing and background. The inner model reads the outer editable flag and table, so it only
 * works inside this component.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import vrts.shared.utilities.Debug;

public abstract class AbstractColumnizedTextComponent
				extends Container
{
	/**
	 * Floor for every initial column width in setColumnWidths.
	 */
	protected static final int ABSOLUTE_MIN_WIDTH = 20;
	protected static final int DEBUG_LEVEL = 32;
	protected static final boolean DEFAULT_EDITABLE = false;
	// constants
	protected static final Color   TABLE_BACKGROUND_COLOR = Color.white;

	protected boolean editable = DEFAULT_EDITABLE;
	protected boolean enabled = true;

	protected ColumnizedTextHeader[]	columnHeaders;

	protected boolean		showTableHeader;

	protected JTable		table;
	protected int			tableHeaderWidth = 0;

	protected AbstractColumnizedTableModel	tableModel;

	public AbstractColumnizedTextComponent(
		ColumnizedTextHeader[]	columnHeaders,
		boolean				showTableHeader)
	{
		this.columnHeaders = columnHeaders;
		// The subclass factory is called during construction, before the subclass's fields are
		// initialised.
		tableModel = createTableModel(columnHeaders);
		this.showTableHeader = showTableHeader;
		setLayout(new BorderLayout());

		// create the table
		table = createTable(tableModel);
		// Needs the table to exist, because it writes header values into the table's column model.
		tableModel.setColumnHeaders();

		table.getTableHeader().setReorderingAllowed(false);
		// Runs after the headers are labelled, because minimum widths are measured from the header
		// text.
		setColumnWidths();

		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		setDefaultBackground();
	}

	/**
	 * Font queries and changes go to the table; the container's own font is never set.
	 */
	public Font getFont()
	{
		return table.getFont();
	}

	public FontMetrics getFontMetrics(Font f)
	{
		return table.getFontMetrics(f);
	}

	/**
	 * The header is a separate component, so it must be invalidated along with the table.
	 */
	public void invalidate()
	{
		super.invalidate();
		if(null != table)
		{
			table.invalidate();
			// don't forget to invalidate the table header!
			if ( null != table.getTableHeader())
				table.getTableHeader().invalidate();
		}
	}

	public boolean isEditable()
	{
		return editable;
	}

	/**
	 * Enabled state lives in the table; setEnabled sets both the table and the container.
	 */
	public boolean isEnabled()
	{
		return table.isEnabled();
	}

	public void setEnabled(boolean tf)
	{
		table.setEnabled(tf);

        super.setEnabled(tf);
	}

	public void setFont(Font f)
	{
		table.setFont(f);
	}
	protected JTable createTable(AbstractColumnizedTableModel tableModel)
	{
		return new JTable(tableModel);
	}
	///////////////////////////////////////////////////////////////////////
	// to implement by subclasses
	///////////////////////////////////////////////////////////////////////
	protected abstract AbstractColumnizedTableModel
		createTableModel(ColumnizedTextHeader[]	columnHeaderData);
	protected void debugPrintln(String s)
	{
		debugPrintln(DEBUG_LEVEL, s);
	}
	protected abstract void debugPrintln(int level, String s);
	protected void errorPrintln(String s)
	{
		debugPrintln(-1, s);
	}
	/**
	 * Finds the column by header text and measures that text with the header renderer's font,
	 * padded by one space on each side, so "Name" is measured as " Name ".
	 */
	protected int getMinColumnWidth(String s)
	{
		TableColumnModel theModel = table.getColumnModel();
		int iColumn = theModel.getColumnIndex(s);
		TableColumn column = theModel.getColumn(iColumn);
		TableCellRenderer renderer = column.getHeaderRenderer();
		if (null == renderer)
		{
			renderer = table.getTableHeader().getDefaultRenderer();
		}
		// An empty value is passed only to obtain the renderer component and its font.
		Component component = renderer.getTableCellRendererComponent(table, "", false,
						   			false, -1, iColumn);
		FontMetrics metrics = table.getFontMetrics(component.getFont());
		return metrics.stringWidth(" " + s + " ");
	}
	/**
	 * Sets the preferred width only; an IllegalArgumentException from the column model is rethrown
	 * as InvalidRowColumnException.
	 */
	protected void setColumnWidth(int iColumn, int width)
						throws InvalidRowColumnException
	{
		if (Debug.doDebug(DEBUG_LEVEL))
			debugPrintln(DEBUG_LEVEL, "setColumnWidth(" + iColumn + "): "
				+ "width: " + width);
		try
		{
			TableColumnModel theModel = table.getColumnModel();
			TableColumn column = theModel.getColumn(iColumn);
			column.setPreferredWidth(width);
			table.getTableHeader().repaint();
		}
		catch (IllegalArgumentException e)
		{
			throw new InvalidRowColumnException();
		}
	}
	///////////////////////////////////////////////////////////////////////
	// concrete methods
	///////////////////////////////////////////////////////////////////////
	protected void setDefaultBackground()
	{
		setBackground(TABLE_BACKGROUND_COLOR);
		table.setBackground(TABLE_BACKGROUND_COLOR);
	}
	/**
	 * Each column starts at its header's preferred width, at least 20; -1 means no preference,
	 * giving 20 and always stretching. For example, 10 becomes 20, and if the column stretches, a
	 * header text 45 pixels wide raises it to 45.
	 */
	private void setColumnWidths()
	{
		int headerCount = tableModel.getColumnCount();

		if (headerCount > 0)
		{
			for (int i = 0; i < headerCount; i++)
			{
				// set initial column width
				int preferredWidth = columnHeaders[i].getPreferredWidth();
				boolean stretch = true;

				if (-1 != preferredWidth)
				{
					preferredWidth = Math.max(preferredWidth,
											  ABSOLUTE_MIN_WIDTH);
					stretch = columnHeaders[i].getStretchToFit();
				}
				else
				{
					preferredWidth = ABSOLUTE_MIN_WIDTH;
				}

				if (stretch)
				{
					// don't permit column to be narrower than its header text
					int minWidth = getMinColumnWidth(table.getColumnName(i));
					preferredWidth = Math.max(minWidth, preferredWidth);
				}

				try
				{
					setColumnWidth(i, preferredWidth);
					// tableHeaderWidth only accumulates and is never reset, so it reflects the
					// single call from the constructor.
					tableHeaderWidth += preferredWidth;
				}
				catch (InvalidRowColumnException e)
				{
					errorPrintln("BUG: in setColumnWidths(): calling "
						+ "setColumnWidth with i = " + i + ", preferredWidth = "
						+ preferredWidth);
					e.printStackTrace();
				}
			}

			table.getTableHeader().repaint();
		}
	}
	/**
	 * Column labels come from the header array; row count and row range checks are left to the
	 * subclass.
	 */
	abstract class AbstractColumnizedTableModel
					extends AbstractTableModel
	{
		protected final int		numberColumns;

		protected String[]		columnHeaders = null;

		/**
		 * A null array gives zero columns and leaves the label array null; a null entry leaves its
		 * label null, and a null label becomes "".
		 */
		public AbstractColumnizedTableModel(
			ColumnizedTextHeader[]	columnHeaderData)
		{
			if (null == columnHeaderData)
			{
				numberColumns = 0;
				errorPrintln("BUG: columnHeaderData is null in "
				             + "AbstractColumnizedTableModel"
				             + " constructor");
				return;
			}
			numberColumns = columnHeaderData.length;
			columnHeaders = new String[numberColumns];
			for (int i = 0; i < numberColumns; i++)
			{
				if (null != columnHeaderData[i])
				{
					// label yourself
					String header = columnHeaderData[i].getColumnLabel();
					columnHeaders[i] = (null == header) ? "" : header;
				}
			}
		}
		public int getColumnCount()
		{
			return numberColumns;
		}
		/**
		 * A bad index is logged and yields null instead of an exception.
		 */
		public String getColumnName(int columnIndex)
		{
			if(!verifyColumnIndex(columnIndex))
			{
				return null;
			}

			return columnHeaders[columnIndex];
		}
		public abstract int getRowCount();
		/**
		 * Every valid cell shares the component-wide editable flag; invalid indices are logged and
		 * read as not editable.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			if(!verifyIndices(rowIndex, columnIndex))
			{
				return false;
			}

			return editable;
		}
		protected boolean columnIndexOutOfRange(int columnIndex)
		{
			return (columnIndex < 0 || columnIndex >= numberColumns);
		}
		protected boolean indicesOutOfRange(int rowIndex, int columnIndex)
		{
			return (rowIndexOutOfRange(rowIndex) || columnIndexOutOfRange(columnIndex));
		}
		protected abstract boolean rowIndexOutOfRange(int rowIndex);
		/**
		 * Left-aligns the default header renderer and any per-column renderer that is a JLabel,
		 * then writes each label as the column's header value; the count is capped by both the
		 * model and the label array.
		 */
		protected void setColumnHeaders()
		{
			boolean doDebug = Debug.doDebug(DEBUG_LEVEL);
			int headerCount = Math.min(getColumnCount(), columnHeaders.length);

			// left-align the default header renderer
			TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();

			if (renderer instanceof JLabel)
			{
				((JLabel)renderer).setHorizontalAlignment(SwingConstants.LEFT);
			}

			if (headerCount > 0)
			{
				TableColumnModel theModel = table.getColumnModel();

				for (int i = 0; i < headerCount; i++)
				{
					// to change the label for a particular column
					TableColumn column = theModel.getColumn(i);

					// left-align the column's own header renderer, if any
					renderer = column.getHeaderRenderer();

					if (null != renderer && renderer instanceof JLabel)
					{
						((JLabel)renderer).setHorizontalAlignment(SwingConstants.LEFT);
					}

					if (doDebug)
					{
						debugPrintln(DEBUG_LEVEL, "AbstractColumnizedTableModel"
							+ "/setColumnColumnHeaders(): setting header to "
							+ columnHeaders[i]);
					}
					// label yourself
					column.setHeaderValue(columnHeaders[i]);
				}

				table.getTableHeader().repaint();
			}
		}
		/**
		 * The verify methods log a "BUG" line on failure and return false, leaving the caller to
		 * choose a fallback.
		 */
		protected boolean verifyColumnIndex(int columnIndex)
		{
			boolean verified = !columnIndexOutOfRange(columnIndex);
			if (!verified)
			{
				errorPrintln("BUG: invalid columnIndex: columnIndex = "
							 + columnIndex
							+ ", numberColumns = " + numberColumns);
			}
			return verified;
		}
		protected boolean verifyIndices(int rowIndex, int columnIndex)
		{
			boolean verified = !indicesOutOfRange(rowIndex, columnIndex);

			if (!verified)
			{
				errorPrintln("BUG: invalid rowIndex or columnIndex: columnIndex = "
							 + columnIndex + ", rowIndex = " + rowIndex
							+ ", numberColumns = " + numberColumns
							+ ", number rows = " + getRowCount());
			}
			return verified;
		}
		protected boolean verifyRowIndex(int rowIndex)
		{
			boolean verified = !rowIndexOutOfRange(rowIndex);

			if (!verified)
			{
				errorPrintln("BUG: invalid rowIndex: rowIndex = " + rowIndex
							+ ", number rows = " + getRowCount());
			}
			return verified;
		}
	}
}
