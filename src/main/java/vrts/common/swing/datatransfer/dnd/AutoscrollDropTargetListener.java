package vrts.common.swing.datatransfer.dnd;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.Timer;

//
// This class scrolls components when the drag operation occurs near the component border.
// Client components can opt to implement the Autoscroll interface or use the Scrollable
// interface to provide their autoscrolling behavior.
//
/**
 * Class AutoscrollDropTargetListener is a DropTargetListener.
 * It determins if it's necessary to scroll components during a drag/drop.  
 */
public class AutoscrollDropTargetListener
    implements DropTargetListener, ActionListener {

    // generic autoscroll insets in case we have to scroll
    private static Insets STANDARD_INSETS = new Insets(20, 20, 20, 20);

    // timer used to determine if we need to scroll
    private Timer timer_ = null;

    // used to determine if we need to scroll
    private JComponent c_;
    private Point point_;
    private Rectangle inner_ = null;
    private Rectangle outer_ = null;

    // used during mouse movement
    private boolean autoscrolling_;

    // tells us if we should prefer to scroll by the Autoscroll interface
    private boolean preferAutoscrollInterface = false;

    public void setPreferAutoscrollInterface(boolean b) {
	preferAutoscrollInterface = b;
    }

    public boolean getPreferAutoscrollInterface() {
	return preferAutoscrollInterface;
    }

    //autoscroll by the component passed in
    public void performAutoscrollOnComponent(JComponent c, Point p) {
	boolean oldVal = preferAutoscrollInterface;

	// we need to default to Scrollable when calling this, if we can
	preferAutoscrollInterface = false;
	init();
	updateAutoscrollRegion(c);
	autoscroll(c, p);
	preferAutoscrollInterface = oldVal;
    }

    public void dragEnter(DropTargetDragEvent dtde) {
	JComponent c = (JComponent) dtde.getDropTargetContext().getComponent();
	c_ = c;
	if (timer_ == null) {
	    init();
	}
    }

    // called on initial dragEnter to setup timer and other members
    private void init() {
	if (timer_ != null) {
	    return;
	}

	int timerInitialDelay = 50;
	int timerInterval = 200;

	timer_ = new Timer(timerInterval, this);
	timer_.setInitialDelay(timerInitialDelay);
	timer_.setCoalesce(false);

	inner_ = new Rectangle();
	outer_ = new Rectangle();
    }

    public void dropActionChanged(DropTargetDragEvent dtde) {
    }

    public void dragExit(DropTargetEvent dte) {
	cleanup();
    }

    /**
     * Method drop is called when the target is dropped.
     */
    public void drop(DropTargetDropEvent dtde) {
	cleanup();
    }

    // free the resources used during the drop operation
    private void cleanup() {
	timer_.stop();
	c_ = null;
	point_ = null;
	autoscrolling_ = false;
    }

    // if we're over the panel, figure out if we need to scroll etc...
    public void dragOver(DropTargetDragEvent dtde) {
	point_ = dtde.getLocation();
	if ((!autoscrolling_) && isInAutoscrollRegion()) {
	    timer_.start();
	}
    }

    // scroll as necessary
    public void actionPerformed(ActionEvent e) {
	if (isInAutoscrollRegion()) {
	    autoscroll(c_, point_);
	} else {
	    timer_.stop();
	    autoscrolling_ = false;
	}
    }

    // check if we're in the autoscroll region of the component
    private boolean isInAutoscrollRegion() {
	updateAutoscrollRegion(c_);
	return (outer_.contains(point_) && (!inner_.contains(point_)));
    }

    // update values for autoscrolling of the region
    private void updateAutoscrollRegion(JComponent c) {
	Rectangle rect = c.getVisibleRect();
	Insets insets = new Insets(0, 0, 0, 0);

	if (preferAutoscrollInterface && (c instanceof Autoscroll)) {
	    Autoscroll a = (Autoscroll) c;
	    insets = a.getAutoscrollInsets();
	} else if (c instanceof Scrollable) {
	    insets = STANDARD_INSETS;
	} else if (c instanceof Autoscroll) {
	    Autoscroll a = (Autoscroll) c;
	    insets = a.getAutoscrollInsets();
	}

	outer_.setBounds(rect.x, rect.y, rect.width, rect.height);

	inner_.setBounds(rect.x + insets.left, rect.y + insets.top, rect.width
	    - (insets.left + insets.right), rect.height
	    - (insets.top + insets.bottom));
    }

    // scroll the component given a location of the mouse
    private void autoscroll(JComponent c, Point p) {

	if (preferAutoscrollInterface && (c instanceof Autoscroll)) {
	    // preference given to Autoscroll interface, if it exists
	    Autoscroll a = (Autoscroll) c;
	    a.autoscroll(p);
	} else if (c instanceof Scrollable) {
	    Scrollable s = (Scrollable) c;
	    Rectangle newRect = c.getVisibleRect();
	    Rectangle origRect = newRect.getBounds();
	    int dy = 0;
	    int dx = 0;
	    if (p.y <= inner_.y) { // above top of inner
		dy = -s.getScrollableUnitIncrement(outer_, SwingConstants.VERTICAL, -1);
	    } else if (p.y >= (inner_.y + inner_.height)) { // below bottom of inner
		dy = s.getScrollableUnitIncrement(outer_, SwingConstants.VERTICAL, 1);
	    }

	    if (p.x <= inner_.x) { // left of left of inner
		dx = -s.getScrollableUnitIncrement(outer_, SwingConstants.HORIZONTAL, -1);
	    } else if (p.x >= (inner_.x + inner_.width)) { // right of right of inner
		dx = s.getScrollableUnitIncrement(outer_, SwingConstants.HORIZONTAL, 1);
	    }

	    newRect.translate(dx, dy);
	    c.scrollRectToVisible(newRect);
	    newRect = c.getVisibleRect();
	    adjustPointForScroll(p, origRect, newRect);
	} else if (c instanceof Autoscroll) {
	    Autoscroll a = (Autoscroll) c;
	    a.autoscroll(p);
	}
    }

    // in order to keep the feedback for the drag image from JITTERING
    // one must adjust the point after a scroll operation by the amount
    // of the scroll
    private void adjustPointForScroll(Point p, Rectangle old, Rectangle newr) {
	int dx = newr.x - old.x;
	int dy = newr.y - old.y;
	p.translate(dx, dy);
    }
}
