package vrts.shared;

import java.io.File;

import javax.security.auth.Subject;

import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;
import vrts.shared.utilities.Debug;

/**
 * NBUCommandExecutor class is a common class designed to be a helper class for
 * executing the NetBackup (NBU) commands on the master servers.
 * 
 */
public class NBUCommandExecutor {
    public static int DEBUG_LEVEL = 8;
    private Subject subject = null;
    private ServerRequest serverRequest = null;
    private boolean usingServerPool = false;
    private String netBackupPath = null;
    private String binPath = null;
    private String adminPath = null;
    private String fileSeparator = null;
    protected ServerRequestPacket serverPacket = null;

    protected NBUCommandExecutor() {

    }

    /**
     * Create an instance of this class that pops ServerRequest objects from
     * the ServerRequestPool; the paths are taken from the ServerRequestPool.
     * 
     * @param subject
     *            the subject used to pop ServerRequest objects
     * 
     * @throws ServerException
     */
    public NBUCommandExecutor(Subject subject) throws ServerException,
            NBUCommandExecutionException {
        this.subject = subject;
        this.serverRequest = null;
        this.usingServerPool = true;
        this.fileSeparator = ServerRequestPool.getFileSeparator();
        this.binPath = ServerRequestPool.getNbBinPath();
        this.adminPath = ServerRequestPool.getNbAdminCmdPath();
    }

    /**
     * Return the NetBackup path.
     */
    public String getNetBackupPath() {
        return this.netBackupPath;
    }

    /**
     * Return the bin path.
     */
    public String getBinPath() {
        return this.binPath;
    }

    public String getAdmincmdPath() {
        return this.adminPath;
    }

    /**
     * return the appropriate fileseparator
     */
    public String getFileSeparator() {
        if (this.fileSeparator == null)
            this.fileSeparator = File.separator;
        return this.fileSeparator;
    }

    /**
     * overloaded method for execCommand
     * 
     * calls execCommand(command, true);
     * 
     * @param command
     * @return String[]
     */
    public String[] execCommand(String command) throws ServerException,
            NBUCommandExecutionException {
        return this.execCommand(command, true);
    }

    /**
     * Execute a command on host machine by using a ServerRequest object
     * popped from the ServerRequestPool.
     * 
     * @param command
     *            the command to be run
     * @param getResults
     *            if true then the results will be returned in a String Array.
     * @return the server responds as a string[]
     */
    public String[] execCommand(String command, boolean getResults)
            throws ServerException, NBUCommandExecutionException {
        if (this.serverRequest == null) {
            this.serverRequest = ServerRequestPool.getInstance()
                    .popServerRequest(this.subject);
            this.usingServerPool = true;
        }
        String[] results = new String[0];
        if (Debug.doDebug(DEBUG_LEVEL))
            debugPrintln(DEBUG_LEVEL, "executing command: " + command);
        try {
            try {
                // execCommand may modify serverRequestPacket.errorMessage.
                // Therefore this helper object makes a copy of any status.
                this.serverPacket = (ServerRequestPacket) serverRequest
                        .execCommand(command, getResults).clone();
                int statusCode = serverPacket.statusCode;
                if (statusCode != 0) {
                    throw new NBUCommandExecutionException(serverPacket);
                }
                if (getResults)
                    results = serverPacket.dataFromServer;
                serverPacket.dataFromServer = null;
            } catch (CloneNotSupportedException cns) {
                cns.printStackTrace();
            }
        } catch (ServerException e) {
            this.errorPrintln("execCommand(): ServerRequest.execCommand() failed due to ServerException: ("
                    + e.getErrorCode() + ")" + e.getErrorMsg());
            throw e;
        } finally {
            if (this.usingServerPool && this.serverRequest != null) {
                ServerRequestPool.getInstance().pushServerRequest(
                        this.serverRequest);
                this.serverRequest = null;
            }
        }
        return results;
    }

    protected void errorPrintln(String text) {
        System.out.println(this.getClass().getName() + "-> " + text);
    }

    /**
     * Do debugging output tagged with this class's name.
     * 
     * @param level
     *            What debugging level to use for this output.
     * @param text
     *            the message to be sent.
     */
    protected static void debugPrintln(int level, String text) {
        NBUCommandExecutor.debugPrintln(NBUCommandExecutor.class, level, text);
    }

    protected static void debugPrintln(Object who, int level, String text) {
        NBUCommandExecutor.debugPrintln(who.getClass(), level, text);
    }

    /**
     * Do debugging output.
     * 
     * @param who
     *            Who to tag the debuging message to.
     * @param level
     *            What debugging level to use for this output.
     * @param text
     *            what message to send to the debugger
     */
    protected static void debugPrintln(Class who, int level, String text) {
        Debug.println(level, who.getName() + "-> " + text);
    }

}
