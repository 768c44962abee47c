/*
 * A virtual machine row of the policy editor's VM tables: checked or not.
 */
package vrts.nbu.admin.policymgmt;

public interface VmMachineInfo {

    boolean isSelected();
}
