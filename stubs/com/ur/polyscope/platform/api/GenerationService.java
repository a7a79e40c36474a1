// Stand-in for PolyScope (the host program): tells which robot generation PolyScope runs on.
package com.ur.polyscope.platform.api;

public interface GenerationService {

    enum Generation { G3, G5 }

    Generation getGeneration();
}
