/*
 * A JPanel whose constructors pass straight to the matching JPanel constructors. Its
 * getPreferredSize returns the superclass result unchanged, so it behaves as a plain JPanel.
 */
package vrts.common.utilities;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class CommonPanel extends JPanel
{
    public CommonPanel() {
	super();
    }


    public CommonPanel( boolean isDoubleBuffered ) {
	super( isDoubleBuffered );
    }


    public CommonPanel(LayoutManager layout)
    {
	super(layout);
    }

    public CommonPanel(LayoutManager layout, boolean isDoubleBuffered)
    {
	super(layout, isDoubleBuffered);
    }

    public Dimension getPreferredSize()
    {
        return super.getPreferredSize();
    }
}
