/*
 * One straight segment of a VEdge's routed path, remembering the VEdge it belongs to; its location
 * getters need both end nodes set first.
 */
package vrts.common.utilities.topology;

import java.awt.Point;

public class PEdge extends Edge{
    VEdge ownerEdge  = null;

    public PEdge(VEdge owner){
	this(owner, null, null);
    }

    public PEdge(VEdge owner, Node source, Node target){
	super(source, target);
	ownerEdge = owner;
    }

    public Point getSourceLocation(){
	return getSourceNode().getLocation();
    }
    
    public Point getTargetLocation(){
	return getTargetNode().getLocation();
    }
}
