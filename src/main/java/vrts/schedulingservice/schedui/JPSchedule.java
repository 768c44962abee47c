package vrts.schedulingservice.schedui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeSet;

public class JPSchedule extends Schedule implements Serializable {

	public static final String CLSID = "{C2EDA523-69C6-11D2-8A7C-0000C0B839E5}";
	public static final int VERSION = 0x20033;
	public static final int VERSION_200 = 0x20000;
    
	/**
	 * Default constructor for JPSchedule
	 */
    public JPSchedule() {
        super();
		m_ScheduleID = new GUID();
		CommonConstructorCode();
    }

	/**
	 * Helper constructor for JPSchedule with specified GUID string
	 *
	 * @param scheduleID GUID string representation for schedule
	 * @exception SchedCreateErrException
	 */
    public JPSchedule(String scheduleID) throws SchedCreateErrException {
        super();
		try {
			m_ScheduleID = new GUID(scheduleID);
		} catch (Exception e) {
			throw new SchedCreateErrException ("Invalid string passed as GUID for constructing JPSchedule.");
		}

		CommonConstructorCode();
    }

    /**
	 *  Helper function for common constructor code
     */
	private void CommonConstructorCode() {
		m_DayOfWeek = new BitSet[5];
		
        for (int i=0;i<5;i++) {
			m_DayOfWeek[i] = new BitSet(8);        	
        }
        ResetAll();
		byte week,day;
		for (week =0 ; week <5 ; week++)
			for (day=0 ; day < 7; day++)
				AddDayOfWeek(day,week);
	}
	

    /**
	 * Overriding base method
	 *
	 * @return boolean Returns true if JSchedule
     */
	public boolean isJSchedule() {
        return false;
    }

    /**
	 * A function to get Schedule ID from the JSchedule
	 *
	 * @return String returns schedule ID
     */
    public String GetScheduleID() {
		return m_ScheduleID.toString();		
    }

    /**
	 * A function to set Schedule ID in the JSchedule
	 *
	 * @param s GUID for schedule
	 * @return boolean returns true of able to set ID false otherwise
     */
    public boolean PutScheduleID (String s) {
		boolean result = true;
		try {
			m_ScheduleID.parseString(s);
			m_bDirty = true;
		} catch (Exception e) {
			result = false;
		}
        return result;
    }

    /**
	 * A function to get name string from the Jschedule 
	 *
	 * @return String returns the name string
     */
    public String GetName() {
        return m_Name;
    }

    /**
	 * Flavor of function in base class
	 *
	 * @param sName sets name of schedule name string
	 * @return boolean returns always true 
     */
    public boolean PutName(String sName) {
		m_Name = sName;
		m_bDirty = true;
        return true;
    }

    /**
	 * Get description of schedule
	 *
	 * @return String returns description string
     */
    public String GetDescription() {
        return m_Description;
    }

    /**
	 * Sets only the description of schedule
	 *
	 * @param s description string to set
	 * @return boolean returns always true
     */
    public boolean PutDescription(String s) {
		m_Description = s;
		m_bDirty = true;
        return true;
    }

    /**
	 * Get the value of the time of start of schedule (on a day in schedule's execution window)
	 *
	 * @return Date date object of the time - in 24 hour clock
     */
    public Date GetStartTime() {
		return (Date) m_StartTime.clone();
	}

    /**
	 * Sets only the time of day of the schedule (on a day in the schedules execution window) start time. The value should be in 
	 * 24 hr clock 00:00:00 to 23:59:59 format. The end time of day is kept and the time duration
	 * is recomputed.
	 *
	 * @param c Date object of the time 
	 * @return boolean returns true
     */
    public boolean PutStartTime(Date c) {
		//Every put operation is setting the time thus preserving the day,year and month
		m_StartTime.setHours(c.getHours());
		m_StartTime.setMinutes(c.getMinutes());
		m_StartTime.setSeconds(c.getSeconds());

		//Keep the end time on the start day, or on the next day if it would come before the start
		m_EndTime.setDate(1);
		m_EndTime.setYear(m_StartTime.getYear());
		m_EndTime.setMonth(m_StartTime.getMonth());
		m_EndTime.setDate(m_StartTime.getDate());
		if (m_StartTime.getTime() > m_EndTime.getTime())
			m_EndTime.setDate( m_StartTime.getDate() + 1);

		m_TimeDuration = m_EndTime.getTime() - m_StartTime.getTime();
		m_bDirty = true;
		return true;
    }


    /**
	 * Get the value of the time of end of schedule (on a day in schedule's execution window)
	 *
	 * @return Date date object of the time - in 24 hour clock
     */
    public Date GetEndTime() {
		return (Date) m_EndTime.clone();
    }

