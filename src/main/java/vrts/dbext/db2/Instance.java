package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;

/**
 * The DB2 representation of an Instance.
 */
public class Instance extends DB2Base implements
                                         LocalizedConstants,
                                         DB2Constants,
        vrts.nbu.client.JBP.LocalizedConstants {

    public String name;
    public String location;

    public Instance(String name, String location) {
        super(name, 1L, URL_GF_DB2_INSTANCE_ICON);
        this.name = name;
        this.location = location;
    }

    public Instance(vrts.nbu.admin.icache.dbext.db2.dto.Instance instance){
        this(instance.getName(), instance.getLocation());
    }

    public void setSelectable(boolean tf) {
    }

    public boolean isSelectable() {
        return false;
    }

    /**
     * Not used since Instance is not added to table; always returns null.
     *
     * @param verbose Boolean to indicate a "verbose" status message.
     * @return null.
     */
    public Object[] getRowObjects(boolean verbose) {
        return null;
    }
}
