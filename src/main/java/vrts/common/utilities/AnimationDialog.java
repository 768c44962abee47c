/*
 * Shows a CommonAnimateImageButton in a dialog sized 300 by 200. Each parent type has a
 * constructor pair, and the shorter one passes false for isModal to the longer one, which calls
 * the superclass and then buildPanel. Showing the dialog centers it over its parent and starts the
 * animation. Hiding it stops the animation before the superclass hides the window.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
* AnimationDialog is a Dialog that shows an animation.  It's
* nonmodal by default.
*/
public class AnimationDialog extends CommonDialog
{
private static final int preferredWidth = 300;
private static final int preferredHeight = 200;
/**
 * Set by buildPanel during construction. setVisible and setRepaintEachFrame rely on it being
 * non-null.
 */
protected CommonAnimateImageButton animation;

public AnimationDialog(
    Frame parent,
    String imageURL,
    int numImages,
    int widthImage,
    int heightImage)
{
    this(parent, false, imageURL, numImages, widthImage, heightImage);
}

public AnimationDialog(
    Frame parent,
    boolean isModal,
    String imageURL,
    int numImages,
    int widthImage,
    int heightImage)
{
    super(parent, isModal);
    buildPanel(imageURL, numImages, widthImage, heightImage);
}

private void buildPanel(
    String imageURL,
    int numImages,
    int widthImage,
    int heightImage)
{
    setLayout(new BorderLayout());

    JPanel animationPanel = new JPanel();
    GridBagLayout layout;
    animationPanel.setLayout(layout = new GridBagLayout());
    animation =
        new CommonAnimateImageButton(
            imageURL,
            "",
            widthImage,
            heightImage,
            numImages,
            3);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0.0;
    // Zero weights keep the animation cell at its preferred size, centered in the panel when the
    // panel is larger.
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.BOTH;
    layout.setConstraints(animation, gbc);
    animationPanel.add(animation);
    add("Center", animationPanel);

    setSize(preferredWidth, preferredHeight);
}

public AnimationDialog(
    Dialog parent,
    String imageURL,
    int numImages,
    int widthImage,
    int heightImage)
{
    this(parent, false, imageURL, numImages, widthImage, heightImage);
}

public AnimationDialog(
    Dialog parent,
    boolean isModal,
    String imageURL,
    int numImages,
    int widthImage,
    int heightImage)
{
    super(parent, isModal);
    buildPanel(imageURL, numImages, widthImage, heightImage);
}

public void setVisible(boolean visibility)
{
    if (visibility)
    {
        Rectangle bounds = getParent().getBounds();
        Rectangle abounds = getBounds();
        // Centers on the parent. For example, a parent at x=100 with width 800 and a 300-wide
        // dialog gives x = 100 + (800-300)/2 = 350; y is computed the same way.
        setLocation(
            bounds.x + (bounds.width - abounds.width) / 2,
            bounds.y + (bounds.height - abounds.height) / 2);
        animation.start();
    }
    else
        animation.stop();

    super.setVisible(visibility);
}

public boolean vetoParentClosing()
{
    return true;
}

public void setRepaintEachFrame(boolean flag)
{
    animation.setRepaint(flag);
}
}
