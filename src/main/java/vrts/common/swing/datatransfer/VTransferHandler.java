/*
 * Implements a Swing TransferHandler that hands export and import decisions to pluggable
 * TransferExport and TransferImport objects, plus cut, copy and paste actions that act on
 * whichever JComponent last held permanent focus. A static focus listener records that component.
 * The actions call exportToClipboard with a null component, or importDataFromClipboard, and both
 * route through the delegates and one static clipboard wrapper. The wrapper remembers which
 * handler last set contents, so a paste can find the cutting handler and complete a deferred cut,
 * while losing ownership cancels it. Clipboard reads are guarded by a watchdog thread that
 * interrupts a blocked reader after a timeout.
 */
package vrts.common.swing.datatransfer;

import java.awt.AWTPermission;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.TransferHandler;
import javax.swing.plaf.UIResource;

import sun.awt.AppContext;

import vrts.shared.LocalizedConstants;

/**
 * TransferHandler that delegates exporting data to a {@link TransferExport} and
 * importing data to a {@link TransferImport}. When either is not given, a default
 * implementation that does nothing is used.
 * <p>
 * It also provides cut, copy and paste actions that work on the current
 * permanent focus owner through a shared clipboard. A cut can be deferred until
 * the data is pasted (see {@link #setDoneOnCut(boolean)}).
 */
public class VTransferHandler extends TransferHandler implements ClipboardOwner, UIResource {
    /**
     * The Cut action.
     */
    public final static int CUT = 2;

    /*
     * Images for the cut, copy, and paste actions. Will be lazy loaded.
     */
    private static ImageIcon cutImage = null;

    /**
     * Like cutImage, created on the first getter call and never reset, so one icon is shared by
     * every handler and action.
     */
    private static ImageIcon copyImage = null;

    private static ImageIcon pasteImage = null;

    /**
     * Clipboard used for all transfer actions. It is created lazily in getClipboard.
     */
    private static ClipboardHack transferClipboard = null;

    /**
     * Keeps track of the current focus owner for the cut, copy, and paste actions.
     */
    private static JComponent permanentFocusOwner = null;

    /**
     * Never null after construction: the constructor substitutes an adapter that creates no
     * Transferable and offers no actions when none is given.
     */
    protected TransferExport transferExport;

    /**
     * Never null after construction; the default import adapter refuses every transfer and every
     * canTransfer query.
     */
    protected TransferImport transferImport;

    /**
     * True -> cut completes immediately upon entry to Cut Clipboard False-> defer the completion till actual Paste
     * happens.
     */
    protected boolean doneOnCut = true;

    /**
     * Set when a deferred cut has been placed on the clipboard, and while true setDoneOnCut is
     * ignored. It is cleared by lostOwnership or by importDataFromClipboard on the handler
     * performing the paste.
     */
    private boolean cutInProgress = false;

    /**
     * Used to store the source component for the clipboard.
     **/
    private JComponent sourceComponent = null;

    /**
     * Used to store the action supported by the clipboard source component.
     **/
    private int sourceAction = NONE;

    /**
     * Action bound to cut key maps.
     **/
    private VCutAction vCutAction = null;

    /**
     * Action bound to copy key maps.
     **/
    private VCopyAction vCopyAction = null;

    /**
     * Action bound to paste key maps.
     **/
    private VPasteAction vPasteAction = null;

    /**
     * Set by exportAsDrag and cleared in exportDone; getSourceActions passes it to
     * TransferExport.getTransferActions so drag and clipboard exports can be told apart.
     */
    private boolean exportingAsDrag = false;

    /**
     * Changed only through setImportingAsDrag and forwarded by importData. Clipboard pastes
     * through importDataFromClipboard always pass false instead.
     */
    private boolean importingAsDrag = false;

