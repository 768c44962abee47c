/*
 * Abstract holder for the settings shared by RMAN backup and restore templates: run and save
 * choices, template names, user names, database credentials, the selected objects and the backup
 * or archive mode. Every accessor only stores or returns a field. OracleRestoreWizardDlg reads
 * isSaveTemplate, and it uses the public oracleConfig both to save the template and to find the
 * server name for loads.
 */
package vrts.dbext;

import java.util.Vector;

import vrts.nbu.admin.icache.dbext.oracle.dto.IOracleRMANTemplate;
import vrts.shared.utilities.SecureString;

public abstract class OracleRMANTemplate implements IOracleRMANTemplate
{
    private boolean isRunImmediately;
    private boolean isSaveTemplate;
    private String internalTemplateName;
    private String templateName;
    private String templateDescriptor;
    private String backupUsername;
    /**
     * Defaults to true, so a template counts as a backup until setDoingBackup(false) is called.
     */
    private boolean isDoingBackup = true;
    private boolean isDoingArchiver = false;

    /**
     * Public and null until assigned; the restore wizard dereferences it when saving or loading,
     * so it has to be set before either happens.
     */
    public OracleConfig oracleConfig = null;

    private Vector dataList;
    private String dbUsername;
    /**
     * Keeps the caller's SecureString reference as given, and getDbPassword hands back that same
     * object.
     */
    private SecureString dbPassword;
    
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
    

    public void setInternalTemplateName(String internalTemplateName) {
	this.internalTemplateName = internalTemplateName;
    }
    

    public String getInternalTemplateName() {
	return internalTemplateName;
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
    
  
    /**
     * Stores the caller's Vector itself, so later changes to it by either side show through
     * getDataList.
     */
    public void setDataList(Vector dataList) {
	this.dataList = dataList;
    }

    /**
     * @return Vector of selected objects
     */
    public Vector getDataList()
    {
	return dataList;
    }

    /** Indicates a backup operation (not restore) */
    public void setDoingBackup(boolean isDoingBackup) {
	this.isDoingBackup = isDoingBackup;
    }
    
    /** Indicates a backup operation (not restore) */
    public boolean isDoingBackup()
    {
	return isDoingBackup;
    } // isDoingBackup

    /** Indicates an archive operation */
    public void setDoingArchiver(boolean isDoingArchiver) {
	this.isDoingArchiver = isDoingArchiver;
    }
    
    /** Indicates an archive operation */
    public boolean isDoingArchiver()
    {
	return isDoingArchiver;
    } // isDoingArchiver

    
}
