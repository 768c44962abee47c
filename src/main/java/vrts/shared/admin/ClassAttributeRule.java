/*
 * Turns a parameter list of per-class rule values into flags, ranges and defaults that say which
 * policy attributes a class type may edit, and answers per-policy questions from them. The
 * parameterized constructor runs the private parser. That parser reads each keyed value with one
 * of four small parsers (yes/no, always/never, yes/no/maybe row, min-max-default) and uses a
 * list-range parser for schedule and data mover types. Most public methods combine a stored flag
 * with the live selections exposed through PolicyAttributes, so one selection can lock another.
 * Static tables are shared by all instances, including a cache of data mover type lists keyed by
 * the raw range string.
 */
package vrts.shared.admin;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Vector;

import vrts.common.utilities.FeatureToggle;
import vrts.common.utilities.Util;
import vrts.nbu.admin.common.LocalizedConstants;
import vrts.nbu.admin.icache.misc.dto.GlobalAttrInfo;
import vrts.shared.BackupCopyTypeStrings;
import vrts.shared.ClassTypeStrings;
import vrts.shared.NBUConstants;
import vrts.shared.utilities.CollatableString;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.ParameterList;
import vrts.shared.utilities.SharedUtil;
import vrts.shared.utilities.framework.BackupPoliciesConstants;

/**
 * Instances are filled once by the parameterized constructor. The no-arg constructor leaves every
 * array field null and every flag at its field initializer, so methods that index arrays or
 * schedule type flags need the parsed form.
 */
public class ClassAttributeRule implements LocalizedConstants, NBUConstants, BackupPoliciesConstants {
  /** Localized string for "undefined". */
  private static final String UNDEFINED = ClassAttributeRule.ST_undefined;

  /** Default range value. */
  private static final String DEFAULT_BACKUP_COPY_RANGE = "0-0:0";

  /**
   * The yes/no codes 0, 1 and 2 index yesNoFieldEditable and yesNoFieldDefault directly, so they
   * must keep these values and this order; processYesNo rejects anything outside 0..2.
   */
  public static final int MUST_BE_NO = 0;

  public static final int MUST_BE_YES = 1;

  public static final int YES_OR_NO = 2;

  /**
   * These always/never codes are the only values processAlwaysNever accepts; any other integer is
   * rejected rather than mapped.
   */
  public static final int CANT_CHANGE = 0;

  public static final int CAN_CHANGE_ALWAYS = 1;

  /** Constant for true image recovery maximum of "maximum move detection". */
  public static final int TIR_MAX_MOVE_DETECTION = 2;

  /** Constant for true image recovery maximum of "maximum no move detection". */
  public static final int TIR_MAX_NO_MOVE_DETECTION = 1;

  /** Represent yes/no constraints as an editable flag and a default flag. */
  static boolean[] yesNoFieldEditable = { false, // 0 = MUST_BE_NO
    false, // 1 = MUST_BE_YES
    true }; // 2 = YES_OR_NO

  /**
   * Read only when the matching field is not editable. Editable fields get a fixed default in
   * process (true for active, false for the others), so the YES_OR_NO entry here is never read by
   * process.
   */
  static boolean[] yesNoFieldDefault = { false, // 0 = MUST_BE_NO
    true, // 1 = MUST_BE_YES
    false }; // 2 = YES_OR_NO

  /** Per schedule type editable flags for each yes/no/maybe value. */
  static boolean[][] yesNoMaybeFieldEditable = {
    { false, false, false, false, false, false },
    { true, true, true, true, true, true },
    { false, false, true, false, false, false },
    { true, true, false, false, true, true },
    { false, false, true, true, false, true },
    { true, false, false, false, true, false }
  };

  /** Keep a hash table of lists of data mover types for a given range mask. */
  private static Hashtable dataMoverTypeLists = new Hashtable(); // key = range,
                                                                // value =
                                                                // vector

  /*
   * Constants for offsets into integer arrays.
   */
  private static final int MIN_OFFSET = 0;
  /**
   * Offsets into the arrays built by processMinMaxDefaults, which hold three entries without a
   * user default and four with one. USER_DEFAULT_OFFSET also serves as the length of the short
   * form.
   */
  private static final int MAX_OFFSET = 1;
  private static final int DEFAULT_OFFSET = 2;
  private static final int USER_DEFAULT_OFFSET = 3;

  /**
   * Class type bit set.
   */
  public static final BitSet isNFS = new BitSet(ClassTypeStrings.classTypes.length);

  /**
   * Class types marked here are exceptions. process negates each of these three sets, so an
   * unmarked class type gets wizard support, allows clients and requires clients for manual
   * backups.
   */
  private static final BitSet isNotWizardClass = new BitSet(ClassTypeStrings.classTypes.length);
  private static final BitSet cannotHaveClients = new BitSet(ClassTypeStrings.classTypes.length);
  private static final BitSet dontRequireClientsForManualBackup = new BitSet(ClassTypeStrings.classTypes.length);

  static {
    // BitSet.size() is the allocated bit count, which is at least the number of class types, so
    // every class type starts out NFS capable before the two exclusions below.
    for (int i = 0; i < isNFS.size(); ++i) {
      isNFS.set(i);
    }
    isNFS.clear(CT_WINDOWS_NT);
    isNFS.clear(CT_OS2);

    isNotWizardClass.set(CT_VAULT);
    isNotWizardClass.set(CT_NAS_DATA_PROTECTION);

    cannotHaveClients.set(CT_VAULT);
    cannotHaveClients.set(CT_NBU_CATALOG);

    dontRequireClientsForManualBackup.set(CT_VAULT);
    dontRequireClientsForManualBackup.set(CT_NBU_CATALOG);
  }

  /**
   * Class objects control.
   */
  private int classType;

  /**
   * Policy schedule types control.
   */
  private ScheduleTypeStrings scheduleTypes = null;

  /**
   * Common attributes control.
   */
  public boolean wizardSupported = false;
  /**
   * These initial values only survive in a rule built with the no-arg constructor; process
   * overwrites all four from the static bit sets for the parsed class type.
   */
  public boolean nfsSupported = true;
  private boolean clientsAllowed = true;
  private boolean clientsRequiredForManualBackup = true;

  /**
   * Active control.
   */
  public boolean activeEditable;
  public boolean activeDefault;

  /**
   * Compression control.
   */
  public boolean compressionEditable;
  public boolean compressionDefault;

  /**
   * Follow NFS control.
   */
  public boolean followNFSEditable;
  public boolean followNFSDefault;

  /**
   * Cross mount points control.
   */
  public boolean crossMountPtEditable;
  public boolean crossMountPtDefault;

  /**
   * True image recovery control.
   */
  public boolean tirEditable;
  public boolean tirDefault;
  /**
   * Derived in process from the true image recovery range rather than from a yes/no key: editable
   * when the range maximum equals TIR_MAX_MOVE_DETECTION, and on by default when the range default
   * does.
   */
  public boolean tirMoveDetectionEditable = false;
  public boolean tirMoveDetectionDefault = false;

  public boolean ifrfrEditable;
  public boolean ifrfrDefault;

  /**
   * Encryption control.
   */
  public boolean encryptionEditable;
  /**
   * Holds a yes/no code, not a boolean, taken from the default slot of the r-encr range.
   * encryptionIntToBoolean treats any non-zero code as on.
   */
  public int encryptionDefault;

  /**
   * Block level incrementals control.
   */
  public boolean bliEditable;
  public boolean bliDefault;

  /**
   * Multiple data stream control.
   */
  public boolean concurrentDSEditable = false;
  public boolean concurrentDSDefault = false;

  /**
   * Effective date control.
   */
  public boolean effectiveDateEditable = false;

  /**
   * Calendar control.
   */
  public boolean calendarEditable = false;

  /**
   * Checkpoint Restart Control.
   */
  private boolean checkpointRestartEditable = false;
  private boolean checkpointRestartDefault = false;

  /**
   * Multiple copies control.
   */
  boolean multipleCopiesEditable = false;

  /**
   * The multiple copies fields come from the r-cnc range; the field is editable only when that
   * range's maximum exceeds 1.
   */
  int multipleCopiesDefault = 1;

  int multipleCopiesMin = 1;
  int multipleCopiesMax = 1;

  /**
   * Retain VM snapshots control.
   */
  public boolean retainSnapshotsEditable = false;
  public boolean retainSnapshotsDefault = false;

  /**
   * Hyper-V backups control.
   */
  public boolean hypervBackupEditable = false;
  public boolean hypervBackupDefault = false;

  /**
   * Off-host backups control.
   */
  boolean offhostBackupEditable = false;
  public boolean offhostBackupDefault = false;

  /**
   * Alternate client and backup host pool control.
   */
  boolean useAlternateClientEditable = false;
  boolean useBackupHostPoolEditable = false;
  boolean useAlternateClientDefault = false;

