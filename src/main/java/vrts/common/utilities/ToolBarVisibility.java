/*
 * Holds a toolbar's name and label together with a show/hidden flag. Only the flag can change
 * after construction, and toString renders all three values on one line.
 */
package vrts.common.utilities;

public class ToolBarVisibility {
    private String name;
    private String label;
    private boolean visible;

    public ToolBarVisibility(String name, String label, boolean visibility) {
        this.name = name;
        this.label = label;
        this.visible = visibility;
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean getVisibility() {
        return this.visible;
    }

    public void setVisibility(boolean tf) {
        this.visible = tf;
    }

    public String toString() {
        String s = "";
        // The label is wrapped in `` and '' marks, so a label b gives Label:``b''.
        s = s + "Name:" + this.name + " Label:``" + this.label + "''";
        s = s + " Visibility:" + (this.visible ? "show" : "hidden");
        return s;
    }
}
