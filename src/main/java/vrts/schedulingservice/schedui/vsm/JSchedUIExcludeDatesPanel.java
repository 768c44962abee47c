/*
 * Edits a schedule's exclude-date list, which is date list type 2. The user picks a day on a
 * one-month calendar and adds it with the "<<" button or the Insert key, and removes selected
 * entries with the Delete button or the Delete key. Both paths go through actionPerformed, which
 * tells them apart by event source. putPgSettings fills the list model with dates formatted by df.
 * savePgSettings clears the schedule's list and adds back each string parsed with the same df, so
 * df is the round-trip format between the list and the schedule.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.SoftBevelBorder;

import vrts.schedulingservice.schedui.InvalidSchedSettingException;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.schedulingservice.schedui.Schedule;
import vrts.schedulingservice.schedui.SpecificDateUtil;
import vrts.sig.pv.jfcx.JPVCalendar;

/**
This class represents the Exclude Dates panel of the Scheduling Service tab set.  User
is able to select one or more exclude dates.
@see JPVCalendar
*/
public class JSchedUIExcludeDatesPanel
    extends
        JSchedUIBasePanel
    implements
        JPageSettings,
				SpecificDateUtil,
				ActionListener
{

	/**
	 * Only stored and returned by setLoadData and getLoadData; nothing in this panel reads it.
	 */
	private boolean loadData = true;
    private Schedule curSchedule = null;
    private DefaultListModel excludeListModel = new DefaultListModel();
    /**
     * The list text must parse back under this same pattern in savePgSettings, or that entry is
     * lost on save.
     */
    private SimpleDateFormat df = new SimpleDateFormat(JSchedUISettings.RESOURCE.getString("SHORT_DATE_FORMAT"));
    private JPVCalendar calendar1 = new JPVCalendar();
    private JList excludeList = new JList();
    private SoftBevelBorder softBevelBorder1 = new SoftBevelBorder(SoftBevelBorder.RAISED);
    /**
     * Stays null when the look and feel has no "activeCaptionBorder" color; in that case no focus
     * listener is added and the list keeps the plain bevel.
     */
    private SoftBevelBorder focusBorder = null;
    private JButton deleteButton;
    private JButton addButton;


/**
Initializes an instance of the exclude dates panel.
*/
public
JSchedUIExcludeDatesPanel()
{

		super("EXCLUDE_TITLE");

		CreatePanels();

}

protected void
CreatePanels() {
		add(CreateMessagePanel(), BorderLayout.NORTH);

    JPanel pn1 = new JPanel();
    pn1.setLayout(new BoxLayout(pn1, BoxLayout.X_AXIS));
 
    pn1.add(CreateControlsPanel());
    // The list and add-button column sits to the left of the calendar in a horizontal box.
    pn1.add(CreateCalendarPanel());
  
    JPanel pn2 = new JPanel();
    pn2.setLayout(new BoxLayout(pn2, BoxLayout.Y_AXIS));
    pn2.add(Box.createRigidArea(new Dimension(0, 50)));
    
    pn2.add(pn1);

    add(pn2, BorderLayout.CENTER);

}

/**
The descriptive message panel with two detail labels
*/

protected JPanel
CreateMessagePanel()
{            

    JPanel pn = super.CreateMessagePanel();

    JWrappingLabel lbl1 = new JWrappingLabel(JSchedUISettings.RESOURCE.getString("EXCLUDE_DETAIL1"));
    pn.add(lbl1);

		pn.add(Box.createRigidArea(new Dimension(0,5)));
    JWrappingLabel lbl2 = new JWrappingLabel(JSchedUISettings.RESOURCE.getString("EXCLUDE_DETAIL2"));
    pn.add(lbl2);
		pn.add(Box.createRigidArea(new Dimension(0,5)));
    return pn;

}
/**
Initializes the calendar panel
*/
private JPanel
CreateCalendarPanel()            
{
	JPanel   pn = new JPanel();
	pn.setLayout(new BoxLayout(pn, BoxLayout.Y_AXIS));
	// One month is shown with range selection off; actionPerformed still reads the selection as a
	// Vector and adds every element.
	calendar1.setNumberOfMonths(1);
	
	calendar1.setRangeSelection(false);
	calendar1.setCellBorderWidth(2);
	calendar1.setPreferredSize(new Dimension(185,175));

	JSchedUISettings.InitializeCalendarUI(calendar1);	

	pn.add(calendar1);
	return pn;

}

private JPanel
CreateControlsPanel()
{
	JPanel pn = new JPanel();
	pn.setLayout(new FlowLayout());
    pn.add(CreateListPanel());

    // Add the arrow button.
    addButton = new JButton() {
		// Caps the maximum width at 50 pixels while keeping the default maximum height.
		public Dimension getMaximumSize() {
			int width = 50;
			int height = super.getMaximumSize().height;
			return new Dimension(width, height);
		}
	};


    KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0);
    // Registered on addButton for the whole focused window, so the event's source is addButton and
    // actionPerformed handles Insert exactly like a click.
    addButton.registerKeyboardAction(this, ks, JComponent.WHEN_IN_FOCUSED_WINDOW);

    addButton.setText("<<");
    addButton.setFont(JSchedUISettings.FONT);
    addButton.addActionListener(this);
    pn.add(addButton);

	return pn;
}

