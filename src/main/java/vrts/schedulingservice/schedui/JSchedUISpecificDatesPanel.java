/*
 * Swing panel for keeping a schedule's list of specific dates. The constructor lays out three
 * columns in one row: description labels, the date list in a scroll pane, and New/Delete buttons.
 * Dates are held as strings made by the short date format in a list model, which is the shared
 * state: Edit fills it from a JSchedule's flag-1 date list and Save parses it back into that list.
 * actionPerformed adds a date picked in a JSchedUIEnterDateDlg or removes the selected entries. A
 * focus listener swaps the list's border to a highlight color while the list has focus.
 */
package vrts.schedulingservice.schedui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.SoftBevelBorder;

/**
 * JSchedUISpecificDatesPanel - panel for handling "specific date" task
 * scheduling
 * 
 * 
 */
public class JSchedUISpecificDatesPanel extends JPanel implements ActionListener, JSchedSpecificDateListPanel
{
	/********************************************************************************
	 * createMessagePanel ...
	 * 
	 * @param gridB GridBagLayout
	 * @return JPanel
	 ********************************************************************************/
    private JPanel CreateMessagePanel( GridBagLayout gridB )
    {
        // The empty border leaves 20 pixels above and 50 below the two labels.
        JPanel panel = new JPanel( );
        panel.setLayout( gridB );
        panel.setBorder( BorderFactory.createEmptyBorder( 20, 0, 50, 0 ) );

        // This constraints object is reused, so the second label inherits fill, insets and weights
        // from the first and only its grid fields are changed.
        GridBagConstraints gridBC = new GridBagConstraints( );

        // lay out the two description labels one above the other
        gridBC.fill = GridBagConstraints.BOTH;
        gridBC.insets = new Insets( 2, 5, 0, 5 );
        gridBC.weightx = 1.0;
        gridBC.weighty = 1.0;
        gridBC.gridx = 0;
        gridBC.gridy = 0;
        gridBC.gridwidth = 1;
        gridB.setConstraints( labelSpecificDateDetail1, gridBC );
        panel.add( labelSpecificDateDetail1 );

        gridBC.gridx = 0;
        gridBC.gridy = 1;
        gridBC.gridwidth = 1;
        // GridBagConstraints.REMAINDER is 0, so this expression gives -1, the value of
        // GridBagConstraints.RELATIVE.
        gridBC.gridheight = GridBagConstraints.REMAINDER - 1;
        gridB.setConstraints( labelSpecificDateDetail2, gridBC );
        panel.add( labelSpecificDateDetail2 );

        // A fixed preferred size of 180 by 150 is what GridBagLayout uses when sizing this first
        // column.
        panel.setPreferredSize( new Dimension( 180, 150 ) );

        return panel;
    }

