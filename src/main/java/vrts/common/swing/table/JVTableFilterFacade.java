/*
 * Manages a JVTable's custom filter list in memory and persists it in java.util.prefs under
 * userRoot/CustomFilter/<host key>, stored under the table's custom filter key through
 * PreferencesWriter. Create, edit and delete first take a snapshot copy and then change the
 * table's list in place. The save step writes the whole list and puts the snapshot back if writing
 * fails. Export and import go through file choosers and ImportExportJVTableFilters, and imported
 * filters come back through appendAndSaveFilterToPrefs, which settles name conflicts with a
 * dialog. The host key is derived once from the server's canonical host name and then reused for
 * each preferences node.
 */
package vrts.common.swing.table;

import java.awt.Component;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import vrts.common.swing.FilterScrollBarRenderer;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.PasteOverwriteOptionsDialog;
import vrts.common.utilities.AttentionDialog;
import vrts.nbe.LoginFrame;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.PreferencesException;
import vrts.shared.utilities.PreferencesWriter;
import vrts.shared.utilities.SharedUtil;

public enum JVTableFilterFacade {
	
	/**
	 * The single shared instance; other classes call through INSTANCE, as
	 * ImportExportJVTableFilters does.
	 */
	INSTANCE;

	/**
	 * These operation codes are passed in by callers only to choose which localized failure
	 * message is shown or thrown.
	 */
	public static final int CREATE_OPERATION = 1;
	public static final int EDIT_OPERATION = 2;
	public static final int DELETE_OPERATION = 3;
	public static final int IMPORT_OPERATION = 4;
	public static final int EXPORT_OPERATION = 5;
	public static final int VIEWALL_OPERATION = 6;
	
	/**
	 * Name of the preferences node under the user root that holds one child node per host key.
	 */
	private static final String CUSTOM_FILTER = "CustomFilter";
	public List<CustomTableFilterData> getFilterList (final JVTable table) {
		return table.getFilterList();
	}
	
	/**
	 * Method called for exporting all custom filters.
	 * Shows a save file chooser and, if approved, calls ImportExportJVTableFilters.exportFilters(),
	 * which writes the filter objects one by one using ObjectOutputStream.
	 * On failure an error dialog box is shown.
	 * 
	 * @param parent
	 * @param table
	 *
	 */
	public void exportAllCustomFilters(final Component parent, final JVTable table) {
		// The key is written as the file's first object so that an import can reject files made
		// from other tables.
		final String prefKeyFromTable = table.getCustomFilterPrefKey();
		final JFileChooser fc = new JFileChooser();
		ImportExportJVTableFilters filter = null;
		if (fc != null) {
			if (fc.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
				filter = new ImportExportJVTableFilters();
				try {
					filter.exportFilters(prefKeyFromTable, fc.getSelectedFile().getAbsolutePath(), table.getFilterList());
				} catch (Exception e) {
					e.printStackTrace();
					// The message was already localized by exportFilters, so it is shown as it is.
					showErrorMessage(parent, e.getLocalizedMessage(),
							LocalizedConstants.EXPORT_DIALOG_CAPTION );
				}
			}
		}		
	}
	
