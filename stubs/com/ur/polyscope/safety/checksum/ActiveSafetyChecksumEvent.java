// Stand-in for PolyScope (the host program): sent when the active safety configuration, and with it the installation, changes.
package com.ur.polyscope.safety.checksum;

public class ActiveSafetyChecksumEvent {
}
