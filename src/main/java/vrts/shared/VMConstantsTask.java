package vrts.shared;

import java.io.File;

/** VMConstantsTask creates VMConstants.java.
 *  The class is responsible for generating VMConstants.java.
 */
public class VMConstantsTask extends ConstantsGenerationTask {

    /**
     *  Required input header file.
     */
    private static String ltimacros = "mm/include/LTImacros.h";

    private static String ltitypes = "mm/include/LTItypes.h";

    private static String lti = "mm/include/lti.h";

    private static String ltiemm = "mm/include/ltiemm.h";

    private static String ltirobstat = "mm/include/ltirobstat.h";

    private static String vm = "mm/include/vm.h";

    private static String vmemm = "mm/include/vmemm.h";

    private static String vm_rec = "mm/include/vm_rec.h";

    private static String hostType = "common/include/hostType.h";

    private static String oprd = "mm/include/oprd.h";

    private static String ovmedia = "common/include/ovmedia.h";

    private static String tpautoconf = "mm/include/tpautoconf.h";

    private static String tpconfig = "mm/include/tpconfig.h";

    private static String devscan = "common/include/devscan.h";

    private static String vm_errcode = "mm/include/vm_errcode.h";

    private static String emmconst = "emm/include/emmconst.h";

    protected static String acs_db_defs_api = System.getProperty("acs_db_defs_api.dir")
            + File.separator + "db_defs_api.h";

    /**
     * Name of the generated constants class.
     */
    private static String constantsName = "VMConstants";

    /**
     * Instantiates a new VMConstantsTask.
     */
    public VMConstantsTask() {
        super(constantsName);
    }

    /**
     * Generates VMConstants.java from the command line.
     */
    public static void main(String[] args) {
        VMConstantsTask vmConstants = new VMConstantsTask();
        vmConstants.execute();
    }

