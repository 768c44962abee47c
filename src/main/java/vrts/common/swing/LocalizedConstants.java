/*
 * Defines the interface's shared UI texts, mostly for table filter, column layout, sort and find
 * dialogs. Each String field is the result of ResourceTranslator.translateDefaultBundle, called
 * with a bundle key and an English text. Two URL fields are derived from two of those texts, and
 * two double fields are plain literals. As interface fields, all are implicitly public, static and
 * final. Their initializers run once, in textual order, when the interface is first initialized.
 */
package vrts.common.swing;

import java.net.URL;

import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;

/**
 * Extending the shared interface lets any class that implements this one use both sets of texts by
 * simple name. Initializing this interface does not initialize the superinterface, so the shared
 * texts are only translated when code first reads one of them. A field declared here with the same
 * name as a superinterface field hides the inherited one.
 */
public interface LocalizedConstants extends vrts.shared.LocalizedConstants {
   /**
    * None of these String fields is a compile-time constant, because each comes from a method
    * call. Reading any one of them therefore initializes the whole interface and translates every
    * entry in the file. The texts are fixed from then on, so a later change to the bundle or
    * locale does not reach them.
    */
   static final String EXPORT_FILTER_CAPTION =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP0", "Export|E");
	/**
	 * Several English texts end in a bar and a single letter, as "Cancel|C". The whole string, bar
	 * included, is what gets stored. Any split into caption and letter is left to the code that
	 * reads the field, so a translation has to keep the same bar-and-letter form.
	 */
	static final String CANCEL_CAPTION =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP1", "Cancel|C");
	/**
	 * The trailing space in "Filters: " is part of the stored text. A label built by joining this
	 * caption with other text depends on it for spacing.
	 */
	static final String SOURCE_LIST_CAPTION =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP2", "Filters: ");
	static final String DESTINATION_LIST_CAPTION =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP3", "Filters to export: ");
	static final String EXPORT_DIALOG_CAPTION =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP4", "Export Filters");
	static final String IMPORT_ERROR_INVALID_FILE =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP5", "Invalid file!");
	/**
	 * This error text and IMPORT_ERROR_INVALID_FILE share the caption IMPORT_ERROR_DIALOG_CAPTION
	 * below.
	 */
	static final String IMPORT_ERROR_INVALID_FILTERS_IN_FILE =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP6", "Invalid filter options for current table.");
	static final String IMPORT_ERROR_DIALOG_CAPTION =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP7", "Import Filters");
	/**
	 * EXPORT_NOTHING_TO_EXPORT and EXPORT_FAILED are separate messages, one for an empty export
	 * and one for a failed export. EXPORT_OPERATION_FAILED further down is a third export failure
	 * text with its own key.
	 */
	static final String EXPORT_NOTHING_TO_EXPORT =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP8", "No filters to export!");
	static final String EXPORT_FAILED =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCAP9", "Failed to export filters!");
	/**
	 * Move Up (for columns).
	 */
	static final String BT_COL_Move_Up =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCL00", "Move Up|U");
	/**
	 * Move Down (for columns).
	 */
	static final String BT_COL_Move_Down =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCL01", "Move Down|D");
	/**
	 * Show (for columns).
	 */
	static final String BT_COL_Show =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCL02", "Show|S");
	/**
	 * Hide (for columns).
	 */
	static final String BT_COL_Hide =
           ResourceTranslator.translateDefaultBundle("JjJswiBTCL03", "Hide|I");
	/**
	 * Add (for filter)
	 */
	static final String BT_FI_Add_to_List =
           ResourceTranslator.translateDefaultBundle("JjJswiBTFI00", "Add to List|S");
	/**
	 * Match case
	 */
	static final String CB_Match_case =
           ResourceTranslator.translateDefaultBundle("JjJswiCB0000", "Match case|M");

