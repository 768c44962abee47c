// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow;

/** Makes the views of a page's elements. JEditorPane renders with its own views and does not call it. */
public class ViewFactory {
    public View createView(Element elem, View view, Document document, TextAtts atts, HTMLPane pane) {
        return new View();
    }
}
