/*
 * Describes one unit of recurring work. A RecurrenceSet keeps the definitions and hands a clone
 * of each to an OperationExecutor every cycle; equals tells two definitions of the same work apart.
 */
package vrts.common.utilities.multitask;

public interface OperationDefinition {
	public OperationDefinition cloneIt();
}
