package vrts.logging;

import java.io.File;
import java.io.FilenameFilter;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 *   This class handles the log file naming, the log rollover and the recycling portions of logging.
 *
 **/
public class OIDHandler extends Handler
{
	private int m_productID = 0; 			//Product ID
	private int m_orgID;	  				//Originator ID
	private int m_fileID; 		  			//File Originator ID
	private LogFile m_logFile = null;  		//Current LogFile Object that corresponds to the current active logfile
	private int m_fileCount;      			//last used number in the current series, used for the next file name
	private int m_sequenceNumber; 			//Sequence number used each message, it is used only by formatter
	private ULConfig m_config;  			//Configuration constants from the resource file are read here.
	private Date     m_rolloverTime = Calendar.getInstance().getTime();  //Time to create new logfile


	/**
	 * Constructor creates a new OIDHandler that uses the same ID as
	 * originator ID and file originator ID.
	 * @param oid OID that identifies product component to which this msg belongs.
	 */
	public OIDHandler( int oid )
	{
		init(oid,oid);
	}


	/**
	 * Constructor creates new OIDHandler object with different  originator ID
	 * and File Originator ID. The Originator ID will be used to appear in
	 * Log output message but the File Originator ID will be used for the
	 * unique log file naming resolution.
	 * The purpose is to enable two sub-systems to coexist and share
	 * the same unique Originator ID which needs to be unique across products
	 * and still be able to create different log file series for each sub system.
	 * @param orgID oid which is to be used in the output log message
	 * @param fileID oid which is to be used for generating log file name. This is to provide
	 * unique file name series for two different subsystems of the same product
	 */
	public OIDHandler( int orgID, int fileID )
	{
		init(orgID, fileID);
	}

	public void setDebugLevel( SYMCULDebugLevel level )
	{
		super.setLevel( level );
	}

	public void setDiagLevel( SYMCULDiagLevel level )
	{
		super.setLevel( level );
	}


	/**
	 * initiates the Handler object with OrgID and File IDs,
	 * gets product ID, sequence number, Formatter and gets the property.
	 * @param orgID oid which is to be used in the output log message
	 * @param fileID oid which is to be used for generating log file name. This is to provide
	 * unique file name series for two different subsystems of the same product
	 */

	private void init(int orgID, int fileID )
	{
		m_orgID = orgID ;
		m_fileID = fileID;
		m_productID = Util.getProductID();
		m_fileCount = 0;
		m_sequenceNumber = 0;

		// Get the configuration values for this oid pair.
		m_config = new ULConfig(m_fileID);

		// Set the initial log levels for the handler.
		setDebugLevel(m_config.m_logDebugLevel);
		setDiagLevel(m_config.m_logDiagLevel);
		setLevel(m_config.m_logLevel);


		// if orgID and fileID are totally different we have to handle some more...
		if(orgID != fileID)
		{
		    ULConfig config = new ULConfig(orgID);
		    setDebugLevel(config.m_logDebugLevel);
		    setDiagLevel(config.m_logDiagLevel);
		    setLevel(config.m_logLevel);

		    m_config.m_logDebugLevel = config.m_logDebugLevel;
		    m_config.m_logDiagLevel = config.m_logDiagLevel;          
		}

		// set the Error Manager and Formatter.
		setErrorManager(getErrorManager());
		setFormatter( new ULFormatter( m_orgID,m_fileID,m_productID ) );

		if(!openLatestFile())
		{
			openNextLogFile();
		}
	}

	/**
	 *  close the logfile.
	 **/
	public void close()
	{
		if(m_logFile == null)
			return;

		m_logFile.flush();
		m_logFile.close();
	}

	/**
	 * Flush the logfile.
	 **/
	public void flush()
	{
		if(m_logFile == null)
			return;

		m_logFile.flush();
	}

	/**
	 * return the OID
	 * @return int uniquely identifying product component to which this msg belongs
	 */
	public int getOID ( )
	{
		return m_orgID;
	}

