package vrts.common.utilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A special panel that shows the watermark image.
 */
public class WatermarkPanel extends JPanel
{
//-----------------------------------------------------------------|
// Constants
//---------------------------|-------------------------------------|
    public static final int PREF_HEIGHT = 325;

    //=================================================================|
    // Constructors
    //---------------------------|-------------------------------------|
    /**
     * Construct a WatermarkPanel using the specified image canvas
     * @param imageCanvas the canvas showing the watermark image
     */
    public WatermarkPanel(LightImageCanvas imageCanvas)
    {
        super();
        init(imageCanvas);
    }

    /**
     * Construct a WatermarkPanel using the specified image canvas given the
     * specified image and its hosting component
     * @param image the watermark image
     * @param imageHost the component that will host the specified image
     */
    public WatermarkPanel(Image image, Component imageHost)
    {
        this (new LightImageCanvas(image, imageHost));
    }

    //=================================================================|
    // Utilities
    //---------------------------|-------------------------------------|
    /**
     * Initialize the content of this panel with a GridBagLayout at
     * position (0,0) with fill = VERTICAL, anchor=NORTH
     */
    private void init(LightImageCanvas imageCanvas)
    {
        //-----------------------------------------------------------------|
        // Resize imageCanvas, keeping its preferred width
        //---------------------------|-------------------------------------|
        Dimension dimnCanvas = imageCanvas.getPreferredSize();
        imageCanvas.setPreferredSize(new Dimension(dimnCanvas.width, PREF_HEIGHT));

        //-----------------------------------------------------------------|
        // Set panel border
        //---------------------------|-------------------------------------|
        this.setBorder(BorderFactory.createEtchedBorder());

        //-----------------------------------------------------------------|
        // Place the image canvas at (0,0)
        //---------------------------|-------------------------------------|
        this.setLayout(new GridBagLayout());
        GUIHelper.addTo(this, imageCanvas, 0, 0,
          GridBagConstraints.NORTH, GridBagConstraints.VERTICAL,
          new Insets(0, 0, 0, 0), 1.0, 1.0);
    }
}