  /**
   * Use data mover control.
   */
  boolean useDataMoverEditable = false;
  boolean useDataMoverDefault = false;

  /**
   * Use virtual machine control.
   */
  boolean useVMEditable = false;
  boolean useVMDefault = false;

  /**
   * Data mover type control.
   */
  public boolean dataMoverTypeEditable = false;
  public int dataMoverTypeDefault;

  /**
   * Alternate client control.
   */
  public boolean alternateClientEditable = false;

  /**
   * Ignore client direct control.
   */
  public boolean ignoreClientDirectEditable = false;

  /**
   * optimized backups control.
   */
  public boolean enableOptimizedBackup = false;

  public boolean ignoreClientDirectDefault = false;
  public boolean enableOptimizedBackupDefault = false;
  public boolean dynamicMultiStreamingDefault = false;
  public boolean isUseVctEnabledDefault = false;

  /**
   * Exchange backup source control.
   */
  public boolean exchangeBackupSrcEditable = false;
  public boolean exchangeBackupSrcDefault = false;

  /**
   * Bare metal restore control.
   */
  public boolean bareMetalRestoreEditable = false;
  public boolean bareMetalRestoreDefault;

  /**
   * Granular restore control.
   */
  public boolean granularRestoreEditable = false;
  public boolean granularRestoreDefault;

  /**
   * Accelerator control.
   */
  public boolean enableAcceleratorEditable = false;
  public boolean enableAcceleratorDefault = false;

  /**
   * Frozen image control.
   */
  public boolean frozenImageEditable = false;
  public boolean frozenImageDefault = false;

  public boolean replicationDirectorDefault = false;

  /**
   * Class level volume pool control.
   */
  public boolean classVolPoolEditable = false;

  /**
   * Class level share group control.
   */
  public boolean classShareGroupEditable = false;

  /**
   * Class level storage unit control.
   */
  public boolean classStorUnitEditable = false;

  /**
   * Keyword control.
   */
  public boolean keywordEditable = false;

  /**
   * Priority control.
   */
  public boolean priorityEditable = false;

  /**
   * Maximum jobs per class control.
   */
  public boolean maxJobsPerClassEditable = false;

  /**
   * Maximum jobs per client control.
   */
  boolean maxJobsPerClientEditable = false;

  /**
   * One entry per schedule type. Each entry is the storage-unit-editable flag for that type,
   * combined with whether the schedule multiple copies maximum exceeds 1;
   * processSchedMultipleCopies builds it.
   */
  boolean[] schedMultipleCopiesEditable;

  /**
   * Per schedule volume pool control.
   */
  public boolean[] schedVolPoolEditable;

  /**
   * Per schedule storage unit control.
   */
  public boolean[] schedStorUnitEditable;

  /**
   * Per schedule share group control.
   */
  public boolean[] schedShareGroupEditable;

  /**
   * Per schedule frequency control.
   */
  public boolean[] frequencyEditable;

  /**
   * Per schedule type control.
   */
  public boolean[] schedTypeEditable;

  /**
   * Per schedule maximum multiplex control.
   */
  public boolean[] schedMaxMPXEditable;

  /**
   * Per schedule retention level control.
   */
  public boolean[] schedRetLevelEditable;
  /**
   * Indexed by schedule type. The public accessors bounds-check the index and answer false outside
   * the array.
   */
  private boolean[] schedSyntheticBackupsEditable;
  private boolean[] schedDiskOnlyBackupsEditable;

  /**
   * Frequency range control.
   */
  int frequencyMin;
  public int frequencyMax;
  /**
   * Nine entries, one per schedule type index, produced by getDefaults.
   */
  public int[] frequencyDefaults;

  /**
   * Priority range control.
   */
  public int priorityMin;
  public int priorityMax;
  public int[] priorityDefaults;

  /**
   * Maximum jobs per class range control.
   */
  public int maxJobsPerClassMin;
  public int maxJobsPerClassMax;
  public int[] maxJobsPerClassDefaults;

  /**
   * Checkpoint Restart interval range controls.
   */
  int enabledCheckpointRestartMin;
  /**
   * Checkpoint interval limits come from two ranges: r-cpint when checkpoint restart is enabled
   * and r-inact_cp when it is disabled. Each default is the plain range default, never the user
   * default.
   */
  int enabledCheckpointRestartMax;
  int enabledCheckpointRestartDefault;
  int disabledCheckpointRestartMin;
  int disabledCheckpointRestartMax;
  int disabledCheckpointRestartDefault;

  /**
   * Schedule type controls.
   */
  public boolean[] supportedSchedTypes;
  int schedMultipleCopiesMin;
  int schedMultipleCopiesMax;
  int[] schedMultipleCopiesDefaults;
  /**
   * Default schedule type from r-schtp: either the value after its last colon or the lowest
   * supported index.
   */
  public int schedTypeDefault;

  /**
   * Per schedule maximum multiplex control.
   */
  public int schedMaxMPXMin;

  public int schedMaxMPXMax;
  public int[] schedMaxMPXDefaults;

  /**
   * Retention level control.
   */
  public int retLevelMin;
  public int retLevelMax;
  public int[] retLevelDefaults;

  /**
   * True image recovery control.
   */
  int tirMin = 0;
  int tirMax = 0;
  /**
   * Initialized from tirMax before either is parsed, so it starts at 0; process replaces all three
   * from the r-tir range.
   */
  int tirRangeDefault = tirMax;

  /**
   * Data mover type controls.
   */
  private Vector dataMoverTypeList;

  /**
   * Debug level used by every Debug call here; messages are built only when Debug.doDebug reports
   * this level as active.
   */
  private static final int DEBUG_LEVEL = 4096;

  public int getClassType() {
    return classType;
  }

  public ClassAttributeRule() {
  }

  public ClassAttributeRule(ParameterList parameters,
      GlobalAttrInfo globals,
      int revision) throws CommandOutputException {
    // Any malformed value aborts construction with CommandOutputException.
    process(parameters, globals, revision);
  }

