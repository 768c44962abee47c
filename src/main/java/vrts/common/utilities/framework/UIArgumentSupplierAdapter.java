package vrts.common.utilities.framework;

import java.awt.Frame;
import java.beans.PropertyChangeEvent;

import javax.security.auth.Subject;

import vrts.shared.server.ServerRequest;

/**
 * Adapter for UIArgumentSupplier. Used on minimal implementations.
 */
public abstract class UIArgumentSupplierAdapter implements UIArgumentSupplier {

    /** Returns the frame where dialog can be popped */
    public Frame getFrame() { return null; }
 
    /** Returns the UIContext. */
    public UIContext getUIContext() { return null; }

    /** Returns the Subject representing the server */
    public Subject getSubject() { return null; }

    /** Returns the server request used for the server. */
    public ServerRequest getServerRequest() {
	return null;
    }

    /**
     * Returns the name of the server
     */
    public String getServerName() { return null; }

    /** Returns the cluster name */
    public String getClusterName() { return null; }


    /** Displays a message in the frame's status window */
    public void showStatus(String text) {}
	

    /**
     * Returns the authorized status of an application.
     * @param appId, one of the supported types
     * @return authorized status
     */
    public boolean isAppAuthorized(int appId) {
	return false;
    }

    public boolean enhancedAuthorizationSet() {
	return false;
    }

    public Boolean [] getAuthorizationFlags() { 
	return null;
    }

    /** 
     * Get the server type of the server this frame is connected to.
     * server types are defined by the constants in UIArgumentSupplier.
     */
    public int getServerType() {
	return -1;
    }

    /** 
     * Ignores all events.
     */
    public void propertyChange(PropertyChangeEvent evt) {
    }

    public void addChildrenToTree(UIObject u) { }

} // class UIArgumentSupplierAdapter
