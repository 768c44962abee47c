/*
 * Owns the nodes, edges and rectangles of a drawable graph and works out the graph's extents from
 * them. New elements go to the front of their lists and get this graph as their owner. Several
 * bulk operations walk a list through the shared children field. updateBounds also keeps its
 * intermediate values in instance fields and feeds its result to the inherited setters, which in
 * turn update the transform.
 */
package vrts.common.utilities.topology;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.LinkedList;
import java.util.List;

public class VGraph extends vrts.common.utilities.topology.Graph{
    final int INSET = 5;

    LinkedList nodeList = new LinkedList();
    LinkedList edgeList = new LinkedList();
    LinkedList rectList = new LinkedList();
    LinkedList selectedList = new LinkedList();

    boolean isSelected = false;
    LinkedList children = null;

    public VGraph() {
    }

    public VNode addNode(){
	return addNode(0, 0);
    }

    public VNode addNode( int x, int y ){
	return addNode( x, y, 0,  0);
    }

    public VNode addNode( int x, int y, int w, int h ){
	VNode node = new VNode();
	node.setSize(w, h);
	node.setLocation( x, y);
	node.setOwner(this);
	// addFirst puts the newest node first, so index 0 is the most recently added node.
	nodeList.addFirst(node);
	return node;
    }

    public VEdge addEdge( Node source, Node target ){
	
	// If either end is missing, the method returns null and adds nothing; otherwise the VEdge
	// constructor also records the edge in both nodes' edge lists.
	if (source == null || target == null ) return null;
	VEdge edge = new VEdge( source, target );
	edge.setOwner(this);
	edgeList.addFirst(edge);
	return edge;
    }

    public VRect addRect( int x, int y, int w, int h ){
	VRect rect = new VRect( x, y, w, h );
	rect.setOwner( this );
	rectList.addFirst( rect );
	return rect;
    }
    
    public LinkedList getAllNodes(){
	return nodeList;
    }
    
    public LinkedList getAllEdges(){
	return edgeList;
    }
    
    public LinkedList getAllRects(){
	return rectList;
    }
    
    public void setNodeList( LinkedList nList ){
	nodeList = nList;
    }
    
    public void setEdgeList( LinkedList eList ){
	edgeList = eList;
    }
    
    public void setRectList( LinkedList rList ){
	rectList = rList;
    }
    

    public void setAllEdgesVisible( boolean visible ){
	// children now aliases the live edge list until the next bulk call reassigns it.
	children = getAllEdges();
	int size = children.size();
	for ( int i=0; i < size; i++){
	    ((VEdge)children.get(i)).setVisible( visible );
	}
    }

    public void clear(){
	// Deselecting first resets the flags on the elements while the lists can still reach them.
	deselectAll();
	nodeList.clear();
	edgeList.clear();
	rectList.clear();
	children = null;
	clearSelectedList();
    }


    public void deHiLiteAllEdges(){
	children = getAllEdges();
	int size = children.size();
	for ( int i=0; i < size; i++){
	    ((VEdge)children.get(i)).setHiLited( false );
	}
    }

    public void deselectAll(){
	deselectAllNodes();
	deselectAllEdges();
    }

    public void deselectAllNodes(){
	children = getAllNodes();
	int size = children.size();
	for ( int i=0; i < size; i++){
	    ((VNode)children.get(i)).setSelected( false );
	}
    }
    public void deselectAllEdges(){
	children = getAllEdges();
	int size = children.size();
	for ( int i=0; i < size; i++){
	    ((VEdge)children.get(i)).setSelected( false );
	}
    }


    public boolean isSelected(){
	return  isSelected;
    }

    public LinkedList selectedNodes(){
	return selectedList;
    }

    public void clearSelectedList(){
	selectedList.clear();
    }

    public void addToSelectedList( VNode node){
	selectedList.add( node );
    }

    public void removeFromSelectedList( VNode node ){
	selectedList.remove( node );
    }

public void draw( Graphics g, Transform t){
}




    /**
     * Scratch state for updateBounds, kept in fields rather than locals, so the values remain
     * after a call and overlapping calls would share them.
     */
    private VNode node = null;
    private List pNodes  = null;
    private VEdge edge = null;
    private PNode pNode = null;
    private VRect rect = null;

