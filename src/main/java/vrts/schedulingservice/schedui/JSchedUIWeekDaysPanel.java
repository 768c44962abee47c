/*
 * Presents a 5-by-7 grid of check boxes in which each cell pairs a week of the month (first to
 * fourth, then last) with a weekday (Sunday to Saturday), and copies that grid to and from a
 * JSchedule's day-of-week list. The constructor places a message panel with set-all and clear-all
 * buttons beside a 6-by-8 control grid. The grid's top row holds weekday header buttons, and each
 * other row starts with a week button. Every button and check box reports to actionPerformed,
 * which toggles whole rows, whole columns or the full grid. Edit loads a schedule into the grid
 * and must come before Save, which writes the checked cells back into that same schedule object.
 */
package vrts.schedulingservice.schedui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

public class JSchedUIWeekDaysPanel extends JPanel implements ActionListener, JSchedSpecificDateListPanel
{

    /**
     * Puts the wrapping label across both columns of row 0 and the select and deselect buttons
     * side by side on row 1. It registers constraints on the layout passed in, which the
     * constructor also installs on the outer panel, and makes this panel the listener for both
     * buttons.
     */
    private JPanel CreateMessagePanel( GridBagLayout layout )
    {

	JPanel p = new JPanel();
	p.setLayout( layout );
        p.setBorder( BorderFactory.createEmptyBorder(20, 0, 0, 0) );

	GridBagConstraints constraints = new GridBagConstraints();

	constraints.fill = GridBagConstraints.BOTH;
	constraints.insets = new Insets( 2, 5, 0, 5 );
	constraints.weightx = 1.0;
	constraints.weighty = 1.0;

	constraints.gridx = 0;
	constraints.gridy = 0;
	constraints.gridwidth = 2;
	layout.setConstraints( labelWeekDaysDetail1, constraints );
	p.add( labelWeekDaysDetail1 );

	// Resetting weighty keeps the button row at its preferred height, so only the label row takes
	// spare vertical space.
	constraints.weighty = 0.0;
	constraints.gridx = 0;
	constraints.gridy = 1;
	constraints.gridwidth = 1;
	layout.setConstraints( selectButton, constraints );
	p.add( selectButton );

	constraints.gridx = 1;
	constraints.gridy = 1;
	constraints.gridwidth = 1;
	layout.setConstraints( deselectButton, constraints );
	p.add( deselectButton );

	selectButton.addActionListener( this );
	deselectButton.addActionListener( this );

        // we need to adjust the size of the panel so that translation
        //   will come out right
        if ( this.getLocale().getLanguage().startsWith("ja") )
           p.setPreferredSize( new Dimension(250, 150) );
        else
           p.setPreferredSize( new Dimension(180, 150) );

	return( p );

    }

    /**
     * Builds the header row of the control grid. GridLayout fills cells left to right and top to
     * bottom in add order, so the blank label, the seven weekday buttons and then the rows from
     * CreateWeekDaysMatrix must be added in exactly this sequence to form 6 rows of 8 columns.
     */
    private void PrepareControlsPanel()
    {

        // Japanese text gets a 1-pixel horizontal gap between cells instead of 5.
        if (this.getLocale().getLanguage().startsWith("ja"))
           cntrlPanel.setLayout( new GridLayout(6, 8, 1, 0));
        else
           cntrlPanel.setLayout( new GridLayout(6, 8, 5, 0));

	// An empty placeholder in column 0, above the week buttons, so each weekday header sits over
	// its own check-box column.
	cntrlPanel.add( new JLabel());

	ConfigureWeekDayButton( sundayButton );
        // actionPerformed identifies buttons by source object, so these command strings are not
        // read there.
        sundayButton.setActionCommand( "Sun" );

	cntrlPanel.add( sundayButton );

        mondayButton.setActionCommand( "Mon" );
	ConfigureWeekDayButton( mondayButton );
	cntrlPanel.add( mondayButton );
        tuesdayButton.setActionCommand( "Tue" );
	ConfigureWeekDayButton( tuesdayButton );
	cntrlPanel.add( tuesdayButton );
        wednesdayButton.setActionCommand( "Wed" );
	ConfigureWeekDayButton( wednesdayButton );
	cntrlPanel.add( wednesdayButton );
        thursdayButton.setActionCommand( "Thu" );
	ConfigureWeekDayButton( thursdayButton );
	cntrlPanel.add( thursdayButton );
        fridayButton.setActionCommand( "Fri" );
	ConfigureWeekDayButton( fridayButton );
	cntrlPanel.add( fridayButton );
        saturdayButton.setActionCommand( "Sat" );
	ConfigureWeekDayButton( saturdayButton );
	cntrlPanel.add( saturdayButton );


	// Adds the five week rows after the header, filling the remaining 40 grid cells and the whole
	// buttons array.
	CreateWeekDaysMatrix();

    }


