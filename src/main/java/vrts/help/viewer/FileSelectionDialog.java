package vrts.help.viewer;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

/**
 *   The class used to display the file selection window
 *
 */

public class FileSelectionDialog {

   // Private
   JDialog	 m_selectionDialog;
   JTextField    m_fileName;
   String	 m_selectedFile = null;

   private class MyFileFilter extends FileFilter {

       private Hashtable filters = null;
       private String description = null;
       private String fullDescription = null;
       private boolean useExtensionsInDescription = true;
	
       /**
	* Creates a file filter with no extensions.
	*/
       public MyFileFilter() {
	   this.filters = new Hashtable();
       }
    
       /**
	* Creates a file filter that accepts files with the given extension.
	* Example: new MyFileFilter("jpg");
	*/
       public MyFileFilter(String extension)
       {
	   this(extension,null);
       }

       /**
	* Creates a file filter that accepts the given file type.
	* Example: new MyFileFilter("jpg", "JPEG Image Images");
	*/
       public MyFileFilter(String extension, String description)
       {
	   this();
	   if(extension!=null) addExtension(extension);
	   if(description!=null) setDescription(description);
       }
    
       /**
	* Creates a file filter from the given string array.
	* Example: new MyFileFilter(new String[] {"gif", "jpg"}); 
	*/
       public MyFileFilter(String[] filters) 
       {
	   this(filters, null);
       }
   
       /**
	* Creates a file filter from the given string array and description.
	* Example: new MyFileFilter(new String[] {"gif", "jpg"}, "Gif and JPG Images");
	*/
       public MyFileFilter(String[] filters, String description) 
       {
	   this();
	   for (int i = 0; i < filters.length; i++) {
	       // add Filters one by one
	       addExtension(filters[i]);
	   }
	   if(description!=null) setDescription(description);
       }
    
       /**
	* Return true if this file should be shown in the directory pane,
	* false if it shouldn't.
	* Files that begin with "." are ignored.
	*/
	public boolean accept(File f) {
	    if(f != null) {
		if(f.isDirectory()) {
		    return true;
		}
		String extension = getExtension(f);
		if(extension != null && filters.get(getExtension(f)) != null) {
		    return true;
		};
	    }
	    return false;
	}
    
       /**
	* Return the extension portion of the file's name .
	*/
       public String getExtension(File f) {
	   if(f != null) {
	       String filename = f.getName();
	       int i = filename.lastIndexOf('.');
	       if(i>0 && i<filename.length()-1) {
		   return filename.substring(i+1).toLowerCase();
	       };
	   }
	   return null;
       }
    
       /**
	* Adds a filetype extension to filter against.
	*
	* For example: the following code will create a filter that filters
	* out all files except those that end in ".jpg" and ".tif":
	*
	*   MyFileFilter filter = new MyFileFilter();
	*   filter.addExtension("jpg");
	*   filter.addExtension("tif");
	*/
       public void addExtension(String extension) 
       {
	   if(filters == null) {
	       filters     = new Hashtable(5);
	   }
	   
	   filters.put(extension.toLowerCase(), this);
	   fullDescription = null;
       }
    
    
       /**
	*
	* Returns the human readable description of this filter
	*/
       public String getDescription() 
       {
	   if(fullDescription == null) {
	       if(description == null || isExtensionListInDescription()) {
		   fullDescription = description==null ? "(" : description + " (";
            
		   // build the description from the extension list
		   Enumeration extensions = filters.keys();
		   if(extensions != null) {
		       fullDescription += "." + (String) extensions.nextElement();
                
		       while (extensions.hasMoreElements()) {
			   fullDescription += ", ." + (String) extensions.nextElement();
		       }
		   }
		   fullDescription += ")";
	       }
	       else {
		   fullDescription = description;
	       }
	   }
	   return fullDescription;
       }
    
       /**
	* Sets the human readable description of this filter.
	*
	* For example: filter.setDescription("Gif and JPG Images");
	*/
       public void setDescription(String description) 
       {
	   this.description = description;
	   fullDescription = null;
       }
    
       /**
	* Determines whether the extension list (.jpg, .gif, etc) should
	* show up in the human readable description.
	*  
	* Only relevent if a description was provided in the constructor
	* or using setDescription();
	*/
       public void setExtensionListInDescription(boolean b) 
       {
	   useExtensionsInDescription = b;
	   fullDescription = null;
       }
    
       /**
	* Returns whether the extension list (.jpg, .gif, etc) should
	* show up in the human readable description.
	*
	* Only relevent if a description was provided in the constructor
	* or using setDescription();
	*/
       public boolean isExtensionListInDescription() 
       {
	   return useExtensionsInDescription;
       }

   } //MyFileFilter
 
