/*
 * Gathers the console's shared user-visible texts, image resource paths and the URLs built from
 * those paths as interface constants, each value coming from a ResourceTranslator lookup. Apart
 * from DBEXT_BUNDLE_NAME, no field is a compile-time constant. The first read of any other field
 * therefore initializes the interface and runs every initializer in textual order, and the values
 * then stay as they are until the class is unloaded. If a lookup or SharedUtil.getURL throws, that
 * read fails with ExceptionInInitializerError and later reads fail with NoClassDefFoundError. Each
 * URL field follows its path field because an initializer may not read a later field by simple
 * name.
 */
package vrts.shared;

import java.net.URL;

import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;

/**
 * <p>
 * Collects the localized constant identifiers and values of the shared package in a central
 * location. Each value is looked up by its resource key, with the given text as the default.
 * </p>
 *
 */

public interface LocalizedConstants {

    /**
     * Only this field has a plain literal initializer, which makes it a compile-time constant.
     * javac copies the value into every class that uses it, so reading it does not initialize the
     * interface, and a changed value reaches other classes only once they are recompiled. The LAB_
     * fields near the end pass an identical bundle name as their own literal, so the two spellings
     * have to be changed together.
     */
    String DBEXT_BUNDLE_NAME = "vrts.nbvsm_l10n.dbexti18n";

    /**
     * Dimension values for the AttentionDialog
     */
    String DEF_AttentionDialog = ResourceTranslator.translateDefaultBundle("JcMuti000020",
	    "AttentionDialog.width=230|AttentionDialog.height=115|AttentionDialog.buttonGap=10");

    /**
     * Values for the Save As File Dialog
     */
    String DEF_SaveAsDialog = ResourceTranslator.translateDefaultBundle("JcMuti000040",
	    "SaveAsDialog.width=230|SaveAsDialog.height=115|SaveAsDialog.buttonWidth=65"
		    + "|SaveAsDialog.buttonGap=10");

    /**
     * Prompt text for the Save As File Dialog
     */

    String PROMPT_SaveAsDialog = ResourceTranslator.translateDefaultBundle("JcMuti000050",
	    "Enter the full path and filename to which {0} will be saved on the server, ''{1}'':");

    /**
     * Each LBc_ default in this interface holds a colon after its label words. Where an LB_ twin
     * exists (From, To, Host, Date), the pair differs only by that colon. They are separate keys,
     * so a locale that places the colon differently can translate each one on its own.
     */
    String LBc_Full_Path_Name = ResourceTranslator.translateDefaultBundle("JcMuti000060", "Full path name:");

    /**
     * Strings for the Overwrite file and Blank options
     */
    String LB_Overwrite_File = ResourceTranslator.translateDefaultBundle("JcMutiOvWrFi", "Overwrite file");

    /**
     * Plain word with no bar-separated suffix, so the whole translated value is the text itself.
     */
    String LB_Blank = ResourceTranslator.translateDefaultBundle("JcMuti0Blank", "Blank");

    /*
     * Strings for Display Options properties
     */
    String ST_Display_Options = ResourceTranslator.translateDefaultBundle("JcMuti000100", "Display Options");

    /**
     * Heading for a choice whose two options follow as ST_small and ST_large; these values hold
     * only the names of the sizes, not the sizes.
     */
    String ST_Toolbar_size = ResourceTranslator.translateDefaultBundle("JcMuti000101", "Toolbar size");

    String ST_small = ResourceTranslator.translateDefaultBundle("JcMuti000102", "small");

    String ST_large = ResourceTranslator.translateDefaultBundle("JcMuti000104", "large");

    /**
     * Alone among the ST_Show_ texts, this default carries a bar and the letter S, which occurs in
     * the label 'Show toolbar'. The neighbouring ST_Show_tool_tips and ST_Show_status_bar are bare
     * labels.
     */
    String ST_Show_toolbar = ResourceTranslator.translateDefaultBundle("JcMuti000105", "Show toolbar|S");

    String ST_Show_tool_tips = ResourceTranslator.translateDefaultBundle("JcMuti000106", "Show tool tips");

    String ST_Show_status_bar = ResourceTranslator.translateDefaultBundle("JcMuti000107", "Show status bar");

    String ST_Persistent_sort = ResourceTranslator.translateDefaultBundle("JjJSTPerSort",
	    "Always order jobs based on last sort request");

    String ST_Invalid_Input = ResourceTranslator.translateDefaultBundle("JcMuti000115", "Invalid Input");

    /**
     * The closing period is part of each of these status words (Caution, Warning, Finished, Done),
     * so a locale supplies its own sentence ending along with the word.
     */
    String ST_Caution_exclamation = ResourceTranslator.translateDefaultBundle("JjJSTCaution", "Caution.");

    String ST_Warning_exclamation = ResourceTranslator.translateDefaultBundle("JjJSTWarning", "Warning.");

    String ST_Finished_exclamation = ResourceTranslator.translateDefaultBundle("JjJSTFinishd", "Finished.");

    String ST_Done_period = ResourceTranslator.translateDefaultBundle("JjJST__Done.", "Done.");

    // Generic separator between simple items
    String ST_COMMA_SPACE = ResourceTranslator.translateDefaultBundle("JjJST_ComSpa", ", ");

    /**
     * Not-available marker. The slash is literal text, and since the value contains no braces or
     * single quotes, it reads the same whether or not it passes through MessageFormat.
     */
    String ST_NA = ResourceTranslator.translateDefaultBundle("JjJST_____NA", "N/A");

    /**
     * ST_bytes through ST_EB list the size units in increasing order: bytes, KB, MB, GB, TB, PB
     * and EB, each a separate lookup. No multiplier is stored with them. FMT_Size_unit further
     * down joins a number and a unit as '{0} {1}', so 12 with ST_MB formats as '12 MB'.
     */
    String ST_bytes = ResourceTranslator.translateDefaultBundle("JjJST__bytes", "Bytes");

    String ST_KB = ResourceTranslator.translateDefaultBundle("JjJST_____KB", "KB");

    String ST_MB = ResourceTranslator.translateDefaultBundle("JjJST_____MB", "MB");

    String ST_GB = ResourceTranslator.translateDefaultBundle("JjJST_____GB", "GB");

    String ST_TB = ResourceTranslator.translateDefaultBundle("JjJST_____TB", "TB");

    String ST_PB = ResourceTranslator.translateDefaultBundle("JjJST_____PB", "PB");

    /**
     * EB is the largest unit defined, so there is no larger unit name beyond it.
     */
    String ST_EB = ResourceTranslator.translateDefaultBundle("JjJST_____EB", "EB");

    /**
     * The question mark belongs to the value, so a locale can use its own question punctuation.
     */
    String DG_Continue_qmark = ResourceTranslator.translateDefaultBundle("JjJDGContinQ", "Continue?");

    /**
     * MessageFormat fills three slots. With the arguments ('Console', 'admin', 'host1'), the
     * default yields 'Console [admin logged into host1]'. A translation may move the slots around,
     * but any index it leaves out is simply not printed.
     */
    String DG_App_Title_w_Server_Name = ResourceTranslator.translateDefaultBundle("JjJDGAppSrvN",
	    "{0} [{1} logged into {2}]");

    /**
     * Dialog title without the bar suffix that BT_Save_As carries and without the ellipsis of
     * LBe_Save_As; the three are separate keys.
     */
    String DG_Save_As = ResourceTranslator.translateDefaultBundle("JjJDG_SaveAs", "Save As");

    /**
     * Title text naming an initialization error. FMT_Catastrophic_Err_During_Init further down
     * names the same kind of failure, with the error in {0} and the configuration file in {1}.
     */
    String DG_Err_Dlg_Title_For_Init_Errors = ResourceTranslator.translateDefaultBundle("JjJDGErrIntE",
	    "NetBackup-Java Initialization Error");

    /*
     * Date Time Picker Error messages
     */
    String DG_ERR_INVALID_DATE_TIME = ResourceTranslator.translateDefaultBundle("JcMDGInvDT01",
	    "Incorrect date time: {0}. Resetting to last good value.");
    /**
     * Title counterpart of DG_ERR_INVALID_DATE_TIME just above. That message's single slot takes
     * the rejected text, for example 'Incorrect date time: 31/02. Resetting to last good value.'
     */
    String DG_TITLE_INVALID_DATE_TIME = ResourceTranslator.translateDefaultBundle("JcMDGInvDT02",
	    "Incorrect Date Time");

    /**
     * Button defaults use the shape label|letter, where the letter occurs in the label: 'Add|A'
     * splits into the label Add and the letter A. The BT_, BTe_, BTw_, BTg_ and BTc_ fields below
     * keep this shape. A translation that drops the bar leaves no letter part at all.
     */
    String BT_Add = ResourceTranslator.translateDefaultBundle("JjJBT____Add", "Add|A");

    /**
     * Differs from BT_Add only by the ellipsis before the bar, and the letter A is the same. Most
     * BTe_ and BT_ pairs share their letter this way; Properties is the exception, with T on the
     * plain button and P on the BTe_ one.
     */
    String BTe_Add = ResourceTranslator.translateDefaultBundle("JjJB.____Add", "Add...|A");

    String BT_Apply = ResourceTranslator.translateDefaultBundle("JjJBT__Apply", "Apply|A");

    /**
     * The arrow characters are part of the label: placed before the word for Back and after it for
     * BTw_Next. The letters B and N come from the words themselves.
     */
    String BTw_Back = ResourceTranslator.translateDefaultBundle("JjJBT_<_Back", "< Back|B");

    String BT_Cancel = ResourceTranslator.translateDefaultBundle("JjJBT_Cancel", "Cancel|C");

    /**
     * The key comes from a different key family than the surrounding buttons, yet the default
     * keeps the same label|letter shape.
     */
    String BT_COPY = ResourceTranslator.translateDefaultBundle("JnBsupBTCoTo", "Copy|C");

    /**
     * The letter need not be the label's first character. Here it is X, the last letter of Exit,
     * just as Save uses V and Properties uses T further down.
     */
    String BT_Exit = ResourceTranslator.translateDefaultBundle("JjJBT___Exit", "Exit|X");

    /**
     * BT_Change, BTe_Change_N and BTg_Change differ only in the letter after the bar: C, N and G,
     * each a letter of the word Change. BTe_Change also uses C.
     */
    String BT_Change = ResourceTranslator.translateDefaultBundle("JjJBT_Change", "Change|C");

    String BTe_Change = ResourceTranslator.translateDefaultBundle("JjJB._Change", "Change...|C");

    String BTe_Change_N = ResourceTranslator.translateDefaultBundle("JjJB.ChangeN", "Change...|N");

    String BTg_Change = ResourceTranslator.translateDefaultBundle("JjJBg_Change", "Change|G");

    String BT_Clear = ResourceTranslator.translateDefaultBundle("JjJBT__Clear", "Clear|C");

    /**
     * This default has four bar-separated fields: the label Clear All, the letter A, an empty
     * third field, and a fourth field holding 6. BT_Find_Next has the same four-field shape ending
     * in 5, while BT_Clear_All_l keeps the two-field form with L. A translation has to keep the
     * empty slot for the last value to stay in fourth position.
     */
    String BT_Clear_All = ResourceTranslator.translateDefaultBundle("JjJBTClearAl", "Clear All|A||6");

    String BT_Clear_All_l = ResourceTranslator.translateDefaultBundle("JjJBTClerAll", "Clear All|L");

    String BT_Close = ResourceTranslator.translateDefaultBundle("JjJBT__Close", "Close|C");

    /**
     * Same label as BT_Close, but under another key and with L instead of C as its letter.
     */
    String BT_CLOSE_TOKEN = ResourceTranslator.translateDefaultBundle("JjJBTCloseTo", "Close|L");

    String BTe_Configure = ResourceTranslator.translateDefaultBundle("JjJB.Configu", "Configure...|G");

    /**
     * The letter O is the second character of Continue, so the letter can come from anywhere in
     * the label.
     */
    String BT_Continue = ResourceTranslator.translateDefaultBundle("JjJBTContinu", "Continue|O");

    String BT_Delete = ResourceTranslator.translateDefaultBundle("JjJBT_Delete", "Delete|D");

    String BT_Duplicate = ResourceTranslator.translateDefaultBundle("JjJBTDuplica", "Duplicate|D");

    String BT_Find_All = ResourceTranslator.translateDefaultBundle("JjJBTFindAll", "Find All|F");

    String BT_Find_Next = ResourceTranslator.translateDefaultBundle("JjJBTFindNxt", "Find Next|N||5");

    String BT_Finish = ResourceTranslator.translateDefaultBundle("JjJBT_Finish", "Finish|F");

    String BT_Help = ResourceTranslator.translateDefaultBundle("JjJBT___Help", "Help|H");

    String BTe_Help = ResourceTranslator.translateDefaultBundle("JjJB.___Help", "Help...|H");

    String BT_Import = ResourceTranslator.translateDefaultBundle("JjJBT_Import", "Import|I");

    String BTe_Import = ResourceTranslator.translateDefaultBundle("JjJB._Import", "Import...|I");

    String BT_Insert = ResourceTranslator.translateDefaultBundle("JjJBT_Insert", "Insert|I");

    String BTe_Insert = ResourceTranslator.translateDefaultBundle("JjJB._Insert", "Insert...|I");

