package vrts.dbext.db2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.security.auth.Subject;

import vrts.common.server.VMangle;
import vrts.dbext.LocalizedConstants;
import vrts.nbu.admin.icache.PortalControl;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.db2.adapter.DB2Delegate;
import vrts.nbu.admin.icache.dbext.db2.dto.IDB2Template;
import vrts.nbu.admin.icache.dbext.db2.dto.TemplateSummaryResult;
import vrts.nbu.admin.icache.dbext.db2.exception.DB2PortalException;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BaseTableModel;
import vrts.nbu.client.JBP.JBPConfig;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.AuthenticationUtil;
import vrts.shared.utilities.SecureString;
import vrts.shared.utilities.SharedUtil;

/**
 * Encapsulates common configuration properties and behaviors for DB2.
 */
public class DB2Config implements LocalizedConstants, DB2Constants {

   // -------------------------------------------------------------
   //                      PRIVATE DATA
   // -------------------------------------------------------------

   private boolean browsingForRestore = false;
   public JBPConfig jbpConfig = null;

   private boolean doingEdit = false;
   private Hashtable defaultValues = null;
   private Hashtable newValues = null;
   private Hashtable userValues = null;
   private String nameValuePairsFile = null;
   private Subject subject = null;
   private DB2Delegate db2Delegate;

   // --------------------------------------------------------
   //               PUBLIC CONSTRUCTOR
   // --------------------------------------------------------

   public DB2Config(Subject subject, String serverName, JBPConfig jbpConfig) {
      this.subject = subject;
      this.jbpConfig = jbpConfig;
      // start with enough initial room to keep the hashtables from
      // having to rehash as values are added
      defaultValues = new Hashtable(43);
      newValues = new Hashtable(43);
      userValues = new Hashtable(19);
      db2Delegate = PortalControl.getServerPortal(jbpConfig.getUIArgumentSupplier()).getDB2Delegate();

   }

   // --------------------------------------------------------
   //                     PUBLIC METHODS
   // --------------------------------------------------------

   public String getLoginUserName() {
      return AuthenticationUtil.getServerRequest(subject).getUser();
   }

   public ServerRequestPacket getPartitionData(String nodeName) {
      return db2Delegate.fetchPartitionDataSRP(nodeName, browsingForRestore);
   }

   public ServerRequestPacket getTablespaces(String nodeName) {
      return db2Delegate.fetchTablespacesSRP(nodeName, browsingForRestore);
   }

   public ServerRequestPacket getContainers(String nodeName) {
      return db2Delegate.fetchContainersSRP(nodeName, browsingForRestore);
   }

   public ServerRequestPacket getArchiveLogs(String nodeName) {
      return db2Delegate.fetchArchiveLogsSRP(nodeName, browsingForRestore);
   }

   /**
    * Returns the depth-specific table model for the tree node provided.
    */
   public static BaseTableModel getTableModelForNode(BRTreeNode rtn) {
      BaseTableModel tableModel = null;

      if (rtn instanceof DB2RootNode) {
         tableModel = new InstanceTableModel();

      } else if (rtn instanceof InstanceNode) {
         tableModel = new DatabaseTableModel();

      } else if (rtn instanceof DatabaseNode) {
         tableModel = new PartitionTableModel();

      } else if (rtn instanceof PartitionNode) {
         tableModel = new PartitionDataTableModel();

      } else if (rtn instanceof TablespacesNode) {
         tableModel = new TablespacesTableModel();

      } else if (rtn instanceof TablespaceNode) {
         tableModel = new TablespaceTableModel();

      } else if (rtn instanceof ArchiveLogsNode) {
         tableModel = new ArchiveLogsTableModel();
      }

      return tableModel;
   }

   /*
    * Indicates that the hierarchy is being browsed for restore.  Changes the way
    * the hierarchy content is fetched.
    */
   public void setBrowsingForRestore(boolean tf) {
      browsingForRestore = tf;
   }

   public String getServerName() {
      return jbpConfig.getServerName();
   }

   public String getClientName() {
      return jbpConfig.getClient();
   }

   // -------------------------------------------------------------------------
   //            Name-value pair loading, storing, and getting methods
   // -------------------------------------------------------------------------

