/*
 * Process-wide static debug output. Every print and println overload funnels into the shared
 * logger, adding an optional timestamp and level header. Leveled calls write only when the doDebug
 * test passes, while level-less calls depend on debugOn alone. The public flags are loaded once at
 * class initialization from a properties file named by a system property, or else
 * Debug.properties. getDebugProperties and updateDebugProperties trade DebugInfo snapshots, and an
 * update stores the file and re-derives the flags. initializeATLogger can route
 * authentication-layer messages into the same logger.
 */
package vrts.shared.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import vrts.vss.sdk.at.comm.struct.AtAttribute;
import vrts.vss.sdk.at.comm.struct.AtVersionInfo;
import vrts.vss.sdk.at.exception.VRTSAtException;
import vrts.vss.sdk.at.lib.core.Authenticator;
import vrts.vss.sdk.at.lib.core.logging.IAtLogger;

public class Debug {

    /**
     * When true, every print passes whatever its level.
     */
    public static boolean debugOn = false;
	
    /**
     * A leveled call prints when its level is strictly below this, e.g. with 4, levels 0 to 3
     * print.
     */
    public static int debugLevel = 0;
	
    /**
     * A leveled call also prints when every bit of its level is set here. For example, mask 0x600
     * admits 512 and 1024 but not 2048, and level 0 never passes this way.
     */
    public static int debugMask = 0;
	
    public static boolean useTimeStamp = false;
	/**
	 * setDebugFlags leaves this untouched. When true, headers show the level in hex.
	 */
	public static boolean hexLevel = false;
	public static boolean printCmds = false;
    public static boolean printCmdLines = false;
    public static boolean objectTrace = false;
    public static boolean enableATLogs = false;	
    /**
     * Autoflushing writer around standard output that backs the initial logger. After setLogger,
     * output no longer reaches it.
     */
    public static PrintWriter out = new PrintWriter(System.out,true);

    public static IPafLogger logger = new NativeLogger(out);

    public static final String DEBUG_PROPERTIES_OPTION_NAME
               = "vrts.common.utilities.DEBUG_PROPERTIES";

    public static final String DEFAULT_DEBUG_PROPERTIES_NAME
               = "Debug.properties";
    public static final String DEBUG_LEVEL_TAG= "debugLevel";
    public static final String DEBUG_MASK_TAG = "debugMask";
    public static final String USE_TIME_STAMP_TAG = "useTimeStamp";
    public static final String DEBUG_TIME_STAMP_TAG = "debugTimeStamp";
    public static final String DEBUG_ON_TAG = "debugOn";
	public static final String PRINTCMDS_TAG = "printcmds";
    public static final String PRINTCMDLINES_TAG = "printCmdLines";
    public static final String OBJECTTRACE_TAG = "objectTrace";
    /**
     * Set from the printTryLogs property and read only through doPrintTryLogs.
     */
    private static boolean printTryLogs = false;
	public static final String PRINTTRYLOGS_TAG = "printTryLogs";
	public static final String ENABLE_ATLOGS = "enableATLogs";
    
   
    /**
     * Declared before the static block, so it already exists when readDebugProperties runs. It is
     * kept afterwards so updates can change and store it.
     */
    private static final JVProperties properties =
                 new JVProperties();

    //flags for debugging
    private static final String TRUE = "true";
    private static final String ON = "on";

    //static block to initialize properties
    static {
        readDebugProperties();
    }
		
/**
 * Replaces the sink for every print path and for GUIAtLogger messages.
 */
public static void setLogger(IPafLogger l) {
	
        logger = l;
}
	
/**
 * Timestamp (empty unless useTimeStamp) then the level in brackets, e.g. "[512] ", or "[0x0200] "
 * when hexLevel is set.
 */
private static String getHeader(boolean showHeader, int debugLevel) {
		
        if(showHeader) {
            String level = String.valueOf(debugLevel);
            if( hexLevel ) {
                level = "0x0" + Integer.toHexString(debugLevel);
            }
            return getTimeStamp() + "[" + level + "] ";
        }
        return "";
    }
	
    private static String getHeader(boolean showHeader) {
		
        if(showHeader) {
            return getTimeStamp( );
        }
        return "";
    }
	
