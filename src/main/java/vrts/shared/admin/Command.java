/*
 * Runs an administrative command on a server and keeps its outcome. A subclass supplies the
 * directory and the command line, and getCommand appends -M with serverName when one is set.
 * execCommand sends the line through a ServerRequest, either blocking or on a ServerWorker with
 * callbacks. evaluateResults stores the status, output lines and error text, which
 * getResultsEnumeration hands out line by line as CommandOutput objects. Servers taken from
 * ServerRequestPool must be pushed back, and one object may run only one background request at a
 * time.
 */
package vrts.shared.admin;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.security.auth.Subject;

import vrts.shared.NBUConstants;
import vrts.shared.server.IllegalExecCommandException;
import vrts.shared.server.RequestCallbackIntf;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.Interruptible;
import vrts.shared.utilities.SwingWorker;

/*
     * This is the framework for all of the
     * XXXX_command subclasses.
     *@see #getCommandDirectory
     */
    public abstract class
    Command extends BackupPolicyObject 
    implements CommandConstants, NBUConstants
{

  /**
   * Executable name set by the constructor; it is empty with the default constructor and is used
   * in the quoted full path and in error logging.
   */
  private String command = "";
  /**
   * Guards against overlapping background requests on this object. It is set under this object's
   * lock before a worker starts, and the worker clears it just before delivering a packet or an
   * interruption.
   */
  private boolean backgroundRequestInProgress = false;
  public static int HI_PRI_DEBUG_LEVEL  = 0x00000008;
  public static int TIMING_DEBUG_LEVEL  = 0x00002000;

  // MOM Master name
  public String serverName = null;
    /**
     * Output lines of the last command run with results requested; empty until then and null after
     * doCleanup.
     */
    public String[] result = {
    };
  public int returnCode = 0;
  /**
   * Set only when a status is non-zero, so a later successful run leaves an earlier message in
   * place.
   */
  public String commandErrorMessage = "";

  //Addded method as a default constructor
  public Command()
  {
	  super();
  }

  public Command (String s)
  {
    super();
    command = s;
  }

  public int getReturnCode()
  {
    return returnCode;
  }

  public String getCommandErrorMessage()
  {
    return commandErrorMessage;
  }

  /**
   * Quotes the whole path, e.g. directory dir/ and command cmd give "dir/cmd" with the quotes. The
   * directory is joined without a separator, so it must end with one.
   */
  public String getFullyQualifiedCommand(ServerRequest server)
  {
    return "\"" + getCommandDirectory(server) + command + "\"";
  }

  public abstract String getCommandDirectory(ServerRequest server);

    /**
     * <p> Builds the command line to be executed. </p>
     */
  public abstract String buildactivateDeactivateBuilder(ServerRequest server);



  /**
   * Return any additional args that must precede the -M argument.  These might
   * be solitary flags or flags with values.
   */
  public String[] getOtherArgs(ServerRequest server)
  {
    return new String[0];
  }


  protected String getMoMCommand(ServerRequest serverRequest)
  {
    return getCommand(true, serverRequest);
  }


  /**
   *  Get command string to be executed.  The -M option is appended whenever
   *  a server name is set.
   */
  protected String getCommand(boolean mom, ServerRequest server)
  {
      // The mom argument is not consulted here. With builder text cmd -a and serverName m1 the
      // result is cmd -a -M m1, and with a null serverName it is just cmd -a.
      String cmd = buildactivateDeactivateBuilder(server);
      if ( serverName != null )
          cmd += getMoMOption(true);
      return cmd;
  }

  /**
   * Returns the option with a leading space so it can be appended directly, or an empty string
   * when mom is false.
   */
  protected String getMoMOption(boolean mom)
  {
    String masterNameString = "";
    if(mom)
    {
      masterNameString = " -M " + serverName;
    }
    return masterNameString;
  }


  public String[] getResults()
  {
    return result;
  }

    /**
     * Return an enumeration of this Command's results.  Each element of the enumeration should
     * be an object of type CommandOutput.  Each CommandOutput contains the current line of output
     * from the command.
     *
     * @return     an enumeration of command output
     * @see        #getCommandOutputInstance
     */
    public Enumeration getResultsEnumeration()
  {
      return new ResultEnumeration();
  }


  /**
   * Reads the live result field on every call, so replacing result mid-iteration switches to the
   * new array at the current index.
   */
  class ResultEnumeration implements Enumeration
  {

    int index = 0;

    public boolean hasMoreElements()
    {
      boolean cmd_result = result != null && index < result.length;
      if (Debug.doDebug(8))
	  debugPrintln(8, "Command.Enumeration#hasMoreElements(): "+cmd_result);
      return cmd_result;
    }

    public Object nextElement() throws NoSuchElementException
    {
      String n = null;
      CommandOutput co = null;
      // Null or exhausted results end the enumeration with NoSuchElementException, matching
      // hasMoreElements.
      if (result != null && index < result.length)
      {
        n = result[index++];
        co = getCommandOutputInstance(n);
	if (Debug.doDebug(8))
	    debugPrintln(8, "Command.Enumeration#nextElement(): "+co);
        return co;
      }
      else
        throw new NoSuchElementException();
    }
  }


    /**
     * Create an instance of CommandOutput.  This method is called from the
     * default implementation of Command#getResultsEnumeration().  The default
     * implementation of this method returns an new CommandOutput.  The caller
     * of Command#getResultsEnumeration() must cast the Objects returned by the
     * enumeration to Command.CommandOutput.
     * <P>
     * If a CommandOutput subclass is defined and Command#getResultsEnumeration()
     * is overridden to return that subclass rather than CommandOutput, then this
     * this method should be overridden to return an instance of the same subclass.
     *
     * @param      s        a line of output
     * @return     CommandOutput representing a line of output
     * @see        Command#getResultsEnumeration
     * @see        CommandOutput
     */
    CommandOutput getCommandOutputInstance (String s)
    {
        return new CommandOutput(s);
    }


  protected void throwCommandOutputException(String BPPLC) throws CommandOutputException
  {
    errorPrintln(BPPLC);
    throw new CommandOutputException(BPPLC);
  }


  /**
   * Takes a server from the shared pool for this Subject; every caller must hand it back with
   * returnServerRequest.
   */
  private ServerRequest getServerRequest (Subject caller) throws ServerException
  {
    ServerRequest server = null;
    ServerRequestPool pool = ServerRequestPool.getInstance();

    server = pool.popServerRequest(caller);

    return server;
  }

  
  private void returnServerRequest (ServerRequest server)
  {
    ServerRequestPool.getInstance (). pushServerRequest (server);
  }

  public Interruptible execCommand (final Subject caller,
				    final ResultCallback callback)
    throws ServerException
    {
	return execCommand (getServerRequest(caller), callback, true);
    }
    
    /**
     * Builds the command line before any background work, then adapts the ResultCallback to the
     * server callback interface. When returnServerRequestToPool is true, the server goes back to
     * the pool on every outcome.
     */
    public Interruptible execCommand (final ServerRequest server,
				      final ResultCallback callback,
				      final boolean returnServerRequestToPool)
	throws ServerException
    {
	if (Debug.doDebug(TIMING_DEBUG_LEVEL))
	    debugPrintln(TIMING_DEBUG_LEVEL, "execCommand()(with callback): start");

     
      String cmd = getMoMCommand(server);
      
      if (Debug.doDebug(HI_PRI_DEBUG_LEVEL))
	  debugPrintln(HI_PRI_DEBUG_LEVEL, "executing command: " + cmd);

      try
      {
	class Callback implements RequestCallbackIntf
	{
	    public void returnSRPacket(ServerRequestPacket p, Object o)
	    {
		// Results are evaluated before commandFinished so the callback already sees returnCode and
		// result.
		evaluateResults(p, true);
		cleanup();
		callback.commandFinished();
	    }

	    public void returnException(Exception ex, Object o)
	    {
		cleanup();
		try {
		    // Rethrowing and catching picks the commandException overload by type: a
		    // ServerException goes to the ServerException form, anything else to the Exception
		    // form.
		    throw ex;
		} catch (ServerException sx) {
		    callback.commandException(sx);
		} catch (Exception exx) {
		    callback.commandException(exx);
		}
	    }

	    public void returnInterrupted(InterruptedException ex, Object o)
	    {
		cleanup();
		callback.commandInterruption(ex);
	    }

	    private void cleanup ()
	    {
		if (returnServerRequestToPool)
		    returnServerRequest(server);
	    }

	}
	// Results are requested, and delivery is left to the worker's finished step rather than its
	// background step.
	Interruptible reqObj =
	    execCommand (server, cmd, true, false, new Callback (), null);

	if (Debug.doDebug(TIMING_DEBUG_LEVEL))
	    debugPrintln(TIMING_DEBUG_LEVEL, "execCommand(): initiated");

	return reqObj;
      }
      catch (ServerException ex)
      {
	// Starting the request failed, so no callback will return the server; it is returned here.
	if (returnServerRequestToPool)
	    returnServerRequest(server);
	throw ex;
      }
    }
    
    /**
     * Core asynchronous path. A second call on the same object while a background request is still
     * flagged prints the command and a stack trace, then throws IllegalExecCommandException.
     */
    public Interruptible
	execCommand (final ServerRequest server, final String command,
		     final boolean returnDataExpected,
		     final boolean returnInBackgroundThread,
		     final RequestCallbackIntf cbObject,
		     final Object callersPrivateObj)
	throws ServerException
    {
	// Synchronizing here to make the execCommand method a little bit
	// safer to use.  If you use a command to do something in the
	// background and then try to use that same object to do something else
	// while the first background operation is still in progress,
	// an IllegalExecCommandException is thrown.
	synchronized (this)
	{
	    if (backgroundRequestInProgress)
	    {
		IllegalExecCommandException iece = new  IllegalExecCommandException();
		System.out.println("Illegal execCommand - background request still in progress.  Request:\n" + command);
		iece.printStackTrace();
		throw iece ;
	    }
	    backgroundRequestInProgress = true;
	}

	
	// Create a worker object to process the request.
	ServerWorker worker = new ServerWorker(server)
	    {
		Exception exception = null;
		ServerRequestPacket srp = new ServerRequestPacket();
		
		public Object construct()
		{
		    try
		    {
			srp = server.execCommand(command, returnDataExpected);
		    }
		    catch (Exception e)
		    {
			// Bit 2 of the server's debug level turns on a console trace before the failure is
			// reported to cbObject: here when returning in the background, else by finished().
			if((server.getDebugLevel() & 2) == 2)
			{
			    System.out.println("execCommand(background):Exception:" + e);
			}
			exception = e;
			if (returnInBackgroundThread)
			{
			    synchronized(Command.this)
			    {
				backgroundRequestInProgress = false;
			    }
			    cbObject.returnException(e, callersPrivateObj);
			}
			return new Object();
		    }

		    // When returnInBackgroundThread is true the callback fires here. requestInterrupted,
		    // set by interrupt(), makes it call returnInterrupted instead of returnSRPacket.
		    if (returnInBackgroundThread)
		    {
			synchronized(Command.this)
			{
			    backgroundRequestInProgress = false;
			}
			if ( ! requestInterrupted )
			    cbObject.returnSRPacket(srp, callersPrivateObj);
			else
			    cbObject.returnInterrupted(new InterruptedException(), callersPrivateObj);
			    
		    }
		    return srp;
		}
		public void finished()
		{
		    // Otherwise delivery happens here, checking exception, then interruption, then the
		    // packet.
		    if (!returnInBackgroundThread)
		    {
			synchronized(Command.this)
			{
			    backgroundRequestInProgress = false;
			}
			if ( exception != null )
			    cbObject.returnException(exception, callersPrivateObj);
			else if (requestInterrupted)
			    cbObject.returnInterrupted(new InterruptedException(), callersPrivateObj);
			else
			    cbObject.returnSRPacket(srp, callersPrivateObj);
		    }
		}
	    };

	// start the worker object.  It will go about intitiating the request
	// with the server.
	worker.start();

	// Return some interface that will allow the client of this method to
	// cancel the request if they want to.
	return worker;
    }

  /**
   * Blocking form with a pooled server; the finally block returns it even when the command throws.
   */
  public void execCommand(Subject caller, boolean getResults) throws ServerException
  {
    ServerRequest serverRequest = null;
    try {
	serverRequest = getServerRequest(caller);
	execCommand(serverRequest, getResults);
    } finally {
	if (serverRequest != null) {
	    returnServerRequest(serverRequest);
	}
    }
  }


  public void execCommand(ServerRequest server, boolean getResults) throws ServerException
  {

    ServerRequestPacket p = null;


    if (Debug.doDebug(TIMING_DEBUG_LEVEL))
	debugPrintln(TIMING_DEBUG_LEVEL, "execCommand(): start");

    String cmd = getMoMCommand(server);

    if (Debug.doDebug(HI_PRI_DEBUG_LEVEL))
	debugPrintln(HI_PRI_DEBUG_LEVEL, "executing command: " + cmd);

    // Blocks until the server replies; getResults tells the server whether output is wanted and
    // decides whether result is replaced.
    p = server.execCommand(cmd, getResults);
    evaluateResults (p, getResults);

    if (Debug.doDebug(TIMING_DEBUG_LEVEL))
	debugPrintln(TIMING_DEBUG_LEVEL, "execCommand(): end");
  }

    /**
     * returnCode is always overwritten, and result only when getResults is true. For status 0,
     * commandErrorMessage keeps its old value.
     */
    private void evaluateResults (ServerRequestPacket p, boolean getResults)
    {
	returnCode = p.statusCode;

	if (getResults) {
	    result = p.dataFromServer;
	}

        // Clears the packet's reference to the output; result still points at the same array.
        p.dataFromServer = null;
        if (p.statusCode != 0)
        {
            debugPrintln(HI_PRI_DEBUG_LEVEL, "evaluateResults(): detected error status code " + p.statusCode);
            debugPrintln(HI_PRI_DEBUG_LEVEL, "command in error was " + command);
            commandErrorMessage = p.errorMessage;
        }
    }

  /**
   * Resets serverName and result only; returnCode and commandErrorMessage keep the last run's
   * values.
   */
  public void doCleanup()
  {
    serverName = null;
    result = null;
  }

    public synchronized String getServerName() { return serverName; }
    public synchronized void setServerName(String v) { serverName = v; }



    /**
     * Receives the outcome of an asynchronous execCommand; each server callback event leads to
     * exactly one of these calls.
     */
    public static interface ResultCallback
    {
	public void commandFinished();
	public void commandException(ServerException sx);
	public void commandException(Exception ex);
	public void commandInterruption(InterruptedException ex);
    }


class ServerWorker extends SwingWorker implements Interruptible
{
	/**
	 * Read by the worker subclass to report an interruption instead of a normal result.
	 */
	boolean requestInterrupted = false;
	final ServerRequest SI;

	public ServerWorker(ServerRequest passed_SI)
	{
		super();
		SI=passed_SI;
	}

	public Object construct()
	{
		return new Object();
	}

	public void interrupt()
	{
		if((SI.getDebugLevel() & 2) == 2)
		{
			System.out.println("ServerWorker:interrupt method called." );
		}
		// The flag is set before the server is stopped, so a pending request that still returns
		// normally is reported as interrupted.
		requestInterrupted = true;
		SI.StopServerIntf(true);
		return;
	}
}


}
