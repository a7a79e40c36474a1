// Stand-in for PolyScope (the host program): the host's script generators, of which the bundle calls none.
package com.ur.polyscope.scriptwriter;

public interface ScriptGeneratorLookup {
}