    /**
     * Maps null to "null", so the Object overloads never fail on a null argument.
     */
    private static String toString(Object o){
        String s;
		
        if (o == null) {
            s = "null";
         } else {
            s = o.toString();
         }
        return s;
    }

    /**
     * Level-less output is gated only by debugOn, unlike the leveled overloads.
     */
    public static void println(String s, boolean showHeader) {
        if( debugOn) {
            logger.println(getHeader(showHeader) + s);
        }
    }

    public static void println(Object o, boolean showHeader) {
        println(toString(o), showHeader);
    }

    public static void println(String s) {
        println(s, true);
    }

    public static void println(Object o) {
        println(o, true);
    }

    public static void println(int debugLevel, String s, boolean showHeader) {
        // && binds tighter than ||, so this reads: debugOn, or level below the threshold, or the
        // mask covers the level and the level is nonzero.
        if(debugOn || debugLevel < Debug.debugLevel ||
                (debugMask & debugLevel) == debugLevel 
                && debugLevel != 0 ) {
            logger.println(getHeader(showHeader, debugLevel) + s);
        }
    }
	
	public static void println(Object originator, int debugLevel, String s) {
		
		println(originator.getClass(), debugLevel, s);
	}
		
	public static void println(java.lang.Class originator, int debugLevel, String s) {
		
		println(debugLevel, originator.getName() + "-> " + s);
	}
	
	

    public static void println(int debugLevel, String s) {
        println(debugLevel, s, true);
    }

    public static void print(String s, boolean showHeader) {
        if( debugOn) {
            logger.print(getHeader(showHeader) + s);
        }
    }

    public static void print(String s) {
        print(s, true);
    }

    public static void print(Object o, boolean showHeader) {
        print(toString(o), showHeader);
    }

    public static void print(Object o) {
        print(o, true);
    }

    public static void print(int debugLevel, String s, boolean showHeader) {
        if(debugOn || debugLevel < Debug.debugLevel ||
                (debugMask & debugLevel) == debugLevel 
                && debugLevel != 0 ) {
            logger.print(getHeader(showHeader, debugLevel) + s);
        }
	
    }
	
	
	
    public static void print(int debugLevel, String s) {
		
        print(debugLevel, s, true);
    }
	
    public static void print(int debugLevel, Object o, boolean showHeader) {
        print(debugLevel, toString(o), showHeader);
    }
	
    public static void print(int debugLevel, Object o) {
        print(debugLevel, o, true);
    }
	
    /**
     * Gives the same decision as the leveled print methods, so callers can test it before building
     * a message.
     */
    public static boolean doDebug(int debugLevel) {
		
        return debugOn || debugLevel < Debug.debugLevel ||
		        ((debugMask & debugLevel) == debugLevel) 
                && debugLevel != 0 ;
	
	}
    
    public static boolean doPrintTryLogs() {
        return printTryLogs;
    }
	
