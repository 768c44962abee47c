/*
 * Browses the DB2 tree from instance db2inst1 down to database SAMPLE, its partitions, its table
 * spaces with their containers and its archive logs, then checks the selection lines for one
 * checked table space and one checked log.
 */
package vrts.dbext.db2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import vrts.dbext.DbextHost;
import vrts.nbu.client.JBP.BRTreeNode;

class DB2BrowseTest extends DbextHost.Tests {

    @Test
    void theDb2TreeListsInstancesDatabasesPartitionsTableSpacesWithContainersAndArchiveLogs() throws Exception {
        host = new DbextHost(false);
        BRTreeNode database = host.open(host.db2, "db2inst1", "SAMPLE");
        assertEquals(Arrays.asList("0", "1"), DbextHost.children(database));
        BRTreeNode partition = DbextHost.child(database, "0");
        host.expand(partition);
        assertEquals(Arrays.asList("Tablespaces", "Archive Logs"), DbextHost.children(partition));

        BRTreeNode tablespaces = DbextHost.child(partition, "Tablespaces");
        host.expand(tablespaces);
        assertEquals(Arrays.asList("SYSCATSPACE", "TEMPSPACE1", "USERSPACE1"), DbextHost.children(tablespaces));
        BRTreeNode userspace = DbextHost.child(tablespaces, "USERSPACE1");
        host.expand(userspace);
        host.show(userspace);
        assertEquals(2, host.panel.getTable().getRowCount());
        // USERSPACE1 shows its two containers as rows; the third column of the second row holds
        // the device path.
        assertEquals("/dev/rdsk/db2user2", host.panel.getTable().getValueAt(1, 2));

        // The table space is checked from its parent's table, since the rows list the children of
        // the node shown.
        host.show(tablespaces);
        host.checkRow("USERSPACE1");
        BRTreeNode logs = DbextHost.child(partition, "Archive Logs");
        host.expand(logs);
        host.show(logs);
        host.checkRow("/db2/arch/SAMPLE/NODE0000/S0000013.LOG");

        // The checked objects become colon-joined paths of DB2, instance, database, partition,
        // kind and name, which follow the instance, home, version and database lines.
        assertEquals(Arrays.asList("DB_INSTANCE=\"db2inst1\"", "DB_HOME=\"/home/db2inst1/sqllib\"", "DB_VERSION=\"0b00\"",
                "DB_NAME=\"SAMPLE\"", "TABLESPACE=\"DB2:db2inst1:SAMPLE:0:TABLESPACE:USERSPACE1\"",
                "ARCHIVELOG=\"DB2:db2inst1:SAMPLE:0:ARCHLOGS:/db2/arch/SAMPLE/NODE0000/S0000013.LOG\""),
                DbextHost.selections(host.db2));
    }
}
