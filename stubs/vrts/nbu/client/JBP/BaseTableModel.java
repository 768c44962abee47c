/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the table model
 * the node types extend; they fill the column identifiers and headers.
 */
package vrts.nbu.client.JBP;

public abstract class BaseTableModel extends JBPTableModel implements LocalizedConstants {

    protected String[] columnIDs;
    protected String[] columnHeaders;
}
