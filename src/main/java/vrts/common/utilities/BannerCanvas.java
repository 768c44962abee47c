package vrts.common.utilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import javax.swing.JPanel;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
*	Displays a standard banner at the top of the display. <br>
*	The size of the component follows the size of the banner image.
*/

 public class BannerCanvas
 	extends JPanel
 	implements	LocalizedConstants
 {

	/**  the image used for the banner */

   	private Image bannerImage;

	// The name of the system to lookup for our banner file. It defaults
	// to GF_banner but can be overriden at runtime as a Java system property
	// with the name vrts.common.utilities.BANNER_PATH.

	public final static String BANNER_PATH_PROPERTY_NAME = 
	    "vrts.common.utilities.BANNER_PATH";
	private static String gifPath = GF_banner;

	public BannerCanvas(){
	    
	    try {
		gifPath = System.getProperty(BANNER_PATH_PROPERTY_NAME,gifPath);
	    } catch (Exception ex) {
		// Keep the default if the property can't be read.
	    }
				
	    init(gifPath);	
	};
		
	public BannerCanvas(String bannerPath){
	    init(bannerPath);	
	};
	
	private void init(String bannerPath){
	    URL url;
	    Image image;
	    url = SharedUtil.getURL(bannerPath);
	    if (url != null ) {
		image = SharedUtil.getImage(url);
		Util.waitForImage(image,this);
		bannerImage = image;
		setSize(image.getWidth(this),image.getHeight(this));
	    } else {
		Debug.println("BannerCanvas couldn't load banner.gif");
	    }
	};
	
	public Dimension getPreferredSize() {
	    if (bannerImage != null)
		return new Dimension(bannerImage.getWidth(this),
				     bannerImage.getHeight(this));
	    else
		return new Dimension(0,0);
	};
	
    	public Dimension getSize() {
	    if (bannerImage != null)
		return new Dimension(bannerImage.getWidth(this) + 3,  
				     bannerImage.getHeight(this) + 3);
	    else
		return new Dimension(0,0);
	};
		
		
	/** 
	*	Draw the banner. 
	*	Just call paint to keep it simple. 
	*/


	public void update(Graphics g){
	    paint(g);
	};
	
	/** 
	*	Paint the banner into the current AWT graphics current. 
	*/


	public void paint(Graphics g) {
	    if (bannerImage != null) {
		g.drawImage(bannerImage,0,0,this);
	    }
	};
};
