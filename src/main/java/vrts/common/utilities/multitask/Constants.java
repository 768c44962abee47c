/*
 * Constants of the multitask classes; none are read at present.
 */
package vrts.common.utilities.multitask;

public interface Constants {
}