    String BT_Interrupt = ResourceTranslator.translateDefaultBundle("JjJBTInterpt", "Interrupt|I");

    /**
     * Combines a label colon with a letter suffix, unlike LBc_Master_server, which ends with a
     * colon and a space and has no bar.
     */
    String BTc_Master_server = ResourceTranslator.translateDefaultBundle("JjJBTcMaster", "Master server:|M");

    String BT_Move = ResourceTranslator.translateDefaultBundle("JjJBT___Move", "Move|M");

    String BT_New = ResourceTranslator.translateDefaultBundle("JjJBT____New", "New|N");

    /**
     * Reads the same key with the same default as BT_Add, so both fields resolve to the same text,
     * and a translation of that key changes both.
     */
    String BT_Add_License = ResourceTranslator.translateDefaultBundle("JjJBT____Add", "Add|A");

    String BT_License = ResourceTranslator.translateDefaultBundle("JjJBT____Lic", "Licenses|L");

    String BT_Feature = ResourceTranslator.translateDefaultBundle("JjJBT____Fea", "Features|F");

    /**
     * The licensing texts from here down to BT_Features have no bar suffix, unlike BT_License and
     * BT_Feature just above them.
     */
    String BT_List_License = ResourceTranslator.translateDefaultBundle("JjJBT____Lis", "List of NetBackup Licenses");

    String BT_View_By = ResourceTranslator.translateDefaultBundle("JjJBT____Vie", "View by");

    /**
     * Same visible word as BT_License, but under its own key and without the letter, so the two
     * can diverge in translation.
     */
    String BT_Keys = ResourceTranslator.translateDefaultBundle("JjJBT____Key", "Licenses");

    String BT_Lic_Feature = ResourceTranslator.translateDefaultBundle("JjJBT____Ftr", "Feature");

    String BT_Common = ResourceTranslator.translateDefaultBundle("JjJBT____Com", "Common Details");

    String BT_Features = ResourceTranslator.translateDefaultBundle("JjJBT____", "Features");

    String BTe_New = ResourceTranslator.translateDefaultBundle("JjJB.____New", "New...|N");

    String BTw_Next = ResourceTranslator.translateDefaultBundle("JjJBT_Next_>", "Next >|N");

    String BT_Export = ResourceTranslator.translateDefaultBundle("JjJBT_Export", "Export|X");

    String BT_Print = ResourceTranslator.translateDefaultBundle("JjJBT__Print", "Print|P");

    String BT_No = ResourceTranslator.translateDefaultBundle("JjJBT_____No", "No|N");

    String BT_OK = ResourceTranslator.translateDefaultBundle("JjJBT_____OK", "OK|O");

    /**
     * The letter T comes from the middle of Properties, while BTe_Properties further down uses P
     * for the same word.
     */
    String BT_Properties = ResourceTranslator.translateDefaultBundle("JjJBTPropert", "Properties|T");

    String BT_Refresh = ResourceTranslator.translateDefaultBundle("JjJBTRefresh", "Refresh|R");

    String BT_Remove = ResourceTranslator.translateDefaultBundle("JjJBT_Remove", "Remove|R");

    String BT_Reset = ResourceTranslator.translateDefaultBundle("JjJBT__Reset", "Reset|R");

    String BT_Reset_to_Default = ResourceTranslator.translateDefaultBundle("JjJBTRestDef", "Reset to Defaults|R");

    String BT_Reset_All = ResourceTranslator.translateDefaultBundle("JjJBTResetAl", "Reset All|A");

    String BT_Run = ResourceTranslator.translateDefaultBundle("JjJBT____Run", "Run|R");

    String BTe_Run = ResourceTranslator.translateDefaultBundle("JjJB.____Run", "Run...|R");

    /**
     * The letter is V, taken from inside Save, rather than the first character S.
     */
    String BT_Save = ResourceTranslator.translateDefaultBundle("JjJBT___Save", "Save|V");

    String BT_Save_As = ResourceTranslator.translateDefaultBundle("JjJBT_SaveAs", "Save As|A");

    String BT_Search = ResourceTranslator.translateDefaultBundle("JjJBT_Search", "Search|S");

    /**
     * BT_Set_to_Defaults and BT_SetDefaults share the letter D but differ in wording and ellipsis,
     * and they come from separate keys.
     */
    String BT_Set_to_Defaults = ResourceTranslator.translateDefaultBundle("JjJBTSet_Def", "Set to Defaults|D");

    String BT_SetDefaults = ResourceTranslator.translateDefaultBundle("JjJBTSetDefl", "Set Defaults...|D");

    String BT_Start = ResourceTranslator.translateDefaultBundle("JjJBT__Start", "Start|S");

    String BTe_Start = ResourceTranslator.translateDefaultBundle("JjJB.__Start", "Start...|S");

    String BT_Stop = ResourceTranslator.translateDefaultBundle("JjJBT___Stop", "Stop|S");

    String BT_Undo = ResourceTranslator.translateDefaultBundle("JjJBT___Undo", "Undo|U");

    String BT_Verify = ResourceTranslator.translateDefaultBundle("JjJBT_Verify", "Verify|E");

    String BT_Validate = ResourceTranslator.translateDefaultBundle("JjJBT_Validate", "Validate|V");

    String BT_Yes = ResourceTranslator.translateDefaultBundle("JjJBT____Yes", "Yes|Y");

    String BTe_Browse_Button = ResourceTranslator.translateDefaultBundle("JjJBTbrowsBt", "Browse...|W");

    /**
     * Both fields are punctuation here: the label is three dots and the letter is a dot, which
     * still satisfies the rule that the letter occurs in the label.
     */
    String BTe_Short_Browse_Button = ResourceTranslator.translateDefaultBundle("JjJBTSbrowBt", "...|.");

    /**
     * BT_More_expand and BT_More_contract form a pair, with the arrows on opposite sides of More
     * and the same letter M.
     */
    String BT_More_expand = ResourceTranslator.translateDefaultBundle("JjJBTMore_>>", "More >>|M");

    String BT_More_contract = ResourceTranslator.translateDefaultBundle("JjJBT<<_More", "<< More|M");

    String BT_Mark_Selected = ResourceTranslator.translateDefaultBundle("JjJBTMarkSel", "Mark Selected|M");

    String BT_Unmark_Selected = ResourceTranslator.translateDefaultBundle("JjJBTUnmrkSl", "Unmark Selected|U");

    String BTe_Properties = ResourceTranslator.translateDefaultBundle("JjJB.Propert", "Properties...|P");

    /**
     * The four arrow buttons use the letters A, D, R and M, each taken from its own label; the
     * arrows are part of the label text.
     */
    String BT_AddArrow = ResourceTranslator.translateDefaultBundle("JnBPolBT0250", "Add >|A");

    String BT_AddAllArrow = ResourceTranslator.translateDefaultBundle("JnBPolBTaAll", "Add All >>|D");

    String BT_RemoveArrow = ResourceTranslator.translateDefaultBundle("JnBPolBTo2rm", "< Remove|R");

    String BT_RemoveAllArrow = ResourceTranslator.translateDefaultBundle("JnBPolBTrmAl", "<< Remove All|M");

    /**
     * Plain title with no bar, even though it sits among the button texts.
     */
    String AVL_POL_TITLE = ResourceTranslator.translateDefaultBundle("JnBPolLBclsp",
	    "Select from the client list for the selected policies:");

    /**
     * Button form of ST_Save_And_Apply_Filter_Option further down, which holds the same words
     * without the letter Y.
     */
    String BT_Save_And_Apply_Filter = ResourceTranslator.translateDefaultBundle("JjJBTSavAppF",
	    "Save And Apply Filter|Y");

    /**
     * Both re-authentication choices carry letters, L and R, each present in its own label.
     */
    String BT_LOGIN_CURRENT_SESSION = ResourceTranslator.translateDefaultBundle("JjJBT_ReAuth", "Login now|L");

    String BT_REMIND_LATER = ResourceTranslator.translateDefaultBundle("JjJBTReLater", "Remind me later|R");

    /**
     * Menu defaults share the label|letter shape of the buttons; later MN_ entries add a third
     * field after the letter.
     */
    String MN_Actions = ResourceTranslator.translateDefaultBundle("JjJMN_Action", "Actions|A");

    String MN_Activate = ResourceTranslator.translateDefaultBundle("JjJMNActivat", "Activate|A");

    String MN_Deactivate = ResourceTranslator.translateDefaultBundle("JjJMNDeactiv", "Deactivate|E");

    /**
     * The two secondary-operation items share the wording after their verb and use A and S, the
     * first letters of Activate and Suspend.
     */
    String MN_Activate_Secondary_Operation = ResourceTranslator.translateDefaultBundle("JjJMNActSOpr",
	    "Activate secondary operations|A");

    String MN_Suspend_Secondary_Operation = ResourceTranslator.translateDefaultBundle("JjJMNSupSOpr",
	    "Suspend secondary operations|S");
    
    /**
     * The ellipsis belongs to the label text before the bar, even though this field has the MN_
     * prefix rather than MNe_.
     */
    String MN_Adjust_TimeZone = ResourceTranslator.translateDefaultBundle("JjJMNAdjstTZ",
		"Adjust Application Time Zone...|A");

    String MN_Change = ResourceTranslator.translateDefaultBundle("JjJMN_Change", "Change|G");

    String MNe_Change = ResourceTranslator.translateDefaultBundle("JjJM._Change", "Change...|G");

    /**
     * The space before the bar is part of the default label, so splitting at the bar gives 'Change
     * Plugin ' with a trailing space.
     */
    String MNe_Change_Plugin = ResourceTranslator.translateDefaultBundle("JjJM.CPlugin", "Change Plugin |G");

    String MN_Change_Master_Server = ResourceTranslator.translateDefaultBundle("JjJMNChgSrvr", "Change Master Server|M");

    String MNe_Column_Layout = ResourceTranslator.translateDefaultBundle("JjJM.ColLayt", "Layout...|Y");

    String MNe_Sizedata_Layout = ResourceTranslator.translateDefaultBundle("JjJM.SzData", "Size to Data|D");

    /**
     * Three-field menu defaults add a key stroke after the letter, here 'control X'. It is written
     * in the modifier-then-key form that javax.swing.KeyStroke.getKeyStroke(String) accepts.
     * MNe_Cut below has only a label.
     */
    String MN_Cut = ResourceTranslator.translateDefaultBundle("JjJMN____Cut", "Cut|X|control X");

    String MNe_Cut = ResourceTranslator.translateDefaultBundle("JjJMN.___Cut", "Cut...");

    /**
     * Image defaults are class-path style resource paths run through the same translator, so a
     * locale can substitute another image by translating the key.
     */
    String Gs_Cut = ResourceTranslator.translateDefaultBundle("JjJGs____Cut", "vrts/images/cuts.gif");

    /**
     * Built once during interface initialization from the translated path. Because an initializer
     * may not read a later field by simple name, every URL field here is declared after the path
     * it reads.
     */
    URL URL_Gs_Cut = SharedUtil.getURL(Gs_Cut);

    /**
     * Plain Copy names 'alt C', while MN_Copy_To_Clipboard below names 'control C'; both use the
     * letter C.
     */
    String MN_Copy = ResourceTranslator.translateDefaultBundle("JjJMN___Copy", "Copy|C|alt C");

    String MNe_Copy = ResourceTranslator.translateDefaultBundle("JjJM.___Copy", "Copy...|C");

    String MN_Copy_To_Clipboard = ResourceTranslator.translateDefaultBundle("JjJMN_CopyTC",
	    "Copy To Clipboard|C|control C");

    String Gs_Copy = ResourceTranslator.translateDefaultBundle("JjJGs___Copy", "vrts/images/copys.gif");

    URL URL_Gs_Copy = SharedUtil.getURL(Gs_Copy);
    
    /**
     * Path with no URL field alongside it, so a URL for this image has to be resolved from the
     * path where it is used.
     */
    String GFs_OpenStorage_Servers = ResourceTranslator.translateDefaultBundle("JjJGsGFsOsSr", "vrts/nbu/images/OpenStorageServ_16.gif");

    String MN_Paste = ResourceTranslator.translateDefaultBundle("JjJMN__Paste", "Paste|V|control V");

    String MNe_Paste = ResourceTranslator.translateDefaultBundle("JjJMN._Paste", "Paste...");

    String Gs_Paste = ResourceTranslator.translateDefaultBundle("JjJGs__Paste", "vrts/images/pastes.gif");

    URL URL_Gs_Paste = SharedUtil.getURL(Gs_Paste);
    
    /**
     * Unlike the cut, copy and paste images under vrts/images, this image lives under
     * vrts/nbu/images.
     */
    String Gs_CopyTo = ResourceTranslator.translateDefaultBundle("JjJGs_CopyTo", "vrts/nbu/images/copy_class_16.gif");

    URL URL_Gs_CopyTo = SharedUtil.getURL(Gs_CopyTo);

    /**
     * The key stroke names the Delete key itself; MN_Delete_Plugin and MNe_Delete reuse DELETE
     * along with the letter D.
     */
    String MN_Delete = ResourceTranslator.translateDefaultBundle("JjJMN_Delete", "Delete|D|DELETE");

    String MN_Delete_Plugin = ResourceTranslator.translateDefaultBundle("JjJMNDPlugin", "Delete Plugin|D|DELETE");

