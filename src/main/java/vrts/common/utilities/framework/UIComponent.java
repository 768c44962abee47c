package vrts.common.utilities.framework;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import vrts.common.swing.BusyAnimation;
import vrts.common.swing.BusyWorker;
import vrts.common.swing.JVMessageDisplaySplitter;
import vrts.common.swing.MessageDisplayer;
import vrts.common.swing.PseudoRootPane;
import vrts.common.swing.PseudoRootPaneContainer;
import vrts.shared.utilities.Interruptible;

/**
 * Panel base class that contains a message splitter and also provides
 * a PseudoRootPane.
 *
 */

public class UIComponent extends JPanel
    implements PseudoRootPaneContainer, MessageDisplayContainer {

    private Component               contentPane;
    private PseudoRootPane          rootPane; // Delegate for all Swing RootPane requests.
    private JVMessageDisplaySplitter  messageSplitter;
    private BusyAnimation           busyAnimation;


    public UIComponent() {

        setLayout(new BorderLayout());

	rootPane = new PseudoRootPane();
        add("Center", rootPane);

	messageSplitter =
	    new JVMessageDisplaySplitter();
	rootPane.getContentPane().add("Center", messageSplitter);

    }

    public PseudoRootPane getPseudoRootPane() {
	return rootPane;
    }

    
    /**
     * Sets the component to be displayed in the main window pane.
     *
     * @param contentPane   the component to be displayed in the main window pane.
     */

    public void setContent(Component  contentPane) {
	this.contentPane = contentPane;
	messageSplitter.setTopComponent(contentPane);
    }


    /**
     * Retrieves the component being displayed in the main window pane.
     *
     * @return the component being displayed in the main window pane.
     */

    public Component getContent() {
	return contentPane;
    }



    /**
     * Retrieve the MessageDisplayer that displays in this MessageDisplayContainer.
     */

    public MessageDisplayer getMessageDisplayer() {
	return messageSplitter.getMessageDisplayer();
    }


    /**
     * Show the busy animation over this component.
     */

    public void showBusyAnimation() {
	if (busyAnimation == null) {
	    busyAnimation = new BusyAnimation();
	    busyAnimation.showPane(this);
	}
    }


    /**
     * Hide the busy animation
     */

    public void hideBusyAnimation() {
	if (busyAnimation != null) {
	    busyAnimation.hidePane();
	    busyAnimation = null;
	}
    }


    /**
     * Create and start a new BusyAnimation pane.  Returns an
     * Interruptible object that can be used to cancel the operation.
     */

    public Interruptible startBusyWorker(BusyWorker bw,
					 Object state) {
	return startBusyWorker(bw, state, null);
    }


    /**
     * Create and start a new BusyAnimation pane.  Returns an
     * Interruptible object that can be used to cancel the operation.
     * The given text is used in the pane.
     */

    public Interruptible startBusyWorker(BusyWorker worker,
					 Object state, String text) {

	BusyAnimation workerAnimation = new BusyAnimation();
	workerAnimation.setText(text);

	return workerAnimation.start(state, worker, this);
    }


}
