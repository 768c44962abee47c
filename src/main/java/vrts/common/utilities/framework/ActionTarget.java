/*
 * Names the object an action (print preview, ...) works on at the moment it runs.
 */
package vrts.common.utilities.framework;

public interface ActionTarget {
	public Object getTarget();
}
