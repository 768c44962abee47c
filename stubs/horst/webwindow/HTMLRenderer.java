// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

import java.awt.print.PrinterException;

import javax.swing.JEditorPane;

/** The renderer part of the pane: printing. */
public class HTMLRenderer extends JEditorPane {
    /** Prints the shown page (opens the print dialog). */
    public void printPage() {
        try {
            print();
        } catch (PrinterException e) {
            System.out.println("Printing failed: " + e.getMessage());
        }
    }
}
