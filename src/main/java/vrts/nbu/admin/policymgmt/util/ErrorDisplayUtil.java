package vrts.nbu.admin.policymgmt.util;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Shows error messages of the policy dialogs.
 */
public class ErrorDisplayUtil
{
    /**
     * Shows the message in a modal error dialog over the parent.
     */
    public static void showErrorMessage(Component parent, String message)
    {
        JOptionPane.showMessageDialog(parent, message, null, JOptionPane.ERROR_MESSAGE);
    }
}
