/*
 * Builds and drives the point-in-time step of an Oracle RMAN restore wizard, where the user picks
 * either recovery to the most recent transaction or a limit by date/time, SCN, or log sequence
 * number with a thread. The inner panel, created in the constructor, lays out every control, so
 * the fields exist before initialize dereferences them. initialize loads the template's saved
 * values on first display and re-evaluates enableNext on every display, while actionPerformed and
 * textValueChanged update it as the user edits. getNextArgument then clears and rewrites the
 * recovery keys in the template's OracleConfig and hands the same template on.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.DateTimeSpinner;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.MultilineLabel;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.CharValidator;
import vrts.shared.utilities.Debug;

/**
* The panel that lets users specify a point-in-time limit for the restore.
*/
class PITRecoveryPage
    extends OracleWizardPanel
    implements LocalizedConstants, OracleConstants, ActionListener, TextListener
{
    // keeps the state of our input settings
    OracleRMANRestoreTemplate oracleTemplate = null;

    // UI controls
    JRadioButton mostRecentRB = null;
    JRadioButton limitBackupSetRB = null;
    /**
     * Never added to the layout. It sits in the same button group as the date, SCN and log radios,
     * so selecting it makes those three all appear unselected.
     */
    JRadioButton noSelectionRB = new JRadioButton();
    JRadioButton dateRB = null;
    JRadioButton scnRB = null;
    JRadioButton logSNRB = null;
    DateTimeSpinner dts = null;
    CommonTextField scnTF = null;
    CommonTextField logSNTF = null;
    CommonLabel threadLB = null;
    /**
     * Registered with addToSpinnersVector, so canShowNext validates its value.
     */
    DatabaseNumberSpinner threadNbrNS = null;

    /**
     * Column width shared by both text fields and the thread spinner.
     */
    private static final int NBR_COLUMNS = 5;
    /**
     * Thread numbers are limited to 1..50, and setThreadNumber falls back to 1 when the template
     * value does not parse.
     */
    private static final int DEFAULT_THREAD_NUMBER = 1;
    private static final int MIN_THREAD_NUMBER = 1;
    private static final int MAX_THREAD_NUMBER = 50;

    public PITRecoveryPage( OracleWizardPanelArgSupplier inSupplier )
    {
        // Page number 6 sits between the pages named by getPreviousPanel (5 or 3) and getNextPanel
        // (7).
        super( 6, inSupplier, POINT_IN_TIME_RECOVERY_HEADER, POINT_IN_TIME_RECOVERY_SUBHEADER);

        // Its constructor creates and wires every control field of the outer class, so this must
        // run before initialize or actionPerformed.
        InternalPITRecoveryPage pitPage = new InternalPITRecoveryPage();
        pitPage.setBorder(new EmptyBorder( ORACLE_PANEL_GAP));
        setBody(pitPage);
    }

    public boolean isBusy()
    {
        return false;
    }

    public void cleanup()
    {
    }

    /**
     * Before initialize sets oracleTemplate, this returns 5. Afterwards it returns 3 only when the
     * template reports that no restore is done.
     */
    public int getPreviousPanel()
    {
        // this function is invoked by the base class to determine
        // which is the previous panel to display
        int rc = 5;
        if ( oracleTemplate != null )
        {
            // when no restore is done, go back past panel 5
            if ( !oracleTemplate.isDoRestore())
            {
                rc = 3;
            }
        }
        return rc;
    }

    
    public int getNextPanel()
    {
        return 7;
    }

    public void initialize( Object obj)
    {
        // The argument must be an OracleRMANRestoreTemplate; any other type throws
        // ClassCastException here.
        oracleTemplate = (OracleRMANRestoreTemplate) obj;

        if ( firstTimeShown )
        {
            firstTimeShown = false;

            // Starts from the unlimited choice with the hidden radio selected, so none of
            // date/SCN/log is chosen yet.
            mostRecentRB.setSelected( true );
            noSelectionRB.setSelected( true );

            // update the state of the DateTimeSpinner
            if ( oracleTemplate.getRestoreDate() != null )
            {
                dts.setDate( oracleTemplate.getRestoreDate() );
            }
            else
            {
                dts.setDate( new Date() );
            }
            // A synthetic event from mostRecentRB runs the normal handler, which disables the
            // limit radios and their fields to match the default selection.
            ActionEvent ae = new ActionEvent( mostRecentRB, ActionEvent.ACTION_PERFORMED, "");
            actionPerformed( ae);

            // update the SCN value
            scnTF.setText( oracleTemplate.getRestoreScn() );

            // update the Log Sequence Number
            logSNTF.setText( oracleTemplate.getRestoreLogSn());

            // set the correct thread value
            setThreadNumber(  oracleTemplate.getRestoreThread() );
            
            // restore the state of the radio buttons (0 = date, 1 = SCN, 2 = log)
            dateRB.setSelected( oracleTemplate.getRestoreLimit() == 0 );
            scnRB.setSelected( oracleTemplate.getRestoreLimit() == 1 );
            logSNRB.setSelected( oracleTemplate.getRestoreLimit() == 2 );
        }
        // This runs on every display, not just the first, so returning to the page re-applies the
        // same checks actionPerformed uses.
        boolean enableNext = false;

        if( mostRecentRB.isSelected())
        {
            enableNext = true;
        }
        else if ( dateRB.isSelected() && dts.getDate() != null )
        {
            enableNext = true;
        }
        else if ( scnRB.isSelected() && scnTF.getText().length() > 0 )
        {
            enableNext = true;
        }
        else if ( logSNRB.isSelected() && logSNTF.getText().length() > 0 
                    && threadNbrNS.isInRange())
        {
            enableNext = true;
        }

        setEnabled(8102, enableNext ); 
    }

    private void setThreadNumber( String threadNbr )
    {
        // Integer.parseInt throws NumberFormatException for null as well as non-numeric text. For
        // example, "abc" or null sets the spinner to 1, while "3" sets it to 3.
        try
        {
            int nbr = Integer.parseInt( threadNbr );
            threadNbrNS.setValue( nbr );
        }
        catch( NumberFormatException nfe )
        {
            Debug.println(  -1, threadNbr + " is not a valid Oracle thread number. Defaulting to " + 
                            Integer.toString( DEFAULT_THREAD_NUMBER ) + "." );
            threadNbrNS.setValue( DEFAULT_THREAD_NUMBER );
        }
    }

    public Object getNextArgument()
    {
        // The four limit keys are cleared first, so a limit chosen on an earlier pass does not
        // linger after the user switches to another kind or to most recent.
        OracleConfig oc = oracleTemplate.oracleConfig;

        oc.clearUserValue( "recover_datetime" );
        oc.clearUserValue( "recover_scn" );
        oc.clearUserValue( "recover_lsn" );
        oc.clearUserValue( "recover_thread" );
        
        if ( mostRecentRB.isSelected() )
        {
            // The most-recent choice records last_commit 1 and limited_by 0. Any limit records 0
            // and 1, plus exactly one of the limit keys below.
            oc.setUserValue( "recover_last_commit", "1" );
            oc.setUserValue( "recover_limited_by", "0");
        }
        else
        {
            oc.setUserValue( "recover_last_commit", "0" );
            oc.setUserValue( "recover_limited_by", "1" );

            String userLimit = null;

            if ( dateRB.isSelected() )
            {
                userLimit= "100";   // use "Date"
                // The date is stored as the spinner's UTC time rendered as a decimal string.
                oc.setUserValue( "recover_datetime", String.valueOf( dts.getUTCTime() ) );
            }
            else if ( scnRB.isSelected() )
            {
                userLimit = "101";   // use "SCN"
                oc.setUserValue( "recover_scn", scnTF.getText() );
            }
            else if ( logSNRB.isSelected() )
            {
                userLimit = "102";   // use "Log"
                oc.setUserValue( "recover_lsn", logSNTF.getText());
                // The spinner's integer is stored as decimal text, so thread 2 becomes "2".
                oc.setUserValue( "recover_thread", Integer.toString( threadNbrNS.getValue()));
            }            
        }
        
        return oracleTemplate;
    }

    /*
        Help topic for the point-in-time recovery panel
    */
    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo()
    {
        // Created on first request and cached for later calls.
        if( myHelp == null )
        {
            myHelp = new HelpTopicInfo( "Oracle", "IDD_RS6_RECOV_LIMITS" );
        }
        return myHelp;
    }

    /*
        ActionListener for Radio Buttons
    */
    public void actionPerformed( ActionEvent ae)
    {
        // The three enable flags follow the clicked radio. Only the enabled field is then
        // validated, and that result combined with useLimits becomes enableNext.
        boolean enableDate = false;
        boolean enableSCN = false;
        boolean enableLog = false;
        boolean enableNext = true;
        boolean useLimits = true;

        boolean dateValid = false;
        boolean scnValid = false;
        boolean logValid = false;
        
        Object source = ae.getSource();

        // Choosing most recent needs no further input, so useLimits turns false and enableNext
        // ends up true regardless of the field contents.
        if ( source == mostRecentRB )
        {
            enableLimits( false );
            useLimits = false;
        }
        else
        {
            if ( source == limitBackupSetRB )
            {
                enableLimits( true );

                // The hidden radio being selected means no limit kind has been picked yet, so date
                // becomes the default. Otherwise the previously chosen kind and its field are
                // re-enabled.
                if ( noSelectionRB.isSelected() )
                {
                    dateRB.setSelected( true ); // select date
                }

                enableDate = dateRB.isSelected();
                enableSCN = scnRB.isSelected();
                enableLog = logSNRB.isSelected();
            }
            else
            {
                // These radios are enabled only while limitBackupSetRB is selected, so a click
                // here always comes with limits in use, and only the clicked kind's field is
                // enabled.
                enableDate = (source == dateRB );
                enableSCN = (source == scnRB);
                enableLog = (source == logSNRB);
            }
        }
        
        // now do any needed validation of the controls
        // 1. the date must be set;
        // 2. SCN and Log Sequence require associated TF's be filled in &
        // the thread to be in a valid numeric range.

        dts.setEnabled( enableDate );

        scnTF.setEnabled( enableSCN );

        threadLB.setEnabled( enableLog );
        logSNTF.setEnabled( enableLog );
        threadNbrNS.setEnabled( enableLog );

        if( enableDate )
        {
            dateValid = dts.getDate() != null;
        }
        else if ( enableSCN )
        {
            scnValid = scnTF.getText().length() > 0;
        }
        else if ( enableLog )
        {
            // A log limit needs both a non-empty sequence number and a thread within the spinner's
            // range. For example, LSN "42" with thread 2 passes.
            logValid = logSNTF.getText().length() > 0 && threadNbrNS.isInRange();
        }

        // Example: limit chosen, SCN selected, scnTF empty gives scnValid false and useLimits
        // true, so enableNext is false.
        enableNext = !useLimits || dateValid || scnValid || logValid;
        setEnabled(8102, enableNext );
    }

    /*
        Enable the PIT limit radio buttons.
        if (tf==true) { enabled = true; } else { enabled = false; };
    */
    private void enableLimits( boolean tf )
    {
        // Only the three radios are toggled here; actionPerformed sets their associated fields
        // separately.
        dateRB.setEnabled( tf );
        scnRB.setEnabled( tf );
        logSNRB.setEnabled( tf );
    }
    
    /*
        TextListener for text fields
    */
    public void textValueChanged( TextEvent te )
    {
        // The cast holds because this listener is added only to the two CommonTextFields.
        CommonTextField tf = (CommonTextField) te.getSource();
        
        if ( tf == logSNTF || tf == scnTF )
        {
            // Only the edited field's emptiness is passed. For example, clearing scnTF passes
            // false and typing "7" passes true.
            setEnabled( 8102, (tf.getText().length() > 0));
        }
    }

    /*
        Used by OracleWizardPanel - indicates if the fields are valid or not
        @return true if the spinner values are valid
    */
    boolean canShowNext()
    {
        // Delegates to the base-class check over spinners registered with addToSpinnersVector,
        // which here is threadNbrNS.
        return processSpinnersVector();
    }

    /**
     * Indents the limit radios 10 pixels from the left edge of the titled panel.
     */
    private Insets rbInsets = new Insets( 0, 10, 0, 0 );
    private Insets noInsets = new Insets( 0, 0, 0, 0 );

    private class InternalPITRecoveryPage extends JPanel
    {
        public InternalPITRecoveryPage()
        {
            // bg1 pairs most-recent with limited recovery. bg2 holds date/SCN/log plus the hidden
            // radio that lets bg2 show no visible selection.
            ButtonGroup bg1 = new ButtonGroup();
            ButtonGroup bg2 = new ButtonGroup();

            // funky way to make all radio buttons unselected on a panel
            bg2.add( noSelectionRB );

            GridBagLayout gbl = new GridBagLayout();
            setLayout( gbl );
            GridBagConstraints gbc = new GridBagConstraints();
            
            MultilineLabel ml = new MultilineLabel( RECOVER_OPTIONS_MSG_LABEL);
            gbc.gridx = 0;
            gbc.weightx = 1.0d;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets( 0, 0, 10, 0 );
            gbl.setConstraints( ml, gbc );
            add( ml );

            // Selected at construction, so the limit radios start disabled to match.
            mostRecentRB = new JRadioButton( USE_LAST_XACTION_RB, true );
            gbc.insets = noInsets;
            gbl.setConstraints( mostRecentRB, gbc );
            add( mostRecentRB );
    
            limitBackupSetRB = new JRadioButton( USE_POINT_IN_TIME_RB );
            gbl.setConstraints( limitBackupSetRB, gbc );
            add( limitBackupSetRB );
    
            bg1.add( mostRecentRB );
            bg1.add( limitBackupSetRB );
    
            // here's the 'Point-in-time limits' panel
            JPanel limitsPanel = new JPanel();
            // A titled sub-panel with its own GridBagLayout: row 0 is date, row 1 is SCN, row 2 is
            // log; column 0 holds the radios and column 1 their inputs.
            limitsPanel.setBorder( new TitledBorder( POINT_IN_TIME_LIMITS_TITLE ) );
            gbc.weighty = 1.0d;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints( limitsPanel, gbc );
            add(limitsPanel );

            gbl = new GridBagLayout();
            limitsPanel.setLayout( gbl );
            gbc = new GridBagConstraints();

            dateRB = new JRadioButton( USE_DATE_RB );
            // Limit radios and inputs start disabled. actionPerformed enables them once limited
            // recovery is chosen.
            dateRB.setEnabled( false );
            gbc.gridx = 0; gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = rbInsets;
            gbl.setConstraints( dateRB, gbc );
            limitsPanel.add( dateRB );

            // Starts at the current time; initialize may replace it with the template's restore
            // date.
            dts = new DateTimeSpinner( new Date(), false );
            dts.setEnabled( false );
            gbc.gridx = 1;
            gbc.weightx =  1.0d;
            gbc.insets = noInsets;
            gbl.setConstraints( dts, gbc );
            limitsPanel.add( dts );
    
            scnRB = new JRadioButton( USE_SCN_RB );
            scnRB.setEnabled( false );
            gbc.gridx = 0; gbc.gridy = 1;
            gbc.weightx = 0;
            gbc.insets = rbInsets;
            gbl.setConstraints( scnRB, gbc );
            limitsPanel.add( scnRB );

            scnTF = new CommonTextField( NBR_COLUMNS );
            // Both the character validator and the numeric-only flag restrict the SCN field to
            // digits.
            scnTF.addValidator( new CharValidator("0123456789") );
            scnTF.allowNumericOnly( true );
            scnTF.setEnabled( false );
            gbc.gridx = 1;
            gbc.weightx = 1.0d;
            gbc.insets = noInsets;
            gbl.setConstraints( scnTF, gbc );
            limitsPanel.add( scnTF );

            logSNRB = new JRadioButton( USE_LOG_SN_RB );
            logSNRB.setEnabled( false );
            gbc.gridx = 0; gbc.gridy = 2;
            gbc.weightx = 0;
            gbc.insets = rbInsets;
            gbl.setConstraints( logSNRB, gbc );
            limitsPanel.add( logSNRB );
        
            // group the date, scn, and log in a single button group
            bg2.add( dateRB );
            bg2.add( scnRB );
            bg2.add( logSNRB );
            
            // A nested panel puts the sequence field, the thread label and the thread spinner side
            // by side in the single column-1 cell of row 2.
            JPanel logSNPanel = new JPanel();
            gbc.gridx = 1;
            gbc.insets = noInsets;
            gbl.setConstraints( logSNPanel, gbc );
            limitsPanel.add( logSNPanel );

            gbl = new GridBagLayout();
            logSNPanel.setLayout( gbl );
            gbc = new GridBagConstraints();

            logSNTF = new CommonTextField( NBR_COLUMNS );
            logSNTF.addValidator( new CharValidator("0123456789") );
            logSNTF.allowNumericOnly( true );
            logSNTF.setEnabled( false );
            gbc.gridx = 0; gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints( logSNTF, gbc );
            logSNPanel.add( logSNTF );

            threadLB = new CommonLabel( THREAD_LABEL );
            threadLB.setEnabled( false );
            gbc.gridx = 1;
            gbc.insets = new Insets( 0, 6, 0, 6 );
            gbl.setConstraints( threadLB, gbc );
            logSNPanel.add( threadLB );

            // Built from the class constants: width 5, default 1, range 1..50, and the thread
            // label text.
            threadNbrNS = new DatabaseNumberSpinner( NBR_COLUMNS, DEFAULT_THREAD_NUMBER, MIN_THREAD_NUMBER, MAX_THREAD_NUMBER, THREAD_LABEL );
            addToSpinnersVector( threadNbrNS );
            threadNbrNS.setEnabled( false );
            gbc.gridx = 2;
            gbc.weightx = 1.0d;
            gbl.setConstraints( threadNbrNS, gbc );
            logSNPanel.add( threadNbrNS );

            // now add the listeners for the controls
            mostRecentRB.addActionListener( PITRecoveryPage.this );
            // Listeners are attached last, after every control the handlers read or enable has
            // been created.
            limitBackupSetRB.addActionListener( PITRecoveryPage.this );
            dateRB.addActionListener( PITRecoveryPage.this );
            scnRB.addActionListener( PITRecoveryPage.this );
            logSNRB.addActionListener( PITRecoveryPage.this );
            scnTF.addTextListener( PITRecoveryPage.this );
            logSNTF.addTextListener( PITRecoveryPage.this );
        }
    }

} /* class PITRecoveryPage */