    /**
     * The letter S comes from Assets, and no key stroke field is given.
     */
    String MN_Discover_Plugin = ResourceTranslator.translateDefaultBundle("JjJMNDisAsts", "Discover Assets|S");

    String MNe_Delete = ResourceTranslator.translateDefaultBundle("JjJM._Delete", "Delete...|D|DELETE");

    String MN_Exit = ResourceTranslator.translateDefaultBundle("JjJMN___Exit", "Exit|X");

    String MN_Edit = ResourceTranslator.translateDefaultBundle("JjJMN___Edit", "Edit|E");

    /**
     * Export, Print, Print Setup and Print Preview each name alt together with the same letter as
     * their own letter field: X, P, U and V.
     */
    String MNe_Export = ResourceTranslator.translateDefaultBundle("JjJM._Export", "Export...|X|alt X");

    String MNe_Print = ResourceTranslator.translateDefaultBundle("JjJM.__Print", "Print...|P|alt P");

    String MNe_PrintSetup = ResourceTranslator.translateDefaultBundle("JjJM.PageSet", "Print Setup...|U|alt U");

    String MN_Print_Preview = ResourceTranslator.translateDefaultBundle("JjJMPrintPre", "Print Preview|V|alt V");

    String MN_File = ResourceTranslator.translateDefaultBundle("JjJMN___File", "File|F");

    String MNe_File = ResourceTranslator.translateDefaultBundle("JjJM.___File", "File...|F");

    /**
     * Filter and Clear Filter name control T and control U, while their letters L and R are taken
     * from inside the words.
     */
    String MNe_Filter = ResourceTranslator.translateDefaultBundle("JjJM._Filter", "Filter...|L|control T");

    String MNe_ClearFilter = ResourceTranslator.translateDefaultBundle("JjJMClFilter", "Clear Filter|R|control U");

    String MNe_Find = ResourceTranslator.translateDefaultBundle("JjJM.___Find", "Find...|F|control F");

    /**
     * MN_Help, MNe_Help and MN_Help_Topics all name F1 as their key stroke.
     */
    String MN_Help = ResourceTranslator.translateDefaultBundle("JjJMN___Help", "Help|H|F1");

    String MNe_Help = ResourceTranslator.translateDefaultBundle("JjJM.___Help", "Help...|H|F1");

    String MN_Help_Topics = ResourceTranslator.translateDefaultBundle("JjJMNHelpTop", "Help Topics|T|F1");

    /**
     * The License Keys and Licenses entries share the letter L and sit under separate keys.
     */
    String MN_License_Keys = ResourceTranslator.translateDefaultBundle("JjJMN___LKey", "License Keys...|L");

    String MN_License_Entitlements = ResourceTranslator.translateDefaultBundle("JjJMN___LEnt", "Licenses...|L");

    /**
     * INSERT names the Insert key, as DELETE does for the delete entries.
     */
    String MNe_Insert = ResourceTranslator.translateDefaultBundle("JjJM._Insert", "Insert...|I|INSERT");

    /**
     * Bare word with no letter, unlike the neighbouring menu items. It is a different key from
     * LB_months further down, which holds the same word in lower case.
     */
    String MN_Months = ResourceTranslator.translateDefaultBundle("JjJMN_Months", "Months");

    String MNe_Move = ResourceTranslator.translateDefaultBundle("JjJM.___Move", "Move...|M");

    /**
     * MN_New and MNe_New both name control N and differ only by the ellipsis.
     */
    String MN_New = ResourceTranslator.translateDefaultBundle("JjJMN____New", "New|N|control N");

    String MNe_New = ResourceTranslator.translateDefaultBundle("JjJM.____New", "New...|N|control N");

    String MN_Preferences = ResourceTranslator.translateDefaultBundle("JjJMNPrefere", "Preferences|P");

    String MNe_Preferences = ResourceTranslator.translateDefaultBundle("JjJM.Prefere", "Preferences...|P");

    /**
     * F5 is the key stroke named for refresh.
     */
    String MN_Refresh = ResourceTranslator.translateDefaultBundle("JjJMNRefresh", "Refresh|R|F5");

    String MN_Show_Toolbar = ResourceTranslator.translateDefaultBundle("JjJMNShToolB", "Toolbar|A");

    String MNe_Sort = ResourceTranslator.translateDefaultBundle("JjJM.___Sort", "Sort...|O");

    String MNe_Troubleshooter = ResourceTranslator.translateDefaultBundle("JjJM.TrblSht", "Troubleshooter...|B|control B");

    String MN_View = ResourceTranslator.translateDefaultBundle("JjJMN___View", "View|V");

    String MNe_View = ResourceTranslator.translateDefaultBundle("JjJM.___View", "View...|V");

    String MNe_Options = ResourceTranslator.translateDefaultBundle("JjJM.__Optns", "Options...|P");

    /**
     * Differs from MNe_Find in having no letter and no key stroke, only the label with its
     * ellipsis.
     */
    String M_Find = ResourceTranslator.translateDefaultBundle("JjJM___Find", "Find...");

    String LB_Dont_show_again = ResourceTranslator.translateDefaultBundle("JjJLBDntShow",
	    "In the future, do not show this warning");

    String LB_Do_not_change = ResourceTranslator.translateDefaultBundle("JjJLBDontChg", "Do not change");

    String LB_From = ResourceTranslator.translateDefaultBundle("JjJLB___From", "From");

    String LBc_From = ResourceTranslator.translateDefaultBundle("JjJL.___From", "From:");

    String LB_To = ResourceTranslator.translateDefaultBundle("JjJLB_____To", "To");

    String LBc_To = ResourceTranslator.translateDefaultBundle("JjJL._____To", "To:");

    String LB_Host = ResourceTranslator.translateDefaultBundle("JjJLB___Host", "Host");

    String LBc_Host = ResourceTranslator.translateDefaultBundle("JjJL.___Host", "Host:");

    String LBc_Host_name = ResourceTranslator.translateDefaultBundle("JjJL.Hostnam", "Host name:");

    String LBc_Name = ResourceTranslator.translateDefaultBundle("JjJL.___Name", "Name:");

    /**
     * MessageFormat pattern: with {0} set to 'host1' it yields 'Name: host1'. LBc_Domain_param
     * below has the same shape for the domain.
     */
    String LBc_Name_param = ResourceTranslator.translateDefaultBundle("JjJL.__Namep", "Name: {0}");

    String LBc_Domain = ResourceTranslator.translateDefaultBundle("JjJL._Domain", "Domain:");

    String LBc_Domain_param = ResourceTranslator.translateDefaultBundle("JjJL.Domainp", "Domain: {0}");

    String LB_Never = ResourceTranslator.translateDefaultBundle("JjJL.__Never", "Never");

    String LB_Note = ResourceTranslator.translateDefaultBundle("JjJLB___Note", "Note");

    String LB_Number = ResourceTranslator.translateDefaultBundle("JjJLB_Number", "Number");

    String LB_None = ResourceTranslator.translateDefaultBundle("JjJLB___None", "None");

    String LB_No = ResourceTranslator.translateDefaultBundle("JjJLB_____No", "No");

    String LB_Yes = ResourceTranslator.translateDefaultBundle("JjJLB____Yes", "Yes");

    String LB_Pending = ResourceTranslator.translateDefaultBundle("JjJLB____Pen", "Pending");

    /**
     * Source and Target also appear joined as LB_ReplicationSourceDestination. That field is a
     * separate key rather than being built from these two with ST_COMMA_SPACE, so its word order
     * and separator come from its own translation.
     */
    String LB_ReplicationSource = ResourceTranslator.translateDefaultBundle("JjJLB_Source", "Source");

    String LB_Replication = ResourceTranslator.translateDefaultBundle("JjJLB_Replic", "Replication");

    String LB_ReplicationDestination = ResourceTranslator.translateDefaultBundle("JjJLB_Target", "Target");

    String LB_TargetedReplication = ResourceTranslator.translateDefaultBundle("JjJLB_TarRep", "TargetedReplication");

    String LB_ReplicationSourceDestination = ResourceTranslator.translateDefaultBundle("JjJLB_SrcTrg",
	    "Source, Target");

    /**
     * LB_Mirror_Independent likewise stores its joined form 'Mirror, Independent' under its own
     * key.
     */
    String LB_Mirror = ResourceTranslator.translateDefaultBundle("JjJLB_Mirror", "Mirror");

    String LB_Mirror_Independent = ResourceTranslator.translateDefaultBundle("JjJLB_Indepe", "Mirror, Independent");

    String LB_Independent = ResourceTranslator.translateDefaultBundle("JjJLB_IndMir", "Independent");

    /**
     * Ends with a colon and a trailing space, so appending a server name directly gives 'Master
     * server: host1'.
     */
    String LBc_Master_server = ResourceTranslator.translateDefaultBundle("JjJL.___Srvr", "Master server: ");

    String LBc_Media_Manager_Host = ResourceTranslator.translateDefaultBundle("JjJL._MMhost", "Media Manager host:");

    /*
     * Label for password label
     */
    String LBc_Password = ResourceTranslator.translateDefaultBundle("JjJL.Passwrd", "Password:");

    /**
     * The login-form labels from here to LBc_Progress all end with a colon.
     */
    String LBc_User_name = ResourceTranslator.translateDefaultBundle("JjJL.UserNam", "User name:");

    String LBc_Domain_type = ResourceTranslator.translateDefaultBundle("JjJL.DomnTyp", "Domain type:");

    String LBc_Broker_name = ResourceTranslator.translateDefaultBundle("JjJL.BrokHst", "Broker:");

    String LBc_Broker_port = ResourceTranslator.translateDefaultBundle("JjJL.BrokPrt", "Broker port:");

    String LBc_Progress = ResourceTranslator.translateDefaultBundle("JjJL.Progres", "Progress:");

    String LB_Select_new_Master_server = ResourceTranslator.translateDefaultBundle("JjJLBChgSrvr",
	    "Select new Master server");

    /**
     * Each dash is a single lookup, so a locale can replace it with another placeholder mark.
     */
    String LB_DashDash = ResourceTranslator.translateDefaultBundle("JjJLB_____--", "--");

    String LB_Dash = ResourceTranslator.translateDefaultBundle("JjJLB______-", "-");

    /**
     * Unit words come as separate singular and plural lookups (second/seconds, minute/minutes and
     * so on), leaving the choice of form to whoever shows them. The FMT_ patterns further down
     * carry their own words instead of reading these.
     */
    String LB_seconds = ResourceTranslator.translateDefaultBundle("JjJLBseconds", "seconds");

    String LB_second = ResourceTranslator.translateDefaultBundle("JjJLB_second", "second");

    String LB_minutes = ResourceTranslator.translateDefaultBundle("JjJLBminutes", "minutes");

    String LB_minute = ResourceTranslator.translateDefaultBundle("JjJLB_minute", "minute");

    String LB_hours = ResourceTranslator.translateDefaultBundle("JjJLB__hours", "hours");

    String LB_days = ResourceTranslator.translateDefaultBundle("JjJLB___days", "days");

    /**
     * Despite sitting among the time words, its default is the size unit GB, the same text ST_GB
     * holds under another key.
     */
    String LB_size = ResourceTranslator.translateDefaultBundle("JjJLB___size", "GB");

    String LB_weeks = ResourceTranslator.translateDefaultBundle("JjJLB__weeks", "weeks");

    String LB_hour = ResourceTranslator.translateDefaultBundle("JjJLB___hour", "hour");

    String LB_day = ResourceTranslator.translateDefaultBundle("JjJLB____day", "day");

    String LB_week = ResourceTranslator.translateDefaultBundle("JjJLB___week", "week");

    String LB_month = ResourceTranslator.translateDefaultBundle("JjJLB__month", "month");

    String LB_year = ResourceTranslator.translateDefaultBundle("JjJLB___year", "year");

    String LB_months = ResourceTranslator.translateDefaultBundle("JjJLB_months", "months");

    String LB_years = ResourceTranslator.translateDefaultBundle("JjJLB__years", "years");

    /*
     * Short Day Strings (day abbreviations)
     */
    String LB_Sun = ResourceTranslator.translateDefaultBundle("JjJLBabr_Sun", "Sun");

    String LB_Mon = ResourceTranslator.translateDefaultBundle("JjJLBabr_Mon", "Mon");

    String LB_Tue = ResourceTranslator.translateDefaultBundle("JjJLBabr_Tue", "Tue");

    String LB_Wed = ResourceTranslator.translateDefaultBundle("JjJLBabr_Wed", "Wed");

    String LB_Thu = ResourceTranslator.translateDefaultBundle("JjJLBabr_Thu", "Thu");

    String LB_Fri = ResourceTranslator.translateDefaultBundle("JjJLBabr_Fri", "Fri");

    String LB_Sat = ResourceTranslator.translateDefaultBundle("JjJLBabr_Sat", "Sat");

    /**
     * Not part of SHORT_DAY_STRINGS below, which keeps exactly one entry per weekday.
     */
    String LB_All = ResourceTranslator.translateDefaultBundle("JjJLBabr_All", "All");

