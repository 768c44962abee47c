/*
 * Backs a wizard page where the user either keeps default backup limits or sets read rate, backup
 * piece size, open files, files per backup set, backup set sizes and the number of parallel
 * streams. initialize reads the template's config into cached int fields the first time the page
 * is shown or after a template load. It then clicks one radio button, so actionPerformed either
 * enables and fills the spinners or blanks them. saveData copies spinner values back into those
 * caches when leaving by Next or Back, and getNextArgument rewrites the config keys from the
 * spinners. The archived-log backup set size is also shared with another page through the arg
 * supplier's value and dirty flag.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

/**
 * Acts as its own listener for both radio buttons and for template loads.
 */
class BackupLimitsPage extends OracleWizardPanel implements LocalizedConstants, OracleConstants, TemplateLoadListener, ActionListener {

	/**
	 * True means default limits; getNextArgument writes it to the config as rman_defaults 1 or 0.
	 */
	boolean useDefaults = true;
	
	ButtonGroup bg = null;
	JRadioButton defaultLimitsRB = null;
	JRadioButton specifyLimitsRB = null;
	
	CommonLabel ioReadRateLB = null;
	CommonLabel ioBkpPieceLB = null;
	CommonLabel ioNbrOpenFilesLB = null;
	
	CommonLabel nbrFilesPerBSLB = null;
	CommonLabel sizeOfBSLB = null;
	
	DatabaseNumberSpinner readRateNS = null;
	DatabaseNumberSpinner backupPieceNS = null;
	DatabaseNumberSpinner nbrOpenFilesNS = null;
	
	DatabaseNumberSpinner nbrFilesPerBackupSetNS = null;
	DatabaseNumberSpinner sizeOfBSNS = null;
	DatabaseNumberSpinner nbrParallelStreamsNS = null;

	CommonLabel parallelStreamsLB;
	CommonLabel archivedLogsLB;
	DatabaseNumberSpinner sizeOfArchLogsNS = null;

	/**
	 * Set by initialize; getNextArgument, saveData and actionPerformed all read its config.
	 */
	OracleRMANBackupTemplate oracleTemplate = null;

	private static final int NBR_COLUMNS = 7;
	/**
	 * Set by templateLoaded so the next initialize rereads the config instead of keeping the
	 * cached values.
	 */
	private boolean dirty = false;
	private OracleWizardPanelArgSupplier argSupplier_ = null;
	/**
	 * Cleared by canGoBack and set at the end of initialize; actionPerformed only saves spinner
	 * values on a switch to defaults while this is true.
	 */
	private boolean initializeCalled = false;
	
	/**
	 * Cached limit values; they refill the spinners when the user switches back to specifying
	 * limits.
	 */
	private int readRateValue;
	private int backupPieceValue;
	private int nbrOpenFilesValue;
	private int nbrFilesPerBackupSetValue;
	private int sizeOfBSValue;
	private int sizeOfArchLogsValue;

	// constructor
	public BackupLimitsPage(OracleWizardPanelArgSupplier argSupplier) {
		super(8, argSupplier, BACKUP_LIMITS_HEADER, BACKUP_LIMITS_SUBHEADER);
		argSupplier_ = argSupplier;
		// The inner panel's constructor creates every label and spinner field, so they are
		// non-null once this constructor returns.
		InternalBackupLimitsPage p = new InternalBackupLimitsPage();
		p.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
		setBody(p);
	}

	public boolean isBusy() {
		return false;
	}

	public void cleanup() {
	}
	
	public int getNextPanel() {
			return 9;
	}

	public void templateLoaded() {
		// Also marks the shared archived-log value stale, so initialize takes that size from the
		// config rather than from the supplier.
		dirty = true;
		argSupplier_.setArchLogsDirtyState (true);
	}

