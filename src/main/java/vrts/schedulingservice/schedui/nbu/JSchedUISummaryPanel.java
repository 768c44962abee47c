/*
 * Shows a three-month calendar marked with a schedule's run days and excluded dates, and lets a
 * click on a date feed a date-list panel. Every redraw request goes through SetRunDays: loading a
 * schedule, a month change by click or key, or a date edit. SetRunDays queues the latest schedule,
 * month and year on a PanelUpdateThread. The thread queries run days for the visible range, has
 * the event thread clear and refill the calendar's custom dates, and restores the cursor once no
 * newer request is waiting. A static change counter shared by all panels lets the other panels learn that one of
 * them has edited a schedule.
 */
package vrts.schedulingservice.schedui.nbu;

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

import vrts.schedulingservice.schedui.JSchedSpecificDateListPanel;
import vrts.schedulingservice.schedui.JSchedUISettings;
import vrts.schedulingservice.schedui.JSchedule;
import vrts.schedulingservice.schedui.SchedCreateErrException;
import vrts.sig.pv.jfcx.JPVCalendar;

public class JSchedUISummaryPanel extends JPanel
     implements ActionListener
{

    /**
     * Thread to perform lengthy calendar changes
     */
    private PanelUpdateThread updateThread = null;

    /**
     *    The following two are used to display the next runtimes
     */
    protected JPVCalendar calendar = null;
    protected JSchedule curSchedule = null;

    /**
     *    Mouse input enable data, allows dates in calendar to be turned on or off
     */
    private boolean bEnableInput  = false;
    /**
     * Passed unchanged to inputPanel.update with each clicked date; it is only used while
     * bEnableInput is true.
     */
    private short inputType;
    private JSchedSpecificDateListPanel inputPanel = null;
    /**
     * Set to true by a date click in actionPerformed and cleared only through setScheduleModified.
     */
    private boolean bModified     = false;

    /**
     *    Images used to display runtimes
     */
    private Image checkmarkIcon = null;
    /**
     * Drawn on run days whose value bits contain m_nPageIndex; checkmarkIcon is used for the
     * others.
     */
    private Image run_day_checkmarkIcon = null;
    private Image crossmarkIcon = null;
    private Image noaccessIcon = null;

    /**
     *  Busy cursor shown while the calendar is being updated
     */
    private static Cursor busyArrow = null;

    /**
     *    Used to determine if the list needs to be regenerated
     */
    private static long gChangeCounter = 0; // Global version
    /**
     * A panel needs refreshing when this local copy lags the shared static counter; see
     * needsRefresh.
     */
    private long lChangeCounter = 0;      // Local version

    /**
     *    This indicates which page this panel is placed on
     */
    private int m_nPageIndex = 0;

    /**
     * Bumps only the shared counter, so every panel reports needsRefresh once afterwards,
     * including any panel that made the call.
     */
    public static void incrementChangeCounterExternally() {
        gChangeCounter++;
    }

    /**
     * Bumps the shared counter and catches this panel up to it, so the change reaches the other
     * panels but is not reported back to this one.
     */
    public void incrementChangeCounter() {
        gChangeCounter++;
        lChangeCounter = gChangeCounter;
    }

    /**
     * Reports true at most once per change. The first call after another panel's increment copies
     * the global value in, so a second call returns false until the next increment.
     */
    public boolean needsRefresh() {
        if (lChangeCounter < gChangeCounter) {
            lChangeCounter = gChangeCounter;
            return true;
        } else {
            return false;
        }
    }

    public JSchedUISummaryPanel()
    {
        JSchedUISettings.InitializeUISettings();
        setLayout(new GridLayout());

        calendar = new JPVCalendar();
        // The month count set here also sizes the run-day query range in PanelUpdateThread.run.
        calendar.setNumberOfMonths(3);
        calendar.setCellBorderWidth(2);
        calendar.removeSelDateAt(0);
        calendar.setCurrentDate(false);
        // Month changes and date clicks come back through actionPerformed.
        calendar.addActionListener(this);

        // Disable the 3D colors
	calendar.setBackground( Color.white );
	calendar.setForeground( Color.black );
	calendar.setText3DColor( Color.black );

	// Page Up, Page Down and Home move the displayed month; see SPKeyEventHandler.
	calendar.addKeyListener( new SPKeyEventHandler(this) );

        JSchedUISettings.InitializeCalendarUI(calendar);

        calendar.setMinimumSize(new Dimension(715, calendar.getPreferredSize().height));
        add(calendar);


        ImageIcon checkmarkImageIcon = JSchedUISettings.getImageIcon("checkmark_16.gif");
        // A missing image leaves the field null, and that null is passed as is to addCustomDate.
        checkmarkIcon = (checkmarkImageIcon != null) ? checkmarkImageIcon.getImage() : null;

        ImageIcon runDayCheckmarkImageIcon = JSchedUISettings.getImageIcon("run_day_checkmarkIcon.gif");
        run_day_checkmarkIcon = (runDayCheckmarkImageIcon != null) ? runDayCheckmarkImageIcon.getImage() : null;

        ImageIcon crossmarkImageIcon = JSchedUISettings.getImageIcon("crossmark_16.gif");
        crossmarkIcon = (crossmarkImageIcon != null) ? crossmarkImageIcon.getImage() : null;

        ImageIcon noaccessImageIcon = JSchedUISettings.getImageIcon("noaccess_16.gif");
        noaccessIcon = (noaccessImageIcon != null) ? noaccessImageIcon.getImage() : null;

        // The busy cursor is static, so only the first panel builds it and later panels reuse it.
        if (busyArrow == null)
        {
            Toolkit tk = Toolkit.getDefaultToolkit();
            Dimension dim = tk.getBestCursorSize(32, 32);
            Image busyArrowImg = null;
            // A best size of 0x0 means the platform cannot show custom cursors, so the default
            // cursor is used instead.
            if(!dim.equals(new Dimension(0,0)))
            {// if cursor is supported on this platform
               // A 64x64 best size gets the larger image, and any other supported size gets the
               // 32x32 one.
               if(dim.equals(new Dimension(64,64)))
               busyArrowImg = JSchedUISettings.getImage("busyarrow_64.gif");
               else
               busyArrowImg = JSchedUISettings.getImage("busyarrow_32.gif");
            }
            if (busyArrowImg == null)
                busyArrow = new Cursor(Cursor.DEFAULT_CURSOR);
            else
            {
                String cursorName = JSchedUISettings.RESOURCE.getString("BUSYARROW_CURSOR");
                // The hot spot sits 3 pixels right of the image's top-left corner.
                busyArrow =
                    tk.createCustomCursor(busyArrowImg, new Point(3, 0), cursorName);
            }
        }

    }

    /**
     *
     * @param curSchedule JSchedule
     */
    public void InitializeCalendar(JSchedule curSchedule)
    {
        this.curSchedule = curSchedule;

        // SetRunDays only queues the work. The marks are redrawn later, when the update thread
        // finishes and toggles visibility itself.
        setVisible(false);
        SetRunDays(calendar.getMonth(), calendar.getYear());
        setVisible(true);
    }

    public void setMouseInputEnable(boolean bEnableInput, short inputType,
        JSchedSpecificDateListPanel inputPanel)
    {
        this.bEnableInput = bEnableInput;
        this.inputType = inputType;
        this.inputPanel = inputPanel;
    }

    public boolean isScheduleModified()
    {
        return bModified;
    }

    public void setScheduleModified(boolean bModified)
    {
        this.bModified = bModified;
    }

    /**
     *    Set the run days in the calendar
     */
    private void SetRunDays(int month, int year)
    {
        boolean bFirstRequest = false;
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
        // A new thread is needed when none exists or when the current one has reset its count
        // after draining its queue. A Thread cannot be restarted, so a fresh one is made, and the
        // busy cursor is set only for this first request.
        if (updateThread == null || updateThread.getUpdateCount() == 0)
    	    {
            bFirstRequest = true;
            updateThread = new PanelUpdateThread(this, this);
    	    if (getParent() != null && curSchedule != null)
                getParent().setCursor(busyArrow);
    	    }

        // A null curSchedule is not counted, so the thread started below finds nothing to do and
        // exits at once.
        updateThread.incrementUpdateCount(curSchedule, month, year);

        // The thread starts only after the first request is queued, so its first testUpdateCount
        // already sees work. Requests made while it runs just bump the count.
        if (bFirstRequest)
	    {
            updateThread.start();
	    }
    }

    // ***************************************************************

    // Thread class to add in the runtimes from the wanted calendar

    static class PanelUpdateThread extends Thread
    {
        /**
         * Counts the requests queued so far; localCount is how many of them the loop has taken.
         * Both go back to zero when the thread finishes.
         */
        private int updateCount;
    /**
     * Holds only the most recent request. Requests queued during a computation overwrite each
     * other, so only the latest month and schedule get drawn.
     */
    private JSchedule waitingSchedule;
    /**
     * Working copy read by run, while waitingSchedule may be overwritten by new requests.
     */
    private JSchedule updatingSchedule;
    /**
     * wMonth and wYear are the waiting request; dMonth and dYear are the snapshot that run works
     * on.
     */
    private int dMonth, dYear, wMonth, wYear;
    private int localCount;
    JPanel svPanel;

    final JSchedUISummaryPanel summaryPanel;

        public PanelUpdateThread(JSchedUISummaryPanel panel, JPanel svPanel)
        {
            this.summaryPanel = panel;
            this.svPanel = svPanel;
            updateCount = 0;
            localCount = 0;
            try
            {
                waitingSchedule = new JSchedule();
                updatingSchedule = new JSchedule();
            }
            catch (SchedCreateErrException e)
            {
                e.printStackTrace();
            }
        }

        synchronized public void incrementUpdateCount(JSchedule schedule, int wMonth, int wYear)
        {
        if (schedule != null)
        {
                updateCount++;
            this.wMonth = wMonth;
            this.wYear = wYear;
            waitingSchedule.Copy(schedule);
        }
        }

        synchronized public int getUpdateCount()
    {
        return updateCount;
    }

        synchronized public boolean testUpdateCount()
    {
        // New requests arrived since the last snapshot, so take the latest month, year and
        // schedule under the lock and mark them all as consumed.
        if (localCount < updateCount)
            {
        	dMonth = wMonth;
                dYear = wYear;
                updatingSchedule.Copy(waitingSchedule);
                localCount = updateCount;
        	return true;
            }
            else if (updateCount > 0)
            {
            // Nothing new after at least one pass. Resetting the counts makes SetRunDays start a
            // fresh thread next time, and the cursor is restored on the event thread.
            updateCount = 0;
                localCount = 0;
           	 SwingUtilities.invokeLater(new Runnable()
                {
                public void run()
                {
                    // Hiding and re-showing the panel around the cursor reset forces a redraw of
                    // the marks the thread just added.
                    svPanel.setVisible(false);
                    Container parent = summaryPanel.getParent();
                    if (parent != null)
            	        parent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    svPanel.setVisible(true);
                }
                });
            }
            return false;
    }

        public void run()
        {
            // Loops until testUpdateCount finds no newer request, so a burst of month changes
            // costs at most one extra pass, with the last of them.
            while (testUpdateCount())
            {
                // Converts to the year offset taken by the Date(int,int,int) constructor. Example
                // with 3 months shown: year 2023 and dMonth 10 give dYear 123, sMonth 9 and eMonth
                // 12, which wraps to 0 with eYear 124. The range is then Date(123,9,31) to
                // Date(124,0,31), which is 31 Oct 2023 to 31 Jan 2024.
                dYear -= 1900;
                int sMonth = dMonth - 1;
                int eMonth = dMonth + summaryPanel.calendar.getNumberOfMonths() - 1;

                int sYear = dYear;
                int eYear = dYear;

                Date startDate, endDate;

                // The month before January wraps to December of the previous year.
                if (sMonth < 0)
                {
                    sMonth = 11;
                    --sYear;
                }

                // Each case picks a fixed end-of-month day number for sMonth.
                switch (sMonth)
                {
                    case 0:
                        startDate = new Date(sYear, sMonth, 31);
                        break;

                    case 1:
                        startDate = new Date(sYear, sMonth, 28);
                        break;

                    case 2:
                        startDate = new Date(sYear, sMonth, 31);
                        break;

                    case 3:
                        startDate = new Date(sYear, sMonth, 30);
                        break;

                    case 4:
                        startDate = new Date(sYear, sMonth, 31);
                        break;

                    case 5:
                        startDate = new Date(sYear, sMonth, 30);
                        break;

                    case 6:
                        startDate = new Date(sYear, sMonth, 31);
                        break;

                    case 7:
                        startDate = new Date(sYear, sMonth, 31);
                        break;

                    case 8:
                        startDate = new Date(sYear, sMonth, 30);
                        break;

                    case 9:
                        startDate = new Date(sYear, sMonth, 31);
                        break;

                    case 10:
                        startDate = new Date(sYear, sMonth, 30);
                        break;

                    case 11:
                        startDate = new Date(sYear, sMonth, 31);
                        break;

                    default:
                        startDate = new Date();
                        break;
                }

                // A month past December wraps into the next year; for example, 12 becomes 0 and 13
                // becomes 1.
                if (eMonth > 11)
                {
                    eMonth %= 12;
                    ++eYear;
                }

                switch (eMonth)
                {
                    case 0:
                        endDate = new Date(eYear, eMonth, 31);
                        break;

                    case 1:
                        endDate = new Date(eYear, eMonth,
                            new GregorianCalendar().isLeapYear(eYear + 1900) ? 29 : 28);
                        break;

                    case 2:
                        endDate = new Date(eYear, eMonth, 31);
                        break;

                    case 3:
                        endDate = new Date(eYear, eMonth, 30);
                        break;

                    case 4:
                        endDate = new Date(eYear, eMonth, 31);
                        break;

                    case 5:
                        endDate = new Date(eYear, eMonth, 30);
                        break;

                    case 6:
                        endDate = new Date(eYear, eMonth, 31);
                        break;

                    case 7:
                        endDate = new Date(eYear, eMonth, 31);
                        break;

                    case 8:
                        endDate = new Date(eYear, eMonth, 30);
                        break;

                    case 9:
                        endDate = new Date(eYear, eMonth, 31);
                        break;

                    case 10:
                        endDate = new Date(eYear, eMonth, 30);
                        break;

                    case 11:
                        endDate = new Date(eYear, eMonth, 31);
                        break;

                    default:
                        endDate = new Date();
                        break;
                }

                // Get the run days in the displayed range
    	    final int[] runDays = updatingSchedule.GetNextRunDays(startDate, endDate);
                // The marks are changed on the event thread, which paints the calendar and edits
                // the schedule.
                SwingUtilities.invokeLater(new Runnable()
                {
                public void run()
                {
                // Old marks are removed before new ones are added, so run days from a previous
                // month or schedule do not linger.
                summaryPanel.ClearCalendar();

                int n;
                int nYear,nMonth,nDay,nValue;
                int i=0;

                if (runDays != null)
    	    {
                    // The array is read as groups of four ints: year minus 1900, month, day, and a
                    // value whose bits are matched against m_nPageIndex. Leftover ints after the
                    // last whole group are ignored.
                    n = runDays.length / 4;

                    while(n-- > 0)
                    {
                         nYear = runDays[i++]+1900;
                         nMonth = runDays[i++];
                         nDay = runDays[i++];
                         nValue = runDays[i++];

                         GregorianCalendar cal =
                             new GregorianCalendar(nYear,nMonth,nDay);
                         // Every bit of m_nPageIndex must be set in nValue to get
                         // run_day_checkmarkIcon.
                         if ((nValue & summaryPanel.m_nPageIndex) == summaryPanel.m_nPageIndex)
                         {
                             summaryPanel.calendar.addCustomDate(cal.getTime(),
                                                summaryPanel.run_day_checkmarkIcon, false);
                         }
                         else
                         {
                             summaryPanel.calendar.addCustomDate(cal.getTime(),
                                                summaryPanel.checkmarkIcon, false);
                         }

                    }
    	    }

                // Excluded dates are added after the run days, so both kinds of mark end up in the
                // custom date list.
                summaryPanel.SetExcludeDays();
                }
                });
            }
        }

    }

    /**
     * Create the calendar icon for dates excluded
     */
    private void SetExcludeDays()
    {
        // Get the excluded dates of the schedule
        ScheduleBulkData inData =
            new ScheduleBulkData(curSchedule);
    	// The type 2 list is drawn with noaccessIcon, and a null result adds nothing.
    	Date[] excludes = inData.GetSpecificDateList((short) 2);

        if (excludes != null)
    	  {
            for(int i=0; i<excludes.length; i++)
                calendar.addCustomDate(excludes[i], noaccessIcon, false);
    	  }
    }

    /**
     * Actions generated by the calendar (source == JPVCalendar)
     */
    public void actionPerformed(ActionEvent event)
    {
        Object eventSrc = event.getSource();
    if (eventSrc instanceof JPVCalendar)
	{
        JPVCalendar  eventCal = (JPVCalendar)eventSrc;
        // The calendar packs its event into the modifiers: a flag bit, the month in bits 5 to 8
        // and the year in bits 9 to 22. SPKeyEventHandler builds the same layout.
        int eventData = event.getModifiers();
        if((eventData & 0x4000000) != 0) // If new month was selected in the calendar
        {
          // A bare flag with no month or year payload is ignored.
          if(eventData != 0x4000000)
            {
              SetRunDays((eventData >> 5) & 0x000f, // Month
                    (eventData >> 9) & 0x003fff // Year
                        );
            }
        }
    	else // Check if new date was selected in the calendar
        {
            if((eventData & 0x1000000) != 0)  // If true then new date was selected in the calendar
            {
                if(eventData != 0x1000000)
                {
                    // Date clicks edit the schedule only when input was enabled through
                    // setMouseInputEnable and a schedule is loaded.
                    if(bEnableInput && (curSchedule != null))
                        {
                        Date date = calendar.unpack(eventData);
                        if(inputPanel != null)
                        inputPanel.update(inputType, date, curSchedule);
                        setVisible(false);
                        // Redraws the current months so the edited schedule's marks appear, then
                        // flags the edit and signals the other panels through the shared counter.
                        SetRunDays(calendar.getMonth(), calendar.getYear());
                        setVisible(true);
                        bModified = true;
                        incrementChangeCounter();
                        }

                    eventCal.eventCancel(); // Don't let the calendar do anything with this action
                } // End evenData != NEW_DATE
            } // End  newDateSelected = TRUE
        } // End eventData & NEW_DATE != 0
     } // End eventSRC instanceof JPVCalendar
    }

    /**
     * The page index is the bit mask tested against each run day's value in PanelUpdateThread.run.
     */
    void setPageIndex( int nPageIndex )
    {
	    m_nPageIndex = nPageIndex;
    }

    /**
     * Queues a redraw for the month currently displayed.
     */
    void updateCalendar() {
        SetRunDays(calendar.getMonth(), calendar.getYear());
    }

    private static class SPKeyEventHandler extends KeyAdapter
    {
	private final JSchedUISummaryPanel summaryPanel;

	private SPKeyEventHandler( JSchedUISummaryPanel panel )
	{
	    summaryPanel = panel;
	}

	public void keyPressed(KeyEvent e)
	{
	    int k = e.getKeyCode();
	    // Any key other than the three handled below leaves the calendar alone.
	    boolean fNewMonth = true;

	    int month = summaryPanel.calendar.getMonth();
	    int year = summaryPanel.calendar.getYear();

	    switch( k )
	    {
            case KeyEvent.VK_PAGE_UP:
		{
		    // Example: January (0) of 2024 becomes December (11) of 2023.
		    if (--month < 0)
		    {
			month += 12;
			year -= 1;
		    }
		}
		break;
            case KeyEvent.VK_PAGE_DOWN:
		{
		    if (++month > 11)
		    {
			month -= 12;
			year += 1;
		    }
		}
		break;
            case KeyEvent.VK_HOME:
		{
		    // Home jumps to the current month. Date.getYear counts from 1900, so 1900 is added
		    // back.
		    Date calDate = new GregorianCalendar().getTime();

		    month = calDate.getMonth();
		    year = calDate.getYear();
		    year += 1900;
		}
		break;
            default:
		fNewMonth = false;
	    }

	    if( fNewMonth )
	    {
		// The packed value uses the layout actionPerformed decodes, so run days for the new month
		// are queued before the calendar itself moves. For month 11 of 2023 it is 0x4000000 |
		// (2023 << 9) | (11 << 5).
		summaryPanel.calendar.fireAction(
			0x4000000 | ((year & 0x00003fff) << 9) | ((month & 0x0000000f) << 5) );

		summaryPanel.calendar.setYear(year);
		summaryPanel.calendar.setMonth(month);
	    }
	}
    }

    public void ClearCalendar()
    {
        // Removes every custom date mark, run days and exclusions alike, from the vector
        // getCustomDates returns; a null vector is skipped.
        Vector vDates = calendar.getCustomDates();
        if (vDates != null)
        {
            vDates.removeAllElements();
        }
    }
    public void addNotify()
    {
	// The size is read before super.addNotify, so the inset padding is added to the size the panel
	// had before it became displayable.
	Dimension d = getSize();
	super.addNotify();
	// The guard makes the inset shift happen only once, even if the panel is removed and added
	// again.
	if (fComponentsAdjusted)
	    return;
	Insets ins = getInsets();
	setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
	// Adjust component locations by the Insets
	Component components[] = getComponents();
	for ( int i = 0 ; i < components.length ; i++)
	{
	    Point p = components[i].getLocation();
	    p.translate(ins.left, ins.top);
	    components[i].setLocation(p);
	}
	fComponentsAdjusted = true;
    }
    boolean fComponentsAdjusted = false;
    public void updateTopPanel(Component comp){
    // The UI is refreshed from the outermost root pane, so a panel hosted inside nested root panes
    // picks up a look-and-feel change together with its containers.
    JRootPane rPane = SwingUtilities.getRootPane(comp);
    if (rPane != null){

        // Walk up to the outermost root pane
        while(true){
            Container cContainer = rPane.getParent();
            if (cContainer == null)
                break;
            JRootPane parentPane = SwingUtilities.getRootPane(cContainer);
            // Stops when there is no outer root pane or when the lookup returns the same one.
            if (parentPane == null || parentPane == rPane)
            break;
            rPane = parentPane;
        }
        SwingUtilities.updateComponentTreeUI(rPane);
    }
    }

} // End class JSchedUISummaryPanel
