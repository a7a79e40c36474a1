// Stand-in for PolyScope (the host program): an I/O pin as the host shows and scripts it.
package com.ur.polyscope.viewfacade.pin;

import com.ur.polyscope.scriptwriter.ScriptWriter;

public interface Pin<T> {

    T getValue();

    String getShortName();

    String getDefinedName();

    String getUserDefinedName();

    void setName(String name);

    String getDefaultName();

    String getDisplayName();

    boolean useDisplayNameOverDefaultName();

    int getPin();

    boolean isInput();

    String generateSetterScriptCode(String newSignalValue);

    String generateGetterScriptCode();

    void generatePreambleScript(ScriptWriter writer);
}
