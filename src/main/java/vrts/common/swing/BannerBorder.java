/*
 * Border that paints a banner image across the top of a component with a logo near its right edge,
 * and reserves the banner's height as the top inset. When the component is wider than the banner,
 * the banner is widened by appending copies of its rightmost slice, and the wider image replaces
 * it so later paints reuse it. setBanner loads a new image and clears the cached insets.
 */
package vrts.common.swing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.border.Border;

import vrts.shared.utilities.SharedUtil;

public class BannerBorder implements Border {
  /**
   * Width of the slice that is repeated, and also the logo's distance from the right edge.
   */
  private static final int REPEAT_IMG_WIDTH = 100;

  BufferedImage banner;
  Insets insets;
  Image repeatImg;
  
  public BannerBorder(String bannerPath) {
    setBanner(bannerPath);
  }
  
  public void setBanner(String bannerPath) {
    if (bannerPath != null) { 
      try {
        // If reading fails, the trace is printed and the previous banner stays in use.
        banner = ImageIO.read(SharedUtil.getURL(bannerPath));
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else {
      banner = null;
    }    
    
    insets = null;
    repeatImg = null;
  }
  
  public void paintBorder(Component c, Graphics g,
                          int x, int y,
                          int width, int height) {
    if (banner != null) {     
      g.translate(x, y);
      
      // If the menu bar is longer than banner
      if (width > banner.getWidth())
        scaleBanner(width - banner.getWidth());
        
      g.drawImage(banner, x, y, null);
      
      //Add Java white logo
      try {
        g.drawImage(ImageIO
            .read(SharedUtil.getURL(LocalizedConstants.JAVA_WHITE_LOGO_IMAGE)),c.getWidth() - REPEAT_IMG_WIDTH, y+1, null);
      } catch (IOException e) {
        e.printStackTrace();
      }
      
      g.translate(-x, -y);      
    }
  }
  
  public Insets getBorderInsets(Component c) {
    // Insets are cached until setBanner clears them, and with no banner the top inset is zero.
    if (insets == null) {
      Insets newInsets = new Insets(0, 0, 0, 0);
      
      if (banner != null) {
        newInsets.top = banner.getHeight();  
      }
      
      insets = newInsets;
    }

    return insets;
  }

  public boolean isBorderOpaque() {
    return true;
  }
  
  public void scaleBanner(int widthdiff) {    
    
    if (repeatImg == null) {
      int x1 = banner.getWidth() - REPEAT_IMG_WIDTH;
      
      repeatImg = banner.getSubimage(
                        x1,
                        0,
                        REPEAT_IMG_WIDTH,
                        banner.getHeight()
                  );
    }
    
    // How many banner (image) should be added, min of repeat image is 1
    int repeat = widthdiff / REPEAT_IMG_WIDTH  + 1;
    
    
    // With a banner 500 wide and a component 750 wide, widthdiff is 250 and repeat is 3, so the
    // new image is 800 wide. The +1 in repeat covers the remainder of the division.
    BufferedImage scaledImage = new BufferedImage(
        banner.getWidth() + repeatImg.getWidth(null) * repeat,
        banner.getHeight(),
        BufferedImage.TYPE_INT_ARGB
    );
    
    // Draw the original image
    Graphics scaledGraphics = scaledImage.createGraphics();
    scaledGraphics.drawImage(banner, 0, 0, null);
    
    //Paint the image behind the original one
    int x = banner.getWidth();
    
    while(repeat > 0){
      scaledGraphics.drawImage(repeatImg, x, 0, null);
      x += REPEAT_IMG_WIDTH;
      repeat --;
    }
    scaledGraphics.dispose();
    
    banner = scaledImage;
  }
}
