/*
 * Reads per-organization logging settings from the java.util.logging LogManager properties into
 * public fields when the object is built. Each setting is looked up first under a key prefixed
 * with the organization ID, then under the Default. prefix, and then falls back to a hard-coded
 * value, so a missing key never leaves a setting unread. Values that cannot be parsed or are out
 * of range are reported through Util.getErrorManager() and replaced by a fallback, and loading
 * continues with the next setting.
 */
package vrts.logging;

import java.util.logging.ErrorManager;
import java.util.logging.Level;
import java.util.logging.LogManager;

/*******************************************************************************
 * Save logger configuration.
 *******************************************************************************
 */

public class ULConfig
{
  // Data members.
  private int m_orgID = 0;         // organization ID
  public String m_logDirectory = ".";
  public Level m_logLevel = Level.ALL;
  public boolean m_logToStdout = false;
  public boolean m_logToStderr = false;
  public RolloverMode m_rolloverMode;
  public boolean m_logRecycle = false;
  /**
   * The 5 here never survives construction: loadConfiguration always assigns this field, using
   * Integer.MAX_VALUE when no key is set or the value is not an integer.
   */
  public int m_maxNumberOfLogfiles = 5;
  /**
   * Maximum log file size in KB as read from MaxLogFileSizeKB (default 1024); no scaling to bytes
   * happens here.
   */
  public long m_rolloverSize;
  public long m_rolloverPeriodInSeconds;
  /**
   * Stays null if the RolloverAtLocalTime value fails to parse, because the assignment is skipped
   * when Util.parseTime throws.
   */
  public ABSTime m_rolloverAtLocalTime;
  public SYMCULDebugLevel m_logDebugLevel = SYMCULDebugLevel.DEBUG0;
  public SYMCULDiagLevel m_logDiagLevel = SYMCULDiagLevel.DIAG0;

  /*************************************************************************
   * Constructor.
   *
   * @param orgID organization ID
   *************************************************************************
   */
  public ULConfig(int orgID)
  {
    // The org ID must be stored before loading, because every property key read in
    // loadConfiguration is built from it; e.g. orgID 7 reads 7.LogDirectory before
    // Default.LogDirectory.
    m_orgID = orgID;
    loadConfiguration();
  }
  
  /*************************************************************************
   * Set log level based on OpsCenter registry setting.
   *
   * @param  logLevel log level in string
   *************************************************************************
   */
  private void setLogLevel(String logLevel)
  {
    // trim() lets values such as ' 2 ' parse. Any integer outside 0 to 4 is reported and becomes
    // INFO, while text that is not an integer throws NumberFormatException out of this method.
    switch (Integer.parseInt(logLevel.trim()))
    {
      case 0:
        m_logLevel = Level.INFO;
        break;
      case 1:
        m_logLevel = Level.CONFIG;
        break;
      case 2:
        m_logLevel = Level.FINE;
        break;
      case 3:
        m_logLevel = Level.FINER;
        break;
      case 4:
        m_logLevel = Level.FINEST;
        break;
      default:
        Object[] args = { new Integer(m_orgID) };
        Util.getErrorManager().error(ErrorResource.getErrorMessage("invalid_log_level", args),
                                     null, ErrorManager.CLOSE_FAILURE);
        m_logLevel = Level.INFO;
        break;
    }
  }
  
  /*************************************************************************
   * Set developer debugging log level based on OpsCenter registry setting.
   *
   * @param  logLevel log level in string
   *************************************************************************
   */
  private void setLogDebugLevel(String logLevel)
  {
    // Integers outside 0 to 6 and non-numeric text such as 'high' reach the default branch and
    // fall back to DEBUG0.
    switch (parseLevel(logLevel))
    {
      case 0:
        m_logDebugLevel = SYMCULDebugLevel.DEBUG0;
        break;
      case 1:
        m_logDebugLevel = SYMCULDebugLevel.DEBUG1;
        break;
      case 2:
        m_logDebugLevel = SYMCULDebugLevel.DEBUG2;
        break;
      case 3:
        m_logDebugLevel = SYMCULDebugLevel.DEBUG3;
        break;
      case 4:
        m_logDebugLevel = SYMCULDebugLevel.DEBUG4;
        break;
      case 5:
        m_logDebugLevel = SYMCULDebugLevel.DEBUG5;
        break;
      case 6:
        m_logDebugLevel = SYMCULDebugLevel.DEBUG6;
        break;
      default:
        Object[] args = { new Integer(m_orgID) };
        Util.getErrorManager().error(ErrorResource.getErrorMessage("invalid_log_level", args),
                                     null, ErrorManager.CLOSE_FAILURE);
        m_logDebugLevel = SYMCULDebugLevel.DEBUG0;
        break;
    }
  }
  