    /**
     * Lays the message panel at cell (0,0) and the control grid at (1,0) of one GridBagLayout,
     * then applies localized texts, mnemonics and fonts from JSchedUISettings. The field
     * initializers at the end of the class run before this body, so every component used here
     * already exists.
     */
    public JSchedUIWeekDaysPanel()
    {

	GridBagLayout       layout = new GridBagLayout();
	GridBagConstraints  constraints = new GridBagConstraints();

	this.setLayout( layout );

	JPanel  messagePanel = CreateMessagePanel( layout );
	this.PrepareControlsPanel();
        

	constraints.fill = GridBagConstraints.BOTH;
	constraints.insets = new Insets( 0, 5, 0, 5 );
	constraints.weightx = 1.0;
	constraints.weighty = 0.0;

	constraints.gridx = 0;
	constraints.gridy = 0;
	constraints.gridwidth = 1;
	layout.setConstraints( messagePanel, constraints );
	this.add( messagePanel );

	constraints.gridx = 1;
	constraints.gridy = 0;
	constraints.gridwidth = 1;
	layout.setConstraints( cntrlPanel, constraints );
	this.add( cntrlPanel );

        selectButton.setText(JSchedUISettings.RESOURCE.getString("SET_ALL_BUTTON"));
        // The mnemonic is the first character of the resource value, so an empty value would throw
        // StringIndexOutOfBoundsException.
        selectButton.setMnemonic
          (JSchedUISettings.RESOURCE.getString("SET_ALL_MNEMONIC").charAt(0) );
        deselectButton.setText(JSchedUISettings.RESOURCE.getString("CLEAR_ALL_BUTTON"));
        deselectButton.setMnemonic
          (JSchedUISettings.RESOURCE.getString("CLEAR_ALL_MNEMONIC").charAt(0) );
        sundayButton.setText(JSchedUISettings.RESOURCE.getString("SUNDAY"));
        mondayButton.setText(JSchedUISettings.RESOURCE.getString("MONDAY"));
        tuesdayButton.setText(JSchedUISettings.RESOURCE.getString("TUESDAY"));
        wednesdayButton.setText(JSchedUISettings.RESOURCE.getString("WEDNESDAY"));
        thursdayButton.setText(JSchedUISettings.RESOURCE.getString("THURSDAY"));
        fridayButton.setText(JSchedUISettings.RESOURCE.getString("FRIDAY"));
        saturdayButton.setText(JSchedUISettings.RESOURCE.getString("SATURDAY"));

        firstButton.setText(JSchedUISettings.RESOURCE.getString("FIRST"));
        secondButton.setText(JSchedUISettings.RESOURCE.getString("SECOND"));
        thirdButton.setText(JSchedUISettings.RESOURCE.getString("THIRD"));
        fourthButton.setText(JSchedUISettings.RESOURCE.getString("FOUR"));
        lastButton.setText(JSchedUISettings.RESOURCE.getString("LAST"));

        // need to set the text
        labelWeekDaysDetail1.setText(JSchedUISettings.RESOURCE.getString("DOW_LABEL1"));
        labelWeekDaysDetail1.setFont(JSchedUISettings.FONT);

        // now set the fonts

        firstButton.setFont(JSchedUISettings.FONT);
        secondButton.setFont(JSchedUISettings.FONT);
        thirdButton.setFont(JSchedUISettings.FONT);
        fourthButton.setFont(JSchedUISettings.FONT);
        lastButton.setFont(JSchedUISettings.FONT);

        sundayButton.setFont(JSchedUISettings.FONT);
        mondayButton.setFont(JSchedUISettings.FONT);
        tuesdayButton.setFont(JSchedUISettings.FONT);
        wednesdayButton.setFont(JSchedUISettings.FONT);
        thursdayButton.setFont(JSchedUISettings.FONT);
        fridayButton.setFont(JSchedUISettings.FONT);
        saturdayButton.setFont(JSchedUISettings.FONT);

        selectButton.setFont(JSchedUISettings.FONT);
        deselectButton.setFont(JSchedUISettings.FONT);

    }