  private void process(ParameterList parameters, GlobalAttrInfo globals, int revision) throws CommandOutputException {
    // Revisions below 3 are rejected before any field is set.
    if (revision < 3) {
      throw new CommandOutputException("invalid revision level " + revision);
    }
    // A missing Type yields -1, and BitSet.get throws IndexOutOfBoundsException for a negative
    // index, so the type must be present and non-negative.
    classType = parameters.getIntParameter("Type", -1);
    nfsSupported = isNFS.get(classType);
    wizardSupported = !isNotWizardClass.get(classType);
    clientsAllowed = !cannotHaveClients.get(classType);
    clientsRequiredForManualBackup = !dontRequireClientsForManualBackup.get(classType);

    // Calendar scheduling and effective dates depend only on the global setting, not on any
    // per-class key.
    effectiveDateEditable = globals.allowCalendarSchedules;
    calendarEditable = globals.allowCalendarSchedules;

    int yesNo;
    // One RangeReference serves both the schedule type and the data mover ranges. Each
    // processListRange call gives it a fresh array, so supportedSchedTypes keeps its own array
    // after the second call.
    RangeReference rangeReference = new RangeReference();
    try {
      yesNo = processYesNo(parameters.getParameter("y-act", UNDEFINED));
      activeEditable = yesNoFieldEditable[yesNo];
      // Active is the one yes/no field that defaults to true when editable. Every other field here
      // defaults to false when editable and to the fixed table value otherwise.
      activeDefault = activeEditable ? true : yesNoFieldDefault[yesNo];
      yesNo = processYesNo(parameters.getParameter("y-comp", UNDEFINED));
      compressionEditable = yesNoFieldEditable[yesNo];
      compressionDefault = compressionEditable ? false : yesNoFieldDefault[yesNo];
      yesNo = processYesNo(parameters.getParameter("y-NFS", UNDEFINED));
      followNFSEditable = yesNoFieldEditable[yesNo];
      followNFSDefault = followNFSEditable ? false : yesNoFieldDefault[yesNo];
      yesNo = processYesNo(parameters.getParameter("y-mnt_pnts", UNDEFINED));
      crossMountPtEditable = yesNoFieldEditable[yesNo];
      crossMountPtDefault = crossMountPtEditable ? false : yesNoFieldDefault[yesNo];
      yesNo = processYesNo(parameters.getParameter("y-tir", UNDEFINED));
      tirEditable = yesNoFieldEditable[yesNo];
      tirDefault = tirEditable ? false : yesNoFieldDefault[yesNo];
      yesNo = processYesNo(parameters.getParameter("y-ifrfr", UNDEFINED));
      ifrfrEditable = yesNoFieldEditable[yesNo];
      ifrfrDefault = ifrfrEditable ? false : yesNoFieldDefault[yesNo];

      // When the global settings disallow encryption, the y-encr key is not read at all.
      // encryptionDefault is still set later from the r-encr range.
      if (globals.allowEncryption) {
        yesNo = processYesNo(parameters.getParameter("y-encr", UNDEFINED));
        encryptionEditable = yesNoFieldEditable[yesNo];

      } else {
        yesNo = MUST_BE_NO;
        encryptionEditable = false;
      }

      if (globals.allowBlockLevelIncrementals) {
        yesNo = processYesNo(parameters.getParameter("y-blkinc", UNDEFINED));
        bliEditable = yesNoFieldEditable[yesNo];

      } else {
        yesNo = MUST_BE_NO;
        bliEditable = false;
      }
      // yesNo was forced to MUST_BE_NO when block level incrementals are globally off, so this
      // default then reads false.
      bliDefault = bliEditable ? false : yesNoFieldDefault[yesNo];
      yesNo = processYesNo(parameters.getParameter("y-str", UNDEFINED));
      concurrentDSEditable = yesNoFieldEditable[yesNo];
      concurrentDSDefault = concurrentDSEditable ? false : yesNoFieldDefault[yesNo];
      // Keys read with a default of "0" are optional. When one is absent, it resolves to
      // MUST_BE_NO, meaning not editable and false.
      yesNo = processYesNo(parameters.getParameter("y-cpr", "0"));
      checkpointRestartEditable = yesNoFieldEditable[yesNo];
      checkpointRestartDefault = checkpointRestartEditable ? false : yesNoFieldDefault[yesNo];
      yesNo = processYesNo(parameters.getParameter("y-fi", "0"));
      frozenImageEditable = yesNoFieldEditable[yesNo];
      frozenImageDefault = frozenImageEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-pfi", "0"));
      retainSnapshotsEditable = yesNoFieldEditable[yesNo];
      retainSnapshotsDefault = retainSnapshotsEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-pohb", "0"));
      offhostBackupEditable = yesNoFieldEditable[yesNo];
      offhostBackupDefault = offhostBackupEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-uac", "0"));
      useAlternateClientEditable = yesNoFieldEditable[yesNo];
      useAlternateClientDefault = useAlternateClientEditable ? false : yesNoFieldDefault[yesNo];

      // Only an editable flag is kept for the backup host pool; no default is stored for it.
      yesNo = processYesNo(parameters.getParameter("y-ubhp", "0"));
      useBackupHostPoolEditable = yesNoFieldEditable[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-udm", "0"));
      useDataMoverEditable = yesNoFieldEditable[yesNo];
      useDataMoverDefault = useDataMoverEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-dmt", "0"));
      dataMoverTypeEditable = yesNoFieldEditable[yesNo];

      if (globals.allowBMR) {
        yesNo = processYesNo(parameters.getParameter("y-bmr", "0"));
        bareMetalRestoreEditable = yesNoFieldEditable[yesNo];
      } else {
        yesNo = MUST_BE_NO;
        bareMetalRestoreEditable = false;
      }
      bareMetalRestoreDefault = bareMetalRestoreEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-grst", "0"));
      granularRestoreEditable = yesNoFieldEditable[yesNo];
      granularRestoreDefault = granularRestoreEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-fscp", "0"));
      enableAcceleratorEditable = yesNoFieldEditable[yesNo];
      enableAcceleratorDefault = enableAcceleratorEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-usevm", "0"));
      useVMEditable = yesNoFieldEditable[yesNo];
      useVMDefault = useVMEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-usevm", "0"));
      hypervBackupEditable = yesNoFieldEditable[yesNo];
      hypervBackupDefault = hypervBackupEditable ? false : yesNoFieldDefault[yesNo];

      yesNo = processYesNo(parameters.getParameter("y-icd", UNDEFINED));
      ignoreClientDirectEditable = yesNoFieldEditable[yesNo];
      ignoreClientDirectDefault = ignoreClientDirectEditable ? false : yesNoFieldDefault[yesNo];

      // Example: an r-cnc value of "1-4:2" parses to {1, 4, 2}, giving min 1, max 4, default 2 and
      // editable true. The fallback "0" gives {0, 0, 0} and editable false.
      int multiCopies[] = processMinMaxDefaults(parameters.getParameter("r-cnc", "0"));
      multipleCopiesMin = getMin(multiCopies);
      multipleCopiesMax = getMax(multiCopies);
      multipleCopiesEditable = multipleCopiesMax > 1;
      multipleCopiesDefault = getDefault(multiCopies);
      // Frequency keeps one default per schedule type through getDefaults; priority and jobs per
      // class below follow the same pattern.
      int[] intptr = processMinMaxDefaults(parameters.getParameter("r-freq", UNDEFINED));
      frequencyMin = getMin(intptr);
      frequencyMax = getMax(intptr);
      frequencyDefaults = getDefaults(intptr);

      intptr = processMinMaxDefaults(parameters.getParameter("r-pri", UNDEFINED));
      priorityMin = getMin(intptr);
      priorityMax = getMax(intptr);
      priorityDefaults = getDefaults(intptr);

      intptr = processMinMaxDefaults(parameters.getParameter("r-mxjobcls", UNDEFINED));
      maxJobsPerClassMin = getMin(intptr);
      maxJobsPerClassMax = getMax(intptr);
      maxJobsPerClassDefaults = getDefaults(intptr);

      int[] intptr2 = processMinMaxDefaults(parameters.getParameter("r-cpint", "0"));
      enabledCheckpointRestartMin = getMin(intptr2);
      enabledCheckpointRestartMax = getMax(intptr2);
      // Entry 0 of getDefaults is always the plain range default, even when a user default was
      // given.
      enabledCheckpointRestartDefault = getDefaults(intptr2)[0];
      intptr2 = processMinMaxDefaults(parameters.getParameter("r-inact_cp", "0"));
      disabledCheckpointRestartMin = getMin(intptr2);
      disabledCheckpointRestartMax = getMax(intptr2);
      disabledCheckpointRestartDefault = getDefaults(intptr2)[0];
      // Schedule types form a list range over nine slots. The return value is the default type,
      // and rangeReference.range receives the supported flags.
      schedTypeDefault = processListRange(parameters.getParameter("r-schtp", UNDEFINED), rangeReference, 9);
      supportedSchedTypes = rangeReference.range;
      // catalog backup policies without vault support lose schedule type 2
      if (isCatalogBackupPolicyType() && !globals.allowVault) {
        supportedSchedTypes[2] = false;
      }

      // Built after the catalog adjustment above so it sees the final supported flags.
      scheduleTypes = new ScheduleTypeStrings(classType, supportedSchedTypes);

      intptr = processMinMaxDefaults(parameters.getParameter("r-snc", "0"));
      schedMultipleCopiesMin = getMin(intptr);
      schedMultipleCopiesMax = getMax(intptr);
      schedMultipleCopiesDefaults = getDefaults(intptr);

      intptr = processMinMaxDefaults(parameters.getParameter("r-maxmpx", UNDEFINED));
      schedMaxMPXMin = getMin(intptr);
      schedMaxMPXMax = getMax(intptr);
      schedMaxMPXDefaults = getDefaults(intptr);

      intptr = processMinMaxDefaults(parameters.getParameter("r-ret", UNDEFINED));
      retLevelMin = getMin(intptr);
      retLevelMax = getMax(intptr);
      retLevelDefaults = getDefaults(intptr);

      intptr = processMinMaxDefaults(parameters.getParameter("r-tir", UNDEFINED));
      tirMin = getMin(intptr);
      tirMax = getMax(intptr);
      tirRangeDefault = getDefault(intptr);

      // Example: an r-tir value of "0-2:1" gives tirMax 2 and default 1, so move detection is
      // editable but off by default.
      tirMoveDetectionEditable = (tirMax == TIR_MAX_MOVE_DETECTION);
      tirMoveDetectionDefault = (tirRangeDefault == TIR_MAX_MOVE_DETECTION);
      // The fallback "0-1:0" parses to {0, 1, 0}, so encryption defaults to MUST_BE_NO unless the
      // key says otherwise.
      intptr = processMinMaxDefaults(parameters.getParameter("r-encr", "0-1:0"));
      encryptionDefault = getDefault(intptr);

      String dataMoverRangeString = parameters.getParameter("r-dmt", "0");
      // A range length of 0 lets the flag array be sized by enableRange. The list built next is
      // cached under the raw string, so rules with equal strings share one Vector.
      dataMoverTypeDefault = processListRange(dataMoverRangeString, rangeReference, 0);
      dataMoverTypeList = createDataMoverTypeList(rangeReference.range, dataMoverRangeString);

      classVolPoolEditable = processAlwaysNever(parameters.getParameter("g-vpoolc", UNDEFINED));
      classStorUnitEditable = processAlwaysNever(parameters.getParameter("g-stuc", UNDEFINED));
      schedVolPoolEditable = processYesNoMaybe(parameters.getParameter("g-vpools", UNDEFINED));
      schedStorUnitEditable = processYesNoMaybe(parameters.getParameter("g-stus", UNDEFINED));

      keywordEditable = processAlwaysNever(parameters.getParameter("g-key", UNDEFINED));
      frequencyEditable = processYesNoMaybe(parameters.getParameter("g-freq", UNDEFINED));
      priorityEditable = processAlwaysNever(parameters.getParameter("g-pri", UNDEFINED));
      maxJobsPerClassEditable = processAlwaysNever(parameters.getParameter("g-mjcls", UNDEFINED));
      maxJobsPerClientEditable = processAlwaysNever(parameters.getParameter("g-mjbclnt", UNDEFINED));
      schedTypeEditable = processYesNoMaybe(parameters.getParameter("g-schtp", UNDEFINED));
      schedMaxMPXEditable = processYesNoMaybe(parameters.getParameter("g-schmpx", UNDEFINED));
      schedRetLevelEditable = processYesNoMaybe(parameters.getParameter("g-ret", UNDEFINED));
      schedSyntheticBackupsEditable = processYesNoMaybe(parameters.getParameter("g-syn", "0"));
      schedDiskOnlyBackupsEditable = processYesNoMaybe(parameters.getParameter("g-pfido", "0"));
      classShareGroupEditable = processAlwaysNever(parameters.getParameter("g-sharegp", UNDEFINED));
      schedShareGroupEditable = processYesNoMaybe(parameters.getParameter("g-sharegs", UNDEFINED));
      // Must run after schedStorUnitEditable and schedMultipleCopiesMax are set above, since it
      // combines the two.
      schedMultipleCopiesEditable = processSchedMultipleCopies();
      alternateClientEditable = processAlwaysNever(parameters.getParameter("g-acn", "0"));

      yesNo = processYesNo(parameters.getParameter("y-e-src", "0"));
      exchangeBackupSrcEditable = yesNoFieldEditable[yesNo];
      exchangeBackupSrcDefault = exchangeBackupSrcEditable ? false : yesNoFieldDefault[yesNo];

      /* To check if enable optimization is editable. */
      yesNo = processYesNo(parameters.getParameter("y-optimized", "0"));
      // The editable flag itself is the public enableOptimizedBackup field, which
      // isOptimizedBackupEditable returns unchanged.
      enableOptimizedBackup = yesNoFieldEditable[yesNo];
      enableOptimizedBackupDefault = enableOptimizedBackup ? false : yesNoFieldDefault[yesNo];
    } finally {
      // Null out the range reference.
      rangeReference = null;
    }
  }

  /**
   * Returns the parsed code for use as an index into the two yes/no tables. Non-numeric text and
   * values outside 0..2 both raise CommandOutputException carrying the offending text.
   */
  int processYesNo(String string) throws CommandOutputException {
    String errorMessage = "Invalid yes/no value '" + string + "' specified for class attribute rule";
    int value = -1;
    try {
      value = Integer.parseInt(string);
      if (value > YES_OR_NO || value < MUST_BE_NO) {
        throw new CommandOutputException(errorMessage);
      }
      // fall through and return the value
    } catch (NumberFormatException e) {
      throw new CommandOutputException(errorMessage);
    }
    return value;
  }

  /**
   * Maps 0 to false and 1 to true. Any other integer, or non-numeric text, raises
   * CommandOutputException.
   */
  boolean processAlwaysNever(String string) throws CommandOutputException {
    String errorMessage = "Invalid always/never value '" + string + "' specified for class attribute rule";
    try {
      boolean value;
      int intValue = Integer.parseInt(string);
      if (intValue == CANT_CHANGE) {
        value = false;
      } else if (intValue == CAN_CHANGE_ALWAYS) {
        value = true;
      } else {
        throw new CommandOutputException(errorMessage);
      }
      return value;
    } catch (NumberFormatException e) {
      throw new CommandOutputException(errorMessage);
    }
  }

  /**
   * Returns the table row itself, not a copy, so every rule parsed with the same code shares one
   * array; writing into it changes that row for all of them.
   */
  boolean[] processYesNoMaybe(String string) throws CommandOutputException {
    String errorMessage = "Invalid yes/no/maybe value '" + string + "' specified for class attribute rule";
    boolean[] value = null;
    try {
      int index = Integer.parseInt(string);
      // Accepts 0..5, one per row of yesNoMaybeFieldEditable.
      if (index > 5 || index < MUST_BE_NO) {
        throw new CommandOutputException(errorMessage);
      }
      value = yesNoMaybeFieldEditable[index];
    } catch (NumberFormatException e) {
      throw new CommandOutputException(errorMessage);
    }
    return value;
  }

  /**
   * Process min, max, and default values.
   * @see ClassAttributeRule#getMin
   * @see ClassAttributeRule#getMax
   * @see ClassAttributeRule#getDefault
   * @see ClassAttributeRule#getDefaults
   */
  int[] processMinMaxDefaults(String string) throws CommandOutputException {
    if (Debug.doDebug(DEBUG_LEVEL)) {
      Debug.println(this,
        DEBUG_LEVEL,
        "processMinMaxDefaults(): " + string);
    }
    // The format is min[-max[:default[:userDefault]]]. Example: "1-5:3" first copies 1 into all
    // three slots, then overwrites max with 5 and default with 3, returning {1, 5, 3}. Likewise
    // "5-9" gives {5, 9, 5}, "7" gives {7, 7, 7} and "0-1:0:1" gives {0, 1, 0, 1}.
    int defaults[] = { 0, 0, 0, 0 };
    boolean userDefaults = false;
    try {
      int beginOffset = 0;
      int index = string.indexOf("-");
      // Testing index > 0 rather than >= 0 lets a leading minus sign through as part of the first
      // number, so "-3" parses as the single value -3. A colon without a dash, as in "7:3", fails
      // to parse.
      if (index > 0) {
        defaults[0] = Integer.parseInt(string.substring(beginOffset, index));
        defaults[1] = defaults[0];
        defaults[2] = defaults[0];
        beginOffset = index + 1;

        index = string.indexOf(":", beginOffset);
        if (index > 0) {
          defaults[1] = Integer.parseInt(string.substring(beginOffset, index));
          beginOffset = index + 1;

          index = string.indexOf(":", beginOffset);
          if (index > 0) {
            defaults[2] = Integer.parseInt(string.substring(beginOffset, index));
            defaults[3] = Integer.parseInt(string.substring(index + 1));
            userDefaults = true;
          } else {
            defaults[2] = Integer.parseInt(string.substring(beginOffset));
          }
        } else {
          defaults[1] = Integer.parseInt(string.substring(beginOffset));
        }
      } else {
        defaults[0] = Integer.parseInt(string);
        defaults[1] = defaults[0];
        defaults[2] = defaults[0];
      }
      // Without a user default, the array is trimmed to three entries; getDefaults relies on that
      // length to tell the two forms apart.
      if (!userDefaults) {
        int temp[] = new int[USER_DEFAULT_OFFSET];
        System.arraycopy(defaults,
          0,
          temp,
          0,
          USER_DEFAULT_OFFSET);
        defaults = temp;
      }
    } catch (Exception e) {
      String[] args = { string };
      throw new CommandOutputException(SharedUtil.format(INVALID_MIN_MAX_DEFAULT_EXCEPTION,
        args));
    }
    if (Debug.doDebug(DEBUG_LEVEL)) {
      Debug.print(DEBUG_LEVEL,
        "defaults: ");
      for (int i = 0; i < defaults.length; ++i) {
        Debug.print(DEBUG_LEVEL,
          defaults[i] + " ",
          false);
      }
      Debug.print(DEBUG_LEVEL,
        "\n",
        false);
    }
    return defaults;
  }

  int getMin(int[] defaults) {
    return defaults[MIN_OFFSET];
  }

  int getMax(int[] defaults) {
    return defaults[MAX_OFFSET];
  }

  int getDefault(int[] defaults) {
    return defaults[DEFAULT_OFFSET];
  }

  /**
   * Expands the parsed values into one default per entry; entries 2 and 3
   * take the user default when one was given.
   */
  int[] getDefaults(int[] defaults) {
    // Example: {0, 1, 0, 1} yields [0, 0, 1, 1, 0, 0, 0, 0, 0], while a three-entry array fills
    // all nine slots with its default.
    int[] results = new int[9];
    for (int i = 0; i < results.length; i++) {
      if (defaults.length > USER_DEFAULT_OFFSET && (i == 2 || i == 3)) {
        results[i] = defaults[USER_DEFAULT_OFFSET];
      } else {
        results[i] = defaults[DEFAULT_OFFSET];
      }
    }
    return results;
  }

  /**
   * Parses a comma list of single values and a-b ranges, optionally followed by :default, walking
   * the text right to left. Example with "0-3,5:1" and length 9: the default 1 is cut off, and the
   * walk meets ',' and enables 5..5. It then meets '-' and holds 3 as the pending end, and finally
   * reaches the start and enables 0..3. The result flags indexes 0-3 and 5 and returns 1.
   */
  private int processListRange(String input, RangeReference range, int rangeLength) throws CommandOutputException {
    range.initialize(rangeLength);
    // -2 marks that no explicit default was found.
    int defaultValue = -2;
    if (Debug.doDebug(DEBUG_LEVEL)) {
      Debug.println(this,
        DEBUG_LEVEL,
        "processListRange(): input = " + input);
    }
    try {
      int lastIndex = input.lastIndexOf(":");
      if (lastIndex >= 0) {
        defaultValue = Integer.parseInt(input.substring(lastIndex + 1));
        // chop off the defaults string for the next operation
        input = input.substring(0,
          lastIndex);
      } else {
        lastIndex = input.length();
      }
      // step through the string and look for -s or ,s
      StringCharacterIterator iter = new StringCharacterIterator(input);
      int rangeEnd = -1;
      // The loop has no exit test; it ends only at the break on DONE or through an exception.
      for (char c = iter.last(); true; c = iter.previous()) {
        if (Debug.doDebug(DEBUG_LEVEL)) {
          Debug.println(this,
            DEBUG_LEVEL,
            "processListRange(): character: " + c);
        }
        if (c == ',' || c == '-' || c == CharacterIterator.DONE) {
          // get the string in between and parse out the number
          int firstIndex = iter.getIndex();
          // At a separator the number starts one past it. At DONE the iterator stays on the first
          // index, which already holds the first digit; for an empty list it yields an empty
          // number and the parse fails.
          if (c != CharacterIterator.DONE) {
            ++firstIndex;
          }
          if (Debug.doDebug(DEBUG_LEVEL)) {
            Debug.println(this,
              DEBUG_LEVEL,
              "processListRange(): firstIndex: " + firstIndex + ", lastIndex: " + lastIndex);
          }
          // A '-' means the number to its right ends a range whose start lies further left, so it
          // is held until the next ',' or the start of the text.
          if (c == '-') {
            rangeEnd = Integer.parseInt(input.substring(firstIndex,
              lastIndex));
            if (Debug.doDebug(DEBUG_LEVEL)) {
              Debug.println(this,
                DEBUG_LEVEL,
                "processListRange(): rangeEnd: " + rangeEnd);
            }
          } else {
            int rangeStart = Integer.parseInt(input.substring(firstIndex,
              lastIndex));
            // a single value is a range of one
            if (rangeEnd == -1) {
              rangeEnd = rangeStart;
            }
            range.enableRange(rangeStart,
              rangeEnd);
            if (c == CharacterIterator.DONE) {
              break;
            }
            rangeEnd = -1; // reset
          }
          // set up for next one
          lastIndex = firstIndex - 1;
        } // end if c == , or - or DONE
      } // end for each character
    } catch (Exception e) {
      if (Debug.doDebug(DEBUG_LEVEL)) {
        e.printStackTrace(System.out);
        Debug.println(this,
          DEBUG_LEVEL,
          "processListRange(): " + e);
      }
      String[] args = { input };
      throw new CommandOutputException(SharedUtil.format(INVALID_RANGE_EXCEPTION,
        args));
    }
    if (defaultValue == -2 && range.range != null) { // use the
                                                                  // first
                                                                  // enabled
                                                                  // range
                                                                  // value
                                                                  // as
                                                                  // the
                                                                  // default
      if (range.range.length > 0) {
        // Picks the lowest enabled index; for example, "2-4" with no default returns 2.
        int i = 0;
        for (; i < range.range.length; i++) {
          if (range.range[i]) {
            if (Debug.doDebug(DEBUG_LEVEL)) {
              Debug.println(this,
                DEBUG_LEVEL,
                "processListRange(): setting default value to: " + i);
            }
            defaultValue = i;
            break;
          }
        }
      }
    }
    if (Debug.doDebug(DEBUG_LEVEL)) {
      Debug.print(DEBUG_LEVEL,
        "processListRange(): returning range:",
        true);
      for (int i = 0; i < range.range.length; ++i) {
        String s = " " + range.range[i];
        Debug.print(DEBUG_LEVEL,
          s,
          false);
      }
      Debug.print(DEBUG_LEVEL,
        "\n",
        false);
    }
    // An explicit default is returned as given, without checking it against the enabled flags.
    return defaultValue;

  }

  /**
   * The result length follows schedStorUnitEditable. When schedMultipleCopiesMax is 1 or less,
   * every entry is false whatever the storage unit flags say.
   */
  private boolean[] processSchedMultipleCopies() {
    // get the already processed values
    boolean[] editable = new boolean[schedStorUnitEditable.length];
    boolean multipleCopiesAllowed = schedMultipleCopiesMax > 1;
    for (int i = 0; i < editable.length; ++i) {
      editable[i] = schedStorUnitEditable[i] && multipleCopiesAllowed;
    }
    return editable;
  }

  public ScheduleTypeStrings getScheduleTypes() {
    return scheduleTypes;
  }

  /**
   * Falls back to the formatted invalid-type text when the lookup throws
   * ArrayIndexOutOfBoundsException, returns null, or the type is not flagged in
   * supportedSchedTypes; that array must already have been set by process.
   */
  public String getScheduleTypeString(int scheduleType) {
    String string = null;
    try {
      string = ScheduleTypeStrings.getScheduleTypeString(scheduleType,
        classType);
    } catch (ArrayIndexOutOfBoundsException e) {
    } // Isn't for this type.
    // see if the schedule type is even valid for this type
    if (string == null || !supportedSchedTypes[scheduleType]) {
      string = SharedUtil.format(INVALID_SCHEDULE_TYPE_STRING,
        String.valueOf(scheduleType));
    }
    return string;
  }

  /**
   * Follows the same fallback rules as getScheduleTypeString, wrapped as a CollatableString.
   */
  public CollatableString getScheduleTypeCollatableString(int scheduleType) {
    CollatableString string = null;
    try {
      string = ScheduleTypeStrings.getScheduleTypeCollatableString(scheduleType,
        classType);
    } catch (ArrayIndexOutOfBoundsException e) {
    } // Isn't for this type.
    // see if the schedule type is even valid for this type
    if (string == null || !supportedSchedTypes[scheduleType]) {
      string = new CollatableString(SharedUtil.format(INVALID_SCHEDULE_TYPE_STRING,
              String.valueOf(scheduleType)));
    }
    return string;
  }

  /**
   * Returns the cached Vector shared by every rule built from the same r-dmt string, so changing
   * it affects all of them.
   */
  public Vector getDataMoverTypeList() {
    return dataMoverTypeList;
  }

  /**
   * Checks the static cache first. On a miss, it adds the copy type string for each enabled index
   * in ascending order and stores the Vector under the raw range string, default part included, so
   * "0,2:0" and "0,2:2" get separate entries.
   */
  private Vector createDataMoverTypeList(boolean[] validDataMoverTypes, String rangeString) {
    Vector list = (Vector) dataMoverTypeLists.get(rangeString);
    if (list == null) {
      list = new Vector(validDataMoverTypes.length);
      for (int i = 0; i < validDataMoverTypes.length; ++i) {
        if (validDataMoverTypes[i]) {
          list.addElement(BackupCopyTypeStrings.getBackupCopyTypeString(i));
        }
      }
      dataMoverTypeLists.put(rangeString,
        list);
    }
    return list;
  }

  /**
   * A class for passing range values back to the caller.
   */
  class RangeReference {
    /**
     * Control point for the valid values for this range.
     */
    boolean range[];

    /**
     * When no array exists yet (range length 0), it is sized end + 1 on the first call, which
     * handles the rightmost range in the text. A later value beyond that size throws
     * ArrayIndexOutOfBoundsException, which processListRange turns into CommandOutputException.
     * For example, "0,4" sizes the array to 5 on 4, then sets 0.
     */
    void enableRange(int start, int end) {
      if (Debug.doDebug(DEBUG_LEVEL)) {
        Debug.println(this,
          DEBUG_LEVEL,
          "enableRange(): range start: " + start + ", range end: " + end);
      }
      if (range == null) {
        range = new boolean[end + 1];
      }
      for (int i = start; i <= end; ++i) {
        range[i] = true;
      }
    }

    /**
     * A positive length gives a fixed array, so values at or past it fail. Zero or less leaves the
     * sizing to enableRange.
     */
    void initialize(int rangeLength) {
      if (rangeLength > 0) {
        range = new boolean[rangeLength];
      } else {
        range = null;
      }
    }
  }


  /**
   * Shared by the editable and default checks below, so a snapshot or data mover selection both
   * locks follow NFS and turns its default off.
   */
  private boolean isFollowNFSAllowed(PolicyAttributes pa) {
    if (pa.getSnapshotBackupSelection()) {
      return false;
    }
    if (pa.getUseDataMoverSelection()) {
      return false;
    }
    return true;
  }

  /**
   * This and the other editable/default pairs built on a private allowed check share one shape.
   * The parsed flag is a hard gate, and only then do the current selections apply, so selections
   * can turn an answer off but never on.
   */
  public boolean isFollowNFSEditable(PolicyAttributes pa) {
    if (!followNFSEditable) {
      return false; // no
    }
    return isFollowNFSAllowed(pa);
  }

  public boolean getFollowNFSDefault(PolicyAttributes pa) {
    if (!followNFSDefault) {
      return false; // no
    }
    return isFollowNFSAllowed(pa);
  }

  /**
   * Uses the same conditions as isFollowNFSAllowed, kept separate for the cross mount points
   * field.
   */
  private boolean isCrossMountPointsAllowed(PolicyAttributes pa) {
    if (pa.getSnapshotBackupSelection()) {
      return false;
    }
    if (pa.getUseDataMoverSelection()) {
      return false;
    }
    return true;
  }

  public boolean isCrossMountPointsEditable(PolicyAttributes pa) {
    if (!crossMountPtEditable) {
      return false; // no
    }
    return isCrossMountPointsAllowed(pa);
  }

  public boolean getCrossMountPointsDefault(PolicyAttributes pa) {
    if (!crossMountPtDefault) {
      return false; // no
    }
    return isCrossMountPointsAllowed(pa);
  }

  /**
   * Data mover and bare metal restore selections block true image recovery, as does the NAS data
   * protection class type, for both the editable and the default answer.
   */
  private boolean isTrueImageRecoveryAllowed(PolicyAttributes pa) {
    if (pa.getUseDataMoverSelection()) {
      return false;
    }
    if (pa.getBareMetalRestoreSelection()) {
      return false;
    }
    if (pa.getClassType() == CT_NAS_DATA_PROTECTION) {
      return false;
    }

    return true;
  }

  public boolean isTrueImageRecoveryEditable(PolicyAttributes pa) {
    if (!tirEditable) {
      return false;
    }
    return isTrueImageRecoveryAllowed(pa);
  }

  public boolean getTrueImageRecoveryDefault(PolicyAttributes pa) {
    if (!tirDefault) {
      return false;
    }
    return isTrueImageRecoveryAllowed(pa);
  }


  /**
   * Granular restore and accelerator selections only count when the rule lets those fields be
   * edited, so a selection on a class where they are fixed does not block compression. VMware and
   * NAS data protection types never allow compression.
   */
  private boolean isCompressionAllowed(PolicyAttributes pa) {
    if (pa.getUseDataMoverSelection()) {
      return false;
    }

    if ((pa.getClassType() == CT_OBACKUP)
            && (pa.getSnapshotBackupSelection() || pa.getBlockLevelIncrSelection())) {
      return false;
    }
    if ((pa.getClassType() == CT_EXCHANGE) || (pa.getClassType() == CT_SHAREPOINT)
            || (pa.getClassType() == CT_WINDOWS_NT)) {
      if (granularRestoreEditable) {
        if (pa.getGranularRestoreSelection()) {
          return false;
        }
      }
    }
    if (enableAcceleratorEditable) {
      if (pa.getEnableAcceleratorSelection()) {
        return false;
      }
    }
    if (pa.getClassType() == CT_VMWARE) {
      return false;
    }
    if (pa.getClassType() == CT_NAS_DATA_PROTECTION) {
      return false;
    }
    return true;
  }

  public boolean isCompressionEditable(PolicyAttributes pa) {
    if (!compressionEditable) {
      return false; // no
    }

    return isCompressionAllowed(pa);
  }

  public boolean getCompressionDefault(PolicyAttributes pa) {
    if (!compressionDefault) {
      return false; // no
    }
    return isCompressionAllowed(pa);
  }


  /**
   * Exchange backup source applies only to the Exchange class type, whatever the parsed flags say
   * for other types.
   */
  public boolean getExchangeBackupSourceDefault(PolicyAttributes pa) {
    if (!exchangeBackupSrcDefault) {
      return false; // no
    }
    return isExchangeBackupSourceAllowed(pa);
  }


  private boolean isExchangeBackupSourceAllowed(PolicyAttributes pa) {
    if (pa.getClassType() == CT_EXCHANGE) {
      return true;
    }
    return false;
  }

  public boolean isExchangeBackupSourceEditable(PolicyAttributes pa) {
    if (!exchangeBackupSrcEditable) {
      return false; // no
    }

    return isExchangeBackupSourceAllowed(pa);
  }

  /**
   * Mirrors isCompressionAllowed, except that bare metal restore blocks encryption and the
   * CT_OBACKUP snapshot or block level incremental case does not.
   */
  private boolean isEncryptionAllowed(PolicyAttributes pa) {
    if (pa.getUseDataMoverSelection()) {
      return false;
    }
    if (pa.getBareMetalRestoreSelection()) {
      return false;
    }


    if ((pa.getClassType() == CT_EXCHANGE) || (pa.getClassType() == CT_SHAREPOINT)
            || (pa.getClassType() == CT_WINDOWS_NT)) {
      if (granularRestoreEditable) {
        if (pa.getGranularRestoreSelection()) {
          return false;
        }
      }
    }

    if (enableAcceleratorEditable) {
      if (pa.getEnableAcceleratorSelection()) {
        return false;
      }
    }

    if (pa.getClassType() == CT_VMWARE) {
      return false;
    }

    if (pa.getClassType() == CT_NAS_DATA_PROTECTION) {
      return false;
    }

    return true;
  }

  public boolean isEncryptionEditable(PolicyAttributes pa) {
    if (!encryptionEditable) {
      return false;  //no
    }
    return isEncryptionAllowed(pa);
  }

  /**
   * Unlike the boolean defaults, this tests the yes/no code, so MUST_BE_YES and YES_OR_NO both
   * count as on.
   */
  public boolean getEncryptionDefault(PolicyAttributes pa) {
    if (ClassAttributeRule.encryptionIntToBoolean(encryptionDefault)) {
      return isEncryptionAllowed(pa);
    }
    return false;
  }

  /**
   * Any code other than MUST_BE_NO, including YES_OR_NO, maps to true.
   */
  public static boolean encryptionIntToBoolean(int val) {
    return (val != MUST_BE_NO);
  }

  /**
   * The hint picks YES_OR_NO over MUST_BE_YES for a true value. Both map back to true through
   * encryptionIntToBoolean, so the round trip keeps the boolean for either hint.
   */
  public static int encryptionBooleanToInt(boolean val, boolean hint) {
    int encryptionVal;
    if (val) {
      encryptionVal = hint ? YES_OR_NO : MUST_BE_YES;
    } else {
      encryptionVal = MUST_BE_NO;
    }
    return encryptionVal;
  }

  /**
   * With isEncryptionAllowed, isSnapshotBackupAllowed and isBlockLevelIncrementalAllowed, this
   * makes bare metal restore mutually exclusive with encryption, snapshots and block level
   * incrementals: whichever is selected locks the other.
   */
  private boolean isBareMetalRestoreAllowed(PolicyAttributes pa) {
    if (pa.getEncryptionSelection()) {
      return false;
    }
    if (pa.getSnapshotBackupSelection()) {
      return false;
    }
    if (pa.getBlockLevelIncrSelection()) {
      return false;
    }
    return true;
  }

  public boolean isBareMetalRestoreEditable(PolicyAttributes pa) {
    if (!bareMetalRestoreEditable) {
      return false;  //no
    }

    return isBareMetalRestoreAllowed(pa);
  }

  /**
   * Ignores the policy selections; only the parsed flag counts.
   */
  public boolean isGranularRestoreEditable(PolicyAttributes pa) {
    return granularRestoreEditable;
  }

  public boolean isEnableAcceleratorEditable(PolicyAttributes pa) {
    if (!enableAcceleratorEditable) {
      return false;  //no
    }

    return isUseAcceleratorAllowed(pa);
  }

  /**
   * Public and usable on its own. It blocks the accelerator for VMware with RD selected and for
   * NAS data protection with VCT enabled.
   */
  public boolean isUseAcceleratorAllowed(PolicyAttributes pa) {
    if (pa.getClassType() == CT_VMWARE && pa.isRDSelected()) {
      return false;
    }
    if (pa.getClassType() == CT_NAS_DATA_PROTECTION && pa.isUseVctEnabled()) {
      return false;
    }

    return true;
  }

  /**
   * VMware, Hyper-V and hypervisor types never allow multiple streams. For other types, any of
   * these blocks them: block level incrementals, a VM or Hyper-V machine on CT_FBU_WINDOWS, data
   * mover type 3, or dynamic multistreaming on NAS data protection. Block level incrementals and
   * multiple streams lock each other.
   */
  private boolean isMultipleDataStreamsAllowed(PolicyAttributes pa) {
    if ((pa.getClassType() == CT_VMWARE) ||
            (pa.getClassType() == CT_HYPERV) ||
            (pa.getClassType() == CT_HYPERVISOR)){
      return false;
    }

    if (pa.getBlockLevelIncrSelection()) {
      return false;
    }
    if ((pa.isUseVirtualMachine() || pa.isUseHyperVMachine()) &&
            (pa.getClassType() == CT_FBU_WINDOWS))
    {
      return false;
    }

    if (pa.getUseDataMoverSelection()) {
      if (pa.getDataMoverType() == 3) {
        return false;
      }
    }


    if (pa.getClassType() == CT_NAS_DATA_PROTECTION) {
      if (pa.isDynamicMultiStreaming())
      {
        return false;
      }
      return true;
    }

    return true;

  }

  public boolean isMultipleDataStreamsEditable(PolicyAttributes pa) {
    if (!concurrentDSEditable) {
      return false;  //no
    }
    return isMultipleDataStreamsAllowed(pa);
  }

  /**
   * When the parsed default is off, a data mover selection of type 3 still turns the default on
   * for every class type except CT_OBACKUP. In that same case the editable check answers false.
   */
  public boolean getMultipleDataStreamsDefault(PolicyAttributes pa) {
    if (concurrentDSDefault) {
      return isMultipleDataStreamsAllowed(pa);
    }

    if (pa.getUseDataMoverSelection()) {
      if (pa.getDataMoverType() == 3) {
        if (!(pa.getClassType() == CT_OBACKUP)) {
          return true;
        }
        return false;
      }
    }
    return false;
  }

     /**
      * An accelerator selection locks synthetic backups outright. Otherwise they need true image
      * recovery and an editable entry for the schedule type.
      */
     public boolean isSyntheticBackupsEditable(int scheduleType,boolean trueImageRecoveryEnabled, boolean isEnableAcceleratorSelected) {

	if (isEnableAcceleratorSelected)
	   return false;

	return (trueImageRecoveryEnabled && isSyntheticBackupsEditable(scheduleType));
     }

     /**
      * Out-of-range schedule types answer false instead of throwing; the array is the g-syn row.
      */
     public boolean isSyntheticBackupsEditable(int scheduleType) {
	if ((scheduleType >= 0) && (scheduleType < schedSyntheticBackupsEditable.length)) {
	    return schedSyntheticBackupsEditable[scheduleType];
	}

	return false;
    }

    /**
     * Disk-only backups require retained snapshots plus an editable g-pfido row entry for the
     * schedule type.
     */
    public boolean isDiskOnlyBackupsEditable(int scheduleType, boolean retainSnapshots) {
	return (retainSnapshots && isDiskOnlyBackupsEditable(scheduleType));
    }

    public boolean isDiskOnlyBackupsEditable(int scheduleType) {
	if ((scheduleType >= 0) && (scheduleType < schedDiskOnlyBackupsEditable.length)) {
	    return schedDiskOnlyBackupsEditable[scheduleType];
	}

	return false;
    }



  /**
   * Retained snapshots block checkpoint restart on every class type except NAS data protection.
   * Data mover, block level incremental and granular restore selections block it on all types.
   */
  private boolean isCheckpointRestartAllowed(PolicyAttributes pa) {
    if (pa.getUseDataMoverSelection()) {
      return false;
    }
    if (pa.getBlockLevelIncrSelection()) {
      return false;
    }

    if (pa.getClassType() != CT_NAS_DATA_PROTECTION){
      if (pa.getRetainSnapshotsSelection()) {
        return false;
      }
    }

    if (pa.getGranularRestoreSelection()) {
      return false;
    }
    return true;
  }

  public boolean isCheckpointRestartEditable(PolicyAttributes pa) {
    if (!checkpointRestartEditable) {
      return false;  //no
    }
    return isCheckpointRestartAllowed(pa);
  }

  boolean getCheckpointRestartDefault(PolicyAttributes pa) {
    if (checkpointRestartDefault) {
      return isCheckpointRestartAllowed(pa);
    }
    return false;
  }

  /**
   * Returns only the parsed flag, without the selection checks of the overload that takes
   * PolicyAttributes.
   */
  public boolean isCheckpointRestartEditable() {
    return checkpointRestartEditable;
  }

  /**
   * The enabled flag picks between the r-cpint and r-inact_cp ranges parsed in process; the two
   * methods below follow the same choice.
   */
  public int getCheckpointRestartIntervalMinimum(boolean enabled) {
    if (enabled) {
      return enabledCheckpointRestartMin;
    }
    return disabledCheckpointRestartMin;
  }

  public int getCheckpointRestartIntervalMaximum(boolean enabled) {
    if (enabled) {
      return enabledCheckpointRestartMax;
    }
    return disabledCheckpointRestartMax;
  }

  public int getCheckpointRestartIntervalDefault(boolean enabled) {
    if (enabled) {
      return enabledCheckpointRestartDefault;
    }
    return disabledCheckpointRestartDefault;
  }

  /**
   * A snapshot selection blocks block level incrementals only when no virtual machine is in use.
   * Multiple streams, data mover, checkpoint restart and bare metal restore selections block them
   * outright.
   */
  private boolean isBlockLevelIncrementalAllowed(PolicyAttributes pa) {
    if (pa.getMultipleDataStreamsSelection()) {
      return false;
    }
    if (pa.getSnapshotBackupSelection() && !pa.isUseVirtualMachine()) {
      return false;
    }
    if (pa.getUseDataMoverSelection()) {
      return false;
    }
    if (pa.getCheckpointRestartSelection()) {
      return false;
    }
    if (pa.getBareMetalRestoreSelection()) {
      return false;
    }
    return true;
  }

  public boolean isBlockLevelIncrementalEditable(PolicyAttributes pa) {
    if (!bliEditable) {
      return false;  //no
    }

    return isBlockLevelIncrementalAllowed(pa);
  }

  public boolean getBlockLevelIncrementalDefault(PolicyAttributes pa) {
    if (bliDefault) {
      return isBlockLevelIncrementalAllowed(pa);
    }
    return false;
  }

  /**
   * Block level incrementals block snapshots except on VMware. On VMware, an accelerator selection
   * blocks them unless the VMware frozen image option is selected, and feature toggle 0 for the
   * default login host must be on. NDMP and hypervisor types never allow snapshots, nor does
   * Windows NT with granular restore selected.
   */
  boolean isSnapshotBackupAllowed(PolicyAttributes pa) {
    if (pa.getBareMetalRestoreSelection()) {
      return false;
    }
    if (pa.getClassType() != CT_VMWARE) {
      if (pa.getBlockLevelIncrSelection()) {
        return false;
      }
    }

    if (pa.getClassType() == CT_VMWARE) {
      if (enableAcceleratorEditable && pa.getEnableAcceleratorSelection() && !pa.isVMwareFrozenImageSelected()) {
        return false;
      }
    }

    if (pa.getClassType() == CT_VMWARE && !FeatureToggle.isFeatureEnabled(0, Util.getDefaultLoginHostName())) {
      return false;
    }

    if ((pa.getClassType() == CT_NDMP) ||
            ( pa.getClassType() == CT_HYPERVISOR)){
      return false;
    }
    if (pa.getClassType() == CT_WINDOWS_NT && pa.getGranularRestoreSelection()) {
      return false;
    }
    return true;
  }

  public boolean isSnapshotBackupEditable(PolicyAttributes pa) {
    if (!frozenImageEditable) {
      return false;  //no
    }

    return isSnapshotBackupAllowed(pa);
  }

  /**
   * Offhost backup needs a snapshot selection and is never editable for VMware, NAS data
   * protection or hypervisor class types.
   */
  public boolean isOffhostBackupEditable(PolicyAttributes pa) {
    if ((pa.getClassType() == CT_VMWARE) ||
            (pa.getClassType() == CT_NAS_DATA_PROTECTION) ||
            (pa.getClassType() == CT_HYPERVISOR)){
      return false;
    }

    if (!pa.getSnapshotBackupSelection()) {
      return false;
    }

    return offhostBackupEditable;
  }

  /**
   * Any of these locks retained snapshots before the parsed flag is consulted: Hyper-V or
   * hypervisor types, Exchange with granular restore, no snapshot selection, a checkpoint restart
   * selection, or a Hyper-V machine.
   */
  public boolean isRetainSnapshotsEditable(PolicyAttributes pa) {
    if ((pa.getClassType() == CT_HYPERV) ||
            (pa.getClassType() == CT_HYPERVISOR)){
      return false;
    }
    if (pa.getClassType() == CT_EXCHANGE && pa.getGranularRestoreSelection()) {
      return false;
    }
    if (!pa.getSnapshotBackupSelection()) {
      return false;
    }

    if (pa.getCheckpointRestartSelection()) {
      return false;
    }

    if (pa.isUseHyperVMachine()) {
      return false;
    }

    return retainSnapshotsEditable;
  }

  /**
   * The VMware and Hyper-V checks use this rule's class type, while the hypervisor check uses the
   * policy's. Beyond that, it needs a snapshot selection and no checkpoint restart, VM, retained
   * snapshots or multiple streams selection.
   */
  public boolean isHyperVEditable(PolicyAttributes pa) {
    if ((getClassType() == CT_VMWARE) ||
            (getClassType() == CT_HYPERV) ||
            ( pa.getClassType() == CT_HYPERVISOR)){
      return false;
    }
    if (!pa.getSnapshotBackupSelection()) {
      return false;
    }

    if (pa.getCheckpointRestartSelection()) {
      return false;
    }

    if (pa.isUseVirtualMachine()) {
      return false;
    }

    if (pa.getRetainSnapshotsSelection()) {
      return false;
    }
    if (pa.getMultipleDataStreamsSelection()) {
      return false;
    }

    return hypervBackupEditable;
  }

  /**
   * Ignores the policy; the parsed y-optimized flag alone decides.
   */
  public boolean isOptimizedBackupEditable(PolicyAttributes pa) {
    return enableOptimizedBackup;
  }
  
  public boolean isDynamicMultiStreamingEditable(PolicyAttributes pa) {
    return false;
  }

  public boolean isDynamicAttributesPanelEditable(PolicyAttributes pa) {
    return (pa.getClassType() == CT_NAS_DATA_PROTECTION);
  }

  /**
   * NAS data protection never edits this. Other types need an offhost selection and the parsed
   * y-uac flag.
   */
  public boolean isUseAlternateClientEditable(PolicyAttributes pa) {
    if (pa.getClassType() == CT_NAS_DATA_PROTECTION) {
      return false;
    }
    return ((pa.getOffhostBackupSelection()) && useAlternateClientEditable);
  }

  /**
   * For a NAS data protection rule this answers true even without an offhost selection, unlike
   * isUseBackupHostPool, which checks offhost first.
   */
  public boolean isUseBackupHostPoolEditable(PolicyAttributes pa) {
    if (getClassType() == CT_NAS_DATA_PROTECTION) {
      return true;
    }
    return ((pa.getOffhostBackupSelection()) && useBackupHostPoolEditable);
  }

  /**
   * Windows NT and FBU Windows rules exclude VM offhost. Other types need the parsed flag and an
   * offhost selection, with no retained snapshots and no Hyper-V machine.
   */
  public boolean isUseVMEditable(PolicyAttributes pa) {
    boolean excludeVmOffhost = false;
    if ((getClassType() == CT_WINDOWS_NT) ||
            (getClassType() == CT_FBU_WINDOWS)) {
      excludeVmOffhost = true;
    }

    return useVMEditable && !excludeVmOffhost
            && pa.getOffhostBackupSelection()
            && !pa.getRetainSnapshotsSelection() && !pa.isUseHyperVMachine();
  }

  public boolean isUseVMEnabledForThisClass() {
    return useVMEditable;
  }


  public boolean isUseDataMoverEditable(PolicyAttributes pa) {
    if (!pa.getOffhostBackupSelection()) {
      return false;
    }
    return useDataMoverEditable;
  }

  public boolean isUseBackupHostPool(PolicyAttributes pa) {
    if (!pa.getOffhostBackupSelection()) {
      return false;
    }
    if (pa.getClassType() == CT_NAS_DATA_PROTECTION) {
      return true;
    }
    return useBackupHostPoolEditable;
  }

  /**
   * scheduleType must lie within schedMultipleCopiesEditable, whose length is six; other values
   * throw ArrayIndexOutOfBoundsException. An accelerator selection always locks multiple copies.
   * With a data mover, types 1 and 3 or retained snapshots also lock it.
   */
  public boolean isMultipleCopiesEditable(int scheduleType,
    boolean useDataMover,
    int dataMoverType,
    boolean retainSnapshots,
    boolean isEnableAcceleratorEnabled) {
    if (isEnableAcceleratorEnabled) {
      return false;
    }
    if (useDataMover) {
      if (dataMoverType == 1 ||
              dataMoverType == 3 ||
              retainSnapshots) {
        return false;
      }
    }

    return schedMultipleCopiesEditable[scheduleType];

  }

  /**
   * Both client flags come from the static bit sets: vault and catalog types cannot have clients
   * and do not need them for manual backups.
   */
  public boolean areClientsAllowed() {
    return clientsAllowed;
  }


  public boolean areClientsRequiredForManualBackup() {
    return clientsRequiredForManualBackup;
  }

  private boolean isCatalogBackupPolicyType() {
    return classType == CT_NBU_CATALOG;
  }

  public boolean isAfterEachBackupSessionAllowed() {
    return isCatalogBackupPolicyType();
  }

  /**
   * True only for catalog policies, and then only for schedule types 1 and 4.
   */
  public boolean isAfterEachBackupSessionEditable(int scheduleType) {
    return isAfterEachBackupSessionAllowed()
            && (scheduleType == 1
            || scheduleType == 4);
  }

  /**
   * Non-catalog rules allow max multiplexing for any index in range, while catalog rules defer to
   * the g-schmpx row. An out-of-range index answers false.
   */
  public boolean isMaxMPXAllowed(int i) {
    boolean allowed = false;
    if (i >= 0 && i < schedMaxMPXEditable.length) {
      allowed = (classType != CT_NBU_CATALOG || schedMaxMPXEditable[i]);
    }
    return allowed;
  }


  /**
   * Window changes and the start window tab are both refused for the vault catalog schedule, which
   * is schedule type 2 on a catalog policy.
   */
  public boolean isChangeScheduleWindowAllowed(int i) {
    return !isVaultCatalogBackupSchedule(i);
  }


  public boolean isStartWindowTabAllowed(int i) {
    return !isVaultCatalogBackupSchedule(i);
  }


  public boolean isVaultCatalogBackupSchedule(int scheduleType) {
    return (classType == CT_NBU_CATALOG) && (scheduleType
            == 2);
  }

  private boolean isIgnoreClientDirectAllowed(PolicyAttributes pa) {
    if (pa.getClassType() == CT_NAS_DATA_PROTECTION) {
      return false;
    }
    return ignoreClientDirectEditable;
  }

  public boolean isIgnoreClientDirectEditable(PolicyAttributes pa) {
    if (!ignoreClientDirectEditable) {
      return false;  //no
    }

    return isIgnoreClientDirectAllowed(pa);
  }

  public boolean getIgnoreClientDirectDefault(PolicyAttributes pa) {
    if (ignoreClientDirectDefault) {
      return isIgnoreClientDirectAllowed(pa);
    }
    return false;
  }

  /**
   * Only the Windows NT, standard, CT_OBACKUP and NDMP class types allow it.
   */
  public boolean isSLPSnapDupeAllowed(PolicyAttributes pa) {
    if ((pa.getClassType() != CT_WINDOWS_NT) &&
            (pa.getClassType() != CT_STANDARD) &&
            (pa.getClassType() != CT_OBACKUP) &&
            (pa.getClassType() != CT_NDMP)) {
      return false;
    }
    return true;
  }

  /**
   * True only for NAS data protection, and only while the accelerator is not selected.
   * isUseAcceleratorAllowed blocks the accelerator when VCT is enabled, so the two lock each
   * other.
   */
  public boolean isUseVctEnabledEditable(PolicyAttributes pa) {
    return (pa.getClassType() == CT_NAS_DATA_PROTECTION && !pa.getEnableAcceleratorSelection());
  }

  /**
   * A read-only view of a policy's current selections. The rule methods query it on each call and
   * keep no reference, so their answers follow the latest selections.
   */
  public interface PolicyAttributes {
    boolean getBlockLevelIncrSelection();

    boolean getMultipleDataStreamsSelection();

    boolean getSnapshotBackupSelection();

    public boolean isVMwareFrozenImageSelected();

    boolean isRDSelected();

    boolean getUseDataMoverSelection();

    boolean isUseVirtualMachine();

    int getDataMoverType();

    int getClassType();

    boolean getOffhostBackupSelection();

    boolean getRetainSnapshotsSelection();

    boolean getCheckpointRestartSelection();

    boolean getBareMetalRestoreSelection();

    boolean getEncryptionSelection();

    public boolean getGranularRestoreSelection() ;

    public boolean getEnableAcceleratorSelection();

    public boolean isUseHyperVMachine();

    public boolean isSLPSnapDupeType();

    public boolean isDynamicMultiStreaming();

    public boolean isUseVctEnabled();
  }
}
