package vrts.common.utilities;

/**
 * Interface for WizardPanels which have to
 * do some action when NEXT button is clicked.
 *
 */
public interface IExecuteWizardPanel {
	/**
	 * Called when the NEXT button is clicked.
	 * @return boolean value
	 */
	public boolean nextClicked();
}
