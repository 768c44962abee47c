/*
 * Helper routines for the configuration and formatting code: they parse an 'h:m:s' rollover time,
 * create the log directory, and build the ErrorManager and product ID from LogManager properties.
 * Failures are signalled with a ULException whose message is a resource key, or are reported
 * through the ErrorManager.
 */
package vrts.logging;

import java.io.File;
import java.util.StringTokenizer;
import java.util.logging.ErrorManager;
import java.util.logging.LogManager;

/*******************************************************************************
 * Utility functions for unified logging.
 *******************************************************************************
 */

 public class Util
{
  /**
   * Caches the ErrorManager class named by the ErrorManager property; a failed lookup leaves it
   * null, so the lookup is tried again on the next call.
   */
  private static Class m_errorManager = null;

  /*************************************************************************
   * Parse time in format of:
   *   hours:minutes:seconds
   *
   * @param time time stamp
   *
   * @return ABSTime object
   *************************************************************************
   */
  public static ABSTime parseTime(String time) throws ULException
  {
    ABSTime absTime = new ABSTime();

    int count = 0;
    
    try
    {
      // Tokens are taken in order as hours, minutes and seconds; e.g. '6:30' sets hours 6 and
      // minutes 30 and leaves seconds as new ABSTime() set it. Tokens after the third are counted
      // but ignored, and no range check is made, so '25:99:99' is accepted.
      StringTokenizer tokens = new StringTokenizer(time, ":");
    
      while (tokens.hasMoreTokens())
      {
        String value = tokens.nextToken();
        
        switch (count)
        {
          case 0:
            absTime.hours = Integer.parseInt(value);
            break;
          case 1:
            absTime.minutes = Integer.parseInt(value);
            break;
          case 2:
            absTime.seconds = Integer.parseInt(value);
            break;
        }
        count++;
      }
    }
    catch (NumberFormatException e)
    {
      absTime.seconds = 0;      
      absTime.minutes = 0;      
      absTime.hours = 0;      
      // Only a non-integer token raises this ULException; its message is the resource key that the
      // caller reports.
      throw new ULException("invalid_rollover_abs_time");
    }
    return absTime;
  }

  /*************************************************************************
   * Ensure the directory exists. If not, create it.
   *
   * @param   path path.
   *************************************************************************
   */
  public static void ensurePathExists(String path) throws ULException
  {
    String dirPath = path;

    File dir = new File(dirPath);
    // An existing regular file at the path is rejected before any attempt to create the directory.
    if (dir.isFile())
      throw new ULException("invalid_dir");

    try
    {
      // Any exception in this block, including the create_logdir_failed one thrown below, is
      // rethrown as invalid_dir, so callers only ever see that key from here.
      if (dir.exists() == false)
      {
        // There is no directory for the path.
        // Create the directory.
        boolean rc = dir.mkdirs();
        if (rc == false)
          throw new ULException("create_logdir_failed");
      }
    }
    catch (Exception e)
    {
      throw new ULException("invalid_dir");
    }
  }

  public static ErrorManager getErrorManager()
  {
    if (m_errorManager == null)
    {
      try
      {
        m_errorManager = Class.forName(LogManager.getLogManager().getProperty("ErrorManager"));
      }
      catch(Throwable e)
      {
        m_errorManager = null;
      }
    }
    if (m_errorManager != null)
    {
      try
      {
        // A new ErrorManager is created on every call; if the class cannot be instantiated or
        // cast, the plain ErrorManager below is returned instead.
        return (ErrorManager)m_errorManager.newInstance();
      }
      catch (Throwable e)
      {
      }
    }
    // default errormanager
    return new ErrorManager();
  }

  /*************************************************************************
   * Get the product ID.
   *************************************************************************
   */
  public static int getProductID()
  {
    String prod =  LogManager.getLogManager().getProperty("ProductID");
    if(prod != null)
    {
      // A ProductID that is not an integer throws NumberFormatException to the caller; a missing
      // one is reported and yields 0.
      return Integer.parseInt(prod);
    }
    Object[] args = null;
    String error = ErrorResource.getErrorMessage("product_id_not_defined", args);
    Util.getErrorManager().error(error, null, ErrorManager.GENERIC_FAILURE);
    return 0;
  }
}
