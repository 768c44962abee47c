/*
 * The permissions that decide which console nodes a role-based user may open.
 */
package vrts.nbu.admin.icache.rbac.dto;

public interface IPermissionType {

    IPermissionType MODIFYPOLICY_PERMISSIONTYPE = PermissionType.MODIFYPOLICY;
    IPermissionType STARTBACKUP_PERMISSIONTYPE = PermissionType.STARTBACKUP;
    IPermissionType STOPBACKUP_PERMISSIONTYPE = PermissionType.STOPBACKUP;
    IPermissionType STARTRESTORE_PERMISSIONTYPE = PermissionType.STARTRESTORE;
    IPermissionType EXPIREIMAGES_PERMISSIONTYPE = PermissionType.EXPIREIMAGES;
    IPermissionType RBACADMIN_PERMISSIONTYPE = PermissionType.RBACADMIN;
}
