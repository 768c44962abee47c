package vrts.logging;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * This class produces the logs regarding the internal working of logging.
 */ 

public class Debugger
{
	public static boolean DEBUG = false;

	/**
	 * BufferedWriter instance for logging the debug logs
	 */
	private static BufferedWriter m_output;

	/**
	 * method to write the log string to the output file
	 * @param msg: string to be written to log output file
	 */
	public static void log(String msg)
	{
		if (!DEBUG)
			return;
		
		if (m_output == null)
		{
			try
			{
				FileWriter fw = new FileWriter("debug.log", true);
				m_output = new BufferedWriter(fw);
			}
			catch (Exception e)
			{
				System.out.println("Not able to open output.log for writing debug messages");
			}
		}
		
		try 
		{
			m_output.write(msg);
			m_output.newLine();
			
			m_output.flush();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			System.out.println("Not able to write debug messages to output.log");
		}
	}

}
