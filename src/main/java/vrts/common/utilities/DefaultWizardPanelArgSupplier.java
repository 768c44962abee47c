/*
 * What a DefaultWizardPanel asks of the wizard that holds it: the width its pages are laid out to
 * and whether the wizard draws the common image beside them. DefaultWizard implements it.
 */
package vrts.common.utilities;

public interface DefaultWizardPanelArgSupplier {
	public int getPreferredPanelWidth();
	public boolean isWizardUsingCommonImage();
}
