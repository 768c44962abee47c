/*
 * Holds a call's result as either a single object or an array, together with a long freePointer
 * value supplied by the caller.
 */
package vrts.vss.sdk.at.lib.core;

public class AtObject
{
    Object returnValue;
    Object[] returnedObject;
    long freePointer;
    public AtObject(Object returnValue,long freePointer)
    {
        this.returnValue = returnValue;
        this.freePointer = freePointer;
    }

    public AtObject(Object[] returnedObject,long freePointer)
    {
        // Shallow-clones the array, so later changes to the caller's array do not reach this
        // holder.
        this.returnedObject = returnedObject.clone();
        this.freePointer = freePointer;
    }


    public Object getReturnedObject()
    {
        return returnValue;
    }


    /**
     * Works only after the array constructor; otherwise returnedObject is null and clone throws
     * NullPointerException.
     */
    public Object[] getReturnedObjects()
    {
        return returnedObject.clone();
    }

    public long getPointer()
    {
        return freePointer;
    }

}
