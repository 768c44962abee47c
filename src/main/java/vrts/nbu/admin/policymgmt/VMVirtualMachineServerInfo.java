/*
 * A virtual-machine server row of the policy editor's VM tables; its check state is a VM item's.
 */
package vrts.nbu.admin.policymgmt;

public interface VMVirtualMachineServerInfo extends BaseVMInfo {
}
