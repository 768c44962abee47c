/*
 * Holds the client-side state for Oracle backup, restore and template work, and sends each server
 * request through an OracleDelegate taken from the server portal for the subject. Template
 * settings are kept in three tables: defaults parsed from a loaded template, values the user
 * changed, and user-only values such as passwords. getValue lays changed values over defaults.
 * summarizeTemplate builds a key="value" list from these tables, sends it with the template name
 * and keeps the returned pairs-file name, which the next runTemplate(String, boolean) sends and
 * then clears. Browse requests carry the restore flag and the Oracle credentials set in the
 * constructor or by setUsernamePassword.
 */
package vrts.dbext;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.security.auth.Subject;

import vrts.common.server.VMangle;
import vrts.nbu.admin.icache.PortalControl;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.OraclePortal;
import vrts.nbu.admin.icache.dbext.oracle.adapter.OracleDelegate;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.dbext.db2.TemplateAdminDialog.DatabaseTemplate;
import vrts.nbu.admin.icache.dbext.oracle.dto.IOracleRMANTemplate;
import vrts.nbu.admin.icache.dbext.oracle.dto.TemplateSummaryResult;
import vrts.nbu.admin.icache.dbext.oracle.exception.OraclePortalException;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BaseTableModel;
import vrts.nbu.client.JBP.JBPConfig;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.AuthenticationUtil;
import vrts.shared.utilities.SecureString;
import vrts.shared.utilities.SharedUtil;

public class OracleConfig implements LocalizedConstants, OracleConstants 
{
	// Subject for doing privileged actions on server.
	private Subject subject = null;
	// Delete/Browse criteria
	private boolean useRangeOfLogs = false;
	/**
	 * Bounds of the log range, paired with useRangeOfLogs; this class only stores and returns them
	 * and never reads them itself.
	 */
	private long fromDate;
	private long untilDate;
	private String oraInitFile = null;
	/**
	 * Passed into each instance fetch...SRP call; the static fetchSIDsSRP does not use it.
	 */
	private boolean browsingForRestore = false;

	/**
	 * Pairs-file name returned by the last summarizeTemplate; runTemplate(String, boolean) sends
	 * it and then resets it to null, so each summary feeds at most one run.
	 */
	public String nameValuePairsFile_ = null;
	/**
	 * Besides reporting edit mode, this flag decides whether the no-argument clearHashtables also
	 * wipes userValues.
	 */
	private boolean doingEdit_ = false;
	private JBPConfig jbpConfig_ = null;
	private OracleDelegate oracleDelegate;
    /**
     * Oracle credentials sent with the backup and export template lists and with browse requests;
     * service stays null until setUsernamePassword sets it, and the two-argument form sets it to
     * an empty string.
     */
    private String username;
    private String service;
    private SecureString password;

	/**
	 * Filled only by loadDefaults from a fetched template; a newValues entry equal to its default
	 * here is left out of the pairs lists, so only real changes are sent.
	 */
	private Hashtable defaultValues = null;
	/**
	 * User edits to template values; setValue writes here and getValue prefers these over
	 * defaultValues.
	 */
	private Hashtable newValues = null;
	/**
	 * User-only entries, including SecureString passwords under targetdb_passwd and
	 * recovery_passwd; when the pairs lists are built, every other entry here is cast to String.
	 */
	private Hashtable userValues = null;

	/**
	 * The delegate is looked up once here and reused by every later request; service is not set,
	 * so it stays null until setUsernamePassword is called.
	 */
	public OracleConfig(Subject subject, String serverName, JBPConfig jbpConfig, String username, SecureString password)
	{
	    this.subject = subject;
		oracleDelegate = PortalControl.getServerPortal(subject, serverName).getOracleDelegate();
		jbpConfig_ = jbpConfig;
		
		this.username = username;
		this.password = password;
		
		defaultValues = new Hashtable(43);
		newValues = new Hashtable(43);
		userValues = new Hashtable(19);
	}

	public String getServerName ()
	{
		return jbpConfig_.getServerName();
	}
    
	public String getClientName ()
	{
		return jbpConfig_.getClient();
	}
    
	public String getLoginUserName ()
	{
		// Reads the user from the server request tied to the subject; both pairs lists send this
		// as oper_sys_login.
		return AuthenticationUtil.getServerRequest(subject).getUser();
	}
    
	public boolean isEditMode()
	{
		return doingEdit_;
	}
    
	public void setEditMode (boolean editMode)
	{
		doingEdit_ = editMode;
	}