	/** isFilterPresent goes through the filter list of the table and checks if a filter with given name exists.
	 * 
	 * @param table
	 * @param filterName
	 * @return true, if a filter with given name already exists in filter list, false otherwise
	 */
	public boolean isFilterPresent(final JVTable table, final String filterName ) {
		final List<CustomTableFilterData> filterList = table.getFilterList();
		boolean present = false;
		// Stored names are trimmed before comparison but filterName is not, and matching is case
		// sensitive. For example, a stored ' Jobs ' matches 'Jobs', but 'jobs' does not.
		for (Iterator<CustomTableFilterData> filterIterator = filterList.iterator() ; filterIterator.hasNext();) {
			final CustomTableFilterData myFilter = filterIterator.next();
			final String myfilterName = myFilter.getFilterName().trim();
			if (myfilterName.equals( filterName )) {
				present = true;
				break;
			}
		}
		return present;
	}
	
	
	/**Puts the CustomfilterData object at given position.
	 * 
	 * @param parent
	 * @param table
	 * @param filter
	 * @param index
	 * @param isApplied 
	 * @param operation
	 */
	public void putFilterAt (final Component parent, final JVTable table, final CustomTableFilterData filter, final int index, final boolean isApplied, final int operation) {	
		// The snapshot is taken before the insert so that a failed save can restore the list as it
		// was. index must lie between 0 and the list size, or List.add throws
		// IndexOutOfBoundsException.
		final List<CustomTableFilterData> oldFilterList = new CopyOnWriteArrayList<CustomTableFilterData>(table.getFilterList());
		table.getFilterList().add(index, filter);

		try {
		   saveFilterToPrefs(table, oldFilterList);	
		   // An applied filter is reselected after the reload; otherwise the panel reloads with
		   // nothing selected.
		   if (isApplied) {
			   table.reloadFilterPanel(filter);
		   } else {
		       table.reloadFilterPanel(null);
		   }
		} catch (final PreferencesException e) {
			e.printStackTrace();
			// Only create and edit show a failure dialog. Any other operation code leaves only the
			// stack trace.
			if (operation == CREATE_OPERATION) {
				showErrorMessage(parent, LocalizedConstants.CREATE_OPERATION_FAILED,
						LocalizedConstants.CREATE_FILTER_DIALOG_CAPTION );		
			}
			else if (operation == EDIT_OPERATION){
				showErrorMessage(parent, LocalizedConstants.EDIT_OPERATION_FAILED,
						LocalizedConstants.CREATE_FILTER_DIALOG_CAPTION );				
			}
		}
		}
	
		/**
		 * Deletes the filter at the given index
		 *@param parent
		 *@param table
		 *@param index
		 *@param filter
		 */
		public void deleteFilterAt ( final Component parent,  final JVTable table, final int index, final CustomTableFilterData filter) {
			// The snapshot is taken before removal so that saveFilterToPrefs can bring the deleted
			// entry back if the preferences write fails.
			final List<CustomTableFilterData> oldFilterList = new CopyOnWriteArrayList<CustomTableFilterData>(table.getFilterList());
			table.getFilterList().remove(index);
			// Checks whether the selected filter, when it is not the view-all button, has the
			// deleted filter's name. If so, the search is run with a null filter so the table
			// stops showing that filter's results.
			if (table.getScrollBar().getFilterSelected() != null
					&& !(table.getScrollBar().getFilterSelected().equals(table.getScrollBar().getViewAllRBtn()) == true)){
				if (table.getScrollBar().getFilterSelected().getCustomFilter().getFilterName().equals(filter.getFilterName())) {
					FilterScrollBarRenderer scrollBar = table.getScrollBar();
					if (scrollBar != null)
						scrollBar.getsearchClient().search(null, false);
				}
			}

			try {
				saveFilterToPrefs(table, oldFilterList);
				table.reloadFilterPanel(null);		
				} catch (final PreferencesException e3) {
					e3.printStackTrace();
					showErrorMessage(parent, LocalizedConstants.DELETE_OPERATION_FAILED,
							LocalizedConstants.CREATE_FILTER_DIALOG_CAPTION );	
							}
		}

