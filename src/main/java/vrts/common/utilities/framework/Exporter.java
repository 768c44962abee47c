package vrts.common.utilities.framework;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import vrts.common.utilities.AnimationDialog;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.SwingWorker;
import vrts.shared.utilities.SharedUtil;

class Exporter implements  LocalizedConstants, vrts.shared.LocalizedConstants
{
    // Implements the "Export" feature: the text of a Transferable is written
    // to a file chosen by the user.

    JFileChooser fileChooser_= new JFileChooser();
    private AnimationDialog exportDialog_= null;

    // Directory used for the default export file name.
    private File defaultDir_= null;
    private static Exporter singleton = null;

    private static final java.awt.Cursor WAIT_CURSOR = java.awt.Cursor.getPredefinedCursor( java.awt.Cursor.WAIT_CURSOR );

    /**
     * Returns the singleton instance of this class.
     *
     * @return the singleton instance of this class.
     */
    static Exporter getSingleton() {
	if( singleton == null ) {
	    synchronized( Exporter.class ) {
		if( singleton == null ) {
		singleton = new Exporter();
		}
	    }
	}
	return singleton;
    }

    /**
     * Creates an export animation dialog to be shown whenever a file is
     * being written.
     *
     * @param filename the name of the file being exported; this name is
     *        formated in the dialog.
     *
     * @return an AnimationDialog that will be shown for the duration of the
     *         file write.
     */
    protected AnimationDialog createExportDialog( Window p, String filename ) {
	AnimationDialog exportDlg;
	if (p instanceof java.awt.Frame)
            exportDlg= new AnimationDialog( (java.awt.Frame)p, true,
		    LocalizedConstants.GF_ExportAnim, 33, 272, 60 );
        else
            exportDlg= new AnimationDialog((java.awt.Dialog) p, true,
		    LocalizedConstants.GF_ExportAnim, 33, 272, 60 );
        exportDlg.setTitle( TT_Export );

	JPanel southPanel= new JPanel( new GridBagLayout() );
	JLabel exportLbl= new JLabel( SharedUtil.format( EXP_DLG_TEXT_FMT, filename ) );

	GridBagConstraints gbc= new GridBagConstraints();
	gbc.insets= new Insets( 10, 20, 20, 20 );
	gbc.weightx= 1.0;
	gbc.anchor= GridBagConstraints.CENTER;
	southPanel.add( exportLbl, gbc );

	exportDlg.add( southPanel, BorderLayout.SOUTH );
	JPanel northPanel= new JPanel();
	northPanel.setSize( 0, 30 );
	exportDlg.add( northPanel, BorderLayout.NORTH );

	exportDlg.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
	// Match the option pane background color.
	exportDlg.setBackground( UIManager.getColor( "OptionPane.background"   ) );
	exportDlg.setRepaintEachFrame( true );
	exportDlg.setSize( 280, (int)exportDlg.getPreferredSize().getHeight() + 35 );
	return exportDlg;
    }

    /**
     * Lets the user choose a file and writes the text of the given contents
     * to it.
     *
     * @param contents the data to export; nothing happens if null.
     * @param parentWindow the window owning the dialogs.
     */
    void export( Transferable contents, Window parentWindow )
    {
	if ( contents != null )
	{
	    DataFlavor[] flavors= contents.getTransferDataFlavors();
	    DataFlavor textFlavor= DataFlavor.selectBestTextFlavor( flavors );
	    JComponent filterEditor= null;
	    if( contents instanceof FilteredTransferable )
	    {
		filterEditor= ((FilteredTransferable)contents).getFilterEditorComponent();
	    }
	    fileChooser_.setSelectedFile(getDefaultFile( defaultDir_ ));
	    fileChooser_.setDialogTitle(TT_Export);
	    fileChooser_.setAccessory( filterEditor );
            int returnValue= fileChooser_.showSaveDialog(parentWindow);
            if(returnValue == JFileChooser.APPROVE_OPTION)  {
		processFileSelection(fileChooser_, parentWindow, textFlavor, contents);
            }
	}
    }

    private void processFileSelection( JFileChooser fileChooser, Window parentWindow, DataFlavor textFlavor, Transferable contents ) {
	// Get the file the user selected and verify it has the appropriate characteristics:
	File file= fileChooser.getSelectedFile();
	File parentDir= file.getParentFile();

	if ( file.isDirectory() ) {
	    showWarningDialog( fileChooser, SharedUtil.format( EXP_PATH_IS_DIR_ERR_FMT, file.getAbsolutePath() ) );
	    return;
	}

	if ( !file.isAbsolute() ) {
	    showWarningDialog( fileChooser, EXP_NOT_A_FULL_PATHNAME_ERR );
	    return;
	}

	if ( file.exists() ) {
	    String msg= SharedUtil.format( EXP_PATH_ALREADY_EXISTS_ERR_FMT, file.getAbsolutePath() );
	    boolean overwrite= showYesNoDialog( fileChooser, msg );
	    if ( !overwrite )
		return;
	}

	if ( !parentDir.exists() ) {
	    String msg= SharedUtil.format( EXP_DIR_DOESNT_EXIST_ERR_FMT, parentDir.getAbsolutePath() );
	    boolean create= showYesNoDialog( fileChooser, msg );
	    if ( !create )
		return;
	    else {
		if ( !parentDir.mkdirs() ) {
		    msg= SharedUtil.format( EXP_UNABLE_TO_CREATE_DIR_ERR, parentDir.getAbsolutePath() );
		    showWarningDialog( fileChooser, msg );
		    return;
		}
	    }
	}
	// At this point the file is good. Save it in the background.
	SwingWorker worker= new WriteFileWorker( parentWindow, file, textFlavor, contents );
	worker.start();
	exportDialog_= createExportDialog( parentWindow, file.getAbsolutePath() );
	exportDialog_.setLocationRelativeTo(parentWindow);
	exportDialog_.setVisible( true );
    }

