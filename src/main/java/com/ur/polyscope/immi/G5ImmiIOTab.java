/*
 * Swing card that shows IMMI input and output signals as toggle buttons, taken from a north and a
 * south panel built for the installation's IMMI type. The constructor and every enter() rebuild
 * both panels and merge their buttons into one map per direction. enter() also registers for robot
 * state and safety checksum events, and exit() unregisters them. Each robot state update
 * re-evaluates which output buttons are enabled when the program starts or stops. It then copies
 * the euromap input and output values into the buttons' selection, except shortly after a button
 * press. A checksum change reruns enter() so that everything is rebuilt from the current
 * installation.
 */
package com.ur.polyscope.immi;

import com.ur.monitor.RobotState;
import com.ur.monitor.RobotStateListener;
import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.program.ProgramModeHolder;
import com.ur.polyscope.safety.checksum.ActiveSafetyChecksumEvent;
import com.ur.polyscope.safety.checksum.ActiveSafetyChecksumListener;
import com.ur.swing.CardPanel;
import com.ur.swing.ViewContext;
import com.ur.swing.g5.G5LookAndFeel;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.util.event.EventNotificationService;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;
import com.ur.view.constants.immi.ImmiType;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JToggleButton;

@Singleton
public class G5ImmiIOTab extends CardPanel implements RobotStateListener, ActiveSafetyChecksumListener
{
    /**
     * The menu extension publishes this same key as its "InternalName" value.
     */
    public static final String SHOW_IMMI_TAB = "showImmi.immiIOTab";
    private static final String IMMI_TAB_NAME = "immiTab.ioTab";

    /**
     * These maps are only filled with putAll and never cleared, so a rebuild overwrites each key
     * that the new panels supply.
     */
    private final EnumMap<ImmiOutputSignal, JToggleButton> outputSignalButtonMap = new EnumMap<ImmiOutputSignal, JToggleButton>( ImmiOutputSignal.class );
    private final EnumMap<ImmiInputSignal, JToggleButton> inputSignalButtonMap = new EnumMap<ImmiInputSignal, JToggleButton>( ImmiInputSignal.class );
    private final ProgramModeHolder programModeService;
    private final HelpIdAssigner helpIdAssigner;

    /**
     * Starts as true, matching the disable-all pass in enter(). The first robot state with no
     * running or paused program then counts as a transition and applies the mode-based enable
     * rules.
     */
    private boolean programActive = true;

    private InstallationComponentLookup installationComponentLookup;
    private TextResource textResource;

    private ViewContext viewContext;
    private ImmiSouthIOPanel immiSouthIOPanel;
    private ImmiNorthIOPanel immiNorthIOPanel;

    @Inject
    public G5ImmiIOTab( final ProgramModeHolder programModeService, final HelpIdAssigner helpIdAssigner,
                        final InstallationComponentLookup installationComponentLookup, final TextResource textResource,
                        final ViewContext viewContext )
    {
        this.programModeService = programModeService;
        this.helpIdAssigner = helpIdAssigner;
        this.installationComponentLookup = installationComponentLookup;
        this.textResource = textResource;
        this.viewContext = viewContext;
        setName( IMMI_TAB_NAME );
        initComponents();
        initializeButtonMaps();
        initHelpIds();
    }

    @Override
    public void enter( final Object o )
    {
        //register listeners
        EventNotificationService.register( this, RobotStateListener.class, this );
        EventNotificationService.register( this, ActiveSafetyChecksumListener.class, this );
        // Reset to true together with the disable-all call below, for the same transition reason
        // as the field's initial value.
        programActive = true;

        initComponents();
        initializeButtonMaps();
        setOutputButtonsAccordingToMode( true );
    }

    @Override
    public Object exit()
    {
        //unregister listeners
        EventNotificationService.unregister( this, RobotStateListener.class );
        EventNotificationService.unregister( this, ActiveSafetyChecksumListener.class );
        return null;
    }

    private void initComponents()
    {
        // Clears the previous panels so that repeated rebuilds from enter() don't stack new panels
        // under the old ones.
        removeAll();

        final ImmiType immiType = installationComponentLookup.getComponent( Immi.class ).getImmiType();
        immiNorthIOPanel = new ImmiNorthIOPanel( immiType, helpIdAssigner, textResource, viewContext );
        immiSouthIOPanel = new ImmiSouthIOPanel( immiType, helpIdAssigner, textResource, viewContext );

        setLayout( new BoxLayout( this, BoxLayout.PAGE_AXIS ) );
        setBackground( G5LookAndFeel.BETWEEN_CARD_COLOR );

        add( immiNorthIOPanel );
        add( Box.createVerticalStrut( 5 ) );
        add( immiSouthIOPanel );
    }

    private void initializeButtonMaps()
    {
        initOutputSignalButtonMap();
        initInputSignalButtonMap();
    }

    private void initHelpIds()
    {
        helpIdAssigner.assignHelpId( this, "gui:immi_io" );
    }

    private void initOutputSignalButtonMap()
    {
        // The south panel is merged second, so if both panels return a button for the same signal,
        // the south button is the one kept.
        outputSignalButtonMap.putAll( immiNorthIOPanel.getOutputSignalButtonMap() );
        outputSignalButtonMap.putAll( immiSouthIOPanel.getOutputSignalButtonMap() );
    }

