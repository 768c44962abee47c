/*
 * Metal tree UI whose key listener ignores typed keys that carry Ctrl, Meta or Alt, so that only
 * plain typed characters reach the standard BasicTreeUI key handling.
 */
package vrts.help.viewer;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.plaf.metal.MetalTreeUI;

public class VTreeMetalUI extends MetalTreeUI
{
	/**
	 * Factory that Swing's UI lookup calls; it returns a new instance for each tree.
	 */
	public static ComponentUI createUI(JComponent c)
	{
		return new VTreeMetalUI();
	}

	protected KeyListener createKeyListener()
	{
		return new FixKeyHandler();
	}
	
	class FixKeyHandler extends BasicTreeUI.KeyHandler
	{
		// Ignore keys typed together with Ctrl, Meta or Alt.
		public void keyTyped(KeyEvent e)
		{
			// A non-zero mask means at least one of the three modifiers was held, and the event is
			// then dropped.
			int extM = (e.getModifiers() & (InputEvent.CTRL_MASK | InputEvent.META_MASK | InputEvent.ALT_MASK));
			boolean ret = (extM != 0);
			if(!ret)
				super.keyTyped(e);
		}
	}
}
