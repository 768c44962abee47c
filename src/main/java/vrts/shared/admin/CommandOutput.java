/*
 * Wraps one line of command output as a mutable string; toString prefixes the runtime class name,
 * e.g. vrts.shared.admin.CommandOutput:abc.
 */
package vrts.shared.admin;

public class CommandOutput extends BackupPolicyObject
{

  protected String output;


  public CommandOutput(String s)
  {
    super();
    output = s;
  }

  public String getString()
  {
    return output;
  }


  public void setString(String s)
  {
    output = s;
  }

  public String toString()
  {
    return getClass().getName() + ":" + getString();
  }


}
