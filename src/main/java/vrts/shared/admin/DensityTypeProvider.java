/*
 * Maps density-type ordinals and strings to DensityType entries held in a static table of 23
 * slots, which is built once when the class loads. It also answers robot and media questions for a
 * given DensityType. The static lookups read only that table and return an empty string or -1
 * instead of throwing on a bad ordinal or unknown string. The instance methods combine a
 * DensityType's robot bit mask, host name and equivalent media ordinal with queries to the
 * HostAttrPortal given to the constructor. They return null when the portal fails or finds
 * nothing.
 */
package vrts.shared.admin;

import java.util.Vector;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.common.HostAttrPortal;
import vrts.nbu.admin.icache.mediadevices.dto.DensityType;
import vrts.nbu.admin.icache.mediadevices.dto.MediaType;
import vrts.nbu.admin.icache.mediadevices.dto.RobotType;
import vrts.shared.VMConstants;
import vrts.shared.utilities.Debug;

public class DensityTypeProvider implements VMConstants
{

    /**
     * The portal stored here is needed only by getValidRobotTypes and getEquivalentMediaType; the
     * static lookups work without an instance.
     */
    public DensityTypeProvider(HostAttrPortal hostAttrDelegate, String hostname, String vmoprcmd_output)
    {
        hostAttrPortal_ = hostAttrDelegate;
    }

    /**
     * An ordinal outside 0 to 22, including a negative one, raises ArrayIndexOutOfBoundsException,
     * which is caught and turned into an empty string, as is a null slot.
     */
    public static String getFullDisplayName(int ordinal)
    {
        DensityType default_;
        try
        {
            default_ = densityTypes_[ordinal];
            if(default_ == null)
            {
                debugPrint("getFullDisplayName(): ERROR - no DensityType at that ordinal index: " + ordinal);
                return "";
            }
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            debugPrint("getFullDisplayName(): ERROR - Invalid ordinal: " + ordinal);
            return "";
        }
        return default_.getDisplayName();
    }

    /**
     * Same guarded lookup as getFullDisplayName, but it returns getIdentifier() rather than
     * getDisplayName(), the same value getCommandIdentifier gives for that ordinal.
     */
    public static String getDisplayName(int ordinal)
    {
        DensityType default_;
        try
        {
            default_ = densityTypes_[ordinal];
            if(default_ == null)
            {
                debugPrint("getDisplayName(): ERROR - no DensityType at that ordinal index: " + ordinal);
                return "";
            }
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            debugPrint("getDisplayName(): ERROR - Invalid ordinal: " + ordinal);
            return "";
        }
        return default_.getIdentifier();
    }

    /**
     * Example: with validRobots_ of 4 (binary 100) and a robot ordinal of 2, shifting right by 2
     * leaves 1, so the check passes; ordinal 1 leaves 2, whose low bit is 0, so it fails.
     */
    public static boolean isValidRobotType(RobotType robotType, DensityType data)
    {
        if(robotType == null)
        {
            return false;
        } else
        {
            // validRobots_ is a bit mask indexed by robot type ordinal
            return (data.validRobots_ >> robotType.getOrdinal() & 1) == 1;
        }
    }

    public RobotType[] getValidRobotTypes(DensityType data)
    {
        RobotType revalidRtypes[] = null;
        try
        {
            // Asks the portal for every robot type on the density's host; each one is then kept
            // only if its bit is set in the density's mask.
            RobotType rtypes[] = hostAttrPortal_.getValidRobotTypes(data.hostname_);
            if(rtypes == null)
                return null;
            Vector validRtypes = new Vector(rtypes.length);
            for(int i = 0; i < rtypes.length; i++)
                if(isValidRobotType(rtypes[i], data))
                    validRtypes.addElement(rtypes[i]);

            // An empty filtered list is reported as null rather than as a zero-length array, so
            // callers receive either null or a non-empty array.
            if(validRtypes.size() < 1)
            {
                errorPrint("POSSIBLE ERROR: getValidRobotTypes() found none.   Returning null array.");
                return null;
            }
            revalidRtypes = new RobotType[validRtypes.size()];
            validRtypes.copyInto(revalidRtypes);
        }
        catch(PortalException e)
        {
            // A PortalException is logged and mapped to null, the same result as finding no
            // matching robot types.
            errorPrint("getValidRobotTypes() - WARNING - cache is empty.  this method returning null.");
            return null;
        }
        return revalidRtypes;
    }

    public static String getCommandIdentifier(int ordinal)
    {
        DensityType default_;
        try
        {
            default_ = densityTypes_[ordinal];
            if(default_ == null)
            {
                debugPrint("getCommandIdentifier(int): ERROR - no DensityType at that ordinal index: " + ordinal);
                return "";
            }
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            debugPrint("getCommandIdentifier(int): ERROR - Invalid ordinal: " + ordinal);
            return "";
        }
        return default_.getIdentifier();
    }

    public MediaType getEquivalentMediaType(DensityType data)
    {
        // -1 marks a density with no equivalent media type, so the portal is not consulted.
        if(data.equivalentMediaType_ == -1)
            return null;
        MediaType mediaType = null;
        try
        {
            mediaType = hostAttrPortal_.getMediaType(data.hostname_, data.equivalentMediaType_);
        }
        catch(PortalException e)
        {
            // The failure is only logged, and null is returned, which callers cannot tell apart
            // from the -1 case.
            debugPrint("getDefaultMediaType(): Could not get media type - " + e.getMessage());
        }
        return mediaType;
    }

