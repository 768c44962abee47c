package vrts.shared.admin;

import java.util.Vector;

import javax.security.auth.Subject;

import vrts.nbu.admin.MMLocalizedConstants;
import vrts.nbu.admin.icache.DelegateControl;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.ServerDelegate;
import vrts.nbu.admin.icache.intf.IHostAttrPortal;
import vrts.nbu.admin.icache.mediadevices.dto.DensityType;
import vrts.nbu.admin.icache.mediadevices.dto.DriveType;
import vrts.nbu.admin.icache.mediadevices.dto.MediaType;
import vrts.nbu.admin.icache.mediadevices.dto.RobotType;
import vrts.shared.VMConstants;
import vrts.shared.utilities.Debug;

public class DriveTypeProvider implements MMLocalizedConstants, VMConstants {

    /**
     * Reference to create/update drive types on server
     */
    private IHostAttrPortal hostAttrDelegate_;

    /**
     * Debug level to use in printing errors
     */
    public static final int DEBUG_LEVEL_ERRORS = 3;

    /**
     * the drive types
     */
    private static DriveType[] driveTypes_;
    private DriveType driveType;

    static {
        driveTypes_ = null;
        try {
            // TODO : i18n the following 19 strings
            driveTypes_ = new DriveType[19];
            driveTypes_[0] = new DriveType(0, "qscsi", "1/4\" Cartridge (qscsi)");

            driveTypes_[1] = new DriveType(1, "8mm", "8mm Cartridge (8mm)");
            driveTypes_[2] = new DriveType(2, "hreel", "1/2\" reel to reel (hreel)");
            driveTypes_[3] = new DriveType(3, "hcart", "1/2\" Cartridge (hcart)");

            driveTypes_[4] = new DriveType(4, "8mm", "8mm Cartridge (8mm)");

            driveTypes_[5] = new DriveType(5, "pcd", "PCD - Partially Configured Drive");
            driveTypes_[6] = new DriveType(6, "odisk", "Optical Disk (odisk)");

            driveTypes_[7] = new DriveType(7, "8mm", "8mm Cartridge (8mm)");

            driveTypes_[8] = new DriveType(8, "4mm", "4mm Cartridge (4mm)");

            driveTypes_[9] = new DriveType(9, "dlt", "DLT Cartridge (dlt)");
            driveTypes_[10] = new DriveType(10, "hcart2", "1/2\" Cartridge 2 (hcart2)");
            driveTypes_[11] = new DriveType(11, "dlt2", "DLT Cartridge 2 (dlt2)");

            driveTypes_[12] = new DriveType(12, "8mm", "8mm Cartridge (8mm)");

            driveTypes_[13] = new DriveType(13, "8mm2", "8mm Cartridge 2 (8mm2)");
            driveTypes_[14] = new DriveType(14, "d2", "D2 Cartridge (d2)");
            driveTypes_[15] = new DriveType(15, "dtf", "DTF Cartridge (dtf)");
            driveTypes_[16] = new DriveType(16, "hcart3", "1/2\" Cartridge 3 (hcart3)");
            driveTypes_[17] = new DriveType(17, "dlt3", "DLT Cartridge 3 (dlt3)");
 
            driveTypes_[18] = new DriveType(18, "8mm3", "8mm Cartridge 3 (8mm3)");
        } catch (Exception e) {
            if(Debug.doDebug(DEBUG_LEVEL_ERRORS)) e.printStackTrace();
        }

    }

    /**
     * Construct the provider with an existing host attribute portal.
     */
    public DriveTypeProvider(IHostAttrPortal hostAttrPortal) {
        hostAttrDelegate_ = hostAttrPortal;
    }


    /**
     * Construct the DriveTypeInfo by making the appropriate delegate calls.
     * Use this constructor if you don't have the delegates ready
     * @param subject the client security subject 
     * @param serverName the server name
     * 
     * @see #DriveTypeProvider(IHostAttrPortal)
     */
    public DriveTypeProvider(Subject subject, String serverName) {
		ServerDelegate serverPortal = DelegateControl.getServerDelegate(subject, serverName);
        hostAttrDelegate_ = serverPortal.getHostAttrPortal();
    }

    /**
     * Does the drive have a character device
     * @return true if the type is an optical disk
     */
    public static boolean isOptical(String type) {
        if(type == null) return false;
        if(type.equalsIgnoreCase("odisk")) {
            return true;
        }
        return false;
    }

