/*
 * Constants of ChildOperationEvent. No caller reads one; the outcome is 0 for finished, 1 otherwise.
 */
package vrts.common.utilities;

public interface ChildOperationConstants {
}
