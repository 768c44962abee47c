/*
 * Shows a template's summary lines in a list, in one of two modes. In run mode the buttons are
 * Run, Cancel and an enabled Help; in view mode there is only Close, with Cancel hidden and Help
 * disabled. loadTemplateSummary takes the template name from the supplier and hands a worker to
 * the supplier's performLoad. The worker's loadData asks the DB2Config for the summary, and its
 * finished fills the list. A negative load result is raised as TemplateSummarizeException. Run
 * sets okPressed_ so the caller knows to proceed, while Cancel and Close hide the dialog without
 * setting it.
 */
package vrts.dbext.db2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import vrts.common.swing.JVButton;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.Util;
import vrts.dbext.DatabaseLoadWorker;
import vrts.dbext.TemplateSummarizeException;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.db2.dto.TemplateSummaryResult;
import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.SharedUtil;

public class TemplateSummaryDialog extends CommonDialog
	implements LocalizedConstants, DB2Constants, vrts.dbext.LocalizedConstants, DB2HelpConstants
{
	private JPanel mainPanel, tablePanel, spacerPanel, bottomContainerPanel , buttonPanel;
	public boolean okPressed_ = false;
	/**
	 * Chooses between run and view mode; set by the constructor and again by setRunMode.
	 */
	private boolean runEnabled_ = false;
	private GridBagLayout mainPanelGBL, tablePanelGBL, buttonPanelGBL;
	private GridLayout bottomContainerPanelGL, spacerPanelGL;
	private JScrollPane tableScrollPane;
	private JList templateList;
	private JVButton cancelButton, helpButton, actionButton;
	private CommonLabel templateNameLabel,  policyLB = null;
	private	CommonTextField policyTF = null, scheduleTF = null;
	private CommonLabel scheduleLB = null;
	/**
	 * Source of the parent dialog, the template name and type, the DB2Config, the load runner and
	 * error display.
	 */
	private TemplateAdminArgSupplier 	argSupplier_ = null;

	public TemplateSummaryDialog(TemplateAdminArgSupplier argSupplier, String title, boolean runEnabled)
	{
		super(argSupplier.getDialog(), title, true);

		runEnabled_ = runEnabled;
		argSupplier_ = argSupplier;

		try
		{
			guiInit();
		}

		// handle exceptions...
		catch(Exception e)
		{
			e.printStackTrace();
		}

		pack();
	}




	/**
	 *	Overridden so we can center the dialog before make it visible.
	 */
	public void setVisible(boolean b)
	{
		if(b)
		{
			java.awt.Rectangle bounds = getParent().getBounds();
			java.awt.Rectangle abounds = getBounds();

			setLocation(
				bounds.x + (bounds.width - abounds.width)/ 2,
				bounds.y + (bounds.height - abounds.height)/2
				);
		}

		// The action button is made the default each time the dialog is shown or hidden, so Enter
		// means Run or Close depending on the mode.
		setDefaultButton(actionButton);
		super.setVisible(b);
	}

	/**
	 *	Initialize components...
	 */
	private void guiInit() throws Exception
	{
		mainPanel = new JPanel();
		tablePanel = new JPanel();
		spacerPanel = new JPanel();
		bottomContainerPanel  = new JPanel();
		buttonPanel = new JPanel();

		mainPanelGBL = new GridBagLayout();
		tablePanelGBL = new GridBagLayout();
		buttonPanelGBL = new GridBagLayout();
		bottomContainerPanelGL = new GridLayout(1, 4, 10, 10);
		spacerPanelGL = new GridLayout();

		templateNameLabel   = new CommonLabel();

		cancelButton = new JVButton(BT_Cancel);
		cancelButton.setVisible (runEnabled_);
		helpButton = new JVButton(BT_Help);
		helpButton.setEnabled (runEnabled_);
		actionButton = new JVButton(BT_Close);

		if (runEnabled_)
			actionButton.setText(BT_Run);
		else
			actionButton.setText(BT_Close);
		mainPanel.setLayout(mainPanelGBL);
		ButtonActions buttonActions = new ButtonActions();

		templateList = new JList();
		templateList.setBackground(Color.white);
		templateList.setVisibleRowCount(8);
  		Font font = templateList.getFont();
		// The height falls back to 20 if font metrics cannot be read. An odd height is rounded up
		// to even, for example 15 becomes 16.
		int height = 20;
		try
		{
			java.awt.FontMetrics fm = getFontMetrics(font);
			height = fm.getHeight();
			if( height % 2 == 1)
				height = height +1;
	    }
		catch(Exception e)
		{
		}

		// A fixed cell height spares the list from measuring each summary line.
		templateList.setFixedCellHeight(height);
		tableScrollPane = new JScrollPane(templateList);


		//layouts
		tablePanel.setLayout(tablePanelGBL);
		spacerPanel.setLayout(spacerPanelGL);

		spacerPanel.setMaximumSize(new Dimension(20, 20));
		spacerPanel.setMinimumSize(new Dimension(20, 20));
		spacerPanel.setPreferredSize(new Dimension(20, 20));
		bottomContainerPanel.setLayout(bottomContainerPanelGL);
		buttonPanel.setLayout(buttonPanelGBL);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.gridy = 0;
		gbc.weightx = 1.0; gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(10, 10, 0, 10);
		mainPanelGBL.setConstraints(tablePanel, gbc);
		mainPanel.add(tablePanel);

		gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(10, 10, 0, 10);
		tablePanelGBL.setConstraints(templateNameLabel, gbc);
		tablePanel.add(templateNameLabel);

	    gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.gridy = 1;
		gbc.weightx = 1.0; gbc.weighty = 1.0;
		// The internal padding adds 300 by 200 pixels to the scroll pane's minimum size, so the
		// list area stays large even when it is empty.
		gbc.ipadx = 300; gbc.ipady = 200;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
	    gbc.insets = new Insets(0, 10, 10, 10);
		tablePanelGBL.setConstraints(tableScrollPane, gbc);
		tablePanel.add(tableScrollPane);

	    gbc = new GridBagConstraints();
	    gbc.gridx = 0; gbc.gridy = 1;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(0, 10, 10, 10);
		mainPanelGBL.setConstraints(buttonPanel, gbc);
		mainPanel.add(buttonPanel);

		gbc = new GridBagConstraints();
	    gbc.gridx = 0; gbc.gridy = 0;
	    gbc.weightx = 1.0; gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(0, 0, 0, 0);
		buttonPanelGBL.setConstraints(bottomContainerPanel, gbc);
		buttonPanel.add(bottomContainerPanel);

		bottomContainerPanel.add(actionButton, null);
		bottomContainerPanel.add(cancelButton, null);
		bottomContainerPanel.add(spacerPanel, null);
		bottomContainerPanel.add(helpButton, null);

		this.add(mainPanel);

		cancelButton.addActionListener(buttonActions);
		helpButton.addActionListener(buttonActions);
		actionButton.addActionListener(buttonActions);
	}

	public void loadTemplateSummary() throws TemplateSummarizeException
	{
		String name = argSupplier_.getTemplateName();
		String type = argSupplier_.getTemplateType();

			templateNameLabel.setText(SharedUtil.format(TEMPLATE_SUMMARY_FOR_LABEL, name));
			// The old selection is dropped before new data replaces the list.
			templateList.clearSelection();
			// loadData leaves summarizedTemplate null on a null result or a PortalException, and
			// the error is shown through the supplier. finished then changes the list only when
			// the load was not interrupted and a summary arrived; otherwise the previous contents
			// stay.
			class MyLoadWorker extends DatabaseLoadWorker
			{
	    		DB2Config agent;
	    		String templateType;

				private String[] summarizedTemplate = null;

	    		public MyLoadWorker(DB2Config agent, String templateType)
			{
	    			this.agent = agent;
	    			this.templateType = templateType;
	    		}

			public void loadData(String serverName, Object object)
			{
				// The object is cast to String; it is expected to be the template name passed as
				// the second argument to performLoad below.
				String templateName = (String)object;

				 try
				 {
					  TemplateSummaryResult summaryResult = agent.summarizeTemplate(templateName);
					  if (summaryResult != null)
					  {
					  		summarizedTemplate = summaryResult.getTemplateSummary();
					  }

		    	}catch(PortalException e) {
					argSupplier_.showErrorMessage(e.getLocalizedMessage(), vrts.dbext.LocalizedConstants.TEMPLATE_ERROR_TITLE);
		    	}
			}

			public void finished()
			{
				if (!loadInterrupted)
				{
					if (summarizedTemplate != null )
						templateList.setListData(summarizedTemplate);
				}
			}
			}

			// Any negative result becomes TemplateSummarizeException; zero or a positive result
			// returns normally.
			int result = argSupplier_.performLoad(
				new MyLoadWorker(argSupplier_.getDB2Config(), type),
				name,
				null,
				SharedUtil.format(LOADING_TEMPLATE_SUMMARY_FMT, name));

			if (result < 0)
			{
				throw new TemplateSummarizeException();
			}
	}
	void cancelButtonAction()
	{
			okPressed_=false;
		this.setVisible(false);
	}

	void helpButtonAction()
	{
		Util.showHelpTopic("Client",
		   "DB2TemplateSummary",Util.getWindow(this));
	}

	void actionButtonAction()
	{
		// In view mode Close only hides the dialog, and okPressed_ keeps its previous value.
		if (runEnabled_)
			okPressed_=true;

		this.setVisible(false);

	}

	/**
	 * Repeats guiInit's mode setup, so the same dialog can be switched between run and view mode
	 * before it is shown again.
	 */
	public void setRunMode(boolean b)
	{
		runEnabled_ = b;
		cancelButton.setVisible (runEnabled_);
		helpButton.setEnabled (runEnabled_);
		if (runEnabled_)
			actionButton.setText(BT_Run);
		else
			actionButton.setText(BT_Close);
	}


	class ButtonActions implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			// Buttons are told apart by object identity, so a source that matches no button does
			// nothing.
			if( object == cancelButton)
				TemplateSummaryDialog.this.cancelButtonAction();
			else if( object == helpButton)
				TemplateSummaryDialog.this.helpButtonAction();
			else if( object == actionButton)
				TemplateSummaryDialog.this.actionButtonAction();
		}
	}
}