   private void loadDefaults(String[] valuePairs) {
      try {
         String key = null;
         StringBuffer valueBuffer = null;
         for (int i = 0; i < valuePairs.length; i++) {
            StringTokenizer st = new StringTokenizer(valuePairs[i], "=");

            if (st.countTokens() > 1) {
               key = st.nextToken();
               valueBuffer = new StringBuffer(st.nextToken());

               // allow '=' to be part of the value
               while (st.hasMoreTokens()) {
                  valueBuffer.append("=").append(st.nextToken());
               }

               defaultValues.put(key, SharedUtil.removeQuotes(valueBuffer.toString()));
            }
         }
      } catch (Exception e) {
      }
   }

   /**
    * Simple method to get data out of a DB2Config object.
    * <P>
    * The hashtable lookup is accomplished by first looking for the supplied
    * <B>token</b> string value as a key in the hashtable of new values
    * set in the current user session (newValues) and then in the hashtable of
    * default values loaded from a template.
    *
    * @param token The string value of the token by which the value-to-be-returned was stored.
    * @return The stored value, or an empty string if none was found.
    */
   public String getValue(String token) {
      Object retval = newValues.get(token);
      if (retval == null) {
         retval = defaultValues.get(token);
      }

      if (retval == null) {
         return "";
      } else {
         return retval.toString();
      }
   }

   /**
    * Simple method to push data from the outside world into a DB2Config object.
    */
   public void setValue(String token, String value) {
      newValues.put(token, value);
   }

   /**
    * Removes a given key from the hashtable of new values.
    */
   public void clearValue(String token) {
      newValues.remove(token);
   }

   /**
    * Indicates whether the template is being edited.
    */
   public boolean isEditMode() {
      return doingEdit;
   }

   public void setEditMode(boolean tf) {
      doingEdit = tf;
   }

   /**
    * Clear hashtables of user data in prep for multiple new uses.
    */
   public void clearHashtables(boolean clearUserVals) {
      defaultValues.clear();
      newValues.clear();

      // If editing or want to clear values explicitly, do so.  Otherwise,
      // leave them be.
      if (doingEdit || clearUserVals) {
         userValues.clear();
      }
   }

   /**
    * Convenience method allowing informed callers to choose to not clear the userValues hashtable
    * (i.e. to clear all but user values).
    */
   public void clearHashtables() {
      clearHashtables(false);
   }

   /**
    * Simple method to get data from the outside world stored in the hashtable
    * of user values.
    *
    * @param key The string value used to lookup the value-to-be-returned.
    *
    */
   public Object getUserValue(String key) {
      return userValues.get(key);
   }

   /**
    * Simple method to push data from the outside world onto the hashtable of user values.
    */
   public void setUserValue(String key, Object value) {
      userValues.put(key, value);
   }

   /**
    * Removes a given key from the hashtable of user values.
    */
   public void clearUserValue(String key) {
      userValues.remove(key);
   }

   /**
    * Gets the list of templates for the current server and client.
    */
   public ServerRequestPacket listTemplates() {
      String serverName = getServerName();
      String clientName = getClientName();

      return db2Delegate.fetchTemplatesSRP(serverName, clientName);
   }

   /**
    * Creates a summary for the supplied DB2Template object.
    * <p>
    * Calls the ServerPortal API to send the source template name and
    * name/value templatePairs string to the server, which will create and
    * return the summary text lines.
    */
   public String[] createTemplateSummary(IDB2Template template)
         throws DB2PortalException, PortalException {

      String[] valuePairs = createTemplateSummaryValues(template);
      String templateName = this.getValue(SOURCE_TEMPLATE_NAME_KEY);
      String serverName = getServerName();
      String clientName = getClientName();
      return db2Delegate.createTemplateSummary(template, valuePairs, templateName,
            serverName, clientName);
   }

   /**
    * Saves a newly created template or a new template created by "Save As."
    * <p>
    * Calls the ServerPortal API to save a new template,
    * sending it a DB2Template object and the source template name.
    */
   public boolean saveTemplate(IDB2Template template)
         throws DB2PortalException, PortalException {

      // Pass false == no overwrite.
      return saveTemplate(template, false);
   }

   /**
    * Saves a newly created template or a new template created by "Save As."
    * <p>
    * Calls the ServerPortal API to save a new template,
    * sending it a DB2Template object and the source template name.
    */
   public boolean saveTemplate(IDB2Template template, boolean overwrite)
         throws DB2PortalException, PortalException {

      String templateName = this.getValue(SOURCE_TEMPLATE_NAME_KEY);
      String serverName = getServerName();
      String clientName = getClientName();

      return db2Delegate.saveTemplate(template, overwrite, templateName, serverName, clientName);
   }

