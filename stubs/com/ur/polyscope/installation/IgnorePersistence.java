// Stand-in for PolyScope (the host program): marks an installation component that the host does not save itself.
package com.ur.polyscope.installation;

public interface IgnorePersistence {
}
