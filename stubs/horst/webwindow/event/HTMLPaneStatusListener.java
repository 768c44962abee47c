// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow.event;

public interface HTMLPaneStatusListener {
    public boolean statusChanged(HTMLPaneStatusEvent event);
}
