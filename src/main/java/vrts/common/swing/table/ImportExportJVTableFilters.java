/*
 * Writes a table's custom filters to a file with Java serialization and reads them back into a
 * table. exportFilters writes the table's preference key first and then each filter.
 * readFilterObjects reads that key and the filters until end of file, and it only resolves classes
 * whose names pass isAllowedFilterClass. ImportFiltersForTable checks the key against the target
 * table and then hands the filters to JVTableFilterFacade to merge and save. Failures reach
 * callers as exceptions carrying a localized message.
 */
package vrts.common.swing.table;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.shared.utilities.Debug;

public class ImportExportJVTableFilters {

    /**
     * exportFilters exports the list of filter objects into the filePath.
     * The preference key of the table is written first, followed by the filter objects.
     * ObjectOutputStream is used to write the objects one by one into the file.
     */
	public void exportFilters(final String jvTablePrefModelIdentifier, final String prefFilePath, final List<CustomTableFilterData> filtersList)
	throws Exception{
		// A null or empty argument returns without creating the file and without raising an error.
		if ((jvTablePrefModelIdentifier == null) || jvTablePrefModelIdentifier.isEmpty() 
				|| (filtersList == null) || filtersList.isEmpty()
				|| (prefFilePath == null) || prefFilePath.isEmpty()) {
			return;
		}
		
		FileOutputStream fout = null;
		ObjectOutputStream objOutStream = null;
	    CustomTableFilterData data = null;
	    
        try {        
        	fout = new FileOutputStream(prefFilePath);
			objOutStream = new ObjectOutputStream(fout);	
			// The key must come first, because readFilterObjects reads the first object as a
			// String and ImportFiltersForTable compares it with the importing table's key.
			objOutStream.writeObject(jvTablePrefModelIdentifier);
			for( Object filterObject : filtersList ) { 
			if(filterObject instanceof CustomTableFilterData) {
				data = (CustomTableFilterData)filterObject;
				if (data != null) {
					objOutStream.writeObject ( data );
				}
			}
			}
			objOutStream.close();
			objOutStream = null;
			fout.close();
			fout = null;
		}
		catch (Exception ex){
			ex.printStackTrace();
			if (objOutStream != null) {
				objOutStream.close();
			}
			if (fout != null) {
				fout.close();
			}		
			throw new Exception (LocalizedConstants.EXPORT_FAILED);
		}	
	}
       
	/**
	 * Imports only when the file's first object equals the table's custom filter key, ignoring
	 * case. A file exported from a table with another key raises the invalid-filters error, and
	 * nothing is merged.
	 */
	public void ImportFiltersForTable(String fileNamePath, JVTable table) throws Exception{
		if ( (table == null) || (fileNamePath == null) || fileNamePath.isEmpty()) {
			return;
		}
		String jvTablePrefModelIdentifier = table.getCustomFilterPrefKey();
		ArrayList<Object> filters = null;
		String prefKeyFromFile = null;
		filters = readFilterObjects(fileNamePath);
		// An empty list means no object could be read. For an empty file, reading the stream
		// header ends in EOFException, and that is reported here as an invalid file.
		if (filters.size()> 0) {
			if( filters.get( 0 ) instanceof String ) {
				prefKeyFromFile = (String) filters.remove( 0 );
				if (jvTablePrefModelIdentifier.compareToIgnoreCase(prefKeyFromFile) != 0) {
					throw new Exception (LocalizedConstants.IMPORT_ERROR_INVALID_FILTERS_IN_FILE);
				}
				
				ArrayList<CustomTableFilterData>customFilters = new ArrayList<CustomTableFilterData>();
				try {
					for( Object ob : filters ) { 
						CustomTableFilterData filter = (CustomTableFilterData)ob;
						customFilters.add(filter);
						}
				} catch (Exception e) {
					e.printStackTrace();
					throw new Exception (LocalizedConstants.IMPORT_ERROR_INVALID_FILTERS_IN_FILE);
				}	
			
				// Merging goes through the facade so that name conflicts are settled in its dialog
				// and the result is saved. The panel then reloads with no filter selected.
				if (!customFilters.isEmpty()) {
					JVTableFilterFacade.INSTANCE.appendAndSaveFilterToPrefs(table, customFilters, JVTableFilterFacade.IMPORT_OPERATION);
					table.reloadFilterPanel(null);					
				}
			}
		}
		else {
			throw new Exception (LocalizedConstants.IMPORT_ERROR_INVALID_FILE);
		}
		
	}
	
   
	/**
	 * Strips leading '[' array markers. A one-character remainder is a primitive type code and is
	 * allowed. An object descriptor loses its 'L' and ';', so '[Ljava.lang.String;' becomes
	 * 'java.lang.String' and passes. A name outside the listed package prefixes is rejected.
	 */
	private static boolean isAllowedFilterClass ( String className ) {
		String name = className;
		while (name.startsWith("[")) {
			name = name.substring(1);
		}
		if (name.length() == 1) {
			return true;
		}
		if (name.startsWith("L") && name.endsWith(";")) {
			name = name.substring(1, name.length() - 1);
		}
		return name.startsWith("java.lang.") || name.startsWith("java.util.")
				|| name.startsWith("java.math.") || name.startsWith("java.text.")
				|| name.startsWith("java.awt.") || name.startsWith("vrts.");
	}

	public ArrayList<Object> readFilterObjects ( String fileNamePath ) throws Exception {
		ArrayList<Object> filters = new ArrayList<Object>();
		
		FileInputStream fin = null;
		ObjectInputStream objInStream = null;
		CustomTableFilterData filter=null;
		try {
			fin = new FileInputStream( fileNamePath );
			// resolveClass runs for each class descriptor before any object of that class is
			// created. A rejected class stops reading with InvalidClassException, which becomes
			// the invalid-file error.
			objInStream = new ObjectInputStream( fin ) {
				@Override
				protected Class<?> resolveClass ( ObjectStreamClass desc ) throws IOException, ClassNotFoundException {
					if (!isAllowedFilterClass(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "Class not permitted in filter file");
					}
					return super.resolveClass(desc);
				}
			};
			filters.add((String)objInStream.readObject());
			// The loop ends on a null object or, normally, at end of file. The cast makes any
			// non-filter object fail as an invalid file.
			while ( (filter = (CustomTableFilterData)objInStream.readObject()) != null) {
				filters.add( filter );
				}
			objInStream.close();
			objInStream = null;
			fin.close();
			fin = null;
		}
		catch ( EOFException eof ) { // End of file not an error
			// End of file is the normal way reading stops, so the streams are closed and the
			// collected list is returned.
			Debug.print ( "ImportExportJVTableFilters.readFilterObjects(): Custom filter preference read sucessfully!" );
			if (objInStream != null) {
				objInStream.close();
			}
			if (fin != null) {
				fin.close();
			}	
	    }
       catch (Exception e) {
	    	e.printStackTrace();
			if (objInStream != null) {
				objInStream.close();
			}
			if (fin != null) {
				fin.close();
			}	
			throw new Exception (LocalizedConstants.IMPORT_ERROR_INVALID_FILE);
		}	
	    return filters;		
	}
		
}
