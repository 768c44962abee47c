/*
 * The permission types by name, as a permissions file lists them (case does not matter).
 */
package vrts.nbu.admin.icache.rbac.dto;

public enum PermissionType implements IPermissionType {
    MODIFYPOLICY, STARTBACKUP, STOPBACKUP, STARTRESTORE, EXPIREIMAGES, RBACADMIN;

    /** The permission type of the name; null for an unknown name. */
    public static IPermissionType from_PermissionType(String name) {
        for (PermissionType type : values()) {
            if (type.name().equalsIgnoreCase(name))
                return type;
        }
        return null;
    }
}