    /**
     * Index 0 is Sunday and index 6 is Saturday. java.util.Calendar numbers SUNDAY as 1, so a
     * DAY_OF_WEEK value maps here by subtracting one: WEDNESDAY (4) gives index 3, LB_Wed. For
     * java.time.DayOfWeek, getValue() % 7 works: MONDAY (1) gives 1 and SUNDAY (7) gives 0.
     */
    String[] SHORT_DAY_STRINGS = { LB_Sun, LB_Mon, LB_Tue, LB_Wed, LB_Thu, LB_Fri, LB_Sat };

    /*
     * day name (long, unabbreviated)
     */
    String LB_Sunday = ResourceTranslator.translateDefaultBundle("JjJLB_Sunday", "Sunday");

    String LB_Monday = ResourceTranslator.translateDefaultBundle("JjJLB_Monday", "Monday");

    String LB_Tuesday = ResourceTranslator.translateDefaultBundle("JjJLBTuesday", "Tuesday");

    String LB_Wednesday = ResourceTranslator.translateDefaultBundle("JjJLBWednesd", "Wednesday");

    String LB_Thursday = ResourceTranslator.translateDefaultBundle("JjJLBThursda", "Thursday");

    String LB_Friday = ResourceTranslator.translateDefaultBundle("JjJLB_Friday", "Friday");

    String LB_Saturday = ResourceTranslator.translateDefaultBundle("JjJLBSaturda", "Saturday");

    /**
     * Same Sunday-first order as SHORT_DAY_STRINGS, so an index found for one array picks the
     * matching name from the other.
     */
    String[] DAY_STRINGS = { LB_Sunday, LB_Monday, LB_Tuesday, LB_Wednesday, LB_Thursday, LB_Friday, LB_Saturday };

    /*
     * month name (long, unabbreviated)
     */
    String LB_January = ResourceTranslator.translateDefaultBundle("JjJLBl___Jan", "January");

    String LB_February = ResourceTranslator.translateDefaultBundle("JjJLBl___Feb", "February");

    String LB_March = ResourceTranslator.translateDefaultBundle("JjJLBl___Mar", "March");

    String LB_April = ResourceTranslator.translateDefaultBundle("JjJLBl___Apr", "April");

    String LB_May = ResourceTranslator.translateDefaultBundle("JjJLBl___May", "May");

    String LB_June = ResourceTranslator.translateDefaultBundle("JjJLBl___Jun", "June");

    String LB_July = ResourceTranslator.translateDefaultBundle("JjJLBl___Jul", "July");

    String LB_August = ResourceTranslator.translateDefaultBundle("JjJLBl___Aug", "August");

    String LB_September = ResourceTranslator.translateDefaultBundle("JjJLBl___Sep", "September");

    String LB_October = ResourceTranslator.translateDefaultBundle("JjJLBl___Oct", "October");

    String LB_November = ResourceTranslator.translateDefaultBundle("JjJLBl___Nov", "November");

    /**
     * No array collects the month names, unlike the day names above, so each month is reached
     * through its own field.
     */
    String LB_December = ResourceTranslator.translateDefaultBundle("JjJLBl___Dec", "December");

    /*
     * Calendar Picker labels
     */
    String LB_AbsoluteDate = ResourceTranslator.translateDefaultBundle("JjJ__AbsDate", "Absolute date");

    /**
     * Labels for the ways a date can be chosen: an absolute date, or the first or last given
     * weekday in a month, optionally after or before a date.
     */
    String LB_FirstDOWinMonth = ResourceTranslator.translateDefaultBundle("JjJFstDOWMon",
	    "First day of week in month");

    String LB_FirstDOWinMonthAfterDate = ResourceTranslator.translateDefaultBundle("JjJFstDOWDat",
	    "First day of week in month after date");

    String LB_LastDOWinMonth = ResourceTranslator.translateDefaultBundle("JjJLstDOWMon", "Last day of week in month");

    String LB_LastDOWinMonthBeforeDate = ResourceTranslator.translateDefaultBundle("JjJLstDOWDat",
	    "Last day of week in month before date");

    String LBc_GMTOffset = ResourceTranslator.translateDefaultBundle("JjJGMTOffset",
	    "Offset from Greenwich Mean Time (GMT):");

    String LB_behind = ResourceTranslator.translateDefaultBundle("JjJ___behind", "behind");

    String LB_ahead = ResourceTranslator.translateDefaultBundle("JjJ____ahead", "ahead");

    /**
     * The daylight-saving labels have no colon, unlike the LBc_ fields that follow them.
     */
    String LB_UseDST = ResourceTranslator.translateDefaultBundle("JjJ___UseDST", "Use daylight savings time");

    String LB_DSTStarts = ResourceTranslator.translateDefaultBundle("JjJDSTStarts", "Daylight savings time starts");

    String LB_DSTEnds = ResourceTranslator.translateDefaultBundle("JjJ__DSTEnds", "Daylight savings time ends");

    String LBc_UseMethod = ResourceTranslator.translateDefaultBundle("JjJUseMethod", "Use method:");

    String LBc_DayOfWeek = ResourceTranslator.translateDefaultBundle("JjJDayOfWeek", "Day of week:");

    String LBc_Month = ResourceTranslator.translateDefaultBundle("JjJL.__Month", "Month:");

    String LBc_Time = ResourceTranslator.translateDefaultBundle("JjJL.___Time", "Time:");

    String LB_Date = ResourceTranslator.translateDefaultBundle("JjJLB___Date", "Date");

    String LBc_Date = ResourceTranslator.translateDefaultBundle("JjJL.___Date", "Date:");

    String LBc_Day = ResourceTranslator.translateDefaultBundle("JjJL.____Day", "Day:");

    /**
     * Its default words also appear inside the quotes of LB_TZ_Restart_Message below. The two are
     * separate keys, so a translation of one does not update the other.
     */
    String LB_SaveAsDefaultTZ = ResourceTranslator.translateDefaultBundle("JjJSaveDefTZ",
	    "Save as default time zone");

    String LB_AdjustTZTitle = ResourceTranslator.translateDefaultBundle("JjJAdjTZTitl", "Adjust Time Zone");

    String LB_Unlimited = ResourceTranslator.translateDefaultBundle("JjJLBUnlimtd", "Unlimited");
   
   String LB_UP = ResourceTranslator.translateDefaultBundle("JjJLB_____UP", "UP");
   
   String LB_DOWN = ResourceTranslator.translateDefaultBundle("JjJLB___DOWN", "DOWN");
   
   String LB_Results = ResourceTranslator.translateDefaultBundle("JjJLBResults", "Results");

    String LBe_Save_As = ResourceTranslator.translateDefaultBundle("JjJLB_SaveAs", "Save As...");

    String LB_Invalid_data = ResourceTranslator.translateDefaultBundle("JjJLBInvdDat", "Invalid data");

    String LB_All_hosts = ResourceTranslator.translateDefaultBundle("JjJLBAlHosts", "All hosts");

    String LB_Use_Custom_Timezone = ResourceTranslator.translateDefaultBundle("JjJLBUseCuTZ", "Use custom time zone");

    String LB_Select_Timezone = ResourceTranslator.translateDefaultBundle("JjJLB__SelTZ", "Select time zone");

    /**
     * Long message with embedded escaped double quotes and no placeholders. The quoted option name
     * repeats the default of LB_SaveAsDefaultTZ rather than inserting it.
     */
    String LB_TZ_Restart_Message = ResourceTranslator.translateDefaultBundle("JjJLB_ResMes",
	    "The Activity Monitor will use the new time zone to display times of future jobs. The Activity Monitor will not change the display times of past jobs unless you check the \"Save as default time zone\" option and restart the NetBackup Administration Console.");

    String LB_Base_Timezone = ResourceTranslator.translateDefaultBundle("JjJLB_BaseTZ", "Base time zone on:");

    String LB_Standard = ResourceTranslator.translateDefaultBundle("JjJLB_StandT", "Standard");

    String LB_Custom = ResourceTranslator.translateDefaultBundle("JjJLB_Custom", "Custom");

    /**
     * No space separates the first slot from the parenthesis, so ('UTC', '+01:00') formats as
     * 'UTC(+01:00)'. LB_OpenBrackets and LB_CloseBrackets below offer the same parentheses as
     * standalone texts.
     */
    String LB_Format = ResourceTranslator.translateDefaultBundle("JjJLB_Format", "{0}({1})");

    String LB_OpenBrackets = ResourceTranslator.translateDefaultBundle("JjJLB_OpenBr", "(");

    String LB_CloseBrackets = ResourceTranslator.translateDefaultBundle("JjJLB_ClosBr", ")");

    /**
     * A bare percent sign. MessageFormat treats it as plain text, so it needs no escaping.
     */
    String LB_Percent_sign = ResourceTranslator.translateDefaultBundle("JnBLBMgPerct", "%");

    /*
     * License agreement labels
     */
    String LB_LICENSE_AGREE = ResourceTranslator.translateDefaultBundle("JnBLBMgLicAg", "Agree|A");

    /**
     * Agree and Disagree carry the letters A and D, taken from their labels.
     */
    String LB_LICENSE_DISAGREE = ResourceTranslator.translateDefaultBundle("JnBLBMgLicDg", "Disagree|D");

    String LB_LICENSE_DISAGREE_MSG = ResourceTranslator.translateDefaultBundle("JnBLBLicDgMsg",
	    "(If you disagree, the NetBackup console will be closed)");

    /**
     * Holds the same sentence as LB_LICENSE_DISAGREE_MSG plus the letter suffix C, under a
     * different key.
     */
    String LB_LICENSE_LABEL = ResourceTranslator.translateDefaultBundle("JnBLBMgLicLB",
	    "(If you disagree, the NetBackup console will be closed)|C");

    String LB_LICENSE_DIALOG_TITLE = ResourceTranslator.translateDefaultBundle("JnBLBMgLicH1", "Login Banner");

    String LB_LICENSE_DIALOG_HEADING2 = ResourceTranslator.translateDefaultBundle("JnBLBMgLicH2",
	    "Please read the following information before proceeding:");

    /**
     * The product name and its suffix are two separate lookups, so each can be translated or left
     * empty on its own.
     */
    String NETBACKUP_PRODUCT_NAME = ResourceTranslator.translateDefaultBundle("JnBLB_NBPDNM", "Acme NetBackup");

    String NETBACKUP_PRODUCT_NAME_SUFFIX = ResourceTranslator.translateDefaultBundle("JnBLB_NBPDSF", "by Acme");

    String NETBACKUP_PRODUCT_DYN_NAME = ResourceTranslator.translateDefaultBundle("JnBLB_NBDYNM",
	    "Administration Console");

    String NETBACKUP_CLIENT_DYN_NAME = ResourceTranslator.translateDefaultBundle("JnBLB_CLDYNM", "NetBackup Client");

    /**
     * Label ending in a colon; it has no slot for the build number.
     */
    String BUILDNUMBER = ResourceTranslator.translateDefaultBundle("JnBLB_BLDNUM", "Build Number:");

    /** Tool Tips * */
    String TI_Sort = ResourceTranslator.translateDefaultBundle("JjJTI___Sort", "Sort");

    /*
     * Tool tip for Set Date Time
     */
    String TT_SetDateTime = ResourceTranslator.translateDefaultBundle("JjJTT__SetDT", "Calendar");

    String TT_Change = ResourceTranslator.translateDefaultBundle("JjJTT_Change", "Change");

    String TT_Cut = ResourceTranslator.translateDefaultBundle("JjJTT____Cut", "Cut");

    String TT_Copy = ResourceTranslator.translateDefaultBundle("JjJTT___Copy", "Copy");

    String TT_Copy_To_Clipboard = ResourceTranslator.translateDefaultBundle("JjJTT_CopyTC", "Copy to clipboard");

    String TT_Paste = ResourceTranslator.translateDefaultBundle("JjJTT__Paste", "Paste");

    String TT_Delete = ResourceTranslator.translateDefaultBundle("JjJTT_Delete", "Delete");

    String TT_Export = ResourceTranslator.translateDefaultBundle("JjJTT_Export", "Export");

    /**
     * The print-related tool tips are full phrases, whereas most surrounding tool tips repeat the
     * single action word.
     */
    String TT_Print = ResourceTranslator.translateDefaultBundle("JjJTT__Print", "Print the selected view");

    String TT_PageSetup = ResourceTranslator.translateDefaultBundle("JjJTTPageSet", "Setup page parameters for printing");

    String TT_Print_Preview = ResourceTranslator.translateDefaultBundle("JjJTTPrnPrev", "Preview the printing");

    /*
     * Tool tip for Help
     */
    String TT_Help = ResourceTranslator.translateDefaultBundle("JjJTT___Help", "Help");

    String TT_No_help_available = ResourceTranslator.translateDefaultBundle("JjJTT_NoHelp", "No help available");

    String TT_Insert = ResourceTranslator.translateDefaultBundle("JjJTT_Insert", "Insert");

    String TT_New = ResourceTranslator.translateDefaultBundle("JjJTT____New", "New");

    String TT_Refresh = ResourceTranslator.translateDefaultBundle("JjJTTRefresh", "Refresh");

    String TT_Change_Master_Server = ResourceTranslator.translateDefaultBundle("JjJTTChgSrvr", "Change Master Server");

    String TT_Std_TZ_Settings = ResourceTranslator.translateDefaultBundle("JjJTT__StdTZ",
	    "Standard time zone settings");

    String TT_Cus_TZ_Settings = ResourceTranslator.translateDefaultBundle("JjJTT__CusTZ", "Custom time zone settings");

