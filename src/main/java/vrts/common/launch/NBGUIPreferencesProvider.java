/*
 * Command-line tool that saves the user preference subtree "vrts" to a file and restores it. With
 * -store it exports the subtree as XML to the file; with -load it imports that file back into the
 * user preferences. The file path is the root folder from PropertiesPreferences plus ".prefs". Any
 * failure prints a message and exits with status 1.
 */
package vrts.common.launch;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.prefs.Preferences;

public class NBGUIPreferencesProvider {

	private final File migrationFile;

	/**
	 * Only this node and its descendants are written by store.
	 */
	private final Preferences vrtsRoot = Preferences.userRoot().node("vrts");

	/**
	 * With delete true an existing file is replaced by an empty one; -store passes true, and -load
	 * passes false so that the saved file is kept. A missing file is not created here; the
	 * FileOutputStream in store creates it.
	 */
	public NBGUIPreferencesProvider(boolean delete) {

		migrationFile = new File(PropertiesPreferences.getRootFolder(false)
				+ ".prefs");

		try {
			// replace an existing old copy, if asked for deletion

			if (delete && migrationFile.exists()) {
				migrationFile.delete();

				migrationFile.createNewFile();

			}
		} catch (IOException e) {

			debug("Could not create temp file '"
					+ migrationFile.getAbsolutePath() + "'");
			debug("Error:'" + e.getMessage() + "'");
			System.exit(1);
		}
	}

	private void load() {

		debug("Loading preferences from " + migrationFile.getAbsoluteFile()
				+ "'");

		InputStream is = null;

		try {
			is = new BufferedInputStream(new FileInputStream(migrationFile));
		} catch (FileNotFoundException e) {
			debug("Could not find temp file '"
					+ migrationFile.getAbsolutePath()
					+ "'. Please run this util with the -store option first");
			debug("Error:'" + e.getMessage() + "'");
			System.exit(1);

		}

		try {

			// importPreferences places the data at the node paths recorded in the XML, so a file
			// written by store lands back under the same "vrts" node.
			Preferences.importPreferences(is);
		} catch (InvalidPreferencesFormatException e) {
			debug("Corrupt preferences found in temp file '"
					+ migrationFile.getAbsolutePath()
					+ "'. Please re-run this util with the -store option first");
			debug("Error:'" + e.getMessage() + "'");
			System.exit(1);
		} catch (IOException e) {
			debug("File IO exception when accessing temp file '"
					+ migrationFile.getAbsolutePath() + "'");
			debug("Error:'" + e.getMessage() + "'");
			System.exit(1);
		} finally {
			try {
				is.close();
			} catch (IOException ie) {
			}
		}

	}

	private void store() {
		debug("Storing preferences at '" + migrationFile.getAbsoluteFile()
				+ "'");


		OutputStream fos = null;
		

		try {

			// FileOutputStream truncates any existing file, so each store replaces the previous
			// export completely.
			fos = new FileOutputStream(migrationFile);
			vrtsRoot.exportSubtree( new BufferedOutputStream(fos));

			
		}
		catch( IOException e) {
			debug("File IO exception when exporting preferences to temp file '"
					+ migrationFile.getAbsolutePath() + "'");
			debug("Error:'" + e.getMessage() + "'");
			System.exit(1);
		}
		catch (BackingStoreException e) {
			debug("File IO exception when exporting preferences to temp file '"
					+ migrationFile.getAbsolutePath() + "'");
			debug("Error:'" + e.getMessage() + "'");
			System.exit(1);
		} 
		
		finally {
			try { fos.flush(); fos.close(); } catch (IOException ie) {}

		}


	}

	public void cleanup() {
		migrationFile.delete();
	}

	public static void main(String[] args) {
		// Exactly one argument is accepted, compared after trimming and ignoring case; anything
		// else prints the usage.
		if (args.length == 1) {
			if ("-store".equalsIgnoreCase(args[0].trim())) {
				NBGUIPreferencesProvider exporter = new NBGUIPreferencesProvider(
						true);
				exporter.store();
				
			} else if ("-load".equalsIgnoreCase(args[0].trim())) {

				NBGUIPreferencesProvider importer = new NBGUIPreferencesProvider(
						false);
				importer.load();
			
			} else {

				printUsage();
			}
		} else {
			printUsage();
		}

	}

	private static void testWrites(String token) {


		String PREF_NAME = "name" + token;

		String newValue = "value" + token;

		// *** write the preferences to check that writes can be done.

		// testing the old API

		Preferences.userRoot().node("vrts").put(PREF_NAME, newValue);

		// testing the most used new API

		Preferences pkg = Preferences
				.userNodeForPackage(NBGUIPreferencesProvider.class);
		pkg.put(PREF_NAME, newValue);

		// testing the new API , new node creation

		pkg.node("test" + token);

	}

	private static void debug(String msg) {
		System.out.println(msg);
	}

	private static void printUsage() {

		System.out.println("Usage: jre\\bin\\java -jar nbjP.jar -store | -load");

		// Printing the usage ends the process with status 0, including after an unrecognized
		// argument.
		System.exit(0);
	}
}