    /**
	 * Sets the time of day of the schedules (on a day in the schedules execution window) end time. The value should be in 
	 * 24 hr clock 00:00:00 to 23:59:59 format. The start time is kept and the time duration
	 * is recomputed.
	 *
	 * @param c Date object of the time 
	 * @return boolean returns true
     */
    public boolean PutEndTime(Date c) {
        //Every put operation is setting the time thus preserving the day,year and month
        m_EndTime.setHours(c.getHours());
        m_EndTime.setMinutes(c.getMinutes());
        m_EndTime.setSeconds(c.getSeconds());

        //Setting the date of the end Time equal to that of the start time
		m_EndTime.setDate(1);
		m_EndTime.setYear(m_StartTime.getYear());
		m_EndTime.setMonth(m_StartTime.getMonth());
		m_EndTime.setDate(m_StartTime.getDate());
		
		//Roll over to the next day if the end would precede the start
		if (m_StartTime.getTime() > m_EndTime.getTime())
			m_EndTime.setDate( m_StartTime.getDate()+1);

		m_TimeDuration = m_EndTime.getTime() - m_StartTime.getTime();
		m_bDirty = true;
		return true;
    }

    /**
	 * Get time duration of the schedule in milliseconds
	 *
	 * @return long  Time duration in milliseconds
     */
    public long GetTimeDuration() {
		return m_TimeDuration;
    }

	/**
	 * Get time duration of the schedule in date
	 *
	 * @return Date  Time duration in date(equivalent)
     */
	public Date GetTimeDurationAsDate () {
        Date TimeDurationAsDate = new Date();

		int timeDuration = (int) m_TimeDuration / 1000;
		int hours,minutes,seconds,todaySec;

		hours = timeDuration/3600;
		todaySec = timeDuration % 3600;
		minutes = todaySec / 60;
		seconds = todaySec % 60;

		TimeDurationAsDate.setHours(hours);		// hours  0 to 23
		TimeDurationAsDate.setMinutes(minutes);	// minutes  0 to 59
		TimeDurationAsDate.setSeconds(seconds);	// seconds  0 to 59

		return TimeDurationAsDate;
	}

    /**
	 * Sets the time duration in milliseconds
	 *
	 * @param l long in milliseconds
	 * @return boolean returns always true 
     */
    public boolean PutTimeDuration(long l) {
		m_TimeDuration = l;
		m_EndTime.setTime(m_StartTime.getTime() + m_TimeDuration);
		m_bDirty = true;
		return true;
    }
    
    
    /**
	 * Sets the time duration in Date
	 *
	 * @param d Date in day
	 * @return boolean returns always true 
     */
    public boolean PutTimeDurationAsDate(Date d) {
		int hours = d.getHours();
		int minutes = d.getMinutes();
		int seconds = d.getSeconds();
		
		m_TimeDuration =
			(  hours * 3600
			+ minutes * 60
			+ seconds) * 1000L;
		return PutTimeDuration(m_TimeDuration);
	  }

    /**
	 * Checks whether effective date is used for this schedule 
	 *
	 * @return boolean  returns true if effective date is used
     */
    public boolean GetUseEffectiveDate() {
		return m_bUseEffectiveDate;
    }

    /**
	 * Sets the flag for effective date to be used for the schedule
	 *
	 * @param b boolean for effective date flag
     */
    public boolean PutUseEffectiveDate(boolean b) {
		m_bUseEffectiveDate = b;
		m_bDirty = true;
		return true;		
	}


    /**
	 * Gets the effective date for the schedule
	 *
	 * @return Date date(clone) 
     */
    public Date GetEffectiveDate() {
		return (Date) m_EffectiveDate.clone();
    }

    /**
	 * Sets the effective date for the schedule. returns true. 
	 *
	 * @param d date for effective date for schedule
	 * @return boolean  returns always true 
     */
    public boolean PutEffectiveDate(Date d) {
		m_EffectiveDate.setTime(d.getTime());
		m_bDirty = true;
		return true;
    }


    /**
	 * Gets the flag whether to use restart interval from this schedule
	 *
	 * @return boolean returns true if used restart interval
     */
    public boolean GetUseRestartInterval() {
		return m_bUseRestartInterval;
    }

    /**
	 * Sets flag for use restart interval 
	 *
	 * @param b boolean to set the flag for use restart interval
     */
    public boolean PutUseRestartInterval(boolean b) {
		m_bUseRestartInterval = b;
		m_bDirty = true;
		return true;
    }


