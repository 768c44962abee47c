/*
 * Keeps a fixed table of nineteen robot types, indexed by ordinal and built once when the class
 * loads, and offers static lookups into it by ordinal or by case-insensitive identifier. When
 * nothing matches, these lookups log an error and return "" or 0. Other static predicates classify
 * a robot identifier by testing it against fixed lists of names. Instance methods use the
 * HostAttrPortal given to the constructor to fetch media, density and drive types for the
 * RobotType's hostname_, then keep only those that the RobotType's bit masks allow. When nothing
 * is found, or the portal fails, these methods return null rather than an empty array.
 */
package vrts.shared.admin;

import java.util.Vector;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.common.HostAttrPortal;
import vrts.nbu.admin.icache.mediadevices.dto.DensityType;
import vrts.nbu.admin.icache.mediadevices.dto.DriveType;
import vrts.nbu.admin.icache.mediadevices.dto.MediaType;
import vrts.nbu.admin.icache.mediadevices.dto.RobotType;
import vrts.shared.VMConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
 * RobotTypeProvider represents the various types of robots available
 * in NetBackup.
 * Note: This is immutable data.
 *
 * @see RobotType
 */
public class RobotTypeProvider implements VMConstants {

	/**
	 * Cache for data.
	 */
    private HostAttrPortal hostAttrPortal_;
    public static final String INITIAL_VMOPRCMD_TOKEN = "ROBOTIC";
	/**
	 * The integer value used for debugPrint() statements in this class.
	 */
	public final static int DEBUG_LEVEL_ERRORS = 3;
	/**
	 * Shared static table in which slot i must hold the type whose ordinal is i, because the
	 * int-based lookups read robotTypes_[ordinal] directly. A new type therefore needs a larger
	 * array and an entry at the index equal to its ordinal.
	 */
	private static RobotType[] robotTypes_;

	static {
		robotTypes_ = null;
		// Everything sits in one try, so if one RobotType constructor throws, that slot and all
		// later slots stay null. The ordinal lookups test for a null slot; the identifier scans
		// hit the null, throw, and end in their catch blocks.
		try {
            // The length must match the number of entries assigned below (indexes 0 to 18). Any
            // slot left unassigned stays null.
            robotTypes_ = new RobotType[19];
            
            // The first constructor argument always equals the array index, which keeps
            // getOrdinal() in step with the positional lookups.
            robotTypes_[0] = new RobotType(0, "NONE", 
                    "NONE - Not Robotic", "none");
            robotTypes_[1] = new RobotType(1, "ACS", 
                    "ACS - Automated Cartridge System", "acs");
            robotTypes_[2] = new RobotType(2, "TS8", 
                    "TS8 - Tape Stacker 8MM", "ts8");
            robotTypes_[3] = new RobotType(3, "TC8", 
                    "TC8 - Tape Carousel 8MM", "tc8");
            robotTypes_[4] = new RobotType(4, "PCR", 
                    "PCR - Partially Configured Library", "pcr");
            robotTypes_[5] = new RobotType(5, "ODL", 
                    "ODL - Optical Disk Library", "odl");
            robotTypes_[6] = new RobotType(6, "TL8", 
                    "TL8 - Tape Library 8MM", "tl8");
            robotTypes_[7] = new RobotType(7, "TL4", 
                    "TL4 - Tape Library 4MM", "tl4");
            robotTypes_[8] = new RobotType(8, "TLD", 
                    "TLD - Tape Library DLT", "tld");
            robotTypes_[9] = new RobotType(9, "TC4", 
                    "TC4 - Tape Carousel 4MM", "tc4");
            robotTypes_[10] = new RobotType(10, "TSD", 
                    "TSD - Tape Stacker DLT", "tsd");
            robotTypes_[11] = new RobotType(11, "TSH", 
                    "TSH - Tape Stacker Half-inch", "tsh");
            robotTypes_[12] = new RobotType(12, "TLH", 
                    "TLH - Tape Library Half-inch", "tlh");
            robotTypes_[13] = new RobotType(13, "TLM", 
                    "TLM - Tape Library Multimedia", "tlm");
            robotTypes_[14] = new RobotType(14, "TL2", 
                    "TL2 - Tape Library D2", "tl2");
            robotTypes_[15] = new RobotType(15, "SL1", 
                    "SL1 - Site Library 1", "sl1");
            robotTypes_[16] = new RobotType(16, "SL2", 
                    "SL2 - Site Library 2", "sl2");
            robotTypes_[17] = new RobotType(17, "LMF", 
                    "LMF - Library Management Facility", "lmf");
            robotTypes_[18] = new RobotType(18, "RSM", 
                    "RSM - Removable Storage Manager", "rsm");
            
		}
		catch (Exception e) {
			// Failures are printed only when debug level 3 is enabled; otherwise the class loads
			// silently with a partly filled table.
			if (Debug.doDebug(DEBUG_LEVEL_ERRORS))
				e.printStackTrace();
		}
	}
	
