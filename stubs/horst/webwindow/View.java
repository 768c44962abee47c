// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

/** A view of an element. JEditorPane renders with its own views, so the pane makes none of these. */
public class View {
}
