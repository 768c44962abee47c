package vrts.help.viewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 *	TopicsFound displays a dialog with a tabled list.  The list contains
 *  entries that have matched the selected topic the user specified.
 */
public class TopicsFound extends JDialog implements ActionListener
{
	private JButton m_display;
	private JButton m_cancel;

	private JTable             m_table;

	private IndexView m_indexView;

	public TopicsFound(JFrame owner, DupIndexItem dupi, IndexView indexView)
	{
		super(owner, true);

		m_indexView = indexView;
		
		initComponents();

		addWindowListener(new WindowAdapter(){
			public void windowActivated(WindowEvent we){
				m_table.requestFocus();
			}
		});
		
		setData(dupi);

		m_table.getSelectionModel().setLeadSelectionIndex(0);
		show();
	}

	public void initComponents()
	{
		addKeyListener(new EscapeListener());

		setTitle(VxHelpUISettings.RESOURCE.getString("topics_found"));

		getContentPane().setLayout(new BorderLayout());

		// Construct the label
		JLabel l = new JLabel(VxHelpUISettings.RESOURCE.getString("select_then_display")+":");
		l.setBorder(BorderFactory.createEmptyBorder(5,3,3,3));
		getContentPane().add(l, BorderLayout.NORTH);

		// Construct the table
		TopicFoundTableModel tableModel = new TopicFoundTableModel();
		m_table = new  JTable(tableModel);
		m_table.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
		m_table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
		m_table.getTableHeader().setReorderingAllowed( false);

		m_table.getSelectionModel().addListSelectionListener
			( new ListSelectionListener()
				{
					public void valueChanged( ListSelectionEvent e)
					{
						if ( m_table.getSelectedRow() == -1)
						{
							m_display.setEnabled(false);
						}
						else
						{
							m_display.setEnabled(true);
						}
					}
				}
			);

		JScrollPane scroll = new JScrollPane();
		// use the custom scroll bars on Windows
        if(System.getProperty("os.name").indexOf("Windows")!=-1 && UIManager.getDefaults().get("VScrollPane.width")!=null){
	        scroll.setHorizontalScrollBar(new VxScrollBar(Scrollbar.HORIZONTAL));
	        scroll.setVerticalScrollBar(new VxScrollBar(Scrollbar.VERTICAL));
		}
        // keep the scroll bars out of the focus cycle where setFocusable is available
        try{
            Class[] a = new Class[]{Boolean.TYPE};
            if(TopicsFound.this.getClass().getMethod("setFocusable",a) !=null){
                scroll.getHorizontalScrollBar().setFocusable( false );
                scroll.getVerticalScrollBar().setFocusable( false );
            }
        }catch(Exception e){
        }

		scroll.setViewportView( m_table);
		getContentPane().add(scroll, BorderLayout.CENTER);

		// Construct the display/cancel buttons
		Box span = Box.createHorizontalBox();
		span.add(Box.createGlue());

		m_display = new JButton(VxHelpUISettings.RESOURCE.getString("button_display"));
		m_display.setMnemonic(VxHelpUISettings.RESOURCE.getString("button_display_mnemonic").charAt(0));
		m_display.setEnabled(false);
		m_display.addActionListener(this);

		m_cancel = new JButton(VxHelpUISettings.RESOURCE.getString("button_cancel"));
		m_cancel.setMnemonic(VxHelpUISettings.RESOURCE.getString("button_cancel_mnemonic").charAt(0));
		m_cancel.setEnabled(true);
		m_cancel.addActionListener(this);

		span.add(m_display);
		span.add(Box.createRigidArea(new Dimension(5,0)));
		span.add(m_cancel);
		span.setBorder(BorderFactory.createEmptyBorder(5,3,3,3));

		getContentPane().add(span, BorderLayout.SOUTH);

		// Make the spacing on EAST and WEST bigger
		getContentPane().add(Box.createHorizontalStrut(3), BorderLayout.EAST);
		getContentPane().add(Box.createHorizontalStrut(3), BorderLayout.WEST);

		pack();
		setSize(new Dimension(500,250));
	}

	
	/**
	 *	A DupIndexItem object represents the entry the user had attempted to
	 *  view.
	 *	@param dupi a DupIndexItem object, containing the possible entries the
	 *         user had attempted to view.
	 */
	public void setData(DupIndexItem dupi)
	{
		((TopicFoundTableModel) m_table.getModel()).setData( dupi);
	}

	
	/**
	 *	Method associated with user actions.
	 *
	 *  The TopicsFound dialog contains only two actions: the Display button,
	 *  and the Cancel button.
	 */
	public void actionPerformed( ActionEvent e)
	{
		Object source = e.getSource();

		if (source == m_display)	// the Display button is pressed
		{
			int selectedRow = m_table.getSelectedRow();
			if( selectedRow == -1)
			{
				return;
			}
			TopicFoundTableModel tm = (TopicFoundTableModel)m_table.getModel();
			IndexItem ii = tm.getIndexItemAt(selectedRow);
			if(ii!=null)
			{
				// close the dialog, display the correct topic based on the
				// user's selection
				dispose();
				m_indexView.displayHelpPage(ii);
				return;
			}
		}
		if (source == m_cancel)		// Cancel button is pressed
		{
			// close the dialog
			dispose();
		}
	}


