/*
 * Keeps a serializable object in the user preferences: serialized, in numbered pieces ("0", "1",
 * ...) that fit a preference value, in the child node named by the key.
 */
package vrts.shared.utilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class PreferencesWriter {

    /** Bytes per piece: their base64 form stays within Preferences.MAX_VALUE_LENGTH. */
    private static final int PIECE = Preferences.MAX_VALUE_LENGTH * 3 / 4;

    private PreferencesWriter() {
    }

    /** Stores the object under key, replacing what was there. */
    public static void putObject(Preferences prefs, String key, Object value)
            throws IOException, BackingStoreException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        byte[] data = bytes.toByteArray();
        Preferences node = prefs.node(key);
        node.clear();
        for (int i = 0, n = 0; i < data.length; i += PIECE, n++)
            node.putByteArray(String.valueOf(n), Arrays.copyOfRange(data, i, Math.min(data.length, i + PIECE)));
        node.flush();
    }

    /** The object stored under key; null if there is none. */
    public static Object getObject(Preferences prefs, String key)
            throws IOException, ClassNotFoundException, BackingStoreException {
        if (!prefs.nodeExists(key))
            return null;
        Preferences node = prefs.node(key);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int n = 0;; n++) {
            byte[] piece = node.getByteArray(String.valueOf(n), null);
            if (piece == null)
                break;
            data.write(piece);
        }
        if (data.size() == 0)
            return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data.toByteArray()))) {
            return in.readObject();
        }
    }
}
