package vrts.schedulingservice.schedui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import vrts.sig.pv.jfcx.JPVCalendar;

public class JSchedUISummaryPanel extends JPanel implements ActionListener
{
	public JSchedUISummaryPanel()
	{
		JSchedUISettings.InitializeUISettings();

		setLayout(new GridLayout());

		calendar = new JPVCalendar();

		// by default display 3 months
		calendar.setNumberOfMonths(3);
		calendar.setCellBorderWidth(2);
		calendar.removeSelDateAt(0);
		calendar.setCurrentDate(false);
		calendar.addActionListener(this);
		
		calendar.setBackground(Color.white);
		calendar.setForeground(Color.black);
		calendar.setText3DColor(Color.black);

		// Add Listeners
		calendar.addKeyListener(new SPKeyEventHandler(this));

		// now that properties are set initialize UI
		JSchedUISettings.InitializeCalendarUI(calendar);

		calendar.setMinimumSize(new Dimension(715, calendar.getPreferredSize().height));

		add(calendar);

		ImageIcon checkIcon = JSchedUISettings.getImageIcon("checkmark_16.gif");
		checkmarkIcon = checkIcon != null ? checkIcon.getImage() : null;

		ImageIcon run_day_checkIcon = JSchedUISettings.getImageIcon("run_day_checkmarkIcon.gif");
		run_day_checkmarkIcon = run_day_checkIcon != null ? run_day_checkIcon.getImage() : null;

		ImageIcon crossmarkIcon_icon = JSchedUISettings.getImageIcon("crossmark_16.gif");
		crossmarkIcon = crossmarkIcon_icon != null ? crossmarkIcon_icon.getImage() : null;
		ImageIcon noaccessicon = JSchedUISettings.getImageIcon("noaccess_16.gif");
		noaccessIcon = noaccessicon != null ? noaccessicon.getImage() : null;

		// busyArrow is created once only for all instances of the summary
		// panel so that it can be used for all busy cursors issued on behalf
		// of the summary panel.

		if (busyArrow == null) {
			// attempt to set the busy cursor to a custom cursor.

			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension busyArrowSize = tk.getBestCursorSize(32, 32);
			Image cursImg = null;

			if (!busyArrowSize.equals(new Dimension(0, 0))) {
				if (busyArrowSize.equals(new Dimension(64, 64))) {
					cursImg = JSchedUISettings.getImage("busyarrow_64.gif");
				} else {
					cursImg = JSchedUISettings.getImage("busyarrow_32.gif");
				}
			}

			if (cursImg == null)
				busyArrow = new Cursor(Cursor.DEFAULT_CURSOR);
			else {
				String busyName = JSchedUISettings.RESOURCE.getString("BUSYARROW_CURSOR");
				busyArrow = tk.createCustomCursor(cursImg, new Point(3, 0), busyName);
			}
		}
	}
	
    // thread used to update summary panel (calendar marks)
    private	PanelUpdateThread	updateThread = null;

	// calendar object for display of Schedule
	protected JPVCalendar calendar = null;

	// schedule that is currently being ediated
	protected JSchedule curSchedule = null;

	// flags that determine if user input is enabled and how the state of data
	// model should be updated (valid only when bEnableInput == true)
	private boolean bEnableInput = false;
	private short inputType;
	private JSchedSpecificDateListPanel inputPanel = null;

	// if any change has been made in the schedule since having its state
	// set with InitializeCalendar()
	private boolean bModified = false;

	// icons for displaying RunDays for a Schedule
	private Image checkmarkIcon = null;
	private Image run_day_checkmarkIcon = null;
	
	private Image crossmarkIcon = null;
	private Image noaccessIcon = null;
	
	// Busy cursor set up for use when the summary view is operating
	private static Cursor busyArrow = null;

    // A value this is incremented and compared with individual
    // SVP change counter values.

    private static long gChangeCounter = 0L;

    // Called from UI elements external to a summaryPanel to
    // set the change counter in such a way that all summary
    // pages redraw themselves.

    public static void incrementChangeCounterExternally() {
        gChangeCounter++;
    }

    // These two methods are used to detect if this particular
    // summary page needs to redraw itself following some change in
    // the schedule object (date added, removed or exception state
    // updated).

    public void incrementChangeCounter() {
        gChangeCounter++;
        lChangeCounter = gChangeCounter;
    }

    // Local copy of the change counter. This counter is only
    // incremented following user updates of a date.
    private long lChangeCounter = 0;

