/*
 * Renders tree cells with selection colors chosen by whether the whole tree has focus. The icon
 * comes from an IconProvider, found either as the value itself or as a DefaultMutableTreeNode's
 * user object. Icons are large only for a JVTree that asks for them. A value that also implements
 * EnabledStateTreeValue and reports itself disabled is drawn with a disabled icon and the
 * look-and-feel's disabled foreground. If the provider gives no disabled icon, one is made from
 * the normal image.
 */
package vrts.common.swing.tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import vrts.common.swing.IconProvider;
import vrts.common.swing.JVTree;
import vrts.common.utilities.DissolveFilter;

public class DefaultVTreeCellRenderer extends DefaultTreeCellRenderer {

      /**
       * When false, cells with no IconProvider have their icon cleared, so they show no icon.
       */
      private boolean useDefaultIcons = false;
      /**
       * A null here means chooseSelectionBackgroundNoFocus falls back to Color.lightGray.
       */
      private Color selectionBackgroundNoFocus_ = null;
      /**
       * A null here means chooseSelectionForegroundNoFocus falls back to Color.black.
       */
      private Color selectionForegroundNoFocus_ = null;

      private static Color DEFAULT_SELECTION_BACKGROUND_NOFOCUS =
                           Color.lightGray;

      private static Color DEFAULT_SELECTION_FOREGROUND_NOFOCUS =
                           Color.black;

      @Override
      public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                    boolean isSelected,
                                                    boolean isExpanded,
                                                    boolean isLeaf, int row,
                                                    boolean hasFocus) {

            // This checks tree.hasFocus() rather than the hasFocus argument. A selected row in an
            // unfocused tree therefore gets the no-focus colors. The colors are set before the
            // superclass call so that the label it configures uses them.
            if (tree.hasFocus()) {
                  setBackgroundSelectionColor
                        (UIManager.getColor("Tree.selectionBackground"));

                  setTextSelectionColor
                        (UIManager.getColor("Tree.selectionForeground"));

            } else {
                  setBackgroundSelectionColor
                         (chooseSelectionBackgroundNoFocus());

                  setTextSelectionColor
                         (chooseSelectionForegroundNoFocus());
            }

            Component c = super.getTreeCellRendererComponent(tree, value,
                                               isSelected, isExpanded, isLeaf, row, hasFocus);

            IconProvider iconProvider = null;
            // The value itself is checked first. The user object is used only if the value is not
            // already an IconProvider.
            if (value instanceof IconProvider) {
                  iconProvider = (IconProvider)value;
            } else if (value instanceof DefaultMutableTreeNode) {
                  Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
                  if (userObject instanceof IconProvider) {
                        iconProvider = (IconProvider)userObject;
                  }
            }
            if (iconProvider != null) {
                  // This reads the enabled state the superclass call has just applied from the
                  // tree.
                  boolean enabled = isEnabled();
                  Icon icon = null;
                  Icon disabledIcon = null;
                  EnabledStateTreeValue enabledStateValue = null;
                  // A plain JTree always gets small icons.
                  boolean showLargeIcons = (tree instanceof JVTree)  &&  ((JVTree)tree).showLargeIcons();
                  if (showLargeIcons) {
                        icon = iconProvider.getLargeIcon();
                  } else {
                        icon = iconProvider.getSmallIcon();
                  }
                  //
                  // We need a disabled icon.
                  // If a disabled icon isn't supplied create
                  // one.
                  //
                  if (iconProvider instanceof EnabledStateTreeValue) {
                        enabledStateValue = (EnabledStateTreeValue)iconProvider;
                        // The renderer is disabled only when the tree is enabled but the node is
                        // not. The local flag is kept in step with it so the branch below sees the
                        // change.
                        if (enabledStateValue.isEnabled() == false  &&
                            enabled) {
                              setEnabled(false);
                              enabled = false;
                        }
                        if (enabled == false) {
                              disabledIcon = showLargeIcons ?
                                              enabledStateValue.getLargeDisabledIcon() :
                                              enabledStateValue.getSmallDisabledIcon();
                        }
                  }
                  setIcon(icon);
                  if (enabled == false) {
                        // Example: a disabled node whose provider returns no disabled icon and
                        // whose small icon is an ImageIcon gets a DissolveFilter-dimmed copy of
                        // that image. A non-image Icon is reused unchanged.
                        if (disabledIcon == null) {
                              if (icon instanceof ImageIcon) {
                                   Image image = ((ImageIcon)icon).getImage();
                                   disabledIcon = new ImageIcon(DissolveFilter.createDisabledImage(image));
                              } else {
                                   disabledIcon = icon;
                              }
                        }
                        setDisabledIcon(disabledIcon);
                        // The foreground is overridden after the superclass has set its own text
                        // color, so disabled nodes use the disabled label color even when they are
                        // selected.
                        setForeground (UIManager.getColor("Label.disabledForeground"));
                  }
            } else if (!useDefaultIcons) {
                  /*
                   * If we're not using default icons, then need to set to null,
                   * as parent may have left an icon there from a previous call
                   * to getTreeCellRendererComponent().
                   */
                  setIcon(null);
            }
            return c;
      }

      /**
       * This allows the modification of the logic deciding whether
       * to show an icon in the tree or not based on whether it contains
       * a reference to an instanceof IconProvider.<br>
       * True means that icons will be shown for objects that are *NOT*
       * instances of IconProvider (ie; the default icons will be used)
       */
      public void setUseDefaultIcons(boolean useDefaultIcons)      {
            this.useDefaultIcons = useDefaultIcons;
      }

      public Color getSelectionBackgroundNoFocus() {
            // Returns the raw setting, which may be null even though lightGray is what gets
            // painted.
            return selectionBackgroundNoFocus_;
      }

      public void setSelectionBackgroundNoFocus(Color c) {
            // Passing null restores the lightGray default.
            selectionBackgroundNoFocus_ = c;
      }

      public Color getSelectionForegroundNoFocus() {
            return selectionForegroundNoFocus_;
      }

      public void setSelectionForegroundNoFocus(Color c) {
            // Passing null restores the black default.
            selectionForegroundNoFocus_ = c;
      }

      private Color chooseSelectionBackgroundNoFocus() {
            // Example: with no color set, this returns Color.lightGray. After
            // setSelectionBackgroundNoFocus(Color.blue), it returns blue.
            return selectionBackgroundNoFocus_ ==
                   null  ?  DEFAULT_SELECTION_BACKGROUND_NOFOCUS :
                            selectionBackgroundNoFocus_;
      }

      private Color chooseSelectionForegroundNoFocus() {
            return selectionForegroundNoFocus_ ==
                   null  ?  DEFAULT_SELECTION_FOREGROUND_NOFOCUS :
                            selectionForegroundNoFocus_;
      }
}
