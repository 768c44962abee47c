/*
 * Holds a graph's outer extent, its sub-graph extent and a window reference. Every size or
 * location setter also pushes the new value into the transform returned by getTransform, so these
 * fields and that transform stay in step as long as changes go through these setters.
 */
package vrts.common.utilities.topology;

import java.awt.Dimension;
import java.awt.Point;

public class Graph extends GraphObject{

    VGraphWindow graphWindow= null;
    Dimension graphSize = new Dimension();
    Point graphLocation = new Point();

    Dimension  subGraphSize = new Dimension();
    Point subGraphLocation = new Point();

    public Graph(){
    }

    public void setGraphWindow( VGraphWindow gWindow ){
	graphWindow = gWindow;
    }

    public VGraphWindow getGraphWindow(){
	return graphWindow;
    }

    public Dimension getGraphSize(){
	return  graphSize;
    }

    public Point getGraphLocation(){
	return graphLocation;
    }

    /**
     * Assigning the field alone would leave the transform's rectangle stale, so both are updated
     * together.
     */
    public void setGraphSize( Dimension size ){
	this.graphSize = size;
	this.getTransform().setGraphSize( size );
    }

    public void setGraphLocation( Point location ){
	this.graphLocation = location;
	this.getTransform().setGraphLocation( location );
    }



    public Dimension  getSubGraphSize(){
	return  subGraphSize;
    }

    public Point getSubGraphLocation(){
	return subGraphLocation;
    }

    public void setSubGraphLocation( Point p ){
	this.subGraphLocation = p;
	this.getTransform().setSubGraphLocation( p );

    }

    public void setSubGraphSize( Dimension d ){
	this.subGraphSize = d;
	this.getTransform().setSubGraphSize( d );
    }

}