		/**
		 * Method called for exporting selected custom filters.
		 * Shows a save file chooser and, if approved, exports the given filters.
		 *
		 * calls ImportExportJVTableFilters.exportFilters()
		 * @param parent
		 * @param table
		 * @param filterList
		 * 
		 * @return TRUE: if export succeded, FALSE: if not
		 */
		public boolean exportSelectedCustomFilters(final Component parent, final JVTable table, final List<Object> filterList)  {
			boolean exportResult = false;
			// The check is on the table's own list, not on filterList. A table with no filters
			// shows the nothing-to-export message.
			if ((table != null) && (!table.getFilterList().isEmpty())) {
				ImportExportJVTableFilters filter = null;
				CustomTableFilterData customfilter = null;
				final JFileChooser fc = new JFileChooser();
				ArrayList<CustomTableFilterData>list = new ArrayList<CustomTableFilterData>();
				if (fc != null) {
					if (fc.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
						filter = new ImportExportJVTableFilters();
						for ( Object filterData : filterList) { 
							customfilter = (CustomTableFilterData)filterData;
							list.add(customfilter);		  
						}
						try { 
							filter.exportFilters(table.getCustomFilterPrefKey(), fc.getSelectedFile().getAbsolutePath(), list);
							// Set only when exportFilters returned without throwing; a cancelled
							// chooser leaves the result false.
							exportResult = true;
						}catch( Exception e ) {
							e.printStackTrace();
							showErrorMessage(parent, e.getLocalizedMessage(), 
									LocalizedConstants.EXPORT_DIALOG_CAPTION );
						}
					}					
				}
			} else {
				showErrorMessage(parent, LocalizedConstants.EXPORT_NOTHING_TO_EXPORT,
						LocalizedConstants.EXPORT_DIALOG_CAPTION );	
			}
			return exportResult;			
		}

		/**
		 * Method called for importing custom filters.
		 * Shows an open file chooser and, if approved, imports the filters of the chosen file.
		 * 
		 * calls ImportExportJVTableFilters.ImportFiltersForTable() 
		 * @param parent
		 * @param table
		 */
		public void ImportCustomFilters (final Component parent, final JVTable table) {
			final JFileChooser fc = new JFileChooser();
			if (fc != null) {
				if (fc.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
					ImportExportJVTableFilters filter = new ImportExportJVTableFilters();
					try { 
						// Errors from reading the file, a key mismatch or saving all arrive as
						// exceptions with localized messages and are shown in one warning dialog.
						filter.ImportFiltersForTable(fc.getSelectedFile().getAbsolutePath(), table);
						} catch( Exception e ) {
							showErrorMessage(parent, e.getLocalizedMessage(), 
									LocalizedConstants.IMPORT_ERROR_DIALOG_CAPTION );
					}
				}				
			}
		}

		/**
		 * Savefilter into Prefs (Substitute for Serialization of multiple Filter objects)
		 * List will override existing preference with given list
		 */
		public void saveFilterToPrefs(final JVTable table) 
		throws PreferencesException {
			// Overwrites this table's stored entry with the table's whole current list.
			final String tableName = table.getCustomFilterPrefKey();
			final List<CustomTableFilterData> oldFilterList = new CopyOnWriteArrayList<CustomTableFilterData>(table.getFilterList());			
			if (table.getFilterList() != null) {
				// Preferences.node creates any missing node, so the CustomFilter node and the host
				// node exist after this call.
				final java.util.prefs.Preferences prefs = java.util.prefs.Preferences.userRoot().node(CUSTOM_FILTER).node(getHostPrefsKey());	
				try{
					PreferencesWriter.putObject(prefs, tableName, table.getFilterList());		
				}catch (final Exception e) {
					table.setFilterList(oldFilterList); // reset the memory with old filters
					e.printStackTrace();
					throw new PreferencesException(LocalizedConstants.PREFERENCES_SAVE_ERROR);
				}
			}			
		}

		/**
		 * Saves the filter list of the table into Prefs; on failure the given old list is restored.
		 * @param table
		 * @param oldFilterList
		 */
		public void saveFilterToPrefs(final JVTable table,  final List<CustomTableFilterData> oldFilterList)
		throws PreferencesException {
			final String tableName = table.getCustomFilterPrefKey();
			if (table.getFilterList() != null) {
				final java.util.prefs.Preferences prefs = java.util.prefs.Preferences.userRoot().node(CUSTOM_FILTER).node(getHostPrefsKey());	
				try{
					PreferencesWriter.putObject(prefs, tableName, table.getFilterList());		
				}catch (final Exception e) {
					// The caller's snapshot is put back so that memory and the stored preferences
					// stay in step after a failed write.
					table.setFilterList(oldFilterList); // reset the memory with old filters
					e.printStackTrace();
					throw new PreferencesException(LocalizedConstants.PREFERENCES_SAVE_ERROR);
				}
			}				
		}

