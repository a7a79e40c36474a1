/*
 * Base Swing box that shows Immi input and output signals as toggle buttons in a west and an east
 * panel. Subclasses supply the button maps and wire the actions. initLayout styles each button,
 * disables the input buttons so they only display state, then calls the subclass hook. Pressing an
 * output button records the press time and sends a script to the controller that sets that output
 * to the button's new selected state.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.viewfacade.resources.ImageResource;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EnumMap;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public abstract class ImmiIOPanel extends Box
{
    /**
     * Zero until the first output button press, then the epoch milliseconds of the latest press,
     * read by others through the getter.
     */
    private long timeWhenButtonIsPressed = 0;
    private static final Icon LOCKED_OUTPUT_ON = ImageResource.selectedGreyIO();
    private static final Icon LOCKED_OUTPUT_OFF = ImageResource.unselectedGreyIO();
    private static final Icon OUTPUT_ON = ImageResource.selectedIO();
    private static final Icon OUTPUT_OFF = ImageResource.unselectedIO();

    public ImmiIOPanel( final int axis )
    {
        super( axis );
    }

    /**
     * Must run after the subclass has filled its button maps, because it styles the buttons in
     * those maps and then calls initializeImmiActions.
     */
    protected void initLayout( final JPanel westPanel, final JPanel eastPanel )
    {
        initOutputSignalButtonLook( getOutputSignalButtonMap() );
        initInputSignalButtonLook( getInputSignalButtonMap() );
        initializeImmiActions();

        westPanel.setAlignmentY( Component.TOP_ALIGNMENT );
        eastPanel.setAlignmentY( Component.TOP_ALIGNMENT );

        // Sets the west panel's preferred width to 400, and a 5-pixel strut separates it from the
        // east panel.
        westPanel.setPreferredSize( new Dimension( 400, 0 ) );
        add( westPanel );
        add( Box.createHorizontalStrut( 5 ) );
        add( eastPanel );
    }

    protected void addImmiAction( final JToggleButton button, final ImmiOutputSignal outputSignal )
    {
        button.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( final ActionEvent e )
            {
                // isSelected already reflects the toggle made by this click, so the value sent is
                // the button's new state.
                sendOutputRequestToController( outputSignal, button.isSelected() );
            }
        } );
    }

    private void sendOutputRequestToController( final ImmiOutputSignal outputSignal, final boolean value )
    {
        timeWhenButtonIsPressed = System.currentTimeMillis();
        ControllerSocketSender.sendSetEuromapOutput( outputSignal, value );
    }

    public long getTimeWhenButtonIsPressed()
    {
        return timeWhenButtonIsPressed;
    }

    protected void initOutputSignalButtonLook( final EnumMap<ImmiOutputSignal, JToggleButton> outputSignalButtonMap )
    {
        for( final JToggleButton b : outputSignalButtonMap.values() )
        {
            changeButtonLook( b );
        }
    }

    protected void initInputSignalButtonLook( final EnumMap<ImmiInputSignal, JToggleButton> inputSignalButtonMap )
    {
        for( final JToggleButton b : inputSignalButtonMap.values() )
        {
            changeButtonLook( b );
            b.setEnabled( false );
        }
    }

    /**
     * Grey icons are set for the disabled states, so the disabled input buttons still show on or
     * off.
     */
    private void changeButtonLook( final JToggleButton b )
    {
        b.setIcon( OUTPUT_OFF );
        b.setSelectedIcon( OUTPUT_ON );
        b.setDisabledIcon( LOCKED_OUTPUT_OFF );
        b.setDisabledSelectedIcon( LOCKED_OUTPUT_ON );
        b.setBorderPainted( false );
        b.setContentAreaFilled( false );
        b.setSize( 30, 30 );
    }

    abstract EnumMap<ImmiOutputSignal, JToggleButton> getOutputSignalButtonMap();

    abstract EnumMap<ImmiInputSignal, JToggleButton> getInputSignalButtonMap();

    abstract void initializeImmiActions();

}
