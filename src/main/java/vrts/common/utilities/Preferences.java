package vrts.common.utilities;

import java.util.Enumeration;
import java.util.Vector;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;

/**
 * Preferences common among all VM-like products: tooltips, status bar,
 * toolbar icon size, toolbar visibility and persistent sorting.
 */
public class Preferences implements CommonUIConstants, LocalizedConstants
{

  protected boolean showToolTips;
  protected boolean showStatusBar;
  protected int     toolSize;
  protected Vector  showToolBars; // vector of ToolBarVisibility objects

  private ToolBarVisibility defaultTBV = null;

  //
  // Listviews
  // Keep the listview sort between sessions.
  protected boolean persistentSort = false;



  // ==========================================================================


  public Preferences()
  {
    setDefaults();
    showToolBars = new Vector (5);

    {
      String name = "show-toolbar";
      boolean initial_value = true;
      defaultTBV = new ToolBarVisibility(name, ST_Show_toolbar, initial_value );
    }
  }


  public Preferences(Preferences p)
  {
    this();

    this.setToolTipsVisibility( p.getToolTipsVisibility() );
    this.setStatusBarVisibility( p.getStatusBarVisibility() ) ;
    this.setToolSize( p.getToolSize() );
    this.setPersistentSort( p.getPersistentSort() );

    ToolBarVisibility[] tbars = p.getToolBars();

    if( tbars != null )
    {
      for( int i=0; i<tbars.length; i++ )
      {
        this.addToolBar( tbars[i] );
      }
    }
  }


  // ==========================================================================


  public void addToolBar( ToolBarVisibility tbv )
  {
    if( null == tbv )
      return;

    showToolBars.addElement( tbv );
  }


  public ToolBarVisibility[] getToolBars()
  {
    ToolBarVisibility[] array;

    if( 0 < showToolBars.size() )
    {
      array = new ToolBarVisibility[ this.getToolBarCount() ];
      int i = 0;
      Enumeration elements = showToolBars.elements();
      while( elements.hasMoreElements() )
        array[i++] = (ToolBarVisibility)elements.nextElement();
    }
    else
    {
      array = new ToolBarVisibility[1];
      array[0] = new ToolBarVisibility( defaultTBV.getName(), defaultTBV.getLabel(), defaultTBV.getVisibility() );
    }

    return array;
  }


  private void setDefaults()
  {
    this.setToolTipsVisibility( true );
    this.setStatusBarVisibility( true );
    //
    // Use setToolSize() so the value is checked.
    //
    this.setToolSize( 5 );
  }


  /**
   * Sets the visibility of tooltips.
   * @param tf true=visible, false=invisible.
   */
  public void setToolTipsVisibility( boolean tf )
  {
    showToolTips = tf;
  }


  /**
   * Sets the visibility of ALL toolbars.
   * @param tf true=visible, false=invisible.
   */
  public void setToolBarVisibility( boolean tf )
  {
    Enumeration elements = showToolBars.elements();
    while( elements.hasMoreElements() )
    {
      ToolBarVisibility toolbar = (ToolBarVisibility)elements.nextElement();
      toolbar.setVisibility( tf );
    }

    defaultTBV.setVisibility( tf );
  }

  /**
   * Replaces the toolbars with the given ones.
   * @param toolbars Array of toolbars.
   */
  public void setToolBarVisibility( ToolBarVisibility[] toolbars )
  {
    showToolBars.removeAllElements();

    if( null == toolbars )
      return;

    for( int i=0; i<toolbars.length; i++ )
    {
      addToolBar( toolbars[i] );
    }
  }

  /**
   * Sets the visibility of status bar.
   * @param tf true=visible, false=invisible.
   */
  public void setStatusBarVisibility( boolean tf )
  {
    showStatusBar = tf;
  }


  public void setPersistentSort( boolean tf )
  {
    persistentSort = tf;
  }


  /**
   * Sets the size of toolbar icons.
   * @param sz Size of toolbar icons, 3 (small) or 5 (large).
   */
  public void setToolSize( int sz )
  {
    switch( sz )
    {
    case 3:
    case 5:
      toolSize = sz;
      break;
    default:
      debugPrint( "setToolSize(" + sz + ") invalid size" );
      break;
    }
  }


  // ==========================================================================


  /**
   * Gets the number of toolbars.
   * @return # of toolbars.
   */
  public int getToolBarCount()
  {
    return showToolBars.size();
  }


  /**
   * Gets the size for toolbar icons.
   * @return 3=small, 5=large.
   */
  public int getToolSize()
  {
    return toolSize;
  }


  /**
   * Gets the visibility of tooltips.
   * @return true=visible, false=invisible.
   */
  public boolean getToolTipsVisibility()
  {
    return showToolTips;
  }


  /**
   * Gets the visibility of status bar.
   * @return true=visible, false=invisible.
   */
  public boolean getStatusBarVisibility()
  {
    return showStatusBar;
  }


  public boolean getPersistentSort()
  {
    return persistentSort;
  }


  // ==========================================================================
  // PRIVATE


  private void debugPrint( String msg )
  {
    Debug.println( 512, "Preferences-> "+ msg, true );
  }


  // ==========================================================================


  public String toString()
  {
    String s = "";
    s += "vrts.common.utilities.Preferences" +"\n";
    s += "  PersistentSort:"+ (getPersistentSort() ? "true":"false") +"\n";
    s += "  StatusBar:"+ (getStatusBarVisibility() ? "show":"hidden") +"\n";
    s += "  ToolTips:"+ (getToolTipsVisibility() ? "show":"hidden") +"\n";
    s += "  ToolSize:"+ (getToolSize()==3 ? "small":
                         (getToolSize()==5 ? "large":"???")) +"\n";

    ToolBarVisibility[] tbar = getToolBars();
    if( tbar != null )
    {
      for( int i=0; i<tbar.length; i++ )
      {
        s += "  ToolBar=["+ tbar[i] +"]" +"\n";
      }
    }

    return s;
  }

  // ==========================================================================

}
