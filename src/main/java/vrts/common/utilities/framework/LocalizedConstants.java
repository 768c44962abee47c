/*
 * Holds the localized text for printing, print preview and export, each value looked up once, when
 * the interface is initialized, through ResourceTranslator.translateDefaultBundle with a resource
 * key and the English text beside it. Classes implementing the interface, such as Exporter and
 * HeaderFooterPageFormat, use the constants unqualified. Strings holding {0} or {1} are patterns
 * filled in with SharedUtil.format; for example EXP_DEFAULT_PATH_FMT is filled with 1, 2, 3 and so
 * on by Exporter until the resulting file does not exist yet. Even the export animation's image
 * path goes through the lookup.
 */
package vrts.common.utilities.framework;

import vrts.shared.utilities.ResourceTranslator;

public interface LocalizedConstants
{
	// <DEFINE SIMPLE LABELS, TEXT & TOOLTIPS FOR THE GUI COMPONENTS>
	String DG_Error_Message = ResourceTranslator.translateDefaultBundle(
	    "JcMfraDG0000", "Error Message");
	String DG_Print_Error_Message = ResourceTranslator.translateDefaultBundle(
	    "JcMfraDG0001", "Print Error Message");
	String ERRORMSG_DEFAULT = ResourceTranslator.translateDefaultBundle(
	    "JcMfraER0000", "Miscellaneous failure.");
	String ERR_No_Print_Service = ResourceTranslator.translateDefaultBundle(
	    "JcMfraER0001", "Could not find suitable print service to print this data.");

	String ST_Operation_in_progress = ResourceTranslator.translateDefaultBundle(
	    "JcMfraST0000", "Operation in progress...");

	// < ExportableList CONTROL STRINGS>
	String EXP_LIST_FILTER_EDITOR_TITLE =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP000", "Items to Export" );
	String EXP_LIST_ALL_ITEMS_BUTTON =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP001", "All items" );
	String EXP_LIST_SELECTED_ITEMS_BUTTON =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP002", "Selected items" );

	// < ExportableTable CONTROL STRINGS>
	String EXP_TABLE_FILTER_EDITOR_TITLE =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP003", "Rows to Export" );
	String EXP_TABLE_ALL_ITEMS_BUTTON =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP004", "All rows" );
	String EXP_TABLE_SELECTED_ITEMS_BUTTON =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP005", "Selected rows" );

	// Export file names and messages.
	String EXP_DEFAULT_PATH_FMT =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP006", "Export{0}.txt" );
	/**
	 * Filled with the chosen file's absolute path and shown as the label of the export progress
	 * dialog.
	 */
	String EXP_DLG_TEXT_FMT =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP007", "Exporting Data To: {0}" );
	String EXP_PATH_IS_DIR_ERR_FMT =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP010", 
			"The path you specified, {0}, is the name of a directory and may not be used.");
	String EXP_NOT_A_FULL_PATHNAME_ERR =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP011", "You must specify a full path name.");
	/**
	 * Used when writing fails with FileNotFoundException, filled with the exception's message.
	 */
	String EXP_CANT_WRITE_ERR_FMT =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP012", "Error saving file: {0}");
	/**
	 * Asked as a yes/no question by Exporter; a yes leads to mkdirs on the missing parent
	 * directory.
	 */
	String EXP_DIR_DOESNT_EXIST_ERR_FMT =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP013", 
			"The directory you specified, {0}, does not exist. Would you like to create it?" );
	/**
	 * Asked before overwriting; answering no ends the export without writing.
	 */
	String EXP_PATH_ALREADY_EXISTS_ERR_FMT =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP014", 
			"The file you specified, {0}, already exists. Do you want to replace it?" );
			
	/**
	 * Filled with the one-based page number and the page total in every printed footer.
	 */
	String PRINT_PAGE_NO    = ResourceTranslator.translateDefaultBundle( "JcMfraPRN_PG","{0} of {1}");
    	String LB_Symantec_NetBackup= 
		ResourceTranslator.translateDefaultBundle( "JcMfraPRN001", "Veritas NetBackup" );

	/**
	 * Also a pattern despite its name, filled with the parent directory path when mkdirs fails.
	 */
	String EXP_UNABLE_TO_CREATE_DIR_ERR =
	    ResourceTranslator.translateDefaultBundle( "JcMfraEXP015", "An error occurred while creating the directory {0}." );
	/**
	 * The exception message follows the line break; after it Exporter reopens the file chooser, as
	 * it does for any IOException.
	 */
	String EXP_IO_EXCEPTION_ERR =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP016",
		    "An IOException occurred while attempting to save the file:\n{0}" );
	String EXP_UNSUPPORTED_FLAVOR_ERR =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP017",
		    "Programming Logic Error: Attempting to save data of unknown type." );
	String EXP_UNEXPECTED_ERR =
		ResourceTranslator.translateDefaultBundle( "JcMfraEXP018", 
		    "An unexpected error has occurred.  Please check your log files for information." );

	String SS_PAGE= ResourceTranslator.translateDefaultBundle( "JcMfraPPR001", "Page: " );
	String FMT_OF_PAGE= ResourceTranslator.translateDefaultBundle( "JcMfraPPR002", " of {0} " );
	String SS_ZOOM= ResourceTranslator.translateDefaultBundle( "JcMfraPPR003", "Zoom: " );

	String ST_PrintPreview = ResourceTranslator.translateDefaultBundle(
	    "JcMfraPPR004", "Print Preview");

	// Image path of the export animation.
	String GF_ExportAnim= ResourceTranslator.translateDefaultBundle("JcMfraGF0001",
		"vrts/common/utilities/images/export-anim.gif" );
}
