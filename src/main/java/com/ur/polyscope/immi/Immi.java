/*
 * Holds the installation settings for Immi. Its type decides whether it is enabled, and two
 * 16-slot arrays hold a modification choice and an output pin action for each output. Setters
 * check the output index, log an error when it is out of range and notify installation state
 * listeners. When enabled, it adds preamble script: for each output signal from the signal service
 * whose pin action does not keep state at program stop, it appends that signal's run-state
 * dependent line. Pin actions round-trip through string arrays of enum names.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.installation.IgnorePersistence;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.scriptwriter.PreambleScript;
import com.ur.polyscope.scriptwriter.ScriptGeneratorLookup;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.view.constants.immi.ImmiType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Immi implements InstallationComponent, PreambleScript, IgnorePersistence
{

    /**
     * The output count sizes both per-output arrays and bounds every index check below.
     */
    public static final int IMMI_NUMBER_OF_INPUT_BITS = 21;
    public static final int IMMI_NUMBER_OF_OUTPUT_BITS = 16;

    /**
     * NOT_PRESENT is the only type that leaves the component disabled, so a new instance starts
     * disabled.
     */
    private ImmiType immiType = ImmiType.NOT_PRESENT;

    private final int[] immiOutputModificationChoice;
    private final OutputPinAction[] outputPinAction;

    private ImmiSignalService immiSignalService;

    public Immi()
    {
        this( null );
    }

    @Inject
    public Immi( final ImmiSignalService immiSignalService )
    {
        this.immiSignalService = immiSignalService;
        immiOutputModificationChoice = new int[IMMI_NUMBER_OF_OUTPUT_BITS];
        outputPinAction = new OutputPinAction[IMMI_NUMBER_OF_OUTPUT_BITS];
        initImmiFlags();
    }

    private void initImmiFlags()
    {
        //All outputs can be modified by the program by default
        for( int i = 0; i < IMMI_NUMBER_OF_OUTPUT_BITS; i++ )
        {
            // The setter's range check allows choices 0, 1 and 2, and each pin action starts as
            // NONE.
            immiOutputModificationChoice[i] = 1;
            outputPinAction[i] = OutputPinAction.NONE;
        }
    }

    @Override
    public Class<?> getType()
    {
        return Immi.class;
    }

    @Override
    public boolean isEnabled()
    {
        if( immiType != ImmiType.NOT_PRESENT )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public ImmiType getImmiType()
    {
        return immiType;
    }

    public void setImmiType( final ImmiType newImmiType )
    {
        this.immiType = newImmiType;
    }

    /**
     * Each entry goes through the checking setter, so a bad entry is logged and skipped while the
     * others still apply. Each accepted entry fires its own change event, and entries past index
     * 15 are rejected.
     */
    public void setImmiOutputModificationChoice( final int[] integerArrayValue )
    {
        for( int i = 0; i < integerArrayValue.length; i++ )
        {
            setImmiOutputModificationChoice( i, integerArrayValue[i] );
        }
    }

    /**
     * Stores the action only for indexes 0 to 15, but fires the change event whether or not the
     * index was valid.
     */
    public void setImmiOutputPinAction( final int outputNumber, final OutputPinAction outputPinAction )
    {
        if( outputNumber >= 0 && outputNumber < IMMI_NUMBER_OF_OUTPUT_BITS )
        {
            this.outputPinAction[outputNumber] = outputPinAction;
        }
        else
        {
            Log.error( "RobotInstallation: The immi output number or the output action was not in the valid range" );
        }
        this.fireInstallationChangedEvent();
    }

    /**
     * Has no range check, so an index outside 0 to 15 throws ArrayIndexOutOfBoundsException.
     */
    public OutputPinAction getImmiOutputPinAction( final int outputNumber )
    {
        return this.outputPinAction[outputNumber];
    }


    /**
     * Sends installationModified to InstallationStateListener listeners through the event
     * notification service.
     */
    private void fireInstallationChangedEvent()
    {
        EventNotificationService.notify( InstallationStateListener.class, new NotificationStrategy<InstallationStateListener>()
        {
            @Override
            public void notify( final InstallationStateListener listener )
            {
                listener.installationModified();
            }
        } );
    }

    /**
     * Accepts only an output index in 0..15 and a choice in 0..2, and fires the change event only
     * when a value is stored. For example, (3, 2) stores 2 in slot 3, while (3, 3) only logs.
     */
    public void setImmiOutputModificationChoice( final int outputNumber, final int modificationChoice )
    {
        if( outputNumber >= 0 && outputNumber < IMMI_NUMBER_OF_OUTPUT_BITS && modificationChoice >= 0 && modificationChoice < 3 )
        {
            this.immiOutputModificationChoice[outputNumber] = modificationChoice;
            this.fireInstallationChangedEvent();
        }
        else
        {
            Log.error( "RobotInstallation: The immi output number or the given modification choice was not in the valid range" );
        }
    }


    /**
     * Returns the internal array itself, so writes by the caller change this component's state
     * without a change event.
     */
    public int[] getImmiOutputModificationChoice()
    {
        return this.immiOutputModificationChoice;
    }

    /**
     * Returns -1 for an out-of-range index instead of throwing, after logging it.
     */
    public int getImmiOutputModificationChoice( final int outputNumber )
    {
        int returnval = -1;
        if( outputNumber >= 0 && outputNumber < IMMI_NUMBER_OF_OUTPUT_BITS )
        {
            returnval = this.immiOutputModificationChoice[outputNumber];
        }
        else
        {
            Log.error( "RobotInstallation: The immi output number " + "\" " + outputNumber + "\" was not in the valid range, returning -1" );
        }
        return returnval;
    }

    @Override
    public boolean canGenerateScriptCode()
    {
        return isEnabled();
    }

    @Override
    public void generatePreambleScript( final ScriptWriter writer, final ScriptGeneratorLookup scriptGeneratorLookup )
    {
        // Each signal's pin is used as the index into the pin action array, so it must lie within
        // 0..15.
        for( final ImmiSignal sig : immiSignalService.getOutputs() )
        {
            // Outputs whose action keeps program state at stop are skipped; only the others get a
            // line that depends on run state.
            if( !getImmiOutputPinAction( sig.getPin() ).isProgramStatePreservedAtProgramStop() )
            {
                writer.appendLine( sig.generateRunstateDependentChoice() );
            }
        }
    }

    /**
     * Gives one action name per output, in index order, which is the form
     * setOutputPinActionsFromString reads back.
     */
    public String[] getOutputPinActionsAsString()
    {
        final List<String> s = new ArrayList<String>();
        for( final OutputPinAction action : outputPinAction )
        {
            s.add( action.toString() );
        }

        return s.toArray( new String[0] );
    }

    public void setOutputPinActionsFromString( final String[] s )
    {
        for( int i = 0; i < s.length; i++ )
        {
            // valueOf throws IllegalArgumentException on an unknown name. Index i maps to output
            // i, so entries beyond the 16th are logged as out of range.
            setImmiOutputPinAction( i, OutputPinAction.valueOf( s[i] ) );
        }
    }

}
