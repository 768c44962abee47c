/*
 * Checked exception used by Util to signal setup failures; its message is a resource key such as
 * invalid_dir, which callers in this package pass to ErrorResource.getErrorMessage.
 */
package vrts.logging;

/*******************************************************************************
 * Exception raised by the unified logging utilities.
 *******************************************************************************
 */

public class ULException extends Exception
{
  /*************************************************************************
   * Contructor.
   *************************************************************************
   */ 
  ULException(String msg)
  {
    super(msg);
  }
}
