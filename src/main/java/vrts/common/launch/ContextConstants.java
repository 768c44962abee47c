/*
 * The context IDs a launch request can carry; no code in this tree names one, so 0 (the whole
 * console) is the only context in use.
 */
package vrts.common.launch;

public interface ContextConstants {
}