    /**
	 * Gets the restart interval in milliseconds
	 *
	 * @return long returns restart interval
     */
    public long GetRestartInterval() {
		return m_RestartInterval;
    }

	/**
	 * Gets the restart interval in Date
	 *
	 * @return Date returns restart interval
	 */
	public Date GetRestartIntervalAsDate() {
		Date restartIntervalAsDate = new Date();
		
		int timeDuration = (int) m_RestartInterval / 1000;
		int hours,minutes,seconds,todaySec;

		hours = timeDuration/3600;
		todaySec = timeDuration % 3600;
		minutes = todaySec / 60;
		seconds = todaySec % 60;

		restartIntervalAsDate.setHours(hours);	    // hours 0 to 23
		restartIntervalAsDate.setMinutes(minutes);	// minutes 0 to 59
		restartIntervalAsDate.setSeconds(seconds);	// seconds 0 to 59	

		return restartIntervalAsDate;
	}

    /**
	 * Sets the restart interval in milliseconds.
	 *
	 * @param l long in milliseconds containing restart interval value 
     */
    public boolean PutRestartInterval(long l) {
		m_RestartInterval = l;
		m_bDirty = true;
		return true;
    }


    /**
	 * Sets the restart interval in date.
	 *
	 * @param d Date in day containing restart interval value
     */
    public boolean PutRestartIntervalAsDate (Date d) {
		int hours = d.getHours();
		int minutes = d.getMinutes();
		int seconds = d.getSeconds();
		
		long Duration = (( hours * 3600
						+ minutes * 60
						+ seconds) * 1000L);

		 return(PutRestartInterval(Duration));
	}

    /**
	 * Gets the flag to use repeat interval for the schedule
	 *
	 * @return boolean returns true if used repeat interval 
     */
    public boolean GetUseRepeatInterval() {
		return m_bUseRepeatInterval;
    }

    /**
	 * Sets the flag to use repeat interval for the schedule
	 *
	 * @param b boolean for flag for use repeat interval
     */
    public boolean PutUseRepeatInterval(boolean b) {
		m_bUseRepeatInterval = b;
		m_bDirty = true;
		return true;
	}



    /**
	 * Gets the repeat interval of the schedule
	 *
	 * @return long returns the repeat interval
     */
    public long GetRepeatInterval() {
		return m_iRepeatInterval;
    }

    /**
	 * Set the repeat interval for the schedule
	 *
	 * @param l repeat interval to set
     */
    public boolean PutRepeatInterval(long l) {
		m_iRepeatInterval = (int) l;
		m_bDirty = true;
		return true;
    }


    /**
	 * getting the anchor date for the schedule
	 *
	 * @return Date returns anchor date for the schedule
     */
    public Date GetAnchorDate() {
		return (Date) m_AnchorDate.clone();
    }

    /**
	 * Sets the anchor date for the schedule(repeat interval based)
	 *
	 * @param d date to set for repeat interval anchor date
     */
    public boolean PutAnchorDate(Date d) {
		m_AnchorDate.setTime(d.getTime());
		m_bDirty = true;
        
		return true;
    }

    /**
	 * Checks if the members of the schedule are modified
	 *
	 * @return boolean true if modified 
     */
    public boolean GetDirty() {
		return m_bDirty;
    }

    /**
	 * Sets the flag if the members of the schedule are modified
	 *
	 * @param b boolean to set modification in schedule flag
     */
    public boolean PutDirty(boolean b) {
		m_bDirty = b;
		return true;
    }


    /**
	 * Add a day of week to the schedule
	 *
	 * @param day byte representation of the day of week
	 * @param week byte representation of week of a month
	 * @return boolean returns true always
     */
    public boolean AddDayOfWeek(byte day, byte week) {
		m_DayOfWeek[week].set(day);
		m_bDirty = true;
		return true;
    }




    /**
	 * Get the status of the a day of week within the week of month
	 *
	 * @param day byte for day of week
	 * @param week byte for week of month
	 * @return boolean returns true if day of week specified for the schedule
     */
    public boolean GetDayOfWeek(byte day, byte week) {
		return m_DayOfWeek[week].get(day);
    }



    /**
	 * Clear a day of week for the schedule
	 *
	 * @param day byte for day of week
	 * @param week byte for week of month
	 * @return boolean returns always true
     */
    public boolean ClearDayOfWeek(byte day, byte week) {
		m_DayOfWeek[week].clear(day);
		m_bDirty = true;
		return true;
    }


    /**
	 * Clear all days of week for the schedule
	 *
	 * @return boolean returns always true
     */
    public boolean ClearDayOfWeekList() {
		//clear the entire day set
        BitSet dow = new BitSet(8);
		
		for(int week=0;week<5;week++)
			this.m_DayOfWeek[week].and(dow);
		
		m_bDirty = true;
		return true;
		
    }

