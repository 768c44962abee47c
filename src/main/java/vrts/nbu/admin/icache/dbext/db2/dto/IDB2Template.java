/*
 * A DB2 template as the wizards fill it in: what it does, its name and description, and the lines
 * of the objects selected in the browse tree.
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

import java.util.Vector;

public interface IDB2Template {

    boolean isDoingBackup();

    boolean isDoingRollback();

    Vector getDataList();

    String getTemplateName();

    String getTemplateDescriptor();
}