   /**
    * Runs a newly created template without first saving it.
    * <p>
    * Calls the ServerPortal API to run a new template from the wizard,
    * sending it a DB2Template object and the source template name.
    */
   public boolean runTemplate(IDB2Template template) throws DB2PortalException, PortalException {
      String templateName = this.getValue(SOURCE_TEMPLATE_NAME_KEY);
      String serverName = getServerName();
      String clientName = getClientName();

      return db2Delegate.runTemplate(template, templateName, serverName, clientName);
   }

   /**
    * Calls the Server Portal to get template data.
    *
    * @param templateName The name of the template to load.
    */
   public boolean loadTemplate(String templateName)
         throws DB2PortalException, PortalException {
      boolean isSuccessful = false;

      String[] templateValues = db2Delegate.loadTemplate(templateName, getServerName(),
            getClientName());
      if (templateValues != null) {
         clearHashtables();
         loadDefaults(templateValues);
         isSuccessful = true;
      }

      return isSuccessful;
   }

   /**
    * Calls to have the template summarized by the server.
    *
    * @param selectedName The name of the template to summarize.
    */
   public TemplateSummaryResult summarizeTemplate(String selectedName)
         throws DB2PortalException, PortalException {
      TemplateSummaryResult summaryResult = null;

      // get all templates options which have been entered
      // by the user and which have changed from the current template.
      String[] templatePairs = createNameValuePairsFile();
      // Get summary result from db2delegate using the server/client names
      summaryResult = db2Delegate.fetchSummaryResult(selectedName, templatePairs, getServerName(),
            getClientName());

      this.nameValuePairsFile = summaryResult.
            getNameValuePairFile();
      return summaryResult;
   }

   /**
    * Calls to have the template run by the server.
    *
    * @param selectedName The name of the template to run.
    */
   public boolean runTemplate(String selectedName)
         throws DB2PortalException, PortalException {
      boolean ret = db2Delegate.runTemplate(selectedName, nameValuePairsFile, getServerName(),
            getClientName());
      nameValuePairsFile = null;
      return ret;
   }

   /**
    * Calls to have the template deleted by the server.
    *
    * @param selectedName The name of the template to delete.
    */
   public boolean deleteTemplate(String selectedName)
         throws DB2PortalException, PortalException {
      return db2Delegate.deleteTemplate(selectedName, getServerName(), getClientName());
   }

   /**
    * Calls to have the template renamed by the server.
    *
    * @param oldTemplateName The current name of the template.
    * @param newTemplateName The new name for the template.
    */
   public boolean renameTemplate(String oldTemplateName, String newTemplateName)
         throws DB2PortalException, PortalException {
      return db2Delegate.renameTemplate(oldTemplateName, newTemplateName, getServerName()
            , getClientName());
   }

   private String mangle(String key1, String key2, String clearText) {
      return VMangle.mangle(clearText, key1, key2);
   }