    /**
	 * Is day of week enabled for this schedule
	 *
	 * @return boolean returns true is yes
     */
    public boolean IsDayOfWeekEnabled() {
		boolean t = false;
		for (int week=0;week<5;week++)
			if (m_DayOfWeek[week].length() > 0) {
				t = true;
				break;
				}
        return t;
    }



    /**
	 * Add the date of month for the schedule
	 *
	 * @param day short representing day of month
	 * @return boolean returns always true
     */
    public boolean AddDateOfMonth(short day) {
		m_DaysOfMonth.set(day);
		m_bDirty = true;
		return true;
    }


    /**
	 * Get whether date of month is set for the schedule
	 *
	 * @param day short representing day of month
	 * @return boolean returns true is specified day of month
     */
    public boolean GetDateOfMonth(short day) {
		return m_DaysOfMonth.get(day);
    }



    /**
	 * Clear a day of month from the date of month for the schedule
	 *
	 * @param day short representing day of month
	 * @return boolean returns always true
     */
    public boolean ClearDateOfMonth(short day) {
		m_DaysOfMonth.clear(day);
		m_bDirty = true;
		return true;
    }


    /**
	 * Clear all days of month from the date of month for the schedule
	 * List.
	 * @return boolean returns always true
     */
    public boolean ClearDateOfMonthList() {
		//Clear all bits
		m_DaysOfMonth.and(new BitSet(32));
		m_bDirty = true;
		return true;
	}


    /**
	 * returns the DayOfMonthCount for the schedule
	 *
	 * @return short
     */
    public short GetDateOfMonthCount() {
		//The maximum user configurable value
		return (32);
    }



    /**
	 * Add a specific date for the schedule
	 * This can be used to add to inclusion or exclusion list
	 *
	 * @param flag short, 1 for inclusion and 2 for exclusion
	 * @param dt Date to be added for specific date
	 * @return boolean returns true if succeeded else false
     */
    public boolean AddSpecificDate(short flag, Date dt) {
		boolean success = true;
        if (flag == 1) {
			this.m_SpecificIncludeDateSet.add(dt);
			this.m_bDirty = true;
		} else 
		if (flag == 2) {
			this.m_SpecificExcludeDateSet.add(dt);
			this.m_bDirty = true;			
		} else 
			success = false;
        return success;
    }


    /**
	 * Get specific date for the schedule
	 *
	 * @param flag short=1 for inclusion date and short = 2for exclusion date
	 * @param i long the date in the date collection 0 based index
	 * @return Date returns the date
     */
    public Date GetSpecificDate(short flag, long i) {
		Iterator iter;
		Date date = null;
		long count = -1;
		
		TreeSet myset;
		
		if (flag == 1)
			myset = this.m_SpecificIncludeDateSet;
		else
		if (flag == 2)
			myset = this.m_SpecificExcludeDateSet;
		else
		{
			return null;
		}
	
		if (myset.size() <= i) {
			return null;
		}
		
		for (iter = myset.iterator(); iter.hasNext() && (count < i) ; ) {
			date = (Date) iter.next();
			count++;
		}
		
        return date;
    }

    /**
	 * Clear the specific date for the schedule
	 *
	 * @param flag short, 1 for inclusion and 2 for exclusion
	 * @param dt Date to be deleted for specific date
	 * @return boolean returns true if succeeded else false
     */
    public boolean ClearSpecificDate(short flag, Date dt) {
		boolean success = true;
        if (flag == 1) {
			this.m_SpecificIncludeDateSet.remove(dt);
			this.m_bDirty = true;
		} else 
		if (flag == 2) {
			this.m_SpecificExcludeDateSet.remove(dt);
			this.m_bDirty = true;			
		} else 
			success = false;		
		
        return success;
    }


    /**
	 * Clear All specific date for the schedule
	 *
	 * @param flag short=1 for inclusion date and short = 2for exclusion date
	 * @return boolean returns true if succeeded else false
     */
    public boolean ClearSpecificDateList(short flag) {
		boolean success = true;
        if (flag == 1) {
			this.m_SpecificIncludeDateSet.clear();
			this.m_bDirty = true;
		} else 
		if (flag == 2) {
			this.m_SpecificExcludeDateSet.clear();
			this.m_bDirty = true;			
		} else 
			success = false;		
		
        return success;

    }

