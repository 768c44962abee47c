package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import vrts.shared.utilities.Debug;

/**
 * This class extends JPanel to create a labeled image panel.
 *
 * setPreferredWidth(width) is used to set the optimal width to minimize 
 * overall height.
 *
 * The multiline label goes in the CENTER of a panel, and the (optional)
 * image goes either on the left or top of a panel (depending on the text
 * orientation).  If the image is absent, you must specify a null image.
 *
 */
public  class MultilineImagePanel
	extends JPanel
	 
{

	/* -- CONSTANTS -- */

	private static final int	DEBUG_HIGH	= 64;
	private static final int	DEBUG_MED	= 32;

	private static final Insets	NO_INSETS	= new Insets(0, 0, 0, 0);

	// border style constants
	/**
	 * Represents no border.
	 */
	public static final int BORDER_NONE = 0;
	/**
	 * Represents a line border.
	 */
	public static final int BORDER_LINE = 1;
	/**
	 * Represents an etched border.
	 */
	public static final int BORDER_ETCHED = 2;
	/**
	 * Represents a raised border.
	 */
	public static final int BORDER_RAISED = 3;
	/**
	 * Represents a lowered border.
	 */
	public static final int BORDER_SUNKEN = 4;

	protected static final int	DEFAULT_BORDER_STYLE		= BORDER_SUNKEN;

	// text orientation constants
	/**
	 * Represents a text to the right of an image.
	 */
	public static final int TEXT_ORIENTATION_RIGHT	= 0;
	/**
	 * Represents a text to the bottom under an image.
	 */
	public static final int TEXT_ORIENTATION_BELOW	= 1;

	public static final int	IMAGE_POSITION_BOTTOM	= 2;
	public static final int	IMAGE_POSITION_CENTER	= 3;
	public static final int	IMAGE_POSITION_TOP		= 6;
	public static final int	IMAGE_POSITION_LEFT		= 4;

	protected static final int	DEFAULT_TEXT_ORIENTATION	= TEXT_ORIENTATION_RIGHT;
	protected static final int	DEFAULT_IMAGE_SPACING		= 0;

	/* -- MEMBERS -- */

	boolean			enabled				= true;
	LightImageCanvas image				= null;
	int				imageSpacing;
	Image			panelImage			= null;
	String			longText				= null;
	MultilineLabel	longLabel			= null;
	String			shortText				= null;
	Component		shortLabel			= null;
	int				textOrientation;
	int				width					= -1;
	int				imagePosition;
	private EmptyBorder		borderNone	= null;
	private LineBorder		borderLine	= null;
	private EtchedBorder		borderEtched	= null;
	private BevelBorder		borderRaised	= null;
	private BevelBorder		borderSunken	= null;
	private CompoundBorder	allBorders;
	private Border			border;
	private int				currentBorderStyle	= BORDER_ETCHED;
	/**
	 * The insets that will be used the next time the border is set to empty.
	 */
	private Insets				emptyBorderInsets;
	private Font				longLabelFont		= null;
	private Border			padding;
	/**
	 * true to make the short label appear bold.
	 */
	private boolean			shortLabelBold		= true;
	private Font				shortLabelFont		= null;
	protected JPanel			textPanel			=	null;
	/**
	 * The border that shows when the border is hidden.
	 */
	private Border			transparentBorder	=	null;
	/**
	 * The border that shows when the border is shown.
	 */
	private Border			visibleBorder		= null;

	protected Color		lineColor			= Color.black;
	protected int			lineThickness		= 1;


	/**
	 * The internal padding of the panel. It is never null.
	 */
	protected Insets			internalPadding	= NO_INSETS;


	/* -- CONSTRUCTORS -- */


	/**
	 * Constructs a new <code>MultilineImagePanel</code> with the
	 * specified icon, text, text orientation and image spacing.
	 * @param	image  the icon to be displayed on this panel
	 * @param	shortText  the short text to be displayed on this panel
	 * @param	longText  the long text to be displayed on this panel
	 * @param	textOrientation  the text's orientation on this panel
	 * @param	imageSpacing  the spacing between the icon and the text
	 * @param	imagePosition  the TOP or LEFT or BOTTOM etc. position of
	 *							the image
	 */
	public MultilineImagePanel(
		Image			image,
		String		shortText,
		String		longText,
		int			textOrientation,
		int			imageSpacing,
		int			imagePosition )
	{
		super();
		try
		{
			this.imageSpacing = imageSpacing;
			this.longText = longText;
			this.shortText = shortText;
			this.textOrientation = textOrientation;
			this.panelImage = image;
			this.padding = new EmptyBorder(
				internalPadding.top,
				internalPadding.left,
				internalPadding.bottom,
				internalPadding.right );

			this.border = new EtchedBorder();
			this.allBorders = new CompoundBorder( border, padding );
			this.emptyBorderInsets = NO_INSETS;

			// this class's own setBorder() ignores all borders
			super.setBorder( this.allBorders );

			this.borderNone = new EmptyBorder( emptyBorderInsets );
			this.transparentBorder = new FocusableBorder(
				border.getBorderInsets( this ) );

			// check image position because only certain positions make sense
			if ( textOrientation == TEXT_ORIENTATION_RIGHT )
			{
				if (	imagePosition == IMAGE_POSITION_TOP ||
						imagePosition == IMAGE_POSITION_CENTER ||
						imagePosition == IMAGE_POSITION_BOTTOM )
				{
					this.imagePosition = imagePosition;
				}
				else
				{
					errorPrintln(
						"constr(): ERROR - invalid image position = " +
							imagePosition);
					this.imagePosition = IMAGE_POSITION_TOP;
				}

			}
			else if ( textOrientation == TEXT_ORIENTATION_BELOW )
			{
				if ( imagePosition != IMAGE_POSITION_LEFT )
				{
					errorPrintln(
						"<init>(): ERROR - invalid image position = " +
							imagePosition);

				}
				this.imagePosition = IMAGE_POSITION_LEFT;
			}

			// set this to invoke border setting code
			setBorderStyle( DEFAULT_BORDER_STYLE );

			if ( null != image )
			{
				this.image = new LightImageCanvas( image, this );
				this.image.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
			}

			setLayout( new java.awt.BorderLayout() );
			if ( textOrientation == TEXT_ORIENTATION_RIGHT )
			{
				add( createMainPanel(), BorderLayout.NORTH );
			}
			else
			{
				add( createMainPanel(), BorderLayout.CENTER );
			}
		}
		catch ( Exception ex )
		{
			ex.printStackTrace( Debug.out );
		}

	}

	/**
	 * Constructs a new <code>MultilineImagePanel</code> with the
	 * specified icon, text, text orientation and image spacing.
	 * @param	image  the icon to be displayed on this panel
	 * @param	shortText  the short text to be displayed on this panel
	 * @param	longText  the long text to be displayed on this panel
	 * @param	textOrientation  the text's orientation on this panel
	 * @param	imageSpacing  the spacing between the icon and the text
	 */
	public MultilineImagePanel(
		Image			image,
		String		shortText,
		String		longText,
		int			textOrientation,
		int			imageSpacing )
	{
		this( image, shortText, longText, textOrientation, imageSpacing,
			textOrientation == TEXT_ORIENTATION_RIGHT
				? IMAGE_POSITION_TOP
				: IMAGE_POSITION_LEFT );
	}

	/**
	 * Constructs a new <code>MultilineImagePanel</code> with the
	 * specified icon, long text, and icon spacing.
	 * @param	image  the icon to be displayed on this panel
	 * @param	longText  the long text to be displayed on this panel
	 * @param	imageSpacing  the spacing between the icon and the text
	 */
	public MultilineImagePanel(
		Image			image,
		String		longText,
		int			imageSpacing )
	{
		this( image, (String)null, longText, TEXT_ORIENTATION_RIGHT,
			imageSpacing );
	}

	/**
	 * Constructs a new <code>MultilineImagePanel</code> with the
	 * specified icon and long text.
	 * @param	image  the icon to be displayed on this panel
	 * @param	longText  the long text to be displayed on this panel
	 */
	public MultilineImagePanel(
		Image			image,
		String		longText )
	{
		this( image, (String)null, longText, DEFAULT_TEXT_ORIENTATION,
			DEFAULT_IMAGE_SPACING );
	}

	/**
	 * Constructs a new <code>MultilineImagePanel</code> with the
	 * specified icon, short text and long text.
	 * @param	image  the icon to be displayed on this panel
	 * @param	shortText  the short text to be displayed on this panel
	 * @param	longText  the long text to be displayed on this panel
	 */
	public MultilineImagePanel(
		Image			image,
		String		shortText,
		String		longText )
	{
		this( image, shortText, longText, DEFAULT_TEXT_ORIENTATION,
			DEFAULT_IMAGE_SPACING );
	}

	/**
	 * Constructs a new <code>MultilineImagePanel</code> with the
	 * specified short text and long text.
	 * @param	shortText  the short text to be displayed on this panel
	 * @param	longText  the long text to be displayed on this panel
	 */
	public MultilineImagePanel(
		String		shortText,
		String		longText )
	{
		this( (Image)null, shortText, longText, DEFAULT_TEXT_ORIENTATION,
			DEFAULT_IMAGE_SPACING );
	}

	/* -- ACCESSORS -- */


	/**
	 * Gets the image spacing.
	 * @return	the amount of space between the text and the icon
	 */
	public int getImageSpacing()
	{
		return imageSpacing;
	}


	/**
	 * Gets the long text of this panel.
	 * @return	the long text
	 */
	public String getLongText()
	{
		return longText;
	}


	/**
	 * Gets the short text of this panel.
	 * @return	the short text
	 */
	public String getShortText()
	{
		return shortText;
	}


	/**
	 * Gets the status of whether or not the short label will be bold
	 * @return	true if the short label will be bold; false, otherwise
	 */
	public boolean getShortLabelBold()
	{
		return shortLabelBold;
	}


	/**
	 * Gets the orientation of the text on this panel.
	 * @return	the orientation of the text on this panel
	 */
	public int getTextOrientation()
	{
		return textOrientation;
	}


	/**
	 * Gets the image displayed on this panel.
	 * @return	the image displayed on this panel
	 */
	public Image getPanelImage()
	{
		return panelImage;
	}


	/**
	 * Invalidates this container and its short and long labels.
	 */
	public void invalidate()
	{
		super.invalidate();
		if ( null != longLabel )
		{
			longLabel.invalidate();
		}
		if ( null != shortLabel )
		{
			shortLabel.invalidate();
		}
	}


	/**
	 * Returns true if this component is enabled.
	 * @return	true if this component is enabled; false otherwise
	 */
	public boolean isEnabled()
	{
		return enabled;
	}


	/**
	 * Ignores <code>Border</code>s set manually; the border is
	 * controlled through <code>setBorderStyle()</code>.
	 * @param	b  ignored
	 */
	public void setBorder(
		Border		b )
	{
	}


	/**
	 * Sets the the short label's font and the long label's font to
	 * arg f.
	 * @param	f  the desired font for the short and long labels
	 */
	public void setFont(
		Font			f )
	{
		this.shortLabelFont = f;
		setShortLabelFont();
		this.longLabelFont = f;
		setLongLabelFont();
	}


	/**
	 * Sets the color and thickness of the lines used when the border
	 * style is <code>BORDER_LINE</code>.
	 * @param	color  the color of the border when it is BORDER_LINE
	 * @param	lineThickness  the thickness in pixels of the border when
	 *						it is BORDER_LINE; negative keeps the current one
	 */
	public void setLineStyle(
		Color				color,
		int				lineThickness )
	{
		this.lineColor = color;
		this.lineThickness =
			lineThickness < 0
				? this.lineThickness
				: lineThickness;

		if ( this.currentBorderStyle == BORDER_LINE )
		{
			setBorderStyle( BORDER_LINE );
		}
	}


	/**
	 * Sets the color of the lines used when the border style is
	 * <code>BORDER_LINE</code> while retaining the current thickness.
	 * @param	color  the color of the border when it is BORDER_LINE
	 */
	public void setLineStyle(
		Color				color )
	{
		this.setLineStyle( color, this.lineThickness );
	}


	/**
	 * Gets the color of the lines used when the border
	 * style is <code>BORDER_LINE</code>.
	 * @return	the color of the border when it is BORDER_LINE
	 */
	public Color getLineColor()
	{
		return lineColor;
	}


	/**
	 * Gets the thickness of the lines used when the border
	 * style is <code>BORDER_LINE</code>.
	 * @return	the thickness in pixels of the border
	 * when it is BORDER_LINE
	 */
	public int getLineThickness()
	{
		return lineThickness;
	}


	/**
	 * Sets the <code>Insets</code> that will be used the next time
	 * the empty border is set even if some other border was set after
	 * that one.
	 * @param	insets  the <code>Insets</code> to be used when the
	 *					empty border is set
	 */
	public void setEmptyBorderInsets(
		Insets		insets )
	{
		this.emptyBorderInsets = insets;
		borderNone = new EmptyBorder( emptyBorderInsets );

		// re-apply if the empty border is currently in use
		if ( this.currentBorderStyle == BORDER_NONE )
		{
			setBorderStyle( BORDER_NONE );
		}
	}


	/**
	 * Gets the <code>Insets</code> next or future used by empty
	 * <code>Border</code>.
	 * @return	the <code>Insets</code> next or future used by empty
	 *			<code>Border</code>
	 */
	public Insets getEmptyBorderInsets()
	{
		return this.emptyBorderInsets;
	}


	/**
	 * Gets the <code>Insets</code> of the current <code>Border</code>.
	 * @see	#getInternalPadding
	 * @return	the <code>Insets</code> of the current
	 *			<code>Border</code>
	 */
	public Insets getCurrentBorderInsets()
	{
		return this.border.getBorderInsets( this );
	}


	/**
	 * Hides this <code>MultilineImagePanel</code>'s border by replacing
	 * it with a transparent border with the same <code>Insets</code> as
	 * the visible <code>Border</code> to prevent visual jumping when the
	 * border gets displayed again.
	 */
	public void hideBorder()
	{
		this.border = this.transparentBorder;

		rebuildBorders();
	}


	/**
	 * Shows this <code>MultilineImagePanel</code>'s visible border again.
	 */
	public void showBorder()
	{
		this.border = this.visibleBorder;

		rebuildBorders();
	}


	/**
	 * Gets an int representing the current border style.
	 * @return	<code>[BORDER_NONE|BORDER_LINE|BORDER_ETCHED|
	 *			 BORDER_RAISED|BORDER_SUNKEN]</code>
	 */
	public int getBorderStyle()
	{
		return this.currentBorderStyle;
	}


	/**
	 * Sets the border style using one of the following border objects
	 * which are created on demand (they are not created until the first
	 * time invoked):
	 * <br>[BORDER_NONE|BORDER_LINE|BORDER_ETCHED|BORDER_RAISED|BORDER_SUNKEN]
	 * <br>If an invalid style is given, the current border is retained.
	 * @param	style  the border style desired
	 */
	public void setBorderStyle(
		int			style )
	{
		boolean doDebug = Debug.doDebug( DEBUG_MED );
		String strDebug = null;
		if ( doDebug )
		{
			strDebug = "setBorderStyle(): setting border style to ";
		}

		switch ( style )
		{
			case BORDER_NONE:
			{
				if ( doDebug )
				{
					strDebug += "BORDER_NONE";
				}

				this.border = borderNone;
				break;
			}
			case BORDER_LINE:
			{
				if ( doDebug )
				{
					strDebug += "BORDER_LINE";
				}

				// create on demand
				if ( null == borderLine ||
					borderLine.getLineColor() != lineColor ||
					borderLine.getThickness() != lineThickness )
				{
					borderLine = new LineBorder(
						lineColor, lineThickness );
				}
				border = borderLine;
				break;
			}
			case BORDER_ETCHED:
			{
				if ( doDebug )
				{
					strDebug += "BORDER_ETCHED";
				}

				// create on demand
				if ( null == borderEtched )
				{
					borderEtched = new EtchedBorder();
				}

				border = borderEtched;
				break;
			}
			case BORDER_RAISED:
			{
				if ( doDebug )
				{
					strDebug += "BORDER_RAISED";
				}

				// create on demand
				if ( null == borderRaised )
				{
					borderRaised = new CommonBevelBorder(
						BevelBorder.RAISED );
				}

				border = borderRaised;
				break;
			}
			case BORDER_SUNKEN:
			{
				if ( doDebug )
				{
					strDebug += "BORDER_SUNKEN";
				}

				// create on demand
				if ( null == borderSunken )
				{
					borderSunken = new CommonBevelBorder(
						BevelBorder.LOWERED );
				}

				border = borderSunken;
				break;
			}
			default:
			{
				if ( doDebug )
				{
					strDebug += "Invalid style";
				}

				// keep the current border because style is invalid
				errorPrintln(
					"setBorderStyle(" + style + "): ERROR - invalid style" );

				return;
			}
		}
		if ( doDebug )
		{
			debugPrintln( DEBUG_MED, strDebug );
		}

		this.visibleBorder = border;

		rebuildBorders();

		// transparent border just has the visible border's insets
		// so it doesn't shift suddenly when it changes back to visible
		this.transparentBorder = new FocusableBorder(
			border.getBorderInsets( this ) );

		this.currentBorderStyle = style;

	} // setBorderStyle


	/**
	 * Sets whether or not this component is enabled. A component
	 * that is enabled may respond to user input, while a component
	 * that is not enabled cannot respond to user input. The look of
	 * the component may change to reflect the disabled state.
	 * <br>
	 * Also disables the labels and the image
	 * @param	tf  the boolean value that enables or disables
	 *			this component
	 */
	public void setEnabled(
		boolean		tf )
	{
		super.setEnabled( tf );
		this.enabled = tf;

		if ( null != longLabel )
		{
			longLabel.setEnabled( tf );
		}
		if ( null != shortLabel )
		{
			shortLabel.setEnabled( tf );
		}
		if ( null != image )
		{
			this.image.setEnabled( tf );
		}

	}


	/**
	 * Sets the padding that will be used between the panel's border and
	 * its components.
	 * @param	insets the new padding; if null then no padding.
	 */
	public void setInternalPadding(
		Insets			insets
		)
	{
		if ( insets == null )
		{			
			internalPadding = new Insets(0,0,0,0);
		}
		else
		{
			internalPadding = new Insets(
				insets.top < 0 ? 0 : insets.top,
				insets.left < 0 ? 0 : insets.left,
				insets.bottom < 0 ? 0 : insets.bottom,
				insets.right < 0 ? 0 : insets.right );			
		}
		padding = new EmptyBorder(
			internalPadding.top,
			internalPadding.left,
			internalPadding.bottom,
			internalPadding.right );
		rebuildBorders();
	}


	/**
	 * Sets the long text.
	 *
	 * Any current long label is removed.
	 * If the new long text is not null or empty, a new long label is added.
	 *
	 * @param	text  the new long description text
	 */
	public void setLongText(
		String		text )
	{
		if ( null != this.longLabel )
		{
			// must remove current
			textPanel.remove( this.longLabel );
			this.longLabel = null;
		}

		this.longText = text;
		debugPrintln( DEBUG_MED, "setLongText(): longText = " + longText );

		if ( !isEmptyString( this.longText ) )
		{
			this.longLabel = new MultilineLabel( this.longText );

			setLongLabelFont();

			this.textPanel.add( this.longLabel, BorderLayout.CENTER );

			// apply the saved preferred width to the new long label
			setPreferredWidth( this.width );

			this.longLabel.invalidate();
		}

		if ( null != shortLabel )
		{
			this.shortLabel.invalidate();
		}

		// do not add comps to a validated container without invalidating it
		this.validate();

	} // setLongText


	/**
	 * Sets whether or not the text for the short description should
	 * be bold or not.
	 * Uses the shortLabel's current font if one has not explicitly ever been
	 * set; otherwise, uses the explicitly set short label font.
	 *
	 * @param	tf  true to bold the short label text
	 */
	public void setShortLabelBold(
		boolean tf )
	{
		if ( this.shortLabelBold != tf )
		{
			this.shortLabelBold = tf;
			setShortLabelFont();
		}
	}


	/**
	 * Sets the short text which is shown as a bolder label
	 * above the long label.
	 *
	 * Any current short label is removed.
	 * If the new short text is not null or empty, a new short label is added.
	 *
	 * @param	text  the new short description text
	 */
	public void setShortText(
		String		text )
	{
		if ( null != this.shortLabel )
		{
			// must remove current
			textPanel.remove( this.shortLabel );
			this.shortLabel = null;
		}


		this.shortText = text;
		debugPrintln( DEBUG_MED, "setShortText(): shortText = " + shortText );

		if ( !isEmptyString( this.shortText ) )
		{
			this.shortLabel =
				new CommonLabel( this.shortText );

			setShortLabelFont();

			this.textPanel.add( this.shortLabel, BorderLayout.NORTH );

			this.shortLabel.invalidate();

		} //  short label non-null

		if ( null != longLabel )
		{
			this.longLabel.invalidate();
		}

		// do not add comps to a validated container without invalidating it
		this.validate();

	} // setShortText


	/**
	 * Sets the optimal total width to minimize the overall height.
	 *
	 * @param	width the window size at which word wrapping will take place
	 */
	public void setPreferredWidth(
		int			width )
	{
		boolean doDebug = Debug.doDebug( DEBUG_MED );
		if ( doDebug )
		{
			debugPrintln( DEBUG_MED, "setPreferredWidth(): " + width );
		}

		// without a positive width or a short label there is nothing
		// to size the long label by
		if ( width < 1 &&
			null == this.shortLabel )
		{
			if ( doDebug )
			{
				debugPrintln( DEBUG_MED,
					"setPreferredWidth(): not setting size: " +
					"width < 1 and no short label" );
			}
			return;
		}

		// must maintain width
		if ( width > 0 )
		{
			this.width = width;
		}

		if ( null == longLabel )
		{
			// for now, just save the width requested
			return;
		}


		int longLabelWidth = 0;

		if ( width > 0 )
		{
			longLabelWidth = width;

			Insets insets = getInsets();
			longLabelWidth -= insets.right + insets.left;

			// now account for this panel's padding
			insets = getInternalPadding();
			longLabelWidth -= insets.right + insets.left;
			if ( doDebug )
			{
				debugPrintln( DEBUG_MED,
					"setPreferredWidth(): width after conversion based on " +
					"insets = " + longLabelWidth );
			}


			// if there is an image and it is on the left (the default),
			// subtract its width and the space around it

			// if the text is below the image, it is irrelevant
			// if the image is on the top or bottom of the panel

			if (	null != this.image &&
					TEXT_ORIENTATION_RIGHT == this.textOrientation )
			{
				// must account for image's width
				longLabelWidth -= this.image.getMinimumSize().width;
				if ( doDebug )
				{
					debugPrintln( DEBUG_HIGH,
						"setPreferredWidth(): image's width is " +
						this.image.getMinimumSize().width );
				}
				// and the size between it and the widest text label
				longLabelWidth -= this.imageSpacing;
			}

			if ( doDebug )
			{
				debugPrintln( DEBUG_MED,
					"setPreferredWidth(): width after conversion based on " +
					"image = " + longLabelWidth );
			}

		} // width > 0


		// get other's width if it is wider...

		int minShortLabelWidth = 0;
		if ( null != this.shortLabel )
		{
			minShortLabelWidth = this.shortLabel.getPreferredSize().width;
		}
		if ( doDebug )
		{
			debugPrintln( DEBUG_MED, "setPreferredWidth(): minShortLabelWidth = " +
				minShortLabelWidth );
		}


		this.longLabel.setSize(
			Math.max( longLabelWidth, minShortLabelWidth ), 1 );

	} // setPreferredWidth


	/* -- PRIVATE METHODS -- */


	private JPanel createMainPanel()
	{
		JPanel panel = new JPanel( new BorderLayout() );
		if ( TEXT_ORIENTATION_RIGHT == textOrientation )
		{
			// add or remove space between the image and the text
			panel.setLayout(
				new BorderLayout( imageSpacing, 0 ) );
		}
		else
		{
			// add or remove space between image and text
			// doesn't matter if image is on the top or bottom
			panel.setLayout(
				new BorderLayout( 0, imageSpacing ) );
		}

		this.textPanel = new JPanel( new BorderLayout() );


		// put image on panelImage
		if ( null != this.image )
		{
			JPanel imagePanel = createImagePanel();

			if ( TEXT_ORIENTATION_RIGHT == textOrientation )
			{
				panel.add( imagePanel, BorderLayout.WEST );
			}
			else
			// because any image other than bottom will be on top, use top
			{
				panel.add( imagePanel, BorderLayout.NORTH );
			}
		}

		// the setters create and add the short and long labels

		setShortText( this.shortText );
		setLongText( this.longText );


		// add text panel to center of main panel
		panel.add( this.textPanel, BorderLayout.CENTER );

		return panel;

	} // createMainPanel


	/**
	 * Creates the panel that has the image on it. The panel can be
	 * aligned at the top, bottom or middle of the vertical line.
	 *
	 * @return	the panel with the image on it, or null for an invalid
	 *			text orientation
	 */
	private JPanel createImagePanel()
	{
		JPanel panel = new JPanel( new GridBagLayout() );

		GridBagConstraints constraints = new GridBagConstraints();

		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1;
		constraints.weighty = 1;

		switch ( this.textOrientation )
		{
			case TEXT_ORIENTATION_RIGHT:
			{
				switch ( this.imagePosition )
				{
					case IMAGE_POSITION_TOP:
					{
						constraints.anchor = GridBagConstraints.NORTHWEST;
						( (GridBagLayout)panel.getLayout() )
							.setConstraints( this.image, constraints );
						panel.add( this.image );
						break;
					}
					case IMAGE_POSITION_CENTER:
					{
						constraints.anchor = GridBagConstraints.WEST;
						( (GridBagLayout)panel.getLayout() )
							.setConstraints( this.image, constraints );
						panel.add( this.image );
						break;
					}
					case IMAGE_POSITION_BOTTOM:
					{
						constraints.anchor = GridBagConstraints.SOUTHWEST;
						( (GridBagLayout)panel.getLayout() )
							.setConstraints( this.image, constraints );
						panel.add( this.image );
						break;
					}
					default:
					{
						// by default center will be used since no anchor set
						// but let's not do that
						constraints.anchor = GridBagConstraints.NORTHWEST;
						( (GridBagLayout)panel.getLayout() )
							.setConstraints( this.image, constraints );
						panel.add( this.image );
						break;
					}
				} // switch image position for right orientation
				break;

			} // for right text
			case TEXT_ORIENTATION_BELOW:
			{
				// orientation is image left
				constraints.anchor = GridBagConstraints.NORTHWEST;
				( (GridBagLayout)panel.getLayout() )
					.setConstraints( this.image, constraints );
				panel.add( this.image );
				break;
			}
			default:
			{
				errorPrintln( "MultilineImagePanel->createImagePanel(): "
					+ "ERROR - invalid text orientation: "
					+ this.textOrientation );

				return null;

			} // default cases

		} // switch text orientation

		return panel;

	} // createImagePanel


	/**
	 * Prints an error message in the <code>Debug</code> log.
	 * @param	msg	the error message to print
	 */
	void errorPrintln(
		String			msg )
	{
		Debug.println( -1, msg, true );
	}

	void debugPrintln( String msg )
	{
		debugPrintln( DEBUG_MED, msg );
	}

	void debugPrintln( int level, String msg )
	{
		Debug.println( this, level, msg );
	}

	void debugPrint( int level, String msg )
	{
		Debug.print( level,
			this.getClass().getName() + "-> " + msg );
	}


	/** Returns a string representing the state of this component. This
	* method is intended to be used only for debugging purposes, and the
	* content and format of the returned string may vary between
	* implementations. The returned string may be empty but may not
	* be <code>null</code>.
	*
	* @return  a string representation of this component's state
	*/
	protected String paramString()
	{
		String paramStr = super.paramString();
		paramStr += ",short label=" +
			(( shortText != null ) ?
				shortText : "null");
		if ( null != this.shortLabel )
		{
			paramStr += ",short label bold=" + this.shortLabelBold;
		}
		if ( null != this.shortLabel  || null != this.longLabel )
		{
			paramStr += ",text orientation=";
			switch ( textOrientation )
			{
				case MultilineImagePanel.TEXT_ORIENTATION_RIGHT:
				{
					paramStr += "TEXT_ORIENTATION_RIGHT";
					break;
				}
				case MultilineImagePanel.TEXT_ORIENTATION_BELOW:
				{
					paramStr += "TEXT_ORIENTATION_BELOW";
					break;
				}
				default:
				{
					paramStr += "invalid orientation";
					break;
				}
			}

		} // if there is at least one label

		if ( null != this.image )
		{
			paramStr += ",image position=";
			switch ( this.imagePosition )
			{
				case MultilineImagePanel.IMAGE_POSITION_BOTTOM:
				{
					paramStr += "IMAGE_POSITION_BOTTOM";
					break;
				}
				case MultilineImagePanel.IMAGE_POSITION_CENTER:
				{
					paramStr += "IMAGE_POSITION_CENTER";
					break;
				}
				case MultilineImagePanel.IMAGE_POSITION_LEFT:
				{
					paramStr += "IMAGE_POSITION_LEFT";
					break;
				}
				case MultilineImagePanel.IMAGE_POSITION_TOP:
				{
					paramStr += "IMAGE_POSITION_TOP";
					break;
				}
				default:
				{
					paramStr += "invalid image position";
					break;
				}
			}
		} // if there is an image

		paramStr += ",border style=";
		switch ( this.getBorderStyle() )
		{
			case MultilineImagePanel.BORDER_NONE:
			{
				paramStr += "BORDER_NONE";
				break;
			}
			case MultilineImagePanel.BORDER_LINE:
			{
				paramStr += "BORDER_LINE";
				break;
			}
			case MultilineImagePanel.BORDER_ETCHED:
			{
				paramStr += "BORDER_ETCHED";
				break;
			}
			case MultilineImagePanel.BORDER_RAISED:
			{
				paramStr += "BORDER_RAISED";
				break;
			}
			case MultilineImagePanel.BORDER_SUNKEN:
			{
				paramStr += "BORDER_SUNKEN";
				break;
			}
			default:
			{
				paramStr += "invalid border style";
				break;
			}
		}
		if ( null != this.panelImage )
		{
			paramStr += ",panelImage=" + this.panelImage;
		}
		paramStr += ",long label=" +
			(( longText != null ) ?
				longText : "null");
		if ( image != null )
		{
			paramStr += ",image spacing=" + imageSpacing;
		}
		return paramStr;
	}


	/**
	 * Gets the <code>Insets</code> of the internal padding which is
	 * those of the border <code>EmptyBorder</code> which insulates
	 * the short and long labels and image with extra room around
	 * each.
	 * @return	the <code>Insets</code> of the internal padding
	 */
	public Insets getInternalPadding()
	{
		return new Insets(
			internalPadding.top,
			internalPadding.left,
			internalPadding.bottom,
			internalPadding.right );
	}


	/**
	 * Invoked to see whether the string passed in is empty.
	 * @param	s a string to be checked for emptiness
	 * @return	true if this string is null or zero-length,
	 * false otherwise
	 */
	private static boolean isEmptyString(
		String		s )
	{
		return (
			(null == s)
				? true
				: s.equals( "" ) );
	}


	/** set this.border to combine the border and internal padding */
	private void rebuildBorders()
	{
		this.allBorders = new CompoundBorder( this.border, this.padding );

		super.setBorder( this.allBorders );
		revalidate();
	}


	/**
	 * Sets the long label's font to the font that was explicitly set
	 * (null if none was set).
	 * Always resets the preferred width afterward.
	 */
	private void setLongLabelFont()
	{
		if ( null == longLabel )
		{
			return;
		}

		longLabel.setFont( this.longLabelFont );

		longLabel.invalidate();

		setPreferredWidth( this.width );
	}


	/**
	 * Sets the short label's font to the current one if one has never
	 * been explicitly set. Otherwise, sets it to the font that was
	 * explicitly set. The font is made bold if the short label is bold.
	 * Always resets the preferred width afterward.
	 */
	private void setShortLabelFont()
	{
		if ( null == shortLabel )
		{
			return;
		}

		Font font = (	null != this.shortLabelFont
							? this.shortLabelFont
							: shortLabel.getFont() );

		if ( this.shortLabelBold )
		{
			font = Util.deriveFont(font, Font.BOLD );
		}
		else if ( null == this.shortLabelFont && null != font )
		{
			font = font.deriveFont( font.getStyle() & ~Font.BOLD );
		}

		shortLabel.setFont( font );

		shortLabel.invalidate();

		setPreferredWidth( this.width );

	}




	/* -- INNER CLASSES -- */


	/**
	 * The border used when the border is hidden.  It is invisible
	 * unless the panel has focus, so that there is no jumping between
	 * hideBorder() and showBorder(). System Colors are
	 * used for look-n-feel consistency.
	 */
	class FocusableBorder
		extends  EmptyBorder

	{

		private Color
			controlFocus	=	UIManager.getColor( "activeCaptionBorder" );

		public FocusableBorder(
			int		top,
			int		left,
			int		bottom,
			int		right )
		{
			super( top, left, bottom, right );
		}

		public FocusableBorder(
			Insets	insets )
		{
			super( insets );
		}


		/** Paints a focus rectangle if the component has focus.
		* @param c the component for which this border is being painted
		* @param g the paint graphics
		* @param x the x position of the painted border
		* @param y the y position of the painted border
		* @param width the width of the painted border
		* @param height the height of the painted border
		*/
		public void paintBorder(
			Component	c,
			Graphics	g,
			int			x,
			int		 	y,
			int		 	width,
			int		 	height )
		{
			boolean hasFocus = false;
			if (c instanceof JComponent)
			{
				hasFocus = c.hasFocus();
			}

			// only paint focus border because otherwise
			// it is basically invisible and we want
			// no jumping on hideBorder() and showBorder()
			if ( hasFocus )
			{
				// this is a rectangle inside of the border
				g.setColor( controlFocus );
				g.drawRect( x,  y, width - 1, height - 1 );
			}

		} // paintBorder

	} // class FocusableBorder


	/** Our own bevel border so that we can add that visual focus indicator
	* that is not there in Swing. System Colors are used for look-n-feel
	* consistency.
	* Only used by panel itself for raised or sunken borders.
	*/
	class CommonBevelBorder
		extends  javax.swing.border.BevelBorder

	{

		private Color controlFocus	=
			UIManager.getColor( "activeCaptionBorder" );


		/**
		* Creates a bevel border with the specified bevel type and
		* whose colors will be derived from the background color
		* of the component passed into the paintBorder method.
		* @param bevelType the type of bevel for the border
		*/
		public CommonBevelBorder(
			int		bevelType )
		{
			super( bevelType );
		}

		/**
		* Creates a bevel border with the specified bevel type and colors.
		* @param bevelType the type of bevel for the border
		* @param highlight the color to use for the bevel highlight
		* @param shadow the color to use for the bevel shadow
		*/
		public CommonBevelBorder(
			int		bevelType,
			Color	highlight,
			Color	shadow )
		{
			super( bevelType, highlight, shadow );
		}


		/**
		* Creates a bevel border with the specified bevel type and colors.
		* @param bevelType        the type of bevel for the border
		* @param highlightOuter   the color to use for the bevel outer highlight
		* @param highlightInner   the color to use for the bevel inner highlight
		* @param shadowOuter      the color to use for the bevel outer shadow
		* @param shadowInner      the color to use for the bevel inner shadow
		*/
		public CommonBevelBorder(
			int		bevelType,
			Color	highlightOuter,
			Color	highlightInner,
			Color	shadowOuter,
			Color 	shadowInner )
		{
			super( bevelType, highlightOuter, highlightInner, shadowOuter,
																shadowInner );
		}


		/**
		* Paints the raised bevel border.
		* @param c the component for which this border is being painted
		* @param g the paint graphics
		* @param x the x position of the painted border
		* @param y the y position of the painted border
		* @param width the width of the painted border
		* @param height the height of the painted border
		*/
		protected void paintRaisedBevel(
			Component	c,
			Graphics	g,
			int		x,
			int		y,
			int		width,
			int		height )
		{
			// draw the bevel extra far in so we do not overwrite focus border
			super.paintRaisedBevel( c, g, x + 1, y + 1, width - 2, height - 2 );

			boolean hasFocus = false;
			if (c instanceof JComponent)
			{
				hasFocus = c.hasFocus();
			}

			// only paint the focus rectangle when the component has focus
			if ( hasFocus )
			{
				// this is a rectangle around the bevel
				g.setColor( controlFocus );
				g.drawRect( x,  y, width - 1, height - 1 );

			}

		} // paintRaisedBevel


		/**
		* Paints the lowered bevel border.
		* @param c the component for which this border is being painted
		* @param g the paint graphics
		* @param x the x position of the painted border
		* @param y the y position of the painted border
		* @param width the width of the painted border
		* @param height the height of the painted border
		*/
		protected void paintLoweredBevel(
			Component	c,
			Graphics	g,
			int			x,
			int		 	y,
			int		 	width,
			int		 	height )
		{
			// draw the bevel extra far in so we do not overwrite focus border
			super.paintLoweredBevel(
				c, g, x + 1, y + 1, width - 2, height - 2 );
	
			boolean hasFocus = false;
			if (c instanceof JComponent)
			{
				hasFocus = c.hasFocus();
			}

			// only paint the focus rectangle when the component has focus
			if ( hasFocus )
			{
				// this is a rectangle around the bevel
				g.setColor( controlFocus );
				g.drawRect( x,  y, width - 1, height - 1 );

			}

		} // paintLoweredBevel

	} // class CommonBevelBorder


} // MultilineImagePanel


// end of file