    private void initInputSignalButtonMap()
    {
        inputSignalButtonMap.putAll( immiNorthIOPanel.getInputSignalButtonMap() );
        inputSignalButtonMap.putAll( immiSouthIOPanel.getInputSignalButtonMap() );
    }

    /**
     * Used in Editable mode. An output is enabled when its modification choice is below 2 and its
     * pin action preserves program state at program stop. For example, choice 1 with a preserving
     * action gives true here but false in the non-editable check.
     */
    private boolean enableCriteriaForProgramEditableSignals( final ImmiOutputSignal outputSignal )
    {
        boolean returnValue = false;

        final Immi immi = installationComponentLookup.getComponent( Immi.class );

        if( ( immi.getImmiOutputModificationChoice( outputSignal.getId() ) < 2 ) &&
                immi.getImmiOutputPinAction( outputSignal.getId() ).isProgramStatePreservedAtProgramStop() ) 
        {
            returnValue = true;
        }

        return returnValue;
    }


    /**
     * Stricter counterpart used outside Editable mode: the modification choice must be below 1,
     * with the same pin-action condition.
     */
    private boolean enableCriteriaForNonProgramEditableSignals( final ImmiOutputSignal outputSignal )
    {
        boolean returnValue = false;

        final Immi immi = installationComponentLookup.getComponent( Immi.class );

        if( ( immi.getImmiOutputModificationChoice( outputSignal.getId() ) < 1 ) &&
                immi.getImmiOutputPinAction( outputSignal.getId() ).isProgramStatePreservedAtProgramStop() ) 
        {
            returnValue = true;
        }

        return returnValue;
    }


    private void setOutputButtonsAccordingToMode( final boolean activity )
    {
        // While a program is running or paused, every output button is disabled, whatever the
        // configuration says.
        if( activity )
        {
            for( final Map.Entry<ImmiOutputSignal, JToggleButton> e : outputSignalButtonMap.entrySet() )
            {
                final JToggleButton b = e.getValue();
                b.setEnabled( false );
            }
        }
        else
        {
            // The program mode selects the threshold for the modification choice, so Editable mode
            // allows one more choice value than the other modes.
            if( programModeService.getMode() == ProgramModeHolder.ProgramMode.Editable )
            {
                for( final Map.Entry<ImmiOutputSignal, JToggleButton> e : outputSignalButtonMap.entrySet() )
                {
                    final JToggleButton b = e.getValue();
                    final ImmiOutputSignal signal = e.getKey();
                    b.setEnabled( this.enableCriteriaForProgramEditableSignals( signal ) );
                }
            }
            else
            {
                for( final Map.Entry<ImmiOutputSignal, JToggleButton> e : outputSignalButtonMap.entrySet() )
                {
                    final JToggleButton b = e.getValue();
                    final ImmiOutputSignal signal = e.getKey();
                    b.setEnabled( this.enableCriteriaForNonProgramEditableSignals( signal ) );
                }
            }
        }
    }

    @Override
    public void updateRobotState( final RobotState robotState )
    {
        // The time is taken once, before any work, and is used for the 150 ms press window below.
        final long t = System.currentTimeMillis();

        if( robotState != null )
        {
            final boolean activity = robotState.programRunning || robotState.programPaused;
            // Enabled states are only recomputed on a change between active and idle, not on every
            // update.
            if( activity != programActive )
            {
                programActive = activity;
                setOutputButtonsAccordingToMode( activity );
            }

            // Selection is refreshed only once more than 150 ms have passed since the later of the
            // two panels' last button presses. For example, after a press at t=1000, updates up to
            // t=1150 leave the selection alone, while the enable logic above still runs.
            if( t - Math.max( immiNorthIOPanel.getTimeWhenButtonIsPressed(), immiSouthIOPanel.getTimeWhenButtonIsPressed() ) > 150 )
            {
                updateUI( robotState );
            }
        }
    }

    private void updateUI( final RobotState robotState )
    {
        for( final Map.Entry<ImmiInputSignal, JToggleButton> e : inputSignalButtonMap.entrySet() )
        {
            final ImmiInputSignal inputSignal = e.getKey();
            final JToggleButton b = e.getValue();
            // Signal ids index the euromap arrays directly. An input counts as on for any value of
            // 1 or more, but an output only for exactly 1, so a value of 2 selects an input button
            // and not an output button.
            b.setSelected( robotState.euromapInput[inputSignal.getId()] >= 1 );
        }

        for( final Map.Entry<ImmiOutputSignal, JToggleButton> e : outputSignalButtonMap.entrySet() )
        {
            final ImmiOutputSignal outputSignal = e.getKey();
            final JToggleButton b = e.getValue();
            b.setSelected( robotState.euromapOutput[outputSignal.getId()] == 1 );
        }
        // Only the north panel is given the robot state for its current and voltage display.
        immiNorthIOPanel.updateCurrentAndVoltage( robotState );
    }

    @Override
    public void activeSafetyChecksumChanged( final ActiveSafetyChecksumEvent e )
    {
        // Reruns the full entry sequence: listener registration, panel and button map rebuild, and
        // the disable-all pass.
        enter( null );
    }
}
