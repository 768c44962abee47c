/*
 * Maps media type codes to names, short tags and cleaning partners, and checks which drive and
 * robot pairings a media type allows. A static table of thirty MediaType entries, built once in
 * the class initializer and indexed by ordinal, backs the static lookups by ordinal or by name,
 * which need no instance. Instance methods, plus the static fetchMediaType and isCleaningTapeRule
 * that take a portal argument, instead ask an IHostAttrPortal for host-specific MediaType and
 * DriveType objects. Lookup misses and PortalException failures are not rethrown: they are logged
 * through debugPrint, errorPrint or Debug and reported as an empty string, -1, null or false.
 */
package vrts.shared.admin;

import java.util.Vector;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.intf.IHostAttrPortal;
import vrts.nbu.admin.icache.mediadevices.dto.DriveType;
import vrts.nbu.admin.icache.mediadevices.dto.MediaType;
import vrts.nbu.admin.icache.mediadevices.dto.RobotType;
import vrts.shared.VMConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

public class MediaTypeProvider implements VMConstants {
    /**
     * Built-in table indexed by ordinal; slot i holds the entry created with ordinal argument i,
     * so table index and ordinal agree for all 30 slots.
     */
    private static MediaType[] mediaTypes_ = null;
    /**
     * Level used by debugPrint, errorPrint and the static initializer's stack-trace check.
     */
    public static final int DEBUG_LEVEL_ERRORS = 3;
    /**
     * Source of host-specific media and drive types for the instance methods; only the public
     * constructor sets it.
     */
    private IHostAttrPortal hostAttrDelegate_;
    public static final String INITIAL_VMOPRCMD_TOKEN = "MEDIATYPE";


    static {
        try {

            // Thirty slots, indices 0 to 29; each slot below is then assigned its own entry whose
            // first argument equals its index.
            mediaTypes_ = new MediaType[30];
            for (int i = 0; i < 29; i++) {
                mediaTypes_[i] = new MediaType();
            }

            // Arguments are ordinal, lowercase identifier, uppercase short name and description;
            // cleaning variants end in "_clean" and "_CLN", which isCleaningTape and
            // getBaseIdentifier depend on.
            mediaTypes_[0] = new MediaType(
                    0, "default", "DEFAULT", "DEFAULT");

            mediaTypes_[1] = new MediaType(
                    1, "odiskwm", "REWR_OPT", "Rewritable optical disk");

            mediaTypes_[2] = new MediaType(
                    2, "odiskwo", "WORM_OPT", "WORM optical disk");

            mediaTypes_[3] = new MediaType(
                    3, "t120", "T120", "T120 cartridge tape");

            mediaTypes_[4] = new MediaType(
                    4, "8mm", "8MM", "8MM cartridge tape");

            mediaTypes_[5] = new MediaType(
                    5, "8mm_clean", "8MM_CLN", "8MM cleaning tape");

            mediaTypes_[6] = new MediaType(
                    6, "hcart", "HCART", "1/2\" cartridge tape");

            mediaTypes_[7] = new MediaType(
                    7, "hreel", "HREEL", "1/2\" reel-to-reel tape");

            mediaTypes_[8] = new MediaType(
                    8, "qcart", "QCART", "QIC - 1/4\" cartridge tape");

            mediaTypes_[9] = new MediaType(
                    9, "4mm", "4MM", "4MM cartridge tape");

            mediaTypes_[10] = new MediaType(
                    10, "4mm_clean", "4MM_CLN", "4MM cleaning tape");

            mediaTypes_[11] = new MediaType(
                    11, "dlt", "DLT", "DLT cartridge tape");

            mediaTypes_[12] = new MediaType(
                    12, "dlt_clean", "DLT_CLN", "DLT cleaning tape");

            mediaTypes_[13] = new MediaType(
                    13, "hcart_clean", "HC_CLN", "1/2\" cleaning tape");

            mediaTypes_[14] = new MediaType(
                    14, "hcart2", "HCART2", "1/2\" cartridge tape 2");

            mediaTypes_[15] = new MediaType(
                    15, "hcart2_clean", "HC2_CLN", "1/2\" cleaning tape 2");

            mediaTypes_[16] = new MediaType(
                    16, "dlt2", "DLT2", "DLT2 cartridge tape");

            mediaTypes_[17] = new MediaType(
                    17, "dlt2_clean", "DLT2_CLN", "DLT2 cleaning tape");

            mediaTypes_[18] = new MediaType(
                    18, "8mm2", "8MM2", "8MM2 cartridge tape");

            mediaTypes_[19] = new MediaType(
                    19, "8mm2_clean", "8MM2_CLN", "8MM2 cleaning tape");

            mediaTypes_[20] = new MediaType(
                    20, "d2", "D2", "D2 cartridge tape");

            mediaTypes_[21] = new MediaType(
                    21, "d2_clean", "D2_CLN", "D2 cleaning tape");

            mediaTypes_[22] = new MediaType(
                    22, "dtf", "DTF", "DTF cartridge tape");

            mediaTypes_[23] = new MediaType(
                    23, "dtf_clean", "DTF_CLN", "DTF cleaning tape");

            mediaTypes_[24] = new MediaType(
                    24, "hcart3", "HCART3", "1/2\" cartridge tape 3");

            mediaTypes_[25] = new MediaType(
                    25, "hcart3_clean", "HC3_CLN", "1/2\" cleaning tape 3");

            mediaTypes_[26] = new MediaType(
                    26, "dlt3", "DLT3", "DLT3 cartridge tape");

            mediaTypes_[27] = new MediaType(
                    27, "dlt3_clean", "DLT3_CLN", "DLT3 cleaning tape");

            mediaTypes_[28] = new MediaType(
                    28, "8mm3", "8MM3", "8MM3 cartridge tape");

            mediaTypes_[29] = new MediaType(
                    29, "8mm3_clean", "8MM3_CLN", "8MM3 cleaning tape");

        } catch (Exception e) {
            // A failure here is only printed at the error debug level, so the class still loads
            // with whatever slots were already filled.
            if (Debug.doDebug(DEBUG_LEVEL_ERRORS)) {
                e.printStackTrace();
            }
        }
    }

