/*
 * Holds one SCSI device's inquiry string, world-wide name, serial number, SCSI version, and port,
 * bus, target and LUN address, plus a flag for multihosted-drive information. It implements
 * PropertySheetObject so a property sheet can show five of these values, addressed by the
 * PROPERTY_* indexes. Address values of -1 mean unknown and are shown as blank. The fields are
 * public and can change after construction; init() resets them all to their empty and unknown
 * values.
 */
package vrts.shared.admin;

import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

import vrts.nbu.admin.MMLocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.PropertySheetObject;

/** 
 * Representation of information about a SCSI device.  
 */
public class SCSIInfo implements MMLocalizedConstants, PropertySheetObject { 

    // Canonical device information returned from SCSI   
    public String inquiryString;
    public String wwname;
    public String serialNumber;
    public String scsiVersion;
    
	// SCSI address of the device; -1 when not known.
    public int port;
    public int bus;
    public int target;
    public int lun;

	/**
	 * Set only through the nine-argument constructor or cleared by init(); read back through
	 * isMultihostedDriveInfo().
	 */
	private boolean is_mhdrive = false;
    
    /** 
     * Debugging level.
     */   
	public static final int DEBUG_LEVEL_ERRORS = 3;
   
    // Properties of information for this object
    public static final int PROPERTY_INQUIRY_STRING = 0;
    /**
     * The property indexes run 0 to 4 with no gaps. A new property needs the next index, a larger
     * NUM_PROPERTIES, and new cases in both switch statements.
     */
    public static final int PROPERTY_PORT = 1;
    public static final int PROPERTY_BUS = 2;
    public static final int PROPERTY_TARGET = 3;
    public static final int PROPERTY_LUN = 4;
	/**
	 * Returned by getNumberProperties(), so the property sheet asks only for indexes 0 to 4.
	 */
	public static final int NUM_PROPERTIES = 5;

    /**
     * Stores the arguments as given, with no check. Passing -1 for an address part marks it
     * unknown for display.
     */
    public SCSIInfo(String inquiryString, 
							String serialNumber, 
							String wwname,
							String scsiVersion,
							int port, 
							int bus, 
							int target, 
							int lun) {
        
		this.inquiryString = inquiryString;
        this.serialNumber = serialNumber;
        this.wwname = wwname;
        this.scsiVersion = scsiVersion;
        this.port = port;
        this.bus = bus;
        this.target = target;
        this.lun = lun;
		// Explicitly clears the multihosted flag, so only the longer constructor sets it to true.
		is_mhdrive = false;
    }

	public SCSIInfo(String inquiryString, 
							String serialNumber, 
							String wwname,
							String scsiVersion,
							int port, 
							int bus, 
							int target, 
							int lun,
							boolean is_mhdrive) {
		// Delegates all shared fields first, then overwrites the flag that the shorter constructor
		// cleared.
		this(inquiryString, serialNumber, wwname, scsiVersion, port, bus, target, lun);
		this.is_mhdrive = is_mhdrive;
	}

	/**
	 * Resets strings to "" and addresses to -1 rather than null, so getPropertyValue() shows
	 * blanks. No constructor shown here calls it.
	 */
	protected void init() {
		inquiryString = "";
		scsiVersion = "";
		serialNumber = "";
		wwname = "";
		port = -1;
		bus = -1;
		target = -1;
		lun = -1;
		is_mhdrive = false;
	}

	public boolean isMultihostedDriveInfo() { return is_mhdrive; }

    /////////////////////////////////////////////////////////////
    ////////////// beg - PropertySheetObject implementation /////////////
    /////////////////////////////////////////////////////////////

    // implementations for PropertySheetObject	
	public int getNumberProperties() {
	    return NUM_PROPERTIES;
    }
	
	public String getPropertySheetTabName() {return ST_SCSI;}
	
	public String getPropertyLabel(int propertyNum) {
        switch (propertyNum) {
	        case PROPERTY_INQUIRY_STRING:
				return LBc_Inquiry_string;
			case PROPERTY_PORT:
				return LBc_Port_number;
			case PROPERTY_BUS:
				return LBc_Bus_number;
			case PROPERTY_TARGET:
				return LBc_Target_number;
			case PROPERTY_LUN:
				return LBc_LUN_number;
			default: {
				errorPrint("getPropertyLabel(" + propertyNum + 
							"): WARNING - not handled");
				return " ";
			}			
		}
    } 

	/**
	 * Address values of -1 become "", and other values become their decimal text; for example, a
	 * lun of 3 gives "3". The inquiry string is returned as is and may be null.
	 */
	public Object getPropertyValue(int propertyNum) {
        switch (propertyNum) {
	        case PROPERTY_INQUIRY_STRING:
				return this.inquiryString;
			case PROPERTY_PORT:
				// If value is not known then use a blank value.
				return (port == -1 ? "" : Integer.toString(port));
			case PROPERTY_BUS:
				return (bus == -1 ? "" : Integer.toString(bus));
			case PROPERTY_TARGET:
				return (target == -1 ? "" : Integer.toString(target));
			case PROPERTY_LUN:
				return (lun == -1 ? "" : Integer.toString(lun));
			// An unhandled index is logged and returns two spaces, a different placeholder from
			// the single space used by getPropertyLabel().
			default: {
				errorPrint("getPropertyValue(" + propertyNum + 
							"): WARNING - not handled");
				return "  ";
			}			
		}
    } 
    
    /**
     * Supplies no descriptor or editor for any index.
     */
    public PropertyDescriptor getPropertyDescriptor(int propertyNum) {
        return null;
    }
    
    public PropertyEditor getPropertyEditor(int propertyNum) {
        return null;
    }
    
    public String getDisplayName() {return ST_SCSI;}   

    public boolean isLabelAbove(int propertyNum) {return false;}

    ///////////////////////////////////////////////////////////
    ////////////// end - PropertySheetObject implementation /////////////
    ///////////////////////////////////////////////////////////
    
    
    /////////////////////////////////////////////////////////////
    ///////////////////// beg - public methods /////////////////////
    /////////////////////////////////////////////////////////////
	public String toString() {
		// Prints the raw address as "{port, bus, target, lun}", so unknown parts appear as -1; for
		// example, "{-1, 0, 5, 0}".
		StringBuffer buffer = new StringBuffer(20);
		buffer.append("{");
		buffer.append(port);
		buffer.append(", ");
		buffer.append(bus);
		buffer.append(", ");
		buffer.append(target);
		buffer.append(", ");
		buffer.append(lun);
		buffer.append("}");
		return buffer.toString();
	}
	/////////////////////////////////////////////////////////////
    ///////////////////// end - public methods /////////////////////
    /////////////////////////////////////////////////////////////


    
	/////////////////////////////////////////////////////////////
    ////////////////////// beg - private methods ////////////////////
    /////////////////////////////////////////////////////////////
    
    private void errorPrint(String msg) {
        // Routes through Debug.println at level 3 with the class prefix.
        Debug.println(DEBUG_LEVEL_ERRORS, 
                    "vrts.nbu.admin.SCSIInfo-> " + msg, true);
    }   
}
