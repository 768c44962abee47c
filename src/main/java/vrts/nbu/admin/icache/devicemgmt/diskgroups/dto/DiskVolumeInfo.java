/*
 * A disk volume of a disk pool (the row object of DiskVolumesTableModel).
 */
package vrts.nbu.admin.icache.devicemgmt.diskgroups.dto;

public interface DiskVolumeInfo {

    /** Whether the volume's check box may be changed. */
    boolean isEditable();
}