	public void initialize(Object initObject) {
		oracleTemplate = (OracleRMANBackupTemplate)initObject;
		OracleConfig oracleConfig = oracleTemplate.oracleConfig;
		boolean isEditMode = oracleConfig.isEditMode();

		// On later visits without a template load, the values saved by saveData are kept.
		if (firstTimeShown || dirty) {
			try {
			    // Only a parsable 1 selects defaults: "0" gives false, while a null or non-numeric
			    // value throws and falls back to defaults.
			    useDefaults =
				(Integer.parseInt(oracleConfig.getValue ("rman_defaults")) == 1);
			} catch (Exception e) {
				useDefaults = true;
			}
			// Missing or non-numeric keys come back as 0 from getString2IntValue.
			readRateValue =
			    getString2IntValue (oracleConfig, "max_rrate");
			backupPieceValue =
			    getString2IntValue (oracleConfig, "max_bfssize");
			nbrOpenFilesValue =
			    getString2IntValue (oracleConfig, "max_openfiles");
			nbrFilesPerBackupSetValue =
			    getString2IntValue (oracleConfig, "max_filesperset");
			sizeOfBSValue =
			    getString2IntValue (oracleConfig, "max_bksetsz");
			// The archived-log size is reread from the config when the shared value is stale, or
			// in edit mode when the supplier still holds -1. Otherwise the value already held by
			// the supplier wins.
			if (argSupplier_.getArchLogsDirtyState () ||
				 (isEditMode &&
				  argSupplier_.getArchLogsValue () == -1)) {
				sizeOfArchLogsValue =
				    getString2IntValue (oracleConfig,
							"max_archbksetsz");
				// When we enter from Archived Logs, argSupplier
				// gets set().  When we enter from here, set OFF
				// the argSupplier stale bit.
				if (!isEditMode)
				    argSupplier_.setArchLogsDirtyState (false);
				// Publishes the value so the supplier and this page agree.
				argSupplier_.setArchLogsValue (sizeOfArchLogsValue);
			}
			else {
				sizeOfArchLogsValue =
				    argSupplier_.getArchLogsValue () ;
			}
			// The stream count goes straight to the spinner; an unparsable or absent num_channels
			// leaves the spinner unchanged.
			try {
				nbrParallelStreamsNS.
				    setValue(Integer.parseInt(oracleConfig.getValue("num_channels")));
			} catch (NumberFormatException e) {
				// keep the spinner's current value
			}
		}
		// doClick fires actionPerformed, which enables or blanks the spinners and sets useDefaults
		// again.
		if (useDefaults) {
			defaultLimitsRB.doClick();
		} else {
			specifyLimitsRB.doClick();
		}	
		// These flags are reset only after the click, so actionPerformed still sees
		// initializeCalled as it was before this call.
		dirty = false;
		initializeCalled = true;
		firstTimeShown = false;
	}