     /**
     * Get media types for this host type
     * @return the media types
     */
    private MediaType[] getValidMediaTypes(DriveType data) {
        MediaType[] mtypes = null;
        try {
            mtypes = hostAttrDelegate_.getValidMediaTypes(data.hostname_, false);
        } catch (PortalException e) {
            debugPrint("getValidMediaTypes(): Could not get media types - " + e.getMessage());
        }
        return mtypes;
    }

    /**
     * Get the default density type
     * @return the value
     */
    public DensityType getDefaultDensityType(DriveType data) {
        if (hostAttrDelegate_ == null) {
            return null;
        }

        if (data.defaultDensityType_ != null) {
            return data.defaultDensityType_;
        } else if (data.defaultDensityTypeOrdinal_ > -1) {
            debugPrint("getDefaultDensityType(): defaultDensityTypeOrdinal = "
                       + data.defaultDensityTypeOrdinal_);
            try {
                data.defaultDensityType_ =
                    hostAttrDelegate_.getDensityType(data.hostname_,
                                           data.defaultDensityTypeOrdinal_);
            } catch (PortalException e) {
                debugPrint("getDefaultDensityType(): "+
                      "Could not set density type"+ e.getMessage());

            }
            return data.defaultDensityType_;
        }

        MediaType[] mtypes = getValidMediaTypes(data);
        if (mtypes == null) {
            debugPrint("getDefaultDensityType(): " +
                                 "ERROR - unable to get media types.");
            data.defaultDensityType_ = null;
            return null;
        }
        int ntypes = mtypes.length;
        MediaType mtype = null;
        for (int i = 0; i < ntypes; i++) {
            if (mtypes[i] != null) {
                // we also need to be sure this media valid for this drive
                if (MediaTypeProvider.isValidDriveType(data, mtypes[i])) {
                    mtype = mtypes[i];   // default media type set here
                    break;
                } // only valid with the drive type
            } // exists
        } // end, for

        if (mtype == null) {
            debugPrint("getDefaultDensityType(): " +
                                 "ERROR - unable to get media type.");
            data.defaultDensityType_ = null;
            return null;
        }
        DensityType[] dtypes = null;
        try {
            dtypes = hostAttrDelegate_.getValidDensityTypes(data.hostname_);
        } catch (PortalException e) {
            debugPrint("getDefaultDensityType(): "+
                             "Unable to get densities." +e.getMessage());
        }

        if (dtypes == null) {
            debugPrint("getDefaultDensityType(): " +
                                 "ERROR - unable to get densities.");
            data.defaultDensityType_ = null;
            return null;
        }

        ntypes = dtypes.length;
        for (int i = 0; i < ntypes; i++) {
            if (dtypes[i] != null) {
                if (mtype.getOrdinal() ==
                    dtypes[i].getEquivalentMediaTypeInt()) {
                        data.defaultDensityType_ = dtypes[i];
                        // found it!
                        if(Debug.doDebug(DEBUG_LEVEL_ERRORS)) {
                            debugPrint("getDefaultDensityType(): "+
               "defaultDensityType = "+data.defaultDensityType_);
                        }
                        return data.defaultDensityType_;  // done
                }
            }
        }

        debugPrint("getDefaultDensityType(): " +
                             "ERROR - unable to get density.");
        data.defaultDensityType_ = null;
        return null;

    }

     /**
     * Get the default media type
     * @return the value
     */

    public MediaType getDefaultMediaType(DriveType data ) {
        if(hostAttrDelegate_ == null) return null;
        if( null != data.defaultMediaType_)
            return data.defaultMediaType_;

        if (data.defaultMediaTypeOrdinal_ > 0) {
            debugPrint("getDefaultMediaType(): defaultMediaTypeOrdinal = "
                               + data.defaultMediaTypeOrdinal_);
            try {
                data.defaultMediaType_ =
                    hostAttrDelegate_.getMediaType(data.hostname_,
                                         data.defaultMediaTypeOrdinal_);
            } catch (PortalException e) {
                debugPrint("getDefaultMediaType(): "+
                                  "Could not get media type " + e.getMessage());
            }
        }
        if(Debug.doDebug(DEBUG_LEVEL_ERRORS)) {
            debugPrint("getDefaultMediaType(): defaultMediaType = "+data.defaultMediaType_);
        }
        return data.defaultMediaType_;
    }