    /*
     * Display a warning dialog with an okay button and the specified message.
     *
     */
    private void showWarningDialog( JFileChooser fileChooser, String warningMessage ) {
	AttentionDialog.showMessageDialog(fileChooser, warningMessage,
		fileChooser.getDialogTitle(), 0 );
    }

    /*
     * Display a warning dialog with an okay button and the specified message.
     *
     */
    private void showWarningDialog( Dialog dialog, String warningMessage) {
	AttentionDialog.showMessageDialog(dialog, warningMessage,
		dialog.getTitle(), 0 );
    }

    /*
     * Display a dialog with a yes and no button and the specified message.
     *
     */
    private boolean showYesNoDialog( JFileChooser fileChooser, String yesNoMessage ) {
	return showYesNoDialog( fileChooser, yesNoMessage,
		0 );
    }

    private boolean showYesNoDialog( JFileChooser fileChooser, String yesNoMessage, int defaultButtonIndex ) {
	return AttentionDialog.showYesNoDialog(fileChooser, yesNoMessage,
		fileChooser.getDialogTitle(), 0, defaultButtonIndex );
    }

    /*
     * Generate a default file name that can be used.
     *
     */
    private File getDefaultFile( File defaultDir ) {
	int fileNumber= 1;
	File file= null;
	do {
	    file= new File( defaultDir, SharedUtil.format( LocalizedConstants.EXP_DEFAULT_PATH_FMT, new Integer( fileNumber ) ) );
	    fileNumber++;
	} while ( file.exists() );
	return file;
    }

    /*
     * Write the text of "contents" to the specified file.
     */
    private void writeToFile( File file, DataFlavor flavor, Transferable contents ) throws UnsupportedFlavorException, IOException {
	// Setup the reader/writer
	BufferedWriter writer= new BufferedWriter( new FileWriter( file ) );
	BufferedReader reader= null;
	try {
	    reader= new BufferedReader( flavor.getReaderForText( contents ) );
	    char[] buf= new char[ 256 ];
	    int count;
	    while ( ( count= reader.read( buf, 0, buf.length ) ) != -1 ) {
		writer.write( buf, 0, count );
	    }
	    writer.flush();
	}
	finally {
	    try {
		if ( reader != null )
		    reader.close();
	    }
	    finally {
		writer.close();
	    }
	}
    }

    private class WriteFileWorker extends SwingWorker {
	private Window parentWindow_;
	private File file_;
	private DataFlavor textFlavor_;
	private Transferable contents_;

	// A place to store the parentWindow_ cursor so we can restore it.
	private java.awt.Cursor savedCursor_= null;

	public WriteFileWorker( Window parentWindow, File file, DataFlavor textFlavor, Transferable contents ) {
	    super();
	    parentWindow_= parentWindow;
	    file_= file;
	    textFlavor_= textFlavor;
	    contents_= contents;
	}

	@Override
	public Object construct() {
	    if ( parentWindow_ != null ) {
		savedCursor_= parentWindow_.getCursor();
		parentWindow_.setCursor( WAIT_CURSOR );
	    }
	    try {
		writeToFile( file_, textFlavor_, contents_ );
		return null;
	    }
	    catch ( Exception e ) {
		return e;
	    }
	}

	@Override
	public void finished() {
	    Object val = getValue();
	    if( val != null && val instanceof Exception ) {
		Exception e= (Exception) val;
		// Make cursor in dialog look busy.
		exportDialog_.setCursor( WAIT_CURSOR );
		if ( e instanceof FileNotFoundException ) {
		    showWarningDialog( exportDialog_, SharedUtil.format( LocalizedConstants.EXP_CANT_WRITE_ERR_FMT, e.getMessage() ) );
		}
		else if ( e instanceof IOException ) {
		    showWarningDialog( exportDialog_, SharedUtil.format( LocalizedConstants.EXP_IO_EXCEPTION_ERR, e.getMessage() ) );
		}
		else if ( e instanceof UnsupportedFlavorException ) {
		    showWarningDialog( exportDialog_, LocalizedConstants.EXP_UNSUPPORTED_FLAVOR_ERR );
		    e.printStackTrace();
		}
		else {
		    showWarningDialog( exportDialog_, LocalizedConstants.EXP_UNEXPECTED_ERR );
		    e.printStackTrace();
		}
	    }

	    if ( val instanceof IOException ) {
		// A write to file error occurred. Bring up file chooser
		SwingUtilities.invokeLater(
			new Runnable() {
			    @Override
			    public void run() {
				export( contents_, parentWindow_ );
			    }
			}
			);
	    }

	    // Restore the cursor in the parentWindow_ to its original state.
	    if ( savedCursor_ != null ) {
		parentWindow_.setCursor( savedCursor_ );
	    }
	    exportDialog_.dispose();
	}
    }
}
