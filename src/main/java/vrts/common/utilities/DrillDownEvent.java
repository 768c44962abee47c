package vrts.common.utilities;

import java.awt.Point;
import java.util.EventObject;

/**
 *
 * Used with interface vrts.common.utilities.DrillDownListener to report
 * drill-down on cells.
 * @see DrillDownListener
 **/
public class DrillDownEvent extends EventObject {

    Point[] cells;

    DrillDownEvent(Object source) {
	super(source);
	this.source=source;
    }

    /**
     * Constructor
     */
    public DrillDownEvent(Object source,Point[] cells) {
	this(source);
	this.cells = cells;
    }

    /**
     * Constructor
     */
    public DrillDownEvent(Object source,Point cell) {
        this(source);
        Point[] cells = {cell};
        this.cells = cells;
    }


    /** returns points in table of rows/cols selected.
	If only one is selected, a length one array is returned
    **/
    public Point[] getCells() {
    	return cells;
    }
}
