/*
 * Turns java.util.logging records into single comma-separated text lines and writes a header line
 * for each log file. To build a line, format2 uses an inner adapter that maps the record's level
 * to a message type plus a severity, debug or diag number, and reads an integer text ID from the
 * message. Helper methods then append length-prefixed strings ('len:text,') and a parenthesized
 * parameter group. The plain format method returns null, so a handler must call format2 with a
 * sequence number instead. The product and file IDs go into the header and every line; the
 * organization ID goes into lines only.
 */
package vrts.logging;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/*******************************************************************************
 * Customized Java logging formatter for OpsCenter.
 *******************************************************************************
 */

public class ULFormatter extends Formatter
{
  // Options from the registry.
  private int m_productID = 0;
  private int m_orgID = 0;
  private int m_fileID = 0;

  // Version of the log file.
  private static final int VRTSLOGFILE_VERSION_100 = 0x00010004;
  private static final int VRTSLOGFILE_VERSION_101 = 0x00010005;
  private static final int VRTSLOGFILE_VERSION_102 = 0x00010006;
  private static final int VRTSLOGFILE_VERSION_103 = 0x00010007;
  private static final int VRTSLOGFILE_VERSION = VRTSLOGFILE_VERSION_103;

  // Header start tag.
  private static final String HEADERSTART = "$Header";

  /**
   * Type codes are written as the first field of each line. VRTSLOG_DEBUG is 0, the same as the
   * adapter's unset type, so a record whose level matches no branch is emitted as a debug entry
   * with level 0.
   */
  private static final int VRTSLOG_APP                  = 2;
  private static final int VRTSLOG_DEBUG                = 0;
  private static final int VRTSLOG_DIAG                 = 1;

  /*************************************************************************
   * Contructor.
   *************************************************************************
   */
  public ULFormatter(int orgID, int fileID, int productID)
  {
    m_orgID = orgID;
    m_fileID = fileID;
    m_productID = productID;
  }

  /**************************************************************************
   * Format a record.
   *
   * @param  record log record
   *
   * @return always null; records are formatted by format2
   *************************************************************************
   */
  public String format(LogRecord record)
  {
    // Returns null so that only format2, which needs a sequence ID, produces output; a handler
    // that calls format gets no text.
    return null;
  }

  /**************************************************************************
   * Format the throwable information.
   * 
   *************************************************************************
   */
  protected static String getThrowableInfo(LogRecord record)
  {
    // Returns null when the record carries no throwable; appendDefaultMsg relies on that to skip
    // the exception text.
    String errovar = null;

    if (record.getThrown() != null)
    {
      try
      {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        record.getThrown().printStackTrace(printWriter);
        printWriter.close();
        StringReader stringReader = new StringReader(stringWriter.toString());
        BufferedReader reader = new BufferedReader(stringReader);
        StringBuffer strBuffer = new StringBuffer();
        // Each stack-trace line is trimmed and joined with three spaces so the whole trace stays
        // on one log line; e.g. 'java.io.IOException: x' and the indented 'at A.b(A.java:5)'
        // become 'java.io.IOException: x   at A.b(A.java:5)   '.
        for (String line = reader.readLine(); line != null; line = reader.readLine())
        {
          strBuffer.append(line.trim());
          strBuffer.append("   ");
        }
        errovar = strBuffer.toString();
        reader.close();
    	}
    	catch (Exception exception)
	    {
    	    // If flattening fails, a fixed resource message is used instead, so the caller still
    	    // gets non-null text.
    	    errovar = ErrorResource.getErrorMessage("exception_log_failed", null);
        }
    }
    return errovar;
  }
  
  /*************************************************************************
   * Convert a logger record to log message fields.
   *************************************************************************
  */
  class LevelToVrtsLogMsgAdapter
  {
    private int m_type = VRTSLOG_DEBUG;
    private int m_severity = 0;
    private int m_debugLevel = 0;
    private int m_diagLevel = 0;
    private int m_textID = 0;
    private String m_msg = null;
    
