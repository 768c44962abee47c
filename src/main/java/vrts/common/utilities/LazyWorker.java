/*
 * Runs a subclass's doWork and hands out its result, either from a background SwingWorker started
 * by wakeup or directly on the caller's thread. wakeup starts the worker at most once. getProduct
 * calls wakeup, then takes the result from the worker, or runs doWork itself when there is no
 * worker. There is no worker when threads are turned off for this instance or by the
 * NEVER_USE_THREADS system property. A non-null result is cached in product.
 */
package vrts.common.utilities;

import vrts.shared.utilities.Debug;
import vrts.shared.utilities.DebugConstants;

/**
 * This is a abstract class that one can extend in order to create
 * a lazy object. When the lazy object is woken up it will launch
 * a thread that will call the doWork() method. This thread will
 * return a result when it is done.  If the result of doWork() method
 * needs to be used then the meth getProduct() can be called.
 *
 */
public abstract class LazyWorker implements DebugConstants {

  /** The swing worker doing the work */
  SwingWorker worker = null;
  /** The product returned by do work */
  volatile Object product = null;
  /** Whether this LazyWorker should use a thread or not */
  boolean useThread = true;
  /** Never use threads, for testing/debugging **/
  private static boolean neverUseThread = false;
  static {
    try {
      String s = System.getProperty("vrts.common.utilities.LazyWorker.NEVER_USE_THREADS", "false");
      // Read once when the class loads. Only a value equal to true, ignoring case, turns off
      // threads for all instances.
      neverUseThread = Boolean.valueOf(s).booleanValue();
    } catch (Exception e) {
      neverUseThread = false;
    }
  }
  
  /** 
   * Construct a lazy worker.
   */
  public LazyWorker() {
  }
  
  /**
   * Construct a lazy worker.
   * The useThread param controls whether this thread uses a background thread
   * or not - one can set this to false and make
   * this lazy worker execute synchronously
   * @param useThread whether to use a thread or not
   */
  public LazyWorker(boolean useThread) {
    this.useThread = useThread;
  }

  /** Method needs to be overriden to do the work for this lazy worker */
  protected abstract Object doWork();

  /**
   * Performs a "wakeup" operation, which basically can be looked
   * at as a pre-warming of the worker, or, if you like, as of
   * a signal to the LazyWorker that, well, it had better start 
   * its work! 
   */
  public synchronized void wakeup() {
    // The worker field is set only once, so repeated calls start at most one thread.
    if (useThread && !neverUseThread && worker == null) {
      synchronized (this) {
        if (worker == null) {
          if (Debug.doDebug(8192)) {
            Debug.println(LazyWorker.class, 8192, "creating worker");
          }
          worker = new SwingWorker() {
            /** 
             * Do the work.
             */
            public Object construct() {
              try {
                Object o = LazyWorker.this.doWork();
                if (Debug.doDebug(8192)) {
                  Debug.println(LazyWorker.class, 8192, "finished doing work");
                }
                return o;
              } catch (Exception e) { 
                e.printStackTrace(System.out);
                return null;
              }
            }
          };
          worker.start();
        }
      }
    }

  }

  /** 
   * Return the product of the lazy worker.
   * This will call "wakeup" as well as wait for the 
   * background thread to finish creating this.
   */
  protected Object getProduct() {
    wakeup();
    // A null product is never kept. Each later call fetches again from the same worker, or on the
    // direct path runs doWork again.
    if (product == null) {
      synchronized (this) {
        if (product == null) {
          if (worker != null) {
            product = worker.get();
          } else {
            // Without a worker, doWork runs on the calling thread while holding this object's
            // lock.
            product = doWork();
          }
        }
      }
    }
    return product;
  }

}
