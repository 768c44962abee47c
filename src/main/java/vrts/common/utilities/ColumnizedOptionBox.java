/*
 * Works as a drop-down chooser built from a columnized text field that shows the current row and a
 * down-arrow button that opens a dialog holding the full ColumnizedList. Pressing OK in that
 * dialog copies the chosen row into the text field and fires a property change, which this panel
 * turns into a DESELECTED then SELECTED item event for its item listeners. When text input is
 * enabled and some header is an input column, an extra button opens a second dialog with one field
 * per input column; those fields are checked by the header's validators, and the values become the
 * selection. The text field and the list are the shared state: the selection methods keep them in
 * step, and getSelectedIndex resyncs the list from the field before it reads. Both dialogs are
 * built on first use and reused after that.
 */
package vrts.common.utilities;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.CharValidator;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.InputTextValidator;
import vrts.shared.utilities.SharedUtil;

public class ColumnizedOptionBox extends JPanel
				implements PropertyChangeListener,
						   ItemSelectable,
						   LocalizedConstants,
						   FocusListener
{
	//
	// Constants
	//
	private static final String BROWSE_SYMBOL = BTe_Browse_Button;
	/**
	 * Level passed to Debug.doDebug and debugPrintln for trace output; errorPrintln logs at -1
	 * instead.
	 */
	public static final int DEBUG_LEVEL = 32;
	private static final String OK_LABEL = BT_OK;
	private static final String CANCEL_LABEL = BT_Cancel;
	private static final String DEFAULT_INPUT_TEXT_DIALOG_TITLE = " ";
	/**
	 * Property name that OptionDialog.okButtonSelected fires and that propertyChange here receives
	 * as the dialog's listener.
	 */
	public static final String SELECTION_PROPERTY = "selectionChanged";

	//
	// Private member variables
	//
	private CommonImageButton browseButton = null;
	/**
	 * Shared by the text field, the list, readUserInput and InputDialog; readUserInput and
	 * InputDialog use it to map input columns to dialog fields in header order.
	 */
	private ColumnizedTextHeader[] columnHeaders;
	/**
	 * Set in addNotify together with waitCursor; setWaitCursor reads both.
	 */
	private Cursor defaultCursor = null;
	/**
	 * Built on the first showDialog call and kept; setFont forwards to it only once it exists.
	 */
	private OptionDialog dialog = null;
	private CommonLabel dialogLabel = null;
	/**
	 * One-shot title: showDialog applies it to the dialog and then resets it to null.
	 */
	private String dialogTitle = null;
	/**
	 * Multicaster chain fed by focusGained/focusLost with events re-sourced to this panel.
	 */
	private FocusListener focusListener = null;
	private CommonImageButton inputButton = null;
	/**
	 * Used as the InputDialog title and, through doBrowse, copied into dialogTitle before every
	 * showing of the list dialog whenever it is non-null.
	 */
	private String inputDialogTitle;
	private InputDialog inputTextDialog = null;
	/**
	 * Holds text from setInputDialogText until readUserInput builds the dialog, which then applies
	 * it.
	 */
	private String inputTextDialogLabel = null;
	private ItemListener itemListener = null;
	private Frame myFrame = null;
	/**
	 * Single slot: addColumnizedOptionBoxListener replaces any earlier listener instead of
	 * chaining it.
	 */
	private ColumnizedOptionBoxListener optionBoxListener = null;
	/**
	 * Filled by OptionDialog.getParentWindow; windowDeactivated uses it to decide whether losing
	 * focus closes the list dialog.
	 */
	private Window parentWindow = null;
	/**
	 * True only when text input was requested and at least one header is an input column; this
	 * decides whether the input button exists and whether unmatched text may be set.
	 */
	private boolean textInputEnabled;
	private Cursor waitCursor = null;
	/**
	 * Cached nearest Window ancestor for setWaitCursor; it stays null and is looked up again while
	 * the panel has no window.
	 */
	private Window myParent = null;

	//
	// Protected member variables
	//
	protected ColumnizedTextField textField = null;
	/**
	 * Also the list shown inside OptionDialog, so its rows and selection persist between showings.
	 */
	protected ColumnizedList optionList;

	//
	// Constructors
	//
	public ColumnizedOptionBox( String columnHeader )
	{
		this( columnHeader, true );
	}

	public ColumnizedOptionBox(	String columnHeader,
								boolean showHeader )
	{
		this( new ColumnizedTextHeader( columnHeader ), showHeader );
	}

	public ColumnizedOptionBox(	String columnHeader,
								boolean showHeader,
								String inputDialogTitle )
	{
		// Text input stays off here, yet the title still reaches the list dialog, because doBrowse
		// copies inputDialogTitle into dialogTitle.
		this(	new ColumnizedTextHeader[]{new ColumnizedTextHeader( columnHeader )},
				false,
				showHeader,
				inputDialogTitle );
	}

	public ColumnizedOptionBox( ColumnizedTextHeader columnHeader )
	{
		this( columnHeader, true );
	}

	public ColumnizedOptionBox(	ColumnizedTextHeader columnHeader,
								boolean showHeader )
	{
		// The default title is a single space and non-null, so doBrowse always supplies it as the
		// list dialog's title.
		this( new ColumnizedTextHeader[]{columnHeader}, false, showHeader, DEFAULT_INPUT_TEXT_DIALOG_TITLE );
	}

	public ColumnizedOptionBox( ColumnizedTextHeader columnHeader,
								boolean showHeader,
								boolean textInputEnabled )
	{
		this( new ColumnizedTextHeader[]{columnHeader}, textInputEnabled, showHeader, DEFAULT_INPUT_TEXT_DIALOG_TITLE );
	}

	public ColumnizedOptionBox( ColumnizedTextHeader[] columnHeaders )
	{
		this( columnHeaders, false, true, DEFAULT_INPUT_TEXT_DIALOG_TITLE );
	}

	public ColumnizedOptionBox( ColumnizedTextHeader[] columnHeaders,
								boolean textInputEnabled )
	{
		this( columnHeaders, textInputEnabled, DEFAULT_INPUT_TEXT_DIALOG_TITLE );
	}

	public ColumnizedOptionBox( ColumnizedTextHeader[] columnHeaders,
								boolean textInputEnabled,
								String inputDialogTitle )
	{
		this( columnHeaders, textInputEnabled, true, inputDialogTitle );
	}

	/**
	 * Builds the three nested panels: this panel holds mainPanel; mainPanel holds the optional
	 * header row, borderPanel and the optional input button; borderPanel holds the text field and
	 * the arrow button.
	 */
	private ColumnizedOptionBox(ColumnizedTextHeader[] columnHeaders,
								boolean textInputEnabled,
								boolean showHeaders,
								String inputDialogTitle )
	{
		// Creating the label first means dialogLabel is never null when OptionDialog is built, so
		// that dialog always lays out the label row.
		setDialogLabel( "" );
		this.inputDialogTitle = inputDialogTitle;

		boolean doDebug = Debug.doDebug( DEBUG_LEVEL );
		if ( doDebug )
			debugPrintln( "constructor(): # headers = " + columnHeaders.length + ", textInputEnabled = " + textInputEnabled + ", showHeaders = " + showHeaders );
		// Text input turns on only if some header is an input column; a request with no input
		// columns leaves the box read-only.
		if ( textInputEnabled )
		{
			for( int i = 0; i < columnHeaders.length; ++i )
				if ( columnHeaders[i].isInputColumn() )
					this.textInputEnabled = true;
		}

		GridBagLayout mainPanelLayout = new GridBagLayout();

		this.columnHeaders = columnHeaders;
		textField = new ColumnizedTextField( columnHeaders, false );
		textField.setBorder( UIManager.getLookAndFeelDefaults().getBorder( "TextField.border" ) );
		optionList = new ColumnizedList( columnHeaders );

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(mainPanelLayout);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The header goes in row 0 and pushes the field row down to row 1.
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		JPanel headerPanel = null;
		if ( showHeaders )
		{
			if ( doDebug )
				debugPrintln( "constructor(): adding header panel" );
			headerPanel = new JPanel( new BorderLayout() );
			headerPanel.add( textField.getTextFieldHeader(), BorderLayout.CENTER );
			mainPanelLayout.setConstraints( headerPanel, gbc );
			mainPanel.add( headerPanel );
			gbc.gridy = 1;
		}

		JPanel borderPanel = new JPanel();
		borderPanel.setBorder( UIManager.getLookAndFeelDefaults().getBorder( "EditorPane.border" ) );
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Spans columns 0 and 1 so column 2 is left free for the input button.
		gbc.gridwidth = 2;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		mainPanelLayout.setConstraints(borderPanel,gbc);
		mainPanel.add( borderPanel );

		if ( this.textInputEnabled )
		{
			inputButton = new CommonImageButton( BROWSE_SYMBOL );
			inputButton.setDefaultCapable( false );
			inputButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						readUserInput();
						inputButton.requestFocus();
					}
				}
			);

			// Zero weight and no fill keep the input button at its preferred size beside the
			// field.
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridx = 2;
			gbc.gridwidth = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			mainPanelLayout.setConstraints( inputButton, gbc );
			mainPanel.add( inputButton );
		}

		// Pads the header by the outer border inset plus the text field's inset on each side so
		// header cells line up over the field's cells; for example, insets of 2 and 3 on the left
		// shift the header 5 pixels right.
		if ( showHeaders )
		{
			Insets borderPanelInsets = borderPanel.getBorder().getBorderInsets( borderPanel );
			Insets textFieldInsets = textField.getCurrentBorderInsets();
			headerPanel.setBorder(
				new EmptyBorder(
					new Insets(
						0,
						borderPanelInsets.left + textFieldInsets.left,
						0,
						borderPanelInsets.right + textFieldInsets.right ) ) );
		}

		gbc = new GridBagConstraints();
		GridBagLayout borderPanelLayout = new GridBagLayout();
		borderPanel.setLayout( borderPanelLayout );
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		borderPanelLayout.setConstraints( textField, gbc );
		borderPanel.add( textField );
		browseButton = new CommonImageButton();
		browseButton.setDefaultCapable( false );
		browseButton.setImage( URL_GF_downArrow );

		// The arrow button is sized from the field's height: a field 20 pixels tall gives a 22 by
		// 20 button.
		int height = textField.getPreferredSize().height;
		browseButton.setPreferredSize( new Dimension( height + 2, height ) );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		borderPanelLayout.setConstraints( browseButton, gbc );
		borderPanel.add( browseButton );

		GridBagLayout layout = new GridBagLayout();
		// Goes to the superclass because this class's own setLayout ignores every call.
		super.setLayout(layout);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(mainPanel,gbc);
		add(mainPanel);

		// The arrow button is the panel's focus target (see requestFocus), so its focus events are
		// reported as this panel's focus events.
		browseButton.addFocusListener(this);
		browseButton.addActionListener(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					doBrowse();
				}
			}
		);

		// Clicks on the header or the table move focus to the arrow button, but only while the
		// table is enabled.
		textField.getTextFieldHeader().addMouseListener(
			new MouseAdapter()
			{
				public void mouseClicked( MouseEvent e )
				{
					if ( textField.getTable().isEnabled() )
						requestFocus();
				}
			}
		);
		textField.getTable().addMouseListener(
			new MouseAdapter()
			{
				public void mouseClicked( MouseEvent e )
				{
					if ( textField.getTable().isEnabled() )
						requestFocus();
				}
			}
		);
		// The Down key on the focused arrow button opens the list, like a click.
		browseButton.addKeyListener(
			new KeyAdapter()
			{
				public void keyPressed( KeyEvent e )
				{
					if (	textField.getTable().isEnabled() &&
							KeyEvent.VK_DOWN == e.getKeyCode() )
					{
						doBrowse();
					}
				}
			}
		);
	}

	/**
	 * Delegates all layout, then only changes how many rows the list shows.
	 */
	public ColumnizedOptionBox( ColumnizedTextHeader[] columnHeaders,
								int numVisibleRows )
	{
		this( columnHeaders );
		optionList.setNumberVisibleRows( numVisibleRows );
	}

	public ColumnizedOptionBox( ColumnizedTextHeader[] columnHeaders,
								int numVisibleRows,
								boolean textInputEnabled,
								String inputDialogTitle )
	{
		this( columnHeaders, textInputEnabled, inputDialogTitle );
		optionList.setNumberVisibleRows( numVisibleRows );
	}

	/**
	 * The cursors are fetched once the panel has a native peer; before that both fields are null.
	 */
	public void addNotify()
	{
		super.addNotify();
		defaultCursor = Cursor.getDefaultCursor();
		waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	}

	//
	// Public methods
	//
	public Frame getFrame()
	{
		// Cached after the first non-null lookup; a null result is looked up again on the next
		// call.
		if ( null == myFrame )
			myFrame = Util.getFrame( this );

		return myFrame;
	}

	public void hideTextFieldColumn( int columnNo )
	{
		textField.hideColumn(columnNo);
	}

	/**
	 * Requires the input button, which exists only when text input is enabled.
	 */
	public void setInputButtonText( String text )
	{
		inputButton.setText( text );
		inputButton.invalidate();
		validate();
	}

	public void setInputButtonTooTipText( String text )
	{
		inputButton.setToolTipText( text );
	}

	/**
	 * Applies the text right away if the input dialog exists, otherwise stores it for
	 * readUserInput to apply when it builds the dialog.
	 */
	public void setInputDialogText( String text )
	{
		if ( null != inputTextDialog )
			inputTextDialog.setText( text );
		else
			inputTextDialogLabel = text;
	}

	/**
	 * Focus always goes to the arrow button, which holds the keyboard handling and focus
	 * forwarding.
	 */
	public void requestFocus()
	{
		browseButton.requestFocus();
	}

	/**
	 * Ignored so callers cannot replace the GridBagLayout set up by the constructor.
	 */
	public void setLayout( LayoutManager layout )
	{
	}

	public void setDialogTitle( String title )
	{
		dialogTitle = title;
	}

	/**
	 * Reuses the same label object because OptionDialog adds this very instance to its panel, so
	 * later text changes show up there.
	 */
	public void setDialogLabel( String label )
	{
		if ( dialogLabel == null )
			dialogLabel = new CommonLabel( label );
		else
		{
			dialogLabel.setText( label );
			dialogLabel.invalidate();
		}
	}

	//
	// Event handler methods
	//
	public void focusGained( FocusEvent e )
	{
		if ( focusListener != null )
			focusListener.focusGained( getNewFocusEvent( e ) );

		textField.setFocused( true );
	}

	public void focusLost( FocusEvent e )
	{
		if ( focusListener != null )
			focusListener.focusLost( getNewFocusEvent( e ) );

		textField.setFocused( false );
	}

	/**
	 * Fired only by OptionDialog; the old and new values are String arrays of the row before and
	 * after, and the old one may be null when nothing was shown before.
	 */
	public void propertyChange( PropertyChangeEvent e )
	{
		debugPrintln( DEBUG_LEVEL, "propertyChange(): " + e );
		if ( itemListener != null )
		{
			itemListener.itemStateChanged( new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, e.getOldValue(), ItemEvent.DESELECTED ) );
			itemListener.itemStateChanged( new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, e.getNewValue(), ItemEvent.SELECTED ) );
		}
	}

	// vv-- impl ItemSelectable

	public synchronized Object[] getSelectedObjects()
	{
		// Always returns one element, the text field's text, even when nothing is selected.
		return new Object[] {getSelectedItem()};
	}

	public void setText( String text )
	{
		setSelectedItem( text );
	}

	public void setText( String [] text )
	{
		setSelectedItem( text );
	}

	public synchronized String getText()
	{
		return( textField.getText() );
	}

	/**
	 * Returns "" for a null array, a column past the end, or a null cell; for example {"a", null}
	 * gives "" for column 1 and for column 5. A negative column is not checked.
	 */
	public synchronized String getText( int columnNo )
	{
		String text = "";
		String[] textArray = getTextFieldArray();
		if (    null != textArray &&
				columnNo < textArray.length )
		{
			text = textArray[columnNo];
			if ( null == text )
				text = "";
		}

		return( text );
	}

	public synchronized String[] getTextFieldArray()
	{
		return( textField.getTextArray() );
	}

	// vv-- overrides/implements Component

	public void setFont( Font font )
	{
		Font origFont = getFont();

		if (	browseButton != null &&
				!font.equals( browseButton.getFont() ))
		{
			browseButton.setFont( font );
		}
		if (	textField != null &&
				!font.equals( textField.getFont() ))
		{
			textField.setFont( font );
		}
		if (	optionList != null &&
				!font.equals( optionList.getFont()))
		{
			optionList.setFont( font );
		}
		if (	dialog != null
				&&
			!font.equals( dialog.getFont() ))
		{
			dialog.setFont( font );
		}
		super.setFont( font );
	}

	public boolean isEditable()
	{
		return textInputEnabled;
	}

	/**
	 * Enabled state is taken from the text field, which setEnabled keeps in step with the buttons.
	 */
	public boolean isEnabled()
	{
		return textField.isEnabled();
	}

	public void setEnabled( boolean enabled )
	{
		textField.setEnabled( enabled );
		browseButton.setEnabled( enabled );
		if ( null != inputButton )
			inputButton.setEnabled( enabled );
		super.setEnabled( enabled );
	}

	// vv-- Overrides/implements Container(hidden from Component)

	public void addItemListener( ItemListener listener )
	{
		// AWTEventMulticaster chains listeners; adding to a null chain returns the new listener
		// itself.
		itemListener = AWTEventMulticaster.add( itemListener, listener );
	}

	public void removeItemListener( ItemListener listener )
	{
		itemListener = AWTEventMulticaster.remove( itemListener, listener );
	}

	public void addFocusListener( FocusListener listener )
	{
		// Replaces Component's focus listener registration, so these listeners get the arrow
		// button's focus events re-sourced, not the panel's own.
		focusListener = AWTEventMulticaster.add( focusListener, listener );
	}

	public void removeFocusListener( FocusListener listener )
	{
		focusListener = AWTEventMulticaster.remove( focusListener, listener );
	}

	// vv-- ColumnizedOptionBox specific methods

	public void addItem( String text )
	{
		// The new row becomes the selection only when it is the first row and the field was empty
		// beforehand.
		String[] previousSelection = textField.getTextArray();
		optionList.addItem( text );
errorPrintln( "addItem(String): optionList.getItemCount() = " + optionList.getItemCount() );
errorPrintln( "addItem(String): previousSelection = " + previousSelection );
		if ( optionList.getItemCount() == 1 && previousSelection == null )
			setSelectedItem( text );
	}

	public void addItem( String [] item )
	{
		String[] previousSelection = textField.getTextArray();
		optionList.addItem( item );
		if ( optionList.getItemCount() == 1 && previousSelection == null )
			setSelectedItem( item );
	}

	/**
	 * The image is ignored; only the text is added.
	 */
	public void addItem( Image image, String text )
	{
		addItem( text );
	}

	/**
	 * Adds every row, then reselects: the current field contents are selected again, or the first
	 * new item when the field was empty. An empty or null array changes nothing.
	 */
	public void addItems( String[] items )
	{
		if ( items == null || items.length < 1 )
			return;

		int numItems = items.length;
		for( int i = 0; i < numItems; ++i )
		{
			String text = items[i];
			optionList.addItem( text );
		}

		String[] currentSelection = getTextFieldArray();
		if ( currentSelection == null )
		{
			if ( Debug.doDebug(DEBUG_LEVEL) )
				debugPrintln(DEBUG_LEVEL, "addItems(): setting currentSelection to: <" + items[0] + ">");
			  setSelectedItem( items[0] );
		}
		else
			setSelectedItem( currentSelection );
	}

	/**
	 * Clears only when the list has a selected row; clearTextField clears without that check.
	 */
	public void clearSelection()
	{
		if ( optionList.getSelectedIndex() >= 0 )
		{
			textField.clear();
			optionList.clearSelection();
		}
	}

	public void clearTextField()
	{
		textField.clear();
		optionList.clearSelection();
	}

	public int getItemCount()
	{
		return( optionList.getItemCount() );
	}

	/**
	 * Out-of-range indexes give null instead of reaching the list.
	 */
	public String getItem( int index )
		throws InvalidRowColumnException
	{
		if ( index >= 0 && index < getItemCount() )
			return( optionList.getItem( index ) );
		return( null );
	}

	public String[] getItemArray( int index )
		throws InvalidRowColumnException
	{
		if ( index >= 0 && index < getItemCount() )
			return( optionList.getItemArray( index ) );
		return( null );
	}

	/**
	 * Copies the list's selected row into the text field; a negative index scrolls to row 0.
	 */
	public void setSelectedIndex( int index )
		throws InvalidRowColumnException
	{
		optionList.select( index );
		String[] selected = optionList.getSelectedItemArray();
		textField.setText( selected );
		index = index < 0 ? 0 : index;
		optionList.makeVisible( index );
	}

	/**
	 * Trims the text and clears the list selection first. The field is updated only if a row
	 * matches or the box is editable, so a read-only box given unknown text keeps its old field
	 * text with no list row selected. Null only clears the list selection.
	 */
	public void setSelectedItem( String text )
	{
		optionList.clearSelection();
		if ( null != text )
		{
			text = text.trim();
			debugPrintln(DEBUG_LEVEL, "setSelectedItem(): text = <" + text + ">");
			optionList.select( text );
			int selectedIndex = optionList.getSelectedIndex();
			debugPrintln(DEBUG_LEVEL, "setSelectedItem(): selectedIndex = " + selectedIndex);
			boolean validIndex = optionList.isValidRowIndex( selectedIndex );
			if ( validIndex )
			{
				try
				{
					optionList.makeVisible( selectedIndex );
				}
				catch( InvalidRowColumnException e )
				{
					errorPrintln( "setSelectedItem(String): ERROR - InvalidRowColumnException thrown, selectedIndex = " + selectedIndex );
				}
			}
			if ( validIndex || isEditable() )
			{
				debugPrintln(DEBUG_LEVEL, "setSelectedItem(): setting text field text to " + text);
				textField.setText( text );
			}
		}
	}

	/**
	 * Every element must be non-null, since each one is trimmed; the joined debug string is built
	 * only when debugging is on.
	 */
	public void setSelectedItem( String[] text )
	{
		boolean doDebug = Debug.doDebug( DEBUG_LEVEL );
		optionList.clearSelection();
		if ( null != text )
		{
			String textString = "";
			String[] trimmedText = new String[text.length];
			for( int i = 0; i < text.length; ++i )
			{
				trimmedText[i] = text[i].trim();
				if ( doDebug )
				{
					if ( i > 0 )
						textString += ",";
					textString += text[i];
				}
			}
			if ( doDebug )
				debugPrintln( "setSelectedItem(): text = <" + textString + ">" );
			optionList.select( trimmedText );
			int selectedIndex = optionList.getSelectedIndex();
			boolean validIndex = optionList.isValidRowIndex( selectedIndex );
			if ( validIndex )
			{
				try
				{
					optionList.makeVisible( selectedIndex );
				}
				catch( InvalidRowColumnException e )
				{
					errorPrintln( "setSelectedItem(String[]): ERROR InvalidRowColumnException thrown, selectedIndex = " + selectedIndex );
				}
			}
			if ( validIndex || isEditable() )
				textField.setText( trimmedText );
		}
	}

	/**
	 * Selects the first row whose given column holds the text and returns the field contents;
	 * returns null for null text or no match.
	 */
	public synchronized String[] setSelectedItem( int columnIndex, String columnText )
		throws InvalidRowColumnException
	{
		if ( columnText != null )
		{
			int rowIndex = optionList.getFirstRowContaining( columnIndex, columnText );
			if ( optionList.isValidRowIndex( rowIndex ) )
			{
				try
				{
					setSelectedIndex( rowIndex );
					return( getTextFieldArray() );
				}
				catch( InvalidRowColumnException e )
				{
					errorPrintln( "setSelectedItem(int,String): ERROR InvalidRowColumnException thrown, rowIndex = " + rowIndex );
				}
			}
		}
		return null;
	}

	/**
	 * Resyncs the list from the text field first, since the field can hold text set without a list
	 * selection; this can also scroll the list.
	 */
	public int getSelectedIndex()
	{
		setSelectedItem( getTextFieldArray() );
		return optionList.getSelectedIndex();
	}

	public String getSelectedItem()
	{
		return getText();
	}

	public String[] getSelectedItemArray()
	{
		return getTextFieldArray();
	}

	/**
	 * The selected index is read before removal; if the removed row was the selected one, row 0
	 * becomes the selection, and an emptied list clears the field.
	 */
	public void removeItemAt( int index )
		throws InvalidRowColumnException
	{
		int selectedIndex = optionList.getSelectedIndex();
		optionList.removeItemAt( index );

		if ( optionList.getItemCount() == 0 )
			textField.clear();
		else
		{
			if ( selectedIndex == index )
			{
				try { setSelectedIndex( 0 ); }
				catch( InvalidRowColumnException e )
				{
					errorPrintln( "removeItemAt(int): ERROR InvalidRowColumnException thrown, rowIndex = 0" );
				}
			}
		}
	}

	/**
	 * An editable box keeps its typed text after the rows are gone.
	 */
	public void removeAllItems()
	{
		optionList.removeAll();
		if ( ! isEditable() )
			textField.clear();
	}

	/**
	 * Same selection rules as removeItemAt, keyed by text; returns the removed row's index or -1.
	 */
	public int removeItem( String text )
	{
		int selectedIndex = optionList.getSelectedIndex();

		// removeItem() returns -1 if the item wasnt there.
		int removedIndex = optionList.removeItem( text );
		if ( removedIndex != -1 )
		{
			if ( optionList.getItemCount() == 0 )
				textField.clear();
			else if ( selectedIndex == removedIndex )
			{
				try { setSelectedIndex( 0 ); }
				catch( InvalidRowColumnException e )
				{
					errorPrintln( "removeItem(String): ERROR InvalidRowColumnException thrown, rowIndex = 0" );
				}
			}
		}
		return removedIndex;
	}

	public synchronized int removeItem( int columnIndex, String columnText )
		throws InvalidRowColumnException
	{
		int selectedIndex = optionList.getSelectedIndex();

		// removeItem() returns -1 if the item wasnt there.
		int removedIndex = optionList.removeItem( columnIndex, columnText );
		if ( removedIndex != -1 )
		{
			if ( optionList.getItemCount() == 0 )
				textField.clear();
			else if ( selectedIndex == removedIndex )
			{
				try { setSelectedIndex( 0 ); }
				catch( InvalidRowColumnException e )
				{
					errorPrintln( "removeItem(int,String): ERROR InvalidRowColumnException thrown, rowIndex = 0" );
				}
			}
		}
		return removedIndex;
	}

	/**
	 * Same first-row auto-selection rule as addItem, at a given position.
	 */
	public void insertItemAt( String text, int rowIndex )
		throws InvalidRowColumnException
	{
		String[] previousSelection = textField.getTextArray();
		optionList.addItem( text, rowIndex );
		if ( optionList.getItemCount() == 1 && previousSelection == null )
			setSelectedItem( text );
	}

	public void insertItemAt( String[] item, int rowIndex )
		throws InvalidRowColumnException
	{
		String[] previousSelection = textField.getTextArray();
		optionList.addItem( item, rowIndex );
		if ( optionList.getItemCount() == 1 && previousSelection == null )
			setSelectedItem( item );
	}

	public void addColumnizedOptionBoxListener( ColumnizedOptionBoxListener obl )
	{
		optionBoxListener = obl;
	}

	//
	// Protected methods
	//

	protected synchronized int getFirstRowContaining( int columnIndex, String columnText )
	{
		return optionList.getNextRowContaining( 0, columnIndex, columnText );
	}

	//
	// Private methods
	//
	private void readUserInput()
	{
		boolean doDebug = Debug.doDebug( DEBUG_LEVEL );
		String [] textArray = null;
		if ( ! isEditable() )
			return;

		setWaitCursor(true);
		if ( null == inputTextDialog )
		{
			Component owner = this;
			while( null != owner )
			{
				owner = owner.getParent();
				if ( owner instanceof Window )
					break;
			}
			inputTextDialog = new InputDialog( (Window) owner, inputDialogTitle );
			if ( null != inputTextDialogLabel )
				inputTextDialog.setText( inputTextDialogLabel );
		}

		// Read in new values.
		inputTextDialog.setVisible( true );
		// Result 0 is InputDialog.OK. Dialog values fill only input columns, in order; for headers
		// [input, plain, input] the array is {field 0, "", field 1}.
		if ( 0 == inputTextDialog.getResult() )
		{
			int numberColumns = columnHeaders.length;
			int resultsIndex = 0;
			textArray = new String[numberColumns];
			for( int i=0; i < numberColumns; ++i )
			{
				if ( ! columnHeaders[i].isInputColumn() )
					textArray[i] = "";
				else
					textArray[i] = inputTextDialog.getInputText( resultsIndex++ ).trim();
			}
			processUserInputText( textArray );
		}
		setWaitCursor(false);
	}

	/**
	 * Notifies the single listener before opening, so it can refill the list first.
	 */
	protected void doBrowse()
	{
		if ( optionBoxListener != null )
			optionBoxListener.onSelect( this );

		// Any non-null input title replaces a title given through setDialogTitle for this showing.
		if ( inputDialogTitle != null )
			dialogTitle = inputDialogTitle;

		showDialog();
		requestFocus();
	}

	/**
	 * Subclasses may override this step; by default, setText on an editable box writes the values
	 * even when no row matches.
	 */
	protected void processUserInputText( String [] userInputText )
	{
		setText( userInputText );
	}

	/**
	 * Toggles the list dialog: opens it under the text field if hidden, closes it and refocuses
	 * the field if showing.
	 */
	protected void showDialog()
	{
		if ( dialog == null )
		{
			// Without an enclosing frame, a new Frame is created to own the dialog.
			Frame f = Util.getFrame( this );
			if ( f == null )
				f = new Frame();

			dialog = new OptionDialog( f );
			dialog.setTitle(" ");
			dialog.addPropertyChangeListener( this );
		}

		if ( ! dialog.isShowing() )
		{
			// Screen coordinates of the field's lower-left corner, so the dialog opens just below
			// the field.
			Point where = textField.getLocationOnScreen();
			where.y += textField.getBounds().height;

			if ( dialogTitle != null )
			{
				dialog.setTitle( dialogTitle );
				dialogTitle = null;
			}

			// Resyncs the list with the field so the dialog opens on the shown value.
			setSelectedItem( getTextFieldArray() );
			dialog.setLocation( where.x, where.y );

			dialog.setVisible( true );
			dialog.requestFocus();
		}
		else
		{
			dialog.setVisible( false );
			textField.requestFocus();
		}
	}

	/**
	 * Walks up from the parent to the first Window; returns null if there is none.
	 */
	private Window getMyParent()
	{
		Component parent = getParent();
		while( null != parent )
		{
			if ( parent instanceof Window )
				break;
			parent = parent.getParent();
		}
		return( (Window) parent );
	}

	//
	// Event handler methods
	//
	private FocusEvent getNewFocusEvent( FocusEvent e )
	{
		return new FocusEvent( this, e.getID(),
											  e.isTemporary() );
	}

	// Shows the wait cursor on the enclosing window, or restores the default one.
	private void setWaitCursor( boolean tf )
	{
		// Looked up lazily because the panel may not be in a window when it is constructed.
		if ( null == myParent )
			myParent = getMyParent();

		if ( tf )
		{
			if ( null != myParent )
				myParent.setCursor( waitCursor );
		}
		else if ( null != myParent )
			myParent.setCursor( defaultCursor );
	}

	//
	// Private classes
	//
	class OptionDialog extends CommonDialog
					   implements ActionListener
	{
		//
		// Instance variables
		//
		JPanel buttonPanel, innerButtonPanel, mainPanel;
		CommonImageButton okButton, cancelButton;

		//
		// Private instance variables
		//
		private	int preferredWidth = 250;
		private int preferredHeight = 150;
		private ColumnizedOptionBoxWindowAdapter windowAdapter = new ColumnizedOptionBoxWindowAdapter();
		/**
		 * Snapshot taken at each showing; okButtonSelected compares the chosen row with it.
		 */
		int saveSelection;
		String[] saveSelectionArray;
		private PropertyChangeSupport changes = new PropertyChangeSupport(this);

		//
		// Constructors
		//
		public OptionDialog( Frame f )
		{
			// Takes the box's font and background, then packs the box's own list beside an
			// OK/Cancel column.
			super( f, true );

			setFont( ColumnizedOptionBox.this.getFont() );
			setBackground( ColumnizedOptionBox.this.getBackground() );

			Insets insets = getInsets();
			setSize( insets.left + insets.right + preferredWidth,
				insets.top + insets.bottom + preferredHeight );

			//
			// Create layout
			//
			setLayout( new BorderLayout() );
	
			mainPanel = new JPanel();
			GridBagConstraints gbc = new GridBagConstraints();
			mainPanel.setLayout( new GridBagLayout() );
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			// Always true here because the box's constructor creates the label before any dialog
			// exists.
			if ( dialogLabel != null )
			{
				gbc.weighty = 0.0;
				gbc.insets = new Insets( 10, 15, 0, 5 );
				gbc.fill = GridBagConstraints.HORIZONTAL;
				((GridBagLayout) mainPanel.getLayout()).setConstraints(dialogLabel,gbc);
				mainPanel.add( dialogLabel );
				gbc.gridy = 1;
				gbc.insets = new Insets( 3, 15, 15, 5 );
			}
			else
				gbc.insets = new Insets(15, 15, 15, 5);
				
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			((GridBagLayout) mainPanel.getLayout()).
				setConstraints(optionList,gbc);
			// Moves the box's shared list into this dialog.
			mainPanel.add( optionList );
			//
			// Create buttons
			//		
			buttonPanel = new JPanel();
			buttonPanel.setLayout( new BorderLayout() );
			add( "East", buttonPanel );
			innerButtonPanel = new JPanel();
			innerButtonPanel.setLayout( new GridBagLayout() );
			okButton = new CommonImageButton( OK_LABEL );
			setDefaultButton( okButton );
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.insets = new Insets(10,10,10,10);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			((GridBagLayout) innerButtonPanel.getLayout()).
				setConstraints( okButton, gbc );
			innerButtonPanel.add( okButton );

			cancelButton = new CommonImageButton( CANCEL_LABEL );
			cancelButton.setDefaultCapable( false );					
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.insets = new Insets( 0, 10, 10, 10 );
			gbc.fill = GridBagConstraints.HORIZONTAL;
			((GridBagLayout) innerButtonPanel.getLayout()).
				setConstraints(cancelButton,gbc);
			innerButtonPanel.add( cancelButton );
			buttonPanel.add( "North", innerButtonPanel );
			add( "East", buttonPanel );

			//
			// Add main panels to the window
			//
			add( "Center", mainPanel );
			addWindowListener( windowAdapter );

			//
			// Button handler
			//
			okButton.addActionListener( this );
			cancelButton.addActionListener( this );
			// An action from the list is handled the same as OK.
			optionList.addActionListener( this );

			// Called for its side effect of caching parentWindow, which windowDeactivated needs.
			getParentWindow();			
			
			pack();
		}

		private Window getParentWindow()
		{
			if ( parentWindow == null )
			{
				Component parent = ColumnizedOptionBox.this.getParent();
				while( null != parent )
				{
					if ( parent instanceof Window )
						break;
					parent = parent.getParent();
				}
				parentWindow = (Window) parent;
			}
			return( parentWindow );
		}

		/**
		 * Takes the selection snapshot and re-packs before showing, then focuses the list; hiding
		 * first pauses 100 ms on the calling thread.
		 */
		public void setVisible( boolean visible )
		{
			if ( visible )
			{
				saveSelection = optionList.getSelectedIndex();
				saveSelectionArray = getTextFieldArray();

				optionList.invalidate();
				mainPanel.validate();
				pack();
			}

			if ( ! visible )
			{
				try { Thread.sleep( 100 ); } catch( InterruptedException e ) {}
			}

			super.setVisible( visible );
			if ( visible )
				optionList.requestFocus();
		}

		/**
		 * Changes the caller's Dimension in place. Width is the largest of the minimum, the field
		 * width and the box's preferred width plus the button column; for example 260, 300 and 320
		 * + 90 give 410.
		 */
		public void setSize( Dimension d )
		{
			Insets insets = getInsets();
			// Make sure it's at least as wide as prefX, prefY
			d.width = Math.max(d.width, insets.left + insets.right + preferredWidth);
			Dimension textFieldD = textField.getSize();
			if ( textFieldD != null )
				d.width = Math.max(d.width, textFieldD.width);
			Dimension preferredD = ColumnizedOptionBox.this.getPreferredSize();
			Dimension buttonPanelD = buttonPanel.getSize();
			if ( preferredD != null && buttonPanelD != null )
			{
				int adjustedWidth = preferredD.width + buttonPanelD.width;
				d.width = Math.max( d.width, adjustedWidth );
			}
			d.height = Math.max(d.height, insets.top + insets.bottom + preferredHeight);
			super.setSize(d);
		}

		//
		// Event handler methods
		//
		public void actionPerformed( ActionEvent e )
		{
			Object object = e.getSource();
			if (    object.equals(okButton) ||
					object.equals(optionList) )
			{
				okButtonSelected();
			}
			else if (   object.equals(cancelButton) )
			{
				cancelButtonSelected();
			}
		}
	 
		/**
		 * Acts only while visible; hides first, then copies the row and fires the change only if a
		 * row is selected and differs from the snapshot. For example, snapshot {"a"} and choice
		 * {"b"} fire DESELECTED {"a"} then SELECTED {"b"}; choosing {"a"} again fires nothing.
		 */
		void okButtonSelected()
		{
			if ( isVisible() )
			{
				setVisible( false );
				String[] selected = optionList.getSelectedItemArray();
				if ( selected != null && !stringArraysEqual(selected, saveSelectionArray))
				{
					textField.setText( selected );	
					changes.firePropertyChange(	SELECTION_PROPERTY,
												saveSelectionArray,
												selected );
				}
			}
		}
	 
		void cancelButtonSelected()
		{
			setVisible( false );
		}

		public void addPropertyChangeListener( PropertyChangeListener who )
		{
			changes.addPropertyChangeListener( who );
		}

		public void removePropertyChangeListener( PropertyChangeListener who )
		{
			changes.removePropertyChangeListener( who );
		}

		/**
		 * Compares element by element with equals; for example {"x","y"} against {"x","z"} is
		 * false. Two nulls are equal, and one null is unequal.
		 */
		private boolean stringArraysEqual( String[] s1, String[] s2 )
		{
			if ( null == s1 )
				return( null == s2 );
			else if ( null == s2 )
				return( null == s1 );

			int len = s1.length;
			if ( len != s2.length )
				return( false );

			for ( int i = 0; i < len; ++i )
			{
				if ( ! s1[i].equals( s2[i] ) )
					return( false );
			}
 			return( true );
		}
	}

	/**
	 * Closing the list dialog's window counts as Cancel.
	 */
	class ColumnizedOptionBoxWindowAdapter extends WindowAdapter
	{
		public void windowClosing( WindowEvent e )
		{
			if ( e.getSource().equals( dialog ) )
				dialog.cancelButtonSelected();
		}

		public void windowDeactivated( WindowEvent e )
		{
			if ( e.getSource().equals( dialog ) )
			{
				debugPrintln( DEBUG_LEVEL, "windowDeactivated(): " + e.paramString() );
				// When the box is not directly in a Frame, deactivating the showing dialog cancels
				// it. The arrow button is disabled during the cancel and a 200 ms pause, then put
				// back to its earlier state.
				if (    ! (parentWindow instanceof Frame) &&
						dialog.isShowing() )
				{
					boolean buttonEnabled = browseButton.isEnabled();
					if ( buttonEnabled )
						browseButton.setEnabled( false );
					dialog.cancelButtonSelected();
					try { Thread.sleep( 200 ); } catch( InterruptedException e1 ) {}
					browseButton.setEnabled( buttonEnabled );		
				}
			}
		}
	}

	private void debugPrintln( int level, String text )
	{
		// Prefixes messages with the runtime class name, so a subclass's messages carry the
		// subclass name.
		Debug.println( level, getClass().getName() + "-> " + text );
	}

	private void debugPrintln( String msg )
	{
		debugPrintln( DEBUG_LEVEL, msg );
	}

	private void errorPrintln( String msg )
	{
		debugPrintln( -1, msg );
	}

	class InputDialog extends CommonDialog
	{
		//
		// Constants
		//
		private int BUTTON_WIDTH = 60;
		private final int PREFERRED_HEIGHT = 80;
		private final int PREFERRED_WIDTH = 335;
		/**
		 * OK is 0, which readUserInput checks directly.
		 */
		public final int OK = 0;
		public final int CANCEL = 1;

		//
		// Private member variables
		//
		private String errorTitle;
		/**
		 * One entry per input column in header order; getInputText's index counts input columns
		 * only.
		 */
		private Vector inputComponents;
		private CommonImageButton okButton;
		private CommonImageButton cancelButton;
		private Window owner = null;
		/**
		 * Reset to CANCEL on every showing; only a validated OK sets OK.
		 */
		private int result = CANCEL;
		private MultilineLabel textLabel = null;

		//
		// Constructors
		//
		public InputDialog( Window owner, String title )
		{
			// Owned by the box's frame, while the owner field only decides where the dialog is
			// centered.
			super( ColumnizedOptionBox.this.getFrame(), title, true );
			this.owner = owner;
			setLayout( new BorderLayout( 0, 0 ) );
			setVisible( false );
			setSize(	getInsets().left + getInsets().right + PREFERRED_WIDTH,
						getInsets().top + getInsets().bottom + PREFERRED_HEIGHT );
			addButtonsEast();
			addInputComponentsCenter();
			setResizable( true );
			addWindowListener(
				// Close the dialog when the window is titlebar X'ed
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent event)
					{
						closeDialog();
					}
				}
			);
			pack();
		}

		//
		// Public methods
		//
		public void setText( String text )
		{
			addTextNorth(text);
		}

		//
		// Private methods
		//
		private void addTextNorth( String text )
		{
			// The first call builds a label 40 pixels narrower than the dialog to match the
			// 20-pixel borders; later calls reuse it.
			if ( null == textLabel )
			{
				JPanel panel = new JPanel( new BorderLayout() );
				panel.setBorder( new EmptyBorder( new Insets( 20, 20, 20, 20 ) ) );
				textLabel = new MultilineLabel( text );
				textLabel.setSize( getSize().width - 40, 1 );
				panel.add( textLabel, "North" );
				add( panel, "North" );
			}
			else
			{
				textLabel.setText( text );
				textLabel.invalidate();
			}
		}

		private void addInputComponentsCenter()
		{
			JPanel mainPanel = new JPanel();
			GridBagLayout gridBagLayout =
				new GridBagLayout();
			mainPanel.setLayout( gridBagLayout );
			mainPanel.setBounds(getInsets().left + 0, getInsets().top + 0, 205, 81);
			add( mainPanel, "Center" );

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			inputComponents = new Vector( ColumnizedOptionBox.this.columnHeaders.length );
			for( int i = 0; i < ColumnizedOptionBox.this.columnHeaders.length; ++i )
			{
				if ( ColumnizedOptionBox.this.columnHeaders[i].isInputColumn() )
				{
					InputComponentData inputComponentData = new InputComponentData( ColumnizedOptionBox.this.columnHeaders[i] );

					inputComponents.addElement( inputComponentData );
					
					// Always true, since InputComponentData always creates a label; each label
					// sits above its field, stacking down the grid.
					if ( null != inputComponentData.inputLabel )
					{
						gbc.insets = new Insets(10, 15, 0, 20);
						gridBagLayout.setConstraints(inputComponentData.inputLabel, gbc);
						mainPanel.add(inputComponentData.inputLabel);
						gbc.insets = new Insets(0, 15, 10, 20);
					}
					else
						gbc.insets = new Insets(10, 15, 10, 20);

					inputComponentData.inputComponent.setBounds(15, 40, 170, 23);
					gbc.gridy = GridBagConstraints.RELATIVE;
					gridBagLayout.setConstraints(inputComponentData.inputComponent, gbc);
					mainPanel.add(inputComponentData.inputComponent);
				}
			}
		}

		private void addButtonsEast()
		{		
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout( new BorderLayout( 0, 0 ) );
			buttonPanel.setBounds(getInsets().left + 205, getInsets().top + 0, BUTTON_WIDTH + 10, 80 );
			add( buttonPanel, "East" );
		
			JPanel innerPanel = new JPanel();
			GridBagLayout gridBagLayout = new GridBagLayout();
			innerPanel.setLayout( gridBagLayout );
			buttonPanel.add( innerPanel, "South" );

			// Title of the message box shown when validation fails.
			errorTitle = ST_Invalid_Input;

			okButton = new CommonImageButton( BT_OK );				
			getRootPane().setDefaultButton( okButton );
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets( 10, 5, 0, 15 );
			((GridBagLayout) innerPanel.getLayout()).
				setConstraints(okButton,gbc);
			innerPanel.add( okButton );

			cancelButton = new CommonImageButton( BT_Cancel );
			cancelButton.setDefaultCapable( false );
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets( 5, 5, 10, 15 );
			((GridBagLayout) innerPanel.getLayout()).
				setConstraints(cancelButton,gbc);
			innerPanel.add( cancelButton );

			okButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						okButton_clicked();
					}
				}
			);

			//
			// Cancel button handler
			//
			cancelButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent evt )
					{
						cancelButton_clicked();
					}
				}
			);

			// Enter on a focused button runs its action directly.
			okButton.addKeyListener(
				new KeyAdapter()
				{
					public void keyPressed( KeyEvent event )
					{
						if ( KeyEvent.VK_ENTER == event.getKeyCode() )
							okButton_clicked();
					}
				}
			);
			
			cancelButton.addKeyListener(
				new KeyAdapter()
				{
					public void keyPressed( KeyEvent event )
					{
						if ( KeyEvent.VK_ENTER == event.getKeyCode() )
							cancelButton_clicked();
					}
				}
			);
		}

		public void closeDialog()
		{
			result = CANCEL;			
			setVisible( false );
		}
	
		public void cancelButton_clicked()
		{
			result = CANCEL;			
			setVisible( false );
		}
	
		/**
		 * Leaves the dialog open with result unchanged when any field fails validation.
		 */
		public void okButton_clicked()
		{
			if ( invalidInputExists() )
				return;

			setCursor(Cursor.getDefaultCursor());
			result = OK;
			setVisible( false );
		}

		/**
		 * Runs once: grows the size by the insets and shifts each child by the left and top
		 * insets. For example, 335 wide with 4-pixel side insets becomes 343.
		 */
		public void addNotify()
		{
			Dimension d = getSize();
			super.addNotify();
			
			if ( fComponentsAdjusted )
				return;
			
			setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
			Component[] components = this.getComponents();
			for(int i = 0; i < components.length; i++)
			{
				Point p = components[i].getLocation();
				p.translate(getInsets().left, getInsets().top);
				components[i].setLocation(p);
			}
			
			fComponentsAdjusted = true;
		}

		boolean fComponentsAdjusted = false;

		public Dimension getMinimumSize()
		{
			Dimension d = new Dimension(getInsets().left + getInsets().right + PREFERRED_WIDTH, getInsets().top + getInsets().bottom + PREFERRED_HEIGHT);
			debugPrintln("getMinimumSize: " + d);
			return d;
		}

		public int getResult()
		{
			return result;
		}

		private void debugPrintln( String msg )
		{
			Debug.println( DEBUG_LEVEL, "InputDialog-> " + msg );
		}

		//
		// Overrides
		//
		public void setSize( Dimension d )
		{
			d.width = Math.max(d.width, getInsets().left + getInsets().right + PREFERRED_WIDTH);
			d.height = Math.max(d.height, getInsets().top + getInsets().bottom + PREFERRED_HEIGHT);
			super.setSize(d);
		}

		/**
		 * Centers with the size from before pack; for an owner at 100,100 sized 800x600 and a
		 * dialog 343x130, the location is 328,335.
		 */
		public void setVisible( boolean tf )
		{
			if (tf)
			{
				// Reset the result:
				result = CANCEL;

				Rectangle bounds;
				if ( null != owner )
					bounds = owner.getBounds();
				else
					bounds = getParent().getBounds();

				// Center on the owning frame:
				Rectangle abounds = getBounds();
				setLocation(bounds.x + (bounds.width - abounds.width) / 2,
						bounds.y + (bounds.height - abounds.height) / 2);
		
				resetAllFields();
				pack();
			}

			super.setVisible(tf);
		}

		/**
		 * Index counts input columns only; components of any other type give "".
		 */
		public String getInputText( int index )
		{
			Component inputComponent =
				((InputComponentData) inputComponents.elementAt( index )).inputComponent;

			if ( inputComponent instanceof CommonTextField )
				return( ((CommonTextField) inputComponent).getText() );
			else if ( inputComponent instanceof ColumnizedOptionBox )
				return( ((ColumnizedOptionBox) inputComponent).getText() );
			else
				return( "" );
		}

		//
		// Private methods
		//
		private boolean invalidInputExists()
		{
			String h = "invalidInputExists(): ";
			boolean doDebug = Debug.doDebug( DEBUG_LEVEL );

			int nComponents = inputComponents.size();

			setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

			for( int j = 0; j < nComponents; j++ )
			{
				InputComponentData inputComponentData =
					(InputComponentData) inputComponents.elementAt( j );
				if ( inputComponentData.inputComponent instanceof CommonTextField )
				{
					CommonTextField inputTextField =
						(CommonTextField) inputComponentData.inputComponent;
					if (	! inputComponentData.inputRequired ||
							! inputTextField.isEditable() )
					{
						continue;
					}

					if (doDebug)
					{
						debugPrintln( h + "Starting validation of inputTextField[" + j + "]" );
					}

					try
					{
						// Check the input for valididty.
						String input = inputTextField.getText().trim();

						/* char validation */
						for(	Enumeration enumeration = inputComponentData.getCharValidators();
								enumeration.hasMoreElements(); )
						{
							CharValidator cv = (CharValidator) enumeration.nextElement();
							if (doDebug)
								debugPrintln( h + "char validator = " + cv );
							boolean inputValid = true;
							for (	int k = 0;
									inputValid && k < input.length();
									++k )
							{
								if ( ! cv.isValid( input.charAt(k), k ) )
								{
									inputValid = false;
									showInvalidInputDialog(
										inputTextField,
										cv,
										inputComponentData.getLabel(),
										input.charAt(k) );

									setCursor(
										Cursor.getDefaultCursor());
								}
							}
							if ( ! inputValid )
								return( true );
						}

						/* string validation */
						for(	Enumeration enumeration = inputComponentData.getInputTextValidators();
								enumeration.hasMoreElements(); )
						{
							InputTextValidator v = (InputTextValidator) enumeration.nextElement();
							if (doDebug)
								debugPrintln( h + "validator = " + v );
							boolean validatorPassed = v.isValid( input );
							if ( ! validatorPassed )
							{
								showInvalidInputDialog(
									inputTextField,
									v,
									inputComponentData);
								setCursor(
									Cursor.getDefaultCursor());
								return true;
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
						debugPrintln("invalidInput: " + e);
					}

					if (doDebug)
					{
						debugPrintln( h + "Ending validation of inputTextField[" + j + "]" );
					}
				}
			}
			setCursor(
				Cursor.getDefaultCursor());
			return false;
		}

		/**
		 * Clears every field and refills choice boxes, then requests focus for the first field,
		 * waits 400 ms and asks again later on the event queue; the first request comes before the
		 * dialog is shown.
		 */
		private void resetAllFields()
		{
			int nComponents = inputComponents.size();
			for ( int j = 0; j < nComponents; ++j )
			{
				((InputComponentData) inputComponents.elementAt( j )).resetFields();
			}
			if ( nComponents > 0 )
			{
				final Component requestFocusComponent = ((InputComponentData) inputComponents.elementAt( 0 )).inputComponent;
				requestFocusComponent.requestFocus();
				try { Thread.sleep( 400 ); } catch( InterruptedException e1 ) {}
				CommonUtil.invokeLater(
					new Runnable()
					{
						public void run()
						{
							requestFocusComponent.requestFocus();
						}
					}
				);				
			}
		}

		private void showInvalidInputDialog(
			CommonTextField inputTextField,
			InputTextValidator v,
			InputComponentData inputComponentData)
		{
			showInvalidInputDialog(	inputTextField,
									v,
									inputComponentData.getValidatorErrorMessage( v ) );
		}

		/**
		 * Builds the message from the field label and the rejected character.
		 */
		private void showInvalidInputDialog(	
			CommonTextField inputTextField,
			InputTextValidator v,
			String field,
			char c )
		{
			showInvalidInputDialog(	
				inputTextField,
				v,
				SharedUtil.format(	LocalizedConstants.FMT_InvalidCharacterForField,
									new Object[]{field, new Character(c)}) );
		}

		private void showInvalidInputDialog(	
			CommonTextField inputTextField,
			InputTextValidator v,
			String message )
		{
			// Centered over this dialog; this dialog is disabled while the message shows, then the
			// bad field's text is selected and focused.
			AttentionDialog attentionDialog =
				new AttentionDialog(
					ColumnizedOptionBox.this.getFrame(),
					message,
					errorTitle);
			attentionDialog.pack();
			attentionDialog.setSize( attentionDialog.getPreferredSize() );

			Rectangle pbounds = getBounds();
			Rectangle bounds = attentionDialog.getBounds();
			attentionDialog.setLocation(
				pbounds.x + (pbounds.width - bounds.width) / 2,
				pbounds.y + (pbounds.height - bounds.height) / 2);

			attentionDialog.setModal( true );
			setEnabled( false );
			attentionDialog.setVisible( true );
			setEnabled( true );

			inputTextField.setCaretPosition( 0 );
			inputTextField.selectAll();
			inputTextField.requestFocus();
		}

		class InputComponentData
		{
			public final Component inputComponent;
			public final boolean inputRequired;
			public final CommonLabel inputLabel;
			private final ChoiceSupplier choiceSupplier;
			ColumnizedTextHeader info;

			/**
			 * A header with a choice supplier gets a nested read-only option box filled with its
			 * choices; other headers get a plain text field. inputRequired is true only when
			 * getInputType returns 0.
			 */
			public InputComponentData( ColumnizedTextHeader info )
			{
				this.info = info;
				this.choiceSupplier = info.getChoiceSupplier();
				inputLabel =
					new CommonLabel(
						SharedUtil.format(	LocalizedConstants.FMT_Label,
											info.getColumnLabel()));
				if ( null != choiceSupplier )
				{
					ColumnizedOptionBox box = new ColumnizedOptionBox(
						info.getColumnLabel(),
						false,
						info.getColumnLabel() );
					inputComponent = box;

					addChoices( (ColumnizedOptionBox) inputComponent );
				}
				else
					inputComponent = new CommonTextField("");
				inputRequired = 0 == info.getInputType();
			}

			public Enumeration getCharValidators()
			{
				return( info.getCharValidators() );
			}

			public String getLabel()
			{
				return( info.getColumnLabel() );
			}

			public String getValidatorErrorMessage( InputTextValidator v )
			{
				return( info.getValidatorErrorMessage( v ) );
			}

			public Enumeration getInputTextValidators()
			{
				return( info.getInputTextValidators() );
			}

			/**
			 * Choice boxes are emptied and refilled from the supplier on every reset, so the
			 * choices can change between showings.
			 */
			public void resetFields()
			{
				if ( inputComponent instanceof CommonTextField )
					((CommonTextField) inputComponent).setText("");
				else if ( inputComponent instanceof ColumnizedOptionBox )
				{
					((ColumnizedOptionBox) inputComponent).removeAllItems();
					addChoices( (ColumnizedOptionBox) inputComponent );
				}
			}

			private void addChoices( ColumnizedOptionBox box )
			{
				// Each choice becomes a one-column row.
				String[] choices = choiceSupplier.getChoices();
				for( int i = 0; i < choices.length; ++i )
					box.addItem( new String[]{choices[i]} );
			}
		}
	}
}