    /**
     * The schedule given to the last Edit call. Save writes into it, and it stays null until Edit
     * receives a non-null schedule.
     */
    private JSchedule  curSchedule  = null;
    /**
     * The 35 grid check boxes, filled by CreateWeekDaysMatrix at index week * 7 + day. Weeks 0 to
     * 3 are the first to fourth rows, week 4 is the last row, and days run from 0 for Sunday to 6
     * for Saturday; for example, the third Wednesday is 2 * 7 + 3 = 17.
     */
    private JCheckBox  buttons[]    = new JCheckBox[ 7 * 5 ];


    /**
     * Dispatches on the event source: set-all and clear-all touch all 35 boxes, a week button
     * toggles its row, and a weekday button toggles its column. Clicks on the check boxes
     * themselves match no branch and only reach the refresh at the end.
     */
    public void actionPerformed( ActionEvent evnt )
    {

	Object  source = evnt.getSource();
	

	if ( source == selectButton )
	    {
		for ( int ii = 0; ii < 7 * 5; ++ii )
		    {
			buttons[ ii ].setSelected( true );
		    }

	    }
	else if ( source == deselectButton )
	    {
		for ( int ii = 0; ii < 7 * 5; ++ii )
		    {
			buttons[ ii ].setSelected( false );
		    }

	    }
    else if ( (source == firstButton) || (source == secondButton) || (source == thirdButton) || (source == fourthButton) || (source == lastButton) )
	{
		// Start index of the chosen row in buttons: 0, 7, 14, 21 or 28.
		int whichWeek = 0;
		boolean isNoneSet = true;
		// Which week is this?
		if ( source == firstButton )
			whichWeek = 0;
		if ( source == secondButton )
			whichWeek = 7;
		if ( source == thirdButton )
			whichWeek = 14;
		if ( source == fourthButton )
			whichWeek = 21;
		if ( source == lastButton )
			whichWeek = 28;

		// The post-decrement test lets the body see whichWeek + 6 down to whichWeek; for the
		// second week that is indices 13 down to 7.
		int xOffset = whichWeek + 7;
		while ( xOffset-- > whichWeek )
			//check whether any date in this week is selected
			if ( buttons[xOffset].isSelected() )
			{
				isNoneSet = false;
				break;
			}


		// Restarts at the row's end because the scan above may have stopped partway.
		xOffset = whichWeek + 7;
		while ( xOffset-- > whichWeek )
			//select the whole week if nothing was selected, otherwise clear it
			buttons[xOffset].setSelected( isNoneSet );

	}
    else if ( (source == sundayButton) || (source == mondayButton) || (source == tuesdayButton)||(source == wednesdayButton) || (source == thursdayButton) || (source == fridayButton) || (source == saturdayButton)  )
	{
		// Column index from 0 for Sunday to 6 for Saturday, matching the header order and the
		// buttons layout.
		int whichDay = 0;
		boolean isNoneSet = true;
		// Which day is this?
		if ( source == sundayButton )
			whichDay = 0;
		if ( source == mondayButton )
			whichDay = 1;
		if ( source == tuesdayButton )
			whichDay = 2;
		if ( source == wednesdayButton )
			whichDay = 3;
		if ( source == thursdayButton )
			whichDay = 4;
		if ( source == fridayButton )
			whichDay = 5;
		if ( source == saturdayButton )
			whichDay = 6;


		// Walks the column from the last row upward in steps of 7 and stops once the index drops
		// below whichDay; for Wednesday (3) it visits 31, 24, 17, 10 and 3.
		int xOffset = 28 + whichDay ;
		while ( xOffset >= whichDay )
			//check whether this day is selected in any week
			if ( buttons[xOffset].isSelected() == true )
			{
				isNoneSet = false;
				break;
			}
			else
				xOffset-=7;
		// Starts again at the bottom of the column, since the scan may have broken out early.
		xOffset = 28 + whichDay ;
		while ( xOffset >= whichDay )
                {
			//select the day in every week if nothing was selected, otherwise clear it
			buttons[xOffset].setSelected( isNoneSet ? true : false );
                xOffset-=7;
                }
	}


	// updateUI reinstalls the control grid's look-and-feel delegate, so it repaints with the new
	// check states.
	cntrlPanel.updateUI();
	// Requires this panel to sit at least two containers deep; with fewer ancestors getParent()
	// returns null and this line throws NullPointerException.
	getParent().getParent().setVisible( true );
  }
	

	

