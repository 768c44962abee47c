/*
 * Holds one process-wide configuration. getLaunchConfiguration creates a built-in default on its
 * first call unless setLaunchConfiguration has installed one, and setting null makes the next call
 * create the default again. The default entry's names are fixed in its static initializer.
 */
package vrts.common.launch;

public abstract class LaunchConfiguration
{
	private static LaunchConfiguration configuration;
	protected LaunchConfiguration() {}
	
	public static LaunchConfiguration getLaunchConfiguration()
	{
		if ( configuration == null )
			configuration = new DefaultLaunchConfiguration();
			
		return configuration;
	}
	
	
	public static void setLaunchConfiguration( LaunchConfiguration config )
	{
		configuration = config;
	}

	
	public abstract LaunchConfigurationEntry getLaunchConfigurationEntry();
	
	
	private static class DefaultLaunchConfiguration extends LaunchConfiguration
	{
		private static final LaunchConfigurationEntry entry;
		
		static
		{
			entry = new LaunchConfigurationEntry ( "vrts.nbe.AdminConsole",
													"vrts.nbe.NBEFrame" );
								
		}
		
		public LaunchConfigurationEntry getLaunchConfigurationEntry()
		{
			return entry;
		}
	}
	
}
