// Stand-in for PolyScope (the host program): told when the installation changes.
package com.ur.polyscope.installation;

public interface InstallationStateListener {

    void installationModified();
}
