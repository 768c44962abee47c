/*
 * Abstract base for Oracle wizard pages that passes the Oracle image and the header texts to
 * FormattedWizardPanel. Moving forward and back is allowed by default. Subclasses register
 * DatabaseNumberSpinner fields with addToSpinnersVector and later call processSpinnersVector to
 * validate them all at once, which shows one warning dialog listing every bad value.
 */
package vrts.dbext;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;

import vrts.common.utilities.FormattedWizardPanel;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.MultiLineAttentionDlg;
import vrts.common.utilities.Util;
import vrts.shared.utilities.SharedUtil;

public abstract class OracleWizardPanel extends FormattedWizardPanel implements
		LocalizedConstants, OracleHelpConstants {

	final static int minimumWidth = 550;

	final static int INDENT = 10;

	final static int TOP_MARGIN = 20;

	final static int BOTTOM_MARGIN = 20;

	
	boolean relayout = true;

	JLabel header = null;

	Component firstFocus = null;

	protected Vector spinners_ = null;

	public OracleWizardPanel(int id, OracleWizardPanelArgSupplier argSupplier,
			String mainHeader, String subHeader) {
		this(id, argSupplier, mainHeader, subHeader, null, null);
	}

	public OracleWizardPanel(int id, OracleWizardPanelArgSupplier argSupplier,
			String mainHeader, String subHeader, String mainText,
			String footerText) {
		super(id, SharedUtil.getImage(ORACLE_IMAGE_URL), argSupplier,
				mainHeader, subHeader, mainText, footerText);
	}

	/**
	 * Subclasses override this and canGoBack to block navigation.
	 */
	boolean canShowNext() {
		return true;
	}

	boolean canGoBack() {
		return true;
	}

	/**
	 * The vector is created on the first registration; registering the same spinner twice makes
	 * its bad value appear twice.
	 */
	protected void addToSpinnersVector(DatabaseNumberSpinner spinner) {
		if (spinners_ == null) {
			spinners_ = new Vector();
		}

		spinners_.addElement(spinner);
	}

	protected boolean processSpinnersVector() {
		// Every registered spinner whose value is out of range is reported
		// in a single dialog; a blank field is accepted only when the
		// spinner allows blanks. Returns false if any field is invalid.

		boolean isValid = true;

		if (spinners_ != null) {
			Vector strings = new Vector();

			Enumeration spinnerElements = spinners_.elements();

			// process invalid fields, if any
			while (spinnerElements.hasMoreElements() == true) {
				DatabaseNumberSpinner spinner = (DatabaseNumberSpinner) spinnerElements
						.nextElement();

				boolean inRange = spinner.isInRange();
				boolean isBlank = spinner.isBlank();
				boolean allowBlank = spinner.getAllowBlank();

				// An in-range value always passes; an out-of-range value fails unless it is blank
				// and blanks are allowed. For example, a blank field with allowBlank false is
				// reported.
				if (inRange == false && (isBlank == false || allowBlank == false)) {
					strings.addElement(spinner.getText());
					isValid = false;
				}
			}

			if (isValid == false) {
				String buttonLabels[] = new String[1];
				buttonLabels[0] = BT_OK;

				// The header goes in at index 0, so the dialog shows the explanation first and
				// then one line for each bad field text.
				strings.insertElementAt(FIELDS_OUT_OF_RANGE_MSG, 0); // insert
																		// header
																		// message

				String messages[] = new String[strings.size()];
				strings.copyInto(messages);

				MultiLineAttentionDlg dialog = new MultiLineAttentionDlg(Util
						.getDialog(this), SharedUtil
						.getImage(URL_GF_warning), messages, buttonLabels,
						DATA_OUT_OF_RANGE_TITLE);

				dialog.setDefaultButton(0);
				dialog.setVisible(true);
			}
		} // if (spinners_ != null...

		return isValid;
	}

	/**
	 * Null means the page offers no help topic; subclasses override this to supply one.
	 */
	public HelpTopicInfo getHelpTopicInfo() {
		return null;
	} // getHelpTopicInfo
}
