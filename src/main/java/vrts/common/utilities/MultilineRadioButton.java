package vrts.common.utilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicRadioButtonUI;
import javax.swing.text.View;

import vrts.shared.utilities.Debug;

// A class derived from JRadioButton which supports html text and multilines of plain text.
// Plain text is painted by a separate text renderer, html text by the
// default rendering of JRadioButton.

public class MultilineRadioButton extends JRadioButton implements MultilineToggleButton
{
	private static final int DEFAULT_DEBUG_LEVEL = 32;
	private static final int MINIMUM_HEIGHT = 1;
	private static final int MINIMUM_WIDTH = 200;

	// Logical bounds of (virtual) component, as set by setLogicalBounds().
	private Rectangle logicalBounds = null;

	// The last known size for this component, retained so we can tell when a
	// size change has occurred.
	private Dimension oldSize = new Dimension(0, 0);

	// UI label mode.
	private boolean usingHtmlText = false;

	// Renderer used to paint plain text.
	private MultilineToggleButtonTextRenderer renderer = null;


	// Creates a radio button with no text, icon, or mnemonic.
	public MultilineRadioButton()
	{
		this(null);
	}


	// Creates a radio button with the specified text and an initial preferred width.
	public MultilineRadioButton( String text )
	{
		this( text, MINIMUM_WIDTH, false);
	}


	// Creates a radio button with the specified text and initial selection.
	public MultilineRadioButton( String text, boolean selected )
	{
		this( text, MINIMUM_WIDTH, selected );
	}


	// Creates a radio button with the specified text and an initial preferred width.
	public MultilineRadioButton( String text, int preferredWidth )
	{
		this( text, preferredWidth, false );
	}


	// Creates a radio button with the specified text, preferred width and initial selection.
	public MultilineRadioButton( String text, int preferredWidth, boolean selected )
	{
		super( text, selected );

		// Make sure a non-null renderer is always set.
		renderer = new DefaultMultilineToggleButtonTextRenderer();

		// Add a MouseListener for the renderer to forward selected events to
		// the radio button. For now, just fire when a button-press occurs.
		((DefaultMultilineToggleButtonTextRenderer)renderer).addMouseListener(
			new MouseAdapter()
			{
				public void mousePressed( MouseEvent me )
				{
					Component c = (Component) me.getSource();
					Component _parent = c.getParent();
					while( null != _parent )
					{
						if( _parent instanceof JRadioButton )
						{
							if( _parent.isEnabled() )
							{
								((JRadioButton) _parent).doClick();
								((JRadioButton) _parent).requestFocus();
							}
							_parent = null;
						}
						else
						{
							_parent = _parent.getParent();
						}
					}
				}
			}
		);

		usingHtmlText = isHtmlText( text );
		setDefaults();

		// Register a component listener that can trap resized events.
		addComponentListener(
			new ComponentAdapter()
			{
				public void componentResized( ComponentEvent e )
				{
					if( !usingHtmlText )
					{
						if( Debug.doDebug( DEFAULT_DEBUG_LEVEL ) )
							debugPrintln( "componentResized(): e = " + e );
						resetRendererSize();
					}
				}
			}
		);

		// Give the component a rudimentary size so that the renderer
		// breaks plain text into multiple lines.
		setSize( preferredWidth, MINIMUM_HEIGHT );
	} // constructor


	///////////////////////////////////////////////////////////////////////////
	// MultilineToggleButton methods.
	///////////////////////////////////////////////////////////////////////////

	// Gets the logical bounds of this component (in which it can be seen). For
	// html text, the logical bounds are always equivalent to the spatial bounds
	// of this component. For plain text, the logical bounds are the last value
	// passed to setLogicalBounds() or the spatial bounds if never set.
	public Rectangle getLogicalBounds()
	{
		if( MultilineRadioButton.this.usingHtmlText || null == logicalBounds )
		{
			return getBounds();
		}

		return logicalBounds;
	} // getLogicalBounds


	// Returns the text renderer component, prepared with the current text,
	// enabled state, colors and font.
	//
	// @see vrts.common.utilities.MultilineToggleButton#prepareRenderer()
	public Component prepareRenderer()
	{
			return renderer.getTextRendererComponent(
				getText(),
				getModel().isEnabled(),
				getBackground(),
				getForeground(),
				getFont()
			);
	} // prepareRenderer