	/**
	 *	Tabled contents for the TopicsFound dialog.  The table contains two columns,
	 *  showing keywords and the associated help sets each keyword is associated with.
	 */
	private class TopicFoundTableModel extends DefaultTableModel
	{
		private Vector	m_columnNames = null;	// column names of the table
		private DupIndexItem m_data = null;		// entries shown in the table

		public static final int COLUMN_KEYWORD = 0;
		public static final int COLUMN_PRODUCT = 1;


		/**
		 * A constructor for creating the table model with the column names.
		 */
		public TopicFoundTableModel()
		{
			m_columnNames = new Vector(2);
			m_columnNames.add(COLUMN_KEYWORD, VxHelpUISettings.RESOURCE.getString("tf_table_keyword"));
			m_columnNames.add(COLUMN_PRODUCT, VxHelpUISettings.RESOURCE.getString("tf_table_product"));
		}

		/**
		 * return the column count for this table model
		 */
		public int getColumnCount()
		{
			return m_columnNames.size();
		}

		/**
		 * return the row count for this table model
		 */
		public int getRowCount()
		{
			if ( m_data == null)
				return 0;
			return m_data.size();
		}

		/**
		 * return object value stored in the table
		 */
		public Object getValueAt( int row, int column)
		{
			if ( column == COLUMN_KEYWORD)
			{
				return m_data.getName();
			}
			else if ( column == COLUMN_PRODUCT)
				return m_data.getProductAt( row);
			else
				return null;
		}

		/**
		 * return column headers
		 */
		public String getColumnName( int column)
		{
			return (String) m_columnNames.get(column);
		}

		/**
		 *	Extract the IndexItem object at the specified row, determined by
		 *  the user's selection
		 */
		public IndexItem getIndexItemAt( int row)
		{
			return m_data.getIndexItemAt( row);
		}

		/**
		 *	clear table data, release system resources
		 */
		public void clear()
		{
			m_data = null;
		}

		/**
		 * put data into the table, and notify listeners
		 */
		public void setData( DupIndexItem data)
		{
			clear();
			m_data = data;
			fireTableDataChanged();
		}

		/**
		 *	the TopicFoundTableModel can not be edited
		 */
		public boolean isCellEditable( int row, int column)
		{
			return false;
		}

		/*
		 * For garbage collection
		 */
		protected void finalize()
		{
			m_columnNames.removeAllElements();
			m_columnNames = null;
			m_data = null;
		}
	}
}
