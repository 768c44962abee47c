package vrts.shared.utilities;

/**
 * Single-method contract for objects that can be told to stop their work.
 */
public interface Interruptible
{
   public void interrupt();
}