    private int left = 0;
    private int right = 0;
    private int top = 0;
    private int bottom = 0;
    private int nodeLeft = 0;
    private int nodeRight = 0;
    private int nodeTop = 0;
    private int nodeBottom = 0;
    
    public  void updateBounds(){
	children = getAllNodes();
	//get node bounding rectangle
	int size = children.size();
	if (size > 0 ) {
	    node = (VNode)children.get(0);
	    left = node.getX();
	    top = node.getY();
	    right = node.getWidth() + left;
	    bottom = node.getHeight() + top;
	} else {
	    // Sentinels for an empty node list, so any path node or rectangle found later replaces
	    // them.
	    left = top = Integer.MAX_VALUE;
	    right = bottom = Integer.MIN_VALUE;
	}

	for ( int i=1; i < size; i++) {
	    node = (VNode)children.get(i);
	    nodeLeft = node.getX();
	    nodeTop = node.getY();
	    nodeRight = node.getWidth() + nodeLeft;
	    nodeBottom = node.getHeight() + nodeTop;
	    
	    if ( left > nodeLeft ) left = nodeLeft;
	    if ( right < nodeRight ) right = nodeRight;
	    if ( top > nodeTop ) top = nodeTop;
	    if ( bottom < nodeBottom ) bottom = nodeBottom;
	}

	//get the edges's bounding rectangle
	children = getAllEdges();
	size = children.size();
	for ( int i=0; i < size; i++){
	    edge = (VEdge)children.get(i);
	    pNodes = edge.pathNodes();
	    for ( int j=0; j < pNodes.size(); j++ ){
		pNode = (PNode)pNodes.get(j);
		nodeLeft = pNode.getX();
		nodeTop = pNode.getY();
		nodeRight = pNode.getWidth() + nodeLeft;
		nodeBottom = pNode.getHeight() + nodeTop;
		
		if ( left > nodeLeft ) left = nodeLeft;
		if ( right < nodeRight ) right = nodeRight;
		if ( top > nodeTop ) top = nodeTop;
		if ( bottom < nodeBottom ) bottom = nodeBottom;
	    }
	}

	children = getAllRects();
	size = children.size();
	for ( int i=0; i < size; i++){
	    rect = (VRect)children.get(i);
	    nodeLeft = rect.getX();
	    nodeTop = rect.getY();
	    nodeRight = rect.getWidth() + nodeLeft;
	    nodeBottom = rect.getHeight() + nodeTop;

	    if ( left > nodeLeft ) left = nodeLeft;
	    if ( right < nodeRight ) right = nodeRight;
	    if ( top > nodeTop ) top = nodeTop;
	    if ( bottom < nodeBottom ) bottom = nodeBottom;
	}
	// Inverted bounds, such as the sentinels leave when nothing was found, collapse to zero.
	if ( left > right || top > bottom ) {
	    left = right = top = bottom = 0;
	}
	// Example: nodes at (10, 20) sized 30x40 and at (50, 5) sized 10x10 give left 10, top 5, right
	// 60 and bottom 60. The graph then gets size 120x120, measured from the origin, and the
	// sub-graph gets 110x115 from its own corner, each with 60 extra units.
	setGraphLocation( new Point( left, top ) );
	setGraphSize( new Dimension( right + 60, bottom + 60 ) );
	setSubGraphLocation( new Point( left, top ) );
	setSubGraphSize( new Dimension( right-left + 60,bottom-top + 60 ) );
    }

    
    /**
     * Copies the three lists into new lists that share the same element objects. The selected list
     * and the extents are not copied, and the elements keep this graph as their owner.
     */
    public VGraph cloneMe(){
	VGraph me = new VGraph();
	LinkedList nList = new LinkedList( getAllNodes() );
	LinkedList eList =  new LinkedList( getAllEdges() );
	LinkedList rList =  new LinkedList( getAllRects() );
	me.setNodeList(nList);
	me.setEdgeList(eList);
	me.setRectList(rList);
	return me;
    }
}
