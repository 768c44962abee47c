package vrts.common.swing;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * A text field that shows a grayed hint (e.g. "Search") while it is empty and
 * has no focus. The hint is only painted: getText() stays empty.
 */
public class JVHintTextField extends JTextField
{
	private String hint;

	public JVHintTextField(String hint, int columns)
	{
		super(columns);
		this.hint = hint;
		setToolTipText(hint);
		addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					repaint();
				}

				public void focusLost(FocusEvent e)
				{
					repaint();
				}
			});
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (hint != null && getDocument().getLength() == 0 && !hasFocus())
		{
			Insets insets = getInsets();
			g.setColor(UIManager.getColor("TextField.inactiveForeground"));
			g.setFont(getFont());
			int y = insets.top + (getHeight() - insets.top - insets.bottom
				- g.getFontMetrics().getHeight()) / 2 + g.getFontMetrics().getAscent();
			g.drawString(hint, insets.left + 2, y);
		}
	}
}