	/**
	 * Returns 0 for a null, empty or non-numeric value, printing the stack trace in the last case;
	 * for example "250" gives 250 and "abc" gives 0.
	 */
	private int getString2IntValue(OracleConfig config, String key) {
		int retValue = 0;
		String strValue = config.getValue(key);
		if (strValue != null &&
				!"".equals(strValue) &&
				strValue.length() > 0) {
			try {
				retValue = Integer.parseInt(strValue);
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
		}
		return retValue;
	}

	public Object getNextArgument() {
		OracleConfig oracleConfig = oracleTemplate.oracleConfig;
		
		// Clearing first means a defaults choice leaves only rman_defaults and num_channels in the
		// config. The pc_filesystems and pc_streams keys are removed and never rewritten here.
		clearBackupLimitsSettings(oracleConfig);
		if (!useDefaults) {
			oracleConfig.setValue("max_rrate", 
					  String.valueOf(readRateNS.getValue()));
			oracleConfig.setValue("max_bfssize", 
					  String.valueOf(backupPieceNS.getValue()));
			oracleConfig.setValue("max_openfiles", 
					  String.valueOf(nbrOpenFilesNS.getValue()));
			oracleConfig.setValue("max_filesperset", 
					  String.valueOf(nbrFilesPerBackupSetNS.getValue()));
			oracleConfig.setValue("max_bksetsz", 
					  String.valueOf(sizeOfBSNS.getValue()));
			// The archived-log spinner is blank when archived logs are not backed up, and then its
			// key stays cleared.
			if (sizeOfArchLogsNS.isBlank() == false)
				oracleConfig.setValue("max_archbksetsz", 
						  String.valueOf(sizeOfArchLogsNS.getValue()));
		}
		oracleConfig.setValue("rman_defaults", String.valueOf((useDefaults == true ? 1 : 0)));
		oracleConfig.setValue("num_channels", String.valueOf(nbrParallelStreamsNS.getValue()));
		
		return oracleTemplate;
	}

	//
	//  Save the current data in the saved storage objects
	//
	private void saveData() {
		saveData (false);
	}

	//
	//  Save the current data in the saved storage objects;
	//  'defaultsPressed' forces the save while switching to defaults.
	//
	private void saveData(boolean defaultsPressed) {
		boolean archiveLogsUsed;
		try {

			// Archived logs count as used only when backup_archlogs is a non-empty string; null or
			// a non-String value throws and counts as unused.
			archiveLogsUsed =
			    ((String)oracleTemplate.oracleConfig.getUserValue("backup_archlogs")).length() > 0;
		} catch (Exception e) {
			archiveLogsUsed = false;
		}
		// The defaultsPressed case captures the values typed before switching to defaults, so
		// switching back restores them.
		if (specifyLimitsRB.isSelected() || defaultsPressed) {
			readRateValue =
			    readRateNS.getValue();
			backupPieceValue =
			    backupPieceNS.getValue();
			nbrOpenFilesValue =
			    nbrOpenFilesNS.getValue();
			nbrFilesPerBackupSetValue =
			    nbrFilesPerBackupSetNS.getValue();
			sizeOfBSValue =
			    sizeOfBSNS.getValue();
			// With archived logs unused that spinner is blank, so the cached size is left alone.
			if (archiveLogsUsed)
				sizeOfArchLogsValue =
				    sizeOfArchLogsNS.getValue();
		}
		if (archiveLogsUsed) {
			// With defaults selected the spinner is blank, so the cached size is shared instead.
			if (specifyLimitsRB.isSelected()) {
				argSupplier_.setArchLogsValue(sizeOfArchLogsNS.getValue());
			}
			else {
				argSupplier_.setArchLogsValue(sizeOfArchLogsValue);
			}
		}
	}

	HelpTopicInfo myHelp = null;
	/**
	 * Creates the help topic on the first call and reuses it afterwards.
	 */
	public HelpTopicInfo getHelpTopicInfo()
	{
		if (myHelp == null)
		{
			myHelp = new HelpTopicInfo("Oracle", "IDD_BK10_LIMITS");
		}
		return myHelp;
	}

	/**
	 * Removes all ten keys this page owns; getNextArgument calls it before writing.
	 */
	public static void clearBackupLimitsSettings(OracleConfig oracleConfig) {
		oracleConfig.clearValue("max_rrate");
		oracleConfig.clearValue("max_bfssize");
		oracleConfig.clearValue("max_openfiles");
		oracleConfig.clearValue("max_filesperset");
		oracleConfig.clearValue("max_bksetsz");
		oracleConfig.clearValue("max_archbksetsz");
		oracleConfig.clearValue("num_channels");
		oracleConfig.clearValue("pc_filesystems");
		oracleConfig.clearValue("pc_streams");
		oracleConfig.clearValue("rman_defaults");
	}

	boolean canShowNext() {
		// Validates the spinners registered through addToSpinnersVector; the caches are updated
		// only when every one passes.
		boolean canDoNext = processSpinnersVector();
		if (canDoNext) {
			saveData();
		}
		return canDoNext; // false when one of the spinners holds
		                  // an invalid value
	}

	boolean canGoBack() {
		// Back is always allowed and saves without validation. Clearing initializeCalled keeps the
		// radio click in the next initialize from overwriting freshly loaded values through
		// saveData(true).
		saveData();
		initializeCalled = false;
 		return true;
	}
	    
	/**
	 * Lays out the radio buttons, two titled limit boxes side by side, an output box and a filler
	 * panel. It assigns the outer page's label and spinner fields and registers each spinner for
	 * validation.
	 */
	private class InternalBackupLimitsPage extends JPanel {
		// constructor
		public InternalBackupLimitsPage() {
			GridBagConstraints gbc =  new GridBagConstraints();
			GridBagLayout gbl =  new GridBagLayout();
			
			// general layout for whole content
			setLayout(gbl);
			final Insets spinnerInsets = new Insets(0 /* top */, 5 /* left */,10 /* bottom */,0 /* right */);
			final Insets standardInsets = new Insets(0 /* top */, 5 /* left */,0 /* bottom */,0 /* right */);
			final Insets bottomInsets = new Insets(0 /* top */, 5 /* left */,5 /* bottom */,0 /* right */);
			// radio buttons
			bg = new ButtonGroup();
			defaultLimitsRB = new JRadioButton(DEFAULT_LIMITS_LABEL);
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.HORIZONTAL;
			gbl.setConstraints(defaultLimitsRB, gbc);
			add(defaultLimitsRB);
			specifyLimitsRB =  new JRadioButton(SPECIFY_LIMITS_LABEL);
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.weightx = 1.0;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.HORIZONTAL;
			// This inset stays on the shared constraints, so the top panel, output box and filler
			// below also get the 10-pixel bottom gap.
			gbc.insets = new Insets(0, 0, 10, 0);
			gbl.setConstraints(specifyLimitsRB, gbc);
			add(specifyLimitsRB);
			// Grouping makes the two buttons mutually exclusive.
			bg.add(defaultLimitsRB);
			bg.add(specifyLimitsRB);
			defaultLimitsRB.addActionListener(BackupLimitsPage.this);
			specifyLimitsRB.addActionListener(BackupLimitsPage.this);
			// all rest belows defaultLimits
			JPanel topPanel = new JPanel();
			topPanel.setLayout(new GridLayout(1, 2));
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.weightx = 1.0;
			gbc.anchor = gbc.NORTHWEST;
			gbc.fill = gbc.HORIZONTAL;
			gbl.setConstraints(topPanel, gbc);
			add(topPanel);
			// left box: Maximum IO Operation Limits
			JPanel maxIOLimits = new JPanel();
			maxIOLimits.setBorder(new TitledBorder(MAX_IO_LIMITS_TITLE));
			topPanel.add(maxIOLimits);
			// right box: Maximum Backup Set Limits
			JPanel maxBSLimits = new JPanel();
			maxBSLimits.setBorder(new TitledBorder(MAX_BACKUP_SET_LIMITS_TITLE));
			topPanel.add(maxBSLimits);
			// bottom box:
			JPanel ioOutput = new JPanel();
			ioOutput.setBorder(new TitledBorder(IO_OUTPUT_TITLE));
			gbc.gridx = 0;
			gbc.gridy = 3;
			gbl.setConstraints(ioOutput, gbc);
			add(ioOutput);
			JPanel dummyPanel = new JPanel();
			// The filler row takes all extra vertical space, keeping the boxes at the top.
			gbc.weighty = 1.0;
			gbc.gridy = 4;
			gbl.setConstraints(dummyPanel, gbc);
			add(dummyPanel);
			
			// left box: Items
			gbl = new GridBagLayout();
			maxIOLimits.setLayout(gbl);
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.anchor = gbc.WEST;
			gbc.insets = standardInsets;
			ioReadRateLB = new CommonLabel(READ_RATE_LABEL);
			gbl.setConstraints(ioReadRateLB, gbc);
			maxIOLimits.add(ioReadRateLB);
			// Each spinner takes columns, default, minimum, maximum and a label; this one defaults
			// to 150 within 1 to 1000.
			readRateNS = new DatabaseNumberSpinner(NBR_COLUMNS /* columns */, 150 /* default */,
					1 /* minimum */, 1000 /* maximum */, READ_RATE_LABEL);
			addToSpinnersVector(readRateNS);
			gbc.gridy = 1;
			gbc.insets = spinnerInsets;
			gbl.setConstraints(readRateNS, gbc);
			maxIOLimits.add(readRateNS);
			ioBkpPieceLB = new CommonLabel(SIZE_BACKUP_PIECE_LABEL);
			gbc.gridy = 2;
			gbc.insets = standardInsets;
			gbl.setConstraints(ioBkpPieceLB, gbc);
			maxIOLimits.add(ioBkpPieceLB);
			backupPieceNS = new DatabaseNumberSpinner(NBR_COLUMNS /* columns */,100 * 1000 /* default */,
					1 /* minimum */, 100000000 /* maximum */, SIZE_BACKUP_PIECE_LABEL);
			addToSpinnersVector(backupPieceNS);
			gbc.gridy = 3;
			gbc.insets = spinnerInsets;
			gbl.setConstraints(backupPieceNS, gbc);
			maxIOLimits.add(backupPieceNS);
			ioNbrOpenFilesLB = new CommonLabel(NBR_OPEN_FILES_LABEL);
			gbc.gridy = 4;
			gbc.insets = standardInsets;
			gbl.setConstraints(ioNbrOpenFilesLB, gbc);
			maxIOLimits.add(ioNbrOpenFilesLB);
			nbrOpenFilesNS = new DatabaseNumberSpinner(NBR_COLUMNS /* columns */,10  /* default */,
					1 /* minimum */, 100 /* maximum */, NBR_OPEN_FILES_LABEL);
			addToSpinnersVector(nbrOpenFilesNS);
			gbc.gridy = 5;
			gbc.insets = bottomInsets;
			gbl.setConstraints(nbrOpenFilesNS, gbc);
			maxIOLimits.add(nbrOpenFilesNS);
			
			// right box: Items
			gbl = new GridBagLayout();
			maxBSLimits.setLayout(gbl);
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1.0;
			gbc.anchor = gbc.WEST;
			gbc.insets = standardInsets;
			nbrFilesPerBSLB = new CommonLabel(NBR_FILES_PER_BACKUP_SET_LABEL);
			gbl.setConstraints(nbrFilesPerBSLB, gbc);
			maxBSLimits.add(nbrFilesPerBSLB);
			nbrFilesPerBackupSetNS = new DatabaseNumberSpinner(NBR_COLUMNS /* columns */,64 /* default */,
					1 /* minimum */, 100 /* maximum */, NBR_FILES_PER_BACKUP_SET_LABEL);
			addToSpinnersVector(nbrFilesPerBackupSetNS);
			gbc.insets = spinnerInsets;
			gbc.gridy = 1;
			gbl.setConstraints(nbrFilesPerBackupSetNS, gbc);
			maxBSLimits.add(nbrFilesPerBackupSetNS);
			sizeOfBSLB = new CommonLabel(SIZE_BACKUP_SET_LABEL);
			gbc.insets = standardInsets;
			gbc.gridy = 2;
			gbl.setConstraints(sizeOfBSLB, gbc);
			maxBSLimits.add(sizeOfBSLB);
			sizeOfBSNS = new DatabaseNumberSpinner(NBR_COLUMNS /* columns */,300 * 1000 /* default */,
					1 /* minimum */, 100000000 /* maximum */, SIZE_BACKUP_SET_LABEL);
			addToSpinnersVector(sizeOfBSNS);
			gbc.insets = spinnerInsets;
			gbc.gridy = 3;
			gbl.setConstraints(sizeOfBSNS, gbc);
			maxBSLimits.add(sizeOfBSNS);
			archivedLogsLB = new CommonLabel(SIZE_BACKUP_SET_FOR_ARCHIVED_LOGS_LABEL);
			gbc.insets = standardInsets;
			gbc.gridy = 4;
			gbl.setConstraints(archivedLogsLB, gbc);
			maxBSLimits.add(archivedLogsLB);
			// Enabled only when archived logs are backed up and limits are specified.
			sizeOfArchLogsNS = new DatabaseNumberSpinner(NBR_COLUMNS /* columns */,300 * 1000 /* default */,
					1 /* minimum */, 100000000 /* maximum */, SIZE_BACKUP_SET_FOR_ARCHIVED_LOGS_LABEL);
			addToSpinnersVector(sizeOfArchLogsNS);
			gbc.gridy = 5;
			gbc.insets = bottomInsets;
			gbl.setConstraints(sizeOfArchLogsNS, gbc);
			maxBSLimits.add(sizeOfArchLogsNS);
			
			// bottom box:
			ioOutput.setLayout(new GridLayout(1, 2, 0 /* horizontal gap */, 0 /* vertical gap */));
			JPanel ioLeft = new JPanel();
			JPanel ioRight = new JPanel();
			ioOutput.add(ioLeft);
			ioOutput.add(ioRight);
			
			// left box: Items
			gbl = new GridBagLayout();
			ioLeft.setLayout(gbl);
			gbc = new GridBagConstraints();
			parallelStreamsLB = new CommonLabel(NBR_PARALLEL_STREAMS_LABEL);
			gbc.weightx = 1.0;
			gbc.anchor = gbc.WEST;
			gbc.insets = standardInsets;
			gbl.setConstraints(parallelStreamsLB, gbc);
			ioLeft.add(parallelStreamsLB);
			
			// right box: Items
			gbl = new GridBagLayout();
			ioRight.setLayout(gbl);
			gbc = new GridBagConstraints();
			// actionPerformed never disables this spinner, so the stream count stays editable in
			// both modes.
			nbrParallelStreamsNS = new DatabaseNumberSpinner(NBR_COLUMNS /* columns */,1 /* default */,
					1 /* minimum */, 64 /* maximum */, NBR_PARALLEL_STREAMS_LABEL);
			addToSpinnersVector(nbrParallelStreamsNS);
			gbc.weightx = 1.0;
			gbc.anchor = gbc.WEST;
			gbc.insets = new Insets(0, 11, 5, 0);
			gbl.setConstraints(nbrParallelStreamsNS, gbc);
			ioRight.add(nbrParallelStreamsNS);
		}
	}
	
	public void actionPerformed(ActionEvent ae) {

		boolean enable = false;
		// Any source other than the specify button is handled as a switch to defaults.
		if (ae.getSource() == specifyLimitsRB) {
			enable = true;
		}
		else {
			enable = false;
		}

		boolean archiveLogsUsed;
		try {
			archiveLogsUsed =
			    ((String)oracleTemplate.oracleConfig.getUserValue("backup_archlogs")).length() > 0;
		} catch (Exception e) {
			archiveLogsUsed = false;
		}

		ioReadRateLB.setEnabled(enable);
		readRateNS.setEnabled(enable);
		// Disabled spinners are blanked, so they must allow blank values to pass validation.
		readRateNS.setAllowBlank(!enable);
		ioBkpPieceLB.setEnabled(enable);
		backupPieceNS.setEnabled(enable);
		backupPieceNS.setAllowBlank(!enable);
		ioNbrOpenFilesLB.setEnabled(enable);
		nbrOpenFilesNS.setEnabled(enable);
		nbrOpenFilesNS.setAllowBlank(!enable);
		nbrFilesPerBSLB.setEnabled(enable);
		nbrFilesPerBackupSetNS.setEnabled(enable);
		nbrFilesPerBackupSetNS.setAllowBlank(!enable);
		sizeOfBSLB.setEnabled(enable);
		sizeOfBSNS.setEnabled(enable);
		sizeOfBSNS.setAllowBlank(!enable);

		if (enable) {
			// Restores the cached values, which are 0 for keys missing from the config.
			readRateNS.setValue(readRateValue);
			backupPieceNS.setValue(backupPieceValue);
			nbrOpenFilesNS.setValue(nbrOpenFilesValue);
			nbrFilesPerBackupSetNS.setValue(nbrFilesPerBackupSetValue);
			sizeOfBSNS.setValue(sizeOfBSValue);
			if (archiveLogsUsed) {
				sizeOfArchLogsNS.setAllowBlank(false);
				// The supplier's value is used so an archived-log size set elsewhere shows here.
				sizeOfArchLogsValue = argSupplier_.getArchLogsValue();
				sizeOfArchLogsNS.setValue(sizeOfArchLogsValue);
			}
			else {
				sizeOfArchLogsNS.setAllowBlank(true);
				sizeOfArchLogsNS.setBlank();
			}
			sizeOfArchLogsNS.setEnabled(archiveLogsUsed);				     
			archivedLogsLB.setEnabled(archiveLogsUsed);
			useDefaults = false;
		}
		else {
			// Skipped during the initialize click so that click does not overwrite the values just
			// loaded.
			if (!firstTimeShown && initializeCalled)
			    saveData (true);
			readRateNS.setBlank();
			backupPieceNS.setBlank();
			nbrOpenFilesNS.setBlank();
			nbrFilesPerBackupSetNS.setBlank();
			sizeOfBSNS.setBlank();
			archivedLogsLB.setEnabled(false);
			sizeOfArchLogsNS.setEnabled(false);
			sizeOfArchLogsNS.setAllowBlank(true);
			sizeOfArchLogsNS.setBlank();
			// Keeps useDefaults in step with the radio buttons for getNextArgument.
			useDefaults = true;
		}
	}
}
