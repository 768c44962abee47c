package vrts.common.utilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Timer;

import vrts.shared.utilities.SharedUtil;

/**
 * A JLabel that contains an animated image similar to an animated GIF
 *
 *
 */
public class CommonAnimateImageButton extends JLabel implements ActionListener 
{
    /** the graphics context last used for drawing */
    private Graphics g = null;
    /** a strip of images to be displayed */
    private java.awt.Image imageStrip;

    /** how wide any single frame is */
    private int imageWidth;

    /** the height of the strip */
    private int stripHeight;

    /** how many frames are in the strip */
    private int numFrames;
    /** the current frame of the strip waiting to be displayed */
    private int imageNumber = 0;
    /** the number of pixels from the top at which to display the image */
    private int yOffset = 0;
    /**  the timer for animating the component */
    private Timer timer = null;
    /** the millisecond wait between frames */
    private int delay = 100; //fps = 10
    /** should the image be cleared before the new frame is drawn? */
    private boolean repaint = true;
    /** vertical alignment specified */
    private int vertAlign = CENTER;


    /**
     * The instantiation method that takes no arguments
     */
    public CommonAnimateImageButton () {}

    /**
     * The instantiation method
     */
    public CommonAnimateImageButton( Icon icon ) 
    {
        super( icon );
    }

  
    /**
     * The instantiation method
     */
    public CommonAnimateImageButton( Icon icon , int horAlign ) 
    {
        super( icon , horAlign );
    }


    /**
     * The instantiation method
     */
    public CommonAnimateImageButton( String lab ) 
    {
        super( lab );
    }

  
    /**
     * The instantiation method
     */
    public CommonAnimateImageButton( String lab , Icon icon , int horAlign ) 
    {
        super( lab , icon , horAlign );
    }


    /**
     * The instantiation method
     */
    public CommonAnimateImageButton( String lab , int horAlign ) 
    {
        super( lab , horAlign );
    }


    /**
     * The instantiation method for an animate label that is centered vertically
     * @param image  - the image strip containing the frames to be animated
     * @param lab    - the String to display beside the animation
     * @param width  - the width in pixels to display
     * @param height - the height in pixels to display
     * @param frames - the number of frames in the image
     * @param fps    - the number of frames to display per second
     */
    public CommonAnimateImageButton( String image , String lab , 
                                   int width , int height , int frames , 
                                   int fps )
    {
        this( image , lab , width , height , frames , fps , CENTER );
    }


    /**
     * The instantiation method for an animate label
     * @param image  - the image strip containing the frames to be animated
     * @param lab    - the String to display beside the animation
     * @param width  - the width in pixels to display
     * @param height - the height in pixels to display
     * @param frames - the number of frames in the image
     * @param fps    - the number of frames to display per second
     * @param rep    - boolean specifying whether to repaint the image 
     *                  between frames.  If false the next image is 
     *                  superimposed over the current one.  Only 
     *                  relevant when the delay between frames is 
     *                  significantly long
     */
    public CommonAnimateImageButton (  String image , String lab , 
                                   int width , int height , int frames , 
                                   int fps  , boolean rep)
    {
        this(image, lab, width, height, frames, fps, CENTER);
        repaint = rep;
    }

    /**
     * The instantiation method for an animate label
     * @param image  - the image strip containing the frames to be animated
     * @param lab    - the String to display beside the animation
     * @param width  - the width in pixels to display
     * @param height - the height in pixels to display
     * @param frames - the number of frames in the image
     * @param fps    - the number of frames to display per second
     * @param vAlign - the vertical alignment for the animation (TOP, CENTER, BOTTOM)
     */
    public CommonAnimateImageButton( String image , String lab , 
                                   int width , int height , int frames , 
                                   int fps , int vAlign )
    {
        //set this up regardless of whether you are going to draw the animation
        //or not since you want it to be properly sized for laying out the component
        setMinimumSize( new Dimension( width , height ) );
        setPreferredSize( new Dimension( width , height ) );
     
        numFrames = frames;

        if ( ! isBlank( lab ) ) setText( lab );
        ImageIcon imageIcon =null;
        if ( image != null ) {
            imageIcon = new ImageIcon( SharedUtil.getURL(image) );
            setBorder( null );
            setHorizontalAlignment( CommonAnimateImageButton.LEFT );
            setVerticalAlignment( vAlign );
            setIcon( imageIcon );
            vertAlign = vAlign;
            }     

        if ( imageIcon != null ) imageStrip = imageIcon.getImage();
        
        delay = ( fps > 0 ) ? ( 1000 / fps ) : 100;
        timer = new Timer( delay , this );
        timer.setInitialDelay( 0 );
        timer.setCoalesce( true );
        
    }
    
    /**
     * allows the timer to be started - must be called before any draw actions are taken
     */
    public void start(){
		initialize();
		if ( !timer.isRunning() ) timer.start();
		
    }

    /**
     * This method gets appropriate information from the size of the icon to set up for drawing 
     * the animation, and creates the timer if there is none.
     * The sizes are only computed while no frame has been drawn yet.
     */
    public void initialize()
    {
		try{
			if (timer == null){
				timer = new Timer( delay , this );
        		timer.setInitialDelay( 0 );
        		timer.setCoalesce( true );
			}		
        	if (g == null) {
    			int stripWidth = imageStrip.getWidth(this);
                stripHeight = imageStrip.getHeight(this);
    
                imageWidth = stripWidth / numFrames;
        
                int buttonHeight = (int) getPreferredSize().getHeight();
                yOffset = (buttonHeight - stripHeight) / 2;
                yOffset = (yOffset > 0) ? yOffset: 0;
                if (vertAlign == TOP)
                    yOffset = 0;
                else if (vertAlign == BOTTOM)
                    yOffset  = yOffset*2;
			}
        	
		}catch (Exception ex){}               
    }

   /**
     * Moves to the next frame in the animation and draws it
     */
    public void actionPerformed( ActionEvent ae )
    {
        imageNumber ++;
        if ( imageNumber >= numFrames ) imageNumber = 0;
        try
		{
            g = getGraphics();
            g.clipRect(0, yOffset,imageWidth, stripHeight );
			// clear to prevent ghosting when moving sweep
			if(repaint)
            	g.clearRect(0, yOffset,imageWidth, stripHeight);
            g.drawImage( imageStrip , -imageNumber * imageWidth, yOffset , this );
            g.dispose();
        }catch( Exception e ) {} 
    }

    
    /**
    * This method stops the timer and redraws the animation from its start
    */
    public void stop(){
		initialize();            
        if ( timer.isRunning() ) timer.stop();
        imageNumber = -1;
        actionPerformed( new ActionEvent( this , 0 , "" ) );  
    }

    /**
    * This method will set the refresh rate for the animation
    * @param fps    - the number of frames to display per second
    */
    public void setRefresh( int fps )
    {
        int delay = ( fps > 0 ) ? ( 1000 / fps ) : 100;
        timer.setDelay(delay);
    }

    /**
    * This method allows the clearing of the image between frames to be 
    * set to true or false depending upon the delay between frames.  If
    * the delay is large then the image should be repainted between frames,
    * otherwise it should be false.
    */
    public void setRepaint( boolean tf )
    {
        repaint= tf;
    }


    /**
    * Used to determine if the string is blank
    * @param str    - the String to check
    */
    private boolean isBlank(String str)
    {
        return str == null || str.trim().length()<1;
    }
        


}