    public boolean needsRefresh() {
        if (lChangeCounter < gChangeCounter) {
            lChangeCounter = gChangeCounter;
            return(true);
        } else {
            return(false);
        }
    }

		// initialize the calendar with the given schedule object
	public void InitializeCalendar(JSchedule curSchedule)
	{
		// update current schedule
		this.curSchedule = curSchedule;
		setVisible(false);
		SetRunDays(calendar.getMonth(), calendar.getYear());
		setVisible(true);
	}

		// convey the data input state of this calendar to it
	public void setMouseInputEnable(boolean bEnable, short type, JSchedSpecificDateListPanel panel)
	{
		bEnableInput = bEnable;
		inputType = type;
		inputPanel = panel;
	}

		// whether the schedule has been modified
	public boolean isScheduleModified()
	{
		return bModified;
	}
	
	public void setScheduleModified(boolean modified)
	{
		bModified = modified;
	}

	// updates the calendar with the run days of a Schedule for the current month
	private void SetRunDays(int month, int year)
	{
	    boolean  mustStart = false;
	    if (curSchedule == null)
	        return;
	    PanelUpdateThread oldThread = updateThread;
	    if (oldThread != null)
	    {
	        synchronized (oldThread)
	        {
	            if (oldThread.getUpdateCount() != 0)
	            {
	                oldThread.incrementUpdateCount(curSchedule, month, year);
	                return;
	            }
	        }
	    }
	    if (updateThread == null || updateThread.getUpdateCount() == 0)
	    {
                    updateThread = new PanelUpdateThread(this, this);
                mustStart = true;
			if (getParent() != null) {
    	                getParent().setCursor(busyArrow);
			}
	    } 

	    updateThread.incrementUpdateCount(curSchedule, month, year);
	    if (mustStart) {
	        updateThread.start();
	    }
	
	}
	
		
	// separate thread object: updates the calendar for changes to the current schedule
	static class PanelUpdateThread extends Thread 
	{
	    public PanelUpdateThread(JSchedUISummaryPanel spanel, JPanel svPanel) 
	    {
	        summaryPanel = spanel;
	        this.svPanel = svPanel;
	        updateCount = 0;
	        localCount = 0;
	        try
	        {
	            waitingSchedule = new JSchedule();	
	            updatingSchedule = new JSchedule();	
	        }
	        catch(SchedCreateErrException ce)
	        {
	            ce.printStackTrace();
	        }
	    }    
	    
	    
	    public synchronized void incrementUpdateCount(JSchedule schedule, int month, int year)
		{
	        // incrementing the count tells the secondary thread that it has some work to do
	        
        	if (schedule != null) 
        	{
    		    updateCount++;
    		    wMonth = month;
    		    wYear = year;
    		    waitingSchedule.Copy(schedule);
    	    }
		}

		public synchronized int getUpdateCount()
		{
		    return updateCount;
		}

		public synchronized boolean testUpdateCount()
        {
        	// zero local count when work is done
		    if (localCount < updateCount) 
		    {
		        // retreive the requested update details
		        dMonth = wMonth;
		        dYear = wYear;
		        updatingSchedule.Copy(waitingSchedule);
		        localCount = updateCount;
		        return true;
		    } 
		    else if (updateCount > 0)
		    {
		        // use swing utility method to request redraw of panel later
		        updateCount = 0; localCount = 0;
		        SwingUtilities.invokeLater(
		            new Runnable() {
			            public void run(){
		        	        // set visible false/true to force repaint of panel
		        	        svPanel.setVisible(false);
			                summaryPanel.getParent().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			                svPanel.setVisible(true);
			            }
			        } );		
		    } 
		    
		    // no more work: the thread finishes
		    return false;
		}
		