		/**
		 * Reads the filters from Prefs and appends them to existing table filters.
		 * @param table
		 */
		public void readFiltersFromPrefs(final JVTable table)
		throws PreferencesException {	
			// Declared outside the try so that the catch can tell whether the snapshot was taken
			// before the failure.
			List<CustomTableFilterData> oldFilterList =null;
			try {
				final String tableName = table.getCustomFilterPrefKey();
				final java.util.prefs.Preferences prefs = java.util.prefs.Preferences.userRoot().node(CUSTOM_FILTER).node(getHostPrefsKey());
				oldFilterList = new CopyOnWriteArrayList<CustomTableFilterData>(table.getFilterList());
				List<CustomTableFilterData> filters;
				filters = (List<CustomTableFilterData>)PreferencesWriter.getObject(prefs, tableName);					
				// A null result or an empty list leaves the table unchanged. Otherwise the stored
				// filters are appended to whatever the table already holds.
				if ( (filters != null) && (filters.size()> 0) ) {
					table.appendFilterList(filters);
				}
			} catch (final Exception e1) {
				e1.printStackTrace();
				if (oldFilterList != null)
					table.setFilterList(oldFilterList);
				throw new PreferencesException(LocalizedConstants.PREFERENCES_READ_ERROR);				
			}
		}

		/*
		 * Converts the older MD5 keyed prefs to the new hash function
		 */
		public synchronized void migrateOlderMD5BasedPreferences(final JVTable table) throws PreferencesException, BackingStoreException,
		ClassNotFoundException, IOException {
			String key=null;
			final String tableName = table.getCustomFilterPrefKey();
			initHostFQDN();
			// Only a host name longer than 80 characters uses a hashed node, since a preference
			// node name may hold at most 80 characters. Shorter names are used as they are, so
			// there is nothing to move.
			if (hostFQDN.length()>80) {
				key = SharedUtil.md5HashHex(hostFQDN);
				Preferences prefs = java.util.prefs.Preferences.userRoot().node(CUSTOM_FILTER).node(key);
				if (prefs != null) {
					List<CustomTableFilterData> filters = (List<CustomTableFilterData>)PreferencesWriter.getObject(prefs, table.getCustomFilterPrefKey());
					if (filters != null) {
						// This name is the same one getHostPrefsKey returns for the same long host
						// name, so later reads find the moved list.
						String newKey = SharedUtil.SHA256Truncated(hostFQDN, 30) + "_V2";
						Preferences newPrefs = java.util.prefs.Preferences.userRoot().node(CUSTOM_FILTER).node(newKey);
						try{
							PreferencesWriter.putObject(newPrefs, tableName, filters);	
						}catch (final Exception e) {
							e.printStackTrace();
							throw new PreferencesException(LocalizedConstants.PREFERENCES_SAVE_ERROR);
						}	
						// The old entry is removed only after the new write succeeds. A failed
						// write throws first and leaves the old data in place.
						prefs.node(tableName).removeNode();
					}
				}
			}
		}
        
		/**
		 * Uppercased canonical host name of the login server. It is computed once, shared by every
		 * table, and read only after initHostFQDN.
		 */
		private static String hostFQDN = null;
		private static synchronized void initHostFQDN() {
			if (hostFQDN == null) {
				// If no address or canonical name is available, the uppercased server name is used
				// instead.
				InetAddress address = HostnameValidator.getIPAddr(LoginFrame.getServerName());
				if( ((address !=null) && (address.getCanonicalHostName() !=null))) {
					hostFQDN= address.getCanonicalHostName().toUpperCase(); 
				}	
				if (hostFQDN == null) {
					hostFQDN = LoginFrame.getServerName().toUpperCase();
				}
			}
		}

