/*
 * Resolves file names to URLs for a component, optionally replacing the given default path with a
 * translated one first. The two key-based getURL overloads look the key up through
 * ResourceTranslator, in the default bundle or in a named bundle, with the default path as
 * fallback. They pass the result to the path-only overload, which delegates to SharedUtil.getURL.
 * Each step logs its inputs at debug level 8.
 */
package vrts;

import java.awt.Component;
import java.net.URL;

import vrts.shared.utilities.Debug;
import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;

/**
 * Generic framework for loading files and setting up URLs
 *
 */
public class URLLoader  {


    /**
     * Given a file path ("default") and a key used to look up a translated
     * file name in the default bundle, return an URL for the resulting path
     * as resolved for the given component.
     *
     * @param translateKey  Key of the translated file name.
     * @param defaultPath   File name in default locale.
     * @param classObject   Object that needs the file name (used for debug output).
     * @param component     Component that needs the file to display or whatever.
     */
    public URL getURL(String translateKey, String defaultPath,
                      Object classObject, Component component) {
        // classObject is read only to build this message, and only when level-8 debugging is on.
        if (Debug.doDebug(8))
            debugPrintln(8, "getURL(): key = " + translateKey + ", path = "
                    + defaultPath + ", class instance name = " +
                    classObject.getClass().getName() + ", component = "
                    + component);
        return getURL(ResourceTranslator.translateDefaultBundle
                        (translateKey, defaultPath), component);
    } // getURL()

    /**
     * Given a file path ("default") and a key used to look up a translated
     * file name in the given bundle, return an URL for the resulting path
     * as resolved for the given component.
     *
     * @param translateKey      Key of the translated file name.
     * @param defaultPath       File name in default locale.
     * @param localizerFileName File name of bundle to be used for translation
     * @param component         Component that needs the file to display or
     *                          whatever.
     */
    public URL getURL(String translateKey, String defaultPath,
                      String localizerFileName,
                      Component component) {
        if (Debug.doDebug(8))
            debugPrintln(8, "getURL(): key = " + translateKey + ", path = "
                    + defaultPath + ", bundle name = " +
                    localizerFileName + ", component = "
                    + component);
        return getURL(ResourceTranslator.translateBundle
                        (translateKey, defaultPath, localizerFileName),
                component);
    }

    /**
     * Given a file path ("file.gif") and a component, return the URL
     * resolved for that path and component.
     *
     * @param path The file path to resolve.
     */
    public URL getURL(String path, Component component) {
        if (Debug.doDebug(8)) {
            debugPrintln(8, "getURL(): path = " + path +
                    ", component = " + component);
        }
        // The result is whatever SharedUtil.getURL returns for this path and component; nothing is
        // checked or changed here.
        return SharedUtil.getURL(path, component);
    }



    private void debugPrintln(int level, String msg) {
        // Prefixes each message with the runtime class name, e.g. "vrts.URLLoader-> getURL(): path
        // = ...".
        Debug.println(level, getClass().getName() + "-> " + msg);
    }


} // URLLoader
