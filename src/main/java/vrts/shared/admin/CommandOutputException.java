/*
 * Checked exception for command output errors; both constructors pass straight to Exception.
 */
package vrts.shared.admin;

public class CommandOutputException extends Exception
{

  public CommandOutputException()
  {
    super();
  }


  public CommandOutputException(String s)
  {
    super(s);
  }

}
