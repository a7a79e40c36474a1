// Stand-in for PolyScope (the host program): a bundle activator that reads the robot generation at start.
package com.ur.polyscope.platform.api;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public abstract class AbstractGenerationBundleActivator implements BundleActivator {

    private static GenerationService.Generation generation;

    @Override
    public void start(BundleContext bundleContext) {
        ServiceReference<GenerationService> reference = bundleContext.getServiceReference(GenerationService.class);
        generation = bundleContext.getService(reference).getGeneration();
    }

    public static GenerationService.Generation getGeneration() {
        return generation;
    }
}