  /*************************************************************************
   * Parse a debug or diagnostic level; non-numeric text gives -1.
   *
   * @param  logLevel log level in string
   *************************************************************************
   */
  private static int parseLevel(String logLevel)
  {
    try
    {
      return Integer.parseInt(logLevel.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /*************************************************************************
   * Set diagnostic log level based on OpsCenter registry setting.
   *
   * @param  logLevel log level in string
   *************************************************************************
   */
  private void setLogDiagLevel(String logLevel)
  {
    // Same rules as setLogDebugLevel: e.g. '3' gives DIAG3, while '9' and non-numeric text are
    // reported and give DIAG0.
    switch (parseLevel(logLevel))
    {
      case 0:
        m_logDiagLevel = SYMCULDiagLevel.DIAG0;
        break;
      case 1:
        m_logDiagLevel = SYMCULDiagLevel.DIAG1;
        break;
      case 2:
        m_logDiagLevel = SYMCULDiagLevel.DIAG2;
        break;
      case 3:
        m_logDiagLevel = SYMCULDiagLevel.DIAG3;
        break;
      case 4:
        m_logDiagLevel = SYMCULDiagLevel.DIAG4;
        break;
      case 5:
        m_logDiagLevel = SYMCULDiagLevel.DIAG5;
        break;
      case 6:
        m_logDiagLevel = SYMCULDiagLevel.DIAG6;
        break;
      default:
        Object[] args = { new Integer(m_orgID) };
        Util.getErrorManager().error(ErrorResource.getErrorMessage("invalid_log_level", args),
                                     null, ErrorManager.CLOSE_FAILURE);
        m_logDiagLevel = SYMCULDiagLevel.DIAG0;
        break;
    }
  }
  
  /*************************************************************************
   * Load configuration parameters specified in logging.properties.
   *************************************************************************
   */
  private void loadConfiguration()
  {
    String value;

    // Initialize from default logging.properties.
    LogManager manager = LogManager.getLogManager();
    
    // Load organization specific log directory.
    m_logDirectory = manager.getProperty(m_orgID + ".LogDirectory");
    // An org-specific key wins over the Default key; e.g. with only Default.LogDirectory set, that
    // directory is used.
    if (m_logDirectory == null)
    {
      m_logDirectory = manager.getProperty("Default.LogDirectory");        
      if (m_logDirectory == null)
        m_logDirectory = ".";
    }
    try
    {
      // Creates the directory if it is missing, so the log files can be written into it later; the
      // ULException message is a resource key that is passed to ErrorResource.
      Util.ensurePathExists(m_logDirectory);
    }
    catch (ULException e)
    {
      // Report the error and fall back to the current directory.
      Object[] args = { new Integer(m_orgID) };
      Util.getErrorManager().error(ErrorResource.getErrorMessage(e.getMessage(), args),
                                   null, ErrorManager.OPEN_FAILURE);
      m_logDirectory = ".";
    }

    // Load organization specific debug log level.
    value = manager.getProperty(m_orgID + ".DebugLevel");
    if (value == null)
    {
      value = manager.getProperty("Default.DebugLevel");
      if (value == null)
        value = "0";
    }
    // With no settings at all, the lookup ends at "0", so the debug level becomes DEBUG0.
    setLogDebugLevel(value);

    // Load organization specific diagnostic log level.
    value = manager.getProperty(m_orgID + ".DiagLevel");
    if (value == null)
    {
      value = manager.getProperty("Default.DiagLevel");
      if (value == null)
        value = "0";
    }
    setLogDiagLevel(value);
    
    // Load organization specific log to stdout.
    value = manager.getProperty(m_orgID + ".LogToStdout");
    if (value == null)
    {
      value = manager.getProperty("Default.LogToStdout");
      if (value == null)
        value = "false";
    }
    // This is an exact, case-sensitive match: only the string true enables the flag, while 'True'
    // or 'yes' leave it false.
    if (value.compareTo("true") == 0)
      m_logToStdout = true;
    else
      m_logToStdout = false;
    
    // Load organization specific log to stderr.
    value = manager.getProperty(m_orgID + ".LogToStderr");
    if (value == null)
    {
      value = manager.getProperty("Default.LogToStderr");
      if (value == null)
        value = "false";
    }
    // Same exact-match rule as LogToStdout; both flags may be true at once.
    if (value.compareTo("true") == 0)
      m_logToStderr = true;
    else
      m_logToStderr = false;
    
    // Load maximum log file size.
    value = manager.getProperty(m_orgID + ".MaxLogFileSizeKB");
    if (value == null)
    {
      value = manager.getProperty("Default.MaxLogFileSizeKB");
      if (value == null)
        value = "1024";        // 1024 KB
    }
    try
    {
      // A non-numeric size is caught here and replaced by 1024;
      // negative numbers parse and are kept as given.
      m_rolloverSize = Long.parseLong(value);
    }
    catch (NumberFormatException e)
    {
      Object[] args = { new Integer(m_orgID) };
      Util.getErrorManager().error(ErrorResource.getErrorMessage("invalid_max_file_size", args),
                                   null, ErrorManager.CLOSE_FAILURE);
      m_rolloverSize = 1024;        // 1024 KB
    }
    
    // Load rollover mode.
    value = manager.getProperty(m_orgID + ".RolloverMode");
    if  (value == null)
    {
      value = manager.getProperty("Default.RolloverMode");
      if  (value == null)
        value = "None";
    }
    // Names are matched exactly; an unrecognized name such as 'Daily' is reported and falls back
    // to local-time rollover, not to no rollover.
    if (value.compareTo("FileSize") == 0)
      m_rolloverMode = RolloverMode.VRTSLOG_ROLLOVER_FILE_SIZE;
    else if (value.compareTo("LocalTime") == 0)
      m_rolloverMode = RolloverMode.VRTSLOG_ROLLOVER_ABS_TIME;
    else if (value.compareTo("Periodic") == 0)
      m_rolloverMode = RolloverMode.VRTSLOG_ROLLOVER_PERIODIC;
    else if (value.compareTo("None") == 0)
      m_rolloverMode = RolloverMode.VRTSLOG_ROLLOVER_NONE;
    else
    {
      Object[] args = { new Integer(m_orgID) };
      Util.getErrorManager().error(ErrorResource.getErrorMessage("invalid_rollover_policy", args),
                                   null, ErrorManager.CLOSE_FAILURE);
      m_rolloverMode = RolloverMode.VRTSLOG_ROLLOVER_ABS_TIME;
    }
    
    // Retrieve log recycle.
    value = manager.getProperty(m_orgID + ".LogRecycle");
    if (value == null)
    {
      value = manager.getProperty("Default.LogRecycle");
      if (value == null)
        value = "false";
    }
    if (value.compareTo("true") == 0)
      m_logRecycle = true;
    else
      m_logRecycle = false;

    // Number of the retain logs.
    value = manager.getProperty(m_orgID + ".NumberOfLogFiles");
    if (value == null)
    {
      value = manager.getProperty("Default.NumberOfLogFiles");
      if (value == null)
        value = Integer.toString(Integer.MAX_VALUE);
    }
    try
    {
      m_maxNumberOfLogfiles = Integer.parseInt(value);
    }
    catch (NumberFormatException e)
    {
      Object[] args = { new Integer(m_orgID) };
      Util.getErrorManager().error(ErrorResource.getErrorMessage("invalid_max_file_size", args),
                                   null, ErrorManager.CLOSE_FAILURE);
      m_maxNumberOfLogfiles = Integer.MAX_VALUE;
    }
    
    value = manager.getProperty(m_orgID + ".RolloverPeriodInSeconds");
    if (value == null)
    {
      value = manager.getProperty("Default.RolloverPeriodInSeconds");
      if (value == null)
        value = Integer.toString(86400);
    }
    try
    {
      // A non-numeric period is reported and replaced by 86400 seconds; e.g. '3600' gives hourly
      // periods.
      m_rolloverPeriodInSeconds = Long.parseLong(value);
    }
    catch (NumberFormatException e)
    {
      Object[] args = { new Integer(m_orgID) };
      Util.getErrorManager().error(ErrorResource.getErrorMessage("invalid_rollover_in_secs", args),
                                   null, ErrorManager.CLOSE_FAILURE);
      // default is 1 day   24 * 60 * 60
      m_rolloverPeriodInSeconds = 86400;
    }

    value = manager.getProperty(m_orgID + ".RolloverAtLocalTime");
    if (value == null)
    {
      value = manager.getProperty("Default.RolloverAtLocalTime");
      if (value == null)
        value = "00:00:00";
    }
    // Util.parseTime fills hours, minutes and seconds from 'h:m:s'; e.g. '23:30:00' gives 23, 30
    // and 0. When it throws, the error is reported and loading simply ends.
    try
    {
      // format: hours:minutes:seconds
      m_rolloverAtLocalTime = Util.parseTime(value);
    }
    catch (ULException e)
    {
      Object[] args = { new Integer(m_orgID) };
      Util.getErrorManager().error(ErrorResource.getErrorMessage(e.getMessage(), args),
                                   null, ErrorManager.OPEN_FAILURE);
    }
  }
}
