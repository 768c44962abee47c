/*
 * Metal tree UI that installs a key handler which ignores typed keys while Alt, Ctrl or Meta is
 * held, so modified keystrokes never reach the tree's own typed-key handling.
 */
package vrts.common.swing.tree;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.plaf.metal.MetalTreeUI;

public class VTreeMetalUI extends MetalTreeUI {
	/**
	 * A new UI instance is made for each tree.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new VTreeMetalUI(); 
	}

        /**
         * BasicTreeUI calls this when installing listeners, so the filtered handler replaces the
         * default one.
         */
        protected KeyListener createKeyListener() {
            return new FixKeyHandler();
        }

    // Ignores typed keys while Alt, Ctrl or Meta is held.
    class FixKeyHandler extends BasicTreeUI.KeyHandler {

        FixKeyHandler() {}
        public void keyTyped(KeyEvent e) {
            int modifiers = e.getModifiers();
            // For example, Ctrl+A sets CTRL_MASK, so the key is dropped; a plain "a" has no mask
            // bits and is passed on.
            if( ( modifiers & ( KeyEvent.ALT_MASK | KeyEvent.CTRL_MASK | KeyEvent.META_MASK ) ) == 0 )
                super.keyTyped(e);
        }
    }

}
