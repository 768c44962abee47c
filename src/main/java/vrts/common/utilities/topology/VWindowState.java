/*
 * Base window state for a graph window, whose input hooks all do nothing here and which subclasses
 * can override. setGraphWindow must run before node lookup, because init pulls the graph, its
 * transform and its node and edge lists from the window, and nodeList stays null until then.
 * Highlighted edges live in a list that getAllHiLiteEdges hands out by reference, so callers share
 * it.
 */
package vrts.common.utilities.topology;

import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.LinkedList;

public class VWindowState
{
	protected VGraphWindow graphWindow = null;
	protected VGraph graph = null;
	protected Transform transform = null;
	LinkedList nodeList = null;
	LinkedList edgeList = null;
	protected LinkedList hiLiteEdgeList = new LinkedList ();
	VNode node = null;

	public Point getGraphPoint (MouseEvent me)
	{
		return new Point ();
	}
	public VNode getNodeAt (Point p)
	{
		return getNodeAt (p.x, p.y);
	}

	public VNode getNodeAt (int x, int y)
	{
		// Scans in list order and returns the first node whose isPointOver accepts the point under
		// the window's transform, or null when none matches.
		for (int i = 0; i < nodeList.size (); i++)
		{
			node = ((VNode) nodeList.get (i));
			if (node.isPointOver (x, y, transform))
			{
				return node;
			}
		}
		return null;
	}

	public LinkedList getAllHiLiteEdges ()
	{
		return hiLiteEdgeList;
	}

	public Point pointToGraphWindow (Point mousePoint)
	{
		// Subtracts the scroll offsets: with scroll values 100 and 50, the point (120,80) maps to
		// (20,30).
		int x = mousePoint.x - graphWindow.getHScrollBarValue ();
		int y = mousePoint.y - graphWindow.getVScrollBarValue ();
		return new Point (x, y);
	}

	void setGraphWindow (VGraphWindow gWindow)
	{
		graphWindow = gWindow;
		init ();
	}

	void init ()
	{
		graph = graphWindow.getGraph ();
		//The WindowState gets the transform object from the VGraphWindow
		transform = graphWindow.getTransform ();
		nodeList = graph.getAllNodes ();
		edgeList = graph.getAllEdges ();
	}

	public VGraph getGraph ()
	{
		return graph;
	}

	public VGraphWindow getGraphWindow ()
	{
		return graphWindow;
	}

	public void onMousePressed (MouseEvent me) {}
	public void onMouseReleased (MouseEvent me) {}
	public void onMouseClicked (MouseEvent me) {}
	public void onMouseEntered (MouseEvent me) {}
	public void onMouseExited (MouseEvent me) {}
	public void onMouseMoved (MouseEvent me) {}
	public void onMouseDragged (MouseEvent me) {}
	public void onMouseDropped (MouseEvent me) {}
	public void onKeyPressed (KeyEvent ke) {}
	public void onKeyReleased (KeyEvent ke) {}
	public void onKeyTyped (KeyEvent ke) {}
	public void onFocusGained (FocusEvent fe) {}
	public void onFocusLost (FocusEvent fe) {}
}
