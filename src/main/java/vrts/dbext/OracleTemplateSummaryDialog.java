/*
 * Shows a modal dialog that lists the summary lines of one template. The lines are fetched by a
 * load worker run through the OTAArgumentSupplier. A caller builds the dialog, may call
 * setRunEnabled to switch the action button between Run and Close, calls loadTemplateSummary,
 * which throws if the load reports failure, and then calls setVisible(true). After the dialog
 * closes, the caller reads okPressed_ to learn whether Run was pressed. All three buttons share
 * one ButtonActions listener, which dispatches on the event source.
 */
package vrts.dbext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import vrts.common.swing.JVButton;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.Util;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.dto.TemplateSummaryResult;
import vrts.shared.utilities.SharedUtil;

public class OracleTemplateSummaryDialog extends CommonDialog implements
		vrts.shared.LocalizedConstants, LocalizedConstants,
		OracleHelpConstants {
	/**
	 * Becomes true only when the action button is pressed while runEnabled_ is set, and the cancel
	 * button resets it to false; the caller reads it after the modal dialog returns.
	 */
	public boolean okPressed_ = false;

	/**
	 * Decides whether the action button counts as a confirmation; setRunEnabled also updates the
	 * buttons, while setRunMode changes only this flag.
	 */
	private boolean runEnabled_ = false;

	private OTAArgumentSupplier argSupplier_ = null;

	// --------------- START EDITOR VARIABLES ---------------
	private JPanel mainPanel;

	private JPanel tablePanel;

	private JPanel spacerPanel;

	private JPanel bottomContainerPanel;

	private JPanel buttonPanel;

	private GridBagLayout mainPanelGBL;

	private GridBagLayout tablePanelGBL;

	private GridBagLayout buttonPanelGBL;

	private GridLayout bottomContainerPanelGL;

	private GridLayout spacerPanelGL;

	private JScrollPane tableScrollPane;

	private JList templateList;

	private JVButton cancelButton;

	private JVButton helpButton;

	private JVButton actionButton;

	private vrts.common.utilities.CommonLabel templateNameLabel;

	// --------------- END EDITOR VARIABLES ---------------

	public OracleTemplateSummaryDialog(OTAArgumentSupplier argSupplier,
			String title) {
		// The parent is the supplier's dialog, and modal is true, so setVisible(true) blocks the
		// caller until the dialog is hidden.
		super(argSupplier.getDialog(), title, true);
		argSupplier_ = argSupplier;

		// A failure while building the components is only printed, and pack still runs on whatever
		// was built.
		try {
			guiInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

		pack();
	}

	/**
	 * Relies on guiInit having created the buttons, so it is only usable after construction;
	 * cancel is shown only in run mode, and the help button removed here is not added back by a
	 * later call with true.
	 */
	public void setRunEnabled(boolean enabled) {
		runEnabled_ = enabled;
		cancelButton.setVisible(enabled);

		if (enabled) {
			actionButton.setText(BT_Run);
		} else {
			actionButton.setText(BT_Close);
			// remove the help button
			bottomContainerPanel.remove(helpButton);
		}
	}

	/**
	 * When shown, the dialog is centered over its parent.
	 * 
	 * @param b
	 *            boolean
	 */
	public void setVisible(boolean b) {
		// Centers over the parent's bounds, for example parent x=100, width 800 and dialog width
		// 400 give x = 100 + (800 - 400) / 2 = 300.
		if (b) {
			// set the location
			Rectangle bounds = this.getParent().getBounds();
			Rectangle abounds = this.getBounds();
			this.setLocation(bounds.x + (bounds.width - abounds.width) / 2,
					bounds.y + (bounds.height - abounds.height) / 2);
		}

		// The default button is set on every call, including when hiding.
		setDefaultButton(actionButton);
		super.setVisible(b);
	}

	private void guiInit() throws Exception {
		// --------------- START EDITOR INIT CODE ---------------

		this.mainPanel = new JPanel();
		this.tablePanel = new JPanel();
		this.spacerPanel = new JPanel();
		this.bottomContainerPanel = new JPanel();
		this.buttonPanel = new JPanel();
		this.mainPanelGBL = new GridBagLayout();
		this.tablePanelGBL = new GridBagLayout();
		this.buttonPanelGBL = new GridBagLayout();
		// One row of four cells with 10-pixel gaps, and GridLayout makes every cell the same size,
		// so the spacer takes a slot as wide as a button.
		this.bottomContainerPanelGL = new GridLayout(1, 4, 10, 10);
		this.spacerPanelGL = new GridLayout();
		this.templateNameLabel = new vrts.common.utilities.CommonLabel();

		this.cancelButton = new JVButton(BT_Cancel);
		this.helpButton = new JVButton(BT_Help);
		this.actionButton = new JVButton(BT_Close);
		mainPanel.setLayout(mainPanelGBL);
		ButtonActions buttonActions = new ButtonActions();

		templateList = new JList();

		templateList.setBackground(Color.white);
		templateList.setVisibleRowCount(8);

		Font font = templateList.getFont();
		// The row height comes from the list font and is rounded up to even, for example 17
		// becomes 18; 20 is kept if the metrics cannot be read.
		int height = 20; // default
		try {
			FontMetrics fm = getFontMetrics(font);
			height = fm.getHeight();
			if ((height % 2) == 1) {
				height += 1;
			}
		} catch (Exception e) { // unchecked exception
			// just keep the default value of 20
		}
		// A fixed height makes every row the same and spares the list from measuring each entry.
		templateList.setFixedCellHeight(height);

		tableScrollPane = new JScrollPane(templateList);

		tablePanel.setLayout(tablePanelGBL);
		spacerPanel.setLayout(spacerPanelGL);
		spacerPanel.setMaximumSize(new Dimension(20, 20));
		spacerPanel.setMinimumSize(new Dimension(20, 20));
		spacerPanel.setPreferredSize(new Dimension(20, 20));
		bottomContainerPanel.setLayout(bottomContainerPanelGL);
		buttonPanel.setLayout(buttonPanelGBL);
		// The table panel takes all extra space through its 1.0 weights, while the button panel
		// below keeps its preferred size in the south-east corner.
		mainPanel
				.add(tablePanel, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(0, 10, 10, 10), 0, 0));
		tablePanel
				.add(templateNameLabel, new GridBagConstraints(0, 0, 1, 1,
						0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(10, 0, 10, 0), 0,
						0));
		// An internal padding of 200 by 105 enlarges the scroll pane beyond the list's own size,
		// which keeps the list visible when it is empty.
		tablePanel
				.add(tableScrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0,
						1.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 200,
						105));
		mainPanel
				.add(buttonPanel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
						GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
						new Insets(10, 10, 10, 10), 0, 0));
		buttonPanel
				.add(bottomContainerPanel, new GridBagConstraints(0, 0, 1, 1,
						1.0, 0.0, GridBagConstraints.SOUTHEAST,
						GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The order of adds fixes the left-to-right order: action, cancel, spacer, help.
		bottomContainerPanel.add(actionButton, null);
		bottomContainerPanel.add(cancelButton, null);
		bottomContainerPanel.add(spacerPanel, null);
		bottomContainerPanel.add(helpButton, null);
		add(mainPanel);

		cancelButton.addActionListener(buttonActions);
		helpButton.addActionListener(buttonActions);
		actionButton.addActionListener(buttonActions);

		// --------------- END EDITOR INIT CODE ---------------

	}

	/**
	 * Loads the summary of the current template into the list.
	 * 
	 */
	public void loadTemplateSummary() throws TemplateSummarizeException {
		// Name and type are read from the supplier on each call, so the dialog reflects whichever
		// template is current.
		String name = argSupplier_.getTemplateName();
		String type = argSupplier_.getTemplateType();

		templateNameLabel.setText(SharedUtil.format(TEMPLATE_SUMMARY_FOR_LABEL,
				name));
		templateList.clearSelection();

		// The local worker captures argSupplier_ and templateList: loadData fetches the summary
		// into summarizedTemplate, and finished copies it into the list.
		class MyLoadWorker extends OracleLoadWorker {
			String templateType;

			String[] summarizedTemplate = null;

			public MyLoadWorker(OracleConfig oracleConfig, String templateType) {
				super(oracleConfig);
				this.templateType = templateType;
			}

			public void loadData(String serverName, Object obj) {
				String templateName = (String) obj;
				try {
					// The second argument is true only when the template type equals "XMLExport",
					// ignoring case.
					TemplateSummaryResult result = oracleConfig
							.summarizeTemplate(templateName, (templateType
									.equalsIgnoreCase("XMLExport")));
					// A null result leaves summarizedTemplate null, so finished leaves the list as
					// it was.
					if (result != null)
						summarizedTemplate = result.getTemplateSummary();
				} catch (PortalException ex) {
					// The error is reported to the user here and not rethrown, so only
					// performLoad's return value decides whether the method throws.
					argSupplier_.showErrorMessage(ex.getLocalizedMessage(),
							LocalizedConstants.TEMPLATE_ERROR_TITLE);
				}
			}

			/**
			 * The list is replaced only when the load was not interrupted and a summary arrived;
			 * otherwise it keeps its previous contents.
			 */
			public void finished() {
				if (loadInterrupted == false) {
					if (summarizedTemplate != null)
						templateList.setListData(summarizedTemplate);
				}
			}
		}

		// The template name is the load argument that loadData casts back to String; the formatted
		// message describes the load in progress.
		int i = argSupplier_.performLoad(new MyLoadWorker(argSupplier_
				.getOracleConfig(), type), name, null, SharedUtil.format(
				LOADING_TEMPLATE_SUMMARY_FMT, name));

		// Any negative result from performLoad is treated as a failed load.
		if (i < 0)
			throw new TemplateSummarizeException();
	} // loadTemplateSummary

	// ---------- EVENT HANDLERS -------------

	void cancelButtonAction() {
		// set data accordingly
		okPressed_ = false;

		// exit panel
		setVisible(false);
	}

	void helpButtonAction() {
		Util.showHelpTopic("Client", "RMANTemplateSummary", Util
				.getWindow(this));
	}

	/**
	 * In close mode okPressed_ keeps its previous value, which is false unless it was set earlier.
	 */
	void actionButtonAction() {
		if (runEnabled_) {
			okPressed_ = true;
		}
		// exit panel
		setVisible(false);
	}

	/**
	 * Unlike setRunEnabled, this leaves the button text, the cancel button and the help button
	 * unchanged.
	 */
	public void setRunMode(boolean runMode) {
		runEnabled_ = runMode;
	}

	// ------------- CLASS TO HANDLE ALL BUTTONS -----------
	class ButtonActions implements ActionListener {
		/**
		 * Matches the source by identity against the three buttons; events from any other source
		 * are ignored.
		 */
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == cancelButton)
				cancelButtonAction();
			else if (source == helpButton)
				helpButtonAction();
			else if (source == actionButton)
				actionButtonAction();
		}
	}

}
