/*
 * A virtualization server as browsed for restores; ChildNode is one of its objects (a datastore,
 * for instance).
 */
package vrts.nbu.admin.icache.bpVMReq.dto;

public class ESXServerInfo {

    public static class ChildNode {
    }
}
