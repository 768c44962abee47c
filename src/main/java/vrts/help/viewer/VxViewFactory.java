package vrts.help.viewer;

import horst.webwindow.Document;
import horst.webwindow.Element;
import horst.webwindow.HTMLPane;
import horst.webwindow.TextAtts;
import horst.webwindow.View;
import horst.webwindow.ViewFactory;

/**
 * View factory that creates a VxImageView for image elements and
 * leaves all other elements to the default factory.
 */
public class VxViewFactory extends ViewFactory
{

    /**
     * Creates a view from an element.
     *
     * @param elem  the element
     * @param view  the view
     * @param document  the document
     * @param atts  the text attributes
     * @param pane  the editor pane
     * @return     a View object that renders the element
     */
    public View createView(Element elem, View view, Document document,
			   TextAtts atts, HTMLPane pane) {
	int type = elem.getType();
	
	switch (type)
	{
	case 11:
	    return new VxImageView(elem, view, document, atts, pane);
	    
	default:
	    return super.createView(elem, view, document, atts, pane);
	}
    }
}
