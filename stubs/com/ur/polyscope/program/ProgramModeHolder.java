// Stand-in for PolyScope (the host program): the mode of the loaded program, here always Editable.
package com.ur.polyscope.program;

import javax.inject.Singleton;

@Singleton
public class ProgramModeHolder {

    public enum ProgramMode { Editable, Locked }

    public ProgramMode getMode() {
        return ProgramMode.Editable;
    }
}
