/*
 * Checks the only menu extension the bundle binds. Its action is named "IMMI" and is disabled
 * while the installation's IMMI type is NOT_PRESENT. It becomes enabled once a type is set and an
 * active-safety-checksum change is broadcast. Performing it puts the IO tab into the flip manager
 * as component 0.
 */
package com.ur.polyscope.immi;

import com.ur.injection.Builder;
import com.ur.polyscope.safety.checksum.ActiveSafetyChecksumEvent;
import com.ur.polyscope.safety.checksum.ActiveSafetyChecksumListener;
import com.ur.swing.FlipManager;
import com.ur.swing.extensible.MenuExtension;
import com.ur.util.event.EventNotificationService;
import com.ur.view.constants.immi.ImmiType;

import javax.swing.Action;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class G5ImmiIOMenuExtensionTest {

    @Test
    void immiEntryIsEnabledOnlyWhileAnImmiTypeIsSetAndShowsTheIOScreen() throws Exception {
        Builder builder = Host.builder(ImmiType.NOT_PRESENT);
        MenuExtension extension = builder.getExtensions(MenuExtension.class).iterator().next();
        Action action = extension.create().getAction();
        FlipManager flipManager = builder.get(FlipManager.class);
        ((G5ImmiIOMenuExtension) action).setFlipManager(flipManager);
        assertEquals("IMMI", action.getValue(Action.NAME));
        assertFalse(action.isEnabled());

        Host.immi(builder).setImmiType(ImmiType.E67);
        // The test broadcasts the checksum event after changing the type and before checking
        // isEnabled, so the action is never checked on the type change alone.
        EventNotificationService.notify(ActiveSafetyChecksumListener.class,
                listener -> listener.activeSafetyChecksumChanged(new ActiveSafetyChecksumEvent()));
        assertTrue(action.isEnabled());

        action.actionPerformed(null);
        assertEquals(builder.get(G5ImmiIOTab.class), flipManager.getComponent(0));
    }
}
