package vrts;

import java.awt.Component;
import java.awt.Image;
import java.net.URL;

import vrts.common.utilities.Util;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/** The class implements an image loader for use within the
 *  application package.  Images are located through a
 *  <code>URLLoader</code> and loaded as standard java images
 *  (i.e. <code>java.awt.Image</code>).
 */

public class ImageLoader
{

   /** The URLLoader to be used for finding images.
    */
   private static URLLoader urlLoader = new URLLoader();


   /** Get an image defined by a symbolic key, its path &amp;
    *  a class-instance.
    *
    *  @param key is a symbolic name associated with the image being sought.
    *
    *  @param defaultPath points to the image being sought.
    *
    *  @param classInstance is an instance of a class where the image is located.
    *
    *  @param component is a Component that is used to wait for the image to load.
    *
    *  @return the Image or
    *  null if the image could not be located.
    */
   public Image getImage(String key, String defaultPath, Object classInstance, Component component) {
	   debugPrintln(8, "getImage(): key = " + key +
				", path = " + defaultPath + ", class instance name = " +
				classInstance.getClass().getName() + ", component = " + component);
	   return getImage(urlLoader.getURL(key, defaultPath, classInstance, component), component);
   }

   /** Get an image defined by a symbolic key, its path &amp;
    *  a bundle name.
    *
    *  @param key is a symbolic name associated with the image being sought.
    *
    *  @param defaultPath points to the image being sought.
    *
    *  @param bundleName is the name of the bundle used to locate the image.
    *
    *  @param component is a Component that is used to wait for the image to load.
    *
    *  @return the Image or
    *  null if the image could not be located.
    */
   public Image getImage(String key, String defaultPath, String bundleName, Component component) {
	   debugPrintln(8, "getImage(): key = " + key +
				", path = " + defaultPath + ", bundle name = " +
				bundleName + ", component = " + component);
	   return getImage(urlLoader.getURL(key, defaultPath, bundleName, component), component);
   }


   /** Get an image defined by it's path.
    *
    *  @param imagePath points to the image being sought.
    *
    *  @param component is a Component that is used to wait for the image to load.
    *<p>
    *  Note that the returned value may be null if the image could not be
    *  located.  It is up to the caller to respond appropiately
    *  to getting a null return.
    */
   public Image getImage(String imagePath, Component component)
   {
	   debugPrintln(8, "getImage(): path = " + imagePath +
				", component = " + component);
	   return getImage(urlLoader.getURL(imagePath, component), component);
   }

/** Get the image given the URL; null if the URL is null or
 *  the image could not be loaded.
 */
private Image getImage(URL u, Component component) {
	Image image = null;
	if (u != null) {
		image = SharedUtil.getImage(u); // got the image
		if (image != null)
			Util.waitForImage(image, component); // wait till image is successfully loaded
	}
	return image;
}

/**
 * Local debugging method.
 */
private void debugPrintln( int      level,
			   String str )
{
	Debug.println( level, getClass().getName() + "-> " + str);
} // end debugPrintln()
} // end of class ImageLoader
