/*
 * Wraps one log file that OIDHandler appends to. The constructor opens the file in append mode,
 * notes whether it already existed, reads a creation time from its first line, and starts the size
 * count at the file's current length. write, flush and close report failures to the parent
 * handler's ErrorManager, tagged with the parent's OID, instead of throwing. Once the file has
 * failed to open or has been closed, these calls only report INVALID_LOG_FILE.
 */
package vrts.logging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.ErrorManager;

/**
 * Class represents log file.
 */
public class LogFile
{
	private String 	m_fileName=null;
	private OIDHandler  m_parentHandler;
	private OutputStreamWriter m_outputWriter = null;
	/**
	 * Running size used by OIDHandler for size-based rollover; it grows by the character count of
	 * each successful write.
	 */
	private long 	m_bytesWritten;
	private Calendar 		m_currentFileDate = Calendar.getInstance();
	private java.util.Date 	m_fileCreationTime;

	/**
	 * True only when the file did not exist at open time; OIDHandler writes the formatter header
	 * only in that case.
	 */
	private boolean m_bNewFile = false;

	public LogFile(String fileName, OIDHandler parent)
	{
		m_fileName = fileName;
		m_bytesWritten = 0;
		m_parentHandler = parent;
		m_bNewFile = false;
		
		// Opening happens here, so a failure leaves the writer null and the object usable only for
		// error reporting.
		open();
	}

	public void finalize()
	{
		if(m_outputWriter != null)
		{
			close();
		}
	}

	private void open()
	{
		try
		{
			File file = new File ( m_fileName );

			// Existence must be checked before the FileOutputStream below creates the file.
			if ( file.exists() )
				m_bNewFile = false;
			else
				m_bNewFile = true;

			m_fileCreationTime = retriveFileCreationTime( file );

			FileOutputStream fileOut = new FileOutputStream( file, true );
			m_outputWriter = new OutputStreamWriter(fileOut);

			// An existing file resumes at its full length, while a new one starts at 0.
			m_bytesWritten = file.length();
		}
		catch( IOException  e)
		{
			m_outputWriter = null;
			// The OID is the parent's originator ID, which ends up as the argument of the
			// localized message.
			Object msgArgs[] = { new Integer(m_parentHandler.getOID()) };
			m_parentHandler.getErrorManager().error (ErrorResource.getErrorMessage(ErrorResource.OPEN_FAILED, msgArgs),null,ErrorManager.OPEN_FAILURE);
		}
	}

	public long size()
	{
		return m_bytesWritten;
	}

	public boolean isNewFile ()
	{
		return m_bNewFile;
	}

	public java.util.Date getFileCreationTime ()
	{
		return m_fileCreationTime;
	}

	/**
	 * Reads the first line, skips four space- or comma-separated tokens and treats the fifth as
	 * seconds since the epoch. For example, a fifth token of "1000" gives a Date of 1,000,000 ms.
	 * An unreadable or empty file, a short line or a non-numeric token all yield the current time
	 * instead.
	 */
	private java.util.Date retriveFileCreationTime ( File file )
	{
		BufferedReader reader = null;
		try
		{
			if ( !file.canRead() )
				return new java.util.Date(System.currentTimeMillis());

			reader = new BufferedReader ( new FileReader(file) );

			// An empty file is not ready, so it skips parsing and falls through to the current
			// time.
			if ( reader.ready() )
			{
				String tmpStr = null;
				String createTimeStr = null;

				tmpStr = reader.readLine();

				StringTokenizer st = new StringTokenizer ( tmpStr, " ," );

				st.nextToken();                 /* #Log         */
				st.nextToken();                 /* Slave        */
				st.nextToken();                 /* Version      */
				st.nextToken();                 /* Expires      */
				createTimeStr = st.nextToken(); /* Date         */

				long fc = 1000 * Long.parseLong( createTimeStr );
				return new java.util.Date ( fc );
			}
		}
		catch( Exception ex )
		{
		}
		finally
		{
			if ( reader != null )
			{
				try
				{
					reader.close();
				}
				catch( IOException e )
				{
				}
			}
		}

		return new java.util.Date(System.currentTimeMillis());
	}

	/**
	 * Writes message to the file.
	 * @param text Message to write
	 */
	public boolean write(String text)
	{
		// If file is not open then return
		if(m_outputWriter == null)
		{
			Object msgArgs[] = { new Integer(m_parentHandler.getOID()) };
			m_parentHandler.getErrorManager().error (ErrorResource.getErrorMessage(ErrorResource.INVALID_LOG_FILE, msgArgs),null,3 );
			return false;
		}

		// Write log message into file
		try
		{
			// Each message is flushed right away, so the text reaches the file before the size
			// count is updated.
			m_outputWriter.write(text);

			// call this function so file stream buffer gets flushed to the disk
			m_outputWriter.flush();

			// Example: writing "abc\n" adds 4.
			m_bytesWritten += text.length();

			return true;
		}
		catch (Exception e)
		{
			Object msgArgs[] = { new Integer(m_parentHandler.getOID()) };
			m_parentHandler.getErrorManager().error (ErrorResource.getErrorMessage(ErrorResource.WRITE_FAILED, msgArgs),e,ErrorManager.WRITE_FAILURE);
			return false;
		}
	}

	public void close()
	{
		// If file is not open then return
		if(m_outputWriter == null)
		{
			Object msgArgs[] = { new Integer(m_parentHandler.getOID()) };
			m_parentHandler.getErrorManager().error (ErrorResource.getErrorMessage(ErrorResource.INVALID_LOG_FILE, msgArgs),null,3 );
			return;
		}

		//Close the file stream and make it null
		try
		{
			m_outputWriter.flush();
			m_outputWriter.flush();
			m_outputWriter.close();
			// Nulling the writer makes later write, flush and close calls take the invalid-file
			// path.
			m_outputWriter = null ;
		}
		catch (Exception e)
		{
			Object msgArgs[] = { new Integer(m_parentHandler.getOID()) };
			m_parentHandler.getErrorManager().error (ErrorResource.getErrorMessage(ErrorResource.CLOSE_FAIILD, msgArgs),e,3);
		}
	}

	public void flush()
	{
		// If file is not open then return
		if(m_outputWriter == null)
		{
			Object msgArgs[] = { new Integer(m_parentHandler.getOID()) };
			m_parentHandler.getErrorManager().error (ErrorResource.getErrorMessage(ErrorResource.INVALID_LOG_FILE, msgArgs)  ,null,3 );
			return;
		}

		//flush stream
		try
		{
			m_outputWriter.flush();
		}
		catch (Exception e)
		{
			Object msgArgs[] = { new Integer(m_parentHandler.getOID()) };
			m_parentHandler.getErrorManager().error (ErrorResource.getErrorMessage(ErrorResource.FLUSH_FAILED, msgArgs),e,ErrorManager.FLUSH_FAILURE);
		}
	}

}