    /**
	 * Get total specific dates for inclusion or exclusion for the schedule
	 *
	 * @param flag pased short=1 for inclusion date and short = 2for exclusion date
	 * @return long count of specific dates
     */
    public long GetSpecificDatesCount(short flag) {
		long count = 0;
        if (flag == 1)
			count = this.m_SpecificIncludeDateSet.size();
		else
		if (flag == 2)
			count = this.m_SpecificExcludeDateSet.size();
		
        return count;
    }

	public BitSet GetCustomBitSet() {
		return this.m_CustomBitSet;
	}
	
	public boolean PutCustomBitSet(BitSet set) {
		this.m_CustomBitSet.and(new BitSet(32));
		this.m_CustomBitSet.or(set);
		m_bDirty = true;
		return true;
	}
	
	public boolean AddCustomValue(String key,String value) {
		this.m_CustomStringMap.put(key,value);
		m_bDirty = true;
		return true;
	}
	
	public boolean ClearCustomMap() {
		this.m_CustomStringMap.clear();
		m_bDirty = true;
		return true;
	}

	public long GetCustomMapSize() {
		return this.m_CustomStringMap.size();
	}
	
	public String GetCustomValue(String key) {
		String value;
		value = (String) this.m_CustomStringMap.get(key);
		return value;
	}
	
	public String[] GetCustomKeyValue(long index) {
		if (this.m_CustomStringMap.size() <= index) {
			return null;
			}
		String[] rg = new String[2];


		// Select the key in the nth position
		
		Iterator it = this.m_CustomStringMap.keySet().iterator();
		long count = -1;	
        while (it.hasNext() && (count < index)) {
			rg[0] = 	(String)it.next();
			count++;
		}

		rg[1]= (String) this.m_CustomStringMap.get(rg[0]);

		return rg;
	}
	
    /**
	 * Reset to the default state of the schedule.
	 *
	 * @return boolean returns always true
     */
	 public boolean ResetAll() {
		
		m_Name = "";
		m_Description = "";
		m_bDirty= true;
		m_bUseEffectiveDate = false;
		m_EffectiveDate = new Date();
		
		ResetTimeWindow();

		m_bUseRestartInterval = false;
		m_RestartInterval = 0;

		m_bUseRepeatInterval = false;
		this.m_AnchorDate = new Date();
		m_iRepeatInterval = 2;

		ClearDayOfWeekList();
		ClearDateOfMonthList();
		
		this.m_SpecificIncludeDateSet.clear();
		this.m_SpecificExcludeDateSet.clear();
		
		this.m_CustomBitSet.and(new BitSet(32));
		this.m_CustomStringMap.clear();
		
		return true;
	}


    /**
	 * Reset time window for the schedule. 
	 *
	 * @return boolean returns always true
     */
	 public boolean ResetTimeWindow() {
		m_bDirty = true;
		//Time Window
		m_StartTime.setHours(0);
		m_StartTime.setMinutes(0);
		m_StartTime.setSeconds(0);

		m_EndTime.setTime(m_StartTime.getTime());
		m_EndTime.setHours(23);
		m_EndTime.setMinutes(59);
		m_EndTime.setSeconds(59);
				
		m_TimeDuration = m_EndTime.getTime() - m_StartTime.getTime();

        return true;
    }


    /**
	 * Is the schedule valid (internal consistency)
	 * 
	 * @return boolean returns true if schedules consistent else false
     */
    public boolean IsValid() {
		// At least one inclusion rule is needed and no excluded date may
		// fall on an included date
        boolean reqbits = true;
        
		if (! (this.IsDayOfWeekEnabled() || this.m_bUseRepeatInterval 
				|| (this.m_DaysOfMonth.length() > 0) || !this.m_SpecificIncludeDateSet.isEmpty()) )
			reqbits = false;
		else if (!this.m_SpecificExcludeDateSet.isEmpty())
			reqbits = this.CheckSpecificDates();
        
        if (reqbits == true)//Looks OK so far
	        if (m_bUseRestartInterval)//validate restart interval
				if  (m_TimeDuration< m_RestartInterval)
					reqbits = false;

		return reqbits;
    }

    private boolean CheckSpecificDates() {
		boolean flag = true;
        if (!( this.m_SpecificIncludeDateSet.isEmpty()||this.m_SpecificExcludeDateSet.isEmpty())) {		
			Date tempIEx, tempIn;
	        Iterator iterEx;
			Iterator iterIn;
			
			for (iterEx = this.m_SpecificExcludeDateSet.iterator(); iterEx.hasNext() && flag ; ) {
				tempIEx = (Date) iterEx.next();
				for (iterIn = this.m_SpecificIncludeDateSet.iterator(); iterIn.hasNext() && flag ; ) {
					tempIn = (Date) iterIn.next();
					if ( (tempIEx.getDate() == tempIn.getDate()) && 
					     (tempIEx.getMonth() == tempIn.getMonth()) &&
					     (tempIEx.getYear() == tempIn.getYear()) )
					    flag = false;
				}
			}
		}
        return flag;

    }
    
