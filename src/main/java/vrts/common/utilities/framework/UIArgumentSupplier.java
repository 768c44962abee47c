package vrts.common.utilities.framework;

import java.awt.Frame;
import java.beans.PropertyChangeListener;

import javax.security.auth.Subject;

import vrts.shared.server.ServerRequest;

/**
 * Interface that is implemented by any object that provides UIArguments to
 * another object.
 * It also functions as the global context of an application.
 */
public interface UIArgumentSupplier extends PropertyChangeListener {

    // supported server types
    public static final int MASTER_SERVER = 0;
    public static final int MEDIA_SERVER = 1;
    public static final int CLIENT = 2;
    public static final int BACKUP_EXEC = 3;
    public static final int INDEX_SERVER = 4;

    /** Returns the frame where dialog can be popped */
    Frame getFrame();
    
    /** Returns the UIContext. */
    UIContext getUIContext();

    /** 
     * Returns the JAAS Subject representing the credentials for the server this
     * frame's commands are executed on.
     */
    Subject getSubject();

    /**
     * Returns the server request used for the server.
     */
    ServerRequest getServerRequest();

    /**
     * Returns the name of the server
     */
    String getServerName();

    /**
     * Returns the name of the cluster the server belongs to.
     */
    String getClusterName();

    /** Displays a message in the frame's status window */
    void showStatus(String text);
    
    /**
     * Returns the authorized status of an application.
     * @param appId, one of the supported types listed above
     * @return authorized status
     */
    boolean isAppAuthorized(int appId);

    /**
     * Has enhanced authorization ever been set?
     * @return TRUE if it has been set
     */
    boolean enhancedAuthorizationSet();

    /**
     * Retrieve flags describing global authorization.
     * @return List of Booleans
     */
    Boolean [] getAuthorizationFlags();

    /** 
     * Get the server type of the server this frame is connected to.
     * server types are defined by the constants above.
     */
    int getServerType(); 

    /** 
     * Adds the children of this UIObject to the tree.
     *
     * @param u The UIObject to add the children of
     */
    void addChildrenToTree(UIObject u);

} // interface UIArgumentSupplier
