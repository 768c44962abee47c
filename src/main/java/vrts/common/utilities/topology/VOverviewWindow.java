package vrts.common.utilities.topology;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.LinkedList;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class VOverviewWindow extends JDialog
	implements	ComponentListener,
				AdjustmentListener,
				ZoomListener
{
	VGraph graph = null;
	VGraphWindow ownerGWindow = null;
	LinkedList nodeList = null;
	LinkedList edgeList = null;
	LinkedList hiLiteList = null;
	LinkedList rectList = null;
	VPanel panel = null;
	Transform transform = new Transform ();
	Dimension owPanelSize = null;
	Rectangle subGraphRect = new Rectangle ();
	double subGraphRatio = 0;
	//The x,y location of the panel(empty space on top,l,r,b taken out)
	double owGraphX = 0, owGraphY = 0;
	Rectangle rect = new Rectangle ();
	Adjustable adjustable = null;
	int hSBValue = 0;
	int vSBValue = 0;
	//The top-left corner of the rect on the screen
	int rectX = 0, rectY = 0;
	boolean isMouseDown = false;

	public VOverviewWindow (Frame owner, String title, VGraphWindow gWindow)
	{
		super (owner, title);
		transform.setXInset (30);
		transform.setYInset (30);
		ownerGWindow = gWindow;
		ownerGWindow.addZoomListener (this);
		ownerGWindow.addAdjustmentListener (this);
		init ();
		panel = new VPanel ();
		getContentPane ().add (panel, "Center");
		addComponentListener (this);
	}

	//Initialize with the data in owner VGraphWindow
	public void init ()
	{
		graph = (ownerGWindow.getGraph ()).cloneMe ();
		subGraphRect.setLocation (ownerGWindow.getGraph ().getSubGraphLocation ());
		subGraphRect.setSize (ownerGWindow.getGraph ().getSubGraphSize ());
		transform.setSubGraphRect (subGraphRect);
		subGraphRatio = subGraphRect.width / (double) subGraphRect.height;
		nodeList = graph.getAllNodes ();
		edgeList = graph.getAllEdges ();
		rectList= graph.getAllRects ();
		hiLiteList = (ownerGWindow.getWindowState ()).getAllHiLiteEdges ();
	}

	public void paint (Graphics g)
	{
		panel.repaint ();
	}

	private double getScale ()
	{
		owPanelSize = panel.getSize ();
		//The scaled panelSize and the subGraphSize(W&H) in proportion
		return Math.min (owPanelSize.width / (transform.getSubGraphRect ()).getWidth (),
			owPanelSize.height / (transform.getSubGraphRect ()).getHeight ());
	}

	private Point getGraphLocation ()
	{
		owGraphX = Math.max (0.0, (owPanelSize.getWidth () - (owPanelSize.getHeight () * subGraphRatio)) / 2.0);
		owGraphY = Math.max (0.0, (owPanelSize.getHeight () - (owPanelSize.getWidth () / subGraphRatio)) / 2.0);
		return new Point ((int) owGraphX, (int) owGraphY);
	}

	//ZoomListener implementation
	//Called by observer
	public void zoomChanged (ZoomEvent ze)
	{
		panel.updateRectBounds ();
	}

	//AdjustmentListener implementation
	public void adjustmentValueChanged (AdjustmentEvent ae)
	{
		if (isMouseDown)
			return;
		adjustable = (Adjustable) ae.getSource ();
		//Either it is a horizontal or vertical adjustment //use if..else and not *case*
		//First the ScaleFactor is determined from ownerWindow, then converted for the
		//OverviewWindow and then the REL-X,Y for the OW is determined(relative to GraphLocation).
		if (adjustable.getOrientation () == Adjustable.VERTICAL)
		{
			rect.setLocation (	rect.x,
								(int) (((adjustable.getValue () - ownerGWindow.getGraphLocationToClient ().y) /
									ownerGWindow.getTransform().getScale ()) *
									transform.getScale () + transform.getGraphLocation ().y));
		}
		else if (adjustable.getOrientation () == Adjustable.HORIZONTAL)
		{
			rect.setLocation (	(int) (((adjustable.getValue () - ownerGWindow.getGraphLocationToClient ().x) /
									ownerGWindow.getTransform().getScale ()) *
									transform.getScale () + transform.getGraphLocation ().x),
								rect.y);
		}
		repaint ();
	}

	//ComponentListener implementation
	public void componentHidden (ComponentEvent ce)
	{
	}

	public void componentMoved (ComponentEvent ce)
	{
	}

	//On resizing the sizes are preset in VOverviewWindow
	public void componentResized (ComponentEvent ce)
	{
		transform.setScale (getScale ());
		transform.setGraphLocation (getGraphLocation ());
		panel.updateRectBounds ();
		repaint ();
	}

	public void componentShown (ComponentEvent ce)
	{
	}

	//Inner Class VPanel
	class VPanel extends JPanel
		implements MouseListener, MouseMotionListener
	{
		public final int MIN_RECT_WIDTH = 10;
		public final int CornerInset = 3;
		boolean isInCorner = false, isInside = false;
		boolean isInNW = false, isInNE = false, isInSW = false;
		private int mouseX, mouseY, draggedX, draggedY;
		Point pressedPoint = null, pressedRectPoint = null;
		Dimension pressedRectSize = null;
		int hAdjValue = 0, vAdjValue = 0;
		double slope = 0, slopeX, slopeY;
		double nwIntercept = 0, swIntercept = 0;

		public VPanel ()
		{
			super ();
			setLayout (null);
			addMouseListener (this);
			addMouseMotionListener (this);
		}

		//Paint the Graph and the Rectangle
		public void paint (Graphics g)
		{
			g.setColor (Color.white);
			g.fillRect (	getLocation ().x,
							getLocation ().y,
							getSize ().width,
							getSize ().height);
			g.setColor (Color.black);
			//Draw the Basic Graph
			for (int k = 0; k < rectList.size (); k++)
				((VRect) rectList.get (k)).draw (g, transform);
			for (int j = 0; j < edgeList.size (); j++)
				((VEdge) edgeList.get (j)).draw (g, transform);
			for (int h = 0; h < hiLiteList.size (); h++)
				((VEdge) hiLiteList.get (h)).draw (g, transform);
			for (int i = 0; i < nodeList.size (); i++)
				(((VNode) nodeList.get (i))).draw (g, transform);
			//Draw the Rectangle
			g.setColor (Color.blue);
			if (rect != null)
				g.drawRect (	rect.x,
								rect.y,
								rect.width,
								rect.height);
			g.setColor (Color.black);
		}

		//Called by enclosing class(VOverviewWindow)
		void updateRectBounds ()
		{
			hSBValue = ownerGWindow.getHScrollBarValue ();
			vSBValue = ownerGWindow.getVScrollBarValue ();
			rectX = (int) (((hSBValue - ownerGWindow.getGraphLocationToClient ().x) / ownerGWindow.getTransform ().getScale ()) *
				transform.getScale () + transform.getGraphLocation ().x);
			rectY = (int) (((vSBValue - ownerGWindow.getGraphLocationToClient ().y) / ownerGWindow.getTransform ().getScale ()) *
				transform.getScale () + transform.getGraphLocation ().y);
			rect.setLocation (rectX, rectY);
			double scaledVPW = ownerGWindow.getScaledVPW ();
			//Modify size of rect: (scale = VPW * ratioOfWidths) newVPH = scaled/VPRatio, ownerWindow.getVPRatio ret Wid/Hgt
			rect.setSize (	(int) (scaledVPW * transform.getScale ()),
							(int) (scaledVPW * transform.getScale () / ownerGWindow.getVPRatio ()));
			repaint ();
		}

		private int getGraphWidth ()
		{
			return (int) (subGraphRect.width * transform.getScale ());
		}

		private double getClientWidth ()
		{
			int   gX = transform.getGraphLocation ().x;
			double gW = transform.getSubGraphRect ().width * transform.getScale ();
			return ((Math.max (gX + gW, rect.x + rect.width) - Math.min (gX, rect.x)) / transform.getScale ());
		}

		private double getClientHeight ()
		{
			int   gY = transform.getGraphLocation ().y;
			double gH = transform.getSubGraphRect ().height * transform.getScale ();
			return ((Math.max (gY + gH, rect.y + rect.height) - Math.min (gY, rect.y)) / transform.getScale ());
		}

		private void getSlopes ()
		{
			slope = ownerGWindow.getVPRatio ();
			//Use this opportunity to calculate the intercepts for the NW and SW Cases
			Point location = rect.getLocation ();
			nwIntercept = location.x - location.y * slope;
			//^^'neg' becuase SW_Y conversion to math space indicated it; See Comment //**
			swIntercept = location.x - (location.y + rect.height) * (-slope);
		}

		private double getSlopeY (double slopeX, boolean isRising)
		{
			if (isRising)
				return ((slopeX - nwIntercept) / slope);
			else
				return ((slopeX - swIntercept) / (-slope));
		}
		//MouseListener implementation
		public void mouseClicked (MouseEvent me)
		{
		}

		public void mousePressed (MouseEvent me)
		{
			isMouseDown = true;
			pressedPoint = me.getPoint ();
			pressedRectPoint = rect.getLocation ();
			pressedRectSize = rect.getSize ();
			getSlopes ();
		}

		public void mouseReleased (MouseEvent me)
		{
			isMouseDown = false;
		}

		public void mouseEntered (MouseEvent me)
		{
		}

		public void mouseExited (MouseEvent me)
		{
		}

		//Resizes the Rectangle from a corner or moves it from inside
		//Autoscroll is done through Adjustment Events
		public void mouseDragged (MouseEvent me)
		{
			draggedX = me.getX ();
			draggedY = me.getY ();
			if (isInCorner)
			{
				if (isInNW)
				{
					//Right-Bottom point of Rect is Fixed; X can't cross (rX + rW - MIN) i.e. X minimum = Min(rX + rW - MIN, draggedX)
					slopeX = Math.min (pressedRectPoint.x + pressedRectSize.width - MIN_RECT_WIDTH, draggedX);
					slopeY = getSlopeY (slopeX, true);
					rect.setLocation ((int) slopeX, (int) slopeY);
					//Set the new scaledVPW, VPRatio,  and call ownerWindow.updateGraph ()
					rect.setSize (	(int) (pressedPoint.x - slopeX + pressedRectSize.width),
									(int) (pressedPoint.y - slopeY + pressedRectSize.height));
				}
				//**The origin in usual math space('intuitive y axis') will be at the bottom left of the screen(Conventional Y-axis)
				else if (isInSW)
				{
					//The top edge stays; the corner follows the slope from the dragged x-value
					slopeX = Math.min (pressedRectPoint.x + pressedRectSize.width - MIN_RECT_WIDTH, draggedX);
					slopeY	= getSlopeY (slopeX, false);
					rect.setLocation ((int) slopeX, rect.y);
					rect.setSize (	(int) (pressedPoint.x - slopeX + pressedRectSize.width),
									(int) (slopeY - pressedPoint.y + pressedRectSize.height));
				}
				else if (isInNE)
				{
					//The left edge stays; the corner follows the slope from the dragged x-value
					slopeX = Math.max (pressedRectPoint.x + MIN_RECT_WIDTH, draggedX);
					slopeY = getSlopeY (slopeX, false);
					rect.setLocation (rect.x, (int) slopeY);
					rect.setSize (	(int) (slopeX - pressedPoint.x + pressedRectSize.width),
									(int) (pressedPoint.y - slopeY + pressedRectSize.height));
				}
				else //SE Corner
				{
					slopeX = Math.max (pressedRectPoint.x + MIN_RECT_WIDTH, draggedX);
					slopeY = getSlopeY (slopeX, true);
					rect.setSize (	(int) (slopeX - pressedPoint.x + pressedRectSize.width),
									(int) (slopeY - pressedPoint.y + pressedRectSize.height));
				}
				//** this + call don't be replaced by CHANGING the MIN CONSTANT
				ownerGWindow.updateGraph (	(rect.x - transform.getGraphLocation ().x) / transform.getScale (),
											(rect.y - transform.getGraphLocation ().y) / transform.getScale (),
											getClientWidth (), getClientHeight (), (double) getGraphWidth () / rect.width);
				repaint ();
			}
			else if (isInside)
			{
				//slopeX and slopeY for diagonal movement is done ONLY for the corners
				slopeX = me.getX () - pressedPoint.x + pressedRectPoint.x;
				slopeY = me.getY () - pressedPoint.y + pressedRectPoint.y;
				rect.setLocation ((int) slopeX, (int) slopeY);
				//Same Rectangle Size, No need to update visibleWidth, vPRatio
				ownerGWindow.updateGraph (	(rect.x - transform.getGraphLocation ().x) / transform.getScale (),
											(rect.y - transform.getGraphLocation ().y) / transform.getScale (),
											getClientWidth (), getClientHeight (), -1);
				repaint ();
			}
		}

		public void mouseDropped (MouseEvent me)
		{
		}


		//MouseMotionListener implemenation
		public void mouseMoved (MouseEvent me)
		{
			if (rect == null)
				return;
			mouseX = me.getX ();
			mouseY = me.getY ();
			isInNW = false;
			isInSW = false;
			isInNE = false;
			if ((mouseX < rect.x) || (mouseX > rect.x + rect.width) || (mouseY < rect.y) || (mouseY > rect.y + rect.height))
			{
				isInCorner = false;
				isInside = false;
				setCursor (Cursor.getDefaultCursor ());
			}
			else
			{
				if (mouseX < rect.x + CornerInset && mouseY < rect.y + CornerInset)
				{
					isInNW = true;
					isInCorner = true;
					setCursor (Cursor.getPredefinedCursor (Cursor.NW_RESIZE_CURSOR));
				}
				else if (mouseX > rect.x + rect.width - CornerInset && mouseY < rect.y + CornerInset)
				{
					isInNE = true;
					isInCorner = true;
					setCursor (Cursor.getPredefinedCursor (Cursor.NE_RESIZE_CURSOR));
				}
				else if (mouseX < rect.x + CornerInset && mouseY > rect.y + rect.height - CornerInset)
				{
					isInSW = true;
					isInCorner = true;
					setCursor (Cursor.getPredefinedCursor (Cursor.SW_RESIZE_CURSOR));
				}
				else if (mouseX > rect.x + rect.width - CornerInset && mouseY > rect.y + rect.height - CornerInset)
				{
					isInCorner = true;
					setCursor (Cursor.getPredefinedCursor (Cursor.SE_RESIZE_CURSOR));
				}
				else
				{
					isInCorner = false;
					isInside = true;
					setCursor (Cursor.getPredefinedCursor (Cursor.MOVE_CURSOR));
				}
			}
		}
	}
}
