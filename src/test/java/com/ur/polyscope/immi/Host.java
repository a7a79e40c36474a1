/*
 * Starts the bundle's Activator inside an embedded Felix OSGi framework to obtain the
 * ServicesBinder it registers. startBundle passes that binder back; builder() wraps it in a
 * Builder whose installation holds an Immi of the requested type. immi() reads that Immi back from
 * the installation. printed() captures System.out so tests can compare the script a click or call
 * writes.
 */
package com.ur.polyscope.immi;

import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.immi.internal.Activator;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.view.constants.immi.ImmiType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

/**
 * Test helper: plays PolyScope's part as example/ImmiExample.java does, starting the bundle through its Activator.
 */
public final class Host {

    public static ServicesBinder startBundle(GenerationService.Generation generation) throws Exception {
        Map<String, String> configuration = new HashMap<>();
        // The storage cache under target/test-felix is cleaned on first init, so each start begins
        // empty.
        configuration.put(Constants.FRAMEWORK_STORAGE, "target/test-felix");
        configuration.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        Felix framework = new Felix(configuration);
        framework.start();
        try {
            BundleContext context = framework.getBundleContext();
            // A GenerationService that always answers the generation under test is registered
            // before the Activator starts.
            context.registerService(GenerationService.class, () -> generation, null);
            new Activator().start(context);
            // The binder is fetched before the finally block stops the framework and waits for it
            // with no timeout.
            return context.getService(context.getServiceReference(ServicesBinder.class));
        } finally {
            framework.stop();
            framework.waitForStop(0);
        }
    }

    public static Builder builder(ImmiType immiType) throws Exception {
        Builder builder = Builder.create(startBundle(GenerationService.Generation.G5));
        // The type is set before the Immi is added to the installation, so the installation holds
        // an already configured component.
        Immi immi = builder.get(Immi.class);
        immi.setImmiType(immiType);
        builder.get(Installation.class).addComponent(immi);
        return builder;
    }

    public static Immi immi(Builder builder) {
        return builder.get(Installation.class).getComponent(Immi.class);
    }

    public static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on so every print reaches the buffer. The original stream is restored in
        // finally even if the action throws, and the bytes are decoded with the default charset.
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }
}
