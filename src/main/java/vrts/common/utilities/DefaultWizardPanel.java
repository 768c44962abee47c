package vrts.common.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import vrts.shared.utilities.Debug;

public abstract class DefaultWizardPanel extends LightWizardPanel {
	private static final int DEBUG_LEVEL_DEFAULT = 64;

  /** use this as the id of 'main title' text. */
  protected static final int MAIN_HEADER = 0;
  /** use this as the id of 'subtitle' text. */
  protected static final int SUB_HEADER = 1;
  
  /** maximum id value of any text object on wizard panel, must be > MAIN_HEADER & SUB_HEADER. */
  protected static final int NUM_HEADER_TYPES = 2;

  /** static convenience object to use when specifying no insets. */
  protected static final Insets NO_INSETS = new Insets(0, 0, 0, 0);

  protected int headerBodyGap;//: the vertical space in pixels between the header and the body panels.

  /** represents a communications channel with object which creates/supplies wizard panels. */
  private DefaultWizardPanelArgSupplier argSupplier;

  /**
   * a convenience wrapper around all wizard header text related data.
   */
  class WizardTextData {
    /** associated multi-line label object. */
    public MultilineLabel label = null;

    /** the insets used by the associated label panel. */
    public Insets insets;
    
    /** the font style used by the associated label object. */
    public Integer fontStyle;
    
    /** a unique identifier, one of the global fields which are public constants. */
    public int id;
    
    /** the textual content of the label, used for size setting & auto-redrawing. */
    public String text;
    
    /** the parent panel which contains the label object. */
    public JPanel panel;

    /**
     * contructs all neccesary wizard header data.
     * @param text the string which will become the label text
     * @param id the id to which the string corresponds.
     */
    public WizardTextData(String text, int id) {
      this.text = text;
      this.id = id;
      panel = createWizardLabelPanel();
      setProperties(id);
    }

    /**
     * extracts all header-specific property information based on the 'id' used.
     * @param id the header id passed into WizardTextData
     */
    protected final void setProperties(int id) {
      switch (id) {
        case MAIN_HEADER :
          this.insets = new Insets(0, 0, 0, 0);
          this.fontStyle = DefaultWizardConstants.MAIN_HEADER_FONT_STYLE;
          break;
        case SUB_HEADER :
          this.insets = new Insets(0, 20, 0, 0);
          this.fontStyle = DefaultWizardConstants.SUBHEADER_FONT_STYLE;
          break;
        default :
          this.insets = NO_INSETS;
          this.fontStyle = null;
      }
    }
    
    /**
     * returns a multi-line string representation of this object.
     * @see java.lang.Object#toString()
     */
    public String toString() {
      StringBuffer b = new StringBuffer("WizardTextData[id=");
      b.append(getIdString());
      b.append(",insets=").append(this.insets);
      b.append(",fontStyle=");
      if (null != this.fontStyle)
        b.append(Util.getFontStyleString(this.fontStyle.intValue()));
      else b.append("null");
      b.append(",text=").append(this.text);
      b.append(",label=").append(this.label);
      b.append(",panel=").append(this.panel);
      b.append("]");
      return b.toString();
    }
    
    /**
     * Returns a textual representation of this object's id data member.
     * @return textual representation of this objects id data member
     */
    protected String getIdString() {
      String idStr;
      switch (this.id) {
        case MAIN_HEADER:
          idStr = "MAIN_HEADER";
          break;
        case SUB_HEADER:
          idStr = "SUB_HEADER";
          break;
        default :
          idStr = Integer.toString(this.id);        
      }
      return idStr;
    }
  }

	/** the panel which holds the main header & sub header label panels. */
	private JPanel headerPanel = null;

	/** the total outer margin we want between the panel edge & all inside components: applies to all 4 sides. */
  private Insets panelMargin;

	/**
	 * holds all wizard header positional/visual data for all wizard header text objects.
	 * <P>Note: must use different arrays for different wizards; otw, text items could share things like insets or label object, !!!
	 */
  private WizardTextData[] wizardHeaderData = new WizardTextData[NUM_HEADER_TYPES];
  
	/**
	 * constructor used by derived classes to make sure host object is known and creates panel.
	 * we also create all components that are not visible in this method.
	 */
  public DefaultWizardPanel(int panelId, DefaultWizardPanelArgSupplier argSupplier) {
    // call with a null title - subclass will pass an actual title up to parent
	this(panelId, argSupplier,(String) null,(String) null);
  }

