/*
 * A scroll bar that moves 20 pixels per arrow step and, after each resize, one full visible length
 * per block step. On Windows, when the "VScrollPane.width" UI default is set, updateUI swaps in a
 * UI whose preferred thickness and square arrow buttons all come from that width. Without the
 * default, the inner UI falls back to 16-pixel sizes.
 */
package vrts.help.viewer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Scroll bar whose block increment follows its size and which, on Windows,
 * sizes itself from the "VScrollPane.width" UI default.
 */
public class VxScrollBar extends JScrollBar {
    public VxScrollBar(int orientation) {
	super(orientation);
	this.addComponentListener(new MyScrollBarListener());
	this.setUnitIncrement(20);
    }

    private class MyScrollBarListener implements ComponentListener {
	public void componentHidden(ComponentEvent e) {}
	public void componentMoved(ComponentEvent e) {}
	public void componentShown(ComponentEvent e) {}
	public void componentResized(ComponentEvent e) {
	    Component c = e.getComponent();
	    if(c instanceof JScrollBar) {
		JScrollBar scrollBar = (JScrollBar)c;
		Dimension dim = scrollBar.getSize();
		if(scrollBar.getOrientation() == HORIZONTAL) {
		    // The block increment is set to the bar's own length along its orientation, so a page
		    // click moves about one bar length.
		    scrollBar.setBlockIncrement(dim.width);
		} else {
		    scrollBar.setBlockIncrement(dim.height);
		}
	    }
	}
    }

    protected void fireAdjustmentValueChanged(int id,
                                              int type, int value) {
	super.fireAdjustmentValueChanged(id, type, value);
    }

    /**
     * Installs the custom scroll bar UI on Windows when a scroll pane width is configured.
     */
    public void updateUI() {
	// The standard look-and-feel UI is installed first and then replaced, so non-Windows systems
	// and a missing width default keep the standard UI.
	super.updateUI();
	// check for only windows look and feel
	if(System.getProperty("os.name").indexOf("Windows") != -1 &&
	   ((Integer)UIManager.getDefaults().get("VScrollPane.width")) != null)
	    setUI(new VxScrollBarUI(this));
    }

    class VxScrollBarUI extends BasicScrollBarUI {
	private JScrollBar m_bar;
	public VxScrollBarUI(JScrollBar bar) {
	    m_bar = bar;
	}



	public Dimension getPreferredSize(JComponent component) {
	    Dimension dim = null;
	    Integer width = (Integer) UIManager.getDefaults().get("VScrollPane.width");
	    if(width != null) {
		if(m_bar.getOrientation() == m_bar.VERTICAL) {
		    // The length is three times the thickness, enough for the two square arrow buttons
		    // plus a thumb. For example, a width of 20 gives a vertical size of 20 by 60.
		    dim = new Dimension(width.intValue(), 3*width.intValue());
		}
		else {
		    dim = new Dimension(3*width.intValue(), width.intValue());
		}
	    }
	    else {
		if(m_bar.getOrientation() == m_bar.VERTICAL) {
		    dim = new Dimension(16, 48);
		}
		else {
		    dim = new Dimension(48, 16);
		}
	    }
	    return dim;
	}


	/**
	 * creates the increase and decrease arrows
	 */

	protected JButton createDecreaseButton(int orientation) {
	    // Both arrows use the same square button class, so their size follows the same width
	    // default as the bar.
	    return new VArrowButton(orientation);
	}
	
	protected JButton createIncreaseButton(int orientation) {
	    return new VArrowButton(orientation);
	}
	
	

    }

    class VArrowButton extends BasicArrowButton {
	public VArrowButton(int direction) {
	    super(direction);
	}
	public Dimension getPreferredSize() {
	    Integer size = (Integer) UIManager.getDefaults().get("VScrollPane.width");
	    if(size != null) {
		// The button is square, with its side equal to the configured scroll pane width, which
		// keeps the arrows as thick as the bar.
		return new Dimension(size.intValue(), size.intValue());
	    }
	    return new Dimension(16, 16);
	}
    }
}
