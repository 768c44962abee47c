package vrts.common.utilities;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;

//***************************************************************************
//DissolveFilter   -  a image source filter for producing disabled-like
//                                        operations
//
//The DissolveFilter applies a filter to an image, mapping each source pixel
//color to the same color with a fixed alpha value (defaults to fully
//transparent; createDisabledImage uses 128) to simulate a disabled component.
//
//***************************************************************************
public class DissolveFilter extends RGBImageFilter	{
	
	private int opacity;
	
	public DissolveFilter() {
		this(0);
	}
	
	public DissolveFilter(int opacity) {
		canFilterIndexColorModel = true;
		setOpacity(opacity);
	}
	
	public void setOpacity(int opacity) {
		opacity= Math.max(0, opacity);
		opacity= Math.min(255, opacity);
		this.opacity= opacity;
	}

	public int filterRGB(int x, int y, int rgb) {
		return (opacity << 24) | (rgb & 0xffffff);
	}
  
  public static Image createDisabledImage(Image image) {
    DissolveFilter f= new DissolveFilter(128);
    ImageProducer src = new FilteredImageSource(image.getSource(), f);
    return Toolkit.getDefaultToolkit().createImage(src);
  }
}
