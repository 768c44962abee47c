/*
 * Marker for an object the console shows as a node of its tree or a row of its tables.
 */
package vrts.common.utilities.framework;

public interface UIObject {
}