    /**
     * Creates an RobotTypeProvider using data from the HostAttrPortal
     */
    public RobotTypeProvider(HostAttrPortal hostAttrPortal) {
        // The portal is used only by the instance methods. All static lookups work without
        // creating a RobotTypeProvider.
        hostAttrPortal_ = hostAttrPortal;
    }
	
	/**
	 * Returns the display name of the RobotType at the specified ordinal.
	 * @return name for the specified ordinal, or "" if there is none
	 * @param ordinal index of the RobotType
	 */
	public static String getDisplayName(int ordinal) {	
		// An out-of-range ordinal, such as -1 or 19, raises ArrayIndexOutOfBoundsException, which
		// the catch turns into "". For example, ordinal 8 returns the display name stored for the
		// TLD entry.
		try {
            // A null slot can occur only if the static initializer failed partway through.
            if (robotTypes_[ordinal] == null) {
                debugPrint("getDisplayName(): ERROR - no RobotType at that " +
                            "ordinal index: " + ordinal);
                return "";
                
            } else  {
                return robotTypes_[ordinal].getDisplayName();
            }

		} catch (ArrayIndexOutOfBoundsException e) {
	    	debugPrint("getDisplayName(): ERROR - Invalid ordinal: " + 
                        ordinal);
	    	return "";
		}
	}
	
	/**
	 * Returns the "display name" of a RobotType object.   
     * Display name is currently simply whatever is the short name of the robot,
     * eg. ACS, TL8, etc.   
	 * @param robotIdent the identifier of a robot type.  
     *        ie. ACS, TL8, tl8, ?, etc.  Not case-sensitive.
	 */
	public static String getDisplayName(String robotIdent) {
        try {

    		// A null or blank identifier skips the scan and goes straight to the error message and
    		// "". Otherwise the first entry whose identifier matches, ignoring case, wins; for
    		// example, "tl8" and "TL8" both match slot 6.
    		if (!SharedUtil.isBlank(robotIdent)) {
    			for (int i=0; i<robotTypes_.length; i++) {
    				if (robotTypes_[i].getIdentifier().
                            equalsIgnoreCase(robotIdent)) {
                        
    					return robotTypes_[i].getDisplayName();
                    }
                }
            }

        } catch (Exception e) {
            // An exception here, such as a null slot left by a failed initializer, is only
            // printed. Control then falls through to the not-found path below.
            e.printStackTrace(Debug.out);
        }
        
        // Reached both when no identifier matches and after any exception in the scan.
        errorPrint("getDisplayName(): ERROR - robot type not found for <" + 
                    robotIdent + ">");
        return "";
	}

