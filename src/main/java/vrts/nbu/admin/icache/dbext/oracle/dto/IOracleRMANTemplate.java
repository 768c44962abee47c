/*
 * An Oracle template as the wizards fill it in: what it does, its name and description, and the
 * lines of the objects selected in the browse tree.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

import java.util.Vector;

public interface IOracleRMANTemplate {

    boolean isDoingBackup();

    boolean isDoingArchiver();

    boolean isDoingRollback();

    Vector getDataList();

    String getTemplateName();

    String getTemplateDescriptor();
}