		/**
		 * Calls initHostFQDN first so that hostFQDN is set. A name of 80 characters or fewer is
		 * the node name itself. A longer name is replaced by SharedUtil.SHA256Truncated(name, 30)
		 * plus '_V2'.
		 */
		private synchronized String getHostPrefsKey() {
			initHostFQDN();
			if (hostFQDN.length()>80) {
				return SharedUtil.SHA256Truncated(hostFQDN, 30) + "_V2"; 
			}
			return hostFQDN;
		}
		
		/**
		 * Appends the new filters to the JVTable and Saves the final List to prefs
		 * 
		 * @param table
		 * @param additionalFilters
		 * @param filterOperation
		 */
		public void appendAndSaveFilterToPrefs(final JVTable table, final List<CustomTableFilterData> additionalFilters, final int filterOperation)
		throws PreferencesException {
			final String tableName = table.getCustomFilterPrefKey();
			// Snapshot for rollback: any exception, including a failed write, restores the list as
			// it was before the merge.
			final List<CustomTableFilterData> oldFilterList = new CopyOnWriteArrayList<CustomTableFilterData>(table.getFilterList());
			try {
				if (table.getFilterList() != null) {
					final Iterator<CustomTableFilterData> filterIterator = additionalFilters.iterator();

					PasteOverwriteOptionsDialog dialog = new PasteOverwriteOptionsDialog();	
					while(filterIterator.hasNext()) {
						final CustomTableFilterData filterData = filterIterator.next();
						// contains and indexOf rely on CustomTableFilterData.equals to find a
						// conflict with an existing filter.
						if (!table.getFilterList().contains(filterData)) {
							table.getFilterList().add(filterData);
						} else {
							int index = table.getFilterList().indexOf(filterData);
							// The renamed copy is computed before the dialog so that the keep-both
							// button can show the name the copy will get.
							final CustomTableFilterData newFilter = getNewFilterName(table.getFilterList(), filterData);
							// if cancel button in PasteOverwriteOptionsDialog is selected then
							// no more filter is import/copy
                            if (dialog.isCancelSelected()) {
                            	// The cancel flag is read only when a conflict is met. Processing
                            	// stops at the next conflicting filter, and the list built so far
                            	// is still saved below.
                            	break;
                            }

                            // The dialog opens for each conflict unless the user chose to apply
                            // the answer to later conflicts and an answer already exists. In that
                            // case the earlier answer is reused without asking.
                            if (!dialog.doForNextConflicts() || dialog.getPasteOptions() == null) {
	    						dialog.setLableText(SharedUtil.format(LocalizedConstants.FILTER_MATCHING_DIALOG_LABEL, filterData.getFilterName()));
                            	
	    						dialog.setCopyButtonText(LocalizedConstants.FILTER_MATCHING_COPY_AND_REPLACE);
	    						dialog.setDontCopyButtonText(LocalizedConstants.FILTER_MATCHING_DONT_COPY);
	    						dialog.setKeepBothButtonText(SharedUtil.format(LocalizedConstants.FILTER_MATCHING_DIALOG_KEEP_BOTH, newFilter.getFilterName()));
	    						dialog.initialize(filterData.getFilterName(), LocalizedConstants.TI_Filter);
                            	
	    						// The dialog is modal, so setVisible blocks until the user picks
	    						// an option.
	    						dialog.setModal(true);
	    						dialog.setVisible(true);
	    						
                            }
							
							if (dialog.getPasteOptions() != null) {
								 // With keep-both, importing 'Jobs' over an existing 'Jobs' adds
								 // the renamed copy from getNewFilterName and keeps the original.
								 // copy-replace overwrites the entry at the conflicting index.
								 switch(dialog.getPasteOptions()) {
									 case "copy-replace":
                                         table.getFilterList().set(index, filterData);
                                         break;
									 case "keep-both":
                                         table.getFilterList().add(newFilter);
                                         break;
									 case "dont-copy":
									 default: //DoNothing
									
								}
							}
						}
					}

					dialog.dispose();

					// The whole merged list is written in one call and replaces the stored entry.
					final java.util.prefs.Preferences prefs = java.util.prefs.Preferences.userRoot().node(CUSTOM_FILTER).node(getHostPrefsKey());
					PreferencesWriter.putObject(prefs, tableName, table.getFilterList());			
				}
			} catch (final Exception e) {
				e.printStackTrace();
				table.setFilterList(oldFilterList);
				// The operation code only picks the message; the rollback above is the same for
				// every code.
				if (filterOperation == CREATE_OPERATION) {
					throw new PreferencesException(LocalizedConstants.CREATE_OPERATION_FAILED);
				}
				else if (filterOperation == EDIT_OPERATION) {
					throw new PreferencesException(LocalizedConstants.EDIT_OPERATION_FAILED);					
				}
				else if (filterOperation == DELETE_OPERATION) {
					throw new PreferencesException(LocalizedConstants.DELETE_OPERATION_FAILED);					
				}	
				else if (filterOperation == IMPORT_OPERATION) {
					throw new PreferencesException(LocalizedConstants.IMPORT_OPERATION_FAILED);					
				}	
				else if (filterOperation == EXPORT_OPERATION) {
					throw new PreferencesException(LocalizedConstants.EXPORT_OPERATION_FAILED);					
				}	
				else {
					throw new PreferencesException(LocalizedConstants.PREFERENCES_SAVE_ERROR);					
				}

			}
		}

