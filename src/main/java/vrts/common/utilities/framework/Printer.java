/*
 * Runs the print flow for a PrintCapable target: it finds print services that accept the target's
 * DocFlavor, shows the standard print dialog with the shared attribute set from PrintSettings,
 * stores the chosen attributes, builds a PageFormat from them to ask the target for its data, and
 * prints that data on a background worker. Failures in either stage are shown in an error dialog
 * over the parent window, and the lock held by the instance makes jobs started through it print
 * one at a time.
 */
package vrts.common.utilities.framework;

import java.awt.Window;
import java.awt.print.PageFormat;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.SimpleDoc;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JOptionPane;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.SwingWorker;

/**
 * This class invokes the printing. This is where the print job is fired and monitored.
 */
class Printer implements LocalizedConstants {
    private static Printer singleton = null;
    // Set lock for single use of printer
    private Object printResourceLock_ = new Object();

    static Printer getSingleton() {
        if (singleton == null) {
            // The second null check inside the class lock stops two threads that both saw null
            // from each creating an instance.
            synchronized (Printer.class) {
                if (singleton == null)
                    singleton = new Printer();
            }
        }
        return singleton;
    }

    /**
     * Print method that works with print service of Java 2.
     * <p>
     * 
     * @param target
     *            - the object supplying the data to print.
     * @param parentWindow
     *            - parent of the print dialogs.
     * 
     * @return void.
     */
    void print(final PrintCapable target, Window parentWindow) {
        PrintRequestAttributeSet aset;
        if (target != null) {
            try {
                DocFlavor flavor = target.getDocFlavor();
                PrintService service = null;
                aset = PrintSettings.getPrintRequestAttributeSet();
                // Only services able to print the target's flavor are offered; an empty result
                // takes the warning branch instead of opening an empty dialog.
                PrintService printServices[] = PrintServiceLookup.lookupPrintServices(flavor, null);
                if (printServices.length > 0) {
                    // The same attribute set object is handed to the dialog, which updates it with
                    // the user's choices, so it is stored back afterwards.
                    service = ServiceUI.printDialog(null, 50, 50, printServices, PrintServiceLookup
                            .lookupDefaultPrintService(), flavor, aset);
                    // A null service means the dialog was cancelled, so nothing is saved or
                    // printed.
                    if (service != null) {
                        PrintSettings.setPrintRequestAttributeSet(aset);
                        // The page format is built after the save so it reflects the paper size,
                        // printable area and orientation just chosen, and the target renders its
                        // data for that format.
                        PageFormat pageFormat = PrintSettings.getPageFormatFromAttributeSet();
                        Doc printDoc = new SimpleDoc(target.getPrintData(pageFormat), flavor, null);

                        firePrintJob(service, printDoc, aset, parentWindow);
                    }
                } else {
                    showWarningDialog(parentWindow, ERR_No_Print_Service, DG_Print_Error_Message);
                }
            } catch (Exception e) {
                System.out.println("Printer::print() " + e);
                e.printStackTrace();
                showWarningDialog(parentWindow, e.getMessage(), DG_Print_Error_Message);
            }
        } // if target
    }

    private void firePrintJob(PrintService service, Doc printDoc, PrintRequestAttributeSet aset,
            final Window parentWindow) {
        SwingWorker worker = new SwingWorker() {
            // The job is created when the worker is built, on the calling thread, before construct
            // runs.
            private DocPrintJob job = service.createPrintJob();

            public Object construct() {
                try {
                    // Make it thread safe
                    synchronized (printResourceLock_) {
                        job.print(printDoc, aset);
                    }
                } catch (PrintException pe) {
                    // The exception is returned as the worker's value instead of thrown, so
                    // finished can report it.
                    return pe;
                }
                return null;
            }

            public void finished() {
                Object val = getValue();
                Exception e;
                if (val != null && val instanceof Exception) {
                    e = (Exception) val;
                    if (e instanceof PrintException)
                        System.out.println(e);
                    showWarningDialog(parentWindow, e.getMessage(), LocalizedConstants.DG_Error_Message);
                }
            }
        };
        worker.start();
    }

    // Shows an error message dialog with the given message and title
    private void showWarningDialog(Window parentWindow, String warningMessage, String title) {
        AttentionDialog.showMessageDialog(parentWindow, warningMessage, title, 
                                              JOptionPane.ERROR_MESSAGE);
    }
}