  public DefaultWizardPanel(int panelId, DefaultWizardPanelArgSupplier argSupplier, String mainHeader) {
  	// call with a null sub title - subclass will pass an actual sub title up to parent
	this(panelId, argSupplier, mainHeader,(String) null);
  }

  public DefaultWizardPanel(int panelId, DefaultWizardPanelArgSupplier argSupplier, String mainHeader, String subHeader) {
  	this(panelId, argSupplier, mainHeader, subHeader, null);
  }
  
  public DefaultWizardPanel(int panelId, DefaultWizardPanelArgSupplier argSupplier, String mainHeader, String subHeader, Insets panelMargin) {
  	this(panelId, argSupplier,mainHeader,subHeader,panelMargin, 10);
  }

	/**
	 * Constructor used by subclasses.
	 */
  public DefaultWizardPanel(int panelId, DefaultWizardPanelArgSupplier argSupplier, String mainHeader, String subHeader, Insets panelMargin, int headerBodyGap) {
    super(panelId);
    try {
    	this.argSupplier = argSupplier;
    	this.headerBodyGap = Math.max(0,headerBodyGap);

    	this.wizardHeaderData[MAIN_HEADER]= new WizardTextData(mainHeader,MAIN_HEADER);
    	this.wizardHeaderData[SUB_HEADER]= new WizardTextData(subHeader,SUB_HEADER);
    	
    	if(null== argSupplier) {
    		errorPrintln("<init>: ERROR - argSupplier is null");
        this.panelMargin= DefaultWizardConstants.DEFAULT_PANEL_MARGIN;
    	}
    	else if(argSupplier.isWizardUsingCommonImage())
        this.panelMargin= DefaultWizardConstants.DEFAULT_PANEL_MARGIN;
      else 
        this.panelMargin= DefaultWizardConstants.DEFAULT_PANEL_MARGIN_NO_IMAGE;

      if(null!= panelMargin) { 
        // least constricting  margin will substitute default values for any 0's
        this.panelMargin= new Insets(
            Math.max(this.panelMargin.top,panelMargin.top), Math.max(this.panelMargin.left,panelMargin.left),
            Math.max(this.panelMargin.bottom,panelMargin.bottom), Math.max(this.panelMargin.right,panelMargin.right));
      }
    	
    	this.setBorder(new EmptyBorder(this.panelMargin));

    	// create header components
    	createHeaderPanel();

    }
    catch (Exception e) {
      e.printStackTrace(Debug.out);
    }
  }

  /**
   * 
   * @return vertical gap in pixels between the header & body of the wizard.
   */
  public int getHeaderBodyGap() {
    return this.headerBodyGap;
  }
  
  /**
   * 
   * @return a copy of the margins we place around the outside edges of this wizard panel.
   */
  public Insets getPanelMargin() {
    return (Insets) this.panelMargin.clone();
  }
  
  /**
   * this is kind of a hack... calls invalidate() on any non-null multi-line label sub-components.
   */
  public void invalidateMultilineLabels() {
    for (int i= 0; i < this.wizardHeaderData.length; i++)
      if (null != this.wizardHeaderData[i].label)
        this.wizardHeaderData[i].label.invalidate();
  }

	/**
	 * Set the text for the main header.
	 */
  public void setMainHeader(String newMainHeader) {
    setWizardText(newMainHeader, this.wizardHeaderData[MAIN_HEADER]);
  }
  
  public void setPanelColors(){
	  Color[] colors = {Color.green, Color.red, Color.blue, Color.pink, Color.magenta, Color.white};
	  Component[] components = {
	  headerPanel,
	  this.wizardHeaderData[SUB_HEADER].label,
	  this.wizardHeaderData[SUB_HEADER].panel,
	  this.wizardHeaderData[MAIN_HEADER].label,
	  this.wizardHeaderData[MAIN_HEADER].panel	  
	  };
	  
	  int colorIndex =0;
	  for(int i=0; i<components.length; i++){
		  
		  if(colorIndex>=colors.length) colorIndex=0;
		  if(null!=components[i])
		  		components[i].setBackground(colors[colorIndex]);
		  colorIndex++;
		  
	  }
	  
	  
	  	  
  }
  
	/**
	 * Set the text for the sub header.
	 */
  public void setSubHeader(String newSubHeader) {
    setWizardText(newSubHeader, this.wizardHeaderData[SUB_HEADER]);
  }