	public void setFont( Font font )
	{
		super.setFont( font );

		if( null != renderer )
			resetRendererSize();
	} // setFont


	// @see vrts.common.utilities.MultilineToggleButton#setLogicalBounds(int,int,int,int)
	public void setLogicalBounds( int x, int y, int width, int height )
	{
		if( null == logicalBounds )
			logicalBounds = new Rectangle( x, y, width, height );

		else
		{
			logicalBounds.x = x;
			logicalBounds.y = y;
			logicalBounds.width = width;
			logicalBounds.height = height;
		}
	} // setLogicalBounds


	// Automatically set up the renderer size for plain text.
	public void setSize( Dimension d )
	{
		if( usingHtmlText )
		{
			super.setSize( d );
			return;
		}

		setSize( d.width, d.height );
	} // setSize


	// Automatically set up the renderer size for plain text.
	public void setSize( int width, int height )
	{
		if( usingHtmlText )
		{
			super.setSize( width, height );
			return;
		}

		if( oldSize.width != width || oldSize.height != height )
		{
			oldSize.width = width;
			oldSize.height = height;

			setRendererSize( width, height );
			invalidate();

			if( null != this.getParent() )
			{
				getParent().validate();
			}

			if( isVisible() )
				repaint();
		}
	} // setSize


	// Updates the html mode after setting the text.
	//
	// @see javax.swing.AbstractButton#setText(java.lang.String)
	public void setText( String text )
	{
		super.setText( text );
		usingHtmlText = isHtmlText( text );
	} // setText


	// Overridden to install the multiline UI.
	//
	// @see javax.swing.JRadioButton#updateUI()
	public void updateUI()
	{
		setUI( MultilineRadioButtonUI.createUI( this ) );
	} // updateUI


	///////////////////////////////////////////////////////////////////////////
	// Protected methods.
	///////////////////////////////////////////////////////////////////////////

	// Returns true iff we're using html text.
	protected boolean isHtmlText( String text )
	{
		boolean isHtml;

		if( null != ui )
			isHtml = ((MultilineRadioButtonUI) ui).usingHtmlLabel( this );

		else
		{
			// Without a UI, html text is indicated by the "html" client property.
			View v = (View) getClientProperty( "html" );
			isHtml = (null != v);
		}

		if( Debug.doDebug( DEFAULT_DEBUG_LEVEL ) )
			debugPrintln( "isHtmlText(): is html = " + isHtml );

		return isHtml;
	} // isHtmlText


	///////////////////////////////////////////////////////////////////////////
	// Private methods.
	///////////////////////////////////////////////////////////////////////////
	
	private void resetRendererSize()
	{
		Dimension size = getSize();
		if( null != size )
			setSize( size.width, size.height );
	} // resetRendererSize


	private void setDefaults()
	{
		// Align text and icon to the top left for wrapped text.
		setVerticalAlignment( SwingConstants.TOP );
		setHorizontalAlignment( SwingConstants.LEFT );
		setVerticalTextPosition( SwingConstants.TOP );

		// Balance the top and bottom margins.
		Insets insets = getMargin();
		if( insets.bottom > insets.top )
		{
			int border = (insets.top + insets.bottom) / 2;
			insets.top = border;
			insets.bottom = border;
			setMargin( insets );
		}
	} // setDefaults


	private void setRendererSize( int width, int height )
	{
		BasicRadioButtonUI b_ui = (BasicRadioButtonUI) ui;

		// Size the renderer to the space left for the text by subtracting the
		// size of the icon, the insets, and the default gap between the icon
		// and text.
		Icon buttonIcon = getIcon();
		if( buttonIcon == null )
			buttonIcon = b_ui.getDefaultIcon();

		Insets insets = getInsets();
		width -=
			buttonIcon.getIconWidth() + insets.right + insets.left +
			b_ui.getDefaultTextIconGap( this );

		height -= (insets.top + insets.bottom);

		Component r = prepareRenderer();
		r.setSize( width, height );
		r.invalidate();
	} // setRendererSize


	protected void debugPrintln( String msg )
	{
		Debug.println( this, DEFAULT_DEBUG_LEVEL, msg );
	} // debugPrintln

} // MultilineRadioButton