    /**
	 * This classid is used by persistance object to identify the clsid of the 
	 * object.
	 *
	 * @return String
     */
    public String GetClassID() {
      return CLSID;
    }

    public boolean IsDirty() {
        return m_bDirty;
    }

    /**
	 * Always check this function before invoking the save function m_size should be in sync
     */
    public int GetSizeMax() {
        this.SaveMemory(null,false,0);
		return m_size;
    }
    
    // Base date for day counts in the persisted form, and the lowest bit mask
    private static final int Y1 = 1, M1 = 0, D1 = 3, BIT0 = 1;

    // Whole local days from base to d: both zone offsets count, so summer time (and the base
    // date's old local time) can't move a date to the day before
    private static int dayCount(Date d, Date base) {
    	TimeZone tz = TimeZone.getDefault();
    	return (int) (Math.floorDiv(d.getTime() + tz.getOffset(d.getTime()), 86400000L)
    		- Math.floorDiv(base.getTime() + tz.getOffset(base.getTime()), 86400000L));
    }
    private static String readUTF8(DataInputStream dis) throws IOException {
    	int l = dis.readInt();
    	String s = null;
    	
    	if (l > 0) {
			if (l > dis.available()) {
				throw new IOException("String length " + l + " exceeds remaining data");
			}
			byte[] rg = new byte[l];
			dis.read(rg, 0, l);
			s = new String(rg, "UTF8");
		}
		return s;
    }
    
    private static void writeUTF8(DataOutputStream dos, String s) throws IOException {
    	if (s != null && s != "") {
			byte[] rg = s.getBytes("UTF8");
			dos.writeInt(rg.length);
			dos.write(rg, 0, rg.length);
		} else {
			dos.writeInt(0);
		}
    }
    