	/**
	 * Apply a constraint to a component in a specified container with GridBagLayout.
	 * Anchors the component at the top left.
	 *
	 * @parm widget         Component that the constard will be added to
	 * @parm container      Container that constraint will be applied in
	 * @parm fill           Kind of fill constraint is applied
	 * @parm insets         Insets applied to component edges
	 * @parm weightx        x-axis weighting applied
	 * @parm weighty        y-axis weighting applied
	 * @parm gridwidth      Number of columns the component will span
	 * @parm gridheight     Number of rows the component will span
	 */
	protected static void constrain(
    Component widget,
    Container container,
    int fill,
	Insets insets,
    double weightx,
    double weighty,
    int gridwidth,
    int gridheight) {
      constrain(widget, container, GridBagConstraints.NORTHWEST , fill, insets, weightx, weighty, gridwidth, gridheight);
  }

  protected static void constrain(
      Component widget,
      Container container,
      int anchor,
      int fill,
      Insets insets,
      double weightx,
      double weighty,
      int gridwidth,
      int gridheight) {
    constrain(widget,container,anchor,fill,insets,weightx,weighty,gridwidth,gridheight,0,0);
  }
  /**
    * Apply a constraint to a component in a specified container with GridBagLayout.
	 *
	 * @parm widget         Component that the constard will be added to
	 * @parm container      Container that constraint will be applied in
    * @parm anchor:     The initial fixed reference point for the component. One of the 
    * following : CENTER, NORTH, NORTHEAST, EAST, SOUTHEAST, SOUTH, SOUTHWEST, WEST, NORTHWEST   
    * @parm fill           Kind of fill constraint is applied
	 * @parm insets         Insets applied to component edges
	 * @parm weightx        x-axis weighting applied
	 * @parm weighty        y-axis weighting applied
	 * @parm gridwidth      Number of columns the component will span
	 * @parm gridheight     Number of rows the component will span
	 */
	protected static void constrain(
    Component widget,
    Container container, 
    int anchor,
    int fill,
	Insets insets,
    double weightx,
    double weighty,
    int gridwidth,
    int gridheight,
    int ipadx,
    int ipady) {

    GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.insets = insets;

    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;

    GridBagLayout gridbag = (GridBagLayout)container.getLayout();
    gridbag.setConstraints(widget, gbc);
    container.add(widget);
  }

	/**
	 * @return The panel holding the wizard header labels.
	 */
	protected JPanel getHeaderPanel() {
		return this.headerPanel;
	}

  /**
   * 
   * @return the preferred width, in pixels, for this wizard panel
   */
  protected int getPreferredWidth() {
    // return the total preferred dialog width minus the inset margins
  	if(null==this.argSupplier) {
  		errorPrintln("<init>: ERROR - argSupplier is null");
  		return 400;
  	}
    else
      return this.argSupplier.getPreferredPanelWidth() - (this.panelMargin.left + this.panelMargin.right);
  }
  
  /**
   * Sets the font style on the parameter component, keeping its current font otherwise.
   * @param component the component to change.
   * @param newStyle the new component font style.
   */
  protected void setJComponentFontStyle(JComponent component, Integer newStyle) {
    if (null == newStyle)
      return;
    setJComponentFontStyle(component, newStyle.intValue());  
  }
  
  protected void setJComponentFontStyle(JComponent component, int newStyle) {
    if (Util.isInvalidFontStyle(newStyle)){
      errorPrintln("setJComponentFontStyle(): ERROR - invalid font style: "+newStyle);
      return;
    }
    if (component == null) return;
    Font font = component.getFont();
    if (null == font)
      errorPrintln("setJComponentFontStyle(): ERROR - could not set style, font is null");
    else if (font.getStyle() != newStyle)
      component.setFont(Util.deriveFont(font,newStyle));
  }

	/**
	 * Creates your panel of GUI elements.
	 */
	private void createHeaderPanel() {

		// create header object sizes
		createWizardLabel(this.wizardHeaderData[MAIN_HEADER]);
		createWizardLabel(this.wizardHeaderData[SUB_HEADER]);

		headerPanel = createWizardHeaderPanel();

		headerPanel.setBorder(new EmptyBorder(new Insets(0,0,this.headerBodyGap,0)));

    double weighty= 0d;
    constrain(this.wizardHeaderData[MAIN_HEADER].panel, headerPanel, GridBagConstraints.HORIZONTAL, this.wizardHeaderData[MAIN_HEADER].insets, 1d, weighty, GridBagConstraints.REMAINDER, 1);
    weighty= 1d;
    constrain(this.wizardHeaderData[SUB_HEADER].panel, headerPanel, GridBagConstraints.HORIZONTAL, this.wizardHeaderData[SUB_HEADER].insets, 1d, weighty, GridBagConstraints.REMAINDER, 1);

	}
	