    /**
     * Get valid Robot Types for this drive type
     * @return the robot types, or null if there are none
     */
    public RobotType[] getValidRobotTypes(DriveType data) {
        if(hostAttrDelegate_ == null) {
			return null;
		}
        RobotType[] rtypes = null;
        try {
            rtypes = hostAttrDelegate_.getValidRobotTypes(data.hostname_);
			if(rtypes == null) {
				return null;
			}
        } catch(PortalException e) {
            // catch and return
            errorPrint("getValidRobotTypes() - WARNING - cache is empty.  this method returning null.");
			return null;
        }

        // keep only the robot types valid for this drive type
        Vector validRtypes = new Vector(rtypes.length);
        for (int i = 0; i < rtypes.length; i++) {
            if (rtypes[i] != null) {   // we also need to be sure this robot is valid for this drive
                if (RobotTypeProvider.isValidDriveType(data, rtypes[i])) {
                    validRtypes.addElement(rtypes[i]);
                }  // only valid with this drive type
            } // must be valid!
        } // end, for
        if(validRtypes.size() <  1) {
            errorPrint("POSSIBLE ERROR: getValidRobotTypes() found none.   Returning null array.");
            return null;
        }
        RobotType[] temp = new RobotType[validRtypes.size()];
        validRtypes.copyInto(temp);
        return temp;
    }



    /* have this so we can get it w/o creating a DriveType object. */
    public static String getDisplayName(int index) {
       /**
        * NOTE: The following method will throw
        * an exception if the array has not been initialized
        * or the index is out of range.
        */
        
         return driveTypes_[index].getDisplayName();
    }

    public static DriveType getDriveType(int index) {
        if(index >= 0 && index < driveTypes_.length) {
         return driveTypes_[index];
        } else return null;
    }


    public static boolean hasVHDriveName(int hosttype, DriveType data) {
      boolean retval = false;

      if(data.identifier_.equals("odisk") && needsVHDevice(hosttype)) {
        retval = true;
      }

      return retval;
    }
	public static boolean hasVHDriveName(int hostType, String driveTypeIdentifier) {
        boolean retval = false;
        if(driveTypeIdentifier.equalsIgnoreCase("odisk") && needsVHDevice(hostType)) {
          retval = true;
        }
        return retval;
    }
    public static String getDriveNameDisplayName(int hosttype, DriveType data) {
          if (hosttype == 11) {
            return LB_Device_name_ex;
          }
          if(data.identifier_.equals("odisk")) {
           return LB_Character_device; // w/o colon
          }
          return "Rewind device"; // w/o colon
    }
    public static String getDriveNameLabel(int hosttype, DriveType data) {
          if (hosttype == 11) {
             return LB_Device_name_ex;
          }
          if(data.identifier_.equals("odisk")) {
           return LBc_Character_device; // colon with %mnemonic%
          }
          
          return "Rewind device";
    }
    public static String getAltDriveNameDisplayName(int hosttype, DriveType data) {
      if(data.identifier_.equals("odisk")) {
           return "Block device"; // w/o colon
       }
      return LB_No_rewind_device; // w/o colon
    }
    
    public String getAltDriveNameLabel(int hosttype, DriveType data) {
    	 if(data.identifier_.equals("odisk")) {
    	      return "Block device:";
    	     }
    	 return LBc_No_rewind_device; // colon with %mnemonic%
  	}
    
    public static boolean needsVHDevice(int hosttype) {
      boolean retval = false;
      switch(hosttype) {
        case 1:
        case 2:
        case 6:
        case 8:
          retval = true;
          break;
      }
      return retval;
    }

    // returns copies of the built-in drive types
    public static DriveType[] getFailSafeDefaultInfo() {
      DriveType[] types = new DriveType[driveTypes_.length];
      for(int i=0; i<driveTypes_.length; i++) {
        types[i] = (DriveType) driveTypes_[i].clone();
      }
      return types;
    }

    public void errorPrint(String msg) {
        Debug.println(DEBUG_LEVEL_ERRORS, "vrts.nbu.admin.DriveType-> "+msg, true);
    }
    public void debugPrint(String msg) {
        Debug.println(DEBUG_LEVEL_ERRORS, "vrts.nbu.admin.DriveType-> "+msg, true);
    }
	public static final String INITIAL_DRIVE_VMOPRCMD_TOKEN = "DRIVETYPE";
}
