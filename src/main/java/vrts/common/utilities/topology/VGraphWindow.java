/*
 * Hosts a VGraph in a scrollable, zoomable Swing panel. A ViewPanel draws the graph's rectangles,
 * edges, highlighted edges and nodes through a shared Transform. It sits inside a ViewportPanel
 * whose layout sizes it to the graph size. Scrolling moves the ViewPanel to the negated scroll bar
 * values, while the scroll bar ranges follow the ViewPanel and viewport sizes. Zoom, fit and
 * centering change the Transform scale, graph size and graph location, relayout, then reset the
 * scroll bars and notify zoom listeners; key, focus and mouse events are forwarded to the current
 * VWindowState.
 */
package vrts.common.utilities.topology;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.print.PageFormat;
import java.util.LinkedList;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.ToolTipManager;
import javax.swing.border.LineBorder;

import vrts.common.utilities.framework.ActionTarget;
import vrts.common.utilities.framework.PrintCapable;
import vrts.common.utilities.framework.PrintJComponent;

/**
 * A class represents a panel to host graph object. 
 * It contains the scroll bar components and the graph pane. 
 */
public class VGraphWindow extends GraphObject
    implements AdjustmentListener, KeyListener, FocusListener
{
    JScrollBar hScrollBar = new JScrollBar(JScrollBar.HORIZONTAL);
    JScrollBar vScrollBar = new JScrollBar(JScrollBar.VERTICAL);
    ViewportPanel viewport = null;
    ViewPanel client = null;
    VGraph graph = null;
    VWindowState windowState = null; // default window state for selection
    Frame ownerFrame = null; // the Frame to which this graph window belongs
    /**
     * Lists taken from the graph once in the constructor; the ViewPanel paints from these
     * references.
     */
    LinkedList nodeList = null;
    LinkedList edgeList = null;
    LinkedList rectList = null;
    LinkedList hiLiteList = null; // for saving all hilited edges in VGraph.

    Adjustable adjustable = null;
    /**
     * Last percentage passed to zoom.
     */
    int ratio = 0;
    /**
     * Current scale factor; zoom, fitInWindow and updateGraph (when given a positive s) keep it
     * equal to the Transform scale.
     */
    double zoom = 1;
    Transform transform = new Transform();
    boolean isValueChanged = true;
    boolean isShowHiLiteOnly = false;
    boolean isZooming = false;
    /**
     * ZoomListener instances; each receives a new ZoomEvent from postZoomEvent.
     */
    Vector zoomListener = new Vector();

    /**
     * Scroll bar values recorded at the end of zoom, after the bars have clamped them to their
     * range.
     */
    int zoomedHSBValue;
    int zoomedVSBValue;

    PageFormat pageFormat = null;
    String printTitle = "Device Configuration";

    public VGraphWindow(VGraph graph) {
	this.graph = graph;
        // Focusable so the key and focus listeners registered at the end of the constructor get
        // events; the scroll bars are made non-focusable below so keyboard focus stays on this
        // window.
        this.setFocusable(true);
	nodeList = graph.getAllNodes();
	edgeList = graph.getAllEdges();
	rectList = graph.getAllRects();
	graph.setOwner(this);
	setLayout(new BorderLayout());
	client = new ViewPanel(graph);
	viewport = new ViewportPanel(client);
	transform.setXInset(XInset);
	transform.setYInset(YInset);
	add(viewport, BorderLayout.CENTER);
	add(hScrollBar, BorderLayout.SOUTH);
	add(vScrollBar, BorderLayout.EAST);
	setBorder(new LineBorder(Color.gray, 1));
	hScrollBar.addAdjustmentListener(this);
	vScrollBar.addAdjustmentListener(this);

        hScrollBar.setFocusable(false);
        vScrollBar.setFocusable(false);

	// On each viewport resize the scroll bar extents are recomputed from the new viewport size,
	// and zoom listeners are told, since the visible area changed even though the scale did not.
	viewport.addComponentListener(new ComponentAdapter()
	{
	    public void componentResized(ComponentEvent ce)
	    {
		updateScrollBars();
		postZoomEvent();
	    }
	});

	windowState = new VWindowState();
	windowState.setGraphWindow(this);
	// The highlight list comes from the window state, so setWindowState must refresh it as well.
	hiLiteList = windowState.getAllHiLiteEdges();
        graph.setGraphWindow(this);

        addKeyListener(this);
        addFocusListener(this);
    }
	
    /**
     * answers whether only highlighted edges display in the graph window
     */
    public boolean isShowHiLiteOnly() {
	return isShowHiLiteOnly;
    }

    public static final int XInset = 30;
    public static final int YInset = 30;

    public JPanel getViewport() {
	return viewport;
    }
	
    public VGraph getGraph() {
	return graph;
    }

    public Transform getTransform() {
	return transform;
    }

    public void repaintClient() {
        // Listeners are notified before the client repaint is scheduled.
        if (zoomListener.size() > 0)
            postZoomEvent();
	client.repaint();
    }

    public void layoutClient() {
	// Relayout first so the ViewPanel takes the current graph size, then size the scroll bars from
	// it.
	viewport.doLayout();
	updateScrollBars();
    }

    public VWindowState getWindowState() {
	return windowState;
    }

    public void setWindowState(VWindowState wState) {
	windowState = wState;
	windowState.setGraphWindow(this);
	hiLiteList = windowState.getAllHiLiteEdges();
    }

    public void setHScrollBar(JScrollBar hScrollBar) {
	// The supplied bar is forced to horizontal and non-focusable, then takes the old bar's place
	// in the south slot and drives scrolling through adjustmentValueChanged.
	hScrollBar.setOrientation(JScrollBar.HORIZONTAL);
        hScrollBar.setFocusable(false);
	remove(this.hScrollBar);
	this.hScrollBar = hScrollBar;
	add(hScrollBar, BorderLayout.SOUTH);
	hScrollBar.addAdjustmentListener(this);
	revalidate();
    }

    public void setVScrollBar(JScrollBar vScrollBar) {
	vScrollBar.setOrientation(JScrollBar.VERTICAL);
        vScrollBar.setFocusable(false);
	remove(this.vScrollBar);
	this.vScrollBar = vScrollBar;
	add(vScrollBar, BorderLayout.EAST);
	vScrollBar.addAdjustmentListener(this);
	revalidate();
    }

    public void setOwnerFrame(Frame frame) {
	ownerFrame = frame;
    }

    public Frame getOwnerFrame() {
	return ownerFrame;
    }

    public void setPrintTitle(String pTitle) {
	printTitle = pTitle;
    }

    public Object getPrintData(PageFormat pFormat) {
	return client.getPrintData(pFormat);
    }

    public DocFlavor getDocFlavor() {
	return client.getDocFlavor();
    }

    public void addZoomListener(ZoomListener zListener) {
	zoomListener.add(zListener);
    }

    /**
     * Each listener gets its own ZoomEvent whose source is this window; the second argument is
     * always 0 here.
     */
    protected void postZoomEvent() {
	for (int i = 0; i < zoomListener.size(); i++) {
	    ((ZoomListener)zoomListener.get(i)).zoomChanged(new ZoomEvent(this, 0));
	}
    }

    /**
     * Viewport width in sub-graph units, e.g. 400 pixels at scale 2 gives 200.
     */
    double getScaledVPW() {
	return getViewport().getSize().getWidth()/transform.getScale();
    } 

    double getVPRatio() {
	Dimension vpSize = getViewport().getSize();
	double w = vpSize.getWidth();
	double h = vpSize.getHeight();
	
	return w/h;
    }

    /**
     * Negative graph coordinates are clamped to 0 on each axis, e.g. (-40, 25) gives (0, 25).
     */
    public Point getGraphLocationToClient() {
	int clientX =  graph.getGraphLocation().x;
	if (clientX < 0)
	    clientX = 0;

	int clientY =  graph.getGraphLocation().y;
	if (clientY < 0)
	    clientY = 0;

	return new Point(clientX, clientY);
    }

    public int getClientX() {
	return client.getLocation().x;
    }

    public int getClientY() {
	return client.getLocation().y;
    }

    public Point getGLocation() {
      return graph.getGraphLocation();
    }

    /**
     * Listeners are attached to whichever bars are installed at call time.
     */
    public void addAdjustmentListener(AdjustmentListener al) {
	hScrollBar.addAdjustmentListener(al);
	vScrollBar.addAdjustmentListener(al);
    }

    public int getHScrollBarValue() {
      return hScrollBar.getValue();
    }    

    public int getVScrollBarValue() {
      return vScrollBar.getValue();
    }

    public int getZoomedHSBValue() {
	return zoomedHSBValue;
    }    

    public int getZoomedVSBValue() {
	return zoomedVSBValue;
    }

    /**
     * Showing only highlighted edges hides all ordinary edges; highlighted edges are still painted
     * from the window state's list.
     */
    public void showHiLiteOnly(boolean show) {
	isShowHiLiteOnly = show;
	graph.setAllEdgesVisible(!isShowHiLiteOnly);
	repaintClient();
    }

    public void zoom(int z, boolean repaint) {
	ratio = z;

	// z is a percentage of the current zoom and compounds: zoom 1.0 with z = 20 gives 1.2, and
	// then z = -20 gives 0.96.
	zoom += zoom*z/100.0;
	// The location must be computed before the scale is set, because updateGraphLocation reads the
	// old scale from the Transform; the size must come after the location, because updateGraphSize
	// reuses the zoomedGX, zoomedGY and vpSize it leaves behind.
	graph.setGraphLocation(updateGraphLocation(zoom));
	graph.setGraphSize(updateGraphSize(zoom));
	transform.setScale(zoom);

	// Relayout so the scroll bar maxima match the new client size before the values are set, since
	// setValue clamps to the current range. A negative zoomed location becomes a positive scroll
	// offset, e.g. -40 scrolls 40 pixels.
	layoutClient();
	hScrollBar.setValue(-zoomedGX);
	vScrollBar.setValue(-zoomedGY);

	client.repaint();
	zoomedHSBValue = hScrollBar.getValue();
	zoomedVSBValue = vScrollBar.getValue();

        if (zoomListener.size() > 0)
            postZoomEvent();
    }

    /**
     * Scratch values shared by fitInWindow, centerGraph and showNodeInWindow; showNodeInWindow
     * stores half viewport sizes in the viewport fields.
     */
    double graphW, graphH, viewportW, viewportH;
    public void fitInWindow() {
	graphW = graph.getSubGraphSize().width;
	graphH = graph.getSubGraphSize().height;
	viewportW = viewport.getSize().width;
	viewportH = viewport.getSize().height;
	
	// The scale is the smaller viewport-to-graph ratio so the whole sub-graph fits, e.g. a 400x300
	// viewport and an 800x400 graph give min(0.5, 0.75) = 0.5.
	transform.setScale(Math.min(viewportW/graphW, viewportH/graphH));
	zoom = transform.getScale();

        centerGraph();
    }

    /**
     * Move the graph to the center of the (visible) viewport
     */
    public void centerGraph() {
	graphW = graph.getSubGraphSize().width;
	graphH = graph.getSubGraphSize().height;
	viewportW = viewport.getSize().width;
	viewportH = viewport.getSize().height;
        
        // Offsets are in sub-graph units, and a negative offset means the graph is narrower than
        // the viewport and becomes a margin. With viewport width 400, scale 0.5 and graph width
        // 600, the visible width is 800 and the offset is -100, so the client is 400 pixels wide
        // with the graph 50 pixels in. Passing -1 keeps the current scale.
        updateGraph(-(viewportW/transform.getScale()-graphW)/2, 
                    -(viewportH/transform.getScale()-graphH)/2, 
                    Math.max(graphW, viewportW/transform.getScale()), 
                    Math.max(graphH, viewportH/transform.getScale()),
                    -1);

        if (zoomListener.size() > 0) {
            postZoomEvent();
        }
    }

    public void showPointInWindow(Point p) {

    }

    public void showNodeInWindow(VNode node) {
	// The node centre is mapped to viewport coordinates, and the bars are set so it lands in the
	// middle of the viewport, within the limits the bars clamp to.
	double x = transform.subGraphXToViewport(node.getCenter().x);
	double y = transform.subGraphYToViewport(node.getCenter().y);
	
	viewportW = viewport.getSize().width/2;
	viewportH = viewport.getSize().height/2;

	hScrollBar.setValue((int)(x-viewportW));
	vScrollBar.setValue((int)(y-viewportH));

        if (zoomListener.size() > 0)
            postZoomEvent();
    }

    public void scrollBy(int x, int y, boolean repaint) {
	// The scroll bars clamp the values, so scrolling past either end stops at the limit; the
	// repaint flag repaints this whole window, not only the client.
	hScrollBar.setValue(hScrollBar.getValue()+x);
	vScrollBar.setValue(vScrollBar.getValue()+y);
	if (repaint)
	    repaint();
    }

    /**
     * Private methods
     */
    private Point updateGraphLocation(double newZoom) {
	// the graph location with respective to the client start point
	vpSize = getViewport().getSize();
	// The graph's on-screen position: the Transform's graph location, floored at 0, minus the
	// current scroll offset.
	graphX = Math.max(0, transform.getGraphLocation().x) - hScrollBar.getValue();
	graphY = Math.max(0, transform.getGraphLocation().y) - vScrollBar.getValue();

	oldZoom = transform.getScale();
	// Scaling about the viewport centre keeps the point under the centre fixed: with viewport
	// width 400, graphX 0, old zoom 1 and new zoom 1.2, zoomedGX = 200 - 200/1*1.2 = -40.
	zoomedGX = (int)(vpSize.width/2 - (vpSize.width/2 - graphX)/oldZoom*newZoom);
	zoomedGY = (int)(vpSize.height/2 - (vpSize.height/2 - graphY)/oldZoom*newZoom);
	zoomedGraphLocation = new Point(zoomedGX, zoomedGY);

	return zoomedGraphLocation;
    }

    /**
     * Scratch state for updateGraphLocation and updateGraphSize; updateGraphSize depends on values
     * updateGraphLocation has just stored.
     */
    private Dimension subGSize;
    private Dimension zoomedGraphSize;
    private int zoomedGW;
    private int zoomedGH;
    private Dimension vpSize;
    private Point zoomedGraphLocation;
    private int graphX;
    private int graphY;
    private int zoomedGX;
    private int zoomedGY;
    private double oldZoom;
    private Dimension updateGraphSize(double newZoom) {
	subGSize = transform.getSubGraphRect().getSize();

	// With a positive offset the client spans the margin plus the scaled graph; otherwise it is at
	// least the viewport plus the part scrolled off. For sub-graph width 500 at zoom 1.2 with
	// zoomedGX -40, the width is max(600 - 40, 400) + 40 = 600.
	if (zoomedGX > 0)
	    zoomedGW = (int)(zoomedGX + subGSize.width*newZoom);
	else zoomedGW = (int)(Math.max(subGSize.width*newZoom + 
						zoomedGX, vpSize.width) - zoomedGX);

	if (zoomedGY > 0)
	    zoomedGH = (int)(zoomedGY + subGSize.height*newZoom);
	else zoomedGH = (int)(Math.max(subGSize.height*newZoom + 
						zoomedGY, vpSize.height) - zoomedGY);

	zoomedGraphSize = new Dimension(zoomedGW, zoomedGH);

	return zoomedGraphSize;
    }

    private void updateScrollBars() {
	// The maximum is the client size and the visible amount is the viewport size, so values range
	// from 0 to the client size minus the viewport size, or only 0 when the client fits.
	hScrollBar.setMaximum(client.getSize().width);
	hScrollBar.setVisibleAmount(viewport.getSize().width);

	vScrollBar.setMaximum(client.getSize().height);
	vScrollBar.setVisibleAmount(viewport.getSize().height);
    }

    public void adjustmentValueChanged(AdjustmentEvent ae) {
	adjustable = ae.getAdjustable();
	JScrollBar sb = (JScrollBar)ae.getSource();
	// The client moves opposite to the bar: a value of 40 puts its edge at -40 in the viewport,
	// showing the part that starts 40 pixels in.
	if (adjustable.getOrientation() == JScrollBar.VERTICAL) {
	    client.setLocation(client.getLocation().x, -adjustable.getValue());
	}
	else {
	    client.setLocation(-adjustable.getValue(), client.getLocation().y);
	}
    }

    /**
     * Update this window according to the <code>graphX</code>, <code>graphY</code>, 
     * <code>clientW</code> and <code>clientH</code> in the sub-graph coordinate.
     */
    void updateGraph(double graphX, double graphY, double clientW, double clientH, double s) {
        // A positive s is the fraction of the viewport width the sub-graph width should fill, e.g.
        // s = 1 makes it exactly as wide as the viewport; a non-positive s keeps the scale.
        if (s > 0) {
            transform.setScale(s*getViewport().getSize().width/transform.getSubGraphRect().width);
            zoom = transform.getScale();
        }
        // The client size, graph size and bar ranges are set before any bar value, so the values
        // fall inside the new ranges.
        client.setSize((int)(clientW*transform.getScale()), (int)(clientH*transform.getScale()));
        graph.setGraphSize(client.getSize());

        updateScrollBars();

        // On each axis, a negative offset becomes a graph-location margin with the bar at 0, while
        // a non-negative offset becomes a scroll bar value with no margin; both are scaled to
        // pixels.
        if (graphX < 0) {
            if (graphY < 0) { // graph is smaller than viewport
                hScrollBar.setValue(0);
                vScrollBar.setValue(0);
                graph.setGraphLocation(new Point((int)(-graphX*transform.getScale()),
                                                 (int)(-graphY*transform.getScale())));
            }
            else { // width is smaller, height larger than viewport
                graph.setGraphLocation(new Point((int)(-graphX*transform.getScale()), 0));
                hScrollBar.setValue(0);
                vScrollBar.setValue((int)(graphY*transform.getScale()));
            }
        }
        else {
            if (graphY < 0) { // width is larger, height smaller than viewport
                hScrollBar.setValue((int)(graphX*transform.getScale()));
                vScrollBar.setValue(0);
                graph.setGraphLocation(new Point(0, (int)(-graphY*transform.getScale())));
            }
            else { // graph is larger than viewport
                graph.setGraphLocation(new Point(0, 0));
                hScrollBar.setValue((int)(graphX*transform.getScale()));
                vScrollBar.setValue((int)(graphY*transform.getScale()));
            }
        }

        this.client.repaint();
    }

    /** Implements the java.awt.event.KeyListener interface
     * for handling the keyPressed events for the current windowState.
     *
     * @param ke KeyEvent to be handled
     */
    public void keyPressed(KeyEvent ke) {
        windowState.onKeyPressed(ke);
    }

    /** Implements the java.awt.event.KeyListener interface
     * for handling the keyReleased events for the current windowState.
     *
     * @param ke KeyEvent to be handled
     */
    public void keyReleased(KeyEvent ke) {
        windowState.onKeyReleased(ke);
    }

    /** Implements the java.awt.event.KeyListener interface
     * for handling the keyTyped events for the current windowState.
     *
     * @param ke KeyEvent to be handled
     */
    public void keyTyped(KeyEvent ke) {
        windowState.onKeyTyped(ke);
    }

    /** Implements the java.awt.event.FocusListener interface
     * for handling the focusGained events for the current windowState.
     *
     * @param fe FocusEvent to be handled
     */
    public void focusGained(FocusEvent fe) {
        windowState.onFocusGained(fe);
    }

    /** Implements the java.awt.event.FocusListener interface
     * for handling the focusLost events for the current windowState.
     *
     * @param fe FocusEvent to be handled
     */
    public void focusLost(FocusEvent fe) {
        windowState.onFocusLost(fe);
    }

    /** 
     * Viewport hosting the view panel; its layout sizes the view panel
     * to the graph size.
     */
   
    class ViewportPanel extends JPanel {
	ViewPanel viewPanel = null;
	public ViewportPanel(ViewPanel view) {
	    viewPanel = view;
	    add(view);
	    setBackground(Color.white);
	    setLayout(new ViewportLayout());
	}

	public ViewPanel getViewPanel() {
	    return viewPanel;
	}
    }

    class ViewportLayout implements LayoutManager {
	ViewportLayout() {
	}

	public void addLayoutComponent(String name, Component c) {
	    // do nothing
	}

	public void removeLayoutComponent(Component c) {
	}

	/**
	 * Fixed tiny sizes, so the BorderLayout rather than the graph decides the viewport size.
	 */
	public Dimension preferredLayoutSize(Container parent) {
	    return new Dimension(4, 4);
	}

	public Dimension minimumLayoutSize(Container parent) {
	    return new Dimension(4, 4);
	}
	
	/**
	 * Only the size is set; the client's location is left to adjustmentValueChanged, so a relayout
	 * keeps the scroll position.
	 */
	public void layoutContainer(Container parent) {
	    ((ViewportPanel)parent).getViewPanel().
		setSize(getGraph().getGraphSize());
	}
    }


    /**
     * implement of client, the panel to layout all the components in the graph.
     */
    class ViewPanel extends JPanel implements MouseListener, MouseMotionListener, 
                PrintCapable, ActionTarget {
	VGraph graph = null;

	public ViewPanel(VGraph graph) {
	    this.graph = graph;
	    setBackground(Color.white);
	    this.addMouseListener(this);
	    this.addMouseMotionListener(this);
            ToolTipManager.sharedInstance().registerComponent(this);
	}

        public String getToolTipText(MouseEvent me) {
            // The node is looked up through the window state in this panel's coordinates;
            // returning null when no node is under the pointer makes Swing show no tooltip.
            VNode mouseOverNode = getWindowState().getNodeAt(me.getX(), me.getY());
            if (mouseOverNode != null)
                return mouseOverNode.getToolTipText();
            else 
                return null;
        }

	public void paint(Graphics g) {
	    super.paint(g);

	    // Drawing order sets stacking: rectangles at the back, then ordinary edges, highlighted
	    // edges over them, then nodes, and the graph's own drawing on top.
	    int i, j, k;
	    for (k = 0; k < rectList.size(); k++)
		((VRect)rectList.get(k)).draw(g, transform);
	
	     for (j = 0; j < edgeList.size(); j++)
	        ((VEdge)edgeList.get(j)).draw(g, transform);
	
	     for (int h = 0; h < hiLiteList.size(); h++)
	        ((VEdge)hiLiteList.get(h)).draw(g, transform);
	
	    for (i = 0; i < nodeList.size(); i++)
   	        ((VNode)nodeList.get(i)).draw(g, transform);

	    graph.draw(g, transform);
	}

	public VGraph getGraph() {
	    return graph;
	}

	public void mouseClicked(MouseEvent me) {
	    windowState.onMouseClicked(me);
	}

	public void mousePressed(MouseEvent me) {
	    windowState.onMousePressed(me);
	}

	public void mouseReleased(MouseEvent me) {
	    windowState.onMouseReleased(me);
	}

	public void mouseEntered(MouseEvent me) {
	    windowState.onMouseEntered(me);
	}

	public void mouseExited(MouseEvent me) {
	    windowState.onMouseExited(me);
	}

	public void mouseMoved(MouseEvent me) {
	    windowState.onMouseMoved(me);
	}

	public void mouseDragged(MouseEvent me) {
	    windowState.onMouseDragged(me);
	}

	public void mouseDropped(MouseEvent me) {
	    windowState.onMouseDropped(me);
	}

	/**
	 * Print support
	 */
	public boolean isPrintCapable() {
	    return true;
	}

	public DocFlavor getDocFlavor() {
	    return DocFlavor.SERVICE_FORMATTED.PAGEABLE;
	}

	public Object getPrintData(PageFormat pFormat) {
	    // The page format is kept in the enclosing window, and the panel is wrapped with the
	    // current print title, so setPrintTitle must come before this call.
	    pageFormat = pFormat;
	    return new PrintJComponent(this, pageFormat, printTitle);
	}

        /** 
         * Support for ActionTarget.
         */
        public Object getTarget() {
            return this;
        }
    }

}
