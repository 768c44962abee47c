/*
 * Swing panel for full-text search over the configured help sets, showing ranked hits and loading
 * the chosen topic into the shared HTML window. SearchKeyWord queries each help set's SearchData,
 * merges the hits, fills the result table, and selects and shows the first row through
 * displaySelectedTopic. The terms and phrases from the last search are kept in fields and passed
 * to the HTML window each time a result page loads. A page listener on that window clears the
 * table selection when a page comes from any other source.
 */
package vrts.help.viewer;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.lucene.queryParser.ParseException;

public class SearchView extends JPanel
{
	// configuration
	VxConfiguration m_config		= null;

	// HTML window
	VxHTMLWindow	m_htmlWindow	= null;

	JTextField		m_searchText;
	JButton			m_searchButton;
	JButton			m_Button;
	JCheckBox		m_matchCase;
	VxNavSearchResultTable m_resultTable;
	SearchResultTableModel m_resultTableModel;

	/**
	 * The keyword of the last search that found hits, or null; while non-null, loading a result
	 * page also sends the search terms to the HTML window.
	 */
	String m_searchKeyWord = null;
	/**
	 * The match-case setting captured at search time, so ticking the check box later does not
	 * change how existing results are matched.
	 */
	boolean m_searchKeyWordCase = false;
	/**
	 * Both vectors are rebuilt on each search and gather the terms and phrases from every help set
	 * searched.
	 */
	Vector m_searchedTerms = null;
	Vector m_searchedPhrases = null;

	EmptyBorder emptyBorder = new EmptyBorder(0,0,0,0);

