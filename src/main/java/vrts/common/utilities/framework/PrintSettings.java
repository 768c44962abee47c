package vrts.common.utilities.framework;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

/**
 * This class contains methods that store & retrieve the users printing
 * preferences.
 */

public class PrintSettings {
	private static PrintRequestAttributeSet aset;
	private static int scaling;

	/**
	 * Method returns a PrintRequestAttributeSet that will have the attributes
	 * that the user has changed.
	 * <p>
	 * 
	 * @return PrintRequestAttributeSet - A set of attributes that will have the
	 *         changes the user has done.
	 */
	public static PrintRequestAttributeSet getPrintRequestAttributeSet() {
		if (aset == null) {
			loadAttributes();
		}
		return aset;
	}

	/**
	 * Method to set the print request attributes chosen by the user.
	 * <p>
	 * 
	 * @param attrSet
	 *            - the attribute set to keep.
	 * 
	 * @return void.
	 */
	public static void setPrintRequestAttributeSet(PrintRequestAttributeSet attrSet) {
		aset = attrSet;
		saveAttributes();
	}

	/**
	 * Method to set scaling factor that will be used to scale a table if
	 * table-scaling has been selected.
	 * <p>
	 * 
	 * @param scale
	 *            - the scaling factor.
	 * 
	 * @return void.
	 */
	public static void setScaling(int scale) {
		scaling = scale;
	}

	/**
	 * Method to retrieve the current scaling factor that will be used to scale
	 * a table if table-scaling has been selected.
	 * <p>
	 * 
	 * @return int the current scaling factor.
	 */
	public static int getScaling() {
		return (scaling);
	}

	/**
	 * Method that extract all the paper size, resolution, orientation
	 * attributes and creates a PageFormat using it.
	 * <p>
	 * 
	 * @return PageFormat - a page format created according to the print
	 *         attributes.
	 */
	public static PageFormat getPageFormatFromAttributeSet() {
		aset = getPrintRequestAttributeSet();
		PageFormat format = new PageFormat();
		double points = 72.0;
		Paper paper = format.getPaper();
		Media media = (Media) aset.get(Media.class);
		if (media instanceof MediaSizeName) {
			MediaSizeName mediaSizeName = (MediaSizeName) media;
			if (mediaSizeName != null) {
				MediaSize mediaSize = MediaSize.getMediaSizeForName(mediaSizeName);
				float[] size = mediaSize.getSize(25400);
				paper.setSize((size[0] * points), (size[1] * points));
			}
		}

		MediaPrintableArea printableArea = (MediaPrintableArea) aset.get(MediaPrintableArea.class);
		if (printableArea != null) {
			float[] area = printableArea.getPrintableArea(25400);
			paper.setImageableArea((area[0] * points), (area[1] * points), (area[2] * points), (area[3] * points));
		}

		OrientationRequested orientReq = (OrientationRequested) aset.get(OrientationRequested.class);
		if (orientReq != null) {
			int orient;
			// PageFormat.PORTRAIT, PageFormat.LANDSCAPE, or
			// PageFormat.REVERSE_LANDSCAPE
			int orientation = orientReq.getValue();
			if (orientation == OrientationRequested.PORTRAIT.getValue()) {
				orient = PageFormat.PORTRAIT;
			} else if (orientation == OrientationRequested.LANDSCAPE.getValue()) {
				orient = PageFormat.LANDSCAPE;
			} else if (orientation == OrientationRequested.REVERSE_LANDSCAPE.getValue()) {
				orient = PageFormat.REVERSE_LANDSCAPE;
			} else {
				orient = PageFormat.PORTRAIT;
			}
			format.setOrientation(orient);
		}
		format.setPaper(paper);
		return (format);
	}

	// Create an empty set of printing attributes
	private static void loadAttributes() {
		aset = new HashPrintRequestAttributeSet();
	}

	// Settings are not persisted
	private static void saveAttributes() {
	}
}
