/*
 * The settings of a DB2 template as the wizards fill it in: run and save choices, name and
 * description, the user it runs as, the database logon, the lines of the selected objects and
 * whether it backs up or rolls back. The accessors only store or return the values. db2Config
 * must be set before a wizard uses the template.
 */
package vrts.dbext.db2;

import java.util.Vector;

import vrts.nbu.admin.icache.dbext.db2.dto.IDB2Template;
import vrts.shared.utilities.SecureString;

public class Template implements IDB2Template {

    private boolean isRunImmediately;
    private boolean isSaveTemplate;
    private String templateName;
    private String templateDescriptor;
    private String backupUsername;
    private boolean isDoingBackup = true;
    private boolean isDoingRollback = false;
    private Vector dataList;
    private String dbUsername;
    private SecureString dbPassword;

    public DB2Config db2Config = null;

    public void setRunImmediately(boolean isRunImmediately) {
        this.isRunImmediately = isRunImmediately;
    }

    public boolean isRunImmediately() {
        return isRunImmediately;
    }

    public void setSaveTemplate(boolean isSaveTemplate) {
        this.isSaveTemplate = isSaveTemplate;
    }

    public boolean isSaveTemplate() {
        return isSaveTemplate;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateDescriptor(String templateDescriptor) {
        this.templateDescriptor = templateDescriptor;
    }

    public String getTemplateDescriptor() {
        return templateDescriptor;
    }

    public void setBackupUsername(String backupUsername) {
        this.backupUsername = backupUsername;
    }

    public String getBackupUsername() {
        return backupUsername;
    }

    public void setDbUsername(String dbUsername) {
        this.dbUsername = dbUsername;
    }

    public String getDbUsername() {
        return dbUsername;
    }

    public void setDbPassword(SecureString dbPassword) {
        this.dbPassword = dbPassword;
    }

    public SecureString getDbPassword() {
        return dbPassword;
    }

    public void setDataList(Vector dataList) {
        this.dataList = dataList;
    }

    public Vector getDataList() {
        return dataList;
    }

    public void setDoingBackup(boolean isDoingBackup) {
        this.isDoingBackup = isDoingBackup;
    }

    public boolean isDoingBackup() {
        return isDoingBackup;
    }

    public void setDoingRollback(boolean isDoingRollback) {
        this.isDoingRollback = isDoingRollback;
    }

    public boolean isDoingRollback() {
        return isDoingRollback;
    }
}
