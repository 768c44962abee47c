/*
 * Directed link between two Node references; the constructor sets the source and target, and the
 * setters can replace either one later without any other bookkeeping.
 */
package vrts.common.utilities.topology;

public class Edge extends GraphObject{
    Node sourceNode = null;
    Node targetNode = null;

    public Edge(Node source, Node target){
	this.sourceNode = source;
	this.targetNode = target;
    }

    public Node getSourceNode(){
	return this.sourceNode;
    }
    
    public Node getTargetNode(){
	return this.targetNode;
    }

    public void setSourceNode( Node source ) {
	this.sourceNode = source;
    }

    public void setTargetNode( Node target ) {
	this.targetNode = target;
    }
}