   public FileSelectionDialog() {

       m_selectionDialog = new JDialog((Frame)null, vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("fsd_select_helpset") + ":", true);
       final JDialog dialog = m_selectionDialog;

       Box mVBox = Box.createVerticalBox();

       JPanel vButtonBox = new JPanel();
       vButtonBox.setLayout(new BoxLayout(vButtonBox, BoxLayout.Y_AXIS));
       vButtonBox.setBorder(
	   new TitledBorder(
	       BorderFactory.createEtchedBorder(), 
	       vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("fsd_helpset_info")));

       Box hBox = Box.createHorizontalBox();

       // create a horizontal box to allow for payload to be inset from window edge
       hBox.add(Box.createRigidArea(new Dimension(15,0)));
    
       // build the File Name input display
       JLabel fLabel = new JLabel(vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("fsd_file_name") + ":");
       hBox.add(fLabel);
       m_fileName = new JTextField(".vxh",40);
       m_fileName.setEditable(true);
       hBox.add(m_fileName);
    
       hBox.add(Box.createRigidArea(new Dimension(15,0)));
       vButtonBox.add(hBox);
       vButtonBox.add(Box.createVerticalStrut(5));

       // build browse button, determine file through dialog
       JButton browseFiles = new JButton(vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("button_browse"));
       final JTextField tF = m_fileName;
       browseFiles.setMnemonic(vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("button_browse_mnemonic").charAt(0));

       browseFiles.addActionListener(new ActionListener() {

	       public void actionPerformed (ActionEvent e) {

		   MyFileFilter filter1 = new MyFileFilter ("vxh", "VxHelp master help files");
		   MyFileFilter filter2 = new MyFileFilter ("vxa", "Compressed help files");
		   MyFileFilter filter3 = new MyFileFilter ("hs",  "Java master help files");
		   MyFileFilter filter4 = new MyFileFilter (
		       new String[] { "vxh","vxa","hs"},
		       "vxh, vxa and hs files" );

		   JFileChooser chooser = new JFileChooser();
		   chooser.addChoosableFileFilter (filter1);
		   chooser.addChoosableFileFilter (filter2);
		   chooser.addChoosableFileFilter (filter3);
		   chooser.addChoosableFileFilter (filter4);
		   chooser.setFileFilter (filter1);
		   int returnVal = chooser.showOpenDialog (m_selectionDialog);

		   if (returnVal == JFileChooser.APPROVE_OPTION) {

		       File file = chooser.getSelectedFile();
		       if( file != null)
			   tF.setText( file.getAbsolutePath());
		   }
	       }

	       });
       hBox.add(browseFiles);

       vButtonBox.add(Box.createVerticalStrut(5));

       hBox = Box.createHorizontalBox();

       // build the display or help set button
       JButton display = new JButton(vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("button_display"));
       display.setMnemonic(vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("button_display_mnemonic").charAt(0));
       display.setEnabled(true);
       display.addActionListener(new DisplayButton_Action());
       hBox.add(display);
    
       hBox.add(Box.createRigidArea(new Dimension(15,0)));
    
       // build the cancel button
       JButton cancel = new JButton(vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("button_cancel"));
       cancel.setMnemonic(vrts.help.viewer.VxHelpUISettings.RESOURCE.getString("button_cancel_mnemonic").charAt(0));
       cancel.addActionListener(new CancelButton_Action());
       hBox.add(cancel);

       hBox.add(Box.createRigidArea(new Dimension(15,0)));

       mVBox.add(Box.createRigidArea(new Dimension(0,10)));
       mVBox.add(vButtonBox);
       mVBox.add(Box.createRigidArea(new Dimension(0,10)));
       mVBox.add(hBox);
       mVBox.add(Box.createRigidArea(new Dimension(0,10)));

       dialog.getContentPane().add(mVBox);

       dialog.pack();
       dialog.show();

} //FileSelectionDialog

//Event handler for the Display button
private class DisplayButton_Action implements ActionListener {
	
    public void actionPerformed (ActionEvent e) {
	String fileName = m_fileName.getText();
	if(fileName.compareTo(".vxh") == 0)
	    return;
	if(fileName.length() == 0)
	    return;
	m_selectedFile = fileName;
	m_selectionDialog.hide();
    }
} //DisplayButton_Action

//Event handler for the Cancel button
private class CancelButton_Action implements ActionListener {

    public void actionPerformed (ActionEvent e) {
	dispose();
    }
} //CancelButton_Action

public void dispose() {
    m_selectionDialog.dispose();
}

public String getSelectedFile() {
    return m_selectedFile;
}

protected void finalize(){
  m_selectionDialog = null;
  m_fileName = null;
  m_selectedFile = null;
}

} //FileSelectionDialog