	/**
	 * A changed value wins over the template default, and a key found in neither table yields an
	 * empty string, never null. Example: default x=1 and new x=2 give "2"; after clearValue("x")
	 * the same call gives "1".
	 */
	public String getValue(String key)
	{
		Object retVal = newValues.get(key);
		if (retVal == null)
			retVal = defaultValues.get(key);
		if (retVal == null)
		    return "";
		else
		    return retVal.toString();
	}
  
	public void setValue(String key, String value)
	{
		// Hashtable rejects null keys and values with a NullPointerException, so both arguments
		// must be non-null.
		newValues.put(key, value);
	}

    public void clearValue (String key)
    {
        // Dropping the override lets getValue fall back to the template default again.
        newValues.remove(key);
    }

	public Object getUserValue(String key)
	{
		return userValues.get(key);
	}
  
	public void setUserValue(String key, Object value)
	{
		userValues.put(key, value);
	}

    public void clearUserValue (String key)
    {
        userValues.remove(key);
    }
  
    /**
     * Defaults and changes are always dropped, but user values, passwords included, survive unless
     * edit mode is on or complete is true. A template load outside edit mode therefore keeps what
     * the user entered.
     */
    public void clearHashtables(boolean complete)
    {
		defaultValues.clear();
		newValues.clear();
        if (doingEdit_ || complete)
        {
            userValues.clear();
        }
    }
  
    public void clearHashtables ()
    {
        clearHashtables(false);
    }
  
	public void setORAInitFile(String filename)
	{
		oraInitFile = filename;
	}
    
	public String getORAInitFile()
	{
		return oraInitFile;
	}
    
	public void setUseRangeOfLogs(boolean useRange)
	{
		useRangeOfLogs = useRange;
	}
    
	public boolean getUseRangeLogs()
	{
		return useRangeOfLogs;
	}
    
	public void setFromDate (long date)
	{
		fromDate = date;
	}

	public long getFromDate ()
	{
		return fromDate;
	}

	public void setUntilDate (long date)
	{
		untilDate = date;
	}

	public long getUntilDate ()
	{
		return untilDate;
	}

	public void setBrowsingForRestore (boolean browsing)
	{
		browsingForRestore = browsing;
	}

	public boolean getBrowsingForRestore ()
	{
		return browsingForRestore;
	}

    public void setUsernamePassword (String username, SecureString password, String service)
    {
        this.username = username;
        this.password = password;
        this.service = service;
    }  
    
    public void setUsernamePassword (String username, SecureString password)
    {
        setUsernamePassword(username, password, "");
    }  
  
    /**
     * Each entry is split on '='. The first token is the key, and the remaining tokens are joined
     * again with '=' so a value that holds '=' survives: opt="a=b" gives key opt and the quoted
     * a=b, which then goes through SharedUtil.removeQuotes. Entries with fewer than two tokens,
     * such as "key=" or "=x", are skipped. StringTokenizer merges adjacent delimiters, so "a==b"
     * gives the value b. An exception ends the loop quietly, and the pairs already stored are
     * kept.
     */
    private void loadDefaults(String valuePairs[])
	{
		try
		{
            String key;
            StringBuffer valueBuffer;
            
			for (int i = 0; i < valuePairs.length; i++)
			{
				StringTokenizer st = new StringTokenizer(valuePairs[i], "=");
        
				if (st.countTokens() > 1)
				{
                    key = st.nextToken();
                    valueBuffer = new StringBuffer(st.nextToken());
                    while (st.hasMoreTokens())
                    {
                        valueBuffer.append("=").append(st.nextToken());
                    }
					defaultValues.put(key, SharedUtil.removeQuotes(valueBuffer.toString()));
				}
			}
		}
		catch(Exception e)
		{
		}
	}
	  
	/**
	 * Only reorders the arguments for VMangle.mangle, which takes the text first and the two keys
	 * after it.
	 */
	private static String mangle(String key1, String key2,  String mangleThis)
	{
		return VMangle.mangle(mangleThis, key1, key2);
	}
  
    /**
     * Unlike the backup and export lists, this call sends no Oracle credentials, only the server
     * and client names.
     */
    public DatabaseTemplate[] fetchTemplateList() 
        throws OraclePortalException, PortalException
    {
		return oracleDelegate.fetchTemplateList(getServerName(), getClientName());
    }
    
    public String[] fetchBackupTemplateList() 
        throws OraclePortalException, PortalException
    {
		return oracleDelegate.fetchBackupTemplateList(getServerName(), getClientName(), username, password, service);
    }
    
