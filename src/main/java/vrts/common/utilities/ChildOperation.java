/*
 * An operation (a wizard, a dialog) that a parent starts and that tells its listeners, through a
 * ChildOperationEvent, how it ended.
 */
package vrts.common.utilities;

public interface ChildOperation {
	public void startChildOperation(Object initObject, int info);
	public void addChildOperationListener(ChildOperationListener listener);
	public void removeChildOperationListener(ChildOperationListener listener);
}
