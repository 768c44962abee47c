// Stand-in for pv.jfcx.JPVSpinPlus of the outside "pv.jfcx" Swing widget suite (no registry
// serves it): the same widget as vrts.sig.pv.jfcx.JPVSpinPlus, under the suite's plain package name.
package pv.jfcx;

public class JPVSpinPlus extends vrts.sig.pv.jfcx.JPVSpinPlus {

    public JPVSpinPlus(int style) {
        super(style);
    }
}
