package vrts.common.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.UIManager;

/**
* Component to display an etched line
*/
public class LightEtchedLine extends Component {

    private int orientation;
    private boolean stretch;
    private int length = 10;
    private int lineThickness = 10;
    private Color controlShadow = UIManager.getColor("controlShadow");
    private Color controlHighlight = UIManager.getColor("controlHighlight");
    
    public static final int HORIZONTAL = 0;  
    public static final int VERTICAL = 1;
    
    /**
    * constructor with length only.
    * Defaults to horizontal orientation and no stretching
    */
    public LightEtchedLine(int pixels) {
        this(pixels, HORIZONTAL, false);
    }

    /**
    * constructor with length and orientation.
    * Defaults to no stretching
    */
    public LightEtchedLine(int pixels, int orientation) {
	this(pixels, orientation, false);
    }
    /**
    * constructor with orientation and length
    * @param pixels, length in pixels
    * @param orientation, one of VERTICAL or HORIZONTAL
    * @param stretch, if true the line will stretch to fit
    */
    public LightEtchedLine(int pixels, int orientation, boolean stretch) {
        this.orientation = ( orientation == VERTICAL ? VERTICAL : HORIZONTAL );
	this.length = Math.max(2, pixels);
	this.stretch = stretch;
    }
    
    public void setStretch(boolean tf) {
	stretch = tf;
    }

    public Dimension getPreferredSize(){
        return new Dimension(getWidth(), getHeight());
    }
    
    public Dimension getMinimumSize(){
       return getPreferredSize();
    }
    
    public int getHeight() {
        return (orientation == VERTICAL ? length : lineThickness);
    }

    public int getWidth() {
        return (orientation == VERTICAL ? lineThickness : length);
    }
    
    /**
    * Get the actual length of the line: the larger of the set length and
    * the size of this component along the line.
    */
    public int getActualLength() {
        Dimension d = getSize();
        return Math.max(length, (orientation==VERTICAL?d.height:d.width));
    }
    private int getActualThickness() {
        Dimension d = getSize();
        return (orientation==VERTICAL?d.width:d.height);
    }
    
    public void paint(Graphics g) {
	boolean vert = (orientation == VERTICAL);
	int midThickness = Math.max(0, getActualThickness()/2 - 1);
        int length = ( stretch ? getActualLength() : this.length );
        
        g.setColor(controlShadow);
        if (vert) {
	    g.drawLine(midThickness, 0, midThickness   , length);
        }
	else {
	    g.drawLine(0, midThickness, length, midThickness);
	}
        g.setColor(controlHighlight);
        if (vert) {
	    g.drawLine(midThickness+1,  0, midThickness+1   , length);
        }
        else {
	    g.drawLine(0, midThickness+1, length, midThickness+1);
	}
    }
    
}
