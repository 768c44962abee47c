/*
 * Joins several Transferables into one whose text is each element's text in array order, read
 * through one Reader. Flavors and flavor support come from the first element only, and
 * getTransferData does no flavor check of its own: it returns a MultiReader that, element by
 * element, finds the matching flavor, opens that element's text reader and closes it when
 * exhausted. The filter editor comes from the first element that offers one, or is null.
 */
package vrts.common.utilities.framework;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JComponent;

public class MultiExportTransferable implements Transferable, FilteredTransferable
{
    Transferable[] transferables;
    
    public MultiExportTransferable( Transferable[] transferables )
    {
	// The array is kept as given, not copied, so later changes to it affect what is read.
	this.transferables= transferables;
    }
    
    public MultiExportTransferable( AbstractExportTransferable[] transferables )
    {
	this( (Transferable[]) transferables );
    }

    @Override
    public JComponent getFilterEditorComponent() {
	for ( int i=0; i<transferables.length; i++ ) {
	    if ( transferables[i] instanceof FilteredTransferable ) {
		return ((FilteredTransferable)transferables[i]).getFilterEditorComponent();
	    }
	}
	return null;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
	if ( transferables != null && transferables.length > 0 )
	    return transferables[0].getTransferDataFlavors();
	else 
	    return new DataFlavor[0];
    }

    @Override
    public boolean isDataFlavorSupported( DataFlavor flavor ) {
	if ( transferables != null && transferables.length > 0 )
	    return transferables[0].isDataFlavorSupported( flavor );		
	else 
	    return false;
    }
    
    @Override
    public Object getTransferData( DataFlavor flavor ) throws UnsupportedFlavorException, IOException {
        return new MultiReader( flavor );
    }
    
    // Reads the text of all transferables one after another.
    private class MultiReader extends Reader {
        
	private DataFlavor flavor;
	/**
	 * Index of the next element to open, so it runs one ahead of currentReader.
	 */
	private int        readerIndex= 0;
	Reader             currentReader= null;
	
	private MultiReader( DataFlavor flavor ) throws IOException {
	    this.flavor = flavor;
	    try {
		nextReader();
	    }
	    catch (IOException ex) {
		ex.printStackTrace();
		throw ex;
	    }
	}

	@Override
	public void close() throws IOException {
	    do {
		// Each step closes the current reader and opens the next, so every remaining element's
		// reader is opened and then closed before the loop sees null.
		nextReader();
	    } while (currentReader !=  null );
	}

	@Override
	public boolean markSupported() {
	    return false;
	}
	
	@Override
	public int read() throws IOException {
	    if ( currentReader == null ) {
		return -1;
	    }
		
	    int c = currentReader.read();
	    if ( c == -1 ) {
		nextReader();
		// An exhausted element moves reading on to the next; the recursion ends once currentReader
		// becomes null and -1 is returned.
		return read();
	    }
	    return c;
	}

	@Override
	public int read( char[] cbuf, int offset, int len ) throws IOException {
	    if ( currentReader == null ) {
		return -1;
	    }
	    
	    if (cbuf == null) {
		throw new NullPointerException();
	    } else if (offset < 0 || offset > cbuf.length || len < 0 ||
		       offset + len > cbuf.length || offset + len < 0) {
		throw new IndexOutOfBoundsException();
	    } else if (len == 0) {
		return 0;
	    }
	
	    int count = currentReader.read( cbuf, offset, len );
	    // A count of zero or less counts as the end of this element, e.g. an empty first element
	    // is skipped and the same call reads from the second.
	    if ( count<=0 ) {
		nextReader();
		return read( cbuf, offset, len );
	    }
	    return count;
	}
	
	private void nextReader() throws IOException {
	    if ( currentReader != null ) {
		currentReader.close();
	    }
	    // If there are no more readers, mark that fact
	    if ( readerIndex < transferables.length ) {
		try {
		    DataFlavor  currentFlavor= null;
		    DataFlavor[] flavors= transferables[readerIndex].getTransferDataFlavors();
		    for ( int i=0; i<flavors.length; i++ ) {
			if ( flavor.equals( flavors[i] ) ) {
			    currentFlavor= flavors[i];
			    break;
			}
		    }
		    // An element lacking the requested flavor, or giving no text reader, stops reading
		    // with a NullPointerException.
		    if ( currentFlavor == null ) {
			throw new NullPointerException();
		    }
		    currentReader= currentFlavor.getReaderForText( transferables[readerIndex] );
		    readerIndex++;
		    if ( currentReader == null ) {
			throw new NullPointerException();
		    }
		} catch ( UnsupportedFlavorException ex ) {
		    ex.printStackTrace();
		    // The flavor failure is rethrown as an IOException with no message, the only checked
		    // exception read and close declare; its trace is printed first.
		    throw new IOException();
		}
	    }
	    else {
		currentReader= null;
	    }
	}    
    }
}
