// Stand-in for the horst.webwindow HTML renderer ("WebWindow"), which no registry serves:
// built on javax.swing.JEditorPane, with only the members the help viewer calls.
package horst.webwindow.event;

public interface LinkListener {
    /** Returning false keeps the pane from following the link. */
    public boolean linkClicked(LinkEvent event);

    public void mouseEnteredLink(LinkEvent event);

    public void mouseExitedLink(LinkEvent event);
}
