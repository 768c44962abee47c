/*
 * Holds the user-visible text, icon locations and one layout gap for the Oracle and DB2 backup and
 * recovery wizards, the Oracle XML export and import wizards, and their template screens, all as
 * constant fields of one interface. Each string comes from a ResourceTranslator call that gets a
 * lookup key, the English text written here and a bundle name. The value is fixed once, when the
 * interface is first initialized, and every class that implements or names the interface reads
 * that same value. Icon URLs are built from the icon path strings declared just above them, so
 * declaration order matters in that part.
 */
package vrts.dbext;

import java.awt.Insets;
import java.net.URL;

import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;

/**
 * Extends the shared constants interface, so an implementing class sees both sets of names. A
 * field declared here with the same name as one in the parent hides the parent's field. No field
 * is a compile-time constant, because each value comes from a method call or a constructor: the
 * compiler does not copy these values into the classes that use them, and none can serve as a
 * switch case label. If any initializer throws, the interface fails with
 * ExceptionInInitializerError, and every later use gets NoClassDefFoundError.
 */
public interface LocalizedConstants extends vrts.shared.LocalizedConstants
{
	// General

	public static final String BACKUP_INTRO_WELCOME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00001",
			"Welcome to the NetBackup for Oracle RMAN Template Generation Wizard.",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * Paired with BACKUP_INTRO_WELCOME_LABEL just above. The backup and recovery wizards each get
     * their own welcome line under a separate key, so editing one leaves the other as it is. In
     * every translateBundle entry the key comes first, the English text second and the bundle name
     * third; swapping the first two would turn the sentence into the key.
     */
    public static final String RESTORE_INTRO_WELCOME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00002",
			"Welcome to the NetBackup for Oracle Recovery Wizard.",
			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * Backup and recovery intro sentences come in MESSAGE1 and MESSAGE2 pairs declared side by
     * side. The third backup sentence, BACKUP_INTRO_MESSAGE3_LABEL, sits much lower, and the
     * recovery set runs on to RESTORE_INTRO_MESSAGE3_LABEL and RESTORE_INTRO_MESSAGE4_LABEL. To
     * find a sentence's place in this set, go by the field name, not by where it is declared.
     */
    public static final String BACKUP_INTRO_MESSAGE1_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00003",
			"This wizard solicits information used for performing Oracle RMAN backups.",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String RESTORE_INTRO_MESSAGE1_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00004",
			"This wizard solicits information used to perform Oracle RMAN recovery.",
			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * The sentence is one string literal with no placeholder and no line break. Any wrapping on
     * screen has to come from whatever shows the text, because the text holds no break of its own.
     */
    public static final String BACKUP_INTRO_MESSAGE2_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00005",
			"Completing the wizard produces a template that can be used to perform automatic scheduled backups or manual user-directed backups.",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * Recovery counterpart of the message above. The DB2 recovery intro,
     * DB2_RECOVERY_INTRO_MESSAGE1_LABEL, repeats the idea of turning the template into a script in
     * its own entry, so rewording this one does not change the DB2 text.
     */
    public static final String RESTORE_INTRO_MESSAGE2_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00006",
			"Completing the wizard produces a recovery template that NetBackup can run. You can also convert the template to a script, and modify it to create a custom recovery.",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Form labels in this block end with a colon. The column headings further down, such as
	 * LAB_NAME and LAB_SIZE, have none. A translation should keep a colon wherever the English has
	 * one, so that labels keep the same style in every language.
	 */
	public static final String SPECIFY_TEMPLATE_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00007",
			"Specify template name:",
			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * The text asks only for the name of the generated RMAN log. ORAARC_LOG_DIR_LABEL, by
	 * contrast, asks for a full pathname, so the two labels cannot stand in for each other.
	 */
	public static final String RMAN_LOG_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00008",
			"Name of the generated RMAN log:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String STORAGE_DEVICE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00009",
			"Storage Device:",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * Label for the backup stream count. The recovery side has NBR_PARALLEL_REC_STREAMS_LABEL
     * under a different key, and OVERRIDE_NBR_PARALLEL_STREAMS_LABEL and NBR_STREAMS_PER_FS_LABEL
     * cover file-system streams. These four are separate texts with separate keys, so changing one
     * does not change the others.
     */
    public static final String NBR_PARALLEL_STREAMS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00010",
			"Number of parallel streams:",
			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Plain user name label. USERNAME_LABEL_SYSDBA holds a longer variant that states a privilege
	 * requirement, and USERNAME_FOR_SCHED_BACKUPS and USERNAME_FOR_SCHED_EXPORTS cover scheduled
	 * runs. Nothing in this interface links these entries, so each screen picks the one it needs.
	 */
	public static final String USERNAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00011",
			"User name:",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * Together with CONFIRM_PASSWORD_LABEL and LAB_PASSWORD_MISMATCH, declared in the common
     * section, this forms an entry-and-confirm set of texts. The strings only describe the fields;
     * this interface compares no values.
     */
    public static final String PASSWORD_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00012",
			"Password:",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * The text names the field twice: as a net service name and, in brackets, as a TNS alias. TNS
     * Alias is an Oracle configuration term rather than ordinary prose, so a translation should
     * keep it as it stands.
     */
    public static final String SERVICE_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00013",
			"Net service name (TNS Alias):",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String TEMPLATE_SUMMARY_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00014",
			"Template Summary:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String DB_PARAM_FILE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00015",
			"Oracle database initialization parameter file:",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * Despite the CLASS_NAME field name, the text asks for a backup policy name.
     * ORAARC_POLICY_NAME_LABEL and DB2_BACKUP_POLICY_LABEL carry shorter policy labels under their
     * own keys, so these three wordings can drift apart.
     */
    public static final String CLASS_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00016",
			"Backup policy name:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String SCHEDULE_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00017",
			"Schedule name:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String SERVER_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00018",
			"Server name:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String CLIENT_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00019",
			"Client name:",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * BACKUP_FILENAME_FMT_DESCRIPTION further down explains this same field, and
     * BACKUP_OPTIONS_SUBHEADER mentions the format too. All three texts describe the same setting
     * but live under different keys.
     */
    public static final String BACKUP_FILENAME_FMT_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00020",
			"Backup file name format:",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Explains the cold-backup case that the check boxes BKP_OFFLINE_CMDS_CB and
	 * BKP_ONLINE_CMDS_CB offer. DATABASE_STATE_HEADER and DATABASE_STATE_SUBHEADER title the same
	 * topic. RECOVERY_DB_STATE_DESC is the recovery version, and its wording is firmer: there the
	 * database "must be offline".
	 */
	public static final String BKP_DATABASE_STATE_DESC =
		ResourceTranslator.translateBundle(
			"JnBOraL00021",
			"A cold backup requires that the database be offline. The database can be automatically taken offline prior to the start of the backup.",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * The configuration-variable explanation is split into two entries, MSG1 and MSG2, each with
     * its own key, so the sentences can be placed and translated separately. CONFIG_VARS_TITLE,
     * CONFIG_VARS_HEADER and CONFIG_VARS_SUBHEADER name the same topic.
     */
    public static final String CONFIG_VARS_MSG1_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00022",
			"NetBackup normally executes a backup using defined configuration information from policy definitions and configuration files. However, in some environments, it may be necessary to set certain configuration variables when a backup is started.",
 			"vrts.nbvsm_l10n.dbexti18n");
    public static final String CONFIG_VARS_MSG2_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00023",
			"Any variables set below will be used during the backup and their values will have precedence over any previous setting.",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * A unit word on its own. Because it is separate from any number, a value and its unit have to
	 * be joined where they are used. NUMBER_SPINNER_TEXT_FMT has two slots separated by a space,
	 * which suits such a join: 1024 and this text give "1024 KB".
	 */
	public static final String KB_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00024",
			"KB",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Explains the choice between DEFAULT_CONF_RB and COPY_CONF_RB, whose texts name the same two
	 * sources, the default configuration and an existing template. TEMPLATE_SELECTION_HEADER and
	 * TEMPLATE_SELECTION_SUBHEADER head that choice.
	 */
	public static final String SELECT_TEMPLATE_MSG_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00025",
			"Use the default configuration or an existing template's configuration.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String TEMPLATE_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00026",
			"Template name:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Introduces the method choice whose option texts are NORMAL_RB, PROXY_BLI_RB and
	 * PROXY_OFFHOST_RB. BACKUP_METHOD_HEADER, BACKUP_METHOD_SUBHEADER, BACKUP_METHOD_TITLE and
	 * PROXY_METHOD_TITLE title the same group.
	 */
	public static final String BACKUP_METHOD_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00027",
			"Normally RMAN will control the data transfer between an Oracle database file and the storage device. If you want NetBackup to control the data transfer, select a Proxy backup method",
     	    "vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Form label, with a colon, for a template description. TEMPLATE_DESCRIPTOR holds the same
	 * word without a colon for a table column. The two have different keys, so translating one
	 * does not translate the other.
	 */
	public static final String DESCRIPTOR_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00032",
			"Description:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Explains the OS account used for scheduled runs. SCHEDULE_BACKUP_OS_LOGON_CB and
	 * OS_LOGON_CREDENTIALS_TITLE belong to the same topic. The text states the default, the
	 * current OS account, but nothing here chooses an account.
	 */
	public static final String OS_LOGON_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00033",
			"Specify an OS user account to be used to perform a backup. The default is the current OS account. A new OS user account may be needed if this template is intended for a scheduled backup.",
     	    "vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Label for narrowing a restore to one backup set. BACKUP_SET_ID_LABEL, a few entries down, is
	 * the plainer label for a backup set identifier. The two have different keys and different
	 * wording.
	 */
	public static final String RESTRICT_BS_ID_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00034",
			"Restrict to backup set identifier:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Explains why USE_BACKUP_SET_LIMITS_RB is offered beside USE_MOST_RECENT_RB: a restore takes
	 * the newest backup unless it is limited. POINT_IN_TIME_RESTORE_HEADER with its subheader, and
	 * BACKUP_SET_LIMITS_TITLE, title the same subject.
	 */
	public static final String RESTORE_OPTIONS_MSG_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00035",
			"When restoring a database object, the most recent backup will be used. If you want to use an older backup, you must limit the selection to those backup sets which would be suitable for performing your point-in-time recovery",
     	    "vrts.nbvsm_l10n.dbexti18n");

	/**
	 * A bare word with no colon and no slot for a number. If a thread number is shown next to it,
	 * the joining has to happen where the text is used.
	 */
	public static final String THREAD_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00036",
			"Thread",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Redo-log counterpart of the restore message above. The alternatives it describes are
	 * USE_LAST_XACTION_RB and USE_POINT_IN_TIME_RB. The upper limit can be given in one of three
	 * forms, whose texts are USE_DATE_RB, USE_SCN_RB and USE_LOG_SN_RB.
	 */
	public static final String RECOVER_OPTIONS_MSG_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00037",
			"When recovering a database, all redo logs necessary to make the files current will be applied. If you want to recover to a specific point-in-time, you must specify an upper limit for recovery",
     	    "vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Recovery version of BKP_DATABASE_STATE_DESC. The matching check box texts are
	 * RECOVER_OFFLINE_CB and RECOVER_ONLINE_CB.
	 */
	public static final String RECOVERY_DB_STATE_DESC =
		ResourceTranslator.translateBundle(
			"JnBOraL00038",
			"To restore/recover, the database must be offline. The database can be automatically taken offline prior to the start of the recovery.",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_SET_ID_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00039",
			"Backup set identifier:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Units are written into the label text, Kblocks/sec here and KB in the size labels below. A
	 * translation must keep the same unit, because this interface does not convert the number
	 * typed beside the label.
	 */
	public static final String READ_RATE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00040",
			"Read rate (Kblocks/sec):",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The size and count labels from here to SIZE_BACKUP_SET_FOR_ARCHIVED_LOGS_LABEL carry no
	 * range or default value in this interface. The only range wording here is
	 * LAB_VALID_RANGE_FMT, and the out-of-range wording is FIELDS_OUT_OF_RANGE_MSG under
	 * DATA_OUT_OF_RANGE_TITLE.
	 */
	public static final String SIZE_BACKUP_PIECE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00041",
			"Size of a backup piece (KB):",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String NBR_OPEN_FILES_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00042",
			"Number of open files:",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String NBR_FILES_PER_BACKUP_SET_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00043",
			"Number of files per backup set:",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String SIZE_BACKUP_SET_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00044",
			"Size of the backup set(KB):",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String SIZE_BACKUP_SET_FOR_ARCHIVED_LOGS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00045",
			"Size of the backup set for archived logs(KB):",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Same words as OVERRIDE_PARALLEL_STREAMS_RB in the radio button section, except for the
	 * trailing colon. The keys differ, so rewording one leaves the other unchanged; keeping the
	 * two in step is manual work.
	 */
	public static final String OVERRIDE_NBR_PARALLEL_STREAMS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00046",
			"Override number of parallel file system backups:",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String NBR_STREAMS_PER_FS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00047",
			"Number of streams per file system:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Same sentence shape as BACKUP_INTRO_MESSAGE3_LABEL, with "recovery" in place of "backup".
	 * They are separate entries, so each wizard's wording can change on its own.
	 */
	public static final String RESTORE_INTRO_MESSAGE3_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00048",
 			"The wizard supports most recovery scenarios, however, some capabilities offered by the RMAN script language are not available through the wizard.",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String SELECTION_SUMMARY_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00049",
     	    "Selection Summary:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The messages from here to UNABLE_TO_SUMMARIZE_TEMPLATE_MSG are full sentences ending in a
	 * period, with no placeholder, so none of them can name the template involved. The *_FMT
	 * entries further down carry a {0} slot for that.
	 */
	public static final String CANT_LOAD_DEFAULT_CONF_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00050",
			"Unable to load default configuration.",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Same English text as TEMPLATE_ERROR_TITLE in the title section, but under another key. A
	 * translation may differ between the two, so choose the field by role: message body here,
	 * dialog title there.
	 */
	public static final String TEMPLATE_ERROR_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00051",
			"Template Error",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * USERNAME_FOR_SCHED_EXPORTS, in the XML export block, is the export version of this label.
	 * Both end in "(s)", so one wording covers one scheduled run or several.
	 */
	public static final String USERNAME_FOR_SCHED_BACKUPS =
		ResourceTranslator.translateBundle(
			"JnBOraL00052",
			"User name for scheduled backup(s):",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String UNABLE_TO_DELETE_TEMPLATE_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00053",
			"Unable to delete template.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String UNABLE_TO_RENAME_TEMPLATE_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00054",
			"Unable to rename template.",
 			"vrts.nbvsm_l10n.dbexti18n");

/**
 * {0} is a slot for one value after the colon. For example, with a template named nightly the
 * filled text reads "Template Summary for: nightly". A translation has to keep the {0} token, or
 * the value has nowhere to go.
 */
public static final String TEMPLATE_SUMMARY_FOR_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00055",
			"Template Summary for: {0}",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUN_CONTINUE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00056",
			"Click OK to continue.",
 			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * Ends in a colon and a space and has no slot, so a name added after it stays one space away
     * from the colon. TEMPLATE_DELETE_CONFIRMATION, in the common section, puts the name into a
     * {0} slot and ends with a question mark instead.
     */
    public static final String TEMPLATE_DELETE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00057",
			"Do you want to delete template: ",
 			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * From and To labels for a rename. RENAMING_TEMPLATE_FMT orders the two names the same way:
     * old name in {0}, new name in {1}. ORACLE_RENAME_TEMPLATE_TITLE and DB2_RENAME_TEMPLATE_TITLE
     * are the matching titles.
     */
    public static final String TEMPLATE_RENAME_FROM_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00058",
			"From:",
 			"vrts.nbvsm_l10n.dbexti18n");
    public static final String TEMPLATE_RENAME_TO_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00059",
			"To:",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String UNABLE_TO_RUN_TEMPLATE_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00060",
			"Unable to run template.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String UNABLE_TO_LOAD_TEMPLATE_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00061",
			"Unable to load template.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String UNABLE_TO_SUMMARIZE_TEMPLATE_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00062",
			"Unable to view template summary.",
 			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * Belongs with the date range wording: DATE_RANGE_TITLE, RANGE_LOGS_RB, LAB_FROM_DATE and
     * LAB_UNTIL_DATE. FROM_UNTIL_DATE_ERROR_MSG states the rule for such a pair.
     */
    public static final String REDO_LOGS_UNTIL_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00065",
			"Until:",
 			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * States the ordering rule in words only; no dates are compared in this interface.
     * DATE_ERROR_TITLE is the matching title. "Earlier than" excludes equal dates, so a check that
     * follows this text has to reject a From date equal to the Until date.
     */
    public static final String FROM_UNTIL_DATE_ERROR_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00066",
			"From date must be earlier than Until date",
 			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * Ends with a colon, and the text has no slot. Any field names listed with it have to follow
     * the text rather than fill a slot inside it.
     */
    public static final String FIELDS_OUT_OF_RANGE_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00067",
			"The following fields are out of range:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Loading and Running texts come in one pair per wizard. The Oracle backup and recovery pairs
	 * are here, the XML export and import pairs start at LOADING_ORACLE_XMLEXPORT_WIZARD, and the
	 * DB2 pairs are in the DB2 block. None has a placeholder.
	 */
	public static final String LOADING_ORACLE_BACKUP_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBOraL00068",
			"Loading NetBackup for Oracle Backup Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUNNING_ORACLE_BACKUP_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBOraL00069",
			"Running NetBackup for Oracle Backup Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOADING_ORACLE_RECOVERY_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBOraL00070",
			"Loading NetBackup for Oracle Recovery Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUNNING_ORACLE_RECOVERY_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBOraL00071",
			"Running NetBackup for Oracle Recovery Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Two sentences separated by two spaces, ending in a yes-or-no question. The reset it
	 * announces is not carried out anywhere in this interface.
	 */
	public static final String RESET_OPTIONS_VALUES_MSG =
		ResourceTranslator.translateBundle(
			"JnBOraL00072",
			"All specified options will be reset to default values.  Do you want to continue?",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_FILENAME_FMT_DESCRIPTION =
		ResourceTranslator.translateBundle(
			"JnBOraL00073",
			"Unique identifiers are required for each backup piece. The backup file name format provided ensures unique identifiers. This format does not need to be changed unless a custom format is desired.",
			"vrts.nbvsm_l10n.dbexti18n");


	/**
	 * The status texts from here to RUNNING_TEMPLATE_LABEL mix plain labels with *_FMT variants
	 * that name the template through {0}. For example, LOADING_TEMPLATE_SUMMARY_FMT with payroll
	 * reads "Loading summary for template : payroll". The space before each colon is part of the
	 * text.
	 */
	public static final String RETRIEVING_TEMPLATE_LIST_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00074",
			"Retrieving template list",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOADING_TEMPLATE_SUMMARY_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraL00075",
			"Loading summary for template : {0}",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOADING_TEMPLATE_SUMMARY_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00076",
			"Loading template summary",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The only status text with two slots: {0} comes before "to" and {1} after it. With {0}=daily
	 * and {1}=weekly the text reads "Renaming template : daily to weekly". A translation must keep
	 * both tokens.
	 */
	public static final String RENAMING_TEMPLATE_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraL00077",
			"Renaming template : {0} to {1}",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUNNING_TEMPLATE_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraL00078",
			"Running template : {0}",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String SAVING_TEMPLATE_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraL00079",
			"Saving template : {0}",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOADING_TEMPLATE_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraL00080",
			"Loading template : {0}",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DELETING_TEMPLATE_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraL00081",
			"Deleting template : {0}",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * A combined save-and-run status with one slot. The matching dialog title is SAVE_RUN_TITLE,
	 * kept apart from SAVE_TITLE and RUN_TITLE.
	 */
	public static final String SAVING_RUNNING_TEMPLATE_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraL00082",
			"Saving and running template : {0}",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUNNING_TEMPLATE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00083",
			"Running template",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Variant of USERNAME_LABEL whose text names the SYSDBA and SYSBACKUP privileges. The
	 * requirement is stated only in the label; nothing here checks it.
	 */
	public static final String USERNAME_LABEL_SYSDBA =
		ResourceTranslator.translateBundle(
			"JnBOraL00084",
			"User name: (must have SYSDBA or SYSBACKUP privilege)",
 			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * DEFAULT_LIMITS_LABEL and SPECIFY_LIMITS_LABEL describe the two ways of handling the maximum
     * limits. MAX_IO_LIMITS_TITLE and MAX_BACKUP_SET_LIMITS_TITLE name the limit groups that
     * belong to specifying them.
     */
    public static final String DEFAULT_LIMITS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00085",
			"Use RMAN defaults for maximum limits",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String SPECIFY_LIMITS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00086",
			"Specify maximum limits",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Entries named ORAARC_ hold the XML wizard wording. As their texts show, BACKUP in these
	 * field names means XML export and RESTORE means XML import: this welcome says Export and the
	 * next one says Import.
	 */
	public static final String ORAARC_BACKUP_INTRO_WELCOME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00087",
			"Welcome to the NetBackup for Oracle XML Export Wizard.",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_RESTORE_INTRO_WELCOME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00088",
			"Welcome to the NetBackup for Oracle XML Import Wizard.",
			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * Both ORAARC MESSAGE1 texts begin with "Because User objects have been selected", so they
     * assume user objects were chosen before the wizard opens. ORAARC_BACKUP_INTRO_MESSAGE2_LABEL
     * and ORAARC_RESTORE_INTRO_MESSAGE2_LABEL finish each intro.
     */
    public static final String ORAARC_BACKUP_INTRO_MESSAGE1_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00089",
			"Because User objects have been selected, the NetBackup for Oracle XML Export Wizard will solicit information used to perform XML exports.",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_RESTORE_INTRO_MESSAGE1_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00090",
			"Because User objects have been selected, the NetBackup for Oracle XML Import Wizard will solicit information used to perform an XML import.",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * "(required)" is only part of the label text; this interface enforces nothing.
	 * ORAARC_BACKUP_OPTIONS1_SUBHEADER explains that the archive name is used as the name of the
	 * master XML schema file.
	 */
	public static final String ORAARC_ARCHIVE_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00091",
			"Archive name (required):",
			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Asks for a full pathname, as do ORAARC_BFILE_DIR_LABEL and ORAARC_RESTORE_DIRECTORY_LABEL.
	 * ORAARC_DIRECTORY_LABEL asks for a directory with no such wording.
	 */
	public static final String ORAARC_LOG_DIR_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00092",
			"Log file (specify full pathname):",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * The SQL example inside the text, a where clause comparing deptno with 1000, belongs to the
     * English text. A translation should leave the SQL fragment unchanged, because it shows syntax
     * that is typed literally.
     */
    public static final String ORAARC_QUERY_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00093",
			"Query (SQL where clause)  (Example: where deptno > 1000):",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_ROW_BUFFER_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00094",
			"Row buffer size:",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * ORAARC_NETBACKUP_MODE_LABEL and ORAARC_DIRECTORY_MODE_LABEL name the two export
     * destinations. The import side mirrors them as sources with ORAARC_NETBACKUP_INPUT_MODE_LABEL
     * and ORAARC_DIRECTORY_INPUT_MODE_LABEL. ORAARC_NETBACKUP_PARAMETERS_TITLE and
     * ORAARC_DIRECTORY_PARAMETERS_TITLE head the matching groups.
     */
    public static final String ORAARC_NETBACKUP_MODE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00095",
			"Use NetBackup for archive destination",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_DIRECTORY_MODE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00096",
			"Create XML archive files in a directory",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * The keyword is described more fully in ORAARC_BACKUP_OPTIONS2_SUBHEADER, which says
     * NetBackup links it to the images the archive creates.
     */
    public static final String ORAARC_KEYWORD_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00097",
			"Keyword for selecting the archive:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_DIRECTORY_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00098",
			"Directory:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_BFILE_DIR_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00099",
			"BFILE directory (specify full pathname):",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * Two import targets: directly into Oracle, or as XML files into a directory.
     * ORAARC_RESTORE_DIRECTORY_LABEL and ORAARC_RESTORE_DESTINATION_PARAMETERS_TITLE go with the
     * second.
     */
    public static final String ORAARC_IMPORT_INTO_ORACLE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00100",
			"Import directly into Oracle",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_RESTORE_TO_DIRECTORY_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00101",
			"Restore XML files to directory",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_RESTORE_DIRECTORY_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00102",
			"Restore Directory (specify full pathname):",
			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * From and To labels for archive dates. Their wording differs from the redo-log pair,
     * LAB_FROM_DATE and LAB_UNTIL_DATE, and from REDO_LOGS_UNTIL_LABEL, so each pair must be
     * translated on its own.
     */
    public static final String ORAARC_ARCHIVE_DATE_FROM_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00103",
			"Archive Date From:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_ARCHIVE_DATE_TO_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00104",
			"Archive Date To:",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_NETBACKUP_INPUT_MODE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00105",
			"Use NetBackup for archive source",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_DIRECTORY_INPUT_MODE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00106",
			"Read XML archive files from a directory",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String USERNAME_FOR_SCHED_EXPORTS =
		ResourceTranslator.translateBundle(
			"JnBOraL00107",
			"User name for scheduled export(s):",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_POLICY_NAME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00108",
			"Policy name:",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOADING_ORACLE_XMLEXPORT_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBOraL00109",
			"Loading NetBackup for Oracle XML Export Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUNNING_ORACLE_XMLEXPORT_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBOraL00110",
			"Running NetBackup for Oracle XML Export Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOADING_ORACLE_XMLIMPORT_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBOraL00111",
			"Loading NetBackup for Oracle XML Import Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUNNING_ORACLE_XMLIMPORT_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBOraL00112",
			"Running NetBackup for Oracle XML Import Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * Each ORAARC MESSAGE2 text ends its intro. The export one mentions both scheduled and manual
     * runs; the import one mentions neither.
     */
    public static final String ORAARC_BACKUP_INTRO_MESSAGE2_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00117",
			"Completing the wizard will produce a template that can be used to export the data into XML format. The template can be used for both automatic scheduled XML exports and manual user-directed XML exports.",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORAARC_RESTORE_INTRO_MESSAGE2_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00118",
			"Completing the wizard will produce a template that can be used to import Oracle data in an XML format.",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_INTRO_MESSAGE3_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00119",
 			"The wizard supports most backup scenarios, however, some capabilities offered by the RMAN script language are not available through the wizard.",
			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * The backslash-escaped quotes put literal double quotes around the guide title inside the
     * text, and the two spaces after the first sentence are also part of the string.
     * DB2_BACKUP_INTRO_MESSAGE3_LABEL and DB2_RECOVERY_INTRO_MESSAGE3_LABEL quote their guide
     * title the same way.
     */
    public static final String RESTORE_INTRO_MESSAGE4_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00120",
			"Recovery can be a complex process that may involve manual steps.  Please consult the \"Oracle Backup and Recovery Guide\" before attempting a database recovery.",
			"vrts.nbvsm_l10n.dbexti18n");

	// DB2

	public static final String DB2_BACKUP_INTRO_WELCOME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00001",
			"Welcome to the NetBackup for DB2 Backup Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * DB2 keys use their own prefix and number from 00001 again, so a DB2 key and an Oracle key
	 * ending in the same digits are still different keys. The two DB2 welcome texts have no
	 * closing period.
	 */
	public static final String DB2_RECOVERY_INTRO_WELCOME_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00002",
			"Welcome to the NetBackup for DB2 Recovery Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Two literals joined with + form one string at compile time, so the key gets one default
	 * text. The space at the end of the first literal is what separates "backups." from
	 * "Completing". Without it the words would run together.
	 */
	public static final String DB2_BACKUP_INTRO_MESSAGE1_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00003",
			"This wizard solicits information used for performing DB2 database backups. "
			+ "Completing the wizard produces a template that can be used to perform automatic scheduled backups or manual user-directed backups",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_BACKUP_INTRO_MESSAGE2_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00004",
			"The wizard supports most backup scenarios, however, some capabilities of DB2 BACKUP and NetBackup are not available through the wizard.",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Two spaces follow the first sentence, as in RESTORE_INTRO_MESSAGE4_LABEL. Both spaces are
	 * part of the text.
	 */
	public static final String DB2_BACKUP_INTRO_MESSAGE3_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00006",
			"Careful backup planning is important for successful database recovery.  Please consult the \"IBM DB2 Data Recovery and High Availability Guide and Reference\" for complete backup and recovery planning.",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Built the same way as DB2_BACKUP_INTRO_MESSAGE1_LABEL: two literals joined with +, with the
	 * trailing space of the first one keeping the sentences apart.
	 */
	public static final String DB2_RECOVERY_INTRO_MESSAGE1_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00007",
			"This wizard solicits information used for recovering a DB2 database. "
			+ "Completing the wizard produces a recovery template that can be run by NetBackup. You can also convert the template to a script, and modify it to create a custom recovery.",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_INTRO_MESSAGE2_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00008",
			"The wizard supports most recovery scenarios, however, some capabilities of DB2 RESTORE and NetBackup are not available through the wizard.",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_INTRO_MESSAGE3_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00009",
			"Recovery can be a complex process that may involve manual steps. Please consult the \"IBM DB2 Data Recovery and High Availability Guide and Reference\" before attempting a database recovery.",
			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * Sessions, buffers, parallelism and buffer size are bare labels for the settings under
     * DB2_BACKUP_PERFORMANCE_TITLE and DB2_RECOVERY_PERFORMANCE_TITLE. Their text gives no unit,
     * unlike the Oracle size labels, so the unit of a buffer size is not stated here.
     */
    public static final String DB2_SESSIONS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00011",
			"Sessions:",
			"vrts.nbvsm_l10n.dbexti18n");

    public static final String DB2_BUFFERS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00012",
			"Buffers:",
			"vrts.nbvsm_l10n.dbexti18n");

    public static final String DB2_PARALLELISM_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00013",
			"Parallelism:",
			"vrts.nbvsm_l10n.dbexti18n");

    public static final String DB2_BUFFER_SIZE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00014",
			"Buffer size:",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The backup text says the template is saved on the NetBackup master server.
	 * DB2_RECOVERY_SAVE_TEMPLATE_CB says the client. The difference is only in the words; nothing
	 * here saves anything.
	 */
	public static final String DB2_BACKUP_SAVE_TEMPLATE_CB =
		ResourceTranslator.translateBundle(
			"JnBDb2L00015",
			"Save template on the NetBackup master server",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_SAVE_TEMPLATE_CB =
		ResourceTranslator.translateBundle(
			"JnBDb2L00016",
			"Save template on the NetBackup client",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Shared by both DB2 wizards. The Oracle side has its own run-now texts: RUN_TEMPLATE_NOW_CB,
	 * RUN_IMMEDIATELY_CB, RUN_EXPORT_NOW_CB and RUN_IMPORT_IMMEDIATELY_CB.
	 */
	public static final String DB2_EXECUTE_TEMPLATE_CB =
		ResourceTranslator.translateBundle(
			"JnBDb2L00017",
			"Execute template immediately after finishing",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The DB2 Policy and Schedule labels are shorter than the Oracle CLASS_NAME_LABEL and
	 * SCHEDULE_NAME_LABEL, and they use separate keys.
	 */
	public static final String DB2_BACKUP_POLICY_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00018",
			"Policy:",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_BACKUP_SCHEDULE_LABEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L00019",
			"Schedule:",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOADING_DB2_BACKUP_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBDb2L00020",
			"Loading NetBackup for DB2 Backup Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUNNING_DB2_BACKUP_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBDb2L00021",
			"Running NetBackup for DB2 Backup Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOADING_DB2_RECOVERY_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBDb2L00022",
			"Loading NetBackup for DB2 Recovery Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUNNING_DB2_RECOVERY_WIZARD =
		ResourceTranslator.translateBundle(
			"JnBDb2L00023",
			"Running NetBackup for DB2 Recovery Wizard",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Ends in a colon because a path is entered after it, even though the CB suffix of the field
	 * name matches the check box entries.
	 */
	public static final String DB2_RECOVERY_NEW_LOCATION_CB =
		ResourceTranslator.translateBundle(
			"JnBDb2L00024",
			"Alternate archived log path to use during recovery:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * LAB_DB2 and LAB_ORACLE, near the end, hold the bare product names under separate keys.
	 */
	public static final String LAB_DB2 =
		ResourceTranslator.translateBundle(
			"JnBDb2L00027",
			"DB2",
			"vrts.nbvsm_l10n.dbexti18n");

	// common

	public static final String LAB_PASSWORD_MISMATCH =
		ResourceTranslator.translateBundle(
			"JnBDb2L00028",
			"Password and confirmation password do not match",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Together with PASSWORD_LABEL and LAB_PASSWORD_MISMATCH, this forms the entry-and-confirm
	 * wording. The mismatch entry above sits in the common section but uses a DB2-prefixed key;
	 * this one uses an Oracle-prefixed key.
	 */
	public static final String CONFIRM_PASSWORD_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL00127",
			"Confirm password:",
			"vrts.nbvsm_l10n.dbexti18n");

/**
 * {0} sits between the colon and the question mark. With a template named nightly the text reads
 * "Do you want to delete template: nightly?". The key does not follow the numbered L or Fmt
 * patterns used elsewhere.
 */
public static final String TEMPLATE_DELETE_CONFIRMATION =
		ResourceTranslator.translateBundle(
			"JnBOraDelCon",
			"Do you want to delete template: {0}?",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Column headings from here to LAB_DATAFILES have no colon, unlike the form labels above. Each
	 * is one or two words under its own key.
	 */
	public static final String LAB_ORACLE_SID =
		ResourceTranslator.translateBundle(
			"JnBOraL01000",
			"Oracle SID",
 			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * The text is just "Home"; "Oracle" appears only in the field name. The translated word has to
	 * make sense on its own.
	 */
	public static final String LAB_ORACLE_HOME =
		ResourceTranslator.translateBundle(
			"JnBOraL01001",
			"Home",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_VERSION =
		ResourceTranslator.translateBundle(
			"JnBOraL01002",
			"Version",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_STATUS =
		ResourceTranslator.translateBundle(
			"JnBOraL01003",
			"Status",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_MODE =
		ResourceTranslator.translateBundle(
			"JnBOraL01004",
			"Mode",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_NAME =
		ResourceTranslator.translateBundle(
			"JnBOraL01005",
			"Name",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_FROM_DATE =
		ResourceTranslator.translateBundle(
			"JnBOraL01006",
			"From Date",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_UNTIL_DATE =
		ResourceTranslator.translateBundle(
			"JnBOraL01007",
			"Until Date",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_TABLESPACES =
		ResourceTranslator.translateBundle(
			"JnBOraL01008",
			"Tablespaces",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_SIZE =
		ResourceTranslator.translateBundle(
			"JnBOraL01009",
			"Size",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_SIZE_USED =
		ResourceTranslator.translateBundle(
			"JnBOraL01010",
			"Size Used",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_ARCHIVED_LOGS =
		ResourceTranslator.translateBundle(
			"JnBOraL01011",
			"Archived Logs",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String LAB_DATAFILES =
		ResourceTranslator.translateBundle(
			"JnBOraL01012",
			"Datafiles",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The recovery text covers restore and recover together, while NBR_PARALLEL_STREAMS_LABEL
	 * covers backup.
	 */
	public static final String NBR_PARALLEL_REC_STREAMS_LABEL =
		ResourceTranslator.translateBundle(
			"JnBOraL01013",
  			"Number of parallel streams for restore and/or recover:",
			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * TEMPLATE_NAME and TEMPLATE_DESCRIPTOR are column headings, with TEMPLATE_TABLE_TITLE as the
     * table title. TEMPLATE_NAME_LABEL and DESCRIPTOR_LABEL are the colon-ending form versions.
     */
    public static final String TEMPLATE_NAME =
		ResourceTranslator.translateBundle(
			"JnBOraL01014",
			"Template Name",
 			"vrts.nbvsm_l10n.dbexti18n");
    public static final String TEMPLATE_DESCRIPTOR =
		ResourceTranslator.translateBundle(
			"JnBOraL01015",
			"Description",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String TEMPLATE_TABLE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraL01016",
			"Select Template",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_TYPE =
		ResourceTranslator.translateBundle(
			"JnBOraL01017",
			"Type",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * LAB_TABLESPACE is the singular of LAB_TABLESPACES above, and LAB_TABLESPACE_NAME adds
	 * "Name". All three are separate entries.
	 */
	public static final String LAB_TABLESPACE =
		ResourceTranslator.translateBundle(
			"JnBOraL01018",
			"Tablespace",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_TABLESPACE_NAME =
		ResourceTranslator.translateBundle(
			"JnBOraL01019",
			"Tablespace Name",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_DATABASE_TYPE =
		ResourceTranslator.translateBundle(
			"JnBOraL01020",
			"Database Type",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * DB2 headings from here to LAB_CATALOG_DATABASE_PARTITION_NUMBER use a separate key range,
	 * but like the Oracle headings they have no colon.
	 */
	public static final String LAB_LOCATION =
		ResourceTranslator.translateBundle(
			"JnBDb2L01001",
			"Location",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_RELEASE_LEVEL =
		ResourceTranslator.translateBundle(
			"JnBDb2L01002",
			"Database Release Level",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_ENTRY_TYPE =
		ResourceTranslator.translateBundle(
			"JnBDb2L01003",
			"Directory Entry Type",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_PARTITION_NUMBER =
		ResourceTranslator.translateBundle(
			"JnBDb2L01004",
			"Partition Number",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The pending and state headings that follow are short adjectives or noun phrases. The values
	 * shown under them do not come from this interface.
	 */
	public static final String LAB_CONSISTENT =
		ResourceTranslator.translateBundle(
			"JnBDb2L01005",
			"Consistent",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_BACKUP_PENDING =
		ResourceTranslator.translateBundle(
			"JnBDb2L01006",
			"Backup Pending",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_RESTORE_PENDING =
		ResourceTranslator.translateBundle(
			"JnBDb2L01007",
			"Restore Pending",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_ROLLFORWARD_PENDING =
		ResourceTranslator.translateBundle(
			"JnBDb2L01008",
			"Rollforward Pending",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_ARCHIVE_LOGGING =
		ResourceTranslator.translateBundle(
			"JnBDb2L01009",
			"Archive Logging",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_INCREMENTAL_ENABLED =
		ResourceTranslator.translateBundle(
			"JnBDb2L01010",
			"Incremental Enabled",
 			"vrts.nbvsm_l10n.dbexti18n");


	public static final String LAB_ID =
		ResourceTranslator.translateBundle(
			"JnBDb2L01011",
			"ID",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_MANAGED_BY =
		ResourceTranslator.translateBundle(
			"JnBDb2L01012",
			"Managed By",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_CONTENTS =
		ResourceTranslator.translateBundle(
			"JnBDb2L01013",
			"Contents",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_FOLDERS =
		ResourceTranslator.translateBundle(
			"JnBDb2L01014",
			"Folders",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_DATABASE_NAME =
		ResourceTranslator.translateBundle(
			"JnBDb2L01015",
			"Database Name",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_INSTANCE_NAME =
		ResourceTranslator.translateBundle(
			"JnBDb2L01016",
			"Instance Name",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_CONTAINER_ID =
		ResourceTranslator.translateBundle(
			"JnBDb2L01017",
			"Container ID",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LAB_CATALOG_DATABASE_PARTITION_NUMBER =
		ResourceTranslator.translateBundle(
			"JnBDb2L01018",
			"Catalog Database Partition Number",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Single-slot message with {0} between commas. With nightly it reads "The specified template,
	 * nightly, could not be loaded.".
	 */
	public static final String TEMPLATE_NOT_FOUND_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraFmt000",
			"The specified template, {0}, could not be loaded.",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The two \n escapes put a blank line between the statement and the question. With
	 * {0}=nightly, line one says the template nightly already exists, line two is empty and line
	 * three asks whether to overwrite it.
	 */
	public static final String TEMPLATE_EXISTS_FMT =
		ResourceTranslator.translateBundle(
			"JnBOraFmt001",
			"The specified template, {0}, already exists.\n\nDo you want to overwrite it?",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * This entry and NUMBER_SPINNER_TEXT_FMT call translateDefaultBundle with only a key and the
	 * English text and name no bundle, unlike the translateBundle entries around them. The low
	 * bound goes in {0}: with 1 and 32 the text reads "Valid range is 1 to 32".
	 */
	public static final String LAB_VALID_RANGE_FMT =
		ResourceTranslator.translateDefaultBundle(
			"JnBOraFmt002",
			"Valid range is {0} to {1}");

	/**
	 * A pattern made of nothing but two slots and a space. With 30 and KB it yields "30 KB".
	 */
	public static final String NUMBER_SPINNER_TEXT_FMT =
		ResourceTranslator.translateDefaultBundle(
			"JnBOraFmt003",
			"{0} {1}");

	// radio button

	public static final String ALL_LOGS_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0001",
			"All redo logs",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * ALL_LOGS_RB and RANGE_LOGS_RB are the two redo-log choices. The range choice goes with
	 * DATE_RANGE_TITLE and the From and Until texts.
	 */
	public static final String RANGE_LOGS_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0002",
			"Redo logs in specified date range",
			"vrts.nbvsm_l10n.dbexti18n");

/**
 * OS_AUTH_RB and ORACLE_AUTH_RB name the two methods under AUTH_METHOD_TITLE. Neither text
 * mentions the user name or password labels.
 */
public static final String OS_AUTH_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0003",
			"OS Authentication",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String ORACLE_AUTH_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0004",
			"Oracle Authentication",
			"vrts.nbvsm_l10n.dbexti18n");
   	/**
   	 * DEFAULT_CONF_RB and COPY_CONF_RB have the same meaning as the DB2 pair
   	 * DB2_BACKUP_DEFAULT_SETTINGS_RB and DB2_BACKUP_EXISTING_TEMPLATE_RB, but the wording and keys
   	 * differ.
   	 */
   	public static final String DEFAULT_CONF_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0005",
			"Default configuration",
			"vrts.nbvsm_l10n.dbexti18n");
   	public static final String COPY_CONF_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0006",
			"Existing template configuration",
			"vrts.nbvsm_l10n.dbexti18n");
    public static final String USE_MOST_RECENT_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0007",
			"Use most recent backup set",
			"vrts.nbvsm_l10n.dbexti18n");
   	public static final String USE_BACKUP_SET_LIMITS_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0008",
			"Use backup set with specified limits",
			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * USE_LAST_XACTION_RB and USE_POINT_IN_TIME_RB are the two recovery targets. The point-in-time
	 * one goes with the three limit forms just below.
	 */
	public static final String USE_LAST_XACTION_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0009",
			"Recover to last committed transaction",
			"vrts.nbvsm_l10n.dbexti18n");
	public static final String USE_POINT_IN_TIME_RB =
		ResourceTranslator.translateBundle(
		    "JnBOraRB0010",
			"Recover to a point-in-time with specific limits",
			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Date, System Change Number and Log Sequence Number each end with a colon because a value
	 * follows. Each is one of the three limit forms under POINT_IN_TIME_LIMITS_TITLE.
	 */
	public static final String USE_DATE_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0011",
			"Date:",
			"vrts.nbvsm_l10n.dbexti18n");
	public static final String USE_SCN_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0012",
		    "System Change Number:",
			"vrts.nbvsm_l10n.dbexti18n");
	public static final String USE_LOG_SN_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0013",
			"Log Sequence Number:",
		    "vrts.nbvsm_l10n.dbexti18n");
	/**
	 * NORMAL_RB, PROXY_BLI_RB and PROXY_OFFHOST_RB are the three backup method choices named in
	 * BACKUP_METHOD_MSG. The two proxy texts start with "Proxy/" and go with PROXY_METHOD_TITLE.
	 */
	public static final String NORMAL_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0014",
			"Normal",
			"vrts.nbvsm_l10n.dbexti18n");
	public static final String PROXY_BLI_RB =
		ResourceTranslator.translateBundle(
		    "JnBOraRB0015",
			"Proxy/Block Level Incremental",
		    "vrts.nbvsm_l10n.dbexti18n");
	public static final String PROXY_OFFHOST_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0016",
	 		"Proxy/Off-host(ServerFree)",
			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Same text as OVERRIDE_NBR_PARALLEL_STREAMS_LABEL without the colon.
	 */
	public static final String OVERRIDE_PARALLEL_STREAMS_RB =
		ResourceTranslator.translateBundle(
			"JnBOraRB0017",
	 		"Override number of parallel file system backups",
			"vrts.nbvsm_l10n.dbexti18n");

	// DB2

	public static final String DB2_BACKUP_DEFAULT_SETTINGS_RB =
		ResourceTranslator.translateBundle(
			"JnBDb2RB0001",
    		"Create template using default settings",
			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * DB2 radio texts come in groups that answer one question each: initial settings, user access
	 * during backup or recovery, restore image time, rollforward, availability and partitions.
	 */
	public static final String DB2_BACKUP_EXISTING_TEMPLATE_RB =
		ResourceTranslator.translateBundle(
		    "JnBDb2RB0002",
  			"Create template using settings from an existing template",
  		    "vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Three backup access choices; the recovery side repeats them from
	 * DB2_RECOVERY_WHILE_CONNECTED_RB with "recovery" in place of "backup".
	 * DB2_DATABASE_ACCESS_TITLE heads both groups.
	 */
	public static final String DB2_BACKUP_WHILE_CONNECTED_RB =
		ResourceTranslator.translateBundle(
			"JnBDb2RB0003",
    		"Perform the backup while users are connected",
			"vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_BACKUP_DISCONNECT_USERS_RB =
		ResourceTranslator.translateBundle(
		    "JnBDb2RB0004",
		    "Disconnect users and prohibit access during the backup",
  		    "vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_BACKUP_ABORT_RB =
		ResourceTranslator.translateBundle(
			"JnBDb2RB0005",
		    "Abort the backup if users are connected",
  		    "vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_MOST_RECENT_RB =
		ResourceTranslator.translateBundle(
			"JnBDb2RB0006",
 		    "Restore from the most recent backup images",
  		    "vrts.nbvsm_l10n.dbexti18n");
	/**
	 * The text ends with "on or before" and no date, so a date has to be shown after it. The same
	 * holds for DB2_RECOVERY_ROLLFORWARD_ON_RB. DB2_RESTORE_TIME_TITLE and DB2_RECOVERY_TIME_TITLE
	 * head these choices.
	 */
	public static final String DB2_RECOVERY_TAKEN_AT_RB =
		ResourceTranslator.translateBundle(
		    "JnBDb2RB0007",
		    "Restore from backup images taken on or before",
  		    "vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_ROLLFORWARD_TO_END_RB =
		ResourceTranslator.translateBundle(
		    "JnBDb2RB0008",
		    "Rollforward until the end of available logs",
  		    "vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_ROLLFORWARD_ON_RB =
		ResourceTranslator.translateBundle(
		    "JnBDb2RB0009",
		    "Rollforward transactions logged on or before",
		    "vrts.nbvsm_l10n.dbexti18n");
	/**
	 * The third rollforward choice. Its text says the database comes online right after the
	 * restore, which the ONLINE and OFFLINE choices below describe for the rollforward case.
	 */
	public static final String DB2_RECOVERY_DO_NOT_ROLLFORWARD_RB =
		ResourceTranslator.translateBundle(
		    "JnBDb2RB0010",
		    "Do not rollforward - bring database online immediately after the restore",
 		   	"vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_WHILE_CONNECTED_RB =
		ResourceTranslator.translateBundle(
			"JnBDb2RB0011",
    		"Perform the recovery while users are connected",
			"vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_DISCONNECT_USERS_RB =
		ResourceTranslator.translateBundle(
			"JnBDb2RB0012",
		    "Disconnect users and prohibit access during the recovery",
 		   	"vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_ABORT_RB =
		ResourceTranslator.translateBundle(
		    "JnBDb2RB0013",
 		    "Abort the recovery if users are connected",
 		   	"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * ONLINE and OFFLINE name the two end states under DB2_RECOVERY_AVAILABILITY_TITLE. The
	 * offline text says the database stays in rollforward-pending state, the same state as the
	 * LAB_ROLLFORWARD_PENDING heading.
	 */
	public static final String DB2_RECOVERY_ONLINE_RB =
		ResourceTranslator.translateBundle(
   	       	"JnBDb2RB0014",
  		   	"Online - the database is made available when complete",
  		   	"vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_OFFLINE_RB =
		ResourceTranslator.translateBundle(
  	       	"JnBDb2RB0015",
  		   	"Offline - the database is kept in rollforward-pending state",
  		   	"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Partition scope choices under DB2_RECOVERY_PARTITIONS_TITLE: only the selected local
	 * partitions, or all local and remote ones.
	 */
	public static final String DB2_RECOVERY_RECOVER_SELECTED_RB =
		ResourceTranslator.translateBundle(
  	       	"JnBDb2RB0016",
  		   	"Recover only the selected local partitions",
  		   	"vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_RECOVER_ALL_RB =
		ResourceTranslator.translateBundle(
   	       	"JnBDb2RB0017",
    	   	"Recover on all local and remote partitions",
    	   	"vrts.nbvsm_l10n.dbexti18n");

	// check box

    public static final String RMAN_CATALOG_CB =
		ResourceTranslator.translateBundle(
			"JnBOraCB0001",
			"Use Oracle RMAN recovery catalog",
 			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * Backup-side run-now text. RUN_IMMEDIATELY_CB is the recovery-side wording, and the XML
     * wizards use RUN_EXPORT_NOW_CB and RUN_IMPORT_IMMEDIATELY_CB.
     */
    public static final String RUN_TEMPLATE_NOW_CB =
		ResourceTranslator.translateBundle(
			"JnBOraCB0002",
			"Perform backup immediately after wizard finishes",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Offline-before and online-after are two separate check boxes, so the texts allow one to be
	 * chosen without the other. RECOVER_OFFLINE_CB and RECOVER_ONLINE_CB repeat this for restore
	 * and recover.
	 */
	public static final String BKP_OFFLINE_CMDS_CB =
		ResourceTranslator.translateBundle(
			"JnBOraCB0004",
			"Take the database OFFLINE BEFORE the backup starts.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BKP_ONLINE_CMDS_CB =
		ResourceTranslator.translateBundle(
			"JnBOraCB0005",
			"Bring the database ONLINE AFTER the backup completes.",
 			"vrts.nbvsm_l10n.dbexti18n");

   /**
    * INCLUDE_REDO_LOGS_CB and DELETE_REDO_LOGS_CB are separate entries. The delete text speaks of
    * logs "after they are backed up", so it reads as following the include option.
    */
   public static final String INCLUDE_REDO_LOGS_CB =
		ResourceTranslator.translateBundle(
			"JnBOraCB0006",
			"Include archived redo logs in backup",
 			"vrts.nbvsm_l10n.dbexti18n");
    public static final String DELETE_REDO_LOGS_CB =
		ResourceTranslator.translateBundle(
			"JnBOraCB0007",
			"Delete archived redo logs after they are backed up",
 			"vrts.nbvsm_l10n.dbexti18n");

   	public static final String SAVE_TEMPLATE_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0014",
			"Save Template",
 		   "vrts.nbvsm_l10n.dbexti18n");
   	public static final String SCHEDULE_BACKUP_OS_LOGON_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0015",
			"Scheduled backup OS logon",
 		   "vrts.nbvsm_l10n.dbexti18n");

    /**
     * RESTORE_CB and RECOVER_CB are single words that name the two tasks mentioned in
     * RECOVERY_OPTIONS_SUBHEADER.
     */
    public static final String RESTORE_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0016",
			"Restore",
 		   "vrts.nbvsm_l10n.dbexti18n");

    public static final String RECOVER_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0017",
			"Recover",
 		   "vrts.nbvsm_l10n.dbexti18n");

   	/**
   	 * Starts with the {0} slot, so the sentence depends on the word put there; the text alone has
   	 * no verb before "read-only files". A translation must keep {0} where the verb belongs in its
   	 * grammar.
   	 */
   	public static final String OMIT_READ_ONLY_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0018",
			"{0} read-only files if they are not current",
 		   "vrts.nbvsm_l10n.dbexti18n");
   	/**
   	 * The bracketed part says that only incremental backups are applied when redo logs are
   	 * suppressed. The text describes the option but enforces nothing.
   	 */
   	public static final String SUPPRESS_REDO_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0019",
			"Suppress the application of redo logs (apply increment backups only)",
 		   "vrts.nbvsm_l10n.dbexti18n");
    public static final String DELETE_LOGS_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0020",
			"Delete restored archived logs that are no longer needed",
 		   "vrts.nbvsm_l10n.dbexti18n");
    public static final String RECOVER_OFFLINE_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0021",
			"Take the database OFFLINE BEFORE restore/recover starts.",
 		   "vrts.nbvsm_l10n.dbexti18n");
    public static final String RECOVER_ONLINE_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0022",
			"Bring the database ONLINE AFTER restore/recover completes.",
 		   "vrts.nbvsm_l10n.dbexti18n");
    /**
     * The only recovery check box about opening the database.
     */
    public static final String RESET_LOGS_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0023",
			"Reset logs on database open.",
 		   "vrts.nbvsm_l10n.dbexti18n");
	public static final String RUN_IMMEDIATELY_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0024",
			"Run immediately after finishing wizard.",
 		   "vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Ends with a colon because a name follows, unlike SAVE_TEMPLATE_CB, which has no colon.
	 */
	public static final String SAVE_AS_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0025",
			"Save as:",
 		   "vrts.nbvsm_l10n.dbexti18n");

    public static final String ORAARC_CONSISTENT_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0026",
			"Create an archive that is consistent to a single point in time for multiple tables.",
 		   "vrts.nbvsm_l10n.dbexti18n");

	/**
	 * ORAARC_IGNORE_ROWS_CB and ORAARC_COMMIT_CB are import options. The commit text ties commits
	 * to the row buffer, whose size has its own label, ORAARC_ROW_BUFFER_LABEL.
	 */
	public static final String ORAARC_IGNORE_ROWS_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0027",
			"Ignore existing rows (forces inserts to occur in tables that are not empty)",
 		   "vrts.nbvsm_l10n.dbexti18n");
	public static final String ORAARC_COMMIT_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0028",
			"Commit changes after every row buffer insert",
 		   "vrts.nbvsm_l10n.dbexti18n");
    /**
     * The import option for the XML schema without data. It sits among the other ORAARC check
     * boxes.
     */
    public static final String ORAARC_RESTORE_SCHEMA_ONLY_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0029",
			"Restore XML Schema Only",
 		   "vrts.nbvsm_l10n.dbexti18n");
    public static final String RUN_EXPORT_NOW_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0030",
			"Perform XML export immediately after wizard finishes",
 		   "vrts.nbvsm_l10n.dbexti18n");
    public static final String RUN_IMPORT_IMMEDIATELY_CB =
  		ResourceTranslator.translateBundle(
			"JnBOraCB0031",
			"Run XML import immediately after finishing wizard.",
 		   "vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Two DB2 task check boxes, restore from images and recover from logs.
	 * DB2_RECOVERY_PURPOSE_TITLE, which ends with a colon, introduces them.
	 */
	public static final String DB2_RECOVERY_RESTORE_COMPONENTS_CB =
  		ResourceTranslator.translateBundle(
			"JnBDb2CB0001",
			"Restore database components from backup images",
 		   "vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_RECOVER_TRANSACTIONS_CB =
  		ResourceTranslator.translateBundle(
			"JnBDb2CB0002",
			"Recover database transactions from log files",
 		   "vrts.nbvsm_l10n.dbexti18n");

	// Titles

	public static final String OUTPUT_FILENAMES_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00001",
			"Output File Names",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Group titles from here to ORAARC_RESTORE_DESTINATION_PARAMETERS_TITLE have no colon and use
	 * title case.
	 */
	public static final String IO_OUTPUT_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00002",
			"I/O Output",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOGON_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00003",
			"Oracle Logon Credentials",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * CATALOG_LOGON_TITLE and CATALOG_LOGON_HEADER hold the same English text under different
	 * keys; LOGON_TITLE and LOGON_HEADER differ in wording.
	 */
	public static final String CATALOG_LOGON_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00004",
			"Recovery Catalog Logon Credentials",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String REDO_LOG_OPTIONS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00006",
		    "Archived Redo Log Options",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DATE_RANGE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00007",
		    "Date Range",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String CONFIG_VARS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00008",
		    "NetBackup for Oracle Configuration Variables",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * MAX_IO_LIMITS_TITLE and MAX_BACKUP_SET_LIMITS_TITLE go with SPECIFY_LIMITS_LABEL.
	 * BACKUP_SET_LIMITS_TITLE, further down, is the restore-side title.
	 */
	public static final String MAX_IO_LIMITS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00009",
		    "Maximum I/O Limits",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String MAX_BACKUP_SET_LIMITS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00010",
		    "Maximum Backup Set Limits",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String OS_LOGON_CREDENTIALS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00011",
		    "OS Logon Credentials",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String AUTH_METHOD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00012",
		    "Authentication Method",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String TEMPLATE_INFO_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00013",
		    "Template Information",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_METHOD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00014",
			"Backup Method",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String PROXY_METHOD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00015",
		    "Proxy Method",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RESTORE_OPTIONS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00016",
		    "Restore Options",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RECOVER_OPTIONS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00017",
		    "Recover Options",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_SET_LIMITS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00018",
			"Backup Set Limits",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String POINT_IN_TIME_LIMITS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00019",
			"Point-in-time Limits",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_NETBACKUP_PARAMETERS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00020",
			"NetBackup Parameters",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The text is singular, "Directory Parameter", while
	 * ORAARC_RESTORE_DESTINATION_PARAMETERS_TITLE is plural. Each keeps its own key.
	 */
	public static final String ORAARC_DIRECTORY_PARAMETERS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00021",
			"Directory Parameter",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_RESTORE_DESTINATION_PARAMETERS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraT00022",
			"Directory Restore Parameters",
 			"vrts.nbvsm_l10n.dbexti18n");

	// DB2

	public static final String DB2_RECOVERY_PURPOSE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2T00001",
			 "This template will be used to:",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * DB2 group titles from here to DB2_RECOVERY_PARTITIONS_TITLE are lower case after the first
	 * word. DB2_RECOVERY_PURPOSE_TITLE, above, is a sentence ending in a colon.
	 */
	public static final String DB2_DATABASE_ACCESS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2T00002",
			 "Database user access",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_BACKUP_PERFORMANCE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2T00003",
			 "Backup performance",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RESTORE_TIME_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2T00004",
			 "Restore Time",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_TIME_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2T00005",
			 "Recovery Time",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Despite the RECOVERY part of its field name, the text reads "Restore performance", the
	 * restore counterpart of DB2_BACKUP_PERFORMANCE_TITLE.
	 */
	public static final String DB2_RECOVERY_PERFORMANCE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2T00006",
			 "Restore performance",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_AVAILABILITY_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2T00007",
			 "Availability",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String DB2_RECOVERY_PARTITIONS_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2T00008",
			 "Partitions",
 			"vrts.nbvsm_l10n.dbexti18n");


	// Titles

	public static final String ORACLE_BACKUP_WIZARD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0001",
			"NetBackup for Oracle Backup Wizard",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Window titles for the whole wizards. The XML and DB2 wizards have their own entries lower
	 * down.
	 */
	public static final String ORACLE_RESTORE_WIZARD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0002",
			"NetBackup for Oracle Recovery Wizard",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DATABASE_CONNECT_INFO_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0003",
			"Database Connect Information",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Title-role twin of TEMPLATE_ERROR_MSG. Same English text, separate key.
	 */
	public static final String TEMPLATE_ERROR_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0004",
			"Template Error",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The template administration titles that follow come in Oracle and DB2 sets, each with view,
	 * run, delete and rename.
	 */
	public static final String ORACLE_TEMPLATE_ADMIN_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0005",
    		"Oracle Template Administration",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String ORACLE_VIEW_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0006",
			"View Oracle Template",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String ORACLE_RUN_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0007",
			"Run Oracle Template",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String ORACLE_DELETE_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0008",
			"Delete Oracle Template",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String ORACLE_RENAME_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0009",
			"Rename Oracle Template",
 			"vrts.nbvsm_l10n.dbexti18n");
    /**
     * DATE_ERROR_TITLE and DATA_OUT_OF_RANGE_TITLE go with FROM_UNTIL_DATE_ERROR_MSG and
     * FIELDS_OUT_OF_RANGE_MSG.
     */
    public static final String DATE_ERROR_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0012",
			"Date Error",
 			"vrts.nbvsm_l10n.dbexti18n");
    public static final String DATA_OUT_OF_RANGE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0013",
			"Data Out of Range",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String UNABLE_TO_SAVE_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0014",
			"Unable to Save Template",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The short titles from WARNING_TITLE to SAVE_RUN_TITLE are one or two words each.
	 * SAVE_RUN_TITLE joins the save and run actions in one title.
	 */
	public static final String WARNING_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0015",
    		"Warning",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DELETE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0016",
    		"Delete",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RENAME_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0017",
    		"Rename",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RUN_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0018",
    		"Run",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String SAVE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0019",
    		"Save",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOAD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0020",
    		"Load",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String SAVE_RUN_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0021",
			"Save and Run",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_BACKUP_WIZARD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0022",
			"NetBackup for Oracle XML Export Wizard",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_RESTORE_WIZARD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0023",
			"NetBackup for Oracle XML Import Wizard",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORACLE_CONNECTION_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0024",
			"Oracle Connection",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Two error titles for invalid input in the XML wizards and configuration variables. Their
	 * message bodies are not among these constants.
	 */
	public static final String ORACLE_CONFIG_VAR_ERROR_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0025",
			"Invalid Configuration Variable",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORACLE_ARCHIVE_DEST_ERROR_TITLE =
		ResourceTranslator.translateBundle(
			"JnBOraTL0026",
			"Invalid Archive Destination Options",
			"vrts.nbvsm_l10n.dbexti18n");

	// DB2

	public static final String DB2_BACKUP_WIZARD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2TL0001",
			"NetBackup for DB2 Backup Wizard",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_WIZARD_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2TL0002",
			"NetBackup for DB2 Recovery Wizard",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * DB2 template administration titles, parallel to the Oracle set from
	 * ORACLE_TEMPLATE_ADMIN_TITLE to ORACLE_RENAME_TEMPLATE_TITLE, but with their own keys.
	 */
	public static final String DB2_TEMPLATE_ADMIN_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2TL0003",
    		"DB2 Template Administration",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String DB2_VIEW_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2TL0004",
			"View DB2 Template",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String DB2_RUN_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2TL0005",
			"Run DB2 Template",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String DB2_DELETE_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2TL0006",
			"Delete DB2 Template",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String DB2_RENAME_TEMPLATE_TITLE =
		ResourceTranslator.translateBundle(
			"JnBDb2TL0007",
			"Rename DB2 Template",
 			"vrts.nbvsm_l10n.dbexti18n");

	// Footers

    public static final String INTRO_FOOTER =
 		ResourceTranslator.translateBundle(
 			"JnBOraFT0000",
			"To begin, click Next.  For assistance, click Help",
 			"vrts.nbvsm_l10n.dbexti18n");

    // Headers

   public static final String TEMPLATE_SELECTION_HEADER =
 		ResourceTranslator.translateBundle(
 			"JnBOraH00001",
 			"Configuration Options",
 			"vrts.nbvsm_l10n.dbexti18n");

   /**
    * Headers come with subheaders: each *_HEADER has a *_SUBHEADER under a key with a different
    * prefix. The header is a short title, and the subheader is a full sentence telling the user
    * what to do.
    */
   public static final String TEMPLATE_SELECTION_SUBHEADER =
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0001",
 			"Choose a configuration",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOGON_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00002",
 			"Target Database Logon Credentials",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String LOGON_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0002",
 			"Specify the target database logon credentials.",
 			"vrts.nbvsm_l10n.dbexti18n");

   public static final String CATALOG_LOGON_HEADER =
 		ResourceTranslator.translateBundle(
 			"JnBOraH00003",
 			"Recovery Catalog Logon Credentials",
 			"vrts.nbvsm_l10n.dbexti18n");

   public static final String CATALOG_LOGON_SUBHEADER =
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0003",
 			"Specify the recovery catalog logon credentials.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_OPTIONS_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00004",
 			"Backup Options",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The subheader asks for two things, the backup filename format and an optional backup set ID.
	 */
	public static final String BACKUP_OPTIONS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0004",
 			"Specify the backup filename format and optionally add an ID for the backup set(s).",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DATABASE_STATE_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00005",
 			"Database State",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DATABASE_STATE_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0005",
 			"Choose to stop and start the database.",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String REDO_LOGS_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00006",
 			"Archived Redo Logs",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String REDO_LOGS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0006",
 			"Specify archived redo log options.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_METHOD_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00007",
 			"NetBackup Backup Method",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_METHOD_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0007",
 			"Provide the Backup Method",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String CONFIG_VARS_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00008",
 			"NetBackup Configuration Variables",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String CONFIG_VARS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0008",
 			"Provide values specific to this backup for the following configuration variables.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String BACKUP_LIMITS_HEADER=
		ResourceTranslator.translateBundle(
 			"JnBOraH00009",
 			"Backup Limits",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String BACKUP_LIMITS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0009",
 			"Modify the default I/O and backup set limits used by RMAN.",
 			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * Proxy variant of BACKUP_LIMITS_SUBHEADER. Its text leaves out "used by RMAN", so
     * BACKUP_LIMITS_HEADER has two possible subheaders.
     */
    public static final String BACKUP_PROXY_LIMITS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0010",
 			"Modify the default I/O and backup set limits.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RECOVERY_OPTIONS_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00021",
 			"Recovery Options",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String RECOVERY_OPTIONS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0021",
 			"Specify the task(s) to perform and any associated options.",
 			"vrts.nbvsm_l10n.dbexti18n");

    /**
     * POINT_IN_TIME_RESTORE_HEADER reads "Restore Limits" and POINT_IN_TIME_RECOVERY_HEADER reads
     * "Recover Limits". The "point in time" wording appears only in the field names.
     */
    public static final String POINT_IN_TIME_RESTORE_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00022",
 			"Restore Limits",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String POINT_IN_TIME_RESTORE_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0022",
 			"Indicate the backup set for restore.",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String POINT_IN_TIME_RECOVERY_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00023",
 			"Recover Limits",
 			"vrts.nbvsm_l10n.dbexti18n");

    public static final String POINT_IN_TIME_RECOVERY_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0023",
 			"Specify an upper limit for recovery.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_BACKUP_OPTIONS1_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00024",
 			"Archive Export Options",
 			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * The subheader states that the archive name is used as the name of the master XML schema
	 * file, which is why ORAARC_ARCHIVE_NAME_LABEL marks the field as required.
	 */
	public static final String ORAARC_BACKUP_OPTIONS1_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0025",
 			"Specify the archive name that is used as the name of the master XML schema file, along with any optional parameters to be used for the export.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_RESTORE_OPTIONS1_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00028",
 			"Archive Import Options",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final String ORAARC_RESTORE_OPTIONS1_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0029",
 			"Specify the archive name that contains the selected user objects, along with any optional parameters to be used for the import.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_RESTORE_OPTIONS2_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00032",
 			"NetBackup Archive Source Options",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Import subheader. The export counterpart, ORAARC_BACKUP_OPTIONS2_SUBHEADER, also mentions a
	 * keyword phrase, which the import text does not.
	 */
	public static final String ORAARC_RESTORE_OPTIONS2_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0033",
			"Optionally specify configuration variables that will be used for this import. These will take precedence over any NetBackup default settings.",
 			"vrts.nbvsm_l10n.dbexti18n");

 	public static final String ORAARC_BACKUP_OPTIONS2_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraH00036",
 			"NetBackup Archive Destination Options",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String ORAARC_BACKUP_OPTIONS2_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBOraSH0037",
			"Optionally provide configuration variables that will be used for this archive that will take precedence over any default settings used by NetBackup. Specify a keyword phrase to be used by NetBackup to associate with images being created by the archive operation.",
 			"vrts.nbvsm_l10n.dbexti18n");

	// DB2

	public static final String DB2_DATABASE_LOGIN_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2H00001",
 			"Database Login",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * DB2 headers and subheaders follow the same header and subheader pattern with DB2 keys. Each
	 * subheader names the settings for its page.
	 */
	public static final String DB2_BACKUP_INITIAL_SETTINGS_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2H00002",
 			"Initial Settings",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_TEMPLATE_SUMMARY_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2H00003",
 			"Template Summary",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_TEMPLATE_COMPLETE_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2H00004",
 			"Template Complete",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_TIME_PERIODS_HEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2H00005",
 			"Time Periods",
 			"vrts.nbvsm_l10n.dbexti18n");

	// subheaders

	public static final String DB2_BACKUP_DATABASE_LOGIN_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2SH0001",
 			"Specify the user account for performing the backup.",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Recovery login subheader. Its text adds "purpose" compared with the backup one, to match
	 * DB2_RECOVERY_PURPOSE_TITLE.
	 */
	public static final String DB2_RECOVERY_DATABASE_LOGIN_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2SH0002",
 			"Specify the user account and purpose for performing the recovery.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_BACKUP_INITIAL_SETTINGS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2SH0003",
 			"Specify the source of the initial template settings",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_BACKUP_BACKUP_OPTIONS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2SH0004",
 			"Specify the database backup options",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_TEMPLATE_SUMMARY_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2SH0005",
 			"Review the template settings.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_TIME_PERIODS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2SH0006",
 			"Specify the restore and recovery times.",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_RESTORE_OPTIONS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2SH0007",
 			"Specify restore access, performance and search options",
 			"vrts.nbvsm_l10n.dbexti18n");

	public static final String DB2_RECOVERY_RECOVERY_OPTIONS_SUBHEADER=
 		ResourceTranslator.translateBundle(
 			"JnBDb2SH0008",
 			"Specify the transaction log rollforward settings.",
 			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Closing footer. It pairs with INTRO_FOOTER, which names Next and Help, while this one names
	 * Finish.
	 */
	public static final String LAST_FOOTER =
		ResourceTranslator.translateBundle(
			"JnBOraFT0010",
			"To close the wizard, click Finish.",
			"vrts.nbvsm_l10n.dbexti18n");

	// GUI related

	public static final Insets ORACLE_PANEL_GAP = new Insets(0, 0, 0, 0);

    /**
     * Qualified with vrts.nbu because the simple name LocalizedConstants here means this
     * interface. Unlike the icon URLs below, the path comes from a field of that other interface
     * rather than from a translated string here.
     */
    public static final URL ORACLE_IMAGE_URL =
		SharedUtil.getURL(
			vrts.nbu.LocalizedConstants.GF_GSwizard,
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Icon paths go through the same translateBundle call as the labels, with the path written
	 * here as the second argument, so SharedUtil.getURL receives whatever that call returns.
	 * Oracle icons are under vrts/dbext/images and DB2 icons under vrts/dbext/db2/images. File
	 * types vary between .gif and .png, so the extension must be copied exactly.
	 */
	public static final String GF_DEF_ORACLE_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0000",
			"vrts/dbext/images/oracle-16.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Built from GF_DEF_ORACLE_ICON, declared just above, so the path is already set when this
	 * runs. Interface fields are initialized in textual order. Because the reference is qualified
	 * with the interface name, the compiler would also accept it if the string were declared
	 * later, and then getURL would be given null. Each URL_GF_* field keeps this string-then-URL
	 * order.
	 */
	public static final URL URL_GF_DEF_ORACLE_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DEF_ORACLE_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_ORACLE_USER_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0001",
			"vrts/dbext/images/user_16.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_USER_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_USER_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_ORACLE_USER_CONTAINER_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0002",
			"vrts/dbext/images/usercontainer_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_USER_CONTAINER_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_USER_CONTAINER_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_ORACLE_DATABASE_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0003",
			"vrts/dbext/images/database_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_DATABASE_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_DATABASE_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_ORACLE_DATABASE_CONTAINER_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0004",
			"vrts/dbext/images/databasecontainer_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_DATABASE_CONTAINER_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_DATABASE_CONTAINER_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_ORACLE_TABLESPACE_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0005",
			"vrts/dbext/images/tablespace_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_TABLESPACE_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_TABLESPACE_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_ORACLE_TABLESPACE_CONTAINER_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0006",
			"vrts/dbext/images/tablespacecontainer_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_TABLESPACE_CONTAINER_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_TABLESPACE_CONTAINER_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_ORACLE_TABLE_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0007",
			"vrts/dbext/images/table_16.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_TABLE_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_TABLE_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_ORACLE_DATAFILE_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0008",
			"vrts/dbext/images/datafile_16.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_DATAFILE_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_DATAFILE_ICON,
			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * Same path-then-URL pair as the icons above. This pair has no blank line before it, which
	 * makes no difference to initialization order.
	 */
	public static final String GF_ORACLE_DATABASE_OBJECT_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0009",
			"vrts/dbext/images/databaseObject.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_DATABASE_OBJECT_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_DATABASE_OBJECT_ICON,
			"vrts.nbvsm_l10n.dbexti18n");


	public static final String GF_ORACLE_DATABASE_OBJECT_CONTAINER_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFOra0010",
			"vrts/dbext/images/databaseObject_container.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_ORACLE_DATABASE_OBJECT_CONTAINER_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_ORACLE_DATABASE_OBJECT_CONTAINER_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	// DB2

	public static final String GF_DB2_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFDb20001",
			"vrts/dbext/db2/images/db2_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	/**
	 * DB2 icon pairs follow the Oracle pattern, each URL built from the path string just before
	 * it.
	 */
	public static final URL URL_GF_DB2_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DB2_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_DB2_INSTANCE_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFDb20002",
			"vrts/dbext/db2/images/instance_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_DB2_INSTANCE_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DB2_INSTANCE_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_DB2_DATABASE_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFDb20003",
			"vrts/dbext/db2/images/database_16.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_DB2_DATABASE_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DB2_DATABASE_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_DB2_PARTITION_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFDb20004",
			"vrts/dbext/db2/images/partition_16.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_DB2_PARTITION_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DB2_PARTITION_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_DB2_ARCHIVE_LOGS_CONTAINER_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFDb20005",
			"vrts/dbext/db2/images/archive_logs_container_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_DB2_ARCHIVE_LOGS_CONTAINER_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DB2_ARCHIVE_LOGS_CONTAINER_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_DB2_ARCHIVE_LOGS_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFDb20006",
			"vrts/dbext/db2/images/archive_logs_16.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_DB2_ARCHIVE_LOGS_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DB2_ARCHIVE_LOGS_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_DB2_TABLESPACE_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFDb20007",
			"vrts/dbext/db2/images/tablespace_16.gif",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_DB2_TABLESPACE_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DB2_TABLESPACE_ICON,
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String GF_DB2_TABLESPACE_CONTAINER_ICON =
		ResourceTranslator.translateBundle(
			"JnBGFDb20008",
			"vrts/dbext/db2/images/tablespace_container_16.png",
 			"vrts.nbvsm_l10n.dbexti18n");
	public static final URL URL_GF_DB2_TABLESPACE_CONTAINER_ICON =
		 SharedUtil.getURL(
		     LocalizedConstants.GF_DB2_TABLESPACE_CONTAINER_ICON,
			"vrts.nbvsm_l10n.dbexti18n");


	/**
	 * The bare product name, under a key that follows neither the L nor the Fmt numbering used
	 * above.
	 */
	public static final String  LAB_ORACLE =
			ResourceTranslator.translateBundle("JnBOra000001","Oracle",
		    "vrts.nbvsm_l10n.dbexti18n");

	/**
	 * Button text with one letter after a vertical bar. The Rename and Edit entries and the first
	 * two priority labels use the same form, so a translation should keep exactly one bar followed
	 * by one letter.
	 */
	public static final String  BT_View =
			ResourceTranslator.translateBundle("JnBOraBTView", "View|V",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String  BTe_Rename =
			ResourceTranslator.translateBundle("JnBOraBTeRen", "Rename...|N",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String  BTe_Edit =
			ResourceTranslator.translateBundle("JnBOraBTeEdt", "Edit...|E",
			"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * BT_Database_Recovery holds the short text, and LB_Database_Recovery holds a longer sentence
	 * under its own key. The LB call spreads its arguments over several source lines, but the text
	 * is one literal with no line break.
	 */
	public static final String  BT_Database_Recovery =
			ResourceTranslator.translateBundle("JnBOraBT_DBR", "Database Recovery",
			"vrts.nbvsm_l10n.dbexti18n");

	public static final String  LB_Database_Recovery =
			ResourceTranslator.translateBundle("JnBOraLB_DBR", 
			"Get step-by-step help setting up NetBackup from start to finish for Database Recovery", 
			"vrts.nbvsm_l10n.dbexti18n");

	// end GUI related

	// Priority Label
	public static final String LAB_JOB_PRIORITY_OVERRIDE = 
			ResourceTranslator.translateBundle("JnBOraPri001", 
					"Override default priority|V",
					"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The three priority entries share a key prefix numbered 001 to 003. The first two use the
	 * text-bar-letter form, while LAB_JOB_PRIORITY_INFO, a bracketed hint, does not.
	 */
	public static final String LAB_SET_RESTORE_JOB_PRIORITY = 
			ResourceTranslator.translateBundle("JnBOraPri002", 
					"Job Priority|P",
					"vrts.nbvsm_l10n.dbexti18n");

	/**
	 * The only place in this interface that gives the direction of the priority scale: a larger
	 * number means a higher priority, so a job at 90 outranks one at 10.
	 */
	public static final String LAB_JOB_PRIORITY_INFO = 
			ResourceTranslator.translateBundle("JnBOraPri003",
					"(higher number is greater priority)",
					"vrts.nbvsm_l10n.dbexti18n");
}