   /**
    * Takes template name/value pairs and creates an array of template
    * name=value templatePairs string for use with the server.
    * <p>
    */
   private String[] createNameValuePairsFile() {

      String[] templatePairs = null;
      Vector tempTemplatePairs = new Vector(43);

      // Hard-code in the default for the type of operation this will be
      tempTemplatePairs.addElement(TEMPLATE_TYPE_KEY + "=\"" + TEMPLATE_LOADED + "\"");

      // Generate two random numbers to use for mangling passwords.
      String id1 = SharedUtil.generateRandomNumInHex();
      String id2 = SharedUtil.generateRandomNumInHex();

      tempTemplatePairs.addElement(TEMPLATE_ID1_KEY + "=\"" + id1 + "\"");
      tempTemplatePairs.addElement(TEMPLATE_ID2_KEY + "=\"" + id2 + "\"");

      // Mangle password with the clear text; the clear text stays in the hash table
      SecureString tPwd =
            (SecureString) getUserValue(TARGETDB_PASSWORD_KEY);
      String mangledPwd = null;

      if (tPwd != null) {
         mangledPwd = mangle(id1, id2, new StringBuilder(tPwd).toString());
      }

      //add hash table user values to value pairs array
      Enumeration keys = userValues.keys();
      String key;
      String userValue = null;
      while (keys.hasMoreElements()) {
         key = (String) keys.nextElement();
         if (key.equals(TARGETDB_PASSWORD_KEY)) {
            userValue = mangledPwd;
         } else {
            userValue = (String) userValues.get(key);
         }
         tempTemplatePairs.addElement(key + "=\"" + userValue + "\"");
      }

      //NOTE: behaviour of hashtable pair lookup and iteration is non-deterministic, but
      //      we're not ordering the elements, so we just enumerate through them
      keys = newValues.keys();
      String newValue;
      String oldValue;
      while (keys.hasMoreElements()) {
         key = (String) keys.nextElement();
         newValue = (String) newValues.get(key);
         oldValue = (String) defaultValues.get(key);
         if (!newValue.equals(oldValue)) {
            tempTemplatePairs.addElement(key + "=\"" + newValue + "\"");
         }
      }

      // Trim the array as appropriate, then stuff the contents of the
      //       vector into our array.
      tempTemplatePairs.trimToSize();
      if (tempTemplatePairs.size() > 0) {
         templatePairs = new String[tempTemplatePairs.size()];
         tempTemplatePairs.copyInto(templatePairs);
      }

      return templatePairs;
   }

   /**
    * Takes template name/value pairs and creates an array of template
    * name=value templatePairs string for use with the server.
    * <p>
    */
   private String[] createTemplateSummaryValues(IDB2Template template) {

      String[] templatePairs = null;
      Vector tempTemplatePairs = new Vector(43);

      // Hard-code in the default for the type of operation this will be
      if (template.isDoingBackup()) {
         tempTemplatePairs.addElement(TEMPLATE_TYPE_KEY + "=\"" + DB2_BACKUP_JOB + "\"");
      } else if (template.isDoingRollback()) {
         tempTemplatePairs.addElement(TEMPLATE_TYPE_KEY + "=\"" + DB2_ROLLBACK_JOB + "\"");
      } else {
         tempTemplatePairs.addElement(TEMPLATE_TYPE_KEY + "=\"" + DB2_RESTORE_JOB + "\"");
      }

      // Generate two random numbers to use for mangling passwords.
      String id1 = SharedUtil.generateRandomNumInHex();
      String id2 = SharedUtil.generateRandomNumInHex();

      tempTemplatePairs.addElement(TEMPLATE_ID1_KEY + "=\"" + id1 + "\"");
      tempTemplatePairs.addElement(TEMPLATE_ID2_KEY + "=\"" + id2 + "\"");

      // Mangle password with the clear text; the clear text stays in the hash table
      SecureString tPwd =
            (SecureString) getUserValue(TARGETDB_PASSWORD_KEY);
      String mangledPwd = null;

      if (tPwd != null) {
         mangledPwd = mangle(id1, id2, new StringBuilder(tPwd).toString());
      }

      //add hash table user values to value pairs array
      Enumeration keys = userValues.keys();
      String key;
      String userValue = null;
      while (keys.hasMoreElements()) {
         key = (String) keys.nextElement();
         if (key.equals(TARGETDB_PASSWORD_KEY)) {
            userValue = mangledPwd;
         } else {
            userValue = (String) userValues.get(key);
         }
         tempTemplatePairs.addElement(key + "=\"" + userValue + "\"");
      }

      //NOTE: behaviour of hashtable pair lookup and iteration is non-deterministic, but
      //      we're not ordering the elements, so we just enumerate through them
      keys = newValues.keys();
      String newValue;
      String oldValue;
      while (keys.hasMoreElements()) {
         key = (String) keys.nextElement();
         newValue = (String) newValues.get(key);
         oldValue = (String) defaultValues.get(key);
         if (!newValue.equals(oldValue)) {
            tempTemplatePairs.addElement(key + "=\"" + newValue + "\"");
         }
      }

      //add selected data items to the template pairs array
      if (template.getDataList() != null) {
         tempTemplatePairs.addAll(template.getDataList());
      }

      // Trim the array as appropriate, then stuff the contents of the
      //       vector into our array.
      tempTemplatePairs.trimToSize();
      if (tempTemplatePairs.size() > 0) {
         templatePairs = new String[tempTemplatePairs.size()];
         tempTemplatePairs.copyInto(templatePairs);
      }

      return templatePairs;
   }

} // DB2Config
