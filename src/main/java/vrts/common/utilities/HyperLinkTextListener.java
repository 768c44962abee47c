package vrts.common.utilities;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Opens an activated hyperlink of an HTML text component in the user's browser.
 */
public class HyperLinkTextListener implements HyperlinkListener
{
    public void hyperlinkUpdate( HyperlinkEvent e )
    {
	if ( e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null )
	{
	    try
	    {
		Util.openHyperLink( e.getURL().toURI() );
	    }
	    catch ( java.net.URISyntaxException ex )
	    {
		ex.printStackTrace();
	    }
	}
    }
}