    /*
     * Tooltip for Troubleshoot
     */
    String TT_Troubleshoot = ResourceTranslator.translateDefaultBundle("JjJTTTrblSht", "Troubleshoot");

    /**
     * Window-control tool tips from Maximize to Close come first. They are followed by First,
     * Last, Previous and Next, which name the same four directions as the Gs_first to Gs_next
     * image paths further down.
     */
    String TT_Maximize = ResourceTranslator.translateDefaultBundle("JjJTTBtnMaxi", "Maximize");

    String TT_Minimize = ResourceTranslator.translateDefaultBundle("JjJTTBtnMini", "Minimize");

    String TT_Iconify = ResourceTranslator.translateDefaultBundle("JjJTTBtnIcon", "Iconify");

    String TT_Close = ResourceTranslator.translateDefaultBundle("JjJTTBtnClos", "Close");

    String TT_First = ResourceTranslator.translateDefaultBundle("JjJTTBtnFirs", "First");

    String TT_Last = ResourceTranslator.translateDefaultBundle("JjJTTBtnLast", "Last");

    String TT_Previous = ResourceTranslator.translateDefaultBundle("JjJTTBtnPrev", "Previous");

    String TT_Next = ResourceTranslator.translateDefaultBundle("JjJTTBtnNext", "Next");

    /**
     * Both slots read argument 0, so one number suffices, and every choice branch gives 'min': 3
     * formats as '3 min' and 1 as '1 min'. {0,number} applies the locale's grouping, so 1500
     * becomes '1,500 min' in an English locale.
     */
    String FMT_min = ResourceTranslator.translateDefaultBundle("JjJSS____min", "{0,number} {0,choice,0#min|1#min|2#min}");

    /**
     * The number and the word read different arguments, {0} and {1}, so the count has to be passed
     * twice. ChoiceFormat picks the branch with the largest limit not above the value: 1 gives
     * 'second', while 0 and 2 or more give 'seconds'. A value of 1.5 still gives 'second', and a
     * negative value falls to the first branch. Arguments (90, 90) produce '90 seconds'.
     */
    String FMT_seconds = ResourceTranslator
	    .translateDefaultBundle("JjJSSseconds", "{0,number} {1,choice,0#seconds|1#second|2#seconds}");

    /**
     * Same two-argument shape as FMT_seconds: (1, 1) gives '1 minute' and (5, 5) gives '5
     * minutes'.
     */
    String FMT_minutes = ResourceTranslator
	    .translateDefaultBundle("JjJSSminutes", "{0,number} {1,choice,0#minutes|1#minute|2#minutes}");

    String FMT_hours = ResourceTranslator.translateDefaultBundle("JjJSS__hours", "{0,number} {1,choice,0#hours|1#hour|2#hours}");

    String FMT_days = ResourceTranslator.translateDefaultBundle("JjJSS___days", "{0,number} {1,choice,0#days|1#day|2#days}");

    String FMT_weeks = ResourceTranslator.translateDefaultBundle("JjJSS__weeks", "{0,number} {1,choice,0#weeks|1#week|2#weeks}");

    String FMT_months = ResourceTranslator
	    .translateDefaultBundle("JjJSS_months", "{0,number} {1,choice,0#months|1#month|2#months}");

    /**
     * FMT_hours through FMT_years repeat that pattern with their own words, so each translation
     * needs both the {0} number and the choice on {1}.
     */
    String FMT_years = ResourceTranslator.translateDefaultBundle("JjJSS__years", "{0,number} {1,choice,0#years|1#year|2#years}");

    /**
     * Five selector/count pairs: {0}, {2}, {4}, {6} and {8} decide whether the year, day, hour,
     * minute and second parts appear, and {1}, {3}, {5}, {7} and {9} give their counts.
     * MessageFormat re-formats a choice result that contains braces, so the inner {n,number} is
     * filled from the same argument array. (1,1, 0,0, 2,3, 0,0, 0,0) yields '1 year 3 hours ',
     * since zero selectors drop their parts and every part except seconds ends in a space.
     */
    String FMT_date = ResourceTranslator
	    .translateDefaultBundle("JjJSS___date",
		    "{0,choice,0#|1#{1,number} year |2#{1,number} years }{2,choice,0#|1#{3,number} day |2#{3,number} days }{4,choice,0#|1#{5,number} hour |2#{5,number} hours }{6,choice,0#|1#{7,number} minute |2#{7,number} minutes }{8,choice,0#|1#{9,number} second|2#{9,number} seconds}");

    /*
     * Size value followed by its unit
     */
    String FMT_Size_unit = ResourceTranslator.translateDefaultBundle("JjJSS___size", "{0} {1}");

    // Time Interval (time span between t0/now and expiration date) strings
    String ST_infinity = ResourceTranslator.translateDefaultBundle("JjJSSinfinit", "infinity");

    String ST_expires_immediately = ResourceTranslator.translateDefaultBundle("JjJSS_expimm", "expires immediately");

    /**
     * Joins exactly two items, so ('a', 'b') gives 'a, b'. A longer list needs repeated use,
     * feeding the previous result back in as {0}.
     */
    String FMT_list2 = ResourceTranslator.translateDefaultBundle("JjJSS__list2", "{0}, {1}");

    /**
     * The \n starts a second line that carries the file name in {0}, e.g. 'File, /tmp/tz.cfg,
     * could not be written.'
     */
    String FMT_TZ_Save_Error = ResourceTranslator.translateDefaultBundle("JjJSSTZSavEr",
	    "Could not save time zone definition.\nFile, {0}, could not be written.");

    // Use like this:
    // MessageFormat.format (constants.FMT_Label, new String [] {SOME_LB_Stg_from_localized_constants} );
    // example: FMT_Label => "{0}:"
    String FMT_Label = ResourceTranslator.translateDefaultBundle("JjJSS__Label", "{0}:");

    /*
     * Error message for the case when a field which should not contain any of certain chars
     * contains one.
     */
    String FMT_InvalidCharacterForField = ResourceTranslator.translateDefaultBundle("JjJSSInvChar",
	    "The {0} field contains an invalid character: {1}.");

    /**
     * {0} takes the field's name: 'Host name' gives 'You must provide a value for the Host name
     * field.'
     */
    String FMT_MustProvideValueForField = ResourceTranslator.translateDefaultBundle("JjJSSMustPrv",
	    "You must provide a value for the {0} field.");

    /**
     * The given message goes in {0}, and the fixed sentence follows on its own line after \n.
     */
    String FMT_Default_Config_Used = ResourceTranslator.translateDefaultBundle("JjJSS_DefCnf",
	    "{0}\nDefault configuration values will be used.");

    /*
     * Initialization of NB-Java failed
     */
    String FMT_Catastrophic_Err_During_Init = ResourceTranslator.translateDefaultBundle("JjJSS_CatErr",
	    "Initialization of NetBackup-Java failed due to the following error:\n"
		    + "{0}\nConfiguration file: {1}");

    /*
     * A range of ports has been established for NB-Java to use for local-end ports when
     * initiating outbound socket connections. Unable to establish the client socket connection
     * because there are no available local ports in the specified range, status code 518
     */
    String FMT_ERR518_No_Local_Ports_Available = ResourceTranslator.translateDefaultBundle("JjJSS_Err518",
	    "No ports available in range {0} through {1} per the NBJAVA_CLIENT_PORT_WINDOW configuration option. Status: 518");

    /*
     * Invalid NBJAVA_CLIENT_PORT_WINDOW value, status code 519
     */
    String FMT_ERR519_Client_Port_Win = ResourceTranslator.translateDefaultBundle("JjJSS_Err519",
	    "Invalid NBJAVA_CLIENT_PORT_WINDOW configuration option value: {0}. Status: 519");

    /*
     * Value for an NB-Java configuration option is invalid.
     */
    String FMT_ERR520_Config_Value = ResourceTranslator.translateDefaultBundle("JjJSS_Err520",
	    "Invalid value for NB-Java configuration option {0}: {1}. Status: 520");

    /*
     * NB-Java configuration file doesn't exist..
     */
    String FMT_ERR521_Config_File_Doesnt_Exist = ResourceTranslator.translateDefaultBundle("JjJSS_Err521",
	    "NB-Java configuration file, {0}, does not exist. Status: 521");

    /*
     * NB-Java configuration file isn't readable.
     */
    String FMT_ERR522_Cant_Read_Config_File = ResourceTranslator.translateDefaultBundle("JjJSS_Err522",
	    "NB-Java configuration file, {0}, is not readable due to the following error:\n"
		    + "{1}. Status: 522");

    /*
     * Strings for user input field validation
     */
    String FMT_ERR_INVALID_NUMBER_MSG1 = ResourceTranslator
	    .translateDefaultBundle(
		    "JcMutiBadNo1",
		    "{0} is not a valid value for this field. The permissible values for this field are {1} to {2}.");

    /**
     * Extends the pattern with a fourth slot for one extra allowed value. ('99', '1', '10', '0')
     * yields '99 is not a valid value for this field. The permissible values for this field are 1
     * to 10 and 0.'
     */
    String FMT_ERR_INVALID_NUMBER_MSG2 = ResourceTranslator
	    .translateDefaultBundle(
		    "JcMutiBadNo2",
		    "{0} is not a valid value for this field. The permissible values for this field are {1} to {2} and {3}.");

    /**
     * Only {0} and {1} are used: the rejected value and the single allowed one.
     */
    String FMT_ERR_INVALID_NUMBER_MSG3 = ResourceTranslator.translateDefaultBundle("JcMutiBadNo3",
	    "{0} is not a valid value for this field. The only permissible value for this field is {1}.");

    /**
     * Two separate allowed values go in {1} and {2}, rather than a range.
     */
    String FMT_ERR_INVALID_NUMBER_MSG4 = ResourceTranslator.translateDefaultBundle("JcMutiBadNo4",
	    "{0} is not a valid value for this field. The permissible values for this field are {1} and {2}.");

    /**
     * The pattern starts at {1}, so index 0 is not printed, yet the bounds must still sit at
     * positions 1 and 2. With (x, 1, 32) the result is 'The values for maximum concurrent jobs
     * must be from 1 to 32'.
     */
    String FMT_ERR_CONC_JOBS_INVALID_RANGE_MSG5 = ResourceTranslator.translateDefaultBundle("JcMutiBadNo5",
	    "The values for maximum concurrent jobs must be from {1} to {2}");

    /**
     * Only {2}, the upper limit, is printed, but the argument array still needs at least three
     * entries. MessageFormat prints a missing argument as the literal '{2}'.
     */
    String FMT_ERR_HIGH_WATER_MARK_INVALID_RANGE_MSG6 = ResourceTranslator.translateDefaultBundle("JcMutiBadNo6",
	    "High water mark should be greater than Low water mark and less than or equal to {2}");

    /**
     * Mirror of MSG6: only {1}, the lower bound, is printed, so the array needs at least two
     * entries.
     */
    String FMT_ERR_LOW_WATER_MARK_INVALID_RANGE_MSG7 = ResourceTranslator.translateDefaultBundle("JcMutiBadNo7",
	    "Low water mark should be greater than or equal to {1} and less than High water mark");

    /**
     * Chooses by the day count in {0}. A count of 0 shows only the time text {1}; (1, '10:00')
     * gives '1 day, 10:00' and (3, '10:00') gives '3 days, 10:00'. The nested slots resolve
     * because MessageFormat re-formats choice results that contain braces.
     */
    String CONCAT_DAYS_TIME_FORMAT = ResourceTranslator.translateDefaultBundle("JcMutiDayTim",
	    "{0,choice,0#{1}|1#{0} day, {1}|2#{0} days, {1}}");

    // Placeholder text for multiple entries
    String SS_Multiple = ResourceTranslator.translateDefaultBundle("JjJSS_SpText", "<<Multiple Entries>>");

    /**
     * The parentheses are part of the value, unlike LB_None, which holds the bare word.
     */
    String STparen_none = ResourceTranslator.translateDefaultBundle("JjJST_(none)", "(none)");

    String ST_unused = ResourceTranslator.translateDefaultBundle("JjJST_unused", "unused");

    String ST_undefined = ResourceTranslator.translateDefaultBundle("JjJSTundefnd", "undefined");

    /**
     * Connected, Disconnected and Unconnected are three distinct state words, while ST_ConnInt
     * below is a phrase for an interrupted attempt.
     */
    String ST_Connected = ResourceTranslator.translateDefaultBundle("JjJSTConnctd", "Connected");

    String ST_Disconnected = ResourceTranslator.translateDefaultBundle("JjJSTDisconn", "Disconnected");

    String ST_Unconnected = ResourceTranslator.translateDefaultBundle("JjJSTUncnctd", "Unconnected");

    String ST_ConnInt = ResourceTranslator.translateDefaultBundle("JjJSTConnInt", "Connection attempt interrupted");

    String ST_Master_Server_Name_Required = ResourceTranslator.translateDefaultBundle("JjJSTSrvNmRq",
	    "A master server name must be specified.");

    String ST_Users = ResourceTranslator.translateDefaultBundle("JjJSTUsers__", "Users");

    String ST_User_Groups = ResourceTranslator.translateDefaultBundle("JjJSTUserGrp", "User Groups");

    /**
     * Same words as BT_Save_And_Apply_Filter, without the letter Y.
     */
    String ST_Save_And_Apply_Filter_Option = ResourceTranslator.translateDefaultBundle("JjJSTSaveFil",
	    "Save And Apply Filter");