    public boolean LoadMemory(byte[] pMem, int len){
    	String szSchedId = "[Not initialized]";
    	try {
    		ByteArrayInputStream bais = new ByteArrayInputStream(pMem, 0, len);
    		DataInputStream dis = new DataInputStream(bais);

			byte[] buf = new byte[GUID.size()];
    		
    		dis.read(buf, 0, GUID.size());
    		
    		GUID ClassId = new GUID(buf);

    		String szClass = ClassId.toString();
    		
    		if (szClass.compareToIgnoreCase(CLSID) != 0) {
				throw new IllegalArgumentException("LoadMemory: byte[] does not contain schedule");
    		} else {
    			int dwVer = dis.readInt();
    			boolean isOlder = false;
    			
    			if (dwVer < VERSION_200) {
    				isOlder = true;
    			}
    			
    			ResetAll();
    			
				dis.read(buf, 0, GUID.size());
				m_ScheduleID = new GUID(buf);
				szSchedId = m_ScheduleID.toString();
				
				m_Name = readUTF8(dis);
				m_Description = readUTF8(dis);
				if (m_Name == null) m_Name = "";
				if (m_Description == null) m_Description = "";
								
					// Start Time
					int startTime = (dis.readInt() - m_StartTime.getTimezoneOffset() * 60000) / 1000;
					m_StartTime.setHours(startTime / 3600);
					startTime = startTime % 3600;
					m_StartTime.setMinutes(startTime / 60);
					startTime = startTime % 60;
					m_StartTime.setSeconds(startTime);

    	
					// End Time
					int endTime = (dis.readInt() - m_EndTime.getTimezoneOffset() * 60000) / 1000;
					m_EndTime.setHours(endTime / 3600);
					endTime = endTime % 3600;
					m_EndTime.setMinutes(endTime / 60);
					endTime = endTime % 60;
					m_EndTime.setSeconds(endTime);					

					// Time Duration
					m_TimeDuration = dis.readLong();
					
					// Negative
					if (dis.readBoolean())
						System.out.println("LoadMemory: Schedule time duration is negative!!!");

					// Reserved by old version
					if (isOlder) {
						dis.readShort();
						dis.readByte();
					}
					
					// Effective Date
					m_bUseEffectiveDate = dis.readBoolean();
					GregorianCalendar ddClock = new GregorianCalendar(Y1, M1, D1);
					ddClock.add(Calendar.DATE, dis.readInt());
					m_EffectiveDate = ddClock.getTime();
					
					// Reserved by old version
					if (isOlder) {
						dis.readShort();
						dis.readByte();
					}

    				// Restart Interval
    				
					m_bUseRestartInterval = dis.readBoolean();
					
					m_RestartInterval = dis.readLong();

					// Negative
					if (dis.readBoolean())
						System.out.println("LoadMemory: Schedule restart interval is negative!!!");

    				// Reserved by old version					
					if (isOlder) {
						dis.readShort();
						dis.readByte();
					}

					// Repeat Interval
					
					m_bUseRepeatInterval = dis.readBoolean();
					
					int interval = dis.readInt();
					
					m_iRepeatInterval = interval;										
					GregorianCalendar repeatClock = new GregorianCalendar(Y1, M1, D1);

					repeatClock.add(Calendar.DATE, dis.readInt());
					m_AnchorDate = repeatClock.getTime();
					
					// Specific include dates
					
					int wrcCount = dis.readInt();
					if (wrcCount > 0) {
						for (int i=0; i<wrcCount; i++) {
							GregorianCalendar wrClock = new GregorianCalendar(Y1, M1, D1);
							wrClock.add(Calendar.DATE, dis.readInt());
							m_SpecificIncludeDateSet.add(wrClock.getTime());
						}
					}
															
					// Specific exclude dates
					
					int wrcxCount = dis.readInt();
					if (wrcxCount > 0) {
						for (int i=0; i<wrcxCount; i++) {
							GregorianCalendar wrxClock = new GregorianCalendar(Y1, M1, D1);
							wrxClock.add(Calendar.DATE, dis.readInt());
							m_SpecificExcludeDateSet.add(wrxClock.getTime());
						}
					}
					
					// Days of Month
					
					int domMap = dis.readInt();
					for (int i=0; i<32; i++) {
						if ((domMap >> i & BIT0) != 0)
							this.AddDateOfMonth((short) i);
					}
								
					// Days of week
					
					int domCount = (isOlder ? dis.readInt() : 0);
					
					if (!isOlder) {
						for (int i=0; i<5; i++) {   // weeks
							int domMapbb = dis.readInt();  // dom bitmap
							for (int j=0; j<7; j++) {  // day
								if ((domMapbb >> j & BIT0) != 0)
									this.AddDayOfWeek((byte) j, (byte) i);
							}
						}
					}

					// TODO: test for byte order
					for (int i=0; i<domCount; i++) {
						byte day = (byte)(dis.readShort()-1), week = (byte)(dis.readShort()-1);
						if (day >= 0 && day < 7 && week >= 0 && week < m_DayOfWeek.length)
							this.AddDayOfWeek(day, week);
					}

					// Custom strings
					
					if (!isOlder) {
						int customMap = dis.readInt();
						for (int i=0; i<32; i++) {
							if ((customMap >> i & BIT0) != 0)
								m_CustomBitSet.set(i);
						}

						int keyCount = dis.readInt();
						if (keyCount > 0) {
							String key = null;
							for (int i=0; i<keyCount; i++) {
								key = readUTF8(dis);
								String value = readUTF8(dis);
								this.AddCustomValue(key, value);
							}
						}
					}								
			}			    		
    	} catch (IOException e) {
    		System.out.println("While loading schedule(ID=" + szSchedId + ")...");
    		e.printStackTrace();
    		return false;
    	} catch (IllegalArgumentException e) {
    		System.out.println("While loading schedule(ID=" + szSchedId + ")...");
    		e.printStackTrace();
    		return false;
    	} catch (NullPointerException e) {
    		m_Name = "";
    		m_Description = "";
    	}   	
		return true;   	
    }
    
    
    public boolean SaveMemory(byte[] pMem, boolean fClear, int len) {
    	String szSchedId = m_ScheduleID.toString();
    	m_size = 0;

    	try {
    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    		DataOutputStream dos = new DataOutputStream(baos);

    		GUID ClassID = new GUID(CLSID);
    		byte[] guid = ClassID.toByteArray();
    		
    		dos.write(guid, 0, GUID.size());
    		dos.writeInt(VERSION);

    		guid = m_ScheduleID.toByteArray();
    		dos.write(guid, 0, GUID.size());
    		
    		writeUTF8(dos, m_Name);
    		writeUTF8(dos, m_Description);
    		    		
    		// Start Time
    		int startTime = 
				(  m_StartTime.getHours() * 3600
				+ m_StartTime.getMinutes() * 60
				+ m_StartTime.getSeconds()) * 1000;
				
				startTime += m_StartTime.getTimezoneOffset() * 60000;    			
    		
    		dos.writeInt(startTime);

			dos.writeInt(startTime + new Long(m_TimeDuration).intValue());    		

    		// Time Duration

    		dos.writeLong(m_TimeDuration);

			// Negative

    	 	dos.writeBoolean(false);
    	 	
    		// Effective Date
    		
    		dos.writeBoolean(m_bUseEffectiveDate);

    		GregorianCalendar ddClock = new GregorianCalendar(Y1, M1, D1);

			int days = dayCount(m_EffectiveDate, ddClock.getTime());
    		 	    		 	
    	 	dos.writeInt(days);
    	 	
    	 	// Restart Interval

    		dos.writeBoolean(m_bUseRestartInterval);
    		
    	 	dos.writeLong(m_RestartInterval);

			// Negative
			
    	 	dos.writeBoolean(false);
    	 	
    	 	// Repeat interval
    	 	
    	 	dos.writeBoolean(m_bUseRepeatInterval);
    	 	dos.writeInt(m_iRepeatInterval);
    	 	
			days = dayCount(this.m_AnchorDate, ddClock.getTime());
    	 	dos.writeInt(days);
    	 	
    	 	// Specific include
    	 	
    	 	dos.writeInt(this.m_SpecificIncludeDateSet.size());
    	 	Iterator iter;
			Date tempDate = null;
			for (iter = this.m_SpecificIncludeDateSet.iterator(); iter.hasNext() ; ) {
				tempDate = (Date) iter.next();
				int difference = dayCount(tempDate, ddClock.getTime());
				dos.writeInt(difference);
			}

			// Specific exclude
			
			dos.writeInt(this.m_SpecificExcludeDateSet.size());
			for (iter = this.m_SpecificExcludeDateSet.iterator(); iter.hasNext() ; ) {
				tempDate = (Date) iter.next();
				int difference = dayCount(tempDate, ddClock.getTime());
				dos.writeInt(difference);
			}
			
			// Days of month
			
			int domMap = 0;
			for (int i=0; i<32; i++) {
				if (this.m_DaysOfMonth.get(i))
					domMap |= 1 << i;
			}
			dos.writeInt(domMap);
					
			// Days of week
			
			for (int i=0; i<5; i++) {   // weeks
				int domMapbb = 0;
				for (int j=0; j<7; j++) {    // days
					if (this.m_DayOfWeek[i].get(j)) {
						domMapbb |= 1 << j;
					}
				}
				dos.writeInt(domMapbb);
			}

			// Custom strings

			int customMap = 0;
			for (int i=0; i<32; i++) {
				if (this.m_CustomBitSet.get(i))
					customMap |= 1 << i;
			}
			dos.writeInt(customMap);
			
			int keyCount = this.m_CustomStringMap.size();
			dos.writeInt(keyCount);
			String key = null;
			for (Iterator it = this.m_CustomStringMap.keySet().iterator(); it.hasNext(); ) {
				key = (String) it.next();
				writeUTF8(dos, key);
				writeUTF8(dos, (String) this.m_CustomStringMap.get(key));
			}
			
			if (len == 0) {
				m_size = baos.size();
			} else {
				if (pMem == null) throw new NullPointerException();
				if (len < baos.size()) throw new IndexOutOfBoundsException();
				System.arraycopy(baos.toByteArray(), 0, pMem, 0, baos.size());
				
				if (fClear)
					this.m_bDirty = false;
			}
    		
    	} catch (IOException e) {
    		System.out.println("While saving schedule(ID=" + szSchedId + ")...");
    		e.printStackTrace();
    		return false;
    	} catch (IllegalArgumentException e) {
    		System.out.println("While saving schedule(ID=" + szSchedId + ")...");
    		e.printStackTrace();
    		return false;
    	}

        return true;
    }
        
		
    private Date m_EffectiveDate = null;
    
    private Date m_StartTime = new GregorianCalendar().getTime();
    private Date m_EndTime = new GregorianCalendar().getTime();
    
    private long m_TimeDuration = 0;

    private boolean m_bUseRestartInterval= false;
    private long m_RestartInterval = 0;
    
    private BitSet[] m_DayOfWeek = null;
    private BitSet m_DaysOfMonth = new BitSet(32);
    
    private boolean m_bUseRepeatInterval = false;
    private Date m_AnchorDate = null;
    private int m_iRepeatInterval = 0;
	
    private TreeSet m_SpecificIncludeDateSet = new TreeSet();
    private TreeSet m_SpecificExcludeDateSet = new TreeSet();

	private BitSet m_CustomBitSet = new BitSet(32);
	private HashMap m_CustomStringMap = new HashMap();
	
    private String m_Name;
    private String m_Description;
    private GUID m_ScheduleID;
    
    private boolean m_bDirty;
    private boolean m_bUseEffectiveDate;

	private int m_size = 0;
}