	/********************************************************************************
	 * CreateSpecificDateListPanel ...
	 * 
	 * @return JPanel
	 ********************************************************************************/
    private JPanel CreateSpecificDateListPanel( )
    {
        JPanel panel = new JPanel( );
        BorderLayout borderL = new BorderLayout( );
        borderL.setVgap( 3 );
        panel.setLayout( borderL );

        labelSpecificDates.setText( JSchedUISettings.RESOURCE.getString( "SPECIFIC_DATE_LIST_LABEL" ) );
        labelSpecificDates.setDisplayedMnemonic( JSchedUISettings.RESOURCE.getString( "SPECIFIC_DATE_LIST_LABEL_MNEMONIC" ).charAt( 0 ) );
        // Linking the label to the list makes its mnemonic move keyboard focus to the list.
        labelSpecificDates.setLabelFor( includeList );
        // This is the unfocused border; the focus listener set up in the constructor switches
        // between it and focusBorder.
        includeList.setBorder( softBevelBorder );
        // Multiple interval selection lets one Delete click remove several dates, since
        // actionPerformed removes every selected value.
        includeList.setSelectionMode( javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        // The same model is read and written by Edit, Save, isDateListed and actionPerformed.
        includeList.setModel( includeListModel );

        JScrollPane includeListScrollPane = new JScrollPane( includeList );
        includeListScrollPane.setPreferredSize( new Dimension( 130, 130 ) );

        panel.add( labelSpecificDates, BorderLayout.NORTH );
        // The label sits at the top and the list at the bottom, with a 3-pixel vertical gap and an
        // empty center.
        panel.add( includeListScrollPane, BorderLayout.SOUTH );

        return panel;
    }

	/********************************************************************************
	 * CreateButtonPanel ...
	 * 
	 * @return JPanel
	 ********************************************************************************/
    private JPanel CreateButtonPanel( )
    {
        JPanel panel = new JPanel( );

        // Two rows and one column with a 5-pixel gap give both buttons the same size, one above
        // the other.
        panel.setLayout( new GridLayout( 2, 1, 0, 5 ) );
        panel.add( addButton );
        panel.add( deleteButton );

        addButton.addActionListener( this );
        deleteButton.addActionListener( this );
        // Delete starts disabled; actionPerformed and Edit enable it again whenever the model
        // holds at least one date.
        deleteButton.setEnabled( false );

        return panel;
    }

	/********************************************************************************
	 *  JSchedUISpecificDatesPanel default constructor 
	 * 
	 ********************************************************************************/
    public JSchedUISpecificDatesPanel( )
    {
        // This layout instance is also passed to CreateMessagePanel as that panel's layout, so one
        // GridBagLayout keeps the constraints for the children of both containers.
        GridBagLayout gridB = new GridBagLayout( );
        GridBagConstraints gridBC = new GridBagConstraints();
        setLayout( gridB );

        JPanel messagePanel = CreateMessagePanel( gridB );

        gridBC.fill = GridBagConstraints.BOTH;
        gridBC.insets = new Insets( 0, 5, 0, 5 );
        gridBC.weightx = 1.0;
        // A weight of 0 means extra vertical space is not handed to this row.
        gridBC.weighty = 0.0;
        gridBC.gridx = 0;
        gridBC.gridy = 0;
        gridBC.gridwidth = 1;
        gridB.setConstraints( messagePanel, gridBC );
        add( messagePanel );
        
        // Look for the border color for the main panel when its active
        Color highlightColor = UIManager.getColor("activeCaptionBorder");
        // If the look and feel supplies no such color, no focus listener is added and the list
        // always keeps softBevelBorder.
        if (highlightColor != null)
		{
            // Check if the color is the same as the background color and if
        	// so, use a slightly darker color
            if (highlightColor.equals(includeList.getBackground()))
            	highlightColor = highlightColor.darker();

            // The same color is passed as both highlight and shadow, so the lowered bevel is drawn
            // in one color.
            focusBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED, highlightColor, highlightColor);
            
			// Now set the Focus listener for the list so when the focus changes
            // so will the border color
         
            includeList.addFocusListener(
            		new FocusListener()
            		{
						// The event source is the list itself, so the cast always succeeds.
						public void focusGained(FocusEvent event)
						{
							((JList)event.getSource()).setBorder(focusBorder);
					        
						}

						public void focusLost(FocusEvent event)
						{
							((JList)event.getSource()).setBorder(softBevelBorder);
					        
						}
            			
            		});
		}

        
        // The list column reuses the message panel's fill, insets and weights; only gridx changes,
        // to 1.
        JPanel specificDateListPanel = CreateSpecificDateListPanel( );
        gridBC.gridx = 1;
        gridBC.gridy = 0;
        gridBC.gridwidth = 1;
        gridB.setConstraints( specificDateListPanel, gridBC );
        add( specificDateListPanel );

        JPanel buttonPanel = CreateButtonPanel( );
        gridBC.gridx = 2;
        gridBC.gridy = 0;
        gridBC.gridwidth = 1;
        // NONE keeps the buttons at their preferred size inside column 2 instead of stretching
        // them.
        gridBC.fill = GridBagConstraints.NONE;
        gridB.setConstraints( buttonPanel, gridBC );
        add( buttonPanel );

        labelSpecificDateDetail1.setText( JSchedUISettings.RESOURCE.getString( "SPEC_DATE_LABEL1" ) );
        labelSpecificDateDetail2.setText( JSchedUISettings.RESOURCE.getString( "SPEC_DATE_LABEL2" ) );
        addButton.setText( JSchedUISettings.RESOURCE.getString( "NEW_BUTTON" ) );
        addButton.setMnemonic( JSchedUISettings.RESOURCE.getString( "NEW_MNEMONIC" ).charAt( 0 ) );
        deleteButton.setText( JSchedUISettings.RESOURCE.getString( "DELETE_BUTTON" ) );
        deleteButton.setMnemonic( JSchedUISettings.RESOURCE.getString( "DELETE_MNEMONIC" ).charAt( 0 ) );

        setFont( JSchedUISettings.FONT );
        labelSpecificDateDetail1.setFont( JSchedUISettings.FONT );
        labelSpecificDateDetail2.setFont( JSchedUISettings.FONT );
        labelSpecificDates.setFont( JSchedUISettings.FONT );
        includeList.setFont( JSchedUISettings.FONT );
        addButton.setFont( JSchedUISettings.FONT );
        deleteButton.setFont( JSchedUISettings.FONT );

    }

