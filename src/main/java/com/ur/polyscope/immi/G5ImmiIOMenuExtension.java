/*
 * Menu action that shows the G5ImmiIOTab screen, offered through the "IOMenu" extension point
 * under the "External" group with the label "IMMI". Its enabled state follows the enabled flag of
 * the installation's Immi component. That state is refreshed whenever a non-null flip manager is
 * set and on every active safety checksum change. The constructor registers the action for those
 * checksum events.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.safety.checksum.ActiveSafetyChecksumEvent;
import com.ur.polyscope.safety.checksum.ActiveSafetyChecksumListener;
import com.ur.swing.FlipManager;
import com.ur.swing.ShowScreenActionImpl;
import com.ur.swing.extensible.Extension;
import com.ur.swing.extensible.MenuExtension;
import com.ur.util.event.EventNotificationService;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.Action;

/**
 * An extension that provides the immi show screen menu.
 */
@Singleton
@Extension( "IOMenu" )
public class G5ImmiIOMenuExtension extends ShowScreenActionImpl implements MenuExtension,
                                                                            ActiveSafetyChecksumListener
{
    private InstallationComponentLookup installationComponentLookup;

    @Inject
    public G5ImmiIOMenuExtension( final TextResource textResource, final InstallationComponentLookup installationComponentLookup )
    {
        super( G5ImmiIOTab.class, null );

        this.installationComponentLookup = installationComponentLookup;
        putValue( Action.NAME, "IMMI" );
        putValue( "InternalName", G5ImmiIOTab.SHOW_IMMI_TAB );

        // Registered here rather than on screen entry, so the menu item keeps following
        // installation changes even while the IMMI tab is not shown.
        EventNotificationService.register( this, ActiveSafetyChecksumListener.class, this );
    }

    @Override
    public MenuContribution create()
    {
        return new MenuContribution( this, "External", null );
    }

    @Override
    public void setFlipManager( final FlipManager flipManager )
    {
        super.setFlipManager( flipManager );
        // With a null flip manager the enabled state is left as it was, so the lookup only runs
        // once the action can actually flip screens.
        if( flipManager != null )
        {
            setEnabled( isIMMIEnabled() );
        }
    }

    private boolean isIMMIEnabled()
    {
        // The component is looked up again on each call, so the answer reflects the installation
        // that is active at that moment.
        return installationComponentLookup.getComponent( Immi.class ).isEnabled();
    }

    @Override
    public void activeSafetyChecksumChanged( final ActiveSafetyChecksumEvent e )
    {
        setEnabled( isIMMIEnabled() );
    }

}
