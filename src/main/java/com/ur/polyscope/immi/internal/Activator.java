/*
 * Registers a ServiceBinderImpl as the ServicesBinder OSGi service, but only after the base
 * activator's start has run, and that binder branches on Activator.getGeneration(); stop does
 * nothing.
 */
package com.ur.polyscope.immi.internal;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.platform.api.AbstractGenerationBundleActivator;

import org.osgi.framework.BundleContext;

public class Activator extends AbstractGenerationBundleActivator {

    @Override
    public void start(BundleContext bundleContext) {
        super.start(bundleContext);
        bundleContext.registerService(ServicesBinder.class, new ServiceBinderImpl(), null);
    }


    @Override
    public void stop(BundleContext bundleContext) throws Exception {
    }
}
