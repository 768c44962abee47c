package vrts.common.utilities;

import java.awt.Dialog;

/**
 * A specific type of LazyWorker which is expected to return a Dialog.
 */

public abstract class DialogLoader extends LazyWorker {

    Dialog dialog = null;

    public DialogLoader() {
    }

    public DialogLoader(boolean useThread) {
    super(useThread);
	}

    /** Needs to be overridden.  Returns a Dialog upon completion. */
    public abstract Dialog construct();

    /**
     * Overrides LazyWorker's doWork() to call construct ().
     */
    protected Object doWork() {
        return construct();
    }

    public synchronized void cue() {
	wakeup();
    }

    public Dialog getDialog() {
      return (Dialog)getProduct();
    }

	/**
	 * Overrides LazyWorker.getProduct() to populate the dialog only the first time it's needed.
	 * Also renders the resource pair type-safe by limiting it a Dialog.
	 */
    protected Object getProduct() {
      if (dialog == null) {
      synchronized (this) {
        dialog = (Dialog)super.getProduct();
      }
      }
      return dialog;
    }

    public synchronized boolean isShowing() {
	if (dialog != null)
	    return dialog.isShowing();
	else
	    return false;
    }
}
