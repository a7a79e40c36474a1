// Stand-in for PolyScope (the host program): makes the objects of the host's injector, here a Guice injector.
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.util.Types;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

public class Builder {

    private final Injector injector;

    @Inject
    public Builder(Injector injector) {
        this.injector = injector;
    }

    public static Builder create(final ServicesBinder servicesBinder) {
        Injector injector = Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                servicesBinder.bind(new Binder(binder()));
            }
        });
        Builder builder = injector.getInstance(Builder.class);
        servicesBinder.load(builder);
        return builder;
    }

    public <T> T get(Class<T> type) {
        return injector.getInstance(type);
    }

    @SuppressWarnings("unchecked")
    public <T> Set<T> getExtensions(Class<T> extensionPoint) {
        Key<Set<T>> key = (Key<Set<T>>) Key.get(Types.setOf(extensionPoint));
        if (injector.getExistingBinding(key) == null) {
            return Collections.emptySet();
        }
        return injector.getInstance(key);
    }
}
