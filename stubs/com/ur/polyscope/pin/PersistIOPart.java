// Stand-in for PolyScope (the host program): an extension point that saves and loads part of the installation's I/O setup.
package com.ur.polyscope.pin;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.service.IOService;

public interface PersistIOPart {

    void marshal(IOService toMarshal, Installation installation, PersistWriter writer);

    void unmarshal(Installation installation, PersistReader reader);

    boolean canUnmarshal(PersistReader reader);
}
