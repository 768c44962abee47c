/*
 * Swallows a plain Enter key press unless at least one ActionListener is registered. Adding or
 * removing a listener rescans the listener list and caches the answer in actionListenerExists. The
 * key handler reads only that cached flag.
 */
package vrts.common.utilities;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * This JTextField extension overrides the way Enter key strokes are
 * processed. An Enter key stroke without modifiers is passed on only
 * if at least one action listener has been added.
 */
public class JTextFieldFix extends JTextField {

    public JTextFieldFix () {
        super();
    }

    public JTextFieldFix (String text) {
        super (text);
    }

    public JTextFieldFix (int columns) {
        super (columns);
    }

    public JTextFieldFix (String text, int columns) {
        super (text, columns);
    }

    public JTextFieldFix (Document doc, String text, int columns) {
        super (doc, text, columns);
    }

    /**
     * Adds the listener and checks whether or not there is at
     * least one action listener added.
     */
    public void addActionListener (ActionListener listener) {
        super.addActionListener (listener);
        updateActionListenerFlag();
    } // end addActionListener()

    /**
     * Removes the listener and checks whether or not there is at
     * least one action listener added.
     */
    public void removeActionListener (ActionListener listener) {
        super.removeActionListener (listener);
        updateActionListenerFlag();
    } // end removeActionListener()

    private boolean actionListenerExists = false;
    /**
     * In fact, this method checks the listener list for an action listener.
     */
    private void updateActionListenerFlag() {
        Object[] list = listenerList.getListenerList();
        // The listener list stores pairs of class and listener, so stepping back by 2 from length
        // - 2 visits each class entry. One ActionListener entry is enough to set the flag.
        for (int indx = list.length - 2; indx >= 0; indx -= 2) {
            try {
                Class actionListener = Class.forName 
                    ("java.awt.event.ActionListener");
                if (list[indx] == actionListener) {
                    actionListenerExists = true;
                    return;
                } // end if
            } catch (ClassNotFoundException cnfe) {}
        } // end for
        // Reached when no pair has the ActionListener class, including when the list is empty.
        actionListenerExists = false;
    } // end updateActionListenerFlag()


    /**
     * We only allow an Enter to continue processing if at least one
     * action listener has been added.
     */
    protected void processComponentKeyEvent (KeyEvent e) {
        // Enter with Shift or Ctrl still passes, and so does every other key. Only a bare Enter
        // with no action listener returns without going to the superclass handling.
        if (e.getKeyCode() == KeyEvent.VK_ENTER &&
            e.getModifiers() == 0 && !actionListenerExists)
            return;
        super.processComponentKeyEvent (e);
    } // end processComponentKeyEvent ()

} // end class JTextFieldFix