    /** createBody method Creates main body of VMConstants.java.
     *
     */
    @Override
    public void createBody() {

        // LTImacros.h  --  object: DRIVE_NAME_SIZE
        createBody("DRIVE_NAME_SIZE", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object: MAX_DRIVE_NUM
        createBody("MAX_DRIVE_NUM", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object: QSCSI
        createBody("QSCSI", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: HC8MM
        createBody("HC8MM", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: HSCSI
        createBody("HSCSI", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: HCART
        createBody("HCART", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: DD8MM
        createBody("DD8MM", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: VHS
        createBody("VHS", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: PCD
        createBody("PCD", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: ODISK
        createBody("ODISK", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: CDD8MM
        createBody("CDD8MM", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: D4MM
        createBody("D4MM", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: DLT
        createBody("DLT", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: HCART2
        createBody("HCART2", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: DLT2
        createBody("DLT2", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: D8MM
        createBody("D8MM", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: D8MM2
        createBody("D8MM2", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: DD2
        createBody("DD2", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: DDTF
        createBody("DDTF", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: HCART3
        createBody("HCART3", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: DLT3
        createBody("DLT3", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: D8MM3
        createBody("D8MM3", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: MAX_DRIVETYPE
        createBody("MAX_DRIVETYPE", preamble + ltimacros, FINAL_INT, true);

        // LTImacros.h  --  object: NUM_DEVICES
        createBody("NUM_DEVICES", preamble + ltimacros, FINAL_INT, true);

        // ltiemm.h  --  object NOT_ROBOTIC
        createBody("NOT_ROBOTIC", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object VTL
        createBody("VTL", preamble + ltiemm, FINAL_INT, true);

        // LTImacros.h  --  object PCR
        createBody("PCR", preamble + ltimacros, FINAL_INT, true);

        // ltiemm.h  --  object SILO
        createBody("SILO", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TS8
        createBody("TS8", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TC8
        createBody("TC8", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object ODL
        createBody("ODL", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TL8
        createBody("TL8", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TL4
        createBody("TL4", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TLD
        createBody("TLD", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TC4
        createBody("TC4", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TSD
        createBody("TSD", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TSH
        createBody("TSH", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TLH
        createBody("TLH", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TLM
        createBody("TLM", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object TL2
        createBody("TL2", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object LMF
        createBody("LMF", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object SL1
        createBody("SL1", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object SL2
        createBody("SL2", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object RSM
        createBody("RSM", preamble + ltiemm, FINAL_INT, true);

        // ltiemm.h  --  object MAX_ROBOT
        createBody("MAX_ROBOT", preamble + ltiemm, FINAL_INT, true);

        // lti.h  --  object Dqscsi
        createBody("Dqscsi", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dhc8mm
        createBody("Dhc8mm", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D800
        createBody("D800", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D1600
        createBody("D1600", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D3200
        createBody("D3200", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D6250
        createBody("D6250", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dhcart
        createBody("Dhcart", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D38000
        createBody("D38000", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Ddd8mm
        createBody("Ddd8mm", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dt120
        createBody("Dt120", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dodiskwm
        createBody("Dodiskwm", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dodiskwo
        createBody("Dodiskwo", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dcdd8mm
        createBody("Dcdd8mm", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D4mm
        createBody("D4mm", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Ddlt
        createBody("Ddlt", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dhcart2
        createBody("Dhcart2", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Ddlt2
        createBody("Ddlt2", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D8mm
        createBody("D8mm", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D8mm2
        createBody("D8mm2", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dd2
        createBody("Dd2", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Ddtf
        createBody("Ddtf", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Dhcart3
        createBody("Dhcart3", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Ddlt3
        createBody("Ddlt3", preamble + lti, FINAL_INT, true);

        // lti.h  --  object D8mm3
        createBody("D8mm3", preamble + lti, FINAL_INT, true);

        // lti.h  --  object Num_Den
        createBody("Num_Den", preamble + lti, FINAL_INT, true);

        // lti.h  --  object AM_WRITE
        createBody("AM_WRITE", preamble + lti, FINAL_CHAR);

        // lti.h  --  object AM_READ
        createBody("AM_READ", preamble + lti, FINAL_CHAR);

        // emmconst.h  --  object CEMM_MEDIA
        createBody("CEMM_MEDIA", preamble + emmconst, FINAL_INT);

        // emmconst.h  --  object CEMM_BARCODE
        createBody("CEMM_BARCODE", preamble + emmconst, FINAL_INT);

        // emmconst.h  --  object CEMM_RESIDENCE
        createBody("CEMM_RESIDENCE", preamble + emmconst, FINAL_INT);

        // emmconst.h  --  object CEMM_RSM
        createBody("CEMM_RSM", preamble + emmconst, FINAL_INT);

        // emmconst.h  --  object CEMM_ADAMM
        createBody("CEMM_ADAMM", preamble + emmconst, FINAL_INT);

        // LTImacros.h  --  object ACS_MT_
        createBody("ACS_MT_", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object TLM_MT_
        createBody("TLM_MT_", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object TLH_MT_
        createBody("TLH_MT_", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object LMF_MT_
        createBody("LMF_MT_", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object RSM_MT_
        createBody("RSM_MT_", preamble + ltimacros, FINAL_INT);

        // vmemm.h  --  object M_
        createBody("M_", preamble + vmemm, FINAL_INT);

        // vm_rec.h  --  object BARCODE_LEN
        createBody("BARCODE_LEN", preamble + vm_rec, FINAL_INT);

        // vm_rec.h  --  object VOL_COMMENT_LEN
        createBody("VOL_COMMENT_LEN", preamble + vm_rec, FINAL_INT);

        // vm_rec.h  --  object VOLGRP_NAME_LEN
        createBody("VOLGRP_NAME_LEN", preamble + vm_rec, FINAL_INT);

        // vm_rec.h  --  object MAX_POOLNAME_LEN
        createBody("MAX_POOLNAME_LEN", preamble + vm_rec, FINAL_INT);

        // vmemm.h  --  object MAX_POOLDESC_LEN
        createBody("MAX_POOLDESC_LEN", preamble + vmemm, FINAL_INT);

        // vmemm.h  --  object NO_VOLUME_GROUP
        createBody("NO_VOLUME_GROUP", preamble + vmemm, FINAL_STRING);

        // vmemm.h  --  object AUTO_GEN_VG
        createBody("AUTO_GEN_VG", preamble + vmemm, FINAL_STRING);

        // vmemm.h  --  object VMPOOL_NONE
        createBody("VMPOOL_NONE", preamble + vmemm, FINAL_INT, true);

        // vmemm.h  --  object VMPOOL_BACKUPPLUS
        createBody("VMPOOL_BACKUPPLUS", preamble + vmemm, FINAL_INT, true);

        // vmemm.h  --  object VMPOOL_NONE_STR
        createBody("VMPOOL_NONE_STR", preamble + vmemm, FINAL_STRING, true);

        // vmemm.h  --  object VMPOOL_BACKUPPLUS_STR
        createBody("VMPOOL_BACKUPPLUS_STR", preamble + vmemm, FINAL_STRING, true);

        // vmemm.h  --  object VMPOOL_CATALOG_STR
        createBody("VMPOOL_CATALOG_STR", preamble + vmemm, FINAL_STRING, true);

        // vmemm.h  --  object VMPOOL_HOST_ANY
        createBody("VMPOOL_HOST_ANY", preamble + vmemm, FINAL_STRING, true);

        // vmemm.h  --  object VMPOOL_UID_ANY_STR
        createBody("VMPOOL_UID_ANY_STR", preamble + vmemm, FINAL_STRING, true);

        // vmemm.h  --  object VMPOOL_UID_ANY
        createBody("VMPOOL_UID_ANY", preamble + vmemm, FINAL_INT, true);

        // vmemm.h  --  object VMPOOL_GID_NONE_STR
        createBody("VMPOOL_GID_NONE_STR", preamble + vmemm, FINAL_STRING, true);

        // vmemm.h  --  object VMPOOL_GID_NONE
        createBody("VMPOOL_GID_NONE", preamble + vmemm, FINAL_INT, true);

        // vm.h -- object VMRULE_NONE
        createBody("VMRULE_NONE", preamble + vm, FINAL_INT);

        // vm.h -- object VMRULE_NOTAG
        createBody("VMRULE_NOTAG", preamble + vm, FINAL_STRING);

        // vm.h -- object VMRULE_NOBC
        createBody("VMRULE_NOBC", preamble + vm, FINAL_STRING);

        // vm.h -- object VMRULE_DEFAULT
        createBody("VMRULE_DEFAULT", preamble + vm, FINAL_STRING);

        // vm.h -- object MAX_RULEDESC_LEN
        createBody("MAX_RULEDESC_LEN", preamble + vm, FINAL_INT);

        // vm.h -- object MEDIA_ID_PREFIX_NONE
        createBody("MEDIA_ID_PREFIX_NONE", preamble + vm, FINAL_STRING);

        // vm.h -- object MEDIA_ID_PREFIX_NOT_USED
        createBody("MEDIA_ID_PREFIX_NOT_USED", preamble + vm, FINAL_STRING);

        // vm.h -- object ACS_STATE_CAP_ONLINE
        createBody("ACS_STATE_CAP_ONLINE", preamble + vm, FINAL_INT);

        // vm.h -- object ACS_STATUS_UNKNOWN_CAP
        createBody("ACS_STATUS_UNKNOWN_CAP", preamble + vm, FINAL_INT);

        // vm.h -- object ACS_CAP_MODE_AUTOMATIC
        createBody("ACS_CAP_MODE_AUTOMATIC", preamble + vm, FINAL_INT);

        // vm.h -- object ACS_CAP_MODE_MANUAL
        createBody("ACS_CAP_MODE_MANUAL", preamble + vm, FINAL_INT);

        // vm.h -- object ACS_STATUS_CAP_AVAILABLE
        createBody("ACS_STATUS_CAP_AVAILABLE", preamble + vm, FINAL_INT);

        // vm.h -- object ACS_STATUS_PENDING
        createBody("ACS_STATUS_PENDING", preamble + vm, FINAL_INT);

        // vm.h -- object ACS_STATUS_VOLUME_HOME
        createBody("ACS_STATUS_VOLUME_HOME", preamble + vm, FINAL_INT);

        // vm.h -- object ACS_STATUS_VOLUME_IN_DRIVE
        createBody("ACS_STATUS_VOLUME_IN_DRIVE", preamble + vm, FINAL_INT);

        // vm.h -- object ACS_STATUS_VOLUME_IN_TRANSIT
        createBody("ACS_STATUS_VOLUME_IN_TRANSIT", preamble + vm, FINAL_INT);



        // ltirobstat.h  -- object STATUS_ROBOT_SUCCESS
        createBody("STATUS_ROBOT_SUCCESS", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_BUSY
        createBody("STATUS_ROBOT_BUSY", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_HARDWARE_ERROR
        createBody("STATUS_ROBOT_HARDWARE_ERROR", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_VOL_NOT_IN_LIB
        createBody("STATUS_ROBOT_VOL_NOT_IN_LIB", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_VOL_HOME
        createBody("STATUS_ROBOT_VOL_HOME", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_VOL_IN_USE
        createBody("STATUS_ROBOT_VOL_IN_USE", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_MAP_AVAILABLE
        createBody("STATUS_ROBOT_MAP_AVAILABLE", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_OPEN_FAILURE
        createBody("STATUS_ROBOT_OPEN_FAILURE", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_MAP_EJECT_MODE
        createBody("STATUS_ROBOT_MAP_EJECT_MODE", preamble + ltirobstat, FINAL_INT);

        // ltirobstat.h  -- object STATUS_ROBOT_MAP_INJECT_MODE
        createBody("STATUS_ROBOT_MAP_INJECT_MODE", preamble + ltirobstat, FINAL_INT);



        // vm.h  --  object SSO_DRV
        createBody("SSO_DRV", preamble + vm, FINAL_INT);

        // vm.h  --  object NDMP_DRV
        createBody("NDMP_DRV", preamble + vm, FINAL_INT);

        // vm.h  --  object NDMP_ROB
        createBody("NDMP_ROB", preamble + vm, FINAL_INT, true);

        // vm.h  --  object REMOTE_ROBOT
        createBody("REMOTE_ROBOT", preamble + vm, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_PENDING
        createBody("MAILSLOT_STATUS_PENDING", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_TAPE_IN_MAILSLOT
        createBody("MAILSLOT_STATUS_TAPE_IN_MAILSLOT", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_REMOVE_TAPES
        createBody("MAILSLOT_STATUS_REMOVE_TAPES", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_LOAD_TAPES
        createBody("MAILSLOT_STATUS_LOAD_TAPES", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_SCANNING_FOR_TAPE
        createBody("MAILSLOT_STATUS_SCANNING_FOR_TAPE", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_COMPLETED_EJECT
        createBody("MAILSLOT_STATUS_COMPLETED_EJECT", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_COMPLETED_INJECT
        createBody("MAILSLOT_STATUS_COMPLETED_INJECT", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_ABORTED_EJECT
        createBody("MAILSLOT_STATUS_ABORTED_EJECT", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_ABORTED_INJECT
        createBody("MAILSLOT_STATUS_ABORTED_INJECT", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_EJECT_SLOT_EMPTY
        createBody("MAILSLOT_STATUS_EJECT_SLOT_EMPTY", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_INJECT_ROBOT_FULL
        createBody("MAILSLOT_STATUS_INJECT_ROBOT_FULL", preamble + ltimacros, FINAL_INT);

        // LTImacros.h  --  object MAILSLOT_STATUS_TAPE_IN_DRIVE
        createBody("MAILSLOT_STATUS_TAPE_IN_DRIVE", preamble + ltimacros, FINAL_INT);



        // hostType.h  --  object SUN4_HOST
        createBody("SUN4_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object SOLARIS_HOST
        createBody("SOLARIS_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object HP700_HOST
        createBody("HP700_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object HP800_HOST
        createBody("HP800_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object RS6000_HOST
        createBody("RS6000_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object SGI_HOST
        createBody("SGI_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object CD4000_HOST
        createBody("CD4000_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object ALPHA_HOST
        createBody("ALPHA_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object SEQUENT_HOST
        createBody("SEQUENT_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object PYRAMID_HOST
        createBody("PYRAMID_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object NT_HOST
        createBody("NT_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object NCR_HOST
        createBody("NCR_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object OLIVETTI_HOST
        createBody("OLIVETTI_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object DGUX_HOST
        createBody("DGUX_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object NETWARE_HOST
        createBody("NETWARE_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object LINUX_HOST
        createBody("LINUX_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object NAS_HOST
        createBody("NAS_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object NETAPP_HOST
        createBody("NETAPP_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object ISILON_HOST
        createBody("ISILON_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object EMC_CELERRA_HOST
        createBody("EMC_CELERRA_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object MIN_HOST
        createBody("MIN_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object MAX_HOST
        createBody("MAX_HOST", preamble + hostType, FINAL_INT);

        // hostType.h  --  object UNKNOWN_HOST
        createBody("UNKNOWN_HOST", preamble + hostType, FINAL_INT);



        // oprd.h  --  object VMOPRCMD_DISPLAY_VERSION
        createBody("VMOPRCMD_DISPLAY_VERSION", preamble + oprd, FINAL_STRING);

        // oprd.h  --  object VMOPRCMD_DISPLAY_HOST
        createBody("VMOPRCMD_DISPLAY_HOST", preamble + oprd, FINAL_STRING);

        // oprd.h  --  object VMOPRCMD_DISPLAY_DRIVE
        createBody("VMOPRCMD_DISPLAY_DRIVE", preamble + oprd, FINAL_STRING);

        // oprd.h  --  object VMOPRCMD_PENDING_REQ
        createBody("VMOPRCMD_PENDING_REQ", preamble + oprd, FINAL_STRING);



        // ltitypes.h  --  object ASSIGNED
        createBody("ASSIGNED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object DRIVE_READY
        createBody("DRIVE_READY", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object UNLABELLED
        createBody("UNLABELLED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object WRITEENABLED
        createBody("WRITEENABLED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object ROBOTIC_DRIVE
        createBody("ROBOTIC_DRIVE", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object SKIP_SCAN_CYCLE
        createBody("SKIP_SCAN_CYCLE", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object SCAN_ACTIVE
        createBody("SCAN_ACTIVE", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object MULTIHOST_DRIVE
        createBody("MULTIHOST_DRIVE", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object LOCAL_CONTROL
        createBody("LOCAL_CONTROL", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object TAPE_ALERT_DISABLED
        createBody("TAPE_ALERT_DISABLED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object WAITING_FOR_UNLOAD
        createBody("WAITING_FOR_UNLOAD", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object DA_RESERVED
        createBody("DA_RESERVED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object DA_RSVD_FOR_THIS_HOST
        createBody("DA_RSVD_FOR_THIS_HOST", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object LAST_DA_CALL_FAILED
        createBody("LAST_DA_CALL_FAILED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object DS_DOWN
        createBody("DS_DOWN", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object DS_AVR_CONTROLLED
        createBody("DS_AVR_CONTROLLED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object DS_OPR_CONTROLLED
        createBody("DS_OPR_CONTROLLED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object DS_DISABLED
        createBody("DS_DISABLED", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object DF_EMM_ACTIVE_PATH
        createBody("DF_EMM_ACTIVE_PATH", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object SCSI_RES_CONFLICT
        createBody("SCSI_RES_CONFLICT", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object PF2_USE_SPR_ON_THIS_PATH
        createBody("PF2_USE_SPR_ON_THIS_PATH", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object PF2_OVERIDE_SERVER_GLOBAL_SPR
        createBody("PF2_OVERIDE_SERVER_GLOBAL_SPR", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object MM_RESTART_LTID
        createBody("MM_RESTART_LTID", preamble + ltitypes, FINAL_INT);

        // ltitypes.h  --  object MISSING_DRIVE
        createBody("MISSING_DRIVE", preamble + ltitypes, FINAL_INT);



        // ovmedia.h  --  object ATTR_
        createBody("ATTR_", preamble + ovmedia, FINAL_STRING);



        // tpautoconf.h  --  object TPAC_
        createBody("TPAC_", preamble + tpautoconf, FINAL_INT);



        // devscan.h  --  object DVSC_
        createBody("DVSC_", preamble + devscan, FINAL_INT);

        // devscan.h  --  object SDT_
        createBody("SDT_", preamble + devscan, FINAL_INT);



        // vm_errcode.h  --  object EC_
        createBody("EC_", preamble + vm_errcode, FINAL_INT);

        // vm_errcode.h  --  object MAX_VMERR
        createBody("MAX_VMERR", preamble + vm_errcode, FINAL_INT, true);



        // tpconfig.h  --  object TPC_
        createBody("TPC_", preamble + tpconfig, FINAL_INT);

        // tpconfig.h  --  object TP_DISPLAY
        createBody("TP_DISPLAY", preamble + tpconfig, FINAL_STRING);



        // db_defs_api.h -- MIN_ACS
        createBody("MIN_ACS", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MAX_ACS
        createBody("MAX_ACS", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MIN_LSM
        createBody("MIN_LSM", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MAX_LSM
        createBody("MAX_LSM", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MIN_PORT
        createBody("MIN_PORT", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MAX_PORT
        createBody("MAX_PORT", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MIN_CAP
        createBody("MIN_CAP", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MAX_CAP
        createBody("MAX_CAP", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MIN_PANEL
        createBody("MIN_PANEL", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MAX_PANEL
        createBody("MAX_PANEL", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MIN_DRIVE
        createBody("MIN_DRIVE", acs_db_defs_api, FINAL_INT);

        // db_defs_api.h -- MAX_DRIVE
        createBody("MAX_DRIVE", acs_db_defs_api, FINAL_INT);

    }
}
