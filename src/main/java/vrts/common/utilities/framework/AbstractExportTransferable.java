/*
 * Supplies the flavor handling shared by the export transferables: one plain-text flavor whose
 * data is a Reader, built once in a static block. getTransferDataFlavors returns that flavor as a
 * one-entry array, and subclasses reach it through getDefaultTextDataFlavor. isDataFlavorSupported
 * checks against getTransferDataFlavors, so a subclass that overrides that method changes what is
 * reported as supported.
 */
package vrts.common.utilities.framework;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * A basic class that implements methods common to all Transferables interfaces.
 */
public abstract class AbstractExportTransferable implements Transferable {

/**
* Override Transferable.getTransferDataFlavors.
* Only supports one data flavor -- the Java basic plain text format.
 * @return
*/
public DataFlavor[] getTransferDataFlavors()
{
	return supportedFlavors;
}


	/**
	* Override Transferable.isDataFlavorSupported.
	 * @param flavor
	*/
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
	    // Reads the list through the overridable method rather than the static array, so subclass
	    // flavor lists are honored.
	    DataFlavor flavors[] = getTransferDataFlavors();

	    for(int i = 0; i < flavors.length; i++)
	    {
	    	DataFlavor thisFlavor = flavors[i];

	        // Null entries are skipped so equals is never called on a null flavor.
	        if(thisFlavor != null && thisFlavor.equals(flavor))
	        {
	            return true;
	        }
	    }

	    return false;
	}

	/**
	 * Returns the DataFlavor for default plain text format.
	 * @return
	 */
	protected DataFlavor getDefaultTextDataFlavor() {

		return DEFAULT_TEXT_FLAVOR;

	}

	/**
	 * Static initialization for class data.
	 */
	static {

		DEFAULT_TEXT_FLAVOR = null;
		try
		{
			DEFAULT_TEXT_FLAVOR = new DataFlavor("text/plain;class=java.io.Reader");
			supportedFlavors = new DataFlavor[] {AbstractExportTransferable.DEFAULT_TEXT_FLAVOR};
		}
		catch(ClassNotFoundException cnf)
		{
		}

	}

	// Flavors supported by this Transferable class.
	private static DataFlavor [] supportedFlavors;

	// the Java basic plain text format.
	private static DataFlavor DEFAULT_TEXT_FLAVOR;
}