    public String[] fetchExportTemplateList() 
        throws OraclePortalException, PortalException
    {
		return oracleDelegate.fetchExportTemplateList(getServerName(), getClientName(), username, password, service);
    }
    
    /**
     * Static and free of instance state, so it sends neither the restore flag nor credentials.
     */
    public static ServerRequestPacket fetchSIDsSRP(String path)
    {
		return OraclePortal.fetchSIDsSRP(path);
    }
    
    /**
     * Each fetch...SRP method returns the packet the delegate builds from the path, the current
     * restore flag and the credentials. They read the fields at call time, so set them before
     * building a packet.
     */
    public ServerRequestPacket fetchSIDDataSRP(String path)
    {
		return oracleDelegate.fetchSIDDataSRP(path, browsingForRestore, username, password, service);
    }
    
    public ServerRequestPacket fetchArchiveLogsSRP(String path)
    {
		return oracleDelegate.fetchArchiveLogsSRP(path, browsingForRestore, username, password, service);
    }
    
    public ServerRequestPacket fetchDatafilesSRP(String path)
    {
		return oracleDelegate.fetchDatafilesSRP(path, browsingForRestore, username, password, service);
    }
    
    public ServerRequestPacket fetchTablespacesSRP(String path)
    {
		return oracleDelegate.fetchTablespacesSRP(path, browsingForRestore, username, password, service);
    }
    
    public ServerRequestPacket fetchUsersSRP(String path)
    {
		return oracleDelegate.fetchUsersSRP(path, browsingForRestore, username, password, service);
    }
    
    public ServerRequestPacket fetchUserDataSRP(String path)
    {
		return oracleDelegate.fetchUserDataSRP(path, browsingForRestore, username, password, service);
    }

    public ServerRequestPacket fetchDatabasesSRP(String path)
    {
		return oracleDelegate.fetchDatabasesSRP(path, browsingForRestore, username, password, service);
    }
    
    public static boolean isInstalled()
    {
        return OraclePortal.isInstalled();
    }
    
    // Used for Template Mode functions

    public String[] createTemplateSummary(IOracleRMANTemplate jbpTemp) 
        throws OraclePortalException, PortalException
    {
        // The summary list is built from the current tables. If neither table holds
        // source_template_name, getValue makes the source an empty string.
        String[] valuePairs = getTemplateSummaryNameValuePairs(jbpTemp);
        String sourceTemplate = getValue("source_template_name");
		return oracleDelegate.createTemplateSummary(jbpTemp, valuePairs, sourceTemplate, getServerName(), getClientName());
    }
    
    public boolean runTemplate(IOracleRMANTemplate jbpTemp) 
        throws OraclePortalException, PortalException
    {
        String sourceTemplate = getValue("source_template_name");
		return oracleDelegate.runTemplate(jbpTemp, sourceTemplate, getServerName(), getClientName());
    }
    
    public boolean saveTemplate(IOracleRMANTemplate jbpTemp) 
        throws OraclePortalException, PortalException
    {
        String sourceTemplate = getValue("source_template_name");
		return oracleDelegate.saveTemplate(jbpTemp, sourceTemplate, getServerName(), getClientName());
    }
    
    public boolean loadTemplate (String templateName)
        throws OraclePortalException, PortalException
    {
        return loadTemplate(templateName, false);
    }
    
	public boolean loadTemplate(String templateName, boolean doingExport)
        throws OraclePortalException, PortalException
	{
	    // A null result leaves every table untouched and returns false. Otherwise the old defaults
	    // and changes are dropped before the new pairs load, so keys from the previous template
	    // don't linger.
	    String[] templateValues = oracleDelegate.loadTemplate(templateName, doingExport, getServerName(), getClientName());
		boolean isSuccessful = false;
        
        if (templateValues != null)
		{
			clearHashtables();
			loadDefaults(templateValues);
			isSuccessful = true;
		}
		return isSuccessful;
	}
    
    public boolean runTemplate(String templateName)
        throws OraclePortalException, PortalException
    {
        return runTemplate(templateName, false);
    }

    public boolean deleteTemplate (String templateName) 
        throws OraclePortalException, PortalException
    {
		return oracleDelegate.deleteTemplate(templateName, getServerName(), getClientName());
    }

    public boolean renameTemplate (String oldName, String newName) 
        throws OraclePortalException, PortalException
    {
		return oracleDelegate.renameTemplate(oldName, newName, getServerName(), getClientName());
    }
    
