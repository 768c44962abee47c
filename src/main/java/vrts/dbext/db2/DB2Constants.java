package vrts.dbext.db2;

/**
 * General constants used by various supporting classes for DB2.
 */
public interface DB2Constants {

   // Miscellaneous #defines start here.

   // Width of descriptive text displayed in a single-column table view.
   int MULTILINE_WIDTH = 400;

   // Column counts for the components displaying descriptive text.
   int SHORT_LINE_COLUMNS = 30;
   int LONG_LINE_COLUMNS = 52;

   // Set the static values for the template type.
   int TEMPLATE_LOADED = 1;
   int DB2_BACKUP_JOB = 1;
   int DB2_RESTORE_JOB = 2;
   int DB2_ROLLBACK_JOB = 3;

   // Miscellaneous #defines end here.

   // Names of keys to store user-entered data in a template.
   String TEMPLATE_TYPE_KEY   = "TEMPLATE_TYPE";
   String TEMPLATE_ID1_KEY    = "TEMPLATE_ID1";
   String TEMPLATE_ID2_KEY    = "TEMPLATE_ID2";
   String DB_INSTANCE_KEY     = "DB_INSTANCE";
   String DB_NAME_KEY         = "DB_NAME";
   String DB_HOME_KEY         = "DB_HOME";
   String DB_VERSION_KEY      = "DB_VERSION";
   String TARGETDB_LOGIN_KEY  = "TARGETDB_LOGIN";
   String TARGETDB_PASSWORD_KEY = "TARGETDB_PASSWD";
   String ACCESS_KEY          = "ACCESS";
   String SESSIONS_KEY        = "SESSIONS";
   String PARALLELISM_KEY     = "PARALLELISM";
   String BUFFERS_KEY         = "BUFFERS";
   String BUFFER_SIZE_KEY     = "BUFFER_SIZE";
   String TEMPLATE_OWNER_KEY  = "TEMPLATE_OWNER";
   String BACKUP_POLICY_KEY   = "BACKUP_POLICY";
   String BACKUP_SCHEDULE_KEY = "BACKUP_SCHEDULE";
   String RESTORE_TIME_KEY    = "RESTORE_TIME";
   String ROLLFORWARD_KEY     = "ROLL_FORWARD";
   String ROLLFORWARD_TIME_KEY = "ROLL_TIME";
   String ROLLFORWARD_PENDING_KEY = "ROLL_PEND";
   String RECOVER_PARTITIONS_KEY = "RECO_PART";
   String RESTORE_LOCATION_KEY = "REST_LOCN";
   String RESTORE_OPERATION_KEY = "OP_RESTORE";
   String RECOVER_OPERATION_KEY = "OP_RECOVER";
   String RESTORE_PRIORITY = "RESTORE_PRIORITY";

   // Define template values for Access Mode.
   int ONLINE_ACCESS = 2;
   int QUIESCE_ACCESS = 3;
   int ABORT_ACCESS = 1;

   // Define template values for DB State.
   int DB_ONLINE = 0;
   int DB_OFFLINE = 1;

   // Define template values for Recover Partitions options
   int RECOVER_SELECTED_PARTITIONS = 0;
   int RECOVER_ALL_PARTITIONS = 1;

   // Define template values for Roll Forward options
   int DO_NOT_ROLLFORWARD = 0;
   int DO_ROLLFORWARD = 1;

   // Tokens
   String DATABASE_KEY = "DATABASE";
   String PARTITION_KEY = "PARTITION";
   String TABLESPACE_FOLDER_KEY = "TABLESP_FOLDER";
   String TABLESPACE_KEY = "TABLESPACE";
   String ARCHIVE_LOG_FOLDER_KEY = "ARCHLOG_FOLDER";
   String ARCHIVE_LOG_KEY = "ARCHIVELOG";
   String ARCHLOGS_KEY = "ARCHLOGS";
   String SOURCE_TEMPLATE_NAME_KEY = "source_template_name";

   String DB2_SEP = ":";
   long DB2_INSTANCES = 1;
   long DB2_DATABASES = 2;
   long DB2_ARCHIVE_LOGS_DATA = 3;
   long DB2_CONTAINERS = 6;

   // Database Backup Wizard Constants
   int INTRO_PAGE = 0;
   int DATABASE_LOGIN_PAGE = 1;
   int INITIAL_SETTINGS_PAGE = 2;
   int BACKUP_OPTIONS_PAGE = 3;
   int BACKUP_TEMPLATE_SUMMARY_PAGE = 4;
   int BACKUP_LAST_PAGE = 5;

   // Recovery Wizard Constants
   int TIME_PERIODS_PAGE = 2;
   int RESTORE_OPTIONS_PAGE = 3;
   int RECOVERY_OPTIONS_PAGE = 4;
   int RECOVERY_TEMPLATE_SUMMARY_PAGE = 5;
   int RECOVERY_LAST_PAGE = 6;

   // Constants to check the hex keys before sending data
   String DB2_TABLESPACE_CONTAINER_HEX_STRING = "001e0001";
   String DB2_CONTAINER_FOLDER_HEX_STRING = "001e0003";
   String DB2_CONTAINER_VOLUME_HEX_STRING = "001e0004";
   String DB2_CONTAINER_FILE_HEX_STRING = "001e0005";
   String DB2_TABLE_SPACES_HEX_STRING = "101e0004";
   String DB2_ARCHIVED_LOGS_HEX_STRING = "101e0005";

   long DB2_TABLESPACES = Long.parseLong(DB2_TABLE_SPACES_HEX_STRING, 16);
   long DB2_ARCHIVE_LOGS = Long.parseLong(DB2_ARCHIVED_LOGS_HEX_STRING, 16);
   long DB2_CONTAINER_MISC = Long.parseLong(DB2_TABLESPACE_CONTAINER_HEX_STRING, 16);
   long DB2_CONTAINER_FOLDER = Long.parseLong(DB2_CONTAINER_FOLDER_HEX_STRING, 16);
   long DB2_CONTAINER_VOLUME = Long.parseLong(DB2_CONTAINER_VOLUME_HEX_STRING, 16);
   long DB2_CONTAINER_FILE = Long.parseLong(DB2_CONTAINER_FILE_HEX_STRING, 16);
   int FILE_EXISTS_STATUS = 3;

} // DB2Constants
