/*
 * Marker for a console tree node that holds child UIObjects.
 */
package vrts.common.utilities.framework;

public interface UIParentNode {
}
