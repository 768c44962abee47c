/*
 * Graph vertex that keeps its incoming and outgoing edges in insertion order, plus four neighbour
 * links for left, up, right and down. Callers such as the VEdge constructor append the edges, and
 * nothing here removes them.
 */
package vrts.common.utilities.topology;

import java.awt.Point;
import java.util.LinkedList;

public class Node extends GraphObject{

    LinkedList inEdgeList = new LinkedList();
    LinkedList outEdgeList = new LinkedList();
    
    Node lNode;
    Node uNode;
    Node rNode;
    Node dNode;

    public Node(){
    }

    /**
     * Integer division halves the size, so a node at (10,10) sized 5x5 has centre (12,12).
     */
    public Point getCenter(){
	return new Point( getX()+getWidth()/2, getY()+getHeight()/2 );
    }

    public void addInEdge( Edge inEdge ){
	inEdgeList.addLast( inEdge );
    }
    
    public void addOutEdge( Edge outEdge ){
	outEdgeList.addLast( outEdge );
    }
    
    /**
     * Returns the live list, so changes the caller makes to it also change this node.
     */
    public LinkedList inEdges(){
	return inEdgeList;
    }

    public LinkedList outEdges(){
	return outEdgeList;
    }

    public Node getLeftNode(){
	return lNode;
    }

    public Node getUpNode(){
	return uNode;
    }

    public Node getRightNode(){
	return rNode;
    }

    public Node getDownNode(){
	return dNode;
    }

    public void setLeftNode( Node node ){
	lNode= node;
    }

    public void setUpNode( Node node ){
	uNode = node;
    }

    public void setRightNode( Node node ){
	rNode =  node;
    }

    public void setDownNode( Node node ){
	dNode = node;
    }
    
}
