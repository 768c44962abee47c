/*
 * A storage unit's type (0 = disk) and, for disk units, its disk sub type.
 */
package vrts.nbu.admin.icache.intf;

public interface IStorageUnitData {

    int getSUDataTypeID();

    int getSUDiskType();
}