    /**
     * Trims the input, then scans slots in index order, comparing identifier_ without regard to
     * case and name_ exactly. The first hit wins, so a string shared by several slots, such as
     * "8mm" used to build slots 7, 11 and 16, resolves to the earliest matching one. An unmatched
     * string gives -1.
     */
    public static int getOrdinal(String densityType)
    {
        String dtype = densityType.trim();
        for(int i = 0; i < densityTypes_.length; i++)
            if(densityTypes_[i] != null && (densityTypes_[i].identifier_.equalsIgnoreCase(dtype) || densityTypes_[i].name_.equals(dtype)))
                return densityTypes_[i].ordinal_;

        debugPrint("getOrdinal(DensityType=" + densityType + ") - unknown media type");
        return -1;
    }

    /**
     * errorPrint and debugPrint both add the same prefix and log at level 3, so error and debug
     * messages are switched on together.
     */
    public static void errorPrint(String msg)
    {
        Debug.println(DEBUG_LEVEL_ERRORS, (new StringBuilder()).append("vrts.nbu.admin.DensityType-> ").append(msg).toString(), true);
    }

    public static void debugPrint(String msg)
    {
        Debug.println(3, (new StringBuilder()).append("vrts.nbu.admin.DensityType-> ").append(msg).toString(), true);
    }

    private HostAttrPortal hostAttrPortal_;
    /**
     * Fixes the table length, so valid ordinals run from 0 to 22.
     */
    private static final int NUM_DENSITY_TYPES = 23;
    /**
     * Shared by every instance and static lookup; it is filled only by the static block below.
     */
    private static DensityType densityTypes_[] = null;

    public static final int DEBUG_LEVEL_ERRORS = 3;
    public static final String INITIAL_VMOPRCMD_TOKEN = "DENSITY";

    static 
    {
        try
        {
            // Each slot first gets a default DensityType and is then replaced by an entry built
            // with its own index as the first argument.
            densityTypes_ = new DensityType[NUM_DENSITY_TYPES];
            for(int i = 0; i < NUM_DENSITY_TYPES; i++)
                densityTypes_[i] = new DensityType();

            densityTypes_[0] = new DensityType(0, "qscsi", "qscsi - 1/4 Inch Cartridge");
            densityTypes_[1] = new DensityType(1, "hc8mm", "8mm - 8mm Cartridge (hc8mm)");
            densityTypes_[2] = new DensityType(2, "800", "800 - 1/2 Inch Open Reel");
            densityTypes_[3] = new DensityType(3, "1600", "1600 - 1/2 Inch Open Reel");
            densityTypes_[4] = new DensityType(4, "3200", "3200 - 1/2 Inch Open Reel");
            densityTypes_[5] = new DensityType(5, "6250", "6250 - 1/2 Inch Open Reel");
            densityTypes_[6] = new DensityType(6, "hcart", "hcart - 1/2 Inch Cartridge");
            densityTypes_[7] = new DensityType(7, "8mm", "8mm - 8mm Cartridge");
            densityTypes_[8] = new DensityType(8, "t120", "t120 - VHS Cartridge");
            densityTypes_[9] = new DensityType(9, "odiskwm", "odiskwm - Optical Disk Write-Many");
            densityTypes_[10] = new DensityType(10, "odiskwo", "odiskwo - Optical Disk Write-Once");
            densityTypes_[11] = new DensityType(11, "8mm", "8mm - 8mm Cartridge");
            densityTypes_[12] = new DensityType(12, "4mm", "4mm - 4mm Cartridge");
            densityTypes_[13] = new DensityType(13, "dlt", "dlt - DLT Cartridge");
            densityTypes_[14] = new DensityType(14, "hcart2", "hcart2 - 1/2 Inch Cartridge 2");
            densityTypes_[15] = new DensityType(15, "dlt2", "dlt2 - DLT Cartridge 2");
            densityTypes_[16] = new DensityType(16, "8mm", "8mm - 8mm Cartridge");
            densityTypes_[17] = new DensityType(17, "8mm2", "8mm2 - 8mm Cartridge 2");
            densityTypes_[18] = new DensityType(18, "d2", "d2 - D2 Cartridge");
            densityTypes_[19] = new DensityType(19, "dtf", "dtf - DTF Cartridge");
            densityTypes_[20] = new DensityType(20, "hcart3", "hcart3 - 1/2 Inch Cartridge 3");
            densityTypes_[21] = new DensityType(21, "dlt3", "dlt3 - DLT Cartridge 3");
            densityTypes_[22] = new DensityType(22, "8mm3", "8mm3 - 8mm Cartridge 3");
        }
        catch(Exception e)
        {
            // A failure here is only logged and the class still loads, so some slots may keep
            // their default or null values; the lookups' null and index checks handle that.
            if(Debug.doDebug(DEBUG_LEVEL_ERRORS))
                e.printStackTrace(Debug.out);
            errorPrint("STATIC BLOCK: ERROR - while creating default density type objects.");
        }
    }
}
