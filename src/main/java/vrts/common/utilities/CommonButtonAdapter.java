package vrts.common.utilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Implements multi-click protection for button listeners. Mouse clicks and
 * keyboard activation (such as a mnemonic) take the same path, so both are
 * protected.
 *
 * Derivatives of this class should implement buttonClicked, which is the same as
 * the actionPerformed.
 *
 */

public abstract class CommonButtonAdapter implements ActionListener {


    public void actionPerformed(ActionEvent ae) {
        if (!setBusy(true)) {
            try {
                buttonClicked(ae);
            } finally {
                setBusy(false);
            }
        }
    }

    /**
     * Derivatives implement this.
     * @param ae Event to process
     */
    protected abstract void buttonClicked(ActionEvent ae);

    /**
     * Busy detector
     */
    private boolean busyState = false;


    /**
     * @param busy True if the button is now busy, false if not.
     * @return previous busy state
     */
    private boolean setBusy(boolean busy) {
        synchronized (this) {
            boolean prev = busyState;
            this.busyState = busy;
            return prev;
        }
    }

}