    /**
     * Levels are compared by identity, so only the exact standard or SYMCUL constants match, and a
     * custom Level with INFO's value falls through. Standard SEVERE gets severity 3 and WARNING
     * gets 1, the same as CRITICAL and WARNING among the app levels.
     */
    public LevelToVrtsLogMsgAdapter(LogRecord record)
    {
      // Get log type, severity or debug level accroding to logger level.
      Level levelObj = record.getLevel();

      if (levelObj == Level.SEVERE)
      {
        m_type = VRTSLOG_APP;
        m_severity = 3;
      }
      else if (levelObj == Level.WARNING)
      {
        m_type = VRTSLOG_APP;
        m_severity = 1;
      }
      else if (levelObj == Level.INFO)
      {
        m_type = VRTSLOG_APP;
        m_severity = 0;
      }
      else if (levelObj == Level.CONFIG)
      {
        m_type = VRTSLOG_DEBUG;
        m_debugLevel = 1;
      }
      else if (levelObj == Level.FINE)
      {
        m_type = VRTSLOG_DEBUG;
        m_debugLevel = 2;
      }
      else if (levelObj == Level.FINER)
      {
        m_type = VRTSLOG_DEBUG;
        m_debugLevel = 3;
      }
      else if (levelObj == Level.FINEST)
      {
        m_type = VRTSLOG_DEBUG;
        m_debugLevel = 4;
      }
      else if (record.getLevel() instanceof SYMCULAppLevel)
      {
        // App levels map to severities 0 to 4 from INFO up to EMERGENCY; ERROR (2) has no
        // counterpart among the standard levels.
        SYMCULAppLevel sl = (SYMCULAppLevel)record.getLevel();
        if (sl == SYMCULAppLevel.INFO)
        {
          m_type = VRTSLOG_APP;
          m_severity = 0;
        }
        else if (sl == SYMCULAppLevel.WARNING)
        {
          m_type = VRTSLOG_APP;
          m_severity = 1;
        }
        else if (sl == SYMCULAppLevel.ERROR)
        {
          m_type = VRTSLOG_APP;
          m_severity = 2;
        }
        else if (sl == SYMCULAppLevel.CRITICAL)
        {
          m_type = VRTSLOG_APP;
          m_severity = 3;
        }
        else if (sl == SYMCULAppLevel.EMERGENCY)
        {
          m_type = VRTSLOG_APP;
          m_severity = 4;
        }
      }
      else if (record.getLevel() instanceof SYMCULDebugLevel)
      {
        SYMCULDebugLevel dl = (SYMCULDebugLevel)record.getLevel();
        // DEBUG0 has no branch, so it keeps type VRTSLOG_DEBUG and debug level 0 from the field
        // defaults.
        if (dl == SYMCULDebugLevel.DEBUG1)
        {
          m_type = VRTSLOG_DEBUG;
          m_debugLevel = 1;
        }
        else if (dl == SYMCULDebugLevel.DEBUG2)
        {
          m_type = VRTSLOG_DEBUG;
          m_debugLevel = 2;
        }
        else if (dl == SYMCULDebugLevel.DEBUG3)
        {
          m_type = VRTSLOG_DEBUG;
          m_debugLevel = 3;
        }
        else if (dl == SYMCULDebugLevel.DEBUG4)
        {
          m_type = VRTSLOG_DEBUG;
          m_debugLevel = 4;
        }
        else if (dl == SYMCULDebugLevel.DEBUG5)
        {
          m_type = VRTSLOG_DEBUG;
          m_debugLevel = 5;
        }
        else if (dl == SYMCULDebugLevel.DEBUG6)
        {
          m_type = VRTSLOG_DEBUG;
          m_debugLevel = 6;
        }
      }
      else if (record.getLevel() instanceof SYMCULDiagLevel)
      {
        SYMCULDiagLevel dl = (SYMCULDiagLevel)record.getLevel();
        // These are separate if statements, but at most one matches because each compares the same
        // reference. DIAG0 matches none of them, so its type stays 0, which is VRTSLOG_DEBUG.
        if (dl == SYMCULDiagLevel.DIAG1)
        {
          m_type = VRTSLOG_DIAG;
          m_diagLevel = 1;
        }
        if (dl == SYMCULDiagLevel.DIAG2)
        {
          m_type = VRTSLOG_DIAG;
          m_diagLevel = 2;
        }
        if (dl == SYMCULDiagLevel.DIAG3)
        {
          m_type = VRTSLOG_DIAG;
          m_diagLevel = 3;
        }
        if (dl == SYMCULDiagLevel.DIAG4)
        {
          m_type = VRTSLOG_DIAG;
          m_diagLevel = 4;
        }
        if (dl == SYMCULDiagLevel.DIAG5)
        {
          m_type = VRTSLOG_DIAG;
          m_diagLevel = 5;
        }
        if (dl == SYMCULDiagLevel.DIAG6)
        {
          m_type = VRTSLOG_DIAG;
          m_diagLevel = 6;
        }
      }
      // Get the message.
      m_msg = (record.getMessage() == null) ? "" : (record.getMessage()).trim();
      // A message that is only an integer, e.g. ' 4021 ' after trimming, becomes text ID 4021. Any
      // other text, including an empty one, gives 0, which format2 treats as "write the message
      // text itself".
      try
      {
        m_textID = Integer.parseInt(m_msg);
      }
      catch (NumberFormatException nfe)
      {
        // If msg cannot be converted to int, the system uses
        // the default message
        m_textID = 0;
      }
    }
    
