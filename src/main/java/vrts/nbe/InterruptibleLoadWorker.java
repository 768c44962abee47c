package vrts.nbe;

/**
 * A load the user can interrupt; waiting code polls it and gives up once it is interrupted.
 */
public interface InterruptibleLoadWorker {

    boolean isLoadInterrupted();
}
