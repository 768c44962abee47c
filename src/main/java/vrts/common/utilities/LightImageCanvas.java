package vrts.common.utilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
*  Draws an image on the screen.
*/
		
public class LightImageCanvas extends JPanel {
/**
* The image in the image canvas.
*/

    		
    private Image image;


    private Dimension m_prefSize = null;
    



	/**
	*  Initalize the ImageCanvas.
	*
	*@param image- the image to draw.
	*@param waiter- the component used while waiting for the image to load.
	*
	*/
	public LightImageCanvas(Image image, Component waiter) {
	    // wait until the image is fully loaded so it can be sized
	    Util.waitForImage(image, waiter);
		    this.image = image;
	    
	    setSize(image.getWidth(this)+3, image.getHeight(this)+3);
	}


   public Dimension getPreferredSize() {
       if (m_prefSize == null) {
           if (image != null)
               m_prefSize = new Dimension(image.getWidth(this), image.getHeight(this));
           else 
               m_prefSize = new Dimension(0,0);
       }
       return m_prefSize;
   }


  public void setPreferredSize(Dimension prefSize) {
      super.setPreferredSize(prefSize);
      m_prefSize = prefSize;
  }


        //get the size of the image plus a margin
	public Dimension getSize() {
	    return new Dimension(image.getWidth(this)+3, image.getHeight(this)+3);
	}


	
	//paints the image at (0,0)
	public void paint(Graphics g) {

		Dimension d = getSize();
		
		//paint the image
		g.drawImage(image, 0, 0, this);      
	}
	



	public void update(Graphics g) {
	    paint(g);
	}

}