    private static String getTimeStamp() {
        if(useTimeStamp) {
            Date date = new Date();
            // A US-format SHORT date and LONG time in the default zone, followed by epoch
            // milliseconds, e.g. "[date time {1234}] ".
            DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                            DateFormat.LONG, 
                                            Locale.US);
            format.setTimeZone(TimeZone.getDefault());
            return  "[" + 
                    format.format(date) + 
                    " {" + date.getTime() + "}] ";
        }
        return "";
    }

    private static void readDebugProperties() {
        
        // get the property name from java options
        // variable vrts.common.utilities.DEBUG_PROPERTIES
        String propName = System.getProperty( DEBUG_PROPERTIES_OPTION_NAME );
        File file = null;
        // Use property name if given in java options
        if( propName != null && propName.length() > 0 ) {
            file = new File( propName );
            if( !file.exists() || !file.canRead() ) {
                file = null;
            }
        }
        // Use default name if not found
        if( file == null ) {
            file =  new File( DEFAULT_DEBUG_PROPERTIES_NAME );
        }
        // read the properties if exists and can be read
        if( file.exists() && file.canRead() ) {
            try {
                FileInputStream is = new FileInputStream( file );
                try {
                    properties.load( is );
                }
                finally {
                    is.close();
                }
                setDebugFlags();
            }
            catch( IOException e ) {
               // Reported through print, which writes only if debugOn is already true.
               print( e );
            }
        }
    }

    // Write debug properties to disk
    public static void writeDebugProperties() throws Exception {

		// Resolves the file the same way readDebugProperties does. When that file is missing or
		// unreadable, nothing is written and no error is raised.
		FileOutputStream fileOut = null;
        // get the property name from java options
        // variable vrts.common.utilities.DEBUG_PROPERTIES
        String propName = System.getProperty( DEBUG_PROPERTIES_OPTION_NAME );
        File file = null;
        // Use property name if given in java options
        if( propName != null && propName.length() > 0 ) {
        	
            file = new File( propName );
            
            if( !file.exists() || !file.canRead() ) {
                file = null;
            }
        }
        // Use default name if not found
        if( file == null ) {
            file =  new File( DEFAULT_DEBUG_PROPERTIES_NAME );
        }
        // write the properties if exists and can be read
        if( file.exists() && file.canRead() ) {
        	
            // Opening truncates the existing file before store writes out all current properties.
            fileOut = new FileOutputStream( file );
            
            try {
            	properties.store(fileOut, null);
            	
            }
            catch( IOException e ) {
            	
               print( e );
               // The failure is rethrown after being printed, and the finally block still closes
               // the stream.
               throw e;
            }
          finally {
          	  if (fileOut != null)
          	  	fileOut.close();
          }
        }
    }
    
    //set the debug flags
    private static void setDebugFlags() {
        // debugOn is set first, so a bad number in the later integer properties is reported when
        // the file itself turns debugging on.
        debugOn = getBooleanProperty( DEBUG_ON_TAG );
        debugLevel = getIntValue( DEBUG_LEVEL_TAG );
        debugMask = getIntValue( DEBUG_MASK_TAG );
        // Either tag enables timestamps, and updateDebugProperties writes both with the same
        // meaning.
        useTimeStamp = getBooleanProperty( USE_TIME_STAMP_TAG ) ||
                    getBooleanProperty( DEBUG_TIME_STAMP_TAG );
        printCmds = getBooleanProperty( PRINTCMDS_TAG );
        printCmdLines = getBooleanProperty( PRINTCMDLINES_TAG );
        printTryLogs = getBooleanProperty(PRINTTRYLOGS_TAG);
        objectTrace = getBooleanProperty(OBJECTTRACE_TAG);
        enableATLogs = getBooleanProperty(ENABLE_ATLOGS); 
    }
    
    //get the boolean properties value
    private static boolean getBooleanProperty( String propName ) {

        boolean retValue = false;
        //get the property
        String value = properties.getProperty( propName );
        if( value != null && value.length() > 0 ) {
            // Only "true" or "on", in any case, count as true, e.g. "yes" or "1" gives false.
            retValue = ( TRUE.equalsIgnoreCase(value) || ON.equalsIgnoreCase(value) );
        }
        return retValue;
    }

    //get the integer value
    private static int getIntValue( String propName ) {

        int retValue = 0;
        String value = properties.getProperty( propName );
        if( value != null && value.length() > 0 ) {
            try {
                //treat value as hex if it starts with 0x
                retValue = Integer.decode( value ).intValue();
            }
            catch( NumberFormatException e ) {
                // Unparseable text leaves 0, and the message appears only when debugOn is set.
                println( e.getLocalizedMessage() );
            }
        }
        return retValue;
    }

    /**
     * Returns required Debug property values
     * @return DebugInfo object with required property values
     */

    public static DebugInfo getDebugProperties() {

        // A fresh snapshot of the current flags. Changing it has no effect on Debug until it is
        // passed to updateDebugProperties.
        DebugInfo info = new DebugInfo();
        info.setEnableCommandLogs(                     // printcmds
                        printCmds );
        info.setEnableCommandLineLogs(                 // printCmdLines
                        printCmdLines );
        // Passes the stored text rather than the parsed debugMask field, so the file's notation is
        // kept. It is null when the key is absent.
        info.setDebugMask(                             // debugMask
                        properties.getProperty( DEBUG_MASK_TAG ) );
        info.setEnableTryLogs(                         // printTryLogs
                        printTryLogs );
        info.setEnableTimeStamp(                       // useTimeStamp
                        useTimeStamp );
        return info;
    }

    /**
     * Updates Debug properties and rewrites properties file
     * @param info, DebugInfo object with following required properties
     *              printcmds
     *              printCmdLines
     *              debugMask
     *              printTryLogs
     *              useTimeStamp
     * @throws java.lang.Exception Throws an Exception on Error
     */
    public static void
        updateDebugProperties( DebugInfo info ) throws Exception {

        // Properties change in memory first. If the write below throws, setDebugFlags is skipped
        // and the live flags keep their old values.
        properties.setProperty(PRINTCMDS_TAG,             // printcmds
            getBooleanString( info.isEnableCommandLogs() ) );
        properties.setProperty( PRINTCMDLINES_TAG,        // printCmdLines
            getBooleanString( info.isEnableCommandLineLogs() ) );
        // Stored verbatim, so the caller's text must be something Integer.decode accepts, or the
        // mask reads back as 0.
        if( info.getDebugMask() != null ) {
            properties.setProperty( DEBUG_MASK_TAG,           // debugMask
                            info.getDebugMask() );
        }
        properties.setProperty( PRINTTRYLOGS_TAG,           // printTryLogs
                getBooleanString( info.isEnableTryLogs() ) );
        properties.setProperty( USE_TIME_STAMP_TAG,         // useTimeStamp
            getBooleanString( info.isEnableTimeStamp() ) );
            // The same flag in on/off form, kept in step with useTimeStamp.
            String debugTimeStamp = info.isEnableTimeStamp() ? "on" : "off";
        properties.setProperty( DEBUG_TIME_STAMP_TAG,         // debugTimeStamp
            debugTimeStamp );

        // write to the properties file
        writeDebugProperties();

        // update the flags used for displaying logs
        setDebugFlags();
    }

    /**
     * Returns a boolean value as a String
     * @param value, value to be converted to boolean
     * @return String true or false
     */

    private static String getBooleanString( boolean value ) {

        return value ? TRUE : "false";
    }

    /**
     * This function will initialize the ATLogger if enableATLogs variable is set to true
     * The log level is hardcoded to 4
     */
    public static void initializeATLogger(){
	// A VRTSAtException from any step below is printed to standard output and swallowed, so the
	// caller continues.
	if(enableATLogs){
	    try{
		Authenticator authenticator = Authenticator.getAuthenticator();
		AtVersionInfo version= new AtVersionInfo(4,2);
		long handle = authenticator.vrtsAtInit(version);
		AtAttribute[] logAttribs = new AtAttribute[2];
		logAttribs[0] = new AtAttribute("SetCallBack", 1);
		logAttribs[1] = new AtAttribute("LogLevel",4);  
		IAtLogger atLogger = new GUIAtLogger();
		System.out.print("\nSetting callback for AT Client logs with log level=4");
		//This call will set the callback function in the at-sdk of VRTSicat_Client layer, and  
		//through callback, the Access Authentication layer will print all the logs to console
		//if this throws an exception, then it wont halt the execution in anyway
		authenticator.vrtsAtSetLogAttribsEx(handle,logAttribs,atLogger);
	    }catch(VRTSAtException e){
		System.out.print("\nException: Unable to set callback for AT Client Logs.");
		System.out.print("\nPrinting stack trace");
		e.printStackTrace();
	    }
	}
    }

    /**
     * Simple Implementation for logging the Logs in AT-Client layer.
     * This is a call back function of AT layer which is used for logging the logs in AT-Client layer.
     * Once the callback function is set with logger, through callback the AT-Logs will be written to PrintWriter. 
     * To print the logs use println.
     * This implements the IAtLogger.
     * 
     */
    public static class GUIAtLogger implements IAtLogger{

	public GUIAtLogger(){
	    
	}

	/* (non Javadoc)
	 * @see vrts.vss.sdk.at.lib.core.logging.IAtLogger#log(int, java.lang.String)
	 */
	public void log(int logLevel, String msg){
	    // Ignores logLevel and every Debug gate. Each message goes to the current logger with an
	    // EAT_LOG: prefix, even when debugOn is false.
	    logger.println("EAT_LOG: " + msg);
	    
	}
    }
}