private JPanel
CreateListPanel()
{
	JPanel pn = new JPanel();
    pn.setLayout(new BoxLayout(pn, BoxLayout.Y_AXIS));
	JLabel lbl = new JLabel(JSchedUISettings.RESOURCE.getString("EXCLUDE_DATE_LIST_LABEL"));
    lbl.setDisplayedMnemonic(JSchedUISettings.RESOURCE.getString("EXCLUDE_DATE_LIST_LABEL_MNEMONIC").charAt(0));
    lbl.setFont(JSchedUISettings.FONT);

	lbl.setLabelFor(excludeList);
	lbl.setAlignmentX(LEFT_ALIGNMENT );
    pn.add(lbl);
	pn.add(Box.createRigidArea(new Dimension(0,5)));
    Color selected = UIManager.getColor("activeCaptionBorder");
    if(selected != null)
	{
	    // A border colored the same as the list background would not show, so the color is
	    // darkened.
	    if(selected.equals(excludeList.getBackground()))
		{
		    selected = selected.darker();
		}

	    focusBorder = new SoftBevelBorder(SoftBevelBorder.RAISED, selected, selected);
	    // Marks focus by swapping to the colored bevel, and restores softBevelBorder1 when focus
	    // leaves.
	    excludeList.addFocusListener(new FocusListener()
		{
		    /**
		       Invoked when a component gains the keyboard focus.
		    */

		    public void focusGained(FocusEvent e)
		    {
			JList parent = (JList)e.getSource();
			parent.setBorder(focusBorder);
		    }
		 
		    /**
		       Invoked when a component loses the keyboard focus.
		    */

		    public void focusLost(FocusEvent e)
		    {
			JList parent = (JList)e.getSource();
		    	parent.setBorder(softBevelBorder1);
		    }
		});	    
   	}
    // Initial border, used until the list first gains focus.
    excludeList.setBorder(softBevelBorder1);

	excludeList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
	excludeList.setModel(excludeListModel);
	// Sizes the list cells from this sample text instead of measuring the model's contents.
	excludeList.setPrototypeCellValue("mm/dd/yyyy  ");
	
    excludeList.setVisibleRowCount(4);
	JScrollPane scrollPane = new JScrollPane(excludeList);
	scrollPane.setAlignmentX(LEFT_ALIGNMENT);

    pn.add(scrollPane);
    // Preferred, minimum and maximum are all 100x120, so the list area keeps one size whatever the
    // entries are.
    scrollPane.setPreferredSize(new Dimension(100,120));
	scrollPane.setMinimumSize (new Dimension (100, 120));
    scrollPane.setMaximumSize (new Dimension (100, 120));
	pn.add(Box.createRigidArea(new Dimension(0,5)));

    // Add the delete button.
	deleteButton = new JButton() {
		public Dimension getMaximumSize() {
			int width = 100;
			int height = super.getMaximumSize().height;
			return new Dimension(width, height);
		}
	};


    KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
    // Same window-wide binding as Insert, with deleteButton as the event source.
    deleteButton.registerKeyboardAction(this, ks, JComponent.WHEN_IN_FOCUSED_WINDOW);

    deleteButton.setText(JSchedUISettings.RESOURCE.getString("DELETE_BUTTON"));
    deleteButton.setMnemonic((int)JSchedUISettings.RESOURCE.getString("DELETE_BUTTON_MNEMONIC").charAt(0));
    deleteButton.setFont(JSchedUISettings.FONT);
    deleteButton.addActionListener(this);

	pn.add(deleteButton);

	return pn;
}

