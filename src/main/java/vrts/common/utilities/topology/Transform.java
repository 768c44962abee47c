/*
 * Maps coordinates between three rectangles: a sub-graph region, the whole graph and a viewport. A
 * sub-graph coordinate is shifted by the sub-graph origin and multiplied by the scale, then offset
 * by the graph origin and a scaled inset to reach viewport space. The location and size setters
 * update the rectangles in place, the rect setters replace them outright, and every conversion
 * reads their current values.
 */
package vrts.common.utilities.topology;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class Transform {
    double scale = 1.00;
    Rectangle viewportRect = new Rectangle();
    Rectangle graphRect = new Rectangle();
    Rectangle subGraphRect = new Rectangle();
    Rectangle vpRect = null;
    int xInset = 0;
    int yInset = 0;

    public Transform(){
	this( new Rectangle(0,0,0,0) );
    }

    public Transform(int x, int y, int w, int h){
	this( new Rectangle(x,y,w,h) );
    }

    /**
     * Only the graph rectangle comes from the argument, and it is stored by reference; the
     * viewport and sub-graph rectangles start empty at the origin.
     */
    public Transform( Rectangle r ){
	this.graphRect = r;
    }


    public double getScale(){
	return scale;
    }

    public void setScale( double s ){
	this.scale = s;
    }

    public Rectangle getViewportRect(){
	return viewportRect;
    }
    public void setViewportLocation( int x, int y ){
	viewportRect.setLocation( x, y );
    }

    public void setViewportSize( int w, int h ){
	viewportRect.setSize( w, h );
    }

    public void setViewportSize( Dimension size ){
	viewportRect.setSize( size );
    }

    public void setViewportRect( Rectangle rect ){
	viewportRect = rect;
    }

    public Rectangle getGraphRect(){
	return graphRect;
    }

    public Dimension getGraphSize(){
	return graphRect.getSize();
    }

    public Point getGraphLocation(){
	return graphRect.getLocation();
    }

    public void setGraphLocation( int x, int y ){
	graphRect.setLocation( x, y );
    }

    public void setGraphLocation( Point location ){
	graphRect.setLocation( location );
    }

    public void setGraphSize( int w, int h ){
	graphRect.setSize( w, h );
    }

    public void setGraphSize( Dimension size ){
	graphRect.setSize( size );
    }

    public void setGraphRect( Rectangle rect ){
	graphRect = rect;
    }


    public Rectangle getSubGraphRect(){
	return subGraphRect;
    }

    public Point getSubGraphLocation(){
	return subGraphRect.getLocation();
    }

    public Dimension getSubGraphSize(){
	return subGraphRect.getSize();
    }

    public void setSubGraphLocation( int x, int y ){
	subGraphRect.setLocation( x, y );
    }

    public void setSubGraphLocation( Point p ){
	subGraphRect.setLocation( p );
    }

    public void setSubGraphSize(int w, int h ){
	subGraphRect.setSize( w, h );
    }

    public void setSubGraphSize(Dimension d){
	subGraphRect.setSize( d );
    }

    public void setSubGraphRect( Rectangle rect ){
	subGraphRect = rect;
    }

    /**
     * With subGraphRect.x = 10 and scale 2, x = 25 gives (25 - 10) * 2 = 30; the cast truncates
     * toward zero.
     */
    public int subGraphXToGraph( double x ){
	return ( int ) ((x-subGraphRect.x)*scale );
    }

    public int subGraphYToGraph( double y ){
	return ( int ) ((y-subGraphRect.y)*scale );
    }


    public int subGraphWidthToGraph( double w ){
	return ( int )(w * scale );
    }

    public int subGraphHeightToGraph( double h ){
	return ( int )(h * scale );	
    }


    //when printing, the graph rect origin is used as is; on screen it
    //is clamped to zero so sub-graphs left of or above the viewport
    //are not drawn at negative coordinates.
    public int subGraphXToViewport( double x ){
	return subGraphXToViewport(x, false);
    }

    /**
     * Continuing the example with graphRect.x = -5 and xInset 3: on screen the origin clamps to 0,
     * giving 0 + 30 + 6 = 36, while printing gives -5 + 30 + 6 = 31.
     */
    public int subGraphXToViewport( double x, boolean isPrint ){
	if (isPrint)
	    return ( int ) (graphRect.x + subGraphXToGraph(x) + xInset*scale);
	else
	    return ( int ) (Math.max(0, graphRect.x) + subGraphXToGraph(x) + xInset*scale);
    }

    public int subGraphYToViewport( double y ){
	return subGraphYToViewport(y, false);
    }

    public int subGraphYToViewport( double y, boolean isPrint ){
	if (isPrint)
	    return ( int ) (graphRect.y + subGraphYToGraph(y) + yInset*scale );
	else
	    return ( int ) (Math.max(0, graphRect.y) + subGraphYToGraph(y) + yInset*scale );
    }

    /**
     * Same as the on-screen viewport conversion but without the inset, so with the numbers above
     * it yields 0 + 30 = 30.
     */
    public int sgXToVPNoInset( double x ){
	return  Math.max(0, graphRect.x) + subGraphXToGraph(x);
    }

    public int sgYToVPNoInset( double y ){
	return Math.max(0, graphRect.y) + subGraphYToGraph(y);
    }

    /**
     * Always uses the on-screen variant, so a negative graph origin is clamped here.
     */
    public Point pointToDevice( Point p ){
	int x = subGraphXToViewport( p.getX(),false );
	int y = subGraphYToViewport( p.getY(),false );
	return new Point( x, y );
    }

    /**
     * Gives the same result as subGraphXToGraph; the device methods ignore both the graph origin
     * and the inset.
     */
    public int xToDevice( double x ){
	return ( int ) ((x-subGraphRect.x)*scale );
    }

    public int yToDevice( double y ){
	return ( int ) ((y-subGraphRect.y)*scale );
    }


    public int widthToDevice( double w ){
	return ( int )(w * scale );
    }

    public int heightToDevice( double h ){
	return ( int )(h * scale );	
    }

    Rectangle vpRectInGraph = null;


    /**
     * The viewport conversions multiply the inset by the scale before adding it, so the inset is
     * given in unscaled units.
     */
    public void setXInset( int x ){
	xInset =  x;
    }

    public void setYInset( int y ){
	yInset = y;
    }

    public String toString(){
	return "\n\tScale= " + scale +
	    "\n\tSubGraph Rect= " + subGraphRect +
	    "\n\tGraph Rect= " + graphRect +
	    "\n\tviewport Rect= " + viewportRect;
    }
}