	/**
	 * Runs a search and fills the table; blank or whitespace-only input returns before the cursor
	 * is changed. If the selected help set name equals the localized "sv_all" value, every help
	 * set is searched and the results are merged. Otherwise only the help set whose name matches
	 * is searched, and the loop stops after it. Hits found before an exception are still shown.
	 */
	private void SearchKeyWord(String keyword)
	{
		if (keyword.trim().compareTo("") == 0)
			return;

		setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

		VxHelpSet hs = null;

		Enumeration enumeration = m_config.getHelpSets().elements();

		Vector results = new Vector();
		m_searchedTerms = new Vector();
		m_searchedPhrases = new Vector();
		SearchData sd = null;

		
		try
		{
			while (enumeration.hasMoreElements())
			{
				hs = (VxHelpSet)enumeration.nextElement();

				// A help set is named by its content tree root when it has content data, else by
				// its title; this name is compared with the selection.
				String hsName;
				if(hs.getContentData() != null)
					hsName = hs.getContentData().getRootNode().toString();
				else
					hsName = hs.getTitle();
				if(m_config.m_selHelpSetName.compareTo(VxHelpUISettings.RESOURCE.getString("sv_all")) != 0 &&
					hsName.compareTo(m_config.m_selHelpSetName) != 0)
				{
					//continue to next help set.
					continue;
				}
				
				sd  = hs.getSearchData();
				// check if search data available and is valid
				if (sd != null)
				{
					Vector tempVec = sd.searchWord(keyword, m_matchCase.isSelected());
					if (tempVec != null)
					{
						// getTerms returns index 0 as single terms and index 1 as phrases; either
						// slot may be null and is then skipped.
						Vector []_terms = new Vector[2];
						_terms = sd.getTerms();
						if (_terms != null)
						{
							if (_terms[0] != null)
								m_searchedTerms.addAll(_terms[0]);

							if (_terms[1] != null)
								m_searchedPhrases.addAll(_terms[1]);
						}
						results.addAll(tempVec);
					}
					// With one help set selected, the loop stops after the first match that has
					// search data.
					if(m_config.m_selHelpSetName.compareTo(VxHelpUISettings.RESOURCE.getString("sv_all")) != 0)
						break;
				}
				
			} // end of (while)
		}
		catch (org.apache.lucene.queryParser.ParseException exception)
		{
			String msg = VxHelpUISettings.RESOURCE.getString("e_invalid_search_query");
			String eCode = " V-23-13 ";
			Object[] msgArg = {keyword};
			VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), eCode, MessageFormat.format(msg, msgArg), false);
		}
		catch (Exception exception)
		{
			String msg = VxHelpUISettings.RESOURCE.getString("e_invalid_lucene_index");
			String eCode = " V-23-12 ";
			VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_error"), eCode, msg, false);
		}
		// first sort the entries depending on the count
		if(m_config.m_selHelpSetName.compareTo(VxHelpUISettings.RESOURCE.getString("sv_all")) == 0)
			sort(results);

		// cases no matching found
		if (results.size() == 0)
		{
			// Clearing the keyword turns off term highlighting for any row selected later.
			m_searchKeyWord = null;
			m_searchKeyWordCase = false;
			m_resultTableModel.setResult( null);
			m_config.setStatus(VxHelpUISettings.RESOURCE.getString("status_search_fail"));
		}
		else
		{
			m_searchKeyWord = keyword;
			m_searchKeyWordCase = m_matchCase.isSelected();
			m_resultTableModel.setResult( results);
			// The selection is cleared before row 0 is selected, so the first hit is always loaded
			// again, even when row 0 was already selected.
			m_resultTable.clearSelection();
			m_resultTable.getSelectionModel().clearSelection();
			if ( m_resultTableModel.getRowCount() != 0)
			{
				m_resultTable.setRowSelectionInterval( 0, 0);
				displaySelectedTopic();
			}
			m_config.setStatus(VxHelpUISettings.RESOURCE.getString("status_ready"));
		}

		setCursor( Cursor.getDefaultCursor() );
	}

	/**
	 * Opens the topic for a newly selected row, skipping events that are still adjusting and
	 * events that leave the selection empty.
	 */
	private void SearchResultTable_valueChanged(ListSelectionEvent e)
	{
		// ignore extra messages
		if (e.getValueIsAdjusting())
			return;

		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
		if (lsm.isSelectionEmpty())
			return;

		int index = m_resultTable.getSelectedRow();

		KeyWordHit hit = (KeyWordHit)m_resultTableModel.getKeyWordHit( index);
		String id      = hit.getId();

		if (id != null)
		{
			URL url = m_config.getURLForId( id);
			m_htmlWindow.loadPage( url, this);
			m_config.setCurrentHelpId( id);

			if(m_searchKeyWord != null)
				m_htmlWindow.setSearchText(m_searchedTerms, m_searchedPhrases, m_searchKeyWordCase);
		}
	}

	/**
	 * Loads the topic of the selected row; does nothing when no row is selected (-1) or the hit
	 * has no id.
	 */
	private void displaySelectedTopic()
	{
		int index = m_resultTable.getSelectedRow();

		if ( index == -1)
			return;
		KeyWordHit hit = (KeyWordHit) m_resultTableModel.getKeyWordHit( index);
		String id = hit.getId();
		if ( id != null)
		{
			URL url = m_config.getURLForId( id);
			// append an empty anchor so that the page gets reloaded
			URL tempurl = null;
			// Resolving "#" against the topic URL makes a distinct URL so the same page loads
			// again; if this throws, the plain URL is used instead.
			try{
				tempurl = new URL(url, "#");
			}
			catch(Exception exception){

			}
			if(tempurl == null)
				tempurl = url;
			if(m_searchKeyWord != null)	//highlight search keyword
				m_htmlWindow.setSearchText(m_searchedTerms, m_searchedPhrases, m_searchKeyWordCase);

			// Passing this panel as the source lets the page listener below recognize the load and
			// keep the table selection.
			m_htmlWindow.loadPage( tempurl, this);

			m_config.setCurrentHelpId( id);
		}
	}

	/**
	 * Each time the panel is shown, focus moves to the search field.
	 */
	public void setVisible(boolean set)
	{
		super.setVisible(set);
		if(set)
		{
			if(m_searchText != null)
				m_searchText.requestFocus();
		}
	}

	/**
	 * Shared Escape handler: it closes the enclosing window only when that window is a JDialog,
	 * and leaves other windows open.
	 */
	private static ActionListener escapeAction = new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			JComponent comp = (JComponent) e.getSource();
			Object w = comp.getTopLevelAncestor();
			if(w instanceof JDialog)
				((JDialog)w).dispose();
		}
	};
	public SearchView( VxHTMLWindow htmlWindow, VxConfiguration config)
	{
		m_config		= config;
		m_htmlWindow	= htmlWindow;


		ResourceBundle rb = VxHelpUISettings.RESOURCE;
		m_config.getHelpSets();

		//--------------------------------------------------------------------
		// Create components
		//--------------------------------------------------------------------
		m_searchText = new JTextField( 15);
		// Escape is handled on key release while the field's window has focus.
		m_searchText.registerKeyboardAction(escapeAction,KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true),JComponent.WHEN_IN_FOCUSED_WINDOW);
		// The Search button is enabled only while the field has text. Enter (on release) empties
		// the table before searching, so stale hits do not stay visible while the search runs.
		m_searchText.addKeyListener( new KeyAdapter()
			{
				public void keyReleased( KeyEvent e)
				{
					if (m_searchText.getText().length() > 0)
					{
						m_searchButton.setEnabled( true);
						if(e.getKeyCode() == KeyEvent.VK_ENTER)
						{
							//---clean results
							m_resultTableModel.setResult(null);
							SearchKeyWord( m_searchText.getText());
						}
					}
					else
						m_searchButton.setEnabled( false);
				}
			}
		);

		m_searchButton = new JButton( rb.getString("sv_search"));
		m_searchButton.setEnabled( false);
		m_searchButton.setMnemonic( rb.getString("sv_search_mnemonic").charAt(0));
		m_searchButton.addActionListener( new ActionListener()
					{
						public void actionPerformed( ActionEvent e)
						{
							SearchKeyWord( m_searchText.getText());
						}
					}
				);

		m_matchCase = new JCheckBox( rb.getString("sv_case_sensitive") );
		m_matchCase.setSelected( false);
		m_matchCase.setMnemonic( rb.getString("sv_case_sensitive_mnemonic").charAt(0));

		JLabel findLabel = new JLabel( rb.getString("sv_find") + " : " );
		findLabel.setDisplayedMnemonic( rb.getString("sv_find_mnemonic").charAt(0));
		findLabel.setLabelFor( m_searchText);
		findLabel.addFocusListener( new FocusMngrForLabels());

		JLabel topicsFoundLabel = new JLabel(  rb.getString("sv_topics_found") + " : " );
		topicsFoundLabel.setDisplayedMnemonic(  rb.getString("sv_topics_found_mnemonic").charAt(0));
		topicsFoundLabel.addFocusListener( new FocusMngrForLabels());

		//-------------------------------------------------------------------------
		// Create sub-containers
		//-------------------------------------------------------------------------
		Box line1 = Box.createHorizontalBox();
		line1.add( findLabel);
		line1.add( Box.createHorizontalGlue());

		Box textBoxSearch = Box.createVerticalBox();
		textBoxSearch.add( m_searchText);
		textBoxSearch.add( Box.createVerticalStrut( 6));

		Box buttonSearch = Box.createVerticalBox();
		buttonSearch.add( m_searchButton);
		buttonSearch.add( Box.createVerticalGlue());


		Box line2 = Box.createHorizontalBox();
		line2.add( textBoxSearch);
		line2.add( Box.createHorizontalStrut( 2));
		line2.add( buttonSearch);

		Box line3 = Box.createHorizontalBox();
		line3.add( m_matchCase);

		String s = VxHelpUISettings.RESOURCE.getString("sv_hint");
		s = "<html><u>"+s+"</u>";
		// Hint link drawn as an underlined, borderless HTML button.
		m_Button = new JButton(s);
		m_Button.setMnemonic(rb.getString("sv_hint_mnemonic").charAt(0));
		m_Button.setBorderPainted(false);
		m_Button.setHorizontalAlignment( JButton.RIGHT);
		m_Button.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
		m_Button.setContentAreaFilled( false);
		m_Button.setMaximumSize( m_Button.getPreferredSize());

		m_Button.addActionListener( new ActionListener()
			{public void actionPerformed(ActionEvent e)
				{
					// The hint page comes from the class path under a resource-bundle key, with a
					// fixed built-in page used when that resource is missing. A null source makes
					// the page listener clear the table selection.
					URL url = ClassLoader.getSystemResource(
									VxHelpUISettings.RESOURCE.getString("searchinfo_page"));
					if(url ==null)
						url = ClassLoader.getSystemResource("vrts/help/viewer/help/help_on_help2.html");
					m_htmlWindow.loadPage( url, null);
				}
			}
		);
		line3.add( Box.createHorizontalGlue());
		line3.add( m_Button);

		//--------------------------------------------------------------------
		m_resultTableModel = new SearchResultTableModel();
		m_resultTable		= new VxNavSearchResultTable( m_resultTableModel);
		m_resultTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
		m_resultTable.getTableHeader().setReorderingAllowed( false);

		m_resultTable.getSelectionModel().addListSelectionListener( new ListSelectionListener()
    																	{
																			public void valueChanged(ListSelectionEvent e)	{}
																		}
   																);

		// Show the topic on a single click.
		m_resultTable.addMouseListener( new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					// A single click loads the topic again even when the row is already selected,
					// which a selection listener alone would not do.
					if(e.getClickCount()==1) displaySelectedTopic();
				}
			}
		);

		// Replace Default Key Press Action.

		// This action is the action that gets activated during ENTER key press.
		// Remove the default setting.
		KeyStroke ksH1				  = KeyStroke.getKeyStroke(rb.getString("key_enter"));
		// Only the key code of the localized Enter stroke is used; the pressed and released
		// bindings, with and without Shift, are removed from the table.
		KeyStroke ksH10				  = KeyStroke.getKeyStroke(ksH1.getKeyCode(), 0, true);// for Key Released.
		m_resultTable.unregisterKeyboardAction(ksH10);
		KeyStroke ksH11				  = KeyStroke.getKeyStroke(ksH1.getKeyCode(), 0, false); // for Key Pressed.
		m_resultTable.unregisterKeyboardAction(ksH11);
		// Same for SHIFT+ENTER.
		KeyStroke ksH2				  = KeyStroke.getKeyStroke(rb.getString("key_enter"));
		KeyStroke ksH20				  = KeyStroke.getKeyStroke(ksH2.getKeyCode(), InputEvent.SHIFT_MASK, true);// for Key Released.
		m_resultTable.unregisterKeyboardAction(ksH20);
		KeyStroke ksH21				  = KeyStroke.getKeyStroke(ksH2.getKeyCode(), InputEvent.SHIFT_MASK, false); // for Key Pressed.
		m_resultTable.unregisterKeyboardAction(ksH21);

		ActionListener ListenerLeftEnter  = new ActionListener()
												{
													public void actionPerformed(ActionEvent e) {
														displaySelectedTopic();
													}
												};

		// Shift+Enter is bound to an empty action, so that key press does nothing on the table.
		ActionListener ListenerRightEnter = new ActionListener()
												{
													public void actionPerformed(ActionEvent e) {}
												};

		// Enter on the focused table loads the selected topic.
		m_resultTable.registerKeyboardAction(ListenerLeftEnter,  null,
												ksH11,
												JComponent.WHEN_FOCUSED);
		m_resultTable.registerKeyboardAction(ListenerRightEnter, null,
												ksH21,
												JComponent.WHEN_FOCUSED);


		JScrollPane scroll = new JScrollPane();
        // use the custom scroll bars on Windows
        if(System.getProperty("os.name").indexOf("Windows")!=-1 && UIManager.getDefaults().get("VScrollPane.width")!=null){
	        scroll.setHorizontalScrollBar(new VxScrollBar(Scrollbar.HORIZONTAL));
	        scroll.setVerticalScrollBar(new VxScrollBar(Scrollbar.VERTICAL));
		}
        // keep the scroll bars out of the focus cycle where setFocusable is available
        try{
            // getMethod throws when setFocusable does not exist, and the empty catch then leaves
            // the scroll bars focusable.
            Class[] a = new Class[]{Boolean.TYPE};
            if(SearchView.this.getClass().getMethod("setFocusable",a) !=null){
                scroll.getHorizontalScrollBar().setFocusable( false );
                scroll.getVerticalScrollBar().setFocusable( false );
            }
        }catch(Exception e){
        }


		scroll.setViewportView( m_resultTable);
		topicsFoundLabel.setLabelFor( m_resultTable);
		//--------------------------------------------------------------------------
		Box line4 = Box.createHorizontalBox();
		line4.add( topicsFoundLabel);
		line4.add( Box.createHorizontalGlue());

		Box resultLabelScroll = Box.createVerticalBox();
		resultLabelScroll.add( line4);
		resultLabelScroll.add( Box.createVerticalStrut( 5));
		resultLabelScroll.add( scroll);

		//-----------------------------------------------------------------------------

		Box toolTop = Box.createVerticalBox();
		toolTop.add( line1);
		toolTop.add( Box.createVerticalStrut( 5));
		toolTop.add( line2);
		toolTop.add( line3);


		Box subTop = Box.createVerticalBox();
		subTop.add( toolTop);
		subTop.add( Box.createVerticalStrut( 5));


		//--------------------------------------------------------------------
		this.setLayout( new BorderLayout());

		this.setBorder( BorderFactory.createEmptyBorder( 3, 3, 3, 3));

		this.add( subTop, BorderLayout.NORTH);
		this.add( resultLabelScroll, BorderLayout.CENTER);

		m_htmlWindow.addPageListener( new PageListener()
										{
											// Pages loaded by this view have a source whose
											// toString starts with this class name and keep the
											// selection. Pages with a null source or any other
											// source clear it.
											public void pageChanged( Object source)
											{
												if ( source == null)
												{
													m_resultTable.clearSelection();
												}
												else if ( source.toString().startsWith( "vrts.help.viewer.SearchView") == true)
														return;
												else
												{
													m_resultTable.clearSelection();
												}
											}
										}
									);
		// Focus given to the panel itself is passed on to the search field.
		addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){
	        	m_searchText.requestFocus();
			}
		});
	}

	public void updateView()
	{
		this.m_resultTable.updateView();
	}

	public void clearSelection()
	{
		m_resultTable.clearSelection();
	}

	protected void finalize()
	{
		m_config		= null;
		m_htmlWindow	= null;

		m_searchText	 = null;
		m_searchButton	 = null;
		m_matchCase		 = null;
		m_resultTable	 = null;
		m_resultTableModel = null;
		m_searchKeyWord = null;
	}
	/**
	 * Exchange sort in place, descending by hit count; equal counts are not swapped, but the order
	 * of ties is not kept. Example: counts [2,5,3]: at i=0, 5 swaps with 2 giving [5,2,3]; at i=1,
	 * 3 swaps with 2 giving [5,3,2].
	 */
	public void sort(Vector results)
	{
		int i, j;
		for(i=0; i<results.size(); i++)
		{
			for(j=i+1; j<results.size(); j++)
			{
				KeyWordHit ihi = (KeyWordHit)results.elementAt(i);
				KeyWordHit jhi = (KeyWordHit)results.elementAt(j);
				if(ihi.getCount() < jhi.getCount())
				{
					KeyWordHit temp = (KeyWordHit)results.elementAt(i);
					results.setElementAt(results.elementAt(j), i);
					results.setElementAt(temp, j);
				}
			}
		}
	}


}