		/*
		 * getNewFilterName Return new filter name by modifing original filter name.
		 * @ param existingList existing Filter List
		 * @ param duplicateFilter compeeting filter which is having same name as of exFilterList
		 */
		private CustomTableFilterData getNewFilterName(
				List<CustomTableFilterData> existingList,
				CustomTableFilterData duplicateFilter) {
			// Returns null when either argument is null. When duplicateFilter is not in the list,
			// it returns a copy that keeps the original name.
			if (existingList != null && duplicateFilter != null) {
				CustomTableFilterData newFilter = new CustomTableFilterData(duplicateFilter.getFilterName(),
						duplicateFilter.getFilterDescription(), duplicateFilter.getFilter());
				if (existingList.contains(duplicateFilter)) {
					newFilter.setFilterName("copy_of_" + duplicateFilter.getFilterName());
					boolean found = false;
					int filterCopyNumber = 0;
					// Counts up until existingList holds no equal filter: first 'copy_of_<name>',
					// then 'copy_of_<name>_1', then '_2', and so on.
					while (!found) {
						if (existingList.contains(newFilter)) {
							newFilter.setFilterName("copy_of_" + duplicateFilter.getFilterName()
									+ "_" + ++filterCopyNumber);
						} else {
							found = true;
						}
					}
				}
				
				return newFilter;
			}
			return null;
		}
		
		/**
		 * Shows a modal warning dialog. An OutOfMemoryError while showing it is printed to
		 * standard output, and a second one while printing is ignored, so the caller never
		 * receives either.
		 */
		public void showErrorMessage( Component parentComponent,
				String errorMessage, String dialogTitle )  {
				try {
					AttentionDialog.showMessageDialog( parentComponent,
													   errorMessage,
													   dialogTitle,
													   JOptionPane.WARNING_MESSAGE );	
				} catch( OutOfMemoryError e2 ) {
				    try {System.out.println( e2 );
						e2.printStackTrace(System.out);
				    } catch( OutOfMemoryError e3 ) {
				    }
				}
				catch( NullPointerException npe )
				{
				    Debug.print("Null pointer when trying to display error message");
				    npe.printStackTrace( System.out );
				}
		}
}