		// test for work and do all requested work
		public void run()
		{
		    while (testUpdateCount()) 
		    {
		        dYear -= 1900;
				int prevStartMonth = dMonth - 1;
				int nextEndMonth = dMonth + summaryPanel.calendar.getNumberOfMonths() - 1;
				
				int startYear = dYear;
				int endYear = dYear;
				
				if(prevStartMonth < 0)
				{
					prevStartMonth = 11;
					startYear = startYear - 1;
					
				}
				Date startDate = null;
                switch(prevStartMonth)
                {
                  case 0:
					startDate = new Date(startYear, prevStartMonth, 31);
					break;
                  case 1:
					startDate = new Date(startYear, prevStartMonth, 28);
					break;
                  case 2:
					startDate = new Date(startYear, prevStartMonth, 31);
					break;
                  case 3:
					startDate = new Date(startYear, prevStartMonth, 30);
					break;
                  case 4:
					startDate = new Date(startYear, prevStartMonth, 31);
					break;
                  case 5:
					startDate = new Date(startYear, prevStartMonth, 30);
					break;
                  case 6:
					startDate = new Date(startYear, prevStartMonth, 31);
					break;
                  case 7:
					startDate = new Date(startYear, prevStartMonth, 31);
					break;
                  case 8:
					startDate = new Date(startYear, prevStartMonth, 30);
					break;
                  case 9:
					startDate = new Date(startYear, prevStartMonth, 31);
					break;
                  case 10:
					startDate = new Date(startYear, prevStartMonth, 30);
					break;
                  case 11:
					startDate = new Date(startYear, prevStartMonth, 31);
					break;
				  default:
				  	startDate = new Date();
				  	break;
				}
				
				
				if(nextEndMonth > 11)
				{
					nextEndMonth = nextEndMonth % 12; 
					endYear = endYear + 1;
				}
				Date endDate = null;
				
				switch(nextEndMonth)
                {
                  case 0:
					endDate = new Date(endYear, nextEndMonth, 31);
					break;
                  case 1:
					endDate = new Date(endYear, nextEndMonth,
						new GregorianCalendar().isLeapYear(endYear + 1900) ? 29 : 28);
					break;
                  case 2:
					endDate = new Date(endYear, nextEndMonth, 31);
					break;
                  case 3:
					endDate = new Date(endYear, nextEndMonth, 30);
					break;
                  case 4:
					endDate = new Date(endYear, nextEndMonth, 31);
					break;
                  case 5:
					endDate = new Date(endYear, nextEndMonth, 30);
					break;
                  case 6:
					endDate = new Date(endYear, nextEndMonth, 31);
					break;
                  case 7:
					endDate = new Date(endYear, nextEndMonth, 31);
					break;
                  case 8:
					endDate = new Date(endYear, nextEndMonth, 30);
					break;
                  case 9:
					endDate = new Date(endYear, nextEndMonth, 31);
					break;
                  case 10:
					endDate = new Date(endYear, nextEndMonth, 30);
					break;
                  case 11:
					endDate = new Date(endYear, nextEndMonth, 31);
					break;
				  default:
				  	endDate = new Date();
				  	break;
				}
				
				final int[] runDays = updatingSchedule.GetNextRunDays(startDate, endDate);
				
				// calendar marks are changed on the event thread
				SwingUtilities.invokeLater(new Runnable() {
				    public void run() {
				
				// clear the Calendar of any exist checkmarks
				summaryPanel.ClearCalendar();
				
				if(runDays != null)
				{	
				
					// each run day is packed as 4 ints: year - 1900, month, day, control flags
					int totalMarks = runDays.length / 4;
					int count = 0;
					for( ; totalMarks>0; totalMarks--)
					{
						GregorianCalendar runDate = new GregorianCalendar(runDays[count++] + 1900, runDays[count++], runDays[count++]);
						int control = runDays[count++];
						
						if((control & summaryPanel.m_nPageIndex) == summaryPanel.m_nPageIndex)
							summaryPanel.calendar.addCustomDate(runDate.getTime(), summaryPanel.run_day_checkmarkIcon, false);
						else
							summaryPanel.calendar.addCustomDate(runDate.getTime(), summaryPanel.checkmarkIcon, false);
						
							
					}
				}
			
		    
			
				summaryPanel.SetExcludeDays();
				    }
				});
		    }
		}
		
		// data members
    	JPanel  svPanel;
    	private int	updateCount;
    	private JSchedule waitingSchedule;
    	private JSchedule updatingSchedule;
    	private int dMonth, dYear;
    	private int wMonth, wYear;
    	private int localCount;
    	final JSchedUISummaryPanel summaryPanel;
    };
    
    

	// set the calendar with the exclude days for the schedule
	private void SetExcludeDays()
	{
		Date excludeDates[] = (new ScheduleBulkData(curSchedule)).GetSpecificDateList((short) 2);
		if (excludeDates != null )
		{
			for (int i = 0; i < excludeDates.length; i++)
			{
				calendar.addCustomDate(excludeDates[i], noaccessIcon, false);
			}
		}
	}

	// event handlers for clicking or calendar scrolling
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		int param;

