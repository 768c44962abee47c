// Stand-in for pv.jfcx.JPVTime of the outside "pv.jfcx" Swing widget suite (no registry serves it):
// the same widget as vrts.sig.pv.jfcx.JPVTime, under the suite's plain package name.
package pv.jfcx;

public class JPVTime extends vrts.sig.pv.jfcx.JPVTime {

    public JPVTime() {
        super();
    }

    public JPVTime(boolean laf) {
        super(laf);
    }
}
