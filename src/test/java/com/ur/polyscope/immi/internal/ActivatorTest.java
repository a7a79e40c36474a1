/*
 * Starts the bundle for G5 and for G3 and checks which extensions the resulting Builder exposes.
 * G5 binds exactly one each of IOInterface, PersistIOPart, ResolveView and MenuExtension, and its
 * TextResource is TextResourceImpl. G3 binds no MenuExtension but still binds the IO interface.
 */
package com.ur.polyscope.immi.internal;

import com.ur.injection.Builder;
import com.ur.polyscope.immi.ControllerSocketSender;
import com.ur.polyscope.immi.G5ImmiIOMenuExtension;
import com.ur.polyscope.immi.Host;
import com.ur.polyscope.immi.ImmiInterface;
import com.ur.polyscope.immi.PersistImmiPart;
import com.ur.polyscope.immi.internal.impl.TextResourceImpl;
import com.ur.polyscope.immi.node.ImmiResolveView;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.pin.service.IOInterface;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.commandview.ResolveView;
import com.ur.swing.extensible.MenuExtension;
import com.ur.view.constants.immi.ImmiOutputSignal;

import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ActivatorTest {

    @Test
    void startRegistersAServicesBinderThatBindsTheBundlesParts() throws Exception {
        Builder builder = Builder.create(Host.startBundle(GenerationService.Generation.G5));

        assertEquals(ImmiInterface.class, onlyClass(builder.getExtensions(IOInterface.class)));
        assertEquals(PersistImmiPart.class, onlyClass(builder.getExtensions(PersistIOPart.class)));
        assertEquals(ImmiResolveView.class, onlyClass(builder.getExtensions(ResolveView.class)));
        assertEquals(G5ImmiIOMenuExtension.class, onlyClass(builder.getExtensions(MenuExtension.class)));
        assertEquals(TextResourceImpl.class, builder.get(TextResource.class).getClass());
        // sendSetEuromapOutput is called statically, and its only visible effect here is a
        // secondary program printed to System.out setting output 0 to False.
        assertEquals("sec p():\n  set_euromap_output(0, False)\nend\n",
                Host.printed(() -> ControllerSocketSender.sendSetEuromapOutput(ImmiOutputSignal.MOULD_AREA_FREE, false)));
    }

    @Test
    void g3BindsNoMenuExtension() throws Exception {
        Builder builder = Builder.create(Host.startBundle(GenerationService.Generation.G3));

        assertTrue(builder.getExtensions(MenuExtension.class).isEmpty());
        assertEquals(ImmiInterface.class, onlyClass(builder.getExtensions(IOInterface.class)));
    }

    /**
     * Fails unless exactly one extension is bound, then returns that extension's runtime class.
     */
    private static Class<?> onlyClass(Set<?> extensions) {
        assertEquals(1, extensions.size());
        return extensions.iterator().next().getClass();
    }
}