/**
Puts selected exclude dates
@param data current schedule
*/
public void
putPgSettings(Schedule data)
{

	curSchedule = data;
	// The calendar is reset to today on every load, even when data is null.
	calendar1.setSelDate(new GregorianCalendar().getTime());
	if ( curSchedule != null )
	{
		// Cleared only for a non-null schedule; a null schedule leaves the previous entries in
		// place.
		excludeListModel.removeAllElements();

		// date list type 2 holds the exclude dates
		long numDates = curSchedule.GetSpecificDatesCount((short)2);

		// load the schedule's exclude dates into the list.
		for (long offset = 0; offset < numDates; offset += 1) {

		    // Offsets run from 0 to one less than the type-2 count, so a count of 0 adds nothing.
		    Date dt = curSchedule.GetSpecificDate((short)2, offset);

		    // Stored as strings so the add button's duplicate check and the save-time parse both
		    // work on the formatted text.
		    excludeListModel.addElement(df.format(dt));
		}
	}

}
/**
Applies exclude dates settings to a schedule
@param data schedule to apply settings
*/
public void

savePgSettings(Schedule data) throws InvalidSchedSettingException
{

    if ( (data != null) ) 
	{ 

		int listcount = excludeListModel.size();

		// The schedule's list is replaced, not merged: it is emptied first and then rebuilt from
		// the model in list order.
		data.ClearSpecificDateList((short)2);
		for (int x = 0; x < listcount; x++)
		{
			String strDate = (String)excludeListModel.get( x );
			try
			{
				// A string that fails to parse under df only prints a stack trace, so that date is
				// left out of the saved list.
				data.AddSpecificDate((short)2, df.parse(strDate));
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}
	}
}

/**
Does not do anything.
*/
public void
validatePgSettings() throws InvalidSchedSettingException
{

}
/**
Always returns false for this panel.
*/
public boolean
isRunDaySelected()
{

	return false;
}

public boolean
isSelected()
{
		// True when at least one exclude date is listed.
		if(excludeListModel.isEmpty())
				return(false);

		return(true);

}

public void
setLoadData (boolean b)
{
		loadData = b;
}
public boolean
getLoadData ()
{
		return loadData;
}

public ImageIcon
getEnabledImageIcon() {

    URL myurl = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/exclude_16.gif");
    return(new ImageIcon(myurl));
}

public ImageIcon
getDisabledImageIcon() {

		    URL myurl = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/exclude_dim_16.gif");
		    return(new ImageIcon(myurl));
}


/**
This routine is used to expose the private list model to other objects.
*/
public DefaultListModel
getListModel()
{
	// Returns the live model, so any change a caller makes shows in the list and is saved by
	// savePgSettings.
	return(excludeListModel);
}


public void
actionPerformed(ActionEvent e)
{
		Object obj = e.getSource();
		if (obj == addButton)
		    {
			// Each element is an Integer that JPVCalendar.unpack turns back into a Date; a null
			// Vector adds nothing.
			Vector v = calendar1.getSelDates();
			if(v != null)
			{
			    for(int i=0; i< v.size(); i++)
		    {
		    	Integer ival = (Integer) v.elementAt(i);
		    	Date dt = JPVCalendar.unpack(ival);
		    	String strDate = df.format(dt);
		    	// Dates are compared by their formatted text, so a day already in the list is not
		    	// added again.
		    	if(!(excludeListModel.contains(strDate)))
		    	{
		   	 		excludeListModel.addElement(strDate);
		    	}
		   }
		}		    
	}
		else if (obj == deleteButton)
		    {
			// The selection is copied before any removal, so removing earlier entries cannot shift
			// which later entries get removed.
			Object[] selections = excludeList.getSelectedValues();
			
			for (int i = 0; i < selections.length; i++) 
			    excludeListModel.removeElement(selections[i]);
			
			if(!excludeListModel.isEmpty())
		    {
		    	// Selects the first remaining entry so that pressing Delete again keeps removing
		    	// dates.
		    	excludeList.setSelectedIndex(0);
		    }
		}		
}

}
