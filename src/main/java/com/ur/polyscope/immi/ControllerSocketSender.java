/*
 * Builds a short controller script that sets one Euromap output and hands it to the controller
 * interface to run. The interface is kept in a static field filled by static injection, so it must
 * be set before any send.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.view.constants.immi.ImmiOutputSignal;

import javax.inject.Inject;

public class ControllerSocketSender
{
    private static final String END_PROGRAM = "end\n";
    private static ControllerInterface controllerInterface;

    @Inject
    public static void setControllerInterface( final ControllerInterface controllerInterface )
    {
        ControllerSocketSender.controllerInterface = controllerInterface;
    }

    public static void sendSetEuromapOutput( final ImmiOutputSignal outputSignal, final boolean value )
    {
        final StringBuffer b = new StringBuffer();

        b.append( "sec p():\n" );
        // The id comes from the output signal, and the boolean is written as True or False, the
        // spelling the script line expects.
        b.append( "  set_euromap_output(" + outputSignal.getId() + ", " + ( value ? "True" : "False" ) + ")\n" );
        b.append( END_PROGRAM );

        controllerInterface.runScript( b.toString() );
    }
}