    /**
     **  SetSelectedDate()
     **    Do nothing, we don't use specific dates here
     **
     **  Inputs:
     **    sdate
     */
    public void setSelectedDate( Date sdate )
    {

    }


    /**
     **  isDateListed()
     **    Do nothing
     **
     **  Inputs:
     **    sdate
     */
    public boolean isDateListed( Date sdate )
    {

      // Always false, because this panel holds week-and-weekday pairs rather than individual
      // dates.
      return false;

    }


    /**
     **  update()
     **    toggles the check box for the weekday and week of the given date
     **
     **  Inputs:
     **    type    - not used
     **    sdate   - date whose check box is toggled
     **    sched   - not used
     */
    public void update( short type,
                        Date sdate,
                        JSchedule sched )
    {

      // Finds the cell from the date's weekday and its occurrence in the month. DAY_OF_WEEK runs
      // from 1 (Sunday) to 7, and DAY_OF_WEEK_IN_MONTH is 1 for days 1 to 7, up to 5 for days 29
      // to 31. A Wednesday the 17th gives (3 - 1) * 7 + (4 - 1) = 17. Days 29 to 31 land in the
      // last row, while days 22 to 28 land in the fourth row even when they are the month's final
      // such weekday. The calendar uses the default time zone.
      GregorianCalendar  sday = new GregorianCalendar();

      sday.setTime( sdate );
      int  dayOfWeekValue  = sday.get( GregorianCalendar.DAY_OF_WEEK );
      int  weekValue = sday.get( GregorianCalendar.DAY_OF_WEEK_IN_MONTH );
      int  row = (weekValue - 1) * 7  + (dayOfWeekValue - 1);

      buttons[ row ].setSelected( ! buttons[ row ].isSelected() );

      cntrlPanel.updateUI();
      getParent().getParent().setVisible( true );

    }



	/*
	 *   Edit( JSchedule )
	 *
	 *
	 */
	public void Edit( JSchedule sched )
	{

		// The schedule is stored first, so a null argument leaves curSchedule null and the grid
		// untouched.
		curSchedule = sched;

		if ( curSchedule != null )
		{

			// The grid is cleared even when the schedule has no day-of-week list, so such a
			// schedule shows no checked boxes.
			clearSelection();
			if ( curSchedule.IsDayOfWeekEnabled() )
			{

				int  idx = 0;

				// ii is the week and jj the day, so idx advances as ii * 7 + jj, matching the
				// buttons layout. GetDayOfWeek takes the day first, then the week.
				for ( int ii = 0; ii < 5; ++ii )
				{

					for ( int jj = 0; jj < 7; ++jj )
					{
						if ( curSchedule.GetDayOfWeek( (byte)jj, (byte)ii ))
							buttons[ idx ].setSelected( true );

						++idx;
					}
				}

			}

		}

	}


