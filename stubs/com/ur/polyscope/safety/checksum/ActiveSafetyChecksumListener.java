// Stand-in for PolyScope (the host program): told of each ActiveSafetyChecksumEvent.
package com.ur.polyscope.safety.checksum;

public interface ActiveSafetyChecksumListener {

    void activeSafetyChecksumChanged(ActiveSafetyChecksumEvent e);
}
