/*
 * The NAS browse table of the policy editor. selectAll is the state of its "select all" check
 * box in the header, which the check-box renderer draws: 0 none, 1 all, 2 some rows checked.
 */
package vrts.nbu.admin.policymgmt.nas.common;

public class NASBrowseTablePane {

    public static int selectAll = 0;
}
