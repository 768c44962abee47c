package vrts.common.utilities.multitask;

import java.util.EventObject;

/**
 * Indicates the completion of a recurring operation
 */
public class RecurrenceEvent extends EventObject {
    protected OperationDefinition operationDefinition_;  //-- the definition of the completed operation
    protected Object result_;  //-- this is the operation request result value


    /**
     * Creates a new RecurrenceEvent.
     * @param source the queue or producer that generated the event
     * @param definition the definition of the operation for which this completion event
     * is being generated
     * @param result the result of the operation
     */
    public RecurrenceEvent(Object source,
                           OperationDefinition definition,
                           Object result) {
        super(source);
        this.operationDefinition_ = definition;
        this.result_ = result;
    }

    /**
     * @return the result of this operation request
     */
    public Object getResult() {
        return result_;
    }

    /**
     * @return the operation definition
     */
    public OperationDefinition getDefinition() {
        return operationDefinition_;
    }

    /**
     * @return a description of the definition and result of this event
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(200);
        buf.append("RecurrenceEvent=[DEFINITION=");
        buf.append(operationDefinition_.toString());
        buf.append(" RESULT=");
        buf.append(String.valueOf(result_));
        buf.append("]");
        return buf.toString();
    } 

} /* end of RecurrenceEvent class */
