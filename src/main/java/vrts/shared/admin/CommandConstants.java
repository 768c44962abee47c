/*
 * Tag strings and element counts shared by implementing command classes; the tags name record
 * types such as CLASS, INFO, SCHED and CLIENT. Several tags come in pairs whose second form adds a
 * trailing space.
 */
package vrts.shared.admin;

public interface CommandConstants
{

    /**
     * Each sentinel is wrapped in asterisks, so none equals a plain name made only of letters and
     * digits.
     */
    public static final String ANY_POINTER    = "*ANY*";
    public static final String NONE_POINTER   = "*NONE*";
    public static final String NULL_POINTER   = "*NULL*";

    public static final String CLASS_KEY             = "CLASS";
    /**
     * As a prefix, CLASS_KEY_ with its trailing space matches a record starting with CLASS and a
     * space, but not a longer key that merely begins with CLASS.
     */
    public static final String CLASS_KEY_            = "CLASS ";

    public static final String INFO_KEY             = "INFO";
    public static final String INFO_KEY_             = "INFO ";


    public static final int INFO_NUMBER_OF_ELEMENTS       = 17;  // assume rev0 policy class
	public static final int INFO_NUMBER_OF_ELEMENTS_REV0  = 17;  // rev 0 has 17 fields

	/**
	 * Rev 1 records carry one field more than rev 0, so a count of 18 rather than 17 marks the
	 * newer layout.
	 */
	public static final int INFO_NUMBER_OF_ELEMENTS_REV1  = 18;  // rev 1 has 18 fields


    public static final String BCMD_KEY             = "BCMD";
    public static final String RCMD_KEY             = "RCMD";


    public static final String KEY_KEY                    = "KEY";
    public static final String KEY_KEY_                   = "KEY ";

    public static final String NAMES_KEY                  = "NAMES";
    public static final String STORAGE_UNIT_GROUPS_TAG    = "__GROUPS__";


    public static final String RES_KEY               = "RES";
    public static final int RES_NUMBER_OF_ELEMENTS         = 10;

    public static final String POOL_KEY               = "POOL";
    public static final int POOL_NUMBER_OF_ELEMENTS         = 10;

		public static final String DATA_CLASS_KEY ="DATACLASSIFICATION";
		public static final String SHARE_GROUP_KEY ="SHAREGROUP";
		public static final String FOE_KEY ="FOE";
		public static final String ACN_KEY ="ACN";
		public static final String HYPERV_KEY ="HYPERVSERVER";
		public static final String SSM_KEY ="SSM";
		/**
		 * SSM is a prefix of both SSMARGCOUNT and SSMARG, so matching on SSM as a prefix would
		 * catch all three; compare these keys whole.
		 */
		public static final String SSMARGCOUNT_KEY="SSMARGCOUNT";
        public static final String EXCHANGE_PREFERRED_SERVER_KEY = "EXCHANGESERVER";

    public static final String SSMARG_KEY ="SSMARG";
		

    /**
     * SCH is a prefix of every schedule key below, and SCHED is a prefix of SCHEDCALENDAR,
     * SCHEDWIN and the rest. A bare startsWith on SCHED cannot tell the plain SCHED record from
     * them, but SCHED_KEY_ with its space can.
     */
    public static final String SCHED_KEY_START			= "SCH";
    public static final String SCHED_KEY               	= "SCHED";
    public static final String SCHED_KEY_              = "SCHED ";
    public static final int SCHED_NUMBER_OF_ELEMENTS  = 15;

    public static final String SCHEDCALENDAR_KEY       = "SCHEDCALENDAR";

    public static final String SCHEDCALENDAR_RETRIES   = "RETRIES";


    public static final String SCHEDCALIDATES_KEY      = "SCHEDCALIDATES";

    public static final String SCHEDCALDAYOWEEK_KEY    = "SCHEDCALDAYOWEEK";

    public static final String SCHEDCALDAYOMONTH_KEY   = "SCHEDCALDAYOMONTH";

    /**
     * Differs from SCHEDCALDAYOMONTH only by the E after CAL. This pair and the matching WEEK and
     * DATES pairs must be compared as whole keys.
     */
    public static final String SCHEDCALEDAYOMONTH_KEY  = "SCHEDCALEDAYOMONTH";

    public static final String SCHEDCALEDAYOWEEK_KEY   = "SCHEDCALEDAYOWEEK";

    public static final String SCHEDCALEDATES_KEY      = "SCHEDCALEDATES";

    public static final String SCHEDWIN_KEY                     = "SCHEDWIN";

    public static final int SCHEDWIN_NUMBER_OF_ELEMENTS  = 14;

    public static final String SCHEDRES_KEY                    = "SCHEDRES";

    public static final int SCHEDRES_NUMBER_OF_ELEMENTS  = 10;

    public static final String SCHEDDSG_KEY                     = "SCHEDSG";

    public static final int SCHEDDSG_NUMBER_OF_ELEMENTS  = 10;


    public static final String SCHEDPOOL_KEY                    = "SCHEDPOOL";

    public static final int SCHEDPOOL_NUMBER_OF_ELEMENTS  = 10;

    public static final String SCHEDRL_KEY                    = "SCHEDRL";

    public static final String SCHEDFOE_KEY                    = "SCHEDFOE";

    public static final String CLIENT_KEY                = "CLIENT";
    /**
     * Holds the same string as HYPERV_KEY, so the two constants are interchangeable in
     * comparisons.
     */
    public static final String HYPERVSERVER_KEY          = "HYPERVSERVER";
    public static final String INCLUDE_KEY               = "INCLUDE";
    public static final String HOSTTYPE_KEY              = "HOSTTYPE";
    public static final int STULIST_NUMBER_OF_ELEMENTS     = 13;
    public static final int VOLPOOLLIST_NUMBER_OF_ELEMENTS = 5;
    public static final int GETHOSTTYPE_NUMBER_OF_ELEMENTS = 2;


    public static final String APPLICATION_PROTECTION_KEY = "ASCAPPANDATTR";
    public static final String APPLICATION_DEFINED_KEY  = "APPLICATIONDEFINED";

    public static final String ORA_DATA_FILE_FMT_KEY  = "ORABKUPDATAFILENAMEFMT";
    public static final String ORA_ARCH_FILE_FMT_KEY  = "ORABKUPARCHFILENAMEFMT";
    public static final String ORA_CTRL_FILE_FMT_KEY  = "ORABKUPCTRLFILENAMEFMT";
    public static final String ORA_FRA_FILE_FMT_KEY   = "ORABKUPFRAFILENAMEFMT";
    public static final String ORA_DATA_FILE_ARGS_KEY = "ORABKUPDATAFILEARGS";
    public static final String ORA_ARCH_LOG_ARGS_KEY  = "ORABKUPARCHLOGARGS";
    public static final String DB_BKP_SHARE_ARGS_KEY  = "DBBKUPSHAREARGS";

    public static final String ORA_BKP_SET_ID_KEY = "ORABKUPSETID";

}
