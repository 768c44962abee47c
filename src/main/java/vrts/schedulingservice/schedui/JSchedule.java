/*
 * Wraps a native schedule object through JNI. The constructor asks native code to create the
 * counterpart and throws SchedCreateErrException if it cannot, and finalize asks native code to
 * delete it. Nearly every accessor is native, covering the name, timing, day-of-week and
 * date-of-month lists, include and exclude date lists, custom bit sets and maps, time-window
 * queries and persistence. Durations and restart intervals are held natively as Dates whose hour,
 * minute and second fields encode a span. The Java methods here convert between those Dates and
 * milliseconds.
 */
package vrts.schedulingservice.schedui;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Date;

public
class		JSchedule	extends Schedule
implements Serializable
{

  // handle of the native C++ schedule object
  protected long  CobjID;

  // the native scheduling library
  static
  {
    System.loadLibrary( "JSchedule" );
  }

  /**
   * Type codes that choose the include list or the exclude list in the specific-date methods.
   */
  public final static short  TYPE_INCLUDE   = 1;
  public final static short  TYPE_EXCLUDE   = 2;


  /**
   * createObj reports failure by returning false, which the constructor turns into an exception.
   */
  private native boolean			createObj();
  private native boolean			deleteObj();


  public					JSchedule()
                                            throws SchedCreateErrException
    {

    if ( ! createObj() )
      {
        throw new SchedCreateErrException( "The corresponding C++ Schedule object cannot be created." );
      }

    }


    public native static String     CreateNewGUID();


    /**
     * Runs only when the garbage collector reclaims this object, so the native counterpart lives
     * at least until then.
     */
    protected void finalize()
    {
      deleteObj();
    }

    /**
     * Always true for this class.
     */
    public		boolean				isJSchedule()
    {
	return( true );
    }


    public native  	String		GetScheduleID();
    public native  	boolean		PutScheduleID ( String actionID);

    public native  	String		GetName();
    public native  	boolean		PutName		( String name );

    public native  	String		GetDescription();
    public native  	boolean		PutDescription( String desc );

    public native  	Date		GetStartTime();
    public native  	boolean	PutStartTime	( Date	startTime );

    public native  	Date		GetEndTime();
    public native  	boolean	PutEndTime	( Date	endTime );



    /**
     * Converts the native duration Date to milliseconds using only its hour, minute and second
     * fields, read in the default time zone; 1:30:15 gives (3600 + 1800 + 15) * 1000 = 5,415,000.
     * The day part is ignored, so the result is always below 86,400,000.
     */
    public			long		GetTimeDuration()
    {
	Date  date = GetTimeDurationAsDate();
	int   duration = (date.getHours() * 3600)
	                 + (date.getMinutes() * 60)
			 + date.getSeconds();
	return ((long) duration) * 1000;
    }


    public  native  				Date		GetTimeDurationAsDate	  ();

    /**
     * Splits whole seconds into hours, minutes and seconds on a Date that starts as the current
     * moment. Only its time fields change, so its date part and leftover milliseconds come from
     * now. Hours above 23 roll into the next day, so they read back short through GetTimeDuration.
     */
    public          				boolean	PutTimeDuration	  ( long   timeDuration  )
    {
            Date  date = new Date();
	    // The division is done on the long value, so the milliseconds are cut to whole seconds
	    // before being narrowed to int. 5,415,000 ms gives
	    // 5415 s: 1 hour with 1815 left, which is 30 minutes and 15 seconds.
	    int   tmpDuration = (int) (timeDuration / 1000);
            int   hoursValue  = tmpDuration / 3600;
            int   reminder    = tmpDuration % 3600;

            date.setHours(hoursValue);
            int MinutesValue = reminder / 60;
            int SecondsValue = reminder % 60;
            date.setMinutes(MinutesValue);
            date.setSeconds(SecondsValue);
            return PutTimeDurationAsDate(date);
    }



    public native				boolean	PutTimeDurationAsDate  ( Date timeDuration  );





    public native   boolean		GetUseEffectiveDate ();
    public native   boolean		PutUseEffectiveDate ( boolean AcoUseEffectiveDate );

    public native   Date			GetEffectiveDate ();
    public native   boolean		PutEffectiveDate ( Date AdoEffectiveDate );


    public native   boolean		GetUseRestartInterval	();
    public native   boolean		PutUseRestartInterval	( boolean dValue );


    /**
     * The same hour, minute and second conversion as GetTimeDuration, applied to the restart
     * interval.
     */
    public                               long            GetRestartInterval	()
    {
	Date      date = GetRestartIntervalAsDate();
	int       duration = (date.getHours() * 3600)
	                         + (date.getMinutes() * 60)
			         + date.getSeconds();
	return ((long) duration) * 1000;
    }

    public  native  	Date		GetRestartIntervalAsDate();


    // Refer to PutTimeDuration
    public              boolean        PutRestartInterval( long  RestartDuration )
    {
            Date  date = new       Date();
            int   tmpDuration = (int) (RestartDuration / 1000);
            int   hoursValue  = tmpDuration / 3600;
            int   reminder    = tmpDuration % 3600;

            date.setHours(hoursValue);
            int MinutesValue = reminder / 60;
            int SecondsValue = reminder % 60;
            date.setMinutes(MinutesValue);
            date.setSeconds(SecondsValue);
            return PutRestartIntervalAsDate(date);
    }

    public  native   		boolean	PutRestartIntervalAsDate( Date AdoValue );


    public native   boolean		GetUseRepeatInterval ();
    public native   boolean		PutUseRepeatInterval ( boolean boValue );

    /**
     * Unlike the duration and the restart interval, the repeat interval crosses to native code as
     * a plain long with no Date conversion.
     */
    public native   long		GetRepeatInterval ();
    public native   boolean		PutRepeatInterval ( long lValue );

    public native   Date		GetAnchorDate	 ();
    public native   boolean	PutAnchorDate	 ( Date AdoValue );

    public native   boolean  	GetDirty	 ();
    public native   boolean  	PutDirty	 ( boolean boValue );





	/*
	 *   Schedule Methods
	 *
	 */
	public native boolean            AddDayOfWeek  	( byte day,
	                                                  byte week
                                                        );


	/**
	 * Takes the day before the week; JSchedUIWeekDaysPanel passes day 0 to 6 and week 0 to 4.
	 */
	public native boolean            GetDayOfWeek  	( byte day,
		                          byte week
	                                                  );


	public native boolean            ClearDayOfWeek  ( byte dayVal,
		                          byte week
		                                                  );


	/**
	 *  ClearDayOfWeekList() - Clears the whole list of day(s) of the week that a job
	 *			associated with this shedule can run.
	 *
	 *  Outputs:
	 *    true
	 */
	public native boolean			 ClearDayOfWeekList();


	/**
	 *  IsDayOfWeekEnabled() - Is there a list of day(s) associated with this schedule?
	 *
	 *  Outputs:
	 *    true
	 */
	public native boolean            IsDayOfWeekEnabled();



	/**
	 *  AddDateOfMonth() - Add a date of the month to the list of date of the month
	 *			that a job associated with this schedule can run.
	 *
	 *  Outputs:
	 *    true - if date added properly
	 *    false - otherwise
	 */
	public native boolean			 AddDateOfMonth( short date );



	/**
	 *  GetDateOfMonth() - Is the associated date included in the list of date(s)
	 *			of the month that this schedule can run?
	 *
	 *  Outputs:
	 *    true  - if so
	 *    false - otherwise
	 */
	public native boolean			 GetDateOfMonth(short date );



        /**
         ** ClearDateOfMonth( short ) - Remove the associated date from the schedule.
         **
         ** Outputs:
         **  true  - if done successfully
         **  false - otherwise
         */
        public native boolean			 ClearDateOfMonth( short date );



	/**
	 *  ClearDateOfMonthList() - Remove the whole list of date of the month(s) for
	 *			this schedule.
	 *
	 *  Outputs:
	 *    true  - if done successfully.
	 *    false - otherwise
	 */
	public native boolean			 ClearDateOfMonthList();



	/**
	 * Count of date-of-month entries, returned as a short like the dates themselves.
	 */
	public native short				GetDateOfMonthCount();


	/**
	 *  AddSpecificDate() - Add a specific date to the list of either the list of
	 *			dates to include or the list of dates to exclude from the
	 *			list of run dates.
	 *
	 *  Inputs:
	 *    type - TYPE_INCLUDE or TYPE_EXCLUDE
	 *    date - the date being added
	 *
	 *  Outputs:
	 *    done successfully - true
	 *    otherwise - false
	 */
	public native boolean			 AddSpecificDate( short type, Date date );


	/**
	 *  GetSpecificDate() - Retrieve the specific date referred by the index.
	 *
	 *  Inputs:
	 *    type  - TYPE_INCLUDE or TYPE_EXCLUDE
	 *    index - index of the specific date
	 */
	public native Date			 GetSpecificDate( short type, long index );


        /**
	 *  ClearSpecificDate() - Remove the given specific date from the list.
	 *
	 *  Inputs:
	 *    type  - TYPE_INCLUDE or TYPE_EXCLUDE
	 *    sdate - the specific date to remove
	 *
	 *  Outputs:
	 *    done successfully - true
	 *    otherwise - false
         */
	public native boolean  ClearSpecificDate( short type, Date sdate );


	/**
	 *  ClearSpecificDateList() - Remove the entire list of dates
	 *			either for inclusion or exclusion.
	 *
	 *  Inputs:
	 *    type - TYPE_INCLUDE or TYPE_EXCLUDE
	 *
	 *  Outputs:
	 *    removed successfully - true
	 *    otherwise - false
	 */
	public native boolean			ClearSpecificDateList( short type );


	/**
	 *  GetSpecificDatesCount() - Retrieve the number of the specific dates
	 *			either in the include list or in the exclude list.
	 *
	 *  Inputs:
	 *    type - TYPE_INCLUDE or TYPE_EXCLUDE
	 *
	 *  Outputs:
	 *    the number of dates in the list
	 */
	public native long           GetSpecificDatesCount( short type );






    	/*
	 *   Custom Bitmap methods
	 *
	 */
    	public native BitSet			GetCustomBitSet	  ();

    	/**
    	 * Custom bit values pass to and from native code as a java.util.BitSet.
    	 */
    	public native boolean		PutCustomBitSet	  ( BitSet pbValues );




	/*
	 *   Custom Map methods
	 *
	 */
    	public native boolean		AddCustomValue ( String sKey,
	                                                             String sValue );
    	/**
    	 * Empties the map of string pairs built with AddCustomValue.
    	 */
    	public native boolean		ClearCustomMap	();

    	public native long              GetCustomMapSize ();

    	public native String	GetCustomValue   ( String sKey );

    	/**
    	 * Entries can also be read by position, with the index as a long like the result of
    	 * GetCustomMapSize.
    	 */
    	public native String[]  GetCustomKeyValue( long iIndex );


    	public native  	boolean	IsScheduleInTimeWindow	( Date       SchedStart );




    	/**
	 ** GetNextTimeWindow()
	 **   Retrieve the next time window for the given schedule
	 **
	 ** Inputs:
	 **  SchedStart - start time of schedule
	 **  SchedEnd   - end time of schedule
	 **  endTime    - end time of previous window
	 **
	 ** Outputs:
	 **   the next TimeWindow
	 */
    	public native TimeWindow 				GetNextTimeWindow( Date       SchedStart,
                                                                                       Date       SchedEnd,
                                                                                       Date  endTime );

    	public native int[]  				GetNextRunDays	 ( Date endDate, Date endTime );


    	public native  	boolean	ResetAll();
    	public native  	boolean	ResetTimeWindow();
    	public native  	boolean	Copy( JSchedule sched );
    	public native  	boolean	IsValid();




	public native  	String	GetClassID();
	public native  	boolean	InitNew();
	public native  	boolean	IsDirty();
	public native  	int			GetSizeMax();

    	/**
    	 * Stream and property-bag arguments are long handles passed straight to native code, while
    	 * the memory variants take a Java byte array with an explicit size.
    	 */
    	public  native  	boolean	LoadStream	( long pStm );
    	public  native  	boolean	SaveStream	( long pStm, boolean fClearDirty );
    	public  native  	boolean	LoadMemory	( byte[] pBuf, int cbSize );
    	public  native  	boolean	SaveMemory	( byte[] pBuf, boolean fClearDirty, int cbSize );
    	public  native  	boolean	LoadPropertyBag( long pPropBag );
    	public  native  	boolean	SavePropertyBag( long pPropBag, boolean fClearDirty, boolean fSaveAll );






} // JSchedule