    /**
     * Stays null until Edit is called with a schedule; while null, Add and Delete change only the
     * on-screen list.
     */
    private JSchedule curSchedule = null;
    private DefaultListModel includeListModel = new DefaultListModel( );
    /**
     * Formatted strings are the identity of a date in this panel: duplicates are detected by
     * comparing them, so two Dates that format alike count as one.
     */
    private SimpleDateFormat df = new SimpleDateFormat( JSchedUISettings.RESOURCE.getString( "SHORT_DATE_FORMAT" ) );

    /**
     * Owner of the date dialog, cached by the first Add click; at most one of this and parentDlg
     * is set.
     */
    private Frame parentFrame = null;
    private Dialog parentDlg = null;
    
	/********************************************************************************
	 * actionPerformed ...
	 * 
	 * @param e ActionEvent
	 ********************************************************************************/
    public void actionPerformed( ActionEvent e )
    {
        Object source = e.getSource( );

        if( source == addButton )
        {
        	// Walks up the ancestors and stops at the first Frame or Dialog, so the nearest
        	// enclosing window of either kind becomes the owner.
        	if (parentFrame == null && parentDlg == null)
        	{
        		Container curP = this.getParent();
        		while (curP != null)
        		{
        			if (curP instanceof Frame)
        			{
        				parentFrame = (Frame)curP;
        				break;
        			}
        			else if (curP instanceof Dialog)
        			{
        				parentDlg = (Dialog)curP;
        				break;
        			}
        			curP = curP.getParent();
        		}
        	}
            
            // open the date dialog with the enclosing frame or dialog as owner, if any
            JSchedUIEnterDateDlg enterDateDlg = null;
            
            // With neither owner found, the dialog is built with its no-argument constructor.
            if (parentFrame != null)
            	enterDateDlg = new JSchedUIEnterDateDlg(parentFrame);
            else if (parentDlg != null)
            	enterDateDlg = new JSchedUIEnterDateDlg(parentDlg);
            else
            	enterDateDlg = new JSchedUIEnterDateDlg();
            
            // The chosen date is used only when okClicked returns true.
            if( enterDateDlg.okClicked( ) )
            {
                java.util.Date newDate = enterDateDlg.getDate( );
                String newDateStr = df.format( newDate );
                // An already listed date is not added again, but the selection below still moves
                // to it.
                if( !includeListModel.contains( newDateStr ) )
                {
                    includeListModel.addElement( newDateStr );
                    if( curSchedule != null )
                    {
                        // Flag 1 is the same list that Edit and Save use; calling Edit then
                        // reloads the model from the schedule, so the list takes the schedule's
                        // order.
                        curSchedule.AddSpecificDate( (short) 1, newDate );
                        Edit(curSchedule);
                    }
                }

                // Selects and scrolls to the date, whether it was just added or already present.
                includeList.setSelectedValue( newDateStr, true );
            }
        }
        else if( source == deleteButton )
        {
            // The selected values are taken as an array first, so removing them one by one from
            // the model does not disturb the loop.
            Object values[] = includeList.getSelectedValues( );
            for( int i = 0; i < values.length; i++ )
            {
                // Delete changes only the model; curSchedule's date list catches up when Save
                // rewrites it.
                includeListModel.removeElement( values[i] );
            }

            if( !includeListModel.isEmpty( ) )
                includeList.setSelectedIndex( 0 );
        }

        // Runs after either button, so Delete is disabled as soon as the last date is removed.
        deleteButton.setEnabled( !includeListModel.isEmpty( ) );

        // Makes the container two levels above this panel visible after either action.
        getParent( ).getParent( ).setVisible( true );
    }

	/********************************************************************************
	 * setSelectedDate ...
	 * 
	 * @param date java.util.Date
	 ********************************************************************************/
    public void setSelectedDate( java.util.Date date )
    {
        // Selection is found by the formatted string, the same form the model stores.
        String dateStr = df.format( date );
        includeList.setSelectedValue( dateStr, true );
    }

	/********************************************************************************
	 * isDateListed ...
	 * 
	 * @param date java.util.Date
	 * @return boolean - true if the date has been listed
	 ********************************************************************************/
    public boolean isDateListed( java.util.Date date )
    {
        String dateStr = df.format( date );
        return includeListModel.contains( dateStr );
    }

