/*
 * The "loading" message of the administration dialogs: startLoad runs a worker's loadData on a
 * thread of its own while this dialog, modal, tells the user what is loading and offers Cancel.
 * Cancel interrupts the load (the worker's interrupted()); either way the worker's finished()
 * runs before startLoad returns.
 */
package vrts.nbu.admin;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import vrts.common.swing.JVButton;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonLabel;
import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.ResourceTranslator;

public class LoadInProgressMessage extends CommonDialog {

    private static final String LOADING_TITLE = ResourceTranslator.translateDefaultBundle("JnBLoadTitle", "Loading");
    private static final String LOADING_TEXT = ResourceTranslator.translateDefaultBundle("JnBLoadText",
            "Loading data, please wait...");

    private final boolean showing;
    private final CommonLabel textLabel = new CommonLabel(LOADING_TEXT);
    private final JVButton cancelButton = new JVButton(LocalizedConstants.BT_Cancel);
    private LoadInProgressWorker worker;
    private Thread loader;
    private volatile boolean done;
    private volatile boolean cancelled;

    /**
     * @param modal   true: startLoad waits for the load in this dialog's modal loop
     * @param showing false: the load runs without showing the dialog
     */
    public LoadInProgressMessage(Frame owner, boolean modal, boolean showing) {
        super(owner, LOADING_TITLE, modal);
        this.showing = showing;
        guiInit();
    }

    public LoadInProgressMessage(Dialog owner, boolean modal, boolean showing) {
        super(owner, LOADING_TITLE, modal);
        this.showing = showing;
        guiInit();
    }

    private void guiInit() {
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        JPanel panel = new JPanel(new BorderLayout(10, 10));
        panel.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 15));
        panel.add(textLabel, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        buttons.add(cancelButton);
        panel.add(buttons, BorderLayout.SOUTH);
        getContentPane().add(panel);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancel();
            }
        });
    }

    /** The title of the message. */
    public void setUserLoadMsg(String title) {
        setTitle(title);
    }

    /** The text of the message. */
    public void setUserLoadText(String text) {
        textLabel.setText(text);
    }

    /**
     * Runs the worker's loadData(serverName, args) off the event thread and returns when it is
     * over or cancelled, after the worker's finished().
     */
    public void startLoad(final String serverName, final Object args, final LoadInProgressWorker worker) {
        this.worker = worker;
        done = false;
        cancelled = false;
        loader = new Thread(new Runnable() {
            public void run() {
                try {
                    worker.loadData(serverName, args);
                } finally {
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            loaded();
                        }
                    });
                }
            }
        }, "LoadInProgress");
        loader.setDaemon(true);
        loader.start();

        if (showing && isModal()) {
            Runnable show = new Runnable() {
                public void run() {
                    if (!done && !cancelled) {
                        pack();
                        setLocationRelativeTo(getOwner());
                        setVisible(true);
                    }
                }
            };
            if (EventQueue.isDispatchThread()) {
                show.run();
            } else {
                try {
                    EventQueue.invokeAndWait(show);
                } catch (InterruptedException e) {
                    cancel();
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
        if (!cancelled) {
            try {
                loader.join();
            } catch (InterruptedException e) {
                cancel();
            }
        }
        worker.finished();
        dispose();
    }

    /** The load is over (runs on the event thread). */
    private void loaded() {
        done = true;
        if (isVisible())
            setVisible(false);
    }

    private void cancel() {
        if (done || cancelled)
            return;
        cancelled = true;
        loader.interrupt();
        worker.interrupted();
        setVisible(false);
    }
}
