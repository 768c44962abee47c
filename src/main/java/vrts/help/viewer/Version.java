package vrts.help.viewer;

public class Version
{
	/**
	* Properties associated with this component
	*/	
	private static String COMPONENT_NAME			= "Examplesoft Help";
	private static String COMPONENT_VERSION			= " 1.11.24.0 ";
	private static String COMPONENT_COPYRIGHT		= "Copyright \u00a9 2021 Examplesoft Corp. All Rights Reserved.";
	private static String DESCRIPTION				= "";



	/**
	*gets the version of the cb component
	*/
	public static String getVersion()
	{
		return COMPONENT_VERSION;
	}

	/**
	*get the name of the cb component
 	*/
	public static String getProductName()
	{
		return COMPONENT_NAME;
	}

	/**
	*get the copyright message of the component
 	*/
	public static String getCopyrightString()
	{
		// initialize the UI resources if that has not been done yet
		if(VxHelpUISettings.RESOURCE == null)
			VxHelpUISettings.InitializeUISettings(false);
		return VxHelpUISettings.RESOURCE.getString("copyright");
	}
	
	/**
	* get the string that may be used to log into the message log file
	*/
	public static String getString()
	{
		return COMPONENT_NAME + " (" + COMPONENT_VERSION + ")\n" + getCopyrightString();
	}

}
