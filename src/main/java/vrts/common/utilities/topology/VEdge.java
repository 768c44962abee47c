/*
 * Draws a connection between two nodes, which may bend through a chain of path nodes. On
 * construction the edge registers itself with both end nodes. It keeps the path nodes in drawing
 * order in one list and the straight segments between them in another, and splices the two lists
 * together whenever a bend is added or removed. draw turns the chain into line segments, either
 * through a Transform or relative to the edge's own position.
 */
package vrts.common.utilities.topology;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public class VEdge extends Edge{

    public static final int LAST_PATH_NODE = -1;
    public static final int FIRST_PATH_NODE = 0;

    LinkedList pNodeList = new LinkedList();
    LinkedList pEdgeList = new LinkedList();
    VGraph ownerGraph = null;
    Color defaultColor = Color.gray;
    Color hiLiteColor = defaultColor;
    boolean isHiLited = false;

    /**
     * Both nodes must be non-null, because each one is told about this edge straight away.
     */
    public VEdge( Node source, Node target ){
	super(source,target);
	source.addOutEdge( this );
	target.addInEdge( this );
    }

    public PNode addPathNode( int index, int x, int y){
	return addPathNode( index, new Point( x, y ) );
    }

    /**
     * Picks the segment to split: the last one, the first one or the one at index. When no
     * segments exist yet, getLast and getFirst throw NoSuchElementException, which leaves edge
     * null so that the new node starts the path.
     */
    public PNode addPathNode( int index, Point location ){
	PEdge edge = null;
	try {
	    if (index == LAST_PATH_NODE )
		edge = (PEdge)pEdgeList.getLast();
	    else if (index == FIRST_PATH_NODE )
		edge = (PEdge)pEdgeList.getFirst();
	    else
		edge = (PEdge)pEdgeList.get( index );
	} catch ( NoSuchElementException e ) {
	}
	if ( edge == null) {
	    return addPathNode( null, location );
	} else {
	    return addPathNode( edge, location );
	}
    }

    public PNode addPathNode( ){
	return addPathNode( null, 0, 0 );
    }

    public PNode addPathNode( PEdge edge, int x, int y ){
	return addPathNode( edge, new Point( x, y ) );
	
    }

    public PNode addPathNode(PEdge edge, Point location ){

	PNode pNode = new PNode( this, location );
	pNode.setLocation( location );
	pNode.setSize(1, 1);
	PEdge outEdge = new PEdge( this );
	PEdge inEdge = null;
	// The first bend needs a segment to split, so one spanning the whole source-to-target link is
	// created and becomes segment 0.
	if(edge == null && pEdgeList.isEmpty()){
	    inEdge = new PEdge( this );
	    inEdge.setSourceNode( this.getSourceNode() );
	    inEdge.setTargetNode( this.getTargetNode() );
	    pEdgeList.add(inEdge);
	}else{
	    inEdge = edge != null ? edge : (PEdge)pEdgeList.getLast();
	}

	pNode.setInEdge( inEdge );
	pNode.setOutEdge( outEdge );
	// The new outgoing segment must take over the old target before the split segment is pointed
	// at the new node; swapping these two steps would lose the original target.
	outEdge.setTargetNode( inEdge.getTargetNode() );
	inEdge.setTargetNode( pNode );
	outEdge.setSourceNode( pNode );

	// Keeps pEdgeList one longer than pNodeList, with node i lying between segments i and i+1. For
	// example, the first bend on an empty edge gives segments [s0, s1] and nodes [p]; adding at
	// LAST_PATH_NODE then splits s1 at index 1, giving [s0, s1, s2] and [p, p2].
	int index = pEdgeList.indexOf( inEdge );

	pNodeList.add( index, pNode );
	pEdgeList.add( index + 1, outEdge );
	return pNode;
    }

    public void removePathNode( int index ){
	pNodeList.remove( index );
	removePathEdge( index );
	updateBounds();
    }

    public void removePathNode( PNode pNode ){
	// The index is read before removal; if the node is not in the list, nothing is spliced.
	int index = pNodeList.indexOf( pNode );
	if ( pNodeList.remove( pNode ) )
	    removePathEdge( index );
	updateBounds();
    }

    /**
     * Drops segment index+1 and stretches segment index over the gap. With segments [s0, s1, s2]
     * and nodes [p, p2], removing p deletes s1, points s0 at p2 and makes s0 p2's incoming
     * segment.
     */
    private void removePathEdge( int index ){
	PEdge outEdge = (PEdge)pEdgeList.remove( index + 1 );
	PEdge inEdge = (PEdge)pEdgeList.get( index );
	inEdge.setTargetNode( outEdge.getTargetNode() );
	if ( outEdge.getTargetNode() instanceof PNode )
	    ((PNode)outEdge.getTargetNode()).setInEdge( inEdge );
    }

    public void setDefaultColor( Color dColor ){
	defaultColor = dColor;
    }

    public Color getDefaultColor(){
	return defaultColor;
    }

    public void setHiLiteColor( Color hColor ){
	hiLiteColor = hColor;
    }
    
    public Color getHiLiteColor(){
	return hiLiteColor;
    }
    
    public void setHiLited( boolean hiLited ){
	isHiLited =  hiLited;
    }

    public boolean isHiLited(){
	return isHiLited;
    }

    public List pathNodes(){
	return pNodeList;
    }

    /**
     * A highlighted edge is drawn even when it is not visible. With a transform, each centre is
     * mapped into viewport coordinates; without one, coordinates are taken relative to this edge's
     * own x and y. The colour is reset to black afterwards.
     */
    protected void draw(Graphics g, Transform t){
	if ( isVisible() || isHiLited) {
	    if (isHiLited())
		g.setColor( getHiLiteColor() );
	    else
		g.setColor( getDefaultColor() );

	    if (t != null) {
		if ( pNodeList.size() == 0 ) {
		    g.drawLine(	t.subGraphXToViewport( sourceNode.getCenter().x ),
				t.subGraphYToViewport( sourceNode.getCenter().y ),
				t.subGraphXToViewport( targetNode.getCenter().x ),
				t.subGraphYToViewport( targetNode.getCenter().y ) );
		} else {
		    g.drawLine(	t.subGraphXToViewport( sourceNode.getCenter().x ),
				t.subGraphYToViewport( sourceNode.getCenter().y ),
				t.subGraphXToViewport( ((PNode)pNodeList.getFirst()).getCenter().x ),
				t.subGraphYToViewport( ((PNode)pNodeList.getFirst()).getCenter().y ) );
		
		    
		    for ( int i=1; i < pNodeList.size(); i++ ){
			g.drawLine(
			    t.subGraphXToViewport( ((PNode)pNodeList.get( i-1 ) ).getCenter().x ),
			    t.subGraphYToViewport( ((PNode)pNodeList.get( i-1 ) ).getCenter().y ),
			    t.subGraphXToViewport( ((PNode)pNodeList.get( i ) ).getCenter().x ),
			    t.subGraphYToViewport( ((PNode)pNodeList.get( i ) ).getCenter().y ) );
		    }
		    g.drawLine(	t.subGraphXToViewport( ((PNode)pNodeList.getLast()).getCenter().x ),
				t.subGraphYToViewport( ((PNode)pNodeList.getLast()).getCenter().y ),
				t.subGraphXToViewport( targetNode.getCenter().x ),
				t.subGraphYToViewport( targetNode.getCenter().y ) );
		}
	    } else {
		if ( pNodeList.size() == 0 ) {
		    g.drawLine(	sourceNode.getCenter().x - getX(),
				sourceNode.getCenter().y - getY(),
				targetNode.getCenter().x - getX(),
				targetNode.getCenter().y - getY() );
		} else {
		    g.drawLine(	sourceNode.getCenter().x - getX(),
				sourceNode.getCenter().y - getY(),
				((PNode)pNodeList.getFirst()).getCenter().x - getX(),
				((PNode)pNodeList.getFirst()).getCenter().y - getY());
		    for ( int i=1; i < pNodeList.size(); i++ ){
			g.drawLine(((PNode)pNodeList.get(i-1)).getCenter().x - getX(),
				   ((PNode)pNodeList.get(i-1)).getCenter().y - getY(),
				   ((PNode)pNodeList.get(i)).getCenter().x - getX(),
				   ((PNode)pNodeList.get(i)).getCenter().y - getY() );
		    }
		    g.drawLine(	((PNode)pNodeList.getLast()).getCenter().x - getX(),
				((PNode)pNodeList.getLast()).getCenter().y - getY(),
				targetNode.getCenter().x - getX(),
				targetNode.getCenter().y - getY() );
		}
	    }
	    
	    g.setColor( Color.black );
	}
    }

    public int numberOfPathNodes(){
	return pNodeList.size();
    }
}