	/**
	 * create a file name
	 * File name is of the form:
	 * prodID-fileID-hostID-YYMMDD-Sequence.log
	 * .../the prodID-fileID prefix is matched to find the files of the series
	 * .../ symbol MAY change based on the Platform
	 * @return String File Name
	 */
	private String generateFileName()
	{
		// Get the Date
		Calendar currentDate = Calendar.getInstance();

		Integer iDay = new Integer(currentDate.get(Calendar.DAY_OF_MONTH));
		Integer iMonth = new Integer(currentDate.get(Calendar.MONTH)+1);
		Integer lYear = new Integer(currentDate.get(Calendar.YEAR)%100);

		// Make Fields of Date yy, mm & dd
		Object dateArgs[] = { lYear, iMonth, iDay };
		MessageFormat dateMessageForm = new MessageFormat("{0,number,00}{1,number,00}{2,number,00}");
		String date = dateMessageForm.format(dateArgs);

		//Get Host ID
		long hostId = 0L;
		try
		{
			// Convert Host ID into long.
			byte [] hostIdBytes = InetAddress.getLocalHost().getAddress();
			byte tmp;
            	tmp=hostIdBytes[0]; hostIdBytes[0]=hostIdBytes[3]; hostIdBytes[3]=tmp;
            	tmp=hostIdBytes[1]; hostIdBytes[1]=hostIdBytes[2]; hostIdBytes[2]=tmp;
	    		BigInteger biInteger = new BigInteger( hostIdBytes);
	    		hostId = biInteger.intValue();
		}
		catch(UnknownHostException e)
		{
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Create file name
		String fName = m_productID + "-" + m_fileID + "-" + hostId + "-" + date + "-" + getfileCount( m_fileCount ) +".log" ;
		return m_config.m_logDirectory + File.separator + fName;

	}

	/**
	 * This method takes file name index as parameter and
	 * converts it into ten digit string
	 * @param index add these many numbers of zeros in front
	 * @return String
	 */
	private String getfileCount(int index)
	{
		String strIndex = String.valueOf(index);
		int len = strIndex.length();
		while(len<10)
		{
			strIndex = "0"+strIndex;
			len++;
		}
		return strIndex;
	}

	/**
	 * open new log file with name passed to it as parameter
	 * @param fileName String name of the file
	 */
	private void openLogFile ( String fileName )
	{
	    m_logFile = new LogFile ( fileName, this );

	    // Only if it is a new file, write the header.
	    if ( m_logFile.isNewFile() )
		m_logFile.write( getFormatter().getHead(this) );

	    calcRolloverTime ( );
	    return;
	}

	/**
	 * Opens the most recently modified log file of this series, if any.
	 * @return boolean true if such a file was found and opened, false otherwise
	 */
	private boolean openLatestFile()
	{
		File tempfile = null;
		long longvalue = 0;
		int index;

		// Get an array of all the files in the log directory based
		// upon the product id and the file id.
		File logDir = new File(m_config.m_logDirectory);
		File [] lstFiles = logDir.listFiles(new CustomFileNameFilter());

		// Set the data structure which determines which file is the
		// most recently changed log file.
		longvalue =0;
		tempfile  = null;
		for(index=0; index < lstFiles.length; index++)
		{
			if(longvalue < lstFiles[index].lastModified())
			{
				longvalue = lstFiles[index].lastModified();
				tempfile = lstFiles[index];
			}
		}

		// Get the latest file
		if ( tempfile != null )
		{
			String fileName = m_config.m_logDirectory + File.separator + tempfile.getName();

			// open logFile with name <fileName>
			openLogFile ( fileName );

			// Get number of recent index
			String tmpStr = fileName.substring(fileName.lastIndexOf("-")+1,
									fileName.indexOf(".log"));

			// Increment count so we dont overwrite this file in near future
			m_fileCount = Integer.parseInt(tmpStr);
			m_fileCount ++;
			return true;
		}
		return false;
	}

	/**
	 * This method open next log file based on allowed length of
	 * file and naming convention
	 */
	private void openNextLogFile ( )
	{
	    String genFileName = null;
	    if ( m_logFile != null)
	    {
	        // close existing file
		close();
	    }
	    genFileName = generateFileName();

	    // open logFile with name <genFileName>
	    openLogFile (genFileName);

	    // Increment file number, used when file is opened second and succeeding time
	    m_fileCount++;
	    return;
	}

	/**
	 * roll over to the next log file.
	 */
	private synchronized void rollover ( )
	{
	    /* Roll over & continue */
	    do
	    {
		// Open new file
		openNextLogFile ( );

	    } while ( shouldRollover() );

	    if ( m_config.m_logRecycle == true )
	    {
	        /* retrieve a list of all the files in the log directory */
		File logDir = new File(m_config.m_logDirectory);
		
		File[] lstFiles = logDir.listFiles( new CustomFileNameFilter() );

		/* If the number of log files exceeds the limit... */
		if ( m_config.m_maxNumberOfLogfiles < lstFiles.length )
		{
		    /* Sort based upon last modified time stamp */
		    for(int j = 0; j < (m_config.m_maxNumberOfLogfiles); j++)
		    {
			for(int i = j + 1; i < lstFiles.length; i++)
			{
			    if(lstFiles[j].lastModified() < lstFiles[i].lastModified())
			    {
				long tl1 = lstFiles[j].lastModified();
				long tl2 = lstFiles[i].lastModified();
				File tf = lstFiles[j];
				lstFiles[j] = lstFiles[i];
				lstFiles[i] = tf;
			    }
			}
		    }

		    /* Delete older files */
		    for ( int i = m_config.m_maxNumberOfLogfiles; i < lstFiles.length; i++ )
		    {
			lstFiles[i].delete();
		    }

		}
	    }

	    return;
	}

	/** Calculate when the rollover is to occur.
	 */
	private boolean calcRolloverTime ( )
	{
	    if ( ( ( m_config.m_rolloverMode == RolloverMode.VRTSLOG_ROLLOVER_FILE_SIZE ) ||
		   ( m_config.m_rolloverMode == RolloverMode.VRTSLOG_ROLLOVER_NONE      )
		  ) )
	    {
	        return true;
	    }



    	    // rollover is ABS_TIME or TIME_SPAN
    	    Date fileCreationDate = m_logFile.getFileCreationTime();

    	    if ( m_config.m_rolloverMode == RolloverMode.VRTSLOG_ROLLOVER_ABS_TIME )
    	    {
        		int hr, min, sec;

                    hr = m_config.m_rolloverAtLocalTime.hours;
                    min = m_config.m_rolloverAtLocalTime.minutes;
                    sec = 0;

        		Calendar cal1 = Calendar.getInstance();

        		Date curDate = cal1.getTime();
        		cal1.set(Calendar.HOUR_OF_DAY, hr);
        		cal1.set(Calendar.MINUTE, min);
        		cal1.set(Calendar.SECOND, sec);
                m_rolloverTime = cal1.getTime();

        		if ( curDate.after(m_rolloverTime) )  /* time is past the hour, use the next day */
        		{
        		    m_rolloverTime.setTime(m_rolloverTime.getTime() + 1000*60*60*24);
        		}
       	    }
    	    else if ( m_config.m_rolloverMode == RolloverMode.VRTSLOG_ROLLOVER_PERIODIC )
    	    {
    	        m_rolloverTime.setTime (fileCreationDate.getTime() + m_config.m_rolloverPeriodInSeconds * 1000L);
    	    }


    	    return true;
    }

    private boolean shouldRollover ( )
    {
    	    // Rollover mode is SIZE // if size is not zero then apply size criterian
    	    if ( ( m_config.m_rolloverMode == RolloverMode.VRTSLOG_ROLLOVER_FILE_SIZE ) &&
    		     ( m_config.m_rolloverSize != 0 ) )

    	    {
    		    if ( m_logFile.size()	>=	m_config.m_rolloverSize * 1024L )
    		    {
    		        return true;
    		    }
    	    }
    	    else
    	    {
    	    // rollover mode is ABS_TIME, PERIODIC, NONE or SIZE with zero size
    	    // apply time correseponding criterian
    	    long curTime = System.currentTimeMillis() / 1000;

    	    if ( m_config.m_rolloverMode == RolloverMode.VRTSLOG_ROLLOVER_ABS_TIME )
    	    {
        		if ( curTime > (m_rolloverTime.getTime() / 1000) )
                {
        		    return true;
                }
    	    }
    	    else
    	    {
                    if ( m_config.m_rolloverMode == RolloverMode.VRTSLOG_ROLLOVER_NONE )
    	            {
    		        // no rollover in this mode
    	            }
    	            else
    	            {
    	                if ( curTime > ( ( m_logFile.getFileCreationTime().getTime() / 1000 ) + m_config.m_rolloverPeriodInSeconds ) )
    	                {
    		            return true;
    	                }
    	            }
    	    }
    	    }
    	    return false;
    }

    /************************************************************************
     * Class needed for making "FileFilter" for File.listFiles.
     ***********************************************************************/
    /**
     * implements FilenameFilter
     * <code>accept</code> operation is added for it to filter.
     */
    class CustomFileNameFilter implements FilenameFilter
    {
    	/**
    	 * Returns true if the file name belongs to the log file series of this handler.
    	 * @param dir Directory where to apply the filter
    	 * @param name File Name
    	 * @return a <code>boolean</code> value
    	 **/
    	public boolean accept(File dir, String name)
    	{
       	if(name.startsWith(m_productID +"-"+ m_fileID +"-") && name.endsWith(".log"))
    		{
       		return true;
     		}
    		return false;
    	}
    }

	/**
	 * Publish a record
	 */
	public synchronized void publish ( LogRecord record )
	{
		if(record != null && m_logFile != null)
		{
			// compare against debug and diag values
			if (record.getLevel() instanceof SYMCULDebugLevel) {

				
				if(record.getLevel().intValue() < m_config.m_logDebugLevel.intValue())
				{
					return;
				}

			} else if( record.getLevel() instanceof SYMCULDiagLevel) {

				
				if(record.getLevel().intValue() > m_config.m_logDiagLevel.intValue())
				{
					return;
				}

			} else if ( record.getLevel() instanceof Level ) {
				if(((record.getLevel().intValue() == Level.CONFIG.intValue()) ||
				(record.getLevel().intValue() == Level.FINEST.intValue())  ||
				(record.getLevel().intValue() == Level.FINER.intValue())   ||
				(record.getLevel().intValue() == Level.FINE.intValue()))){
						if(record.getLevel().intValue() < m_config.m_logDebugLevel.intValue()) {
							return;
						}
				} else if(!isLoggable(record)) {
					return;
				}
			}else
			{
				if(!isLoggable(record))
					return;
			}

			if(shouldRollover())
			{
				rollover();
			}

			String formattedString = null;

			// Increment Sequence Number and format the record
			try
			{
				m_sequenceNumber ++ ;
				formattedString = ((ULFormatter)(getFormatter())).format2(record,m_sequenceNumber);
			}
			catch (Exception e)
			{
				Object msgArgs[] = { new Integer(m_orgID) };
				getErrorManager().error(ErrorResource.getErrorMessage(ErrorResource.FORMATTER_ERROR,msgArgs),null,3);
			}
			m_logFile.write(formattedString);

			// write to stdout and stderr if needed
			if(m_config.m_logToStdout)
			{
				sendToStdout(record);
			}

			if(m_config.m_logToStderr)
			{
				sendToStderr(record);
			}
		}
	}

	/**
	 * print the formatted string to stdout
	 * @param publishThis LogRecord
	 */
	private void sendToStdout( LogRecord publishThis )
	{
		String parsedData = getFormattedMsg(publishThis);
		// Set the data structure to print message to stdout
		System.out.println(parsedData);
	}

	/**
	 * print the formatted string to stderr
	 */
	private void sendToStderr( LogRecord publishThis )
	{
		String parsedData = getFormattedMsg(publishThis);
		// Set the data structure to print message to stderr
		System.err.println(parsedData);
	}

	/**
	 * This method checks if the argument is a
	 * positive number. returns true if it is
	 * positive, false otherwise.
	 * @param textID String: Text ID of a message
	 * @return true if textID is a valid number
	 *         false otherwise
	 */
	private boolean isValidTextID ( String textID )
	{
		try
		{
			int id = Integer.parseInt(textID);
			return (id > 0);
		}
		catch(NumberFormatException e)
		{
			return false;
		}
	}

	/**
	 * This method returns localized string if bundle contains the value for the
	 * supplied textID. Otherwise it returns unrecognized textID message.
	 * @param textID String: text ID of the message
	 * @param bundle ResourceBundle: instance of resource bundle
	 * @return String: the localized string if available, otherwise unLocalized textID message
	 */
	private String getLocalizedMsg ( String textID, ResourceBundle bundle)
	{
		if(bundle == null)
		{
			return ErrorResource.getErrorMessage(ErrorResource.INVALID_RESOURCE_BUNDLE,new Object[] {textID});
		}

		try
		{
			String message = bundle.getString(textID);
			if(message != null)
			{
				return message;
			}
		}
		catch (MissingResourceException e)
		{
			// we do not want any exception to be raised
		}
		return ErrorResource.getErrorMessage(ErrorResource.UNKNOWN_L10N_STRING,new Object[] {textID});
	}


	/**
	 * This method returns the first part of the formatted message
	 * @param publishThis LogRecord
	 * @return String a formatted message
	 */
	private String getFormattedCommompartOfMsg ( LogRecord publishThis )
	{
	    // Create Message to be displayed
	    Date date = new Date(publishThis.getMillis());
	    return date.toString() + " " + m_productID + " " + m_orgID + " PID:0 TID:" + publishThis.getThreadID();
	}

	/**
	 * This method creates final message using publishThis objects, string message
	 * picks its part from publishThis object
	 * @param publishThis LogRecord
	 * @return String a formatted message
	 */
	private String getFormattedMsg(LogRecord publishThis)
	{
		String messageToPrint = "";

		messageToPrint = publishThis.getMessage();
		String msgPartOne = getFormattedCommompartOfMsg(publishThis);
		String msgPartTwo = null;

		if(!isValidTextID(messageToPrint))
		{
			msgPartTwo = messageToPrint;
		}
		else
		{
			// Check if messageToPrint is text id:

			msgPartTwo = getLocalizedMsg(messageToPrint, publishThis.getResourceBundle());

		}
		// Apply the record parameters; a message that is not a valid pattern is used as is
		try
		{
			if(publishThis.getParameters() != null && publishThis.getParameters().length > 0)
			{
				msgPartTwo = MessageFormat.format(msgPartTwo,publishThis.getParameters());
			}
		}
		catch (IllegalArgumentException e)
		{
			// just use as is
		}

		// Get the exception info of the record
		String exceptionStr = ULFormatter.getThrowableInfo(publishThis);

		if( exceptionStr != null )
		{
    		messageToPrint = msgPartOne + " " + msgPartTwo + " " +"Exception: " + exceptionStr;
		}
		else
		{
    		messageToPrint = msgPartOne + " " + msgPartTwo;
		}

		return messageToPrint;

	}
}