	/**
	 * set the size of our passed multi-line label object relative to the overall wizard panel.
	 * @param label the object to measure
	 * @param horizontalInset num pixels over & above the mandated panel maring, in order to allow for insets colored beyond those margins.
	 */
  private void setMultilineLabelSize(MultilineLabel label, int horizontalInset) {
    if (null != label) {
      int width;
      if (null == this.argSupplier){
      	errorPrintln("<init>: ERROR - argSupplier is null");
      	width = 400;
      }else
      	width= this.argSupplier.getPreferredPanelWidth() - (this.panelMargin.left + this.panelMargin.right);
      
      width-= Math.max(horizontalInset,0);
      if (Debug.doDebug(DEBUG_LEVEL_DEFAULT)) 
        debugPrintln("setMultilineLabelSize(): label = "+label+", horizontalInset = "+horizontalInset+", final width = "+width);
      label.setSize(Math.max(width, 0), 1);
    }
  }
  
  /**
   * creates various wizard header label components, using textual data in 'textData'.
   * wizard Panel height is expanded as required, if new label is too long.
   * @param textData object holding all data members used for this object
   */
  final void createWizardLabel(WizardTextData textData) {
    createWizardLabel(textData.text,textData);
  }
  
  /**
   * creates various wizard header label components, using textual data in 'textData'.
   * wizard Panel height is expanded as required, if new label is too long.
   * @param newText the new text string to represent.
   * @param data object holding all data members used for this object
   */
  final void createWizardLabel(String newText, WizardTextData data) {
    
    data.label = null;
    data.text = newText;
    if (null != newText) {
      data.label = createMultilineLabel(newText);
      setWizardLabelFontStyle(data);
      setMultilineLabelSize(data.label, data.insets.left + data.insets.right);
      constrain(data.label, data.panel, GridBagConstraints.HORIZONTAL, NO_INSETS, 1d, 1d, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER);
    }
  }
  
  protected MultilineLabel createMultilineLabel(String newText) {    
    return new MultilineLabel(newText);
  }
  
  /**
   * Creates the wizard main header panel.
   * @return the panel to contain the wizard main header label
   */  
	protected JPanel createWizardHeaderPanel() {
  	JPanel panel = new JPanel();
  	panel.setLayout(new GridBagLayout());
  	return panel;
  }
  
  /**
   * Creates various wizard header label panels.
   * @return the panel to contain a wizard header label
   */
  protected JPanel createWizardLabelPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    return panel;
  }
  /**
   * @return all header text data objects for of wizard panel.
   */
  final WizardTextData[] getWizardHeaderData() {
    return this.wizardHeaderData;
  }
  
  /**
   * Sets the font style on the label specified using the associated font style.
   * @param data the wizard header data object
   */
  final void setWizardLabelFontStyle(WizardTextData data) {
    setJComponentFontStyle(data.label, data.fontStyle);
  }
  
  final void setWizardText(String newText, WizardTextData data) {
    if (Debug.doDebug(DEBUG_LEVEL_DEFAULT))
      debugPrintln("setWizardText(): text = "+newText+", data = "+data);
    data.text= newText;
    if (data.label == null)
      createWizardLabel(newText, data);
    else {
      if (null == newText) {
        if (Debug.doDebug(DEBUG_LEVEL_DEFAULT))
          debugPrintln("setWizardText(): newText is null, removing label, type = "+data.getIdString());
        data.panel.remove(data.label);
        data.label = null;
      } else 
        data.label.setText(newText);
    }

    // recalculate all parameters
    invalidateMultilineLabels();
    revalidate();
  }

	/**
	 * Debug methods.
	 */

	private void debugPrintln(String s) {
		debugPrintln(DEBUG_LEVEL_DEFAULT, s);
	}

	protected void errorPrintln(String s) {
		debugPrintln(-1, s);
	}

  protected void debugPrintln(int level, String s) {
    Debug.println(this, level, s);
  }

}
