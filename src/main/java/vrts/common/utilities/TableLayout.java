/*
 * The common utilities' name of the table layout manager of info.clearthought (table-layout 4.3.0):
 * rows and columns sized in pixels, fractions, FILL or PREFERRED; constraints such as "c,r" or "c,r,f,t".
 */
package vrts.common.utilities;

public class TableLayout extends info.clearthought.layout.TableLayout {

    public TableLayout(double[][] size) {
        super(size);
    }
}
