/*
 * Holds the data behind one table row for a virtual disk: either a restore object built from a
 * file name, display size and path, or a BMR configuration string, each paired with a datastore
 * node. Disk size and used space start null and are filled later through setters. The VMDK name,
 * size and full path getters all read the inner restore object, so call them only on rows built by
 * the first constructor with all three file values non-null.
 */
package vrts.shared;

import vrts.nbu.admin.icache.bpVMReq.dto.ESXServerInfo;
import vrts.shared.utilities.SharedUtil;

public class VmdkTableRowData {
    private RestoreObject rio;
    private String bmrConfigDetails;
    // This data block stores either restore object compressed datastore or BMR local datastore nodes
    private ESXServerInfo.ChildNode dataStore;
    private String diskSize;
    private String diskUsedSpace;

    /**
     * If any of the three file values is null, rio stays null and only the datastore is kept.
     */
    public VmdkTableRowData(String restoreFileName, String displaySize, String filePath,ESXServerInfo.ChildNode dataStore) {
        // When vmdk file name, size and files path is all null, we may have a VM with no vmdk (childnode)
        if(restoreFileName != null && displaySize != null && filePath != null)
            rio = new RestoreObject(restoreFileName, displaySize, filePath);
        this.dataStore = dataStore;
    }

    public VmdkTableRowData(String bmrConfigDetails,ESXServerInfo.ChildNode dataStore) {
        this.bmrConfigDetails = bmrConfigDetails;
        this.dataStore = dataStore;
    }

    /**
     * Returns the inner restore object as a plain Object, or null for BMR rows and for rows built
     * without all three file values.
     */
    public Object getRestoreInfoObject() {
        return rio;
    }

    public ESXServerInfo.ChildNode getDataStore() {
        return dataStore;
    }

    public void setDataStore(ESXServerInfo.ChildNode dataStore) {
        this.dataStore = dataStore;
    }

    public String getBmrConfigDetails() {
        return bmrConfigDetails;
    }

    public String getDiskSize() {
        return diskSize;
    }

    public void setDiskSize(String diskSize) {
        this.diskSize = diskSize;
    }

    public String getDiskUsedSpace() {
        return diskUsedSpace;
    }

    public void setDiskUsedSpace(String diskUsedSpace) {
        this.diskUsedSpace = diskUsedSpace;
    }

    public String getVMDKName() {
        return rio.getRestoreObjectName();
    }

    public double getVMDKSize() {
        return rio.getRestoreObjectSize();
    }

    public String getVMDKFullPath () {
        return rio.getVMDKFullPath();
    }

    private class RestoreObject {   // each row value
        private String restoreFileName;
        private String displaySize;
        private String filePath;

        public RestoreObject(String restoreFileName, String displaySize, String filePath) {
            this.restoreFileName = restoreFileName;
            this.displaySize = displaySize;
            this.filePath = filePath;
        }

        /**
         * Joins path and file name and drops one leading slash or backslash, so "/vmfs/" plus
         * "disk.vmdk" gives "vmfs/disk.vmdk", while the full path getter keeps the slash.
         */
        public String getRestoreObjectName () {
            String vmdkName = filePath + restoreFileName;
            if(vmdkName.charAt(0) == '\\' || vmdkName.charAt(0) == '/')
                vmdkName = vmdkName.substring(1);
            return vmdkName;
        }

        public String getVMDKFullPath () {
            return filePath + restoreFileName;
        }

        /**
         * Multiplying by 1.0 makes the division floating point, so 1572864 bytes gives 1.5 rather
         * than 1.
         */
        public double getRestoreObjectSize () {
            // size in MB: divide size in bytes by 1024 * 1024
            return SharedUtil.getSizeInBytes(displaySize) / (1024*1024*1.0);
        }

        /**
         * Shows only the file name, without its path.
         */
        @Override
        public String toString () {
            return restoreFileName;
        }
    }

}
