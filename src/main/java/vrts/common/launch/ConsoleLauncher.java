/*
 * Routes requests to administer a server either to an already open console or to a newly created
 * one. Consoles register under a server name in a shared static map guarded by mapLock.
 * administerServer takes the first registered console for that server that accepts the requested
 * context ID, then updates and raises its frame; if none accepts, it asks the launch target
 * callback to create a new console. init loads that callback from the launch configuration, so
 * init must run before administerServer, otherwise every new-console request shows the
 * not-installed message.
 */
package vrts.common.launch;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.HashMap;
import java.util.LinkedList;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonUIFactory;

public final class ConsoleLauncher implements LocalizedConstants
{
	/**
	 * Each server name maps to its consoles in registration order. The same console can be added
	 * more than once, and a list that becomes empty is replaced by a null value rather than
	 * removed.
	 */
	private static HashMap<String, LinkedList<Console>> serverMap = new HashMap<>();
	private static final Object mapLock = new Object();
	private static LaunchTargetCallback launchTargetCallback = null;
	

	public static void registerAsLaunchTarget( String server, Console console )
	{
		synchronized( mapLock )
		{
			LinkedList<Console> serverList = serverMap.get( server );
			if ( serverList == null )
			{
				serverList = new LinkedList<>();
				serverList.add( console );
			}
			else
				serverList.addLast( console );
				
			serverMap.put( server, serverList );
		}
	}

	
	public static void unregisterAsLaunchTarget( String server, Console console )
	{
		synchronized( mapLock )
		{
			LinkedList<Console> serverList = serverMap.get( server );
			if( serverList != null )
			{
				serverList.remove( console );
				if ( serverList.size() == 0 )
					serverList = null;
			}
			
			// For a server that was never registered this stores a null value under the name;
			// administerServer treats null the same as a missing entry.
			serverMap.put( server, serverList );
		}
		
	}
    
        private static boolean adminConsoleInstalled(){
            if (launchTargetCallback != null){
                return true;
            }
            return false;
        }
	/**
	 * Launch the UI
	 */

	public static void administerServer(java.awt.Frame parentFrame, String server, String GDMMaster, int serverType,
			vrts.common.launch.Context context)
	{
		Console serverFrame = null;
		
		synchronized( mapLock )
		{
			
			LinkedList<Console> serverList = serverMap.get( server );
			if ( serverList != null )
			{
				// The first match in registration order wins, so earlier consoles are preferred
				// when several accept the context.
				for (int i=0; i < serverList.size(); i++)
				{
					Console console = serverList.get(i);
					
					if ( console.allowSetContext( context.getContextID() ) )
					{
						serverFrame = console;
						break;
					}	
				}
			}
		}
	 
    
	// The lock is released before a console is created or raised, so callback and UI calls run
	// outside mapLock.
	if ( serverFrame == null )
	{
            if (!adminConsoleInstalled()){
                AttentionDialog.showMessageDialog( parentFrame, Install_UI_Msg,
                        TTL_UI_Not_Installed );
                return;
            }
           parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	        try {
                // Exceptions from createConsole are caught and reported only as a line on standard
                // output.
                launchTargetCallback.createConsole(parentFrame, context, server, GDMMaster);
            } catch (Exception e) {
                 System.out.println("error creating console\n");
            } finally {
                 parentFrame.setCursor(Cursor.getDefaultCursor());
            }
			
		}
		else
        {
			Frame frame = serverFrame.getFrame();

			// The else branches pair as follows: a visible, iconified frame is restored to normal
			// and given the context. A visible, normal frame gets the context and is hidden and
			// shown again to bring it forward. An invisible frame is left alone.
			if ( frame.isVisible() )
				// if the frame is iconified show it
                    if (frame.getExtendedState() == Frame.ICONIFIED){
                        frame.setExtendedState(Frame.NORMAL);
                        serverFrame.setContext( context );
                    }else {
                        serverFrame.setContext( context );
					frame.setVisible( false );
					frame.setVisible( true );
				}
            else
                System.out.println("serverFrame is not visible");

	 }
    }        
	
	private static boolean initialized = false;
	
	/**
	 * Performs the common application initialization once.
	 */
	public static void init() 
	{
		init( "vrts.nbe.AdminConsole" );
	}
	

	/**
	 * Performs the common application initialization once: sets the UI
	 * defaults and notifies the configured launch target callback.
	 */
	public static void init( String persistenceName ) 
	{
		// The flag makes repeated calls do nothing until deInit clears it; after that, the next
		// init loads the callback again.
		if ( !initialized )
		{
			initialized = true;

			// set the UI defaults for all apps
			CommonUIFactory.setUIDefaults();
	       
			launchTargetCallback = getLaunchTargetCallback();
			if ( launchTargetCallback != null )
				launchTargetCallback.atStartup();
		}
	}


	/**
	 * Creates the class named by the configuration entry by reflection, through its no-argument
	 * constructor. A lookup or construction failure prints a stack trace and leaves the result
	 * null.
	 */
	private static LaunchTargetCallback getLaunchTargetCallback()
	{
		LaunchTargetCallback callback = null;
		
		LaunchConfiguration config = LaunchConfiguration.getLaunchConfiguration();
		if ( config != null )
		{
			LaunchConfigurationEntry configEntry = config.getLaunchConfigurationEntry();
			String launchTargetCallbackName = configEntry.getLaunchTargetCallbackClassname();
			if ( launchTargetCallbackName != null )
			{
				try
				{
					Class<?> c = Class.forName(launchTargetCallbackName);
					callback = (LaunchTargetCallback)c.newInstance();
				}
				catch( ClassNotFoundException cnfx )
				{
					cnfx.printStackTrace();
				}
				catch( InstantiationException ix )
				{
					ix.printStackTrace();
				}
				catch( IllegalAccessException iax )
				{
					iax.printStackTrace();
				}
			}
		}
		
		return callback;
	}
	
	
	/**
	 * Deinitializes the application, notifying the launch target callback.
	 */
	public static void deInit()
	{
		if ( initialized )
		{
			initialized = false;
			if ( launchTargetCallback != null )
				launchTargetCallback.atExit();
		}
	}
	
 }
