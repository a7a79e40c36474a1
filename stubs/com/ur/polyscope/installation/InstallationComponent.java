// Stand-in for PolyScope (the host program): a part of the robot installation.
package com.ur.polyscope.installation;

public interface InstallationComponent {

    Class<?> getType();

    boolean isEnabled();
}
