/*
 * Swing settings page for building a list of specific run dates. The user picks a day on a
 * one-month calendar and presses "<<" or Insert to copy it into the list as a short-date string,
 * skipping duplicates. Selected entries are removed with the Delete button or the Delete key.
 * putPgSettings fills the list model from the schedule's date list 1, and savePgSettings clears
 * that schedule list and writes the parsed strings back. The list model of formatted strings is
 * the state all these methods share, and df is used both to format and to parse them, so each
 * entry must match that pattern.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import java.util.Calendar;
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

public class JSchedUISpecificDatesPanel extends JSchedUIBasePanel implements JPageSettings,SpecificDateUtil, ActionListener
{
	/**
	 * Only stored and returned by setLoadData and getLoadData; no other code in this class reads
	 * it.
	 */
	private boolean loadData = true;
	private Schedule  curSchedule = null;

	/**
	 * Holds strings produced by df, not Date objects, so savePgSettings can parse them back.
	 */
	private DefaultListModel 	   includeListModel = new DefaultListModel();
	/**
	 * The pattern comes from the SHORT_DATE_FORMAT resource. Because the same instance formats on
	 * load and on add and parses on save, a date makes the round trip through a single pattern.
	 */
	private SimpleDateFormat       df = new SimpleDateFormat(JSchedUISettings.RESOURCE.getString("SHORT_DATE_FORMAT"));
	private JList				   includeList = new JList();
    private JButton                deleteButton;
	private JButton                addButton;
	private JPVCalendar		calendar1 = new JPVCalendar();
	private SoftBevelBorder softBevelBorder1 = new SoftBevelBorder(SoftBevelBorder.LOWERED);

	/**
	 * Stays null when the look and feel supplies no activeCaptionBorder color; in that case no
	 * focus listener is installed and the list keeps softBevelBorder1.
	 */
	private SoftBevelBorder focusBorder = null;

	public JSchedUISpecificDatesPanel()
	{
		super("SPECIFIC_TITLE");
		CreatePanels();
	}
	
	protected void CreatePanels()
    {
		this.add(CreateMessagePanel(), BorderLayout.NORTH);
		JPanel tempPanel = new JPanel();
		tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
		tempPanel.add(CreateControlsPanel());
		tempPanel.add(CreateCalendarPanel());
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
		// A fixed 50-pixel vertical gap separates the message area from the row that holds the
		// list controls on the left and the calendar on the right.
		contentPanel.add(Box.createRigidArea(new Dimension(0, 50)));
		contentPanel.add(tempPanel);
		this.add(contentPanel, BorderLayout.CENTER);
    }

	
	protected JPanel CreateMessagePanel ()
    {
        JPanel messagePanel = super.CreateMessagePanel();
        JWrappingLabel wrappingLabel = new JWrappingLabel(JSchedUISettings.RESOURCE.getString("SPECIFIC_DETAIL"));
		messagePanel.add(wrappingLabel);
		messagePanel.add(Box.createRigidArea(new Dimension(0, 5)));
		return messagePanel;
    }
	
	private JPanel CreateCalendarPanel()
	{
		JPanel newPanel = new JPanel();
		newPanel.setLayout(new BoxLayout(newPanel, BoxLayout.Y_AXIS));
		calendar1.setNumberOfMonths(1);
        calendar1.setRangeSelection(false);
        calendar1.setCellBorderWidth(2);
        calendar1.setPreferredSize(new Dimension(185, 175));

		JSchedUISettings.InitializeCalendarUI(calendar1);
		newPanel.add(calendar1);

		return newPanel;
	}

	private JPanel CreateControlsPanel()
	{
		JPanel newPanel = new JPanel();
		newPanel.setLayout(new FlowLayout());
		newPanel.add(CreateListPanel());
		
		// The anonymous subclass caps the maximum width at 50 while keeping the default maximum
		// height.
		addButton = new JButton()
		{
	        public Dimension getMaximumSize()
	        {
	            int width = 50;
	            int height = (super.getMaximumSize()).height;
	            return new Dimension(width, height);
	        }
		};
		// Insert is bound for the whole focused window, not just the button. The resulting event
		// carries addButton as its source, so actionPerformed handles it like a click.
		KeyStroke keystroke = 
            KeyStroke.getKeyStroke(
                KeyEvent.VK_INSERT,
                0,
                false);

        // let it handle the keystroke 
        addButton.registerKeyboardAction(
            this,
            keystroke,
            JComponent.WHEN_IN_FOCUSED_WINDOW);

		addButton.setText("<<");
		addButton.setFont(JSchedUISettings.FONT);
		addButton.addActionListener(this);
		newPanel.add(addButton);
		
		return newPanel;
	}

	private JPanel CreateListPanel()
	{
		JPanel newPanel = new JPanel();
		newPanel.setLayout(new BoxLayout(newPanel, BoxLayout.Y_AXIS));
		JLabel lbl = new JLabel(JSchedUISettings.RESOURCE.getString("SPECIFIC_DATE_LIST_LABEL"));
		lbl.setDisplayedMnemonic(JSchedUISettings.RESOURCE.getString("SPECIFIC_DATE_LIST_LABEL_MNEMONIC").charAt(0));
		lbl.setFont(JSchedUISettings.FONT);
		
		lbl.setLabelFor(includeList);

		lbl.setAlignmentX(Component.LEFT_ALIGNMENT);
		newPanel.add(lbl);
		
		newPanel.add(Box.createRigidArea(new Dimension(0,5)));
		
		Color focusColor = UIManager.getColor("activeCaptionBorder");
        //if the activeCaptionBorder color is the same as the background color of the
        //date list then darken it
        
        if (focusColor != null)
        {
        	// Darkening is needed when the color equals the list background; otherwise the focus
        	// border would not be visible against the list.
        	if (focusColor.equals(includeList.getBackground()))
        		focusColor = focusColor.darker();
        		
        	// The focus listener swaps between this border and softBevelBorder1, giving a visible
        	// cue when the list has keyboard focus.
        	focusBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED, focusColor, focusColor);
        
        	includeList.addFocusListener(
        		new FocusListener()
        		{
        			public void focusGained(FocusEvent e)
        			{
        				JList list = (JList)e.getSource();
        				list.setBorder(focusBorder);
        			}
        
        			public void focusLost(FocusEvent e)
        			{
         				JList list = (JList)e.getSource();
                   		list.setBorder(softBevelBorder1);
                  	}
        		}
        						);
		}

		includeList.setBorder(softBevelBorder1);
		includeList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		includeList.setModel(includeListModel);
		// The prototype string fixes the cell width, so the list does not measure every entry.
		includeList.setPrototypeCellValue("mm/dd/yyyy  ");
		includeList.setVisibleRowCount(4);
		JScrollPane jScrollPane1 = new JScrollPane(includeList);
		jScrollPane1.setAlignmentX(Component.LEFT_ALIGNMENT);
		
		newPanel.add(jScrollPane1);
		// Setting the preferred, minimum and maximum sizes to the same 100x120 keeps the BoxLayout
		// from stretching or shrinking the scroll pane.
		jScrollPane1.setPreferredSize(new Dimension(100,120));
		jScrollPane1.setMinimumSize(new Dimension(100,120));
		jScrollPane1.setMaximumSize(new Dimension(100,120));
		newPanel.add(Box.createRigidArea(new Dimension(0,5)));
		
		
		deleteButton = new JButton()
		{
	        public Dimension getMaximumSize()
	        {
	            int width = 100;
	            int height = (super.getMaximumSize()).height;
	            return new Dimension(width, height);
	        }
		};
		// Delete is bound window-wide and reaches actionPerformed with deleteButton as the source.
		KeyStroke keystroke = 
            KeyStroke.getKeyStroke(
                KeyEvent.VK_DELETE,
                0,
                false);

        // let it handle the keystroke 
        deleteButton.registerKeyboardAction(
            this,
            keystroke,
            JComponent.WHEN_IN_FOCUSED_WINDOW);

		deleteButton.setText(JSchedUISettings.RESOURCE.getString("DELETE_BUTTON"));
		// The mnemonic is the first character of the resource string, so that resource must not be
		// empty.
		deleteButton.setMnemonic((int) JSchedUISettings.RESOURCE.getString("DELETE_BUTTON_MNEMONIC").charAt(0));
		deleteButton.setFont(JSchedUISettings.FONT);
		deleteButton.addActionListener(this);
		
		newPanel.add(deleteButton);
		
		return newPanel;
	}
	
	// This function is a call back that is invoked when the user accesses
  	// a new page of settings, and is used to update the displayed
	// settings from the given schedule structure.
	public void putPgSettings( Schedule  inpSchedule )
	{
		curSchedule = inpSchedule;
		
		// select today in the calendar
		Calendar cal = new GregorianCalendar();
		Date today = cal.getTime();
		
		// Each time the page is shown, the calendar selection resets to today and any earlier
		// selection is dropped.
		calendar1.setSelDate(today);
		
		if (curSchedule != null)
		{
			// load the specific dates into list box
			includeListModel.removeAllElements();
			// Date list 1 is read by index. For example, a count of 3 loads indexes 0, 1 and 2 in
			// that order, each formatted with df.
			long dateCount = curSchedule.GetSpecificDatesCount((short) 1);
			for (long i=0; i<dateCount; i++)
			{
				Date date = curSchedule.GetSpecificDate((short) 1, i);
				includeListModel.addElement(df.format(date));
			}
		}
	}
	

	// This function is a call back that is invoked when the user leaves
	// this page of settings. It needs to read all user setting/input and
	// save them in the given schedule structure.
	public void savePgSettings( Schedule  inpSchedule )
	                              throws InvalidSchedSettingException
	{
		if (inpSchedule != null)
		{
			// load the specific dates into Schedule structure
			inpSchedule.ClearSpecificDateList((short) 1);
			int size = includeListModel.size();
			for (int i=0; i<size; i++)
			{
				String listDate = (String) (includeListModel.get(i));
				Date date;
				try
				{
					// A parse failure is printed and that entry is skipped, so the remaining dates
					// are still saved and no InvalidSchedSettingException is thrown.
					date = df.parse(listDate);
					inpSchedule.AddSpecificDate((short) 1, date);
				}
				catch (ParseException e)
				{
					//should not happen
					e.printStackTrace();
				}
			}
		}
	}

	// This function is a call back that is invoked when the user leaves
	// this page of settings. It validates all user settings/inputs that
	// have been input, saved and can possibly be a result of cancelling
	// this page
	public void validatePgSettings()
	                                   throws InvalidSchedSettingException
    {
    }
    
    public boolean isRunDaySelected()
    {
    	// Returns true when at least one date is listed, whatever the calendar shows.
    	if (includeListModel.isEmpty())
    		return false;
    	else
    		return true;
    }
    
    public boolean isSelected()
    {
    	// Same answer as isRunDaySelected: the page counts as selected once the list holds any
    	// date.
    	return isRunDaySelected();
    }
    
    /**
	 * Set the flag for data loaded or not
	 * @param flag
	 */
	public void setLoadData(boolean flag)
	{
		loadData = flag;
	}
	
	/**
	 * Get the flag for data loaded or not
	 * @return boolean
	 */
	public boolean getLoadData()
	{
		return loadData;
	}
    
    
    /**
	 * Get the image icon for this page
	 * @return ImageIcon 
	 */
	public ImageIcon getEnabledImageIcon()
    {
    	// The icon is looked up through the system class loader by its classpath path.
    	URL imgURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/specific_16.gif");		
        return (new ImageIcon(imgURL));
    }
    
    public ImageIcon getDisabledImageIcon()
    {
       	URL imgURL = ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/specific_dim_16.gif");		
        return (new ImageIcon(imgURL));
        
    }
    
    public DefaultListModel getListModel()
	{
		return includeListModel;
	}
    
	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		// Identity checks on the two buttons route clicks and the bound Insert and Delete keys
		// alike.
		if (source == addButton)
		{
			Vector selDatelist = calendar1.getSelDates();
			if (selDatelist != null)
			{
				for (int i=0; i<selDatelist.size(); i++)
				{
					// Selected days arrive as packed integers that JPVCalendar.unpack turns into
					// Dates. The duplicate check compares formatted strings, so choosing a day
					// already listed adds nothing.
					Integer d = (Integer)selDatelist.elementAt(i);
					Date date = JPVCalendar.unpack(d.intValue());
					String listDate = df.format(date);
					if (!includeListModel.contains(listDate))
					{
						// New dates are appended at the end; the list is never sorted.
						includeListModel.addElement(listDate);
					}
				}
			}
		}
		else if (source == deleteButton)
		{
			// The selected values are copied into an array before any removal, so deleting by
			// value is not disturbed by shifting indexes. removeElement drops the first equal
			// string.
			Object valuelist[] = includeList.getSelectedValues();
			for (int i=0; i<valuelist.length; i++)
				includeListModel.removeElement(valuelist[i]);
				
			// After a delete, selecting the first remaining entry lets a repeated Delete keep
			// removing from the top of the list.
			if (!includeListModel.isEmpty())
			{
				includeList.setSelectedIndex(0);
			}
		}
	}
}
