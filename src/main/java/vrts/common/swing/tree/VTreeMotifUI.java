/*
 * Motif tree UI that installs a key handler which ignores typed keys while Alt, Ctrl or Meta is
 * held, so modified keystrokes never reach the tree's own typed-key handling.
 */
package vrts.common.swing.tree;

import com.sun.java.swing.plaf.motif.MotifTreeUI;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;

public class VTreeMotifUI extends MotifTreeUI {
	/**
	 * A new UI instance is made for each tree.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new VTreeMotifUI(); 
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
            // For example, Alt+F sets ALT_MASK, so the key is dropped; an unmodified "f" is passed
            // on.
            if( ( modifiers & ( KeyEvent.ALT_MASK | KeyEvent.CTRL_MASK | KeyEvent.META_MASK ) ) == 0 )
                super.keyTyped(e);
        }
    }

}
