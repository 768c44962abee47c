/*
 * A user account as the locked-users table shows it.
 */
package vrts.nbu.admin.icache.user.dto;

public interface UserInfo {

    boolean isUserLocked();
}