	/**
	 * Show no matches (items not matching),
	 */
	static final String CB_Show_no_matches =
           ResourceTranslator.translateDefaultBundle("JjJswiCB0001", "Show no matches (items not matching criteria)|G");
	/**
	 * Filter previous results
	 */
	static final String CB_Filter_previous_results =
           ResourceTranslator.translateDefaultBundle("JjJswiCB0002", "Filter previous results|F");
	/**
	 * Field string
	 */
	static final String CH_Field =
           ResourceTranslator.translateDefaultBundle("JjJswiCH0000", "Field");
	/**
	 * Comparison string
	 */
	static final String CH_Comparison =
           ResourceTranslator.translateDefaultBundle("JjJswiCH0001", "Comparison");
	/**
	 * Value string
	 */
	static final String CH_Value =
           ResourceTranslator.translateDefaultBundle("JjJswiCH0002", "Value");

    /**
     * Browse button string for value field of filter.
     */
    static final String CH_BrowseClientButtonText = 
           ResourceTranslator.translateDefaultBundle("JjJswiCH0003", "...|.");

    /**
     * Tool Tip string for browse button in filter.
     */

    static final String TT_BrowseClientText = 
           ResourceTranslator.translateDefaultBundle("JjJswiCH0004", "Browse for clients");
    /**
     * Column layout.
     */
    static final String GF_column_layout = 
           ResourceTranslator.translateDefaultBundle("JjJswiGF0000", "vrts/images/column_layout_16.gif");
    /**
     * Size to data.
     */
    static final String GF_size_data = 
           ResourceTranslator.translateDefaultBundle("JjJswiGF0001", "vrts/images/size_to_data.gif");
	/**
	 * Each URL is computed once from the path text above it, which also passes through
	 * translation. A bundle entry that changes the path therefore changes the image the URL points
	 * to. The path fields must stay declared before these URL fields. A simple-name forward
	 * reference in an interface field initializer is a compile error, and the textual order is
	 * also the order in which the values are computed.
	 */
	static final URL URL_GF_column_layout = SharedUtil.getURL(GF_column_layout);
	static final URL URL_GF_size_data = SharedUtil.getURL(GF_size_data);

	/**
	 * Width of selected column(s):
	 */
	static final String LBc_Width_of_selected_columns =
           ResourceTranslator.translateDefaultBundle("JjJswiL.0000", "Width of selected column(s):|W");
	/**
	 * Find text in table:
	 */
	static final String LBc_Find_text_in_table =
           ResourceTranslator.translateDefaultBundle("JjJswiL.0001", "Find text in table:|T");

