package vrts.common.swing.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

import vrts.common.swing.IconProvider;
import vrts.common.swing.JVTable;
import vrts.common.swing.VMultiViewIconModel;
import vrts.common.utilities.DissolveFilter;

/** 
 * Default cell renderer for <code>JVTable</code>
 *
 * @see JVTable
 */

public class DefaultVTableCellRenderer
      extends DefaultTableCellRenderer
      implements TableCellTextProvider {
   public DefaultVTableCellRenderer() {
   }
	
   /**
     * Convenience constructor that sets the index of column associated with
     * icons provided by app via <code>VTableIconModel</code>.
     * @see #getTableCellRendererComponent
     */
   public DefaultVTableCellRenderer(int iconColumnIndex) {
      setColIndex(iconColumnIndex);
   }
	/* this flag suppresses firePropertyChange() while the cell text
	   is computed via setValue() */
   private boolean ignorePropertyChange = false;
	
   /**
     * Index of column that displays icon associated with
     * row via VTableIconModel
     * @see #getTableCellRendererComponent
     */
   private int iconColumnIndex = 0;

	/**
	 * background color of a single table row; table rows will alternate between this
	 * and DEFAULT_BACKGROUND2
	 */
	public static final Color DEFAULT_BACKGROUND1;
	
	/**
	 * background color used for every other table row
	 */
	public static final Color DEFAULT_BACKGROUND2;
	
	/**
	 * default foreground color of an active (enabled) component
	 */
	public static final Color ENABLED_FOREGROUND;
	
	/**
	 * default foreground color of an disabled component
	 */
	public static final Color DISABLED_FOREGROUND;
	
	static
	{
		// NOTE: register both, Motif and Metal
		UIManager.getDefaults().put("DefaultVTableCellRendererMotifUI", "vrts.common.swing.table.DefaultVTableCellRendererMotifUI");
		UIManager.getDefaults().put("DefaultVTableCellRendererMetalUI", "vrts.common.swing.table.DefaultVTableCellRendererMetalUI");		
		
		// initialize the background color 1
		DEFAULT_BACKGROUND1 = UIManager.getColor("Table.background");
	
		// derive a color 16 points darker for the alternating line color
		int AMOUNT = 16;
    		int r = DEFAULT_BACKGROUND1.getRed() - AMOUNT;
    		int g = DEFAULT_BACKGROUND1.getGreen() - AMOUNT;
    		int b = DEFAULT_BACKGROUND1.getBlue() - AMOUNT;
    		DEFAULT_BACKGROUND2 = new Color(Math.max(r, 0), Math.max(g, 0), Math.max(b, 0));
		
		// initialize the foreground color
		ENABLED_FOREGROUND = UIManager.getColor("Table.foreground");
											
                DISABLED_FOREGROUND = UIManager.getColor("Label.disabledForeground");                                        
	}

   /**
   	 * return the UI component identifier used by the current look-and-feel
   	 */
   public String getUIClassID() {
      // distinguish between Motif and Metal LAFs
      if (UIManager.getLookAndFeel().getClass().getName().equals("com.sun.java.swing.plaf.motif.MotifLookAndFeel"))
     	 return "DefaultVTableCellRendererMotifUI"; 
      else
     	 return "DefaultVTableCellRendererMetalUI";
   }

   public Component getTableCellRendererComponent(JTable table, 
                                                  Object value,
                                                  boolean isSelected, 
                                                  boolean hasFocus,
                                                  int row, int column) {
		
                boolean rowEnabledRendering = false;
                boolean backgroundAlternatingByRow = false;
                JVTable vTable = null;
                
                if (table instanceof JVTable) {
                   //handle rendering-related changes for JVTables
                   vTable = (JVTable)table;
                   rowEnabledRendering = vTable.isRowEnabledRendering();
                   

                   /* null out foreground color, all labels must 
                      reset so that previous foreground colors do not persist
                   */
                   if (rowEnabledRendering)
                     setForeground(null);

                   backgroundAlternatingByRow = vTable.isBackgroundAlternatingByRow();
                   if (!vTable.isRowEnabled(row))
                      isSelected = false;
                }

   		Component c = super.getTableCellRendererComponent(table, value, 
      	                                       	           isSelected, hasFocus,
      	                                       	           row, column);          
        
   		// set the icon, if appropriate
   		Icon icon = null;
						
   		// if we are rendering in the column designated for icons determine icon to render 
                String toolTip = null;
   		if(column == iconColumnIndex) {
			
        	// value implements IconProvider
         	if(value instanceof IconProvider) {
            	icon = ((IconProvider)value).getSmallIcon();
			
         	// value doesn't implement IconProvider so depend on VTableIconModel 
         	} else if (vTable != null) {
                        
                   TableModel model = vTable.getDataModel();
                   int modelRow = vTable.convertRowIndexToTableModel(row);
                   
                   if (model instanceof VMultiViewIconModel) 
                     icon = ((VMultiViewIconModel)model).getSmallIcon(modelRow);                
                   else if (model instanceof VTableIconModel) 
                     /* use model that implements VTableIconModel so we can 
                        get column specific icons.  Saves us from switching 
                        on the type of cell renderer that is used */
                     icon = ((VTableIconModel)model).getIcon(modelRow);
                     
                   if (rowEnabledRendering) {
                   
                     VTableRowEnabledModel rowEnabledModel = (VTableRowEnabledModel)model;                   
                     
                     if (!rowEnabledModel.isEnabled(modelRow)) {
                        //if disabled use disabled icon, if one exists
                        Icon disabledIcon = rowEnabledModel.getDisabledIcon(modelRow);
                                        
                        if ((disabledIcon == null) &&  (icon instanceof ImageIcon)) {
                           Image  image = ((ImageIcon)icon).getImage();
                           disabledIcon = 
                           new ImageIcon(DissolveFilter.createDisabledImage(image));
                        }
                        
                        icon = disabledIcon;
                     }                     
                   }//end of if (rowEnabledRendering) 
                }//end of else if (vTable != null)
   		}//end of if (column == iconColumnIndex)
                
                // set the tool tip text, if possible
                if (vTable != null && vTable.getDataModel() instanceof ToolTipProvider)
                {
                   toolTip = ((ToolTipProvider)vTable.getDataModel()).getToolTip(vTable.convertRowIndexToTableModel(row), column);
                }//end if
               
                
   		if (rowEnabledRendering) {
                   //disabled row rendering
                                 
                   /* the casts below must be (VTableRowEnabledModel)
                      and NOT the more obvious (JVTable):
                      the cell renderer always sees the jvtable
                      data model, then the jtable's jtable model,
                      so we need to cast the data model instead of the table itself
                   */                 
                   VTableRowEnabledModel model = (VTableRowEnabledModel)vTable.getDataModel();
                   int modelRow = vTable.convertRowIndexToTableModel(row);  
                   if (!model.isEnabled(modelRow)) {
                     ((JLabel)c).setForeground(UIManager.getColor("Label.disabledForeground"));            
                   }
                }//end of if (rowEnabledRendering) 
		
   		//set background color
   		if(!isSelected) {
                   if (backgroundAlternatingByRow) {
                     if(row % 2 == 0)
                        ((JLabel)c).setBackground(DEFAULT_BACKGROUND1);
                     else
                        ((JLabel)c).setBackground(DEFAULT_BACKGROUND2);
                   }//end of if (backgroundAlternatingByRow)
                   else
                     ((JLabel)c).setBackground(DEFAULT_BACKGROUND1);      
   		}
      
   		//set the foreground color
                if (table instanceof JVTable) {  
                   vTable = (JVTable)table;
                   if(!vTable.isRowEnabled(row)) 
                     setForeground(DISABLED_FOREGROUND);
                   else 
                     setForeground(ENABLED_FOREGROUND);
                }//end of if (table instanceof JVTable)
		
   		((JLabel)c).setIcon(icon);
                ((JLabel)c).setToolTipText(toolTip);
		
   		return( c );
   }
	
  protected void firePropertyChange(String propertyName,
                                     Object oldValue, 
                                     Object newValue) {
    if (!ignorePropertyChange)
      super.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  /* override for overhead reduction, see <code>DefaultTableCellRenderer</code> */
  public void setDisplayedMnemonicIndex(int mnemonicIndex) {
  }
  
  /** 
    * Returns the text representation of a given object for a <code>JVTable</code>
    * cell.
    * <p>See <code>TableCellTextProvider</code> for interface definition.
    */
  public String getTableCellTextForView(JTable table, 
                                        Object value,
                                        int row,
                                        int columnViewIndex) {
        return(getTableCellText(value));                              
  }

   /** 
    * Returns the text representation of a given object for a <code>JVTable</code>
    * cell.
    * <p>See <code>TableCellTextProvider</code> for interface definition.
    */
  public String getTableCellTextForDataModel(JTable table, 
                                             Object value,
                                             int row,
                                             int columnModelIndex) {     
        return(getTableCellText(value));
  }

  /** 
    * Called to provide the text representation of the object for the
    * <code>table's</code> cell value. Property change events are
    * suppressed while the value is set.
    *
    * @see #getTableCellRendererComponent
    */
  private String getTableCellText(Object value) {          
       boolean saveIgnorePropertyChange = ignorePropertyChange;
       ignorePropertyChange = true;
        	
       setValue(value);
									 
       ignorePropertyChange = saveIgnorePropertyChange;
					
       return (getText());                   
  }  
  private void setColIndex(int iconColumnIndex) {
    this.iconColumnIndex = iconColumnIndex;
  }
  
  public synchronized int getIconColumnIndex() {
    return iconColumnIndex;
  }
  
  public synchronized void setIconColumnIndex(int iconColumnIndex) {
    this.iconColumnIndex = iconColumnIndex;
  }
}
