/*
 * Base for policy commands, adding a policy name, a PolicyInfo and a generation number; doCleanup
 * resets these after the inherited cleanup.
 */
package vrts.shared.admin;

import vrts.nbu.admin.icache.policy.dto.PolicyInfo;

public abstract class ClassCommand extends NetBackupAdminCommand
{

  public String className = "";
  private int generation = 0;
  public PolicyInfo policyInfo = new PolicyInfo();

  public ClassCommand (String s)
  {
    super(s);
  }

  public void doCleanup()
  {
    super.doCleanup();

    policyInfo.setPolicyName(null);
    generation = 0;
  }


  public int getGeneration()
  {
    return generation;
  }

  public void setGeneration(int i)
  {
    generation = i;
  }

  /**
   * Appends with a leading space, e.g. generation 4 gives " -generation 4".
   */
  void appendGeneration (StringBuffer sb)
  {
    sb.append(" -generation " + generation);
  }

  public String getClassName()
  {
    return className;
  }

}