	/**
	 * The LBc_FI_ labels end in a colon and a bar-and-letter suffix. The CH_ texts above are the
	 * same three words with neither.
	 */
	static final String LBc_FI_Field =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL000", "Field:|D");
	static final String LBc_FI_Comparison =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL001", "Comparison:|P");
	static final String LBc_FI_Value =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL002", "Value:|L");
	static final String LBc_FI_Selected_criteria =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL003", "Selected Criteria:|E");
	static final String LBc_Match_Case =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL004", "(match case)");
	/**
	 * The legend below lists first-character prefixes. This caption is for the compare method used
	 * when a value has none of those prefixes.
	 */
	static final String LBc_Compare =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL005", "Compare method when not specified by 1st char");
	static final String LBc_Filter_Criteria =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL006", "Filter criteria: (Enter filter criteria in the fields)");
	/**
	 * The text begins with "<html>", so a Swing label shows it as HTML. The non-breaking spaces
	 * line the prefix characters up in a column. The less-than and greater-than signs are escaped
	 * as entities so they are not read as tags. The legend maps each first character to a method:
	 * plus for starts with, star for contains, equals for is exactly, greater-than, less-than,
	 * bang for not and at-sign for blank. A translation must keep the markup valid.
	 */
	static final String LBc_Compare_Legend =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL007", "<html> 1st Char Compare method<br><br>+&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Starts with<br>*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Contains<br>=&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Is exactly<br>&gt;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Greater than<br>&lt;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Less than<br>!&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Not<br>@&nbsp;&nbsp;&nbsp;&nbsp;Blank<br></html>");
	static final String LBc_OR =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL008", "OR");
	static final String LBc_AND =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL009", "AND");
	static final String LBc_Filter_Name =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL010", "Filter Name|F");
	static final String LBc_Filter_Position =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL011", "Position|O");
	static final String LBc_Filter_Description =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL012", "Description|N");
	/**
	 * This message and LBc_Filter_Name_Empty cover two distinct cases for a filter name: one
	 * already in use, and one left empty.
	 */
	static final String LBc_Filter_Name_Exist =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL013", "Filter Name Already Exist");
	static final String LBc_Filter_Name_Empty =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL014", "Filter Name Cannot Be Empty");
	static final String LBc_Save_Filter_Btn =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL015", "Save|V");
	static final String LBc_Edit_Filter_Btn =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL016", "Edit|E");
	static final String LBc_Delete =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL017", "Delete|D");
	static final String LBc_Edit =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL018", "Edit");
	static final String CREATE_FILTER_DIALOG_CAPTION =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL019", "Create Filter");
	static final String EDIT_FILTER_DIALOG_CAPTION =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL020", "Edit Filter");
	/**
	 * LBc_Create_Filter, LBc_Edit_Filter and LBc_Delete_Btn are button captions with a letter
	 * suffix. CREATE_FILTER_DIALOG_CAPTION and EDIT_FILTER_DIALOG_CAPTION above hold the dialog
	 * titles, and LBc_Delete and LBc_Edit hold the same words with different suffixes or none.
	 */
	static final String LBc_Create_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL021", "Create|R");
	static final String LBc_Edit_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL022", "Edit|I");
	static final String LBc_Delete_Btn =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL023", "Delete|L");
    static final String LBc_Export_All =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL024", "Export|X");
	static final String LBc_Applied_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL025", "Applied Filter:");
	static final String LBc_Import_All =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL026", "Import|M");
    static final String LBc_Filter_Actions =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL027", "Filter Actions:");
    static final String LBc_View_All =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL028", "View All");
    /**
     * Unlike the captions around it, this value and the next two are lowercase words with no
     * spaces or bar suffix. They still pass through the same translation call, so the code that
     * reads them gets the bundle's value rather than the literal shown here.
     */
    static final String LBc_Show_Hide =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL029", "show-or-hide-custom-filters");
    static final String LBc_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL030", "filter");
	static final String LBc_Clear_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL031", "clearfilter");
	/**
	 * The quoted name in this message matches the default text of LBc_View_All. If one of the two
	 * is translated, the other should be translated the same way so that the message still names
	 * the reserved filter.
	 */
	static final String LBc_Invalid_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL032", "\"View All\" is an invalid filter name");
	/**
	 * Tooltip message for Create Filter button",
	 */
	static final String LBc_CreateFilter_Tooltip =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL033", "Create a new filter with specified criteria. Press Ctrl+R.");

	/**
	 * Tooltip message for Edit Filter button",
	 */
	static final String LBc_EditFilter_Tooltip =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL034", "Edit the filter for specific criteria. Press Ctrl+I.");

	/**
	 * Tooltip message for Import Filter button",
	 */
	static final String LBc_ImportFilter_Tooltip =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL035", "Import an existing filter to use. Press Ctrl+M.");

	/**
	 * Tooltip message for Export Filter button",
	 */
	static final String LBc_ExportFilter_Tooltip =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL036", "Export the filter. Press Ctrl+X.");

	/**
	 * Tooltip message for View All button",
	 */
	static final String LBc_ViewAll_Tooltip =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL037", "Enable viewing of all results without any filter applied. Press Ctrl+W.");
	/**
	 * View All string for View All button since 
	 * no filter will be applied when this button pressed
	 */
	static final String LBc_ViewAll_Text =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL038", "View All|W");

	//Preferences
	static final String LBc_Create_Custom_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL039", "createcustomfilter");
	/**
	 * Like LBc_Create_Custom_Filter just above, each of these values is a single lowercase word.
	 * The set covers create, edit, export, import, delete and view-all, which match the filter
	 * actions whose captions and tooltips appear earlier.
	 */
	static final String LBc_Edit_Custom_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL040", "editcustomfilter");
	static final String LBc_Export_Custom_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL041", "exportcustomfilter");
	static final String LBc_Import_Custom_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL042", "importcustomfilter");
	static final String LBc_Delete_Custom_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL043", "deletecustomfilter");
	static final String LBc_View_All_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL044", "viewallfilter");

	/**
	 * Unlike the lowercase values above it, this one is a display caption with a bar-and-letter
	 * suffix.
	 */
	static final String LBc_Use_Last_filter_Text =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL045", "Use last-applied filter criteria|U");

	/**
	 * The HTML form of the Today / Now format help. The less-than and greater-than signs are
	 * written as entities because the text is markup. The plain-text version of the same rules is
	 * ST_invalid_todayNow_format_for_switch, which uses literal signs and newlines instead.
	 */
	static final String LBc_Legend_For_TodayNow =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL046", "<html> Format for Today / Now criteria<br>in Date related fields <br><br>Operator&nbsp;Today [-/+ N]<br>Operator&nbsp;Now [-/+ N]<br><br>Operator can be &lt; or &gt; or = or !=<br> N represents number of hours for Now<br> N represents number of days for Today<br></html>");
	/**
	 * LBc_Now_Txt, LBc_Today_Txt, LBc_Hours_Txt and LBc_Days_Txt hold the words that appear in the
	 * Today / Now format above. By that help text, the number after Now is a count of hours and
	 * the number after Today is a count of days.
	 */
	static final String LBc_Now_Txt =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL047", "Now");
	static final String LBc_Hours_Txt =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL048", "Hours");
	static final String LBc_Days_Txt =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL049", "Days");
    static final String LBc_TodayNow_Txt =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL050", "Use date as Today and time as Now");
    static final String LBc_Today_Txt =
           ResourceTranslator.translateDefaultBundle("JjJswiFIL051", "Today");

	/** 
	  * Starts with
	  */
	static final String RB_Starts_with =
           ResourceTranslator.translateDefaultBundle("JjJswiRB0000", "Starts with|W");
	/** 
	  * Contains
	  */
	static final String RB_Contains =
           ResourceTranslator.translateDefaultBundle("JjJswiRB0001", "Contains|S");
	/** 
	  * Is exactly
	  */
	static final String RB_Is_exactly =
           ResourceTranslator.translateDefaultBundle("JjJswiRB0002", "Is exactly|I");
	/** 
	  * Match items that contain ALL of the criteria (AND)
	  */
	static final String RB_Match_items_AND =
           ResourceTranslator.translateDefaultBundle("JjJswiRB0003", "Match items that contain ALL of the criteria (AND)|I");
	/** 
	  * Match items that contain at least one of the criteria (OR)
	  */
	static final String RB_Match_items_OR =
           ResourceTranslator.translateDefaultBundle("JjJswiRB0004", "Match items that contain at least one of the criteria (OR)|T");

	/**
	 * Sort items by
	 */
	static final String ST_Sort_items_by =
           ResourceTranslator.translateDefaultBundle("JjJswiST0000", "Sort items by");
	/**
	 * Then by
	 */
	static final String ST_Then_by =
           ResourceTranslator.translateDefaultBundle("JjJswiST0001", "Then by");

	/**
	 * The ST_ comparison words that follow are lowercase phrases without a bar suffix, so they can
	 * be shown in lists as they are.
	 */
	static final String STc_Define_criteria =
           ResourceTranslator.translateDefaultBundle("JjJswiST0002", "Define criteria:");

	//filter criteria for string
	static final String ST_equal_to =
           ResourceTranslator.translateDefaultBundle("JjJswiST0003", "equal to");
	/**
	 * Each negated text pairs with a positive one: not equal to with equal to here, and further
	 * down not contains, not starts with, not less than, not more than and not empty. A translator
	 * should keep each pair parallel.
	 */
	static final String ST_not_equal_to =
           ResourceTranslator.translateDefaultBundle("JjJswiST0004", "not equal to");
	static final String ST_contains =
           ResourceTranslator.translateDefaultBundle("JjJswiST0005", "contains");
	static final String ST_starts_with =
           ResourceTranslator.translateDefaultBundle("JjJswiST0006", "starts with");

	static final String ST_Do_you_want_to_add_criteria =
           ResourceTranslator.translateDefaultBundle("JjJswiST0007", "Do you want to add the criteria you entered to the list of selected criteria?");
	/**
	 * {0} is a placeholder to be filled before display. For example, with {0} set to "Advanced",
	 * the question ends "switch to the "Advanced" tab anyway?". The escaped double quotes around
	 * the placeholder become part of the text.
	 */
	static final String ST_Do_you_want_to_switch =
           ResourceTranslator.translateDefaultBundle("JjJswiST0008", "The current criteria is not compatible with this tab. If you continue, some or all of the criteria will be lost. Do you wish to switch to the \"{0}\" tab anyway?");

	//filter criteria for numeric
	static final String ST_less_than =
           ResourceTranslator.translateDefaultBundle("JjJswiST0009", "less than");
	/**
	 * ST_less_than and ST_more_than are the numeric comparisons. ST_before and ST_after below are
	 * their date-time equivalents.
	 */
	static final String ST_more_than =
           ResourceTranslator.translateDefaultBundle("JjJswiST0010", "more than");
	/**
	 * String for comparing date time
	 */
	static final String ST_before =
           ResourceTranslator.translateDefaultBundle("JjJswiST0011", "before");
	static final String ST_after =
           ResourceTranslator.translateDefaultBundle("JjJswiST0012", "after");
	static final String ST_ends_with =
           ResourceTranslator.translateDefaultBundle("JjJswiST0013", "ends with");
    /**
     * ST_regular_expression is listed with the other comparison words. The search tooltip at the
     * end of this interface says that search does not support regular expressions.
     */
    static final String ST_regular_expression =
           ResourceTranslator.translateDefaultBundle("JjJswiST0014", "regular expression");
    static final String ST_do_you_want_to_delete =
           ResourceTranslator.translateDefaultBundle("JjJswiST0015", "Are you sure you want to delete the following?");
	static final String ST_not_contains =
           ResourceTranslator.translateDefaultBundle("JjJswiST0016", "not contains");
	static final String ST_not_starts_with =
           ResourceTranslator.translateDefaultBundle("JjJswiST0017", "not starts with");
	static final String ST_not_less_than =
           ResourceTranslator.translateDefaultBundle("JjJswiST0018", "not less than");
	static final String ST_not_more_than =
           ResourceTranslator.translateDefaultBundle("JjJswiST0019", "not more than");
	/**
	 * ST_empty and ST_not_empty are the comparison texts that take no value to compare against.
	 */
	static final String ST_empty =
           ResourceTranslator.translateDefaultBundle("JjJswiST0020", "empty");
	static final String ST_not_empty =
           ResourceTranslator.translateDefaultBundle("JjJswiST0021", "not empty");	
    static final String  ST_left =
           ResourceTranslator.translateDefaultBundle("JjJswiST0022", "Left");
    static final String  ST_right =
           ResourceTranslator.translateDefaultBundle("JjJswiST0023", "Right");
    static final String  ST_center =
           ResourceTranslator.translateDefaultBundle("JjJswiST0024", "Center");
    /**
     * The first text asks whether to continue and may be declined. The next, for the last applied
     * filter, only reports that criteria will be lost.
     */
    static final String ST_Column_Not_Present =
           ResourceTranslator.translateDefaultBundle("JjJswiST0025", "The Saved criteria for this filter is not compatible with this layout. If you continue, some or all of the criteria will be lost. Do you wish to continue anyway?");
    static final String ST_Column_Not_Present_Last_Applied_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiST0026", "The Saved criteria for last applied filter is not compatible with this layout. Some or all of the criteria will be lost.");
	/**
	 * This text and ST_HTML_Delete_Warning carry the same question, with {0} standing for the
	 * filter. This one breaks the line with a newline character for plain-text display. The HTML
	 * one uses two break tags, because newline characters are not line breaks inside HTML.
	 */
	static final String ST_Delete_Warning =
           ResourceTranslator.translateDefaultBundle("JjJswiST0030", "Do you want to delete this filter?\n{0}");
	static final String ST_Delete_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiST0031", "Delete Filter");
	/**
	 * Plain text laid out with newline characters and leading spaces. {0} is the largest allowed
	 * N. For example, filling in 24 makes the last line read "Maximum value of N is 24".
	 * ST_Invalid_TodayNow_Format_Title, next, is the caption shown with it.
	 */
	static final String ST_invalid_todayNow_format_for_switch =
           ResourceTranslator.translateDefaultBundle("JjJswiST0032", " Invalid format of Today / Now Criteria\n\n Valid Format for Today / Now criteria in Date related \n fields is\n\n Operator Today [-/+ N] \n Operator Now [-/+ N] \n\n Operator can be < or > or = or !=\n N represents number of hours for Now \n N represents number of days for Today \n Maximum value of N is {0}");
	static final String ST_Invalid_TodayNow_Format_Title =
           ResourceTranslator.translateDefaultBundle("JjJswiST0034", "Invalid Filter Criteria");

	static final String ST_HTML_Delete_Warning =
           ResourceTranslator.translateDefaultBundle("JjJswiST0035", "<html>Do you want to delete this filter?<br><br>{0}</html>");

	//Sort Sample messages
	/**
	 * You are already sorting by the field "{0}".
	 */
	static final String FMT_You_are_already_sorting =
           ResourceTranslator.translateDefaultBundle("JjJswiSS0000", "You are already sorting by the field \"{0}\".");

	// {0} = the code.
	static final String FMT__Match_Case_ =
           ResourceTranslator.translateDefaultBundle("JjJswiSS0001", "{0}  (match case)");
	// {0} = Table Title, {1} = Match Case, {2} = filter string
	static final String FMT__Table_Title_SubTitle_ =
           ResourceTranslator.translateDefaultBundle("JjJswiSS0002", "{0} {1} {2}");
	/**
	 * The two placeholders are the lower and upper bounds. With {0} = 1 and {1} = 100, the tooltip
	 * reads "Valid range is 1 to 100".
	 */
	static final String TT_Spinner_Range_ToolTip =
           ResourceTranslator.translateDefaultBundle("JjJswiSS0003", "Valid range is {0} to {1}");
	// {0}: filter caption.
	static final String FMT__Filter_Applied_ =
           ResourceTranslator.translateDefaultBundle("JjJswiSS0004", "(Filter Applied [{0}])");



	//Tab Titles
	static final String TI_Column_Layout =
           ResourceTranslator.translateDefaultBundle("JjJswiTI0000", "Column Layout");
	/**
	 * TI_Column_Layout, TI_Filter and TI_Find are titles for the column layout, filter and find
	 * areas. TI_Delete_Confirm is the title used when confirming a delete.
	 */
	static final String TI_Filter =
           ResourceTranslator.translateDefaultBundle("JjJswiTI0001", "Filter");
	static final String TI_Find =
           ResourceTranslator.translateDefaultBundle("JjJswiTI0002", "Find");
	static final String TI_Delete_Confirm =
           ResourceTranslator.translateDefaultBundle("JjJswiTI0003", "Delete Confirmation");
	/**
	 * Messages, used as title for message panel
	 */
	static final String LB_Messages =
   ResourceTranslator.translateDefaultBundle("JjJswiLB0000", "Messages");
	/**
	 * TP_Basic, TP_Advanced and TP_ByExample are the three names a value of {0} in
	 * ST_Do_you_want_to_switch could take.
	 */
	static final String TP_Basic = 
		   ResourceTranslator.translateDefaultBundle("JjJswiTP0000", "Basic");
	static final String TP_Advanced =
		   ResourceTranslator.translateDefaultBundle("JjJswiTP0001", "Advanced");
	static final String TP_ByExample =
		   ResourceTranslator.translateDefaultBundle("JjJswiTP0002", "By Example");

	/**
	 * Unlike the rest of the file, this key and the next two do not share the JjJswi prefix. They
	 * are still looked up through the same default-bundle call.
	 */
	static final String Err_Dialog_AdvFilter_Invalid_RegExp =
		   ResourceTranslator.translateDefaultBundle("JcMInvregdia", "Advanced Filter Error");
	/**
	 * The message contains a blank line made of two newline characters. It lists plus, question
	 * mark and star as characters the value must not start with.
	 */
	static final String Err_AdvFilter_Invalid_RegExpMsg =
		    ResourceTranslator.translateDefaultBundle("JjJInvregmsg", "Enter valid characters in the value field while adding advanced filter criteria.\n\n For example, the value field should not start with special characters such as, +, ?, or *");
	/**
	 * {0} is the column's name as shown to the user. For example, "Size" produces "Cannot change
	 * the justification for the column Size".
	 */
	static final String Err_Column_Layout_TreeTable = 
		    ResourceTranslator.translateDefaultBundle("JjJErrCLTTJn", "Cannot change the justification for the column {0}");
	
	static final String SORT_CB_Ascending 	= 
		    ResourceTranslator.translateDefaultBundle("JjJswiSCB000", "Ascending");
	static final String SORT_CB_Descending 	= 
		    ResourceTranslator.translateDefaultBundle("JjJswiSCB001", "Descending");
    static final String MNe_Columns =
    		ResourceTranslator.translateDefaultBundle("JjJswiSCB002", "Columns");
	static final String COLLAYOUT_Caption1 = 
		    ResourceTranslator.translateDefaultBundle("JjJswiCOL001", "Check the columns that you would like to view in this table.");
	static final String COLLAYOUT_Caption2 = 
		    ResourceTranslator.translateDefaultBundle("JjJswiCOL002", "Use the Move Up and Move Down buttons to change the order of the columns."); 
		/**
		 * Unlike every other field, these two are double literals, so they are compile-time
		 * constants. Java copies their values into the code of any class that reads them, and
		 * reading them does not initialize this interface. MAX_DOUBLE is one times ten to the
		 * fifteenth, written out with decimal places.
		 */
		static final double MAX_DOUBLE = 1000000000000000.000000;
		static final double ZERO_DOUBLE = 0.0;
		
		static final String FILTER_MATCHING_DIALOG_LABEL =
	           ResourceTranslator.translateDefaultBundle("JjJsriSt0001", "A filter with the same name \"{0}\" already exists. Select the option you want to keep.");
		static final String FILTER_MATCHING_COPY_AND_REPLACE =
	           ResourceTranslator.translateDefaultBundle("JjJsriSt0002", "Replace the existing filter with the new filter.");
		static final String FILTER_MATCHING_DONT_COPY =
	           ResourceTranslator.translateDefaultBundle("JjJsriSt0003", "Cancel the operation.");
		/**
		 * {0} here is the new name given to the imported filter, not the name that clashed. The
		 * three FILTER_MATCHING options (replace, cancel and keep both) are the choices offered
		 * under the label above.
		 */
		static final String FILTER_MATCHING_DIALOG_KEEP_BOTH =
	           ResourceTranslator.translateDefaultBundle("JjJsriSt0004", "Save the new filter and keep both the files by renaming the new filter with \"{0}\".");
		static final String FILTER_SEARCH =
	           ResourceTranslator.translateDefaultBundle("JjJsriSt0005", "Search");
		/**
		 * PREFERENCES_SAVE_ERROR is the general save failure. The five texts after it add the
		 * failed operation in front of the same ending, and PREFERENCES_READ_ERROR covers failure
		 * when reading.
		 */
		static final String PREFERENCES_SAVE_ERROR = 
			       ResourceTranslator.translateDefaultBundle("JjJsriSt0006", "Internal error occurred, Cannot save filter");
		static final String CREATE_OPERATION_FAILED = 
			       ResourceTranslator.translateDefaultBundle("JjJsriSt0007", "Create operation failed, Internal error occurred, Cannot save filter");
		static final String EDIT_OPERATION_FAILED = 
			       ResourceTranslator.translateDefaultBundle("JjJsriSt0008", "Edit operation failed, Internal error occurred, Cannot save filter");
		static final String DELETE_OPERATION_FAILED = 
			       ResourceTranslator.translateDefaultBundle("JjJsriSt0009", "Delete operation failed, Internal error occurred, Cannot save filter");
		static final String IMPORT_OPERATION_FAILED = 
			       ResourceTranslator.translateDefaultBundle("JjJsriSt0010", "Import operation failed, Internal error occurred, Cannot save filter");
		static final String EXPORT_OPERATION_FAILED = 
			       ResourceTranslator.translateDefaultBundle("JjJsriSt0011", "Export operation failed, Internal error occurred, Cannot save filter");
		static final String PREFERENCES_READ_ERROR = 
			       ResourceTranslator.translateDefaultBundle("JjJsriSt0012", "Internal error occurred, Cannot read filter");
	    /**
	     * States a limit for the FILTER_SEARCH field: search uses basic criteria only and does not
	     * take regular expressions.
	     */
	    static final String FILTER_SEARCH_TOOLTIP = 
		           ResourceTranslator.translateDefaultBundle("JjJsriSt0013", "This search uses basic filter criteria and does not support any regular expression.");

}
