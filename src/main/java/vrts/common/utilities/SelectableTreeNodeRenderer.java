/*
 * Tree cell renderer for rows whose user object is a SelectableTreeNode. It draws a composite icon
 * made of a mark-state icon and the node's own image. It also chooses a font that can display the
 * row's text, searching the installed fonts when the current one cannot.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import vrts.nbu.LocalizedConstants;
import vrts.shared.utilities.Debug;

public class SelectableTreeNodeRenderer extends DefaultTreeCellRenderer implements LocalizedConstants {
    /**
     * Slots 0, 1 and 2 are the unmarked, partly marked and marked states, indexed directly by
     * getSelectionState; the unselIcons set is used for nodes that are not selectable.
     */
    protected static ImageIcon[] selIcons = {
		new ImageIcon( URL_GF_UNMARK ),
		new ImageIcon( URL_GF_PARTMARK ),
		new ImageIcon( URL_GF_MARK )
	};

    protected static ImageIcon[] unselIcons = {
		new ImageIcon( URL_GF_NOSEL_UNMARK ),
		new ImageIcon( URL_GF_NOSEL_PARTMARK ),
		new ImageIcon( URL_GF_NOSEL_MARK )
	};
	
	private boolean multipleSelectionAllowed = true;
	/**
	 * A single CompositeIcon is shared by every row and reset on each call before being set on the
	 * label.
	 */
	CompositeIcon reusableIcon = new CompositeIcon();
	
	public SelectableTreeNodeRenderer(boolean multipleSelectionAllowed) {
		this.multipleSelectionAllowed = multipleSelectionAllowed;
	}
	
    public SelectableTreeNodeRenderer() {
    	multipleSelectionAllowed = true;	
    }
	
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {

    	// The superclass sets the text, colours and default icon; the code below only changes the
    	// icon and font for SelectableTreeNode rows.
    	Component comp =  super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    	
    	if ( value instanceof DefaultMutableTreeNode ) {
    		Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
    		if ( userObject instanceof SelectableTreeNode ) {
    			SelectableTreeNode node = (SelectableTreeNode)userObject;
		    	// When multiple selection is off, no mark icon is set here.
		    	if ( multipleSelectionAllowed ) {
			    	if ( node.isSelectable() )
			    		reusableIcon.setFirstIcon(selIcons[node.getSelectionState()]);
					else
						reusableIcon.setFirstIcon(unselIcons[node.getSelectionState()]);
				}
		    	if ( node.getImage() != null )
		    		reusableIcon.setSecondIcon(node.getImage());
		    	else
		    		reusableIcon.setSecondIcon((ImageIcon) null);
		    	setIcon(reusableIcon);

		    	
		    	String stringValue = getText();
		    	// Text made only of word characters (letters, digits, underscore) always gets the
		    	// fixed Dialog plain 12 font.
		    	if(stringValue.matches("^\\w+$"))
		    	{
		    		((JLabel) comp).setFont(new Font("Dialog", Font.PLAIN, 12));
		    	}
		    	else 
		    	{	
		    		// The current font cannot display the text; look for an
		    		// installed font that can.
		    		if ((((JLabel) comp).getFont() != null)&&(((JLabel) comp).getFont().canDisplayUpTo(stringValue) != -1))
		    		{
		    			int fontIndex = -1;
		    			Font [] allfonts =
		    	            GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();

		    	        // Takes the first installed font, in environment order, that can draw the
		    	        // entire string.
		    	        for (int j=0; j<allfonts.length; j++) {
		    	            if (allfonts[j].canDisplayUpTo(stringValue) == -1) {		    	              
		    	                fontIndex = j;
		    	                break;
		    	            }
		    	        }		    	        

			        	if ( fontIndex != -1 && allfonts[fontIndex] != null ) 
			        	{
			        		((JLabel) comp).setFont(new Font(allfonts[fontIndex].getFontName(), Font.PLAIN, 12));
			      
			        	} 
			        	else 
			        	{
			        		// When no font fits, the label keeps its current font and the miss is
			        		// only logged.
			        		Debug.println("Matching font not found for " + stringValue);
			        	}
		    		} 
		    	}
					       	
    		}	
    	}
    	return comp;
	}
    
}
