/*
 * A modal message dialog that shows an optional summary row (icon plus multi-line label) above a
 * read-only scrolling text area, with an OK button that hides it. Every public constructor
 * resolves to one of four private ones, which turn the image argument and message type into a
 * single image choice and hand it to init. init builds the rows, and callers then fill the text
 * with appendText and may resize it with setTextRows or setTextColumns. setVisible centres the
 * dialog over its parent each time it is shown.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
 * A popup dialog that displays a short summary at the top
 * and has a scrolled text area for the body of the message.
 */
public class ScrolledMessageDialog extends CommonDialog
        implements LocalizedConstants
{
    /**
     * Marks "no built-in icon": init only picks from images for types 0 and 1, so with this type
     * and no image the summary row shows no icon.
     */
    private static final int UNKNOWN_MESSAGE_TYPE = -1;
    public static final int WARNING_MESSAGE = 0;
    public static final int INFO_MESSAGE = 1;

    private static Image defaultImage = null;
    /**
     * Indexed directly by the message-type constants, so WARNING_MESSAGE and INFO_MESSAGE must
     * stay 0 and 1 to fit this two-slot array.
     */
    private static final Image[] images = new Image[2];
    static {
        // Loaded once for all dialogs; a failure is only printed, so a slot can stay null and that
        // dialog then simply shows no icon.
        try {
            images[WARNING_MESSAGE] = SharedUtil.getImage (URL_GF_warning);
            images[INFO_MESSAGE] = SharedUtil.getImage (URL_GF_infobubble);
        }
        catch (Exception ex) {
            ex.printStackTrace (Debug.out);
        }
    }
    private JScrollPane scrollPane;
    JPanel mainPanel;
    JPanel northPanel;
    JPanel buttonPanel;
    CommonImageButton okButton;
    JTextArea textArea;
    MultilineLabel summary;

    /**
      * ScrolledMessageDialog constructors for a Frame parent
      */
    public ScrolledMessageDialog(Frame parent)
    {
       // With a null summary, init skips the whole summary row, so the image and type passed here
       // have no effect.
       this(parent, (String) null, (Image) null, UNKNOWN_MESSAGE_TYPE);
    } // Frame

    public ScrolledMessageDialog(Frame parent, String shortSummary)
    {
        // The Frame form passes the warning image itself, while the Dialog form passes null with
        // WARNING_MESSAGE; init resolves both to the same images entry.
        this(parent, shortSummary,
                 images[WARNING_MESSAGE], WARNING_MESSAGE);
    } // String

    public ScrolledMessageDialog(Frame parent, String shortSummary, int messageType)
    {
       // A null image with an explicit type lets init choose the built-in icon for types 0 and 1;
       // any other type gives no icon.
       this(parent, shortSummary, (Image) null, messageType);
    } // int

    public ScrolledMessageDialog(Frame parent, String shortSummary, URL imageURL)
    {
       this(parent, shortSummary, imageURL, UNKNOWN_MESSAGE_TYPE);
    } // URL

    public ScrolledMessageDialog(Frame parent, String shortSummary, Image image)
    {
       this(parent, shortSummary, image, UNKNOWN_MESSAGE_TYPE);
    } // Image

    /**
      * ScrolledMessageDialog constructors for a Dialog parent
      */
    public ScrolledMessageDialog(Dialog parent)
    {
       this(parent, (String) null, (Image) null, UNKNOWN_MESSAGE_TYPE);
    } // Dialog

    public ScrolledMessageDialog(Dialog parent, String shortSummary)
    {
        this(parent, shortSummary,
                 (Image) null, WARNING_MESSAGE);
    } // String

    public ScrolledMessageDialog(Dialog parent, String shortSummary, int messageType)
    {
       this(parent, shortSummary, (Image) null, messageType);
    } // int

    public ScrolledMessageDialog(Dialog parent, String shortSummary, URL imageURL)
    {
       this(parent, shortSummary, imageURL, UNKNOWN_MESSAGE_TYPE);
    } // URL

    public ScrolledMessageDialog(Dialog parent, String shortSummary, Image image)
    {
       this(parent, shortSummary, image, UNKNOWN_MESSAGE_TYPE);
    } // Image

    /**
     * URLs equal to the built-in warning or info URLs become message types, so the preloaded
     * images are used and not loaded again. Any other URL goes on to init, which loads it there.
     */
    private ScrolledMessageDialog(Frame parent, String shortSummary, URL imageURL, 
       int messageType)
    {
        super(parent, true);
        URL url = imageURL;
        int msgType = messageType;
        if (url != null)
        {
             if (url.equals(URL_GF_warning))
             {
                 msgType = WARNING_MESSAGE;
                 url = null;
             }
             else if (url.equals(URL_GF_infobubble))
             {
                 msgType = INFO_MESSAGE;
                 url = null;
             }
        }
        init(shortSummary, url, msgType);
    } // Frame

    private ScrolledMessageDialog(Frame parent, String shortSummary, Image image,
        int messageType)
    {
        super(parent, true);
        init(shortSummary, image, messageType);
    } // Frame

    private ScrolledMessageDialog(Dialog parent, String shortSummary, URL imageURL, 
       int messageType)
    {
        super(parent, true);
        URL url = imageURL;
        int msgType = messageType;
        if (url != null)
        {
             if (url.equals(URL_GF_warning))
             {
                 msgType = WARNING_MESSAGE;
                 url = null;
             }
             else if (url.equals(URL_GF_infobubble))
             {
                 msgType = INFO_MESSAGE;
                 url = null;
             }
        }
        init(shortSummary, url, msgType);
    } // Dialog

    private ScrolledMessageDialog(Dialog parent, String shortSummary, Image image, 
       int messageType)
    {
        super(parent, true);
        init(shortSummary, image, messageType);
    } // Dialog

    /**
     * imageParam is an Object so both the Image and the URL paths share this method. An explicit
     * image or URL always wins over messageType.
     */
    private void init(String shortSummary, Object imageParam, int messageType)
    {
        setLayout(new GridBagLayout());
        // Each row takes the next gridy: with a summary the rows are summary 0, text 1, button 2;
        // without one they are text 0, button 1.
        int gridy = 0;

        GridBagConstraints gridBagConstraints;
        if (shortSummary != null)
        {
            // Top of dialog - holds color bubble image and the summary
            northPanel = new JPanel();
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = gridy ++;
            // Against the text area's weighty of 2.0, extra vertical space is split 1:2 between
            // the summary row and the text.
            gridBagConstraints.weighty = 1.0D;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.insets = new Insets(30,30,0,30);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            ((GridBagLayout)getLayout()).setConstraints(northPanel,
                                                        gridBagConstraints);
            add(northPanel);

            northPanel.setLayout(new BorderLayout(10, 0));
            // Left-Image
            Image image = null;
            if (imageParam != null)
            {
                // Objects that are neither Image nor URL give no image, and the icon is then left
                // out.
                if (imageParam instanceof Image)
                    image = (Image) imageParam;
                else if (imageParam instanceof URL)
                    image = SharedUtil.getImage((URL) imageParam);
            }
            else
            {
                if ((messageType == WARNING_MESSAGE) ||
                    (messageType == INFO_MESSAGE))
                {
                    image = images[messageType];
                }
            }
            if (image != null)
                northPanel.add("West", new LightImageCanvas(image, this));
            summary = new MultilineLabel(shortSummary);
            summary.setSize(200, 1);
            northPanel.add("Center", summary);
        }

        mainPanel = new JPanel();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridy ++;
        gridBagConstraints.weighty = 2.0D;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 15, 0, 15);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        ((GridBagLayout)getLayout()).setConstraints(mainPanel,
                                                    gridBagConstraints);
        add(mainPanel);

        mainPanel.setLayout(new BorderLayout());

        // Center -- the text area
        // The text area has a scroll pane
        textArea = new JTextArea(10, 40);
        // The text is display-only; callers add content only through appendText.
        textArea.setEditable(false);
        textArea.setRequestFocusEnabled(false);
        // Uses the look-and-feel label font so the body text matches the summary label.
        textArea.setFont(UIManager.getFont("Label.font"));
        scrollPane = new JScrollPane (textArea,
                                      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mainPanel.add("Center", scrollPane);

        buttonPanel = new JPanel();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridy ++;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        ((GridBagLayout)getLayout()).setConstraints(buttonPanel,
                                                    gridBagConstraints);
        add(buttonPanel);

        buttonPanel.setLayout (new GridBagLayout());

        okButton = new CommonImageButton(BT_OK);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.ipadx = 20;
        ((GridBagLayout)buttonPanel.getLayout()).setConstraints(okButton,
                                                                gridBagConstraints);
        buttonPanel.add(okButton);
        setDefaultButton(okButton);

        okButton.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent e) {
                // OK only hides the dialog through the overridden setVisible and does not dispose
                // it, so the same instance can be shown again.
                setVisible (false);
            }
        });

        setSize (getPreferredSize ());

        pack ();
    } // init

    /**
     * Changes the visible height in text lines and resizes the dialog to fit. Call it before
     * setVisible(true), because centring uses the size at the moment of showing.
     */
    public void setTextRows (int rows)
    {
        textArea.setRows (rows);
        adjustSize ();
    }

    public void setTextColumns (int columns)
    {
        textArea.setColumns (columns);
        adjustSize ();
    }

    /**
     * Unlike the row and column setters, the wrap setters do not call adjustSize, so the dialog
     * size is left as it is.
     */
    public void setLineWrap (boolean wrap)
    {
        textArea.setLineWrap (wrap);
    }

    public void setWrapStyleWord (boolean word)
    {
        textArea.setWrapStyleWord (word);
    }

    /**
     * Invalidating the text area and validating its panel first makes getPreferredSize reflect the
     * new rows or columns before the dialog is resized.
     */
    private void adjustSize ()
    {
        textArea.invalidate ();
        mainPanel.validate ();

        setSize (getPreferredSize ());
    }

    public void appendText (String text)
    {
        textArea.append (text);
        // Moves the caret back to the start after each append, so the text is shown from its
        // beginning and not scrolled to the end.
        textArea.select (0,0);
    }

    public void setVisible (boolean visible)
    {
        if (visible) {
            // Center the dialog over its parent
            Rectangle bounds = getParent ().getBounds ();
            Rectangle abounds = getBounds ();

            setLocation (bounds.x + (bounds.width - abounds.width)/2,
                         bounds.y + (bounds.height - abounds.height)/2);
        }
        // Hiding skips the centring and goes straight to the superclass.
        super.setVisible (visible);
    }

}