		if (source instanceof JPVCalendar)
		{
			JPVCalendar cal = (JPVCalendar) source;

			// unpack the parameter
			param = ae.getModifiers();

			if ((param & 0x4000000) != 0)
			{
				// scroll event
				if (param == 0x4000000)
					return;

				// month is packed in bits 5-8, year in bits 9-22
				SetRunDays(
					param >> 5 & 0xf,
					param >> 9 & 0x3fff);
			}
			else if ((param & 0x1000000) != 0)	
			{
				// if this is a single date cancel
				if (param == 0x1000000)
					return;
					
				// if input enabled: add/remove date from list
				if (bEnableInput && curSchedule != null)
				{
					Date selectDate = JPVCalendar.unpack(param);
						
					// update contained field if it exists
					if (inputPanel != null)
						inputPanel.update(inputType, selectDate, curSchedule);
	
					setVisible(false);
					SetRunDays(calendar.getMonth(), calendar.getYear());
					setVisible(true);
						
					bModified = true;
                    incrementChangeCounter();
				}

				// hide the selection marks
				cal.eventCancel();
			}
		}
	}
	
    // The integer index of this page in the PV List object.
    private int     m_nPageIndex = 0;

    // Set the integer index of this page in the PV List object.
    void setPageIndex(int index) {
        m_nPageIndex = index;
    }
	
	void updateCalendar(){
	    SetRunDays(calendar.getMonth(), calendar.getYear());
	}

	// keyboard navigation event handling
	private static class SPKeyEventHandler extends KeyAdapter
	{
	    private final JSchedUISummaryPanel summaryPanel;
            private SPKeyEventHandler(JSchedUISummaryPanel sump) {
                summaryPanel = sump;
            }
		public void keyPressed(KeyEvent ke)
		{
			int keyCode = ke.getKeyCode();
			boolean ignoreKey = false;
			int month = summaryPanel.calendar.getMonth();
			int year = summaryPanel.calendar.getYear();

			switch(keyCode)
			{
			case KeyEvent.VK_PAGE_UP:
				--month;
				if (month < 0)
				{
					month += 12;
					--year;
				}
				break;
			case KeyEvent.VK_PAGE_DOWN:
				++month;
				if (month > 11)
				{
					month -= 12;
					++year;
				}
				break;
			case KeyEvent.VK_HOME:
				Date today = new GregorianCalendar().getTime();
				month = today.getMonth();
				year = today.getYear() + 1900;
				break;
			default:
				ignoreKey = true;
			}

			if (ignoreKey == false)
			{
				// scroll event with year in bits 9-22 and month in bits 5-8
				summaryPanel.calendar.fireAction(
					0x4000000 |
					(year & 0x3fff) << 9 |
					(month & 0x0f) << 5);

				// change the month and year in the spinner
				summaryPanel.calendar.setYear(year);
				summaryPanel.calendar.setMonth(month);
			}
		}
	}
	
	// Clear check marks and exclude marks from calendar
	public void ClearCalendar()
	{
		Vector customDates = calendar.getCustomDates();
		if (customDates != null)
			customDates.removeAllElements();
	}
	
	public void addNotify() 
	{
        Dimension dim = getSize();
        super.addNotify();
        if(fComponentsAdjusted) 
        {
            return;
        }
        
		Insets insets = getInsets();
	    setSize(insets.left + insets.right + dim.width, insets.top + insets.bottom + dim.height);
	        	        
        Component components[] = this.getComponents();
        for (int i = 0 ; i < components.length ; i++) 
        {
            Point origLoc = components[i].getLocation();
            origLoc.translate(insets.left, insets.top);
            components[i].setLocation(origLoc);
        }
        fComponentsAdjusted = true;
	}
	
    boolean fComponentsAdjusted = false;
    
    public void updateTopPanel(java.awt.Component comp)
	{
		JRootPane rootPane;
		Container parent;
		JRootPane nextRootPane;
		
		rootPane = SwingUtilities.getRootPane(comp);
		if (rootPane != null) 
		{
			while (true) 
			{
			    parent = rootPane.getParent();
			    if (parent == null)
			    {
				    break;
			    }
			    nextRootPane = SwingUtilities.getRootPane(parent);
			    if (  nextRootPane == null || nextRootPane == rootPane ) 
			    {
				    break;
			    }
			    rootPane = nextRootPane;
			}
			
			SwingUtilities.updateComponentTreeUI(rootPane);
		}
		return;
	}
}
