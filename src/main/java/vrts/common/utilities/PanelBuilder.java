/*
 * Builds a JPanel with a two-column GridBagLayout, placing components one row at a time. The row
 * counter starts at 0. Each add call puts its components at gridy = row and then increments the
 * counter, so rows appear in the order of the calls. A labeled add puts the label in column 0 and
 * the component in column 1, while an unlabeled add spans both columns. Each add method returns
 * the builder so calls can be chained, and getPanel returns the panel being filled.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import vrts.common.swing.JVLabel;

/*
 * This class eliminates dependencies on component locations in a panel.
 * Components are added row by row into a two-column gridbag layout.
 */
public class PanelBuilder
{
  private JPanel panel;
  private GridBagLayout layout = new GridBagLayout();

  /**
   * The top inset of 10 spaces the rows apart. Labels and solo components start 20 pixels from the
   * left, and second-column components start 5 pixels after their label.
   */
  private static Insets componentInsets = new Insets(10, 5, 0, 10);
  private static Insets labelInsets = new Insets(10, 20, 0, 10);
  private static Insets panelInsets = new Insets(10, 20, 10, 10);

  /**
   * Grid row for the next add, which also equals the number of rows added so far.
   */
  private int row;

  public PanelBuilder()
  {
    panel = new JPanel(layout);
    row = 0;
  }


  public int getRow()
  {
    return row;
  }


  public JPanel getPanel()
  {
    return panel;
  }


  public PanelBuilder addTitle( String title )
  {
    panel.setBorder(BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), title ) );
    return this;
  }

  public PanelBuilder add(String labelName, JComponent component)
  {
    JVLabel label = new JVLabel(labelName);
    // Ties the label to its component, which is the JLabel mechanism that lets a label mnemonic
    // focus that component.
    label.setLabelFor(component);

    addToLabelColumn(label);
    addToComponentColumn(component);

    // Incremented only after both cells are placed, so the label and the component share the same
    // gridy.
    row++;
    return this;
  }


  public PanelBuilder add(Component component)
  {
    // Spans gridx 0 and 1, and uses labelInsets so its left edge lines up with the labels above
    // and below.
    GridBagConstraints gbc = makeSoloComponentConstrints();
    layout.setConstraints(component, gbc);

    panel.add(component);

    row++;
    return this;
  }


  private GridBagConstraints makeLabelConstrints()
  {
    GridBagConstraints constraints;

    constraints = new GridBagConstraints();
    constraints.anchor     = GridBagConstraints.NORTHWEST;
    constraints.fill       = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth  = 1;
    constraints.gridheight = 1;
    constraints.gridx      = 0;
    constraints.gridy      = row;
    // Both columns get the same weightx, so GridBagLayout splits any extra width between them
    // equally.
    constraints.weightx    = 0.1;
    constraints.weighty    = 0.0;
    constraints.insets     = labelInsets;
    constraints.ipadx      = 0;
    constraints.ipady      = 1;

    return constraints;
  }


  private GridBagConstraints makeComponentConstrints()
  {
    GridBagConstraints constraints;

    constraints = new GridBagConstraints();
    constraints.anchor     = GridBagConstraints.NORTHWEST;
    constraints.fill       = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth  = 1;
    constraints.gridheight = 1;
    constraints.gridx      = 1;
    constraints.gridy      = row;
    constraints.weightx    = 0.1;
    constraints.weighty    = 0.0;
    constraints.insets     = componentInsets;
    constraints.ipadx      = 0;
    constraints.ipady      = 1;

    return constraints;
  }


  private GridBagConstraints makeSoloComponentConstrints()
  {
    GridBagConstraints constraints;

    constraints = new GridBagConstraints();
    constraints.anchor     = GridBagConstraints.NORTHWEST;
    constraints.fill       = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth  = 2;
    constraints.gridheight = 1;
    constraints.gridx      = 0;
    constraints.gridy      = row;
    constraints.weightx    = 0.1;
    constraints.weighty    = 0.0;
    constraints.insets     = labelInsets;
    constraints.ipadx      = 0;
    constraints.ipady      = 1;

    return constraints;
  }


  private void addToLabelColumn(JLabel label)
  {
    GridBagConstraints gbc = makeLabelConstrints();
    layout.setConstraints(label, gbc);

    panel.add(label);
  }

  private void addToComponentColumn(JComponent component)
  {
    GridBagConstraints gbc = makeComponentConstrints();
    layout.setConstraints(component, gbc);

    panel.add(component);
  }

}