    /**
     * Long legal text with \n\n paragraph breaks and escaped double quotes. It contains no braces,
     * so it has no slots to fill.
     */
    String TRADEMARK_STRING = ResourceTranslator
	    .translateDefaultBundle(
		    "JjJSTLIC0001",
		    "Acme, the Acme Logo, and Acme NetBackup are trademarks or registered trademarks of Acme Corporation or its affiliates in the U.S. and other countries. Other names may be trademarks of their respective owners.\n\nThe Licensed Software and Documentation are deemed to be commercial computer software as defined in FAR 12.212 and subject to restricted rights as defined in FAR Section 52.227-19 \"Commercial Computer Software - Restricted Rights\" and DFARS 227.7202, et seq. \"Commercial Computer Software and Commercial Computer Software Documentation,\" as applicable, and any successor regulations, whether delivered by Acme as on premises or hosted services. Any use, modification, reproduction release, performance, display or disclosure of the Licensed Software and Documentation by the U.S. Government shall be solely in accordance with the terms of this Agreement.");

    /**
     * A font family name looked up like any other text, so a locale can name a family that covers
     * its script. SansSerif is one of Java's logical font names, which the runtime maps to an
     * installed font.
     */
    String ABOUT_FONT_NAME = ResourceTranslator.translateDefaultBundle("JjJSTFTN0001", "SansSerif");

    /**
     * Holds only the address. WHATS_NEW_VERITAS_NETBACKUP below embeds its own copy of the address
     * in markup instead of reading this field, so the two keys carry the address separately.
     */
    String WHATS_NEW_VERITAS_NETBACKUP_URL = ResourceTranslator.translateDefaultBundle("JjJSTURL0001",
	    "https://www.acme.example/protection/netbackup/whats-new.html");

    /**
     * Swing renders text that starts with <html> as HTML. The default here is a right-aligned
     * anchor whose link text ends in a trademark entity.
     */
    String WHATS_NEW_VERITAS_NETBACKUP = ResourceTranslator
	    .translateDefaultBundle(
		    "JjJSTURL0002",
		    "<html><body align='right'><a href='https://www.acme.example/protection/netbackup/whats-new.html'>What's New in Acme NetBackup&trade;</a></body></html>");

    /**
     * The body style sets a width of 300 pixels, so the notice wraps within it. The address
     * appears twice, once as the href and once as the visible text.
     */
    String THIRD_PARTY_CLAIM = ResourceTranslator
	    .translateDefaultBundle(
		    "JjJSTLIC0002",
		    "<html><body style=width:300px>This Acme product may contain open source and other third party materials that are subject to a separate license. Please see the applicable Third Party Notice at <a href='https://www.acme.example/about/legal/license-agreements.jsp'>https://www.acme.example/about/legal/license-agreements.jsp</a></body></html>");

    /**
     * Same letters as BT_AddArrow and BT_RemoveArrow, but read under other keys, and Add uses >>
     * here where BT_AddArrow uses >.
     */
    String SYM_add_to_selection = ResourceTranslator.translateDefaultBundle("JjJSY_____>>", "Add >>|A");

    String SYM_remove_from_selection = ResourceTranslator.translateDefaultBundle("JjJSY_____<<", "<< Remove|R");

    String GF_upbutton = ResourceTranslator.translateDefaultBundle("JcMuti000000", "vrts/common/utilities/images/upbutton.gif");

    URL URL_GF_upbutton = SharedUtil.getURL(GF_upbutton);

    String GF_downbutton = ResourceTranslator.translateDefaultBundle("JcMuti000010",
	    "vrts/common/utilities/images/downbutton.gif");

    URL URL_GF_downbutton = SharedUtil.getURL(GF_downbutton);

    String GF_warning = ResourceTranslator.translateDefaultBundle("JcMuti000030", "vrts/common/utilities/images/warning.gif");

    URL URL_GF_warning = SharedUtil.getURL(GF_warning);

    String GF_warnings = ResourceTranslator.translateDefaultBundle("JcMuti000031",
	    "vrts/common/utilities/images/warnings.gif");

    /**
     * The on, off and blinking images get their URL fields further down, after the error,
     * replication, warning and info groups.
     */
    String GF_ON = ResourceTranslator.translateDefaultBundle("JcMuti000038", "vrts/images/on.gif");

    String GF_OFF = ResourceTranslator.translateDefaultBundle("JcMuti000037", "vrts/images/off.gif");

    String GF_Blinking = ResourceTranslator.translateDefaultBundle("JcMuti000039", "vrts/images/b-2.gif");

    String GF_Error = ResourceTranslator.translateDefaultBundle("JcMuti000041", "vrts/common/utilities/images/error.gif");

    URL URL_GF_Error = SharedUtil.getURL(GF_Error);

    /**
     * Its URL field, URL_GF_Error_Small, is declared later, among the URLs of the on and off
     * images.
     */
    String GF_Error_Small = ResourceTranslator.translateDefaultBundle("JcMuti000042",
	    "vrts/common/utilities/images/error16x16.gif");

    String GF_Rep_blue = ResourceTranslator.translateDefaultBundle("JcMuti000043", "vrts/common/utilities/images/rep_blue.gif");

    URL URL_GF_Rep_blue = SharedUtil.getURL(GF_Rep_blue);

    String GF_Rep_Green = ResourceTranslator
	    .translateDefaultBundle("JcMuti000044", "vrts/common/utilities/images/rep_green.gif");

    URL URL_GF_Rep_Green = SharedUtil.getURL(GF_Rep_Green);

    /**
     * The _16 and _32 warning and info images are .png files under vrts/nbu/images, separate from
     * the .gif warning and info images under the other folders.
     */
    String GF_warning_16 = ResourceTranslator.translateDefaultBundle("JcMuti000045", "vrts/nbu/images/Warning_16.png");

    URL URL_GF_warning_16 = SharedUtil.getURL(GF_warning_16);

    String GF_warning_32 = ResourceTranslator.translateDefaultBundle("JcMuti000046", "vrts/nbu/images/Warning_32.png");

    URL URL_GF_warning_32 = SharedUtil.getURL(GF_warning_32);

    String GF_info_32 = ResourceTranslator.translateDefaultBundle("JcMuti000047", "vrts/nbu/images/info_32.png");
    
    URL URL_GF_info_32 = SharedUtil.getURL(GF_info_32);
    
    String GF_info_16 = ResourceTranslator.translateDefaultBundle("JcMuti000048", "vrts/nbu/images/info_16.png");
    
    URL URL_GF_info_16 = SharedUtil.getURL(GF_info_16);

    URL URL_GF_Error_Small = SharedUtil.getURL(GF_Error_Small);

    URL URL_GF_warnings = SharedUtil.getURL(GF_warnings);

    URL URL_GF_ON = SharedUtil.getURL(GF_ON);

    URL URL_GF_OFF = SharedUtil.getURL(GF_OFF);

    URL URL_GF_Blinking = SharedUtil.getURL(GF_Blinking);

    String GF_busy_animation = ResourceTranslator.translateDefaultBundle("JjJGFBusyAni", "vrts/images/BusyBusV.gif");

    URL URL_GF_busy_animation = SharedUtil.getURL(GF_busy_animation);

    String GF_infobubble = ResourceTranslator.translateDefaultBundle("JcMuti000032",
	    "vrts/common/utilities/images/infobubble.gif");

    URL URL_GF_infobubble = SharedUtil.getURL(GF_infobubble);

    String GF_downArrow = ResourceTranslator
	    .translateDefaultBundle("JcMuti000033", "vrts/common/utilities/images/downArrow.gif");

    URL URL_GF_downArrow = SharedUtil.getURL(GF_downArrow);

    String GF_export = ResourceTranslator.translateDefaultBundle("JjJGF_Export", "vrts/images/export_16.gif");

    URL URL_GF_export = SharedUtil.getURL(GF_export);

    String GF_print = ResourceTranslator.translateDefaultBundle("JjJGF__Print", "vrts/images/print_16.gif");

    URL URL_GF_print = SharedUtil.getURL(GF_print);

    String GF_print_preview = ResourceTranslator.translateDefaultBundle("JjJGFPrnPrev", "vrts/images/print_preview.gif");

    URL URL_GF_print_preview = SharedUtil.getURL(GF_print_preview);

    String GF_filter = ResourceTranslator.translateDefaultBundle("JjJGF_Filter", "vrts/images/filter_16.gif");

    /**
     * The clear-filter image is a .png, while the filter image above is a .gif; both URL fields
     * follow after the two paths.
     */
    String GF_Clear_filter = ResourceTranslator.translateDefaultBundle("JjJGFCleFilt", "vrts/images/Clear_filter_16.png");
    
    URL URL_GF_filter = SharedUtil.getURL(GF_filter);

    URL URL_GF_clearFilter = SharedUtil.getURL(GF_Clear_filter);

    String GF_find = ResourceTranslator.translateDefaultBundle("JjJGF___Find", "vrts/images/find_16.gif");

    URL URL_GF_find = SharedUtil.getURL(GF_find);

    String GF_sort = ResourceTranslator.translateDefaultBundle("JjJGF___Sort", "vrts/images/sort_16.gif");

    URL URL_GF_sort = SharedUtil.getURL(GF_sort);

    String GF_refreshs = ResourceTranslator.translateDefaultBundle("JjJGFs_Refre", "vrts/nbu/images/refreshs.gif");

    URL URL_GF_refreshs = SharedUtil.getURL(GF_refreshs);

    /**
     * The banner and the logo image below have no URL fields; only their paths are translated.
     */
    String GF_banner = ResourceTranslator.translateDefaultBundle("JcMutiBanner", "vrts/images/nbu-Vrts-banner.png");

    String JAVA_WHITE_LOGO_IMAGE = ResourceTranslator.translateDefaultBundle("JcMjavaLogoW",
	    "vrts/images/java-white-horizontal.png");

    String Gs_ChangeHost = ResourceTranslator.translateDefaultBundle("JjJGsChngHst", "vrts/nbu/images/changehosts.gif");

    URL URL_Gs_ChangeHost = SharedUtil.getURL(Gs_ChangeHost);

    String Gl_ChangeHost = ResourceTranslator.translateDefaultBundle("JjJGlChngHst", "vrts/nbu/images/changehostl.gif");

    URL URL_Gl_ChangeHost = SharedUtil.getURL(Gl_ChangeHost);

    String Gs_AdjustTZ = ResourceTranslator.translateDefaultBundle("JjJGsAdjstTZ", "vrts/nbu/images/adjusttzs.gif");

    URL URL_Gs_AdjustTZ = SharedUtil.getURL(Gs_AdjustTZ);

    String Gl_AdjustTZ = ResourceTranslator.translateDefaultBundle("JjJGlAdjstTZ", "vrts/nbu/images/adjusttzl.gif");

    URL URL_Gl_AdjustTZ = SharedUtil.getURL(Gl_AdjustTZ);

    String GF_OPEN_CAL = ResourceTranslator.translateDefaultBundle("JjJC_OpenCal", "vrts/nbu/images/opencal.gif");

    URL URL_GF_OPEN_CAL = SharedUtil.getURL(GF_OPEN_CAL);

    String GF_LKey_Sh = ResourceTranslator.translateDefaultBundle("JjJlkey00000",
	    "vrts/nbu/licensing/images/LicenseKeyShadow16.gif");

    URL URL_GF_LKey_Sh = SharedUtil.getURL(GF_LKey_Sh);

    String GF_upArrow = ResourceTranslator
	    .translateDefaultBundle("JcMuti000034", "vrts/common/utilities/images/upArrow.gif");

    URL URL_GF_upArrow = SharedUtil.getURL(GF_upArrow);

    /**
     * GF_info and GF_info_16 point to different files, a .gif under vrts/images and a .png under
     * vrts/nbu/images, looked up under different keys. GF_large_info and GF_info_32 differ the
     * same way.
     */
    String GF_info = ResourceTranslator.translateDefaultBundle("JcMuti000035", "vrts/images/info_16.gif");

    URL URL_GF_info = SharedUtil.getURL(GF_info);

    String GF_large_info = ResourceTranslator.translateDefaultBundle("JcMuti000036", "vrts/images/info_32.gif");

    URL URL_GF_large_info = SharedUtil.getURL(GF_large_info);

    String Gs_Help = ResourceTranslator.translateDefaultBundle("JjJGs___Help", "vrts/nbu/images/help_topics_16.gif");

    URL URL_Gs_Help = SharedUtil.getURL(Gs_Help);

    String Gs_Activate = ResourceTranslator.translateDefaultBundle("JjJGs___Activate", "vrts/nbu/images/activate_16.png");

    URL URL_Gs_Activate = SharedUtil.getURL(Gs_Activate);

    String Gs_Deactivate = ResourceTranslator.translateDefaultBundle("JjJGs___Deactivate", "vrts/nbu/images/deactivate_16.png");

    URL URL_Gs_Deactivate = SharedUtil.getURL(Gs_Deactivate);

    String Gs_About_NetBackup = ResourceTranslator.translateDefaultBundle("JjJGs__About", "vrts/nbu/images/about_16.gif");

    URL URL_Gs_About_NetBackup = SharedUtil.getURL(Gs_About_NetBackup);
    