	/**
	 * Gets the ordinal value for a robotIdent
	 * @param robotIdent the identifier of a robot type.   
     *        ie. ACS, TL8, tl8, ?, etc.  Not case-sensitive.
	 * @return the ordinal value of the RobotType, or 0 if not found
	 */
	public static int getOrdinal(String robotIdent) {
        try {

    		// Uses the same blank check and case-insensitive linear scan as
    		// getDisplayName(String), but returns the entry's own ordinal.
    		if (!SharedUtil.isBlank(robotIdent)) {
    			for (int i=0; i<robotTypes_.length; i++) {
    				
    				if (robotTypes_[i].getIdentifier().
                            equalsIgnoreCase(robotIdent)) {
    					
                        return robotTypes_[i].getOrdinal();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace(Debug.out);
        }
        
        errorPrint("getOrdinal(): ERROR - robot type not found for <" + 
                    robotIdent + ">");
        // 0 is also the ordinal of the NONE entry, so a caller cannot tell an unknown identifier
        // from NONE by the return value alone.
        return 0;
	}

	/**
	 * Returns the "full display name" of a robotIdent.   
     * Full display name is the short name of the robot, followed by
     * its description, eg. "NONE - Not Robotic", 
     * "TLM - Tape Library Multimedia", etc.   
	 * @param robotIdent the identifier of a robot type.  
     *        ie. ACS, TL8, tl8, ?, etc.  Not case-sensitive.
     * @return fullDisplayName for the specified robotType
	 */
	public static String getFullDisplayName(String robotIdent) {
        try {

    		// Uses the same blank check and scan as the other identifier lookups, but returns the
    		// longer "NAME - description" text.
    		if (!SharedUtil.isBlank(robotIdent)) {
    			for (int i=0; i<robotTypes_.length; i++) {
    				
                    if (robotTypes_[i].getIdentifier().
                            equalsIgnoreCase(robotIdent)) {
                    
    					return robotTypes_[i].getFullDisplayName();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace(Debug.out);
        }
        
        errorPrint("getFullDisplayName(): ERROR - robot type not found for <" + 
                    robotIdent + ">");
                    
        return "";
	}

    /**
	 * Returns the "full display name" of the RobotType at the specified
     * ordinal.   
     * Full display name is the short name of the robot, followed by
     * its description, eg. "NONE - Not Robotic", 
     * "TLM - Tape Library Multimedia", etc.   
     * @return fullDisplayName for the specified robot type
     * @param ordinal index of the RobotType
	 */
	public static String getFullDisplayName(int ordinal) {
		// Uses the same bounds and null handling as getDisplayName(int): an invalid or empty
		// ordinal yields "".
		try {
            if (robotTypes_[ordinal] == null) {
                debugPrint("getFullDisplayName(): ERROR - no RobotType at " +
                            "that ordinal index: " + ordinal);
                return "";
                
            } else {
                return robotTypes_[ordinal].getFullDisplayName();
            }

		} catch (ArrayIndexOutOfBoundsException e) {
	    	debugPrint("getFullDisplayName(): ERROR - Invalid ordinal: " + 
                        ordinal);
	    	return "";
		}
	}

    /** 
     * Returns whether or not the specified robot type uses slot numbers
     * in drive and media data, etc.       
     * @param robotType since this is a static method, must pass in an
        Identifier, eg. "TL8", "?", etc.               
     */
    public static boolean hasSlotNumbers(String robotType) {
        // A null argument returns false before any string work.
        if (robotType == null)
            return false;

        // Lowercasing makes the test case-insensitive. For example, "TL8" becomes "tl8", matches
        // none of the listed names and returns true, while "ACS" becomes "acs" and returns false.
        String rt = robotType.toLowerCase();
        
        // An argument that is blank after trimming also counts as having no slot numbers.
        if (rt.trim().equals("") ||
            rt.equals("none") ||
            rt.equals("tlh") ||
            rt.equals("lmf") ||
            rt.equals("tlm") ||
            rt.equals("acs")) {
                
            return false;
          } else {
            return true;
          }
    }

    /** 
     * Returns if media type information returned for the specified robot 
     * type enables the program to distinguish between cleaning and data media.
     */
    public static boolean canDistinguishCleaningVsDataMedia(String robotType) {
        // Unlike most checks in this class, the match here is exact and case-sensitive: "acs"
        // returns true, but "ACS" returns false.
        if (robotType == null)
            return false;
            
        if (robotType.equals("acs") ||
            robotType.equals("lmf") ||
            robotType.equals("odl") ||
            robotType.equals("rsm") ||
            robotType.equals("tlh")) {
                
            return true;
        } else {
            return false;
        }
    }

    /**
     * returns if robot has a barcode reader. 
     * @return true if the robot has barcode reader.
     */
    public static boolean hasBarcodeReader(String robotType) {
        if (robotType == null)
            return false;

        // Reassigns the parameter to its lowercase form, so the exact equals() calls below still
        // match any letter case.
        robotType = robotType.toLowerCase();
        
        if (robotType.equals("ts8") || 
            robotType.equals("tc8") ||
            robotType.equals("tl2") || 
            robotType.equals("tl8") ||
            robotType.equals("tld") ||
            robotType.equals("sl1") ||
            robotType.equals("tc4") ||
            robotType.equals("sl2")) {

            return true;
        } else {
            return false;
        }
    }
    
    /** 
     * Returns wether or not the specified robot type is a robot that can
     * only be controlled through a LAN.                  
     * @param robotType minimum is the Identifier, eg. "TL8", "?", etc.
     */
    public static boolean isLANRobot(String robotType) {
        // The match ignores case; only the acs and tlm identifiers return true.
        if (robotType.equalsIgnoreCase("acs") ||
            robotType.equalsIgnoreCase("tlm"))
            
            return true;
          else 
            return false;
    }

    /**
     * determines if this robot type is one of the API robot types
     * @param robotType robot type, eg, ACS, TLD, etc
     */
    public static boolean isAPIRobot(String robotType) {
        if (robotType == null)
            return false;
            
        // The match ignores case; acs, tlm, rsm, lmf and tlh are the API robot types.
        if (robotType.equalsIgnoreCase("acs") ||
            robotType.equalsIgnoreCase("tlm") ||
            robotType.equalsIgnoreCase("rsm") ||
            robotType.equalsIgnoreCase("lmf") ||
            robotType.equalsIgnoreCase("tlh")) {
            
            return true;
        } else {
            return false;
        }
    }

	/**
     * Returns the default media for a robotType.   
     * @param data already retrieved information about this robot type
     */   
    public MediaType getDefaultMediaType(RobotType data) {
        // -1 in defaultMediaType_ means there is no default, so null is returned without calling
        // the portal.
        if (data.defaultMediaType_ == -1)
            return null;
        
        MediaType mediaType = null;
        try { 
            mediaType = hostAttrPortal_.getMediaType(data.hostname_,
                                                data.defaultMediaType_);
        } catch (PortalException e) {
            // A PortalException is only logged, so null can mean either that there is no default
            // or that the lookup failed.
            debugPrint("getDefaultMediaType(): " +
            "Could not get media type - " + e.getMessage());
            
        } 
        return mediaType;
    }

	/**
     * Returns the default density for the robotType.  
     * @param data already retrieved information about this robot type
     */    
    public DensityType getDefaultDensityType(RobotType data) {
        // -1 in defaultDensityType_ means there is no default; as with media, a portal failure
        // also ends in null.
        if (data.defaultDensityType_ == -1)
            return null;
            
        DensityType dType = null;
        try { 
            dType = hostAttrPortal_.getDensityType(data.hostname_,  
                    data.defaultDensityType_);
        } catch (PortalException e) {
            debugPrint("getDefaultDensityType(): " +
                "Could not get density type " + e.getMessage());
        } 
        return dType;
    }

    /**
     * Returns all MediaTypes that are valid for the RobotType.   
     * @param data is the robot type information; not null.
     * @param mtypes is the list of media types; cannot be null.
     */
	public static MediaType[] getValidMediaTypes(MediaType[] mtypes, 
                                                 RobotType data) {
        MediaType[] temp = null;
        // The survivors keep their order in mtypes. A null mtypes throws NullPointerException at
        // the loop, so callers must pass an array.
        Vector validMtypes = new Vector(25);
        for (int i=0; i<mtypes.length; i++) {
            if (isValidMediaType(mtypes[i], data))
                validMtypes.addElement(mtypes[i]);
        }
        
        // Returns null, not an empty array, when no type passes. Callers must check for null
        // before reading the length.
        if (validMtypes.size() < 1) {		
            errorPrint("POSSIBLE ERROR: getValidMediaTypes() found none.   " +
                        "Returning null array.");
            return null;
        
        } else {
            temp = new MediaType[validMtypes.size()];
            validMtypes.copyInto(temp);
            return temp;
        }
    }

	/**
     * Returns MediaTypes that are valid for the RobotType.   
     * @param data already retrieved information about this robot type
     */
	public MediaType[] getValidMediaTypes(RobotType data) {
        // Calls the two-argument form with include_default_entry set to false.
        return getValidMediaTypes(false, data);
    }
	
	/**
     * Returns MediaTypes that are valid for the RobotType.   
     * @param include_default_entry - see HostAttrPortal.getValidMediaTypes()
     *        for documentation about this flag.
     * @param data already retrieved information about this robot type
     */
	public MediaType[] getValidMediaTypes(boolean include_default_entry, 
                                          RobotType data) {
        MediaType[] mtypes = null;
        try {    
            // Fetches the host's full list for data.hostname_. A PortalException is logged and
            // returns null before any filtering takes place.
            mtypes = hostAttrPortal_.
                    getValidMediaTypes(data.hostname_, 
                                       include_default_entry);
        } catch (PortalException pe) {
            errorPrint("getValidMediaTypes() - Could not get media types - " + 
                        pe.getMessage());
            return null;
        }
        
        Vector validMtypes = new Vector(25);
        // Applies the same bit-mask filter as the static overload, against validMediaTypes_.
        for (int i=0; i<mtypes.length; i++) {
            if (isValidMediaType(mtypes[i], data))
                validMtypes.addElement(mtypes[i]);
        }
        
        // An empty result is also reported as null, so null here can mean a portal failure or
        // simply no matches.
        if (validMtypes.size() < 1) {		
            errorPrint("POSSIBLE ERROR: getValidMediaTypes() found none.   " +
                       "Returning null array.");
            return null;
            
        } else {
            MediaType[] temp = new MediaType[validMtypes.size()];
            validMtypes.copyInto(temp);
            return temp;
        }
    }
	
	/**
     * Returns DensityTypes that are valid for the robot type.   
     * @return null if there are none.
     * @param data already retrieved information about this robot type
     */
	public DensityType[] getValidDensityTypes(RobotType data) {
        DensityType[] dtypes = null;
        try {
            dtypes = hostAttrPortal_.
                getValidDensityTypes(data.hostname_);
                
            // A null list from the portal is returned as is, without logging.
            if (dtypes == null) {
                return null;
            }
        } catch (PortalException pe) {
            errorPrint("getValidDensityTypes() - " +
                       "WARNING - cache is empty.  " +
                       "this method returning null.");
            return null;
        }
        
        // Sized to the full list, since at most every entry can pass the filter.
        Vector validDtypes = new Vector(dtypes.length);		
        for (int i=0; i<dtypes.length; i++) {
            // Delegates each test to isValidDensityType(), which in turn asks DensityTypeProvider.
            if (isValidDensityType(dtypes[i], data))
                validDtypes.addElement(dtypes[i]);
        }
        
        // As with media types, no surviving entry yields null rather than an empty array.
        if (validDtypes.size() < 1) {		
            errorPrint("POSSIBLE ERROR: getValidDensityTypes() found none.   " +
                        "Returning null array.");
            return null;
            
        } else {
            DensityType[] temp = new DensityType[validDtypes.size()];
            validDtypes.copyInto(temp);
            return temp;
        }
    }
    /**
     * Determine if a DriveType is valid in this RobotType.
     * Assumes data is already filled. 
     * @param data already retrieved information about this robot type
     */
    public static boolean isValidDriveType(DriveType driveType, RobotType data) {
        if (driveType == null)
            return false;
            
        // Bit n of validDriveTypes_ marks drive ordinal n as allowed. For example, a mask of 10
        // (binary 1010) with ordinal 3 gives 10 >> 3 = 1, so the type is valid; with ordinal 2 it
        // gives 2, whose low bit is 0, so the type is invalid.
        return ((data.validDriveTypes_ >> driveType.getOrdinal()) & 1) == 1;
    }
    
    /**
     * Is the DensityType valid in this RobotType.
     * Assumes data is already filled. 
     * @param rType already retrieved information about this robot type
     */
    public boolean isValidDensityType(DensityType densityType, 
                                      RobotType rType) {
        if (densityType == null)
            return false;
            
        // Only the null check is done here; DensityTypeProvider decides validity from the
        // RobotType and DensityType.
        return DensityTypeProvider.isValidRobotType(rType, densityType);
    }

	/**
	 * Is the MediaType valid in this RobotType?
	 * Assumes data is already filled. 
     * @param data already retrieved information about this robot type
	 */
	public static boolean isValidMediaType(MediaType mediaType, RobotType data) {
        if (mediaType == null)
            return false;
            
		// Uses the same scheme as drive types: bit n of validMediaTypes_ allows media ordinal n. A
		// mask of 5 (binary 101) allows ordinals 0 and 2.
		return ((data.validMediaTypes_ >> mediaType.getOrdinal()) & 1) == 1;
    }
	
	/**
	 * Is the MediaType valid in this RobotType?
	 * Assumes data is already filled. 
	 */
	public static boolean isValidMediaType(int mediaTypeOrdinal, 
                                           RobotType data) {
		// Takes a raw ordinal, so there is no null check; it gives the same result as the
		// MediaType overload for that type's ordinal.
		return ((data.validMediaTypes_ >> mediaTypeOrdinal) & 1) == 1;
    }
    
    /**
     * is this vendor media type valid?   
     * @param index corresponds to the index of the vendor field.
     * @param data already retrieved information about this robot type
     */
    public static boolean isValidVendorMediaType(int index, RobotType data) {
        // The 1L constants make the shift result and the comparison use long arithmetic. Bit index
        // n of validVendorMedia_ corresponds to vendor field n.
        return ((data.validVendorMedia_ >> index) & 1L) == 1L;
    }
    
    /** is drive sharing type valid?  
     * @param data already retrieved information about this robot type
     */
    public static boolean isValidDriveSharingType(RobotType data) {
        // Only the lowest bit of flags_ is tested; all other bits are ignored.
        return ((data.flags_ & 1) == 1);                    
     }
	
    /**
     * Returns DriveTypes that are valid for the RobotType.   
     * @param data already retrieved information about this robot type
     */	
	public DriveType[] getValidDriveTypes(RobotType data) {
        DriveType[] dtypes = null;
        try {
            // Follows the density path: a portal failure or a null list returns null before
            // filtering.
            dtypes = hostAttrPortal_.getValidDriveTypes(data.hostname_);
            if (dtypes == null) {
                return null;
            }
        } catch (PortalException pe) {
            errorPrint("getValidDriveTypes() - " +
                       "WARNING - cache is empty.  " +
                       "this method returning null.");
            return null;
        }
        
        Vector validDtypes = new Vector(dtypes.length);		
        for (int i=0; i<dtypes.length; i++) {
            // Keeps each DriveType whose ordinal bit is set in data.validDriveTypes_.
            if (isValidDriveType(dtypes[i], data))
                validDtypes.addElement(dtypes[i]);
        }
        
        // Returns null when nothing passes, as the other filter methods do.
        if (validDtypes.size() < 1) {		
            errorPrint("POSSIBLE ERROR: getValidDriveTypes() found none.   " +
                        "Returning null array.");
            return null;
            
        } else {
            DriveType[] temp = new DriveType[validDtypes.size()];
            validDtypes.copyInto(temp);
            return temp;
        }
    }
	
	/**
	 * Returns the command identifier of the RobotType at the specified
	 * ordinal, or "" if there is none.
	 * @return the command identifier used when communicating with vm.
	 */
	public static String getCommandIdentifier(int drivOrdinal) {
		try {
            // Uses the same ordinal pattern as getDisplayName(int), but returns the identifier
            // stored for command use; invalid or empty slots yield "".
            if (robotTypes_[drivOrdinal] == null) {
                debugPrint("getCommandIdentifier(int): ERROR - no RobotType "+
                            "at that ordinal index: " + drivOrdinal);
                return "";
                
            } else {
                return robotTypes_[drivOrdinal].getCommandIdentifier();
            }
		} catch (ArrayIndexOutOfBoundsException e) {
	    	debugPrint("getCommandIdentifier(int): ERROR - Invalid ordinal: " + 
                        drivOrdinal);
	    	return "";
		}
	}
    
	/**
	 * Return the "built in" values for RobotTypes in a fail safe 
     * (use in absence of contact with master server).   This means we get
     * the list of possibilities from our static array, as copies.
	 */
	public static RobotType[] getFailSafeDefaultInfo() {
        // Builds a new array of the same length. Each element comes from that entry's clone(), so
        // callers get their own array rather than robotTypes_ itself.
        RobotType[] types = new RobotType[robotTypes_.length];
		
        for (int i=0; i<robotTypes_.length; i++) {
			// A null slot left by a failed initializer would throw NullPointerException here,
			// since there is no catch.
			types[i] = (RobotType)robotTypes_[i].clone();
        }		
		
		return types;
    }
	
	/**
	 * Writes through Debug.println at level 3 with a fixed class prefix; debugPrint() below does
	 * exactly the same.
	 */
	public static void errorPrint(String s) {
		Debug.println(DEBUG_LEVEL_ERRORS, 
                      "vrts.nbu.admin.RobotType-> " + s , true);
	}

	/**
	 * Identical to errorPrint(): same level, same prefix, same call.
	 */
	public static void debugPrint(String s) {
		Debug.println(DEBUG_LEVEL_ERRORS, 
                      "vrts.nbu.admin.RobotType-> " + s , true);
	}

}
