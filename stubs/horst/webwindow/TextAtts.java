// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

/** Text attributes handed to the views (JEditorPane keeps its own). */
public class TextAtts {
}