    /**
     * The four license-state images (active, grace period, expired, warning) each come with a URL
     * field, as does the server image after them.
     */
    String Gs_License_Active = ResourceTranslator.translateDefaultBundle("JjJGs__LicAc", "vrts/nbu/images/License_Active.gif");
    
    URL URL_Gs_License_Active = SharedUtil.getURL(Gs_License_Active);
    
    String Gs_License_Grace = ResourceTranslator.translateDefaultBundle("JjJGs__LicGr", "vrts/nbu/images/License_GracePeriod.gif");
    
    URL URL_Gs_License_Grace = SharedUtil.getURL(Gs_License_Grace);
    
    String Gs_License_Expired = ResourceTranslator.translateDefaultBundle("JjJGs__LicEx", "vrts/nbu/images/License_Expired.gif");
    
    URL URL_Gs_License_Expired = SharedUtil.getURL(Gs_License_Expired);
    
    String Gs_License_Warning = ResourceTranslator.translateDefaultBundle("JjJGs__LicWa", "vrts/nbu/images/License_Warning.gif");

    URL URL_Gs_License_Warning = SharedUtil.getURL(Gs_License_Warning);
    
    String Gs_License_Server = ResourceTranslator.translateDefaultBundle("JjJGs__LicSe", "vrts/nbu/images/Server_32.gif");
    
    URL URL_Gs_License_Server = SharedUtil.getURL(Gs_License_Server);

    String Gs_TroubleshooterMenuIcon = ResourceTranslator.translateDefaultBundle("JjJGs_TrShMI",
	    "vrts/nbu/images/troubleshooter_16.gif");

    URL URL_Gs_TroubleshooterMenuIcon = SharedUtil.getURL(Gs_TroubleshooterMenuIcon);

    /*
     * These are the user and group tree node icons...
     */
    String GF_Group_Node = ResourceTranslator.translateDefaultBundle("JjJvrtGF0000", "vrts/nbu/images/UserGroups_16.gif");

    URL URL_Group_Node = SharedUtil.getURL(GF_Group_Node);

    String GF_User_Node = ResourceTranslator.translateDefaultBundle("JjJvrtGF0001", "vrts/nbu/images/User_16.gif");

    URL URL_User_Node = SharedUtil.getURL(GF_User_Node);

    String Gs_Schedules = ResourceTranslator.translateDefaultBundle("JnBGs_SCHEDS", "vrts/nbu/images/scheduless.gif");

    URL URL_Gs_Schedules = SharedUtil.getURL(Gs_Schedules);

    /**
     * Path only; unlike the toolbar icons after it, no URL is derived.
     */
    String GF_IconAdministration = ResourceTranslator.translateDefaultBundle("JjJGlADMICON",
	    "vrts/nbu/images/IconADMINISTRATION.gif");

    /*
     * Master Toolbar Icons
     */
    String GF_IconAMTR = ResourceTranslator.translateDefaultBundle("JjJGl___AMTR", "vrts/nbu/images/IconAMTR.gif");

    /**
     * The toolbar icons from here to Gl_IconVERIMAGES all follow the path-then-URL pairing.
     */
    URL URL_GF_IconAMTR = SharedUtil.getURL(GF_IconAMTR);

    String GF_IconBPMGMT = ResourceTranslator.translateDefaultBundle("JjJGl_BPMGMT", "vrts/nbu/images/IconBPMGMT.gif");

    URL URL_GF_IconBPMGMT = SharedUtil.getURL(GF_IconBPMGMT);

    String GF_IconCLIENT = ResourceTranslator.translateDefaultBundle("JjJGliCLIENT", "vrts/nbu/images/IconCLIENT.gif");

    URL URL_GF_IconCLIENT = SharedUtil.getURL(GF_IconCLIENT);

    String GF_IconDMTR = ResourceTranslator.translateDefaultBundle("JjJGl___DMTR", "vrts/nbu/images/IconDMTR.gif");

    URL URL_GF_IconDMTR = SharedUtil.getURL(GF_IconDMTR);

    String GF_IconMEDIAMGMT = ResourceTranslator.translateDefaultBundle("JjJGl_MEDGMT", "vrts/nbu/images/IconMEDIAMGMT.gif");

    URL URL_GF_IconMEDIAMGMT = SharedUtil.getURL(GF_IconMEDIAMGMT);

    String GF_IconREPORTS = ResourceTranslator.translateDefaultBundle("JjJGl_REPORT", "vrts/nbu/images/IconREPORTS.gif");

    URL URL_GF_IconREPORTS = SharedUtil.getURL(GF_IconREPORTS);

    String GF_IconSUMGMT = ResourceTranslator.translateDefaultBundle("JjJGl_SUMGMT", "vrts/nbu/images/IconSUMGMT.gif");

    URL URL_GF_IconSUMGMT = SharedUtil.getURL(GF_IconSUMGMT);

    String GF_IconMEDIA = ResourceTranslator.translateDefaultBundle("JjJGl__MEDIA", "vrts/nbu/images/IconMEDIA.gif");

    URL URL_GF_IconMEDIA = SharedUtil.getURL(GF_IconMEDIA);

    String GF_IconDEVICES = ResourceTranslator.translateDefaultBundle("JjJGlDEVICES", "vrts/nbu/images/IconDEVICES.gif");

    URL URL_GF_IconDEVICES = SharedUtil.getURL(GF_IconDEVICES);

    String GF_IconVAULT = ResourceTranslator.translateDefaultBundle("JjJGl__VAULT", "vrts/nbu/images/IconVAULT.gif");

    URL URL_GF_IconVAULT = SharedUtil.getURL(GF_IconVAULT);

    String Gl_IconCATALOGBACKUP = ResourceTranslator.translateDefaultBundle("JjJGlCATBKUP", "vrts/nbu/images/IconCATALOGBACKUP.gif");

    URL URL_Gl_IconCATALOGBACKUP = SharedUtil.getURL(Gl_IconCATALOGBACKUP);

    String Gl_IconCONFIGURE = ResourceTranslator.translateDefaultBundle("JjJGlCONFIGR", "vrts/nbu/images/IconCONFIGURE.gif");

    URL URL_Gl_IconCONFIGURE = SharedUtil.getURL(Gl_IconCONFIGURE);

    String Gl_IconDUPIMAGES = ResourceTranslator.translateDefaultBundle("JjJGlDUPIMAG", "vrts/nbu/images/IconDUPIMAGES.gif");

    URL URL_Gl_IconDUPIMAGES = SharedUtil.getURL(Gl_IconDUPIMAGES);

    String Gl_IconVERIMAGES = ResourceTranslator.translateDefaultBundle("JjJGlVERIMAG", "vrts/nbu/images/IconVERIMAGES.gif");

    URL URL_Gl_IconVERIMAGES = SharedUtil.getURL(Gl_IconVERIMAGES);

    String GF_MoMLoad = ResourceTranslator.translateDefaultBundle("JjJGFMoMLoad", "vrts/nbu/images/dataxfrani.gif");

    /*
     * Tree Icons
     */
    String GF_Media_Mgmt_Vol_Groups = ResourceTranslator.translateDefaultBundle("JjJGFVol_Grp",
	    "vrts/nbu/images/mediamgmtvolgroupss.gif");
    /**
     * The tree icons from here to GF_Media_Mgmt_Vol_Pools are path-only. Most come in pairs whose
     * paths differ by an extra 's' before .gif, such as mediamgmtvolgroupss.gif against
     * mediamgmtvolgroups.gif.
     */
    String GF_Media_Vol_Group = ResourceTranslator.translateDefaultBundle("JnBcomGF1006",
	    "vrts/nbu/images/mediamgmtvolgroups.gif");

    String GF_Basic_Disks = ResourceTranslator.translateDefaultBundle("JjJGFbacdsks", "vrts/nbu/images/basicdiskss.gif");
    String GF_Basic_Disk = ResourceTranslator.translateDefaultBundle("JnBcomGFbsdk", "vrts/nbu/images/basicdisks.gif");

    /**
     * The disk group images are a general one plus three paths named for healthy, unhealthy and
     * unhealthy-volumes states.
     */
    String GFs_Disk_Group = ResourceTranslator.translateDefaultBundle("JnBcomGs0034", "vrts/nbu/images/DiskGroup_16.gif");
    String GF_Disk_Group = ResourceTranslator.translateDefaultBundle("JnBcomGsdigp", "vrts/nbu/images/DiskGroupHealthy.gif");
    String GF_Disk_Group_ERROR = ResourceTranslator.translateDefaultBundle("JnBcomGsdigU", "vrts/nbu/images/DiskGroupUnhealthy.gif");
    String GF_Disk_Group_Volume_ERROR = ResourceTranslator.translateDefaultBundle("JnBcomGsdVgU", "vrts/nbu/images/DiskGroupUnhealthyVolumes.gif");    

    String GF_Media_Vol_Pool = ResourceTranslator.translateDefaultBundle("JnBcomGF1007",
	    "vrts/nbu/images/mediamgmtvolpools.gif");
    String GF_Medias = ResourceTranslator.translateDefaultBundle("JnBconGF0001", "vrts/nbu/images/mediamgmtdevhostss.gif");
    String GF_Media = ResourceTranslator.translateDefaultBundle("JnBconGFmeho", "vrts/nbu/images/mediamgmtdevhosts.gif");
    String GF_RetenLevels = ResourceTranslator.translateDefaultBundle("JnBconGFretl", "vrts/nbu/images/retenlevelss.gif");
    String GF_RetenLevel = ResourceTranslator.translateDefaultBundle("JnBconGFrets", "vrts/nbu/images/retenlevels.gif");
    String GF_BPMGMTMenuIcon = ResourceTranslator.translateDefaultBundle("JnBnbeGF0009", "vrts/nbu/images/BPMGMTMenuIcon.gif");
    String GF_Media_Mgmt_Vol_Pools = ResourceTranslator.translateDefaultBundle("JjJGFVolPool",
	    "vrts/nbu/images/mediamgmtvolpoolss.gif");

    String Gs_Back = ResourceTranslator.translateDefaultBundle("JjJGs__Backs", "vrts/nbu/images/IconBack.gif");

    URL URL_Gs_Back = SharedUtil.getURL(Gs_Back);

    String Gs_Forward = ResourceTranslator.translateDefaultBundle("JjJGs__Front", "vrts/nbu/images/IconForward.gif");

    URL URL_Gs_Forward = SharedUtil.getURL(Gs_Forward);

    String Gs_first = ResourceTranslator.translateDefaultBundle("JjJGs__first", "vrts/images/first_16.gif");

    URL URL_Gs_first = SharedUtil.getURL(Gs_first);

    String Gs_last = ResourceTranslator.translateDefaultBundle("JjJGs___last", "vrts/images/last_16.gif");

    URL URL_Gs_last = SharedUtil.getURL(Gs_last);

    String Gs_prev = ResourceTranslator.translateDefaultBundle("JjJGs___prev", "vrts/images/prev_16.gif");

    URL URL_Gs_prev = SharedUtil.getURL(Gs_prev);

    String Gs_next = ResourceTranslator.translateDefaultBundle("JjJGs___next", "vrts/images/next_16.gif");

    URL URL_Gs_next = SharedUtil.getURL(Gs_next);

    /*
     * bullet icon
     */
    String GF_CircleBullet = ResourceTranslator.translateDefaultBundle("JnBGsbullcir", "vrts/images/bullet-cir.gif");

    URL URL_GF_CircleBullet = SharedUtil.getURL(GF_CircleBullet);

    /* for printing */
    String Gs_PrintSetup = ResourceTranslator.translateDefaultBundle("JnBGsprntset", "vrts/nbu/images/print_setup.gif");

    URL URL_Gs_PrintSetup = SharedUtil.getURL(Gs_PrintSetup);
    
    /**
     * The window and session images from here to Gs_NewConsole each carry a URL field.
     */
    String Gs_NewWindow = ResourceTranslator.translateDefaultBundle("JnBGsnewwind", "vrts/nbu/images/NewWindow.gif");
    
    URL URL_Gs_NewWindow = SharedUtil.getURL(Gs_NewWindow);
    
    String Gs_LockScreen = ResourceTranslator.translateDefaultBundle("JnBGslockscr", "vrts/nbu/images/lockScreen.gif");

    URL URL_Gs_LockScreen = SharedUtil.getURL(Gs_LockScreen);

    String Gs_UnlockUsers = ResourceTranslator.translateDefaultBundle("JnBGs_Unlock", "vrts/nbu/images/unlockUser.gif");

    URL URL_Gs_UnlockUsers = SharedUtil.getURL(Gs_UnlockUsers);

    String Gs_CloseWindow = ResourceTranslator.translateDefaultBundle("JnBGsclswind", "vrts/nbu/images/CloseWindow.gif");
    
    URL URL_Gs_CloseWindow = SharedUtil.getURL(Gs_CloseWindow);
    
    String Gs_NewConsole = ResourceTranslator.translateDefaultBundle("JnBGsnewcons", "vrts/nbu/images/new_console.gif");
    
    URL URL_Gs_NewConsole = SharedUtil.getURL(Gs_NewConsole);    
    
    /* Clustered server icons */
    String GF_ClusteredMaster_Icon = ResourceTranslator.translateDefaultBundle("JnBGsclsmast", "vrts/nbu/images/clustered_master_server.gif");

