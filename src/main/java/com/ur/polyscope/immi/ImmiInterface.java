/*
 * Gives the Immi input and output signals to the I/O service as pins. It does so only when the
 * installation holds an enabled Immi component and the request asks for the ALL or IMMI interface
 * type with at least one ALL or DIGITAL signal filter. Any other request gets an empty list.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.pin.service.IOInterface;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.util.Optional;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImmiInterface implements IOInterface
{
    private static final EnumSet<IOService.IOInterfaceType> VALID_INTERFACE_TYPE = EnumSet.of( IOService.IOInterfaceType.ALL, IOService.IOInterfaceType.IMMI );
    private static final EnumSet<IOService.IOSignalType> VALID_SIGNAL_TYPE = EnumSet.of( IOService.IOSignalType.ALL, IOService.IOSignalType.DIGITAL );

    private final InstallationComponentLookup installationComponentLookup;
    private final ImmiSignalService signalService;

    @Inject
    public ImmiInterface( final InstallationComponentLookup installationComponentLookup,
                          final ImmiSignalService signalService )
    {
        this.installationComponentLookup = installationComponentLookup;
        this.signalService = signalService;
    }

    @Override
    public Collection<? extends Pin<?>> getInputs( final IOService.IOInterfaceType type, final IOService.IOSignalType... filters )
    {
        if( immiIsEnabled() && validInterfaceType( type ) && validSignalType( filters ) )
        {
            return signalService.getInputs();
        }
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends Pin<?>> getOutputs( final IOService.IOInterfaceType type, final IOService.IOSignalType... filters )
    {
        if( immiIsEnabled() && validInterfaceType( type ) && validSignalType( filters ) )
        {
            return signalService.getOutputs();
        }
        return Collections.emptyList();
    }

    private boolean validInterfaceType( final IOService.IOInterfaceType type )
    {
        return VALID_INTERFACE_TYPE.contains( type );
    }

    /**
     * Passes if any one filter is ALL or DIGITAL, so (ANALOG, DIGITAL) passes. With no filters the
     * loop never runs and the result is false, so a caller must pass at least one filter to get
     * signals.
     */
    private boolean validSignalType( final IOService.IOSignalType[] filters )
    {
        for( final IOService.IOSignalType each : filters )
        {
            if( VALID_SIGNAL_TYPE.contains( each ) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the Immi component on each call rather than caching it, so a change of Immi type
     * takes effect at once; a missing component counts as disabled.
     */
    private boolean immiIsEnabled()
    {
        final Optional<Immi> optional = installationComponentLookup.get( Immi.class );
        if( optional.isPresent() )
        {
            return optional.get().isEnabled();
        }
        return false;
    }
}
