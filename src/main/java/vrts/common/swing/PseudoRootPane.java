/*
 * Mimics the structure of a JRootPane: a layered pane is this component's child, and a content
 * pane sits in the layered pane's frame content layer. The constructor builds both through
 * overridable factory methods. It creates the layered pane first because setContentPane adds into
 * it. It then installs RootLayoutManager, which sizes this component from the content pane plus
 * its own insets.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.IllegalComponentStateException;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.LayoutManager2;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/** 
 * PseudoRootPane can be used by any container that wants to have the same
 * structure as a JFrame or a JDialog...and can't actually have the JRootPane
 * as a component.
 * Hence the name PseudoRootPane...it is a component which looks and behaves
 * like a JRootPane, but is not one.
 */
public class PseudoRootPane extends JComponent {
    private JLayeredPane layeredPane;
    private Container     contentPane;

    /**
     * The create methods are public and are called from here, so an override runs before any
     * subclass field initializers.
     */
    public PseudoRootPane() {
	setDoubleBuffered(true);
	setLayeredPane( createLayeredPane() );
	setContentPane( createContentPane() );
	setLayout( createLayout() );
    }

    public LayoutManager createLayout() {
	return new RootLayoutManager();
    }

    public JLayeredPane createLayeredPane() {
	return new JLayeredPane();
    }

    public Container createContentPane() {
	JPanel p = new JPanel();
	p.setLayout( new BorderLayout() );
	return p;
    }

    public void setLayeredPane( JLayeredPane layered ) {
	if( layered == null ) {
	  throw new IllegalComponentStateException( "null layered pane not allowed" );
	}
	// The old pane is removed only while it is still this component's child; index -1 appends the
	// new one.
	if( layeredPane != null && layeredPane.getParent() == this ) {
	    remove( layeredPane );
        } 
	layeredPane = layered;
	add( layered, -1 );
    }

    public void setContentPane( Container content ) {
	if( content == null ) {
	    throw new IllegalComponentStateException( "null content pane not allowed" );
	}
	// The previous content pane is detached only if it still sits in the current layered pane;
	// both setters reject null with IllegalComponentStateException.
	if( contentPane != null && contentPane.getParent() == layeredPane ) {
	    layeredPane.remove( contentPane );
	}
	contentPane = content;
	layeredPane.add( contentPane, JLayeredPane.FRAME_CONTENT_LAYER );
    }

    public Container getContentPane() {
	return contentPane;
    }

    public JLayeredPane getLayeredPane() {
	return layeredPane;
    }

    class RootLayoutManager implements LayoutManager2 {
	public void addLayoutComponent( String name, Component comp ) {}
	public void removeLayoutComponent( Component comp ) {}
	public void addLayoutComponent(Component comp, Object constraints) {}
	public Dimension preferredLayoutSize( Container parent ) {
	    Dimension cpd;
	    Dimension rd;	
	    Insets i = getInsets();

	    if (contentPane != null) {
		cpd = contentPane.getPreferredSize();
	    }
	    else {
		// With no content pane, the preferred size is the current size plus the insets.
		cpd = parent.getSize();
	    }
		
	    rd = new Dimension( cpd.width + i.left + i.right,
				cpd.height + i.top + i.bottom );
	    return rd;
	}
	public Dimension minimumLayoutSize( Container parent ) {
	    Dimension cpd;
	    Dimension rd;
	    Insets i = getInsets();
	    
	    if (contentPane != null) {
		cpd = contentPane.getMinimumSize();
	    }
	    else {
		// should never happen
		cpd = new Dimension(0,0);
	    }
	    rd = new Dimension( cpd.width + i.left + i.right,
				cpd.height + i.top + i.bottom );
	    return rd;
	}
	public Dimension maximumLayoutSize( Container parent ) {
	    Dimension cpd;
	    Dimension rd;
	    Insets i = getInsets();

	    if (contentPane != null) {
		cpd = contentPane.getMaximumSize();
	    }
	    else {
		cpd = new Dimension(Integer.MAX_VALUE,
				    Integer.MAX_VALUE - i.top - i.bottom - 1);
	    }

	    // Long arithmetic prevents overflow: a content maximum width of Integer.MAX_VALUE plus
	    // insets of 2 and 2 would wrap negative as an int, so the result is clamped to
	    // Integer.MAX_VALUE.
	    rd = new Dimension( (int) Math.min( (long) cpd.width + i.left + i.right, Integer.MAX_VALUE ),
				(int) Math.min( (long) cpd.height + i.top + i.bottom, Integer.MAX_VALUE ) );
	    return rd;
	}
	public void layoutContainer( Container parent ) {
	    Rectangle b;
	    int       nWidth;
	    int       nHeight;
	    b = parent.getBounds();
	    Insets i = getInsets();
	    // For example, bounds of 300x200 with insets of 5 on every side put the layered pane at
	    // (5, 5) sized 290x190. The content pane goes at (0, 0) inside it with the same 290x190,
	    // since its coordinates are relative to the layered pane.
	    nWidth = b.width - i.right - i.left;
	    nHeight = b.height - i.top - i.bottom;
	    if (layeredPane != null)
	    {
		layeredPane.setBounds(i.left, i.top,
		    nWidth, nHeight);
	    }
	    if (contentPane != null ) {
		contentPane.setBounds( 0, 0, nWidth, nHeight );
	    }
	}
	public float getLayoutAlignmentX(Container target) {
	    return 0.0f;
	}
	public float getLayoutAlignmentY(Container target) {
	    return 0.0f;
	}
	public void invalidateLayout(Container target) {}
    }
}
