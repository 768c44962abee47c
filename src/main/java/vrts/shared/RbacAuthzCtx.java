package vrts.shared;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import vrts.nbu.admin.icache.rbac.dto.IPermissionType;
import vrts.nbu.admin.icache.rbac.dto.PermissionType;

public class RbacAuthzCtx {
	// this singleton class maintains a map with the list of collections
	// you have access to per permission type.
	private static volatile RbacAuthzCtx instance_ = null;
	 private static boolean exitOnError_ = false;
	private Map<IPermissionType, List<Integer>> permissionsCollectionsMap = new HashMap<IPermissionType, List<Integer>>();
	private static boolean isAdmin = false;
	// returns permissionCollectionsMap in a readable format
	public String toString() {
		return "RbacAuthzCtx [permissionCollectionsMap=" + permissionsCollectionsMap + "]";
	}
	
	// currently initialized with mock data;
	// THINK: what will happen here when user's permissions change while user is logged in?
	public RbacAuthzCtx () {
		try {
			getMockData();
		} catch (IOException e) { 
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	public void setIsAdmin(boolean value) {
		isAdmin = value;
	}
	
	public boolean getIsAdmin() {
		return isAdmin;
	}	
	
	// gets an instance of this singleton class
	public static RbacAuthzCtx getInstance() {
		return getInstance(true);
	}
	
	public static RbacAuthzCtx getInstance(boolean tf) {
		if (instance_ == null) {
            // Thread Safe. Might be costly operation in some case
            synchronized (RbacAuthzCtx.class) {
                if (instance_ == null) {
                	exitOnError_ = tf;
                    instance_ = new RbacAuthzCtx();
                }
            }
        }
        return instance_;
	}

	// getter
	public Map<IPermissionType, List<Integer>> getPermissionsCollectionsMap() {
		return permissionsCollectionsMap;
	}

	// insert into permissionCollectionsMap
	public void insertIntoRbacAuthzCtx(String permission, List<Integer> collectionList) {
		permissionsCollectionsMap.put(PermissionType.from_PermissionType(permission), collectionList);
	}

	public boolean shouldPolicyNodeBeEnabled () {
		if(permissionsCollectionsMap.keySet().contains(IPermissionType.MODIFYPOLICY_PERMISSIONTYPE) || permissionsCollectionsMap.keySet().contains(IPermissionType.STARTBACKUP_PERMISSIONTYPE))
			return true;
		else
			return false;
	}

	public boolean shouldActivityMonitorNodeBeEnabled () {
		if( permissionsCollectionsMap.keySet().contains(IPermissionType.STARTBACKUP_PERMISSIONTYPE)
			|| permissionsCollectionsMap.keySet().contains(IPermissionType.STOPBACKUP_PERMISSIONTYPE)
			|| permissionsCollectionsMap.keySet().contains(IPermissionType.STARTRESTORE_PERMISSIONTYPE)
			)
			return true;
		else
			return false;
	}

	public boolean shouldBARNodeBeEnabled () {
		if( permissionsCollectionsMap.keySet().contains(IPermissionType.STARTRESTORE_PERMISSIONTYPE))
			return true;
		else
			return false;
	}

	// catalog node should be enabled as long as user has expire images permission
	public boolean shouldCatalogNodeBeEnabled () {
		if(permissionsCollectionsMap.keySet().contains(IPermissionType.EXPIREIMAGES_PERMISSIONTYPE))
			return true;
		else
			return false;
	}

	// RBAC management node should be enabled as long as user has RBAC admin permission
	public boolean shouldRbacMgmtNodeBeEnabled () {
		if(permissionsCollectionsMap.keySet().contains(IPermissionType.RBACADMIN_PERMISSIONTYPE))
			return true;
		else
			return false;
	}

	public void getMockData() throws IOException,FileNotFoundException {

		NbjConfig.getInstance();
		String rbac_permissions_file = NbjConfig.getOptionValue("RBAC_PERMISSIONS_FILE"); 
		if( null == rbac_permissions_file ) {
		 	throw new FileNotFoundException("No RBAC_PERMISSIONS_FILE defined");
		}
		Scanner in = new Scanner(new File(rbac_permissions_file));
		while (in.hasNext()) { // Iterates each permission token in the file
			String permission = in.next(); 
			if(permission.equals("IsAdmin")) {
				setIsAdmin(true);
				continue;
			}
			List<Integer> collectionIds = new ArrayList<Integer>();
			while (in.hasNextInt()) {
				Integer i = in.nextInt();
				collectionIds.add(i);
			}
			if(collectionIds.size() != 0) {
				insertIntoRbacAuthzCtx(permission, collectionIds);
			}
		}
		in.close();
	}
}
