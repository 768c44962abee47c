/*
 * Lays out a view in the center and an optional title bar along the top of a BorderLayout.
 * Pressing the mouse on the title bar sends keyboard focus to a focus target that a subclass picks
 * with setFocusTarget. Focus changes on that target are republished as property changes on this
 * pane. One click listener, made lazily through an overridable factory, moves from title bar to
 * title bar.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public abstract class AbstractViewPane extends JComponent {

    private JVTitleBarPane titleBarPane;
    private JComponent view;

    private JComponent focusTarget;
    private FocusListener focusTargetListener;

    protected ClickToFocusListener clickToFocusListener;

    public static final String VIEW_FOCUS_GAINED_PROPERTY = 
	"AbstractViewPane.viewFocusGained";
    public static final String VIEW_FOCUS_LOST_PROPERTY = 
	"AbstractViewPane.viewFocusLost";

    public AbstractViewPane(JComponent view, JVTitleBarPane titleBarPane) {
	this(view);
	setTitleBarPane(titleBarPane);
    }

    public AbstractViewPane(JComponent view) {
	this();
	setView(view);
    }


    public AbstractViewPane() {
	setLayout(new BorderLayout());
    }


    public void setView(JComponent view) {
	// Only the current view is removed, so at most one view sits in the center.
	if(this.view != null)
	    remove(this.view);
	this.view = view;
	add("Center",view);
    }


    public void setTitleBarPane(JVTitleBarPane titleBarPane) {
	// The old title bar loses the shared listener before removal, so it no longer moves focus once
	// it is replaced.
	if(this.titleBarPane != null) {
	    if(clickToFocusListener != null) 
		this.titleBarPane.removeMouseListener(clickToFocusListener);
	    remove(this.titleBarPane);
	}

	this.titleBarPane = titleBarPane;
	add("North", titleBarPane);

	if(clickToFocusListener == null) {
	    clickToFocusListener = createClickToFocusListener();
	}
	titleBarPane.addMouseListener(clickToFocusListener);
    }


    public JVTitleBarPane getTitleBarPane() {
	return titleBarPane;
    }


    public void setTitleText(String titleName) {
	setTitleText(titleName, true);
    }

    /**
     * Without a title bar this does nothing, and visibility is changed only when it differs.
     */
    public void setTitleText(String titleName, boolean isVisible) {
	if(titleBarPane != null) {
	    if(titleBarPane.isVisible() != isVisible)
		titleBarPane.setVisible(isVisible);

	    titleBarPane.setTitleText(titleName);
	}
    }


    public JComponent getView() {
	return view;
    }


    protected void setFocusTarget(JComponent focusTarget) {
	// The listener is taken off the previous target, so focus events from that target stop
	// reaching this pane.
	if(this.focusTarget != null) {
	    if(focusTargetListener != null) {
		this.focusTarget.removeFocusListener(focusTargetListener);
		focusTargetListener = null;
	    }
	}

	this.focusTarget = focusTarget;
	this.focusTargetListener = new ViewFocusAdapter();
	this.focusTarget.addFocusListener(focusTargetListener);
    }


    protected ClickToFocusListener getClickToFocusListener() {
	if(clickToFocusListener == null) {
	    clickToFocusListener = createClickToFocusListener();
	}
	return clickToFocusListener;
    }


    protected ClickToFocusListener createClickToFocusListener() {
	return new ClickToFocusListener();
    }


    protected class ClickToFocusListener extends MouseAdapter {
	public void mousePressed(MouseEvent evt) {
	    if(focusTarget != null)
		focusTarget.requestFocus();
	}
    }


    class ViewFocusAdapter extends FocusAdapter {
	public void focusGained(FocusEvent evt) {
	    // The old value is null and the event is non-null, so the property change always fires.
	    firePropertyChange(VIEW_FOCUS_GAINED_PROPERTY, null, evt);
	}

	public void focusLost(FocusEvent evt) {
	    firePropertyChange(VIEW_FOCUS_LOST_PROPERTY, null, evt);
	}
    }
}
