/*
 * Tells the injection Binder which implementations this bundle supplies. IMMI types are added to
 * the IO interface, IO persistence and resolve-view extension points, TextResource is bound to
 * TextResourceImpl, and ControllerSocketSender gets static injection. The G5 menu extension is
 * bound only on generation G5, and load adds nothing.
 */
package com.ur.polyscope.immi.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.immi.ControllerSocketSender;
import com.ur.polyscope.immi.G5ImmiIOMenuExtension;
import com.ur.polyscope.immi.ImmiInterface;
import com.ur.polyscope.immi.PersistImmiPart;
import com.ur.polyscope.immi.internal.impl.TextResourceImpl;
import com.ur.polyscope.immi.node.ImmiResolveView;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.pin.service.IOInterface;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.commandview.ResolveView;
import com.ur.swing.extensible.MenuExtension;

public class ServiceBinderImpl implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        binder.bindToExtensionPoint(IOInterface.class, ImmiInterface.class);

        binder.bindToExtensionPoint(PersistIOPart.class, PersistImmiPart.class);
        
        binder.bindClass(TextResource.class, TextResourceImpl.class);
        
        binder.requestStaticBinding(ControllerSocketSender.class);

        // The generation is read at bind time, so on any other generation no IMMI IO menu
        // extension is contributed.
        if(Activator.getGeneration() == GenerationService.Generation.G5) {
            binder.bindToExtensionPoint(MenuExtension.class, G5ImmiIOMenuExtension.class);
        }
        binder.bindToExtensionPoint(ResolveView.class, ImmiResolveView.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
