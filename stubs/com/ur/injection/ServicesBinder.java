// Stand-in for PolyScope (the host program): what a bundle registers to bind its services into the host's injector.
package com.ur.injection;

public interface ServicesBinder {

    void bind(Binder binder);

    void load(Builder builder);
}
