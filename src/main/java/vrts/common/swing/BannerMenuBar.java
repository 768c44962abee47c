/*
 * Menu bar whose border paints a banner above the look and feel's own border, and setBanner swaps
 * the image inside that same border.
 */
package vrts.common.swing;

import javax.swing.JMenuBar;
import javax.swing.border.CompoundBorder;

public class BannerMenuBar extends JMenuBar {
  private BannerBorder bannerBorder;
  
  public BannerMenuBar(String bannerPath) {
    bannerBorder = new BannerBorder(bannerPath);
    setBorder(new CompoundBorder(bannerBorder, getBorder()));
  }
  
  public void setBanner(String bannerPath) {
    bannerBorder.setBanner(bannerPath);
  }
}
