/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP, a separate program):
 * the strings and icon locations of the client that the database extensions read.
 */
package vrts.nbu.client.JBP;

import java.net.URL;

import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;

public interface LocalizedConstants extends vrts.shared.LocalizedConstants {

    String LAB_MOD_C = ResourceTranslator.translateDefaultBundle("JbPLAB_Mod_C", "Modified");

    String LAB_SIZE_C = ResourceTranslator.translateDefaultBundle("JbPLAB_SizeC", "Size");

    String JBP_BACKUP_BUTTON = ResourceTranslator.translateDefaultBundle("JbPBT_Backup", "Backup...");

    String JBP_RESTORE_BUTTON = ResourceTranslator.translateDefaultBundle("JbPBT_Restor", "Restore...");

    String JBP_NO_FILES_TITLE = ResourceTranslator.translateDefaultBundle("JbPNoFilesTt", "No Files");

    String JBP_NO_FILES_MSG = ResourceTranslator.translateDefaultBundle("JbPNoFilesMs",
            "No files were found for the selected item.");

    String JBP_ERROR_TITLE = ResourceTranslator.translateDefaultBundle("JbPErrorTitl", "Error");

    String JBP_NO_REPLY_MSG = ResourceTranslator.translateDefaultBundle("JbPNoReplyMs",
            "The server did not answer the request.");

    String JBP_STATUS_FMT = ResourceTranslator.translateDefaultBundle("JbPStatusFmt",
            "The request failed with status {0}.");

    URL URL_TR_DIR_CLOSED = SharedUtil.getURL("vrts/nbu/client/JBP/images/folder_closed.gif");

    URL URL_TR_DIR_DRIVE = SharedUtil.getURL("vrts/nbu/client/JBP/images/drive.gif");

    URL URL_TR_FILE_DEFAULT = SharedUtil.getURL("vrts/nbu/client/JBP/images/file.gif");

    URL URL_TR_DIR_COMPUTER = SharedUtil.getURL("vrts/nbu/client/JBP/images/computer.gif");

    URL URL_TR_DIR_NETWORK = SharedUtil.getURL("vrts/nbu/client/JBP/images/network.gif");
}
