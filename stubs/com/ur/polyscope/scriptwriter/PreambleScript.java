// Stand-in for PolyScope (the host program): an installation part that writes script ahead of the program.
package com.ur.polyscope.scriptwriter;

public interface PreambleScript {

    boolean canGenerateScriptCode();

    void generatePreambleScript(ScriptWriter writer, ScriptGeneratorLookup scriptGeneratorLookup);
}
