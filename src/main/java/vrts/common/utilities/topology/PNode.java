/*
 * Bend point on a routed edge, placed at a given location and linked to the path segments entering
 * and leaving it, which VEdge wires up.
 */
package vrts.common.utilities.topology;

import java.awt.Point;

public class PNode extends Node{
    PEdge inEdge = null;
    PEdge outEdge = null;

    public PNode(Edge owner, Point location){
	super();
	this.owner = owner;
	setLocation( location );
    }

    public PEdge getInEdge(){
	return inEdge;
    }

    public PEdge getOutEdge(){
	return outEdge;
    }

    public void setInEdge( PEdge iEdge ){
	inEdge = iEdge;
    }

    public void setOutEdge( PEdge oEdge ){
	outEdge = oEdge;
    }
}
