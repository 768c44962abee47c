/*
 * Hands out local port numbers round-robin from one range, held in static fields shared by a
 * single lazily created instance.
 */
package vrts.shared;

class LocalPortManager {

    private static LocalPortManager instance_ = null;
    private static int begPort_;
    private static int endPort_;
    private static int nextPort_;

    private LocalPortManager(int begport, int endport) {
        begPort_ = begport;
        endPort_ = endport;
        nextPort_ = begPort_;
    }

    /**
     * Only the first call's range takes effect; later calls return that same instance and ignore
     * their arguments.
     */
    protected static LocalPortManager getInstance(int begport, int endport) {
        if (instance_ == null) {
            synchronized (LocalPortManager.class) {
                if (instance_ == null) {
                    instance_ = new LocalPortManager(begport, endport);
                }
            }
        }
        return instance_;
    }

    /**
     * With range 1000..1002, calls return 1000, 1001, 1002, then 1000 again, leaving 1001 next.
     */
    protected int getNextPort() {
        int nport = nextPort_;
        if (nextPort_ > endPort_) {
            nport = begPort_;
            nextPort_ = begPort_ + 1;
        } else
            nextPort_++;
        return nport;

    }

    protected void setNextPort(int nextPort) {
        if (nextPort > endPort_)
            nextPort_ = begPort_;
        else
            nextPort_ = nextPort;
    }

}