	/********************************************************************************
	 * update ...
	 * 
	 * @param includeOrExcludeFlag short
	 * @param date java.util.Date
	 * @param schedule JSchedule
	 ********************************************************************************/
    public void update( short includeOrExcludeFlag, java.util.Date date, JSchedule schedule )
    {

        // Acts as a toggle: a listed date is cleared from the schedule, an unlisted one is added
        // and selected, and in both cases Edit reloads the list.
        if( isDateListed( date ) )
        {
            schedule.ClearSpecificDate( includeOrExcludeFlag, date );
            Edit( schedule );
        }
        else
        {
            schedule.AddSpecificDate( includeOrExcludeFlag, date );
            Edit( schedule );
            setSelectedDate( date );
        }
    }

	/********************************************************************************
	 * Edit ...
	 * 
	 * @param s JSchedule
	 ********************************************************************************/
    public void Edit( JSchedule s )
    {
        // A null argument clears curSchedule but leaves the listed dates and the Delete button as
        // they were.
        curSchedule = s;
        if( curSchedule != null )
        {
            includeListModel.removeAllElements( );
            // The count and index are longs because the schedule's getters take and return them.
            long count = curSchedule.GetSpecificDatesCount( (short) 1 );
            for( long i = 0; i < count; i++ )
            {
                java.util.Date dt = curSchedule.GetSpecificDate( (short) 1, i );
                includeListModel.addElement( df.format( dt ) );
            }
            deleteButton.setEnabled( !includeListModel.isEmpty( ) );
        }
    }

	/********************************************************************************
	 * Save ...
	 * 
	 * @return JSchedule
	 ********************************************************************************/
    public JSchedule Save( )
    {
        if( curSchedule != null )
        {
            // The schedule's flag-1 list is cleared and rebuilt from the model in list order, so
            // adds and deletes made here reach the schedule only at this point.
            curSchedule.ClearSpecificDateList( (short) 1 );
            int count = includeListModel.size( );
            for( int i = 0; i < count; i++ )
            {
                String dtStr = (String)includeListModel.get( i );
                java.util.Date dt;
                try
                {
                    // Each string is parsed with the same format that produced it; one that fails
                    // to parse is skipped after its stack trace is printed, so it does not reach
                    // the schedule.
                    dt = df.parse( dtStr );
                    curSchedule.AddSpecificDate( (short) 1, dt );
                }
                catch( ParseException e )
                {
                    e.printStackTrace( );
                }
            }
        }
        // Returns null if Edit was never given a schedule.
        return curSchedule;
    }

	/********************************************************************************
	 * isSelected - checks if this panel is in use
	 * 
	 * @return boolean - true if any dates are listed
	 ********************************************************************************/
	public boolean isSelected()
	{
		// The panel counts as in use when at least one date is listed.
		if (includeListModel.isEmpty())
			return false;
		else
			return true;
	}
	
	/********************************************************************************
	 * getEnabledImageIcon ...
	 * 
	 * @return ImageIcon
	 ********************************************************************************/
    public ImageIcon getEnabledImageIcon( )
    {
        // Icon shown for this panel when it is enabled.
        return JSchedUISettings.getImageIcon( "specific_16.gif" );
    }

    /********************************************************************************
	 * getDisabledImageIcon ...
	 * 
	 * @return ImageIcon
	 ********************************************************************************/
    public ImageIcon getDisabledImageIcon( )
    {
        // Icon shown for this panel when it is disabled.
        return JSchedUISettings.getImageIcon( "specific_dim_16.gif" );
    }

    /**
     * Both description labels get their text from resources in the constructor and are laid out by
     * CreateMessagePanel.
     */
    JWrappingLabel labelSpecificDateDetail1 = new JWrappingLabel( );
    JWrappingLabel labelSpecificDateDetail2 = new JWrappingLabel( );
    JLabel labelSpecificDates = new JLabel( );
    JList includeList = new JList( );
    JButton deleteButton = new JButton( );
    JButton addButton = new JButton( );
    /**
     * Border the list shows whenever focusBorder is not in use.
     */
    SoftBevelBorder softBevelBorder = new SoftBevelBorder( SoftBevelBorder.LOWERED );
    /**
     * Stays null when the look and feel supplies no activeCaptionBorder color.
     */
    SoftBevelBorder focusBorder = null;				// used when the list has focus

}// end class JSchedUISpecificDatesPanel
