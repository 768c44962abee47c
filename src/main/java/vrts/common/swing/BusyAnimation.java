/*
 * Busy indicator that shows an animated image with an optional message, Cancel button and progress
 * bar. It can appear centered in a root pane's popup layer, inside an internal frame, or in its
 * own modal dialog. start ties it to background work: it shows the pane, runs BusyWorker.startWork
 * through an InnerWorker, and hides the pane when the work finishes or is interrupted. The Cancel
 * button is enabled only while it is armed with an Interruptible, and the one listener it holds is
 * swapped in by arm and removed by disarm. Only one showing is allowed at a time, so show and hide
 * calls must alternate.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.GUIHelper;
import vrts.common.utilities.MultilineLabel;
import vrts.common.utilities.ProgressProvider;
import vrts.common.utilities.SwingWorker;
import vrts.shared.utilities.Interruptible;

public class BusyAnimation extends JComponent implements LocalizedConstants,
		ProgressProvider
{
	private static final String INTERRUPT_BUTTON = BT_Cancel;
	/**
	 * Inset size in pixels around the progress panel's caption, bar and percentage label.
	 */
	private static final int Indent = 8;

	/**
	 * Title for the internal frame, kept so that a frame created later by showInInternalFrame also
	 * gets it.
	 */
	private String userTitle = null;
	private MultilineLabel label = null;
	// the animation
	JVLabel animationPane;
	// interrupt button panel
	protected JPanel buttonPanel;
	// interrupt button
	protected JVButton interruptButton;
	// interrupt button listener
	private ActionListener interruptButtonListener;

	/**
	 * Glass pane installed by showPaneInputBlocker; it stays null unless the parent was a JDialog.
	 */
	private InputBlocker inputBlocker = null;

	/**
	 * Non-null only while the frame made by showInInternalFrame exists; disposeInternalFrame
	 * resets it.
	 */
	private JInternalFrame internalFrame;

	private JPanel topPanel = null;
	private JPanel bottomPanel = null;

	private JPanel progressPanel = null;
	private JProgressBar progressBar = null;
	private JLabel caption = null;
	private JLabel percentageLabel = null;
	/**
	 * Range of the progress bar; progressMax also caps the value passed to setPercentComplete.
	 */
	private int progressMin = 0;
	private int progressMax = 100;

	/**
	 * Set only by the (parent, message) constructor; hidePane disposes it.
	 */
	private JDialog dialog = null;

	/**
	 * Stacks the message on top, the animation in the middle and an empty bottom panel, which the
	 * interrupt and progress-bar constructors fill in later.
	 */
	public BusyAnimation()
	{
		setLayout( new BorderLayout() );
		// Add the same three elements whether this is the main pane
		// or the content of an internal frame
		// Top: label
		topPanel = new JPanel( new BorderLayout() );
		topPanel.setBorder( new EmptyBorder( 10, 10, 0, 10 ) );
		label = new MultilineLabel( 0, 15 );
		topPanel.add( "Center", label );
		add( "North", topPanel );
		// Center: animation
		JPanel centerPanel = new JPanel( new FlowLayout() );
		centerPanel.setBorder( new EmptyBorder( 2, 2, 2, 2 ) );
		animationPane = new JVLabel( new ImageIcon( URL_GF_busy_animation ) );
		add( "Center", centerPanel );
		centerPanel.add( animationPane );
		// Bottom: button panel (nothing for now)
		bottomPanel = new JPanel( new BorderLayout() );
		add( "South", bottomPanel );
	}

        /**
         * Places the animation and the message side by side in the center row. The top panel stays
         * empty here, so the message never goes into it.
         */
        public BusyAnimation(boolean large)
        {
                setLayout (new BorderLayout());
                JPanel centerPanel = new JPanel(new FlowLayout());
                centerPanel.setBorder(new EmptyBorder(2,2,2,2));
                animationPane = new JVLabel(new ImageIcon(URL_GF_busy_animation));
		topPanel = new JPanel(new BorderLayout());
		topPanel.setBorder(new EmptyBorder(3,3,3,3));
		label = new MultilineLabel (0, 40);
		centerPanel.add (animationPane, 0);
                centerPanel.add (label, 1);
                add("Center", centerPanel);
		add("North", topPanel);
                bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.setBorder(new EmptyBorder(3, 3, 3, 3));
                add("South", bottomPanel);
        }   
	
	/**
	 * Builds and shows a separate undecorated, application-modal dialog of 500 by 80 holding the
	 * animation and the message, centered on parent. This component itself is never laid out or
	 * shown.
	 */
	public BusyAnimation(Component parent, String message)
	{
		// The dialog is built here and shown in the worker's finished step on the event thread,
		// unless hidePane has disposed it already. Because the dialog is modal,
		// setVisible(true) does not return until hidePane disposes the dialog.
		dialog = new JDialog ();
		dialog.setLayout(new BorderLayout());
		dialog.setUndecorated(true);
		dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		dialog.setPreferredSize(new Dimension(500, 80));

		JPanel borderPanel = new JPanel(new BorderLayout());
		borderPanel.setBorder(new BevelBorder(BevelBorder.RAISED));

		JPanel centerPanel = new JPanel(new FlowLayout());
		centerPanel.setBorder (new EmptyBorder (2, 2, 2, 2));
		animationPane = new JVLabel(new ImageIcon(
				vrts.shared.LocalizedConstants.URL_GF_busy_animation ) );
	
		centerPanel.add (animationPane, 0);
		label = new MultilineLabel(0, 40);
		label.setText(message);
		centerPanel.add (label, 1);
		borderPanel.add( centerPanel, BorderLayout.CENTER);
		dialog.add(borderPanel);
		dialog.pack();
		dialog.setLocationRelativeTo(parent);
		SwingWorker worker = new SwingWorker ()
		{
			public Object construct ()
			{
				return dialog;
			}

			public void finished ()
			{
				if (dialog.isDisplayable())
					dialog.setVisible(true);
			}

		};
		worker.start();
	}
	/**
	 * Constructor allowing an interrupt button
	 */
	public BusyAnimation(boolean doInterrupt, ActionListener listener)
	{
		// A non-null listener needs doInterrupt to be true, because interruptButton exists only
		// after addInterruptButton has run.
		this();
		if (doInterrupt) addInterruptButton();
		if (null != listener) interruptButton.addActionListener(listener);
	}

	/**
	 * Utility method for adding an interrupt button
	 */
	private void addInterruptButton()
	{
        // The button sits centered in its own grid-bag panel with 10 pixels below it. It goes in
        // the south slot of bottomPanel, which leaves the north slot free for a progress bar.
        buttonPanel = new JPanel(new GridBagLayout());
        interruptButton = new JVButton(INTERRUPT_BUTTON);
        GridBagConstraints gbc = new GridBagConstraints(); 
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(0,5,10,5);
        gbc.anchor = GridBagConstraints.CENTER ;
        ((GridBagLayout)(buttonPanel.getLayout())).setConstraints(interruptButton, gbc);
        // add the interrupt button
        buttonPanel.add(interruptButton);   

		bottomPanel.add("South", buttonPanel);
	}

	/**
	 * Constructor allowing an interrupt button and a progress bar
	 */
	public BusyAnimation(boolean doInterrupt, boolean doProgressBar, ActionListener listener)
	{
		this(doInterrupt, listener);
		if (doProgressBar)
			addProgressBar();
	}

	/**
	 * Utility method for putting a progress bar in the bottom panel
	 */
	private void addProgressBar()
	{
		// The bar's range comes from progressMin and progressMax, which is 0 to 100 unless the
		// setters run later. setMinimum, setMaximum, setPercentComplete and setOperationTitle all
		// need this method to have run first, because the bar and its labels exist only after it.
		progressPanel = new JPanel(new GridBagLayout());	
		progressBar = new JProgressBar(progressMin, progressMax);

		bottomPanel.add("North", progressPanel);

		// caption above, progress bar and percentage label below it
                caption = new JLabel("");
		percentageLabel = new JLabel("0%");

		GUIHelper.addTo (progressPanel, caption, 0, 0, 10, 10,
				new Insets (0, Indent, Indent, Indent),
				1.0, 0.0, 2, 1);

		GUIHelper.addTo (progressPanel, progressBar, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets (0, Indent, Indent, 0),
				1.0, 1.0, 1, 1);

		GUIHelper.addTo (progressPanel, percentageLabel, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets (0, Indent, Indent, Indent),
				0.0, 0.0, 1, 1);
	}

	/**
	 * Start the animation, optionally arming the interrrupt button.
	 * 
	 * @param startData
	 *            the object to pass to the BusyWorker.startWork method to get
	 *            things going in the background
	 * @param worker
	 *            an object implementing BusyWorker. The startWork method must
	 *            block until the work completes or an interrupt occurs.
	 *            workFinished will be called back on the event handler.
	 *            workInterrupted may be called back on the event handler, or
	 *            directly on the event handler's interrupt method thread.
	 * @param parentComponent
	 *            may be used to find the view container and an appropriate
	 *            parent frame.
	 * @return Interruptible object, the means to interrupt the work in progress
	 */
	public Interruptible start (final Object startData, 
			final BusyWorker worker, Component parentComponent)
	{
		// The button stays disabled until showPane arms it with the InnerWorker, so no click can
		// arrive before there is work to interrupt.
		if (interruptButton != null) interruptButton.setEnabled(false);

		// Links the background work to the pane. The interrupted flag decides which single
		// callback the BusyWorker receives: workFinished or workInterrupted.
		class InnerWorker extends SwingWorker implements Interruptible
		{
			boolean interrupted = false;

			public void interrupt ()
			{
				disarmInterruptButton();
				// send notifications to interested parties
				interrupted = true;
				super.interrupt();
				worker.workInterrupted();
				hidePane();
			}

			public Object construct ()
			{
				// This call blocks until startWork returns. The button is disarmed afterwards so a
				// late click cannot interrupt work that has already ended.
				Object returnValue = worker.startWork (startData);
				disarmInterruptButton();
				return returnValue;
			}

			public void finished ()
			{
				// get returns the value that construct produced.
				Object value = get();
				if (!interrupted)
				{
					worker.workFinished (value);
					hidePane();
				}
			}
		}
		// showPane runs before the worker starts. An already-showing pane therefore throws before
		// any work begins, and the button is armed before the work can finish.
		InnerWorker innerWorker = new InnerWorker();
		showPane (parentComponent, innerWorker);
		innerWorker.start();
		return innerWorker;
	}

	private void armInterruptButton (final Interruptible interruptible)
	{
		// Does nothing when there is no button or no interruptible. Any earlier listener is
		// removed so that a click reaches only the current interruptible.
		if (interruptButton != null && interruptible != null)
		{
			if (interruptButtonListener != null)
				interruptButton.removeActionListener (interruptButtonListener);
			interruptButton.addActionListener( interruptButtonListener 
					= new ActionListener ()
					{
						public void actionPerformed (ActionEvent ev)
						{
							// Disarming first stops a second click from calling interrupt again.
							disarmInterruptButton();
							interruptible.interrupt();
						}
					});
			interruptButton.setEnabled (true);
		}
	}

	/**
	 * Remove the action listener so that it won't be triggered any more
	 */
	private void disarmInterruptButton()
	{
		// Can be called any number of times; later calls only disable the button again.
		if ( interruptButton != null )
		{
			interruptButton.setEnabled(false);
			if ( interruptButtonListener != null )
			{
				interruptButton.removeActionListener( interruptButtonListener );
				interruptButtonListener = null;
			}
		}
	}

	/**
	 * Tells whether the animation pane is currently visible
	 * @return true if the animation pane is visible, false
	 * otherwise
	 */
	public boolean paneVisible()
	{
		// Returns false after hidePane, because hidePane both hides the component and removes it
		// from its layered pane.
		return getParent() != null && isVisible();	
	}

	/**
	 * Show the animation in a layered pane's popup layer.
	 *
	 * @param parentComponent
	 *            may be used to find the view container and an appropriate
	 *            parent frame.
	 */
	public void showPane(Component parentComponent)
	{
		showPane( parentComponent, null );
	}
	
	/**
	 * A JDialog parent also gets an InputBlocker glass pane; other parents get only the pane.
	 * hidePaneInputBlocker undoes both.
	 */
	public void showPaneInputBlocker(Component parentComponent)
	{		
		showPane( parentComponent, null );
		if(parentComponent != null && parentComponent instanceof JDialog)
		{
			inputBlocker = new InputBlocker();
			((JDialog)parentComponent).setGlassPane(inputBlocker);
			inputBlocker.setVisible(true);
		}		
	}

	/** 
	 * Show the animation in a layered pane's popup layer
	 */
	void showPane (Component parentComponent, Interruptible interruptible)
	{
		// Having any parent counts as showing, including the content pane of an internal frame.
		if (getParent() != null)
			throw new IllegalStateException("BusyAnimation.showPane: " + 
					"called while already showing");
		// Only these two root types yield a layered pane. Anything else, including a parent with
		// no root, throws.
		Container rootContainer = VSwingUtilities.getRootPane(parentComponent);
		JLayeredPane layeredPane;
		if (rootContainer instanceof PseudoRootPane)
			layeredPane = ((PseudoRootPane) rootContainer).getLayeredPane();
		else if (rootContainer instanceof JRootPane)
			layeredPane = ((JRootPane) rootContainer).getLayeredPane();
		else
			throw new RuntimeException("BusyAnimation.showPane:" +
					" parentComponent does not have a valid root parent");

		setTopPanelVisibility();

		// add a bevel border so it looks good
		setBorder(new BevelBorder(BevelBorder.RAISED));

		// have the panel layout so we can get its preferred size
		setSize(getPreferredSize());
		// JLayeredPane lays out nothing itself. The size set just above and this validate
		// therefore give the children their layout before the pane is placed.
		validate();	
		showInLayeredPane (layeredPane, rootContainer, this);
		// A null interruptible leaves the button disabled, or absent, as it was.
		if( interruptible != null )
			armInterruptButton( interruptible );
	}	

	/**
	 * Hide the animation pane.
	 */
	public void hidePane()
	{
		// Covers the (parent, message) constructor, whose content lives in the dialog.
		if (dialog != null)
		{
			dialog.dispose();
		}

		setVisible(false);
		Container parent = getParent();
		// The root pane is looked up before the removal, because afterwards this component has no
		// root to find. The repaint clears the area the pane covered.
		Container rootPane = VSwingUtilities.getRootPane(this);
		// When the pane is shown in an internal frame, its parent is the frame's content pane. In
		// that case it is only hidden here, and disposeInternalFrame does the removal.
		if (parent instanceof JLayeredPane)
		{
			parent.remove(this);
			parent.validate();
			if (rootPane != null)
				rootPane.repaint();
		}
	}

	/**
	 * Hide the input blocker, if any, and the animation pane.
	 */
	public void hidePaneInputBlocker()
	{
		if(inputBlocker != null)
			inputBlocker.setVisible(false);
		hidePane();
	}	

	/**
	 * Hide or show top pane depending on if we have text to show
	 */
	private void setTopPanelVisibility()
	{
		String s = label.getText ();
		// Null, empty or whitespace-only text hides the top panel; for example "  " trims to
		// length 0.
		boolean hasText = (s != null && s.trim().length() != 0);
		topPanel.setVisible(hasText);
	}

	/** 
	 * Show the animation in a layered pane's popup layer
	 */
	private void showInLayeredPane(JLayeredPane layeredPane, 
			final Container rootContainer, final JComponent component)
	{
		// The component is added hidden so it never flashes at an old position before makeVisible
		// sets its bounds.
		component.setVisible(false);
		layeredPane.setLayer (component, JLayeredPane.POPUP_LAYER.intValue());
		layeredPane.add(component);

		// we want to show the popup centered.  there may be some synchronization
		// issues with respect to when the layerdpane is actually visible
		// so we stop when we find it's visible
		Dimension parentD = rootContainer.getSize();
		Dimension d = component.getPreferredSize();
		// A root of size zero has not been laid out yet. The listener then waits for the first
		// resize that gives a positive size, centers the component at that point, and removes
		// itself so it fires only once.
		if (parentD.width > 0 && parentD.height > 0) // is it already visible?
			makeVisible (parentD, d, component);
		else // wait for layered pane to be visible
			rootContainer.addComponentListener (new ComponentAdapter ()
			{
				public void componentResized (ComponentEvent ev)
				{
					Dimension newD = rootContainer.getSize();
					if (newD.width > 0 && newD.height > 0)
					{
						makeVisible (newD, component.getPreferredSize(), component);
						rootContainer.removeComponentListener (this);
					}
				}				
			});
	}

	/**
	 * Place component within dimension (centered), and make it visible
	 */
	private void makeVisible (Dimension parentDimension, Dimension dimension,
			JComponent component)
	{
		// layout the component ourselves
		int x = (parentDimension.width  - dimension.width) / 2;
		// Example: a parent of 800 by 600 and a component of 300 by 100 give x 250 and y 250. A
		// component wider or taller than its parent is pinned to 0 on that axis.
		if (x < 0) x = 0;
		int y = (parentDimension.height - dimension.height) / 2;
		if (y < 0) y = 0;
		component.setBounds (x, y, dimension.width, dimension.height);
		component.setVisible (true);
	}

	/** 
	 * Show the animation in an internal frame
	 */
	public void showInInternalFrame(Component parentComponent) 
	{
		showInInternalFrame(parentComponent, (Interruptible)null);
	}

	/** 
	 * Show the animation in an internal frame
	 */
	public void showInInternalFrame (Component parentComponent,
			Interruptible interruptible) 
	{
		// Only one internal frame can exist at a time; disposeInternalFrame clears the field so
		// the pane can be shown again.
		if (internalFrame != null)
			throw new IllegalStateException("BusyAnimation.showInInternalFrame: " + 
					"called while already showing in an internal frame");
		JLayeredPane layeredPane; 
		Container rootContainer = VSwingUtilities.getRootPane(parentComponent);
		if (rootContainer instanceof PseudoRootPane)
			layeredPane = ((PseudoRootPane) rootContainer).getLayeredPane();
		else if (rootContainer instanceof JRootPane)
			layeredPane = ((JRootPane) rootContainer).getLayeredPane();
		else
			throw new RuntimeException("BusyAnimation.showInInternalFrame:" + 
					" parentComponent does not have a valid parent");

		// Hold our content in an internal frame
		internalFrame = new JInternalFrame(" ", true, false);
		// The frame is resizable but not closable, so only disposeInternalFrame takes it down. Its
		// placeholder title is replaced when setTitle has supplied one.
		internalFrame.getContentPane().add(this);
		internalFrame.pack();
		if (userTitle != null)
			internalFrame.setTitle(userTitle);

		setTopPanelVisibility();

		// The frame, not this component, is centered in the popup layer, using the frame's packed
		// preferred size.
		showInLayeredPane (layeredPane, rootContainer, internalFrame);
		if (interruptible != null)
			armInterruptButton (interruptible);
	}

	/**
	 * Dispose internal frame (if open) and remove from layered pane
	 */
	public void disposeInternalFrame()
	{
		// Detaching this component from the content pane lets it be shown again, either by
		// showPane or in a new internal frame. The method throws when no frame is open.
		if (internalFrame != null)
		{
			Container parent = internalFrame.getParent();
			internalFrame.dispose();
			parent.remove(internalFrame);
			parent.validate();
			internalFrame.getContentPane().remove(this);
			internalFrame = null;
		}
		else
			throw new IllegalStateException("BusyAnimation.hideInternalFrame: " + 
					"internal frame is null");
	}

	public JVButton getButton()
	{
		// Null unless one of the interrupt-button constructors was used.
		return interruptButton;
	}

	public void setTitle(String msg)
	{
		userTitle = msg;
		if(internalFrame != null)
			internalFrame.setTitle(userTitle);
	}

	/**
	 * Set the label text
	 */
	public void setText(String s) 
	{
		label.setText(s);
	}

	/**
	 * Set the label size
	 */
	public void setLableSize(int w, int h) 
	{
		// The label is invalidated so that the next validate lays the pane out again with the new
		// size.
		label.setSize(w,h);
		label.invalidate();
	}	

	public void setMinimum (int min)
	{
		progressMin = min;
		progressBar.setMinimum(min);
	}

	public void setMaximum (int max)
	{
		progressMax = max;
		progressBar.setMaximum(max);
	}

	public void setPercentComplete (int n)
	{
		// Only the upper end is clamped: with a maximum of 100, a value of 150 shows as 100.
		// Values below progressMin reach the bar and the label as given.
		n = Math.min (n, progressMax);
		progressBar.setValue (n);
		percentageLabel.setText(n + LB_Percent_sign);
		// paintImmediately repaints at once instead of waiting for a queued repaint.
		progressPanel.paintImmediately(progressBar.getBounds());
	}
	/** The operation itself */
	public void setOperationTitle (String opTitle)
	{
		caption.setText(opTitle);
		progressPanel.paintImmediately(caption.getBounds());
	}

	/**
	 * Get the label's text
	 */
	public String getText()
	{
		return label.getText(); 
	}
}
