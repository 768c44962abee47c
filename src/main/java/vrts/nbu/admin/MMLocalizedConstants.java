/*
 * Strings of the media and device management views that the shared device classes read. Labels
 * ending in ":|X" carry their mnemonic after the bar.
 */
package vrts.nbu.admin;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Each constant is a static final field, so translateDefaultBundle runs once per key, when the
 * interface is first initialized, and the text does not change afterwards.
 */
public interface MMLocalizedConstants {

    String ST_SCSI = ResourceTranslator.translateDefaultBundle("ST_SCSI", "SCSI");

    String LBc_Inquiry_string = ResourceTranslator.translateDefaultBundle("LBc_Inquiry_string",
        "Inquiry string:|I");

    String LBc_Port_number = ResourceTranslator.translateDefaultBundle("LBc_Port_number",
        "Port number:|P");

    /**
     * The port, bus, target and LUN labels name the parts of a SCSI device address shown together
     * with ST_SCSI.
     */
    String LBc_Bus_number = ResourceTranslator.translateDefaultBundle("LBc_Bus_number",
        "Bus number:|B");

    String LBc_Target_number = ResourceTranslator.translateDefaultBundle("LBc_Target_number",
        "Target number:|T");

    String LBc_LUN_number = ResourceTranslator.translateDefaultBundle("LBc_LUN_number",
        "LUN number:|L");

    /**
     * The LB_ forms carry neither the colon nor the mnemonic of the LBc_ forms of the same label,
     * as LB_Character_device and LBc_Character_device show.
     */
    String LB_Device_name_ex = ResourceTranslator.translateDefaultBundle("LB_Device_name_ex",
        "Device name");

    String LB_Character_device = ResourceTranslator.translateDefaultBundle("LB_Character_device",
        "Character device");

    String LBc_Character_device = ResourceTranslator.translateDefaultBundle("LBc_Character_device",
        "Character device:|C");

    String LB_No_rewind_device = ResourceTranslator.translateDefaultBundle("LB_No_rewind_device",
        "No rewind device");

    String LBc_No_rewind_device = ResourceTranslator.translateDefaultBundle("LBc_No_rewind_device",
        "No rewind device:|N");
}