    /*
     * Listens for when the focus owner changes. It uses that information to keep track of which JComponent has the
     * focus for the purposes of the cut, copy, and paste actions.
     */
    static {
        // Runs once when the class loads and registers on the focus manager current at that time,
        // so permanentFocusOwner tracks every later permanent focus change for all handlers at
        // once.
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        kfm.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                Object o = e.getNewValue();
                // A non-Swing focus owner, or no owner, leaves the field null, so the clipboard
                // actions then act on no component.
                if (o instanceof JComponent) {
                    permanentFocusOwner = (JComponent) o;
                } else {
                    permanentFocusOwner = null;
                }
            }
        });
    }

    /**
     * A one-argument constructor passes null for the other delegate, which the full constructor
     * replaces with a no-op default.
     */
    public VTransferHandler(TransferImport ti) {
        this(ti, null);
    }

    public VTransferHandler(TransferExport te) {
        this(null, te);
    }

    public VTransferHandler(TransferImport ti, TransferExport te) {
        if (ti == null) {
            transferImport = new DefaultTransferImportImpl();
        } else {
            transferImport = ti;
        }
        if (te == null) {
            transferExport = new DefaultTransferExportImpl();
        } else {
            transferExport = te;
        }
    }

    /**
     * @return ImageIcon for the cut action. This will lazy load the image if it isn't already loaded.
     */
    public static ImageIcon getCutImage() {
        // Built once from the localized URL and then reused; getCopyImage and getPasteImage follow
        // the same pattern.
        if (cutImage == null) {
            cutImage = new ImageIcon(LocalizedConstants.URL_Gs_Cut);
        }
        return cutImage;
    }

    /**
     * @return ImageIcon for the copy action. This will lazy load the image if it isn't already loaded.
     */
    public static ImageIcon getCopyImage() {
        if (copyImage == null) {
            copyImage = new ImageIcon(LocalizedConstants.URL_Gs_Copy);
        }
        return copyImage;
    }

    /**
     * @return ImageIcon for the paste action. This will lazy load the image if it isn't already loaded.
     */
    public static ImageIcon getPasteImage() {
        if (pasteImage == null) {
            pasteImage = new ImageIcon(LocalizedConstants.URL_Gs_Paste);
        }
        return pasteImage;
    }

    /**
     * @return the cut string
     */
    public static String getCutString() {
        // The label and tooltip getters return localized constants unchanged; the cut, copy and
        // paste actions read them once in their constructors.
        return LocalizedConstants.MN_Cut;
    }

    /**
     * @return the cut string with ellipsis
     */
    public static String getCutEllipseString() {
        return LocalizedConstants.MNe_Cut;
    }

    /**
     * @return cut tooltip text.
     */
    public static String getCutTooltipString() {
        return LocalizedConstants.TT_Cut;
    }

    /**
     * @return the copy string
     */
    public static String getCopyString() {
        return LocalizedConstants.MN_Copy;
    }

    /**
     * @return the copy string with ellipsis
     */
    public static String getCopyEllipseString() {
        return LocalizedConstants.MNe_Copy;
    }

    /**
     * @return copy tooltip text.
     */
    public static String getCopyTooltipString() {
        return LocalizedConstants.TT_Copy;
    }

    /**
     * @return the paste string
     */
    public static String getPasteString() {
        return LocalizedConstants.MN_Paste;
    }

    /**
     * @return the paste string with ellipsis
     */
    public static String getPasteEllipseString() {
        return LocalizedConstants.MNe_Paste;
    }

    /**
     * @return paste tooltip text.
     */
    public static String getPasteTooltipString() {
        return LocalizedConstants.TT_Paste;
    }

    /**
     * @return the Cut Action
     */
    public Action getVCutAction() {
        // Built on first request and cached per handler, so repeated calls return the same action
        // bound to this handler; the copy and paste getters behave alike.
        if (vCutAction == null) {
            vCutAction = new VCutAction(this);
        }
        return vCutAction;
    }

    /**
     * @return the Copy Action
     */
    public Action getVCopyAction() {
        if (vCopyAction == null) {
            vCopyAction = new VCopyAction(this);
        }
        return vCopyAction;
    }

    /**
     * @return the Paste Action
     */
    public Action getVPasteAction() {
        if (vPasteAction == null) {
            vPasteAction = new VPasteAction(this);
        }
        return vPasteAction;
    }

    /**
     * Gets doneOnCut flag.
     *
     * @return true means cut completes immediately.<br>
     *         false means the completion is deferred till paste completion.
     */
    public boolean getDoneOnCut() {

        return doneOnCut;
    }

    /**
     * Sets DoneOnCut flag. The flag is not changed while a cut is in progress.
     *
     * @param doneOnCut When <code>true</code>, cut completes immediately.<br>
     *            When <code>false</code>, completion is deferred till paste completion.
     */
    public void setDoneOnCut(boolean doneOnCut) {
        // Ignored while a deferred cut is pending, so the flag that started the cut is the same
        // one checked when finishing or cancelling it.
        if (!cutInProgress) {
            this.doneOnCut = doneOnCut;
        }
    }

    /**
     * Get available DataFlavors in Clipboard.
     *
     * @return clipboard contents Flavors
     */
    public DataFlavor[] getClipboardContentsDataFlavors() {
        // Reading through getClipboard may create the shared clipboard and is subject to the
        // watchdog timeout in ClipboardHack. The result is null when the clipboard holds no
        // contents.
        Transferable t = getClipboard().getContents(null);
        return t == null ? null : t.getTransferDataFlavors();
    }

    /**
     * Exports the data of the given component to the clipboard. When no component is given, the data of the
     * permanent focus owner is exported through the <code>TransferExport</code>.
     */
    public void exportToClipboard(JComponent comp, Clipboard clip, int action) {
        // call into TransferHandler export.
        if (comp != null) {
            // A given component takes the standard Swing path, which calls createTransferable,
            // getSourceActions and exportDone on this handler; the deferred-cut handling below
            // does not apply to it.
            super.exportToClipboard(comp, clip, action);
            return;
        }

        boolean exportSuccess = false;
        Transferable t = null;

        // The requested action is masked by what the focus owner supports. Example: CUT (2)
        // against COPY (1) gives 0, which is NONE, so nothing reaches the clipboard, while CUT
        // against COPY_OR_MOVE (3) stays 2.
        sourceAction = (getSourceActions(permanentFocusOwner) & action);
        // Kept on the handler so a later exportDoneFromClipboard or lostOwnership reports to the
        // same component even after focus has moved.
        sourceComponent = permanentFocusOwner;

        if (sourceAction != NONE) {
            t = transferExport.createTransferable(sourceComponent);
            if (t != null) {
                // Passing this as owner makes the wrapper record this handler, so a later paste
                // can find it, and its lostOwnership is called when other contents replace it.
                clip.setContents(t, this);
                exportSuccess = true;
            }
        }

        // With deferred completion the cut returns before any completion callback, so the source
        // is told nothing until a paste succeeds or ownership is lost.
        if (exportSuccess && !doneOnCut && (sourceAction == VTransferHandler.CUT)) {
            // If !doneOnCut and the shared model is being cut, mark that a cut is in
            // progress and then don't do any more processing since the shared model
            // is only to be cleared at the end of the paste operation.
            cutInProgress = true;
            return;
        }
        
        if (exportSuccess) {
            // The export succeeded, so report it to the source now.
            exportDoneFromClipboard(exportSuccess);
        } else {
            // The export failed, so report it and clear the source state.
            exportDoneFromClipboard(exportSuccess);
            // Cleared so that no stale source remains for later clipboard callbacks.
            sourceComponent = null;
            sourceAction = NONE;
        }

    }

    /**
     * Subclassed to remember that we're exporting as a drag.
     */
    public void exportAsDrag(JComponent comp, InputEvent e, int action) {
        // Set before calling super so getSourceActions sees true during the drag export;
        // exportDone resets it even when no drag actually starts.
        exportingAsDrag = true;
        super.exportAsDrag(comp, e, action);
    }

    /**
     * Get supported list of action for source {@link JComponent}.
     *
     * @return the list of actions that may be delivered by the TransferHandler.
     */
    public int getSourceActions(JComponent c) {
        // If the export is being done before an exportDrag or exportClipboard
        // call, then exportingAsDrag isn't set and isn't valid. The impl
        // of TransferExport.getTransferActions must work without this value
        // anyways to work on the source drag & drop gesture (e.g. mouse pressed).
        return transferExport.getTransferActions(c, exportingAsDrag);
    }

    /**
     * Import the {@link Transferable} data to the {@link JComponent}.
     *
     * @param comp the component to receive the transfer
     * @param t the data to import
     */
    public boolean importData(JComponent comp, Transferable t) {
        // When doing drag & drop, importing as a drop and importing as a
        // paste operation probably should be treated differently, so use
        // the importingAsDrag flag so the importer knows what we are doing.
        return transferImport.transfer(comp, t, importingAsDrag);
    }

    /**
     * Both canImport overloads defer to TransferImport; with the default importer every check
     * answers false.
     */
    public boolean canImport(JComponent comp, DataFlavor[] transferFlavors) {
        return transferImport.canTransfer(comp, transferFlavors);
    }

    /**
     * Tells whether the component can import data at the given position.
     */
    public boolean canImport(JComponent comp, Point p) {
        return transferImport.canTransfer(comp, p);
    }

    /**
     * Get the {@link Transferable} for a {@link JComponent}.
     *
     */
    public Transferable createTransferable(JComponent c) {
        // Used by the standard Swing export path for drags and for exportToClipboard with a
        // component; the null-component path calls the exporter directly.
        return transferExport.createTransferable(c);
    }

    /**
     * Informs the <code>TransferExport</code> that the export is done. An action of <code>NONE</code> means that
     * nothing was transferred.
     */
    protected void exportDone(JComponent source, Transferable data, int action) {

        // Set exportingAsDrag to false here in case the export with drag didn't
        // actually start a drag operation.
        exportingAsDrag = false;

        // Inform the source the result of this export operation.
        transferExport.transferComplete(source, action != NONE, action);
    }

    /*
     * Imports the clipboard data into the permanent focus owner and completes a deferred cut of the clipboard owner.
     */
    void importDataFromClipboard(Transferable t) {

        // NoopTransferable marks an emptied clipboard, both after a deferred cut completes and
        // when the wrapper is first built, so pasting it does nothing.
        if (t == null || t.isDataFlavorSupported(NoopTransferable.NoopDataFlavor)) {
            // The clipboard is empty or holds a NoopTransferable.
            // Don't do an import or update the shared model for this type.
            return;
        }

        // Always treated as a paste (isDrag false) and aimed at the permanent focus owner, which
        // is null when focus is outside Swing; the importer receives that null.
        boolean transferOK = transferImport.transfer(permanentFocusOwner, t, false);

        // If !doneOnCut and the move operation completed OK and a cut is in progress
        // on the source component of this transfer, then do the following.  Note
        // that if this paste failed then nothing is done allowing the cut to
        // be re-pasted if there is data still in the source shared model.
        VTransferHandler src = null;
        // Requires that getClipboard has already run, since transferClipboard is read directly.
        // The recorded owner is whatever the last setContents passed, so the cutting handler can
        // differ from this one.
        Object o = transferClipboard.getClipboardOwner();
        if (o instanceof VTransferHandler) {
            src = (VTransferHandler) o;
        }

        // Example: handler A cuts with doneOnCut false, then handler B pastes successfully; A is
        // told the cut succeeded and the clipboard is emptied, so the data cannot be pasted twice.
        // A failed paste changes nothing and allows a retry.
        if ((src != null) && !src.doneOnCut && transferOK && (src.sourceAction == CUT)) {
            // reset flag.
            src.cutInProgress = false;

            // exportDone called on the appropriate component.  Note that this must
            // happen before the contents is set to an empty transferable below or
            // the VTransferHandler won't be the clipboardOwner.
            src.exportDoneFromClipboard(true);

            // Since the move completed, mark the shared models contents as "empty".
            getClipboard().setContents(new NoopTransferable(), null);
        }
    }

    /**
     * For clipboard actions, lets the source know the result of the transfer.
     */
    void exportDoneFromClipboard(boolean success) {

        // Let the source know what happened to the data.
        transferExport.transferComplete(sourceComponent, success, sourceAction);
    }

    /**
     * Sets whether the current transfer is a drop operation or a paste operation. The value is passed to
     * <code>importData()</code>.
     */
    public void setImportingAsDrag(boolean b) {
        // The flag persists until changed again, so every later importData call sees the same
        // value.
        importingAsDrag = b;
    }

    /**
     * From the ClipboardOwner interface. Called when we no longer own the clipboard. If a deferred cut is in progress,
     * the source is told that the transfer failed and the source state is cleared.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        // With doneOnCut true the export was already reported, so only a pending deferred cut
        // needs cancelling: the source is told the transfer failed and the handler forgets it.
        if (cutInProgress) {
            // reset flag.
            cutInProgress = false;
            exportDoneFromClipboard(false);
            sourceComponent = null;
            sourceAction = NONE;
        }
    }

    /**
     * Gets a Clipboard object for transfer operations.
     */
    Clipboard getClipboard() {
        // Created once for the whole application and shared by all handlers through the static
        // field, which is what lets a paste find the cutting handler.
        if (transferClipboard == null) {

            // Wraps the system clipboard when allowed; otherwise a private clipboard is kept in
            // the AppContext, so every handler in that context shares it.
            if (canAccessSystemClipboard()) {
                transferClipboard = new ClipboardHack(Toolkit.getDefaultToolkit().getSystemClipboard());
            } else {

                Clipboard clip = (Clipboard) AppContext.getAppContext().get(SandboxClipboardKey);

                if (clip == null) {
                    clip = new Clipboard("Sandboxed Component Clipboard");
                    AppContext.getAppContext().put(SandboxClipboardKey, clip);
                }

                transferClipboard = new ClipboardHack(clip);
            }
        }
        return transferClipboard;
    }

    private boolean canAccessSystemClipboard() {
        boolean canAccess = false;

        // A headless environment never gets the system clipboard; otherwise access is granted
        // unless an installed SecurityManager denies accessClipboard.
        if (!GraphicsEnvironment.isHeadless()) {
            canAccess = true;

            SecurityManager sm = System.getSecurityManager();
            if (sm != null) {

                try {
                    sm.checkPermission(new AWTPermission("accessClipboard"));
                } catch (SecurityException se) {
                    canAccess = false;
                }
            }
        }

        return canAccess;
    }

    /*
     * Transferable without data flavors, used to mark the clipboard contents as "empty".
     */
    static class NoopTransferable implements Transferable {
        /**
         * The marker flavor is built from this class, and isDataFlavorSupported compares MIME
         * types, so the check in importDataFromClipboard matches any NoopTransferable.
         */
        static DataFlavor NoopDataFlavor = new DataFlavor(NoopTransferable.class, null);

        public Object getTransferData(DataFlavor flavor) {
            return this;
        }

        public DataFlavor[] getTransferDataFlavors() {
            // No flavors are advertised, so getClipboardContentsDataFlavors reports an empty array
            // for an emptied clipboard.
            return new DataFlavor[0];
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return flavor.isMimeTypeEqual(NoopDataFlavor);
        }

    }

    /*
     * Limit the time we block on this system API.
     */
    private static class ClipboardHack extends Clipboard implements ClipboardOwner {

        private Clipboard delegate;

        private ClipboardHack(Clipboard delegate) {
            // No name is passed up because getName delegates instead.
            super(null);
            if (delegate == null) {
                throw new NullPointerException("ClipboardHack instantiated " +
                        "with null clipboard delegate.");
            }
            this.delegate = delegate;

            // Start with "empty" contents.
            setContents(new NoopTransferable(), null);
        }

        public String getName() {
            return delegate.getName();
        }

        public Transferable getContents(Object requestor) {
            // A watchdog thread starts before the possibly blocking delegate read. If the read
            // outlasts TIMEOUT (5000 ms), the watchdog interrupts this calling thread.
            InterruptClipboardRunnable clipboardRunnable = new InterruptClipboardRunnable(Thread.currentThread());
            Thread clipboardThread = new Thread(clipboardRunnable);
            clipboardThread.start();
            try {
                return delegate.getContents(requestor);
            } finally {
                // Must follow every read, even a fast one; otherwise the watchdog would interrupt this
                // thread five seconds later.
                clipboardRunnable.setCompleted();
            }
        }

        public void setContents(Transferable contents, ClipboardOwner owner) {
            // owner is the field inherited from Clipboard. The delegate always sees this wrapper
            // as its owner, and the wrapper forwards loss of ownership to the recorded owner.
            this.owner = owner;
            delegate.setContents(contents, this);
        }

        public ClipboardOwner getClipboardOwner() {
            return owner;
        }

        public void lostOwnership(Clipboard clipboard, Transferable contents) {
            // Forwarded once and then forgotten, so importDataFromClipboard finds no owner after
            // outside contents replace the handler's data.
            if (owner != null) {
                owner.lostOwnership(clipboard, contents);
                owner = null;
            }
        }

    }

    /*
     * Interrupts the clipboard thread if it has not completed within the timeout.
     */
    private static class InterruptClipboardRunnable implements Runnable {

        /**
         * Holds the thread performing the clipboard read, the caller of getContents, which run
         * interrupts on timeout.
         */
        private Thread clipboardThread_ = null;

        /**
         * The watchdog's own thread, recorded only once run starts; setCompleted interrupts it to
         * end the wait early.
         */
        private Thread thisThread_ = null;

        /**
         * Both methods synchronize on this object, so if setCompleted runs before run, run sees
         * complete_ and returns without waiting.
         */
        private boolean complete_ = false;

        private boolean clipboardThreadInterrupted_ = false;

        private static long TIMEOUT = 5000L; // 5 seconds

        public InterruptClipboardRunnable(Thread clipboardThread) {
            clipboardThread_ = clipboardThread;
        }

        public synchronized void run() {
            if (!complete_) {
                thisThread_ = Thread.currentThread();
                try {
                    // wait releases the monitor so setCompleted can enter. Its interrupt throws
                    // out of the wait and skips interrupting the reader, while a normal return
                    // from wait is treated as a timeout.
                    this.wait(TIMEOUT);
                    clipboardThreadInterrupted_ = true;
                    clipboardThread_.interrupt();
                } catch (InterruptedException e) {
                }
            }
        }

        public synchronized void setCompleted() {
            complete_ = true;
            // Before run starts, thisThread_ is null and complete_ alone stops the watchdog; once
            // the reader has been interrupted, the watchdog is left to finish.
            if (!clipboardThreadInterrupted_ && thisThread_ != null) {
                thisThread_.interrupt();
            }
        }

    }

    /**
     * The AppContext key of the sandboxed clipboard
     */
    private static Object SandboxClipboardKey = new Object();

    /**
     * Empty subclasses supply the no-op adapter behavior used when a constructor receives null.
     */
    private static class DefaultTransferImportImpl extends TransferImportAdapter {
    }

    private static class DefaultTransferExportImpl extends TransferExportAdapter {
    }
}