    public boolean runTemplate(String templateName, boolean doingArchiver)
        throws OraclePortalException, PortalException
    {
        // Sends whatever summarizeTemplate stored, which is null if no summary has run since the
        // last run.
        boolean ret =  oracleDelegate.runTemplate(templateName, doingArchiver, nameValuePairsFile_, getServerName(), getClientName());
        // Cleared so a later run cannot reuse a pairs file built for an earlier summary.
        nameValuePairsFile_ = null;
        
        return ret;
    }

	public TemplateSummaryResult summarizeTemplate(String templateName)
        throws OraclePortalException, PortalException
	{
	    return summarizeTemplate(templateName, false);
	}
    
	public TemplateSummaryResult summarizeTemplate(String templateName, boolean doingExport) 
        throws OraclePortalException, PortalException
	{
	    // The list reflects the tables at this moment, so values must be set before summarizing.
	    // The file name in the result is kept for the next runTemplate(String, boolean).
	    String[] valuePairs = createNameValuePairsFile(doingExport);
	    TemplateSummaryResult result = oracleDelegate.fetchSummaryResult(templateName, doingExport, valuePairs, getServerName(), getClientName());
        nameValuePairsFile_ = result.getNameValuePairFile();

        return result;
	}

    /**
     * Builds key="value" lines in a fixed order: job_type ("3" for export, "1" otherwise), two
     * fresh random hex keys, the login user and its mangled password, the two Oracle passwords
     * mangled when present, the other user values, and last the changed template values. The same
     * two keys go into template_id1 and template_id2 and into every mangle call in this list.
     */
    private String[] createNameValuePairsFile (boolean doingExport)
    {
        String valuePairs[] = null;

        Vector vector = new Vector(43);
        
        // First add the job_type
        if (doingExport)
        {
            vector.addElement("job_type=\"3\"");
        }
        else
        {
            vector.addElement("job_type=\"1\"");
        }
        
        // Next add template_id keys
        String rKey1 = SharedUtil.generateRandomNumInHex();
        // New keys come from each call, so two summaries of identical settings give different
        // lists.
        String rKey2 = SharedUtil.generateRandomNumInHex();
        vector.addElement("template_id1=\"" + rKey1 + "\"");
        vector.addElement("template_id2=\"" + rKey2 + "\"");
        
        // Next add the user name
        vector.addElement("oper_sys_login=\"" + getLoginUserName() + "\"");
        
        // Next add the password
        vector.addElement("oper_sys_passwd=\"" + 
            mangle(rKey1, rKey2, AuthenticationUtil.getServerRequest(subject).getPassword()) + "\"");
        
        SecureString passwd;
        String passwdStr;
        // Must take care of the password fields specially
		passwd = (SecureString) getUserValue("targetdb_passwd");
		// Each SecureString is turned into a String through StringBuilder because mangle takes a
		// String. An absent password adds no line.
		if (passwd != null)
		{
		    passwdStr = new StringBuilder(passwd).toString();
		    vector.addElement("targetdb_passwd=\"" + mangle(rKey1, rKey2, passwdStr) + "\"");
		}
            
		passwd = (SecureString) getUserValue("recovery_passwd");
		if (passwd != null)
		{
		    passwdStr = new StringBuilder(passwd).toString();
		    vector.addElement("recovery_passwd=\"" + mangle(rKey1, rKey2, passwdStr) + "\"");
		}
		
        // Hashtable enumeration order is not defined, so the order of the lines added from here on
        // can change between calls.
        Enumeration keys = userValues.keys();
        String key, userValue;
        while (keys.hasMoreElements())
        {
            key = (String) keys.nextElement();
            // Both password keys were already added above in mangled form, so they are skipped
            // here rather than written out a second time.
            if (key.equals("targetdb_passwd") || key.equals("recovery_passwd"))
            {
                continue;
            }
            else
            {
                userValue = (String) userValues.get(key);
            }
            vector.addElement(key + "=\"" + userValue + "\"");
        }
        
        keys = newValues.keys();
        String newValue, oldValue;
        while (keys.hasMoreElements())
        {
            key = (String) keys.nextElement();
            newValue = (String) newValues.get(key);
            oldValue = (String) defaultValues.get(key);
            // A key with no default compares against null and is always sent; one equal to its
            // default is dropped. Example: default level=0 with new level=0 is left out, while new
            // level=1 is sent as level="1".
            if (!newValue.equals(oldValue))
            {
                vector.addElement(key + "=\"" + newValue + "\"");
            }
        }
   
        vector.trimToSize();
        if (vector.size() > 0)
        {
            valuePairs = new String[vector.size()];
            vector.copyInto(valuePairs);
        }
        
        return valuePairs;
    }
    