	public JSchedule Save()
	{
		// Replaces the schedule's whole day-of-week list with the checked cells, in the same ii *
		// 7 + jj order as Edit. It returns the object given to Edit after changing it in place, or
		// null if no schedule was set.
		if ( curSchedule != null )
		{
			curSchedule.ClearDayOfWeekList();

			int  idx = 0;

			for ( int ii = 0; ii < 5; ++ii )
			{
				for ( int jj = 0; jj < 7; ++jj )
				{
					if ( buttons[ idx ].isSelected())
						curSchedule.AddDayOfWeek((byte)jj, (byte)ii );

					++idx;
				}
			}

		}

		return curSchedule;
	}



	/**
	 * Edit calls this so that loading a schedule never keeps checks from a previous one.
	 */
	private void clearSelection()
	{
		for ( int ii = 0; ii < 7 * 5; ++ii )
			buttons[ ii ].setSelected( false );

	}



	/**
	 * True when at least one of the 35 boxes is checked; an all-clear grid reports false.
	 */
	public boolean isSelected()
	{

		for ( int ii = 0; ii < 7 * 5; ++ii )
		{
			if ( buttons[ ii ].isSelected() )
				return true;
		}

		return false;
	}



	/**
	 * Icons are looked up by file name through JSchedUISettings; getDisabledImageIcon supplies the
	 * dimmed variant.
	 */
	public ImageIcon getEnabledImageIcon()
	{
		return JSchedUISettings.getImageIcon( "weekdays_16.gif" );
	}



	public ImageIcon getDisabledImageIcon()
	{

		return JSchedUISettings.getImageIcon( "weekdays_dim_16.gif" );


	}





	/*
	 *   Inner class - MyButtonBorder
	 *
	 */
	private static class MyButtonBorder extends BevelBorder
	{

		/**
		 *  Rollover state
		 */
		public boolean rollover;

		private final JSchedUIWeekDaysPanel owner;

		public MyButtonBorder( JSchedUIWeekDaysPanel owner )
		{

			super( BevelBorder.RAISED );
			this.owner = owner;
			this.rollover = false;

		}


		/**
		 * Draws the raised bevel only while rollover is true, and adds a focus rectangle when the
		 * component has focus. The rectangle uses the UIManager color "activeCaptionBorder",
		 * darkened when it equals the component's background so it stays visible. If that key has
		 * no color, the rectangle uses whatever color g already holds.
		 */
		public void paintBorder( Component component, Graphics g, int x, int y, int w, int h )
		{


			if ( this.rollover )
			{
				super.paintBorder( component, g, x, y, w, h );
			}

			if ( component.hasFocus())
			{
				Color  color = UIManager.getColor( "activeCaptionBorder" );

				if ( color != null )
				{
					if ( color.equals( component.getBackground()))
						color = color.darker();
					g.setColor( color );
				}

				// drawRect covers w + 1 by h + 1 pixels, so passing w - 1 and h - 1 keeps the
				// outline inside the border area.
				g.drawRect( x, y, w - 1, h - 1 );
			}

		}

	}


	/**
	 * Week and weekday buttons are not default-capable, so none becomes the root pane's default
	 * button. Zero margins give the text the full cell width, and each button reports to
	 * actionPerformed.
	 */
	private void ConfigureWeekDayButton( JButton b )
	{

		b.setDefaultCapable( false );
		b.setMargin( new Insets( 0, 0, 0, 0 ));
		b.addActionListener( this );
	}



