package vrts.help.viewer;

/**
 * Notified by VxHTMLWindow each time a page has been loaded.
 * The source is the view that asked for the page, or null when
 * the page was reached by a link, back or forward.
 */
public interface PageListener
{
	public void pageChanged(Object source);
}
