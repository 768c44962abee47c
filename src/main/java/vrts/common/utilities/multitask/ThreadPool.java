package vrts.common.utilities.multitask;

import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Stack;

import vrts.shared.utilities.Debug;

public class ThreadPool implements Constants
{

    public ThreadPool( int size, OperationExecutor operatorTemplate )
    {
        if ( operatorTemplate == null )
        {
            errorPrint( "<constructor>:  ERROR - null OperationExecutor argument." );
            return;
        }

        size = Math.max( size, 1 );

        for ( int i = 0; i < size; i++ )
        {
            OperationExecutor op = operatorTemplate.cloneIt();

            if ( op == null )
            {
                errorPrint( "<constructor>: ERROR - OperationExecutor.cloneIt() returned NULL." );
                return;
            }

            stack_.push( new ExecutionThread( this, op ) );
        }
    }

    // Gets an ExecutionThread from the pool.
    // If the pool is empty (i.e., all 'n' threads are busy),
    // it waits for a specified timeout period.
    // If none becomes available after the specified amount of time,
    // it returns null. Otherwise it returns the first one that is freed.
    public synchronized ExecutionThread get()
    {
        long startTime = System.currentTimeMillis(); // start timing the event
        long waitTime = 1000L; // 1,000 ms

        while ( stack_.empty() ) // safer to use 'while' instead of 'if'
        {
            debugPrint( "get(): EMPTY POOL.  Waiting..." );

            try
            {
                wait( waitTime );
            }
            catch ( InterruptedException e )
            {
                return null;
            }

            if ( stack_.empty() )    // if we woke up due to timeout, then...
            {
                long now = System.currentTimeMillis();
                long timeSoFar = now - startTime;

                if ( timeSoFar >= 1000L )
                {
                    return null;
                }

                waitTime = 1000L - timeSoFar;
            }
        }

        ExecutionThread thread = null;

        try
        {
            thread = ( ExecutionThread ) stack_.pop();
            debugPrint( "get(): Returning " + thread.getName() );
            thread.stop();
        }
        catch ( EmptyStackException ese )
        {
            // The stack should never be empty if we get to this point,
            // but just in case there's a catastrophic failure, we just
            // return the null thread.
            ese.printStackTrace( Debug.out );
            debugPrint( "get():  ERROR - the stack should NOT be empty.  Returning null thread." );
        }

        return thread;
    }

    // Puts an ExecutionThread back into the pool.
    public synchronized void put( ExecutionThread thread )
    {
        if ( thread == null )
        {
            return;
        }

        boolean was_empty = stack_.empty();
        stack_.push( thread );
        debugPrint( "put(" + thread.getName() + ")" );

        if ( was_empty )
        {
            notifyAll();
        }
    }

    /*
     * ========  PACKAGE PRIVATE METHODS ===========
     */
    protected synchronized void printSnapshot()
    {
        if ( Debug.doDebug( 2 ) )
        {
            Debug.println( 2, "  ThreadPool Statistics    " );
            int poolSize = stack_.size();
            Debug.println( 2, "  ThreadPool Contents    #threads=" + poolSize );

            if ( 0 < poolSize )
            {
                int i = 0;
                Enumeration enum1 = stack_.elements();

                while ( enum1.hasMoreElements() )
                {
                    ExecutionThread thread = ( ExecutionThread ) enum1.nextElement();
                    Debug.println( 2, "  \t " + i + "  " + thread );
                    i++;
                }
            }
        }
    }

    /*-------------------------------------------------------
       PRIVATE
     */
    private void errorPrint( String s )
    {
        Debug.println( 1, "DMTR.auto.ThreadPool->  (SIZE=" + stack_.size() + ") " + s );
    }

    private void debugPrint( String s )
    {
        if ( Debug.doDebug( 6 ) )
        {
            Debug.println( 6, "DMTR.auto.ThreadPool->  (SIZE=" + stack_.size() + ") " + s + "\n" );
            printSnapshot();
        }
        else
        {
            Debug.println( 6, "DMTR.auto.ThreadPool->  (SIZE=" + stack_.size() + ") " + s );
        }

    }
    /*
     * ========  MEMBER FIELDS ====================
     */
    private Stack stack_ = new Stack();
}
