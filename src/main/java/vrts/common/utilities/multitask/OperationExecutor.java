/*
 * Does the work an OperationDefinition describes and returns its result. The ThreadPool clones
 * one executor per thread.
 */
package vrts.common.utilities.multitask;

public interface OperationExecutor {
	public OperationExecutor cloneIt();
	public Object execute(OperationDefinition definition) throws Exception;
}
