/*
 * Builds a settings file path for one owner below a home directory and hands out streams to read
 * or write that file. The constructor turns the owner into a subdirectory name and fixes the path
 * home/.nbjava/vrts.common.utilities.PersistenceService/<name>/settings. getInputStream opens the
 * file only if it already exists and is readable. getOutputStream creates any missing directories
 * first, so on a fresh home a write has to happen before a read can succeed.
 */
package vrts.shared.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File based persistence store for an owner's settings, kept below the
 * user's home directory.
 */
public class PersistenceFile {

    private static final int DEBUG_LEVEL = 1;

    private File homeDir = null;

    private File persistenceDir = null;

    private File persistenceFile = null;

    private static String PERSISTENCE_ROOT_DIR = ".nbjava";
    private static String PERSISTENCE_DATA = "settings";

    private static String USER_HOME;

    static {
        // The home defaults to the JVM's user.home, but a non-empty
        // vrts.common.utilities.USER_HOME system property replaces it; an empty value is ignored.
        USER_HOME = System.getProperty("user.home");
        String newHome = System.getProperty("vrts.common.utilities.USER_HOME");
        if (newHome != null && newHome.length() > 0) {
            USER_HOME = newHome;
        }
    }

    public PersistenceFile(Object owner) {
        this(USER_HOME, owner);
    }
    
    public PersistenceFile(String homeDirPath, Object owner) {
        this.homeDir = new File(homeDirPath);
        String subdirName;
        // A Class owner contributes its name, a String is used as given, and any other object
        // contributes its class name, so all instances of one class share one settings file.
        if (owner instanceof java.lang.Class) {
            subdirName = ((Class) owner).getName();
        } else if (owner instanceof java.lang.String) {
            subdirName = (String) owner;
        } else {
            // A null owner fails here with a NullPointerException.
            subdirName = owner.getClass().getName();
        }
        // Example with "/" as separator: home "/u" and owner "prefs" give the directory
        // /u/.nbjava/vrts.common.utilities.PersistenceService/prefs and the file
        // .../prefs/settings.
        this.persistenceDir = 
            new File(this.homeDir, PERSISTENCE_ROOT_DIR +
                     File.separator +
                     "vrts.common.utilities.PersistenceService" +
                     File.separator +
                     subdirName);
        persistenceFile = getPersistenceFile();
    }

    public String getPath() {
        return getPersistenceFile().getPath();
    }

    private java.io.File getPersistenceFile() {
        return new java.io.File(this.persistenceDir, PERSISTENCE_DATA);
    }

    public InputStream getInputStream() throws IOException {
        FileInputStream is = null;

        try {

            // if there is persistence data to read, wrap it in iostream
            if (persistenceFile.exists() == true) {
                if (persistenceFile.canRead() == true) {
                    if (Debug.doDebug(DEBUG_LEVEL)) {
                        Debug.println(this, DEBUG_LEVEL,
                            "getInputStream(): can read persistenceFile");
                    }

                    is = new FileInputStream(persistenceFile);
                } else {
                    // An existing but unreadable file raises a plain IOException, while a missing
                    // file raises FileNotFoundException, so callers can tell the two apart.
                    throw new IOException("Can't read persistence file");
                }
            } else {
                throw new FileNotFoundException(
                    "Persistence file doesn't exist");
            }
        } catch (NullPointerException npe) {
            // Any NullPointerException in the checks above is reported as a missing file rather
            // than escaping.
            throw new FileNotFoundException(
                "Persistence file or parent directory doesn't exist");
        }

        return is;
    }
    
    public OutputStream getOutputStream() throws IOException {
        FileOutputStream os = null;
        
        // The home directory must already exist and be readable and writable; it is never created
        // here.
        if (homeDir.exists() == true &&
            homeDir.canRead() == true &&
            homeDir.canWrite() == true) {
            
            if (persistenceDir.exists() == false) {
                if (Debug.doDebug(DEBUG_LEVEL)) {
                    Debug.println(this, DEBUG_LEVEL,
                        "getOutputStream(): making directories " +
                        persistenceDir.getName());
                }
                // The result of mkdirs is not checked here; the exists and canWrite test that
                // follows catches a failed creation.
                persistenceDir.mkdirs();
            }
            
            if (persistenceDir.exists() == true &&
                persistenceDir.canWrite() == true) {
                
                if (Debug.doDebug(DEBUG_LEVEL)) {
                    Debug.println(this, DEBUG_LEVEL,
                        "getOutputStream(): can write to " +
                        persistenceDir.getName());
                }
                
                if (persistenceFile == null) {
                    persistenceFile = getPersistenceFile();
                }
                
                // Opening the stream truncates any existing settings, and the caller owns the
                // stream and must close it.
                os = new FileOutputStream(persistenceFile);
            } else {
                throw new IOException(persistenceDir.getName() +
                    " does not exist, or can't write to directory");
            }
        } else {
            throw new IOException(homeDir.getName() +
                " does not exist, or can't read from/write to directory");
        }
        return os;
    }
}
