// Stand-in for PolyScope (the host program): finds components of the current installation.
package com.ur.polyscope.installation;

import com.ur.util.Optional;

import javax.inject.Inject;

public class InstallationComponentLookup {

    private final Installation installation;

    @Inject
    public InstallationComponentLookup(Installation installation) {
        this.installation = installation;
    }

    public <T> T getComponent(Class<T> type) {
        return installation.getComponent(type);
    }

    public <T> Optional<T> get(Class<T> type) {
        return Optional.ofNullable(getComponent(type));
    }
}
