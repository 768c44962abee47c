/*
 * Holds the constants shared by the framework's UI code: debug levels, spacing values, action
 * command strings, delegation command strings, refresh identifiers and selection kinds. Classes
 * get them by implementing the interface; BaseInfo does this and logs errors at DEBUG_LEVEL_LOW
 * and debug messages at DEBUG_LEVEL_MEDIUM.
 */
package vrts.shared.utilities.framework;

/**
 * <p>Defines constants for the UI framework.</p>
 *
 */

public interface FrameworkConstants{

	// constants for debug statements:
	public static final int DEBUG_LEVEL_LOW = 4;
	/**
	 * BaseInfo.DEFAULT_DEBUG_LEVEL is set from this value, and both BaseInfo.debugPrint and
	 * staticDebugPrint log at it.
	 */
	public static final int DEBUG_LEVEL_MEDIUM = 8;
	public static final int DEBUG_LEVEL_HIGH = 16;

	/**
	 * These table debug values reuse the general level numbers: 8 matches DEBUG_LEVEL_MEDIUM, and
	 * both operation constants are 16 like DEBUG_LEVEL_HIGH, so their values alone do not tell
	 * them apart.
	 */
	public static final int DEBUG_TABLE_CONTENTS = 8;
	public static final int DEBUG_TABLE_OPERATIONS_DETAILS = 16;
	public static final int DEBUG_TABLE_OPERATIONS = 16;

public static final boolean USE_WORKAROUND_FOR_COMMONTABLE_BUG2 = true;


	public static final int INSET1 = 5;
	public static final int INSET2 = 8;
	public static final int INSET3 = 2;
    public static final int INSET4 = 12;
    public static final int INSET5 = 20;

	public static final String OK = "OK";
	public static final String APPLY = "APPLY";
	public static final String CANCEL = "CANCEL";
	public static final String CLOSECMD = "CLOSE";


	public static final String NEW = "new";
	public static final String DELETE = "delete";
	public static final String CHANGE = "change";
	public static final String COPY = "copy";
	public static final String MOVE = "move";
	public static final String YES = "yes";
	public static final String NO = "no";
	public static final String NEXT = "next"; // this means NEXT as in the wizard window way
	public static final String BACK = "back";
	public static final String FINISH = "finish";
	public static final String CONTINUE = "continue";
	public static final String HELP = "help";
	public static final String HELP_TOPICS = "help-topics";
	public static final String REFRESH = "refresh";
	public static final String PREFERENCES = "preferences";
	public static final String ANALYZE_CONFIGURATION = "analyze-config";
	public static final String START_STOP_DAEMON = "start-stop-daemon";

	// use dispose method?
	public static final boolean USE_DISPOSE_METHOD = true;

	// strings involved in delegation of commands to lower classes
	public static final String GET_MENU = "get_menu";
	public static final String RELOAD_CHILDREN = "reload_children";
	public static final String ADD_CHILDREN = "add_children";
	public static final String DELETE_CHILDREN = "delete_children";
	public static final String UPDATE_INTERNAL_STATE = "update_internal_state";

	/**
	 * BaseInfo returns this value for the "-", "NONE" and "-1" tokens and for blank input;
	 * BackupPoliciesConstants declares the same name with the same value.
	 */
	public static final String BLANK_STRING = "";

	// refresh bits
	public static final int BIT_ALL_DATA = 1;
	public static final int BIT_DRIVES = 2;
	public static final int BIT_ROBOTS = 3;
	public static final int BIT_MEDIA = 4;
	public static final int BIT_HOSTS = 5;
	public static final int BIT_STANDALONES = 6;
	public static final int BIT_MEDIA_GROUP = 7;
	public static final int BIT_MEDIA_POOL = 8;
	public static final int BIT_SELECT_NODE = 9;
	public static final int BIT_INITIALIZE = 10;
	/**
	 * The refresh values run 1 to 10 one step at a time rather than as powers of two, so they are
	 * identifiers, not combinable masks; this count equals the highest, BIT_INITIALIZE.
	 */
	public static final int NUM_REFRESH_BITS = 10;

	// object selection types
	public static final int DOUBLE_CLICK = 0;
	/**
	 * Selection kinds are numbered from zero, with DOUBLE_CLICK as 0.
	 */
	public static final int SELECTED = 1;
	public static final int CHILD_NODE_SELECTED = 2;

}  //end of class