    /**
     * Same layout and password handling as createNameValuePairsFile, except that job_type comes
     * from the template flags and the template's data list is added at the end.
     */
    private String[] getTemplateSummaryNameValuePairs (IOracleRMANTemplate jbpTemp) 
    {
        String valuePairs[] = null;

        Vector vector = new Vector(43);
        
        // First add the job_type
        if (jbpTemp.isDoingBackup())
        {
            if (jbpTemp.isDoingArchiver())
            {
                vector.addElement("job_type=\"3\"");
            }
            else
            {
                vector.addElement("job_type=\"1\"");
            }
        }
        else
        {
            if (jbpTemp.isDoingArchiver())
            {
                vector.addElement("job_type=\"4\"");
            }
            else if (jbpTemp.isDoingRollback())
            {
                vector.addElement("job_type=\"5\"");
            }
            else
            {
                vector.addElement("job_type=\"2\"");
            }
        }
        
        // Next add template_id keys
        String rKey1 = SharedUtil.generateRandomNumInHex();
        String rKey2 = SharedUtil.generateRandomNumInHex();
        vector.addElement("template_id1=\"" + rKey1 + "\"");
        vector.addElement("template_id2=\"" + rKey2 + "\"");
        
        // Next add the user name
        vector.addElement("oper_sys_login=\"" + getLoginUserName() + "\"");
        
        // Next add the password
        vector.addElement("oper_sys_passwd=\"" + 
            mangle(rKey1, rKey2, AuthenticationUtil.getServerRequest(subject).getPassword()) + "\"");
        
        SecureString passwd;
        String passwdStr;
        // Must take care of the password fields specially
		passwd = (SecureString) getUserValue("targetdb_passwd");
		if (passwd != null)
		{
		    passwdStr = new StringBuilder(passwd).toString();
		    vector.addElement("targetdb_passwd=\"" + mangle(rKey1, rKey2, passwdStr) + "\"");
		}
            
		passwd = (SecureString) getUserValue("recovery_passwd");
		if (passwd != null)
		{
		    passwdStr = new StringBuilder(passwd).toString();
		    vector.addElement("recovery_passwd=\"" + mangle(rKey1, rKey2, passwdStr) + "\"");
		}
		
        Enumeration keys = userValues.keys();
        String key, userValue;
        while (keys.hasMoreElements())
        {
            key = (String) keys.nextElement();
            if (key.equals("targetdb_passwd") || key.equals("recovery_passwd"))
            {
                continue;
            }
            else
            {
                userValue = (String) userValues.get(key);
            }
            vector.addElement(key + "=\"" + userValue + "\"");
        }
        
        keys = newValues.keys();
        String newValue, oldValue;
        while (keys.hasMoreElements())
        {
            key = (String) keys.nextElement();
            newValue = (String) newValues.get(key);
            oldValue = (String) defaultValues.get(key);
            if (!newValue.equals(oldValue))
            {
                vector.addElement(key + "=\"" + newValue + "\"");
            }
        }
   
        // The template's own entries go after everything taken from the tables and are added as
        // given, without mangling or comparison with defaults.
        if (jbpTemp.getDataList() != null)
        {
            vector.addAll(jbpTemp.getDataList());
        }
        
        vector.trimToSize();
        if (vector.size() > 0)
        {
            valuePairs = new String[vector.size()];
            vector.copyInto(valuePairs);
        }
        
        return valuePairs;
    }

    /**
     * Returns a new model chosen by the node's class, where the first matching instanceof wins. A
     * node of any other class gets null.
     */
    public static BaseTableModel getTableModelForNode(BRTreeNode node)
    {
        BaseTableModel model = null;
        
        if (node instanceof BROracleRootNode)
        {
            model = new OracleRootTableModel();
        }
        else if (node instanceof BROracleSIDNode)
        {
            model = new OracleSIDTableModel();
        }
        else if (node instanceof BROracleTablespacesNode)
        {
            model = new OracleTablespacesTableModel();
        }
        else if (node instanceof BROracleDatafilesNode)
        {
            model = new OracleDatafilesTableModel();
        }
        else if (node instanceof BROracleUsersNode)
        {
            model = new OracleUsersTableModel();
        }
        else if (node instanceof BROracleUserNode)
        {
            model = new OracleUserTableModel();
        }
        else if (node instanceof BROracleLogsNode)
        {
            model = new OracleLogsTableModel();
        }
        else if (node instanceof BROracleDatabasesNode)
        {
            model = new OracleDatabasesTableModel();
        }
        
        return model;
    }
}
