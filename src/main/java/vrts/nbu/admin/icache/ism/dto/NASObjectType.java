/*
 * The kind of a NAS storage object.
 */
package vrts.nbu.admin.icache.ism.dto;

public enum NASObjectType {
    VOLUME
}