	// Each row holds a week button followed by one check box per weekday
	private void CreateWeekDaysMatrix()
	{


		ConfigureWeekDayButton( firstButton );

		firstButton.setActionCommand( "1st" );
		cntrlPanel.add( firstButton );

		firstButton.setBounds( 0, 20, 38, 20 );


		// idx carries on across all five rows from 0 to 34, so row r's boxes land at r * 7 to r *
		// 7 + 6.
		int  idx = 0;

		for ( int xx = 0; xx < 7; ++ xx )
		{
			JCheckBox  b;

			{
				// Text and box are both centered in the cell, which puts the box under its column
				// header.
				b = new JCheckBox();
				b.setHorizontalTextPosition( SwingConstants.CENTER );
				b.setHorizontalAlignment( SwingConstants.CENTER );

				b.setText( " " );
				b.setActionCommand( " " );


				// Added right after the row's week button, so add order alone decides which
				// weekday column this box occupies.
				cntrlPanel.add( b );
				b.addActionListener( this );

			}

			buttons[ idx ] = b;
			++idx;

		}


		// The remaining rows repeat the same pattern, each continuing idx where the previous row
		// stopped.
		secondButton.setActionCommand( "2nd" );
		ConfigureWeekDayButton( secondButton );
		cntrlPanel.add( secondButton );

		for ( int xx = 0; xx < 7; ++ xx )
		{

			JCheckBox  b;

			{
				b = new JCheckBox();
				b.setHorizontalTextPosition( SwingConstants.CENTER );
				b.setHorizontalAlignment( SwingConstants.CENTER );

				b.setText( " " );
				b.setActionCommand( " " );


				cntrlPanel.add( b );
				b.addActionListener( this );

			}

			buttons[ idx ] = b;
			++idx;

		}

		thirdButton.setActionCommand( "3nd" );
		ConfigureWeekDayButton( thirdButton );
		cntrlPanel.add( thirdButton );

		for ( int xx = 0; xx < 7; ++ xx )
		{

			JCheckBox  b;

			{
				b = new JCheckBox();
				b.setHorizontalTextPosition( SwingConstants.CENTER );
				b.setHorizontalAlignment( SwingConstants.CENTER );

				b.setText( " " );
				b.setActionCommand( " " );


				cntrlPanel.add( b );
				b.addActionListener( this );

			}

			buttons[ idx ] = b;
			++idx;

		}

		fourthButton.setActionCommand( "4th" );
		ConfigureWeekDayButton( fourthButton );
		cntrlPanel.add( fourthButton );

		for ( int xx = 0; xx < 7; ++ xx )
		{

			JCheckBox  b;

			{
				b = new JCheckBox();
				b.setHorizontalTextPosition( SwingConstants.CENTER );
				b.setHorizontalAlignment( SwingConstants.CENTER );

				b.setText( " " );
				b.setActionCommand( " " );


				cntrlPanel.add( b );
				b.addActionListener( this );

			}

			buttons[ idx ] = b;
			++idx;

		}

		// The last row fills indices 28 to 34, which update uses for dates on the 29th to 31st.
		lastButton.setActionCommand( "Last" );
		ConfigureWeekDayButton( lastButton );
		cntrlPanel.add( lastButton );

		for ( int xx = 0; xx < 7; ++ xx )
		{

			JCheckBox  b;

			{
				b = new JCheckBox();
				b.setHorizontalTextPosition( SwingConstants.CENTER );
				b.setHorizontalAlignment( SwingConstants.CENTER );

				b.setText( " " );
				b.setActionCommand( " " );


				cntrlPanel.add( b );
				b.addActionListener( this );

			}

			buttons[ idx ] = b;
			++idx;

		}

	}



     /**
      * Descriptive text shown above the set-all and clear-all buttons, filled from the DOW_LABEL1
      * resource.
      */
     JWrappingLabel labelWeekDaysDetail1 = new JWrappingLabel();

	/**
	 * The 6-by-8 grid holding the header row and the five week rows.
	 */
	JPanel  cntrlPanel    = new JPanel();

	/**
	 * Row headers; each one toggles the seven check boxes of its row.
	 */
	JButton  firstButton	    = new JButton();
	JButton  secondButton	    = new JButton();
	JButton  thirdButton	    = new JButton();
	JButton  fourthButton	    = new JButton();
	JButton  lastButton	    = new JButton();

	/**
	 * Column headers; each one toggles its weekday in all five rows.
	 */
	JButton  sundayButton	    = new JButton();
	JButton  mondayButton	    = new JButton();
	JButton  tuesdayButton	    = new JButton();
	JButton  wednesdayButton    = new JButton();
	JButton  thursdayButton	    = new JButton();
	JButton  fridayButton	    = new JButton();
	JButton  saturdayButton	    = new JButton();


	/**
	 * Check or clear all 35 boxes at once.
	 */
	JButton  selectButton	  = new JButton();
	JButton  deselectButton	  = new JButton();


}
