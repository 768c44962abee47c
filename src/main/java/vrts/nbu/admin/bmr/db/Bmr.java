/*
 * The bare metal restore database as the BMR commands print it (XML), and lookups of its objects
 * by name or id.
 */
package vrts.nbu.admin.bmr.db;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;

public class Bmr {

    private Document document;

    /** Reads the XML of the first length bytes of data. */
    public void readXml(byte[] data, int length) throws Exception {
        document = new SAXBuilder().build(new ByteArrayInputStream(data, 0, length));
    }

    /** The first object whose getName() equals name; null if none. */
    public static Object getObjectByName(Vector objs, String name) {
        for (Object obj : objs) {
            try {
                if (name.equals(obj.getClass().getMethod("getName").invoke(obj)))
                    return obj;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /** The first object whose getId() equals id; null if none. */
    public static Object getObjectById(Vector objs, long id) {
        for (Object obj : objs) {
            try {
                Object value = obj.getClass().getMethod("getId").invoke(obj);
                if (value instanceof Number && ((Number) value).longValue() == id)
                    return obj;
            } catch (Exception e) {
            }
        }
        return null;
    }
}