    private MediaTypeProvider() {
    }

    /**
     * getValidDriveTypes, isOptical(String, String) and getCleaningPartner all call this delegate,
     * so it must not be null for them.
     */
    public MediaTypeProvider(IHostAttrPortal hostAttrDelegate) {
        hostAttrDelegate_ = hostAttrDelegate;
    }


    /**
     * Returns the display name of the table entry at this index; an index outside 0 to 29, e.g. -1
     * or 30, hits the bounds catch and yields an empty string, as does a null slot, each with its
     * own log message.
     */
    public static String getDisplayName(int ordinal) {
        try {
            if (mediaTypes_[ordinal] == null) {
                debugPrint("getDisplayName(): ERROR - no MediaType at that ordinal index: " + ordinal);
                return ("");
            } else {
                return (mediaTypes_[ordinal].getDisplayName());
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            debugPrint("getDisplayName(): ERROR - Invalid ordinal: " + ordinal);
            return ("");
        }
    }


    /**
     * Same lookup as getDisplayName but returns the full display name, with the same empty-string
     * result for a null slot or an out-of-range index.
     */
    public static String getFullDisplayName(int ordinal) {
        try {
            if (mediaTypes_[ordinal] == null) {
                debugPrint("getFullDisplayName(): " +
                           "ERROR - no MediaType at that ordinal index: " + ordinal);
                return ("");
            } else {
                return (mediaTypes_[ordinal].getFullDisplayName());
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            debugPrint("getFullDisplayName(): ERROR - Invalid ordinal: " + ordinal);
            return ("");
        }
    }

    /**
     * Null becomes empty and the input is trimmed; the first entry whose command identifier or
     * display name equals it exactly, case included, supplies the ordinal, and -1 means no match.
     * Full display names are not compared here, unlike in getIdentifier.
     */
    public static int getOrdinal(String mediaType) {
        String mtype = SharedUtil.nullToEmptyString(mediaType).trim();
        int ordinal;
        for (int i = 0; i < mediaTypes_.length; i++) {
            if (mediaTypes_[i] != null &&
                (mediaTypes_[i].getCommandIdentifier().equals(mtype) ||
                 mediaTypes_[i].getDisplayName().equals(mtype))) {
                ordinal = mediaTypes_[i].getOrdinal_();
                return (ordinal);
            }
        }

        // Logs the caller's original argument, not the trimmed form.
        debugPrint("getOrdinal(mediaType=" + mediaType + ") " + "- unknown media type");
        return (-1);
    }


    /*
     * Checks whether a robot-specific vendor media code may be mapped to the
     * given media type. Media types are matched by their ordinal (table index).
     */
    public static boolean isValidVendorMediaMapping(MediaType mediaInfo,
                                                    RobotType rtype,
                                                    int vendor_media_type) {
        if (rtype == null) {
            return (false);
        }

        // The robot identifier selects one of five vendor tables (acs, tlh, lmf, rsm, tlm) and any
        // other identifier returns false; within a table the vendor code picks an allowed set of
        // ordinals, and only an ordinal in that set goes on to RobotTypeProvider.isValidMediaType.
        // For example, acs code 1 with ordinal 11 reaches that final check, while acs code 2 with
        // ordinal 11 returns false because that group admits only 6, 14 and 24.
        String robot = rtype.getIdentifier();

        if (robot.equals("acs")) {

            // Code 1 admits the widest acs set: the hcart, hcart2, hcart3, dlt, dlt2 and dlt3
            // ordinals from the table.
            switch (vendor_media_type) {
            case 1:
                switch (mediaInfo.getOrdinal_()) {
                case 6:
                case 11:
                case 14:
                case 16:
                case 24:
                case 26:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 11:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 26:
            case 28:
            case 30:
            case 31:
            case 33:
            case 34:
            case 35:
            case 42:
            case 43:
            case 44:
            case 45:
            case 47:
            case 48:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 57:
                switch (mediaInfo.getOrdinal_()) {
                case 6:
                case 14:
                case 24:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }

            // These codes admit only the half-inch cleaning ordinals 13, 15 and 25.
            case 7:
            case 12:
            case 16:
            case 22:
            case 23:
            case 24:
            case 27:
            case 32:
            case 41:
            case 46:
            case 49:
                switch (mediaInfo.getOrdinal_()) {
                case 13:
                case 15:
                case 25:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }

            // These codes admit only the dlt, dlt2 and dlt3 ordinals 11, 16 and 26.
            case 8:
            case 9:
            case 10:
            case 25:
            case 29:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                switch (mediaInfo.getOrdinal_()) {
                case 11:
                case 16:
                case 26:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }

            default:
                return (false);
            }

        } else if (robot.equals("tlh")) {

            // Both tlh groups admit the same ordinals 6, 14 and 24; codes 12 and above, and 0 or
            // negative codes, return false.
            switch (vendor_media_type) {
            case 1:
            case 2:
            case 3:
            case 5:
                switch (mediaInfo.getOrdinal_()) {
                case 6:
                case 14:
                case 24:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                switch (mediaInfo.getOrdinal_()) {
                case 6:
                case 14:
                case 24:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            default:
                return (false);
            }

        } else if (robot.equals("lmf")) {

            // Codes 1 to 3 all admit ordinals 6, 14 and 24; any other lmf code returns false.
            switch (vendor_media_type) {
            case 1:
            case 2:
                switch (mediaInfo.getOrdinal_()) {
                case 6:
                case 14:
                case 24:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 3:
                switch (mediaInfo.getOrdinal_()) {
                case 6:
                case 14:
                case 24:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            default:
                return (false);
            }

        } else if (robot.equals("rsm")) {

            // Most rsm codes map to one tape family, e.g. code 1 to ordinal 9 (4mm) and codes 2 to
            // 4 to ordinal 8 (qcart).
            switch (vendor_media_type) {
            case 1:
                switch (mediaInfo.getOrdinal_()) {
                case 9:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 2:
            case 3:
            case 4:
                switch (mediaInfo.getOrdinal_()) {
                case 8:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 5:
            case 6:
            case 7:
            case 13:
            case 15:
            case 16:
                switch (mediaInfo.getOrdinal_()) {
                case 4:
                case 18:
                case 28:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 8:
                switch (mediaInfo.getOrdinal_()) {
                case 11:
                case 16:
                case 26:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 9:
            case 10:
            case 11:
            case 17:
            case 18:
            case 19:
                switch (mediaInfo.getOrdinal_()) {
                case 6:
                case 14:
                case 24:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 12:
                // cleaning media
                switch (mediaInfo.getOrdinal_()) {
                case 5:
                case 10:
                case 12:
                case 13:
                case 15:
                case 17:
                case 19:
                case 25:
                case 27:
                case 29:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            // Code 14 accepts every data ordinal listed across the 8mm, hcart, qcart, 4mm and dlt
            // families but no cleaning ordinal.
            case 14:
                switch (mediaInfo.getOrdinal_()) {
                case 4:
                case 6:
                case 8:
                case 9:
                case 11:
                case 14:
                case 16:
                case 18:
                case 24:
                case 26:
                case 28:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            default:
                return (false);
            }

        } else if (robot.equals("tlm")) {

            // In tlm, code 2 is the only mapping for the optical ordinals 1 and 2, and codes 3, 13
            // to 15, 18 and 19 return false whatever the ordinal.
            switch (vendor_media_type) {
            case 1:
            case 9:
            case 17:
                switch (mediaInfo.getOrdinal_()) {
                case 6:
                case 14:
                case 24:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 2:
                switch (mediaInfo.getOrdinal_()) {
                case 1:
                case 2:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 3:
                switch (mediaInfo.getOrdinal_()) {
                default:
                    return (false);
                }
            case 4:
                switch (mediaInfo.getOrdinal_()) {
                case 11:
                case 16:
                case 26:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 5:
            case 16:
                switch (mediaInfo.getOrdinal_()) {
                case 4:
                case 18:
                case 28:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 6:
                switch (mediaInfo.getOrdinal_()) {
                case 9:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 7:
                switch (mediaInfo.getOrdinal_()) {
                case 20:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 8:
                switch (mediaInfo.getOrdinal_()) {
                case 3:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 10:
                switch (mediaInfo.getOrdinal_()) {
                case 24:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 11:
                switch (mediaInfo.getOrdinal_()) {
                case 8:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 12:
                switch (mediaInfo.getOrdinal_()) {
                case 22:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            case 13:
            case 14:
            case 15:
            case 18:
            case 19:
                switch (mediaInfo.getOrdinal_()) {
                default:
                    return (false);
                }
            // Code 20 accepts the data ordinals of the 8mm, hcart and dlt families, all three
            // generations of each.
            case 20:
                switch (mediaInfo.getOrdinal_()) {
                case 4:
                case 6:
                case 11:
                case 14:
                case 16:
                case 18:
                case 24:
                case 26:
                case 28:
                    return (RobotTypeProvider.isValidMediaType(mediaInfo, rtype));
                default:
                    return (false);
                }
            default:
                return (false);
            }
        } else {
            return (false);
        }
    }


    /**
     * Tests one bit of the media's valid-drives mask, chosen by the drive type's ordinal: with a
     * mask of 10 (binary 1010), drive ordinal 1 gives 10>>1 = 5, and 5&1 = 1, so true; ordinal 2
     * gives 10>>2 = 2, and 2&1 = 0, so false. A null drive type is false.
     */
    public static boolean
    isValidDriveType(DriveType driveType, MediaType mediaInfo) {
        if (driveType == null) {
            return (false);
        }
        return ((((mediaInfo.getValidDrives_() >> (driveType.getOrdinal())) & 1) == 1));
    }


    /**
     * Fetches every drive type known on the media's host through the delegate, then keeps only
     * those that isValidDriveType accepts for this media. Null comes back on a PortalException, a
     * null array or when no drive type passes, so callers must test for null rather than for an
     * empty array.
     */
    public DriveType[] getValidDriveTypes(MediaType mediaInfo) {
        DriveType dtypes[] = null;
        try {
            dtypes = hostAttrDelegate_.getValidDriveTypes(mediaInfo.getHostname_());
            if (dtypes == null) {
                return (null);
            }
        } catch (PortalException e) {
            errorPrint("getValidDriveTypes() - Could not get drive types - returning null - " +
                e.getMessage());
            return (null);
        }

        Vector<DriveType> validDtypes = new Vector<>(dtypes.length);
        for (int i = 0; i < dtypes.length; i++) {
            if (isValidDriveType(dtypes[i], mediaInfo)) {
                validDtypes.addElement(dtypes[i]);
            }
        }
        if (validDtypes.size() < 1) {
            errorPrint("POSSIBLE ERROR: getValidDriveTypes() found none.   Returning null array.");
            return (null);
        }

        DriveType temp[] = new DriveType[validDtypes.size()];
        validDtypes.copyInto(temp);
        return (temp);
    }


    /**
     * Matches on suffix only and case-sensitively: "8MM_CLN" and "dlt_clean" count as cleaning
     * tapes, "DLT_Clean" does not, and null or blank input gives false.
     */
    public static boolean
    isCleaningTape(String mediaType) {
        String mtype = SharedUtil.nullToEmptyString(mediaType).trim();
        return ((mtype.endsWith("_CLN") || (mtype.endsWith("_clean"))) ? true : false);
    }



    /**
     * Resolves the name on the given host through the delegate; a PortalException is logged and
     * treated like an unknown type, which returns false.
     */
    public boolean
    isOptical(String hostname, String mediaType) {
        MediaType mtype = null;
        try {
            mtype = hostAttrDelegate_.getMediaType(hostname, mediaType);
        } catch (PortalException e) {
            debugPrint("isOptical() - Could not set media type - " + e.getMessage());
        }
        if (mtype == null) {
            return (false);
        }
        return (isOptical(mtype));
    }


    public static boolean
    isOptical(MediaType mediaInfo) {
        // Only the two optical identifiers, ordinals 1 and 2 in the static table, count, and case
        // matters.
        String identifier_ = mediaInfo.getCommandIdentifier();
        if (identifier_ == null) {
            return (false);
        }
        return (identifier_.equals("odiskwm") ||
            identifier_.equals("odiskwo"));
    }


    /**
     * Tests the display name, so the result depends on that name carrying the "_CLN" or "_clean"
     * suffix.
     */
    public static boolean
    isCleaningTape(MediaType mediaInfo) {
        return (isCleaningTape(mediaInfo.getDisplayName()));
    }


    /**
     * Looks up the partner on the same host the given media type came from, using its command
     * identifier.
     */
    public MediaType
    getCleaningPartner(MediaType mediaInfo) {
        return (getCleaningPartner(mediaInfo.getHostname_(), mediaInfo.getCommandIdentifier()));
    }


    /**
     * Builds the partner name by appending "_clean" and then lowercasing the whole string, e.g.
     * "HCART2" becomes "hcart2_clean", and asks the delegate for it on that host. Returns null for
     * a null or already-cleaning input, on PortalException, or when the delegate finds none.
     */
    private MediaType
    getCleaningPartner(String hostname, String mtype) {
        MediaType mediaType;

        if ((mtype == null) || (isCleaningTape(mtype))) {
            return null;
        }
        String clnType = mtype + "_clean";
        clnType = clnType.toLowerCase();
        mediaType = null;
        try {
            mediaType = hostAttrDelegate_.getMediaType(hostname, clnType);
        } catch (PortalException e) {
            debugPrint("getCleaningPartner(): Could not get media type - " + e.getMessage());
        }
        return (mediaType);
    }


    /**
     * Accepts any of an entry's three name forms, trimmed, and returns a new String holding that
     * entry's command identifier; the first match in index order wins and null means no entry
     * matched.
     */
    public static String
    getIdentifier(String mediaType) {
        String mtype = SharedUtil.nullToEmptyString(mediaType).trim();
        debugPrint("getIdentifier(mediaType=" + mtype + ") ...");

        for (int i = 0; i < mediaTypes_.length; i++) {
            if ((mediaTypes_[i] != null) &&
                (mediaTypes_[i].getFullDisplayName().equals(mtype) ||
                 mediaTypes_[i].getDisplayName().equals(mtype) ||
                 mediaTypes_[i].getCommandIdentifier().equals(mtype)
                 )) {
                return (new String(mediaTypes_[i].getCommandIdentifier()));
            }
        }
        debugPrint("getIdentifier(mediaType=" + mediaType + ") - unknown media type");
        return (null);
    }


    /**
     * Resolves the input to a command identifier, then drops a cleaning suffix by cutting six
     * characters, e.g. an identifier "dlt_clean" (9 characters) keeps its first 3, "dlt". Unknown
     * input gives an empty string and a non-cleaning identifier comes back unchanged.
     */
    public static String getBaseIdentifier(String mediaType) {
        String mtype = SharedUtil.nullToEmptyString(mediaType).trim();
        debugPrint("getBaseIdentifier(mediaType=" + mtype + ") ...");

        String mediaIdent = getIdentifier(mtype);
        if (mediaIdent == null) {
            return (new String(""));
        }
        if (isCleaningTape(mediaIdent) == false) {
            return (mediaIdent);
        } else {
            String base;
            try {
                // strip the "_clean" suffix
                base = mediaIdent.substring(0, mediaIdent.length() - 6);
            } catch (Exception e) {
                // A failed substring becomes an empty-string result here instead of propagating.
                base = null;
            }
            return (base == null) ? new String("") : base;
        }
    }


    /**
     * Maps a table index to a three-letter tag; cleaning ordinals get tags from CL0 to C10 that do
     * not follow ordinal order (12 gives CL0, 5 gives CL1), and any index not listed, including 3,
     * 7, 26, 27 and out-of-range values, gets "AAA".
     */
    public static String
    get3CharID(int ordinal) {
        // ordinal is the index into the media type table
        switch (ordinal) {
        case 0:
            return ("DEF");

        case 1:
            return ("OPR");

        case 2:
            return ("OPW");

        case 4:
            return ("8MM");

        case 5:
            return ("CL1");

        case 6:
            return ("HIC");

        case 8:
            return ("QIC");

        case 9:
            return ("4MM");

        case 10:
            return ("CL2");

        case 11:
            return ("DLT");

        case 12:
            return ("CL0");

        case 13:
            return ("CL4");

        case 14:
            return ("HC2");

        case 15:
            return ("CL5");

        case 16:
            return ("DL2");

        case 17:
            return ("CL3");

        case 18:
            return ("8M2");

        case 19:
            return ("CL6");

        case 20:
            return ("D20");

        case 21:
            return ("CL7");

        case 22:
            return ("DTF");

        case 23:
            return ("CL8");

        case 24:
            return ("HC3");

        case 25:
            return ("CL9");

        case 28:
            return ("8M3");

        case 29:
            return ("C10");

        default:
            return ("AAA");
        }
    }


    /**
     * Produces the same output as debugPrint, prefixed and printed at DEBUG_LEVEL_ERRORS, but is
     * called on an instance.
     */
    public void
    errorPrint(String msg) {
        Debug.println(DEBUG_LEVEL_ERRORS,
                      "vrts.nbu.admin.MediaTypeProvider-> " + msg,
                      true);
    }



    /**
     * True only when the portal finds the type on the given host and its display name ends in a
     * cleaning suffix; a blank host or a failed lookup gives false.
     */
    public static boolean isCleaningTapeRule(String mediaManagerHostName_, String mediaType_,
                                             IHostAttrPortal hostAttrPortal) {


        MediaType mtype = fetchMediaType(mediaManagerHostName_, mediaType_, hostAttrPortal);

        if (mtype != null && isCleaningTape(mtype))

            return true;

        return false;

    }


    /**
     * Returns null without calling the portal when the hostname is blank; a PortalException is
     * logged without a level and also yields null.
     */
    public static MediaType
    fetchMediaType(String mediaManagerHostname_,
                   String mediaType_,
                   IHostAttrPortal hostAttrPortal_) {
        MediaType mediaTypeObject_ = null;

        if (SharedUtil.isBlank(mediaManagerHostname_)) {
            Debug.println("Media manager hostname is not set.");
            return (null);
        } else if (mediaTypeObject_ == null) {
            try {
                mediaTypeObject_ = hostAttrPortal_.getMediaType(mediaManagerHostname_, mediaType_);
            } catch (PortalException e) {

                Debug.println("BarcodeRuleInfo: Could not set media type - " + e.getMessage());
            }
        }
        return (mediaTypeObject_);
    }


    /**
     * Static so the static lookups can log; each message gets a class-name prefix and prints at
     * DEBUG_LEVEL_ERRORS.
     */
    public static void
    debugPrint(String msg) {
        Debug.println(DEBUG_LEVEL_ERRORS,
                      "vrts.nbu.admin.MediaTypeProvider-> " + msg,
                      true);
    }

}
