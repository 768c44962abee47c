/*
 * Animates a label by painting one frame at a time from a single horizontal image strip. The
 * constructor loads the strip into the inner icon and builds a Swing timer. Each timer tick
 * advances the frame index and repaints. The inner icon reads the frame width, strip height,
 * offset and frame index from this pane, and those values stay zero until initialize() runs. So
 * start() should be called once the pane has its final size.
 */
package vrts.common.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import vrts.shared.utilities.SharedUtil;

public class JVAnimationPane extends JLabel
    implements ActionListener
{

    /**
     * Uses vertical alignment 0, which is SwingConstants.CENTER.
     */
    public JVAnimationPane(String imagePath, String text, int width,
                           int height, int images, int frequency)
    {
        this(imagePath, text, width, height, images, frequency, 0);
    }

    public JVAnimationPane(String imagePath, String text, int width,
                           int height, int images, int frequency,
                           int verticalAlign)
    {
        imageNumber = 0;
        yOffset = 0;
        timer = null;
        delay = 100;
        vertAlign = 0;
        // Fixed sizes keep layout from relying on the icon, whose reported size is 0 until
        // initialize() runs.
        setMinimumSize(new Dimension(width, height));
        setPreferredSize(new Dimension(width, height));
        numFrames = images;
        setText(text);
        ImageIcon strip = null;
        if(imagePath != null)
        {
            strip = new AnimatedImageIcon(SharedUtil.getURL(imagePath));
            setBorder(null);
            if(text == null || text.trim().length() == 0)
                setHorizontalAlignment(SwingConstants.CENTER);
            setVerticalAlignment(verticalAlign);
            setIcon(strip);
            vertAlign = verticalAlign;
        }
        // Converts frames per second to milliseconds: a frequency of 10 gives 100 ms and 4 gives
        // 250 ms, while zero or a negative frequency falls back to 100 ms.
        delay = frequency <= 0 ? 100 : 1000 / frequency;
        timer = new Timer(delay, this);
        // An initial delay of 0 shows the first frame change at once, and coalescing merges ticks
        // that queue up while the event thread is busy.
        timer.setInitialDelay(0);
        timer.setCoalesce(true);
    }

    public void start()
    {
        // Runs on every start, so the offset follows the pane's height at that moment; a timer
        // that is already running is left alone.
        initialize();
        if(!timer.isRunning())
            timer.start();
    }

    public void initialize()
    {
        try
        {
            Icon icon = getIcon();
            if(icon instanceof AnimatedImageIcon)
            {
                Image src = ((AnimatedImageIcon)icon).imageStrip;
                int w = src.getWidth(this);
                stripHeight = src.getHeight(this);
                // A 400-pixel strip with 4 frames gives frames 100 pixels wide.
                imageWidth = w / numFrames;
                int ht = (int)getSize().getHeight();
                // Centring example: with a pane height of 60 and a strip height of 20 the offset
                // is 20; TOP resets it to 0 and BOTTOM doubles it to 40. A strip taller than the
                // pane clamps to 0.
                yOffset = (ht - stripHeight) / 2;
                yOffset = yOffset <= 0 ? 0 : yOffset;
                if(vertAlign == SwingConstants.TOP)
                    yOffset = 0;
                else
                if(vertAlign == SwingConstants.BOTTOM)
                    yOffset *= 2;
            }
            if(timer == null)
            {
                timer = new Timer(delay, this);
                timer.setInitialDelay(0);
                timer.setCoalesce(true);
            }
        }
        catch(Exception exception) { }
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        imageNumber++;
        // Wraps to 0 after the last frame, so 4 frames cycle 0,1,2,3,0.
        if(imageNumber >= numFrames)
            imageNumber = 0;
        try
        {
            repaint();
        }
        catch(Exception exception) { }
    }

    public void stop()
    {
        if(timer.isRunning())
            timer.stop();
    }

    public void setRefresh(int frequency)
    {
        // Uses the same conversion as the constructor, and the new delay applies from the
        // following tick.
        int d = frequency <= 0 ? 100 : 1000 / frequency;
        timer.setDelay(d);
    }

    private int imageWidth;
    private int stripHeight;
    private int imageNumber;
    private int numFrames;
    private int yOffset;
    private Timer timer;
    private int delay;
    private int vertAlign;

    class AnimatedImageIcon extends ImageIcon
    {

        public int getIconWidth()
        {
            return imageWidth;
        }

        public int getIconHeight()
        {
            return stripHeight;
        }

        /**
         * Ignores x and y: it clips to a one-frame window at the left edge and shifts the strip
         * left by whole frames, so with 100-pixel frames, frame 2 is drawn from x = -200.
         */
        public synchronized void paintIcon(Component component, Graphics g, int x, int y)
        {
            g.clipRect(0, yOffset, imageWidth, stripHeight);
            g.drawImage(imageStrip, -imageNumber * imageWidth, yOffset, JVAnimationPane.this);
        }

        AnimatedImageIcon(URL url)
        {
            super(url);
            imageStrip = getImage();
        }

        Image imageStrip;
    }

}