    public final int getType()
    {
      return m_type;
    }
    
    public final int getSeverity()
    {
      return m_severity;
    }
    
    public final int getDebugLevel()
    {
      return m_debugLevel;
    }

    public final int getDiagLevel()
    {
      return m_diagLevel;
    }
    
    public final int getTextID()
    {
      return m_textID;
    }
    
    public final String getMsg()
    {
      return m_msg;
    }
  }
  
  /*************************************************************************
   * Format a record.
   *
   * @param  record log record
   *
   * @param  seqID  log sequence ID
   *
   * @return log in string format
   *************************************************************************
   */
  public String format2(LogRecord record, int seqID)
  {
    // Accumulate the formatted stuff here.

    StringBuffer sb = new StringBuffer();
    // Example prefix for an app record with product 5, org 1, file 3 and seq 10:
    // '2,5,1,3,10,<millis>,0,<thread>,0:,', followed by the message, the source, the severity and
    // the LIS group.
    LevelToVrtsLogMsgAdapter logmsg = new LevelToVrtsLogMsgAdapter(record);

    // 2. Get the rest of the message.
    sb.append(logmsg.getType());
    sb.append(",");

    sb.append(m_productID);
    sb.append(',');
    sb.append(m_orgID);
    sb.append(',');
    sb.append(m_fileID);
    sb.append(',');
    sb.append(seqID);
    sb.append(',');
    sb.append(record.getMillis());
    sb.append(',');    
    sb.append("0,");              // parsed_format_string_len
    sb.append(record.getThreadID());
    sb.append(',');
    sb.append("0:,");             // text_format_string

    // For app and diag records that have a text ID, the message text is written as empty ('0:,')
    // and the text ID in the LIS group carries it instead. Debug records always carry their
    // formatted text.
    if (logmsg.getType() != VRTSLOG_DEBUG && logmsg.getTextID() != 0)
    {
      sb.append("0:,");             // default msg
    }
    else
    {
      // Use default message or attributed message.
      appendDefaultMsg(sb, logmsg.getMsg(), record);
    }
    
    // 3.Attribute: append correct int.
    switch (logmsg.getType())
    {
      // App and diag lines end with the number, a comma and '(textID|...)', e.g.
      // '7:a.B.run,2,(0|)'; debug lines end right after the debug level, with no trailing comma.
      case VRTSLOG_APP:
        appendDebugAttrWho(sb, logmsg.getTextID(), record);
        sb.append(logmsg.getSeverity());
        sb.append(',');
        appendLis(sb, logmsg.getTextID(), record);
        break;
      case VRTSLOG_DEBUG:
        appendDebugAttrWho(sb, logmsg.getTextID(), record);
        sb.append(logmsg.getDebugLevel());
        break;
      case VRTSLOG_DIAG:
        appendDebugAttrWho(sb, logmsg.getTextID(), record);
        sb.append(logmsg.getDiagLevel());
        sb.append(',');
        appendLis(sb, logmsg.getTextID(), record);
        break;
      default:
    }
    // Each call returns exactly one newline-terminated line.
    sb.append('\n');

    return sb.toString();
  }

