package vrts.common.utilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import vrts.nbu.LocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

public class StringsImagePanel extends JPanel {

    private static final int    PREF_WIDTH     = 200;
    private static final int    PREF_HEIGHT    = 600;
    private CommonLabel[]       strlabels;
    private CommonLabel[]       imglabels;
    private Image               image;
    private Image               scaledImage    = null;
    private Dimension           m_prefSize     = null;
    private ImageIcon           chkimage;
    private ImageIcon           disableimage;
    private int                 largestWidth   = -1;
    private Dimension           imgsize        = null;
    
    /**
     * Creates a panel listing the given strings over a background image.
     * @param stritems The desired strings.
     * @param image The background image, may be null.
     */
    public StringsImagePanel(String[] stritems, Image image) {
        strlabels = new CommonLabel[stritems.length];
        imglabels = new CommonLabel[stritems.length];
        this.image    = image;
        
        imgsize = new Dimension(PREF_WIDTH , PREF_HEIGHT);
        if (image != null){
       		int imageheight = image.getHeight(this);
       		int imagewidth = image.getWidth(this);
       		imgsize.height = imageheight <= PREF_HEIGHT && imageheight >= 0 ? imageheight : PREF_HEIGHT;
       		imgsize.width = imagewidth <= PREF_WIDTH && imagewidth >= 0 ? imagewidth : PREF_WIDTH;
        } 
        chkimage      = new ImageIcon(SharedUtil.getURL(LocalizedConstants.GF_BlackCheckmark));
        disableimage  = new ImageIcon(SharedUtil.getURL(LocalizedConstants.DISABLED_SERVICE));
        createLabels(stritems);
    }
    
    /**
     * enable the label at index.
     * @param index The value of the index of the label
     * @param bvalue The value boolean indicating state to be enabled. 
     * @param nocheckmark true to hide the checkmark image
     */        
    public void enableIndex(int index, boolean bvalue, boolean nocheckmark) {
    	try {
	        CommonLabel jlab = strlabels[index];
	    	CommonLabel jimage = imglabels[index];
	    	
	        jlab.setEnabled(bvalue);
	        jimage.setVisible(bvalue);
 	 		if (nocheckmark) {
				jimage.setVisible(false);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace(Debug.out);
            Debug.println(1, "enableIndex(" + index + "): ERROR - "
              + " index exceeds number of strings. (" + ((strlabels==null)?0:strlabels.length) + ")");
        }	
    } 
    
    /**
     * Disable the label at index.
     * @param index The value of the index of the label
     */        
    public void disablePageIndex(int index) {
    	try {
	        CommonLabel jlab  = strlabels[index];
	        jlab.setEnabled(false);

	        CommonLabel imagelabel = imglabels[index];
	        imagelabel.setIcon(disableimage);
	        imagelabel.setEnabled(true);
	        imagelabel.setVisible(true);
	    } catch (ArrayIndexOutOfBoundsException e) {
	            e.printStackTrace(Debug.out);
	            String msg = "disablePageIndex: index exceeds number of strings: " + strlabels.length;
	            Debug.println(1, msg);
        }	
    }
    
    /**
     * Restore the checkmark image at index and hide it.
     * @param index The value of the index of the label
     */        
    public void enablePageIndex(int index) {
    	try {
	        CommonLabel imagelabel = imglabels[index];
	        imagelabel.setIcon(chkimage);
	        imagelabel.setVisible(false);
	    } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace(Debug.out);
            String msg = "enablePageIndex: index exceeds number of strings: " + imglabels.length;
            Debug.println(1, msg);
        }	
    }

    /**
     * Get the preferred size
     * @return Dimension Preferred size of this panel.
     */ 
    public Dimension getPreferredSize() {
        if (m_prefSize == null) {
            m_prefSize = imgsize;
        }
        return m_prefSize;
    }

    /**
     * Set the prefered size
     * @param prefSize Dimension Preffered size.
     */
    public void setPreferredSize(Dimension prefSize)  {
        super.setPreferredSize(prefSize);
        m_prefSize = prefSize;
    }
    
    public Dimension getSize(){
       	return imgsize;	
    }
    
    /**
     * Paint the background image, then the text above
     */
    public void paint(Graphics g) {
        if (image != null) {
            if (scaledImage == null) {
                scaledImage = image.getScaledInstance(largestWidth, imgsize.height, Image.SCALE_AREA_AVERAGING);
            } 
            if (scaledImage != null) {
                g.drawImage(scaledImage, 0, 0, this);
            }    
        } 
        super.paint(g);
    }

    /**
     * Replace java.awt.Container's update(), so that it calls only the paint() method.
     */
    public void update( Graphics g ) {
        paint( g );
    }   
        
   /**
    * Creates a checkmark image label and a text label for each string.
    * Only the first entry starts enabled; the others are disabled with
    * their checkmark hidden.
    */
    private void createLabels(String[] stritems) {
        try {
        	setOpaque(false);
        	setLayout(null);
            Insets inset = getInsets();
            int height     = 30;
            for (int i=0; i < stritems.length; i++) {
              
                CommonLabel jimage = new CommonLabel(chkimage);
                imglabels[i] = jimage;
                add(jimage);
                Dimension psize = jimage.getPreferredSize();
                jimage.setBounds(10+inset.left, i*(psize.height*2) + height, 
                                 psize.width, psize.height);
                 
                CommonLabel jlab = new CommonLabel(stritems[i]);
                strlabels[i] = jlab;
                add(jlab);
                Dimension lsize = jlab.getPreferredSize();
                jlab.setBounds(10+inset.left+psize.width, inset.top+(i*(psize.height*2) + height),
                               lsize.width, lsize.height);
                if (largestWidth < (10+inset.left+psize.width+lsize.width)) {
                    largestWidth = 10+inset.left+psize.width+lsize.width+10;
                }
                if (i == 0) {
                    jlab.setEnabled(true);
                    jimage.setEnabled(true);
                } else {
                    jlab.setEnabled(false);
                    jimage.setVisible(false);
                }
            } 
        } catch (Exception e) {
            e.printStackTrace(Debug.out);
            Debug.println(1, "StringsImagePanel: " +
                "createLabels failed with message:" + e.getMessage());
        }
        getPreferredSize();
        setPreferredSize(new Dimension(largestWidth, m_prefSize.height));
    }
}