    /**
     * Path only, like the clustered master image just above.
     */
    String GF_ClusteredMedia_Icon = ResourceTranslator.translateDefaultBundle("JnBGsclsmeds", "vrts/nbu/images/clustered_media_server.gif");

    /* Errors messages for IP address and hostname */
    String ERROR_null_IP_address_is_not_valid = ResourceTranslator.translateDefaultBundle("JnBconER0021",
	    "null IP address is not valid" );
    
    /**
     * The ERROR_ texts here are plain sentences without slots, except
     * ERROR_Invalid_user_session_Please_enter_again below.
     */
    String ERROR_InvalidIPAddressformat = ResourceTranslator.translateDefaultBundle("JnBconER1021",
		    "Invalid IP Address format" );

    String ERROR_Invalid_host_name_Please_enter_again = ResourceTranslator.translateDefaultBundle("JnBcInER1031",
	    "Invalid host name. Please enter again.");
    
    /**
     * Three slots: the session's user in {0}, the authenticated user in {1} and the user to log in
     * as in {2}. ('userA', 'userB', 'userB') names userA first and asks for userB.
     */
    String ERROR_Invalid_user_session_Please_enter_again = ResourceTranslator.translateDefaultBundle("JnBcInER1032",
    	    "This NetBackup Adminstration Console session for {0} is not the same as for {1} who was authenticated. Login again as user {2}.");

    /**
     * Column header texts: single words or short phrases without colons or letter suffixes.
     */
    String CH_Action = ResourceTranslator.translateDefaultBundle("JjJCH_Action", "Action");
    
    String CH_Column = ResourceTranslator.translateDefaultBundle("JjJCH_Column", "Column");
    
    String CH_Justification = ResourceTranslator.translateDefaultBundle("JjJCH_Justfn", "Justification");
    
    String CH_File = ResourceTranslator.translateDefaultBundle("JjJCH___File", "File");
    
    String CH_Master_Server = ResourceTranslator.translateDefaultBundle("JjJCHMstrSvr", "Master Server");
    
    String CH_Error = ResourceTranslator.translateDefaultBundle("JjJCH__Error", "Error");
    
    String CH_Error_Code = ResourceTranslator.translateDefaultBundle("JjJCH__ErrCd", "Error code");
    
    String CH_Show = ResourceTranslator.translateDefaultBundle("JjJCH___Show", "Show");

    String NB_Devices = ResourceTranslator.translateDefaultBundle("JjJnbeTR0024", "Devices");
    
    String ERR_Exception_Occurred_Check_Log = ResourceTranslator.translateDefaultBundle("JjJERRexcptn", "An exception occurred. Please check the log file.");

    /**
     * Each progress step comes in three forms: the base phrase, and the same phrase followed by a
     * result word (No/Yes, Not found/Found, Failure/Success). They are separate keys, so a
     * translation has to repeat the base phrase in each form for the three to line up.
     */
    String LST_check_for_NBAC = ResourceTranslator.translateDefaultBundle("JnBLST000000", "Checking if NBAC is configured...");

    String LST_check_for_NBAC_no = ResourceTranslator.translateDefaultBundle("JnBLST000001",
	    "Checking if NBAC is configured... No");

    String LST_check_for_NBAC_yes = ResourceTranslator
	    .translateDefaultBundle("JnBLST000002", "Checking if NBAC is configured... Yes");

    String LST_check_for_at_libs = ResourceTranslator.translateDefaultBundle("JnBLST000003",
	    "Checking for Acme Product Authentication Client libraries...");

    String LST_check_for_at_libs_not_found = ResourceTranslator.translateDefaultBundle("JnBLST000004",
	    "Checking for Acme Product Authentication Client libraries... Not found");

    String LST_check_for_at_libs_found = ResourceTranslator.translateDefaultBundle("JnBLST000005",
	    "Checking for Acme Product Authentication Client libraries... Found");

    String LST_authenticating_user = ResourceTranslator.translateDefaultBundle("JnBLST000006", "Authenticating user...");

    String LST_authenticating_user_failure = ResourceTranslator.translateDefaultBundle("JnBLST000007",
	    "Authenticating user... Failure");

    String LST_authenticating_user_success = ResourceTranslator.translateDefaultBundle("JnBLST000008",
	    "Authenticating user... Success");

    String LST_error_accessing_at_libs = ResourceTranslator.translateDefaultBundle("JnBLST000009",
	    "Error accessing Acme Product Authentication client libraries.");

    /**
     * Required-field messages without slots, one per login field: domain name, domain type, broker
     * and user name.
     */
    String LST_domain_name_required = ResourceTranslator.translateDefaultBundle("JnBLST000010", "A domain name is required.");

    String LST_domain_type_required = ResourceTranslator.translateDefaultBundle("JnBLST000011", "A domain type is required.");

    String LST_broker_name_required = ResourceTranslator.translateDefaultBundle("JnBLST000012", "A broker is required.");

    String LST_user_name_required = ResourceTranslator.translateDefaultBundle("JnBLST000013", "A username is required.");

    String LST_at_reported_error = ResourceTranslator.translateDefaultBundle("JnBLST000014",
	    "Acme Product Authentication reported an error while authenticating ({0}): {1}");

    String LSTER_at_lib_not_found = ResourceTranslator.translateDefaultBundle("JnBLSTER0001",
	    "Could not locate Acme Product Authentication client libraries.  Please install Acme Product Authentication if you have not done so.  See the log file for details.");

    String LSTER_invalid_params = ResourceTranslator.translateDefaultBundle("JnBLSTER0002",
	    "Login failed.  Please verify that all information is entered correctly.");

    String LSTER_at_lib_problem = ResourceTranslator.translateDefaultBundle("JnBLSTER0003",
	    "An error occurred while accessing the Acme Product Authentication client libraries.  Please check that Acme Product Authentication is properly installed.");

    String LSTER_user_did_not_authenticate = ResourceTranslator.translateDefaultBundle("JnBLSTER0004",
	    "Acme Product Authentication has failed for for the specified login information.  Please verify that all information has been entered correctly and try again.");

    /**
     * After a blank line, two slots are joined by a colon and a space as '{0}: {1}'.
     */
    String LSTER_unexpected_error_auth = ResourceTranslator.translateDefaultBundle("JnBLSTER0005",
	    "An unexpected error occurred while Acme Product Authentication was verifying your username and password.\n\n{0}: {1}");
    String ERR_unknown_gui_login_error = ResourceTranslator
	    .translateDefaultBundle(
		    "JnBnbeERRau1",
		    "An unknown error has occurred during the authentication. Did not receive an authorization code from the server.");

    String FAILED_TO_START_SERVER = ResourceTranslator.translateDefaultBundle("JnBnbeSerFai",
	    "Failed to start loopback http server.");
    
    String HASHING_ALGO_NOT_SUPPORTED = ResourceTranslator.translateDefaultBundle("JnBnbeHashNt",
    	    "Hashing algorithm not supported.");
       
    String FAILED_TO_LAUNCH_BROWSER = ResourceTranslator.translateDefaultBundle("JnBnbeBrowLh",
	    "Failed to launch URL in the default browser.");
    
    /**
     * Two literals are joined at compile time into one value. {0} names the command, and the \n
     * puts the example setting on its own line.
     */
    String FAILED_TO_EXECUTE_CMD = ResourceTranslator.translateDefaultBundle("JnBnbeBroURL",
   	    "{0} command not found to launch URL in the browser. Specify the 'BROWSER_BINARY_PATH' option in the 'nbj.conf' file to launch the url." +
   	    "\nFor example: BROWSER_BINARY_PATH=/usr/bin/firefox");
    
    /**
     * {0} follows the option name directly, with only a space between them.
     */
    String FAILED_TO_EXECUTE_BINARY = ResourceTranslator.translateDefaultBundle("JnBnbeBroBIN",
   	    "Failed to start the browser with the binaries specified in 'BROWSER_BINARY_PATH' option {0}");

    String REQUEST_TIME_OUT = ResourceTranslator.translateDefaultBundle("JnBnbeReqTim", "Request timeout, no response from Web UI.");

    /**
     * Several literals are joined at compile time. {0} is the reported problem and {1} the broker
     * name, and the closing lines refer to Yes and No choices shown with the message.
     */
    String LSTER_setup_trust = ResourceTranslator.translateDefaultBundle(
	    "JnBLSTER0006", "The host you are connecting to requires authentication using Acme Product Authentication.  However, "
		    + "the following problem has been reported during authentication:\n\n{0}\n\n You have not setup a trust in the authentication broker: {1}.  "
		    + "Would you like to setup trust in this authentication broker?\n\n"
		    + "Select Yes if this broker should be trusted.\n"
		    + "Select No and contact your network administrator if there is reason to think this broker should not be trusted.");

    String LSTER_trust_not_established = ResourceTranslator.translateDefaultBundle("JnBLSTER0007",
	    "Trust in authentication broker {0} has not been established.");

    /**
     * The doubled single quotes are MessageFormat's escape for one quote, so with 'b1' in {0} the
     * text ends '... use the 'bpnbat' command line.'
     */
    String LSTER_unexpected_error_trying_trust = ResourceTranslator.translateDefaultBundle("JnBLSTER0008",
	    "You have not setup a trust in the authentication broker: {0}.  To establish trust, please use "
		    + "the ''bpnbat'' command line.");

    /**
     * Three slots: the broker in {0}, then {1} and {2} joined by a colon on their own line.
     * ''bpnbat'' again formats to a single-quoted word.
     */
    String LSTER_unexpected_error_trust = ResourceTranslator.translateDefaultBundle(
	    "JnBLSTER0009", "An unexpected error has occurred while establishing trust with authentication "
		    + "broker: {0}.\n\n{1}: {2}\n\nTo establish trust, please "
		    + "use the ''bpnbat'' command line.");

    String LSTER_continue_anyway = ResourceTranslator
	    .translateDefaultBundle(
		    "JnBLSTER0010",
		    "The host you are connecting to requires authentication using Acme Product Authentication.  However, the following problem has been reported during authentication:\n\n{0}\n\nAccess to some features may be limited.  Continue anyway?");

    /** Backup Restore i18N * */
    String LAB_DB2_BACKUP = ResourceTranslator.translateBundle("JnBDb2L00025", "DB2 Backup",
	    "vrts.nbvsm_l10n.dbexti18n");

    /**
     * The LAB_ texts call translateBundle with an explicit bundle name as the third argument,
     * instead of translateDefaultBundle, so their lookup goes to that named bundle.
     */
    String LAB_DB2_RECOVERY = ResourceTranslator.translateBundle("JnBDb2L00026", "DB2 Recovery",
	    "vrts.nbvsm_l10n.dbexti18n");

    String LAB_ORACLE_EXPORT = ResourceTranslator.translateBundle("JnBOraL00113", "Oracle XML Export",
	    "vrts.nbvsm_l10n.dbexti18n");

    String LAB_ORACLE_IMPORT = ResourceTranslator.translateBundle("JnBOraL00114", "Oracle XML Import",
	    "vrts.nbvsm_l10n.dbexti18n");

    String LAB_ORACLE_BACKUP = ResourceTranslator.translateBundle("JnBOraL00115", "Oracle Backup",
	    "vrts.nbvsm_l10n.dbexti18n");

    String LAB_ORACLE_RESTORE = ResourceTranslator.translateBundle("JnBOraL00116", "Oracle Restore/Recovery",
	    "vrts.nbvsm_l10n.dbexti18n");
	
	/**
	 * Address pattern with the status code in {0}. Given as a Number, the code would be grouped by
	 * MessageFormat, so 1000 would appear as '1,000' in an English locale; passing it as a string
	 * avoids that.
	 */
	String NB_SUPPORT_LINK = ResourceTranslator.translateDefaultBundle("Jnb_sup_link", "https://www.acme.example/support/en_US/search-results.html?productSelected=NetBackup&keyword=Status+Code+{0}");
	
    /**
     * The key-handling error texts down to NB_ERR_PRIV_KEY are fixed sentences without slots.
     * NB_ERR_PRIV_KEY_ERROR and NB_ERR_PRIV_KEY describe different private-key failures
     * (retrieving or saving versus generating) under separate keys.
     */
    String NB_ERR_PRIV_KEY_ERROR = ResourceTranslator.translateDefaultBundle(
		    "JnBErPrivKey", 
		    "The private key could not be retrieved, saved, or copied to the buffer."
		    		);
    String NB_ERR_CERT_SIGN_ERROR = ResourceTranslator.translateDefaultBundle(
    		    "JnBErSignCrt", 
    "The certificate signing request (CSR) could not be generated."
    		    		);
        String NB_ERR_AUTH_FAILED = ResourceTranslator.translateDefaultBundle(
    		    "JnBErAuthFld", 
    "Authentication failed."
    		    		);
        String NB_ERR_KEY_ALGO_NOT_FOUND = ResourceTranslator.translateDefaultBundle(
		"JnBErAlgoFld", 
"Key factory could not find the required algorithm in the environment."
		    		);
        String NB_ERR_PUB_KEY = ResourceTranslator.translateDefaultBundle(
    		    "JnBErPublKey", 
    "The public key could not be generated."
    		    		);
        String NB_ERR_PRIV_KEY = ResourceTranslator.translateDefaultBundle(
		    "JnBEr_PrvKey", 
"The private key could not be generated."
		    		);
}
