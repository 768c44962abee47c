// Stand-in for pv.jfcx.JPVNumeric of the outside "pv.jfcx" Swing widget suite (no registry
// serves it): the same widget as vrts.sig.pv.jfcx.JPVNumeric, under the suite's plain package name.
package pv.jfcx;

public class JPVNumeric extends vrts.sig.pv.jfcx.JPVNumeric {
}
