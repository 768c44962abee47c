package vrts.shared.admin;

import vrts.shared.server.ServerRequest;

/**
 * Custom command class that directs execution to the netbackup admincmd directory.  Use this class by subclassing and
 * implementing constructors that initialize with different command strings.
 * <p>
 */
public abstract class NetBackupAdminCommand extends Command {

	public NetBackupAdminCommand(String cmdName) {
		super(cmdName);
	}

	/**
	 * Gets the directory that contains the NetBackup admin commands.
	 * @return directory of the admin commands
	 */
	@Override
	public String getCommandDirectory(ServerRequest serverRequest) {
		return serverRequest.getNBAdmincmdPath();

	}

}
