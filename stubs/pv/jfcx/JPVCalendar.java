// Stand-in for pv.jfcx.JPVCalendar of the outside "pv.jfcx" Swing widget suite (no registry serves it):
// the same widget as vrts.sig.pv.jfcx.JPVCalendar, under the suite's plain package name.
package pv.jfcx;

public class JPVCalendar extends vrts.sig.pv.jfcx.JPVCalendar {

    public JPVCalendar() {
        super();
    }

    public JPVCalendar(boolean laf) {
        super(laf);
    }
}
