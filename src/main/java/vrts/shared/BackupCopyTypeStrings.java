/*
 * Maps backup copy type numbers to display strings and back, orders them by locale collation, and
 * decides whether a storage unit may hold a given copy type. The static initializer builds the
 * collation keys and the reverse map, then fills the validity tables, which are only read
 * afterward. Validity is a two-level lookup: the storage unit type picks a row (for disk units the
 * disk sub type picks it instead), and the copy type picks a flag within that row.
 */
package vrts.shared;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;

import vrts.nbu.admin.icache.intf.IStorageUnitData;
import vrts.shared.admin.StorageUnitConstants;

public class BackupCopyTypeStrings
    implements NBUConstants, vrts.nbu.LocalizedConstants, StorageUnitConstants
{
    /**
     * Indexed by copy type number; each validity row below has one flag per entry here, six in
     * all.
     */
    public static final String[] backupCopyTypes =
    {
        "",
        DMST_Third_Party_Copy,
        DMST_Media_Server,
        DMST_Network_Attached_Storage,
        "",
        DMST_NDMP
    };

    /**
     * Kept parallel to backupCopyTypes so that compareStrings can order types without building
     * keys on each call.
     */
    private static final CollationKey[] collationKeys;
    private static final Hashtable backupCopyTypeHash;

    // indexed by storage unit type
    private static final boolean[][] validStorageUnits = new boolean[7][];
    private static final boolean[] validDiskUnit = {true, false, true, true, true, true};
    private static final boolean[] validMMUnit = {true, true, true, true, true, true};
    private static final boolean[] validNDMPUnit = {true, false, false, true, true, true};
    private static final boolean[] validDiskStageUnit = {true, false, true, false, true, true};

    // indexed by disk sub type
    private static final boolean[][] validDiskSubTypes = new boolean[7][];
    private static final boolean[] validBasicDisk = {true, false, true, true, true, true};
    private static final boolean[] validNearStore = {true, false, true, false, true, true};
    private static final boolean[] validSSODisk = {true, false, true, true, true, true};
    private static final boolean[] validSTSDisk = {true, false, true, true, true, true};
    private static final boolean[] validPureDisk = {true, false, true, true, true, true};
    private static final boolean[] validSnapVault = {true, false, true, true, true, true};

    /**
     * Rows for the negative storage unit types. They are read directly by copy type because these
     * types have no sub type.
     */
    private static final boolean[] validAnyAvailable = {true, false, false, true, true, true};
    private static final boolean[] validStorageUnitGroup = {true, true, true, true, true, true};

    static
    {
        Collator collator = Collator.getInstance();
        collationKeys = new CollationKey[backupCopyTypes.length];
        backupCopyTypeHash = new Hashtable();
        for (int i=0; i<collationKeys.length; i++)
        {
            collationKeys[i] = collator.getCollationKey(backupCopyTypes[i]);
            // put replaces any earlier entry, so a string that appears twice in backupCopyTypes
            // maps back to its last index.
            backupCopyTypeHash.put(backupCopyTypes[i], new Integer(i));
        }
        initializeValidStorageUnits();
    }

    public static String getBackupCopyTypeString(int backupCopyType)
    {
        // A negative number, or one past 5, falls back to ST_unused through the caught exception.
        String backupCopyTypeString = ST_unused;
        try
        {
            backupCopyTypeString = backupCopyTypes[backupCopyType];
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            ;
        }
        return backupCopyTypeString;
    }

    public static int getBackupCopyType(String backupCopyTypeString)
    {
        // -1 marks a string that is not in backupCopyTypes.
        int intValue = -1;
        Integer value = (Integer) backupCopyTypeHash.get(backupCopyTypeString);
        if (value != null)
        {
            intValue = value.intValue();
        }
        return intValue;
    }

    /**
     * Orders two copy types by the collation keys of their strings. An invalid first index gives
     * 1, and a valid first with an invalid second gives -1, so unknown types sort last;
     * compareStrings(9, 2) returns 1 without reading the second index.
     */
    public static int compareStrings(int backupCopyType1, int backupCopyType2)
    {
        int ret = 0;
        try
        {
            CollationKey key1 = collationKeys[backupCopyType1];
            try
            {
                CollationKey key2 = collationKeys[backupCopyType2];
                ret = key1.compareTo(key2);
            }
            catch (ArrayIndexOutOfBoundsException ex)
            {
                ret = -1;
            }
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            ret = 1;
        }

        return ret;
    }

    private static void initializeValidStorageUnits()
    {
        validStorageUnits[2] = validMMUnit;
        validStorageUnits[0] = validDiskUnit;
        validStorageUnits[3] = validNDMPUnit;
        validStorageUnits[6] = validDiskStageUnit;

        // Disk units are looked up here by sub type instead of in validStorageUnits.
        validDiskSubTypes[1] = validBasicDisk;
        validDiskSubTypes[2] = validNearStore;
        validDiskSubTypes[3] = validSnapVault;
        validDiskSubTypes[4] = validSSODisk;
        validDiskSubTypes[5] = validPureDisk;
        validDiskSubTypes[6] = validSTSDisk;
    }

    /**
     * Get storage unit type of the given StorageUnitData, or 7 when it
     * cannot be determined. For disk storage units the disk sub type is
     * read separately using getSUDiskType().
     */
    private static int getStorageUnitType(IStorageUnitData suData)
    {
        int storageUnitType = 7;
        try
        {
            // Any exception from the data object, including one caused by a null suData, leaves
            // the default of 7.
            storageUnitType = suData.getSUDataTypeID();
        }
        catch (Exception ex)
        {
        }

        return storageUnitType;
    }

    public static boolean isValidStorageUnit(IStorageUnitData suData, int backupCopyType)
    {
        int suType = getStorageUnitType(suData);
        int subType = 0;

        // Only disk units read a sub type; for other types the 0 passed on is ignored by the
        // lookup.
        if (suType == 0)
        {
            subType = suData.getSUDiskType();
        }
        try
        {
            // An out-of-range index, such as the default type 7 against rows 0 to 6, is printed to
            // standard output and reported as not valid.
            return isValidStorageUnit(suType, backupCopyType, subType);
        }
        catch (IndexOutOfBoundsException ex)
        {
            System.out.println("BackupCopyTypeStrings.isValidStorageUnit() index out of bounds, storage unit type: "+suType);
        }

        return false;
    }

    /**
     * Throws for an out-of-range type or copy type; the overload above catches this for its
     * callers.
     */
    public static boolean isValidStorageUnit(int suType, int backupCopyType, int subType) throws IndexOutOfBoundsException
    {
        if (suType == 0)
        {
            // disk storage unit: validity depends on the disk sub type
            return validDiskSubTypes[subType][backupCopyType];
        }
        else if (suType >= 1)
        {
            // Positive types read their row directly; for example, type 3 with copy type 1 reads
            // validNDMPUnit[1], which is false.
            return validStorageUnits[suType][backupCopyType];
        }
        else if (suType == -3)
        {
            // any available storage unit
            return validAnyAvailable[backupCopyType];
        }
        else if (suType == -2)
        {
            // storage unit group
            return validStorageUnitGroup[backupCopyType];
        }
        else if (suType == -4)
        {
            // Type -4 accepts every copy type, even an out-of-range one, since no array is read.
            return true;
        }
        // The remaining negative types, such as -1, are never valid.
        return false;
    }
}
