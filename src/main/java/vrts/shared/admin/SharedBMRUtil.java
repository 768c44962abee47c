/*
 * Turns BMR XML command output into a Bmr object and finds objects in lists by config id, id,
 * mapped-from id or name. The three parseCommandOutput overloads differ only in how the input
 * becomes bytes before Bmr.readXml parses it. The reflective lookups return the first element
 * whose getter yields a matching Long, so they accept any class with that getter.
 */
package vrts.shared.admin;

import java.util.Vector;

import vrts.nbu.admin.bmr.db.Bmr;

/**
 * This class provides some useful interface for parsing the BMR xml command
 * output back into an object representation, and for looking up objects
 * by id or name.
 *
 */
public class SharedBMRUtil {

    public static Bmr parseCommandOutput(String[] messages) throws Exception {
        Bmr bmr = new Bmr();
        // The pieces are joined with no separator, so any line breaks the XML needs must already
        // be inside the strings.
        StringBuffer fullString = new StringBuffer();
		for (int i = 0; i < messages.length; i++) {
			fullString.append(messages[i]);
		}
        // getBytes uses the platform default charset, and the byte count is passed rather than the
        // char count because a multibyte character adds more than one byte.
        bmr.readXml(fullString.toString().getBytes(), fullString.toString().getBytes().length);
        return bmr;
    }

    public static Bmr parseCommandOutput(String messages) throws Exception {
        Bmr bmr = new Bmr();
        bmr.readXml(messages.getBytes(), messages.getBytes().length);
        return bmr;
    }

    public static Bmr parseCommandOutput(byte[] messages) throws Exception {
        Bmr bmr = new Bmr();
        bmr.readXml(messages, messages.length);
        return bmr;
    }

    public static Object getObjectByConfigId(Vector objs, long id) {
        for (int i = 0; i < objs.size(); i++) {
            Object currObj = objs.get(i);
            try {
                // An element without getConfigId, or whose getter returns null or a non-Long,
                // throws and is skipped by the empty catch; if nothing matches, the method returns
                // null.
                Long retVal = (Long) currObj.getClass().getMethod("getConfigId", (Class[]) null).invoke(currObj, (Object[]) null);
                if (retVal.longValue() != id) {
                    continue;
                }
                return currObj;
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static Object getObjectById(Object[] objs, long id) {
        for (int i = 0; i < objs.length; i++) {
            Object currObj = objs[i];
            try {
                // Same rules as the config id lookup, but reading an array and calling getId.
                Long retVal = (Long) currObj.getClass().getMethod("getId", (Class[]) null).invoke(currObj, (Object[]) null);
                if (retVal.longValue() != id) {
                    continue;
                }
                return currObj;
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static Object getObjectByMappedFromId(Vector objs, long id) {
        for (int i = 0; i < objs.size(); i++) {
            Object currObj = objs.get(i);
            try {
                Long retVal = (Long) currObj.getClass().getMethod("getMappedFromId", (Class[]) null).invoke(currObj, (Object[]) null);
                if (retVal.longValue() != id) {
                    continue;
                }
                return currObj;
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static Object getObjectByName(Vector objs, String name) {
        return Bmr.getObjectByName(objs, name);
    }

    /**
     * A Vector argument selects this overload, which hands the search to Bmr instead of reflecting
     * here.
     */
    public static Object getObjectById(Vector objs, long id) {
        return Bmr.getObjectById(objs, id);
    }

}