  /*************************************************************************
   * Append the default message.
   * 
   *************************************************************************
   */
  private static void appendDefaultMsg(StringBuffer sb, String errorMsg, LogRecord record)
  {
    // use default message
    Object[] params = record.getParameters();
    String message = (params == null || params.length == 0)
        ? errorMsg : MessageFormat.format(errorMsg, params);
    // The throwable is fetched after the message is formatted, so its text never fills
    // placeholders here. Instead it is appended to the message text.
    String throwableInfo = getThrowableInfo(record);
    if (throwableInfo != null) 
    {
      message += " Exception: " + throwableInfo;
    }
    // The prefix counts the characters of the final text; e.g. the pattern 'Copied {0} files' with
    // parameter 5 gives '14:Copied 5 files,'. When parameters are present, MessageFormat treats
    // single quotes as escapes, so a lone apostrophe in the message is dropped unless it is doubled.
    sb.append(message.length());
    sb.append(':');
    sb.append(message);
    sb.append(',');
  }

  /*****************************************************************************
   * Append the LIS parameters.
   * 
   *****************************************************************************
   */
  private static void appendLis(StringBuffer sb, int textID, LogRecord record)
  {
    sb.append('(');
    sb.append(textID);
    sb.append('|');
    // Parameters are rendered by LisData.bin2txt only for a positive text ID; a zero ID gives the
    // empty group '(0|)'.
    if (textID > 0)
    {
      sb.append(LisData.bin2txt(record.getParameters()));
    }
    sb.append(')');
  }
  
  /*****************************************************************************
   * Append the source class name and source method information.
   * 
   *****************************************************************************
   */
  private static void appendDebugAttrWho(StringBuffer sb, int textid, LogRecord record)
  {
    String className = record.getSourceClassName();
    String methodName = record.getSourceMethodName();
    
    String message = "";
    // Builds 'class.method' from whichever parts are present: both give 'a.B.run', written as
    // '7:a.B.run,'; a method alone gives '.run'; neither gives '0:,'.
    if (className != null && className.length() > 0) 
      message += className;

    if (methodName != null && methodName.length() > 0)
      message += "." + methodName;

    if(message.length() > 0)
    {
      sb.append(message.length());
      sb.append(':');
      sb.append(message);
      sb.append(',');
    }
    else
      sb.append("0:,");             // default msg
  }
  
  /**************************************************************************
   * Get the formatted header for the log file.
   *
   * @param h             the head of output stream handler.
   *
   * @return              header line: version, productID, fileID,
   *                      current time, timezone offset, host name
   *************************************************************************
   */
  public String getHead(Handler h)
  {
    // The handler must be an OIDHandler; any other Handler makes this cast throw
    // ClassCastException.
    OIDHandler handler = (OIDHandler)h;
    StringBuffer sb = new StringBuffer();

    String versionStr = "";
    try
    {
      // versionStr holds the local host name; it is left empty when the lookup fails and is
      // written as the last header field.
      InetAddress localhost = InetAddress.getLocalHost();
      versionStr = localhost.getHostName();
    }
    catch (UnknownHostException e)
    {
      versionStr = "";
    }

    // Initialize
    Calendar cal = Calendar.getInstance();
    long currentTimeInMS = cal.getTime().getTime();
    // get time in s
    long currentTime = currentTimeInMS / 1000;     
    // The offset is the raw offset plus any DST savings in effect now, converted to seconds and
    // negated; e.g. a zone one hour east of UTC during one hour of DST gives (3600000 + 3600000)
    // / 1000 * -1 = -7200.
    int timezone = cal.getTimeZone().getOffset(currentTimeInMS);
    timezone = timezone / 1000 * -1;

    sb.append(HEADERSTART);
    sb.append(" ");
    sb.append(VRTSLOGFILE_VERSION);
    sb.append(",");
    sb.append(m_productID);
    sb.append(",");
    sb.append(m_fileID);
    sb.append(",");
    sb.append(currentTime);
    sb.append(",");
    sb.append(timezone);
    sb.append(",");
    sb.append(versionStr);
    sb.append("\n");

    return sb.toString();
  }

  /**************************************************************************
   * Get the formatted tail for the log file.
   *
   * @param h       the head of output stream handler.
   *************************************************************************
   */
  public String getTail(Handler h)
  {
    // No trailer is written, so the file ends with its last record.
    return "";
  }
}
